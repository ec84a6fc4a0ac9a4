/*
 * Lets the user choose booking time slots for one venue across several dates and then place the
 * order. initData reads the venue id, the date list and the venue details from the launching
 * intent, and shows one NewSiteBookSelectFragment per date in a tabbed pager. EventBus events then
 * deliver the payment type, a detail id and the selected slots, from which the total and the
 * comma-joined slot ids are kept in fields. Paying first confirms the cancellation rule and
 * submits the order. On-site payment then opens NewSiteBookOrderActivity directly, while online
 * payment runs first. All network calls go into one CompositeSubscription that onDestroy clears.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteBookNewDetailsEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectDateEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectPlaceDetailEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.OnlinePayUtil;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.utils.ApiParams;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CustomToast;
import com.view.MyViewPager;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewSiteBookSelectActivity extends BaseActivity{
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;

    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;

    @Bind(R.id.site_book_select_tabLayout)
    TabLayout tabLayout;

    @Bind(R.id.site_book_select_viewpager)
    MyViewPager viewpager;

    @Bind(R.id.site_book_select_total_price)
    TextView totalPrice;

    @Bind(R.id.site_book_select_goto_pay)
    Button siteBookSelectGotoPay;

    @Bind(R.id.site_book_select_fragmnet_paydisctxt)
    TextView paydiscTxt;

    @OnClick(R.id.site_book_select_goto_pay)
    void gotoPay() {
        // lists is null until a selection event arrives, and it is set back to null on a page
        // scroll or an update event; this check covers both cases.
        if (ListUtils.isEmpty(lists))
            CustomToast.showToast(getApplicationContext(),"亲，您还没选择时间");
        else {
            // The order is submitted only from the positive button; the negative button just
            // closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage("如要取消订单，需要提前一天取消，少于一天请致电场馆咨询。")
                    .setTitle("取消订单规则")
                    .setPositiveButton("下单", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cimmitPayData();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }

    private ProgressDialog loadingDialog;
    public void showToast(String msg) {
        CustomToast.showToast(getApplication(), msg, false);
    }

    public void showDialog(String cont) {
        // A dialog is created only when none is held, so repeated calls don't stack. dismissDialog
        // nulls the field, so the next call creates a fresh one.
        if (loadingDialog == null) {
            loadingDialog = Constant.showDialog(NewSiteBookSelectActivity.this, "", cont);
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void stepToOrder() {
        IntentUtil.startActivity(this, NewSiteBookOrderActivity.class);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback() {
        finish();
    }

    private ArrayList<SiteBookSelectDateEntity> dateEntities = new ArrayList<>();
    private SiteBookNewDetailsEntity detailEntity;
    /**
     * Holds the day of the current page, which is sent as orderday.
     */
    private String weekid;
    private int price;
    private String place_id;
    private int type;       //支付类型（0到场支付，其他为在线支付）
    private int detail_id;  //详情id；
    /**
     * Comma-joined slot ids from the latest selection, sent as ordertimeids.
     */
    private String reserve_time;
    private ArrayList<SiteBookSelectPlaceDetailEntity> lists;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sitebook_select_layout);
    }

    @Override
    protected void findView() {
        // Registering lets the @Subscriber methods below receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        // This uses the bound views, so it must run after findView. It also needs the intent
        // extras "date" (a non-empty list) and "entity".
        centerTitle.setText("选择预订时间");
        viewpager.setScroll(false);
        place_id = getIntent().getStringExtra("place_id");
        dateEntities = (ArrayList<SiteBookSelectDateEntity>) getIntent().getSerializableExtra("date");
        detailEntity = (SiteBookNewDetailsEntity) getIntent().getSerializableExtra("entity");
        // Seeds the payment type from the venue details. A later "sitebookstype" event reaches the
        // same method and overrides it.
        getSelectTypeid(detailEntity.getIsonlinepay());
        weekid = dateEntities.get(0).getDay();
        SiteBookViewpageAdapter adapter = new SiteBookViewpageAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // Keeps up to six pages on each side of the current one alive, so nearby dates' fragments
        // aren't destroyed and rebuilt when switching.
        viewpager.setOffscreenPageLimit(6);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll discards the current selection and total and switches weekid to that
                // page's date, so a selection made on one date isn't submitted under another.
                totalPrice.setText("0.00");
                weekid = dateEntities.get(position).getDay();
                lists = null;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewpager);
        // setupWithViewPager creates one tab per adapter page, so titles have to be set after it.
        // The adapter's count is the size of dateEntities, so every index here has a tab.
        for (int i = 0; i < ListUtils.getSize(dateEntities); i++){
            String name = dateEntities.get(i).getShow_name();
            tabLayout.getTabAt(i).setText(name);
        }
    }

    @Subscriber(tag = "sitebookstype")
    public void getSelectTypeid(int type) {
        // Only the on-screen label follows this field; cimmitPayData takes payway from
        // detailEntity instead.
        this.type = type;
        paydiscTxt.setVisibility(View.VISIBLE);
        if (type == 0) paydiscTxt.setText("支付方式：到场支付");
        else paydiscTxt.setText("支付方式：在线支付（目前仅支持支付宝）");
    }

    @Subscriber(tag = "sitebooksdetail_id")
    void getSelectDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    @Subscriber(tag = "sitebookselectList")
    public void getSelectList(ArrayList<SiteBookSelectPlaceDetailEntity> lists) {
        // The unit price is added once per selected slot: three slots at 20 give 60. Slot ids are
        // joined with commas, e.g. "5,6,7". An empty or null list gives "0.00" and "" and also
        // replaces this.lists.
        String totalString = "0.00";
        StringBuilder timeStr = new StringBuilder();
        this.lists = lists;
        if (!ListUtils.isEmpty(lists)){
            int size = lists.size();
            for (int i = 0; i < size; i++) {
                totalString = NumberUtil.add(totalString, detailEntity.getPrice());
                timeStr.append(lists.get(i).getId());
                if (i != size - 1)
                    timeStr.append(",");
            }
        }
        reserve_time = timeStr.toString();
        totalPrice.setText(totalString);
    }

    @Subscriber(tag = "sitebookselectLisuUpdata")
    public void updataSelectList(int clicktag) {
        // clicktag is ignored. Any update clears the selection and total, so gotoPay will ask for
        // a time again.
        lists = null;
        totalPrice.setText("0.00");
    }

    public class SiteBookViewpageAdapter extends FragmentPagerAdapter {

        public SiteBookViewpageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position. Each fragment receives its date as "week" along with the venue id.
            NewSiteBookSelectFragment fragment = new NewSiteBookSelectFragment();
            Bundle data = new Bundle();
            data.putString("week", dateEntities.get(position).getDay());
            data.putString("place_id", place_id);
            fragment.setArguments(data);
            return fragment;
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(dateEntities);
        }
    }

    public void cimmitPayData() {
        showDialog("");
        String uname = SharedpreferencesUtil.getString("uname");
        String account = SharedpreferencesUtil.getString("account");
        String sitebookid = detailEntity.getId();
        // An isonlinepay of 0 (pay on site) sends payway 1 and skips online payment; any other
        // value sends 3 and later calls goTopay.
        int payway = detailEntity.getIsonlinepay() == 0 ? 1 : 3;
        // amount is the total text shown on screen and ordertimeids is reserve_time, so both
        // reflect the last "sitebookselectList" event.
        ApiParams apiParams = new ApiParams()
                .append("prepay", "1")
                .append("payway", payway + "")
                .append("orderday", weekid + "")
                .append("ordertimeids", reserve_time)
                .append("price", detailEntity.getPrice())
                .append("amount", totalPrice.getText().toString().trim())
                .append("remark", "")
                .append("linkman", uname)
                .append("mobile", account);
        // Adding the subscription to the composite lets onDestroy cancel it if the screen closes
        // before the reply arrives.
        Subscription subscribe = SiteBookNewDetailDao.getSiteBookDetailDao().commitSubmitData(sitebookid, apiParams).subscribe(new BaseObserver<SiteBookSelectSubmitEntity>() {
            @Override
            protected void onSucceed(SiteBookSelectSubmitEntity data) {
                dismissDialog();
                // For on-site payment the order is already placed, so the order screen opens.
                // Otherwise the prepay id and order number from the response start online payment.
                if (payway == 1){
                    stepToOrder();
                    finish();
                } else {
                    goTopay(data.getPrepayid(), data.getOrdersn());
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
        compositeSubscription.add(subscribe);
    }

    private void goTopay(String prepayid, final String ordersn) {
        // Every outcome ends by opening the order screen and finishing. Toasts are posted with
        // runOnUiThread so they run on the main thread, whichever thread calls back.
        pay(this, prepayid, new OnlinePayResult() {
            @Override
            public void paySuccess(String tradeNo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("支付成功");
                    }
                });
                stepToOrder();
                finish();
            }

            @Override
            public void payFailed(String errinfo, String code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(errinfo);
                    }
                });
                // Only the failure path reports its result code and order number to the server
                // before leaving.
                commitFailedResultToService(code, ordersn);
                stepToOrder();
                finish();
            }

            @Override
            public void payCancel(String code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("取消支付");
                    }
                });
                stepToOrder();
                finish();
            }
        });
    }

    private void commitFailedResultToService(String code, String orderSn) {
        ApiParams apiParams = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("order_sn", orderSn)
                .append("res_code", code);
        // Both callbacks are empty, so the report's outcome changes nothing on screen.
        Subscription subscribe = SiteBookNewDetailDao.getSiteBookDetailDao().sendPayResult(apiParams).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String data) {

            }

            @Override
            protected void onFailed(int code, String msg) {

            }
        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Hands the prepay id to OnlinePayUtil; the outcome comes back through the given
     * OnlinePayResult callbacks.
     */
    public void pay(Activity activity, String prepayId, OnlinePayResult result) {
        new OnlinePayUtil(1).pay(activity, prepayId, result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity. Clearing the composite
        // unsubscribes pending requests so their callbacks don't touch it.
        EventBus.getDefault().unregister(this);
        dismissDialog();
        compositeSubscription.clear();
    }
}
