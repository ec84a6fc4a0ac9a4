/*
 * Drives the business circle screens under Robolectric against the answers that Backend.start
 * selects by name. Each step builds an activity and calls Backend.settle so its requests are
 * answered. The test then checks both what was sent, through Backend.requests, and what the views
 * show. The main test follows one started Intent after another: a list row to its detail to the
 * route, and a second row to a web page. The second test switches to the "neighbours/err" answers
 * to check the empty list and the error toast.
 */
package com.jaltetec.zhijiake.neighbours;

import static com.jaltetec.zhijiake.neighbours.Resident.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.business_circle.BusinessCircleDetailActivity;
import com.jaltetec.zhijiake.activity.business_circle.BusinessCircleLoadUrlActivity;
import com.jaltetec.zhijiake.activity.business_circle.BusinessCircleMainActivity;
import com.jaltetec.zhijiake.activity.business_circle.SeeRouteActivity;
import com.jaltetec.zhijiake.common.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Business circle list, detail, route on the map and web page. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCircleTest {

    @Before
    public void setUp() {
        Resident.signIn();
        Backend.start("neighbours");
    }

    @Test
    public void listDetailRouteAndWebPage() {
        BusinessCircleMainActivity main = Robolectric.buildActivity(BusinessCircleMainActivity.class).setup().get();
        Backend.settle();
        ListView list = main.findViewById(R.id.business_circle_company_list);
        // Backend.requests gives the recorded requests for a path; the "query" map of the first
        // one holds the parameters the list sent.
        Map<String, Object> sent = Backend.requests("/pe/cgPlist", null).get(0);
        assertEquals("3", ((Map<?, ?>) sent.get("query")).get("community_id"));
        // The adapter count includes header and footer views, so both are subtracted to leave the
        // two business rows.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // the first row opens the detail of its business
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        // getNextStartedActivity only returns the Intent the click asked for, so the test builds
        // the target activity itself from that Intent.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessCircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("sq_id"));

        // The detail is built from the exact Intent the list produced, so its "sq_id" of 11 is
        // what forms the request path checked next.
        BusinessCircleDetailActivity d = Robolectric.buildActivity(BusinessCircleDetailActivity.class, detail).setup().get();
        Backend.settle();
        assertEquals("/pe/cgDetail/11", Backend.requests("/pe/cgDetail/11", null).get(0).get("path"));
        assertEquals("Bright Paint Co.", ((TextView) d.findViewById(R.id.business_detail_name)).getText().toString());
        assertEquals("555-0101", ((TextView) d.findViewById(R.id.business_detail_tel)).getText().toString());

        tap(d.findViewById(R.id.business_detail_see_address));
        Intent route = shadowOf(d).getNextStartedActivity();
        assertEquals(SeeRouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("3 Elm Road", route.getStringExtra("address"));
        SeeRouteActivity r = Robolectric.buildActivity(SeeRouteActivity.class, route).setup().get();
        assertEquals("查看路线", ((TextView) r.findViewById(R.id.pub_rgt_txt_center_title)).getText().toString());

        // the second row is a web page
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessCircleLoadUrlActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/shop/12.html"));
        BusinessCircleLoadUrlActivity page = Robolectric.buildActivity(BusinessCircleLoadUrlActivity.class, web).setup().get();
        // the browser stand-in hands the page to a system WebView
        WebView shown = (WebView) ((ViewGroup) page.findViewById(R.id.tentcent_webview)).getChildAt(0);
        // Compared with the Intent's own url, so only the "/shop/12.html" ending is fixed and any
        // prefix the list adds is accepted.
        assertEquals(web.getStringExtra("url"), shadowOf(shown).getLastLoadedUrl());
    }

    @Test
    public void emptyListAndErrorAnswer() {
        // Replaces the answers chosen in setUp before any activity is built, so every request in
        // this test gets the error set.
        Backend.start("neighbours/err");
        BusinessCircleMainActivity main = Robolectric.buildActivity(BusinessCircleMainActivity.class).setup().get();
        Backend.settle();
        assertEquals("暂无数据", NeighbourSocialTest.text(main, R.id.ic_no_empty_text));
        // With no rows the list is set to GONE, not left visible and empty.
        assertEquals(View.GONE, main.findViewById(R.id.business_circle_company_list).getVisibility());

        // a detail with no data: the stand-in answers 404
        Intent detail = new Intent().putExtra("sq_id", "99");
        Robolectric.buildActivity(BusinessCircleDetailActivity.class, detail).setup();
        Backend.settle();
        // The expected text is read through Constant.getStr, so the check follows the app's string
        // resource.
        assertEquals(Constant.getStr(R.string.net_error_msg), ShadowToast.getTextOfLatestToast());
    }
}
