/*
 * Feeds a looping banner pager with one ImageView per BannerEntity. updateBanner replaces the
 * contents of bannerList, getRealCount reports its size, and getView builds a new image page for a
 * position. A page loads banner_path over the network, or shows defaultId when the path is empty.
 * Scale type, default image and error image are read when a page is built, so the setters affect
 * only pages built after the call.
 */
package com.jaltetec.zhijiake.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.BannerEntity;
import com.support.rollviewpager.RollPagerView;
import com.support.rollviewpager.adapter.LoopPagerAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class BusinessBannerAdapter extends LoopPagerAdapter{
    private ImageView.ScaleType imageType = ImageView.ScaleType.CENTER_CROP;
    private int defaultId;
    /**
     * Image shown when the network load fails; it can be replaced through setErrorId.
     */
    private int errId = R.drawable.error_banner;

    private ArrayList<BannerEntity> bannerList = new ArrayList<BannerEntity>();
    private BusinessBannerAdapter.OnBannerItemClick onBannerItemClick;

    public BusinessBannerAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }

    public void setErrorId(int errId) {
        this.errId = errId;
    }

    public void setScaleType(ImageView.ScaleType imageType) {
        this.imageType = imageType;
    }

    public void updateBanner(ArrayList<BannerEntity> bannerEntities){
        // When ListUtils.isEmpty reports the input empty, one blank BannerEntity is added, so
        // getRealCount returns 1 and the pager still has a page. Example: an empty list yields a
        // single page rendered from that blank entity.
        bannerList.clear();
        if (!ListUtils.isEmpty(bannerEntities)) {
            bannerList.addAll(bannerEntities);
        } else {
            bannerList.add(new BannerEntity());
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        final BannerEntity entity = bannerList.get(position);
        view.setScaleType(imageType);
        // The height is fixed to the container's height when the page is built.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, container.getHeight()));
        if (TextUtils.isEmpty(entity.banner_path)) {
            view.setImageResource(defaultId);
        } else {
            ImageLoader.getImageLoader().showNetImage(entity.banner_path, view, errId);
        }
        // The listener captures this page's entity and reads onBannerItemClick at click time. A
        // listener set after the page is built still receives the click, and a null listener
        // ignores it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerItemClick != null) onBannerItemClick.onBannerClick(entity);
            }
        });

        return view;
    }

    @Override
    public int getRealCount() {
        return ListUtils.getSize(bannerList);
    }

    public void setOnBannerItemClickListener(BusinessBannerAdapter.OnBannerItemClick onBannerItemClick){
        this.onBannerItemClick = onBannerItemClick;
    }

    public interface OnBannerItemClick{
        void onBannerClick(BannerEntity entity);
    }
}
