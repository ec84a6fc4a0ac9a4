package com.view.countdownview;

public class DynamicConfig {

}
