/*
 * Channel management screen that moves channels between two grids. One grid holds the user's
 * chosen channels and the other holds the remaining ones. Tapping an item moves it from one
 * adapter to the other. findView binds the fields, and initData needs them, so findView must run
 * first. When the screen stops, both adapter lists are saved through NewsModel and an
 * update_news_tab event is posted so the news list screen rebuilds its tabs.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.news.adapter.DragAdapter;
import com.jaltetec.zhijiake.activity.news.adapter.OtherAdapter;
import com.jaltetec.zhijiake.activity.news.model.NewsModel;
import com.jaltetec.zhijiake.activity.news.view.DragGridView;
import com.jaltetec.zhijiake.entity.NewsChannelEntity;
import com.support.eventbus.EventBus;
import com.view.InitGridView;

import java.util.ArrayList;

/***
 * 频道管理
 */
public class NewsChannelActivity extends BaseActivity{

    @Bind(R.id.otherGridView)
    InitGridView moreChannelGrid;//更多频道

    @Bind(R.id.userGridView)
    DragGridView mineChannelGrid;//已经添加频道

    private DragAdapter mineChannelAdapter;
    private OtherAdapter moreChannelAdapter;

    private ArrayList<NewsChannelEntity> mineChannelList;//已经添加的
    private ArrayList<NewsChannelEntity> moreChannelList;//更多频道

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news_channel);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("频道管理");
        mineChannelList = NewsModel.getMineChannel();
        moreChannelList = NewsModel.getMoreChannel();
        // The adapters take over these lists; from here on the moves happen through the adapters,
        // and updateDb reads the lists back from them.
        mineChannelAdapter = new DragAdapter(getApplicationContext(),mineChannelList);

        moreChannelAdapter = new OtherAdapter(getApplicationContext(),moreChannelList);

        mineChannelGrid.setAdapter(mineChannelAdapter);
        moreChannelGrid.setAdapter(moreChannelAdapter);

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){
        finish();
    }

    @OnItemClick(R.id.otherGridView)
    void clickMoreChannelItem(AdapterView<?> parent, View view, int position){
        // The channel is read through the parent's adapter before it is removed, so the same
        // object can be added to the other grid.
        NewsChannelEntity channel = (NewsChannelEntity) parent.getItemAtPosition(position);

        mineChannelAdapter.addItem(channel);
        moreChannelAdapter.remove(position);

    }

    @OnItemClick(R.id.userGridView)
    void clickMineChannelItem(AdapterView<?> parent, View view, int position){
        // Positions 0 to 3 are locked, so the first four chosen channels can never be removed. For
        // example, tapping position 4 moves that channel to the other grid, and tapping position 2
        // does nothing.
        if (position > 3) {// 如果点击的频道为已选频道，则移除

            NewsChannelEntity channel = (NewsChannelEntity) parent.getItemAtPosition(position);

            mineChannelAdapter.remove(position);
            moreChannelAdapter.addItem(channel);
        }
    }

    /**
     * Saving runs every time the screen stops, not only when it finishes, so going to the
     * background also writes the lists and refreshes the tabs.
     */
    @Override
    public void onStop() {
        super.onStop();
        updateDb();
    }
    /**
     * 退出时刷新首页数据与数据库
     */
    private void updateDb() {
        // getList on each adapter returns the lists after all moves, so the saved lists match what
        // the grids show.
        NewsModel.saveMineChannel(mineChannelAdapter.getList());
        NewsModel.saveMoreChannel(moreChannelAdapter.getList());
        // The tag has to match NewsListActivity's subscriber. The true payload is ignored there;
        // the receiver just reloads the saved chosen channels.
        EventBus.getDefault().post(true,"update_news_tab");
    }


}
