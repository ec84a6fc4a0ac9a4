/*
 * Holds the single type-name TextView of one welfare list row plus its root view; the constructor
 * keeps the root and fills the field through ButterKnife.bind from the matching resource ID.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class WelfareMainListViewHolder extends ViewHolderAdapter.ViewHolder {
	
	@Bind(R.id.welfare_main_tye_name)
	public TextView welfareMainTyeName;
	
	public View view;

	
	public WelfareMainListViewHolder(View v) {
		super(v);
		this.view = v;
		ButterKnife.bind(this, v);
	}
}
