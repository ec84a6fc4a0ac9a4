/*
 * Fills one list row per booking order: name, first picture, contact phone, first resource type,
 * status, booked time, amount, payment way and one action button. Clicks on the phone icon and the
 * action button are not handled here but forwarded through ItemClickListener. The owner must set
 * that listener before any row is tapped, because both click handlers call it directly. Multiple
 * booked times are shown in a shared dialog instead of in the row.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.SitebookNewOrderEntity;
import com.jaltetec.zhijiake.iview.IPickDialogListener;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.view.CancleOrderDialog;

/**
 * 类描述：新预约订单
 */
public class NewSiteBookOrderAdapter extends ViewHolderAdapter<NewSiteBookOrderHolder, SitebookNewOrderEntity> {

    private ItemClickListener itemClickListener;
    /**
     * One dialog is shared by all rows; it is created on the first tap and refilled with the
     * tapped row's times each time.
     */
    private CancleOrderDialog alertDialog;
    private Context context;

    public interface ItemClickListener {
        void payOrCancleOrComment(SitebookNewOrderEntity orderEntity);

        void callPhone(String phone);

    }

    public NewSiteBookOrderAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public NewSiteBookOrderHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sitebook_new_order_item, viewGroup, false);
        return new NewSiteBookOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(NewSiteBookOrderHolder newSiteBookOrderHolder, int position) {

        final SitebookNewOrderEntity entity = getDatas().get(position);

        newSiteBookOrderHolder.nameTxt.setText(entity.getName());

        // Stays an empty string when the order has no pictures, and is still passed to the loader.
        String imgUrl = "";
        if (ListUtils.getSize(entity.getPics()) > 0) {
            imgUrl = entity.getPics().get(0);
        }
        ImageLoader.getImageLoader().showNetImage(imgUrl, newSiteBookOrderHolder.img);
        newSiteBookOrderHolder.phoneTxt.setText(entity.getContact());
        newSiteBookOrderHolder.phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.callPhone(entity.getContact());
            }
        });

        String restypes = "";
        if (ListUtils.getSize(entity.getRestype()) > 0) {
            restypes = entity.getRestype().get(0);
        }
        newSiteBookOrderHolder.namesTxt.setText(restypes);

        newSiteBookOrderHolder.typetxt.setText(entity.getStatus_name());

        String times = "";

        // More than one time slot shows a prompt instead of the times, e.g. 3 slots → "day
        // 查看预订时间"; one slot shows that slot, and none leaves the day followed by a space.
        if (ListUtils.getSize(entity.getOrdertime()) > 1) {
            times = "查看预订时间";
        } else if (ListUtils.getSize(entity.getOrdertime()) == 1) {
            times += entity.getOrdertime().get(0);
        }

        newSiteBookOrderHolder.timeTxt.setText(entity.getOrderday() + " " + times);

        newSiteBookOrderHolder.priceTxt.setText(entity.getAmount());

        String payWays = "";
        // Only payway 1 gets the on-site label; every other value, 0 included, shows the second
        // label.
        if (entity.getPayway() == 1) {
            payWays = "现场支付";
        } else {
            payWays = "支付宝";
        }

        newSiteBookOrderHolder.typesTxt.setText(payWays);

        // 多个预订时间时显示图标，点击弹框查看全部时间
        if (ListUtils.getSize(entity.getOrdertime()) > 1) {
            newSiteBookOrderHolder.time_iconImg.setVisibility(View.VISIBLE);
        } else {
            newSiteBookOrderHolder.time_iconImg.setVisibility(View.GONE);
        }
        // Set again on every bind so a reused row opens the times of the order it now shows.
        newSiteBookOrderHolder.time_iconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog == null) {
                    alertDialog = new CancleOrderDialog(context, "预定时间", new IPickDialogListener() {
                        @Override
                        public void onListItemClick(int position, String Markbook) {

                        }
                    });
                }
                alertDialog.show();
                alertDialog.initListViewData(entity.getOrdertime());
            }
        });

        int operate = entity.getOperate();

        // Visibility is set only for operate 0 to 3; any other value leaves the text and
        // visibility the reused row had before.
        if (operate == 0) {
            newSiteBookOrderHolder.itemBtn.setVisibility(View.GONE);
        } else if (operate == 1) {
            newSiteBookOrderHolder.itemBtn.setText("去支付");
            newSiteBookOrderHolder.itemBtn.setVisibility(View.VISIBLE);
        } else if (operate == 2) {
            newSiteBookOrderHolder.itemBtn.setText("取消订单");
            newSiteBookOrderHolder.itemBtn.setVisibility(View.VISIBLE);
        } else if (operate == 3) {
            newSiteBookOrderHolder.itemBtn.setText("退款");
            newSiteBookOrderHolder.itemBtn.setVisibility(View.VISIBLE);
        }

        // Attached for every operate; with 0 the button is gone and cannot be tapped.
        newSiteBookOrderHolder.itemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.payOrCancleOrComment(entity);
            }
        });

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
