/*
 * Feeds a RecyclerView of picked photo paths plus an add tile, and turns taps into callbacks on a
 * registered listener. The list holds file paths and the sentinel string "add_tag". Binding shows
 * the add icon for the sentinel and loads the image file for any other entry. Every tap goes
 * through ImageClickListener, which keeps the row position from bind time and routes it to delete,
 * enlarge or add. Callers replace the whole list through updateItemView.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * @ClassName: PublishPhotoAdapter
 * @description 发布上传图片
 */
public class PublishPhotoAdapter extends RecyclerView.Adapter<OwnercirclePhotoHolder> {

    private LayoutInflater inflater;
    /**
     * Paths in display order, where the sentinel "add_tag" marks the add tile; a new adapter holds
     * only the sentinel.
     */
    private ArrayList<String> imageList;

    public PublishPhotoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        imageList = new ArrayList<>();
        imageList.add("add_tag");
    }

    @Override
    public OwnercirclePhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.upload_image_item, parent, false);
        return new OwnercirclePhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(OwnercirclePhotoHolder holder, final int position) {
        String imagePath = imageList.get(position);
        // Marks the holder as not recyclable, so its views are not reused for another position.
        holder.setIsRecyclable(false);
        if (imagePath.equals("add_tag")) {
            holder.imageView.setImageResource(R.drawable.tianjia);
            holder.delImage.setVisibility(View.GONE);
        } else {
            ImageLoader.getImageLoader().showSdCardImage(new File(imagePath), holder.imageView, R.drawable.property_logo);
            holder.delImage.setVisibility(View.VISIBLE);
            // Delete is offered only on real photos, because the add tile hides the button above.
            holder.delImage.setOnClickListener(new ImageClickListener("del_image", position));
        }
        // Both kinds of tile share this listener; onClick tells them apart by the entry found at
        // the stored index.
        holder.imageView.setOnClickListener(new ImageClickListener("step_to_big", position));
    }

    /**
     * Replaces everything, sentinel included, so the add tile shows only if newImageList itself
     * contains "add_tag". For example, passing [a.jpg] gives one photo row and no add tile.
     */
    public void updateItemView(ArrayList<String> newImageList) {
        LogUtils.e("======================" + ListUtils.getSize(newImageList));
        imageList.clear();
        LogUtils.e("======================" + ListUtils.getSize(newImageList));
        imageList.addAll(newImageList);
        for (String imagepath : imageList) {
            LogUtils.e("========updateItemView===========" + imagepath);
        }
        LogUtils.e("======================" + ListUtils.getSize(imageList) + ":" + ListUtils.getSize(newImageList));
        notifyDataSetChanged();
    }

    OnPhotoItemListener onPhotoItemListener;

    public void setOnPhotoItemLisnter(OnPhotoItemListener onPhotoItemListener) {
        this.onPhotoItemListener = onPhotoItemListener;
    }

    public interface OnPhotoItemListener {
        public void deleteImage(int position);

        public void stepToBigImage(int position);

        public void stepToAddImage();
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(imageList);
    }

    /**
     * The index is the position at bind time and is looked up in imageList again when the click
     * happens.
     */
    class ImageClickListener implements View.OnClickListener {

        private int index;

        private String tag;

        public ImageClickListener(String tag, int index) {
            this.tag = tag;
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Taps do nothing until a listener has been registered.
            if (onPhotoItemListener != null) {
                if (tag.equals("step_to_big")) {
                    if (imageList.get(index).equals("add_tag"))
                        onPhotoItemListener.stepToAddImage();
                    else
                        onPhotoItemListener.stepToBigImage(index);
                } else if (tag.equals("del_image")) {
                    onPhotoItemListener.deleteImage(index);
                }
            }

        }

    }
}
