/*
 * Uploads a local image as one multipart form part through the app's Retrofit service and turns
 * the outcome into a result code for an IUploadFilecallBack. It can also shrink an image into a
 * smaller JPEG file. The two-argument constructor sets the file. uploadFile(callback) checks that
 * the file exists, builds the request with uploadFile(mediaType) and keeps the subscription in a
 * CompositeSubscription, so clear() can cancel it. compress works on its own path argument.
 */
package com.utils.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.main.model.NewHomeService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.support.newhttp.RetrofitUtil;
import com.utils.io.stream.ByteArrayOutputStream;
import com.utils.tools.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class UploadImageUtil {
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private static UploadImageUtil uploadFileUtil;
    public static final String IMAGES = "image";
    public static final String AUDIOS = "audio";
    public static final String AUDIO = "audio/*";
    public static final String IMAGE = "image/*";
    public static final String FINISH_VIEW = "finish_view";//完成后是否关闭view
    public static final String GET_FILE_PATH = "get_file_path";//获取上传文件后的路径
    public static final String GET_REAL_AND_CROP_FILE = "real_and_corp_file";
    public static final long UPLOAD_FILE_MAX_SIZE = 102400;
    /**
     * Result codes passed as resultCode: 0 on success, -1 when the request fails, -2 when the file
     * is missing.
     */
    public static final int UPLOAD_SUCCESS = 0;//上传成功
    public static final int UPLOAD_FAILED = -1;//上传失败
    public static final int FILE_NO_EXIT = -2;//文件不存在
    private String url;
    private File file;


    public UploadImageUtil() {
    }

    public UploadImageUtil(String filepath, boolean isMikigoo) {
        url = Api.UPLOAD;
        file = new File(filepath);
    }


    /**
     * Lazily creates one shared instance with the no-argument constructor, which leaves url and
     * file unset.
     */
    public static UploadImageUtil getInstance() {
        if (uploadFileUtil == null) {
            uploadFileUtil = new UploadImageUtil();
        }
        return uploadFileUtil;
    }

    /**
     * 上传图片或者录音
     */
    public Observable<BaseEntity<FileEntity>> uploadFile(String mediaType) {
        RequestBody body = RequestBody.create(MediaType.parse(mediaType), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("tempFile", file.getName(), body);
        // Nothing is sent until the returned Observable is subscribed to.
        return RetrofitUtil.getZiizaaApi(NewHomeService.class)
                .uploadFile(filePart)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 上传文件操作
     */
    public void uploadFile(final IUploadFilecallBack uploadFilecallBack) {
        // A missing file is reported at once as FILE_NO_EXIT, and no request is made.
        if (file.exists()) {
            compositeSubscription.add(uploadFile(UploadImageUtil.IMAGE).subscribe(new BaseObserver<FileEntity>() {
                @Override
                protected void onSucceed(FileEntity fileEntity) {
                    fileEntity.setFileType("image");
                    uploadFilecallBack.onUploadFileResult(UPLOAD_SUCCESS, fileEntity, file);
                }

                @Override
                protected void onFailed(int errorCode, String errorMessage) {
                    // The entity is null on failure, so callers must check resultCode first.
                    uploadFilecallBack.onUploadFileResult(UPLOAD_FAILED, null, file);
                }
            }));
        } else {
            uploadFilecallBack.onUploadFileResult(FILE_NO_EXIT, null, file);
        }
    }

    /**
     * Unsubscribes pending uploads so their callbacks no longer fire; the instance can still take
     * new subscriptions afterwards.
     */
    public void clear() {
        compositeSubscription.clear();
    }

    /**
     * Splits on every colon, so "a:b" gives ["a", "b"]; trailing empty pieces are dropped.
     */
    public static String[] spitFilePath(String path) {
        return path.split(":");
    }

    private static final int MAX_WIDTH = 400;//这里设置宽度为400px
    private static final int MAX_HEIGHT = 400;//这里设置高度为400px

    public File compress(String oldpath) {
        Bitmap bitmap = null;
        String newPath = FileUtils.getAlbumName() + FileUtils.getFileName() + ".jpg";
        BitmapFactory.Options op = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        op.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // loaded.
        bitmap = BitmapFactory.decodeFile(oldpath, op);
        op.inJustDecodeBounds = false;
        int ws = op.outWidth;
        int hs = op.outHeight;
        // 缩放图片的尺寸
        //上面将options.inJustDecodeBounds设为false，也就是说，开始读入图片数据了，下面是缩放，放到内存中的只是缩放后的图片数据
        double ratio = Math.max(ws>MAX_WIDTH ? ws / MAX_WIDTH :1, hs>MAX_HEIGHT ?hs/MAX_HEIGHT :1 );
        // Rounds the sample factor up to a power of two: ratio 4 gives log2 = 2 and inSampleSize
        // 4, so the image decodes at 425×300, and ratio 3 also ends up at 4.
        double scale = Math.ceil(Math.log(ratio) / Math.log(2.0));//向上取整
        op.inSampleSize = ratio > 1? (int)Math.pow(2d, scale):1;
        bitmap =  BitmapFactory.decodeFile(oldpath, op);

        ByteArrayOutputStream baos= new ByteArrayOutputStream();
        //压缩质量:0-100,数字越大，质量越高
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        System.out.println(baos.toByteArray().length);
        // 压缩到不超过45KB
        while(baos.toByteArray().length> 46080){
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 20;
            System.out.println(baos.toByteArray().length);
        }
        FileOutputStream fos = null;
        try {
            // If writing fails, the exception is printed and a File for newPath is still returned.
            fos = new FileOutputStream(newPath);
            baos.writeTo(fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new File(newPath);
    }



}
