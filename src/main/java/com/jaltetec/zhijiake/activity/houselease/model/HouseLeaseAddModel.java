/*
 * Backs the house-lease create and edit screen: it fills the rental-method and payment-method
 * spinners, turns the eight facility checkboxes to and from a code string, and sends the listing
 * to the server. The two spinners share the fields rentalType and paymentType. A rental-method
 * choice decides which payment list is shown and what offset is added to a payment position.
 * gethouseDetail loads an existing listing into the same fields and hands it to the activity.
 * postPhouserent, putPhouserent, deletePhouserentdel and shelvesGoods each read both fields or the
 * row id, show a loading dialog and report to the activity when the request finishes.
 */
package com.jaltetec.zhijiake.activity.houselease.model;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.houselease.HouseleaseModel;
import com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseAddActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.FileUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HouseLeaseAddModel {

    PublishModel publishModel = PublishModel.getPublishModel();
    HouseleaseModel houseleaseModel = HouseleaseModel.getHouseleaseModel();
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Rental method code sent as "method": "1" and "2" use the rent payment list, and any other
     * value ("3" from the spinner) uses the sale list.
     */
    String rentalType = "1";
    /**
     * Payment method code sent as "pay_method": "1" to "3" for the rent list and "4" to "5" for
     * the sale list, so the codes of the two lists never overlap.
     */
    String paymentType = "1";
    /**
     * Both context and houseId are set only by intehouseDetailView and read later by
     * gethouseDetail and its callback.
     */
    private Context context;
    private String houseId;

    HouseLeaseAddActivity houseLeaseAddActivity;

    public HouseLeaseAddModel(HouseLeaseAddActivity houseLeaseAddActivity) {
        this.houseLeaseAddActivity = houseLeaseAddActivity;
    }

    /**
     * 出租方式
     */
    public void rentalSpinner1(final TextView housePriceText, final EditText housePrice, final Spinner spinner, final Context context) {
        // Spinner position plus one becomes the rental code, so the order of these labels fixes
        // the codes 1, 2 and 3.
        String[] categories_Spinner1 = {"整租", "合租", "出售"};
        ArrayAdapter categories_adapter1 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, categories_Spinner1);
        categories_adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(categories_adapter1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, picking the third item (position 2) gives rentalType "3", which
                // switches the price label and hint to the sale wording.
                rentalType = StringUtils.getNoEmpty("" + (position + 1));
                if (rentalType.equals("3")) {
                    housePriceText.setText("售价");
                    housePrice.setHint("请输入出售价格");
                } else {
                    housePriceText.setText("租金");
                    housePrice.setHint("请输入租金价格");
                }

                // Rebuilds the payment spinner so its options match the new rental method.
                // housePayment1 must already have been set by an earlier paymentSpinner1 call
                // before this listener fires, since the spinner is passed back in from that field.
                paymentSpinner1(housePayment1, context);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The payment spinner kept from the last paymentSpinner1 call. It is reused by the rental
     * listener and by the detail response.
     */
    Spinner housePayment1;

    /**
     * 支付方式
     */
    public void paymentSpinner1(Spinner view, final Context context) {
        // The spinner is stored so that later rental changes and the detail response can swap its
        // adapter.
        housePayment1 = view;
        String[] rentPayments = {"按日结算", "按月结算", "按年结算"};
        String[] salePayments = {"一次性付款", "分期付款"};
        ArrayAdapter categories_adapter1;
        if (rentalType.equals("1") || rentalType.equals("2")) {
            categories_adapter1 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, rentPayments);
        } else {
            categories_adapter1 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, salePayments);
        }
        categories_adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(categories_adapter1);
        // Restores the earlier payment choice before the listener is attached, when that choice
        // still fits the new list.
        selectPayment(view);
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (rentalType.equals("1") || rentalType.equals("2")) {
                    paymentType = StringUtils.getNoEmpty("" + (position + 1));
                } else {
                    // Sale positions are shifted by 4, so position 1 ("分期付款") becomes paymentType
                    // "5".
                    paymentType = StringUtils.getNoEmpty("" + (position + 4));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps the stored paymentType back to a position in the list now shown. With rentalType "3"
     * and paymentType "5", the offset is 4, giving position 1, which is selected. With paymentType
     * "2" under a sale list, the position would be -2, so nothing is selected. A value that is not
     * a number leaves the spinner as it is.
     */
    private void selectPayment(Spinner spinner) {
        int offset = (rentalType.equals("1") || rentalType.equals("2")) ? 1 : 4;
        int position;
        try {
            position = Integer.parseInt(paymentType) - offset;
        } catch (NumberFormatException e) {
            return;
        }
        // The bounds check keeps a code from the other list, or a code past the end of the list,
        // from reaching setSelection.
        if (position >= 0 && position < spinner.getCount()) {
            spinner.setSelection(position);
        }
    }

    /**
     * 初始化单选框状态
     */
    public void showRadioButtons(ArrayList<String> radioSelect, ArrayList<CheckBox> checkBoxes) {
        // Checkbox i is checked when the code i+1 is in the list. Both lists are indexed directly,
        // so checkBoxes must hold at least eight entries or get throws IndexOutOfBoundsException.
        checkBoxes.get(0).setChecked(radioSelect.contains("1"));
        checkBoxes.get(1).setChecked(radioSelect.contains("2"));
        checkBoxes.get(2).setChecked(radioSelect.contains("3"));
        checkBoxes.get(3).setChecked(radioSelect.contains("4"));
        checkBoxes.get(4).setChecked(radioSelect.contains("5"));
        checkBoxes.get(5).setChecked(radioSelect.contains("6"));
        checkBoxes.get(6).setChecked(radioSelect.contains("7"));
        checkBoxes.get(7).setChecked(radioSelect.contains("8"));
    }

    /**
     * 获取单选框的结果
     */
    public String getRadioSelect(ArrayList<CheckBox> radioBtnList) {
        int childCount = radioBtnList.get(7).isChecked() ? radioBtnList.size() - 1 : radioBtnList.size();
        StringBuilder select = new StringBuilder();
        // Builds a comma-separated list of one-based indexes: if boxes 0, 2 and 7 are checked, the
        // result is "1,3,8" after the trailing comma is removed.
        for (int i = 0; i < radioBtnList.size(); i++) {
            if (radioBtnList.get(i).isChecked()) {
                select.append(i + 1);
                select.append(",");
            }
        }
        String s = select.toString();
        // With no box checked the builder is empty, so the empty string is returned before
        // substring could be called with a length of -1.
        if (s.isEmpty()) {
            return s;
        }
        return s.substring(0, s.length() - 1);
    }

    /**
     * Edit mode entry point: it keeps the context and the listing id for gethouseDetail and starts
     * the load at once.
     */
    public void intehouseDetailView(Context context, String houseId) {
        this.context = context;
        this.houseId = houseId;
        gethouseDetail();
    }

    /**
     * Fetches one listing by row_id. The response replaces rentalType and paymentType, so a later
     * submit sends the loaded values unless the user changes them.
     */
    public void gethouseDetail() {
        String token = LoginDao.getAccessToken();
        String bindid = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", token)
                .append("row_id", houseId)
                .append("bindid", bindid);
        Subscription subscription = houseleaseModel.getPhouserent(params)
                .subscribe(new BaseObserver<RentNewHouseEntity>() {
                    @Override
                    protected void onSucceed(RentNewHouseEntity result) {

                        if (result == null) return;
                        String[] rentPayments = {"按日结算", "按月结算", "按年结算"};
                        String[] salePayments = {"一次性付款", "分期付款"};
                        rentalType = result.method;
                        paymentType = result.pay_method;
                        ArrayAdapter categories_adapter1;
                        // The payment adapter is chosen with the same rent/sale rule as
                        // paymentSpinner1, but from the loaded method code.
                        if (rentalType.equals("1") || rentalType.equals("2")) {
                            categories_adapter1 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, rentPayments);
                        } else {
                            categories_adapter1 = new ArrayAdapter(context, android.R.layout.simple_spinner_item, salePayments);
                        }
                        categories_adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // housePayment1 must have been set by paymentSpinner1 before the response
                        // arrives. Unlike paymentSpinner1, this path does not call selectPayment.
                        housePayment1.setAdapter(categories_adapter1);
                        houseLeaseAddActivity.setText(result);
                    }

                    @Override
                    protected void onFailed(int resultCode, String errorMsg) {
                        // A failed load shows the server's message and closes the screen, so the
                        // user is never left editing an empty form for an existing listing.
                        CustomToast.showToast(houseLeaseAddActivity, errorMsg);
                        houseLeaseAddActivity.finish();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Creates a new listing from the form values plus the bind, corporation and community ids
     * stored by PropertyHomepageDao. The rental and payment codes come from the shared fields, not
     * from the parameters.
     */
    public void postPhouserent(ArrayList<FileEntity> mSelectPictures, String title,
                               String room,
                               String hall,
                               String bathroom,
                               String area,
                               String price,
                               String floor,
                               String floorTotal,
                               ArrayList<CheckBox> radioButtons, String content) {
        houseLeaseAddActivity.showLoadingDialog("正在提交");
        String bindid = PropertyHomepageDao.getBindId();
        String orgid = PropertyHomepageDao.getCorpId();
        String entryId = PropertyHomepageDao.getCommunityId();
        // The selected pictures are joined into a single value by FileUtils.getImagPaths and sent
        // as "picture".
        String path = FileUtils.getImagPaths(mSelectPictures);
        String radioSelect = getRadioSelect(radioButtons);
        Log.e("OKHttp", "radio:" + radioSelect);
        // Prefixing with "" turns a null value into the text "null" in the request. title, picture
        // and room are appended without that prefix.
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", "" + bindid)
                .append("orgid", "" + orgid)
                .append("community_id", "" + entryId)
                .append("title", title)
                .append("picture", path)
                .append("room", room)
                .append("hall", "" + hall)
                .append("bathroom", "" + bathroom)
                .append("area", "" + area)
                .append("price", "" + price)
                .append("method", "" + rentalType)
                .append("pay_method", "" + paymentType)
                .append("device", "" + radioSelect)
                .append("floor", "" + floor)
                .append("floor_total", "" + floorTotal)
                .append("content", "" + content);
        Subscription subscription = houseleaseModel.postPhouserent(params)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String result) {
                        houseLeaseAddActivity.disDialog();
                        CustomToast.showToast(houseLeaseAddActivity, "提交成功");
                        // Posts true under the tag "get_publish_of_mine_list" so that subscribers
                        // to this tag can reload their lists before this screen closes.
                        EventBus.getDefault().post(true, "get_publish_of_mine_list");
                        houseLeaseAddActivity.finish();
                    }

                    @Override
                    protected void onFailed(int resultCode, String errorMsg) {
                        // On failure the screen stays open with the server's message, so the user
                        // can submit again.
                        houseLeaseAddActivity.disDialog();
                        CustomToast.showToast(houseLeaseAddActivity, errorMsg);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 编辑
     */
    public void putPhouserent(String row_id, ArrayList<FileEntity> mSelectPictures, String title,
                              String room,
                              String hall,
                              String bathroom,
                              String area,
                              String price,
                              String floor,
                              String floorTotal,
                              ArrayList<CheckBox> radioButtons, String content) {
        // Same request body as postPhouserent, but sent through putPhouserent with row_id, which
        // identifies the listing to update.
        houseLeaseAddActivity.showLoadingDialog("正在提交");
        String bindid = PropertyHomepageDao.getBindId();
        String orgid = PropertyHomepageDao.getCorpId();
        String entryId = PropertyHomepageDao.getCommunityId();
        String path = FileUtils.getImagPaths(mSelectPictures);
        String radioSelect = getRadioSelect(radioButtons);
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("bindid", "" + bindid)
                .append("orgid", "" + orgid)
                .append("community_id", "" + entryId)
                .append("title", title)
                .append("picture", path)
                .append("room", room)
                .append("hall", "" + hall)
                .append("bathroom", "" + bathroom)
                .append("area", "" + area)
                .append("price", "" + price)
                .append("method", "" + rentalType)
                .append("pay_method", "" + paymentType)
                .append("device", "" + radioSelect)
                .append("floor", "" + floor)
                .append("floor_total", "" + floorTotal)
                .append("content", "" + content);
        Subscription subscription = houseleaseModel.putPhouserent(row_id, params)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String result) {
                        houseLeaseAddActivity.disDialog();
                        CustomToast.showToast(houseLeaseAddActivity, "提交成功");
                        EventBus.getDefault().post(true, "get_publish_of_mine_list");
                        houseLeaseAddActivity.finish();
                    }

                    @Override
                    protected void onFailed(int resultCode, String errorMsg) {
                        houseLeaseAddActivity.disDialog();
                        CustomToast.showToast(houseLeaseAddActivity, errorMsg);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Deletes the listing by row_id. On success it notifies the list subscribers and closes the
     * screen, the same way a submit does.
     */
    public void deletePhouserentdel(String row_id) {
        houseLeaseAddActivity.showLoadingDialog("正在删除");
        String bindid = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("row_id", row_id + "")
                .append("bindid", bindid + "");
        Subscription subscription = houseleaseModel.deletePhouserentdel(params)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String result) {
                        houseLeaseAddActivity.disDialog();
                        CustomToast.showToast(houseLeaseAddActivity, "删除成功");
                        EventBus.getDefault().post(true, "get_publish_of_mine_list");
                        houseLeaseAddActivity.finish();
                    }

                    @Override
                    protected void onFailed(int resultCode, String errorMsg) {

                        houseLeaseAddActivity.disDialog();
                        // Unlike create and edit, a failed delete shows the generic network error
                        // string rather than the server's errorMsg.
                        CustomToast.showToast(houseLeaseAddActivity, Constant.getStr(R.string.net_error_msg));
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Takes the listing off the shelf through putPhouserentoff, with row_id both in the call and
     * in the parameters. Success and failure are handled as in deletePhouserentdel.
     */
    public void shelvesGoods(String row_id) {
        houseLeaseAddActivity.showLoadingDialog("正在下架");
        String bindid = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("row_id", row_id + "")
                .append("bindid", bindid + "");
        Subscription subscription = houseleaseModel.putPhouserentoff("" + row_id, params)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String result) {
                        houseLeaseAddActivity.disDialog();
                        CustomToast.showToast(houseLeaseAddActivity, "下架成功");
                        EventBus.getDefault().post(true, "get_publish_of_mine_list");
                        houseLeaseAddActivity.finish();
                    }

                    @Override
                    protected void onFailed(int resultCode, String errorMsg) {
                        houseLeaseAddActivity.disDialog();
                        CustomToast.showToast(houseLeaseAddActivity, Constant.getStr(R.string.net_error_msg));
                    }
                });
        compositeSubscription.add(subscription);
    }
}
