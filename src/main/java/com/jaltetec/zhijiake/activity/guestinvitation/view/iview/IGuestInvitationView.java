/*
 * Contract for a guest-invitation screen that a caller drives. The caller can show toasts and an
 * address, bind, append to or refresh the list, end refresh and load-more states, and open other
 * screens from intents it has already built. Loading states come from IBaseLoadingView.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.GuestInvitationListEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IGuestInvitationView extends IBaseLoadingView {


    public void showToast(String msg);

    public void setAdapter(ArrayList<GuestInvitationListEntity> data);

    public void setLoadMoreView(boolean isLoadMore);

    public void showAddress(String address);

    public void showAddressView(int visibity);

    public void stepToNewZxing(Intent intent);

    public void stepToDetail(Intent intent);

    public void stopRefresh();

    public void stopLoadMore();

    public void loadMoreData(ArrayList<GuestInvitationListEntity> newData);

    public void updateListView(ArrayList<GuestInvitationListEntity> data);

}
