/*
 * Binds a list of the user's own posts into rows whose content depends on each entity's type, and
 * sends row and button taps to one listener. onBindViewHolder picks a type-specific method to fill
 * the text views, the status label and the button visibility. It then loads the picture, attaches
 * one ButtonClickListener per clickable view, and applies the fail-reason styling last.
 * Family-education and housekeeper rows share setIdentityBtnView and the status array, which is
 * indexed by state. Rent-house rows build their own labels from state and is_verified. Taps do
 * nothing until a host calls setOnPublishOfMineItemClickListener.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.PublishOfMineViewHolder;
import com.jaltetec.zhijiake.entity.PublishOfMineListEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;

public class PublishOfMineListAdapter extends
		ViewHolderAdapter<PublishOfMineViewHolder, PublishOfMineListEntity>
{

	public PublishOfMineListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public PublishOfMineViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType)
	{
		View view = inflate(R.layout.publish_of_mine_list_item, null);
		return new PublishOfMineViewHolder(view);
	}

	/**
	 * Labels are indexed by state minus one, so getStatu needs a state from 1 to 5.
	 */
	private static final String[] status =
	{ "身份未认证", "审核中", "被拒绝", "显示中", "不显示" };

	@Override
	public void onBindViewHolder(PublishOfMineViewHolder holder,
			final int position)
	{
		final PublishOfMineListEntity entity = getDatas().get(position);
		// Types 1, 2 and 3 each choose a layout method; any other type leaves the row's text and
		// buttons as they were last bound.
		int type = entity.type;
		if (type == 1)
		{
			showFamilyEducationItemView(entity, holder);
		}
		else if (type == 2)
		{
			showHouseKeeperItemView(entity, holder);
		}
		else if (type == 3)
		{
			showRentHouseItemView(entity, holder);
		}
		ImageLoader.getImageLoader().showNetImage(entity.picture,
				holder.itemImage);
		// actions: 0 item, 1 delete, 2 edit, 3 identity button
		holder.view.setOnClickListener(new ButtonClickListener(0,
				position, entity));
		holder.deleteBtn.setOnClickListener(new ButtonClickListener(
				1, position, entity));
		holder.editBtn.setOnClickListener(new ButtonClickListener(
				2, position, entity));
		holder.iDetityBtn.setOnClickListener(new ButtonClickListener(
				3, position, entity));
		// This runs after the type branch, so the status color set here replaces whatever the
		// branch chose, including the rent-house invalid color.
		if(!StringUtils.isEmpty(entity.fail_reason)){
			holder.failreasonTxt.setText(entity.fail_reason);
			holder.failreasonTxt.setVisibility(View.VISIBLE);
			holder.statuTxt.setTextColor(Color.parseColor("#dc3131"));
		}else{
			holder.failreasonTxt.setVisibility(View.GONE);
			holder.statuTxt.setTextColor(Color.parseColor("#626262"));
		}
		
	}

	private void showFamilyEducationItemView(PublishOfMineListEntity entity,
			PublishOfMineViewHolder holder)
	{
		// A personal value of 1 appends identity_desc in parentheses, e.g. fullname "A" and
		// identity_desc "B" give "A(B)".
		if (entity.personal == 1)
		{
			holder.titleTxt.setText(entity.fullname + "(" + entity.identity_desc
					+ ")");
		}
		else
		{
			holder.titleTxt.setText(entity.fullname);
		}
		// itemText1 is hidden when sex is empty or personal is 2; both operands are evaluated
		// because the non-short-circuit | is used.
		if (StringUtils.isEmpty(entity.sex) | entity.personal == 2)
		{
			holder.itemText1.setText("");
			holder.itemText1.setVisibility(View.GONE);
		}
		else
		{
			holder.itemText1.setVisibility(View.VISIBLE);
			holder.itemText1.setText(entity.sex);
		}
		LogUtils.e(entity.sex + ":" + entity.subject + ":" + entity.region);
		holder.itemText2.setVisibility(View.GONE);
		holder.itemText3.setText(entity.subject);
		holder.statuTxt.setTextColor(Color.parseColor("#626262"));
		holder.statuTxt.setText(getStatu(entity.state));
		holder.regionTxt.setVisibility(View.VISIBLE);
		holder.regionLayout.setVisibility(View.GONE);
		holder.editBtn.setVisibility(View.VISIBLE);
		// This is called last, so its state-specific settings for the identity button and
		// itemText1 override the ones above.
		setIdentityBtnView(entity, holder);

	}

	private void showRentHouseItemView(PublishOfMineListEntity entity,
			PublishOfMineViewHolder holder)
	{
		holder.titleTxt.setText(entity.title);
		holder.itemText1.setText(entity.lease_name);
		holder.itemText1.setVisibility(View.VISIBLE);
		holder.itemText2.setText(entity.share_name);
		holder.itemText2.setVisibility(View.VISIBLE);
		String lease_price = entity.lease_price;
		// A lease_price of exactly "0" shows the negotiable label; any other value gets the
		// per-month unit appended, e.g. "1500" gives "1500元/月".
		if (!StringUtils.isEquals(lease_price, "0"))
		{
			holder.itemText3.setText(lease_price + "元/月");
		}
		else
		{
			holder.itemText3.setText("面议");
		}
		holder.regionLayout.setVisibility(View.GONE);
		holder.regionTxt.setVisibility(View.GONE);
		// Only states 1 and 2 set the button and status text; other states keep what the row
		// showed before.
		if (entity.state == 1)
		{
			holder.iDetityBtn.setText("不显示");
			holder.statuTxt.setTextColor(Color.parseColor("#626262"));
			holder.statuTxt.setText("显示中");
		}
		else if (entity.state == 2)
		{
			holder.iDetityBtn.setText("显示");
			holder.statuTxt.setTextColor(Color.parseColor("#626262"));
			holder.statuTxt.setText("不显示");
		}
		holder.iDetityBtn.setVisibility(View.VISIBLE);
		// Any is_verified other than 1 hides both buttons and marks the row invalid, which
		// overrides the state labels set above.
		if (entity.is_verified != 1)
		{
			holder.iDetityBtn.setVisibility(View.GONE);
			holder.editBtn.setVisibility(View.GONE);
			holder.statuTxt.setTextColor(Color.parseColor("#ff0000"));
			holder.statuTxt.setText("失效");
		}
		else
		{
			holder.iDetityBtn.setVisibility(View.VISIBLE);
			holder.editBtn.setVisibility(View.VISIBLE);
		}
	}

	private void showHouseKeeperItemView(PublishOfMineListEntity entity,
			PublishOfMineViewHolder holder)
	{
		holder.titleTxt.setText(entity.fullname);
		holder.itemText1.setVisibility(View.VISIBLE);
		if (StringUtils.isEmpty(entity.sex))
		{
			holder.itemText1.setText("");
			holder.itemText1.setVisibility(View.GONE);
		}
		else
		{
			holder.itemText1.setText(entity.sex);
			holder.itemText1.setVisibility(View.VISIBLE);
		}
		// itemText2 visibility also follows the sex check, so age is shown only when sex is
		// non-empty.
		if (StringUtils.isEmpty(entity.sex))
		{
			holder.itemText2.setVisibility(View.GONE);
		}
		else
		{
			holder.itemText2.setVisibility(View.VISIBLE);
			holder.itemText2.setText(entity.age);
		}
		holder.itemText3.setText(entity.service_type);
		holder.regionLayout.setVisibility(View.GONE);
		holder.regionTxt.setVisibility(View.VISIBLE);
		holder.statuTxt.setTextColor(Color.parseColor("#626262"));
		holder.statuTxt.setText(getStatu(entity.state));
		holder.editBtn.setVisibility(View.VISIBLE);
		setIdentityBtnView(entity, holder);
	}

	/**
	 * Maps a 1-based state to its label, e.g. state 4 gives index 3, which is "显示中".
	 */
	private String getStatu(int statu)
	{
		return status[statu - 1];
	}

	/**
	 * Removes the entity at index and refreshes the list; nothing happens when the data list is
	 * empty, and index must lie within the list.
	 */
	public void updateAdapterView(int index)
	{
		if (!ListUtils.isEmpty(getDatas()))
		{
			getDatas().remove(index);
			notifyDataSetChanged();
		}
	}

	public interface PublishOfMineItemClickListener
	{
		public void deletePublishOfMine(int position,
				PublishOfMineListEntity entity);

		public void editPubilshOfMine(int position,
				PublishOfMineListEntity entity);

		public void clickIDetityBtn(int position, PublishOfMineListEntity entity);

		public void onItemClickListener(String id, int type, int is_chceked);
	}

	PublishOfMineItemClickListener publishOfMineItemClickListener;

	public void setOnPublishOfMineItemClickListener(
			PublishOfMineItemClickListener publishOfMineItemClickListener)
	{
		this.publishOfMineItemClickListener = publishOfMineItemClickListener;
	}

	/**
	 * Captures the action code, position and entity at bind time, but looks up the listener only
	 * on tap, so a listener set later still receives taps.
	 */
	class ButtonClickListener implements View.OnClickListener
	{
		private int acttion;
		private PublishOfMineListEntity entity;
		private int position;

		public ButtonClickListener(int acttion, int position,
				PublishOfMineListEntity entity)
		{
			this.acttion = acttion;
			this.position = position;
			this.entity = entity;
		}

		@Override
		public void onClick(View v)
		{
			if (null == publishOfMineItemClickListener)
			{
				return;
			}
			switch (acttion)
			{
			case 1:
				publishOfMineItemClickListener.deletePublishOfMine(position,
						entity);
				break;
			case 3:
				publishOfMineItemClickListener.clickIDetityBtn(position, entity);
				break;
			case 2:
				publishOfMineItemClickListener.editPubilshOfMine(position,
						entity);
				break;
			// An item tap passes id, type and state rather than the position.
			case 0:
				publishOfMineItemClickListener.onItemClickListener(entity.id,
						entity.type, entity.state);
				break;
			}

		}
	}

	/**
	 * States 1 and 3 label the button "身份认证", states 4 and 5 label it with the opposite
	 * visibility, and state 2 hides it; other states change nothing. States 3 to 5 reapply the
	 * itemText1 rule from showFamilyEducationItemView, while state 1 always hides itemText1.
	 */
	private void setIdentityBtnView(PublishOfMineListEntity entity,
			PublishOfMineViewHolder holder)
	{
		switch (entity.state)
		{
		case 1:
			holder.iDetityBtn.setText("身份认证");
			holder.iDetityBtn.setVisibility(View.VISIBLE);
			holder.itemText1.setText("");
			holder.itemText1.setVisibility(View.GONE);
			break;
		case 2:
			holder.iDetityBtn.setVisibility(View.GONE);
			break;
		case 3:
			holder.iDetityBtn.setText("身份认证");
			holder.iDetityBtn.setVisibility(View.VISIBLE);
			if (StringUtils.isEmpty(entity.sex) | entity.personal == 2)
			{
				holder.itemText1.setVisibility(View.GONE);
			}
			else
			{
				holder.itemText1.setVisibility(View.VISIBLE);
			}
			break;
		case 4:
			holder.iDetityBtn.setText("不显示");
			holder.iDetityBtn.setVisibility(View.VISIBLE);
			if (StringUtils.isEmpty(entity.sex) | entity.personal == 2)
			{
				holder.itemText1.setVisibility(View.GONE);
			}
			else
			{
				holder.itemText1.setVisibility(View.VISIBLE);
			}
			break;
		case 5:
			holder.iDetityBtn.setText("显示");
			holder.iDetityBtn.setVisibility(View.VISIBLE);
			if (StringUtils.isEmpty(entity.sex) | entity.personal == 2)
			{
				holder.itemText1.setVisibility(View.GONE);
			}
			else
			{
				holder.itemText1.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
}
