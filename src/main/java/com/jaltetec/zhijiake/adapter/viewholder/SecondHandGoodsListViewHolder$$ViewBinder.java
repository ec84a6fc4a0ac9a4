/*
 * Fills the eleven view fields of a SecondHandGoodsListViewHolder from one list-item view and
 * clears them in unbind. Each field is found by its resource ID with findRequiredView and cast to
 * its declared type with castView. A missing or wrongly typed view stops binding with an error
 * naming the field. unbind nulls exactly the fields that bind sets.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;

public class SecondHandGoodsListViewHolder$$ViewBinder<T extends SecondHandGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// titlePic is cast to FrameLayout, so the view with this ID must be a FrameLayout or a
		// subclass of it.
		target.titlePic = (FrameLayout)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.title_pic, "field 'titlePic'"),
						R.id.title_pic, "field 'titlePic'");
		
		target.spreadImg = (ImageView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.spread_img, "field 'spreadImg'"), R.id.spread_img, "field 'spreadImg'");
		
		target.title = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.title, "field 'title'"), R.id.title, "field 'title'");
		
		target.time = (TextView)finder.castView(
				(View) finder.findRequiredView(source,
						R.id.time, "field 'time'"), R.id.time, "field 'time'");
		
		target.statusTxt = (TextView)finder.castView(
				(View) finder.findRequiredView(source,
						R.id.status_txt, "field 'statusTxt'"), R.id.status_txt, "field 'statusTxt'");
		
		target.sell = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.second_hand_sell, "field 'sell'"), R.id.second_hand_sell, "field 'sell'");
		
		target.shelves = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.second_hand_shelves, "field 'shelves'"),
						R.id.second_hand_shelves, "field 'shelves'");
		
		target.uLine = (LinearLayout)finder.castView(
				(View) finder.findRequiredView(source,
						R.id.u_line, "field 'uLine'"), R.id.u_line, "field 'uLine'");
		
		// The avatar view must be a CircularImage; a plain ImageView under this ID would fail the
		// cast here.
		target.unameImg = (CircularImage)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.uname_img, "field 'unameImg'"),
						R.id.uname_img, "field 'unameImg'");
		
		target.uname = (TextView)finder.castView(
				(View) finder.findRequiredView(source, R.id.uname, "field 'uname'"), R.id.uname, "field 'uname'");
		
		target.phoneImg = (ImageView)finder.castView(
				(View) finder.findRequiredView(source, R.id.phone_img, "field 'phoneImg'"), R.id.phone_img, "field 'phoneImg'");
	}

	/**
	 * After this each field is null, so code that reads the widgets must run between bind and
	 * unbind.
	 */
	@Override
	public void unbind(T target) {
		target.titlePic = null;
		target.spreadImg = null;
		target.title = null;
		target.time = null;
		target.statusTxt = null;
		target.sell = null;
		target.shelves = null;
		target.uLine = null;
		target.unameImg = null;
		target.uname = null;
		target.phoneImg = null;
	}

}
