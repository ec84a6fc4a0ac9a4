/*
 * Shows door keys as list rows, each with the door name and a partly masked key. getView reuses
 * recycled rows through the tagged ViewHolder, reads the KeysEntity at the given position, and
 * writes the title and key text. updateListView swaps in new data only when that data is
 * non-empty.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class KeysListAdapter extends BaseAdapter {

    private ArrayList<KeysEntity> keysList;
    private LayoutInflater layoutInflater;

    public KeysListAdapter(Context context, ArrayList<KeysEntity> list) {

        layoutInflater = LayoutInflater.from(context);
        keysList = list;
    }

    @Override
    public int getCount() {

        return ListUtils.getSize(keysList);
    }

    @Override
    public Object getItem(int position) {

        return keysList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }


    /**
     * A null or empty list is ignored and the old rows stay on screen, so this method cannot clear
     * the list.
     */
    public void updateListView(ArrayList<KeysEntity> list) {
        if (!ListUtils.isEmpty(list)) {
            keysList = list;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.keys_list_item, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        KeysEntity ke = (KeysEntity) getItem(position);

        String doorKey = ke.door_key;
        holder.titleTxt.setText(StringUtils.getNoEmpty(ke.door_name));


        // An empty key clears the text in the else branch below. That matters because a recycled
        // row could otherwise keep the previous key.
        if (!StringUtils.isEmpty(doorKey)) {

            // The masking works on the bytes of the platform's default charset. A character that
            // encodes to several bytes therefore counts as several positions.
            byte bytes[] = doorKey.getBytes();

            // mask all but the last four bytes of the key
            int len = bytes.length;
            // For example, the key "12345678" becomes "****5678". A key of four bytes or fewer is
            // shown unchanged.
            for (int i = 0; i < len; i++) {

                if (i < len - 4) {

                    bytes[i] = '*';

                }
            }

            holder.keysTxt.setText("钥匙:" + new String (bytes));


        } else {

            holder.keysTxt.setText("");
        }

        return convertView;

    }

    protected static class ViewHolder {

        @Bind(R.id.key_list_item_title_txt)
        TextView titleTxt;
        @Bind(R.id.key_list_item_keys_txt)
        TextView keysTxt;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
