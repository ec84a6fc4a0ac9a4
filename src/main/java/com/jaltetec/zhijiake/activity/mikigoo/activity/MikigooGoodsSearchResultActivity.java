/*
 * Shows a paged list of goods fetched from one search/list endpoint, either under a search box or
 * under a plain title, depending on the "search" intent extra. findView reads the intent extras
 * and picks the views, initData starts the first request, and setListener wires the clicks, list
 * paging and retry. Every fetch goes through loadSearchGoodsList, which builds its parameters from
 * the shared fields key, up, sort, cid and locationCount. refreshStatu tells the reply handler
 * whether to replace the list (0 or 1) or append to it (2). Sort taps, pull-to-refresh, load-more
 * and the keyboard search action each reset or advance these fields before calling it.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooGoodsSearchListAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSearchEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

public class MikigooGoodsSearchResultActivity extends BaseActivity implements XListView.IXListViewListener {

	private RelativeLayout comebackLayout;
    private RelativeLayout priceLayout, timeLayout, countLayout;
    private ImageView priceImage, timeImage, countImage;
    private XListView listView;
    private MikigooGoodsSearchListAdapter adapter;
    private LinearLayout searchLayout, titleLayout;
    private EditText searchEdit;
    private ImageView delImg;
    private TextView priceTv, timeTv, countTv;

    LoadingView loadingView;
    
    /**
     * True selects the search-box header and makes a pull-to-refresh re-read the typed keyword.
     */
    private boolean isSearch ;
    /**
     * Chooses the server method in loadSearchGoodsList; a keyboard search switches it to
     * SEARCH_LIST.
     */
    private int action;
    /**
     * Offset of the first item to request; it moves in steps of 20, the page size sent as count.
     */
    private int locationCount = 0;
    /**
     * 0 means a first load or a new sort or search, 1 means pull-to-refresh and 2 means load more;
     * the response and error handlers branch on it.
     */
    private int refreshStatu;//刷新状态
    private String title;

    private String key = "";
    /**
     * Direction flag sent with each request; a sort tap sets it from the tapped column's state.
     */
    private String up = "0";
    private String cid = "";
    private String sort = "price";
    /**
     * Per-column direction states: priceUp and timeUp hold -1 while their column is inactive, and
     * repeated taps alternate between 0 and 1 through controlSort.
     */
    private int priceUp = 0;
    private int timeUp = -1;
    private int sellNumUp = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecom_search_result_layout);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void findView() {
        Intent intent = this.getIntent();
        isSearch = intent.getBooleanExtra("search", false);
        if (isSearch) {
            key = intent.getStringExtra("keyword");
        } else {
            title = intent.getStringExtra("title");
        }

        // The first request sends up "0" from the initial priceUp. priceUp then becomes 1, so the
        // first price tap sends "1" and toggles priceUp to 0.
        up = priceUp + "";
        cid = intent.getStringExtra("cid");
        action = intent.getIntExtra("action", 0);
        priceUp = 1;
        
        searchLayout = (LinearLayout) findViewById(R.id.pub_inpage_search_title_layout);
        
        loadingView = (LoadingView) findViewById(R.id.mikigoo_search_result_loading_layout);
        
        titleLayout = (LinearLayout) findViewById(R.id.pub_right_img_titlebar_layout);
        // comebackLayout points to a different view in each mode, and onClick tells the two apart
        // by id.
        if (isSearch) {
            comebackLayout = (RelativeLayout) findViewById(R.id.zj_search_rgt_img_comeback);
            searchEdit = (EditText) findViewById(R.id.zj_search_rgt_img_edit);
            delImg = (ImageView) findViewById(R.id.zj_search_rgt_img_delete);

            searchEdit.setText(key == null ? "" : key);
            searchLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            // The watcher only toggles the delete icon; searching happens through the editor
            // action.
            searchEdit.addTextChangedListener(textWatcher);
            searchEdit.setOnEditorActionListener(editorActionListener);
            delImg.setOnClickListener(this);
        } else {
            comebackLayout = (RelativeLayout) findViewById(R.id.pub_rgt_img_left_layout);
            TextView textView = (TextView) findViewById(R.id.pub_rgt_img_center_title);
            textView.setText(title == null ? "" : title);
            searchLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
        }

        listView = (XListView) findViewById(R.id.search_result_listview);
        priceLayout = (RelativeLayout) findViewById(R.id.property_search_result_price_layout);
        timeLayout = (RelativeLayout) findViewById(R.id.property_search_result_time_layout);
        countLayout = (RelativeLayout) findViewById(R.id.property_search_result_sell_num_layout);
        priceImage = (ImageView) findViewById(R.id.property_search_result_price_image);
        timeImage = (ImageView) findViewById(R.id.property_search_result_time_image);
        countImage = (ImageView) findViewById(R.id.property_search_result_sell_num_image);
        priceTv = (TextView) findViewById(R.id.property_search_result_price_text);
        timeTv = (TextView) findViewById(R.id.property_search_result_time_image_text);
        countTv = (TextView) findViewById(R.id.property_search_result_sell_num_image_text);
    }

    @Override
    protected void initData() {
    	// The price column starts highlighted because sort defaults to "price".
    	priceTv.setTextColor(this.getResources().getColor(R.color.light_red));
        loadingView.showLoadingView();
		refreshStatu = 0;
		loadSearchGoodsList(action);
    }

    @Override
    protected void setListener() {
    	comebackLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        countLayout.setOnClickListener(this);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(listItemClickListener);

        // A retry reruns the request as a first load, so success replaces the list and another
        // failure shows the no-network page again.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {

			@Override
			public void onRetry() {
				//重新加载数据
				refreshStatu = 0;
	    		loadSearchGoodsList(action);
			}
		});
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at offset 0 and drops the adapter so the reply replaces the
        // list.
        refreshStatu = 1;
        locationCount = 0;
        adapter = null;
        if (isSearch) {
            // Re-reading the edit box means a keyword that was typed but not submitted is used by
            // the refresh.
            key = searchEdit.getText().toString().trim();
        }
        loadSearchGoodsList(action);
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        // The offset advances before the request; onError subtracts 20 again if this page fails.
        locationCount += 20;
        loadSearchGoodsList(action);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.zj_search_rgt_img_comeback) {
        	onBackPressed();
        } else if (id == R.id.pub_rgt_img_left_layout) {
        	finish();
        } else if (id == R.id.zj_search_rgt_img_delete) {
            searchEdit.setText("");
            key = "";
            Constant.hideSoftInput(this, searchEdit.getWindowToken());
        } else if (id == R.id.property_search_result_price_layout) {
            initSortView(0);
        } else if (id == R.id.property_search_result_time_layout) {
            initSortView(1);
        } else if (id == R.id.property_search_result_sell_num_layout) {
            initSortView(2);
        }
    }

    /**
     * i is 0 for price, 1 for time and 2 for sell count. The tapped column's state is toggled and
     * highlighted, the other two columns are reset, sort is set, and the list reloads from offset
     * 0.
     */
    private void initSortView(int i) {
        switch (i) {
            case 0:
                // up takes the state before the toggle: with priceUp at 1, up becomes "1" and
                // priceUp becomes 0.
                up = priceUp + "";
                priceUp = controlSort(priceImage, priceUp);
                priceTv.setTextColor(this.getResources().getColor(R.color.light_red));
                timeTv.setTextColor(this.getResources().getColor(R.color.property_fee_black));
                countTv.setTextColor(this.getResources().getColor(R.color.property_fee_black));
                timeImage.setImageResource(R.drawable.x_jd_a);
                timeUp = -1;
                sellNumUp = 0;
                countImage.setImageResource(R.drawable.x_jd_a);
                sort = "price";
                break;
            case 1:
                // After another column was active, timeUp is -1 here, so that tap sends "-1" and
                // controlSort turns timeUp into 1.
                up = timeUp + "";
                timeUp = controlSort(timeImage, timeUp);
                priceTv.setTextColor(this.getResources().getColor(R.color.property_fee_black));
                timeTv.setTextColor(this.getResources().getColor(R.color.light_red));
                countTv.setTextColor(this.getResources().getColor(R.color.property_fee_black));
                priceUp = -1;
                priceImage.setImageResource(R.drawable.x_jd_a);
                sellNumUp = 0;
                countImage.setImageResource(R.drawable.x_jd_a);
                sort = "time";
                break;
            case 2:
                // Unlike price and time, up here is taken after the toggle. sellNumUp starts at 1, so
                // the first click sends "0".
                if (sellNumUp == 0) {
                    sellNumUp = 1;
                    countImage.setImageResource(R.drawable.x_jd_b);
                } else if (sellNumUp == 1) {
                    sellNumUp = 0;
                    countImage.setImageResource(R.drawable.x_jd_c);
                }
                priceTv.setTextColor(this.getResources().getColor(R.color.property_fee_black));
                timeTv.setTextColor(this.getResources().getColor(R.color.property_fee_black));
                countTv.setTextColor(this.getResources().getColor(R.color.light_red));
                up = sellNumUp + "";
                timeImage.setImageResource(R.drawable.x_jd_a);
                timeUp = -1;
                priceImage.setImageResource(R.drawable.x_jd_a);
                priceUp = -1;
                sort = "sell_num";
                break;
        }

        // Any sort change restarts paging, and refreshStatu 0 makes the reply replace the list.
        adapter = null;
        locationCount = 0;
        refreshStatu = 0;
        loadSearchGoodsList(action);

    }

    /**
     * Maps -1 and 0 to 1 with the x_jd_c arrow, and maps 1 to 0 with the x_jd_b arrow. Any other
     * value is returned unchanged and the image is left as it is.
     */
    private int controlSort(ImageView imageView, int i) {
        switch (i) {
            case -1:
                i = 1;
                imageView.setImageResource(R.drawable.x_jd_c);
                break;
            case 0:
                i = 1;
                imageView.setImageResource(R.drawable.x_jd_c);
                break;
            case 1:
                i = 0;
                imageView.setImageResource(R.drawable.x_jd_b);
                break;
        }
        return i;
    }

    /**
     * Opens the detail screen for the tapped goods, passing its pid.
     */
    AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        MikigooGoodsSearchEntity entity = (MikigooGoodsSearchEntity) parent.getItemAtPosition(position + 1);
	        Intent intent = new Intent(MikigooGoodsSearchResultActivity.this, MikigooGoodsDetailActivity.class);
	        intent.putExtra("pid", entity.pid);
	        startActivity(intent);
	        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	};
	
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Reacts to the keyboard's search action or to an Enter key event; event is null for
            // plain IME actions, which is why it is checked first.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                Constant.hideSoftInput(MikigooGoodsSearchResultActivity.this, getCurrentFocus().getWindowToken());
                // When offline it returns false and leaves the list and all request fields
                // untouched.
                if (!NetUtil.isConnectInternet(MikigooGoodsSearchResultActivity.this)) {
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                    return false;
                }
                key = searchEdit.getText().toString().trim();
                adapter = null;
                locationCount = 0;
                // Submitting a keyword switches to search mode and the SEARCH_LIST method,
                // whatever mode the screen opened in.
                isSearch = true;
                action = MikigooGoodsModel.SEARCH_LIST;
                refreshStatu = 0;
                loadSearchGoodsList(action);
            }
            // True is also returned for any other editor action, so the default handling is
            // skipped.
            return true;
        }
    };

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The delete icon is visible only while the trimmed text is non-empty.
            String text = editable.toString().trim();
            if (!StringUtils.isEmpty(text)) {
                delImg.setVisibility(View.VISIBLE);
            } else {
                delImg.setVisibility(View.GONE);
            }
        }
    };
    
    
    /**
     * 获取接口数据
     * 
     * @param action
     */
    private void loadSearchGoodsList(int action) {
    	
    	// Any action value other than the three known ones leaves method empty.
    	String method = "";
    	
		if(action==MikigooGoodsModel.SEARCH_LIST){
			method = "get_product_search";
		}else if(action==MikigooGoodsModel.GOODS_LIST){
			method = "get_product_list";
		}else if(action==MikigooGoodsModel.GOODS_RECOMMEND_LIST){
			method = "get_recommend_product";
		}

    	ApiParams params = new ApiParams();
    	params.append("method", method);
    	params.append("rsa", "YOUR_RSA_KEY");
    	params.append("session_id", LoginDao.getAccessToken());
    	params.append("k", key);
    	params.append("up", up);
    	params.append("sort", sort);
    	params.append("cid", cid);
    	// location_count is the offset and count is the page size of 20.
    	params.append("location_count", locationCount + "");
    	params.append("count", "20");
    	
        HttpUtils.get(this, UrlConfig.GET_SEARCH_RESULT_DATA, params,new HttpResultCallBack() {
			
			@Override
			public void onResponse(HttpResultEntity httpResultEntity) {
				
				ArrayList<MikigooGoodsSearchEntity> goodsList = null;
				// A null reply or a false state is treated as an empty list.
				if(httpResultEntity != null && httpResultEntity.state){
					goodsList = httpResultEntity.getEntitys(MikigooGoodsSearchEntity.class);
				}
				
				int size = ListUtils.getSize(goodsList);
				// A full page of 20 keeps load-more enabled; a shorter page means there is nothing
				// further to fetch.
				listView.setPullLoadEnable(size < 20 ? false : true);
				
				if (refreshStatu == 0 || refreshStatu == 1) {
            		showRefreshView(goodsList);
            	}else{
            		showLoadMoreView(goodsList);
            		listView.stopLoadMore();
            	}
				
			}
			
			 @Override
			public void onError(Call call, Exception e) {
				 // Cancelled calls are ignored.
				 if (!call.isCanceled()) {
					 // A failed first load shows the no-network page with retry. A failed refresh
					 // stops the spinner and disables load-more. A failed load-more rolls the
					 // offset back by 20 so the same page is requested next time.
					 if (refreshStatu == 0) {
						 loadingView.showNoNetView();
					 }else if (refreshStatu == 1) {
						 listView.stopRefresh();
						 listView.setPullLoadEnable(false);
					 }else{
						 locationCount -= 20;
						 listView.stopLoadMore();
					 }
					 CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
			     }
			}
		});
    }
    

	/**
	 * 下拉刷新，填充数据
	 * @param goodsList
	 */
	private void showRefreshView(ArrayList<MikigooGoodsSearchEntity> goodsList){
		// An empty result shows the empty page; otherwise a new adapter replaces any previous one.
		if(ListUtils.isEmpty(goodsList)){
			loadingView.showEmptyView();
		}else{
			adapter = new MikigooGoodsSearchListAdapter(this, goodsList);
			listView.setAdapter(adapter);
			loadingView.showSuccessView();
		}
		listView.stopRefresh();

	}

	/** 填充下拉加载更多数据
	 * @param goodsList
	 */
	private void showLoadMoreView(ArrayList<MikigooGoodsSearchEntity> goodsList){
		// An empty page leaves the current list unchanged.
		if(!ListUtils.isEmpty(goodsList)){
			adapter.addData(goodsList);
			adapter.notifyDataSetChanged();
		}
		
		listView.stopLoadMore();
	}
	
	
}
