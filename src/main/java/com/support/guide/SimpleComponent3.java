package com.support.guide;

/**
 * Guide hint for the home tab.
 */
public class SimpleComponent3 extends SimpleComponent {

    public SimpleComponent3() {
        super("点这里回到首页", ANCHOR_TOP);
    }
}
