/*
 * Offers joint or whole renting and opens PublishRentHouseActivity with the chosen type as an int
 * extra. The screen registers on the event bus in initData and unregisters in onDestroy. While
 * registered it closes itself when a true value arrives under the finish_publish_type tag.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;

public class PropertyRentHouseTypeActivity extends BaseActivity {
    @Bind(R.id.pub_rgt_img_center_title) TextView titleTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_rent_house_type_layout);
    }

    @Override protected void findView() {ButterKnife.bind(this);}
    @Override protected void initData() {isBaseActivityTrue = false;
        EventBus.getDefault().register(this);
        titleTxt.setText("出租方式");
    }
    @Override protected void setListener() {}

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){finish();}

    @OnClick({R.id.publish_entire_rent_type_layout, R.id.publish_joint_rent_type_layout})
    void clickJointRentTypeBtn(View v){
        // The joint layout gives 2, and any other bound view, here the whole-rent layout, gives 1.
        int rentType = (v.getId() == R.id.publish_joint_rent_type_layout) ? 2 : 1;
        Intent intent = new Intent(getApplicationContext(), PublishRentHouseActivity.class);
        intent.putExtra("rent_type",rentType);
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "finish_publish_type")
    void finishView(boolean isfinish){if (isfinish) finish();}
}
