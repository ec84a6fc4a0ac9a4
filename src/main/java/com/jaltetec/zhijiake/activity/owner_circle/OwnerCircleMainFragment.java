/*
 * Shows the community's owner-circle feed as a paged list with a category filter and a publish
 * button. Every load goes through `getOwnerCircleListByNet` using the shared `type`, `key` and
 * `locationCount`. Its result is routed by `refreshStatu`: 0 for the first load or a category
 * change, 1 for pull-to-refresh and 2 for load-more. Pages are 20 items, so load-more advances the
 * offset by 20, and a failed load-more rolls it back. The category popup is built from the
 * `type_list` of the last response, and a choice resets paging and reloads. The `IBaseLoadingView`
 * methods swap between the loading view and the list.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.ViewPagerFragment;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.adapter.OwnerCircleMainAdapter;
import com.jaltetec.zhijiake.adapter.PopAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.OwnerCircleEntity;
import com.jaltetec.zhijiake.entity.OwnerCircleMainEntity;
import com.jaltetec.zhijiake.entity.OwnerCircleTypeEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.NewCommunityDao;
import com.jaltetec.zhijiake.model.dao.OwnerCircleDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 业主圈主页面
 */
public class OwnerCircleMainFragment extends ViewPagerFragment implements XListView.IXListViewListener, IBaseLoadingView {

    @Bind(R.id.publish_fragmnet_img)
    ImageView publishimg;
    @Bind(R.id.ownercircle_category_text)
    TextView categoryTv;//分类
    @Bind(R.id.fookiiapp_ownercircle_main_listview)
    XListView mListView;
    @Bind(R.id.owner_circle_main_laoding_layout)
    LoadingView loadingView;//加载页面
    @Bind(R.id.ownercircle_main_type_layout)
    LinearLayout typeLayout;//分类

    /**
     * Offset of the next page, moved in steps of 20: `onRefresh` and a category choice reset it to
     * 0, `onLoadMore` adds 20, and a failed load-more subtracts 20 again.
     */
    private int locationCount = 0;
    private String key = "";//搜索关键字
    /**
     * An empty string requests all categories; `showFlowList` sets it to the chosen category's id.
     */
    private String type = "";//分类id

    /**
     * Read in both callbacks to decide whether a result replaces the list, stops a refresh, or is
     * added through load-more.
     */
    private int refreshStatu;
    /**
     * Replaced by every successful response that has an entity, so the popup always reflects the
     * latest server categories; it stays null before the first success.
     */
    ArrayList<OwnerCircleTypeEntity> typeList;
    private OwnerCircleMainAdapter adapter;
    private PopupWindow pop;

    /**
     * Stores the index under "position" in the arguments; nothing shown here reads it.
     */
    public static OwnerCircleMainFragment getInstance(int id) {
        OwnerCircleMainFragment ownerCircleMainFragment = new OwnerCircleMainFragment();
        Bundle args = new Bundle();
        args.putInt("position", id);
        ownerCircleMainFragment.setArguments(args);
        return ownerCircleMainFragment;
    }

    @Override
    public void initView() {
        categoryTv.setText("全部");

        // Starts in the loading state with status 0, so the first response either shows the list
        // or the empty page.
        showLoadingView();
        refreshStatu = 0;
        setListener();
    }

    @Override
    public void onFragmentVisibleChange() {
        // Every visibility change starts a new request with the current filter and offset.
        getOwnerCircleListByNet();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fookiiapp_ownercircle_main_layout;
    }

    //显示业主圈信息
    private void showOwnerCircleView(HttpResultEntity result) {
        // Extracts the category list and posts only from a successful result; a failed or empty
        // result leaves `userList` null, which is treated like an empty page.
        ArrayList<OwnerCircleEntity> userList = null;
        OwnerCircleMainEntity userEntity;
        if (result != null && result.state) {
            userEntity = result.getEntity(OwnerCircleMainEntity.class);
            if (userEntity != null) {
                typeList = userEntity.type_list;
                if (ListUtils.isEmpty(typeList)) {
                    typeLayout.setVisibility(View.GONE);
                } else {
                    typeLayout.setVisibility(View.VISIBLE);
                }
                userList = userEntity.list;
            }
        }
        int size = ListUtils.getSize(userList);
        // A full page of 20 means more may follow, so load-more is enabled; for example, 15 items
        // disables it.
        if (size >= 20) {
            mListView.setPullLoadEnable(true);
        } else {
            mListView.setPullLoadEnable(false);
        }
        if (refreshStatu == 1 || refreshStatu == 0) {
            showRefreshView(userList);
        } else {
            //加载
            showLoadMoreView(userList);
        }
    }

    private void showRefreshView(ArrayList<OwnerCircleEntity> userList) {
        if (!ListUtils.isEmpty(userList)) {
            // A new adapter is created for each refresh, so the fresh page replaces what was shown
            // rather than adding to it.
            adapter = new OwnerCircleMainAdapter(getActivity(), userList);
            mListView.setAdapter(adapter);
            mListView.stopRefresh();
            showSuccessView();
        } else {
            // An empty first load shows a toast and the empty page, while an empty pull-refresh
            // only stops the spinner and keeps the current list.
            if (refreshStatu == 0) {
                //显示空页面
                CustomToast.showToast(getActivity(), Constant.getStr(R.string.function_msg));
                showEmptyView();
            } else {
                mListView.stopRefresh();
            }
        }
    }


    private void showLoadMoreView(ArrayList<OwnerCircleEntity> userList) {
        if (!ListUtils.isEmpty(userList)) {
            // `adapter` must already exist here; it is set by an earlier refresh, since load-more
            // is enabled only after a full page.
            adapter.setData(userList);
            adapter.notifyDataSetChanged();
        }
        mListView.stopLoadMore();
    }


    //获取业主圈列表
    private void getOwnerCircleListByNet() {
        String appId = PropertyHomepageDao.getAppId();
        String corpId = PropertyHomepageDao.getCorpId();
        String communityId = PropertyHomepageDao.getCommunityId();
        new OwnerCircleDao().getOwnerCircleList(getActivity(), appId, corpId, communityId, type, key, locationCount, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // The publish button stays hidden until the first load returns, whether it
                // succeeds or fails.
                publishimg.setVisibility(View.VISIBLE);
                if (!call.isCanceled()) {
                    if (refreshStatu == 0) {
                        //显示无网络页面
                        showNoNetView();
                    } else if (refreshStatu == 1) {
                        mListView.stopRefresh();
                    } else {
                        // Undoes the `+= 20` from `onLoadMore` so a retry asks for the same page;
                        // for example, an offset of 40 goes back to 20.
                        locationCount -= 20;
                        mListView.stopLoadMore();
                    }
                    CustomToast.showToast(getActivity(), Constant.getStr(R.string.net_error_msg), false);
                }
            }

            @Override
            public void onResponse(HttpResultEntity result) {
                publishimg.setVisibility(View.VISIBLE);
                showOwnerCircleView(result);
            }
        });
    }

    protected void setListener() {
        //点击事件
        mListView.setOnItemClickListener(onItemClickListener);
        mListView.setXListViewListener(this);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getOwnerCircleListByNet();
            }
        });
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            OwnerCircleEntity entity = (OwnerCircleEntity) parent.getItemAtPosition(position + 1);
            Intent intent = new Intent(getActivity(), OwnerCircleDetailActivity.class);
            intent.putExtra("flag", "main");
            intent.putExtra("serviceId", entity.sq_id);
            intent.putExtra("title", entity.title);
            startActivity(intent);
        }
    };

    @OnClick(R.id.ownercircle_category_text)
    void clickCategoryBtn(View rightBtn) {
        showFlowList(rightBtn);
    }

    //点击发布
    @OnClick(R.id.publish_fragmnet_img)
    void clickPublishBtn() {
        // The checks run in order: login first, then corp membership, then whether the community
        // is verified; only when all pass does the publish screen open.
        if (LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(getActivity());
        } else if (!PropertyHomepageDao.hasCorp()) {
            //没有加入小区
            stepToCommunityList();
        } else if (!NewCommunityDao.isCommunityCheck()) {
            CustomToast.showToast(getActivity(), "您的房产正在审核中,请耐心等待或联系物业");
        } else {
            IntentUtil.startActivity(getActivity(), OwnerCirclePublishActivity.class);
        }
    }

    private void showFlowList(View view) {
        // Index 0 is always "全部" and index `i + 1` is `typeList.get(i)`, which is why the click
        // handler can read the choice straight from `popList`.
        final ArrayList<String> popList = new ArrayList<>();
        popList.add("全部");
        int size = ListUtils.getSize(typeList);
        for (int i = 0; i < size; i++) {
            popList.add(typeList.get(i).getType_name());
        }
        //listview的item点击事件
        AdapterView.OnItemClickListener popItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (pop != null && pop.isShowing()) {
                    pop.dismiss();
                }
                // Resets paging before the reload so the new category starts from offset 0 with a
                // fresh adapter.
                adapter = null;
                locationCount = 0;
                String selectedText = popList.get(position);
                if (selectedText.equals("全部")) {
                    selectedText = "全部";
                    type = "";
                } else {
                    //遍历
                    for (int i = 0; i < typeList.size(); i++) {
                        if (selectedText.equals(typeList.get(i).getType_name())) {
                            selectedText = typeList.get(i).getType_name();
                            type = typeList.get(i).getType_id();
                        }
                    }
                }
                categoryTv.setText(selectedText);
                // Status 0 makes the reload behave like a first load, including the empty page
                // when the category has no posts.
                refreshStatu = 0;
                typeLayout.setVisibility(View.VISIBLE);
                showLoadingView();
                getOwnerCircleListByNet();
            }
        };
        //载入PopupWindow的布局
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_list_layout, null);
        ListView listView = (ListView) contentView.findViewById(R.id.pop_listview);
        listView.setSelector(R.drawable.pop_list_item_bg);
        listView.setOnItemClickListener(popItemClickListener);
        PopAdapter popAdapter = new PopAdapter(getActivity(), popList);
        listView.setAdapter(popAdapter);
        //获取屏幕参数
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        //创建一个PopupWidow对象
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        //5行及以上固定高度
        if (ListUtils.getSize(popList) >= 5) {
            height = Constant.dip2px(getActivity(), 270.0F);
        }
        // The popup is as wide as the category text, so it lines up under it.
        pop = new PopupWindow(contentView, categoryTv.getWidth(), height);
        //点击外部可关闭
        pop.setOutsideTouchable(true);
        //设置可以获取焦点
        pop.setFocusable(true);
        // A background drawable is set together with outside-touchable so that a touch outside the
        // popup dismisses it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        // The negative y offset moves the popup up by 30 pixels so it overlaps the anchor
        // slightly.
        pop.showAsDropDown(categoryTv, 0, -30);
        //消失事件
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets the offset and the search key but keeps the current category
        // filter.
        refreshStatu = 1;
        locationCount = 0;
        key = "";
        getOwnerCircleListByNet();
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        // Advances by the page size of 20, matching the full-page check in `showOwnerCircleView`.
        locationCount += 20;
        key = "";
        getOwnerCircleListByNet();
    }

    public void stepToCommunityList() {
        IntentUtil.startActivity(getActivity(), SelectCellActivity.class);
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        // Each state method hides or shows the list alongside the loading view, so only one of the
        // two is on screen.
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errStr) {
        loadingView.showErrorDataView(errStr);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }

}
