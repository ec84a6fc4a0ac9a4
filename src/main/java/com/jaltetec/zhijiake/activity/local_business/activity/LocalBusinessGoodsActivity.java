/*
 * Shows one shop's goods as a category list beside a sectioned goods list, lets the user pick
 * quantities, and keeps a running cart with total price, item count and carrier fee. The presenter
 * loads goods for the shop id and answers through the ILocalGoodsView methods: setAdapter builds
 * both lists, and the show methods switch between the loading view and the body. Adapter callbacks
 * change selectGoodsList, after which updateGoodsInfo recomputes and redraws the totals. A tap on
 * an item plays a fly-to-cart image animation on a transparent overlay laid over the window, and
 * commit hands the cart to SettlementActivity.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.local_business.adapter.LocalGoodsListAdapter;
import com.jaltetec.zhijiake.activity.local_business.model.dao.GoodsListEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;
import com.jaltetec.zhijiake.activity.local_business.presenter.LocalBusinessGoodsPresenter;
import com.jaltetec.zhijiake.activity.local_business.view.ILocalGoodsView;
import com.jaltetec.zhijiake.activity.local_business.view.PinnedHeaderListView;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.ListUtils;
import com.utils.tools.NumberUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

public class LocalBusinessGoodsActivity extends BaseActivity implements ILocalGoodsView{

    @Bind(R.id.goods_info_category_list)
    ListView categoryListView;

    @Bind(R.id.goods_info_listview)
    PinnedHeaderListView  goodsListView;

    private LocalGoodsListAdapter sectionedAdapter;

    private ArrayList<String> categoryList;

    @Bind(R.id.goods_info_price_txt)
    TextView priceTxt;

    @Bind(R.id.goods_info_nums_txt)
    TextView goodsNumsTxt;

    @Bind(R.id.goods_info_commit_btn)
    TextView settlement;

    @Bind(R.id.goods_info_carrier_fee_txt)
    TextView carrierFeeTxt;

    /**
     * Number of fly-to-cart animations currently running; onAnimationStart raises it,
     * onAnimationEnd lowers it, and the overlay is only cleared once it returns to 0.
     */
    private int number = 0;

    /**
     * True when the overlay holds finished animation images that should be removed; doAnim clears
     * the overlay first when it is set, and myHandler resets it after clearing.
     */
    private boolean isClean = false;

    /**
     * Lets onScroll recolor the category list; a category click sets it false so the scroll caused
     * by setSelection is skipped once, after which onScroll sets it back to true.
     */
    private boolean isScroll = true;

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    /**
     * Full-window transparent FrameLayout added to the decor view in findView; each animated image
     * is placed in it by margins so it can fly over the other views.
     */
    private FrameLayout animation_viewGroup;

    /**
     * The cart, holding one entry per goodsid with its chosen quantity; it is what clickCommitBtn
     * sends to settlement.
     */
    private ArrayList<LocalGoodsEntity> selectGoodsList;

    /**
     * Kept as a decimal string and passed on as a string in the settlement intent.
     */
    private String totalPrice = "0.00";

    private String carrierFee = "0.00";

    private double freeline = 0.00;//满额免运费,如果为0表示没有

    /**
     * Delivery fee from the launching intent, charged by getCarrierFee while the total stays below
     * freeline.
     */
    private double distFee = 0.00;

    private String shopid;



    @Bind(R.id.goods_info_loading_view)
    LoadingView loadingView;

    @Bind(R.id.goods_info_body_layout)
    RelativeLayout bodyLayout;

    private LocalBusinessGoodsPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_info_layout);
    }





    @Override
    protected void findView() {
         //第一步最重要的步骤一定要写，　将View与注解进行绑定
        butterknife.ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy so refreshGoods can receive its tag while
        // the screen exists.
        EventBus.getDefault().register(this);
        titleTxt.setText("商品列表");

        // Both extras default to 0 when absent; a freeline of 0 makes getCarrierFee charge
        // nothing.
        distFee = this.getIntent().getDoubleExtra("distFee",0);
        freeline = this.getIntent().getDoubleExtra("freeline",0);

        // Shows an empty cart (price 0.00, zero items) before any goods are loaded.
        updateGoodsView(totalPrice, 0,"0.00",""+freeline);
        selectGoodsList = new ArrayList<>();

        presenter = new LocalBusinessGoodsPresenter(this);
        // The overlay is attached to the decor view after setContentView has run, so it sits on
        // top of the layout's views.
        animation_viewGroup = createAnimLayout();
    }

    @Override
    protected void setListener() {

    }



    @Override
    public void initData() {
        presenter.initView(getApplicationContext());
        // shopid is stored before loading so the retry listener and refreshGoods reload the same
        // shop.
        shopid = this.getIntent().getStringExtra("shopid");
        presenter.getGoodsList(shopid);


        categoryList = new ArrayList<>();

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                presenter.getGoodsList(shopid);
            }
        });

    }

    /**
     * 提交按钮点击事件
     */
    @OnClick(R.id.goods_info_commit_btn)
    void clickCommitBtn() {
        // With no selected goods the user gets a toast instead of navigating to settlement.
        if (ListUtils.getSize(selectGoodsList)>0) {

            Intent intent = new Intent(getApplicationContext(), SettlementActivity.class);
            // putParcelableArrayListExtra requires the entities to be Parcelable; totalPrice and
            // carrierFee are the strings last computed by updateGoodsInfo.
            intent.putParcelableArrayListExtra("goodsList", selectGoodsList);

            intent.putExtra("totalPrice",totalPrice);
            intent.putExtra("carrierFee",carrierFee);
            intent.putExtra("shopid",shopid);
            this.startActivity(intent);
        } else {
            CustomToast.showToast(this, "请选择物品");

        }

    }

    /**
     * 返回按钮点击事件
     */
    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {

        this.finish();

    }
    /**
     * Creates a transparent match-parent FrameLayout and adds it directly to the window's decor
     * view, so its children can be positioned by window coordinates over the whole screen.
     */
    private FrameLayout createAnimLayout() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(getApplicationContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * When isClean is true, leftover images from earlier animations are removed before the new one
     * is added; otherwise the new image simply joins the overlay.
     */
    private void doAnim(Drawable drawable, int[] start_location) {


        if (!isClean) {
            setAnim(drawable, start_location);
        } else {
            try {
                animation_viewGroup.removeAllViews();
                isClean = false;
                setAnim(drawable, start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isClean = true;
            }
        }
    }


    @SuppressLint("NewApi")
    private void setAnim(Drawable drawable, int[] start_location) {
        // Shrinks the image from 1.2x to 0.6x around its centre while it flies.
        Animation scaleAnimation = new ScaleAnimation(1.2f, 0.6f, 1.2f, 0.6f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,ScaleAnimation.RELATIVE_TO_SELF, 0.5f);// 0.5f为动画相对于自己的x坐标的一半
        scaleAnimation.setFillAfter(true);

        ImageView iview = new ImageView(getApplicationContext());
        iview.setImageDrawable(drawable);
        final View view = addViewToAnimLayout(animation_viewGroup, iview,
                start_location);
        view.setAlpha(0.6f);

        int[] settlementLocation=new int[2];

        // getLocationInWindow fills [x, y] for the commit button; only its y is used as the
        // landing height.
        settlement.getLocationInWindow(settlementLocation);

        // The x target is a fixed 40 px from the window's left edge, not the button's x: a start x
        // of 300 gives endX = 0 - 300 + 40 = -260. endY is the vertical gap to the button, so a
        // button y of 1800 and a start y of 600 give 1200.
        int endX =  0 - start_location[0] + 40;// 动画位移的X坐标
        int endY = settlementLocation[1] - start_location[1];// 动画位移的y坐标
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX, 0,
                0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0,
                endY);
        // Linear horizontal motion combined with accelerating vertical motion makes the image
        // curve downward like a thrown object.
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        Animation mRotateAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f);

        mRotateAnim.setFillAfter(true);
        // AnimationSet(false) lets each child keep its own interpolator, while the set's 500 ms
        // duration is applied to all four children.
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(mRotateAnim);
        set.addAnimation(scaleAnimation);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        set.setDuration(500);// 动画的执行时间
        view.startAnimation(set);
        // 动画监听事件
        set.setAnimationListener(new Animation.AnimationListener() {
            // 动画的开始
            @Override
            public void onAnimationStart(Animation animation) {
                // Counting overlapping flights keeps a second tap during a running animation from
                // having the overlay cleared under it.
                number = number + 1;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // 动画的结束
            @Override
            public void onAnimationEnd(Animation animation) {
                number = number - 1;

                // Only when the last running flight ends is the overlay marked for cleanup; the
                // clearing is posted through myHandler, so it runs after this callback returns.
                if (number == 0) {

                    isClean = true;
                    //当动画结束时，
                    myHandler.sendEmptyMessage(0);

                }
                // Each landing bounces the item-count text down 4 px, up 2 px and back over 400
                // ms.
                ObjectAnimator mAnimatorTranslateY = ObjectAnimator.ofFloat(goodsNumsTxt, "translationY", 0, 4, -2, 0);
                mAnimatorTranslateY.setDuration(400);
                mAnimatorTranslateY.start();

            }
        });

    }
    /**
     * Adds the view to the overlay first, then positions it with left and top margins equal to the
     * given window coordinates, so it appears where the tapped image was.
     */
    private View addViewToAnimLayout(final ViewGroup parent, final View view,
                                     int[] location) {
        int x = location[0];
        int y = location[1];

        parent.addView(view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);

        return view;
    }


    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 clears every image from the overlay; removal errors are ignored and
            // isClean is reset either way, so the next doAnim adds without clearing.
            if (msg.what == 0) {

                try {
                    animation_viewGroup.removeAllViews();
                } catch (Exception e) {
                }

                isClean = false;
            }
        }
    };



    //内存不足的时候会调用
    @Override
    public void onLowMemory() {

        // Drops all overlay images to release their drawables, then leaves isClean false, as after
        // a normal clear.
        isClean = true;
        try {
            animation_viewGroup.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isClean = false;

        super.onLowMemory();
    }



    /**
     * Reloads the goods list for the current shop whenever an event with this tag is posted on the
     * default EventBus.
     */
    @Subscriber(tag = "refresh_goods_list")
    void refreshGoods(){

        presenter.getGoodsList(shopid);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering refresh events to a destroyed activity;
        // presenter.clear is called afterwards.
        EventBus.getDefault().unregister(this);
        presenter.clear();
    }

    /**
     * Linear search of the cart by goodsid; returns the index of the first match or -1, so equal
     * ids count as the same product even when the entity objects differ.
     */
    private int containerGoods(LocalGoodsEntity goods){
        int size = ListUtils.getSize(selectGoodsList);
        for(int i=0;i<size;i++){
            if(selectGoodsList.get(i).getGoodsid().equals(goods.getGoodsid())){
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置adapter
     * @param list
     */
    @Override
    public void setAdapter(ArrayList<GoodsListEntity> list) {

        // Each load builds a fresh adapter and wires its two callbacks: holder clicks start the
        // fly-to-cart animation, and quantity changes update the cart.
        sectionedAdapter = new LocalGoodsListAdapter(getApplicationContext(),list);
        sectionedAdapter.SetOnSetHolderClickListener(new LocalGoodsListAdapter.HolderClickListener() {
            @Override
            public void onHolderClick(Drawable drawable,int[] start_location) {
                doAnim(drawable, start_location);
            }
        });

        sectionedAdapter.setCallBackListener(new LocalGoodsListAdapter.OnCallBackListener() {
            @Override
            public void updateGoods(LocalGoodsEntity goods, int nums, String action) {

                // A product already in the cart gets its stored entry's quantity updated, or is
                // removed when nums reaches 0; a product not yet in the cart is only added for
                // action "add", so other actions on unknown goods change nothing. Totals are
                // recomputed after every change.
                int index = containerGoods(goods);
                if(index != -1){//包含
                    if(nums == 0){
                        goods.setNums(0);
                        selectGoodsList.remove(index);
                    }else{
                        selectGoodsList.get(index).setNums(nums);
                    }
                }else{
                    if(action.equals("add")) {
                        goods.setNums(nums);
                        selectGoodsList.add(goods);
                    }
                }
                updateGoodsInfo();

            }
        });

        // Titles are taken from the sections in list order, so category position i matches adapter
        // section i.
        categoryList.clear();
        int size = ListUtils.getSize(list);
        for(int i=0;i<size;i++){
            categoryList.add(list.get(i).getTitle());
        }

        goodsListView.setAdapter(sectionedAdapter);

        categoryListView.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.categorize_item, categoryList));

        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                // Suppresses the highlight update from the scroll that setSelection below
                // triggers, leaving the clicked category highlighted.
                isScroll = false;
                // Only rows on screen exist as children, so child i is matched to adapter position
                // i + getFirstVisiblePosition(); white marks the selected row and 0 clears the
                // background.
                for (int i = 0; i < categoryListView.getChildCount(); i++) {
                    if (i + categoryListView.getFirstVisiblePosition() == position) {
                        categoryListView.getChildAt(i).setBackgroundColor(Color.rgb(255, 255, 255));
                    } else {
                        categoryListView.getChildAt(i).setBackgroundColor(0);
                    }
                }

                // Flat list position of the chosen section: every earlier section contributes its
                // item count plus one row. With sections of 3 and 4 items, position 2 gives
                // (3+1)+(4+1) = 9.
                int rightSection = 0;
                for (int i = 0; i < position; i++) {
                    rightSection = rightSection + sectionedAdapter.getCountForSection(i) + 1;
                }
                goodsListView.setSelection(rightSection);

            }
        });

        // 列表界面滚动时对应的主菜单颜色变化
        goodsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Highlights the category whose section holds the first visible goods row, using
                // the same mapping of on-screen child i to position i + getFirstVisiblePosition().
                if (isScroll) {
                    for (int i = 0; i < categoryListView.getChildCount(); i++) {
                        if (i + categoryListView.getFirstVisiblePosition() == sectionedAdapter.getSectionForPosition(firstVisibleItem)) {
                            categoryListView.getChildAt(i).setBackgroundColor(Color.rgb(255, 255, 255));
                        } else {
                            categoryListView.getChildAt(i).setBackgroundColor(0);
                        }
                    }
                } else {
                    // After one skipped scroll callback, normal syncing resumes.
                    isScroll = true;

                }

            }
        });
    }

    /**
     * Recomputes count, total price and carrier fee from the cart, stores total and fee for
     * clickCommitBtn, then redraws the footer.
     */
    private void updateGoodsInfo(){

        int size = ListUtils.getSize(selectGoodsList);

        int nums = getNum();

        totalPrice = getTotalPrice(size);

        carrierFee = getCarrierFee(totalPrice,distFee,freeline);

        updateGoodsView(totalPrice, nums,carrierFee,""+freeline);
    }
    //获取商品的总件数
    private int getNum(){
        // Sums the quantities of all cart entries; the result is 0 for an empty cart.
        int size = ListUtils.getSize(selectGoodsList);

        int nums = 0;

        if(size > 0){
            for(int i=0;i<size;i++){
                nums += selectGoodsList.get(i).getNums();
            }
        }
        return nums;
    }

    /**
     * Only changes text; freeline arrives as the string form of the double, so 50.0 is shown as
     * "50.0".
     */
    private void updateGoodsView(String totalPrice,int nums,String carrirFee,String freeline){

        priceTxt.setText("￥"+totalPrice);
        goodsNumsTxt.setText("(共" + nums + "件商品)");
        if(carrirFee.equals("0.00")){

            carrierFeeTxt.setText("共"+carrirFee+"运费,"+"满"+freeline+"免运费");
        }else {

            carrierFeeTxt.setText("共" + carrirFee + "运费," + "满" + freeline + "免运费");
        }

    }
    /**
     * Returns "0.00" for an empty cart; otherwise it accumulates price times quantity for each
     * entry through NumberUtil's string add and multiply.
     */
    private String getTotalPrice(int size){

        if(size == 0 ){
            return "0.00";
        }else{
            String total = "0.00";
            for(LocalGoodsEntity goods:selectGoodsList){
               total = NumberUtil.add(total, NumberUtil.multiply(goods.getPrice(),""+goods.getNums()));
            }
           return total;
        }
    }

    /**
     * A freeLine of 0 yields "0.00" outright; otherwise delivery is free once the total reaches
     * the threshold and costs carryFee below it. With freeLine 50 and carryFee 5.0, a total of
     * "30.00" returns "5.0" and "50.00" returns "0.00".
     */
    private String getCarrierFee(String totalPrice,double carryFee,double freeLine){

       if(freeLine == 0){
           return "0.00";
       }
        if(Double.parseDouble(totalPrice) >= freeLine){

            return "0.00";

        }
        return carryFee+"";
    }


    /**
     * Every state except success hides the goods body so only the loading view shows.
     */
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String err) {
        loadingView.showErrorDataView(err);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String err) {
        loadingView.showErrorNetView(err);
        bodyLayout.setVisibility(View.GONE);

    }

    /**
     * Called once goods are loaded; it restores the body that the other states hide.
     */
    @Override
    public void showSuccessView() {

        loadingView.showSuccessView();
        bodyLayout.setVisibility(View.VISIBLE);

    }


}
