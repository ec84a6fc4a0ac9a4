/*
 * Runs the add-or-edit screen for a postal identity record. initView picks the mode from the
 * passed address, loads the existing record when editing and fills the view; the user then picks
 * an ID type, a validity date and photos, and commitIdentity validates and posts the form. State
 * kept across these calls: idType ("0" for the first type, "1" otherwise), the wheel index, the
 * last picked date, the loaded entity and the mode flag. initView must run first, because it fills
 * typeList, which the wheel dialog and the type display index into. A successful commit posts
 * EventBus events and closes the view.
 */
package com.jaltetec.zhijiake.activity.mikigoo.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.model.IMikigooSettingModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooSettingDao;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooSettingModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooPostalIdentityEntity;
import com.jaltetec.zhijiake.activity.mikigoo.view.IPostalIdentityView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.FileUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;
import com.widget.timeWheel.TimePickerDialog;
import com.widget.timeWheel.data.Type;
import com.widget.timeWheel.listener.OnDateSetListener;
import com.widget.wheel.ObjectWheelAdapter;
import com.widget.wheel.OnWheelChangedListener;
import com.widget.wheel.ScreenInfo;
import com.widget.wheel.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

public class PostalIdentityPrestener {
    /**
     * Kept so the wheel's cancel and OK handlers can dismiss it.
     */
    AlertDialog typeDialog;
    /**
     * Wheel position 0 or 1; the change listener keeps it in step with the wheel and the OK
     * handler reads it.
     */
    int index;
    private IPostalIdentityView iPostalIdentityView;
    /**
     * Display names in wheel order: position 0 pairs with idType "0", position 1 with "1".
     */
    private ArrayList<String> typeList = new ArrayList<>();
    /**
     * Type code sent with the form; every branch here treats "0" as the first type and any other
     * value as the second.
     */
    private String idType = "0";//身份证或者护照
    /**
     * Set only by a successful edit-mode load, so it stays null when adding.
     */
    private MikigooPostalIdentityEntity mikigooPostalIdentityEntity;
    private IMikigooSettingModel iMikigooSettingModel;
    /**
     * 0 when adding, 1 when editing; passed as the first argument to getPastalIdentityParams.
     */
    private int action;
    /**
     * Comes from the "prev_class" extra; "payment_detail" makes a successful commit also post the
     * card number.
     */
    private String prev;
    /**
     * Last date picked, in millis; 0 until the date dialog first opens.
     */
    private long prevTime;

    public PostalIdentityPrestener(IPostalIdentityView iPostalIdentityView) {
        this.iPostalIdentityView = iPostalIdentityView;
        this.iMikigooSettingModel = new MikigooSettingModel();
    }

    /**
     * Meant to be called once per presenter, since each call appends the two type names to
     * typeList again.
     */
    public void initView(Context context, Intent activityIntent) {
        typeList.add("居民身份证");
        typeList.add("护照");
        prev = activityIntent.getStringExtra("prev_class");
        AddressEntity addressInfo = activityIntent.getParcelableExtra("address_info");
        // Without an address extra, iDentityId stays 0 and realName stays null, which selects add
        // mode.
        if (addressInfo != null) {
            iDentityId = addressInfo.identity_id;
            realName = addressInfo.username;
        }
        iPostalIdentityView.setRealName(realName);
        // A zero id means no record exists yet, so add mode shows the first type and its section
        // at once. Any other id switches to edit mode, and the form is filled after the network
        // load returns.
        if (iDentityId == 0) {
            action = 0;//添加
            iPostalIdentityView.setIdType(typeList.get(0));
            iPostalIdentityView.setCommitTxt("添加");
            showIdTypeView();
        } else {
            action = 1;//编辑
            iPostalIdentityView.setCommitTxt("保存");
            getPostalIdentityInfo(context);
        }
    }

    /**
     * 获取身份信息
     *
     * @param context
     */
    private void getPostalIdentityInfo(Context context) {
        String accessToken = LoginDao.getAccessToken();
        // The int id is sent as a string, for example 42 becomes "42".
        iMikigooSettingModel.getMikigooPostalIndentityInfo(context, accessToken, iDentityId + "", new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // Only non-cancelled failures show a toast; the form stays as initView left it.
                if (!call.isCanceled()) {
                    iPostalIdentityView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(HttpResultEntity result) {
                MikigooPostalIdentityEntity mikigooPostalIdentityEntity = null;
                if (result != null && result.state) {
                    mikigooPostalIdentityEntity = result.getEntity(MikigooPostalIdentityEntity.class);
                    // Stored on the presenter so that showIdTypeView can read it later; a response
                    // with a false state keeps the earlier value.
                    PostalIdentityPrestener.this.mikigooPostalIdentityEntity = mikigooPostalIdentityEntity;
                }
                if (mikigooPostalIdentityEntity != null) {
                    showIdentityView(mikigooPostalIdentityEntity);
                }
            }
        });
    }

    /**
     * 显示身份信息
     *
     * @param mikigooPostalIdentityEntity
     */
    private void showIdentityView(MikigooPostalIdentityEntity mikigooPostalIdentityEntity) {
        iPostalIdentityView.setFullName(mikigooPostalIdentityEntity.full_name);
        iPostalIdentityView.setRealName(mikigooPostalIdentityEntity.receivername);
        this.idType = StringUtils.getNoEmpty(mikigooPostalIdentityEntity.id_type);
        String idTypeName = "";
        // "0" maps to the first type name; any other value, including an empty one, maps to the
        // second.
        if (idType.equals("0")) {
            idTypeName = typeList.get(0);
        } else {
            idTypeName = typeList.get(1);
        }
        // idType was set just above, so the section visibility matches the loaded type.
        showIdTypeView();
        iPostalIdentityView.setIdType(idTypeName);
        iPostalIdentityView.setCardNumber(mikigooPostalIdentityEntity.id_num);
        iPostalIdentityView.setCardValid(mikigooPostalIdentityEntity.card_valid);
        String isLongTime = StringUtils.getNoEmpty(mikigooPostalIdentityEntity.is_longtime);
        // Only "1" counts as long-term; any other value shows the option as off.
        iPostalIdentityView.setIsLongTime(isLongTime.equals("1") ? true : false);
    }

    /**
     * 选择证件类型
     */
    public void clickTypeBtn(Activity context) {
        // Builds a bottom-aligned dialog that holds a two-item wheel for the ID type.
        typeDialog = new AlertDialog.Builder(context).create();
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.select_house_layout, null);
        typeDialog.setView(dialogView);
        typeDialog.show();
        // The window changes come after show(), so the AlertDialog's own content setup has already
        // run and setContentView replaces it; the buttons and wheel are then found on that window.
        Window window = typeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.select_house_layout);
        window.setBackgroundDrawable(new BitmapDrawable());
        RelativeLayout canelButton = (RelativeLayout) window.findViewById(R.id.select_house_head_leftButton);
        RelativeLayout okButton = (RelativeLayout) window.findViewById(R.id.select_house_head_rightButton);
        WheelView wheelView = (WheelView) window.findViewById(R.id.select_house_wheelview);
        wheelView.setVisibleItems(3);
        ObjectWheelAdapter objectWheelAdapter = new ObjectWheelAdapter<String>(typeList);
        wheelView.setAdapter(objectWheelAdapter);
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                index = wheel.getCurrentItem();
                LogUtils.e(index + "");
            }
        });
        // Reset on every open, so the wheel starts on the confirmed type and not on an earlier
        // scroll that was cancelled.
        index = idType.equals("0") ? 0 : 1;
        wheelView.setCurrentItem(index);
        ScreenInfo screenInfo = new ScreenInfo(context);
        // Text size scales with screen height using integer division, for example 1920 px gives
        // 1920 / 105 = 18, times 3 = 54.
        wheelView.TEXT_SIZE = (screenInfo.getHeight() / 105) * 3;
        canelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves idType unchanged; index may have moved, but the next open resets
                // it.
                if (typeDialog != null) {
                    typeDialog.dismiss();
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming always clears the number, the validity and the long-term flag, even
                // when the same type is chosen again, so values typed for one type do not carry
                // over to the other.
                iPostalIdentityView.setIdType(typeList.get(index));
                if (index == 0) {
                    idType = "0";
                } else {
                    idType = "1";
                }
                iPostalIdentityView.setCardNumber("");
                iPostalIdentityView.setCardValid("");
                iPostalIdentityView.setIsLongTime(false);
                showIdTypeView();
                if (typeDialog != null) {
                    typeDialog.dismiss();
                }
            }
        });
    }

    /**
     * 设置身份
     */
    private void showIdTypeView() {
        // The ID-card section is visible only for type "0" and hidden for any other code.
        if (idType.equals("0")) {
            //身份证
            String url = "";
            if (mikigooPostalIdentityEntity != null) {
                url = StringUtils.getNoEmpty(mikigooPostalIdentityEntity.cardupload_2);
            }
            if (!StringUtils.isEmpty(url) && url.contains("http://")) {
            }
            iPostalIdentityView.showIdTypeView(View.VISIBLE);
        } else {
            //护照
            iPostalIdentityView.showIdTypeView(View.GONE);
        }
    }

    /**
     * 点击时间按钮
     */
    public void clickTimeBtn(FragmentManager fragmentManager) {
        // The first open starts the picker at the current time; later opens start on the last
        // picked date.
        if (prevTime == 0) {
            prevTime = System.currentTimeMillis();
        }
        // The minimum is the moment the dialog opens, so earlier dates cannot be picked; a picked
        // date is shown in getStringDateShort format.
        TimePickerDialog dialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Remembered so the next open starts on this date.
                        prevTime = millseconds;
                        Date date = new Date(millseconds);
                        iPostalIdentityView.setCardValid(DateTimeUtil.getStringDateShort(date));//设置证件有效时间
                    }
                })
                .setWheelItemTextSize(20)
                .setCurrentMillseconds(prevTime)
                .setMinMillseconds(System.currentTimeMillis())
                .build();
        dialog.show(fragmentManager, "year_month_day");
    }

    /**
     * 选择照片
     */
    public void selectPhoto(Activity context, int picAction, FragmentManager fragmentManager) {
        this.picAction = picAction;
        // Upload result: code 0 with an entity whose state is not 2 shows that entity's msg, and
        // state 2 shows nothing; -2 shows the file-missing toast and -1 the upload-failed toast;
        // any other code is silent.
        PhotoTool tool = new PhotoTool(context, new IUploadFilecallBack() {
            @Override
            public void onUploadFileResult(int resultCode, FileEntity entity, File file) {
                if (resultCode == 0) {
                    if (entity != null && entity.state != 2) {
                        iPostalIdentityView.showToast(entity.msg);
                    }
                } else {
                    if (resultCode == -2) {
                        iPostalIdentityView.showToast("文件不存在!");
                    } else if (resultCode == -1) {
                        iPostalIdentityView.showToast("文件上传失败,请重新尝试!");
                    }
                }
            }
        });
        tool.setIsmikigoo(true);
        tool.showPhotoAlert(fragmentManager);
    }

    /**
     * These two are turned into the two card-upload params by FileUtils.appendJSONForMikigoo in
     * commitIdentity.
     */
    private FileEntity aFileEntity;
    private FileEntity bFileEntity;
    /**
     * 0 means a new record; set from the address extra in initView and sent as a string.
     */
    private int iDentityId;
    /**
     * Shown in initView; commitIdentity reads the name from the view instead of this field.
     */
    private String realName;
    private int picAction;

    /**
     * 保存用户身份
     */
    public void commitIdentity(Context context) {
        // Every field is read from the view except fullName, which is always sent empty.
        String accessToken = LoginDao.getAccessToken();
        String realName = iPostalIdentityView.getUserName();
        String fullName = "";
        // This local idType is the type text from the view; the "0" or "1" code in this.idType is
        // passed next to it.
        String idType = iPostalIdentityView.getCardType();
        String idNumber = iPostalIdentityView.getCardNumber();
        String cardValid = iPostalIdentityView.getCardValid();
        String isLongTime = iPostalIdentityView.isLongTime();
        String cardUploadA = FileUtils.appendJSONForMikigoo(aFileEntity);
        String cardUploadB = FileUtils.appendJSONForMikigoo(bFileEntity);
        // The params are built before validation, so a failed check simply discards them.
        ApiParams apiParams = MikigooSettingDao.getPastalIdentityParams(this.action, iDentityId + "", accessToken, fullName, realName, this.idType, idType, idNumber, cardValid, isLongTime, cardUploadA, cardUploadB);
        boolean result = validate(idNumber, isLongTime, cardValid, cardUploadA, cardUploadB);
        if (result) {
            // The progress dialog appears only when validation passes, and commitIdentityByNet's
            // callbacks dismiss it.
            iPostalIdentityView.showDialog();
            commitIdentityByNet(context, apiParams);
        }
    }

    /**
     * 上传用户身份
     *
     * @param context
     * @param apiParams
     */
    private void commitIdentityByNet(Context context, ApiParams apiParams) {
        iMikigooSettingModel.commitPostalIndentity(context, apiParams, new HttpResultCallBack() {

            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call leaves the progress dialog open; any other failure dismisses it
                // and shows a toast.
                if (!call.isCanceled()) {
                    iPostalIdentityView.dissDialog();
                    iPostalIdentityView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(HttpResultEntity result) {
                // Dismissed first on every response; a null result then shows no toast.
                iPostalIdentityView.dissDialog();
                if (result != null) {
                    String remind = null;
                    if (result.state) {
                        // On success the server's data string becomes the toast text, and on
                        // failure errMsg does.
                        remind = result.data;
                        if (!StringUtils.isEmpty(prev)) {

                            // The card number is posted only when the screen was opened from
                            // "payment_detail", and it is read from the view at this moment.
                            if (prev.equals("payment_detail")) {
                                EventBus.getDefault().post(iPostalIdentityView.getCardNumber(), "get_card_numbder");
                            }
                        }
                        // Both tags are posted with true on every success, then the view is
                        // finished before the toast shows.
                        EventBus.getDefault().post(true, "update_address_list");
                        EventBus.getDefault().post(true, "idtoasst");
                        iPostalIdentityView.finishView();
                    } else {
                        remind = result.errMsg;
                    }
                    iPostalIdentityView.showToast(remind);
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, whose message is shown as a toast. For
     * example, an empty validity passes when isLongTime is "1" and fails when it is "0".
     */
    private boolean validate(String idNumber, String isLongTime, String cardValid, String aFileEntity, String bFileEntity) {
        boolean result = false;
        String remind = "";
        if (StringUtils.isEmpty(idNumber)) {
            remind = "证件号码不能为空";
        } else if (StringUtils.isEmpty(cardValid) && !isLongTime.equals("1")) {
            remind = "证件有效期不为空";
        } else {
            result = true;
        }

        if (!result) {
            iPostalIdentityView.showToast(remind);
        }
        return result;
    }
}
