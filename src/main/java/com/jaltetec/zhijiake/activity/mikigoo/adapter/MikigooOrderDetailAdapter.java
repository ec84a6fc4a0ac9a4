/*
 * Lists the goods in one order. Each row shows the product's name, unit price, count, optional
 * spec and image. An appraise button is shown only when the order status is "3" or "4" and the
 * item's is_evaluate is "0". A tap on that button goes through PerformAction. PerformAction drops
 * fast repeat clicks and calls toAppraise on the hosting activity when that activity is a
 * MikigooOrderDetailActivity.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.app.Activity;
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
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooOrderDetailActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.GoodsEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

/**
 * @Description:mikigoo订单详情的商品列表
 */
public class MikigooOrderDetailAdapter extends BaseAdapter {

    private ArrayList<GoodsEntity> list;// 订单里的商品列表
    private Activity context;
    /**
     * Compared against "3" and "4" on every bind, so it must not be null.
     */
    private String orderStatus;

    public MikigooOrderDetailAdapter(Activity context, ArrayList<GoodsEntity> list, String orderStatus) {
        this.list = list;
        this.context = context;
        this.orderStatus = orderStatus;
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
        ViewHolder holder;
        if (convertView == null) {
            // Inflates with the parent's layout params but without attaching, since the list adds
            // the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.see_order_item_child, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsEntity data = (GoodsEntity) getItem(position);// 获取商品信息

        holder.goodsName.setText(data.product_name);

        String goodsStatus = (data.status_desc == null)?"" : data.status_desc;
        // The state text is filled in, but the view is hidden on every bind.
        holder.goodsState.setVisibility(View.GONE);
        holder.goodsState.setText(goodsStatus);

        String productPrice = data.product_price;

        String productCount = data.product_number;
        // A count of "2" shows as the 共 prefix, then 2, then the 件商品 suffix and two tabs. The unit
        // price is shown after the money flag.
        String textCount = "共" + productCount + "件商品\t\t";
        holder.goodsCount.setText(textCount);
        String textMoney = "单价：" + Constant.getStr(R.string.money_flag) + productPrice;
        holder.goodsPrice.setText(textMoney);

        String attrText = data.spec_info;
        // Both branches set visibility, so a recycled row that hid the spec shows it again when
        // the next item has one.
        if (StringUtils.isEmpty(attrText)) {
            holder.goodsSpec.setVisibility(View.GONE);
        } else {
            holder.goodsSpec.setVisibility(View.VISIBLE);
            holder.goodsSpec.setText(attrText);
        }
        String productImg = data.product_img;
        ImageLoader.getImageLoader().showNetImage(context, productImg, holder.goodsImg, R.drawable.property_logo);

        LogUtils.e("跟踪测试评价按钮消失" + orderStatus+ ">>>>>" + data.is_evaluate + "适配器");
        // Status "3" with is_evaluate "0" gives true. Status "2" gives false without reading
        // is_evaluate. When the status is "3" or "4", is_evaluate must not be null.
        boolean appraise = ((orderStatus.equals("3")|| orderStatus.equals("4")) && (data.is_evaluate.equals("0")));
        if(appraise) {
            holder.goodsBtn.setText("评价");
            holder.goodsBtn.setVisibility(View.VISIBLE);
        }else {
            holder.goodsBtn.setVisibility(View.GONE);
        }

        // The listener is attached when the button carries the appraise label, and it binds this
        // row's entity to the click.
        if(holder.goodsBtn.getText().toString().equals("评价")) {
            holder.goodsBtn.setOnClickListener(new PerformAction(data, "评价"));
        }
        return convertView;
    }

    /**
     * Pairs a goods entity with an action label. onClick acts only for the appraise label.
     */
    class PerformAction implements View.OnClickListener {
        private String action;
        private GoodsEntity entity;

        public PerformAction(GoodsEntity entity, String action){
            this.entity = entity;
            this.action = action;
        }

        @Override
        public void onClick(View v) {

            // Repeated taps in quick succession are ignored.
            if(Constant.isFastDoubleClick()) {
                return;
            }
            // The instanceof check means that under any other host activity the tap does nothing.
            if(action.equals("评价") && (context instanceof MikigooOrderDetailActivity)){

                ((MikigooOrderDetailActivity)context).toAppraise(entity);// 评价订单商品
            }

        }
    }

   /**
    * The constructor fills the annotated fields through ButterKnife.bind, which goes through the
    * matching ViewBinder.
    */
   protected static class ViewHolder {
      @Bind(R.id.goods_img) ImageView goodsImg;
      @Bind(R.id.goods_state) TextView goodsState; // 商品状态
      @Bind(R.id.goods_name) TextView goodsName;  // 商品名称
      @Bind(R.id.goods_price) TextView goodsPrice; // 商品单价
      @Bind(R.id.goods_account) TextView goodsCount; // 商品数量
      @Bind(R.id.goods_attr) TextView goodsSpec;   //规格
      @Bind(R.id.appraisebutton) Button goodsBtn;   //评价按钮

      public ViewHolder(View view) {
        ButterKnife.bind(this, view);
      }
    }
}
