/*
 * Supplies property-management function tiles, each a PropertyFunctionEntity with an image, a text
 * id and a canClick flag. The tiles are built once in the constructor from the purview access list
 * by AccessLogic.getCorpFunctionsImgId, and only when flag is 0; any other flag leaves no tiles.
 * Reminder flags pushed in through updateView decide which tiles show a notice badge, and tiles
 * that cannot be clicked are drawn faded.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.PropertyFunctionEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class PropertyHomePageAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    private PropertyFunctionEntity[] corpFunctions;
    private ArrayList<String> accessList;
    private int repairFlag, feeFlag, noticeFlag;//非0时在对应功能上显示提醒图标

    /**
     * Only 0 builds tiles and enables notice badges.
     */
    private int flag;

    public PropertyHomePageAdapter(Context context, int flag, PropertyHomePageEntity homePageEntity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.flag = flag;
        // A null homePageEntity or an empty purview falls back to an empty list, so AccessLogic
        // always receives a non-null list.
        if (homePageEntity != null) {
            this.accessList = homePageEntity.purview;
        }

        if (ListUtils.isEmpty(accessList)) {
            accessList = new ArrayList<>();
        }

        if (flag == 0) {
            corpFunctions = AccessLogic.getCorpFunctionsImgId(accessList);
        }
    }

    @Override
    public int getCount() {
        // corpFunctions stays null unless flag was 0, in which case this reports zero rows.
        return corpFunctions == null ? 0 : corpFunctions.length;
    }

    @Override
    public Object getItem(int position) {
        return corpFunctions[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.zj_property_homepage_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PropertyFunctionEntity entity;

        entity = corpFunctions[position];

        if (flag == 0) {
            int txtId = entity.textId;


            // Three text ids tie tiles to reminder flags: convenience info to noticeFlag,
            // complaints and repairs to repairFlag, and property fee to feeFlag. A badge needs a
            // non-zero flag and a clickable tile; every other tile hides it.
            if (txtId == R.string.convenience_info) {
                holder.noticeImg.setVisibility(noticeFlag == 0 || !entity.canClick ? View.GONE : View.VISIBLE);
            } else if (txtId == R.string.complaint_repairs) {
                holder.noticeImg.setVisibility(repairFlag == 0  || !entity.canClick ? View.GONE : View.VISIBLE);
            } else if (txtId == R.string.property_fee) {
                holder.noticeImg.setVisibility(feeFlag == 0 || !entity.canClick ? View.GONE : View.VISIBLE);
            } else {
                holder.noticeImg.setVisibility(View.GONE);
            }
        } else {
            holder.noticeImg.setVisibility(View.GONE);
        }
        holder.imageView.setImageResource(entity.imageId);
        holder.textView.setText(entity.textId);

        float alpha;
        int color;
        // Clickable tiles show the image at full opacity with the default tab text colour. Other
        // tiles drop to 0.6 alpha and grey text.
        if (entity.canClick) {
            alpha = 1.0f;
            color = context.getResources().getColor(R.color.tab_bottom_default_color);
        } else {
            alpha = 0.6f;
            color = context.getResources().getColor(R.color.list_item_grey);
        }
        holder.imageView.setAlpha(alpha);
        // color holds a resolved colour value, not a resource id, so setTextColor takes it
        // directly.
        holder.textView.setTextColor(color);

        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.property_home_page_item_image)
        ImageView imageView;
        @Bind(R.id.property_home_page_item_txt)
        TextView textView;
        @Bind(R.id.property_home_page_item_notice_img)
        ImageView noticeImg;

        public ViewHolder (View view) {
            ButterKnife.bind(this, view);
        }
    }

    public int getFeeFlag() {
        return feeFlag;
    }

    public int getRepairFlag() {
        return repairFlag;
    }

    /**
     * 更新提醒标记
     */
    public void updateView(int repairFlag, int feeFlag, int noticeFlag) {
        // The flags are stored and the whole list is redrawn, because badges are only worked out
        // in getView.
        this.repairFlag = repairFlag;
        this.feeFlag = feeFlag;
        this.noticeFlag = noticeFlag;
        notifyDataSetChanged();
    }

}
