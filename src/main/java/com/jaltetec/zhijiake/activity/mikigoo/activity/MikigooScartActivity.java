/*
 * Shows the shopping cart as sellers grouped with their goods in an expandable list, with
 * select-all, delete and checkout controls. Cart data is read from MikigooGoodsModel in initData
 * and read again whenever the "update_scart_view" event arrives. initView rebuilds the adapter
 * each time and resets the selection, the total and the delete button. Delete writes the
 * unselected goods back to the model, and checkout passes the selected and unselected lists to the
 * payment screen.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.main.fragment.MikigooHomePageFragment;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooEcomScartAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooSellerEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.CustomExpandableListView;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

/**
 * <p>@describe: 购物车</p>
 */
public class MikigooScartActivity extends BaseActivity {

    /**
     * The bound fields are null until findView runs ButterKnife.bind, so initData and the click
     * handlers rely on findView having run first.
     */
    @Bind(R.id.pub_rgt_txt_left_layout)
    RelativeLayout comebackLayout;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    //删除按钮
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTitleText;

    @Bind(R.id.ecom_shopping_carrier_body_layout)
    FrameLayout bodyLayout;
    //分组
    @Bind(R.id.ecom_shopping_carrier_expandable_listview)
    CustomExpandableListView mExpandableListView;
    @Bind(R.id.ecom_shopping_carrier_fee_checkbox)
    CheckBox allCheck;
    @Bind(R.id.ecom_shopping_carrier_fee_totalprice)
    TextView totalPriceTxt;
    @Bind(R.id.ecom_shopping_carrier_fee_balance_button)
    Button totalButton;
    @Bind(R.id.mikigoocar_loading_layout)
    LoadingView loadingView;

    /**
     * Stays null until initView finds a non-empty list, which is why the delete and checkout
     * handlers check it first.
     */
    private MikigooEcomScartAdapter adapter;
    private ArrayList<MikigooSellerEntity> sellerList=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findView binds views from it.
        setContentView(R.layout.ecom_shopping_carrier_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //注册
        EventBus.getDefault().register(this);
        titleText.setText("购物车");
        rightTitleText.setText("删除");
        rightTitleText.setVisibility(View.INVISIBLE);
        comebackLayout.setVisibility(View.VISIBLE);
        // The retry listener below reuses this list rather than reading the model again.
        sellerList = MikigooGoodsModel.getSelectGoodsInfo();
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                initView(sellerList);
            }
        });
        initView(sellerList);
    }



    /**
     * Any post with this tag reloads the cart from the model and redraws it; the boolean value
     * itself is not used.
     */
    @Subscriber(tag = "update_scart_view")
    void updateScart(boolean update){
        sellerList = MikigooGoodsModel.getSelectGoodsInfo();
        initView(sellerList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {

    }

    private void initView(ArrayList<MikigooSellerEntity> list){

        // The delete button is hidden because a fresh adapter starts with nothing selected.
        showLoadingView();
        rightTitleText.setVisibility(View.INVISIBLE);
        // A list whose first seller has an empty store_id counts as an empty cart, just like a
        // null or empty list.
        if(ListUtils.isEmpty(list) || StringUtils.isEmpty(list.get(0).store_id)){
            showNoDataView();
            return;
        }
        adapter = new MikigooEcomScartAdapter(this, list);
        mExpandableListView.setAdapter(adapter);
        adapter.setOnChildItemClickListener(new MikigooEcomScartAdapter.OnChildItemClickListener() {
            @Override
            public void onItemClick(MikigooGoodsEntity goodsEntity) {
                // Builds the product URL from the goods' pid, its spec_id passed as sku_no, and
                // the current access token as session_id.
                String urlStr= UrlConfig.GET_PRODUCATION_INFO +"&pid="+goodsEntity.pid+"&sku_no="+goodsEntity.spec_id+"&session_id="+LoginDao.getAccessToken();
                Intent intent=new Intent(getApplicationContext(), MikigooHomePageFragment.class);
                intent.putExtra("url",urlStr);
                startActivity(intent);
            }
        });
        //展开全部分组
        int groupCount =ListUtils.getSize(list);
        for(int i=0;i<groupCount;i++){
            mExpandableListView.expandGroup(i);
        }
        // The checkbox, total and button count are reset to match the new adapter, which has
        // nothing selected.
        allCheck.setChecked(false);
        setTotalFee("0.00",0);
        showScartDataView();
    }

    private void showNoDataView(){
        showEmptyView();
        bodyLayout.setVisibility(View.GONE);
        allCheck.setVisibility(View.GONE);
    }

    private void showScartDataView(){
        showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);
        allCheck.setVisibility(View.VISIBLE);
    }

    /*****************************事件处理**********************************/
    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackBtn(){
        finish();
    }
    /**
     * Is set when the alert is shown, so the confirm listener can dismiss it later.
     */
    private Dialog dialog;
    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickRightBtn(){
        dialog = PubAlert.showExitAlert(this, "提醒",
                "确定要删除这个商品吗？", "确定", "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (adapter != null) {
                            // Removing the selected goods means keeping only the unselected ones.
                            ArrayList<MikigooSellerEntity> list = adapter.getNoSelectList();
                            ArrayList<MikigooSellerEntity> newList = null;
                            // Uses the same emptiness rule as initView, so a first seller with an
                            // empty store_id also switches to the empty view.
                            if(!ListUtils.isEmpty(list) && !StringUtils.isEmpty(list.get(0).store_id)){
                                showScartDataView();
                                newList = list;
                            } else {
                                showNoDataView();
                                newList = new ArrayList<>();
                            }
                            //更新adapter
                            adapter.setSellerList(newList);
                            rightTitleText.setVisibility(View.INVISIBLE);
                            allCheck.setChecked(false);
                            setTotalFee("0.00", 0);
                            //保存剩余商品
                            MikigooGoodsModel.saveSelectGoodsInfo(newList);
                        }
                    }
                });
    }

    @OnClick(R.id.ecom_shopping_carrier_fee_balance_button)
    void clickBalanceBtn(){
        // Ignores a tap that comes too soon after the previous one.
        if (Constant.isFastDoubleClick()) {
            return;
        }
        // Without an access token the user goes to login and checkout does not start.
        if(StringUtils.isEmpty(LoginDao.getAccessToken())){
            IntentUtil.stepToLogin(this);
            return;
        }

        if(adapter != null) {
            ArrayList<MikigooSellerEntity> list = adapter.getSelectList();
            if(!ListUtils.isEmpty(list)){
                Intent intent = new Intent(this, MikigooPaymentDetailActivity.class);
                intent.putExtra("flag", "scart");
                intent.putExtra("sellerList", list);
                intent.putExtra("noSellectList", adapter.getNoSelectList());
                // Drops the first four characters of the text written by setTotalFee: "合计:" is
                // three characters, and the fourth is the money sign. This gives the bare fee only
                // when that sign is a single character; for example "合计:X12.50" gives "12.50".
                intent.putExtra("totalPrice", totalPriceTxt.getText().toString().trim().substring(4));
                startActivity(intent);
            } else {
                // Nothing is selected, so a toast appears instead of opening the payment screen.
                CustomToast.showToast(getApplicationContext(), "请选择商品后再进行结算", false);
            }
        }
    }

    @OnClick(R.id.ecom_shopping_carrier_fee_checkbox)
    void clickAllCheckBox(){
        // A CheckBox toggles itself before its click listener runs, so this is the state the user
        // just chose.
        boolean isSelect = allCheck.isChecked();
        // The delete button and checkout style are updated first, then the adapter is told to mark
        // every item to match.
        showAllCheckViewByStatu(isSelect);
        if(adapter!= null){
            adapter.setAllCheckState(isSelect);
        }
    }
    /*****************************辅助处理***********************************/

    /**
     * 按钮是否被选中。如果选中，删除按钮显示，结算按钮更换背景
     */
    public void showAllCheckViewByStatu(boolean isSelect){
        //更新按钮样式
        int visable = View.VISIBLE;
        int drawableId = R.drawable.button_02_gai;

        // When nothing is selected, the delete button is hidden and the checkout button gets the
        // grey color instead of the drawable.
        if(!isSelect){
            visable = View.INVISIBLE;
            drawableId = R.color.list_item_line_grey;
        }
        //更新删除按钮
        rightTitleText.setVisibility(visable);
        //更新结算按钮背景
        totalButton.setBackgroundResource(drawableId);
    }

    /**
     * 设置总按钮状态
     * @param isAllSelect
     */
    public void setScartCheckState(boolean isAllSelect){
        // Sets only the checkbox's checked state; unlike a user click, it does not change the
        // adapter or the delete button.
        allCheck.setChecked(isAllSelect);
    }

    /**
     * 设置合计和结算
     * @param fee
     * @param totalCount
     */
    public void setTotalFee(String fee,int totalCount){
        // The price text starts with a fixed prefix, which clickBalanceBtn strips off by position,
        // so changing this prefix also changes what checkout reads.
        totalPriceTxt.setText("合计:" + Constant.getStr(R.string.money_flag)+fee);
        totalButton.setText("结算("+totalCount+")");
    }


    /**
     * Each of these helpers sets one state on loadingView and hides the list, except
     * showSuccessView, which makes the list visible again.
     */
    public void showEmptyView() {
        loadingView.showEmptyView();
        mExpandableListView.setVisibility(View.GONE);
    }

    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        mExpandableListView.setVisibility(View.GONE);
    }


    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        mExpandableListView.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        loadingView.showSuccessView();
        mExpandableListView.setVisibility(View.VISIBLE);
    }


    public void showLoadingView() {
        loadingView.showLoadingView();
        mExpandableListView.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        mExpandableListView.setVisibility(View.GONE);
    }
}
