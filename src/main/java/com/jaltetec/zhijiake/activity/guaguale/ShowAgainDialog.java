/*
 * Builds and shows the app's custom AlertDialogs, all by the same steps. Each creates the dialog,
 * sets an inflated layout as its view and shows it, then centers and sizes the window and sets the
 * layout again as the window content before looking up child views on that window. Because show
 * runs first, the views found and wired are those of the window content, and each method returns a
 * dialog that is already showing. For the other dialogs, the caller's listener decides what a tap
 * does; only showServicePhoneView dismisses its dialog itself.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.tencent.TencentUtil;

/**
 * Static factory only; the private constructor prevents instances.
 */
public class ShowAgainDialog {
    /**
     * 恭喜您的对话框
     *
     * @param activity
     * @param text1
     * @param text2
     * @param clickListener
     * @return
     */
    public static AlertDialog showAgainView(Activity activity, String text1, String text2, View.OnClickListener clickListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.show_again_dialog_layout, null);
        dialog.setView(view);
        // show must come before the window calls. The setContentView below replaces the content
        // with a fresh inflation of the same layout, and the lookups read that copy rather than
        // view.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.show_again_dialog_layout);
        // A BitmapDrawable with no bitmap draws nothing, so the window shows only the layout's own
        // background.
        window.setBackgroundDrawable(new BitmapDrawable());

        // again_text3 gets the caller's listener; again_text1 and again_text2 receive text1 and
        // text2 as passed.
        TextView textView = (TextView) window.findViewById(R.id.again_text3);

        TextView textView1 = (TextView) window.findViewById(R.id.again_text1);

        TextView textView2 = (TextView) window.findViewById(R.id.again_text2);

        textView1.setText(text1);

        textView2.setText(text2);
        textView.setOnClickListener(clickListener);
        return dialog;
    }

    private ShowAgainDialog() {
    }

    /**
     * 没有次数了的对话框
     *
     * @param activity
     * @param clickListener
     * @return
     */

    public static AlertDialog showNomoreDialog(Activity activity, View.OnClickListener clickListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.show_no_more_dialog_layout, null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.show_no_more_dialog_layout);
        window.setBackgroundDrawable(new BitmapDrawable());

        TextView textView1 = (TextView) window.findViewById(R.id.guaguale_nomore_text);
        textView1.setOnClickListener(clickListener);
        // Not cancelable, so back presses and outside taps do not close it; only the listener on
        // guaguale_nomore_text can, as the scratch screen does by dismissing and finishing.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 专属客服的号码dialog
     *
     * @param text1         点击打电话的号码
     * @param text2         专属客服经理
     * @param text3         客服电话号码
     * @param text4         qq号码
     * @param text5         微信号码
     * @return
     */
    public static AlertDialog showServicePhoneView(Activity mActivity, String text1, String text2, String text3, String text4, String text5) {

        AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.show_severcephoneandqq_dialog_layout, null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Wraps both dimensions and keeps the default window background, unlike the dialogs above.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.show_severcephoneandqq_dialog_layout);

        TextView textView1 = (TextView) window.findViewById(R.id.sever_centertv);
        TextView textView2 = (TextView) window.findViewById(R.id.sever_nametv);
        TextView textView3 = (TextView) window.findViewById(R.id.sever_phonetv);
        TextView textView4 = (TextView) window.findViewById(R.id.sever_qqtv);
        TextView textView5 = (TextView) window.findViewById(R.id.sever_weix);

        ImageView cancelimg = (ImageView) window.findViewById(R.id.sever_cancle_img);//关闭按钮

        textView1.setText(text1);
        // The manager name is prefixed with the 专职客服 label; the other four texts are set as
        // passed.
        textView2.setText("专职客服：" + text2);
        textView3.setText(text3);
        textView4.setText(text4);
        textView5.setText(text5);

        // The anonymous listeners capture dialog, mActivity, text1, text3 and text4, which Java
        // allows because none is reassigned. The dialog is dismissed before Constant.callTelPhone
        // dials text1.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Constant.callTelPhone(mActivity, text1);
            }
        });
        // Same as the text1 handler, but dials the number shown in text3.
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Constant.callTelPhone(mActivity, text3);
            }
        });

        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then hands the text4 value to TencentUtil's startWPA.
                dialog.dismiss();
                TencentUtil.getInstance(mActivity).startWPA(mActivity, text4);
            }
        });
        textView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        cancelimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Not cancelable, so the close image and the three action views are the ways the dialog
        // goes away.
        dialog.setCancelable(false);
        return dialog;
    }


    /**
     * 摇一摇的没有中奖对话框
     *
     * @param activity
     * @param clickListener
     * @return
     */
    public static AlertDialog showYaoyiayoNoDialog(Activity activity, View.OnClickListener clickListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.show_yaoyiyao_dialog_layout, null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Fills the screen and uses the half_blacks color resource as the window background behind
        // the centered content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.show_yaoyiyao_dialog_layout);
        window.setBackgroundDrawableResource(R.color.half_blacks);
        ImageView imageView = (ImageView) window.findViewById(R.id.no_img);

        // Only no_img carries the caller's listener, and the dialog is not cancelable, so that
        // listener must dismiss it.
        imageView.setOnClickListener(clickListener);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 摇一摇的有中奖对话框
     *
     * @param activity
     * @param hbname
     * @param clickListener
     * @return
     */
    public static AlertDialog showYaoyiayoHaveDialog(Activity activity, String hbname, View.OnClickListener clickListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.show_yaoyiyao_havedialog_layout, null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.show_yaoyiyao_havedialog_layout);
        // Same full-screen sizing and half_blacks background as the no-prize dialog, with a
        // different layout.
        window.setBackgroundDrawableResource(R.color.half_blacks);

        ImageView imageView = (ImageView) window.findViewById(R.id.yaoyiyaohave_bt);
        TextView textView = (TextView) window.findViewById(R.id.yaoyiyaohaveprize);
        ImageView imageView1 = (ImageView) window.findViewById(R.id.havebc_img);
        ImageView imageView2 = (ImageView) window.findViewById(R.id.hongbaoimg);

        textView.setText(hbname);

        // yaoyiyaohave_bt and havebc_img share the caller's listener; hbname is shown as passed.
        imageView.setOnClickListener(clickListener);
        imageView1.setOnClickListener(clickListener);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 免费领取的问号显示dialog
     *
     * @param activity
     * @param helpmsg
     * @param clickListener
     * @return
     */
    public static AlertDialog showPrefeehelpMsg(Activity activity, String helpmsg, View.OnClickListener clickListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.show_prefee_helpmsg_dialog_layout, null);
        dialog.setView(view);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Wraps both dimensions and keeps the default background, like showServicePhoneView.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.show_prefee_helpmsg_dialog_layout);
        TextView textView = (TextView) window.findViewById(R.id.prefee_help_dialog_txt);
        TextView cancelButton = (TextView) window.findViewById(R.id.prefee_dialog_canclebtn);
        cancelButton.setOnClickListener(clickListener);
        textView.setText(helpmsg);
        // Explicitly cancelable, so a back press also closes it; the cancel text runs the caller's
        // listener.
        dialog.setCancelable(true);
        return dialog;
    }

}
