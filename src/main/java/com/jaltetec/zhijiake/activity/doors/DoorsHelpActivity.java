/*
 * Shows a single help image for doors with a back control. The layout is set in onCreate, findView
 * binds the views, initData loads the door_help drawable into imageView, and tapping the left
 * header layout finishes the activity.
 */
package com.jaltetec.zhijiake.activity.doors;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.utils.imageloader.ImageLoader;

public class DoorsHelpActivity extends BaseActivity {

    @Bind(R.id.imageView3)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.doors_help_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        ImageLoader.getImageLoader().showDrawableImage(R.mipmap.door_help, imageView);

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void finishView() {
        finish();
    }
}
