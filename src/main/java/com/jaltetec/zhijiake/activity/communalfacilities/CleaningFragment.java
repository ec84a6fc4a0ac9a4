/*
 * Shows a paged list of cleaning records in an expandable list under a pull-to-refresh view, with
 * a LoadingView standing in while the list loads, is empty or fails. onCreateView binds the views
 * and calls lazyLoad for the first request. Pull-down, load-more and retry set refreshStatu and
 * the row offset locationCount, then call getCleaningList. The response callback reads
 * refreshStatu to choose between replacing and appending the adapter's rows, and to pick which
 * spinner to stop. Like and dislike taps change the row's entity at once and post the vote through
 * postIsslike.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CommonCleanEntity;
import com.jaltetec.zhijiake.model.dao.CommunalFacilityAndAreaDao;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomExpandableListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

import okhttp3.Call;

public class CleaningFragment extends BaseFragment {


    @Bind(R.id.cleaning_exlistview)
    CustomExpandableListView cleaningExlistview;
    @Bind(R.id.cleaning_xrefreshview)
    XRefreshView refreshview;

    /**
     * Created on the first non-empty page and reused afterwards; showMoreList skips appending
     * while it is still null.
     */
    CommonCleanAdapter adapter;
    /**
     * Set once the views exist, so lazyLoad can skip a fragment that is visible but not yet built.
     */
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    LoadingView loadingProgressView;

    //记录refresh状态
    private int refreshStatu;
    /**
     * Row offset sent with each request, stepped by the page size of 20. Two load-mores give 40,
     * and a failed third one drops it from 60 back to 40.
     */
    private int locationCount = 0;
    
    /**
     * Filled from the fragment arguments in initView; community_id becomes an empty string when
     * absent, while area_id is kept as read.
     */
    String area_id="";
    String zone_row_id="";
    String community_id="";

    /**
     * Stores position in a new argument Bundle; a caller that calls setArguments again replaces
     * that Bundle.
     */
    public static CleaningFragment getInstance(int position) {

        CleaningFragment cleaningFragment = new CleaningFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        cleaningFragment.setArguments(args);

        return cleaningFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cleaning_fragment_layout,null);
        // loadingProgressView has no @Bind, so it is looked up by hand, and it must be set before
        // initView registers its retry listener.
        loadingProgressView = (LoadingView) view.findViewById(R.id.cleanimg_loading_progress_view);
        ButterKnife.bind(this,view);
        // initView and showLoadingView use the bound fields, so they must come after
        // ButterKnife.bind.
        initView();
        showLoadingView();
        // isPrepared is set before lazyLoad so the first request can go ahead if the fragment is
        // already visible.
        isPrepared = true;
        /**
         * 在这里调用lazyLoad()
         */
        lazyLoad();
        return view;
    }

    /***
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        // Runs once. mHasLoadedOnce is set on any response that arrives while the view exists,
        // even a failed one, while a network error leaves it false so the next visibility change
        // tries again. Refresh, load-more and retry call getCleaningList directly.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        getCleaningList();
    }


    public void initView() {

        // getArguments() is used without a null check, so the fragment must be given arguments
        // before its view is created.
        area_id = getArguments().getString("area_id");//保洁里面的区域
        community_id = getArguments().getString("community_id");//保洁第一次来的
        if(StringUtils.isEmpty(community_id)){
            community_id = "";
        }
        // The first request counts as status 0, so a network failure shows the no-network view
        // rather than stopping a spinner.
        refreshStatu = 0;
        //设置是否可以下拉刷新
        refreshview.setAutoRefresh(false);
        refreshview.setPullRefreshEnable(true);
        refreshview.setPullLoadEnable(true);
        refreshview.setPinnedTime(1000);
        refreshview.setMoveForHorizontal(true);

        refreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull-down refresh restarts from offset 0 and replaces the list.
                refreshStatu = 1;
                locationCount = 0;
                getCleaningList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Asks for the next 20 rows; onError undoes the step if the request fails.
                refreshStatu = 2;
                locationCount += 20;
                getCleaningList();
            }
        });

        loadingProgressView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry is handled like the first load: offset 0 and status 0.
                refreshStatu = 0;
                locationCount = 0;
                getCleaningList();
            }
        });
    }



    public void getCleaningList() {
            // When area_id holds the literal text "area_id", the no-permission message is shown
            // and no request is sent. A null or empty area_id goes on to the request.
            if(!StringUtils.isEmpty(area_id)&&StringUtils.isEquals(area_id,"area_id")){
                showErrDataView("很抱歉，您暂无权限查看！\n如需帮助，请联系客服管家！");
            }else{
                CommunalFacilityAndAreaDao cleanDao = new CommunalFacilityAndAreaDao();
                String accessToken = LoginDao.getAccessToken();
                String corpId = SharedpreferencesUtil.getCorpRowId();
                // zone_row_id is read from the arguments on every call. community_id has already
                // been turned from null into an empty string, but area_id may still be null.
                cleanDao.getCommunalAreaCleanMainList(getActivity(), accessToken, corpId, "2",
                        area_id, getArguments().getString("zone_row_id"),
                        community_id, locationCount, new ResponseResultCallBack() {
                            @Override
                            public void onError(Call call, Exception e) {
                                // Cancelled calls are ignored. Otherwise the refreshStatu value
                                // set by the caller decides what to reset: 0 shows the no-network
                                // view, 1 stops the refresh spinner, 2 stops load-more and steps
                                // the offset back.
                                if (!call.isCanceled()) {
                                    // The offset is restored before the null check, so it stays
                                    // correct even if the view was destroyed while the request
                                    // ran.
                                    if (refreshStatu == 2) {
                                        locationCount -= 20;
                                    }
                                    // After onDestroyView the bound list is null, and the callback
                                    // then leaves the views untouched.
                                    if (cleaningExlistview == null) {
                                        return;
                                    }
                                    CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg), false);
                                    if (refreshStatu == 0) {
                                        showNoNetView();
                                    } else if (refreshStatu == 1) {
                                        refreshview.stopRefresh();
                                    } else {
                                        refreshview.stopLoadMore();
                                    }
                                }
                            }

                            @Override
                            public void onResponse(ResponseEntity result) {
                                // A response that arrives after the view is destroyed is dropped,
                                // and mHasLoadedOnce is left unchanged.
                                if (cleaningExlistview == null) {
                                    return;
                                }
                                mHasLoadedOnce = true;
                                if (result != null && result.isSuccess()) {
                                    ArrayList<CommonCleanEntity> cleanList = result.getEntitys(CommonCleanEntity.class);
                                    // An empty first or refreshed page hides the whole list and
                                    // shows the empty view. An empty load-more page ends paging.
                                    if (ListUtils.isEmpty(cleanList)) {
                                        if (refreshStatu == 2) {
                                            refreshview.stopLoadMore();
                                            setLoadMoreViewVisible(false);
                                        } else {
                                            cleaningExlistview.setVisibility(View.GONE);
                                            showEmptyView();
                                        }
                                    } else {
                                        int cleanCount = ListUtils.getSize(cleanList);
                                        // A page of 20 or more rows keeps load-more open. A page
                                        // of, say, 7 rows calls setLoadComplete(true), so no
                                        // further page is requested.
                                        setLoadMoreViewVisible(cleanCount >= 20);
                                        if (refreshStatu == 0 || refreshStatu == 1) {//刷新
                                            showRefreshList(cleanList);
                                        } else {//加载更多
                                            showMoreList(cleanList);
                                        }

                                        showSuccessView();
                                        cleaningExlistview.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A failed result shows its own msg, and a null result shows
                                    // the empty view. Either way the spinner for status 1 or 2 is
                                    // stopped; status 0 has only the loading view.
                                    if (result != null && !result.isSuccess()) {
                                        showErrDataView(result.msg);
                                    } else {
                                        showEmptyView();
                                    }
                                    if (refreshStatu == 1) {
                                        refreshview.stopRefresh();
                                    } else if (refreshStatu == 2) {
                                        refreshview.stopLoadMore();
                                    }
                                }
                            }
                        });
            }
    }

    /**
     * The first page creates the adapter and attaches it to the list, and later status 0 or 1
     * pages replace the adapter's data. The item click listener is set again on every call.
     */
    private void showRefreshList(ArrayList<CommonCleanEntity> cleanList) {

        if (ListUtils.getSize(cleanList) != 0) {
            if (adapter == null) {
                adapter = new CommonCleanAdapter(getActivity(), cleanList);
                cleaningExlistview.setAdapter(adapter);
            } else {
                adapter.updateData(cleanList);
            }
            refreshview.stopRefresh();

            setAdapterLisener();
        } else {
            CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg), false);
        }
    }

    /**
     * Appends to the existing adapter and stops the load-more spinner even when nothing was
     * appended.
     */
    private void showMoreList(ArrayList<CommonCleanEntity> cleanList) {
        if (ListUtils.getSize(cleanList) != 0) {
            if (adapter != null) {
                adapter.addMoreList(cleanList);
            }
        }
        refreshview.stopLoadMore();
    }


    /**
     * 设置adapter点击事件
     */
    public void setAdapterLisener(){
        // adapter is non-null here because showRefreshList creates it before calling this method.
        adapter.setCommonAreaItemClickListener(new CommonCleanAdapter.CommonAreaItemClickListener() {

            @Override
            public void isGood(ImageView imageView, CommonCleanEntity entity) {//点赞

                // The tapped icon is disabled, and the entity's like state and count change
                // locally before the request is sent; postIsslike only reports the outcome in a
                // toast.
                imageView.setEnabled(false);
                entity.is_like = 1;
                entity.good++;

                adapter.notifyDataSetChanged();

                postIsslike("2","1",entity.nid+"");
            }

            @Override
            public void isBad(ImageView imageView, CommonCleanEntity entity) {//踩

                // Same as isGood, but with is_like 2, the bad count and a like value of "2".
                imageView.setEnabled(false);
                entity.is_like = 2;
                entity.bad++;
                adapter.notifyDataSetChanged();

                postIsslike("2","2",entity.nid+"");
            }

            @Override
            public void showImg(ArrayList<String> imgList) {//显示图片

                // Opens the image viewer at the first picture of the list.
                BigImagePagerActivity.startImagePagerActivity(getActivity(),imgList,0);

            }
        });
    }


    /**
     * Sends a vote for row nid, passing type and like through as given. The server's msg is shown
     * in a toast for any non-null response; a null response or a cancelled call shows nothing.
     */
    public void postIsslike(String type, String like, String nid) {
        CommunalFacilityAndAreaDao isslikeDao = new CommunalFacilityAndAreaDao();
        String accessToken = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();
        isslikeDao.postLikeed(getActivity(), accessToken, corpId, type, like, nid, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()) {
                    CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg), false);
                }
            }

            @Override
            public void onResponse(ResponseEntity result) {
                if (result != null && result.isSuccess()) {
                    CustomToast.showToast(getActivity(), result.msg, false);
                } else if (result != null) {
                    CustomToast.showToast(getActivity(), result.msg, false);
                }
            }
        });

    }




    /**
     * Inverts its argument, so passing false tells the refresh view that loading is complete. The
     * null check covers calls made after onDestroyView.
     */
    public void setLoadMoreViewVisible(boolean visible) {
        if (refreshview != null) {
            refreshview.setLoadComplete(!visible);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null, which the request callbacks test for before
        // touching views.
        ButterKnife.unbind(this);
    }

    public void showToast(String msg) {
        CustomToast.showToast(getActivity(), msg, false);
    }



    /**
     * 显示LoadingView
     */
    public void showLoadingView() {
        loadingProgressView.showLoadingView();
        cleaningExlistview.setVisibility(View.GONE);
    }

    /**
     * 显示EmptyView
     */
    public void showEmptyView() {
        // Also shows the functions_msg toast every time it is called.
        CustomToast.showToast(getActivity(), R.string.functions_msg);
        loadingProgressView.showEmptyView();
        cleaningExlistview.setVisibility(View.GONE);
    }


    /**
     * 显示ErrorDataView
     */
    public void showErrDataView(String msg) {
        loadingProgressView.showErrorDataView(msg);
        cleaningExlistview.setVisibility(View.GONE);
    }


    /**
     * 显示NoNetView
     */
    public void showNoNetView() {
        loadingProgressView.showNoNetView();
        cleaningExlistview.setVisibility(View.GONE);
    }

    /**
     * 显示ErrorNetView
     */
    public void showErrNetView(String msg) {
        loadingProgressView.showErrorNetView(msg);
        cleaningExlistview.setVisibility(View.GONE);
    }


    /**
     * 展示成功或正常情况下的视图View
     */
    public void showSuccessView() {
        // Only showSuccessView and the success path of the callback make the list visible again.
        loadingProgressView.showSuccessView();
        cleaningExlistview.setVisibility(View.VISIBLE);
    }
}
