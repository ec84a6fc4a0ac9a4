/*
 * Lists the user's site reservations in a pull-to-refresh XListView, fetched with the access token
 * in pages of twenty, and lets each row cancel its order or open the dialer. refreshStatu records
 * what started the current request and locationCount holds the offset sent with it. onRefresh,
 * onLoadMore and a successful cancel set both fields before calling getMyListData. That method's
 * callback reads refreshStatu to choose between the loading view, stopRefresh and stopLoadMore.
 * The adapter is created on the first non-empty page and reused afterwards, and row click handlers
 * are attached after each non-empty page.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.adapter.SiteBookOrderAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteOrderEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.SiteBookDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Description:我的预定
 */
public class SiteBookOrderActivity extends BaseActivity implements XListView.IXListViewListener {

	@Bind(R.id.my_site_reservation_listview)
   XListView xListView;
	@Bind(R.id.my_site_reservation__loading_layout)
   LoadingView loadingView;
	@Bind(R.id.pub_rgt_txt_center_title)
   TextView titleText;

   /**
    * 0 means the first load, 1 a pull-to-refresh or post-cancel reload, and 2 a load-more. It
    * stays 0 until onRefresh, onLoadMore or a successful cancel changes it.
    */
   private int refreshStatu;
   /**
    * Offset of the first order to request, moved in steps of 20. For example: 0, then 20 after one
    * load-more, then back to 0 on refresh.
    */
   private int locationCount = 0;

   private SiteBookOrderAdapter siteBookOrderAdapter;
   /**
    * Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
    */
   private Dialog dialog;

   @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_site_reservation_layout);
	}

	@Override
	protected void findView() {

		// Fills the @Bind fields; initData and setListener dereference them, so binding has to
		// happen first.
		ButterKnife.bind(this);
	}

   /**
    * 初始化数据
    */
	@Override
	protected void initData() {

		titleText.setText("我的预订");
		// The first request goes out with refreshStatu 0 and locationCount 0.
		getMyListData();
	}

	@Override
	protected void setListener() {

		xListView.setXListViewListener(this);
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {
			@Override
			public void onRetry() {

				// A retry reuses whatever refreshStatu and locationCount the failed request had.
				getMyListData();
			}
		});
	}

	/**
	 * 获取我的订单的列表数据
	 */
	public void getMyListData() {

		SiteBookDao dao = new SiteBookDao();
		String token = LoginDao.getAccessToken();
		dao.SiteBookMyOrder(getApplicationContext(), token, locationCount, new ResponseResultCallBack() {
			@Override
			public void onError(Call call, Exception e) {

				// Canceled calls leave the screen untouched.
				if (!call.isCanceled()) {
					CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg), false);
					if (refreshStatu == 0) {
						showNoNetView();  // 无网络状态的显示
					} else if (refreshStatu == 1) {
						xListView.stopRefresh();
					} else {
						// onLoadMore advanced the offset before this request, so stepping back
						// keeps the next load-more on the same page. For example, 40 fails and
						// becomes 20, and the next onLoadMore asks for 40 again.
						locationCount = locationCount - 20;
						xListView.stopLoadMore();
					}
				}
			}

			@Override
			public void onResponse(ResponseEntity responseEntity) {

				ArrayList<SiteOrderEntity> orderEntities = null;
				if (responseEntity != null) {
					// A null response leaves orderEntities null, which the emptiness check below
					// treats the same as an empty page.
					orderEntities = responseEntity.getEntitys(SiteOrderEntity.class);
				}

				// An empty or null page hides the list on a first load or refresh; on load-more it
				// only ends loading.
				if (ListUtils.isEmpty(orderEntities)) {
					if (refreshStatu == 2) {
						xListView.stopLoadMore();
						// An empty page turns off further load-more until a new page of 20 turns
						// it back on.
						xListView.setPullLoadEnable(false);
					} else {
						xListView.stopRefresh();
						xListView.setVisibility(View.GONE);
						showEmptyView();  // 可能是空数据
					}
				} else {
                  int size = ListUtils.getSize(orderEntities);
                  // A full page of 20 suggests more may follow: 20 keeps pull-load on, while 13
                  // turns it off.
                  xListView.setPullLoadEnable(size >= 20 ? true : false);
					// A first load or refresh replaces the list contents; a load-more appends to
					// them.
					if (refreshStatu == 0 || refreshStatu == 1) {
                     showRefreshList(orderEntities, size);
					} else {
                     showMoreList(orderEntities, size);
					}
					showSuccessView();
					// Runs after the adapter has been set, because setBtnClickListener
					// dereferences siteBookOrderAdapter.
					setBtnClickListener();
					xListView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

   /**
    * 显示更新之后的数据
    * @param entities
    * @param size
    */
   private void showRefreshList(ArrayList<SiteOrderEntity> entities, int size) {

      if (size != 0) {
         // The first non-empty page creates the adapter and attaches it; later refreshes swap the
         // data through updateData.
         if (siteBookOrderAdapter == null) {
            siteBookOrderAdapter = new SiteBookOrderAdapter(getApplicationContext(), entities);
            xListView.setAdapter(siteBookOrderAdapter);
         } else {
            siteBookOrderAdapter.updateData(entities);
         }
         xListView.stopRefresh();
      } else {
         CustomToast.showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg), false);
      }
   }

   /**
    * 底部加载更多的数据处理
    * @param entities
    * @param size
    */
   private void showMoreList(ArrayList<SiteOrderEntity> entities, int size) {

      // stopLoadMore runs whether or not anything was appended, so the footer always leaves its
      // loading state.
      if (size != 0 && siteBookOrderAdapter != null) {
         siteBookOrderAdapter.addMoreList(entities);
      }
      xListView.stopLoadMore();
   }

   /**
    * 取消订单，电话预订
    */
   public void setBtnClickListener() {

      siteBookOrderAdapter.setSiteOrderClickListener(new SiteBookOrderAdapter.SiteBookorderClicklistener() {
         @Override
         public void cancleSiteOrder(int position, final SiteOrderEntity entity) {

            // 确认后取消订单
            dialog = PubAlert.showExitDialog(SiteBookOrderActivity.this, "", "确定取消订单？", "确定", "取消", new View.OnClickListener() {
               @Override
               public void onClick(View v) {

                  // dialog holds the alert created for this click, which is dismissed before the
                  // cancel request is sent.
                  if (dialog != null) {
                     dialog.dismiss();
                  }
                  // entity is the tapped row's order, captured as final so the listener can read
                  // its reserve_id.
                  CancleOrder(entity.reserve_id);
               }
            });
         }

         @Override
         public void callSiteOrder(int position, SiteOrderEntity entity) {

            // 进入拨打页面
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.phone_number));
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            startActivity(dialIntent);
         }
      });
   }

	/**
	 * 取消订单接口处理
	 */
	public void CancleOrder(int reserve_id) {

		SiteBookDao dao = new SiteBookDao();
		String token = LoginDao.getAccessToken();
		dao.SiteBookCancleOrder(getApplicationContext(), token, reserve_id , new ResponseResultCallBack() {
			@Override
			public void onError(Call call, Exception e) {

				if (!call.isCanceled()) {
					showToast(Constant.getStr(R.string.net_error_msg));
				}
			}

			@Override
			public void onResponse(ResponseEntity responseEntity) {

				// A successful cancel reloads from the first order as a refresh. The
				// server message is shown either way.
				if (responseEntity.isSuccess()) {
					refreshStatu = 1;
					locationCount = 0;
					getMyListData();
				}
				showToast(responseEntity.msg);
			}
		});
	}

	/**
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {

      // A refresh always restarts from offset 0.
      refreshStatu = 1;
      locationCount = 0;
      getMyListData();
	}

	/**
	 * 上拉加载列表数据
	 */
	@Override
	public void onLoadMore() {

      refreshStatu = 2;
      // The offset is advanced before the request is sent; onError subtracts 20 again if the
      // request fails.
      locationCount = locationCount + 20;
      getMyListData();
	}

	@OnClick(R.id.pub_rgt_txt_left_layout)
	void goback() {
		finish();
	}

	/**
	 * 无数据情况的显示
	 */
	public void showEmptyView() {

		loadingView.showEmptyView();
		xListView.setVisibility(View.GONE);
	}

	public void showErrDataView(String msg) {

		loadingView.showErrorDataView(msg);
		xListView.setVisibility(View.GONE);
	}

	public void showErrNetView(String msg) {

		loadingView.showErrorNetView(msg);
		xListView.setVisibility(View.GONE);
	}

	public void showSuccessView() {

		loadingView.showSuccessView();
		xListView.setVisibility(View.VISIBLE);
	}

	public void showLoadingView() {

		loadingView.showLoadingView();
		xListView.setVisibility(View.GONE);
	}

	public void showNoNetView() {

		loadingView.showNoNetView();
		xListView.setVisibility(View.GONE);
	}

	public void showToast(String msg) {

		CustomToast.showToast(getApplicationContext(), msg, false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Hands off to the ViewBinder's unbind, which nulls the three bound view fields.
		ButterKnife.unbind(this);
	}

}
