/*
 * Shows one report chosen by the rowId extra and lets the user reply to it and rate it once it is
 * finished. getDetailData fetches the report and its replies through ReportModel and fills the
 * views; a successful reply or rating, a tagged EventBus event and the retry button all call it
 * again. The dialog field is shared by reply, rating and revoke, and closes when the next fetch or
 * a failed submit returns. Views must be bound in findView before initData reads them, and
 * onDestroy unregisters from EventBus and cancels pending requests.
 */
package com.jaltetec.zhijiake.activity.report.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.report.adapter.ReportCommentAdapter;
import com.jaltetec.zhijiake.activity.report.model.ReportModel;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.ReportDetailEntity;
import com.jaltetec.zhijiake.entity.ReportEntity;
import com.jaltetec.zhijiake.entity.ReportReplyEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;
import com.view.CircularImage;
import com.view.CustomListView;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.ScrollViewExtend;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the nine-photo delegate so taps on attached pictures open the full-screen pager.
 */
public class ReportDetailActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {

	@Bind(R.id.pub_rgt_txt_center_title)
	TextView titleText;

	@Bind(R.id.pub_rgt_txt_right_txt)
	TextView rightTxt;// 撤销

	@Bind(R.id.newonlinerepair_detail_item_photo_image)
	CircularImage detailItemPhotoImage;

	@Bind(R.id.newonlinerepair_detail_item_type)
	TextView detailItemType;

	@Bind(R.id.newonlinerepair_detail_item_time)
	TextView detailItemTime;

	@Bind(R.id.newonlinerepair_detail_item_status)
	TextView detailItemStatus;

	@Bind(R.id.newonlinerepair_detail_item_content)
	TextView detailItemContent;

	@Bind(R.id.newonlinerepair_detail_item_attach_pic)
	BGANinePhotoLayout detailItemAttachPic;

	@Bind(R.id.newonlinerepair_detail_replylistview)
	CustomListView detailReplylistview;

	@Bind(R.id.newonlinerepair_detail_allok_text)
	TextView detailAllokText;

	@Bind(R.id.newonlinerepair_detail_liucheng_listview)
	CustomListView detailLiuchengListview;

	@Bind(R.id.newonlinerepair_detail_reply_content_edt)
	EditText detailReplyContentEdt;

	@Bind(R.id.newonlinerepair_detail_reply_send_txt)
	TextView detailReplySendTxt;

	@Bind(R.id.newonlinerepair_detail_loading_view)
	LoadingView loadingView;

	@Bind(R.id.newonlinerepair_detail_xscrollView)
	ScrollViewExtend xScrollView;

	@Bind(R.id.newonlinerepair_detail_input_layout)
	LinearLayout detailInputLayout;

	@Bind(R.id.new_online_repair_detail_opinion)
	TextView opinion;

	@Bind(R.id.new_online_repair_detail_ratingbar)
	RatingBar ratingBar;

	@Bind(R.id.opinion_layout)
	LinearLayout opinionlayout;

	@Bind(R.id.evaluation_layout)
	LinearLayout evaluationLayout;

	@Bind(R.id.new_online_repair_detail_evaluation)
	TextView evaluationText;

	@Bind(R.id.ratingBar_layout)
	LinearLayout ratingBar_layout;

	@Bind(R.id.newonlinerepair_detail_jieguo_text)
	TextView jiesuTxt;

	/**
	 * Key of the shown report; the detail, reply and rating requests all send it.
	 */
	private String rowId;

	private ReportCommentAdapter commentAdapter;

	public String post_time = "";

	/**
	 * Rating sent by evaluation(), as the rating bar's float in text, so four stars become "4.0";
	 * it stays "0" if the user never moves the bar.
	 */
	public String star = "0";

	private Dialog cancledialog;

	/**
	 * Progress dialog shared by reply, rating and revoke; whichever opened it last is closed by
	 * the next fetch or failure callback.
	 */
	private ProgressDialog dialog;

	private int flag;

	public String un_read_count = "0";

	/**
	 * Holds each request's subscription so onDestroy can cancel them all at once.
	 */
	private CompositeSubscription compositeSubscription = new CompositeSubscription();

	/**
	 * 输入框禁止输入表情
	 */

	InputFilter emojiFilter = new InputFilter() {

		// 使输入框不允许输入表情
		Pattern emoji = Pattern.compile(
				"[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
				Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

		// Rejects the whole inserted chunk when any character in it matches: returning "" replaces
		// the source with nothing, while null keeps it unchanged, so pasting "ok" plus one emoji
		// inserts nothing at all.
		@Override
		public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
			Matcher emojiMatcher = emoji.matcher(source);
			if (emojiMatcher.find()) {
				showToast("不支持输入表情");
				return "";
			}
			return null;
		}
	};
	/**
	 * Built from the application context; un_read_count is set to "0" here, and the receiving side
	 * reads flag with 1 as default.
	 */
	public static Intent newIntent(int flag, String rowId) {
		Intent intent = new Intent(App.getInstance(),
				ReportDetailActivity.class);
		intent.putExtra("rowId", rowId);
		intent.putExtra("flag", flag);
		intent.putExtra("un_read_count", "0");
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_onlinerepair_detail_layout);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		compositeSubscription.unsubscribe();
		super.onDestroy();
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		isBaseActivityTrue = false;
		titleText.setText("详情");
		EventBus.getDefault().register(this);
		rowId = getIntent().getStringExtra("rowId");
		flag = getIntent().getIntExtra("flag", 1);
		un_read_count = getIntent().getStringExtra("un_read_count");
		// 输入框禁止输入表情
		detailReplyContentEdt.setFilters(new InputFilter[] { emojiFilter });

		// Runs after rowId is read from the intent, since the request sends it.
		getDetailData();

	}

	@Override
	protected void setListener() {

		// Retry from the error or no-network state simply repeats the fetch.
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {

			@Override
			public void onRetry() {

				getDetailData();
			}
		});

	}

	public void getDetailData() {
		Subscription subscription = new ReportModel()
				.getReportDetail(rowId)
				.subscribe(new BaseObserver<ReportDetailEntity>() {

					@Override
					protected void onSucceed(ReportDetailEntity entity) {
						// Closing here also ends a progress dialog opened by a reply, rating or
						// revoke, since those refresh through this method.
						if (dialog != null)
							dialog.dismiss();
						// A null entity skips every view update, so the loading view stays in
						// whatever state it was.
						if (entity!=null) {
							ReportEntity data=entity.getData();
							ArrayList<ReportReplyEntity> list=entity.getList();
							if(data!=null){
								showAllView(data);
							}
							// An empty reply list skips showReplyList, so the adapter set by an
							// earlier load stays and its replies remain listed.
							if(!ListUtils.isEmpty(list)){
								showReplyList(list);
							}

							opinionlayout.setVisibility(View.GONE);
							showSuccessView();
							// After each successful load, subscribers of the "getImmediateFlag"
							// tag receive true.
							EventBus.getDefault().post(true, "getImmediateFlag");
						}

						stopRefresh();
					}

					@Override
					protected void onFailed(int code, String message) {
						if (dialog != null)
							dialog.dismiss();
						stopRefresh();
						// Any failure, whatever its code, gives the generic network message and
						// the no-network view, whose retry reloads.
						showToast(Constant.getStr(R.string.net_error_msg));
						showNoNetView();
					}
				});
		compositeSubscription.add(subscription);
	}


	public void showAllView(ReportEntity entity) {
		ImageLoader.getImageLoader().showNetImage(entity.getPortait(),
				detailItemPhotoImage, R.drawable.person_center_owner_logo);

		detailItemType.setText(ReportModel.getTypeName(entity.getType()));
		detailItemContent.setText(entity.getContent());
		post_time = StringUtils.getNoEmpty(entity
				.getCreate_time());
		detailItemTime.setText(post_time);
		detailItemAttachPic.setDelegate(this);
		if (!ListUtils.isEmpty(entity.getPicData())) {
			detailItemAttachPic.setData(entity.getPicData());
		}

				//评价
				boolean isAssessed = entity.isAssessed();
				// Finished (status 2) and not yet rated: the rating area is shown with an editable
				// bar, and each change updates star for evaluation().
				if(!isAssessed&&entity.getStatus()==2){
					evaluationLayout.setVisibility(View.VISIBLE);
					ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
						@Override
						public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
							star = rating + "";
						}
					});
				}else if(entity.isAssessed() && entity.getStatus()==2){ //已评价，并已完成
					evaluationLayout.setVisibility(View.VISIBLE);
					evaluationText.setVisibility(View.GONE);
					int starNum = 0;
					if(entity.getStar()!=null){
						// Already rated: the saved star fills a read-only bar, so "3" shows three
						// stars and a null star shows none.
						starNum = NumberUtil.strToInt(entity.getStar());
					}
					ratingBar.setRating(starNum);
					ratingBar.setIsIndicator(true);
				}

	}

	public void showReplyList(ArrayList<ReportReplyEntity> list) {
		if (!ListUtils.isEmpty(list)) {
			// A new adapter is built on each call, replacing the previous list.
			commentAdapter = new ReportCommentAdapter(this, list);
			detailReplylistview.setAdapter(commentAdapter);
		}

	}

	public void showToast(String mess) {
		CustomToast.showToast(getApplicationContext(), mess, false);
	}

	@OnClick({ R.id.pub_rgt_txt_left_layout })
	public void comebackClick(View view) {
		finish();
	}

	@OnClick( R.id.new_online_repair_detail_evaluation)
	public void evaluation(View view) {
		evaluation();
	}

	@OnClick({ R.id.newonlinerepair_detail_reply_send_txt })
	void sendreplayMsg() {
		// Length is checked on the trimmed text before emptiness: 141 characters are refused, 140
		// pass, and text of only spaces trims to empty and gets the empty message.
		String content = detailReplyContentEdt.getText().toString().trim();
		if (content.length() > 140) {
			showToast("回复内容不能超过140个字");
		} else if (!StringUtils.isEmpty(content)) {
			repairReply(content);
		} else {
			showToast("回复内容为空");
		}

	}

	@OnClick({ R.id.pub_rgt_txt_right_txt })
	void clickSendBtn() {
		// On confirm the prompt closes and a progress dialog opens in dialog, which a later fetch
		// or failed submit closes.
		cancledialog = PubAlert.newshowExitDialog(this, "", "确定撤销？",
				"确定", "取消", new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						if (cancledialog != null) {
							cancledialog.dismiss();
						}
						dialog = Constant.showDialog(
								ReportDetailActivity.this, "", "提交中...");
					}
				});
	}

	/**
	 * Reloads when an event with this tag carries true; false is ignored.
	 */
	@Subscriber(tag = "update_new_online_detail")
	void updateOnlineDetail(boolean flag) {

		if (flag) {
			getDetailData();
		}
	}

	@Override
	public void onClickNinePhotoItem(BGANinePhotoLayout view, View clickedView,
			int position, String model, ArrayList<String> models) {

		// Opens the pager on all attached images, starting at the tapped one.
		BigImagePagerActivity.startImagePagerActivity(this, models, position);

	}

	@Override
	public boolean onLongClickNinePhotoItem(BGANinePhotoLayout view,
			View clickedView, int position, String model,
			List<String> models) {
		// Returning false leaves the long press unconsumed.
		return false;
	}

	public void stopRefresh() {
	}


	/**
	 * Each of these state methods switches the loading view; all but showSuccessView hide the
	 * content and the reply bar, so only a successful load shows them.
	 */
	public void showLoadingView() {
		loadingView.showLoadingView();
		xScrollView.setVisibility(View.GONE);
		detailInputLayout.setVisibility(View.GONE);
	}

	public void showEmptyView() {
		loadingView.showEmptyView();
		xScrollView.setVisibility(View.GONE);
		detailInputLayout.setVisibility(View.GONE);
	}

	public void showErrDataView(String errormsg) {
		loadingView.showErrorDataView(errormsg);
		xScrollView.setVisibility(View.GONE);
		detailInputLayout.setVisibility(View.GONE);
	}

	public void showNoNetView() {
		loadingView.showNoNetView();
		xScrollView.setVisibility(View.GONE);
		detailInputLayout.setVisibility(View.GONE);
	}

	public void showErrNetView(String errormsg) {
		loadingView.showErrorNetView(errormsg);
		xScrollView.setVisibility(View.GONE);
		detailInputLayout.setVisibility(View.GONE);
	}

	public void showSuccessView() {

		loadingView.showSuccessView();
		xScrollView.setVisibility(View.VISIBLE);
		detailInputLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏软件盘
	 */
	public boolean hideSoftInput() {

		// Hides the keyboard for the focused view's window and returns the input manager's result.
		return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
	}

	/**
	 * 评价
	 */
	public void evaluation(){
		// The dialog stays open through the request; on success the refresh in getDetailData
		// closes it.
		dialog = Constant.showDialog(this, "", "提交中...");
		Subscription subscription = new ReportModel()
				.commitEvaluation(ReportModel.createEvaluationParams(rowId,star))
				.subscribe(
						new BaseObserver<String>() {

							@Override
							protected void onSucceed(String data) {
								// After success the reload renders the rating area again, so once
								// the server reports the report as rated the bar turns read-only.
								detailReplyContentEdt.setText("");
								getDetailData();
								hideSoftInput();
								showToast("评价成功");
							}

							@Override
							protected void onFailed(int code,
													String message) {
								if (dialog != null)
									dialog.dismiss();

								// Without a connection the generic network text is shown;
								// otherwise the server's message.
								String msg;
								if (!NetUtil
										.isConnectInternet(getApplicationContext())) {
									msg = Constant
											.getStr(R.string.net_error_msg);
								} else {
									msg = message;
								}
								showToast(msg);
							}
						});
		compositeSubscription.add(subscription);
	}


	public void repairReply(String reply_content) {

		// Same flow as evaluation(): progress dialog, request, then a refresh that closes the
		// dialog on success.
		dialog = Constant.showDialog(this, "", "提交中...");

		Subscription subscription = new ReportModel()
				.replyReport(rowId,reply_content)
				.subscribe(
						new BaseObserver<String>() {

							@Override
							protected void onSucceed(String data) {
								detailReplyContentEdt.setText("");
								// The refresh rebuilds the reply list, so the new reply appears
								// once the server returns it.
								getDetailData();
								hideSoftInput();
								showToast("提交成功");
							}

							@Override
							protected void onFailed(int code,
									String message) {
								if (dialog != null)
									dialog.dismiss();

								String msg;
								if (!NetUtil
										.isConnectInternet(getApplicationContext())) {
									msg = Constant
											.getStr(R.string.net_error_msg);
								} else {
									msg = message;
								}
								showToast(msg);
							}
						});
		compositeSubscription.add(subscription);

	}


}
