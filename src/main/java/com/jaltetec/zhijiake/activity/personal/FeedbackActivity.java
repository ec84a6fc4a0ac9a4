/*
 * Collects a feedback submission made of a question, a suggestion, and address, phone and qq
 * contact fields, which are read back trimmed through the IFeedbackView getters. Sending passes
 * the application context to FeedbackPresenter. The loading dialog, toast, stepToShowDialog and
 * setDeleteImgVisible methods are the callbacks this screen offers it. Each change to a contact
 * field hands that edit and its paired image to the presenter's setImageView. The header message
 * button opens FeedbackListActivity.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IFeedbackView;
import com.jaltetec.zhijiake.presenter.FeedbackPresenter;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

public class FeedbackActivity extends BaseActivity implements IFeedbackView{

	//BEGIN organize the UI view after bind it
	//common 
		//top
		//top comeback button
		@Bind(R.id.pub_rgt_img_left_layout)
		RelativeLayout comebackLayout;
	
		//top right message button
		@Bind(R.id.pub_rgt_img_right_layout)
		RelativeLayout messageLayout;
		
		//top center title
		@Bind(R.id.pub_rgt_img_center_title)
		TextView titleText;
		//top right message image
		@Bind(R.id.pub_rgt_img_right_img)
		ImageView messageImg;
		
	//suggest commit
		@Bind(R.id.feedback_shit_edit)
		EditText shitEdit;
		@Bind(R.id.feedback_suggest_edit)
		EditText suggestEdit;
		@Bind(R.id.feedback_address_edit)
		EditText addressEdit;
		@Bind(R.id.feedback_phone_edit)
		EditText phoneEdit;
		@Bind(R.id.feedback_qq_edit)
		EditText qqEdit;
		
		/**
		 * addressImg, callImg and qqImg pair with addressEdit, phoneEdit and qqEdit respectively
		 * in the text-change handlers below.
		 */
		@Bind(R.id.feedback_address_img)
		ImageView addressImg;
		@Bind(R.id.feedback_call_img)
		ImageView callImg;
		@Bind(R.id.feedback_qq_img)
		ImageView qqImg;
		
		//ProgressDialog
		ProgressDialog dialog;
	//END 
		
	
	//BEGIN INITIALIZE CONTROLLERS
		//initialize FeedbackPresenter
		private FeedbackPresenter feedbackPresenter=new FeedbackPresenter(this);
	//END 	
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.feedback_layout);
		}
		
		/**
		 * ButterKnife.bind searches the activity's content, so it finds views only after
		 * setContentView in onCreate has run. initData and every handler rely on the fields it
		 * fills.
		 */
		@Override
		protected void findView() {
			// Bind the annotated views
			ButterKnife.bind(this);
		} 

		@Override
		protected void setListener() {
			
		}
		
		/**
		 * Runs on every change to the address text. The phone and qq handlers below do the same
		 * with their own images.
		 */
		@OnTextChanged(R.id.feedback_address_edit)
		void addressTextChange(){
			feedbackPresenter.setImageView(addressImg, addressEdit);
		}
		@OnTextChanged(R.id.feedback_phone_edit)
		void phoneTextChange(){
			feedbackPresenter.setImageView(callImg, phoneEdit);
		}
		@OnTextChanged(R.id.feedback_qq_edit)
		void qqTextChange(){
			feedbackPresenter.setImageView(qqImg, qqEdit);
		}

		@Override
		protected void initData() {
			//display message button
			messageLayout.setVisibility(View.VISIBLE);
				// The right header image gets this drawable as its background, not as its image
				// source.
				messageImg.setBackgroundResource(R.drawable.icon_for_property_paid_info);
			titleText.setText(R.string.suggest_title);
		}

		//click the comeback button in the feedback layout
		@OnClick(R.id.pub_rgt_img_left_layout)
		void comebackClick(){
			Constant.hintSoftKeyboard(this, qqEdit);
			this.finish();
		}
		
		//click the message button to feedbackListActivity
		@OnClick(R.id.pub_rgt_img_right_layout)
		void stepToFeedbackMessage(){
			IntentUtil.startActivity(this, FeedbackListActivity.class);
		}
		
		// The view is canceled , also destroyed
		@Override
		protected void onDestroy() {
			// The dialog is dismissed first so it does not stay attached to a destroyed activity's
			// window. hiddenLoadingView does nothing when no dialog is showing.
			hiddenLoadingView();
			super.onDestroy();
			//withdraw the view reference
				//withdraw the view reference that belong to the activity
				comebackLayout.removeAllViews();
				messageLayout.removeAllViews();
				// Only the four image fields are cleared here. The edits and titleText keep their
				// references.
				messageImg=null;
				addressImg=null;
				callImg=null;
				qqImg=null;
		}
		
		//click the send button to add the feedback
		@OnClick(R.id.feedback_send_Button)
		void sendBtnClick(){
			feedbackPresenter.addFeedback(getApplicationContext());
		}
				
		
		
	@Override
	public void showToast(String content, boolean isLong) {
		CustomToast.showToast(getApplicationContext(), content,isLong);
	}


	/**
	 * The null check stops a second call from opening another dialog while one is up. The dialog
	 * has an empty title and uses content as its message.
	 */
	@Override
	public void showLoadingView(String content) {
		if(dialog==null)
			dialog =ProgressDialog.show(FeedbackActivity.this, "", content);
	}


	@Override
	public void hiddenLoadingView() {
		// Resetting dialog to null lets a later showLoadingView open a fresh one, and makes a
		// repeated call do nothing.
		if(dialog!=null){
			dialog.dismiss();
			dialog=null;
		}
	}


	/**
	 * Shows content as a toast and closes the screen, whatever value isSubmitBack holds.
	 */
	@Override
	public void stepToShowDialog(boolean isSubmitBack, String content) {
		CustomToast.showToast(getApplicationContext(),content);
		FeedbackActivity.this.finish();
	}
	

	@Override
	public String getQuestion() {
		// Trimming strips surrounding whitespace, so "  hi  " comes back as "hi". Each getter
		// below does the same for its own edit.
		return shitEdit.getText().toString().trim();
	}


	@Override
	public String getSuggest() {
		return suggestEdit.getText().toString().trim();
	}


	@Override
	public String getQQ() {
		return qqEdit.getText().toString().trim();
	}


	@Override
	public String getTel() {
		return phoneEdit.getText().toString().trim();
	}


	@Override
	public String getAddress() {
		return addressEdit.getText().toString().trim();
	}

	@Override
	public void setDeleteImgVisible(ImageView deleteImageView, int visibility) {
		deleteImageView.setVisibility(visibility);
	}

}
