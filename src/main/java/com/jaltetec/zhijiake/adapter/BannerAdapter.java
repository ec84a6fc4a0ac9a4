/*
 * Feeds banner images to a looping RollPagerView and reports taps on them. updateBanner replaces
 * the list; when it is given none, it puts in a single empty BannerEntity so that the pager still
 * has one page. getView builds a fresh ImageView for each page, sized to the container's height,
 * and loads the banner path through ImageLoader. The default image, error image and scale type can
 * be set before pages are built.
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

public class BannerAdapter extends LoopPagerAdapter {

    private ArrayList<BannerEntity> bannerList;

    /**
     * Resource shown for entries without a path; it stays 0 until setDefaultId is called.
     */
    private int defaultId;
    private int errId = R.drawable.error_banner;
    private ImageView.ScaleType imageType=ImageView.ScaleType.CENTER_CROP;

    public BannerAdapter(RollPagerView viewPager) {
        super(viewPager);
        this.bannerList = new ArrayList<BannerEntity>();
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }

    public void setErrorId(int errId) {
        this.errId = errId;
    }
    public void setScaleType(ImageView.ScaleType scaleType){
        imageType=scaleType;
    }

    public void updateBanner(ArrayList<BannerEntity> listBanner) {
        bannerList.clear();
        if (!ListUtils.isEmpty(listBanner)) {
            bannerList.addAll(listBanner);
        } else {
            // The blank entry keeps one page, which shows the default image because it has no
            // path.
            bannerList.add(new BannerEntity());
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {

        ImageView imageView = new ImageView(container.getContext());
        final BannerEntity bannerEntity = bannerList.get(position);
        imageView.setScaleType(imageType);
        // The width fills the container, and the height is fixed to the container's pixel height
        // at the time the page is built.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, container.getHeight()));

        // An entry without a path, including the blank placeholder, shows defaultId. A path that
        // fails to load shows errId, which is error_banner unless setErrorId was called.
        if (TextUtils.isEmpty(bannerEntity.banner_path)) {
            imageView.setImageResource(defaultId);
        } else {
            ImageLoader.getImageLoader().showNoCrossImage(bannerEntity.banner_path, imageView, errId);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set. The listener receives this page's
                // entity, which for the blank placeholder has no path.
                if (onBannerItemClick != null) {
                    onBannerItemClick.onBannerClick(bannerEntity);
                }
            }
        });
        return imageView;
    }

    @Override
    public int getRealCount() {
        // The count before looping; after any updateBanner call it is at least 1.
        return ListUtils.getSize(bannerList);
    }

    private OnBannerItemClick onBannerItemClick;

    public void setOnBannerItemClickListener(OnBannerItemClick onBannerItemClick) {
        this.onBannerItemClick = onBannerItemClick;
    }

    public interface OnBannerItemClick {

        void onBannerClick(BannerEntity bannerEntity);
    }

}
