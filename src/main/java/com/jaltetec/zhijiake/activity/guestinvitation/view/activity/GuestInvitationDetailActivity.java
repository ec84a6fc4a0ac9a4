/*
 * Shows one guest invitation from extras in the launching intent's "bundle" and, for an active
 * invitation, draws a QR code for it. initData reads the fields bound in findView, so it must run
 * after findView. It stores rid and builds zxingMsg from it, then setImgView either posts QR
 * generation (newZxingImg, then syncEncodeQRCode, then addLogoToQRCode) or shows a status image.
 * The cancel button asks for confirmation and then calls the server through GuestInvitationDao,
 * while the share button snapshots the scroll view as a bitmap. The loading dialog and the request
 * subscription are released in onDestroy.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.guestinvitation.dao.GuestInvitationDao;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.tencent.WeixinShareApi;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.PubAlert;

import java.text.ParseException;
import java.util.EnumMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GuestInvitationDetailActivity extends BaseActivity
{
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;
    @Bind(R.id.zxing_imgview)
    ImageView zxingImgview;
    @Bind(R.id.guest_invitation_detail_address)
    TextView addressTxt;
    @Bind(R.id.guest_invitation_detail_time)
    TextView timeTxt;
    @Bind(R.id.guest_invitation_detail_visitor_name)
    TextView visitorName;
    @Bind(R.id.guest_invitation_detail_visitor_gender)
    TextView visitorgender;
    @Bind(R.id.guest_invitation_detail_share_btn)
    LinearLayout linearLayoutshare;
    @Bind(R.id.scroview)
     ScrollView scroview;

    Bundle bundle;
    /**
     * Invitation id read from the extras, used both in the QR payload and as the rid parameter of
     * the cancel request.
     */
    int rid;
    /**
     * JSON payload encoded into the QR code; it stays empty until setZingMsg runs in initData.
     */
    String zxingMsg = "";
    /**
     * Last generated QR image, written by the runnable that setImgView posts; it is null when
     * encoding fails.
     */
    Bitmap bitmap = null;
    /**
     * Non-null only while the loading dialog is shown, which lets showLoadingView skip a second
     * dialog and hiddenLogingView dismiss it at most once.
     */
    private ProgressDialog dialog;

    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    public static final Map<EncodeHintType, Object> HINTS = new EnumMap<>(EncodeHintType.class);

    static {
        HINTS.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H is ZXing's highest error correction, so the code can still be read with its
        // centre covered by the logo that addLogoToQRCode draws; margin 0 leaves no quiet zone, so
        // the modules fill the whole bitmap.
        HINTS.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        HINTS.put(EncodeHintType.MARGIN, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guest_invitationdetail_layout);
    }

    @Override
    protected void findView()
    {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener()
    {

    }

    @Override
    protected void initData()
    {

        // The "bundle" extra must be present, because the getString calls below would otherwise
        // throw; missing keys inside it give null strings and 0 for rid.
        bundle = getIntent().getBundleExtra("bundle");

        String state = bundle.getString("state");
        String address = bundle.getString("address");
        String visitor = bundle.getString("visitor_name");
        String gender = bundle.getString("visitor_gender");
        rid = bundle.getInt("rid");

        // Cancel and share are shown only for the active state literal; any other state, or null,
        // hides them.
        if(StringUtils.isEquals(state,"生效中"))
        {
            rightTxt.setVisibility(View.VISIBLE);
            linearLayoutshare.setVisibility(View.VISIBLE);
        }else
        {
            rightTxt.setVisibility(View.GONE);
            linearLayoutshare.setVisibility(View.GONE);
        }

        rightTxt.setText("作废");
        titleTxt.setText("邀请码");

        addressTxt.setText(address);
        visitorName.setText(visitor);
        visitorgender.setText(gender);
        // Dividing and then multiplying back truncates to whole seconds: 1234567 ms becomes 1234
        // and then 1234000 ms.
        long expire_time = bundle.getLong("expire_time")/1000L;

        // This must run before setImgView, because the posted QR runnable reads zxingMsg.
        setZingMsg(rid);

        try
        {
            timeTxt.setText(DateTimeUtil.long2StrForMinute(expire_time * 1000L));
        } catch (ParseException e)
        {
            // A ParseException is only printed, which leaves the time text as it was in the
            // layout.
            e.printStackTrace();
        }

        setImgView(state);
    }


    /**
     * Chooses among three images by state. The active state posts QR generation, the second
     * literal shows the expired drawable, and anything else, including null, shows the invalid
     * drawable that a successful cancel also uses.
     */
    public void setImgView(String state)
    {

        if(StringUtils.isEquals(state,"生效中"))
        {
            // new Handler() binds to the current thread's looper, here the main thread, so the
            // image is set on the UI thread while the 10 ms delay moves encoding out of initData;
            // a null result clears the image view.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    bitmap = newZxingImg();
                    zxingImgview.setImageBitmap(bitmap);
                }
            }, 10L);
        }
        else if(StringUtils.isEquals(state,"已过期"))
        {
            zxingImgview.setImageResource(R.drawable.guest_invitation_outtime);
        }else
        {
            zxingImgview.setImageResource(R.drawable.guest_invitation_img_lose);
        }
    }

    /**
     * Builds the QR content as the fixed 10-character prefix followed by the encrypted zxingMsg,
     * then encodes it at 200 dp in blue on white with the app logo in the middle.
     */
    public Bitmap newZxingImg()
    {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.fookii_garden_log);
        String current_timestamp = "!16000000!";
        String mi = AESLogic.AES_ZxingEncrypt(zxingMsg);
        String zx =current_timestamp+mi;
        // substring(10) removes exactly the 10 characters of the prefix and leaves the cipher
        // text, so the prefix length and this offset must change together.
        String msg = zx.substring(10);
        String jiemi = AESLogic.AES_ZxingDecrypt(msg);
        return syncEncodeQRCode(zx, dp2px(this,200), Color.rgb(0,126,231), Color.WHITE,bmp);

    }

    public void setZingMsg(int rid)
    {
        zxingMsg = getmsg(rid);
    }

    /**
     * Builds a minimal JSON object from the id with the number unquoted; for example, rid 42 gives
     * {"rid":42}.
     */
    public  String getmsg(int rid)
    {

        return "{\"rid\":"+rid+"}";
    }

    //dp和像素转换
    public static int dp2px(Context context, float dpValue) {

        // On a display with density 3.0, 200 dp gives 600 px, and the int cast drops any fraction.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources()
                        .getDisplayMetrics());
    }


    /**
     * Encodes content as a square QR matrix, paints each module in color or bg, then overlays the
     * logo. Any exception, including a ZXing WriterException, returns null, so callers must accept
     * a null bitmap.
     */
    public static Bitmap syncEncodeQRCode(String content, int widthAndHeight, int color, int bg,Bitmap logo) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, HINTS);
            int[] pixels = new int[widthAndHeight * widthAndHeight];

            for(int y = 0; y < widthAndHeight; ++y) {
                for(int x = 0; x < widthAndHeight; ++x) {
                    if(matrix.get(x, y)) {
                        // The pixel array is row-major: at size 600, the module at x=5, y=2 goes
                        // to index 2*600+5 = 1205.
                        pixels[y * widthAndHeight + x] = color;
                    } else {
                        pixels[y * widthAndHeight + x] = bg;
                    }
                }
            }


            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);
            return addLogoToQRCode(bitmap, logo);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns bit unchanged when either input is null, and returns null if drawing throws.
     */
    private static Bitmap addLogoToQRCode(Bitmap bit, Bitmap logo){
        if(bit == null || logo == null){
            return bit;
        }

        int bWidth = bit.getWidth();
        int bHeight = bit.getHeight();
        int lWidth = logo.getWidth();
        int lHeight = logo.getHeight();

        // logo is scaled to a fifth of the QR code width
        float scaleSize = bWidth * 1.0f / 5 / lWidth;

        Bitmap retBitmap = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.ARGB_8888);

        try {

            Canvas canvas = new Canvas(retBitmap);

            canvas.drawBitmap(bit, 0, 0, null);
            // Scaling about the centre keeps the logo centred. With bWidth 600 and a 60 px logo
            // the scale is 2.0, and the logo drawn at 270 in scaled space lands from 240 to 360,
            // 120 px wide. Height uses the same factor, so the logo keeps its aspect ratio.
            canvas.scale(scaleSize, scaleSize, bWidth / 2, bHeight / 2);

            canvas.drawBitmap(logo, (bWidth - lWidth) / 2, (bHeight - lHeight) / 2, null);

            canvas.save(Canvas.ALL_SAVE_FLAG);

            canvas.restore();
        } catch (Exception e) {
            retBitmap = null;
        }

        return retBitmap;
    }



    /**
     * Only asks for confirmation; the request starts from the confirm listener, after that
     * listener dismisses the dialog and shows the loading view.
     */
    @OnClick(R.id.pub_rgt_txt_right_txt)
    void cancelInvitation()
    {

        showDialog = PubAlert.newshowExitDialog(GuestInvitationDetailActivity.this, "", "确定要作废邀请码？", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showDialog != null)
                    showDialog.dismiss();
                showLoadingView("作废中，请稍后");
                cancelGuestInvitation();
            }
        });
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void clickComebackbtn()
    {
        finish();
    }

    /**
     * Sends the access token and rid as strings. On success it switches to the invalid image,
     * hides cancel and share, and posts true under the tag "refreshinvitationlist" for subscribers
     * of that tag; on failure it shows the server message. Both paths close the loading dialog.
     */
    public void cancelGuestInvitation()
    {
        ApiParams params = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("rid", rid+"");
        Subscription subscription = GuestInvitationDao.getGuestInvitationDao().cancelguestInvitation(params)
                .subscribe(new BaseObserver<String>()
                {
                    @Override
                    protected void onSucceed(String data)
                    {
                        hiddenLogingView();
                        CustomToast.showToast(getApplicationContext(), "作废成功");
                       zxingImgview.setImageResource(R.drawable.guest_invitation_img_lose);
                        rightTxt.setVisibility(View.GONE);
                        linearLayoutshare.setVisibility(View.GONE);
                        EventBus.getDefault().post(true,"refreshinvitationlist");
                    }

                    @Override
                    protected void onFailed(int code, String message)
                    {
                        hiddenSoftKeyBroad();
                        hiddenLogingView();
                        CustomToast.showToast(getApplicationContext(), message);
                    }
                });
        // Holding the subscription here lets onDestroy unsubscribe, so its callbacks stop touching
        // views once the activity is gone.
        compositeSubscription.add(subscription);
    }
    /**
     * Does nothing when a dialog already exists, so a second call neither stacks dialogs nor
     * changes the message.
     */
    public void showLoadingView(String resMsg)
    {
        if(dialog == null)
        {
            dialog = Constant.showDialog(GuestInvitationDetailActivity.this, "",resMsg);
        }
    }

    public void hiddenLogingView()
    {
        if(dialog != null)
        {
            dialog.dismiss();
            // Resetting to null lets the next showLoadingView build a fresh dialog.
            dialog = null;
        }
    }

    private Dialog showDialog;

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pending requests are unsubscribed before the dialog is dismissed, so no success or
        // failure callback runs against the destroyed screen.
        compositeSubscription.clear();
        hiddenLogingView();
    }


    @OnClick(R.id.guest_invitation_detail_share_btn)
    void shareZxing()
    {
        // Runs 10 ms later on the main thread and passes the scroview snapshot to the share
        // helper, which receives null when no drawing cache can be built.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                new WeixinShareApi(GuestInvitationDetailActivity.this).showShareZxingWeiXi(getViewBitmap(scroview));
            }
        }, 10L);

    }

    /**
     * Forces a fresh drawing cache with a transparent background and no pressed or focus
     * highlight, copies it, then restores the view's caching flags and background colour.
     */
    public static Bitmap  getViewBitmap(View view)
    {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.clearFocus();
        view.setPressed(false);
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);
        // A cache built with a non-zero background colour is thrown away, so the rebuild uses the
        // transparent one.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // The copy is needed because destroyDrawingCache below frees the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
