/*
 * Supplies comment rows to an AdapterView, each row showing one FashionCommentEntity's avatar,
 * name, time and content. addData and updateData change the data and then call
 * notifyDataSetChanged so the list redraws. getView reuses recycled rows through a ViewHolder kept
 * in each row's tag.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.FashionCommentEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.view.CircularImage;

import java.util.ArrayList;

public class FashionCommentListAdapter extends BaseAdapter {

    /**
     * Stored without copying, so addData also grows the list the caller passed to the constructor.
     */
    private ArrayList<FashionCommentEntity> comment;
    private Context context;
    private LayoutInflater inflater;

    public FashionCommentListAdapter(Context context, ArrayList<FashionCommentEntity> comment) {
        this.comment = comment;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void addData(ArrayList<FashionCommentEntity> Data) {
        comment.addAll(Data);
        notifyDataSetChanged();
    }

    /**
     * Empties the current list, which may be a list the caller still holds, and then keeps Data by
     * reference.
     */
    public void updateData(ArrayList<FashionCommentEntity> Data) {
        this.comment.clear();
        this.comment = Data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(comment);
    }

    @Override
    public Object getItem(int i) {
        return comment.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids are not stable when the data changes.
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder vh;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params while
            // leaving the AdapterView to add the row itself.
            convertView = inflater.inflate(R.layout.fashion_detail_list_item, viewGroup, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // The avatar, name, time and content are reset on every call, because a recycled row still
        // shows the previous item's values.
        FashionCommentEntity itemData = comment.get(i);
        ImageLoader.getImageLoader().showNetImage(itemData.getAvatar(), vh.detailItemCimg);
        vh.nametxt.setText(itemData.getName());
        vh.timetxt.setText(itemData.getTime());
        vh.commenttxt.setText(itemData.getContent());
        return convertView;
    }

    public void setItemIsLikeImgListener(ItemIsLikeImgListener itemIsLikeImgListener) {
        this.itemIsLikeImgListener = itemIsLikeImgListener;
    }

    ItemIsLikeImgListener itemIsLikeImgListener;

    public interface ItemIsLikeImgListener {
        void isLike(FashionCommentEntity entity);
    }

    /**
     * Its fields are filled by the matching generated ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.fashion_detail_item_cimg)
        CircularImage detailItemCimg;
        @Bind(R.id.fashion_detail_nametxt)
        TextView nametxt;
        @Bind(R.id.fashion_detail_timetxt)
        TextView timetxt;
        @Bind(R.id.fashion_detail_likeimg)
        ImageView likeimg;
        @Bind(R.id.fashion_detail_likenumtxt)
        TextView likenumtxt;
        @Bind(R.id.fashion_detail_commenttxt)
        TextView commenttxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
