/*
 * Lists a user's receiving addresses. Each row shows the name, ID type and number, a phone, the
 * address and a default marker, with edit, modify and delete buttons. When initConfig enables
 * isMikigooBuy, rows get a selectable background, a check image marks the address whose id equals
 * selectedId, and tapping a row reports it. checkboxMap keeps that check state by row position and
 * is rebuilt by inteCheckboxMap from defaultAddressId, so it has to be rebuilt after rows move.
 * Clicks go through OnButtonClickListener, which maps an action code to an
 * AddressItemClickListener method; deleting first asks for confirmation in a dialog.
 */
package com.jaltetec.zhijiake.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.PubAlert;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收货地址适配器
 */
public class PayAddressAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AddressEntity> list;
    /**
     * Id of the address shown as chosen. After initConfig it is never null, because an empty
     * selectedId is stored as "".
     */
    private String defaultAddressId;
    private boolean isMikigooBuy;
    /**
     * Maps each row position to whether that row is the chosen address. It is replaced with a new
     * map on each inteCheckboxMap call.
     */
    public HashMap<Integer, Boolean> checkboxMap = new HashMap<Integer, Boolean>();

    public PayAddressAdapter(Context mContext, ArrayList<AddressEntity> list) {
       this.context = mContext;
       this.list = list;
    }

    /**
     * 初始化设置
     * @param isMikigooBuy boolean是否商城购物流程
     * @param selectedId    用户选择的地址id
     */
    public void initConfig(boolean isMikigooBuy, String selectedId) {
        // Call this after the list is in place, because the check map is built from the rows
        // present at that moment.
        this.isMikigooBuy = isMikigooBuy;
        defaultAddressId = StringUtils.isEmpty(selectedId) ? "" : selectedId;

        inteCheckboxMap();
    }

    /**
     * 初始化地址选择状态
     */
    public void inteCheckboxMap() {
        // A new map replaces the old one, so entries for positions beyond a shorter list do not
        // linger.
        checkboxMap = new HashMap<>();
        int size = getCount();
        for (int i = 0; i < size; i ++) {
            AddressEntity entity =  list.get(i);
            // Example: with selectedId "12", a row whose address_id is 12 turns into "12", matches
            // and maps to true; every other row maps to false.
            boolean isSame = StringUtils.isEquals(defaultAddressId, "" + entity.address_id);
            checkboxMap.put(i, isSame);
        }
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    public ArrayList<AddressEntity> getAddressList() {
        return list;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }



    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.property_receiver_addresses, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // 设置顶部线的显示
        if (position == 0) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }

        AddressEntity entity = (AddressEntity) getItem(position);
        String address = entity.address;
        String name = entity.username;
        String mobile = entity.mobile;
        String phone = entity.tel;
        String identityNum = entity.cardno;
        String identityType = entity.idtype;
        // When is_default is 0 the marker is hidden but keeps its space (INVISIBLE); it is shown
        // for any other value.
        if (entity.is_default == 0) {
            holder.defaultImg.setVisibility(View.INVISIBLE);
        } else {
            holder.defaultImg.setVisibility(View.VISIBLE);
        }

        holder.nameText.setText(StringUtils.getNoEmpty(name));
        holder.typeTxt.setText(StringUtils.getNoEmpty(identityType));
        holder.numberTxt.setText(StringUtils.getNoEmpty(identityNum));

        // The mobile number is preferred. tel is shown only when mobile is empty and tel is not;
        // for example, mobile "" with tel "5551234" shows "5551234".
        String phoneString = mobile;
        if (StringUtils.isEmpty(mobile) && !StringUtils.isEmpty(phone)) {
            phoneString = phone;
        }
        holder.mobileTxt.setText(StringUtils.getNoEmpty(phoneString));

        // The background and the check image are touched only in isMikigooBuy mode. Outside that
        // mode this code leaves imageView's visibility as the layout set it.
        if (isMikigooBuy) {
            view.setBackgroundResource(R.drawable.list_item_white_grey_bg);
            // The containsKey check prevents unboxing a null for a position missing from the map,
            // such as a row added after the map was built.
            if (checkboxMap != null && checkboxMap.containsKey(position) && checkboxMap.get(position)) {
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.INVISIBLE);
            }
        }

        holder.addressText.setText(StringUtils.getNoEmpty(address));

        // New listeners are made on every call so a recycled row reports its current position and
        // entity. The codes are 0 for editing the identity, 1 for editing the address, 2 for
        // deleting and 3 for picking the row.
        holder.editImage.setOnClickListener(new OnButtonClickListener(0, position, entity));
        holder.modifyImage.setOnClickListener(new OnButtonClickListener(1, position, entity));
        holder.deleteImage.setOnClickListener(new OnButtonClickListener(2, position, entity));
        // The whole-row click is wired only in isMikigooBuy mode.
        if (isMikigooBuy) {
            holder.bodyLayout.setOnClickListener(new OnButtonClickListener(3, position, entity));
        }

        return view;
    }

    /**
     * 删除地址
     * @param position
     */
    public void removeAddress(int position) {
        // get throws for a position outside the list. remove(entity) removes the first element
        // equal to it. Neither notifyDataSetChanged nor inteCheckboxMap is called here.
        AddressEntity entity = list.get(position);
        if (entity != null) {
            list.remove(entity);
        }

    }

    /**
     * Captures the action code, position and entity at the time the row is bound, and dispatches
     * on the code when clicked.
     */
    class OnButtonClickListener implements View.OnClickListener {
        private AddressEntity entity;
        private int position;
        private int action;

        public OnButtonClickListener(int action, int position, AddressEntity entity) {
            this.position = position;
            this.action = action;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            // Without a registered listener a click does nothing. When
            // Constant.isFastDoubleClick() reports true, the click is also dropped.
            if (addressItemClickListener == null) {
                return;
            }
            if (Constant.isFastDoubleClick()) {
                return;
            }

            if (action == 0) {
                addressItemClickListener.clickEditIndentityBtn(position, entity);
            } else if (action == 1) {
                addressItemClickListener.clickEditAddressBtn(position, entity);
            } else if (action == 2) {
                // The dialog is kept in the shared field so the confirm callback can dismiss it.
                // The delete callback runs only from that confirm handler.
                dialog = PubAlert.showExitAlert(context, "提醒",
                        "确定要删除收货地址吗？", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                addressItemClickListener.clickDeleteAddressBtn(position, entity);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
            } else if (action == 3) {
                addressItemClickListener.clickAddressItem(entity);
            }



        }
    }

    /**
     * Callbacks the hosting screen implements to act on row buttons. The position is the row index
     * at the time the row was bound.
     */
    public interface AddressItemClickListener {
        public void clickEditIndentityBtn(int position, AddressEntity entity);
        public void clickEditAddressBtn(int position, AddressEntity entity);
        public void clickDeleteAddressBtn(int position, AddressEntity entity);
        public void clickAddressItem(AddressEntity entity);
    }

    AddressItemClickListener addressItemClickListener;

    public void setOnAddressItemClickListener(AddressItemClickListener listener) {
        this.addressItemClickListener = listener;
    }

    /**
     * Holds the most recent delete-confirmation dialog opened from any row.
     */
    private Dialog dialog;

    /**
     * Its fields are filled by PayAddressAdapter$ViewHolder$$ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    protected static class ViewHolder {
        @Bind(R.id.property_receiver_address_item_text)
        TextView addressText;
        @Bind(R.id.property_receiver_address_item_name)
        TextView nameText;
        @Bind(R.id.property_receiver_address_edit_button)
        ImageView editImage;
        @Bind(R.id.property_receiver_address_top_line)
        View lineView;
        @Bind(R.id.property_receiver_address_delete_button)
        ImageView deleteImage;
        @Bind(R.id.property_receiver_address_item_tel)
        TextView mobileTxt;
        @Bind(R.id.property_receiver_address_modify_button)
        ImageView modifyImage;
        @Bind(R.id.property_receiver_address_default_img)
        ImageView defaultImg;

        @Bind(R.id.property_receiver_address_view_layout)
        LinearLayout bodyLayout;
        @Bind(R.id.property_receiver_address_item_img)
        ImageView imageView;

        @Bind(R.id.property_receiver_address_number_txt)
        TextView numberTxt;
        @Bind(R.id.property_receiver_address_type_txt)
        TextView typeTxt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
