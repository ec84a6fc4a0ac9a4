/*
 * Backs a screen that edits one text field. init reads "title" and "value" from the intent's
 * "bundle" extra, with nulls turned into non-empty text, and shows them. commitModifyValue writes
 * the edited content back into the same bundle under "value" and returns it as the result. The
 * bundle passed back also keeps the caller's other keys, such as clickFlag. setDeleteImgVisible
 * shows the clear icon only while the content is non-empty.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaltetec.zhijiake.iview.IOwnerDetailView;
import com.utils.tools.StringUtils;

public class OwnerDetailPresenter {
    private Bundle bundle  ;
    private IOwnerDetailView iOwnerDetailView ;

    public OwnerDetailPresenter(IOwnerDetailView iOwnerDetailView){
        this.iOwnerDetailView = iOwnerDetailView ;
    }

    public void initOwnerDetailView(Intent intent){
        bundle = intent.getBundleExtra("bundle");
        if(bundle != null){
            String title = bundle.getString("title");
            String value = bundle.getString("value");
            iOwnerDetailView.initOwnerDetailView(StringUtils.getNoEmpty(title), StringUtils.getNoEmpty(value));
        }
    }

    public void commitModifyValue(){
        String content = iOwnerDetailView.getContent();
        bundle.putString("value", content);
        iOwnerDetailView.finishViewForResult(bundle);
    }


    public void setDeleteImgVisible(){
        String content = iOwnerDetailView.getContent();
        int visible = StringUtils.isEmpty(content) ? View.GONE: View.VISIBLE ;
        iOwnerDetailView.setDeleteImgVisible(visible);
    }
}
