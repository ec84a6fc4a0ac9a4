/*
 * Performs the user's side of adding one photo to a screen whose RecyclerView grid ends in an add
 * cell. It taps that cell, takes the first dialog item, and answers the picker's request with a
 * PNG copied from the test resources. The picked file then goes through the screen's own upload,
 * which Backend.settle lets finish, so callers check the upload request or the toast afterwards.
 */
package com.jaltetec.zhijiake.repair;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaltetec.zhijiake.Backend;
import com.support.galleryfinal.PhotoPickActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The user's part of adding a photo: tap the add cell, choose the gallery, pick a picture. */
final class Photos {

    private Photos() {
    }

    /** Taps the grid's last cell and answers the system picker with a PNG file. */
    static void pick(Activity screen, int gridId) throws Exception {
        // Granted up front so the picker does not stop to ask for camera and storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = (RecyclerView) screen.findViewById(gridId);
        // The grid creates view holders only after measure and layout, and without them the lookup
        // below returns null; it is laid out 1080 wide and at most 1920 tall.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // The last adapter position is the add cell, so a grid holding one photo has 2 items.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        Backend.settle();
        ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoPickActivity pick = Robolectric.buildActivity(PhotoPickActivity.class, start).setup().get();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (InputStream in = Photos.class.getClassLoader().getResourceAsStream("repair/api.prod.example/img/p1.png")) {
            Files.copy(in, png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Intent asked = shadowOf(pick).getNextStartedActivityForResult().intent;
        shadowOf(pick).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Backend.settle();
    }
}
