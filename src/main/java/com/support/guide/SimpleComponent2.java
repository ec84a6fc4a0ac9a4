package com.support.guide;

/**
 * Guide hint for the news block.
 */
public class SimpleComponent2 extends SimpleComponent {

    public SimpleComponent2() {
        super("最新资讯在这里", ANCHOR_TOP);
    }
}
