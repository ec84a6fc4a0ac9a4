/*
 * Lists the goods in a shopping inventory. Each row has an image, name, quantity and price, minus
 * and plus buttons, and a delete area. Every quantity change or deletion goes through
 * NodOnClickListener. It edits the goods list shared with the InventoryActivity, passes the whole
 * list to the Show callback and redraws the rows. setShow has to be called before any button is
 * clicked, because the listener calls show without checking it.
 */
package com.jaltetec.zhijiake.adapter;

import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.property_store.InventoryActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyGoodsEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.PubAlert;

import java.util.ArrayList;

public class GoodsAdapter extends BaseAdapter{

    /**
     * These flags tell NodOnClickListener which of its three actions to run.
     */
    private static final int REDUCE_FLAG = 0;//减少
    private static final int INCREACE_FLAG = 1;//增加
    private static final int DELETE_FLAG = 2;//删除

    private InventoryActivity context;
    private ArrayList<PropertyGoodsEntity> goodsList;
    /**
     * Kept in a field so that both the confirm path (DELETE_FLAG) and the cancel button can
     * dismiss the same dialog.
     */
    private Dialog deleteDialog;
    /**
     * Callback that receives the full goods list after every quantity change or deletion.
     */
    private Show show;

    public Show getShow() {
        return show;
    }

    public void setShow(Show show) {
        this.show = show;
    }

    public GoodsAdapter(InventoryActivity context, ArrayList<PropertyGoodsEntity> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(goodsList);
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if(convertView == null){
            View view = LayoutInflater.from(context).inflate(R.layout.inventory_list_item, parent, false);
            holder = new ViewHolder(view);
            convertView = view;
            convertView.setTag(holder);
        }else
            holder = (ViewHolder) convertView.getTag();

        final PropertyGoodsEntity goods = (PropertyGoodsEntity) getItem(position);
        String discount_price = goods.getDiscount_price();
        String img = goods.getImg();

        ImageLoader.getImageLoader().showNetImage(img, holder.goodsImg);

        // Html.fromHtml renders any markup or entities in the product name instead of showing them
        // literally.
        holder.goodsName.setText(Html.fromHtml(goods.getPname()));
        holder.goodsCount.setText(goods.getCount() + "");

        // Price precedence: a xianshi_flag of exactly "1" shows getXianshi_discount. Otherwise a
        // non-empty discount_price other than "0.00" is shown, and failing both the base price is
        // used. For example, flag "0" with discount "12.50" shows money_flag followed by 12.50.
        String xianshi_flag = goods.getXianshi_flag();
        if(!StringUtils.isEmpty(xianshi_flag) && xianshi_flag.equals("1")){

            holder.goodsPrice.setText(Constant.getStr(R.string.money_flag) + goods.getXianshi_discount());

        }else if(!StringUtils.isEmpty(discount_price) && !discount_price.equals("0.00")){

            holder.goodsPrice.setText(Constant.getStr(R.string.money_flag) + discount_price);

        }else{
            holder.goodsPrice.setText(Constant.getStr(R.string.money_flag) + goods.getPrice());
        }

        // New listeners on every bind capture this row's position and entity, so recycled rows act
        // on the goods they currently display.
        holder.minus_num.setOnClickListener(new NodOnClickListener(REDUCE_FLAG, position, goods));

        holder.add_num.setOnClickListener(new NodOnClickListener(INCREACE_FLAG, position, goods));

        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Rapid repeated taps, as judged by Constant.isFastDoubleClick, are ignored.
                if (Constant.isFastDoubleClick()) return;
                // Asks for confirmation first; the confirm button runs the DELETE_FLAG action, and
                // the cancel button only dismisses the dialog.
                deleteDialog = PubAlert.showExitAlert(context, "", "是否要删除这个商品?", "确定", "取消"
                        , new NodOnClickListener(DELETE_FLAG, position, goods)
                        , new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (deleteDialog != null)
                                    deleteDialog.dismiss();
                            }
                        });
            }
        });

        return convertView;
    }

    /**
     * One listener per button and row. flag picks reduce, increase or delete, and every path ends
     * by notifying show and refreshing the list.
     */
    class NodOnClickListener implements View.OnClickListener{

        int flag;
        /**
         * Scratch copy of the entity's quantity, re-read from the entity at the start of each
         * click.
         */
        int count;
        PropertyGoodsEntity entity;
        int position;

        public NodOnClickListener(int flag, int position, PropertyGoodsEntity entity) {
            this.position = position;
            this.flag = flag;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            switch (flag){
                case REDUCE_FLAG:
                    count = entity.getCount();
                    // The quantity never drops below 1; at 1 a minus tap leaves it at 1 but still
                    // notifies show.
                    if(count > 1)
                        count -= 1;
                    entity.setCount(count);
                    break;
                case INCREACE_FLAG:
                    count = entity.getCount();
                    String xianshi_flag = entity.getXianshi_flag();
                    String storage = entity.getStorage();
                    int max_num = 0;
                    if(!StringUtils.isEmpty(storage))
                        max_num = Double.valueOf(storage).intValue();

                    // For limited-offer goods (flag of 1 or more) the count must stay below both
                    // the purchase limit and the stock. The limit is checked first: with a limit
                    // of 3, stock of 10 and count 3, the limit toast appears; at count 2 the count
                    // becomes 3.
                    if(!StringUtils.isEmpty(xianshi_flag) && Double.valueOf(xianshi_flag).intValue() >= 1){
                        String goods_can_buy = entity.getGoods_can_buy();
                        int limit_num = 0;
                        if(!StringUtils.isEmpty(goods_can_buy))
                            limit_num = Double.valueOf(goods_can_buy).intValue();

                        if(count < limit_num){
                            if(count < max_num)
                                entity.setCount(count + 1);
                            else
                                CustomToast.showToast(context, "库存不足!", false);
                        }else
                            CustomToast.showToast(context, "您购买的数量已超过限购数量!", false);
                    }else {
                        // Goods that are not a limited offer are capped only by stock.
                        if(count < max_num)
                            entity.setCount(count + 1);
                        else
                            CustomToast.showToast(context, "库存不足!", false);
                    }
                    break;
                case DELETE_FLAG:
                    if(deleteDialog != null)
                        deleteDialog.dismiss();
                    // Takes the entity at the position captured when the row was bound, and
                    // remove(Object) then drops the first element equal to it.
                    final PropertyGoodsEntity removeEntity = goodsList.get(position);

                    goodsList.remove(removeEntity);
                    break;
                default:
                    break;
            }

            // Show receives the updated list after every action, including a minus tap that made
            // no change.
            show.showTotalPrice(goodsList);
            // Redraws the rows so the new counts appear and a deleted row disappears.
            notifyDataSetChanged();
        }
    }

    static class ViewHolder{
        @Bind(R.id.goods_img)
        ImageView goodsImg;
        @Bind(R.id.goods_name)
        TextView goodsName;
        @Bind(R.id.goods_count)
        TextView goodsCount;
        @Bind(R.id.goods_price)
        TextView goodsPrice;
        @Bind(R.id.inventory_list_delete_layout)
        FrameLayout delete;
        @Bind(R.id.minus_num)
        Button minus_num;
        @Bind(R.id.add_num)
        Button add_num;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the owner so it can recompute the order total from the current list whenever
     * quantities change or goods are removed.
     */
    public interface Show{
        void showTotalPrice(ArrayList<PropertyGoodsEntity> goodsList);
    }

}
