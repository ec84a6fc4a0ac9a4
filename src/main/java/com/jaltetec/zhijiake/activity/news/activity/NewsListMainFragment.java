/*
 * Builds the news tab pager. It fetches the channel list through NewsDao and stores it in
 * NewsModel, then splits the channels into the user's "mine" channels and the remaining "more"
 * channels. It shows one NewsListFragment page per mine channel, after a fixed recommend tab. When
 * the fetch fails it uses the saved mine channels, or NewsModel's defaults when none are saved. An
 * "update_news_tab" event rebuilds the tabs from the saved mine channels. mFragments and
 * pagerGeneration are shared with the inner pager adapter, which reads its pages from mFragments
 * and builds item ids from the generation.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.ViewPagerFragment;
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

public class NewsListMainFragment extends ViewPagerFragment {


    @Bind(R.id.news_sliding_tab_layout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.news_tab_viewpager)
    ViewPager viewPager;

    ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Goes up by one for each MyPagerAdapter constructed, so each rebuild of the pager gets its
     * own id range.
     */
    private long pagerGeneration;

    public static NewsListMainFragment getInstance(int position) {
        NewsListMainFragment fragment = new NewsListMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange() {
        // Every call fetches the channels again and rebuilds the pager.
        initData();
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
    }


    protected void initData() {
        new NewsDao().getNewsTypeList(getActivity(), new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity entity) {
                ArrayList<NewsChannelEntity> allChannel = entity.getEntitys(NewsChannelEntity.class);
                // An empty or missing result is replaced by an empty list, so saveAllChannel and
                // the loops below always get a list.
                if (ListUtils.isEmpty(allChannel))
                    allChannel = new ArrayList<>();
                NewsModel.saveAllChannel(allChannel);

                ArrayList<NewsChannelEntity> mineChannel = NewsModel.getMineChannel();
                if (ListUtils.isEmpty(mineChannel)) {
                    // No saved selection yet: derive one from the channels returned by the server
                    mineChannel = new ArrayList<>();
                    int size = ListUtils.getSize(allChannel);
                    // With no channels from the server, the defaults serve as both the mine list
                    // and the all list.
                    if (size == 0) {
                        mineChannel = allChannel = NewsModel.getDefaultChannel();
                    } else if (size > 4) {
                        ArrayList<NewsChannelEntity> mores = new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            NewsChannelEntity channelEntity = allChannel.get(i);
                            if (i < 3) {
                                mineChannel.add(channelEntity);
                            } else {
                                mores.add(channelEntity);
                            }
                        }
                        NewsModel.saveMineChannel(mores);
                        NewsModel.saveMoreChannel(mores);
                    } else {
                        mineChannel = allChannel;
                    }
                    NewsModel.saveMineChannel(mineChannel);
                } else {
                    // With a saved selection, more is every server channel whose wordID is not in
                    // the saved mine list. The mine list itself is kept as saved.
                    ArrayList<NewsChannelEntity> mores = new ArrayList<>();
                    for (NewsChannelEntity currEntity : allChannel) {
                        String currWordId = currEntity.wordID;
                        if (!isContain(mineChannel, currWordId)) {
                            mores.add(currEntity);
                        }
                    }
                    NewsModel.saveMoreChannel(mores);
                }
                showTabView(mineChannel);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Falls back to the saved selection, then to the defaults, without touching the
                // stored all or more lists.
                ArrayList<NewsChannelEntity> mineChannel = NewsModel.getMineChannel();
                if (ListUtils.isEmpty(mineChannel))
                    mineChannel = NewsModel.getDefaultChannel();
                showTabView(mineChannel);
            }
        });
    }

    /**
     * Linear scan comparing wordIDs. currWordId must not be null, because equals is called on it.
     * findIndex is used only to tell found from not found.
     */
    public boolean isContain(ArrayList<NewsChannelEntity> mineChannel, String currWordId) {
        int findIndex = -1;
        int length = ListUtils.getSize(mineChannel);
        for (int i = 0; i < length; i++) {
            NewsChannelEntity entity = mineChannel.get(i);
            if (currWordId.equals(entity.wordID)) {
                findIndex = i;
                break;
            }
        }
        return findIndex != -1;
    }

    @Subscriber(tag = "update_news_tab")
    void updateTabView(boolean ok) {
        showTabView(NewsModel.getMineChannel());
    }


    private void showTabView(ArrayList<NewsChannelEntity> mineChannel) {
        // The recommend tab has an empty wordID, so its page receives an empty channel label.
        NewsChannelEntity recommendEntity = new NewsChannelEntity();
        recommendEntity.ID = "";
        recommendEntity.word_C = "推荐";
        recommendEntity.wordID = "";
        // Adds the tab to the list passed in, not to a copy. For example, mine [A, B, C] becomes
        // [推荐, A, B, C] and gives four pages at positions 0 to 3.
        mineChannel.add(0, recommendEntity);

        // mFragments is rebuilt from the same list that the adapter uses for titles, so the count
        // and the titles stay the same size.
        mFragments.clear();
        for (int i = 0; i < ListUtils.getSize(mineChannel); i++) {
            mFragments.add(NewsListFragment.getInstance(i, mineChannel.get(i).wordID));
        }
        // Each rebuild creates a new adapter, and so a new generation.
        MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager(), mineChannel);
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Runs NewsDao's sendCollectionToService with the activity whenever the view is destroyed.
        new NewsDao().sendCollectionToService(getActivity());
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        ArrayList<NewsChannelEntity> newsChannelEntities;
        /**
         * Taken once, when the adapter is constructed.
         */
        final long generation = ++pagerGeneration;

        public MyPagerAdapter(FragmentManager fm, ArrayList<NewsChannelEntity> newsChannelEntities) {
            super(fm);
            this.newsChannelEntities = newsChannelEntities;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            NewsChannelEntity channelEntity = newsChannelEntities.get(position);
            return channelEntity.word_C;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter looks up existing page fragments by item id. A new generation
            // therefore gives new ids, and the fresh fragments are used instead of the old ones.
            // For example, generation 2 and position 3 give (2 << 32) + 3 = 8589934595.
            return (generation << 32) + position;
        }
    }

    @OnClick(R.id.news_channel_img)
    void clickChannelBtn() {
        // Opens the channel screen.
        IntentUtil.startActivity(getActivity(), NewsChannelActivity.class);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.news_main_fragment_tab_layout;
    }


}
