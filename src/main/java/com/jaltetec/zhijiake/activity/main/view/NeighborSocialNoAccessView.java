/*
 * A LinearLayout that inflates a fixed layout into itself, fills its image slot with a built-in
 * warning drawable and lets callers set its two text lines; all three constructors chain to the
 * three-argument one, so initView runs once per instance.
 */
package com.jaltetec.zhijiake.activity.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.utils.imageloader.ImageLoader;

public class NeighborSocialNoAccessView extends LinearLayout {

    private TextView titleTxt;
    private TextView errTxt;
    private ImageView errImg;

    public NeighborSocialNoAccessView(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public NeighborSocialNoAccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NeighborSocialNoAccessView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        // With this as root, the layout's children are attached to this view and the returned view
        // is this one, so the lookups below search the newly inflated children.
        View v = View.inflate(context, R.layout.neighbor_social_main_no_access_layout,  this);
        titleTxt = (TextView) v.findViewById(R.id.neighbor_onpurview_text1);
        errTxt = (TextView) v.findViewById(R.id.neighbor_onpurview_text2);
        errImg = (ImageView) v.findViewById(R.id.neighbor_fragment_zanweibander);

        // The warning image is fixed here; callers can change only the texts.
        ImageLoader.getImageLoader().showDrawableImage(R.drawable.warning_def_sorry2x, errImg);
    }

    /**
     * Title goes to the first text view and the message to the second; both views are looked up
     * during construction, before any caller can reach this method.
     */
    public void setText(String title,String text) {
        titleTxt.setText(title);
        errTxt.setText(text);
    }
}
