/*
 * Shows one second-hand goods item passed in through an Intent, either in a seller view (type 0)
 * or a buyer view (any other type). getInstance packs type and entity as extras; initData reads
 * them back, sets the title, requests the item's detail from SpreadModel, fills the text views
 * through setText and lists the pictures through setImgAdapter. Tapping a picture opens it
 * full-screen, tapping a document entry opens it as a PDF or in a web viewer, and the commit
 * button dials the entity's phone. Request subscriptions gather in compositeSubscription, which
 * onDestroy clears before unbinding the views.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.secondHandGoods.SpreadModel;
import com.jaltetec.zhijiake.activity.secondHandGoods.adapter.LegalDetailAdapter;
import com.jaltetec.zhijiake.activity.spread.Law.PDFDatabaseActivity;
import com.jaltetec.zhijiake.activity.spread.Law.SpreadWebActivity;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.bigimgview.BigImagePagerActivity;
import com.support.http.utils.ApiParams;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;
import com.view.CircularImage;
import com.view.CustomListView;
import com.view.CustomToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SecondHandGoodsDetailActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeftLayout;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView pubRgtImgCenterTitle;
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView pubRgtImgRightImg;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout pubRgtImgRightLayout;
    @Bind(R.id.pub_right_img_titlebar_layout)
    LinearLayout pubRightImgTitlebarLayout;
    @Bind(R.id.spread_img)
    ImageView spread_img;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.status_txt)
    TextView statusTxt;
    @Bind(R.id.u_line)
    LinearLayout uLine;
    @Bind(R.id.uname_img)
    CircularImage unameImg;
    @Bind(R.id.uname)
    TextView uname;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.imageListview)
    CustomListView imageListview;
    @Bind(R.id.fuListview)
    CustomListView fuListview;
    @Bind(R.id.second_hand_buy)
    LinearLayout secondHandBuy;
    @Bind(R.id.buy_name)
    TextView buyName;
    @Bind(R.id.buy_phone)
    TextView buyPhone;
    @Bind(R.id.buy_time)
    TextView buyTime;
    @Bind(R.id.buy_remark)
    TextView buyRemark;
    @Bind(R.id.new_online_repair_commit_button)
    Button commitButton;

    /**
     * Holds whichever adapter setImgAdapter or setTexAdapter created last; updateListView and
     * loadMoreView act on that one and need one of those calls first, or the field is null.
     */
    private LegalDetailAdapter legalListAdapter;
    SpreadModel spreadModel = SpreadModel.getSpreadModel();

    /**
     * Collects each request subscription so onDestroy can cancel them together.
     */
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * 0 selects the seller layout in setText; any other value selects the buyer layout.
     */
    public int type;
    SecondHandGoodsEntiy entity;

    /**
     * Builds the launch intent with the application context and leaves starting it to the caller.
     * The entity travels as a Serializable extra, which initData casts back.
     */
    public static Intent getInstance(int type, SecondHandGoodsEntiy entiy) {
        Intent intent = new Intent(App.getInstance(), SecondHandGoodsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("entity", entiy);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_hand_goods_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Requires the intent built by getInstance: without an entity extra, entity is null and the
     * row_id access throws. type defaults to 0 when the extra is absent.
     */
    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        entity = (SecondHandGoodsEntiy) getIntent().getSerializableExtra("entity");
        pubRgtImgCenterTitle.setText("详情");
        getPshpubDetail(entity.row_id + "");
        setText(entity);
        setImgAdapter(entity.pic);
    }

    /**
     * Images load only when the URL, passed through StringUtils.getNoEmpty, is not the empty
     * string; otherwise the image view keeps its layout content.
     */
    public void setText(SecondHandGoodsEntiy entiy) {
        if (!StringUtils.getNoEmpty(entiy.cover).equals("")) {
            ImageLoader.getImageLoader().showNetImage(entiy.cover, spread_img);
        }
        title.setText(StringUtils.getNoEmpty(entiy.name));

        price.setText("￥" + StringUtils.getNoEmpty(entiy.price));

        content.setText(StringUtils.getNoEmpty(entiy.content));

        // The seller view hides the buyer block and shows the seller line; the else branch hides
        // the dial button and shows the status and buyer fields instead.
        if (type == 0) {
            secondHandBuy.setVisibility(View.GONE);
            uLine.setVisibility(View.VISIBLE);
            if (!StringUtils.getNoEmpty(entiy.avator).equals("")) {
                ImageLoader.getImageLoader().showNetImage(entiy.avator, unameImg);
            }
            uname.setText(StringUtils.getNoEmpty(entiy.uname));
        } else {
            commitButton.setVisibility(View.GONE);
            statusTxt.setVisibility(View.VISIBLE);
            // Status 1 and 2 share one color, while 3 and 4 each have their own; any other value
            // keeps the layout's default text color.
            if (StringUtils.getNoEmpty(entiy.status).equals("1")) {
                statusTxt.setTextColor(Constant.getColor(R.color.new_titlebar_bg));
            } else if (StringUtils.getNoEmpty(entiy.status).equals("2")) {
                statusTxt.setTextColor(Constant.getColor(R.color.new_titlebar_bg));
            } else if (StringUtils.getNoEmpty(entiy.status).equals("3")) {
                statusTxt.setTextColor(Constant.getColor(R.color.property_house_approving_color));
            } else if (StringUtils.getNoEmpty(entiy.status).equals("4")) {
                statusTxt.setTextColor(Constant.getColor(R.color.light_deep_red));
            }
            buyName.setText("名称：" + StringUtils.getNoEmpty(entiy.buyer_info.buyer_name));
            buyPhone.setText("电话：" + StringUtils.getNoEmpty(entiy.buyer_info.buyer_phone));
            // buy_time must be a decimal integer string of seconds or Integer.parseInt throws, and
            // buyer_info must be non-null in this branch.
            String time = formatData("yyyy年MM月dd日 HH:mm:ss", Integer.parseInt(entiy.buyer_info.buy_time));
            buyTime.setText("购买时间：" + StringUtils.getNoEmpty(time));
            buyRemark.setText("备注：" + StringUtils.getNoEmpty(entiy.buyer_info.remark));
        }
    }

    /**
     * Formats a Unix time given in seconds, using the default locale and time zone; zero returns
     * an empty string instead of the epoch.
     */
    public static String formatData(String dataFormat, long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        // Converts seconds to the milliseconds Date expects; for example, 60 becomes 60000, one
        // minute after the epoch.
        timeStamp = timeStamp * 1000;
        return new SimpleDateFormat(dataFormat).format(new Date(timeStamp));
    }

    /**
     * Each picture row opens BigImagePagerActivity with a one-item list that holds only the tapped
     * URL, at index 0; an empty path does nothing.
     */
    public void setImgAdapter(ArrayList<String> beans) {
        legalListAdapter = new LegalDetailAdapter(getApplicationContext(), beans, false);
        imageListview.setAdapter(legalListAdapter);
        legalListAdapter.setOnPromotionItemClick(new LegalDetailAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String path) {
                if (!StringUtils.isEmpty(path)) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(path);
                    BigImagePagerActivity.startImagePagerActivity(SecondHandGoodsDetailActivity.this, urls, 0);
                }
            }
        });
    }

    /**
     * Uses the same adapter class with its last flag set to true, in the document list; each tap
     * passes the row's path to openFile.
     */
    public void setTexAdapter(ArrayList<String> beans) {
        legalListAdapter = new LegalDetailAdapter(getApplicationContext(), beans, true);
        fuListview.setAdapter(legalListAdapter);
        legalListAdapter.setOnPromotionItemClick(new LegalDetailAdapter.OnPromotionItemClick() {
            @Override
            public void itemClick(int position, String path) {
                openFile(path);
            }
        });
    }

    private void openFile(String pdf) {
        File file = new File(pdf);
        // The suffix is the text after the last dot, lowercased, so "plan.PDF" gives "pdf". With
        // no dot, lastIndexOf returns -1, the whole name becomes the suffix, and the web viewer
        // branch is taken.
        String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1,
                file.getName().length()).toLowerCase(Locale.getDefault());
        if (suffix.equals("pdf")) {
            startActivity(PDFDatabaseActivity.newIntent(pdf));
        } else {
            // A file that is not a PDF is shown by appending its raw path to an online document
            // viewer address and loading that in SpreadWebActivity.
            startActivity(SpreadWebActivity.newIntent("http://view.officeapps.live.com/op/view.aspx?src=" + pdf));
        }
    }

    public void updateListView(ArrayList<String> list) {
        legalListAdapter.updateItemView(list);
    }

    public void loadMoreView(ArrayList<String> list) {
        legalListAdapter.loadMoreView(list);
    }

    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg);
    }

    /**
     * Sends the access token, row id and bound id as request parameters. The subscription goes
     * into compositeSubscription, so it is cancelled if the activity is destroyed first.
     */
    public void getPshpubDetail(String row_id) {
        String bindId = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams().append("token", LoginDao.getAccessToken()).append("row_id", row_id).append("bindid", bindId);
        Subscription subscription = spreadModel.getPshpubDetail(params)
                .subscribe(new BaseObserver<SecondHandGoodsEntiy>() {
                    @Override
                    protected void onSucceed(SecondHandGoodsEntiy result) {

                    }

                    @Override
                    protected void onFailed(int code, String message) {

                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Cancels pending requests first; ButterKnife.unbind then nulls the view fields through the
     * generated ViewBinder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void onViewClicked() {
        finish();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call itself; when the
     * phone is empty, the tap does nothing.
     */
    @OnClick(R.id.new_online_repair_commit_button)
    public void onTelPhone() {
        String tel = entity.phone;
        if (!StringUtils.isEmpty(tel)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            startActivity(intent);
        }
    }
}
