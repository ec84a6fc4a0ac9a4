package com.view.actionsheets;

public class AndroidActionSheetFragment extends android.support.v4.app.Fragment {

}
