/*
 * Keeps the widgets for one second-hand goods row: the picture area, a spread image, title, time,
 * status, sell and shelves texts, a user row with avatar and name, and a phone icon. The
 * constructor keeps the root in view and fills the annotated fields through ButterKnife.bind.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;
import com.view.CircularImage;

public class SecondHandGoodsListViewHolder extends ViewHolderAdapter.ViewHolder {

	@Bind(R.id.title_pic)
	public FrameLayout titlePic;	
	@Bind(R.id.spread_img)
	public ImageView spreadImg;
	// 标题
	@Bind(R.id.title)
	public TextView title;
	// 发布时间
	@Bind(R.id.time)
	public TextView time;
	// 状态
	@Bind(R.id.status_txt)
	public TextView statusTxt;
	// 出售
	@Bind(R.id.second_hand_sell)
	public TextView sell;
	// 下架
	@Bind(R.id.second_hand_shelves)
	public TextView shelves;
	@Bind(R.id.u_line)
	public LinearLayout uLine;
	// 头像
	@Bind(R.id.uname_img)
	public CircularImage unameImg;
	// 用户名
	@Bind(R.id.uname)
	public TextView uname;
	// 打电话
	@Bind(R.id.phone_img)
	public ImageView phoneImg;

	public View view;

	public SecondHandGoodsListViewHolder(View v) {
		super(v);
		this.view = v;
		// If a bound ID is missing from the layout this call throws; view is already set by then,
		// but the widget fields stay unfilled.
		ButterKnife.bind(this, v);
	}
}
