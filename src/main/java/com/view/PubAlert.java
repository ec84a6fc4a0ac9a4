/*
 * Every button dialog goes through the seven-argument showExitAlert. It shows an AlertDialog whose
 * negative (left) and positive (right) buttons are created with no listener, then replaces each
 * button's click handler through bindButton. The other button methods differ only in the listeners
 * they pass: the six-argument ones pass null for the right button, and showAlertDialog turns a
 * DialogButtonClick into two listeners. showAlert builds a separate bottom share sheet from
 * Bundles, and showAlerts only forwards to it.
 */
package com.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shared alert dialogs. The first button text is the left button and runs the first listener; the
 * second button runs the second listener, or only closes the dialog. An empty title or button
 * text hides that part. Every button closes the dialog before its listener runs.
 */
public class PubAlert {

    /**
     * Callback pair for showAlertDialog: leftBtnClick for the negative button, rightBtnClick for
     * the positive one.
     */
    public interface DialogButtonClick {
        void leftBtnClick();

        void rightBtnClick();
    }

    /**
     * Reports the index of the tapped item within the list passed to showAlert.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public static Dialog showExitAlert(Context context, String title, String message, String leftText,
                                       String rightText, View.OnClickListener leftListener) {
        return showExitAlert(context, title, message, leftText, rightText, leftListener, null);
    }

    public static Dialog showExitAlert(Context context, String title, String message, String leftText,
                                       String rightText, View.OnClickListener leftListener,
                                       View.OnClickListener rightListener) {
        // The dialog is shown before getButton is called, so the buttons already exist when they
        // are looked up below.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(leftText, null).setPositiveButton(rightText, null).show();
        // Setting the button view's own OnClickListener replaces the dialog's built-in handler,
        // which would otherwise close it; that is why bindButton calls dismiss itself.
        bindButton(dialog, dialog.getButton(DialogInterface.BUTTON_NEGATIVE), leftListener);
        bindButton(dialog, dialog.getButton(DialogInterface.BUTTON_POSITIVE), rightListener);
        return dialog;
    }

    public static Dialog showExitDialog(Context context, String title, String message, String leftText,
                                        String rightText, View.OnClickListener leftListener) {
        return showExitAlert(context, title, message, leftText, rightText, leftListener, null);
    }

    public static Dialog newshowExitDialog(Context context, String title, String message, String leftText,
                                           String rightText, View.OnClickListener leftListener) {
        return showExitAlert(context, title, message, leftText, rightText, leftListener, null);
    }

    public static Dialog showAlertDialog(Context context, String title, String message, String leftText,
                                         String rightText, final DialogButtonClick click) {
        // click is used only when a button is tapped, and it must not be null then.
        return showExitAlert(context, title, message, leftText, rightText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.leftBtnClick();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.rightBtnClick();
            }
        });
    }

    /**
     * Share sheet at the bottom: one cell per item, each a Bundle with "imageId" and "textId".
     * A tap closes the sheet and reports the item's position.
     */
    public static Dialog showAlert(Activity activity, String title, ArrayList<Bundle> items,
                                   final ItemClickListener listener) {
        LinearLayout row = new LinearLayout(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        // Made with create() rather than show(), so the cells can be added to row before the
        // dialog appears; the negative button keeps its default behaviour of closing the sheet.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(row)
                .setNegativeButton("取消", null).create();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView cell = new TextView(activity);
            cell.setGravity(Gravity.CENTER);
            // Both Bundle values are used as resource ids: textId for the label and imageId for
            // the drawable above it. A missing key reads as 0, which for the drawable means none.
            cell.setText(items.get(i).getInt("textId"));
            cell.setCompoundDrawablesWithIntrinsicBounds(0, items.get(i).getInt("imageId"), 0, 0);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    listener.onItemClick(position);
                }
            });
            // Width 0 with weight 1 gives every cell an equal share of the row; for example, four
            // items take a quarter each.
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog.show();
        // Gravity is set after show(), once the window exists, to move the sheet to the bottom of
        // the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public static Dialog showAlerts(Activity activity, String title, ArrayList<Bundle> items,
                                    ItemClickListener listener) {
        return showAlert(activity, title, items, listener);
    }

    private static void bindButton(final Dialog dialog, View button, final View.OnClickListener listener) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the listener, and a null listener, such as the right button
                // in the six-argument methods, just closes the dialog.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
