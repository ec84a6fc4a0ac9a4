/*
 * Declares what a service-function screen must offer: filling its list from ServiceFunctionEntity
 * items, showing loading, error, no-network and toast states, and moving on by Intent.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.ServiceFunctionEntity;

import java.util.ArrayList;

public interface IPropertyFunctionView {
	public void setAdapter(ArrayList<ServiceFunctionEntity> arrayList);

	public void showLoadingView();

	public void dissLoadingView();

	public void showErrorView();

	public void showNoNetView();

	public void showToast(String string);

	public void stepToNext(Intent intent, Class<?> next);
}
