/*
 * Shows news as tabs, one NewsListFragment per channel, with a fixed recommended tab first.
 * initData registers with EventBus and requests the channel list. A response is reconciled with
 * the saved chosen and remaining channel lists; a failure falls back to the saved or default
 * channels. The channel screen posts update_news_tab when it stops, which rebuilds the tabs from
 * the saved chosen channels. showTabView fills mFragments, which the adapter reads, and
 * pagerGeneration gives each new adapter its own item ids.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.news.model.NewsModel;
import com.jaltetec.zhijiake.activity.news.model.dao.NewsDao;
import com.jaltetec.zhijiake.entity.NewsChannelEntity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.view.tabview.SlidingTabLayout;

import java.util.ArrayList;

import okhttp3.Call;

public class NewsListActivity extends BaseActivity{

    @Bind(R.id.news_sliding_tab_layout)
    SlidingTabLayout tabLayout ;
    @Bind(R.id.news_tab_viewpager)
    ViewPager viewPager;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    /**
     * Shared by showTabView and MyPagerAdapter; the index of each fragment is the index of its
     * tab.
     */
    ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Incremented once for each adapter created, so each tab rebuild gets a new value.
     */
    private long pagerGeneration;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_tab_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("社区资讯");
        // Registered before the request starts and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Tabs appear only after this request returns; onError shows the saved or default channels.
        new NewsDao().getNewsTypeList(getApplicationContext(), new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity response) {
                ArrayList<NewsChannelEntity> channelEntities = response.getEntitys(NewsChannelEntity.class);
                // A null or empty response becomes an empty list, so saveAllChannel and the size
                // checks below always get a list.
                if (ListUtils.isEmpty(channelEntities))channelEntities = new ArrayList<NewsChannelEntity>();

                NewsModel.saveAllChannel(channelEntities);

                ArrayList<NewsChannelEntity> mineChannel = NewsModel.getMineChannel();

                // With no saved chosen channels, the fetched list is split by size. With 0
                // channels, the defaults become the chosen list. With more than 4, indexes 0 to 2
                // become chosen and the rest become remaining; for example, 6 channels gives 3
                // chosen and 3 remaining. With 1 to 4, all of them are chosen.
                if (ListUtils.isEmpty(mineChannel)){
                    mineChannel = new ArrayList<NewsChannelEntity>();
                    int size = ListUtils.getSize(channelEntities);
                    if(size == 0) {
                        channelEntities = NewsModel.getDefaultChannel();
                        mineChannel = channelEntities;
                    } else if(size > 4){
                        ArrayList<NewsChannelEntity> moreChannel = new ArrayList<NewsChannelEntity>();
                        for (int i = 0 ; i < size; i++){
                            NewsChannelEntity channelEntity = channelEntities.get(i);
                            if (i<3){
                                mineChannel.add(channelEntity);
                            }else {
                                moreChannel.add(channelEntity);
                            }
                        }
                        NewsModel.saveMineChannel(moreChannel);
                        NewsModel.saveMoreChannel(moreChannel);
                    }else {
                        mineChannel = channelEntities;
                    }
                    // This runs after all three branches, so the stored chosen list is whatever
                    // mineChannel ended up as.
                    NewsModel.saveMineChannel(mineChannel);
                }else {
                    // With saved chosen channels, the remaining list becomes every fetched channel
                    // whose wordID is not among them. For example, fetched A, B, C with chosen A
                    // gives remaining B, C. The chosen list itself is not refreshed from the
                    // server.
                    ArrayList<NewsChannelEntity> moreChannel = new ArrayList<NewsChannelEntity>();
                    for (NewsChannelEntity channelEntity : channelEntities){
                        String wordId = channelEntity.wordID;
                        if (!isContain(mineChannel,wordId)){
                            moreChannel.add(channelEntity);
                        }
                    }
                    NewsModel.saveMoreChannel(moreChannel);
                }
                showTabView(mineChannel);
            }

            @Override
            public void onError(Call call, Exception e) {
                // On failure the remaining-channel list is not touched; only the tabs are built,
                // from the saved channels or the defaults.
                ArrayList<NewsChannelEntity> mineChannel = NewsModel.getMineChannel();
                if (ListUtils.isEmpty(mineChannel))
                    mineChannel = NewsModel.getDefaultChannel();
                showTabView(mineChannel);
            }
        });



    }

    /**
     * A linear scan that returns true at the first entry with an equal wordID. wordId must not be
     * null, because equals is called on it.
     */
    public boolean isContain(ArrayList<NewsChannelEntity> entities, String wordId){
        int index = -1 ;
        for (int i = 0 ,size = ListUtils.getSize(entities) ; i < size ; i++){
            NewsChannelEntity channelEntity = entities.get(i);
            if (wordId.equals((channelEntity.wordID))){
                index = 0 ;
                break;
            }
        }
        return index!=-1;
    }


    /**
     * The tag matches the event posted by NewsChannelActivity.updateDb; the boolean value is
     * ignored.
     */
    @Subscriber(tag = "update_news_tab")
    void updateTabView(boolean update){

        showTabView(NewsModel.getMineChannel());

    }

    private void showTabView(ArrayList<NewsChannelEntity> newsChannelEntities){
        // The recommended tab has an empty wordID and is inserted at index 0 of the list passed
        // in, which changes the caller's list.
        NewsChannelEntity newsChannelEntity = new NewsChannelEntity();
        newsChannelEntity.ID = "";
        newsChannelEntity.word_C = "推荐";
        newsChannelEntity.wordID = "";
        newsChannelEntities.add(0,newsChannelEntity);

        // The fragments are rebuilt from scratch, and each one gets its tab index and channel
        // wordID.
        mFragments.clear();
        for (int i = 0 ,size = ListUtils.getSize(newsChannelEntities) ; i < size ; i++){
            mFragments.add(NewsListFragment.getInstance(i,newsChannelEntities.get(i).wordID));
        }
        // A new adapter is made on each call, which raises pagerGeneration.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),newsChannelEntities));
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickLeftBtn(){
        finish();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        ArrayList<NewsChannelEntity> newsChannelEntities;
        /**
         * The generation is fixed when the adapter is created, before the constructor body runs.
         */
        final long generation = ++pagerGeneration;
        public MyPagerAdapter(FragmentManager fm ,ArrayList<NewsChannelEntity> newsChannelEntities) {
            super(fm);
            this.newsChannelEntities = newsChannelEntities;
        }

        @Override
        public int getCount() {
            // The count comes from mFragments and the titles come from the list; both are built
            // from the same list, so their sizes match.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return newsChannelEntities.get(position).word_C;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The generation goes in the upper 32 bits, so ids differ between adapters and old
            // fragments are not reused under a new channel set. For example, generation 2 at
            // position 1 gives (2 << 32) + 1 = 8589934593.
            return (generation << 32) + position;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs once when the screen is destroyed, after unregistering from the bus.
        new NewsDao().sendCollectionToService(getApplicationContext());
    }

    @OnClick(R.id.news_channel_img)
    void clickChannelBtn(){
        // When the channel screen stops, it saves its lists and posts update_news_tab, which
        // rebuilds these tabs.
        IntentUtil.startActivity(this,NewsChannelActivity.class);

    }
}
