/*
 * Feeds a ListView with one row per order. Each row shows order number, time, delivery period,
 * payment type, total, item count, a colored status label, up to three goods images, the
 * deliverer's contact and an action button. Row content is chosen from order_state, payment_id and
 * status_desc. The action button and the deliverer phone both use CancleClickListener, which
 * forwards taps to the single PropertyCancleBtnClickListener set through
 * setPropertyCancleBtnClickListener. The list passed in is used directly and addData appends to
 * it. Because rows are recycled, every view whose visibility depends on the order has it set in
 * each branch.
 */
package com.jaltetec.zhijiake.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyOrderEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class PropertyStoreOrderAdapter extends BaseAdapter {

    private ArrayList<PropertyOrderEntity> list;
    private Activity activity;
    PropertyCancleBtnClickListener propertyCancleBtnClickListener;

    public PropertyStoreOrderAdapter(Activity activity, ArrayList<PropertyOrderEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // The row is inflated with a null parent. Keeping the holder in the tag lets recycled
            // rows skip the ButterKnife lookups.
            convertView = LayoutInflater.from(activity).inflate(R.layout.property_see_order_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The first row hides propertytopetxt and every later row shows it. This is decided by
        // position alone, not by the order's data.
        if (position == 0) {
            viewHolder.propertytopetxt.setVisibility(View.GONE);
        } else {
            viewHolder.propertytopetxt.setVisibility(View.VISIBLE);
        }

        PropertyOrderEntity data = (PropertyOrderEntity) getItem(position);

        // Order number and order time are appended without getNoEmpty, so Java string
        // concatenation prints a null value as null.
        viewHolder.orderNum.setText("订单号：" + data.order_sn);
        viewHolder.time.setText("下单时间：" + data.order_time);
        viewHolder.deliveryTimeTxt.setText("送货时间:" + StringUtils.getNoEmpty(data.deliver_period));
        viewHolder.totalPrice.setTextColor(Color.RED);

        // payment_id 2 and 3 each get their own label. Every other id, including 4, gets the third
        // label.
        if (data.payment_id == 2) {
            viewHolder.paytypeText.setText("货到付款");
        } else if (data.payment_id == 3) {
            viewHolder.paytypeText.setText("支付宝支付");
        } else {
            viewHolder.paytypeText.setText("微信支付");
        }

        // The total is the label, then money_flag, then order_amount. For example, an amount of 30
        // with flag F gives 总金额：F30.
        viewHolder.totalPrice.setText("总金额：" + Constant.getStr(R.string.money_flag) + data.order_amount);
        viewHolder.goodsCount.setText("共" + data.count + "件商品");
        // The button's listener carries the order number and state with an empty phone. It is set
        // even when the checks below end up hiding the button.
        viewHolder.quxiaoBtn.setOnClickListener(new CancleClickListener(data.order_sn, "", data.order_state));

        String status_desc = data.status_desc;

        // States 0, 1, 5 and 8 hide the deliverer name, phone and their container. Any other state
        // fills them in and shows them.
        if (StringUtils.isEquals(data.order_state, "1") || StringUtils.isEquals(data.order_state, "8") ||
                StringUtils.isEquals(data.order_state, "5") || StringUtils.isEquals(data.order_state, "0")) {
            viewHolder.deliverPhone.setVisibility(View.GONE);
            viewHolder.deliverName.setVisibility(View.GONE);
            viewHolder.lianxifangshiTxt.setVisibility(View.GONE);
        } else {
            viewHolder.deliverName.setText("配送人：" + StringUtils.getNoEmpty(data.deliver_name));
            viewHolder.deliverPhone.setText(StringUtils.getNoEmpty(data.deliver_mobile));
            viewHolder.deliverPhone.setVisibility(View.VISIBLE);
            viewHolder.deliverName.setVisibility(View.VISIBLE);
            viewHolder.lianxifangshiTxt.setVisibility(View.VISIBLE);
        }

        // State 0 labels the button 去支付 and state 1 labels it 取消订单, while any other state hides
        // it. One button thus serves both paying and cancelling.
        if (StringUtils.isEquals(data.order_state, "0")) {
            viewHolder.quxiaoBtn.setText("去支付");
            viewHolder.quxiaoBtn.setVisibility(View.VISIBLE);
        } else if (StringUtils.isEquals(data.order_state, "1")) {
            viewHolder.quxiaoBtn.setText("取消订单");
            viewHolder.quxiaoBtn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.quxiaoBtn.setVisibility(View.GONE);
        }

        // This check runs after the state check, so payment_id 4 hides the button even for state 0
        // or 1. Moving it earlier would let the state branch show the button again.
        if (data.payment_id == 4) {
            viewHolder.quxiaoBtn.setVisibility(View.GONE);
        }

        // The status color comes from the exact status_desc text: cancelled is black, awaiting
        // shipment is red, completed is gray and received is light_blue. Anything else, including
        // null, is red, since calling equals on the literal returns false for null.
        if ("订单取消".equals(status_desc)) {
            viewHolder.orderState.setTextColor(Color.BLACK);
        } else if ("等待发货".equals(status_desc)) {
            viewHolder.orderState.setTextColor(Color.RED);
        } else if ("交易完成".equals(status_desc)) {
            viewHolder.orderState.setTextColor(Color.GRAY);
        } else if ("已收货".equals(status_desc)) {
            viewHolder.orderState.setTextColor(activity.getResources().getColor(R.color.light_blue));
        } else {
            viewHolder.orderState.setTextColor(Color.RED);
        }

        viewHolder.orderState.setText(StringUtils.getNoEmpty(status_desc));

        ArrayList<String> imgList = data.img_list;
        // Images fill the three slots in list order, and slots beyond the list's size become
        // INVISIBLE rather than GONE, so they keep their space in the row. For example, with 2
        // URLs image1 and image2 load and image3 is hidden.
        int length = ListUtils.getSize(imgList);

        if (length == 0) {

            viewHolder.image1.setVisibility(View.INVISIBLE);
            viewHolder.image2.setVisibility(View.INVISIBLE);
            viewHolder.image3.setVisibility(View.INVISIBLE);

        } else if (length == 1) {
            viewHolder.image1.setVisibility(View.VISIBLE);
            setImageCache(imgList.get(0), viewHolder.image1);
            viewHolder.image2.setVisibility(View.INVISIBLE);
            viewHolder.image3.setVisibility(View.INVISIBLE);

        } else if (length == 2) {
            viewHolder.image1.setVisibility(View.VISIBLE);
            setImageCache(imgList.get(0), viewHolder.image1);

            viewHolder.image2.setVisibility(View.VISIBLE);
            setImageCache(imgList.get(1), viewHolder.image2);
            viewHolder.image3.setVisibility(View.INVISIBLE);

        } else if (length >= 3) {
            viewHolder.image1.setVisibility(View.VISIBLE);
            setImageCache(imgList.get(0), viewHolder.image1);

            viewHolder.image2.setVisibility(View.VISIBLE);
            setImageCache(imgList.get(1), viewHolder.image2);

            viewHolder.image3.setVisibility(View.VISIBLE);
            setImageCache(imgList.get(2), viewHolder.image3);
        }

        // The phone number is read back from deliverPhone's text, so this line must stay after the
        // deliverer block that sets that text. For hiding states the view is GONE and receives no
        // taps.
        viewHolder.deliverPhone.setOnClickListener(new CancleClickListener(null, StringUtils.getNoEmpty(viewHolder.deliverPhone.getText().toString()), ""));
        return convertView;
    }

    /**
     * @param url       图标url
     * @param imageView ImageView
     * @MethodName : setImageCache
     */
    private void setImageCache(String url, ImageView imageView) {
        ImageLoader.getImageLoader().showNetImage(url, imageView);
    }

    /**
     * Appends in place to the list given to the constructor without notifying the view, so call
     * notifyDataSetChanged afterwards for the new rows to appear. A null argument makes addAll
     * throw.
     */
    public void addData(ArrayList<PropertyOrderEntity> list) {
        this.list.addAll(list);
    }

    /**
     * @param propertyCancleBtnClickListener
     * @MethodName : setPropertyCancleBtnClickListener
     * @Description : 设置取消按钮监听器
     */
    public void setPropertyCancleBtnClickListener(PropertyCancleBtnClickListener propertyCancleBtnClickListener) {
        this.propertyCancleBtnClickListener = propertyCancleBtnClickListener;
    }

    /**
     * One listener type serves both clickable views and tells them apart by the clicked view's id.
     * For each case, the fields that case does not use are null or empty. With no registered
     * callback, a tap does nothing.
     */
    class CancleClickListener implements View.OnClickListener {
        private String order_sn;
        private String phone;
        private String orderstate;

        public CancleClickListener(String order_sn, String phone, String orderstate) {
            this.order_sn = order_sn;
            this.phone = phone;
            this.orderstate = orderstate;
        }

        @Override
        public void onClick(View v) {
            if (propertyCancleBtnClickListener == null) {
                return;
            }
            // These ids must match the ids the views were bound with. Any other id falls through
            // the switch without a call.
            switch (v.getId()) {
                case R.id.property_see_phone:// 跳转电话
                    propertyCancleBtnClickListener.steptoCall(phone);
                    break;
                case R.id.property_see_quxiao_btn:// 取消订单
                    propertyCancleBtnClickListener.cancleGoods(order_sn, orderstate);
                    break;
            }

        }

    }

    static class ViewHolder {
        @Bind(R.id.property_see_order_num)
        TextView orderNum;//订单号
        @Bind(R.id.property_see_order_state)
        TextView orderState;//订单状态
        @Bind(R.id.property_see_total_price)
        TextView totalPrice;//总价格
        @Bind(R.id.property_see_goods_count)
        TextView goodsCount;//共计几件商品
        @Bind(R.id.property_see_time)
        TextView time;//下单时间
        @Bind(R.id.property_see_image1)
        ImageView image1;//商品图片1
        @Bind(R.id.property_see_image2)
        ImageView image2;//商品图片2
        @Bind(R.id.property_see_image3)
        ImageView image3;//商品图片3
        @Bind(R.id.property_store_order_item_delivery_time)
        TextView deliveryTimeTxt;//送货时间
        @Bind(R.id.property_see_order_toptxt)
        TextView propertytopetxt;
        @Bind(R.id.property_see_quxiao_btn)
        Button quxiaoBtn;//取消按钮
        @Bind(R.id.property_see_people)
        TextView deliverName;//配送人姓名
        @Bind(R.id.property_see_phone)
        TextView deliverPhone;//配送人手机号
        @Bind(R.id.property_see_lianxifangshi)
        LinearLayout lianxifangshiTxt;//联系方式父控件
        @Bind(R.id.property_see_total_paytype)
        TextView paytypeText;//支付方式

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the row actions. cancleGoods receives the order number and state from the
     * button, and steptoCall receives the phone text from the deliverer phone view.
     */
    public interface PropertyCancleBtnClickListener {
        void cancleGoods(String orderSn, String orderState);

        void steptoCall(String phone);
    }
}
