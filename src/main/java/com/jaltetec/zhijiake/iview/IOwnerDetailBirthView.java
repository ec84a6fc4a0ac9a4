/*
 * Declares a birthday picker that exposes the chosen time and returns its result in a Bundle.
 */
package com.jaltetec.zhijiake.iview;

import android.os.Bundle;

public interface IOwnerDetailBirthView {

	void finishViewForResult(Bundle bundle);

	String getTime();
}
