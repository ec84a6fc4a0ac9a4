/*
 * Renders a grid of property-function cells from a list of entries. Each cell shows an icon and a
 * text label, dimmed when the entry's hasLimit is false, or is left blank when the entry has no
 * icon or label. Two flags passed through updateView decide whether a push marker shows on the
 * online-repair and community-info cells. Clicks on any cell, blank or not, go to an optional
 * listener with that cell's entry.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyFunctionEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class NewPropertyFunctionAdapter  extends RecyclerView.Adapter<PropertyFunctionHolder>{
    private Context context;
    private ArrayList<PropertyFunctionEntity> list;
    private FunctionClickListeners functionClickListener;
    /**
     * Both flags start at 0 and change only through updateView; the value 1 makes the push marker
     * visible on the matching cell.
     */
    private int  onlineRepairFlag;
    private int  propertyInfoFlag;

    public NewPropertyFunctionAdapter(Context context, ArrayList<PropertyFunctionEntity> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public PropertyFunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_property_function_item,parent,false);
        return new PropertyFunctionHolder(view);
    }

    /**
     * Stores the given list itself as the new data and redraws every cell with the new flags.
     */
    public  void updateView(int repairFlag, int infoFlag, ArrayList<PropertyFunctionEntity> list){
        this.onlineRepairFlag = repairFlag;
        this.propertyInfoFlag = infoFlag;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PropertyFunctionHolder holder, int position) {
        final PropertyFunctionEntity entity = list.get(position);
        int imageId = entity.imageId;
        int textId = entity.textId;
        // An imageId or textId of 0 marks a blank cell; the image and text are cleared as well as
        // hidden, so a recycled holder does not show the previous cell. The marker uses INVISIBLE
        // while the image and text use GONE.
        if (imageId == 0 || textId == 0) {
            holder.pushFlagImg.setVisibility(View.INVISIBLE);
            holder.imageView.setImageDrawable(null);
            holder.textView.setText("");
            holder.imageView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.GONE);
        } else {
            boolean hasLimit = entity.hasLimit;
            holder.imageView.setImageResource(imageId);
            holder.textView.setText(context.getResources().getString(textId));
            // hasLimit true means full opacity and the normal text color; false means 0.4 alpha
            // and grey text.
            if (hasLimit) {
                holder.imageView.setAlpha(1.0f);
                holder.textView.setTextColor(Constant.getColor(R.color.property_function_str_color));
            } else {
                holder.imageView.setAlpha(0.4f);
                holder.textView.setTextColor(Constant.getColor(R.color.list_item_grey));
            }

            // Visibility is set again here because a recycled holder may still have GONE from a
            // blank cell.
            holder.imageView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.VISIBLE);

            // For example, an entry whose textId is R.string.online_repair shows the marker only
            // while onlineRepairFlag is 1; any other textId always hides it.
            if ((textId == R.string.online_repair && onlineRepairFlag == 1) || (textId == R.string.community_info && propertyInfoFlag == 1)) {
                holder.pushFlagImg.setVisibility(View.VISIBLE);
            } else {
                holder.pushFlagImg.setVisibility(View.INVISIBLE);
            }
        }
        // The click listener is attached to blank cells too, so a click there also reports its
        // entry; the listener field is read at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionClickListener != null) {
                    functionClickListener.functionClick(entity);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
       return ListUtils.getSize(list);
    }

    public void setOnFunctionClickListener(FunctionClickListeners functionClickListener){
        this.functionClickListener = functionClickListener;
    }

    public interface FunctionClickListeners{
         public void functionClick(PropertyFunctionEntity entity);
    }

}
