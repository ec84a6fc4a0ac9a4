/*
 * Shows a grid of purchasable goods, each with add and minus buttons, and reports the goods that
 * have a quantity above zero to a Show callback. getView fills each recycled cell from a
 * PropertyGoodsEntity and picks the stock, purchase-limit and price display. It also attaches a
 * PerformTask listener to each button. A click changes the entity's count within the stock and the
 * limit. updateSelectGoods then records the item in goodsMap, keyed by list position, and passes
 * the whole selection to the callback; validateGoods sends an outside count change through the
 * same path. setShow must be called before any click or validateGoods, because updateSelectGoods
 * calls the callback directly.
 */
package com.jaltetec.zhijiake.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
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
import com.jaltetec.zhijiake.entity.PropertyGoodsEntity;
import com.jaltetec.zhijiake.model.dao.PropertyStoreDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PropertyMainGridAdapter extends BaseAdapter
{

    private Context context;
    private ArrayList<PropertyGoodsEntity> goodsList;
    /**
     * A working value shared by every PerformTask. Each click reloads it from the entity before
     * changing it, so it carries nothing from one click to the next.
     */
    private int count = 0;//当前货品的采购数量

    /**
     * Holds the selected goods keyed by grid position, and only entries whose count is above zero.
     * Its values are the list the Show callback receives.
     */
    private HashMap<Integer, PropertyGoodsEntity> goodsMap = new HashMap<>();//已选择的商品
    private Show show;

    public PropertyMainGridAdapter(Context context)
    {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    /**
     * Replaces the shown goods and empties the selection, since the position keys in goodsMap
     * refer to the old list.
     */
    public void updateGoods(ArrayList<PropertyGoodsEntity> list){
        goodsList.clear();
        goodsList.addAll(list);
        goodsMap.clear();
        notifyDataSetChanged();
    }


    public Show getShow()
    {
        return show;
    }

    public void setShow(Show show)
    {
        this.show = show;
        // Reports an empty selection at once, so the listener's display starts from an empty list.
        show.showTotalPrice(new ArrayList<PropertyGoodsEntity>());

    }

    public interface Show
    {
        public void showTotalPrice(ArrayList<PropertyGoodsEntity> list);
    }

    @Override
    public int getCount()
    {
        return ListUtils.getSize(goodsList);
    }

    @Override
    public Object getItem(int position)
    {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * 用商品的当前数量刷新条目上的数量显示，并更新已选择的商品
     */
    public void validateGoods(PropertyGoodsEntity result, int position, View convertView)
    {
        int goodsCount = result.getCount();
        // convertView may be null. In that case only the selection and the stored count change,
        // and the grid shows the new number on its next getView.
        if (convertView != null)
        {
            TextView goodsNum = (TextView) convertView.findViewById(R.id.property_store_grid_good_num);
            goodsNum.setText(goodsCount + "");
        }

        updateSelectGoods(result, goodsCount, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final ViewHolder holder;
        final View view;
        // A new cell is inflated only when there is no recycled one. A recycled cell's holder
        // comes from its tag, so each visibility, enabled state and listener set below must be set
        // on every call to replace what the previous item left.
        if (convertView == null)
        {
            view = LayoutInflater.from(context).inflate(
                    R.layout.property_store_main_gridview_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        PropertyGoodsEntity bean = (PropertyGoodsEntity) getItem(position);
        final String imageUrl = bean.getImg();
        String goodsName = bean.getPname();
        // Parsed as a number; a value of 1 or more marks the item as limited-purchase further
        // down.
        double xianshiflag = PropertyStoreDao.str2Double(bean.getXianshi_flag());

        String stock = bean.getStorage();// 商品库存
        int stocknum = PropertyStoreDao.str2Int(stock);
        // Stock of zero or less hides the quantity controls and shows the out-of-stock text. For
        // example, storage "0" gives stocknum 0 and takes this branch.
        if (stocknum <= 0)
        {
            holder.numLayout.setVisibility(View.GONE);
            holder.goodsStock.setVisibility(View.VISIBLE);
            holder.goodsStock.setText("库存不足");
        } else
        {
            holder.numLayout.setVisibility(View.VISIBLE);
            holder.goodsStock.setVisibility(View.GONE);
            // Listeners are built fresh on each bind, so they carry this item's position and stock
            // rather than those of whatever item the recycled cell last showed.
            holder.minusBtn.setOnClickListener(new PerformTask("minus", position, holder.goodsNum, stocknum + "", holder.limitNumText));// 减按钮
            holder.addBtn.setOnClickListener(new PerformTask("add", position, holder.goodsNum, stocknum + "", holder.limitNumText));// 加按钮
        }
        // The count stored on the entity is what the cell shows; updateSelectGoods keeps it
        // current.
        holder.goodsNum.setText(bean.getCount() + "");// 采购数量

        holder.goodsName.setText(Html.fromHtml(StringUtils.getNoEmpty(goodsName)));// 商品名称
        ImageLoader.getImageLoader().showNetImage(imageUrl, holder.goodsImg);

        final ArrayList imgurl = new ArrayList();
        if (!ListUtils.isEmpty(imgurl))
        {
            imgurl.clear();
        }
        imgurl.add(imageUrl);

        // Opens the image pager on a one-element list holding this item's image, at index 0.
        holder.goodsImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                LogUtils.e("=====imgurl:" + imgurl.size() + imgurl.get(0) + "=====" + imageUrl);
                // The cast requires the adapter to have been built with an Activity context for
                // image clicks to work.
                BigImagePagerActivity.startImagePagerActivity((Activity) context, imgurl, 0);

            }
        });
        final String canBuy = bean.getGoods_can_buy();//限购数量
        String goodsPrice;//实际售价
        String discountPrice;//划线显示的原价
        boolean xianshiState = false;// 标识是否限购
        // Limited goods sell at the xianshi discount, and the regular price is shown struck
        // through.
        if (xianshiflag >= 1)// 限购商品
        {
            int limit_num = PropertyStoreDao.str2Int(canBuy);
            goodsPrice = bean.getXianshi_discount();
            discountPrice = bean.getPrice();
            // Example: goods_can_buy "0" gives limit_num 0, so the cell shows canNoShopLayout,
            // turns grey and disables both buttons. Any other value is shown as the remaining
            // limit in limitNumText.
            if (limit_num == 0)
            {
                holder.canNoShopLayout.setVisibility(View.VISIBLE);
                holder.canShopLayout.setVisibility(View.GONE);
                view.setBackgroundResource(R.drawable.light_grey_background);
                holder.addBtn.setEnabled(false);
                holder.minusBtn.setEnabled(false);

            } else
            {
                holder.limitNumText.setText(limit_num + "");
                holder.canShopLayout.setVisibility(View.VISIBLE);
                holder.canNoShopLayout.setVisibility(View.GONE);
                view.setBackgroundResource(R.drawable.grid_item_bg);
                holder.addBtn.setEnabled(true);
                holder.minusBtn.setEnabled(true);
            }
            xianshiState = true;
        } else
        {
            // For non-limited goods, a nonzero discount_price becomes the sale price and the
            // regular price is struck through. For example, discount "8.5" with price "10" shows
            // 10 struck through and 8.5 as the sale price. A zero discount shows the price alone,
            // and the struck line is hidden.
            double discount_price = PropertyStoreDao.str2Double(bean.getDiscount_price());
            if (discount_price != 0.00)
            {
                discountPrice = bean.getPrice();
                goodsPrice = bean.getDiscount_price();
            } else
            {
                goodsPrice = bean.getPrice();// 商品价格
                discountPrice = null;// 无划线原价
            }
            // Resets what a recycled limited-item cell may have changed: the enabled buttons, the
            // background and both limit layouts.
            holder.addBtn.setEnabled(true);
            holder.minusBtn.setEnabled(true);
            view.setBackgroundResource(R.drawable.grid_item_bg);
            holder.canShopLayout.setVisibility(View.GONE);
            holder.canNoShopLayout.setVisibility(View.GONE);
        }

        // Limited goods always show the struck-through original price; other goods show it only
        // when discountPrice was set above.
        if (xianshiState)
        {

            holder.goodsPrice.setText(Constant.getStr(R.string.money_flag) + discountPrice);// 划线原价
            // OR-ing keeps the paint's existing flags and adds strike-through.
            holder.goodsPrice.getPaint().setFlags(holder.goodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.goodsPrice.setVisibility(View.VISIBLE);
        } else if (discountPrice != null)
        {
            holder.goodsPrice.setText(Constant.getStr(R.string.money_flag) + discountPrice);// 划线原价
            holder.goodsPrice.getPaint().setFlags(holder.goodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.goodsPrice.setVisibility(View.VISIBLE);
        } else
        {
            holder.goodsPrice.setVisibility(View.GONE);
        }
        holder.goodsDisscountPrice.setText(Constant.getStr(R.string.money_flag) + goodsPrice);// 实际售价

        return view;
    }

    /**
     * Stores the new count on the entity and on the list entry, and keeps goodsMap limited to
     * items whose count is above zero. It then rebuilds the callback's list from goodsMap's
     * values, which come in HashMap order rather than grid order. Example: a count that goes from
     * 1 to 0 at position 3 removes key 3, and the callback receives the remaining items.
     */
    private void updateSelectGoods(PropertyGoodsEntity result, int goodsCount, int position)
    {
        result.setCount(goodsCount);//设置最新的商品数量
        // Both are set because validateGoods may pass an entity that is not the list's own object.
        goodsList.get(position).setCount(goodsCount);
        if (goodsCount > 0)
        {
            goodsMap.put(position, result);
        } else
        {
            if (goodsMap.containsKey(position))
            {
                goodsMap.remove(position);

            }
        }

        ArrayList<PropertyGoodsEntity> list = new ArrayList<>();
        for (Map.Entry<Integer, PropertyGoodsEntity> goods: goodsMap.entrySet())
        {

            list.add(goods.getValue());
        }
        // Called after every change, including clicks where a limit or the stock kept the count
        // the same.
        show.showTotalPrice(list);
    }

    /**
     * Holds one cell's views. The constructor binds them through ButterKnife, and the holder is
     * kept in the cell's tag for reuse.
     */
    static class ViewHolder
    {
        @Bind(R.id.property_store_grid_goods_img)
        ImageView goodsImg;
        @Bind(R.id.property_store_grid_goods_name)
        TextView goodsName;
        @Bind(R.id.property_store_grid_goods_price)
        TextView goodsPrice;
        @Bind(R.id.property_store_grid_goods_disscount_price)
        TextView goodsDisscountPrice;
        @Bind(R.id.property_store_grid_good_num)
        TextView goodsNum;
        @Bind(R.id.property_store_grid_num_layout)
        LinearLayout numLayout;
        @Bind(R.id.property_store_grid_stocknum)
        TextView goodsStock;
        @Bind(R.id.property_store_grid_minus_num)
        Button minusBtn;
        @Bind(R.id.property_store_grid_add_num)
        Button addBtn;

        @Bind(R.id.prorerty_main_gridview_can_shop_layout)
        LinearLayout canShopLayout;
        @Bind(R.id.prorerty_main_gridview_used_layout)
        LinearLayout canNoShopLayout;
        @Bind(R.id.property_main_gridview_can_shop_num_text)
        TextView limitNumText;


        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Click handler for one button of one cell. action is "add" or "minus", and storageNum is the
     * cell's stock written as a decimal integer string.
     */
    private class PerformTask implements View.OnClickListener
    {

        private String action;
        private int position;
        private TextView numText;
        private String storageNum;

        public PerformTask(String action, int position, TextView numText, String storageNum, TextView limitNumText)
        {
            this.action = action;
            this.position = position;
            this.numText = numText;
            this.storageNum = storageNum;
        }

        @Override
        public void onClick(View v)
        {
            final PropertyGoodsEntity goodsBean = goodsList.get(position);
            // The current count is read from the list entity, not from the text view, so the
            // stored entity decides the starting value.
            count = goodsBean.getCount();// 当前数量
            String xianshiflag = goodsBean.getXianshi_flag();
            String goodscanbuy = goodsBean.getGoods_can_buy();
            // storageNum was built from an int in getView, so this parse succeeds.
            int storageNumber = Integer.parseInt(storageNum);// 库存
            // Parsed through Double, so "3.0" or "3.5" both give 3. Only limited goods parse it;
            // for unlimited goods the limit is unused.
            int canbuy = xianshiflag.equals("1") ? Double.valueOf(goodscanbuy).intValue() : 0;
            if (action.equals("add"))// 加操作
            {
                // Only the exact string "1" counts as limited here, while getView treats any
                // numeric value of 1 or more as limited.
                if (xianshiflag.equals("1"))// 限购商品
                {
                    // Limited goods need both the limit and the stock to be above the count.
                    // Example: limit 2, stock 5 and count 2 show the over-limit toast, and the
                    // count stays at 2.
                    if (count < canbuy)
                    {
                        if (count < storageNumber)// 如果当前数量小于库存，则可以继续加
                        {
                            count++;
                        } else
                        {
                            CustomToast.showToast(context, "库存不足!", false);
                        }

                    } else
                    {
                        CustomToast.showToast(context, "您购买的数量已超过限购数量!", false);
                    }

                } else
                {
                    if (count < storageNumber)// 如果当前数量小于库存，则可以继续加
                    {
                        count++;
                    } else
                    {
                        CustomToast.showToast(context, "库存不足!", false);
                    }
                }

            } else if (action.equals("minus"))// 减操作
            {
                // Minus stops at zero, so the count never goes negative.
                if (count != 0)
                {
                    count--;
                }
            }

            updateSelectGoods(goodsBean, count, position);
            // Sets the visible number directly instead of calling notifyDataSetChanged, so the
            // rest of the grid is not rebound.
            numText.setText(count + "");// 每次加减都直接改变当前item上数量
        }
    }

}
