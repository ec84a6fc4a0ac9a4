/*
 * Lets the user tick one or more housekeeping service types and sends the ticked set back to the
 * screen that opened it. The adapter loads the full type list from PublishModel and keeps a
 * position-to-checked map. It seeds that map from types passed in the intent, matched by
 * serviceTypeId. Tapping a row flips its entry and redraws the list. The confirm tap collects the
 * checked entries in list order, posts them on the event bus under a tag and closes, but an empty
 * selection only shows a toast.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.entity.HouseKeeperServiceTypeEntity;
import com.jaltetec.zhijiake.model.PublishModel;
import com.support.eventbus.EventBus;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;

public class HouseKeeperServiceTypeActivity extends BaseActivity {
    @Bind(R.id.pub_rgt_img_center_title) TextView titleTxt;
    @Bind(R.id.house_keeper_service_type_listview) ListView mListView;
    private HouseKeeperServiceTypeAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_keeper_service_type_layout);
    }
    @Override protected void findView() {ButterKnife.bind(this);}
    @Override protected void initData() {
        // The title view is bound in findView, so this assumes findView has already run.
        titleTxt.setText("选择服务类型");
        adapter = new HouseKeeperServiceTypeAdapter();
        mListView.setAdapter(adapter);
    }
    @Override protected void setListener() {}
    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){finish();}

    @OnClick(R.id.house_keeper_service_type_btn)
    void clickSelectServiceTypeBtn(){
        // A new list is built from the map on every tap, so it reflects the ticks at that moment.
        ArrayList<HouseKeeperServiceTypeEntity> arrayList = adapter.getSelectServiceType();
        if (ListUtils.isEmpty(arrayList)) {
            CustomToast.showToast(getApplicationContext(), "亲，您还没选择服务类型");
        } else {
            // Subscribers listening on this tag receive the ArrayList itself. The screen closes
            // only after a successful post.
            EventBus.getDefault().post(arrayList, "get_service_type_by_publish_house_keep");
            finish();
        }
    }

    public class HouseKeeperServiceTypeAdapter extends BaseAdapter {
        /**
         * Keyed by row position, not by id, so it stays valid only while serviceTypeList keeps the
         * same order and size.
         */
        private HashMap<Integer, Boolean> selectMap;
        ArrayList<HouseKeeperServiceTypeEntity> serviceTypeList ;
        ArrayList<HouseKeeperServiceTypeEntity> selectList;
        public HouseKeeperServiceTypeAdapter() {
            // This may be null when the caller passed no extra. ListUtils.isEmpty below guards
            // that case.
            selectList = getIntent().getParcelableArrayListExtra("service_type_list");
            LogUtils.e("selectList's size:" + ListUtils.getSize(selectList));
            serviceTypeList = PublishModel.getHouseKeeperServiceType();
            // getCount reads serviceTypeList, so the list must be assigned before this call.
            int size = getCount();
            selectMap = new HashMap<Integer, Boolean>(size);
            // Every position is put as false first, so later selectMap.get calls never return
            // null. Unboxing a null Boolean in getView or getSelectServiceType would throw.
            intHashMap(size);
            if (!ListUtils.isEmpty(selectList)) initSelectMap(size);
        }

        /**
         * Marks a row true when its serviceTypeId equals any preselected id. For example, types
         * with ids a, b and c and a preselected list [c] give {0:false, 1:false, 2:true}.
         * Duplicate preselected ids just set the same entry true again.
         */
        private void initSelectMap(int size){
            int selectSize = ListUtils.getSize(selectList);
            HouseKeeperServiceTypeEntity entity ;
            String serviceId;
            for (int i = 0 ;i < size ;i ++){
                entity = serviceTypeList.get(i);
                serviceId = entity.serviceTypeId;
                for (int j = 0 ;j < selectSize ;j ++){
                    if (serviceId.equals(selectList.get(j).serviceTypeId)) selectMap.put(i ,true);
                }
            }
        }

        private void intHashMap(int size){for (int i =0 ; i<size ; i ++) selectMap.put(i,false);}

        @Override
        public int getCount() {
            return serviceTypeList.size();
        }
        @Override
        public Object getItem(int position) {
            return serviceTypeList.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }

        public ArrayList<HouseKeeperServiceTypeEntity> getSelectServiceType(){
            ArrayList<HouseKeeperServiceTypeEntity> array = new ArrayList<HouseKeeperServiceTypeEntity>();
            // Checked types come back in list order, whatever order the user tapped them.
            for (int size = getCount(), i = 0; i < size; i ++) {if (selectMap.get(i)) array.add(serviceTypeList.get(i));}
            return array;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its holder in the tag, so inflation and binding happen once per
            // row view.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.house_keeper_service_type_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();
            HouseKeeperServiceTypeEntity entity = serviceTypeList.get(position);
            holder.textView.setText(entity.serviceTypeName);
            // The icon is set in both branches because a reused row may still show the previous
            // position's state.
            if (selectMap.get(position)) holder.imageView.setImageResource(R.drawable.blue_check_true);
            else holder.imageView.setImageResource(R.drawable.blue_check_false);
            // The listener is replaced on every call so the captured position matches the row
            // currently shown. notifyDataSetChanged then redraws the flipped checkbox.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    selectMap.put(position, !selectMap.get(position));
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.house_keeper_service_type_item_img) ImageView imageView;
            @Bind(R.id.house_keeper_service_type_item_txt) TextView textView;
            public ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }

        }

    }
}
