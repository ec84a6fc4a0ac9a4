/*
 * Supplies the rows of a list of site booking comments. Each row shows an avatar, name, time,
 * read-only star score, text and a grid of images. The adapter holds one list that upData swaps
 * and addMoreList appends to, and each then asks the list view to redraw. getView reuses row views
 * through a holder stored in the view tag, and passes the owning activity to the image grid as its
 * delegate.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.SiteBookDetailComments;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SiteBookCommentsListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<SiteBookDetailComments> comments;
    private SiteBookCommentListActivity activity;

    /**
     * The list passed here is held, not copied, so later upData and addMoreList calls change the
     * caller's list object too.
     */
    public SiteBookCommentsListAdapter(SiteBookCommentListActivity activity,ArrayList<SiteBookDetailComments> comments){
        this.activity = activity;
        this.comments = comments;
        inflater = LayoutInflater.from(activity);
    }

    public void upData(ArrayList<SiteBookDetailComments> comments){
        // Clearing acts on the list still held, which is the one from the constructor or the
        // previous upData, so the caller's old list is emptied before the new one is adopted.
        this.comments.clear();
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void addMoreList(ArrayList<SiteBookDetailComments> comments){
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(comments);
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they change whenever the list is swapped or grown.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SiteBookCommentsListAdapter.ViewHolder holder = null;

        // A fresh row is inflated and its holder bound only when no recycled view is offered;
        // otherwise the holder saved in the tag is reused, so every field below must be reset for
        // each position.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.site_book_detail_comments_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (SiteBookCommentsListAdapter.ViewHolder)convertView.getTag();
        }

        SiteBookDetailComments comment = (SiteBookDetailComments)getItem(position);
        ImageLoader.getImageLoader().showNetImage(comment.getAvatar(),holder.image,R.drawable.person_center_owner_logo);
        holder.nameTxt.setText(comment.getUser_name());
        holder.imglayout.setVisibility(View.GONE);
        holder.timeTxt.setText(comment.getCreate_time());
        holder.contentTxt.setText(comment.getComment());
        // Disabling the bar keeps the score read-only in the list.
        holder.ratingbar.setEnabled(false);
        holder.ratingbar.setRating(comment.getScore());

        holder.nineGrid.setDelegate(activity);
        holder.nineGrid.setData(comment.getImgs());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.site_book_comments_item_image)
        CircularImage image;                    //头像
        @Bind(R.id.site_book_comments_item_name)
        TextView nameTxt;                       //昵称
        @Bind(R.id.site_book_comments_item_time)
        TextView timeTxt;                       //发布时间
        @Bind(R.id.site_book_comments_item_ratingbar)
        MaterialRatingBar ratingbar;             //评价分数
        @Bind(R.id.site_book_comments_item_content)
        TextView contentTxt;                    //评价内容
        @Bind(R.id.site_book_comments_item_nine_grid)
        BGANinePhotoLayout nineGrid;                //图片列表

        @Bind(R.id.img_layout)
        LinearLayout imglayout;                  //图片列表所在父布局

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
