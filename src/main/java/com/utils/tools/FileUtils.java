package com.utils.tools;

import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.entity.FileEntity;

import java.io.File;
import java.util.List;

/**
 * Builds the upload fields for picked and uploaded files, and names local image files.
 */
public class FileUtils {

    // Server paths of the uploaded files, comma separated.
    public static String getImagPaths(List<FileEntity> list) {
        StringBuilder paths = new StringBuilder();
        for (int i = 0; i < ListUtils.getSize(list); i++) {
            if (paths.length() > 0) {
                paths.append(",");
            }
            paths.append(StringUtils.getNoEmpty(list.get(i).filepath));
        }
        return paths.toString();
    }

    // The uploaded files as a JSON array; "" when there are none.
    public static String getAttachList(List<FileEntity> list) {
        return ListUtils.isEmpty(list) ? "" : JSON.toJSONString(list);
    }

    // One uploaded file as a JSON object; "" when there is none.
    public static String appendJSONForMikigoo(FileEntity entity) {
        return entity == null ? "" : JSON.toJSONString(entity);
    }

    public static void getFileInfo(FileEntity entity) {
        LogUtils.e("file info: " + JSON.toJSONString(entity));
    }

    // Folder for the app's own pictures, ending with a separator.
    public static String getAlbumName() {
        File dir = App.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(App.getContext().getFilesDir(), "pictures");
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    // A new file name from the current time.
    public static String getFileName() {
        return "IMG_" + System.currentTimeMillis();
    }
}
