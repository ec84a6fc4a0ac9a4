/*
 * Shows a list of phone numbers, each row a title and a number that dials when tapped. The held
 * list is always a fresh one built by getTelList, so the caller's list is copied into it rather
 * than kept, and addData appends to that built list. getView fills the row from the
 * ConvenientEntity at that position. It then attaches a TelOnClickListener carrying the row's
 * number, which calls Constant.callTelPhone with the activity.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.CommonTelActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.ConvenientEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

/**
 * Phone list. When commonTel is non-empty, row 0 is a ConvenientEntity holding that number, placed
 * ahead of the real entries.
 */
public class CommonTelAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private ArrayList<ConvenientEntity> list;
    private CommonTelActivity activity;
    private String commonTel;

    public CommonTelAdapter(CommonTelActivity activity, ArrayList<ConvenientEntity> list, String commonTel) {
        this.activity = activity;
        // getTelList uses the commonTel argument, so it does not matter that the field is assigned
        // only on the next line.
        this.list = getTelList(list, commonTel);
        this.commonTel = commonTel;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Example: a non-empty commonTel and a three-item list give four rows, and the extra entry at
     * index 0 has only phone set here. An empty commonTel with a list that ListUtils.isEmpty
     * reports empty gives an empty list.
     */
    private ArrayList<ConvenientEntity> getTelList(ArrayList<ConvenientEntity> list, String commonTel) {
        ArrayList<ConvenientEntity> telList = new ArrayList<ConvenientEntity>();
        if (!StringUtils.isEmpty(commonTel)) {
            ConvenientEntity common = new ConvenientEntity();
            common.phone = commonTel;
            telList.add(common);
        }
        if (!ListUtils.isEmpty(list)) {
            telList.addAll(list);
        }
        return telList;
    }

    /**
     * Rebuilds the list from the stored commonTel. It does not call notifyDataSetChanged, so the
     * caller must do so for the list to redraw.
     */
    public void setTelList(ArrayList<ConvenientEntity> list) {
        this.list = getTelList(list, commonTel);
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }


    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Appends after the existing rows, including the leading commonTel row. When ListUtils.isEmpty
     * reports the argument empty, nothing changes and no redraw is requested.
     */
    public void addData(ArrayList<ConvenientEntity> list) {
        if (!ListUtils.isEmpty(list)) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.common_tel_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ConvenientEntity ce = (ConvenientEntity) getItem(i);
        String title = ce.phone_name;
        String tel = ce.phone;
        holder.titleText.setText(StringUtils.getNoEmpty(title));
        holder.telNumText.setText(StringUtils.getNoEmpty(tel));
        // A new listener is set on every bind, so a recycled row dials its current number and not
        // the one from its earlier position.
        holder.telView.setOnClickListener(new TelOnClickListener(tel));
        return view;
    }

    protected static class ViewHolder {
        @Bind(R.id.common_sort_button)
        ImageView sortCheck;
        @Bind(R.id.common_tel_title_text)
        TextView titleText;
        @Bind(R.id.common_tel_number_text)
        TextView telNumText;
        @Bind(R.id.common_tel_img_layout)
        FrameLayout layout;
        @Bind(R.id.tel_view)
        LinearLayout telView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one number and dials it through the enclosing adapter's activity when clicked.
     */
    class TelOnClickListener implements View.OnClickListener {
        String number;

        public TelOnClickListener(String number) {
            this.number = number;
        }

        @Override
        public void onClick(View view) {
            Constant.callTelPhone(activity, number);
        }
    }
}
