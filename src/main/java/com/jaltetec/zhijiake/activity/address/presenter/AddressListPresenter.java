/*
 * Pages through the address list for IAddressListView. location is an offset that starts at 0, and
 * loadmore advances it by 20 before fetching. getAddressList sends the current offset to
 * AddressModel and maps the result onto the view's success, empty, error or no-network state. The
 * offset is captured per request, so each callback judges its own page even if another request has
 * since moved location.
 */
package com.jaltetec.zhijiake.activity.address.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.activity.address.model.AddressModel;
import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.activity.address.view.IAddressListView;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddressListPresenter {

    /**
     * Offset of the next page to request, growing in steps of 20 to match the limit AddressModel
     * sends.
     */
    private int location = 0 ;

    private Context mContext;

    private IAddressListView iAddressListView;

    private AddressModel addressModel;

    private CompositeSubscription compositeSubscription;

    public AddressListPresenter(IAddressListView iAddressListView){
        this.iAddressListView = iAddressListView;
        addressModel = new AddressModel();
        compositeSubscription = new CompositeSubscription();
    }

    public void initView(Context mContext){
        this.mContext = mContext;
    }

    public void getAddressList(){

        iAddressListView.showLoadingView();

        // Captured as a final local so the callbacks compare against the offset this request used,
        // e.g. 20, rather than the shared field.
        final int offset = location;
        Subscription subscription = addressModel.getAddressList(offset + "")
                .subscribe(new BaseObserver<ArrayList<AddressEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<AddressEntity> data) {
                        // An empty first page shows the empty view; an empty loadmore page keeps the list.
                        // updateView receives only the rows of this page.
                        if(!ListUtils.isEmpty(data)){
                            iAddressListView.updateView(data);

                            iAddressListView.showSuccessView();
                        }else if(offset > 0){
                            iAddressListView.showSuccessView();
                        }else {
                            iAddressListView.showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int ret, String msg) {
                        // Rolls back only if no later loadmore has moved location. E.g. a failed
                        // request for 20 with location still 20 returns it to 0, but if location
                        // is already 40 it is left alone.
                        if(offset > 0 && location == offset){
                            location -= 20;
                        }
                        // Separates a failure with a connection, shown with its message, from
                        // having no connection at all.
                        if(NetUtil.isConnectInternet(mContext)){
                            iAddressListView.showErrDataView(msg);
                        }else {
                            iAddressListView.showNoNetView();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    public int getLocation() {
        return location;
    }

    public void loadmore(){
        // The offset is advanced before the request and is restored if the request fails.
        location += 20;
        getAddressList();
    }

}
