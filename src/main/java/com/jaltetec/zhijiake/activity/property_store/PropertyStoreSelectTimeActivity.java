/*
 * Lets the user pick a delivery time from the first two days in the "hoursList" extra and returns
 * the choice to the caller. The two buttons switch between those days, the left list shows the
 * day's hours, and the right list shows the periods of the selected hour. isLeftBtn, date and hour
 * track the current choice as the user moves through buttons and lists. Tapping a period packs
 * them into the result and finishes. Only the first day's hours go through
 * PropertyStoreDao.spitTimeByCurr with that day's timestamp; the second day's list is shown as
 * received.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.entity.StoreHoursEntity;
import com.jaltetec.zhijiake.entity.TimeFrameEntity;
import com.jaltetec.zhijiake.model.dao.PropertyStoreDao;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class PropertyStoreSelectTimeActivity extends BaseActivity {
    @Bind(R.id.property_store_select_time_left_btn)
    Button leftBtn;
    @Bind(R.id.property_store_select_time_right_btn)
    Button rightBtn;
    @Bind(R.id.property_store_select_time_left_list)
    ListView leftList;
    @Bind(R.id.property_store_select_time_right_list)
    ListView rightList;

    private LeftListAdapter leftAdapter;
    private RightListAdapter rightAdapter;
    /**
     * True while the first day is active. The button handlers check it before reloading, so
     * tapping the active day again keeps the current selection.
     */
    private boolean isLeftBtn = true;
    private ArrayList<StoreHoursEntity> hoursList;

    /**
     * date holds the active day's timestamp, not the button text; date and hour are what the
     * result reports.
     */
    private String hour = "";
    private String date = "";
    private String peroid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android rejects the
        // request.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.property_store_time_select_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // When the extra is missing or empty, nothing is set up and both adapters stay null. Later
        // handlers then either check for null or skip the reload because hoursList is empty.
        hoursList = (ArrayList<StoreHoursEntity>) getIntent().getSerializableExtra("hoursList");
        if (!ListUtils.isEmpty(hoursList)) {
            StoreHoursEntity hoursEntity = hoursList.get(0);
            String leftDate = hoursEntity.getDate();//日期
            date = hoursEntity.getTimestamp();
            leftBtn.setText(leftDate);
            String rightDate = hoursList.get(1).getDate();//日期
            rightBtn.setText(rightDate);
            // The first day's hours go through spitTimeByCurr with its timestamp. The first hour
            // returned starts selected at index 0, and its periods fill the right list.
            ArrayList<TimeFrameEntity> hours = PropertyStoreDao.spitTimeByCurr(hoursEntity.getList(), date);
            if (!ListUtils.isEmpty(hours)) {
                hour = hours.get(0).getHour();
                leftAdapter = new LeftListAdapter(hours, 0);
                leftList.setAdapter(leftAdapter);
                rightAdapter = new RightListAdapter(hours.get(0).getPeriod());
                rightList.setAdapter(rightAdapter);
            } else {
                // Even with no hours, both lists get adapters, so a later day switch can refill
                // them through initDateListView.
                leftAdapter = new LeftListAdapter(null, 0);
                leftList.setAdapter(leftAdapter);
                rightAdapter = new RightListAdapter(null);
                rightList.setAdapter(rightAdapter);
            }
        }
    }

    /**
     * Refills both lists for a newly chosen day and resets the selection to the first hour. With
     * an empty list, hour keeps its previous value while the right list is emptied.
     */
    private void initDateListView(ArrayList<TimeFrameEntity> hours) {
        leftAdapter.updateData(hours);
        leftAdapter.setSelectItem(0);
        if (!ListUtils.isEmpty(hours)) {
            hour = hours.get(0).getHour();
            rightAdapter.updateDatas(hours.get(0).getPeriod());
        } else {
            rightAdapter.updateDatas(null);
        }
    }

    @OnClick(R.id.property_store_select_time_left_btn)
    public void leftBtnClick(View view) {
        leftBtn.setBackgroundResource(R.drawable.light_blue_radius_bg);
        rightBtn.setBackgroundResource(0);
        leftBtn.setTextColor(getResources().getColor(R.color.white));
        rightBtn.setTextColor(getResources().getColor(R.color.order_main_color));
        // The reload happens only when coming from the second day; the styling above is applied on
        // every tap.
        if (!isLeftBtn && !ListUtils.isEmpty(hoursList)) {
            StoreHoursEntity hoursEntity = hoursList.get(0);
            date = hoursEntity.getTimestamp();
            initDateListView(PropertyStoreDao.spitTimeByCurr(hoursEntity.getList(), date));
        }
        isLeftBtn = true;
    }

    @OnClick(R.id.property_store_select_time_right_btn)
    public void rightBtnClick(View view) {
        leftBtn.setBackgroundResource(0);
        rightBtn.setBackgroundResource(R.drawable.light_blue_radius_bg);
        leftBtn.setTextColor(getResources().getColor(R.color.order_main_color));
        rightBtn.setTextColor(getResources().getColor(R.color.white));
        // The second day reload uses entry 1 of hoursList and happens only when switching away
        // from the first day.
        if (isLeftBtn && !ListUtils.isEmpty(hoursList)) {
            StoreHoursEntity hoursEntity = hoursList.get(1);
            date = hoursEntity.getTimestamp();
            initDateListView(hoursEntity.getList());
        }
        isLeftBtn = false;
    }

    @OnItemClick(R.id.property_store_select_time_left_list)
    public void leftListItemClick(AdapterView<?> parent, View view, int position, long id) {
        TimeFrameEntity timeFrameEntity = (TimeFrameEntity) parent.getItemAtPosition(position);
        // hour is updated on every tap, but the highlight and the right list change only when a
        // different row is chosen. Tapping row 2 twice refreshes the periods once.
        hour = timeFrameEntity.getHour();
        if (leftAdapter != null) {
            int selectPosition = leftAdapter.getSelectPosition();
            if (selectPosition != position) {
                leftAdapter.setSelectItem(position);
                if (rightAdapter != null)
                    rightAdapter.updateDatas(timeFrameEntity.getPeriod());
            }
        }
    }

    @OnItemClick(R.id.property_store_select_time_right_list)
    public void rightListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The time text drops the first two characters of the active day button's label, then
        // appends two spaces and the period.
        peroid = parent.getItemAtPosition(position).toString();
        Intent intent = new Intent();
        if (isLeftBtn) {
            intent.putExtra("time", leftBtn.getText().toString().substring(2) + "  " + peroid);
        } else {
            intent.putExtra("time", rightBtn.getText().toString().substring(2) + "  " + peroid);
        }
        intent.putExtra("date", date);
        intent.putExtra("hour", hour);
        intent.putExtra("peroid", peroid);
        // All four extras go back with RESULT_OK. Leaving by the back key sets no result, so the
        // caller then sees a cancelled result.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Adapter for the hour column. selectItemIndex marks the highlighted row independently of the
     * list contents, so callers reset it after swapping data.
     */
    private class LeftListAdapter extends BaseAdapter {
        ArrayList<TimeFrameEntity> hoursList;
        private int selectItemIndex = -1;

        public LeftListAdapter(ArrayList<TimeFrameEntity> hours, int mPosition) {
            hoursList = hours;
            selectItemIndex = mPosition;
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(hoursList);
        }

        @Override
        public Object getItem(int position) {
            return hoursList.get(position);
        }

        public void setSelectItem(int position) {
            selectItemIndex = position;
            // notifyDataSetInvalidated makes the list redraw every row, so both the old and the
            // new highlight colours update.
            notifyDataSetInvalidated();
        }

        /**
         * Only the list reference is replaced and the selection index is kept, which is why
         * initDateListView calls setSelectItem(0) next.
         */
        public void updateData(ArrayList<TimeFrameEntity> hours) {
            if (ListUtils.isEmpty(hoursList)) {
                hoursList = new ArrayList<>();
            }
            hoursList = hours;
            notifyDataSetChanged();
        }

        public int getSelectPosition() {
            return selectItemIndex;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tv = null;
            // Rows are reused through the tag, which holds the TextView directly. Colours are set
            // in both branches so a recycled row never keeps a stale highlight.
            if (convertView == null) {
                convertView = PropertyStoreSelectTimeActivity.this.getLayoutInflater().inflate(R.layout.property_store_time_frame_item, parent, false);
                tv = (TextView) convertView.findViewById(R.id.property_store_time_frame_item_txt);
                convertView.setTag(tv);
            } else {
                tv = (TextView) convertView.getTag();
            }
            TimeFrameEntity entity = (TimeFrameEntity) getItem(position);
            tv.setText(entity.getHour());
            if(selectItemIndex==position){
                convertView.setBackgroundColor(getResources().getColor(R.color.white));
                tv.setTextColor(getResources().getColor(R.color.property_info_title_blue));
            }else{
                convertView.setBackgroundColor(getResources().getColor(R.color.white_ghost));
                tv.setTextColor(getResources().getColor(R.color.order_main_color));
            }
            return convertView;
        }
    }

    /**
     * Adapter for the period column. Each item is a plain string, and its toString is what
     * rightListItemClick returns as the period.
     */
    private class RightListAdapter extends BaseAdapter {
        ArrayList<String> timeFrameList;

        public RightListAdapter(ArrayList<String> now) {
            this.timeFrameList = now;
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(timeFrameList);
        }

        @Override
        public Object getItem(int position) {
            return timeFrameList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void updateDatas(ArrayList<String> datas) {
            if (ListUtils.isEmpty(timeFrameList)) {
                timeFrameList = new ArrayList<>();
            }
            timeFrameList = datas;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            if (convertView == null) {
                vh = new ViewHolder();
                // Inflated with no parent, so the layout parameters on the row's root element in
                // the XML are not applied.
                convertView = PropertyStoreSelectTimeActivity.this.getLayoutInflater().inflate(R.layout.property_store_time_frame_item, null);
                vh.textView = (TextView) convertView.findViewById(R.id.property_store_time_frame_item_txt);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            String time = (String) getItem(position);
            vh.textView.setText(time);
            return convertView;
        }

        private class ViewHolder {
            TextView textView;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Finishes on the first ACTION_DOWN of the back key, ignoring auto-repeats, and still
        // passes the event on to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            finish();
        }
        return super.dispatchKeyEvent(event);
    }
}
