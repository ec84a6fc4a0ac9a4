/*
 * Holds the photo list for the publish grid plus an "add_photo" marker entry that renders as an
 * add button. The list starts with only the marker. loadMoreData inserts new photos at the front
 * and drops the marker once the list would exceed nine photos. The delete handler restores the
 * marker at the end when a full list loses a photo. getFileList and getImageUrls return the photos
 * without the marker, and cell taps are forwarded to the listener the activity sets.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class NeighborSocialPublishAdapter1 extends RecyclerView.Adapter<NeighborSocialPublishHolder> {

    /**
     * Invariant: the list holds at most one marker, and when present it is the last entry.
     */
    private ArrayList<FileEntity> fileEntities = new ArrayList<>();
    private ArrayList<String> imgUrl;

    public NeighborSocialPublishAdapter1() {
        fileEntities.add(createEmptyFile());
    }

    // 创建+添加照片按钮
    private FileEntity createEmptyFile() {

        FileEntity fileEntity = new FileEntity();

        fileEntity.filePath = "add_photo";

        return fileEntity;
    }

    public void loadMoreData(FileEntity fileEntity){
        int size = ListUtils.getSize(fileEntities);

        FileEntity lastFileEntity = fileEntities.get(size - 1);
        // Capacity rule: with nine entries ending in the marker (eight photos), the marker is
        // removed before inserting, leaving nine photos and no add button. With fewer entries the
        // marker stays and the list grows by one.
        if(size == 9 && lastFileEntity.filePath.equals("add_photo")){
            fileEntities.remove(size-1);
        }

        // Inserting at index 0 keeps the marker last.
        fileEntities.add(0, fileEntity);
        notifyDataSetChanged();
    }


    /**
     * 获取用户添加的文件列表
     * @return 文件列表
     */
    public ArrayList<FileEntity> getFileList(){
        ArrayList<FileEntity> result = new ArrayList<>();
        for(FileEntity f : fileEntities){
            if(!f.filePath.equals("add_photo")){
                result.add(f);
            }
        }
        return result;
    }

    /**
     * 获取用户上传图片url
     * @return 文件列表
     */
    public ArrayList<String> getImageUrls(){
        ArrayList<String> result = new ArrayList<>();
        for(FileEntity f : fileEntities){
            if(!f.filePath.equals("add_photo")){
                result.add(f.filePath);
            }
        }
        return result;
    }

    @Override
    public NeighborSocialPublishHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.neighbor_social_publie_photo_item,null);
        return new NeighborSocialPublishHolder(view);
    }

    @Override
    public void onBindViewHolder(NeighborSocialPublishHolder holder, final int position) {

        final FileEntity fileEntity =  fileEntities.get(position);

        // 除了创建+一个，其余选完图片显示
        if(position == ListUtils.getSize(fileEntities) - 1 && fileEntity.filePath.equals("add_photo")){
            holder.photoImg.setImageResource(R.mipmap.add_photo_for_neighbor_social);
            holder.deleteImg.setVisibility(View.GONE);
        }else{
            // filePath holds the local absolute path set by the activity's picker callback and is
            // passed on as is.
            ImageLoader.getImageLoader().showNetImage(fileEntity.filePath,holder.photoImg);
            holder.deleteImg.setVisibility(View.VISIBLE);
        }

        // 删除照片
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // size is read before removal so it still shows whether the list was full.
                int size = ListUtils.getSize(fileEntities);
                fileEntities.remove(position);

                boolean placeholderMissing = true;
                for(FileEntity fe : fileEntities){
                    if(fe.filePath.equals("add_photo")){
                        placeholderMissing = false;
                    }
                }
                // Example: nine photos with one deleted leaves eight and no marker, so the marker
                // is re-added at index 8, the new end. If the list was eight photos plus the
                // marker, the marker is still present and nothing is added.
                if((size) == 9 && placeholderMissing){
                    fileEntities.add(8, createEmptyFile() );
                }

                notifyDataSetChanged();
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cell taps do nothing until setOnFileItemClickListener has been called.
                if(onFileItemClickListener != null){
                    onFileItemClickListener.itemClick(position, fileEntities.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return ListUtils.getSize(fileEntities);
    }

    public void setOnFileItemClickListener(OnFileItemClickListener onFileItemClickListener) {
        this.onFileItemClickListener = onFileItemClickListener;
    }

    OnFileItemClickListener onFileItemClickListener;
    public interface OnFileItemClickListener{
        void itemClick(int position, FileEntity fileEntity);
    }
}
