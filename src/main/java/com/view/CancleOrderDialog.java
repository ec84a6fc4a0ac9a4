package com.view;

public class CancleOrderDialog extends android.app.Dialog {

}
