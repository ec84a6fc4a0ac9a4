package com.jaltetec.zhijiake.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.FeedbackMessageAdapter;
import com.jaltetec.zhijiake.entity.FeedbackEntity;
import com.jaltetec.zhijiake.iview.IFeedbackListView;
import com.jaltetec.zhijiake.presenter.FeedbackListPresenter;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

/**
 * Lists past feedback. The presenter moves the screen between the loading, empty, error and
 * success states below.
 */
public class FeedbackListActivity extends BaseActivity implements IFeedbackListView{
	//BEGIN INITIALIZE CONTROLLERS
		//initialize feedbackListPresenter
		private FeedbackListPresenter feedbackListPresenter=new FeedbackListPresenter(this);
		@Bind(R.id.suggest_message_list)
		ListView mListView;
		@Bind(R.id.feedback_message_loading_layout)
		LoadingView loadingView;
		//BEGIN organize the UI view after bind it
		//common 
			//top
			//top comeback button
			@Bind(R.id.pub_rgt_img_left_layout)
			RelativeLayout comeBackButton;
			
			//top center title
			@Bind(R.id.pub_rgt_img_center_title)
			TextView titleText;
	//END 	
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.feedback_message_layout);
		}
		
		@Override
		protected void findView() {
			// Bind the annotated views
			ButterKnife.bind(this);
		} 

		@Override
		protected void setListener() {
			// Retry calls getFeedbackList directly, while the first load goes through initView
			// with the application context.
			loadingView.setOnRetryClickListener(new OnRetryClickListener() {
				
				@Override
				public void onRetry() {
					feedbackListPresenter.getFeedbackList();
				}
			});
		}
		
		@Override
		protected void initData() {
			titleText.setText(R.string.suggest_message_title);
			
			//load the feedback list
			feedbackListPresenter.initView(getApplicationContext());
		
		}

		//click the comeback button in the feedback layout
		@OnClick(R.id.pub_rgt_img_left_layout)
		void comebackClick(){
			this.finish();
		}
		
		// The view is canceled , also destroyed
		@Override
		protected void onDestroy() {
			super.onDestroy();
			//withdraw the view reference
			//withdraw the view reference that belong to the activity
			comeBackButton.removeAllViews();
		}
		
	
		@Override
		public void showToast(String content, boolean isLong) {
			CustomToast.showToast(getApplicationContext(), content, isLong);
		}
	
		@Override
		public void setAdapter(ArrayList<FeedbackEntity> feedbackList) {
			// A new adapter on each call replaces whatever list was shown before.
			mListView.setAdapter(new FeedbackMessageAdapter(this, feedbackList));
		}

		@Override
		public void stepToFeedbackRecord(String row_id) {
			// the record page only needs the row id
			Intent intent =new Intent(getApplicationContext(),FeedbackRecordActivity.class);
			// This key must match the one FeedbackRecordActivity.getRowId reads, or the record
			// page gets null.
			intent.putExtra("row_id", row_id);
			startActivity(intent);
		}

		@Override
		public void showLoadingView() {
			// show LoadingView

			loadingView.showLoadingView();
			// Every state except success hides the list so only the LoadingView shows.
			// showSuccessView is the only place that makes the list visible again.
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
}
