/*
 * Backs the photo grid of the report publish screen. The list ends with a placeholder entry whose
 * filePath is "add_photo", drawn as the add button, and loadMoreData puts each new file at the
 * front. Adding a file to a list of nine drops the placeholder. Deleting from a list of nine that
 * has no placeholder puts it back. getFileList and getImageUrls return only real files, and item
 * clicks go to the optional NewOnFileItemClickListener.
 */
package com.jaltetec.zhijiake.activity.report.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.report.adapter.holder.ReportPublishHolder;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class ReportPublishAdapter extends RecyclerView.Adapter<ReportPublishHolder> {

    private ArrayList<FileEntity> fileEntities = new ArrayList<>();
    NewOnFileItemClickListener onFileItemClickListener;
    private ArrayList<String> imgUrl;

    public ReportPublishAdapter() {
        fileEntities.add(createEmptyFile());//为第一个item
    }

    private FileEntity createEmptyFile() {
        FileEntity fileEntity = new FileEntity();
        fileEntity.filePath = "add_photo";
        return fileEntity;
    }

    /**
     * 加载数据
     *
     * @param fileEntity
     */

    public void loadMoreData(FileEntity fileEntity) {
        // This relies on the list never being empty, which the placeholder from the constructor
        // provides. Example: 8 photos plus the placeholder give a total of 9, so the placeholder
        // is removed and the new file goes to index 0, leaving 9 photos and no add button. With 2
        // photos plus the placeholder the total is 3, and the new file simply becomes the first of
        // 4 items.
        int total = ListUtils.getSize(fileEntities);
        String path = fileEntities.get(total - 1).filePath;
        if ((total == 9) && path.equals("add_photo")) {
            fileEntities.remove(total - 1);
        }
        fileEntities.add(0, fileEntity);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on every call and skips the placeholder by its path, as getImageUrls also
     * does.
     */
    public ArrayList<FileEntity> getFileList() {
        ArrayList<FileEntity> list = new ArrayList<>();
        for (FileEntity entity : fileEntities) {
            if (!entity.filePath.equals("add_photo")) {
                list.add(entity);
            }
        }
        return list;
    }

    public ArrayList<String> getImageUrls() {
        ArrayList<String> list = new ArrayList<>();
        for (FileEntity entity : fileEntities) {
            if (!entity.filePath.equals("add_photo")) {
                list.add(entity.filePath);
            }
        }
        return list;
    }


    /**
     * 创建布局
     *
     * @param viewGroup
     * @param i
     * @return
     */

    @Override
    public ReportPublishHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.neighbor_social_publie_photo_item, null);
        return new ReportPublishHolder(view);
    }
/**
 * 设置数据
 */
    @Override
    public void onBindViewHolder(ReportPublishHolder holder, final int i) {
        // The add button is recognized only as the last position holding the placeholder path. Its
        // delete icon is hidden so it cannot be removed.
        final String path = fileEntities.get(i).filePath;
        if ((i == ListUtils.getSize(fileEntities) - 1) && path.equals("add_photo")) {
            holder.photoImg.setImageResource(R.mipmap.add_photo_for_neighbor_social);
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            ImageLoader.getImageLoader().showNetImage(path, holder.photoImg);
            holder.deleteImg.setVisibility(View.VISIBLE);
        }
        // The listener keeps the position i from bind time. notifyDataSetChanged after each
        // removal rebinds every row, so later clicks use current positions.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int total = ListUtils.getSize(fileEntities);//移除前的数量
                fileEntities.remove(i);
                boolean noPlaceholder = true;
                for (FileEntity fileEntity : fileEntities) {
                    if (fileEntity.filePath.equals("add_photo")) {
                        noPlaceholder = false;
                    }
                }
                if ((total == 9) && noPlaceholder) {//当total的数量为9且没有添加的x图标时，移除一个item,则新增add_photo图标代表增加
                    // Example: nine photos and no placeholder give a total of 9. After one is
                    // removed eight remain, so the placeholder goes back at index 8, the end of
                    // the list.
                    fileEntities.add(8, createEmptyFile());
                }
                ReportPublishAdapter.this.notifyDataSetChanged();
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on the add button also reach here and pass the placeholder entity, so the
                // listener can tell it apart by its add_photo path.
                if (onFileItemClickListener != null) {
                    onFileItemClickListener.itemClick(i, fileEntities.get(i));
                }
            }
        });
    }

    /**
     * 获取数量
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return ListUtils.getSize(fileEntities);
    }

    /**
     * 对外方法，设置对内监听
     *
     * @param onFileItemClickListener
     */
    public void setOnFileItemClickListener(NewOnFileItemClickListener onFileItemClickListener) {
        this.onFileItemClickListener = onFileItemClickListener;
    }

    /**
     * 对外监听
     */
    public interface NewOnFileItemClickListener {
        void itemClick(int position, FileEntity fileEntity);
    }
}
