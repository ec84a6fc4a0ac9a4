/*
 * Hosts two pages in a ViewPager, the notice list from PropertyInfoFragment at 0 and service
 * information from ServiceInfoFragment at 1, switched by swiping or by the two radio buttons above
 * it. Tapping a button checks it and moves the pager; swiping fires onPageSelected, which clicks
 * the matching button so its checked state follows the page. initData sets the button labels and
 * builds the pager, so the views must be bound before it runs. Two back controls both finish the
 * activity.
 */
package com.jaltetec.zhijiake.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.fragment.PropertyInfoFragment;
import com.jaltetec.zhijiake.fragment.ServiceInfoFragment;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * 物业-小区公告/服务信息
 */
public class PropertyInfoListActivity extends BaseActivity {


    private ArrayList<Fragment> fragmentList;

    @Bind(R.id.property_info_left_radiobtn)
    RadioButton leftBtn;

    @Bind(R.id.property_info_right_btn)
    RadioButton rightBtn;

    @Bind(R.id.property_info_list_viewpager)
    ViewPager viewPager;


    @Bind(R.id.pub_right_img_titlebar_layout)
    LinearLayout linearLayout;
    @Bind(R.id.property_info_comeback)
    FrameLayout propertyInfoComeback;
    @Bind(R.id.ziizaa_property_info_relay)
    RelativeLayout ziizaaPropertyInfoRelay;
    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeftLayout;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView pubRgtImgCenterTitle;
    @Bind(R.id.rel_center_parent)
    RelativeLayout relCenterParent;
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView pubRgtImgRightImg;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout pubRgtImgRightLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_info_list_layout);
        ButterKnife.bind(this);
        // The layout bound as ziizaaPropertyInfoRelay is hidden, and the shared title bar's center
        // text is set to a fixed title.
        ziizaaPropertyInfoRelay.setVisibility(View.GONE);
        pubRgtImgCenterTitle.setText("通知公告");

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
        leftBtn.setText(getResources().getString(R.string.village_notice));
        rightBtn.setText(getResources().getString(R.string.service_info));
        initViewPager();

    }

    /**
     * 创建viewPager 填充fragment视图
     */
    private void initViewPager() {

        // The page count follows fragmentList, so the pager holds exactly the fragments added
        // here: the notices (0) and the service news (1).
        fragmentList = new ArrayList<>();
        PropertyInfoFragment propertyInfoFragment = PropertyInfoFragment.getInstance(0);
        fragmentList.add(propertyInfoFragment);
        fragmentList.add(ServiceInfoFragment.getInstance(1));

        // FragmentPagerAdapter keeps fragments it has created in the FragmentManager and calls
        // getItem only for a missing one, so fragmentList must be filled before the adapter is
        // set.
        PropertyPagerAdapter propertyPagerAdapter = new PropertyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(propertyPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);

    }

    /**
     * fragment切换事件——viewPager
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // performClick runs the button's listener and so leftClick or rightClick; these ask
            // for the page already shown, so the round trip ends there. Positions other than 0 and
            // 1 are ignored.
            if (position == 0) {
                leftBtn.performClick();
            } else if (position == 1) {
                rightBtn.performClick();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * 顶部按钮点击——切换
     */
    @OnClick(R.id.property_info_left_radiobtn)
    public void leftClick() {
        leftBtn.setChecked(true);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.property_info_right_btn)
    public void rightClick() {
        rightBtn.setChecked(true);
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.property_info_comeback)
    public void comebackClick(){
        // Only asks the JVM for a garbage collection, which it may ignore, before finishing.
        System.gc();
        finish();
    }


    public class PropertyPagerAdapter extends FragmentPagerAdapter {

        public PropertyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // ListUtils.getSize gives the size of fragmentList; getItem indexes the list directly,
            // so positions from the pager must stay below that count.
            return ListUtils.getSize(fragmentList);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void onViewClicked() {
        // The title bar's left layout closes the screen like comebackClick, but without the
        // collection request.
        finish();
    }

}
