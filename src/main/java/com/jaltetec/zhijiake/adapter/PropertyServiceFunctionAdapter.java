/*
 * Feeds a RecyclerView with service function entries, each row showing a name and a network image
 * and reporting taps to one registered listener. The list starts empty. updateBusinessView
 * replaces it and redraws, and onBindViewHolder reads entries by position from whichever list is
 * current at that moment. The click listener field is read when a row is tapped, not when the row
 * is bound, so a listener set after binding still takes effect.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.PropertyServicefunctionHolder;
import com.jaltetec.zhijiake.entity.ServiceFunctionEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 *
 * @ClassName: PropertyServiceFunctionAdapter
 * @Description: 物业服务系列功能列表adapter
 */
public class PropertyServiceFunctionAdapter extends RecyclerView.Adapter<PropertyServicefunctionHolder> {
    private ArrayList<ServiceFunctionEntity> functionList;
    private Context context;
    OnBusinenssFunctionItemClickListener onBusinenssFunctionItemClickListener;

    public PropertyServiceFunctionAdapter(Context context) {
        this.context = context;
        functionList = new ArrayList<ServiceFunctionEntity>();
    }

    /**
     * Swaps in the given list as the backing data. A different previous list is emptied first, so
     * anything else still holding it sees it empty.
     */
    public void updateBusinessView(ArrayList<ServiceFunctionEntity> list) {
        if (this.functionList != list) {
            this.functionList.clear();
        }
        this.functionList = list;
        notifyDataSetChanged();
    }

    @Override
    public PropertyServicefunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params, while leaving the actual attaching to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.property_service_function_item, parent, false);
        return new PropertyServicefunctionHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyServicefunctionHolder holder, int position) {
        final ServiceFunctionEntity entity = functionList.get(position);
        holder.functionNameTxt.setText(entity.name);
        ImageLoader.getImageLoader().showNetImage(entity.img, holder.functionImg);

        // A fresh listener is set on every bind and captures the entity for this position. A
        // reused holder therefore always reports the entry it currently shows, not one it showed
        // earlier.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows be tapped before any listener is registered; such taps
                // are simply ignored.
                if (onBusinenssFunctionItemClickListener != null) {
                    onBusinenssFunctionItemClickListener.onBusinessFunctionItemClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(functionList);
    }

    public void setOnItemClickListener(OnBusinenssFunctionItemClickListener onBusinenssFunctionItemClickListener) {
        this.onBusinenssFunctionItemClickListener = onBusinenssFunctionItemClickListener;
    }

    public interface OnBusinenssFunctionItemClickListener {
        void onBusinessFunctionItemClick(ServiceFunctionEntity entity);
    }

}
