/*
 * RecyclerView adapter for the picture strip of a repair form that holds at most nine entries.
 * While fewer than nine photos are chosen, the last entry is a placeholder whose filePath is
 * "add_photo", drawn as an add button. loadMoreData puts new photos at the front and drops the
 * placeholder when the ninth photo arrives. The delete button puts the placeholder back when the
 * strip drops below nine photos. getFileList and getImageUrls give the caller the photos without
 * the placeholder, and item taps go to an optional NewOnFileItemClickListener.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.policeStationrepair.adapter.holder.RepairPublishHolder;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * 小区报修添加图片适配器
 */
public class RepairPublishAdapter extends RecyclerView.Adapter<RepairPublishHolder> {

    private ArrayList<FileEntity> fileEntities = new ArrayList<>();

    /**
     * Optional. A null listener makes item taps do nothing.
     */
    NewOnFileItemClickListener onFileItemClickListener;

    private ArrayList<String> imgUrl;

    /**
     * Starts with only the placeholder, so the list is never empty. loadMoreData depends on this
     * when it reads the last entry.
     */
    public RepairPublishAdapter(){

        fileEntities.add(createEmptyFile());
    }

    //占位的item项，用于显示添加图片按钮
    private FileEntity createEmptyFile(){

        FileEntity entity = new FileEntity();
        entity.filePath = "add_photo";

        return entity;
    }

    /**
     * New photos go in at index 0, so the placeholder stays last. Example: with 8 photos plus the
     * placeholder, size is 9 and the last path is "add_photo", so the placeholder is removed and
     * the new photo makes 9 photos with no add button. With 3 photos plus the placeholder, nothing
     * is removed and the result is 4 photos plus the placeholder.
     */
    public void loadMoreData(FileEntity entity){

        int size = ListUtils.getSize(fileEntities);
        String path = fileEntities.get(size - 1).filePath;
        if(size == 9 && path.equals("add_photo")){

            fileEntities.remove(size - 1);
        }
        this.fileEntities.add(0, entity);

        notifyDataSetChanged();
    }

    /**
     * 获取除去添加图片按钮的item
     */
    public ArrayList<FileEntity> getFileList(){

        ArrayList<FileEntity> entities = new ArrayList<>();
        for(FileEntity imageFile : fileEntities){

            if(!imageFile.filePath.equals("add_photo")){

                entities.add(imageFile);
            }
        }
        return entities;
    }

    /**
     * 获取加载的图片路径集合
     */
    public ArrayList<String> getImageUrls(){

        ArrayList<String> entities = new ArrayList<>();
        for(FileEntity imageFile : fileEntities){

            if(!imageFile.filePath.equals("add_photo")){

                entities.add(imageFile.filePath);
            }
        }
        return entities;
    }

    @Override
    public RepairPublishHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.neighbor_social_publie_photo_item, null);
        return new RepairPublishHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RepairPublishHolder holder, final int position) {

        String filePath = fileEntities.get(position).filePath;
        //如果当前的位置是添加的位置(默认加载本地的一张图片作为添加功能)
        if(position == ListUtils.getSize(fileEntities) -1
                && filePath.equals("add_photo")){

            holder.photoImg.setImageResource(R.mipmap.add_photo_for_neighbor_social);
            holder.deleteImg.setVisibility(View.GONE);
        }else{

            ImageLoader.getImageLoader().showNetImage(filePath, holder.photoImg);
            holder.deleteImg.setVisibility(View.VISIBLE);
        }

        // position is captured when the row is bound. notifyDataSetChanged after each removal
        // rebinds every row, so the captured indexes match the list again.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The size is read before removing so that a full strip can be recognised.
                // Example: 9 photos and no placeholder, deleting one leaves 8, and the placeholder
                // is added back at index 8, which is the end.
                int size = ListUtils.getSize(fileEntities);
                fileEntities.remove(position);

                // noPlaceholder stays true only when the placeholder is absent.
                boolean noPlaceholder = true;
                for(FileEntity entity : fileEntities){

                    if(entity.filePath.equals("add_photo")){

                        noPlaceholder = false;
                    }
                }

                if(size == 9 && noPlaceholder){

                    fileEntities.add(8, createEmptyFile());
                }

                notifyDataSetChanged();
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onFileItemClickListener != null){

                    // Taps on the placeholder also reach the listener, with filePath "add_photo"
                    // in the entity.
                    onFileItemClickListener.itemClick(position, fileEntities.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(fileEntities);
    }

    public void setOnFileItemClickListener(NewOnFileItemClickListener onFileItemClickListener){

        this.onFileItemClickListener = onFileItemClickListener;
    }

    public interface NewOnFileItemClickListener{

        void itemClick(int position, FileEntity fileEntity);
    }
}
