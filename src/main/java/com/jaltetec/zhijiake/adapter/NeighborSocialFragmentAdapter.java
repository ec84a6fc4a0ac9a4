/*
 * Binds neighbour-feed posts into NeighborMainHolder rows through the ViewHolderAdapter base,
 * which supplies inflate and the data list. The first row also shows a banner filled from the
 * NeighborSocialEntity passed to the constructor, and every other row hides it. Post text goes
 * through ToDBC before display. Banner, comment, like and photo-grid taps are forwarded to the
 * single NeighborSocialItemClickListener set with setNeighborSocialItemClickListener.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.adapter.NeighborMainHolder;
import com.jaltetec.zhijiake.activity.main.view.NeighborSocialBannerView;
import com.jaltetec.zhijiake.entity.NeighborMyReleaseEntity;
import com.jaltetec.zhijiake.entity.NeighborSocialEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class NeighborSocialFragmentAdapter extends ViewHolderAdapter<NeighborMainHolder, NeighborMyReleaseEntity> {


    /**
     * Header data for the banner on row 0. It may be null, and then the banner gets empty strings
     * and a message count of zero.
     */
    private NeighborSocialEntity neighborSocialEntity;

    public NeighborSocialFragmentAdapter(Context context, ArrayList<NeighborMyReleaseEntity> datas, NeighborSocialEntity entity) {
        super(context, datas);

        neighborSocialEntity = entity;
    }

    @Override
    public NeighborMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, including the banner area, and onBindViewHolder decides
        // its visibility for each position.
        View view = inflate(R.layout.neibor_my_release_main_list_item_layout, parent);
        return new NeighborMainHolder(view);
    }

    @Override
    public void onBindViewHolder(final NeighborMainHolder holder, final int position) {

        final NeighborMyReleaseEntity entity = getDatas().get(position);

        holder.ownerNameTxt.setText(entity.name);
        holder.addressTxt.setText(entity.from);
        holder.publishTimeTxt.setText(entity.addtime);
        // Converts full-width characters in the content to their half-width forms before showing
        // it.
        holder.contentTxt.setText(ToDBC(entity.content));
        holder.noticeNumsTxt.setText(entity.comment_nums);
        holder.praiseNumTxt.setText(entity.liked_nums);

        ImageLoader.getImageLoader().showNetImage(entity.avatar, holder.ownerLogoImg, R.drawable.person_center_owner_logo);

        // The banner is part of every row's layout, so it must be hidden explicitly at other
        // positions. Otherwise a recycled first row would show it again.
        if (position == 0) {
            holder.bannerlayout.setVisibility(View.VISIBLE);
            String corpName = "";
            String communityName = "";
            String neighborNums = "";
            int msgNums = 0;
            String avatar = "";
            // The defaults above are used when there is no header entity. The three text fields
            // pass through StringUtils.getNoEmpty, while avatar is copied as it is.
            if (neighborSocialEntity != null) {
                corpName = StringUtils.getNoEmpty(neighborSocialEntity.corp_name);
                communityName = StringUtils.getNoEmpty(neighborSocialEntity.community_name);
                neighborNums = StringUtils.getNoEmpty(neighborSocialEntity.neighbor_nums);
                msgNums = neighborSocialEntity.msg_nums;
                avatar = neighborSocialEntity.avatar;
            }
            holder.bannerView.showData(corpName, communityName, neighborNums, msgNums, avatar);
        } else {
            holder.bannerlayout.setVisibility(View.GONE);
        }

        // Unlike the comment and photo handlers, these banner handlers do not check for a
        // listener, so one must be set before the banner can be tapped.
        holder.bannerView.setOnBannerClickListener(new NeighborSocialBannerView.OnBannerClickListener() {
            @Override
            public void clickNeighborRecord() {
                neighborSocialItemClickListener.clickNeighborRecord();
            }

            @Override
            public void clickNeighborNotice() {
                neighborSocialItemClickListener.clickNeighborNotice();
            }
        });

        // A liked post ("1") gets the filled heart, a red count and a disabled like area. Any
        // other value restores the normal heart, the grey count and the enabled area, which
        // matters because rows are recycled.
        if (StringUtils.isEquals("1", entity.is_liked)) {
            holder.praiseImg.setImageResource(R.drawable.common_btn_selected_heart_my_release2x);
            holder.praiseNumTxt.setTextColor(Color.parseColor("#FF6665"));
            holder.praiseLayout.setEnabled(false);
        } else {
            holder.praiseImg.setImageResource(R.drawable.common_btn_normal_heart_my_release2x);
            holder.praiseNumTxt.setTextColor(Color.parseColor("#B0B0B0"));
            holder.praiseLayout.setEnabled(true);
        }
        holder.ninePhotoLayout.setData(entity.pics);
        // Only single taps are forwarded, with the tapped picture's index and the whole picture
        // list. Long presses return false and are left unconsumed.
        holder.ninePhotoLayout.setDelegate(new BGANinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                if (neighborSocialItemClickListener != null) {
                    neighborSocialItemClickListener.clickNineGridItem(position, models);

                }
            }

            @Override
            public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                return false;
            }
        });

        holder.noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (neighborSocialItemClickListener != null) {
                    neighborSocialItemClickListener.clickNoticeBtn(position, entity);
                }
            }
        });

        // Also passes the heart ImageView so the listener can change it directly. This handler
        // does not check for a listener, so one must be set first.
        holder.praiseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                neighborSocialItemClickListener.clickPraiseBtn(position, holder.praiseImg, entity);
            }

        });


    }


    NeighborSocialItemClickListener neighborSocialItemClickListener;

    public void setNeighborSocialItemClickListener(NeighborSocialItemClickListener listener) {
        this.neighborSocialItemClickListener = listener;
    }

    /**
     * Receiver for all row and banner actions. The positions are the adapter positions captured
     * when the row was bound.
     */
    public interface NeighborSocialItemClickListener {
        void clickNeighborRecord();

        void clickNeighborNotice();

        void clickNoticeBtn(int postion, NeighborMyReleaseEntity entity);

        void clickPraiseBtn(int position, ImageView view, NeighborMyReleaseEntity entity);

        void clickNineGridItem(int position, ArrayList<String> list);
    }

    /**
     * 全角转半角
     *
     * @param input String.
     * @return 半角字符串.
     */
    public static String ToDBC(String input) {
        // input must be non-null, because toCharArray is called on it directly. The result has the
        // same length as the input.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // U+3000, the ideographic space, becomes an ordinary space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            // The full-width forms U+FF01 to U+FF5E sit exactly 65248 above printable ASCII 33 to
            // 126, so subtracting 65248 maps them across. For example, full-width 'Ａ' (65313)
            // becomes 'A' (65). All other characters, including Chinese text, are left unchanged.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

}
