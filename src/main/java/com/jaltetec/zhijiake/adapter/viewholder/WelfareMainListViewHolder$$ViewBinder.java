/*
 * Fills and clears the single type-name TextView of a WelfareMainListViewHolder. bind fails with
 * an error naming welfareMainTyeName if the view with that ID is missing or is not a TextView, and
 * unbind sets the field back to null.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class WelfareMainListViewHolder$$ViewBinder<T extends WelfareMainListViewHolder> 
						implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.welfareMainTyeName = (TextView)finder.castView(
				(View) finder.findRequiredView(source,
						R.id.welfare_main_tye_name,
						"field 'welfareMainTyeName'"),
							R.id.welfare_main_tye_name,
							"field 'welfareMainTyeName'");
	}

	@Override
	public void unbind(T target) {
		target.welfareMainTyeName = null;
	}

}
