/*
 * Feeds an AdapterView with tutor rows, one row per FamilyEducationEntity, each built from the
 * private_tutor_list_item layout. Rows are recycled: getView inflates a layout and attaches a
 * ViewHolder as its tag only when no view is passed in; otherwise it reuses the tag. The entity
 * list is shared state. addData appends to it and updateListView swaps it, and both call
 * notifyDataSetChanged so the list redraws.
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
import com.jaltetec.zhijiake.entity.FamilyEducationEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class PrivateTeacherAdapter extends BaseAdapter {

    private ArrayList<FamilyEducationEntity> entities;
    private LayoutInflater inflater;

    public PrivateTeacherAdapter(Context context, ArrayList<FamilyEducationEntity> entities) {
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Appends in place, so the list given to the constructor must be non-null and mutable.
     */
    public void addData(ArrayList<FamilyEducationEntity> entities) {
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * When a different list arrives, the current one is cleared first. The new list is then
     * adopted itself, not copied. Passing the same list only triggers a redraw.
     */
    public void updateListView(ArrayList<FamilyEducationEntity> entities) {
        if (this.entities == null) {
            this.entities = new ArrayList<>();
        } else if (this.entities != entities) {
            this.entities.clear();
        }
        this.entities = entities;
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

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.private_tutor_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        FamilyEducationEntity entity = (FamilyEducationEntity) getItem(i);

        String title = StringUtils.getNoEmpty(entity.fullname) +  " (" + StringUtils.getNoEmpty(entity.identity_desc) + ")";
        String name = StringUtils.getNoEmpty(entity.group_name);
        int personal = entity.personal;
        // identity_desc doubles as the gender text here. A value of "0" is blanked so nothing is
        // shown before the subject.
        String gender = StringUtils.getNoEmpty(entity.identity_desc);
        if (StringUtils.isEquals(gender, "0")) {
            gender = "";
        }

        // personal == 1 marks an individual tutor: the row shows the name with identity, the 个人
        // label, and gender before subject. Any other value is shown as a training institution,
        // using group_name and the subject alone.
        if (1 == personal) {
            holder.teacherName.setText(title);
            holder.teacherPersonal.setText("个人");
            holder.teacherGenderSubject.setText(gender + "  " + StringUtils.getNoEmpty(entity.subject));
        } else {
            holder.teacherName.setText(name);
            holder.teacherPersonal.setText("培训机构");
            holder.teacherGenderSubject.setText(StringUtils.getNoEmpty(entity.subject));
        }

        // Only the first picture is used. With no pictures, an empty URL is passed to the image
        // loader.
        String imgUrl = "";
        if (ListUtils.getSize(entity.picture) > 0) {
            imgUrl = entity.picture.get(0);
        }
        ImageLoader.getImageLoader().showNetImage(imgUrl, holder.teacherImg);

        return view;
    }

    protected static class ViewHolder{
        @Bind(R.id.private_teacher_img)
        ImageView teacherImg;
        @Bind(R.id.teacher_name)
        TextView teacherName;
        @Bind(R.id.teacher_gender_subject)
        TextView teacherGenderSubject;
        @Bind(R.id.teacher_serviceregion)
        TextView teacherServiceregion;
        @Bind(R.id.teacher_personal)
        TextView teacherPersonal;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
