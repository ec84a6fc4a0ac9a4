package com.support.galleryfinal;

import android.content.Intent;

import com.support.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * Picks a photo from the gallery or takes one with the camera, through the system's own apps,
 * and hands the result to the caller's callback. init must run first (the Application does it).
 */
public class GalleryFinal {

    private static CoreConfig coreConfig;
    private static int requestCode;
    private static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, callback, false);
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, callback, true);
    }

    private static void open(int code, OnHanlderResultCallback cb, boolean camera) {
        if (coreConfig == null) {
            if (cb != null) {
                cb.onHanlderFailure(code, "请先初始化GalleryFinal");
            }
            return;
        }
        requestCode = code;
        callback = cb;
        Intent intent = new Intent(coreConfig.getContext(), PhotoPickActivity.class);
        intent.putExtra(PhotoPickActivity.EXTRA_CAMERA, camera);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        coreConfig.getContext().startActivity(intent);
    }

    static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    /** Gives the picked photos (or the failure) to the waiting callback, once. */
    static void deliver(List<PhotoInfo> photos, String errorMsg) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb == null) {
            return;
        }
        if (photos != null) {
            cb.onHanlderSuccess(requestCode, photos);
        } else {
            cb.onHanlderFailure(requestCode, errorMsg);
        }
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
