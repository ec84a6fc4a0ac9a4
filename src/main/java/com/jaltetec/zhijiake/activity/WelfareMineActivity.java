/*
 * Shows the user's welfare balance and a log list with three tabs, and acts as the view side for
 * WelfareMinePresenter. The loadWitch mode picks which request loadData sends: mode 0 fetches the
 * balance and overview, and modes 1 to 3 fetch a filtered log. Tab clicks and the
 * "refreshWelfareMineAll" event change the mode, restyle the tabs and reload. The presenter
 * answers through setAdapter, showAmount and the show*View state callbacks. The activity registers
 * with EventBus in findView and unregisters in onDestroy.
 */
package com.jaltetec.zhijiake.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.WelfareMineListAdapter;
import com.jaltetec.zhijiake.entity.NeighborDetailEntity;
import com.jaltetec.zhijiake.entity.WelfarePropertyLogEntity;
import com.jaltetec.zhijiake.iview.IWelfareMineListView;
import com.jaltetec.zhijiake.presenter.WelfareMinePresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

/**
 *我的福利列表
 */
public class WelfareMineActivity extends BaseActivity implements IWelfareMineListView
{
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView pubRgtImgRightImg;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout pubRgtImgRightLayout;
    @Bind(R.id.welfare_mine_list_listview)
    XListView welfareMineListListView;
    @Bind(R.id.welfare_mine_list_loading_layout)
    LoadingView loadingLayout;
    @Bind(R.id.money_can_use_txt)
    TextView moneyCanUseTxt;
    @Bind(R.id.all_log_txt)
    TextView allLogTxt;
    @Bind(R.id.ern_log_txt)
    TextView ernLogTxt;
    @Bind(R.id.use_log_txt)
    TextView useLogTxt;
    @Bind(R.id.all_line)
    View allLine;
    @Bind(R.id.ern_log_line)
    View ernLogLine;
    @Bind(R.id.use_log_line)
    View useLogLine;

    @Bind(R.id.pub_rgt_img_center_title)
    TextView pubRgtImgCenterTitle;
    @Bind(R.id.content_lin)
    LinearLayout contentLin;

    WelfareMineListAdapter welfareMineListAdapter;
    WelfareMinePresenter welfareMinePresenter=new WelfareMinePresenter(this);
    /**
     * Holds the current load mode, one of the constants below. It starts at LOADALL, so the first
     * loadData fetches the balance overview. The value is sent to the presenter as a string, for
     * example "2" for USE_FEE_LOG.
     */
    private int loadWitch=0;
    public static final int LOADALL=0;//全部
    public static final int ERN_FEE_LOG=1;//赚取福利
    public static final int USE_FEE_LOG=2;//使用福利
    public static final int ALL_FEE_LOG=3;//记录
    /**
     * Set by showAmount and forwarded to WelfareActionActivity. It stays empty until the presenter
     * reports an amount.
     */
    private String money="";
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welfare_mine_layout);
        ButterKnife.bind(this);
        // Holds the "type" string extra; WelfareMainActivity sends "1". It stays null when the
        // extra is absent, and it is passed on unchanged when the action screen opens.
        type=getIntent().getStringExtra("type");
        loadData();
    }
    /**
     * Runs when an event with this tag is posted while the activity is registered. It puts the
     * tabs back into the highlighted "all" style and reloads in LOADALL mode.
     */
    @Subscriber(tag = "refreshWelfareMineAll")
    protected void refreshAllList(boolean flag){
        loadWitch=LOADALL;
        setLoadAllDataUi();
        loadData();
    }
    @Override
    protected void findView() {
        // Registration happens here and is undone in onDestroy, so events are received only while
        // the activity is alive.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackBtnClick(){
        finish();
    }

    @Override
    protected void initData() {
        pubRgtImgCenterTitle.setText("物业费抵扣");
        pubRgtImgRightImg.setImageResource(R.drawable.welfare_btn_more2x);
        pubRgtImgRightLayout.setVisibility(View.VISIBLE);
        pubRgtImgRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent=new Intent();
                intent.setClass(WelfareMineActivity.this,WelfareActionActivity.class);
                // Carries along the last amount from showAmount and the type from the starting
                // intent.
                intent.putExtra("money",money);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
        // Pull-to-refresh is off on this screen, so only load-more reaches the listener in
        // practice.
        welfareMineListListView.setPullRefreshEnable(false);
    }

    @Override
    protected void setListener() {
        welfareMineListListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
             // The current mode goes along with each request, so paging stays within the selected
             // tab's log.
             welfareMinePresenter.onLikeListRefresh(getApplicationContext(),loadWitch+"");
            }

            @Override
            public void onLoadMore() {

                welfareMinePresenter.onLikeListLoadMore(getApplicationContext(),loadWitch+"");
            }
        });
        loadingLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(),msg);
    }

    @Override
    public void stopRefresh() {
        welfareMineListListView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        welfareMineListListView.stopLoadMore();
    }

    @Override
    public void setLoadMoreViewVisible(boolean isVisible) {
        welfareMineListListView.setPullLoadEnable(isVisible);
    }
    /**
     * Unlike the main screen, this hides the loading layout and shows the list directly, because
     * showSuccessView here leaves the list's visibility unchanged.
     */
    @Override
    public void setAdapter(ArrayList<WelfarePropertyLogEntity> datas) {
        welfareMineListAdapter=new WelfareMineListAdapter(getApplicationContext(),datas);
        welfareMineListListView.setAdapter(welfareMineListAdapter);
        loadingLayout.setVisibility(View.GONE);
        welfareMineListListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateListView(ArrayList<WelfarePropertyLogEntity> datas) {
        welfareMineListAdapter.updateItemView(datas);
    }

    @Override
    public void loadMoreView(ArrayList<WelfarePropertyLogEntity> datas) {
        welfareMineListAdapter.loadMoreView(datas);
    }
    @Override
    public void loadData() {

        // Shows the content area again, since showNoNetView hides it. A retry after a network
        // failure therefore restores the header.
        contentLin.setVisibility(View.VISIBLE);
        // LOADALL (0) calls initMyWelfareFee. Modes 1, 2 and 3 all call getWelfareMineData with
        // the mode as text. Any other value sends no request.
        switch (loadWitch){
            case LOADALL:
                welfareMinePresenter.initMyWelfareFee(getApplicationContext());
                break;
            case ERN_FEE_LOG:
            case USE_FEE_LOG:
            case ALL_FEE_LOG:
                welfareMinePresenter.getWelfareMineData(getApplicationContext(),loadWitch+"");
                break;
        }
    }

    @Override
    public void showLoadingView() {
        welfareMineListListView.setVisibility(View.GONE);
        loadingLayout.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingLayout.showEmptyView();
        welfareMineListListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errorMessage) {
        loadingLayout.showErrorDataView(errorMessage);
        welfareMineListListView.setVisibility(View.GONE);
    }

    /**
     * Only this state also hides contentLin, so the balance and tabs disappear until loadData runs
     * again.
     */
    @Override
    public void showNoNetView() {
        loadingLayout.showNoNetView();
        contentLin.setVisibility(View.GONE);
        welfareMineListListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errorMessage) {
        loadingLayout.showErrorNetView(errorMessage);
        welfareMineListListView.setVisibility(View.GONE);
    }

    @Override
    public void showNeighborMessage(NeighborDetailEntity neighborDetailEntity) {

    }

    @Override
    public void showSuccessView() {
        loadingLayout.showSuccessView();
    }

    /**
     * Puts a line break between the label and the amount, and keeps the amount for the action
     * screen.
     */
    @Override
    public void showAmount(String amount) {
        moneyCanUseTxt.setText("可用\n"+amount);
        this.money=amount;
    }

    /**
     * Each branch restyles all three tabs before it reloads: the chosen tab gets the title-bar
     * color, and the other two get gray text and white underlines.
     */
    @OnClick({R.id.all_log_txt, R.id.ern_log_txt, R.id.use_log_txt})
    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.all_log_txt:
                setLoadAllDataUi();
                // The "all" tab switches to ALL_FEE_LOG (3), not LOADALL. Tapping it therefore
                // fetches a log through getWelfareMineData instead of the balance overview.
                loadWitch=ALL_FEE_LOG;
                loadData();

                break;
            case R.id.ern_log_txt:
                ernLogTxt.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
                allLogTxt.setTextColor(Color.parseColor("#3A3A3A"));
                useLogTxt.setTextColor(Color.parseColor("#3A3A3A"));
                loadWitch=ERN_FEE_LOG;
                ernLogLine.setBackgroundColor(getResources().getColor(R.color.new_titlebar_bg));
                useLogLine.setBackgroundColor(Color.WHITE);
                allLine.setBackgroundColor(Color.WHITE);
                loadData();
                break;
            case R.id.use_log_txt:
                useLogTxt.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
                ernLogTxt.setTextColor(Color.parseColor("#3A3A3A"));
                allLogTxt.setTextColor(Color.parseColor("#3A3A3A"));
                useLogLine.setBackgroundColor(getResources().getColor(R.color.new_titlebar_bg));
                ernLogLine.setBackgroundColor(Color.WHITE);
                allLine.setBackgroundColor(Color.WHITE);
                loadWitch=USE_FEE_LOG;
                loadData();
                break;
        }

    }
    /**
     * Highlights only the "all" tab and leaves loadWitch unchanged. Callers set the mode
     * themselves.
     */
    private void setLoadAllDataUi(){
        allLogTxt.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
        ernLogTxt.setTextColor(Color.parseColor("#3A3A3A"));
        useLogTxt.setTextColor(Color.parseColor("#3A3A3A"));
        allLine.setBackgroundColor(getResources().getColor(R.color.new_titlebar_bg));
        useLogLine.setBackgroundColor(Color.WHITE);
        ernLogLine.setBackgroundColor(Color.WHITE);

    }
    /**
     * Clears the bound views and unregisters from EventBus, so a later "refreshWelfareMineAll"
     * event no longer reaches this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
