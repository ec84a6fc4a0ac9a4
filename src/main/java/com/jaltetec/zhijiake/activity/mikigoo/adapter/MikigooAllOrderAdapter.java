/*
 * Renders a list of shop orders as rows and routes each row's buttons to order actions. getView
 * reuses rows through the ViewHolder stored as the view's tag. It then chooses which buttons show,
 * and their labels, from order_status. It fills in number, time, net total, item count and up to
 * three product images, and attaches a PerformAction listener chosen by the label now on each
 * button. PerformAction turns a click into a cancel-reason dialog, a payment, review or tracking
 * screen, a toast, or a call back into the hosting MikigooAllOrderActivity or
 * MikigooOrderSearchActivity. The cancel dialog, its reason list and the order being cancelled are
 * adapter fields shared by all rows.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooAddAppraiseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooAllOrderActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooLogisticsTrackingActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooOrderSearchActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPaymentInfoActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooOrderEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IPickDialogListener;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;
import com.view.CancleOrderDialog;
import com.view.CustomToast;
import com.view.PubAlert;

import java.util.ArrayList;

public class MikigooAllOrderAdapter extends BaseAdapter{
    private Activity activity;
    /**
     * Built on the first cancel click and reused afterwards, so its item listener cannot capture
     * one row's order; it reads cancelEntity instead.
     */
    private CancleOrderDialog alertDialog;
    private ArrayList<MikigooOrderEntity> list;
    /**
     * Reasons shown in the cancel dialog. They are refilled from resources on each cancel click
     * and read by index when a reason is picked.
     */
    private ArrayList<String> msglist =new ArrayList<>();
    /**
     * Confirmation dialog kept in a field so that its own OK listener can dismiss it.
     */
    private Dialog dialogs;
    // 当前要取消的订单（取消理由对话框只创建一次，需单独记录）
    private MikigooOrderEntity cancelEntity;

    public MikigooAllOrderAdapter(Activity activity,ArrayList<MikigooOrderEntity> list) {
        this.activity=activity;
        this.list=list;
    }

    @Override
    public int getCount(){
        return ListUtils.getSize(list);
    }

    @Override
    public Object getItem(int position){
        return list.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder mHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.see_order_item, parent, false);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.button1.setTag(position);
        MikigooOrderEntity entity = (MikigooOrderEntity) getItem(position);
        String status = entity.order_status ;
        String supply_chain_name = entity.store_name ;
        String refund_id = entity.refund_id;
        // The top separator is hidden only for the first row, so it appears between orders but not
        // above the list.
        if(position !=0){
            mHolder.seeordergrop.setVisibility(View.VISIBLE);
        }else{
            mHolder.seeordergrop.setVisibility(View.GONE);
        }
        //供应链
        if(StringUtils.isEmpty(supply_chain_name)){
            mHolder.supplyChainTv.setVisibility(View.GONE);
        }else{
            mHolder.supplyChainTv.setVisibility(View.VISIBLE);
            mHolder.supplyChainTv.setText(supply_chain_name);
        }
        // Each status branch sets all three buttons' visibility, because the row may be recycled
        // from an order in another state. Example: status "0" shows 取消订单 and 付款, "2" shows
        // tracking and 确认收货, "1" hides all three, and an unknown code also hides the bottom line.
        if(status !=null && !status.equals("")){
            mHolder.seeorderlastline.setVisibility(View.VISIBLE);
            if(status.equals("0") ){ // 待付款
            	mHolder.button1.setVisibility(View.VISIBLE);
	            mHolder.button2.setVisibility(View.VISIBLE);
	            mHolder.logisticBtn.setVisibility(View.GONE);
	            mHolder.button1.setText("取消订单");
	            mHolder.button2.setText("付款");
            }else if(status.equals("1")){
            	mHolder.logisticBtn.setVisibility(View.GONE);
            	mHolder.button1.setVisibility(View.GONE);
            	mHolder.button2.setVisibility(View.GONE);
            }else if(status.equals("2")){ //待收货
                mHolder.logisticBtn.setVisibility(View.VISIBLE);
                mHolder.button2.setVisibility(View.VISIBLE);
	            mHolder.button2.setText("确认收货");
                mHolder.button1.setVisibility(View.GONE);
            }else if(status.equals("3")){
                mHolder.logisticBtn.setVisibility(View.VISIBLE);
	            mHolder.button2.setVisibility(View.GONE);
	            mHolder.button1.setVisibility(View.GONE);
            }else if(status.equals("4")){
	            mHolder.logisticBtn.setVisibility(View.VISIBLE);
	            mHolder.button1.setVisibility(View.GONE);
	            mHolder.button2.setVisibility(View.GONE);
            }else{
            	mHolder.button1.setVisibility(View.GONE);
                mHolder.button2.setVisibility(View.GONE);
                mHolder.logisticBtn.setVisibility(View.GONE);
                mHolder.seeorderlastline.setVisibility(View.GONE);
            }

        }
        //物流跟踪
        mHolder.logisticBtn.setOnClickListener(new MikigooAllOrderAdapter.PerformAction("物流跟踪",entity));
        mHolder.button1.setTag(position);
        mHolder.orderNum.setText("订单号："+entity.order_sn);
        mHolder.time.setText(entity.order_time);
        // Net total is order_amount minus discount. It stays 0.00 when the discount is equal or
        // larger, or when either value is missing or not a number, since Double.valueOf throws and
        // the exception is swallowed. Example: 100.00 and 20.00 go to NumberUtil.subtract, while
        // 20.00 and 30.00 show 0.00.
        String totalAmount = "0.00";
        try {
        	if (Double.valueOf(entity.order_amount) > Double.valueOf(entity.discount)) {
        		totalAmount = NumberUtil.subtract(entity.order_amount, entity.discount);
        	}
        } catch (Exception e) {
        }
        
        mHolder.totalPrice.setText("总金额："+Constant.getStr(R.string.money_flag)+totalAmount);
        mHolder.goodsCount.setText("共"+entity.count+"件商品");
        String orderState = StringUtils.getNoEmpty(entity.status_desc);
        
        mHolder.orderState.setText(orderState);
    	// All three image slots are hidden first, so a recycled row does not keep pictures from an
    	// earlier order. The loop then shows one slot per URL, and URLs after the third are
    	// skipped.
    	mHolder.image1.setVisibility(View.INVISIBLE);
        mHolder.image2.setVisibility(View.INVISIBLE);
        mHolder.image3.setVisibility(View.INVISIBLE);
        ArrayList<String> imgList = entity.img_list;
        int size = ListUtils.getSize(imgList);
        for (int i = 0; i < size; i++) {
        	String url =imgList.get(i);
        	ImageView imageView = null;
        	if (i==0) {
        		mHolder.image1.setVisibility(View.VISIBLE);
        		imageView = mHolder.image1;
			}else if (i==1) {
				mHolder.image2.setVisibility(View.VISIBLE);
				imageView = mHolder.image2;
			}else if (i==2) {
				mHolder.image3.setVisibility(View.VISIBLE);
				imageView = mHolder.image3;
			}
        	
			if (imageView != null) {
				ImageLoader.getImageLoader().showNetImage(url, imageView);
			}
		}

        // Listeners are picked by the label the status branch just wrote. Changing a label's text
        // therefore means changing the matching comparison here and in PerformAction.
        if(mHolder.button1.getText().toString().equals("取消订单")){
            mHolder.button1.setOnClickListener(new MikigooAllOrderAdapter.PerformAction("取消订单",entity));
        }
        if(mHolder.button1.getText().toString().equals("申请退货")){
            mHolder.button1.setOnClickListener(new MikigooAllOrderAdapter.PerformAction("申请退货",entity));
        }
        if(mHolder.button2.getText().toString().equals("付款")){
            mHolder.button2.setOnClickListener(new MikigooAllOrderAdapter.PerformAction("付款",entity));
        }
        if(mHolder.button2.getText().toString().equals("评价")){
            mHolder.button2.setOnClickListener(new MikigooAllOrderAdapter.PerformAction("评价",entity));
        }
        if(mHolder.button2.getText().toString().equals("确认收货")){
            mHolder.button2.setOnClickListener(new MikigooAllOrderAdapter.PerformAction("确认收货",entity));
        }
        return convertView;
    }


    /**
     * Holds the row's widgets; the constructor fills the annotated fields from the row view
     * through ButterKnife.
     */
    protected static class ViewHolder {
        @Bind(R.id.order_num)
        TextView orderNum;
        @Bind(R.id.see_order_item_supply_chain)
        TextView supplyChainTv;
        @Bind(R.id.order_state)TextView orderState;
        @Bind(R.id.goods_count)TextView goodsCount;
        @Bind(R.id.image1)ImageView image1;
        @Bind(R.id.image2)ImageView image2;
        @Bind(R.id.image3)ImageView image3;
        @Bind(R.id.total_price)TextView totalPrice;
        @Bind(R.id.time)TextView time;
        @Bind(R.id.button1)Button button1;
        @Bind(R.id.button2)Button button2;
        @Bind(R.id.logistic_button)Button logisticBtn;
        @Bind(R.id.see_order_groptxt)TextView seeordergrop;
        @Bind(R.id.see_order_last_line)TextView seeorderlastline;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends to the same list the adapter shows; it does not call notifyDataSetChanged itself.
     */
    public void addData(ArrayList<MikigooOrderEntity> list){
        this.list.addAll(list);
    }
    /**
     * Click handler tied to one action label and one order. onClick compares the label to decide
     * what to do, so only labels it matches have any effect.
     */
    class PerformAction implements View.OnClickListener{
        private String action;
        private MikigooOrderEntity entity = null;
        private Dialog dialog;

        public PerformAction(String action, MikigooOrderEntity entity) {
            this.entity=entity;
            this.action=action;
        }

        @Override
        public void onClick(View v) {

            // Reasons are reloaded and cancelEntity is updated before the dialog is shown, because
            // the reused dialog's listener reads both at pick time. From the order list a confirm
            // dialog comes first and cancelOrder runs on 确定; from the search screen the order is
            // cancelled at once with the picked reason.
            if(action.equals("取消订单")){
                msglist.clear();
                String[] content = activity.getResources().getStringArray(R.array.select_reason_item);

                for (int i = 0; i < content.length; i++) {
                    msglist.add(content[i]);
                }
                cancelEntity = entity;
                if (alertDialog == null)
                    alertDialog = new CancleOrderDialog(activity, "取消订单理由", new IPickDialogListener() {
                        @Override
                        public void onListItemClick(int position, String value) {
                            // Copied to a local final so the confirm dialog's listener keeps this
                            // order even if cancelEntity changes before OK is pressed.
                            final MikigooOrderEntity target = cancelEntity;
                        	if (activity instanceof MikigooAllOrderActivity) {
                        		 dialogs = PubAlert.showExitDialog(activity,"提示", "亲，确认要取消订单吗？","确定", "否", new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         if (dialogs != null) {
                                             dialogs.dismiss();
                                         }
                                         ((MikigooAllOrderActivity) activity).cancelOrder(target.order_sn, msglist.get(position));
                                     }
                                 });
							} else if (activity instanceof MikigooOrderSearchActivity) {
								((MikigooOrderSearchActivity) activity).cancelOrder(target.order_sn, msglist.get(position));
							}
                           
                        }
                    });
                // The freshly loaded reasons are passed to the dialog on every click, after show.
                alertDialog.show();
                alertDialog.initListViewData(msglist);
            }
            if(action.equals("付款")){
                String order_sn = entity.order_sn ;
                if(order_sn==null){
                    order_sn = "";
                }
                // order_expire is compared in whole seconds against the current epoch time. A
                // missing value becomes 0, so such an order always counts as expired. Example:
                // expire 1000 with now 1001 gives the expired toast and a cancelOrder with an
                // empty reason.
                String expireTime = entity.order_expire;
                if (expireTime == null || expireTime.equals("")) {
					expireTime = "0";
				}
                long currentTime = System.currentTimeMillis() / 1000;
                if (currentTime > Long.parseLong(expireTime)) {
					CustomToast.showToast(activity, "当前订单已经失效!", false);
					if (activity instanceof MikigooAllOrderActivity) {
						((MikigooAllOrderActivity) activity).cancelOrder(entity.order_sn, "");
					}else if (activity instanceof MikigooOrderSearchActivity) {
						((MikigooOrderSearchActivity) activity).cancelOrder(entity.order_sn, "");
					}
				}else {
					Intent intent = new Intent(activity, MikigooPaymentInfoActivity.class);
	                intent.putExtra("order_sn", order_sn);
	                intent.putExtra("is_order_list", true);
					// Request code 113 comes back to the host activity's onActivityResult, where
					// it identifies the payment screen's result.
					activity.startActivityForResult(intent, 113);
				}
            }
            if(action.equals("评价")){
                Intent intent = new Intent(activity, MikigooAddAppraiseActivity.class);
                intent.putExtra("order_sn",entity.order_sn);
                intent.putExtra("order_id",entity.order_id);
                activity.startActivity(intent);
            }
            if(action.equals("申请退货")){
                // Only shows a toast; no request is sent for a return.
                CustomToast.showToast(activity, "目前暂不支持手机端申请退货，请移步至http://www.shop.example/", false);

            }
            if(action.equals("物流跟踪")){
                Intent intent = new Intent(activity,MikigooLogisticsTrackingActivity.class);
                intent.putExtra("order_sn",entity.order_sn);
                activity.startActivity(intent);
            }
            if(action.equals("确认收货")){ // 确认收货
                // Receipt is confirmed only when a network connection is present, and only from
                // MikigooAllOrderActivity; on other hosts the click does nothing.
                if(!NetUtil.isConnectInternet(activity)){
                    CustomToast.showToast(activity, R.string.net_error_msg, false);
                }else if (activity instanceof MikigooAllOrderActivity) {
                	((MikigooAllOrderActivity) activity).confirmReceipt(entity.order_sn);
                }
            }
        }
    }
}
