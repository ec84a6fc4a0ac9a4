/*
 * Shows the user's own neighbor posts as a list titled 我的发布, fetched through
 * NeighborSocialDao.NeighborMyRelease with the access token, the corp row id and an offset, 20
 * rows per page. refreshStatu records why getData was called (0 for the first load or after a
 * delete, 1 for pull-to-refresh, 2 for load-more), and locationCount holds the offset. Both must
 * be set before getData, because the response callback reads them to choose between replacing and
 * appending rows, which loading state to show, and which XListView animation to stop. Adapter row
 * callbacks open the comment and like screen or delete a post, and a delete reloads from offset 0.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.NeighborReleaseMainAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.NeighborMyReleaseEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.NeighborSocialDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.actionsheets.AndroidActionSheetFragment;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyNeighborReleaseActivity extends BaseActivity implements XListView.IXListViewListener, BGANinePhotoLayout.Delegate {
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    @Bind(R.id.my_release_main_listview)
    XListView xListView;
    @Bind(R.id.my_release_loading_layout)
    LoadingView loadingView;
    /**
     * 刷新的类型
     */
    private int refreshStatu;
    /**
     * Created by the first non-empty page of status 0 or 1 and reused by every later page;
     * load-more rows are appended to it.
     */
    private NeighborReleaseMainAdapter neighborReleaseMainAdapter;
    /**
     * Offset sent with each request, e.g. 0 on the first load, 20 after one load-more, 40 after
     * two; refresh and delete put it back to 0.
     */
    private int locationCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_neighbor_release_list_layout);

    }

    @Override
    protected void findView() {
        // Required views are looked up in the content view set in onCreate, so that layout must
        // already be set here.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("我的发布");
        // Status 0 makes an empty or failed first response show the empty or no-network view
        // rather than stop a pull animation.
        refreshStatu = 0;
        getData();
    }

    @Override
    protected void setListener() {
        xListView.setXListViewListener(this);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reuses the current refreshStatu and locationCount, so the same page is
                // requested again.
                getData();
            }
        });
    }


    /**
     * refreshStatu is read inside the callbacks, so the branch taken depends on its value when the
     * response arrives, not when the request was sent.
     */
    public void getData(){

            // The token and the corp row id are read again on every call, so each page uses the
            // current values.
            String access = LoginDao.getAccessToken();
            NeighborSocialDao neighborSocialDao = new NeighborSocialDao();
            neighborSocialDao.NeighborMyRelease(this, access, SharedpreferencesUtil.getCorpRowId(), locationCount, new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    //如果不是点击取消产生的异常
                    if (!call.isCanceled()) {
                        showToast(Constant.getStr(R.string.net_error_msg));
                        // After a failure refreshStatu keeps its value and a failed load-more steps
                        // locationCount back one page, so a retry sends the same request.
                        if (refreshStatu == 0) {
                            //显示没有NET
                            showNoNetView();
                        } else if (refreshStatu == 1) {
                            xListView.stopRefresh();
                        } else {
                            locationCount -= 20;
                            xListView.stopLoadMore();
                        }
                    }
                }

                @Override
                public void onResponse(ResponseEntity responseEntity) {
                    ArrayList<NeighborMyReleaseEntity> list = null;
                    if (responseEntity != null) {
                        //获取列表
                        list = responseEntity.getEntitys(NeighborMyReleaseEntity.class);
                    }

                    //如果获取的对象为空
                    if (ListUtils.isEmpty(list)) {
                        if (refreshStatu == 2) {
                            // An empty load-more page keeps the loaded list and ends paging.
                            xListView.stopLoadMore();
                            // refreshStatu stays 2 and locationCount keeps the advanced offset;
                            // only onRefresh or a successful delete resets them, and a later page
                            // of 20 or more rows enables load-more again.
                            xListView.setPullLoadEnable(false);
                            return;
                        }
                        // Otherwise an empty or null page hides the whole list and shows the
                        // empty view.
                        if (xListView != null) {
                            xListView.stopRefresh();
                            xListView.setVisibility(View.GONE);
                        }
                        //显示为空View
                        showEmptyView();
                    } else {
                        //获得当前的列表的数量
                        int size = ListUtils.getSize(list);
                        //设置是否能够加载下一页
                        xListView.setPullLoadEnable(size >= 20);
                        //初始加载或下拉刷新时替换列表，否则追加
                        if (refreshStatu == 0 || refreshStatu == 1) {
                            // Example: a page of 20 rows keeps load-more enabled and a page of 7
                            // disables it. Both then replace the list here when the status is 0 or
                            // 1.
                            showRefreshList(list,size);
                        } else {
                            // Appending also puts refreshStatu back to 0.
                            showMoreList(list, size);
                        }
                        //显示完成View
                        showSuccessView();
                        xListView.setVisibility(View.VISIBLE);
                        // The row listener is set again after every successful page, because
                        // showRefreshList may have just created the adapter.
                        setOnClicklistener();


                    }
                }
            });

    }



    @OnClick(R.id.pub_rgt_txt_left_layout)
    void outofactivity(){
        finish();
    }



    public void showToast(String message) {
        CustomToast.showToast(getApplicationContext(), message, false);
    }

    public void setOnClicklistener(){
        // All three row callbacks receive the tapped entity; delete goes through an action sheet,
        // and the other two open NeighborCircleCommAndLikeActivity.
        neighborReleaseMainAdapter.setStepClickListener(new NeighborReleaseMainAdapter.NeighborReleaseClicklistener() {
            @Override
            public void deleteNeighbor(final int currePosition, final NeighborMyReleaseEntity neighborMessage) {
                AndroidActionSheetFragment.build(getSupportFragmentManager())
                        .setChoice(AndroidActionSheetFragment.Builder.CHOICE.ITEM)
                        .setItems(new String[]{"删除"})
                        .setOnItemClickListener(new AndroidActionSheetFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                // The sheet has a single item, 删除, so index 0 is the delete
                                // choice.
                                if(index == 0){
                                    deleteItemData(neighborMessage.id,index);
                                }
                            }
                        }).show();

            }

            @Override
            public void myinfomationtextNeibor(int currePosition, NeighborMyReleaseEntity neighborMessage) {
                Intent intent = new Intent();
                intent.setClass(MyNeighborReleaseActivity.this, NeighborCircleCommAndLikeActivity.class);
                intent.putExtra("neighbor_message", neighborMessage);
                // The text callback sends type 0 and the like callback below sends type 1, with
                // the same neighbor_message entity.
                intent.putExtra("type",0);
                startActivity(intent);
            }

            @Override
            public void stepislikeNeibor(int currePosition, NeighborMyReleaseEntity neighborMessage) {
                Intent intent = new Intent();
                intent.setClass(MyNeighborReleaseActivity.this, NeighborCircleCommAndLikeActivity.class);
                intent.putExtra("neighbor_message", neighborMessage);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });







    }


    /**
     * After a successful delete the list is not edited locally. getData reloads the first page
     * with refreshStatu 0.
     */
    public void deleteItemData(String id,final int position){
        String access = LoginDao.getAccessToken();
        NeighborSocialDao neighborSocialDao = new NeighborSocialDao();
        neighborSocialDao.NeighborMyDelete(this, access, SharedpreferencesUtil.getCorpRowId(),id,new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if(!call.isCanceled()){
                    CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg), false);
                }
            }
            @Override
            public void onResponse(ResponseEntity responseEntity) {
               if(responseEntity.isSuccess()){
                   refreshStatu = 0;
                   locationCount = 0;
                   getData();
                   // This toast is shown as soon as the reload request is sent, before its result
                   // arrives.
                   CustomToast.showToast(MyNeighborReleaseActivity.this, "已删除", false);
               }else {
                   CustomToast.showToast(MyNeighborReleaseActivity.this, responseEntity.msg, false);
               }
            }
        });


    }

    /**
     * getData calls this for status 0 or 1 with a list it has already found non-empty.
     * inteCheckImg runs after both creating and updating the adapter.
     */
    private void showRefreshList(ArrayList<NeighborMyReleaseEntity> list,int size){
        //显示列表
        if (size != 0) {
            //适配器为空则创建
            if (neighborReleaseMainAdapter == null) {
                neighborReleaseMainAdapter = new NeighborReleaseMainAdapter(this, list);
                neighborReleaseMainAdapter.inteCheckImg();
                xListView.setAdapter(neighborReleaseMainAdapter);
            } else {
                //更新数据
                neighborReleaseMainAdapter.updateListView(list);
                neighborReleaseMainAdapter.inteCheckImg();
            }
            //显示View
            showSuccessView();
            xListView.stopRefresh();
        } else {
            CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg), false);
        }
    }


    private void showMoreList(ArrayList<NeighborMyReleaseEntity> list,int size){
        // Rows are appended only when an adapter already exists. The footer animation stops and
        // refreshStatu returns to 0 in either case.
        if (size != 0 && neighborReleaseMainAdapter != null) {
            neighborReleaseMainAdapter.addData(list);
            neighborReleaseMainAdapter.inteCheckImg();
        }
        xListView.stopLoadMore();
        refreshStatu = 0;
    }





    @OnClick(R.id.pub_rgt_txt_center_title)
    void reture(){
        // Scrolls to the top only when Constant.isFastDoubleClick returns true for this tap.
        if (Constant.isFastDoubleClick()) {
            xListView.smoothScrollToPosition(0);
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }


    @Override
    public void onRefresh() {
        //设置刷新的状态
        refreshStatu = 1;
        // Pull-to-refresh starts again from offset 0 with status 1, so the response replaces the
        // list and stops the pull header.
        locationCount= 0;
        //刷新数据
        getData();
    }

    @Override
    public void onLoadMore() {
        //设置加载更多的状态
        refreshStatu = 2;
        //偏移量增加一页
        locationCount += 20;
        // Example: with the offset at 20, this sends 40 and asks for the third page.
        getData();
    }




    /**
     * 显示一个空的View
     */
    public void showEmptyView() {
        // Every state helper pairs a LoadingView state with the list's visibility; only
        // showSuccessView makes the list visible.
        loadingView.showEmptyView();
        xListView.setVisibility(View.GONE);
    }

    /**
     * 显示服务器数据异常
     */
    public void showErrDataView(String err) {
        loadingView.showErrorDataView(err);
        xListView.setVisibility(View.GONE);
    }

    /**
     * 显示网络错误
     */
    public void showErrNetView(String err) {
        loadingView.showErrorNetView(err);
        xListView.setVisibility(View.GONE);
    }

    /**
     * 加载成功的View
     */
    public void showSuccessView() {
        loadingView.showSuccessView();
        xListView.setVisibility(View.VISIBLE);
    }


    public void showLoadingView(){
        loadingView.showLoadingView();
        xListView.setVisibility(View.GONE);
    }

    /**
     * 显示无网络的View
     */
    public void showNoNetView(){
        loadingView.showNoNetView();
        xListView.setVisibility(View.GONE);
    }



    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the full-screen image pager over all photos of the post, starting at the tapped
        // one.
        BigImagePagerActivity.startImagePagerActivity(this, models,position);
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Returning false leaves the long press unhandled.
        return false;
    }
}
