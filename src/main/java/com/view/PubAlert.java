package com.view;

public class PubAlert {

}
