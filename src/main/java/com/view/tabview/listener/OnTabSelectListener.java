package com.view.tabview.listener;

public interface OnTabSelectListener {

}
