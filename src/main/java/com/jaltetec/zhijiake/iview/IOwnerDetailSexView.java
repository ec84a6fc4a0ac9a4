/*
 * Declares a sex picker with a view per choice that returns its result in a Bundle.
 */
package com.jaltetec.zhijiake.iview;

import android.os.Bundle;

public interface IOwnerDetailSexView {

	void finishViewForResult(Bundle bundle);

	void inteTetle(String sexType);

	void initWomenView();

	void initMenView();
	
	void initPrivacyView();

}
