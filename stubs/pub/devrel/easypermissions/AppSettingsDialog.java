// Stand-in for easypermissions' AppSettingsDialog (support-library version not served): explains
// why a denied permission is needed and opens the app's system settings page.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

public class AppSettingsDialog {
    private static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Builder mBuilder;

    private AppSettingsDialog(Builder builder) {
        mBuilder = builder;
    }

    public void show() {
        final Activity activity = mBuilder.mActivity;
        new AlertDialog.Builder(activity)
                .setTitle(mBuilder.mTitle)
                .setMessage(mBuilder.mRationale)
                .setNegativeButton(mBuilder.mNegativeButton, mBuilder.mNegativeListener)
                .setPositiveButton(mBuilder.mPositiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        // The answer goes to whoever asked: the fragment or the activity
                        if (mBuilder.mFragment != null) {
                            mBuilder.mFragment.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        } else {
                            activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        }
                    }
                })
                .show();
    }

    public static class Builder {
        private final Activity mActivity;
        private final Fragment mFragment;
        private final String mRationale;
        private String mTitle;
        private String mPositiveButton;
        private String mNegativeButton;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Fragment fragment, String rationale) {
            mActivity = fragment.getActivity();
            mFragment = fragment;
            mRationale = rationale;
        }

        public Builder(Activity activity, String rationale) {
            mActivity = activity;
            mFragment = null;
            mRationale = rationale;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setPositiveButton(String text) {
            mPositiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeButton = text;
            mNegativeListener = listener;
            return this;
        }

        /**
         * Title and button texts that are never set stay null here, so the dialog shows no title
         * and no such button, unlike easypermissions, whose builder fills in a default title and
         * OK and Cancel labels.
         */
        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
