/*
 * Runs a single pick and then ends. onCreate starts the gallery or camera app, and
 * onActivityResult turns the answer into one file path. end then hands that path to
 * GalleryFinal.deliver and finishes the activity. In camera mode this activity chooses the output
 * file itself and keeps its path across recreation, so the photo is read from that file and not
 * from the returned intent. A gallery answer goes through pathOf, which tries a file URI first,
 * then the media store's path, then a byte copy into the cache. Each result reaches end, which
 * relies on the CoreConfig given to GalleryFinal.init.
 */
package com.support.galleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.support.galleryfinal.model.PhotoInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Invisible step of GalleryFinal: starts the system gallery (ACTION_PICK) or camera
 * (ACTION_IMAGE_CAPTURE), turns what comes back into a file path and ends. A cancelled pick
 * tells no one.
 */
public class PhotoPickActivity extends Activity {

    static final String EXTRA_CAMERA = "camera";
    private static final String STATE_FILE = "camera_file";
    private static final int REQUEST = 1;

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity was recreated while the other app was in front. Only the camera file is
        // restored, and no new intent is started, because the first intent's result is still due
        // in onActivityResult.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(STATE_FILE);
            cameraFile = path == null ? null : new File(path);
            return;
        }
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            // The file is named by the current time in milliseconds. The external cache dir is
            // used when it is available, and the internal cache when getExternalCacheDir returns
            // null.
            cameraFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "IMG_" + System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera app writes the full-size photo into this file, so cameraFile being set
            // later marks camera mode.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        try {
            // No installed app handles the intent, so the failure is delivered and the activity
            // ends at once.
            startActivityForResult(intent, REQUEST);
        } catch (ActivityNotFoundException e) {
            end(null, "没有可用的相册或相机");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera case has state worth keeping; in gallery mode cameraFile stays null and
        // nothing is saved.
        if (cameraFile != null) {
            outState.putString(STATE_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, or any result other than OK, calls end with both values null, so no callback
        // is told anything.
        if (resultCode != RESULT_OK) {
            end(null, null);
            return;
        }
        String path = null;
        if (cameraFile != null) {
            // A missing file means the camera app wrote nothing, and that counts as a failed pick.
            path = cameraFile.exists() ? cameraFile.getAbsolutePath() : null;
        } else if (data != null && data.getData() != null) {
            path = pathOf(data.getData());
        }
        if (path == null) {
            end(null, "图片获取失败");
            return;
        }
        // A single pick always yields a one-element list.
        List<PhotoInfo> photos = new ArrayList<PhotoInfo>();
        photos.add(new PhotoInfo(path));
        end(photos, null);
    }

    /** File path of a picked image: its own path, the media store's, or a copy in the cache. */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor c = null;
        try {
            // Asks the media store for the image's file path. The path is used only when it is
            // non-null and the file exists on disk; otherwise the code falls through to the copy.
            c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (c != null && c.moveToFirst() && c.getString(0) != null && new File(c.getString(0)).exists()) {
                return c.getString(0);
            }
        } catch (RuntimeException e) {
            // not a media store row: copied below
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Fallback: the content stream is copied into the internal cache under a time-based name,
        // like the camera file.
        File copy = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // openInputStream can return null, and then there is no path to give.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(copy);
            byte[] buf = new byte[8192];
            int n;
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Closed here so that a failing close counts as a failure and returns null, instead of
            // giving back a possibly incomplete file.
            out.close();
            in.close();
            return copy.getAbsolutePath();
        } catch (Exception e) {
            // Any failure in opening, copying or closing gives null, which onActivityResult
            // reports as a failed pick.
            return null;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    /**
     * Close errors are swallowed so that they can't replace the value returned from the try block.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    /**
     * Delivers only when there is something to report: photos on success or a message on failure.
     * Both null, as on cancel, delivers nothing. The loader's memory cache is cleared and the
     * activity finished each time. With noAnimcation, the transition is turned off right after
     * finish, which is where overridePendingTransition must be called.
     */
    private void end(List<PhotoInfo> photos, String errorMsg) {
        CoreConfig config = GalleryFinal.getCoreConfig();
        if (photos != null || errorMsg != null) {
            GalleryFinal.deliver(photos, errorMsg);
        }
        config.getImageLoader().clearMemoryCache();
        finish();
        if (config.isNoAnimcation()) {
            overridePendingTransition(0, 0);
        }
    }
}
