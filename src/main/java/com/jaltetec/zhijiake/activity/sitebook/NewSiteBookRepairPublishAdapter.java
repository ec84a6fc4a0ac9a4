/*
 * Backs a photo grid that holds up to three images in a FileEntity list, where an entry with path
 * "add_photo" acts as the add button. New photos are inserted at the front, so the button stays
 * last until three photos fill the list and the button is dropped. Deleting from a full list
 * brings the button back at the end. Row taps go to the registered listener, and getFileList and
 * getImageUrls return the photos without the button.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.onlinerepair.adapter.holder.RepairPublishHolder;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class NewSiteBookRepairPublishAdapter extends RecyclerView.Adapter<RepairPublishHolder> {
    private ArrayList<FileEntity> fileEntities = new ArrayList<>();
    private ArrayList<String> imgUrl;

    public NewSiteBookRepairPublishAdapter() {
        // The list starts with only the button, so it is never empty when loadMoreData first reads
        // its last entry.
        fileEntities.add(createEmptyFile());
    }

    // Placeholder entry shown as the "add photo" button
    private FileEntity createEmptyFile() {
        FileEntity fileEntity = new FileEntity();
        fileEntity.filePath = "add_photo";
        return fileEntity;
    }

    /**
     * With [B, A, add] (size 3, button last), the button is removed before C is inserted, giving
     * [C, B, A]. With [A, add], adding B gives [B, A, add].
     */
    public void loadMoreData(FileEntity entity) {
        int size = ListUtils.getSize(fileEntities);
        String filePath = fileEntities.get(size - 1).filePath;
        if (size == 3 && filePath.equals("add_photo"))
            fileEntities.remove(size - 1);
        fileEntities.add(0, entity);
        notifyDataSetChanged();
    }

    public ArrayList<FileEntity> getFileList() {
        ArrayList<FileEntity> files = new ArrayList<>();
        for (FileEntity fileEntity : fileEntities) {
            // Matching on the placeholder path leaves only real photos, kept in list order, which
            // is newest first.
            if (!fileEntity.filePath.equals("add_photo"))
                files.add(fileEntity);
        }
        return files;
    }

    public ArrayList<String> getImageUrls() {
        ArrayList<String> imgUrl = new ArrayList<>();
        for (FileEntity fileEntity : fileEntities) {
            if (!fileEntity.filePath.equals("add_photo"))
                imgUrl.add(fileEntity.filePath);
        }
        return imgUrl;
    }

    public interface NewOnFileItemClickListener {
        void itemClick(int position, FileEntity fileEntity);
    }

    @Override
    public RepairPublishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item layout's root gets no layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.neighbor_social_publie_photo_item, null);
        return new RepairPublishHolder(view);
    }

    @Override
    public void onBindViewHolder(final RepairPublishHolder holder, final int position) {
        FileEntity fileEntity = fileEntities.get(position);
        String filePath = fileEntity.filePath;
        // Only a placeholder in the last slot shows the add icon and hides delete; every other
        // entry loads its path as a network image.
        if (position == (ListUtils.getSize(fileEntities) - 1) && filePath.equals("add_photo")) {
            holder.photoImg.setImageResource(R.mipmap.add_photo_for_neighbor_social);
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            ImageLoader.getImageLoader().showNetImage(filePath, holder.photoImg);
            holder.deleteImg.setVisibility(View.VISIBLE);
        }
        // Both listeners capture the position from bind time. Every change to the list calls
        // notifyDataSetChanged, which rebinds the rows so the captured positions match the list
        // again.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size is read before removal so that a full list can be recognised. Deleting
                // B from [C, B, A] gives [C, A]; with no button left, it becomes [C, A, add].
                int size = ListUtils.getSize(fileEntities);
                fileEntities.remove(position);
                boolean add = true;
                for (FileEntity fileEntity : fileEntities) {
                    if (fileEntity.filePath.equals("add_photo"))
                        add = false;
                }
                // List was full without the add button: put it back
                if (size == 3 && add)
                    fileEntities.add(2, createEmptyFile());
                notifyDataSetChanged();
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and taps are ignored until one is set. The placeholder
                // row also reaches it, passing its "add_photo" entity.
                if (onFileItemClickListener != null)
                    onFileItemClickListener.itemClick(position, fileEntities.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(fileEntities);
    }

    NewOnFileItemClickListener onFileItemClickListener;

    public void setOnFileItemClickListener(NewOnFileItemClickListener onFileItemClickListener) {
        this.onFileItemClickListener = onFileItemClickListener;
    }
}
