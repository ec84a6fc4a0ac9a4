/*
 * Shows the logistics packages of one order, whose order number arrives in the "order_sn" extra.
 * findView binds the annotated views, initData sets the title and calls loadData, and the HTTP
 * reply is parsed into a map by MikigooGoodsModel and rendered by showData. showData fills an
 * expandable list with every group expanded. A row can copy its express code to the clipboard, and
 * a tapped package opens a details screen.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooLogisticsListAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooLogisticsTrackingListEntity;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.MapUtils;
import com.view.CustomExpandableListView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class MikigooLogisticsTrackingActivity extends BaseActivity{

	@Bind(R.id.pub_rgt_txt_left_layout)
	RelativeLayout backLayout;
	@Bind(R.id.pub_rgt_txt_center_title)
	TextView titleTxt;
	@Bind(R.id.logistics_tracking_exlistview)
	CustomExpandableListView mExpandableListView;
	@Bind(R.id.mikigoo_logistics_tracking_loading_layout)
	LoadingView loadingView;

	private String orderSn;
	private MikigooLogisticsListAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logistics_tracking_expandablelistview_layout);
	}
	
	@Override
	protected void onDestroy() {
		backLayout.removeAllViews();
		super.onDestroy();
	}
	
	/* (non-Javadoc)
	 * @see com.jaltetec.zhijiake.activity.base.BaseActivity#findView()
	 */
	@Override
	protected void findView() {
		// Fills the @Bind fields; initData uses titleTxt and loadingView, so this has to run
		// before it.
		ButterKnife.bind(this);
	}

	/* (non-Javadoc)
	 * @see com.jaltetec.zhijiake.activity.base.BaseActivity#initData()
	 */
	@Override
	protected void initData() {
		titleTxt.setText("查看物流");
		Intent intent = getIntent();
		// Kept as a field because steptoLogisticsdetails forwards it to the details screen.
		orderSn = intent.getStringExtra("order_sn");
		loadingView.showLoadingView();
		loadData(orderSn);
	}

	/* (non-Javadoc)
	 * @see com.jaltetec.zhijiake.activity.base.BaseActivity#setListener()
	 */
	@Override
	protected void setListener() {
		
	}
	
	/**
	 * 获取网络数据
	 * @param orderSn
	 */
	private void loadData(String orderSn){
		String url = UrlConfig.LOGISTICSTRACKING_LIST;
		ApiParams apiParams = new ApiParams();
		// The session token is sent twice, as session_id and as access_token.
		apiParams.append("session_id", LoginDao.getAccessToken());
		apiParams.append("order_sn", orderSn);
    	apiParams.append("access_token", LoginDao.getAccessToken());
		HttpUtils.get(this, url, apiParams, new HttpResultCallBack() {
			
			@Override
			public void onResponse(HttpResultEntity httpResultEntity) {
				HashMap<String, Object> map = MikigooGoodsModel.getLogisticsTrackingList(httpResultEntity);
				showData(map);
			}
			
			@Override
			public void onError(Call call, Exception e) {
				// Cancelled calls are ignored; other failures show the no-network page and a
				// toast.
				if (!call.isCanceled()) {
					loadingView.showNoNetView();
					CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
				}
			}
		});
	}
	
	private void showData(HashMap<String, Object> map){
		
		ArrayList logisticsList = null;
		// The list is read only when the parsed map is non-empty and its "state" entry is true;
		// otherwise the empty page is shown, as it is for an empty list.
		if (!MapUtils.isEmpty(map) && (Boolean)map.get("state")) {
			logisticsList = (ArrayList) map.get("logtackList");
		}
		
		if(ListUtils.isEmpty(logisticsList)){
			loadingView.showEmptyView();
		}else{
			adapter = new MikigooLogisticsListAdapter(this, mExpandableListView, logisticsList);
			mExpandableListView.setAdapter(adapter);
			
			// 设置二级目录默认展开
			int groupCount = ListUtils.getSize(logisticsList);
			// Every group is expanded once after the adapter is set, so all tracking entries are
			// visible without tapping.
			for (int i = 0; i < groupCount; i++) {
				mExpandableListView.expandGroup(i);
			}
			
			// A copy request from a row puts that row's express code on the clipboard.
			adapter.setItemCopyListener(new MikigooLogisticsListAdapter.ItemCopyListener() {
				
				@Override
				public void copyExpress_code(String express_code) {
					copyCode(express_code);
				}
			});
			// A tap on a package opens its tracking details.
			mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
					steptoLogisticsdetails(((MikigooLogisticsTrackingListEntity) adapter.getGroup(groupPosition)).getExpress_code());
					// Returning true marks the click as handled, so tapping a group does not
					// collapse or expand it.
					return true;
				}
			});
			
			loadingView.showSuccessView();
		}
		
	}
	
	/**
	 * 返回
	 */
	@OnClick(R.id.pub_rgt_txt_left_layout)
	void comebackClick() {
		finish();
	}
	
	/**
	 * Passes both the order number and the tapped package's express code to the details screen.
	 */
	public void steptoLogisticsdetails(String expressCode){
		Intent intent = new Intent(this, MikigooGoodsLogisticsdetailsActivity.class);
		intent.putExtra("order_sn", orderSn);
		intent.putExtra("express_code", expressCode);
		startActivity(intent);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	private void copyCode(String code){
		ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip carries the code as plain text under the label "code".
		ClipData clipData = ClipData.newPlainText("code", code);
		cmb.setPrimaryClip(clipData);
		
		CustomToast.showToast(this.getApplicationContext(), "快递单号已复制到剪贴板");
	}
	
}
