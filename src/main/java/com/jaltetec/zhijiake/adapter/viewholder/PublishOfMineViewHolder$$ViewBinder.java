/*
 * Fills the thirteen public view fields of a PublishOfMineViewHolder from one list-item view, and
 * clears them again. ButterKnife.bind on the holder reaches bind here with the item view as
 * source. Each field is looked up by its resource ID through findRequiredView, then cast to the
 * field's widget type through castView. unbind sets the same thirteen fields back to null, so the
 * two methods must always cover the same field set.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

/**
 * T must be PublishOfMineViewHolder or a subclass, so every field assigned below exists on it.
 */
public class PublishOfMineViewHolder$$ViewBinder<T extends PublishOfMineViewHolder>
				implements ButterKnife.ViewBinder<T> {

	/**
	 * Each lookup is required: if the item layout has no view with the ID, findRequiredView fails
	 * with an error carrying the quoted field description. castView reports the same way if the
	 * view is not of the declared type. Fields are filled in order, so a failure leaves the later
	 * ones unset.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// The description string is passed to both calls, so the missing-view error and the
		// wrong-type error both name the same field.
		target.itemImage = (ImageView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.publish_of_mine_list_item_img, 
						"field 'itemImage'"), R.id.publish_of_mine_list_item_img, "field 'itemImage'");
		
		target.titleTxt = (TextView) finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.publish_of_mine_list_item_title_txt,
						"field 'titleTxt'"), R.id.publish_of_mine_list_item_title_txt, "field 'titleTxt'");
				
		target.itemText1 = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.pubilsh_of_mine_list_item_text1,
						"field 'itemText1'"),
							R.id.pubilsh_of_mine_list_item_text1,
							"field 'itemText1'");
		target.itemText2 = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.pubilsh_of_mine_list_item_text2,
						"field 'itemText2'"), R.id.pubilsh_of_mine_list_item_text2,
						"field 'itemText2'");
		target.itemText3 = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.pubilsh_of_mine_list_item_text3,
						"field 'itemText3'"), R.id.pubilsh_of_mine_list_item_text3,
				"field 'itemText3'");
		target.regionTxt = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.pubilsh_of_mine_list_item_region_txt,
						"field 'regionTxt'"), R.id.pubilsh_of_mine_list_item_region_txt,
				"field 'regionTxt'");
		target.regionLayout = (LinearLayout)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.pubilsh_of_mine_list_item_region_layout,
						"field 'regionLayout'"), R.id.pubilsh_of_mine_list_item_region_layout,
						"field 'regionLayout'");
		target.statuTxt = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.publish_of_mine_list_item_statu_txt,
						"field 'statuTxt'"), R.id.publish_of_mine_list_item_statu_txt,
						"field 'statuTxt'");
		// The status container is cast to RelativeLayout while the region container above is cast
		// to LinearLayout; each cast must match the view's real class in the item layout.
		target.publishOfMineListItemStatuLayout = 
				(RelativeLayout) finder.castView(
						(View) finder.findRequiredView(source,
								R.id.publish_of_mine_list_item_statu_layout,
								"field 'publishOfMineListItemStatuLayout'"),
								R.id.publish_of_mine_list_item_statu_layout,
								"field 'publishOfMineListItemStatuLayout'");
		target.deleteBtn = (Button)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.publish_of_mine_item_delete_btn,
						"field 'deleteBtn'"), R.id.publish_of_mine_item_delete_btn,
						"field 'deleteBtn'");
		target.editBtn = (Button)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.publish_of_mine_item_edit_btn,
						"field 'editBtn'"), R.id.publish_of_mine_item_edit_btn,
						"field 'editBtn'");
		target.iDetityBtn = (Button)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.publish_of_mine_item_idetity_btn,
						"field 'iDetityBtn'"), R.id.publish_of_mine_item_idetity_btn,
						"field 'iDetityBtn'");
		target.failreasonTxt = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.publish_of_mine_list_item_fail_reason_txt,
						"field 'failreasonTxt'"), R.id.publish_of_mine_list_item_fail_reason_txt,
						"field 'failreasonTxt'");
	}

	/**
	 * After this call every field reads null until bind runs again, so the holder no longer refers
	 * to the item's views.
	 */
	@Override
	public void unbind(T target) {
		target.itemImage = null;
		target.titleTxt = null;
		target.itemText1 = null;
		target.itemText2 = null;
		target.itemText3 = null;
		target.regionTxt = null;
		target.regionLayout = null;
		target.statuTxt = null;
		target.publishOfMineListItemStatuLayout = null;
		target.deleteBtn = null;
		target.editBtn = null;
		target.iDetityBtn = null;
		target.failreasonTxt = null;
	}

}
