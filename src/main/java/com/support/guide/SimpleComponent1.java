package com.support.guide;

/**
 * Guide hint for the function grid.
 */
public class SimpleComponent1 extends SimpleComponent {

    public SimpleComponent1() {
        super("常用功能都在这里", ANCHOR_BOTTOM);
    }
}
