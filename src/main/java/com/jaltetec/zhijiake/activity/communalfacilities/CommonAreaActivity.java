/*
 * Hosts a two-page pager, cleaning then inspection, and sets its title, swiping and tab bar from
 * the intent's type extra. initViewPager builds both fragments and gives each the same zone_row_id
 * Bundle. It fills fragmentList before setting CommonAreaAdapter, because the adapter reads that
 * list for its pages and count. Tab labels are set after setupWithViewPager, since that call
 * creates the tabs from the adapter.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.utils.tools.ListUtils;
import com.view.MyViewPager;

import java.util.ArrayList;

public class CommonAreaActivity extends BaseActivity {

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.common_area_list_viewpager)
    MyViewPager viewpager;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;

    private ArrayList<Fragment> fragmentList;

    private TabLayout.Tab cleaningTab;
    private TabLayout.Tab inspectionTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_area_mian_layout);
    }

    @Override
    protected void findView() {
        // initViewPager uses the bound views, so this bind must run before initData.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

        initViewPager();

    }


    private void initViewPager() {

        // -1 is the default when no type extra is sent, and then the tab bar shows. 0 opens the
        // cleaning page and any other value the inspection page, with the tab bar hidden.
        int type = getIntent().getIntExtra("type", -1);
        if (type == -1) {
            centerTitle.setText("公共区域");
            viewpager.setScroll(false);
            tabLayout.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            centerTitle.setText("保洁详情");
            viewpager.setScroll(true);
            tabLayout.setVisibility(View.GONE);
        } else {
            centerTitle.setText("巡检详情");
            viewpager.setScroll(true);
            tabLayout.setVisibility(View.GONE);
        }
        fragmentList = new ArrayList<>();

        CleaningFragment cleaningFragment = CleaningFragment.getInstance(0);
        InspectionFragment inspectionFragment = InspectionFragment.getInstance(1);
        String zone_row_id = getIntent().getStringExtra("zone_row_id");
        Bundle bundle = new Bundle();
        bundle.putString("zone_row_id", zone_row_id);
        // This Bundle replaces the one getInstance set, so both fragments get zone_row_id but no
        // position.
        cleaningFragment.setArguments(bundle);
        inspectionFragment.setArguments(bundle);

        fragmentList.add(cleaningFragment);
        fragmentList.add(inspectionFragment);
        CommonAreaAdapter commonAreaAdapter = new CommonAreaAdapter(getSupportFragmentManager());
        viewpager.setAdapter(commonAreaAdapter);
        // With only two pages, a limit of 1 keeps the page that is not shown loaded as well.
        viewpager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewpager);

        cleaningTab = tabLayout.getTabAt(0).setText("保洁");
        inspectionTab = tabLayout.getTabAt(1).setText("巡检");


        // type is used directly as the tab index, so 0 selects cleaning and 1 inspection.
        if (type != -1) {
            tabLayout.getTabAt(type).select();
        }


    }

    public class CommonAreaAdapter extends FragmentPagerAdapter {

        public CommonAreaAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(fragmentList);
        }
    }


    @OnClick(R.id.pub_rgt_txt_left_layout)
    public void comebackClick(View view){
        finish();
    }

}
