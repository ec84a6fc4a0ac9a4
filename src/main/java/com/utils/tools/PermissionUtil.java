package com.utils.tools;

import android.Manifest;
import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Checks runtime permissions and asks for the missing ones; the answer goes to the activity
 * (see BasePermissionActivity).
 */
public class PermissionUtil {

    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_APP = 102;

    // True when camera and storage may be used; otherwise asks for them and returns false.
    public static boolean checkCameraPermission(Activity activity) {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            return true;
        }
        EasyPermissions.requestPermissions(activity, "拍照和选择图片需要相机和存储权限", REQUEST_CAMERA, perms);
        return false;
    }

    // Asks at start for location, storage and phone state if any is missing.
    public static void checkAppPermission(Activity activity) {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(activity, perms)) {
            EasyPermissions.requestPermissions(activity, "定位、存储和电话权限用于正常使用应用", REQUEST_APP, perms);
        }
    }
}
