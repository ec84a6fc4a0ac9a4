/*
 * Shows a titled screen whose back control closes it. Views are bound in onCreate and again in
 * findView, and initData needs centerTitle to be bound before it sets the title.
 */
package com.jaltetec.zhijiake.activity.ServiceStar;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;

/*
* 服务之星
* */
public class ServiceStarMainActivity extends BaseActivity {
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_main_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        // If both binds run, the second one reassigns the same field and listener to the same
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        centerTitle.setText("服务之星");
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick(){
        finish();
    }

    @Override
    protected void setListener() {

    }
}
