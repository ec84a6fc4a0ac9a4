/*
 * Backs the picture strip of the repair publish screen with a list of FileEntity items, in which
 * an entry whose filePath is "add_photo" stands for the '+' cell. The list starts as that one
 * cell, and loadMoreData puts each new picture at the front. The cell is dropped once nine
 * pictures are held and put back when one of nine is deleted, so nine pictures fill the strip
 * without a '+'. getFileList and getImageUrls return only the real pictures, and taps go to an
 * optional NewOnFileItemClickListener.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.adapter;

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

/**
 * 报修发布界面图片列表的适配器。
 */
public class RepairPublishAdapter extends RecyclerView.Adapter<RepairPublishHolder> {

	// 所有的数据。
	private ArrayList<FileEntity> fileEntities = new ArrayList<FileEntity>();

	private ArrayList<String> imgUrl;

	public RepairPublishAdapter() {
		fileEntities.add(createEmptyFile());
	}
	private FileEntity createEmptyFile() {
		FileEntity entity = new FileEntity();
		entity.filePath = "add_photo";
		return entity;
	}

	/**
	 * Worked case: eight pictures plus the '+' cell give size 9, so the cell is removed and the
	 * new picture goes to index 0, leaving nine pictures and no cell. With fewer pictures the cell
	 * stays last.
	 */
	public void loadMoreData(FileEntity entity) {
		int size = ListUtils.getSize(fileEntities);
		String lastFilePath = fileEntities.get(size - 1).filePath;
		// 如果添加了第九张图片，去掉最后一个位置的+号。
		if (size == 9 && lastFilePath.equals("add_photo")) {
			fileEntities.remove(size - 1);
		}
		// 添加到第一位。
		fileEntities.add(0, entity);
		notifyDataSetChanged();
	}

	/**
	 * 返回当前选择的列表，没有'+'号。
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
	// 获取当前选中的图片url列表。
	public ArrayList<String> getImageUrls() {
		ArrayList<String> list = new ArrayList<String>();
		for (FileEntity entity : fileEntities) {
			if (!entity.filePath.equals("add_photo")) {
				list.add(entity.filePath);
			}
		}
		return list;
	}
	
	@Override
	public RepairPublishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater= LayoutInflater.from(parent.getContext());
		View view=inflater.inflate(R.layout.neighbor_social_publie_photo_item, null);
		return new RepairPublishHolder(view);
	}

	@Override
	public void onBindViewHolder(RepairPublishHolder holder, final int position) {
		String resource = fileEntities.get(position).filePath;
		// 如果是最后一个位置的图片，判断是否加载+号图片。
		if (position == ListUtils.getSize(fileEntities) - 1 && resource.equals("add_photo") ) {
			holder.photoImg.setImageResource(R.mipmap.add_photo_for_neighbor_social);
			holder.deleteImg.setVisibility(View.GONE);
		} else {
			ImageLoader.getImageLoader().showNetImage(resource,holder.photoImg);
			holder.deleteImg.setVisibility(View.VISIBLE);
		}
		
		holder.deleteImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// size is read before the removal. Nine pictures with no cell give 9; removing one
				// leaves eight, and the cell is added back at index 8, the end. Eight pictures
				// plus the cell also give 9, but the cell is still found, so nothing is added.
				int size = ListUtils.getSize(fileEntities);
				fileEntities.remove(position);
				boolean addPhoto = false;
				for (FileEntity entity : fileEntities) {
					if (entity.filePath.equals("add_photo")) {
						addPhoto = true;
					}
				}
				// 列表原本已满九张时，删除后在末尾补回+号。
				if(size == 9 && !addPhoto){
					fileEntities.add(8, createEmptyFile());
				}
				notifyDataSetChanged();
				
			}
		});
		
		// The placeholder entry is passed as well, so the listener must check filePath to tell a
		// tap on '+' from a tap on a picture.
		holder.view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (onFileItemClickListener!=null) {
					onFileItemClickListener.itemClick(position, fileEntities.get(position));
				}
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

	public interface NewOnFileItemClickListener{
		void itemClick(int position, FileEntity entity);
	}

}
