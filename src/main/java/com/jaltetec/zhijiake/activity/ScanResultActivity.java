/*
 * Shows the detail page for a scanned code by placing one of two fragments into the
 * scanner_result_fragment container. The "type" extra picks the fragment: 0 gives the cleaning
 * detail and every other value gives the inspection detail. The community id and one extra id from
 * the intent are copied into the fragment's arguments, and the title is set to match.
 */
package com.jaltetec.zhijiake.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.communalfacilities.CleaningFragment;
import com.jaltetec.zhijiake.activity.communalfacilities.InspectionFragment;

/**
 * 扫码结果页面
 */

public class ScanResultActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanner_result_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(ScanResultActivity.this);
    }

    @Override
    protected void initData() {

        // A missing "type" extra falls back to -1, which is not 0, so that case takes the
        // inspection branch.
        int tag = getIntent().getIntExtra("type", -1);
        String titleStr;
        Fragment fragment;

        Bundle bundle = new Bundle();
        // The community id is copied for both branches and is null in the bundle when the intent
        // lacks it.
        bundle.putString("community_id", getIntent().getStringExtra("community_id"));//社区ID

        // Only type 0 selects cleaning; for example, type 1, 2 or -1 all open the inspection
        // fragment with "place_id".
        if (tag == 0) {//保洁详情
            titleStr = "保洁详情";
            bundle.putString("area_id", getIntent().getStringExtra("area_id"));
            fragment = CleaningFragment.getInstance(0);//保洁详情加载分页fragment
            // The arguments are set before the transaction commits, so the fragment can read them
            // once it is attached.
            fragment.setArguments(bundle);
        } else {//巡检详情
            titleStr = "巡检详情";
            bundle.putString("place_id", getIntent().getStringExtra("place_id"));
            fragment = InspectionFragment.getInstance(1);//巡检详情加载分页列表fragment
            fragment.setArguments(bundle);
        }
        textView.setText(titleStr);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.scanner_result_fragment, fragment);//替换布局
        // commit schedules the transaction rather than running it immediately.
        transaction.commit();
    }

    /**
     * No listeners are needed here; the back button is wired through clickComebackBtn.
     */
    @Override
    protected void setListener() {

    }

    /**
     * 关闭当前页面
     */
    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){
        finish();
    }
}
