/*
 * Backs a RecyclerView of photos picked for a repair report, with at most nine cells. A
 * placeholder entry whose filePath is add_photo sits at the end of the list and is drawn as the
 * add button. loadMoreData inserts real files at the front and drops the placeholder when the
 * ninth cell is filled; deleting a photo from a full list restores it. getFileList and
 * getImageUrls return the real entries without the placeholder. Taps on a cell go to the optional
 * NewOnFileItemClickListener with the cell's position and entry.
 */
package com.jaltetec.zhijiake.activity.communityrepair.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.communityrepair.adapter.holder.RepairPublishHolder;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class RepairPublishAdapter extends RecyclerView.Adapter<RepairPublishHolder> {

    private ArrayList<FileEntity> fileEntities;
    private ArrayList<String> imgUrl;
    /**
     * Stays null until setOnFileItemClickListener is called; the cell click handler checks for
     * that.
     */
    NewOnFileItemClickListener onFileItemClickListener;
    public RepairPublishAdapter() {
        fileEntities = new ArrayList<>();
        FileEntity lastFileEntity = createEmptyFile();
        fileEntities.add(lastFileEntity);
    }


    /**
     * The placeholder is told apart from real files only by this filePath value, and every other
     * method compares against it.
     */
    private FileEntity createEmptyFile() {
        FileEntity fileEntity = new FileEntity();
        fileEntity.filePath = "add_photo";
        return fileEntity;
    }

    /**
     * Example: 7 photos plus the placeholder is size 8, so the new photo goes to index 0 and the
     * list grows to 9 with the placeholder still last. With 8 photos plus the placeholder (size
     * 9), the placeholder is removed first, leaving nine photos and no add cell. get(size - 1)
     * needs at least one entry, and the constructor starts the list with the placeholder.
     */
    public void loadMoreData(FileEntity fileEntity) {
        int size = ListUtils.getSize(fileEntities);
        String filePath = fileEntities.get(size - 1).filePath;
        if (size == 9 && filePath.equals("add_photo")) {
            fileEntities.remove(size - 1);
        }
        fileEntities.add(0, fileEntity);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the real files in display order, newest first, since loadMoreData
     * inserts at index 0.
     */
    public ArrayList<FileEntity> getFileList(){
        ArrayList<FileEntity> list = new ArrayList<FileEntity>();
        for (FileEntity  fileEntity:fileEntities){
            if (!fileEntity.filePath.equals("add_photo")){
                list.add(fileEntity);
            }
        }
        return list;
    }
    /**
     * Uses the same filter as getFileList but collects only the file paths.
     */
    public ArrayList<String> getImageUrls(){
        ArrayList<String > urls=new ArrayList<>();
        for (FileEntity  fileEntity:fileEntities){
            if (!fileEntity.filePath.equals("add_photo")){
                urls.add(fileEntity.filePath);
            }
        }
        return  urls;
    }

    @Override
    public RepairPublishHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.neighbor_social_publie_photo_item, null);
        return new RepairPublishHolder(view);
    }

    @Override
    public void onBindViewHolder(RepairPublishHolder holder, final int position) {

        String filePath = fileEntities.get(position).filePath;

        // Only a placeholder in the last slot is drawn as the add button, and its delete icon is
        // hidden so it cannot be removed. Every other entry loads its path through ImageLoader and
        // shows the delete icon.
        if (position == ListUtils.getSize(fileEntities) - 1 && filePath.equals("add_photo")) {
            holder.photoImg.setImageResource(R.mipmap.add_photo_for_neighbor_social);
            holder.deleteImg.setVisibility(View.GONE);
        } else {
            ImageLoader.getImageLoader().showNetImage(filePath, holder.photoImg);
            holder.deleteImg.setVisibility(View.VISIBLE);
        }

        // The handler keeps the position this cell was bound with. notifyDataSetChanged after
        // every removal rebinds all cells, so the captured positions match the list again.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int prevSize = ListUtils.getSize(fileEntities);

                fileEntities.remove(position);

                // Scans for the placeholder after the removal; if the list held fewer than nine
                // entries before the click, the placeholder is still present.
                boolean haveEmpty = false;
                for (FileEntity fileEntity : fileEntities) {
                    if (fileEntity.filePath.equals("add_photo")) {
                        haveEmpty = true;
                    }
                }

                // a full list had no add slot; put it back after a removal
                if (prevSize == 9 && !haveEmpty) {
                    // Example: nine photos minus one leaves eight entries at indexes 0 to 7, so
                    // index 8 is the new end of the list.
                    fileEntities.add(8, createEmptyFile());
                }
                notifyDataSetChanged();
            }
        });

        // Taps on the whole cell, the add cell included, reach the listener only if one has been
        // set.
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
        void itemClick(int position, FileEntity fileEntity);
    }

    public void setOnFileItemClickListener(NewOnFileItemClickListener onFileItemClickListener) {
        this.onFileItemClickListener = onFileItemClickListener;
    }
}
