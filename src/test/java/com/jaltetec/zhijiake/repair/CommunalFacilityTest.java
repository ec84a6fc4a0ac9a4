/*
 * Robolectric tests of the communal-facility screens: facility records, common-area tabs and
 * scanned-code results. Each screen is opened through Home.open after Home.login has stored a
 * token and a house binding. Assertions read the requests Backend recorded, through query, and the
 * views the screens' adapters build, through child and text. Votes send public_liked with type 1
 * for a facility record and 2 for a cleaning area, and evaluate 1 for thumbs-up and 2 for
 * thumbs-down. Tests that expect empty or refused answers switch the backend to "repair/errors"
 * after setUp.
 */
package com.jaltetec.zhijiake.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.ScanResultActivity;
import com.jaltetec.zhijiake.activity.communalfacilities.CommonAreaActivity;
import com.jaltetec.zhijiake.activity.communalfacilities.CommunalFacilitiesMainActivity;
import com.support.bigimgview.BigImagePagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommunalFacilityTest {

    /**
     * Login comes first so the token and the binding are stored before any screen reads them.
     */
    @Before
    public void setUp() {
        Home.login();
        Backend.start("repair");
    }

    @After
    public void tearDown() {
        // Destroys every activity opened through Home, so none of them carries into the next test.
        Home.closeAll();
    }

    /** A facility's records (as a pushed notice opens them), a vote, and its pictures. */
    @Test
    public void facilityRecordsVoteAndPictures() {
        CommunalFacilitiesMainActivity main = Home.open(CommunalFacilitiesMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunalFacilitiesMainActivity.class).putExtra("dev_row_id", "11"));
        Map<?, ?> query = query("/v1/public/facility_list", 0);
        assertEquals("11", query.get("dev_row_id"));
        // dev_row_id comes from the intent extra; row_id 70 and the token tok-1 are the bindid and
        // the access_token that Home.login stored.
        assertEquals("70", query.get("row_id"));
        assertEquals("tok-1", query.get("access_token"));
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.facility_exlistview);
        assertTrue(list.isGroupExpanded(0));
        // Builds the first record's row from the adapter with no convert view, so no layout pass
        // is needed.
        View row = child(list, 0, 0);
        assertEquals("巡检人：李工", text(row, R.id.facility_child_item_checker));
        assertEquals("正常", text(row, R.id.facility_child_item_status));

        row.findViewById(R.id.facility_child_item_good_img).performClick();
        // The vote goes out on click, and settle lets its answer update the adapter before the
        // checks run.
        Backend.settle();
        Map<?, ?> vote = query("/v1/public/public_liked", 0);
        assertEquals("1", vote.get("type"));
        assertEquals("1", vote.get("evaluate"));
        assertEquals("11", vote.get("nid"));
        assertEquals("感谢您的评价", Home.toast());
        // A view built earlier keeps its old text, so the row is built again: after the vote the
        // good count reads 4 and thumbs-down is disabled.
        row = child(list, 0, 0);
        assertEquals("4", text(row, R.id.facility_child_item_good_txt));
        assertFalse(row.findViewById(R.id.facility_child_item_bad_img).isEnabled());

        row.findViewById(R.id.facility_child_item_img_list).performClick();
        // The picture strip opens the pager with the record's image URLs, and the first URL is
        // checked.
        Intent pager = shadowOf(main).getNextStartedActivity();
        assertEquals(BigImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals("https://api.prod.example/img/p1.png", pager.getStringArrayListExtra("image_urls").get(0));
    }

    /** Common areas: the cleaning tab loads first (type 2); the inspection tab loads when chosen (type 3). */
    @Test
    public void commonAreaTabs() {
        CommonAreaActivity area = Home.open(CommonAreaActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommonAreaActivity.class));
        assertEquals("公共区域", text(area.getWindow().getDecorView(), R.id.pub_rgt_txt_center_title));
        TabLayout tabs = (TabLayout) area.findViewById(R.id.tabLayout);
        assertEquals("巡检", tabs.getTabAt(1).getText().toString());
        // Only the cleaning tab's request, with type 2, goes out on open; the inspection tab has
        // not loaded yet.
        assertEquals(1, Backend.requests("/v1/public/zone_list", null).size());
        assertEquals("2", query("/v1/public/zone_list", 0).get("type"));

        tabs.getTabAt(1).select();
        Backend.settle();
        // Selecting tab 1 sends the second zone_list request, so index 1 holds type 3.
        assertEquals("3", query("/v1/public/zone_list", 1).get("type"));
        ExpandableListView inspection = (ExpandableListView) area.findViewById(R.id.inspection_exlistview);
        View group = inspection.getExpandableListAdapter().getGroupView(0, false, null, inspection);
        assertEquals("1号楼大堂", text(group, R.id.clean_item_area));
    }

    /** A scanned cleaning code opens that area's records; a thumbs-down is sent for the area. */
    @Test
    public void scanResultCleaning() {
        // Extra type 0 opens the cleaning view, and area_id and community_id are passed unchanged
        // into the zone_list query.
        ScanResultActivity scan = Home.open(ScanResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class)
                .putExtra("type", 0).putExtra("area_id", "5").putExtra("community_id", "8"));
        assertEquals("保洁详情", text(scan.getWindow().getDecorView(), R.id.pub_rgt_img_center_title));
        Map<?, ?> query = query("/v1/public/zone_list", 0);
        assertEquals("2", query.get("type"));
        assertEquals("5", query.get("area_id"));
        assertEquals("8", query.get("community_id"));
        ExpandableListView list = (ExpandableListView) scan.findViewById(R.id.cleaning_exlistview);
        View group = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        group.findViewById(R.id.clean_item_bad_img).performClick();
        Backend.settle();
        Map<?, ?> vote = query("/v1/public/public_liked", 0);
        assertEquals("2", vote.get("type"));
        assertEquals("2", vote.get("evaluate"));
        // nid 21 differs from area_id 5: the vote names the shown record, not the scanned area.
        assertEquals("21", vote.get("nid"));
        // The group is rebuilt for the same reason as the facility row, and thumbs-down now counts
        // 1.
        group = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("1", text(group, R.id.clean_item_bad_txt));
    }

    /** No records, a refused area, and a code without permission (no request sent). */
    @Test
    public void emptyRefusedAndNoPermission() {
        // Replaces the backend that setUp started, for every screen this test opens.
        Backend.start("repair/errors");
        CommunalFacilitiesMainActivity main = Home.open(CommunalFacilitiesMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunalFacilitiesMainActivity.class));
        assertEquals("暂无数据", text(main.getWindow().getDecorView(), R.id.ic_no_empty_text));
        assertEquals(View.GONE, main.findViewById(R.id.facility_xrefreshview).getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.functions_msg), Home.toast());

        ScanResultActivity scan = Home.open(ScanResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class)
                .putExtra("type", 1).putExtra("place_id", "5"));
        assertEquals("该区域暂无记录权限", text(scan.getWindow().getDecorView(), R.id.ic_error_data_text));

        CommunalFacilitiesMainActivity denied = Home.open(CommunalFacilitiesMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunalFacilitiesMainActivity.class).putExtra("nid", "nid"));
        assertTrue(text(denied.getWindow().getDecorView(), R.id.ic_error_data_text).startsWith("很抱歉，您暂无权限查看！"));
        // The count stays at the first screen's single request, because the screen opened with
        // only nid shows the permission error without calling facility_list.
        assertEquals(1, Backend.requests("/v1/public/facility_list", null).size());
    }

    private static View child(ExpandableListView list, int group, int child) {
        ExpandableListAdapter a = list.getExpandableListAdapter();
        return a.getChildView(group, child, false, null, list);
    }

    private static Map<?, ?> query(String path, int i) {
        List<Map<String, Object>> r = Backend.requests(path, null);
        // Each recorded request is a map whose "query" entry holds its parameters; an i past the
        // end of the list throws IndexOutOfBoundsException.
        return (Map<?, ?>) r.get(i).get("query");
    }

    private static String text(View v, int id) {
        // Throws ClassCastException if the view under id is not a TextView.
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
