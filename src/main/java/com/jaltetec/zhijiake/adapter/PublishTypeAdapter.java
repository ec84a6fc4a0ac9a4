/*
 * Shows the available publish types, each an icon and a string resource, and passes a tapped entry
 * to an OnPublishTypeClickLisnter. updateView fills the adapter from getPublishTypes.
 * onBindViewHolder sets the icon and resolves the text through Constant.getStr. Row views are tied
 * to ViewHolder fields by ButterKnife.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyFunctionEntity;
import com.utils.adapter.ViewHolderAdapter;

import java.util.ArrayList;

public class PublishTypeAdapter extends
		ViewHolderAdapter<PublishTypeAdapter.ViewHolder, PropertyFunctionEntity>
{

	public PublishTypeAdapter(Context context)
	{
		super(context);
	}

	/**
	 * Replaces the adapter data through updateItemView with the entries from getPublishTypes.
	 */
	public void updateView()
	{
		updateItemView(getPublishTypes());
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, final int position)
	{
		View view = inflate(R.layout.publish_type_item, parent);
		// The click reads getDatas() at tap time, using the index passed as the second argument of
		// onCreateViewHolder, and does nothing if no listener is set.
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(null!=onPublishTypeClickLisnter){
					onPublishTypeClickLisnter.publishTypeClick(getDatas()
							.get(position));
				}
			}
		});
		return new ViewHolder(view);
	}

	public interface OnPublishTypeClickLisnter
	{
		void publishTypeClick(PropertyFunctionEntity entity);
	}

	OnPublishTypeClickLisnter onPublishTypeClickLisnter;

	public void setOnPublishTypeClickLisnter(
			OnPublishTypeClickLisnter onPublishTypeClickLisnter)
	{
		this.onPublishTypeClickLisnter = onPublishTypeClickLisnter;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position)
	{
		final PropertyFunctionEntity entity = getDatas().get(position);
		holder.imageView.setImageResource(entity.imageId);
		holder.textView.setText(Constant.getStr(entity.textId));
	}

	class ViewHolder extends ViewHolderAdapter.ViewHolder
	{

		@Bind(R.id.publish_type_item_img)
		ImageView imageView;
		@Bind(R.id.publish_type_item_text)
		TextView textView;

		public ViewHolder(View itemView)
		{
			super(itemView);
			// Fills imageView and textView through PublishTypeAdapter$ViewHolder$$ViewBinder,
			// which assigns the fields directly, so they must not be private.
			ButterKnife.bind(this, itemView);
		}

	}

	/**
	 * Returns a one-entry list holding the rent-house icon and text, because only entity2 is
	 * added.
	 */
	private ArrayList<PropertyFunctionEntity> getPublishTypes()
	{
		ArrayList<PropertyFunctionEntity> list = new ArrayList<PropertyFunctionEntity>();
		PropertyFunctionEntity entity = new PropertyFunctionEntity();
		entity.imageId = R.mipmap.icon_for_family_education;
		entity.textId = R.string.family_education_str;
		PropertyFunctionEntity entity1 = new PropertyFunctionEntity();
		entity1.imageId = R.mipmap.icon_for_house_keeper;
		entity1.textId = R.string.nanny_service_str;
		PropertyFunctionEntity entity2 = new PropertyFunctionEntity();
		entity2.imageId = R.mipmap.icon_for_rent_house;
		entity2.textId = R.string.rent_house_str;
		list.add(entity2);
		return list;
	}
}
