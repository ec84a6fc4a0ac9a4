/*
 * A generic list adapter that reuses row views through a holder object kept in each view's tag.
 * getView asks the subclass for a new holder only when no recycled view is passed in, and stores
 * that holder as the view's tag. On later calls it reads the holder back from the tag, then asks
 * the subclass to bind the data for the position. updateItemView replaces the backing list's
 * contents and loadMoreView appends to them, and both call notifyDataSetChanged so the list
 * redraws.
 */
package com.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.utils.tools.ListUtils;

import java.util.ArrayList;

public abstract class ViewHolderAdapter<VH extends ViewHolderAdapter.ViewHolder, T> extends BaseAdapter{
    private Context mContext;
    private ArrayList<T> mList;
    private LayoutInflater mInflater;

    public ViewHolderAdapter(Context context, ArrayList<T> datas) {
        mContext = context;
        // Keeps the caller's list itself, so later updates through this adapter also change that
        // list.
        mList = datas;
        mInflater = LayoutInflater.from(mContext);
    }

    public ViewHolderAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    /**用于下拉刷新更新当前View*/
    public void updateItemView(ArrayList<T> datas) {
        // Clearing first leaves exactly the new items, so a refresh replaces rows instead of
        // appending to them.
        if (!ListUtils.isEmpty(mList))mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**用于上拉加载更新当前View*/
    public void loadMoreView(ArrayList<T> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(mList);
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when rows are replaced or
        // inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so a view and holder are created and
        // linked through the tag.
        if (convertView == null) {
            // The position is passed as the viewType argument.
            viewHolder = onCreateViewHolder(parent, position);
            viewHolder.view.setTag(viewHolder);
        } else {
            // This works because every view this adapter returns was tagged with its holder above.
            viewHolder = (ViewHolder)convertView.getTag();
        }

        onBindViewHolder((VH) viewHolder, position);

        return viewHolder.view;
    }

    public View inflate(int resId, ViewGroup parent) {
        // With attachToRoot false the view gets the parent's layout params but is not added, since
        // the list adds rows itself.
        return mInflater.inflate(resId, parent, false);
    }

    public abstract void onBindViewHolder(VH holder, int position);
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public ArrayList<T> getDatas() {
        return mList;
    }

    public Context getContext() {
        return mContext;
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    /**
     * Subclasses pass the row's root view, which getView returns as the row.
     */
    public static class ViewHolder {
        View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
