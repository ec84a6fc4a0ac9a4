/*
 * Feeds a ListView with the user's neighbour posts, one row per NeighborMyReleaseEntity, showing
 * the author, time, address, text, photo grid, and the comment and like counts. getView reuses
 * rows through a ViewHolder bound by ButterKnife. It reads the like state from checkboxMap, which
 * is keyed by position, so inteCheckImg must rebuild it whenever the entities change. Taps on the
 * delete icon, the comment area and the heart go through StepClickListener to the
 * NeighborReleaseClicklistener set with setStepClickListener. Without that listener, the taps do
 * nothing.
 */
package com.jaltetec.zhijiake.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.neighbor_social.MyNeighborReleaseActivity;
import com.jaltetec.zhijiake.entity.NeighborMyReleaseEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class NeighborReleaseMainAdapter extends BaseAdapter {

    /**
     * Backing list. addData appends to it in place, and updateListView replaces it with the
     * caller's list object.
     */
    private ArrayList<NeighborMyReleaseEntity> entities;

    private MyNeighborReleaseActivity activity;

    private LayoutInflater inflater;
    /**
     * Maps a row position to whether that post is liked. The map is empty until inteCheckImg runs,
     * and until then every heart is drawn in the unliked state.
     */
    public HashMap<Integer, Boolean> checkboxMap = new HashMap<>();
    /**
     * Rebuilds the map from scratch for positions 0 to getCount()-1 and marks a post liked only
     * when is_liked equals "1". For example, three posts with is_liked "1", "0" and "1" give
     * {0=true, 1=false, 2=true}.
     */
    public  void inteCheckImg(){

        checkboxMap =  new HashMap<Integer, Boolean>();
        for(int j=0;j<getCount();j++){
            checkboxMap.put(j,StringUtils.isEquals(entities.get(j).is_liked,"1"));
        }
    }
    public NeighborReleaseMainAdapter(MyNeighborReleaseActivity activity, ArrayList<NeighborMyReleaseEntity> entities){
        this.entities = entities;
        this.activity = activity;

        inflater = LayoutInflater.from(activity);

    }

    /**
     * Appends the page to the current list and redraws. checkboxMap is not extended here, so the
     * new rows show as unliked until inteCheckImg is called again.
     */
    public void addData(ArrayList<NeighborMyReleaseEntity> data){
        entities.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Empties the old list, then adopts mEntities itself as the backing list. Later changes the
     * caller makes to that list appear on the next redraw.
     */
    public void updateListView(ArrayList<NeighborMyReleaseEntity> mEntities){
        if(entities == null){
            entities = new ArrayList<NeighborMyReleaseEntity>();
        }else{
            entities.clear();
        }
        entities = mEntities;
        notifyDataSetChanged();
    }

    public int getCount() {
        return ListUtils.getSize(entities);
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names whatever post sits at that index after
        // updateListView.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        ViewHolder holder;
        // Inflates only when no recycled row is offered. Otherwise it reuses the holder stored in
        // the view's tag, so each field below must be set on every call to overwrite the previous
        // post's values.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.neibor_my_release_main_list_item_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        final NeighborMyReleaseEntity entity = (NeighborMyReleaseEntity)getItem(position);

        holder.myreleasename.setText(entity.name);

        holder.my_release_addres.setText(entity.from);

        holder.myreleasetime.setText(entity.addtime);
        holder.myreleasecontent.setText(entity.content);


        holder.textcommentnums.setText(entity.comment_nums);
        holder.textlikednums.setText(entity.liked_nums);

        // containsKey is checked before get because get returns null for a missing key, and
        // unboxing that null would throw.
        if (checkboxMap != null && checkboxMap.containsKey(position)&& checkboxMap.get(position)) {

            holder.islikedimg.setImageResource(R.drawable.common_btn_selected_heart_my_release2x);
            holder.textlikednums.setTextColor(Color.parseColor("#FF6665"));
            holder.islikedimg.setClickable(false);
        } else {
            holder.islikedimg.setImageResource(R.drawable.common_btn_normal_heart_my_release2x);
            holder.textlikednums.setTextColor(Color.parseColor("#B0B0B0"));

        }


        ImageLoader.getImageLoader().showNetImage(entity.avatar, holder.myreleasephotoimage,R.drawable.person_center_owner_logo);

        // The activity gets photo-grid taps directly as the grid's delegate, separately from the
        // click listener interface.
        holder.nineGridTestLayout.setDelegate(activity);
        holder.nineGridTestLayout.setData(entity.pics);

        holder.deleteimg.setVisibility(View.VISIBLE);


        // New listeners are created on every bind so a recycled row reports the position and
        // entity it shows now. Type 0 is delete, 1 is comment and 2 is like.
        holder.deleteimg.setOnClickListener(new StepClickListener(0,position,entity));
        holder.layoutcommentnums.setOnClickListener(new StepClickListener(1,position,entity));
        holder.islikedimg.setOnClickListener(new StepClickListener(2,position,entity));

        return convertView;
    }

    /**
     * Holds which action a view triggers, together with the row position and entity captured at
     * bind time.
     */
    class StepClickListener implements View.OnClickListener{

        // 1 评论 2 点赞
        private int type;
        private int position;
        private NeighborMyReleaseEntity myEntity;
        public StepClickListener(int type,int position,NeighborMyReleaseEntity entity){
            this.type = type;
            this.position = position;
            this.myEntity = entity;
        }
        @Override
        public void onClick(View v) {

            // Taps are dropped when no listener is set. Types outside 0 to 2 also do nothing.
            if(neighborReleaseClicklistener == null)return;
            switch (type) {
                case 0:
                    neighborReleaseClicklistener.deleteNeighbor(position, myEntity);
                    break;
                case 1:
                    neighborReleaseClicklistener.myinfomationtextNeibor(position, myEntity);
                    break;
                case 2:
                    neighborReleaseClicklistener.stepislikeNeibor(position, myEntity);
                    break;

            }
        }
    }

    /**
     * Holds the row's view references, which the ButterKnife binder fills during construction.
     * getView keeps one holder in the tag of each recycled row.
     */
    protected static class ViewHolder{

        @Bind(R.id.neighbor_my_release_photo_image)
        CircularImage myreleasephotoimage;

        @Bind(R.id.neighbor_my_release_name)
        TextView myreleasename;

        @Bind(R.id.neighbor_my_release_delete_img)
        ImageView deleteimg;


        @Bind(R.id.neighbor_my_release_time)
        TextView myreleasetime;

        @Bind(R.id.neighbor_my_release_addres)
        TextView my_release_addres;

        @Bind(R.id.neighbor_my_release_content)
        TextView myreleasecontent;

        @Bind(R.id.neighbor_my_release_layout_nine_grid)
        BGANinePhotoLayout nineGridTestLayout;


        @Bind(R.id.neighbor_my_release_layout_comment_nums)
        LinearLayout layoutcommentnums;

        @Bind(R.id.neighbor_my_release_text_comment_nums)
        TextView textcommentnums;

        @Bind(R.id.neighbor_my_release_layout_liked_nums)
        LinearLayout layoutlikednums;


        @Bind(R.id.neighbor_my_release_text_liked_nums)
        TextView textlikednums;

        @Bind(R.id.neighbor_my_release_isliked)
        ImageView islikedimg;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }


    public void setStepClickListener(NeighborReleaseClicklistener neighborClicklistener){
        this.neighborReleaseClicklistener = neighborClicklistener;
    }


    /**
     * Callbacks for the three row actions. Each receives the row position and its entity.
     */
    public interface NeighborReleaseClicklistener{
        void myinfomationtextNeibor(int position, NeighborMyReleaseEntity entity);
        void deleteNeighbor(int position,NeighborMyReleaseEntity entity);
        void stepislikeNeibor(int position, NeighborMyReleaseEntity entity);
    }
    NeighborReleaseClicklistener neighborReleaseClicklistener;
}
