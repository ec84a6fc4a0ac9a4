/*
 * Feeds a grid of community service functions, one cell per ServiceFunctionEntity. Each cell shows
 * the entity's name, a badge picked by id through getimgType, and an icon loaded from its img URL,
 * or a built-in drawable when img is empty. updateBusinessView swaps in a new list and redraws.
 * Tapping a cell passes its entity to the listener set with setOnItemClickListener, or does
 * nothing if no listener is set.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.ServiceFunctionEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class NewCommunityFunctionAdapter extends BaseAdapter {
	
	/**
	 * Starts empty, so getCount is 0 before the first update. After an update it is the caller's
	 * list object.
	 */
	private ArrayList<ServiceFunctionEntity> functionList;
	
	private Context context;
	
	LayoutInflater inflater;
	
	 OnBusinenssFunctionItemClickListener onBusinenssFunctionItemClickListener;


	public NewCommunityFunctionAdapter(Context context){
		inflater = LayoutInflater.from(context);
		this.context = context;
		functionList = new ArrayList<ServiceFunctionEntity>();
	}


	/**
	 * Makes sure an entry with id 9 exists. It scans for one and, if none is found, inserts a new
	 * entity at index 0 with that id, a fixed name and order "0", so it becomes the first cell.
	 * The given list is changed in place and then returned.
	 */
	private ArrayList<ServiceFunctionEntity> getCurrentList(ArrayList<ServiceFunctionEntity> entities){
		int size = ListUtils.getSize(entities);
		boolean isnews = false;
		for (int i=0;i<size;i++){
			if(entities.get(i).id==9){
				isnews =true;
				break;
			}
		}
		if(!isnews){

			ServiceFunctionEntity serviceFunctionEntity = new ServiceFunctionEntity();
			serviceFunctionEntity.id = 9;
			serviceFunctionEntity.name = "社区资讯";
			serviceFunctionEntity.order = "0";

			entities.add(0,serviceFunctionEntity);
		}
		return entities;
	}
	/**
	 * Clears the current list before adopting entities as the new backing list.
	 */
	public void updateBusinessView(ArrayList<ServiceFunctionEntity> entities){
		functionList.clear();
		functionList = entities;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return ListUtils.getSize(functionList);
	}

	@Override
	public Object getItem(int position) {
		return functionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.new_community_gridvie_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		final ServiceFunctionEntity entity = functionList.get(position);

		holder.functionNameTxt.setText(entity.name);

		// Badge image chosen by id. Ids without a case in getimgType give 0.
		holder.biaojiImg.setImageResource(getimgType(entity.id));
		// Without an image URL, id 9 gets the news icon and every other id gets a shared default
		// icon.
		if(StringUtils.isEmpty(entity.img)){
			int img = 0;
			if(entity.id == 9){
				img = R.drawable.community_news_icon;
			}else{
				img = R.drawable.new_community_icon_life;
			}
			ImageLoader.getImageLoader().showDrawableImage(img, holder.functionImg);
		}else{
			ImageLoader.getImageLoader().showNetImage(entity.img, holder.functionImg);
		}
		
		// The listener goes on the whole cell view kept by the holder, and the entity is captured
		// at bind time, so a recycled cell reports the entity it shows now.
		holder.view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onBusinenssFunctionItemClickListener == null)return;
				onBusinenssFunctionItemClickListener.onBusinessFunctionItemClick(entity);
			}
		});

		return convertView;
	}

	class ViewHolder{
		
		@Bind(R.id.new_community_item_img)
		public ImageView functionImg;

		@Bind(R.id.new_community_item_txt)
		public TextView functionNameTxt;

		@Bind(R.id.new_community_item_txt_biaoji)
		public ImageView biaojiImg;
		
		public View view;

		public ViewHolder(View view){
			this.view = view;
			ButterKnife.bind(this,view);
		}
		
	}
	
	public interface OnBusinenssFunctionItemClickListener{
		void onBusinessFunctionItemClick(ServiceFunctionEntity entity);
	}
	
	public void setOnItemClickListener(OnBusinenssFunctionItemClickListener listener){
		this.onBusinenssFunctionItemClickListener = listener;
	}

	/**
	 * Maps ids 1 to 10 to their badge drawables. Any other id returns 0.
	 */
	public static int getimgType(int id){
		int img=0;
		switch (id)
		{
			case 1:
			{
				img= R.drawable.new_community_font_coa;
				break;
			}
			case 2:
			{
				img = R.drawable.new_community_font_nanny;
				break;
			}
			case 3:
			{
				img= R.drawable.new_community_font_rent;
				break;
			}

			case 4:
			{
				img= R.drawable.new_community_font_nei;
				break;
			}
			case 5:
			{
				img= R.drawable.new_community_font_shop;
				break;
			}
			case 6:
			{
				img = R.drawable.small_icon_for_owner_circle;
				break;
			}
			case 7:
			{
				img = R.drawable.new_community_font_tele;
				break;
			}

			case 8:
			{
				img= R.drawable.new_community_font_order;
				break;
			}
			case 9:
			{
				img= R.drawable.sq_font_news;
				break;
			}
			case 10:
			{
				img =  R.drawable.new_community_font_life;
				break;
			}
		}
		return img;
	}

}
