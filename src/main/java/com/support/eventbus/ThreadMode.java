package com.support.eventbus;

/**
 * This is where a subscriber method runs. Subscriber defaults to MAIN.
 */
public enum ThreadMode {
	MAIN,           //在主线程执行
	POST,           //在posting线程执行
	ASYNC           //子线程池执行
}
