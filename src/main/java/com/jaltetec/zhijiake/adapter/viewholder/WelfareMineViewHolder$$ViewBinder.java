/*
 * Fills the three TextViews of a WelfareMineViewHolder, for name, money and time, by resource ID
 * and clears them in unbind. Each lookup is required, so a layout lacking one of the IDs, or
 * holding a non-TextView under it, stops bind with an error naming that field. Fields bound before
 * the failing one stay set.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class WelfareMineViewHolder$$ViewBinder<T extends WelfareMineViewHolder> 
							implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.detailNameTxt = (TextView)finder.castView(
					(View) finder.findRequiredView(source, 
							R.id.detail_name_txt, "field 'detailNameTxt'"),
								R.id.detail_name_txt, "field 'detailNameTxt'"
				);
		target.moneyTxt = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.money_txt, "field 'moneyTxt'"),
							R.id.money_txt, "field 'moneyTxt'");
		target.timeTxt = (TextView)finder.castView(
				(View) finder.findRequiredView(source, 
						R.id.time_txt, "field 'timeTxt'"),
							R.id.time_txt,
						"field 'timeTxt'");
	}

	/**
	 * Nulls the same three fields bind fills, so the holder no longer refers to the item's views.
	 */
	@Override
	public void unbind(T target) {
		target.detailNameTxt = null;
		target.moneyTxt = null;
		target.timeTxt = null;
	}

}
