/*
 * Drives a screen that pages through either the comments or the likes of one neighbor-circle post,
 * and also loads that post's detail and sends replies. Each public entry sets refreshStatu to 0
 * (first load), 1 (pull refresh) or 2 (load more) and adjusts the offset location before calling
 * the model. The callbacks then read that mode to choose which view methods run. Both lists and
 * the detail request share these two fields, so a callback acts on whatever mode and offset the
 * latest call left behind. Pages hold 20 items, and a full page keeps the load-more footer
 * visible.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.NeighborCommEntity;
import com.jaltetec.zhijiake.entity.NeighborDetailEntity;
import com.jaltetec.zhijiake.iview.INeighborCircleCommAndLikeListView;
import com.jaltetec.zhijiake.model.INeighborCircleCommAndLikeModel;
import com.jaltetec.zhijiake.model.NeighborCircleCommAndLikeModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class NeighborCircleCommAndLikeListPresenter {

    /**
     * Created in the constructor; every request in this presenter goes through it.
     */
    private INeighborCircleCommAndLikeModel iNeighborCircleCommAndLikeModel;
    private INeighborCircleCommAndLikeListView iNeighborCircleCommAndLikeListView;
    /**
     * Start offset of the requested page. It steps by 20 on load-more and returns to 0 on refresh,
     * but the getInit methods leave it unchanged, so a first load after paging asks for the
     * current offset.
     */
    private int location = 0;
    /**
     * Kept as a field, not captured per request, so each callback reads the mode set by the most
     * recent call, whichever list that call was for.
     */
    private int refreshStatu;

    public NeighborCircleCommAndLikeListPresenter(INeighborCircleCommAndLikeListView iView) {
        this.iNeighborCircleCommAndLikeListView = iView;
        iNeighborCircleCommAndLikeModel = new NeighborCircleCommAndLikeModel();
    }

    /**
     * Sends the first comment request and then switches the view into its loading state.
     */
    public void initCommListView(Context context, String id) {
        getInitCommListViewData(context, id);
        iNeighborCircleCommAndLikeListView.showLoadingView();
    }

    /**
     * Mode 0 means a failure shows the no-network view and an empty result shows the empty view,
     * not the refresh or footer handling.
     */
    public void getInitCommListViewData(Context context, String id) {
        refreshStatu = 0;
        getCommList(context, id);
    }

    /**
     * Same sequence as initCommListView, but for the like list.
     */
    public void initLikeListView(Context context, String id) {
        getInitLikeListViewData(context, id);
        iNeighborCircleCommAndLikeListView.showLoadingView();
    }

    public void getInitLikeListViewData(Context context, String id) {
        refreshStatu = 0;
        getLikeList(context, id);
    }

    /**
     * Thin public entry; the detail callback picks its error view from the current list mode.
     */
    public void getNeighborDetailData(Context context, String id) {
        getNeighborDetail(context, id);
    }

    private void getCommList(Context context, String id) {
        // Every list request carries the access token of the logged-in user together with the
        // current offset.
        String tokenPlus = LoginDao.getAccessToken();
        iNeighborCircleCommAndLikeModel.getNeighborCommList(context, tokenPlus, id, location, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A canceled call returns silently, with no toast and no change to any view.
                if (call.isCanceled()) {
                    return;
                }
                iNeighborCircleCommAndLikeListView.showToast(Constant.getStr(R.string.net_error_msg));
                if (refreshStatu == 0) {
                    iNeighborCircleCommAndLikeListView.showNoNetView();
                } else if (refreshStatu == 1) {
                    iNeighborCircleCommAndLikeListView.stopRefresh();
                } else if (refreshStatu == 2) {
                    // Undoes the +20 made by onCommListLoadMore so the next load-more asks for the
                    // same page again; e.g. a failed request at offset 40 leaves the offset at 20.
                    location = location - 20;
                    iNeighborCircleCommAndLikeListView.stopLoadMore();
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                // Stays null when the response is missing or not successful, and such a response
                // then takes the same branches as an empty page.
                ArrayList<NeighborCommEntity> commEntities = null;
                if (responseEntity != null && responseEntity.isSuccess()){
                    commEntities = responseEntity.getEntitys(NeighborCommEntity.class);
                }

                int size = ListUtils.getSize(commEntities);
                // Only a full page suggests more rows may follow: 20 items keep the footer visible
                // and 19 hide it. If exactly 20 rows remain, the next load-more returns an empty
                // page, which then hides the footer.
                iNeighborCircleCommAndLikeListView.setLoadMoreViewVisible(size >= 20);

                if (refreshStatu == 0) {
                    showInitCommListView(size, commEntities);
                } else if (refreshStatu == 1) {
                    showRefreshView(size, commEntities);
                } else if (refreshStatu == 2) {
                    showCommLoadMoreView(size, commEntities);
                }
            }
        });
    }

    /**
     * Mirrors getCommList for likes. Likes are also parsed as NeighborCommEntity, and a refresh
     * goes through the same showRefreshView.
     */
    private void getLikeList(Context context, String id) {
        String tokenPlus = LoginDao.getAccessToken();
        iNeighborCircleCommAndLikeModel.getNeighborLikeList(context, tokenPlus, id, location, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (call.isCanceled()) {
                    return;
                }
                iNeighborCircleCommAndLikeListView.showToast(Constant.getStr(R.string.net_error_msg));
                if (refreshStatu == 0) {
                    iNeighborCircleCommAndLikeListView.showNoNetView();
                } else if (refreshStatu == 1) {
                    iNeighborCircleCommAndLikeListView.stopRefresh();
                } else if (refreshStatu == 2) {
                    // Rolls back the +20 from onLikeListLoadMore, exactly as the comment list
                    // does.
                    location = location - 20;
                    iNeighborCircleCommAndLikeListView.stopLoadMore();
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                ArrayList<NeighborCommEntity> commEntities = null;
                if (responseEntity != null && responseEntity.isSuccess()){
                    commEntities = responseEntity.getEntitys(NeighborCommEntity.class);
                }

                int size = ListUtils.getSize(commEntities);
                iNeighborCircleCommAndLikeListView.setLoadMoreViewVisible(size >= 20);

                if (refreshStatu == 0) {
                    showInitLikeListView(size, commEntities);
                } else if (refreshStatu == 1) {
                    showRefreshView(size, commEntities);
                } else if (refreshStatu == 2) {
                    showLoadMoreLikeView(size, commEntities);
                }
            }
        });
    }

    /**
     * 回复
     */
    public void neighborCommReply(Context context, String tid, String msgContent, String pid) {
        // Sends the reply with the access token and the corporation row id stored in shared
        // preferences; tid and pid are passed through as given.
        final String tokenPlus = LoginDao.getAccessToken();
        String corpId = SharedpreferencesUtil.getCorpRowId();
        iNeighborCircleCommAndLikeModel.neighborCommReply(context, tokenPlus, corpId, tid, msgContent, pid, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (call.isCanceled()) {
                    return;
                }
                iNeighborCircleCommAndLikeListView.showToast(Constant.getStr(R.string.net_error_msg));
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                if (responseEntity != null) {
                    boolean isSuccess = responseEntity.isSuccess();
                    String msg = responseEntity.msg;
                    // On success the view reloads itself, refreshes the comment list and the post
                    // content, and hides the keyboard. A refusal by the server only shows the
                    // server's msg.
                    if (isSuccess) {
                        iNeighborCircleCommAndLikeListView.showToast(msg);
                        iNeighborCircleCommAndLikeListView.refreshAgain();
                        iNeighborCircleCommAndLikeListView.refreshCommListAndContent();
                        iNeighborCircleCommAndLikeListView.hideSoftInput();
                    } else {
                        iNeighborCircleCommAndLikeListView.showToast(msg);
                    }
                } else {
                    // A null response gets a fixed "submit failed" toast instead of a server
                    // message.
                    iNeighborCircleCommAndLikeListView.showToast("提交失败!");
                }
            }
        });
    }

    private void getNeighborDetail(Context context, String circle_id) {
        String tokenPlus = LoginDao.getAccessToken();
        // The error path reuses the list mode to choose the failure view but never changes
        // location.
        iNeighborCircleCommAndLikeModel.getNeighborDetail(context, tokenPlus, circle_id, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (call.isCanceled()) {
                    return;
                }
                iNeighborCircleCommAndLikeListView.showToast(Constant.getStr(R.string.net_error_msg));
                if (refreshStatu == 0) {
                    iNeighborCircleCommAndLikeListView.showNoNetView();
                } else if (refreshStatu == 1) {
                    iNeighborCircleCommAndLikeListView.stopRefresh();
                } else if (refreshStatu == 2) {
                    iNeighborCircleCommAndLikeListView.stopLoadMore();
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                // showNeighborMessage is only called for a successful response, while
                // showSuccessView below runs in every case, so the screen leaves its loading state
                // even when the detail could not be read.
                if (responseEntity != null && responseEntity.isSuccess()){
                    NeighborDetailEntity detailEntity = responseEntity.getEntity(NeighborDetailEntity.class);
                    iNeighborCircleCommAndLikeListView.showNeighborMessage(detailEntity);
                }

                iNeighborCircleCommAndLikeListView.showSuccessView();
            }
        });
    }

    /**
     * Returns to the first page. showRefreshView then replaces the list content.
     */
    public void onCommListRefresh(Context context, String id) {
        refreshStatu = 1;
        location = 0;
        getCommList(context, id);
    }

    /**
     * The offset is advanced before the request. A load-more that fails on the network rolls it
     * back.
     */
    public void onCommListLoadMore(Context context, String id) {
        refreshStatu = 2;
        location = location + 20;
        getCommList(context, id);
    }

    public void onLikeListRefresh(Context context, String id) {
        // Like refresh: mode 1 and offset 0, then the like request.
        refreshStatu = 1;
        location = 0;
        getLikeList(context, id);
    }

    public void onLikeListLoadMore(Context context, String id) {
        // Like load-more: the offset advances first, and the error callback subtracts 20 again if
        // the network fails.
        refreshStatu = 2;
        location = location + 20;
        getLikeList(context, id);
    }

    /**
     * An empty first page shows the empty view. Otherwise the adapter is filled before the success
     * view appears.
     */
    private void showInitCommListView(int size, ArrayList<NeighborCommEntity> commEntities) {
        if (size == 0) {
            iNeighborCircleCommAndLikeListView.showEmptyView();
        } else{
            iNeighborCircleCommAndLikeListView.setAdapter(commEntities);
            iNeighborCircleCommAndLikeListView.showSuccessView();
        }
    }

    private void showInitLikeListView(int size, ArrayList<NeighborCommEntity> commEntities) {
        if (size == 0) {
            iNeighborCircleCommAndLikeListView.showEmptyView();
        } else{
            iNeighborCircleCommAndLikeListView.setAdapter(commEntities);
            iNeighborCircleCommAndLikeListView.showSuccessView();
        }
    }

    private void showCommRefreshView(int size, ArrayList<NeighborCommEntity> commEntities) {
        iNeighborCircleCommAndLikeListView.stopRefresh();
        if (size != 0){
            iNeighborCircleCommAndLikeListView.updateListView(commEntities);
        }
    }

    /**
     * The footer spinner stops first. An empty page adds nothing and leaves the rows already
     * shown.
     */
    private void showCommLoadMoreView(int size, ArrayList<NeighborCommEntity> commEntities) {
        iNeighborCircleCommAndLikeListView.stopLoadMore();
        if (size != 0){
            iNeighborCircleCommAndLikeListView.loadMoreView(commEntities);
        }
    }

    /**
     * Unlike load-more, a non-empty refresh also calls showSuccessView, which moves the screen out
     * of an empty or no-network state left by the first load. An empty refresh keeps the current
     * rows.
     */
    private void showRefreshView(int size, ArrayList<NeighborCommEntity> commEntities) {
        iNeighborCircleCommAndLikeListView.stopRefresh();
        if (size != 0){
            iNeighborCircleCommAndLikeListView.updateListView(commEntities);
            iNeighborCircleCommAndLikeListView.showSuccessView();
        }
    }

    /**
     * Same steps as showCommLoadMoreView, used by the like list.
     */
    private void showLoadMoreLikeView(int size, ArrayList<NeighborCommEntity> commEntities) {
        iNeighborCircleCommAndLikeListView.stopLoadMore();
        if (size != 0){
            iNeighborCircleCommAndLikeListView.loadMoreView(commEntities);
        }
    }
}
