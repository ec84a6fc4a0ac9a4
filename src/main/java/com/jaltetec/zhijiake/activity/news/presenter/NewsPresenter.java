/*
 * Drives a paged news list for one label: the first load, pull-to-refresh, switching labels and
 * loading more each set an offset and a mode, then send one request through NewsModel. The reply
 * or error is routed to the view according to that mode, as a full-screen state, a stopped refresh
 * or a stopped load-more. initView must run first because it stores the Context that the other
 * entry points reuse. A request counter makes sure only the most recent request's callbacks touch
 * the view.
 */
package com.jaltetec.zhijiake.activity.news.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.news.model.INewsModel;
import com.jaltetec.zhijiake.activity.news.model.NewsModel;
import com.jaltetec.zhijiake.activity.news.view.INewsView;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.NewsEntity;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.DeviceUtils;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class NewsPresenter {
    INewsView iNewsView;
    INewsModel iNewsModel;
    /**
     * Offset sent with each request, stepped in pages of 20 and reset to 0 whenever the list
     * starts over.
     */
    private int locationCount;
    private String label = "";
    private int refreshStatu; //0是进入，1是下拉刷新，2是上拉加载
    /**
     * Incremented once per request; each callback compares its captured value with this one to
     * drop replies from superseded requests.
     */
    private int requestSeq;
    private Context context;

    public NewsPresenter(INewsView iNewsView){
        this.iNewsModel = new NewsModel();
        this.iNewsView = iNewsView;
    }

    public void initView(Context context,final String label){

        this.context = context;
        this.locationCount = 0;
        this.label = label;
        refreshStatu = 0;

        iNewsView.showLoadingView();
        getDefaultNews(context);
    }

    public void onRefresh(){
        this.locationCount = 0;
        refreshStatu = 1;
        getDefaultNews(context);
    }

    public void getNewsListByLabel(String label){
        this.label = label;
        this.locationCount = 0;
        refreshStatu = 0;
        getDefaultNews(context);
    }

    public void loadmore(){
        // Moves to the next page before requesting it, e.g. 0 becomes 20; onError undoes this if
        // that page fails.
        this.locationCount += 20;
        refreshStatu = 2;

        getDefaultNews(context);
    }

    public void getDefaultNews(Context context){
        String devIP = DeviceUtils.getLocalIPAddress();
        String uid = SharedpreferencesUtil.getString("uid");
        // For example, a refresh sends seq 3 and switching label sends seq 4 before 3 answers; the
        // reply for 3 then sees requestSeq 4 and is ignored.
        final int seq = ++requestSeq;

        // refreshStatu is read when the reply arrives, not when the request is sent, so only the
        // reply to the latest request is applied.
        iNewsModel.getNewsListByLabel(context, locationCount+"", uid, devIP, label, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if(seq != requestSeq){
                    return;
                }
                // Rolls back the offset so the next load-more asks for the same page again; this
                // also happens for a cancelled call.
                if(refreshStatu == 2){
                    locationCount -= 20;
                }
                if(!call.isCanceled()){
                    if(refreshStatu == 0){
                        iNewsView.showNoNetView();
                    }else if(refreshStatu == 1){
                        iNewsView.stopRefresh();
                    }else{
                        iNewsView.stopLoadmore();
                    }

                    // The network-error toast only appears when the device reports no internet
                    // connection, not for other failures.
                    if(!NetUtil.isConnectInternet(App.getContext())){
                        iNewsView.showToast(Constant.getStr(R.string.net_error_msg));
                    }
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                if(seq != requestSeq){
                    return;
                }
                ArrayList<NewsEntity> newsList = responseEntity.getEntitys(NewsEntity.class);
                int newCount = ListUtils.getSize(newsList);

                // A full page of 20 means more may follow; a short page such as 19 disables
                // further loading.
                iNewsView.setCanLoadmore(newCount>=20);

                if(newCount == 0){
                    showEmptyView();
                }else{
                    showSuccessView(newsList);
                }
            }
        });
    }

    //过滤
    private ArrayList<NewsEntity> filter(ArrayList<NewsEntity> newsList){
        int size = ListUtils.getSize(newsList);
        ArrayList<NewsEntity> realList = new ArrayList<>();
        for(int i = 0;i < size; i++){
            String title = newsList.get(i).ConnectTitle;
            String picUrl = newsList.get(i).picadress;

            if(!StringUtils.isEmpty(title) && !StringUtils.isEmpty(picUrl)){
                realList.add(newsList.get(i));
            }
        }

        return realList;
    }

    private void showEmptyView(){
        if(refreshStatu == 0){
            iNewsView.showEmptyView();
        }else if(refreshStatu == 1){
            iNewsView.stopRefresh();
        }else{
            iNewsView.stopLoadmore();
        }
    }

    private void showSuccessView(ArrayList<NewsEntity> newsList){
        if (refreshStatu == 0 || refreshStatu == 1) {
            iNewsView.updateNewsView(newsList);
            iNewsView.showSuccessView();
            iNewsView.stopRefresh();
        }else{
            // 加载更多
            iNewsView.loadmore(newsList);
            iNewsView.stopLoadmore();
        }
    }
}
