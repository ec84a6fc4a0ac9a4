package com.view.actionsheets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;

/**
 * Action sheet at the bottom of the screen: a list of item texts and a cancel button. Tapping an
 * item closes the sheet and reports the item's index. Made through build(fm)...show().
 */
public class AndroidActionSheetFragment extends DialogFragment {

    private String[] items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public static Builder build(FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (a rotation): the builder's items and listener are gone, so the
        // sheet closes instead of showing nothing to choose. Its button opens it again.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(which);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public static class Builder {

        /**
         * Kind of sheet; only plain item lists are offered.
         */
        public enum CHOICE {
            ITEM
        }

        private final FragmentManager fragmentManager;
        private final AndroidActionSheetFragment fragment = new AndroidActionSheetFragment();

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setChoice(CHOICE choice) {
            return this;
        }

        public Builder setItems(String[] items) {
            fragment.items = items;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            fragment.onItemClickListener = listener;
            return this;
        }

        public void show() {
            fragment.show(fragmentManager, "AndroidActionSheetFragment");
        }
    }
}
