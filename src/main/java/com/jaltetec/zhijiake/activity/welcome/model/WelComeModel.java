package com.jaltetec.zhijiake.activity.welcome.model;

/**
 * @description 该类作用于欢迎页面
 */
public class WelComeModel {
}
