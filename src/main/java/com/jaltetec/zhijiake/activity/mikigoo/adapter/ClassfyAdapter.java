/*
 * Backs a two-level ExpandableListView of categories. Each top entry's child list supplies its
 * rows, and the list data is read by position on every call. The constructor puts an expand
 * listener on the list view, which collapses the other groups so one stays open. Each child row's
 * click is routed back to ClassfyActivity with that child's cid and name.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.activity.ClassfyActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.ClassfyEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * Shop categories: groups are the top categories, children their sub categories. Only one group
 * is open at a time; a tap on a child opens its goods.
 */
public class ClassfyAdapter extends BaseExpandableListAdapter {
    private ClassfyActivity activity;
    private ArrayList<ClassfyEntity> list;
    private LayoutInflater inflater;

    public ClassfyAdapter(ClassfyActivity activity, final ExpandableListView listView, ArrayList<ClassfyEntity> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
        // When a group opens, every other group is collapsed, so at most one stays expanded.
        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < getGroupCount(); i++) {
                    if (i != groupPosition) {
                        listView.collapseGroup(i);
                    }
                }
            }
        });
    }

    @Override
    public int getGroupCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are read from the group entity's own child list, so the child count can differ
        // from group to group.
        return ListUtils.getSize(list.get(groupPosition).getChildList());
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A child is itself a ClassfyEntity taken from the group's child list, and getChildView
        // relies on that type.
        return list.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, and only its texts are set again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_classfy_group, parent, false);
        }
        ClassfyEntity entity = list.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.classfy_group_name_txt)).setText(entity.getName());
        ((TextView) convertView.findViewById(R.id.classfy_group_second_txt)).setText(entity.getSecond_name());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_classfy_child, parent, false);
        }
        // Declared final so the click listener below keeps this row's child even after the view is
        // recycled for another one.
        final ClassfyEntity child = (ClassfyEntity) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.classfy_child_name_txt)).setText(child.getName());
        // The listener is set again on every bind, so a recycled row always reports the child it
        // shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.childClickListener(child.getCid(), child.getName());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
