/*
 * Shows one neighbourhood-circle post with its pictures, author, time and counts, and below it a
 * list that switches between the post's comments and its likes, plus a reply box for comments.
 * onCreate reads the post from the intent. It either draws the post directly or, when the post
 * arrived without a like count, asks the presenter for its details; in both cases loadData then
 * asks for the list picked by loadWitch. The presenter answers through the view callbacks, which
 * swap the loading, error, empty and list states, install adapters and update counts. Reply state
 * lives in toUid and the edit hint: tapping another user's comment targets them, and resetHint
 * returns to a plain comment.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.NegihborCircleCommListAdapter;
import com.jaltetec.zhijiake.adapter.NegihborCircleLikeListAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.NeighborCommEntity;
import com.jaltetec.zhijiake.entity.NeighborDetailEntity;
import com.jaltetec.zhijiake.entity.NeighborMyReleaseEntity;
import com.jaltetec.zhijiake.iview.INeighborCircleCommAndLikeListView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.NeighborSocialDao;
import com.jaltetec.zhijiake.presenter.NeighborCircleCommAndLikeListPresenter;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CircularImage;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.bganinelayout.BGANinePhotoLayout;
import com.widget.xrefreshview.XRefreshView;
import com.widget.xrefreshview.XScrollView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the view side of the presenter and as the delegate of the nine-photo grid, so taps on
 * thumbnails come back to onClickNinePhotoItem.
 */
public class NeighborCircleCommAndLikeActivity extends BaseActivity implements INeighborCircleCommAndLikeListView,
        BGANinePhotoLayout.Delegate {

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
    @Bind(R.id.pub_right_img_titlebar_layout)
    LinearLayout pubRightImgTitlebarLayout;
    //列表数据加载前的 loadingView层
    @Bind(R.id.specical_events_list_loading_layout)
    LoadingView loadingLayout;
    /**
     * Created with this activity as its view during field initialisation, before onCreate runs;
     * every list and detail request goes through it.
     */
    NeighborCircleCommAndLikeListPresenter neighborCircleCommAndLikeListPresenter = new NeighborCircleCommAndLikeListPresenter(this);
    @Bind(R.id.user_pic_cimg_view)
    CircularImage userPicCimgView;
    @Bind(R.id.user_name_txt)
    TextView userNameTxt;
    @Bind(R.id.time_txt)
    TextView timeTxt;
    @Bind(R.id.location_txt)
    TextView locationTxt;
    @Bind(R.id.message_content_txt)
    TextView messageContentTxt;
    @Bind(R.id.like_num_txt)
    TextView likeNumTxt;
    @Bind(R.id.like_under_line)
    TextView likeUnderLine;
    @Bind(R.id.like_linl)
    LinearLayout likeLinl;
    @Bind(R.id.common_num_txt)
    TextView commonNumTxt;
    @Bind(R.id.comm_under_line)
    TextView commUnderLine;
    @Bind(R.id.comm_linl)
    LinearLayout commLinl;
    @Bind(R.id.common_list_listview)
    CustomListView commonListListview;
    @Bind(R.id.neighbor_message_pic_grid)
    BGANinePhotoLayout neighborMessagePicGrid;
    @Bind(R.id.like_iv)
    ImageView likeIv;
    @Bind(R.id.reply_send_txt)
    TextView replySendTxt;
    @Bind(R.id.reply_content_edt)
    EditText replyContentEdt;
    @Bind(R.id.input_layout)
    LinearLayout inputLayout;
    @Bind(R.id.comm_and_like_sv)
    XScrollView commAndLikeSv;
    @Bind(R.id.circle_content_lnl)
    LinearLayout circleContentLnl;
    @Bind(R.id.content_rl)
    RelativeLayout contentRl;
    @Bind(R.id.comm_and_like_tab_lin)
    LinearLayout commAndLikeTabLin;
    @Bind(R.id.refreashviewneiborcomm)
    XRefreshView refreshView;
    @Bind(R.id.neighbortextgone)
    TextView textViewgone;


    /**
     * Each setAdapter call replaces the adapter with a fresh instance; the comment adapter also
     * backs updateListView and loadMoreView.
     */
    NegihborCircleCommListAdapter negihborCircleCommListAdapter;
    NegihborCircleLikeListAdapter negihborCircleLikeListAdapter;


    /**
     * The post being shown, taken from the intent extra. Its id keys every presenter request, and
     * addCommNum edits its comment_nums in place.
     */
    NeighborMyReleaseEntity neighborMyReleaseEntity;

    /**
     * Selects which list loadData, load-more and setAdapter work on: LOADCOMM for comments,
     * LOADLIKE for likes. The intent's "type" extra sets it and defaults to 0, so comments show
     * when no type is given.
     */
    private int loadWitch = 0;
    public static final int LOADCOMM = 0;
    public static final int LOADLIKE = 1;

    /**
     * Holds the text of the last reply sent.
     */
    private String reylyStr = "";

    /**
     * Uid of the commenter being replied to, sent with each reply. It stays empty unless a row by
     * another user was tapped, and resetHint clears it again.
     */
    private String toUid = "";

    /**
     * True when the header is filled from the detail request rather than the intent; a retry then
     * re-requests the details as well as the list.
     */
    private boolean isFromMessageList = false;

    /**
     * The post extra must be present, because its fields are read straight away. The EventBus
     * registration here pairs with unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.neighbor_circle_comm_and_like_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        neighborMyReleaseEntity = (NeighborMyReleaseEntity) intent.getSerializableExtra("neighbor_message");
        loadWitch = intent.getIntExtra("type", 0);

        EventBus.getDefault().register(this);
        // An empty liked_nums is taken to mean the post came without its counts. The header is
        // then filled later by showNeighborMessage(NeighborDetailEntity) rather than from the
        // intent.
        if (TextUtils.isEmpty(neighborMyReleaseEntity.liked_nums)) {
            isFromMessageList = true;
            neighborCircleCommAndLikeListPresenter.getNeighborDetailData(getApplicationContext(), neighborMyReleaseEntity.id);
        } else {
            showNeighborMessage();
        }
        // Runs in both branches, so the list request goes out at once and does not wait for the
        // detail response.
        loadData();
    }

    /**
     * Fills the header from the intent's post; the photo grid gets a delegate and data only when
     * pics is non-null.
     */
    private void showNeighborMessage() {
        if (neighborMyReleaseEntity.pics != null) {
            neighborMessagePicGrid.setDelegate(this);
            neighborMessagePicGrid.setData(neighborMyReleaseEntity.pics);
        }
        userNameTxt.setText(neighborMyReleaseEntity.name);
        timeTxt.setText(neighborMyReleaseEntity.addtime);
        locationTxt.setText(neighborMyReleaseEntity.from);

        messageContentTxt.setText(neighborMyReleaseEntity.content);
        ImageLoader.getImageLoader().showNetImage(neighborMyReleaseEntity.avatar, userPicCimgView, R.drawable.person_center_owner_logo);

        commonNumTxt.setText(neighborMyReleaseEntity.comment_nums);
        likeNumTxt.setText(neighborMyReleaseEntity.liked_nums);
    }


    /**
     * 显示从详情接口获取的邻里圈消息
     *
     * @param neighborDetailEntity 消息详情
     */
    @Override
    public void showNeighborMessage(NeighborDetailEntity neighborDetailEntity) {
        // The delegate is set before the null check, unlike the intent path, so the grid reports
        // taps back even when no pictures are set.
        neighborMessagePicGrid.setDelegate(this);
        if (neighborDetailEntity.detail.getPics() != null) {
            neighborMessagePicGrid.setData(neighborDetailEntity.detail.getPics());
        }
        userNameTxt.setText(neighborDetailEntity.detail.getName());
        timeTxt.setText(neighborDetailEntity.detail.getAddtime());
        locationTxt.setText(neighborDetailEntity.detail.getFrom());
        messageContentTxt.setText(neighborDetailEntity.detail.getContent());
        ImageLoader.getImageLoader().showNetImage(neighborDetailEntity.detail.getAvatar(), userPicCimgView, R.drawable.person_center_owner_logo);
        // Concatenating with an empty string turns each total into text for setText.
        commonNumTxt.setText("" + neighborDetailEntity.reply_total);
        likeNumTxt.setText("" + neighborDetailEntity.liked_total);
        // The comment list is reloaded after the details arrive only when needToget is set.
        if (needToget) {
            loadWitch = LOADCOMM;
            loadData();
        }
    }

    private boolean needToget = false;


    /**
     * Clears the reply target and the typed text, and puts back the plain "评论" hint. loadData and
     * most taps outside the list call it, so a pending reply to someone is dropped when the user
     * moves on.
     */
    private void resetHint() {
        toUid = "";
        replyContentEdt.setHint("评论");
        replyContentEdt.setText("");
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    /**
     * Sets the refresh view for pull-up load-more only: there is no pull-down refresh and no
     * automatic refresh or load-more, loading starts on release, and the pinned time is 1000 ms.
     */
    @Override
    protected void initData() {
        pubRgtImgCenterTitle.setText("正文");
        commonListListview.setVisibility(View.VISIBLE);
        refreshView.setAutoRefresh(false);
        refreshView.setPullRefreshEnable(false);
        refreshView.setPullLoadEnable(true);
        refreshView.setPinnedTime(1000);
        refreshView.setAutoLoadMore(false);
        refreshView.setMoveForHorizontal(true);
        refreshView.enableReleaseToLoadMore(true);
    }

    // 用于更新列表的信息
    @Override
    public void loadData() {
        // Shows the post content and drops any reply target, then asks the presenter for the
        // current list and sets the tab underline to match. The like branch shows the
        // neighbortextgone view and leaves the input bar as it was. The comment branch shows the
        // input bar and hides that view.
        circleContentLnl.setVisibility(View.VISIBLE);
        resetHint();
        if (loadWitch == LOADLIKE) {
            neighborCircleCommAndLikeListPresenter.initLikeListView(getApplicationContext(), neighborMyReleaseEntity.id);
            likeUnderLine.setVisibility(View.VISIBLE);
            commUnderLine.setVisibility(View.GONE);
            textViewgone.setVisibility(View.VISIBLE);
        } else {
            neighborCircleCommAndLikeListPresenter.initCommListView(getApplicationContext(), neighborMyReleaseEntity.id);
            likeUnderLine.setVisibility(View.GONE);
            commUnderLine.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.VISIBLE);
            textViewgone.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the reply box, then hides the keyboard for whichever view has focus, returning what
     * hideSoftInputFromWindow reports.
     */
    @Override
    public boolean hideSoftInput() {
        replyContentEdt.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.hideSoftInputFromWindow(NeighborCircleCommAndLikeActivity.this.getCurrentFocus().getWindowToken(),
                0);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackBtnClick() {
        finish();
    }

    /**
     * Load-more reads loadWitch at the time of the pull, so switching tabs changes which list gets
     * the next page.
     */
    @Override
    protected void setListener() {
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                if (loadWitch == LOADCOMM) {
                    neighborCircleCommAndLikeListPresenter.onCommListLoadMore(getApplicationContext(), neighborMyReleaseEntity.id);
                } else {
                    neighborCircleCommAndLikeListPresenter.onLikeListLoadMore(getApplicationContext(), neighborMyReleaseEntity.id);
                }
            }
        });
        loadingLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reloads the list and, if the header came from the detail request, also
                // asks for the details again.
                loadData();
                if (isFromMessageList) {
                    neighborCircleCommAndLikeListPresenter.getNeighborDetailData(getApplicationContext(), neighborMyReleaseEntity.id);
                }
            }
        });
    }


    @Override
    @OnClick({R.id.like_linl, R.id.comm_linl, R.id.reply_send_txt, R.id.main_layout, R.id.content_rl,
            R.id.comm_and_like_tab_lin, R.id.circle_content_lnl})
    public void onClick(View v) {
        // Containers around the post and tabs only reset the reply state. The two tabs set
        // loadWitch, the underline, the input bar and list visibility before reloading. The send
        // button posts the reply.
        switch (v.getId()) {
            case R.id.circle_content_lnl:
            case R.id.main_layout:
            case R.id.comm_and_like_tab_lin:
                resetHint();
                break;
            case R.id.comm_linl:
                commUnderLine.setVisibility(View.VISIBLE);
                likeUnderLine.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                commonListListview.setVisibility(View.VISIBLE);
                loadWitch = LOADCOMM;
                inputLayout.setVisibility(View.VISIBLE);
                loadData();
                break;
            case R.id.like_linl:
                likeUnderLine.setVisibility(View.VISIBLE);
                commUnderLine.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                commonListListview.setVisibility(View.VISIBLE);
                loadWitch = LOADLIKE;
                inputLayout.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.reply_send_txt:
                // Constant.isFastDoubleClick returns early here, so a quick double tap on send
                // produces one reply.
                if (Constant.isFastDoubleClick()) {
                    return;
                }
                // An empty box sends nothing; otherwise the text goes out with the post id and the
                // current toUid.
                if (!TextUtils.isEmpty(replyContentEdt.getText())) {
                    reylyStr = replyContentEdt.getText().toString();
                    neighborCircleCommAndLikeListPresenter.neighborCommReply(this, neighborMyReleaseEntity.id, toUid, reylyStr);
                }
                break;

            default:
                resetHint();
                break;

        }
    }


    @Override
    public void showLoadingView() {
        commonListListview.setVisibility(View.GONE);
        loadingLayout.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        // Shows the success state of the loading layer but keeps the list hidden, so neither a
        // spinner nor a list is visible.
        showSuccessView();
        commonListListview.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errorMsg) {
        loadingLayout.showErrorDataView(errorMsg);
        commonListListview.setVisibility(View.GONE);

    }

    @Override
    public void showNoNetView() {
        // Unlike showNoNetLikeView, this also hides the post content and the reply bar, leaving
        // only the no-network state on screen.
        loadingLayout.showNoNetView();
        commonListListview.setVisibility(View.GONE);
        circleContentLnl.setVisibility(View.GONE);
        inputLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetLikeView() {
        loadingLayout.showNoNetView();
        commonListListview.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errorMsg) {
        loadingLayout.showErrorNetView(errorMsg);
        commonListListview.setVisibility(View.GONE);

    }

    @Override
    public void showSuccessView() {
        loadingLayout.showSuccessView();
    }

    @Override
    public void addCommNum() {
        // Adds one to the entity's comment_nums, not to the displayed text: "7" becomes "8" and is
        // written back to both. Integer.parseInt throws NumberFormatException if comment_nums is
        // empty or not a number.
        int oldCommNum = Integer.parseInt(neighborMyReleaseEntity.comment_nums);
        neighborMyReleaseEntity.comment_nums = "" + (oldCommNum + 1);
        commonNumTxt.setText(neighborMyReleaseEntity.comment_nums);
    }

    @Override
    public void refreshCommListAndContent() {
        // Setting isFromMessageList makes later retries refetch the details; the detail response
        // then redraws the header with fresh totals.
        isFromMessageList = true;
        neighborCircleCommAndLikeListPresenter.getNeighborDetailData(getApplicationContext(), neighborMyReleaseEntity.id);
    }

    @Override
    public void showToast(String message) {
        CustomToast.showToast(getApplicationContext(), message);
    }

    @Override
    public void stopRefresh() {
        refreshView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        refreshView.stopLoadMore();
    }

    @Override
    public void setLoadMoreViewVisible(boolean canScroll) {
        // The flag is inverted: canScroll true gives setLoadComplete(false), so load-more stays
        // available, while false marks loading complete.
        refreshView.setLoadComplete(!canScroll);
    }

    @Override
    public void setAdapter(ArrayList<NeighborCommEntity> neighborCommList) {
        // A new adapter replaces any earlier one on each call, and only the comment list gets an
        // item click listener.
        if (loadWitch == LOADCOMM) {    // 列表是评论信息界面
            //评论列表数据
            commonListListview.setAdapter(negihborCircleCommListAdapter = new NegihborCircleCommListAdapter(getApplicationContext(), neighborCommList));
            loadingLayout.setVisibility(View.GONE);
            commonListListview.setVisibility(View.VISIBLE);

            commonListListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Rows by the logged-in user reset the reply state instead of making the user
                    // reply to themselves.
                    if (!negihborCircleCommListAdapter.getItem(position).uid.equals(LoginDao.getUid())) {
                        //显示输入法
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard's current state, then the reply box
                        // takes focus.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        replyContentEdt.requestFocus();

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 500);
                        // The hint shows "回复：" plus the commenter's name, and toUid keeps their
                        // uid for the next send.
                        replyContentEdt.setHint("回复：" + negihborCircleCommListAdapter.getItem(position).name);
                        toUid = "" + negihborCircleCommListAdapter.getItem(position).uid;
                    } else {
                        resetHint();
                    }

                }
            });
        } else {  // 列表是喜欢信息界面
            // 喜欢列表数据
            commonListListview.setAdapter(negihborCircleLikeListAdapter = new NegihborCircleLikeListAdapter(getApplicationContext(), neighborCommList));
            loadingLayout.setVisibility(View.GONE);
            commonListListview.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void updateListView(ArrayList<NeighborCommEntity> neighborCommList) {
        // Both this method and loadMoreView act on the comment adapter, so setAdapter must have
        // run in LOADCOMM mode before either is called.
        negihborCircleCommListAdapter.updateItemView(neighborCommList);
    }

    @Override
    public void loadMoreView(ArrayList<NeighborCommEntity> neighborCommList) {
        negihborCircleCommListAdapter.loadMoreView(neighborCommList);
    }

    @Override
    public void refreshAgain() {
        // Requests page 0 of the circle with the stored access token and corp row id; a non-null
        // response switches to the comment tab and reloads it.
        String accessToken = LoginDao.getAccessToken();
        String corpRowId = SharedpreferencesUtil.getCorpRowId();
        NeighborSocialDao neighborSocialDao = new NeighborSocialDao();
        neighborSocialDao.NeighborFragment(this, accessToken, corpRowId, 0, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(ResponseEntity responseObject) {
                if (responseObject != null) {
                    loadWitch = LOADCOMM;
                    loadData();
                }
                ListUtils.isEmpty(null);
            }
        });
        // Posted right after the request is sent, without waiting for its response; true is the
        // event and the tag is the key subscribers match on.
        EventBus.getDefault().post(true, "update_noticeneighbor_info");
    }


    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the full-screen pager on all of the post's image URLs, starting at the tapped one.
        BigImagePagerActivity.startImagePagerActivity(NeighborCircleCommAndLikeActivity.this, models, position);
    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate so the bus holds no reference to a finished
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
