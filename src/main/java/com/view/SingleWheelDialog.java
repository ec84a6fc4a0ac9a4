package com.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jaltetec.zhijiake.R;
import com.widget.wheel.ObjectWheelAdapter;
import com.widget.wheel.WheelView;

import java.util.List;

/**
 * Bottom dialog with one wheel of texts. The right head button closes it and reports the chosen
 * position; the left one only closes it. Call show() before initWheel, as the views are made in
 * onCreate.
 */
public class SingleWheelDialog extends Dialog {

    private WheelView wheelView;
    private OnWheelItemClick onWheelItemClick;

    public SingleWheelDialog(Context context) {
        super(context, R.style.upload_photo_dialog_theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_house_layout);
        wheelView = (WheelView) findViewById(R.id.select_house_wheelview);
        wheelView.setVisibleItems(3);
        findViewById(R.id.select_house_head_leftButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.select_house_head_rightButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onWheelItemClick != null)
                    onWheelItemClick.clickRightBtn(wheelView.getCurrentItem());
            }
        });
    }

    public void initWheel(List<String> list, int index) {
        wheelView.setAdapter(new ObjectWheelAdapter<String>(list));
        wheelView.setCurrentItem(index);
    }

    public void setOnWheelItemClick(OnWheelItemClick onWheelItemClick) {
        this.onWheelItemClick = onWheelItemClick;
    }

    /**
     * Full width at the bottom of the screen, as DateWheelDialog shows itself.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public interface OnWheelItemClick {
        void clickRightBtn(int position);
    }
}
