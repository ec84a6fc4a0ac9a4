/*
 * Lets the user take a photo or pick one from the gallery through an action sheet, then uploads
 * the single chosen image and reports the outcome through the callback given to the constructor.
 * showPhotoAlert opens the sheet, and the chosen item starts GalleryFinal with the shared result
 * handler. That handler builds an UploadImageUtil for the photo's path. The isMikigoo flag is read
 * only when a result arrives, so setIsmikigoo takes effect for photos picked after it is called.
 */
package com.utils.photo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.support.galleryfinal.GalleryFinal;
import com.support.galleryfinal.model.PhotoInfo;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.actionsheets.AndroidActionSheetFragment;

import java.util.List;

public class PhotoTool {


    private Activity activity;
    private IUploadFilecallBack uploadFilecallBack;
    private final int REQUEST_CODE_CAMERA = 1000; // 拍照
    private final int REQUEST_CODE_GALLERY = 1001; // 相册选择
    private boolean isMikigoo = false;//是否是米极购商品晒单

    public PhotoTool(Activity activity, IUploadFilecallBack callBack) {
        this.activity = activity;
        this.uploadFilecallBack = callBack;
    }

    public void setIsmikigoo(boolean ismikigoo) {//是否是米极购商品晒单
        this.isMikigoo = ismikigoo;
    }

    /**
     * Shared by the gallery and camera requests; the request code is not checked, so both are
     * handled the same way.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Uploads only when the list is non-null and holds one photo; any other result is
            // dropped without calling uploadFilecallBack.
            if (resultList != null && ListUtils.getSize(resultList) == 1) {
                UploadImageUtil util = new UploadImageUtil(resultList.get(0).getPhotoPath(), isMikigoo);
                util.uploadFile(uploadFilecallBack);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // A failure only shows the error text as a toast; the upload callback is not called.
            CustomToast.showToast(App.getContext(), errorMsg);
        }
    };


    public void showPhotoAlert(final FragmentManager fm) {
        AndroidActionSheetFragment.build(fm)
                .setChoice(AndroidActionSheetFragment.Builder.CHOICE.ITEM)
                .setItems(new String[]{Constant.getStr(R.string.online_repair_xuanze_pic),
                        Constant.getStr(R.string.online_repair_paizhao)})
                .setOnItemClickListener(new AndroidActionSheetFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position is the index in the setItems array: 0 opens single-photo
                        // gallery picking and 1 opens the camera.
                        switch (position) {
                            case 0:
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, mOnHanlderResultCallback);
                                break;
                            case 1:
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, mOnHanlderResultCallback);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();
    }
}
