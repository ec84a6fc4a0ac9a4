/*
 * Holds the widgets of one published-item row: an image, a title, three text lines, a region text
 * and its layout, a status text and its layout, delete, edit and iDetityBtn buttons, and a
 * fail-reason text. The constructor keeps the root in view and then calls ButterKnife.bind, which
 * fills every @Bind field from the matching resource ID in that root.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class PublishOfMineViewHolder extends ViewHolderAdapter.ViewHolder {
	
	@Bind(R.id.publish_of_mine_list_item_img)
	public ImageView itemImage;
	@Bind(R.id.publish_of_mine_list_item_title_txt)
	public TextView titleTxt;
	@Bind(R.id.pubilsh_of_mine_list_item_text1)
	public TextView itemText1;
	@Bind(R.id.pubilsh_of_mine_list_item_text2)
	public TextView itemText2;
	@Bind(R.id.pubilsh_of_mine_list_item_text3)
	public TextView itemText3;
	@Bind(R.id.pubilsh_of_mine_list_item_region_txt)
	public TextView regionTxt;
	@Bind(R.id.pubilsh_of_mine_list_item_region_layout)
	public LinearLayout regionLayout;
	@Bind(R.id.publish_of_mine_list_item_statu_txt)
	public TextView statuTxt;
	@Bind(R.id.publish_of_mine_list_item_statu_layout)
	public RelativeLayout publishOfMineListItemStatuLayout;
	@Bind(R.id.publish_of_mine_item_delete_btn)
	public Button deleteBtn;
	@Bind(R.id.publish_of_mine_item_edit_btn)
	public Button editBtn;
	@Bind(R.id.publish_of_mine_item_idetity_btn)
	public Button iDetityBtn;
	@Bind(R.id.publish_of_mine_list_item_fail_reason_txt)
	public TextView failreasonTxt;
	
	public View view;

	public PublishOfMineViewHolder(View v) {
		super(v);
		this.view = v;
		// Must run on the inflated item root; if the layout lacks any of the bound IDs this call
		// fails, so the holder only works with the matching item layout.
		ButterKnife.bind(this, v);
		
	}
}
