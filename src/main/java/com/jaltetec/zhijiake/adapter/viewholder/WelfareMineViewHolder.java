/*
 * Holds the name, money and time TextViews of one welfare row, with the root item view kept in
 * view. The constructor fills the fields through ButterKnife.bind on that root, which fails if the
 * layout lacks any of the three IDs.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class WelfareMineViewHolder extends ViewHolderAdapter.ViewHolder {
	
	@Bind(R.id.detail_name_txt)
	public TextView detailNameTxt;
	@Bind(R.id.money_txt)
	public TextView moneyTxt;
	@Bind(R.id.time_txt)
	public TextView timeTxt;
	
	public View view;

	public WelfareMineViewHolder(View v) {
		super(v);
		this.view = v;
		ButterKnife.bind(this, v);
	}
}
