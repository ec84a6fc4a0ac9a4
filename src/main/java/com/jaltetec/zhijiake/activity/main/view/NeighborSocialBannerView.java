package com.jaltetec.zhijiake.activity.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CircularImage;

/**
 * Banner at the top of the neighbor section. All constructors funnel into the three-argument one,
 * so orientation and inflation run exactly once whether the view comes from code or XML.
 */
public class NeighborSocialBannerView extends LinearLayout {
    private ImageView bannerImg;
    private CircularImage companyLogoImg;
    private TextView comunityNameTxt;
    private TextView corpNameTxt;
    private TextView ownerNumTxt;
    private TextView noticeTxt;
    private ImageView noticeLayout;
    private ImageView companyLogo;


    public NeighborSocialBannerView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LinearLayout.VERTICAL);
        initView(context);
    }

    public NeighborSocialBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NeighborSocialBannerView(Context context) {
        this(context, null);
    }

    /**
     * Inflates with this view as root, so the layout's children are attached directly to this
     * LinearLayout.
     */
    private void initView(Context context) {
        View v = View.inflate(context, R.layout.neighbor_banner_layout, this);
        bannerImg = (ImageView) v.findViewById(R.id.neighbor_main_banner_bg_img);
        companyLogoImg = (CircularImage) v.findViewById(R.id.neighbor_fragment_center_photo_image);
        comunityNameTxt = (TextView) v.findViewById(R.id.neighbor_fragment_community_name_text);
        corpNameTxt = (TextView) v.findViewById(R.id.ziizaa_titlebar_community_name_txt);
        ownerNumTxt = (TextView) v.findViewById(R.id.neighbor_fragment_neighbor_nums_text);
        companyLogo = (ImageView) v.findViewById(R.id.ziizaa_titlebar_company_logo);
        noticeLayout = (ImageView) v.findViewById(R.id.neighbor_fragment_center_info_text);
        noticeTxt = (TextView) v.findViewById(R.id.neighbor_fragment_center_point_text);

        // The banner background is set once here; showData never changes it.
        ImageLoader.getImageLoader().showDrawableImage(R.drawable.circle_paint, bannerImg);

        setListener();
    }

    /**
     * Taps are forwarded only while a listener is set; with none registered they do nothing.
     */
    private void setListener() {
        companyLogoImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerClickListener != null) {
                    onBannerClickListener.clickNeighborRecord();
                }
            }
        });

        noticeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerClickListener != null) {
                    onBannerClickListener.clickNeighborNotice();
                }
            }
        });
    }

    /**
     * logo fills the round image, while the title-bar logo always comes from the stored "logo_url"
     * preference rather than a parameter.
     */
    public void showData(String corpName, String cellName, String houseNumber,
                         int notRead, String logo) {


        String companyLogoImgUrl = SharedpreferencesUtil.getString("logo_url");

        ImageLoader.getImageLoader().showNetImage(logo, companyLogoImg,
                R.drawable.person_center_owner_logo);
        ImageLoader.getImageLoader().showNetImage(companyLogoImgUrl, companyLogo,
                R.drawable.person_center_owner_logo);


        corpNameTxt.setText(StringUtils.getNoEmpty(corpName));
        comunityNameTxt.setText(StringUtils.getNoEmpty(cellName));
        // For example, houseNumber "12" shows 您有12位邻居.
        ownerNumTxt.setText(StringUtils.getNoEmpty("您有" + houseNumber)
                + "位邻居");

        // Badge rule: 1 to 99 shows the number (5 gives "5"), above 99 shows "..." (120 gives
        // "..."), and zero or negative hides the badge and clears its text.
        String notReadNum = "";
        if (notRead > 0) {
            notReadNum = "" + notRead;
            if (notRead > 99) {
                notReadNum = "...";
            }
            noticeTxt.setVisibility(VISIBLE);
        } else {
            noticeTxt.setVisibility(GONE);
        }
        noticeTxt.setText(notReadNum);
    }


    public interface OnBannerClickListener {
        void clickNeighborRecord();

        void clickNeighborNotice();
    }

    /**
     * Package-private and may be null; null means clicks are ignored.
     */
    OnBannerClickListener onBannerClickListener;

    public void setOnBannerClickListener(
            OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }
}
