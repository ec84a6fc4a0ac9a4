/*
 * Manages an editable photo grid for a goods listing. It keeps an "add_photo" placeholder entry
 * after the real pictures until six slots are filled. loadMoreData inserts new pictures just
 * before the placeholder. The delete button removes a picture and puts the placeholder back when
 * the grid had been full. getFileList and getImageUrls filter the placeholder out, and row taps,
 * including taps on the placeholder, are forwarded to the registered listener with the bound
 * position.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.report.adapter.holder.ReportPublishHolder;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * 图片加载
 *
 */

public class GoodsImageAdapter extends RecyclerView.Adapter<ReportPublishHolder> {

    /**
     * Starts with exactly one placeholder, so the list is never empty when loadMoreData reads its
     * last element.
     */
    private ArrayList<FileEntity> fileEntities = new ArrayList<>();
    private ArrayList<String> imgUrl;


    public GoodsImageAdapter() {
        fileEntities.add(createEmptyFile());
    }

    /**
     * The placeholder is recognised everywhere only by this filePath value.
     */
    private FileEntity createEmptyFile() {
        FileEntity entity = new FileEntity();
        entity.filePath = "add_photo";
        return entity;
    }




    /**
     * Example: with one placeholder the picture goes to index 0. With [a, b, placeholder] (size 3)
     * it goes to index 2, before the placeholder. With five pictures plus the placeholder (size
     * 6), the placeholder is removed and the picture lands at index 5, giving six pictures and no
     * add slot.
     */
    public void loadMoreData(FileEntity entity) {
        int size = ListUtils.getSize(fileEntities);
        String path = fileEntities.get(size - 1).filePath;
        Log.e("OKHttp", "" + size);
        if (size == 6 && path.equals("add_photo")) {
            fileEntities.remove(size - 1);
        }
        if (size == 1) {
            fileEntities.add(0, entity);
        } else {
            fileEntities.add(size - 1, entity);
        }
        notifyDataSetChanged();
    }


    /*获取图片的集合*/
    public ArrayList<FileEntity> getFileList(){
        ArrayList<FileEntity> lists=new ArrayList<FileEntity>();
        for(FileEntity fileEntity:fileEntities){
            // Comparing against the placeholder path means every real entry needs a non-null
            // filePath.
            if (!fileEntity.filePath.equals("add_photo")){
                lists.add(fileEntity);
            }
        }
        return lists;
    }

    /*获取图片的集合*/
    public ArrayList<String> getImageUrls(){
        ArrayList<String> lists=new ArrayList<String>();
        for(FileEntity fileEntity:fileEntities){
            if (!fileEntity.filePath.equals("add_photo")){
                lists.add(fileEntity.filePath);
            }
        }
        return lists;
    }

    @Override
    public ReportPublishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.neighbor_social_publie_photo_item, null);
        return new ReportPublishHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportPublishHolder holder, int position) {
        String path = fileEntities.get(position).filePath;
        // The add icon is drawn only when the placeholder sits in the last position, and its
        // delete button is hidden so it cannot be removed.
        if (position == ListUtils.getSize(fileEntities) - 1 && path.equals("add_photo")) {
            holder.photoImg.setImageResource(R.mipmap.add_photo_for_neighbor_social);
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            ImageLoader.getImageLoader().showNetImage(path, holder.photoImg);
            holder.deleteImg.setVisibility(View.VISIBLE);
        }

        // The listener keeps the position from this bind; notifyDataSetChanged rebinds every row,
        // so positions are refreshed after each change.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isAddIcon = true;
                int startSize = ListUtils.getSize(fileEntities);
                fileEntities.remove(position);
                for(FileEntity f : fileEntities) {
                    if (f.filePath.equals("add_photo")) {
                        isAddIcon = false;
                    }
                }

                // Example: six pictures with no placeholder, delete one, and startSize is 6 with
                // no placeholder left, so one is appended, giving five pictures plus the add slot.
                if (startSize == 6 && isAddIcon) {
                    fileEntities.add(createEmptyFile());
                }

                notifyDataSetChanged();
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFileItemClickListener != null) {
                    onFileItemClickListener.itemClick(position, fileEntities.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(fileEntities);
    }

    public interface NewOnFileItemClickListener {
        void itemClick(int position, FileEntity data);
    }

    /**
     * May stay null, in which case row taps do nothing.
     */
    NewOnFileItemClickListener onFileItemClickListener;

    public void setOnFileItemClickListener(NewOnFileItemClickListener onFileItemClickListener) {
        this.onFileItemClickListener = onFileItemClickListener;
    }
}
