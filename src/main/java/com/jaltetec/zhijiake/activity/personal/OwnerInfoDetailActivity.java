/*
 * Screen for editing one text field of the owner's profile. OwnerDetailPresenter chooses the title
 * and the initial content from the launching intent and fills them in through initOwnerDetailView.
 * The presenter also decides the delete icon's visibility on every text change. On submit it reads
 * getContent and calls finishViewForResult, which broadcasts the result under the
 * "update_owner_info" tag and closes the screen.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IOwnerDetailView;
import com.jaltetec.zhijiake.presenter.OwnerDetailPresenter;
import com.support.eventbus.EventBus;

public class OwnerInfoDetailActivity extends BaseActivity implements IOwnerDetailView {

    @Bind(R.id.pub_rgt_txt_center_title) TextView titleTxt;
    @Bind(R.id.pub_rgt_txt_right_txt) TextView commitTxt;
    @Bind(R.id.zj_owner_info_detail_edit) EditText ownerInfoEdit;
    @Bind(R.id.zj_owner_info_detail_delete_img) ImageView deleteImg;

    private OwnerDetailPresenter ownerDetailPresenter = new OwnerDetailPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zj_owner_info_detail_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Relies on findView having bound the views, since the presenter writes into them through
        // initOwnerDetailView.
        ownerDetailPresenter.initOwnerDetailView(getIntent());
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void comitBtnClick() {
        // Hides the keyboard before submitting. The presenter then reads the trimmed text through
        // getContent.
        Constant.hintSoftKeyboard(this, ownerInfoEdit);
        ownerDetailPresenter.commitModifyValue();
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackBtn() {
        finish();
    }

    @OnTextChanged(R.id.zj_owner_info_detail_edit)
    void editTextChange() {
        ownerDetailPresenter.setDeleteImgVisible();
    }

    @OnClick(R.id.zj_owner_info_detail_delete_img)
    void deleteEditContent() {
        // Clearing the text fires editTextChange, so the presenter re-evaluates the delete icon
        // for the now empty field.
        ownerInfoEdit.setText("");
        ownerInfoEdit.requestFocus();
    }

    @Override
    public void initOwnerDetailView(String title, String content) {
        // The submit text is shown only once the presenter has supplied data. Setting the content
        // here also fires editTextChange, which sets the initial state of the delete icon.
        commitTxt.setText("提交");
        commitTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(title);
        ownerInfoEdit.setText(content);
    }

    @Override
    public String getContent() {
        return ownerInfoEdit.getText().toString().trim();
    }

    @Override
    public void setDeleteImgVisible(int visibility) {
        // Takes a View visibility constant, such as View.VISIBLE or View.GONE, chosen by the
        // presenter.
        deleteImg.setVisibility(visibility);
    }

    @Override
    public void finishViewForResult(Bundle bundle) {
        EventBus.getDefault().post(bundle, "update_owner_info");
        finish();
    }
}
