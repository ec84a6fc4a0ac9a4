package com.jaltetec.zhijiake.activity.personal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.FeedbackRecordAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FeedbackRecordEntity;
import com.jaltetec.zhijiake.iview.IFeedbackRecordView;
import com.jaltetec.zhijiake.presenter.FeedbackRecordPresenter;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.XRTextView;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

/**
 * Shows one feedback thread, chosen by the row id in the launching intent, and lets the user post
 * a reply.
 */
public class FeedbackRecordActivity extends BaseActivity implements IFeedbackRecordView{
	//BEGIN INITIALIZE CONTROLLERS
	
		//initialize FeedbackRecordPresenter
		private FeedbackRecordPresenter feedbackRecordPresenter=new FeedbackRecordPresenter(this);
		@Bind(R.id.feedback_record_list)
		ListView mListView;
		@Bind(R.id.feedback_record_list_loading_layout)
		LoadingView loadingView;
		@Bind(R.id.feedback_recore_send_edit)
		EditText replyEdit;
	//END 
		
	//BEGIN organize the UI view after bind it
	//common 
		//top
		//top comeback button
		@Bind(R.id.pub_rgt_img_left_layout)
		RelativeLayout comebackLayout;
		
		//top center title
		@Bind(R.id.pub_rgt_img_center_title)
		TextView titleText;
	
		private ProgressDialog dialog;
	//END 
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.feedback_record_layout);
		}
		
		@Override
		protected void findView() {
			// Bind the annotated views
			ButterKnife.bind(this);
		} 
		
		@Override
		protected void setListener() {
			loadingView.setOnRetryClickListener(new OnRetryClickListener() {
				
				@Override
				public void onRetry() {
					
					feedbackRecordPresenter.getFeedbackRecordList();
				}
			});
			
		}
		
		@Override
		protected void initData() {
			titleText.setText(R.string.suggest_record_title);
			
			//get the FeedbackRecordEntity list
			feedbackRecordPresenter.initFeedbackRecordConfig(getApplicationContext());
		}
	
		//click the comeback button in the feedback layout
		@OnClick(R.id.pub_rgt_img_left_layout)
		void comebackClick(){
			this.finish();
		}
		
		//click the send button to reply
		@OnClick(R.id.feedback_record_send_button)
		void sendBtnClick(){
			Constant.hintSoftKeyboard(this, replyEdit);
			// The keyboard is hidden before sending. The presenter reads the text through
			// getReplyText.
			feedbackRecordPresenter.replyFeedback();
		}

		// The view is canceled , also destroyed
		@Override
		protected void onDestroy() {
			super.onDestroy();
			//withdraw the view reference
				//withdraw the view reference that belong to the activity
				comebackLayout.removeAllViews();
				//hidden the loading view
				hiddenLoadingView();
		}
		
	
		
		//be used in reflesh the view after the reply success.
		@Override
		public void updateFeedbackRecordView() {
			// After a reply the whole thread is loaded again through the same path as the first
			// load.
			feedbackRecordPresenter.initFeedbackRecordConfig(getApplicationContext());
		}

		@Override
		public void showLoadingView() {
			// show LoadingView

			loadingView.showLoadingView();
			mListView.setVisibility(View.GONE);
		}

		@Override
		public void showEmptyView() {
			// show no comment data
			loadingView.showEmptyView();
			mListView.setVisibility(View.GONE);
		}

		@Override
		public void showErrDataView(String content) {
			// show err data view with content in it
			loadingView.showErrorDataView(content);
			mListView.setVisibility(View.GONE);
		}
		
		@Override
		public void showNoNetView() {
			loadingView.showNoNetView();
			mListView.setVisibility(View.GONE);
		}

		@Override
		public void showErrNetView(String content) {
			// show err net view with content in it
			loadingView.showErrorNetView(content);
			mListView.setVisibility(View.GONE);
		}

		@Override
		public void showSuccessView() {
			// show success loading view together with the listview
			loadingView.showSuccessView();
			mListView.setVisibility(View.VISIBLE);
		}
		
		@Override
		public void showLoadingDialog(String content) {
			// Same guard as the feedback form: only one dialog at a time, until hiddenLoadingView
			// clears the field.
			if(dialog==null)
				dialog =Constant.showDialog(FeedbackRecordActivity.this, "", content);
		}

		@Override
		public void showToast(String content, boolean isLong) {
			CustomToast.showToast(getApplicationContext(), content,isLong);
		}

		@Override
		public void hiddenLoadingView() {
			if(dialog!=null){
				dialog.dismiss();
				dialog=null;
			}
		}
		
		@Override
		public String getRowId() {
			// Returns null when the intent has no "row_id" extra.
			// FeedbackListActivity.stepToFeedbackRecord sets it.
			return getIntent().getStringExtra("row_id");
		}
		
		@Override
		public String getReplyText() {
			return replyEdit.getText().toString().trim();
		}
		

		@Override
		public void setReplyEditEmpty() {
			replyEdit.setText("");
		}

		@Override
		public void addViewForFirstOfListView(String content, String time) {
			// add the original feedback as list header
			View headView =getLayoutInflater().inflate(R.layout.feedback_record_detail_head_lauout, null, false);
			// The header is attached first and then filled through the references found inside it.
			mListView.addHeaderView(headView);
			XRTextView commentEditText=(XRTextView) headView.findViewById(R.id.feedback_record_person_head_text);
			TextView timeEditText=(TextView) headView.findViewById(R.id.feedback_record_person_time_head_text);
			
			// Literal "<br/>" markers become newlines, so "a<br/>b" shows on two lines. replaceAll
			// treats the pattern as a regex, but it has no special characters.
			commentEditText.setText(StringUtils.getNoEmpty(content).replaceAll("<br/>", "\n"));
			timeEditText.setText(time);
		}

		@Override
		public void setAdapter(ArrayList<FeedbackRecordEntity> recordList) {
			mListView.setAdapter(new FeedbackRecordAdapter(getApplicationContext(), recordList));
		}
}
