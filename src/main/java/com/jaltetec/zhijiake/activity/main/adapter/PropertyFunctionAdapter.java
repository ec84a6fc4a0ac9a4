/*
 * Shows the property function cells in a RecyclerView. Each cell's icon and label come from an
 * entity loaded through PropertyModel. A cell with a zero icon or label id is a hidden blank, and
 * a cell whose hasLimit is false is drawn faded. The two int flags set by updateView decide
 * whether the online repair and community info cells show a new-message badge. Taps go to
 * whichever FunctionClickListener is set when the click happens.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.model.PropertyModel;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyFunctionEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class PropertyFunctionAdapter extends RecyclerView.Adapter<PropertyFunctionHolder>{

    private FunctionClickListener functionClickListener;

    public interface FunctionClickListener{
        void functionClick(PropertyFunctionEntity entity);
    }

    private Context context;
    private ArrayList<PropertyFunctionEntity> list;

    /**
     * Only the value 1 shows a badge; the default 0 or any other value hides it.
     */
    private int onlineRepairFlag;//在线报修 1 显示新消息标记
    private int propertyInfoFlag;//小区公告 1 显示新消息标记

    public PropertyFunctionAdapter(Context context) {
        this.context = context;
        list = PropertyModel.getPropertyFunction();
    }

    @Override
    public PropertyFunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.property_function_item, parent, false);
        return new PropertyFunctionHolder(view);
    }

    /**
     * 更新flag item
     */
    public void updateView(int onlineRepair, int property){
        onlineRepairFlag = onlineRepair;
        propertyInfoFlag = property;
        // Reloads the entity list along with the flags, so icons, limit states and badges are all
        // refreshed before every cell is rebound.
        list = PropertyModel.getPropertyFunction();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PropertyFunctionHolder holder, int position) {
        final PropertyFunctionEntity entity = list.get(position);
        int imageId = entity.imageId;
        int textId = entity.textId;

        // A cell is drawn only when both ids are non-zero; an entity with imageId 0, for example,
        // becomes a collapsed empty cell.
        if (imageId != 0 && textId != 0){
            boolean hasLimit = entity.hasLimit;

            holder.imageView.setImageResource(imageId);
            holder.textView.setText(context.getResources().getString(textId));

            // Both branches set alpha and colour because holders are recycled; otherwise a reused
            // holder could keep a faded look.
            if (hasLimit){
                holder.imageView.setAlpha(1.0f);
                holder.textView.setTextColor(Constant.getColor(R.color.property_function_str_color));
            }else{
                holder.imageView.setAlpha(0.4f);
                holder.textView.setTextColor(Constant.getColor(R.color.list_item_grey));
            }

            holder.imageView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.VISIBLE);

            //显示flag
            if ((textId == R.string.online_repair && onlineRepairFlag == 1)
                    || (textId == R.string.community_info && propertyInfoFlag == 1)){
                // For example, after updateView(1, 0) only the online_repair cell shows the badge,
                // and the community_info cell stays unbadged.
                holder.pushFlagImg.setVisibility(View.VISIBLE);
            }else{
                holder.pushFlagImg.setVisibility(View.INVISIBLE);
            }
        }else{
            // Image, text and visibility are all reset so a recycled holder shows nothing from its
            // previous item.
            holder.pushFlagImg.setVisibility(View.INVISIBLE);
            holder.imageView.setImageDrawable(null);
            holder.textView.setText("");
            holder.imageView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.GONE);
        }

        // Blank cells also get a listener, and the field is read at click time, so a listener set
        // after binding still receives clicks; with none set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (functionClickListener != null){
                    functionClickListener.functionClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(list);
    }

    public void setOnFunctionClickListener(FunctionClickListener functionClickListener){
        this.functionClickListener = functionClickListener;
    }
}
