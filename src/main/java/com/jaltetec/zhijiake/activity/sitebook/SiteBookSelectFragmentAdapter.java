/*
 * Shows a list of time slots in a list view and tracks which slots the user has picked. Each row
 * shows the slot's time and a tick image. Rows with status 0 are greyed out, hidden from selection
 * and disabled. A tap flips that position's flag in selectMap, rebuilds the selected list from the
 * flags in position order, hands it to the registered listener and redraws every row.
 * setSiteBookSelectItemClickListener must be called before any row is tapped.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.SiteBookSelectPlaceDetailEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SiteBookSelectFragmentAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SiteBookSelectPlaceDetailEntity> entities;
    private LayoutInflater inflater;
    /**
     * Keyed by list position, not by entity. getView and getSelectEntity unbox the value for every
     * position below getCount, so each such key must be present.
     */
    private HashMap<Integer, Boolean> selectMap = new HashMap<Integer, Boolean>();//每个位置的选中状态
    /**
     * One list object, reused: each getSelectEntity call empties and refills it, so a list passed
     * earlier to the listener changes on the next tap.
     */
    private ArrayList<SiteBookSelectPlaceDetailEntity> selectList = new ArrayList<>();
    /**
     * Called on every tap with the current selection.
     */
    SiteBookSelectItemClickListener clickListener;

    public SiteBookSelectFragmentAdapter(Context context, ArrayList<SiteBookSelectPlaceDetailEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
        intHashMap();
    }

    /**
     * Sets keys 0 to size-1 to false; for three entries that is keys 0, 1 and 2. This clears any
     * earlier selection for those positions.
     */
    private void intHashMap() {
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            selectMap.put(i, false);
        }
    }

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not reach
     * the adapter. Then it resets the flags before redrawing.
     */
    public void upDataListview(ArrayList<SiteBookSelectPlaceDetailEntity> entities) {
        this.entities = new ArrayList<>();
        this.entities.addAll(entities);
        intHashMap();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(entities);
    }

    @Override
    public Object getItem(int i) {
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Walks the positions in order, so the result follows list order, not tap order. If flags 0
     * and 2 are true among three items, it returns items 0 and 2.
     */
    public ArrayList<SiteBookSelectPlaceDetailEntity> getSelectEntity() {
        if (!ListUtils.isEmpty(selectList)) {
            selectList.clear();
        }
        int size = getCount();
        for (int i = 0; i < size; i++) {
            if (selectMap.get(i)) {
                selectList.add(entities.get(i));
            }
        }
        return selectList;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.site_book_select_fragment_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A recycled row keeps the colours, visibility and enabled state from its last use, so
        // both branches below set all of them again.
        final SiteBookSelectPlaceDetailEntity selectEntity = entities.get(position);
        holder.starttimeTxt.setText(selectEntity.getTime());
        if (selectEntity.getStatus() == 0) {//不可选

            holder.starttimeTxt.setTextColor(Color.parseColor("#b2b2b2"));
            holder.priceTxt.setTextColor(Color.parseColor("#b2b2b2"));

            holder.selectItemImg.setVisibility(View.GONE);
            view.setEnabled(false);

        } else {
            holder.starttimeTxt.setTextColor(Color.parseColor("#333333"));
            holder.priceTxt.setTextColor(Color.parseColor("#ff7878"));
            holder.selectItemImg.setVisibility(View.VISIBLE);
            view.setEnabled(true);
        }

        // The image is set even when hidden, so a row that becomes selectable again shows the
        // correct tick.
        if (selectMap.get(position)) {
            holder.selectItemImg.setImageResource(R.drawable.site_book_select2);
        } else {
            holder.selectItemImg.setImageResource(R.drawable.site_book_select1);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per bind; the listener is replaced every time the row is
                // rebound, so it always flips the row's current position.
                boolean nowSelect = selectMap.get(position);// 对当前状态取反保存在当前位置
                selectMap.put(position, !nowSelect);
                // The listener gets the selection before notifyDataSetChanged redraws the rows.
                clickListener.getSelectData(getSelectEntity());
                notifyDataSetChanged();

            }
        });
        return view;
    }

    public void setSiteBookSelectItemClickListener(SiteBookSelectItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface SiteBookSelectItemClickListener {
        void getSelectData(ArrayList<SiteBookSelectPlaceDetailEntity> selectList);
    }

    /**
     * Created once per inflated row and kept in the view's tag, so recycled rows skip the id
     * lookups.
     */
    static class ViewHolder {
        @Bind(R.id.site_book_select_item_starttime)
        TextView starttimeTxt;
        @Bind(R.id.site_book_select_item_endtime)
        TextView endtimeTxt;
        @Bind(R.id.site_book_select_item_price)
        TextView priceTxt;
        @Bind(R.id.site_book_select_item_img)
        ImageView selectItemImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
