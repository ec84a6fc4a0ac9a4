/*
 * Stacks five full-size state panes (loading, data error, empty, no network, network error) inside
 * one FrameLayout and shows one of them at a time, hiding the whole container on success. Each
 * show method sets the visibility of all five panes, so the result does not depend on which state
 * was shown before. Tapping the retry control on any of the four non-loading panes first switches
 * back to the loading pane and then calls the registered OnRetryClickListener, if one is set. A
 * new instance starts in the loading state.
 */
package com.view.loadview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;

public class LoadingView extends FrameLayout implements ILoadingView{
    private Context mContext;
    private View emptyView;
    private View loadingView;
    private View noNetView;
    private View errNetView;
    private View errDataView;
    private OnRetryClickListener onRetryClickListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here, so the panes are built whether the view is created in
     * code or inflated from XML.
     */
    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }

    /**
     * Panes are added in this order, so later ones sit above earlier ones in the frame; the show
     * methods keep only one visible, so the stacking never shows.
     */
    private void initView() {
        loadingView = createLoadingView();
        if(null != loadingView) {
            addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        errDataView = createErrDataView();
        if(null != errDataView) {
            addView(errDataView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        emptyView = createEmptyView();
        if(null != emptyView) {
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        noNetView = createNoNetView();
        if(null != noNetView) {
            addView(noNetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        errNetView = createErrNetView();
        if(null != errNetView) {
            addView(errNetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // Runs only after all five pane fields are assigned, because showLoadingView touches every
        // one of them.
        showLoadingView();
    }

    private View createLoadingView() {
        // Inflated without a parent; initView supplies the MATCH_PARENT layout params when it adds
        // each pane.
        return View.inflate(mContext, R.layout.ic_loading_view, null);
    }

    private View createEmptyView() {
        final View view = View.inflate(mContext, R.layout.ic_no_empty, null);
        ImageView emptyImg = (ImageView) view.findViewById(R.id.ic_no_empty_image);
        // The handler switches to loading before calling the listener, so a listener that
        // immediately calls another show method wins, rather than being overwritten by the loading
        // pane.
        emptyImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                if(null != onRetryClickListener) {
                    onRetryClickListener.onRetry();
                }
            }
        });
        return view;
    }

    private View createErrDataView() {
        final View view = View.inflate(mContext, R.layout.ic_error_data, null);
        ImageView errDataImg = (ImageView) view.findViewById(R.id.ic_error_data_image);
        errDataImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                if(null != onRetryClickListener) {
                    onRetryClickListener.onRetry();
                }
            }
        });
        return view;
    }

    private View createNoNetView() {
        final View view = View.inflate(mContext, R.layout.ic_no_net, null);
        TextView retryTxt = (TextView) view.findViewById(R.id.ic_no_net_refresh_txt);
        // On this pane, the tap target for retry is the refresh text rather than an image.
        retryTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                if(null != onRetryClickListener) {
                    onRetryClickListener.onRetry();
                }
            }
        });
        return view;
    }

    private View createErrNetView() {
        final View view = View.inflate(mContext, R.layout.ic_error_net, null);
        ImageView errNetImg = (ImageView) view.findViewById(R.id.ic_error_net_img);
        errNetImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingView();
                if(null != onRetryClickListener) {
                    onRetryClickListener.onRetry();
                }
            }
        });
        return view;
    }

    /**
     * Every show method assumes all five panes exist, as initView leaves them.
     */
    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
        noNetView.setVisibility(View.GONE);
        errNetView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errDataView.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        loadingView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        errNetView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errDataView.setVisibility(View.GONE);
        TextView errTxt = (TextView) emptyView.findViewById(R.id.ic_no_empty_text);
        // The message is reset to the fixed no-data text on every call, replacing whatever the
        // layout or an earlier call put there.
        errTxt.setText("暂无数据");
        setVisibility(View.VISIBLE);
    }

    public void showErrorDataView(String errorTxt) {
        loadingView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        errNetView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errDataView.setVisibility(View.VISIBLE);
        TextView errTxt = (TextView) errDataView.findViewById(R.id.ic_error_data_text);
        // A null or empty errorTxt leaves the label unchanged. For example, showErrorDataView("")
        // called after showErrorDataView("timeout") still shows "timeout".
        if(!TextUtils.isEmpty(errorTxt)) {
            errTxt.setText(errorTxt);
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the two error states, this state takes no message; the layout's own text is shown.
     */
    public void showNoNetView() {
        loadingView.setVisibility(View.GONE);
        noNetView.setVisibility(View.VISIBLE);
        errNetView.setVisibility(GONE);
        emptyView.setVisibility(View.GONE);
        errDataView.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    public void showErrorNetView(String errorTxt) {
        loadingView.setVisibility(View.GONE);
        noNetView.setVisibility(GONE);
        errNetView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        errDataView.setVisibility(View.GONE);
        TextView errTxt = (TextView) errNetView.findViewById(R.id.ic_error_net_txt);
        // As with the data error pane, a null or empty message keeps the previous label text.
        if(!TextUtils.isEmpty(errorTxt)) {
            errTxt.setText(errorTxt);
        }
        setVisibility(View.VISIBLE);
    }

    public void showSuccessView() {
        loadingView.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
        errNetView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errDataView.setVisibility(View.GONE);
        // GONE rather than INVISIBLE, so the container takes no layout space; any later show call
        // sets it VISIBLE again.
        setVisibility(View.GONE);
    }

    @Override
    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

}
