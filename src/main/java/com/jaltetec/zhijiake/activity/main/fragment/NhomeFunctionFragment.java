/*
 * Shows one page of property-management functions as a four-column grid. getInstance stores a page
 * position in the arguments: position 0 loads PropertyModel.getPropertyFunction1 and any other
 * value loads getPropertyFunction2. Each click passes through gates in order: hasLimit and a
 * non-zero textId, then login, a set corp and a checked community. It then opens either a
 * service-phone dialog or the activity that getClassById maps. An EventBus event tagged
 * "updata_function_viwe" reloads the list and passes two flags to the adapter.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.PropertyInfoListActivity;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.communalfacilities.CommonAreaActivity;
import com.jaltetec.zhijiake.activity.communalfacilities.CommunalFacilitiesMainActivity;
import com.jaltetec.zhijiake.activity.guaguale.ShowAgainDialog;
import com.jaltetec.zhijiake.activity.guestinvitation.view.activity.GuestInvitationActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.activity.main.adapter.NewPropertyFunctionAdapter;
import com.jaltetec.zhijiake.activity.main.model.PropertyModel;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyFunctionEntity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairListActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CustomerInfoEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.IntentUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.ArrayList;

/**
 * 物管首页各功能展示
 */
public class NhomeFunctionFragment extends BaseFragment {
    @Bind(R.id.nhome_function_recyclerview)
    RecyclerView recyclerview;
    private ArrayList<PropertyFunctionEntity> list;
    private NewPropertyFunctionAdapter functionAdapter;
    /**
     * This is the page index read from the arguments. 0 selects the first function set, and
     * anything else selects the second.
     */
    private int position;

    public static NhomeFunctionFragment getInstance(int position) {
        NhomeFunctionFragment f = new NhomeFunctionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nhome_fragment_function_list_layout, null);
        // Binding, reading position and registering all come before initData, because initData
        // uses both recyclerview and position.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // This defaults to 0 when the key is missing. getInstance always puts the key in.
        position = getArguments().getInt("position", 0);
        initData();
        return view;
    }

    @Override
    protected void lazyLoad() {
    }

    private void initData() {
        if (position == 0)
            list = PropertyModel.getPropertyFunction1();
        else list = PropertyModel.getPropertyFunction2();

        // The grid has four columns, so eight entities fill two rows. Nested scrolling is turned
        // off so the list does not take part in a parent's nested scroll.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setSmoothScrollbarEnabled(false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setNestedScrollingEnabled(false);
        functionAdapter = new NewPropertyFunctionAdapter(getActivity(), list);
        recyclerview.setAdapter(functionAdapter);
        functionAdapter.setOnFunctionClickListener(new NewPropertyFunctionAdapter.FunctionClickListeners() {
            @Override
            public void functionClick(PropertyFunctionEntity entity) {
                // Clicks on entities without hasLimit, or with textId 0, do nothing.
                if (entity.hasLimit) {
                    if (entity.textId != 0) {
                        switch (entity.textId) {
                            case R.string.property_search:
                                // property_search only shows a not-yet-open toast, before any
                                // login check.
                                CustomToast.showToast(getActivity(), "该功能在未开通，敬请期待！");
                                break;
                            default:
                                // Returning here leaves the whole click handler, not just the
                                // switch.
                                if (LoginDao.isNeedLogin()) {
                                    IntentUtil.stepToLogin(getActivity());
                                    return;
                                }

                                if (!PropertyHomepageDao.hasCorp()) {
                                    IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
                                    return;
                                }

                                // A user with a corp set whose community is not yet checked gets
                                // the house_is_checking toast and stays on the page.
                                if (!PropertyHomepageDao.isCommunityCheck()) {
                                    CustomToast.showToast(getActivity(), Constant.getStr(R.string.house_is_checking));
                                    return;
                                }

                                // call_server_str opens the service-phone dialog with four
                                // customer fields, each passed through StringUtils.getNoEmpty.
                                // Nothing happens if getCustomerInfo returns null. Any other
                                // textId opens the class that getClassById returns.
                                if (entity.textId == R.string.call_server_str) {
                                    CustomerInfoEntity customerInfoEntity = PropertyHomepageDao.getCustomerInfo();
                                    if (customerInfoEntity != null) {
                                        String custerName = StringUtils.getNoEmpty(customerInfoEntity.customer_name);
                                        String custerPhone = StringUtils.getNoEmpty(customerInfoEntity.customer_phone);
                                        String custerQQ = StringUtils.getNoEmpty(customerInfoEntity.customer_qq);
                                        String servePhone = StringUtils.getNoEmpty(customerInfoEntity.service_phone);
                                        ShowAgainDialog.showServicePhoneView(getActivity(), servePhone, custerName, custerPhone, custerQQ, "");
                                    }
                                } else
                                    IntentUtil.startActivity(getActivity(), getClassById(entity.textId));
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps five textIds to activity classes. For example, online_repair gives RepairListActivity
     * and guest_invitation gives GuestInvitationActivity. Any other id returns null.
     */
    private Class getClassById(int textId) {
        Class entityClass = null;
        switch (textId) {
            case R.string.community_info:
                entityClass = PropertyInfoListActivity.class;
                break;
            case R.string.online_repair:
                entityClass = RepairListActivity.class;
                break;
            case R.string.public_area:
                entityClass = CommonAreaActivity.class;
                break;
            case R.string.public_device:
                entityClass = CommunalFacilitiesMainActivity.class;
                break;
            case R.string.guest_invitation:
                entityClass = GuestInvitationActivity.class;
                break;
        }
        return entityClass;
    }

    /**
     * A null bundle is ignored. Otherwise the list is rebuilt using the same position rule as
     * initData.
     */
    @Subscriber(tag = "updata_function_viwe")
    void updataView(Bundle bundle) {
        if (bundle != null) {
            if (position == 0)
                list = PropertyModel.getPropertyFunction1();
            else
                list = PropertyModel.getPropertyFunction2();
            // A missing flag key reads as 0 through Bundle.getInt. Both flags and the fresh list
            // go to the existing adapter.
            functionAdapter.updateView(bundle.getInt("onlineRepairFlag"),
                    bundle.getInt("propertyInfoFlag"), list);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerview through the view binder.
        ButterKnife.unbind(this);
    }
}
