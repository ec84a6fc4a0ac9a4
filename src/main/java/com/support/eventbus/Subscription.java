/*
 * Pairs a subscriber object with a reflected method and the thread mode copied from a
 * TargetMethod. Equality and hashing use only the subscriber and the method, so two entries that
 * differ only in thread mode count as duplicates.
 */
package com.support.eventbus;

import java.lang.reflect.Method;

/**
 * 封装目标方法及订阅者
 * 
 */
public class Subscription {

	public Object subscriber;
	public Method targetMethod;
	public ThreadMode threadMode;

	public Subscription(Object subscriber, TargetMethod method) {

		this.subscriber = subscriber;
		this.targetMethod = method.method;
		this.threadMode = method.threadMode;
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-based mix, with null fields counted as 0; for example, a null
		// subscriber and a null method hash to 31 * 31 = 961.
		return 31 * (31 + (subscriber == null ? 0 : subscriber.hashCode()))
				+ (targetMethod != null ? targetMethod.hashCode() : 0);
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		Subscription other = (Subscription) obj;

		if (subscriber == null) {
			if (other.subscriber != null) {
				return false;
			}
		} else if (!subscriber.equals(other.subscriber)) {
			return false;
		}

		if (targetMethod == null) {
			if (other.targetMethod != null) {
				return false;
			}
		} else if (!targetMethod.equals(other.targetMethod)) {
			return false;
		}

		return true;
	}

}
