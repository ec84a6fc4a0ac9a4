/*
 * Declares a single-field editor with a title, a content getter, a clear button and a Bundle
 * result.
 */
package com.jaltetec.zhijiake.iview;

import android.os.Bundle;

public interface IOwnerDetailView {

	void finishViewForResult(Bundle bundle);

	void initOwnerDetailView(String title, String content);
	
	void setDeleteImgVisible(int visible);

	String getContent();

}
