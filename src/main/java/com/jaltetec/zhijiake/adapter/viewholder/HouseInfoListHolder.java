/*
 * Holds the widgets of one house list row, looked up once when the holder is built, so an adapter
 * can reuse them for each item.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class HouseInfoListHolder extends ViewHolderAdapter.ViewHolder {

    public View view;

    @Bind(R.id.ziizaa_house_list_item_checkbox)
    public CheckBox checkBox;

    @Bind(R.id.ziizaa_house_list_item_name_txt)
    public TextView houseNameTxt;

    @Bind(R.id.ziizaa_house_list_item_delete_image)
    public Button deleteHouseBtn;


    public HouseInfoListHolder(View convertView) {
        super(convertView);
        this.view=convertView;
        // Must come after view is set. It runs the matching binder, which fills the three
        // annotated fields.
        ButterKnife.bind(this,view);
    }


}
