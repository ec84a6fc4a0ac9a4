/*
 * Checks four listing screens: used cars, recruitment, private teachers and housekeepers. Each
 * test opens a list, reads row views, taps a row into its detail, and checks the request path and
 * the shown text. Contact buttons must start an intent whose data is a tel: URI with the listed
 * number. Setup and teardown follow the Life and Backend pattern: login first, the "life" data
 * set, and every opened activity destroyed afterwards. Some tests call Backend.start again
 * partway, so the requests made after that call get the other set's answers.
 */
package com.jaltetec.zhijiake.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.housekeeper.HouseKeeperDetailActivity;
import com.jaltetec.zhijiake.activity.housekeeper.HouseKeeperListActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherDetailActivity;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateTeacherMainActivity;
import com.jaltetec.zhijiake.activity.recruit.RecruitInfoActivity;
import com.jaltetec.zhijiake.activity.recruit.RecruitMainActivity;
import com.jaltetec.zhijiake.activity.usedcar.UserCarInfoActivity;
import com.jaltetec.zhijiake.activity.usedcar.UserCarMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Used cars, recruitment, private teachers and housekeepers, list and detail each. */
@RunWith(RobolectricTestRunner.class)
public class ListingsTest {

    @Before
    public void setUp() {
        // Stores the session and the corp 7 and community 8 ids that the request paths below end
        // with.
        Life.login();
        Backend.start("life");
    }

    @After
    public void tearDown() {
        // Destroys every activity opened through Life, newest first.
        Life.close();
    }

    /**
     * Opens an activity with a plain intent carrying no extras, going through Life so that
     * tearDown destroys it.
     */
    private static <T extends android.app.Activity> T open(Class<T> cls) {
        return Life.open(cls, new Intent(Life.app(), cls));
    }

    /** Taps row n of a list whose adapter sets its own row listener. */
    private static void tap(ListView list, int n) {
        Life.later();
        // Clicks the row view itself rather than performing a list item click, because these
        // adapters set a listener on each row; Life.row would go through the list instead.
        Life.rowView(list, n).performClick();
        Backend.settle();
    }

    @Test
    public void usedCarsListAndDetail() {
        UserCarMainActivity main = open(UserCarMainActivity.class);
        // The list path ends with community id 8 from Life.login.
        assertEquals("/pe/secondHandPlist/8", Life.last("/pe/secondHandPlist/8").get("path"));
        ListView list = (ListView) main.findViewById(R.id.xlistView);
        View row = Life.rowView(list, 0);
        assertEquals("大众朗逸 2016款", Life.text(row, R.id.title));
        assertEquals("6.8万", Life.text(row, R.id.sale_price));
        assertEquals("2016-05/3.2万公里", Life.text(row, R.id.mileage));

        tap(list, 0);
        UserCarInfoActivity info = Life.next(main, UserCarInfoActivity.class);
        Life.assertShown(info.getWindow().getDecorView(), "大众朗逸 2016款", "0次过户", "6.8万", "新车售价： 12.5万",
                "3.2万公里", "三厢白色", "自动", "国五", "2019-05年检到期", "2019-06商业险到期", "一手车，按时保养");
        Life.click(info, R.id.contact);
        // The contact button must start an activity whose data is the seller's tel: URI.
        assertEquals("tel:13800000005", shadowOf(info).getNextStartedActivity().getDataString());
    }

    @Test
    public void recruitmentListAndDetail() {
        RecruitMainActivity main = open(RecruitMainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.xlistView);
        View row = Life.rowView(list, 0);
        assertEquals("前台接待", Life.text(row, R.id.jobs));
        assertEquals("3000-4000元/月", Life.text(row, R.id.salary));
        assertEquals("招聘2人", Life.text(row, R.id.number));

        tap(list, 0);
        RecruitInfoActivity info = Life.next(main, RecruitInfoActivity.class);
        // The detail loads by the id of the tapped row, 61.
        assertEquals("/pe/jobPDetail/61", Life.last("/pe/jobPDetail/61").get("path"));
        Life.assertShown(info.getWindow().getDecorView(), "职位详情", "前台接待", "绿城物业", "北苑服务中心",
                "陈经理", "高中以上学历", "负责访客登记");
        Life.click(info, R.id.contact);
        assertEquals("tel:13800000006", shadowOf(info).getNextStartedActivity().getDataString());
    }

    @Test
    public void teachersFromTheHomeTabByCategory() {
        MainTabActivity home = Life.home();
        PrivateTeacherMainActivity main = Life.tile(home, R.id.home_teach, PrivateTeacherMainActivity.class);
        // Opening from the home tile asks for type 0 in community 8.
        assertEquals("0", Life.query("/pe/teacherPlist").get("type"));
        assertEquals("8", Life.query("/pe/teacherPlist").get("community_id"));
        ListView list = (ListView) main.findViewById(R.id.private_teacher_company_list);
        View row = Life.rowView(list, 0);
        assertEquals("赵老师 (在职教师)", Life.text(row, R.id.teacher_name));
        assertEquals("个人", Life.text(row, R.id.teacher_personal));

        // the category list: picking "培训机构" reloads with type 2
        Life.click(main, R.id.private_teacher_category_text);
        // The category menu is a PopupWindow, found as the latest one on the application shadow;
        // item 2 is clicked on its list and settled, so the reload request is recorded.
        PopupWindow pop = shadowOf(Life.app()).getLatestPopupWindow();
        ListView types = (ListView) pop.getContentView().findViewById(R.id.pop_listview);
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        Backend.settle();
        assertEquals("2", Life.query("/pe/teacherPlist").get("type"));
        assertEquals("培训机构", Life.text(main.getWindow().getDecorView(), R.id.private_teacher_category_text));

        Life.row(list, 0);
        PrivateTeacherDetailActivity detail = Life.next(main, PrivateTeacherDetailActivity.class);
        // After the reload, row 0 is teacher 71, whose detail path ends in that id.
        assertEquals("/pe/teacherDetail/71", Life.last("/pe/teacherDetail/71").get("path"));
        Life.assertShown(detail.getWindow().getDecorView(), "家教详情", "赵老师", "在职教师  ID:71", "已实名认证",
                "初中数学", "北苑3栋", "十年教龄", "13800000007");
        Life.click(detail, R.id.teacher_detail_call);
        assertEquals("tel:13800000007", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEmptyPullToRefreshStopsTheRefresh() {
        PrivateTeacherMainActivity main = open(PrivateTeacherMainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.private_teacher_company_list);
        // Lays the list out at a fixed size so the touch events below land on it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // the user pulls the list down; the reload finds nothing
        Backend.start("life/broken");
        // Down at y 10, a move to y 400, then up within 100 ms makes a 390 px downward drag, the
        // pull that starts a reload against the broken set.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        Backend.settle();
        // The reload that finds nothing shows the function message.
        assertEquals(Life.str(R.string.function_msg), Life.toast());
        // a retry that finds teachers shows them without a refresh still running
        Backend.start("life");
        // Tapping the empty-state image retries with the "life" set back; the list must reappear
        // without the refreshing text still shown.
        main.findViewById(R.id.ic_no_empty_image).performClick();
        Backend.settle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(Life.shown(list).contains("正在刷新..."));
    }

    @Test
    public void housekeepersFromTheHomeTabByServiceType() {
        HouseKeeperListActivity main = Life.tile(Life.home(), R.id.home_housework, HouseKeeperListActivity.class);
        // The service-type request ends with corp id 7, not the community id.
        assertEquals("/pe/servicesType/7", Life.last("/pe/servicesType/7").get("path"));
        ListView list = (ListView) main.findViewById(R.id.hosekeeper_main_listview);
        assertEquals("孙阿姨", Life.text(Life.rowView(list, 0), R.id.housekeeper_name));

        Life.click(main, R.id.hosekeeper_main_type_service_layout);
        PopupWindow pop = shadowOf(Life.app()).getLatestPopupWindow();
        ListView types = (ListView) pop.getContentView().findViewById(R.id.pop_listview);
        // With the "life" set the menu holds 5 entries; position 2 sends service_type 2 and shows
        // 月嫂 as the chosen type.
        assertEquals(5, types.getCount());
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        Backend.settle();
        assertEquals("2", Life.query("/pe/nursePlist").get("service_type"));
        assertEquals("月嫂", Life.text(main.getWindow().getDecorView(), R.id.hosekeeper_main_type_service_text));

        Life.row(list, 0);
        HouseKeeperDetailActivity detail = Life.next(main, HouseKeeperDetailActivity.class);
        assertEquals("/pe/nurseDetail/81", Life.last("/pe/nurseDetail/81").get("path"));
        Life.assertShown(detail.getWindow().getDecorView(), "孙阿姨(女  45岁)", "保姆", "北苑5栋", "做饭干净", "13800000008");
    }

    @Test
    public void housekeeperServiceMenuOfTwoTypesSetsTheService() {
        Backend.start("life/two-types");
        HouseKeeperListActivity main = open(HouseKeeperListActivity.class);
        Life.click(main, R.id.hosekeeper_main_type_service_layout);
        ListView types = (ListView) shadowOf(Life.app()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_listview);
        // With the "life/two-types" set the menu holds 3 entries, yet position 2 still sends
        // service_type 2, with sex left empty.
        assertEquals(3, types.getCount());
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        Backend.settle();
        assertEquals("2", Life.query("/pe/nursePlist").get("service_type"));
        assertEquals("", Life.query("/pe/nursePlist").get("sex"));
        assertEquals("月嫂", Life.text(main.getWindow().getDecorView(), R.id.hosekeeper_main_type_service_text));
    }

    @Test
    public void emptyListsAndServerErrors() {
        // The "life/broken" set drives the failure path of each screen below.
        Backend.start("life/broken");
        // an empty list says so
        PrivateTeacherMainActivity teachers = open(PrivateTeacherMainActivity.class);
        // An empty teacher list toasts the function message and hides the list.
        assertEquals(Life.str(R.string.function_msg), Life.toast());
        assertEquals(View.GONE, teachers.findViewById(R.id.private_teacher_company_list).getVisibility());
        // a detail the server refuses: its own message, no contact button
        UserCarInfoActivity car = Life.open(UserCarInfoActivity.class, UserCarInfoActivity.newIntent("52"));
        // A refused car detail toasts the server's own message and hides the contact button.
        assertEquals("车辆信息已下架", Life.toast());
        assertEquals(View.GONE, car.findViewById(R.id.contact).getVisibility());
        RecruitInfoActivity job = Life.open(RecruitInfoActivity.class, RecruitInfoActivity.newIntent("62"));
        // A refused job detail hides its scrolling body.
        assertEquals(View.GONE, job.findViewById(R.id.nestedScrollView).getVisibility());
        // The housekeeper detail takes its id from the housekeeperId extra; on failure it toasts
        // the network message and hides its body.
        HouseKeeperDetailActivity keeper = Life.open(HouseKeeperDetailActivity.class,
                new Intent(Life.app(), HouseKeeperDetailActivity.class).putExtra("housekeeperId", "82"));
        assertEquals(Life.str(R.string.net_error_msg), Life.toast());
        assertEquals(View.GONE, keeper.findViewById(R.id.housekeeper_detail_body_layout).getVisibility());
    }
}
