/*
 * Binds notice entities into rows through the ViewHolderAdapter base, showing each entity's title,
 * indented content, a source name and its time. The source name depends on the entity type: type 8
 * shows the app's name with a suffix, and any other type shows the corporation name from
 * PropertyHomepageDao. Row taps pass the bound entity to the MainNoticeClickListener, if one is
 * set.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.tools.ApkUtils;
import com.utils.tools.StringUtils;

public class PropertyMainNoticeAdapter extends ViewHolderAdapter<PropertyMainNoticeHolder, PropertyMainPushEntity>{

    private MainNoticeClickListener mainNoticeClickListener;

    public interface MainNoticeClickListener{
        void noticeClick(PropertyMainPushEntity entity);
    }

    private Context context;

    public PropertyMainNoticeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public PropertyMainNoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.property_main_notice_item, parent);
        return new PropertyMainNoticeHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertyMainNoticeHolder holder, int position) {
        final PropertyMainPushEntity entity = getDatas().get(position);

        // A null entry sets nothing, so the holder keeps any text and click listener from an
        // earlier binding.
        if (entity != null){
            holder.titleTxt.setText(StringUtils.getNoEmpty(entity.title));
            // Four leading spaces indent the first line of the content.
            holder.contentTxt.setText("    " + StringUtils.getNoEmpty(entity.content));
            // Example: type 8 shows the app name followed by 平台, while type 3 shows the
            // corporation name.
            if (entity.type == 8){
                holder.companyNameTxt.setText(ApkUtils.getAppName(context) + "平台");
            }else{
                holder.companyNameTxt.setText(PropertyHomepageDao.getCorpName());
            }
            holder.timeTxt.setText(StringUtils.getNoEmpty(entity.time));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so taps made before a listener is set are
                    // ignored.
                    if (mainNoticeClickListener != null){
                        mainNoticeClickListener.noticeClick(entity);
                    }
                }
            });
        }
    }

    public void setMainNoticeClickListener(MainNoticeClickListener mainNoticeClickListener){
        this.mainNoticeClickListener = mainNoticeClickListener;
    }
}
