/*
 * Feeds a sectioned goods list: each GoodsListEntity is one section with a title header, and its
 * data list supplies that section's goods rows. Rows keep a ViewHolder in the view tag for reuse.
 * The plus and minus buttons work out a new count from the entity and report it through
 * OnCallBackListener. The plus button also passes its count view's window position and a drawable
 * to HolderClickListener. Both listeners are optional and are read at click time, so they may be
 * set after the adapter is built.
 */
package com.jaltetec.zhijiake.activity.local_business.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.local_business.model.dao.GoodsListEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class LocalGoodsListAdapter extends SectionedBaseAdapter {

    class ViewHolder {


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.local_goods_img)
        ImageView goodsImg;
        @Bind(R.id.local_goods_name_txt)
        TextView goodsNameTxt;
        @Bind(R.id.local_goods_price_txt)
        TextView goodsPriceTxt;
        @Bind(R.id.local_goods_attr_txt)
        TextView goodsAttrTxt;
        @Bind(R.id.local_goods_reduce_txt)
        TextView reduceTxt;
        @Bind(R.id.local_goods_num_txt)
        TextView goodsNumTxt;
        @Bind(R.id.local_goods_increase_txt)
        TextView increaseTxt;


    }

    private LayoutInflater mInflater;
    private ArrayList<GoodsListEntity> goodsList;
    private Context context;
    private OnCallBackListener callBackListener;
    private HolderClickListener mHolderClickListener;

    public void setCallBackListener(OnCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so sections and counts read whatever that
     * list holds when rows are drawn.
     */
    public LocalGoodsListAdapter(Context context, ArrayList<GoodsListEntity> arrayList) {
        this.context = context;
        this.goodsList = arrayList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int section, int position) {
        // section selects the GoodsListEntity and position selects the row inside its data list;
        // both must be in range.
        return goodsList.get(section).getData().get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // The id is the index inside the section, so rows at the same index in different sections
        // share an id.
        return position;
    }

    @Override
    public int getSectionCount() {
        return ListUtils.getSize(goodsList);
    }

    @Override
    public int getCountForSection(int section) {
        return ListUtils.getSize(goodsList.get(section).getData());
    }

    @Override
    public View getItemView(final int section, int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to reuse; the holder is stored as the tag
        // so a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.local_goods_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        final LocalGoodsEntity goodsEntity = goodsList.get(section).getData().get(position);
        viewHolder.goodsNameTxt.setText(goodsEntity.getGoodsname());
        viewHolder.goodsPriceTxt.setText("￥" + goodsEntity.getPrice());
        viewHolder.goodsAttrTxt.setText(goodsEntity.getContent());
        ImageLoader.getImageLoader().showNetImage(goodsEntity.getPic(), viewHolder.goodsImg);
        // The clicks below write a new count to this view but not to the entity, so any redraw
        // shows getNums() again.
        viewHolder.goodsNumTxt.setText("" + goodsEntity.getNums());

        // This final copy lets the anonymous listeners reach the holder; because both listeners
        // are replaced on every bind, a recycled row always acts on the entity it currently shows.
        final ViewHolder viewHolder2 = viewHolder;
        viewHolder.increaseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new count is one more than the stored count, e.g. 3 becomes 4; repeated taps
                // while the entity stays unchanged give 4 each time.
                int num = goodsEntity.getNums() + 1;
                viewHolder2.goodsNumTxt.setText("" + num);
                if (callBackListener != null) {
                    callBackListener.updateGoods(goodsEntity, num, "add");
                }

                if (mHolderClickListener != null) {
                    // start_location receives the count view's x and y in window coordinates, and
                    // these are passed with the adddetail drawable.
                    int[] start_location = new int[2];
                    viewHolder2.goodsNumTxt.getLocationInWindow(start_location);
                    Drawable ball = context.getResources().getDrawable(R.drawable.adddetail);
                    mHolderClickListener.onHolderClick(ball, start_location);
                }

            }
        });

        viewHolder.reduceTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements but never goes below zero: 2 gives 1, while 0 stays 0 and is still
                // reported as "remove" with 0. Unlike the add path, the callback runs before the
                // count view changes.
                int num = goodsEntity.getNums();
                if (num > 0) {
                    num -= 1;
                }
                if (callBackListener != null) {
                    callBackListener.updateGoods(goodsEntity, num, "remove");
                }

                viewHolder2.goodsNumTxt.setText("" + num);
            }
        });


        return convertView;
    }

    public void SetOnSetHolderClickListener(HolderClickListener HolderClickListener) {
        this.mHolderClickListener = HolderClickListener;
    }

    public interface HolderClickListener {
        void onHolderClick(Drawable drawable, int[] location);
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        LinearLayout layout = null;
        // A given convertView is reused as the header layout; goods_header is inflated only when
        // convertView is null.
        if (convertView == null) {
            LayoutInflater inflator = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflator.inflate(R.layout.goods_header, null);
        } else {
            layout = (LinearLayout) convertView;
        }
        layout.setClickable(false);

        TextView textView = (TextView) layout.findViewById(R.id.goods_header_item);
        // The header text is the section entity's title.
        textView.setText(goodsList.get(section).getTitle());
        return layout;
    }

    /**
     * Receives the row's goods entity, the computed count, and "add" or "remove" depending on
     * which button was tapped.
     */
    public interface OnCallBackListener {
        void updateGoods(LocalGoodsEntity goodsEntity, int num, String type);
    }
}
