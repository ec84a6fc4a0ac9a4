/*
 * Shows one page of store goods in a grid, with pull-to-refresh and an overlay for loading, empty
 * and error states, and keeps a total price across pages. newInstance stores the page position,
 * cid and refresh flag as arguments, and onCreateView reads them back before it loads the goods.
 * Each non-empty reply fills the adapter and hands it the show callback. Through that callback the
 * adapter stores the page's list in pageMap under position, and the total is then recomputed over
 * every list in the map. The caller can supply the map through setMap and the label for the total
 * through setShowView.
 */
package com.jaltetec.zhijiake.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.PropertyMainGridAdapter;
import com.jaltetec.zhijiake.entity.PropertyGoodsEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.jaltetec.zhijiake.model.dao.PropertyStoreDao;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.MapUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

import okhttp3.Call;

public class PropertyStoreGoodsFragment extends Fragment implements IBaseLoadingView {

	private static final String ARG_POSITION = "position";
	private int position;
	private String corpId;
	private String communityId;
	private String appId;
	private PropertyMainGridAdapter adapter;
	private View view;
	private boolean isRefresh = false;
	@Bind(R.id.property_store_goods_grid)
	GridView mGridView;
	private TextView totalPriceText;
	/**
	 * Maps page position to that page's goods. The total sums every entry, so lists placed here by
	 * other users of a map passed to setMap are counted too.
	 */
	private HashMap<Integer, ArrayList<PropertyGoodsEntity>> pageMap;
	private LoadingView loadingView;
	@Bind(R.id.property_store_main_refresh_ptrlayout)
	XRefreshView xRefreshView;
	/**
	 * Holds 0 until a pull-refresh starts and 1 after that. onError uses it to choose between
	 * showing the no-network view and only stopping the refresh.
	 */
	private int refreshStatu = 0;
	private String cid;

	/**
	 * 记录当前页商品并刷新总价
	 */
	PropertyMainGridAdapter.Show show = new PropertyMainGridAdapter.Show() {

		@Override
		public void showTotalPrice(ArrayList<PropertyGoodsEntity> list) {
			// The map is created here only when none was passed to setMap.
			if (pageMap == null) {
				pageMap = new HashMap<Integer, ArrayList<PropertyGoodsEntity>>();
			}
			// This replaces any earlier list for the same position, so each page is counted once
			// in the total.
			pageMap.put(position, list);
			getPageTotalPrice();
		}
	};

	/**
	 * The values are kept in the arguments Bundle, so a fragment that the system rebuilds still
	 * has them when getConfigId reads them.
	 */
	public static PropertyStoreGoodsFragment newInstance(int position, String cid, String corpid, String communityid,
			boolean isRefresh) {
		PropertyStoreGoodsFragment f = new PropertyStoreGoodsFragment();

		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		b.putString("cid", cid);
		b.putString("corpid", corpid);
		b.putString("communityid", communityid);
		b.putBoolean("isRefresh", isRefresh);
		f.setArguments(b);

		return f;
	}

	/**
	 * This changes only the stored cid. It takes effect the next time onCreateView runs
	 * getConfigId, and a pull-refresh before that still uses the old value.
	 */
	public void resetData(String cid) {
		this.getArguments().putString("cid", cid);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.property_store_main_grid_layout, null);
		// Must run first: position and isRefresh are read below, and getGoodsList sends appId,
		// corpId, communityId and cid.
		getConfigId();
		// Removes this page's old goods from the total until the adapter reports again.
		if (!MapUtils.isEmpty(pageMap) && pageMap.containsKey(position)) {
			pageMap.remove(position);
		}

		ButterKnife.bind(this, view);
		loadingView = (LoadingView) view.findViewById(R.id.property_store_main_no_content_layout);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// The inflated layout is wrapped in a new FrameLayout, and that wrapper is what the
		// fragment returns.
		FrameLayout layout = new FrameLayout(getActivity());
		layout.setLayoutParams(params);
		layout.addView(view);
		loadingView.showLoadingView();

		// With the refresh flag set, the whole map is cleared, not only this page's entry. The
		// total then restarts from whichever pages report next.
		if (isRefresh && pageMap != null) {
			pageMap.clear();
		}

		// Each view creation gets a new adapter. The show callback is attached to it only after
		// the first non-empty reply.
		adapter = new PropertyMainGridAdapter(getActivity());
		mGridView.setAdapter(adapter);

		initRefreshView();

		loadingView.setOnRetryClickListener(new OnRetryClickListener() {

			@Override
			public void onRetry() {
				getGoodsList();
			}
		});

		getGoodsList();
		return layout;
	}

	/**
	 * 初始化刷新控件
	 */
	private void initRefreshView() {
		xRefreshView.setAutoRefresh(false);
		xRefreshView.setPullRefreshEnable(true);// 设置允许下拉刷新
		xRefreshView.setPullLoadEnable(false);// 设置上拉加载不可用
		xRefreshView.setPinnedTime(1000);// 设置刷新完成后reside剩余时间
		xRefreshView.setAutoLoadMore(false);// 设置自动加载更多
		xRefreshView.setMoveForHorizontal(true);
		xRefreshView.enableReleaseToLoadMore(true);// 松开加载
		// Only pull-down refresh does any work. onLoadMore is empty because loading more is
		// switched off above.
		xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

			@Override
			public void onRefresh() {
				// After this, a network error only stops the spinner and keeps the grid, instead
				// of replacing it with the no-network view.
				refreshStatu = 1;
				getGoodsList();
			}

			@Override
			public void onLoadMore(boolean isSilence) {
			}
		});
	}

	/**
	 * 
	 * @Description:获取传递过来的参数及配置信息
	 */
	private void getConfigId() {
		position = getArguments().getInt(ARG_POSITION);
		isRefresh = getArguments().getBoolean("isRefresh");
		cid = getArguments().getString("cid");
		corpId = PropertyHomepageDao.getCorpId();
		communityId = PropertyHomepageDao.getCommunityId();
		appId = PropertyHomepageDao.getAppId();

	}

	/**
	 * 
	 * @Description: 获取商品列表信息
	 */
	private void getGoodsList() {
		new PropertyStoreDao().getPropertyStoreSubGoods(getActivity(), appId, corpId, communityId, cid, new HttpResultCallBack() {

			@Override
			public void onError(Call request, Exception e) {
				// A cancelled request changes no view and shows no toast.
				if (!request.isCanceled()) {
					if (refreshStatu == 0) {
						showNoNetView();
					} else {
						xRefreshView.stopRefresh();
					}
					CustomToast.showToast(getActivity(), R.string.net_error_msg, false);
				}
			}

			@Override
			public void onResponse(HttpResultEntity result) {
				ArrayList<PropertyGoodsEntity> goodsList = null;
				if (result != null) {
					goodsList = result.getEntitys(PropertyGoodsEntity.class);
				}
				// A null result, a null list and an empty list all end in the empty view.
				if (adapter != null && !ListUtils.isEmpty(goodsList)) {
					adapter.updateGoods(goodsList);
					adapter.setShow(show);
					showSuccessView();
				} else {
					showEmptyView();
				}
				// This runs on both branches, so a pull-refresh spinner ends whenever a reply
				// arrives.
				xRefreshView.stopRefresh();
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 22 is handled. RESULT_OK with data revalidates the returned goods at
		// selectPosition, which is 0 when absent. Result code 100 reloads the whole list.
		if (requestCode != 22) {
			return;
		}
		if (resultCode == Activity.RESULT_OK) {
			if (data != null) {
				PropertyGoodsEntity entity = data.getParcelableExtra("goodsEntity");
				int selectPosition = data.getIntExtra("position", 0);
				if (adapter != null) {
					adapter.validateGoods(entity, selectPosition, view);
				}
			}
		} else if (resultCode == 100) {
			getGoodsList();
		}
	}

	/**
	 * 
	 * @Description:获取商品总的金额数量 (不包含运费)
	 */
	public void getPageTotalPrice() {
		// Adds price times count for every item on every page, using strings through NumberUtil.
		// When xianshi_flag is "1", the unit price is xianshi_discount. Otherwise it is
		// discount_price, unless that is empty or "0.00", in which case it is price. Example:
		// price 12.50 with count 2, plus discount_price 3.00 with count 1, gives a total of 25 + 3
		// = 28.
		String totalPrice = "0.00";
		Iterator<Entry<Integer, ArrayList<PropertyGoodsEntity>>> iterator = pageMap.entrySet().iterator();
		String price;
		while (iterator.hasNext()) {
			Entry<Integer, ArrayList<PropertyGoodsEntity>> entry = iterator.next();
			ArrayList<PropertyGoodsEntity> list = entry.getValue();
			for (int i = 0; i < list.size(); i++) {
				PropertyGoodsEntity entity = list.get(i);
				String msxs_flag = entity.getXianshi_flag();
				if (!StringUtils.isEmpty(msxs_flag) && msxs_flag.equals("1")) {
					price = NumberUtil.multiply(entity.getXianshi_discount(), String.valueOf(entity.getCount()));
					// 算出单品的属性价格
				} else {

					String discount_price = entity.getDiscount_price();
					if (StringUtils.isEmpty(discount_price) || discount_price.equals("0.00")) {
						price = NumberUtil.multiply(entity.getPrice(), String.valueOf(entity.getCount()));
					} else {
						price = NumberUtil.multiply(discount_price, String.valueOf(entity.getCount()));
					}

				}
				totalPrice = NumberUtil.add(totalPrice, price);
			}

		}
		// If NumberUtil hands back an empty string, the total falls back to "0.00".
		if (StringUtils.isEmpty(totalPrice)) {
			totalPrice = "0.00";
		}
		// Without a label set through setShowView, the total is computed but not shown anywhere.
		if (totalPriceText != null) {
			totalPriceText.setText(totalPrice);
		}
	}

	public void setShowView(TextView totalPriceText) {
		this.totalPriceText = totalPriceText;
	}

	public void setMap(HashMap<Integer, ArrayList<PropertyGoodsEntity>> pageMap) {
		this.pageMap = pageMap;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * These IBaseLoadingView methods only switch the overlay. They leave the grid's visibility as
	 * it is.
	 */
	@Override
	public void showLoadingView() {
		loadingView.showLoadingView();
	}

	@Override
	public void showEmptyView() {
		loadingView.showEmptyView();
	}

	@Override
	public void showErrDataView(String errMsg) {
		loadingView.showErrorDataView(errMsg);
	}

	@Override
	public void showNoNetView() {
		loadingView.showNoNetView();
	}

	@Override
	public void showErrNetView(String errMsg) {
		loadingView.showErrorNetView(errMsg);
	}

	@Override
	public void showSuccessView() {
		loadingView.showSuccessView();
	}

	// 清除子FragmentManager的引用
	@Override
	public void onDetach() {
		super.onDetach();
		try {
			// The private field is looked up by name through reflection. If it is missing or
			// cannot be written, detaching throws a RuntimeException.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

}
