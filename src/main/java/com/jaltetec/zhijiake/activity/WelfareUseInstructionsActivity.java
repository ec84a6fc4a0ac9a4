/*
 * Shows welfare usage instructions as HTML in a WebView, fetched from the network. onCreate sets
 * the layout, reads the "type" extra and starts the request with the stored access token. The
 * callback gives the returned HTML to the WebView and switches the loading view between its
 * loading, empty, no-network and success states. bodyLayout is visible only in the success state.
 * The retry handler runs the same request again, and findView must have bound the fields before
 * any state switch touches them.
 */
package com.jaltetec.zhijiake.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.entity.WelfareUseInstructionsEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.WelfareUseInstructionsDao;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import okhttp3.Call;

public class WelfareUseInstructionsActivity extends BaseActivity implements IBaseLoadingView {
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Bind(R.id.instructions_wv)
    WebView webView;

    @Bind(R.id.system_notice_detail_loading_layout)
    LoadingView loadingView;//加载布局

    @Bind(R.id.system_notice_detail_body_layout)
    LinearLayout bodyLayout;

    /**
     * Starts as empty, but onCreate overwrites it with getStringExtra, which returns null when the
     * intent has no "type" extra. That null is passed to the request unchanged.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welfare_use_instructions_layout);
        type = getIntent().getStringExtra("type");
        getUseInstructionsData();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("使用说明");

        // The loading state hides bodyLayout until the request callback picks a final state.
        showLoadingView();
    }

    private void getUseInstructionsData() {
        // The token is read on every call, so a retry uses the current token rather than one
        // captured at startup.
        String token = LoginDao.getAccessToken();
        getUseInstructionsDataByNet(token,type);
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getUseInstructionsData();
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackOnClick(View view) {
        finish();
    }

    /*
    * 获取使用说明数据
    * */
    private void getUseInstructionsDataByNet(String accessToken, String type) {
        WelfareUseInstructionsDao dao = new WelfareUseInstructionsDao(new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call leaves the current state unchanged. Any other failure shows the
                // no-network state.
                if (!call.isCanceled()) {
                    showNoNetView();
                }
            }
            @Override
            public void onResponse(HttpResultEntity resultEntity) {
                WelfareUseInstructionsEntity useInstructionsEntity = null;
                // A null result skips parsing, so a null result and a null parsed entity both end
                // in the empty state.
                if (resultEntity != null){
                    useInstructionsEntity = resultEntity.getEntity(WelfareUseInstructionsEntity.class);
                }
                if (useInstructionsEntity != null) {
                    // Lets the WebView fetch images referenced by the HTML, which
                    // setBlockNetworkImage(true) would suppress.
                    webView.getSettings().setBlockNetworkImage(false);
                    // A null base URL with text/html and UTF-8 loads the instructions string
                    // directly as page content.
                    webView.loadDataWithBaseURL(null, useInstructionsEntity.instructions, "text/html", "utf-8", null);
                    showSuccessView();
                } else {
                    showEmptyView();
                }
            }
        });
        dao.getWelfareInstructions(this, accessToken,type);
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
    }
}
