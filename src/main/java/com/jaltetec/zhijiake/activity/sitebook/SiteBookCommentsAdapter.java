/*
 * Backs an AdapterView list of venue comments. Each row shows the author's avatar, name and time,
 * a read-only star rating, the text and up to three photo thumbnails. Rows are recycled through a
 * ViewHolder stored in the view's tag. Tapping a thumbnail passes its index, together with the
 * comment's full image list, to the ImgLisetener set by the owning activity, which decides how to
 * show the images.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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

public class SiteBookCommentsAdapter extends BaseAdapter{
    private NewSiteBookDetailActivity activity;
    private LayoutInflater inflater;
    private ArrayList<SiteBookDetailComments> comments;
    /**
     * Must be set through setimgLisetener before any thumbnail is tapped, because the click
     * handlers call it directly.
     */
    ImgLisetener imgLisetener;

    /**
     * The list is kept by reference, so changes the caller makes to it appear once the adapter is
     * told to refresh.
     */
    public SiteBookCommentsAdapter(NewSiteBookDetailActivity activity, ArrayList<SiteBookDetailComments> comments) {
        this.activity = activity;
        this.comments = comments;
        inflater=LayoutInflater.from(activity);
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
        // Row IDs are just positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView( int position,  View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound only once, and its holder is stored in the tag. Recycled
        // rows reuse that holder instead of looking their views up again.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.site_book_detail_comments_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        final SiteBookDetailComments bookDetailComments= (SiteBookDetailComments) getItem(position);
        ImageLoader.getImageLoader().showNetImage(bookDetailComments.getAvatar(),holder.image,R.drawable.person_center_owner_logo);
        holder.nameTxt.setText(bookDetailComments.getUser_name());
        holder.timeTxt.setText(bookDetailComments.getCreate_time());
        holder.contentTxt.setText(bookDetailComments.getComment());
        // Disabled so that the bar only displays the stored score and cannot be changed by touch.
        holder.ratingbar.setEnabled(false);
        holder.ratingbar.setRating(bookDetailComments.getScore());
        // The nine-photo grid is always hidden; images are shown through the three fixed
        // thumbnails instead.
        holder.nineGrid.setVisibility(View.GONE);
        if(!ListUtils.isEmpty(bookDetailComments.getImgs())){
            holder.imglayout.setVisibility(View.VISIBLE);
            int size=bookDetailComments.getImgs().size();
            // The image count decides which thumbnails are used. With 1 image, img2 and img3
            // become INVISIBLE, which keeps their space in the layout. With 2 images only img3 is
            // hidden, and with 3 all are shown. img2 and img3 are made VISIBLE again in the later
            // cases because a recycled row may have hidden them.
            if(size==1){
                ImageLoader.getImageLoader().showNetImage(bookDetailComments.getImgs().get(0),holder.img1);
                holder.img2.setVisibility(View.INVISIBLE);
                holder.img3.setVisibility(View.INVISIBLE);
            }
            if(size==2){
                holder.img2.setVisibility(View.VISIBLE);
                ImageLoader.getImageLoader().showNetImage(bookDetailComments.getImgs().get(0),holder.img1);
                ImageLoader.getImageLoader().showNetImage(bookDetailComments.getImgs().get(1),holder.img2);
                holder.img3.setVisibility(View.INVISIBLE);
            }
            if(size==3){
                holder.img2.setVisibility(View.VISIBLE);
                holder.img3.setVisibility(View.VISIBLE);
                ImageLoader.getImageLoader().showNetImage(bookDetailComments.getImgs().get(0),holder.img1);
                ImageLoader.getImageLoader().showNetImage(bookDetailComments.getImgs().get(1),holder.img2);
                ImageLoader.getImageLoader().showNetImage(bookDetailComments.getImgs().get(2),holder.img3);
            }
        }else {
            holder.imglayout.setVisibility(View.GONE);
        }
        // Listeners are set on every call because a recycled row may now show a different comment.
        // Each handler captures this row's bookDetailComments and sends the fixed index 0, 1 or 2
        // with that comment's whole image list.
        holder.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgLisetener.imgshow(0,bookDetailComments.getImgs());
            }
        });
        holder.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgLisetener.imgshow(1,bookDetailComments.getImgs());
            }
        });
        holder.img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgLisetener.imgshow(2,bookDetailComments.getImgs());

            }
        });
        return convertView;
    }
    public interface ImgLisetener{
        public void imgshow(int position,ArrayList<String> imgs);
    }
    public void setimgLisetener(ImgLisetener lisetener){
        this.imgLisetener=lisetener;
    }
    /**
     * Holds one row's views, which ButterKnife.bind fills from the row's root view in the
     * constructor.
     */
    static class ViewHolder{
        @Bind(R.id.site_book_comments_item_image)
        CircularImage image;
        @Bind(R.id.site_book_comments_item_name)
        TextView nameTxt;
        @Bind(R.id.site_book_comments_item_time)
        TextView timeTxt;
        @Bind(R.id.site_book_comments_item_ratingbar)
        MaterialRatingBar ratingbar;
        @Bind(R.id.site_book_comments_item_content)
        TextView contentTxt;
        @Bind(R.id.site_book_comments_item_nine_grid)
        BGANinePhotoLayout nineGrid;
        @Bind(R.id.img1)
        ImageView img1;
        @Bind(R.id.img2)
        ImageView img2;
        @Bind(R.id.img3)
        ImageView img3;
        @Bind(R.id.img_layout)
        LinearLayout imglayout;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
