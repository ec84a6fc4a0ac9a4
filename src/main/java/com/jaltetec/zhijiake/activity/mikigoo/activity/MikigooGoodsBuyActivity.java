/*
 * Shows one product taken from the "goodsInfo" extra, lets the user choose a quantity, and turns
 * the result into an order line for either direct purchase or the cart. initData reads the intent
 * extras, fills the header and sets the quantity to "1". setPriceText is the shared recompute step
 * that the text watcher, initView, the +/- buttons and the attribute radio clicks all call. It
 * writes spec_id, spec_info and product_price back into entity and refreshes the stock and price
 * texts. selectList and storage carry the attribute choice and the stock between these calls, and
 * commitBtnClick validates against them. commitBtnClick then either starts
 * MikigooPaymentDetailActivity or merges entity into the cart list kept by MikigooGoodsModel.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSearchEntity;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooSellerEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.GoodsAttrEntity;
import com.jaltetec.zhijiake.entity.SpecPriceEntity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.MyLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 属性选择界面
 */
public class MikigooGoodsBuyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The product being bought. initView, setPriceText and commitBtnClick all read and write its
     * fields, so it must be set before any of them runs.
     */
    private MikigooGoodsEntity entity;

    @Bind(R.id.goods_attr_commit_button)
    Button commitButton;
    @Bind(R.id.goods_attr_image)
    ImageView goodImage;
    @Bind(R.id.goods_attr_name_text)
    TextView goodNameText;
    @Bind(R.id.goods_attr_price_text)
    TextView goodPriceText;
    @Bind(R.id.goods_attr_num_edit)
    EditText goodNumEdit;
    @Bind(R.id.goods_attr_stock_num_text)
    TextView goodStoreText;
    @Bind(R.id.goods_attr_layout)
    LinearLayout prodAttrLayout;
    @Bind(R.id.goods_attr_total_price_layout)
    LinearLayout totalPriceLayout;
    @Bind(R.id.goods_attr_total_price_txt)
    TextView totalPriceText;
    @Bind(R.id.goods_attr_num_reduce_button)
    Button numReduceButton;
    @Bind(R.id.goods_attr_num_increase_button)
    Button numIncreaseBtn;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;


    private String titleName;
    /**
     * Mirrors the quantity box. The text watcher and the +/- handlers reparse it from the text, so
     * the text is what counts.
     */
    private int count = 1;// 购买数量
    private String skuNo;// 商品id
    /**
     * Stock as text, filled only by setPriceText's non-promotion branch. It stays null until then,
     * and getStrToInt treats null as 0.
     */
    private String storage;// 库存
    /**
     * One Bundle per attribute row, in row order, with the keys attrName, selectId and
     * selectAttrName; setPriceText joins them in this order.
     */
    private ArrayList<Bundle> selectList = new ArrayList<Bundle>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ecom_goods_attr_layout);
    }

    @Override
    protected void findView() {
        // Binds through the generated ViewBinder; this must happen before initData touches any
        // bound view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; this lets finishView receive the
        // "finish_goods_buy_view" event.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        titleName = intent.getStringExtra("title");
        skuNo = intent.getStringExtra("sku_no");
        entity = (MikigooGoodsEntity) intent.getSerializableExtra("goodsInfo");
        if(entity!=null){
            // The sku_no extra overrides spec_id here; setPriceText overwrites spec_id again
            // later.
            entity.spec_id = skuNo;
        }
        titleText.setText(titleName);
        commitButton.setText(titleName);
        // setText fires the text watcher, so textChangeListener runs setPriceText once here,
        // before initView adds any attribute rows.
        goodNumEdit.setText("1");
        initView(entity);
    }

    @OnTextChanged(R.id.goods_attr_num_edit)
    void textChangeListener() {
        // Empty text is skipped, so clearing the box keeps the previous count. Integer.parseInt
        // throws NumberFormatException if the text is not an integer.
        String num = goodNumEdit.getText().toString().trim();
        if (!StringUtils.isEmpty(num)) {
            count = Integer.parseInt(num);
            // The reduce button is disabled only at exactly 1; any other parsed value enables it.
            numReduceButton.setEnabled(count != 1);
            setPriceText();
        }
    }

    /**
     * Splits on "-" and trims each part, so " 12 - 7" becomes ["12", "7"]; null or empty input
     * gives an empty list. Entries line up by index with the attribute rows in initView.
     */
    private ArrayList<String> getDefaultAttrList(String attr_info) {
        LogUtils.e("默认的商品:" + attr_info);
        ArrayList<String> arrayList = new ArrayList<String>();
        if (!StringUtils.isEmpty(attr_info)) {
            String[] strings = attr_info.split("-");
            for (int i = 0; i < strings.length; i++) {
                arrayList.add(strings[i].toString().trim());
            }
        }
        return arrayList;
    }

    /**
     *  主要的数据
     * @param entity 接口数据实体类
     */
    private void initView(MikigooGoodsEntity entity) {
        String productName = entity.store_name;
        goodNameText.setText(StringUtils.getNoEmpty(productName));
        String imgUrl = entity.img;
        ImageLoader imageLoader = ImageLoader.getImageLoader();
        imageLoader.showNetImage(getApplicationContext(), imgUrl, goodImage, R.drawable.property_logo);

        // The row count comes from ListUtils.getSize of attrList. Each row adds one Bundle to
        // selectList and one inflated view to prodAttrLayout.
        ArrayList<GoodsAttrEntity> attrList = null;// 商品属性集合
        int AttrNums = ListUtils.getSize(attrList);
        ArrayList<String> defAttrList = getDefaultAttrList(entity.spec_info);
        for (int i = 0; i < AttrNums; i++) {
            GoodsAttrEntity attrEntity = attrList.get(i);
            String attrName = attrEntity.getName();
            View itemView = LayoutInflater.from(this).inflate(R.layout.goods_shape_layout, null);
            TextView textView = (TextView) itemView.findViewById(R.id.goods_shape_name_text);
            textView.setText(attrName);

            Bundle bundle = new Bundle();
            bundle.putString("attrName", attrName);
            // The Bundle is added before setLayoutView, because setLayoutView writes the default
            // choice into selectList.get(i).
            selectList.add(bundle);

            MyLayout myLayout = (MyLayout) itemView.findViewById(R.id.goods_shape_linearLayout);
            // defAttrList.get(i) needs spec_info to hold at least as many "-" parts as there are
            // attribute rows.
            setLayoutView(myLayout, attrEntity, i, defAttrList.get(i));
            prodAttrLayout.addView(itemView);// 把价格属性添加到当前界面
        }
        // Runs after all rows exist, so the joined selection covers every row.
        setPriceText();
    }

    /**
     * 每一个商品属性的处理
     * @param myLayout 商品属性框
     * @param entity 商品属性实体类
     * @param i 第几个属性
     * @param defId 默认选中的属性id
     */
    private void setLayoutView(MyLayout myLayout, GoodsAttrEntity entity, int i, String defId) {
        // Builds one RadioButton per value. Tag j indexes both attrRadio and entity.getValue(),
        // and RadioButtonClickListener depends on both having the same order.
        ArrayList<GoodsAttrEntity> attrChList = entity.getValue();
        int AttrNums = ListUtils.getSize(attrChList);
        ArrayList<RadioButton> attrRadio = new ArrayList<RadioButton>();
        for (int j = 0; j < AttrNums; j++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.goods_shape_grid_item, null);
            RadioButton basicAttrName = (RadioButton) itemView.findViewById(R.id.goods_shape_grid_item_text);
            GoodsAttrEntity goodsAttrEntity = attrChList.get(j);
            String name = goodsAttrEntity.getName();
            basicAttrName.setText(name);
            String id = goodsAttrEntity.getId();
            // defId must be non-null. The value whose id equals defId starts checked, and its id
            // and name are stored in row i's Bundle.
            if (defId.equals(id)) {
                basicAttrName.setChecked(true);
                selectList.get(i).putString("selectId", goodsAttrEntity.getId());
                selectList.get(i).putString("selectAttrName", goodsAttrEntity.getName());
            } else {
                basicAttrName.setChecked(false);
            }
            basicAttrName.setTag(j);
            attrRadio.add(basicAttrName);
            // Each button gets its own listener, but all of them share attrRadio. That list keeps
            // growing during this loop, so once the loop ends every listener sees the whole row.
            basicAttrName.setOnClickListener(new RadioButtonClickListener(attrRadio, entity));
            myLayout.addView(itemView);
        }
    }

    /**
     * 商品属性的总价格，并带有商品属性是否选中
     */
    private void setPriceText() {
        String attrId = "";
        String attrTitle = "";
        if (ListUtils.isEmpty(selectList)) {
            attrId = "";
            attrTitle = "";
        } else {
            // Joins selectId values with "-" and builds "name:value  " per row. For example, rows
            // Color→12 (red) and Size→7 (M) give "12-7" and "Color:red  Size:M  ". A row with no
            // selection contributes "null", because getString returns null and StringBuffer
            // appends it as "null".
            StringBuffer appendAttrId = new StringBuffer();
            StringBuffer appendAttrTitle = new StringBuffer();
            boolean isAppend = false;
            for (Bundle bundle : selectList) {
                if (isAppend) {
                    appendAttrId.append("-");
                } else {
                    isAppend = true;
                }
                appendAttrId.append(bundle.getString("selectId"));
                appendAttrTitle.append(bundle.getString("attrName"));
                appendAttrTitle.append(":");
                appendAttrTitle.append(bundle.getString("selectAttrName"));
                appendAttrTitle.append("  ");
            }
            attrId = appendAttrId.toString();
            attrTitle = appendAttrTitle.toString();
        }
        // These joined values are written first. A matching spec-price entry then replaces spec_id
        // with its own id.
        entity.spec_id = attrId;
        entity.spec_info = attrTitle;
        SpecPriceEntity attrEntity = null;
        if(!ListUtils.isEmpty(selectList)){
           // A match also clears product_price, so the promotion branch below would show an empty
           // price.
           attrEntity = getAttrEntity(attrId);
            if(attrEntity!=null){
                entity.spec_id = attrEntity.getSpec_id();
                entity.product_price = "";
            }
        }
        String price = "";// 初始化商品价格空
        // is_promote must be non-null. Inside the promotion branch, the start and end fields must
        // parse as longs; they are compared with the current epoch seconds. Both inside and
        // outside the window, price comes from product_price.
        if (entity.is_promote.equals("1")) {// 判断是在促销期
            long time = System.currentTimeMillis() / 1000L;
            String start_date = entity.promote_start_date;
            String end_date = entity.promote_end_date;
            if (time >= Long.parseLong(start_date) && time <= Long.parseLong(end_date)) {
                price = entity.product_price;
            } else {// 不在促销期
                price = entity.product_price;
            }
            // storage is not refreshed in the promotion branch, so the stock text shows whatever
            // storage already held.
            if (!StringUtils.isEmpty(storage) && !storage.equals("0")){
                goodStoreText.setText("(库存" + storage + "件)");
            }else{
                goodStoreText.setText("(库存不足)");
            }
        } else {// 不在促销期
            if (!ListUtils.isEmpty(selectList)) {
                // With attribute rows, price and stock come from the matched spec entry. With no
                // match, price becomes "0.00" and storage becomes "0", which commitBtnClick then
                // rejects as out of stock.
                if (attrEntity != null) {
                    price = attrEntity.getPrice();
                    storage = attrEntity.getStorage();
                    LogUtils.e("price:" + price + ";");
                    LogUtils.e("storage:" + storage + ";");
                    if (!StringUtils.isEmpty(storage) && !storage.equals("0")) {
                        goodStoreText.setText("(库存" + storage + "件)");
                    } else {
                        goodStoreText.setText("(库存不足)");
                    }
                } else {
                    storage = "0";
                    price = "0.00";
                    goodStoreText.setText("(库存不足)");
                }
            } else {
                // With no attribute rows, price is the product's own price and storage stays
                // unchanged.
                price = entity.product_price;
                if (!StringUtils.isEmpty(storage) && !storage.equals("0")) {
                    goodStoreText.setText("(库存" + storage + "件)");
                } else {
                    goodStoreText.setText("(库存不足)");
                }
            }
        }
        goodPriceText.setText(Constant.getStr(R.string.money_flag) + price);
        // Saved back so the order or cart entry carries the unit price that is shown on screen.
        entity.product_price = price;

        // 计算本商品的总价:
        String finalPrice = NumberUtil.multiply(price, goodNumEdit.getText().toString().trim());
        totalPriceText.setText(Constant.getStr(R.string.money_flag) + finalPrice);
        totalPriceLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取属性实体
     */
    private SpecPriceEntity getAttrEntity(String attrId) {
        // Compares attrId with each key of the map iterated here and keeps the value of the
        // matching key; if nothing matches, the result stays null.
        SpecPriceEntity attrEntity = null;
        for (Iterator<Map.Entry<String, SpecPriceEntity>> it = ((Map<String, SpecPriceEntity>)null).entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, SpecPriceEntity> entry = it.next();
            String key = entry.getKey();
            if (attrId.equals(key)) {
                attrEntity = ((Map<String, SpecPriceEntity>)null).get(key);
            }
        }
        return attrEntity;
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick() {
        finish();
    }

    @OnClick(R.id.goods_attr_num_reduce_button)
    void reduceButtonClick() {
        // Reads count from the box when it is not empty. The decrement happens only above 1, so 1
        // is the floor. setText also triggers textChangeListener, so setPriceText runs twice on a
        // decrement.
        if (!goodNumEdit.getText().toString().equals("")) {
            count = Integer.parseInt(goodNumEdit.getText().toString());
        }
        if (count > 1) {
            count = count - 1;
            goodNumEdit.setText(count + "");
            // Moves the cursor to the end of the new number.
            goodNumEdit.setSelection(goodNumEdit.getText().length());
        }
        setPriceText();
        numIncreaseBtn.setEnabled(true);
    }

    @OnClick(R.id.goods_attr_num_increase_button)
    void increaceBtnClick() {
        if (!goodNumEdit.getText().toString().equals("")) {
            count = Integer.parseInt(goodNumEdit.getText().toString());
        }
        // 999 is the ceiling. At 998 a click gives 999 and the button stays enabled; the next
        // click at 999 disables it. A typed value above 999 matches neither branch, and count
        // stays unchanged.
        if (count < 999) {
            numIncreaseBtn.setEnabled(true);
            count++;
            goodNumEdit.setText(count + "");
            goodNumEdit.setSelection(goodNumEdit.getText().length());
        } else if (count == 999) {
            numIncreaseBtn.setEnabled(false);
        }
        setPriceText();
    }

    @OnClick(R.id.goods_attr_commit_button)
    void commitBtnClick() {
        // Returns early when Constant.isFastDoubleClick reports a repeated tap, so one order is
        // not submitted twice.
        if (Constant.isFastDoubleClick()) {
            return;
        }
        ArrayList<MikigooGoodsEntity> sellerList = new ArrayList<MikigooGoodsEntity>();// 用来保存本次订单的数据
        String goods_num = goodNumEdit.getText().toString().trim();// 本次需要购买的数量
        // Set before validation, so entity holds the typed quantity even when the checks below
        // reject it.
        entity.product_number = goods_num;
        // The checks run in this order: quantity at least 1, stock not zero (null or empty storage
        // counts as zero), then quantity not above stock. For example, storage "5" with quantity
        // "6" shows the third toast.
        if(getStrToInt(goods_num) < 1){
            CustomToast.showToast(getApplicationContext(),"购买数量不能小于1",false);
            return;
        }

        if(getStrToInt(storage) == 0){
            CustomToast.showToast(getApplicationContext(),"没有库存",false);
            return;
        }
        if(getStrToInt(goods_num) > getStrToInt(storage)){// 购买的数量大于库存
            CustomToast.showToast(getApplicationContext(),"购买数量不能超过库存",false);
            return;
        }
        String total_price = totalPriceText.getText().toString().trim();
        // Drops the first character, which is the currency flag that setPriceText prepends. This
        // assumes money_flag is a single character.
        total_price = total_price.substring(1, totalPriceText.length()); // 本次总的钱数
        // Wraps entity as the one item of the seller's goods_list, with carriage fixed at "0.00".
        MikigooSellerEntity sellerEntity = new MikigooSellerEntity();
        sellerEntity.store_name = entity.store_name;
        sellerEntity.store_id = entity.store_id;
        sellerEntity.seller_carriage = "0.00";
        sellerList.add(entity);
        sellerEntity.goods_list = sellerList;
        // Only this exact title selects direct purchase; every other title takes the cart path.
        if (titleName.equals("立即购买")) { // 立即购买
            ArrayList<MikigooSellerEntity> buyList = new ArrayList<>();// 用来保存本次订单的数据
            buyList.add(sellerEntity);
            Intent orderIntentLi = new Intent(getApplicationContext(), MikigooPaymentDetailActivity.class);
            orderIntentLi.putExtra("flag", "buy");
            orderIntentLi.putExtra("sellerList", buyList);
            orderIntentLi.putExtra("totalPrice", total_price);
            startActivity(orderIntentLi);
        } else {// 加入购物车
            // Merges the product into the stored cart list and saves the whole list back.
            ArrayList<MikigooSellerEntity> allList = MikigooGoodsModel.getSelectGoodsInfo();
            if (ListUtils.isEmpty(allList)) {// 购物车为空,把商品添加进去
                ArrayList<MikigooSellerEntity> addList = new ArrayList<MikigooSellerEntity>();
                addList.add(sellerEntity);
                MikigooGoodsModel.saveSelectGoodsInfo( addList);
            } else {// 购物车不为空
                int sellerNums = ListUtils.getSize(allList);
                String attrId = entity.spec_id;
                String buyPid = entity.pid +"";
                int sellerIndex = -1;
                int goodsIndex = -1;
                // Finds the seller by store_id. Inside that seller, an item matches by pid plus
                // spec_id when the stored spec_id is non-empty, and by pid alone otherwise. A
                // later match overwrites goodsIndex, so the last match wins.
                for (int i = 0; i < sellerNums; i++) {
                    MikigooSellerEntity bean = allList.get(i);
                    if (sellerEntity.store_id.equals(bean.store_id)) {// 购物车中已经包含了本次的商家
                        List<MikigooGoodsEntity> goodsList = bean.goods_list;
                        int goodsNums = ListUtils.getSize(goodsList);
                        for (int j = 0; j < goodsNums; j++) {
                            MikigooGoodsEntity goodsEntity = goodsList.get(j);
                            String pid = goodsEntity.pid + "";
                            String selectAttrId = goodsEntity.spec_id;
                            if (selectAttrId != null && !selectAttrId.equals("")) {
                                if (buyPid.equals(pid) && attrId.equals(selectAttrId)) {
                                    goodsIndex = j;
                                }
                            } else if (buyPid.equals(pid)){// 不带有属性商品
                                goodsIndex = j;
                            }
                        }
                        sellerIndex = i;
                    }
                }
                // No seller match appends the new seller entry. A seller match without an item
                // match appends entity to that seller. When both match, the quantities are added
                // as strings, for example "2" + "3" through NumberUtil.add.
                if (sellerIndex == -1) { // 对应商家不存在,并且对应的商品也不存在
                    allList.add(sellerEntity);
                } else {
                    if (goodsIndex == -1) {// 商品不存在
                        allList.get(sellerIndex).goods_list.add(this.entity);
                    }else{// 商家 ,商品都还存在,更新数量
                        String sumNum = allList.get(sellerIndex).goods_list.get(goodsIndex).product_number;
                        String allSumNum = NumberUtil.add(goods_num, sumNum);
                        allList.get(sellerIndex).goods_list.get(goodsIndex).product_number = allSumNum;
                    }
                }
                MikigooGoodsModel.saveSelectGoodsInfo( allList);
            }
            CustomToast.showToast(getApplicationContext(), "添加成功!",true);
            // Only the cart path closes the screen here. The buy path stays open until a
            // "finish_goods_buy_view" event arrives with true.
            finish();
        }
    }

    /**
     * Null or empty text counts as 0; other text goes straight to Integer.parseInt.
     */
    private int getStrToInt(String number) {
        if (StringUtils.isEmpty(number)) {
            return 0;
        }
        return Integer.parseInt(number);
    }

    @Subscriber(tag="finish_goods_buy_view")
    void finishView(boolean flag){
        if(flag){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the event bus stops delivering to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {}

    /**
     * Makes the buttons of one attribute row act as a single-choice group, and records the choice
     * in selectList.
     */
    private class RadioButtonClickListener implements View.OnClickListener {
        ArrayList<RadioButton> buttonList;
        GoodsAttrEntity attrEntity;

        public RadioButtonClickListener(ArrayList<RadioButton> attrRadio,
                                        GoodsAttrEntity entity) {
            buttonList = attrRadio;
            attrEntity = entity;
        }

        @Override
        public void onClick(View view) {
            // The tag is the index j set in setLayoutView.
            int clickTag = (Integer) view.getTag();
            RadioButton clickButton = buttonList.get(clickTag);
            int radioNums = ListUtils.getSize(buttonList);
            // Acts only if the button is checked after the tap. It copies the chosen value's id
            // and name into every Bundle whose attrName equals this row's name, then unchecks the
            // rest of the row. setPriceText runs in either case.
            if (clickButton.isChecked()) {
                String attrTitle = attrEntity.getName();
                for (Bundle bundle : selectList) {
                    if (attrTitle.equals(bundle.getString("attrName"))) {
                        bundle.putString("selectId", attrEntity.getValue().get(clickTag).getId());
                        bundle.putString("selectAttrName", attrEntity.getValue().get(clickTag).getName());
                    }
                }
                for (int i = 0; i < radioNums; i++) {
                    if (i != clickTag) {
                        buttonList.get(i).setChecked(false);
                    } else {
                        buttonList.get(i).setChecked(true);
                    }
                }
            }
            setPriceText();
        }
    }

}
