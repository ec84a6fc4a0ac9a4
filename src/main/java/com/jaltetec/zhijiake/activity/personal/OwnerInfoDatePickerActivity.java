/*
 * Birthday picker screen. onCreate binds the picker and lets OwnerDetailBirthPresenter configure
 * it from the launching intent, and the commit button asks the presenter to submit. The presenter
 * reads the chosen value through getTime. When it is done, it calls finishViewForResult, which
 * broadcasts the result bundle under the "update_owner_info" tag before the screen closes.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.DatePicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.iview.IOwnerDetailBirthView;
import com.jaltetec.zhijiake.presenter.OwnerDetailBirthPresenter;
import com.support.eventbus.EventBus;

/**
 * 个人信息—生日
 */
public class OwnerInfoDatePickerActivity extends Activity implements IOwnerDetailBirthView{

    @Bind(R.id.owner_info_birthday_date_picker) DatePicker datePicker;

    private OwnerDetailBirthPresenter ownerDetailBirthPresenter = new OwnerDetailBirthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zj_owner_info_birthday_date_picker);
        // Binding must run before the presenter call below; otherwise datePicker would be passed
        // as null.
        ButterKnife.bind(this);

        ownerDetailBirthPresenter.initOwnerDetailBirthConfig(getIntent(), datePicker);
    }

    @OnClick(R.id.owner_info_birthday_cancel_btn)
    void cancleBtnClick() {
        finish();
    }

    @OnClick(R.id.owner_info_birthday_commit_btn)
    void commitBtnClick() {
        ownerDetailBirthPresenter.commitBirthModify();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of a back press finishes the screen. Repeats and the up event
        // are not acted on here, and every event is still passed to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            finish();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public String getTime() {
        // DatePicker months are 0-based, hence the +1. Fields are not zero-padded, so month index
        // 2 and day 7 give a string ending in "-3-7".
        return datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
    }

    @Override
    public void finishViewForResult(Bundle bundle) {
        // Subscribers registered for this tag receive the bundle. The screen then closes without
        // setting an activity result.
        EventBus.getDefault().post(bundle, "update_owner_info");
        finish();
    }
}
