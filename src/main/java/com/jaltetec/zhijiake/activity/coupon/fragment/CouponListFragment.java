/*
 * Shows one list of coupons. The factory stores type, flag, use and amount in the arguments, and
 * initView reads type and flag and wires up the adapter and listeners. The first lazyLoad then
 * asks CouponListPresenter to fetch the data. The presenter drives the screen back through the
 * ICouponView callbacks: it switches the LoadingView between its loading, empty, error and success
 * states, hides or shows the pull-to-refresh container, and hands rows to the adapter. When type
 * and flag are both 1, tapping a coupon posts it on EventBus and closes the activity.
 */
package com.jaltetec.zhijiake.activity.coupon.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.LazyLoadFragment;
import com.jaltetec.zhijiake.activity.coupon.adapter.CouponListAdapter;
import com.jaltetec.zhijiake.activity.coupon.prestener.CouponListPresenter;
import com.jaltetec.zhijiake.activity.coupon.view.ICouponView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CouponEntity;
import com.support.eventbus.EventBus;
import com.utils.tools.LogUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

public class CouponListFragment extends LazyLoadFragment implements ICouponView{
    @Bind(R.id.coupon_list_xrefresh_view)
    XRefreshView xrefreshView;
    @Bind(R.id.coupon_listview)
    ListView listView;
    @Bind(R.id.coupon_list_loading_view)
    LoadingView loadingView;

    /**
     * type is passed to the presenter on each load. When it is 1, it also enables the custom empty
     * screen and click-to-pick.
     */
    private int type;
    private CouponListAdapter    couponListAdapter;
    /**
     * The presenter is built with this fragment as its view, so its results come back through the
     * ICouponView methods below.
     */
    private CouponListPresenter couponListPresenter = new CouponListPresenter(this);
    /**
     * This stays true until the first lazyLoad, so later lazyLoad calls return at once. Retries go
     * through the retry listener instead.
     */
    private boolean isOnceLoad = true;
    /**
     * flag matters only together with type, in clickItem.
     */
    private int flag;

    /**
     * All four values travel in the arguments Bundle, so they survive the fragment being
     * recreated. A key that is missing reads back as 0 for the ints or null for amount.
     */
    public static CouponListFragment getInstace(int type, int flag, int use, String amount){
        CouponListFragment couponListFragment = new CouponListFragment();
        Bundle             bundle             = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("flag",flag);
        bundle.putInt("use",use);
        bundle.putString("amount",amount);
        couponListFragment.setArguments(bundle);
        return couponListFragment;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        flag = getArguments().getInt("flag");
        couponListAdapter = new CouponListAdapter(getActivity());
        listView.setAdapter(couponListAdapter);
        setListener();
    }

    @Override
    protected void lazyLoad() {
        if(!isOnceLoad) return;
        isOnceLoad = false;
        // use and amount are read from the arguments at each load rather than kept in fields.
        int use = getArguments().getInt("use");
        String amount = getArguments().getString("amount");
        couponListPresenter.initView(getActivity(),type,use,amount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_list_layout;
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        // Only type 1 gets the custom picture and text and has its refresh container hidden. For
        // other types the empty state keeps the LoadingView defaults and leaves the container's
        // visibility as it was.
        if(type == 1){
            ((ImageView)loadingView.findViewById(R.id.ic_no_empty_image)).setImageResource(R.mipmap.coupon_no_data_icon);
            ((TextView)loadingView.findViewById(R.id.ic_no_empty_text)).setText("很遗憾");
            TextView textView = (TextView)loadingView.findViewById(R.id.ic_no_empty_refresh_txt);
            textView.setText("您暂无可以使用的优惠券");
            // A bare number in setTextSize is taken as scaled pixels, so this is 12sp.
            textView.setTextSize(12);
            textView.setTextColor(Constant.getColor(R.color.list_item_line_grey));

            xrefreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrDataView(String err) {
        loadingView.showErrorDataView(err);
        // Each error state hides the refresh container so only the LoadingView message shows.
        // showSuccessView makes the container visible again.
        xrefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        xrefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String err) {
        loadingView.showErrorNetView(err);
        xrefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        xrefreshView.setVisibility(View.VISIBLE);
    }


    @Override
    public void stopRefresh() {
        xrefreshView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        xrefreshView.stopLoadMore();
    }

    @Override
    public void showToast(String message) {
        CustomToast.showToast(getActivity(),message);
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // The presenter calls this to switch pull-to-load-more on or off.
        xrefreshView.setPullLoadEnable(canLoadMore);
    }

    @Override
    public void showRefreshData(ArrayList<CouponEntity> couponEntityArrayList) {
        // Refresh results go through updateItemView and next-page results through loadMoreView,
        // both on the same adapter.
        couponListAdapter.updateItemView(couponEntityArrayList);
    }

    @Override
    public void showLoadMoreView(ArrayList<CouponEntity> couponEntityArrayList) {
        couponListAdapter.loadMoreView(couponEntityArrayList);
    }

    private void setListener(){
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry skips the isOnceLoad check and asks the presenter to load again from
                // scratch with the same arguments.
                int use = getArguments().getInt("use");
                String amount = getArguments().getString("amount");
                couponListPresenter.initView(getActivity(),type,use,amount);
            }
        });

        xrefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener(){
            @Override
            public void onRefresh() {
                // The base listener's own handler runs first, then the presenter is asked to
                // refresh or to fetch the next page.
                super.onRefresh();
                couponListPresenter.onRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                couponListPresenter.loadMore();
            }
        });
    }

    @OnItemClick(R.id.coupon_listview)
    void clickItem(AdapterView<?> parent, int pos){
        // A tap picks a coupon only when type and flag are both 1; in any other case it does
        // nothing. The null check covers a click that arrives before initView has made the
        // adapter.
        if(type == 1 && flag == 1 && couponListAdapter != null){
            CouponEntity couponEntity = couponListAdapter.getItem(pos);
            LogUtils.e("=====clickItem============"+couponEntity.amount);
            // The chosen coupon is posted on the default EventBus under the tag coupon_flag, and
            // only then is the hosting activity finished.
            EventBus.getDefault().post(couponEntity,"coupon_flag");
            getActivity().finish();
        }
    }
}
