/*
 * A form for entering a buyer's name, phone and note against one second-hand item and sending them
 * through SecondHandSellModel. initData reads the item from the launching Intent, creates the
 * model and writes the current time into buyerTime. add ignores fast repeat taps. commitReport
 * requires a non-empty name and phone before passing the fields and the item's row_id to the
 * model. showLoadingDialog and disDialog keep at most one progress dialog open at a time.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.secondHandGoods.model.SecondHandSellModel;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SecondHandSellActivity extends BaseActivity {
    @Bind(R.id.buyer_name)
    EditText buyerName;
    @Bind(R.id.buyer_phone)
    EditText buyerPhone;
    @Bind(R.id.buyer_time)
    TextView buyerTime;
    @Bind(R.id.buyer_content)
    EditText buyerContent;

    public int type;
    SecondHandSellModel secondHandSellModel;

    SecondHandGoodsEntiy entity;

    private ProgressDialog progressDialog;

    /**
     * The returned Intent carries no extras; the caller must add a serializable "entity" extra,
     * because commitReport reads entity.row_id.
     */
    public static Intent getInstance() {
        return new Intent(App.getInstance(), SecondHandSellActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_hand_sell);
    }

    @Override
    protected void findView() {
        // Binding needs the layout set in onCreate, so it must run after setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        entity = (SecondHandGoodsEntiy) getIntent().getSerializableExtra("entity");
        secondHandSellModel = new SecondHandSellModel(this);
        // A display-only timestamp of when the form opened; commitReport does not read or send it.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        buyerTime.setText(sDateFormat.format(date));
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.preperty_fee_dialog_close_layout)
    void closs() {
        finish();
    }

    @OnClick(R.id.buyer_add)
    void add() {
        // commitReport runs only when isFastDoubleClick returns false, so a quick second tap does
        // not submit twice.
        if (!Constant.isFastDoubleClick()) {
            commitReport();
        }
    }

    public void commitReport() {

        String buyername = buyerName.getText().toString();
        String buyerphone = buyerPhone.getText().toString();
        // Content may be empty; only name and phone are checked.
        String buyercontent = buyerContent.getText().toString();

        if (StringUtils.isEmpty(buyername)) {
            CustomToast.showToast(getApplicationContext(), "请输入名称");
            return;
        }
        if (StringUtils.isEmpty(buyerphone)) {
            CustomToast.showToast(getApplicationContext(), "请输入电话");
            return;
        }

        secondHandSellModel.commitBuyersInfo(buyername, buyerphone, buyercontent, entity.row_id);

    }


    public void showLoadingDialog(String msg) {
        // Reuses an open dialog, so a second call keeps the first message; disDialog nulls the
        // field, so the next call creates a new dialog.
        if (progressDialog == null) {
            progressDialog = Constant.showDialog(this, "", msg);
        }

    }

    public void disDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
