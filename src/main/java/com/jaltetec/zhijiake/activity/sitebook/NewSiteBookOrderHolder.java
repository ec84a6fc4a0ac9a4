/*
 * Holds the views of one booking order row so the adapter can fill them through fields instead of
 * searching the row on each bind. Binding happens once, in the constructor, against the given item
 * view.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class NewSiteBookOrderHolder extends ViewHolderAdapter.ViewHolder  {

    @Bind(R.id.site_book_neworder_item_name)      public TextView nameTxt;
    @Bind(R.id.site_book_neworder_item_phone)     public TextView phoneTxt;
    @Bind(R.id.site_book_neworder_item_phoneimg)  public ImageView phoneImg;
    @Bind(R.id.site_book_neworder_item_img)       public ImageView img;
    @Bind(R.id.site_book_neworder_item_names)     public TextView namesTxt;
    @Bind(R.id.site_book_neworder_item_type)      public TextView typetxt;
    @Bind(R.id.site_book_neworder_item_time)      public TextView timeTxt;
    @Bind(R.id.site_book_neworder_item_price)     public TextView priceTxt;
    @Bind(R.id.site_book_neworder_item_types)     public TextView typesTxt;
    @Bind(R.id.site_book_neworder_item_btn)       public TextView itemBtn;
    @Bind(R.id.site_book_neworder_item_time_icon) public ImageView time_iconImg;

    public NewSiteBookOrderHolder(View itemView) {
        super(itemView);
        // Binds against itemView, not an activity, so each row instance gets its own eleven
        // fields.
        ButterKnife.bind(this, itemView);
    }

}
