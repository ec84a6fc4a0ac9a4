/*
 * Drives the add and edit screen for a second-hand listing by sending create, update, delete and
 * off-sale requests through SpreadModel. Each public method shows a loading dialog, builds
 * ApiParams from the stored login token and bind id, subscribes to one request and adds the
 * Subscription to a CompositeSubscription owned by this instance. addGoods and editGoods send the
 * same seven fields, and editGoods also passes a row id to putGoods; deleteGoods and shelvesGoods
 * send only token, row id and bind id. On success every handler dismisses the dialog, shows a
 * toast, posts true under two list tags on EventBus and finishes the activity. On failure every
 * handler dismisses the dialog and shows the generic network error text.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.model;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.secondHandGoods.SpreadModel;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandGoodsAddActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.FileUtils;
import com.view.CustomToast;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SecondHandGoodsAddModel {
    /**
     * Screen that each request reports back to: it shows and dismisses the loading dialog, hosts
     * the toasts, and is finished when a request succeeds.
     */
    SecondHandGoodsAddActivity secondHandGoodsAddActivity;
    public int type = 0;
    public int locationCount = 0;
    SpreadModel spreadModel;
    CompositeSubscription compositeSubscription;
    private int refreshStatu;

    public SecondHandGoodsAddModel(SecondHandGoodsAddActivity secondHandGoodsAddActivity) {
        spreadModel = SpreadModel.getSpreadModel();
        // One composite per model collects every request's Subscription so they can be released
        // together.
        compositeSubscription = new CompositeSubscription();
        this.secondHandGoodsAddActivity = secondHandGoodsAddActivity;
    }
    public void addGoods(ArrayList<FileEntity> fileEntities,String title,String type,String price,String desc) {
        // The dialog is shown before the parameters are built, so both callbacks can always
        // dismiss it with disDialog.
        secondHandGoodsAddActivity.showLoadingDialog("正在提交");
        String bindId = PropertyHomepageDao.getBindId();
        // All selected images are folded into the single cover parameter by
        // FileUtils.getImagPaths; the format of that string is decided there.
        String cover = FileUtils.getImagPaths(fileEntities);
        // The "" + prefix turns a value into a string, so a null type, price or desc is sent as
        // the text "null", while cover and title are appended unchanged.
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", "" + bindId)
                .append("cover", cover)
                .append("name", title)
                .append("type", "" + type)
                .append("price", "" + price)
                .append("content", "" + desc)
                ;
        // commitGoods creates a new listing; the String body of a successful response is not read.
        Subscription subscription = spreadModel.commitGoods(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String stringResponse) {
                secondHandGoodsAddActivity.disDialog();
                CustomToast.showToast(secondHandGoodsAddActivity, "提交成功");
                // True is posted under both list tags so that subscribers to either tag hear about
                // the change.
                EventBus.getDefault().post(true, "update_second_hand_mypush");
                EventBus.getDefault().post(true, "update_second_hand_push");
                // The dialog is dismissed first and the activity is finished last, so no dialog is
                // left attached to a closing window.
                secondHandGoodsAddActivity.finish();
            }
            @Override
            protected void onFailed(int code, String message) {
                secondHandGoodsAddActivity.disDialog();
                // The failure code and message are ignored here; the user always sees the generic
                // network error string.
                CustomToast.showToast(secondHandGoodsAddActivity,Constant.getStr(R.string.net_error_msg));
            }
        });
        compositeSubscription.add(subscription);
    }
    /**
     * Sends the same seven parameters as addGoods, but goes through putGoods and passes the row id
     * of the edited listing as a separate argument rather than as a parameter.
     */
    public void editGoods(ArrayList<FileEntity> fileEntities,String title,String type,String price,String desc,String row_id) {
        secondHandGoodsAddActivity.showLoadingDialog("正在提交");
        String bindId = PropertyHomepageDao.getBindId();
        String cover = FileUtils.getImagPaths(fileEntities);
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", "" + bindId)
                .append("cover", cover)
                .append("name", title)
                .append("type", "" + type)
                .append("price", "" + price)
                .append("content", "" + desc)
                ;
        Subscription subscription = spreadModel.putGoods(row_id,params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String stringResponse) {
                secondHandGoodsAddActivity.disDialog();
                CustomToast.showToast(secondHandGoodsAddActivity, "提交成功");
                EventBus.getDefault().post(true, "update_second_hand_mypush");
                EventBus.getDefault().post(true, "update_second_hand_push");
                secondHandGoodsAddActivity.finish();
            }
            @Override
            protected void onFailed(int code, String message) {
                secondHandGoodsAddActivity.disDialog();
                CustomToast.showToast(secondHandGoodsAddActivity,Constant.getStr(R.string.net_error_msg));
            }
        });
        compositeSubscription.add(subscription);
    }
    public void deleteGoods(String id) {
        secondHandGoodsAddActivity.showLoadingDialog("正在删除");
        String bindId = PropertyHomepageDao.getBindId();
        // Deletion needs only the token, the row id and the bind id; id + "" sends a null id as
        // the text "null".
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("row_id", id + "")
                .append("bindid", "" + bindId);
        Subscription subscription = spreadModel.deleteGoods(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String stringResponse) {
                secondHandGoodsAddActivity.disDialog();
                CustomToast.showToast(secondHandGoodsAddActivity,"删除成功");
                EventBus.getDefault().post(true, "update_second_hand_mypush");
                EventBus.getDefault().post(true, "update_second_hand_push");
                secondHandGoodsAddActivity.finish();
            }

            @Override
            protected void onFailed(int code, String message) {
                secondHandGoodsAddActivity.disDialog();
                CustomToast.showToast(secondHandGoodsAddActivity,Constant.getStr(R.string.net_error_msg));
            }
        });
        compositeSubscription.add(subscription);
    }
    public void shelvesGoods(String id) {
        secondHandGoodsAddActivity.showLoadingDialog("正在下架");
        String bindId = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("row_id", id + "")
                .append("bindid", "" + bindId);
        // The id reaches shelvesGoods twice: once as the first argument and once as the row_id
        // parameter.
        Subscription subscription = spreadModel.shelvesGoods(""+id,params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String stringResponse) {
                secondHandGoodsAddActivity.disDialog();
                CustomToast.showToast(secondHandGoodsAddActivity,"下架成功");
                EventBus.getDefault().post(true, "update_second_hand_mypush");
                EventBus.getDefault().post(true, "update_second_hand_push");
                secondHandGoodsAddActivity.finish();
            }

            @Override
            protected void onFailed(int code, String message) {
                secondHandGoodsAddActivity.disDialog();
                CustomToast.showToast(secondHandGoodsAddActivity,Constant.getStr(R.string.net_error_msg));
            }
        });
        compositeSubscription.add(subscription);
    }

}
