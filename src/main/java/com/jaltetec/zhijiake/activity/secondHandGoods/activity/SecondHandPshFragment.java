/*
 * Shows a searchable, paged list of second-hand goods and acts as the screen side of
 * SecondHandPshModel. onCreateView binds the views. initData then reads the list type, builds the
 * model, registers on EventBus and asks for the first page. The model drives the screen back
 * through the show*, setAdapter, updateListView, loadMoreView and stop* methods. Pull-to-refresh,
 * load-more, retry, search edits and the update_second_hand_push event all pass the shared keyword
 * to the model.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.secondHandGoods.adapter.GoodsListAdapter;
import com.jaltetec.zhijiake.activity.secondHandGoods.model.SecondHandPshModel;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.SearchEditText;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

public class SecondHandPshFragment extends BaseFragment {

    @Bind(R.id.loading)
    LoadingView loadingView;                            //加载等待布局view；
    @Bind(R.id.psh_reservation)
    LinearLayout pshReservation;
    @Bind(R.id.total)
    LinearLayout total;
    @Bind(R.id.psh_searchedittext)
    SearchEditText searchEditText;                      //查询输入框
    @Bind(R.id.psh_quxiaotext)
    TextView textView;                                  //清楚输入内容
    @Bind(R.id.listview)
    XListView listView;                                 //中间商品列表显示;
    @Bind(R.id.page_view)
    TextView pageView;                                  //浏览量；


    SecondHandPshModel secondHandPshModel;
    /**
     * Read from the "type" argument in initData and handed to the model constructor; the 0 default
     * holds only until then.
     */
    public int type = 0;                                          //列表类型，传给数据模型

    /**
     * The current trimmed search text; the first load, refresh, load more, retry and event refresh
     * all send it, so results stay filtered after a search.
     */
    String keyword = "";

    private GoodsListAdapter goodsListAdapter;

    /**
     * Stores type in the arguments bundle that initData reads back; a fragment made any other way
     * has null arguments, and initData fails on getInt.
     */
    public static SecondHandPshFragment getInstance(int type) {
        SecondHandPshFragment fragment = new SecondHandPshFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.second_hand_list, null);
        ButterKnife.bind(this, view);
        initData();
        lazyLoad();
        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    public void initData() {
        type = getArguments().getInt("type");

        pageView.setText("浏览量：" + PropertyHomepageDao.getSecondhandItem());
        pshReservation.setVisibility(View.VISIBLE);
        total.setVisibility(View.GONE);

        secondHandPshModel = new SecondHandPshModel(this, type);
        // Runs on every onCreateView and pairs with the unregister in onDestroyView, which keeps
        // one subscription per live view.
        EventBus.getDefault().register(this);
        initRefreshView();
        secondHandPshModel.getPshlist(keyword);

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                secondHandPshModel.onRefresh(keyword);
            }
        });
        searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {

            }
        });

    }


    private void initRefreshView() {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                secondHandPshModel.onRefresh(keyword);
            }

            @Override
            public void onLoadMore() {
                secondHandPshModel.onLoadMore(keyword);
            }
        });
    }

    /**
     * 查询结果
     */
    @OnTextChanged(R.id.psh_searchedittext)
    void changeview() {
        // Shows the clear text first, then hides it again if the field is empty; deleting the last
        // character leaves "" and hides it.
        textView.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(searchEditText.getText().toString())) {
            textView.setVisibility(View.GONE);
        }
        // Trimmed, so "  sofa " queries as "sofa", and input of only spaces queries with an empty
        // keyword.
        keyword = searchEditText.getText().toString().trim();
        secondHandPshModel.getPshlist(keyword);
    }

    /**
     * 清除输入框
     */
    @OnClick(R.id.psh_quxiaotext)
    void textgone() {

        // setText also fires the text watcher bound to changeview, which sees the empty field,
        // hides the clear text and requests the list.
        searchEditText.setText("");
        searchEditText.requestFocus();

        keyword = "";
        textView.setVisibility(View.GONE);
        secondHandPshModel.getPshlist(keyword);

    }


    //设置是否有加载更多

    public void setLoadMoreViewVisible(boolean isVisible) {
        // Turns the list's pull-up load-more on or off; the model decides when.
        listView.setPullLoadEnable(isVisible);
    }


    //设置适配器;
    public void setAdapter(ArrayList<SecondHandGoodsEntiy> listEntity) {
        // Builds a new adapter on each call and replaces any earlier one; updateListView and
        // loadMoreView use this field, so this method must run before either of them.
        goodsListAdapter = new GoodsListAdapter(getActivity(), listEntity, "0");
        listView.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnPromotionItemClick(new GoodsListAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, SecondHandGoodsEntiy property) {
                startActivity(SecondHandGoodsDetailActivity.getInstance(0, property));
                goodsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void itemPhoneClick(int position, SecondHandGoodsEntiy property) {
                String phone = property.phone;
                if (StringUtils.isEmpty(phone)) {
                    return;
                }
                // ACTION_DIAL only opens the dialer prefilled with tel: plus the number; an empty
                // phone returns earlier without opening anything.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void itemShelvesClick(int position, SecondHandGoodsEntiy property) {
            }

            @Override
            public void itemSellClick(int position, SecondHandGoodsEntiy property) {
            }

        });

    }

    //更新列表：
    public void updateListView(ArrayList<SecondHandGoodsEntiy> listEntiy) {
        goodsListAdapter.updateItemView(listEntiy);
    }

    //加载更多
    public void loadMoreView(ArrayList<SecondHandGoodsEntiy> listEntiy) {
        goodsListAdapter.loadMoreView(listEntiy);
    }

    /***
     * 数据正在加载
     */
    public void showLoadingView() {
        // Each loading, empty and error state hides the list, so only the loading view shows;
        // showSuccessView reverses this.
        loadingView.showLoadingView();
        listView.setVisibility(View.GONE);
    }

    /**
     * 数据为空
     */
    public void showEmptyView() {
        loadingView.showEmptyView();
        listView.setVisibility(View.GONE);
    }

    /**
     * 数据错误
     */
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        listView.setVisibility(View.GONE);
    }

    /**
     * 网络未连接
     */
    public void showNoNetView() {
        loadingView.showNoNetView();
        listView.setVisibility(View.GONE);
    }


    /**
     * 网络连接错误
     */
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        listView.setVisibility(View.GONE);
    }

    /**
     * 数据加载成功
     */
    public void showSuccessView() {
        // Hides the whole loading view instead of setting a state on it, then shows the list.
        loadingView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    // 结束刷新
    public void stopRefresh() {
        listView.stopRefresh();
    }

    //结束加载更多
    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg);
    }


    /**
     * Another screen posts a boolean under this tag; only true refreshes with the current keyword,
     * and false is ignored.
     */
    @Subscriber(tag = "update_second_hand_push")
    public void refresh(boolean isrefresh) {
        if (isrefresh) {
            secondHandPshModel.onRefresh(keyword);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes initData: clears the model, nulls the bound views and drops the EventBus
        // subscription so update events no longer reach refresh.
        secondHandPshModel.clear();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
