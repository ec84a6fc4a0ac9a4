/*
 * Runtime-retained method annotation, found through reflection, marking event subscribers; it
 * defaults to MAIN thread mode and the "default_tag" tag.
 */
package com.support.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用来修饰订阅的方法。tag用来区分方法，
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscriber {
	public ThreadMode mode() default ThreadMode.MAIN;
	public String tag() default "default_tag";
}
