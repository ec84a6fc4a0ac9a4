/*
 * Tests the door screens under Robolectric: the key list and opening a door over BLE, the help
 * screen, the open-record screen and the downloaded key list. setUp gives the phone BLE,
 * Bluetooth, location and a bindable rf door service. It also saves two keys, one rf and one smart
 * lock, into the home data the screens read. inReach sets which doors the phone can reach through
 * the ble.doors system property. later advances main-looper time and then calls Session.settle.
 * Requests are read back by path through Backend.requests.
 */
package com.jaltetec.zhijiake.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.doors.DoorListActivity;
import com.jaltetec.zhijiake.activity.doors.DoorsHelpActivity;
import com.jaltetec.zhijiake.activity.personal.DownloadKeysActivity;
import com.jaltetec.zhijiake.activity.personal.RecordForOpenDoorsActivity;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.qindachang.bluetoothle.BluetoothLe;
import com.support.ble.BluetoothModel;
import com.utils.tools.SharedpreferencesUtil;

import cn.com.milevia.rfBleService.BleService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Door keys, opening a door through the BLE stand-ins, help, open records, downloaded keys. */
@RunWith(RobolectricTestRunner.class)
public class DoorsTest {

    /**
     * Each door string is a key and a Bluetooth address joined with @, and inReach joins several
     * of them with commas.
     */
    private static final String RF_KEY = "a1b2c3d4e5f6a7b8c9";
    private static final String SMART_KEY = "JT-BLOCK3";
    private static final String RF_DOOR = RF_KEY + "@00:11:22:33:44:55";
    private static final String SMART_DOOR = SMART_KEY + "@00:11:22:33:44:66";

    private Application app;

    @After
    public void tearDown() {
        Session.end();
        // This clearing matters because System.setProperty lasts for the whole JVM, so doors set
        // in reach by one test would carry into the next.
        System.clearProperty("ble.doors");
    }

    @Before
    public void setUp() {
        Session.login();
        Backend.start("services/ok");
        app = RuntimeEnvironment.getApplication();
        // the phone: BLE, Bluetooth on, location on and allowed; the rf door service can be bound
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BleService.class),
                Robolectric.setupService(BleService.class).onBind(null));
        // Turns on the BLE feature, the adapter, both location permissions and GPS so the door
        // screen passes its checks. Single tests undo one of these to reach a given message.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The door list shows these two keys. The rf key gets type 2 and the smart key type 1.
        keys("door", key(RF_KEY, "North gate", 2), key(SMART_KEY, "Block 3", 1));
        // a scan of the test before ended with its main looper
        BluetoothLe.getDefault().stopScan();
    }

    /**
     * Builds a key record, setting only its key, display name and type.
     */
    private static KeysEntity key(String key, String name, int type) {
        KeysEntity k = new KeysEntity();
        k.door_key = key;
        k.door_name = name;
        k.type = type;
        return k;
    }

    /** The home data the app keeps: the rights (purview) and the door keys. */
    private static void keys(String right, KeysEntity... keys) {
        // purview holds the single right given. When no keys are passed, doorkeys is an empty
        // list, which doorScreenStopsAtItsOwnMessages relies on.
        PropertyHomePageEntity e = new PropertyHomePageEntity();
        e.purview = new ArrayList<>(Arrays.asList(right));
        e.doorkeys = new ArrayList<>(Arrays.asList(keys));
        PropertyHomepageDao.savePropertyInfo(e);
    }

    /** The doors in reach of the phone (read by the BLE stand-ins); the phone knows the lock by its name. */
    private static void inReach(String... doors) {
        // For example, inReach(RF_DOOR, SMART_DOOR) stores
        // RF_KEY@00:11:22:33:44:55,JT-BLOCK3@00:11:22:33:44:66.
        System.setProperty("ble.doors", String.join(",", doors));
        // Only the device at the smart door's address ending :66 gets a name, SMART_KEY. The rf
        // reader's address is left unnamed.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66")).setName(SMART_KEY);
    }

    private static void later(long ms) {
        // Advances the paused main looper by ms, running any delayed posts that fall due within
        // it, then calls Session.settle before returning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Session.settle();
    }

    /**
     * Depth-first search for a TextView that shows exactly this text and is shown, meaning it and
     * all its ancestors are visible and attached. Returns false for a leaf that does not match and
     * for an empty group.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theOnlyDoorInReachOpensByItselfAndIsRecorded() {
        inReach(RF_DOOR);
        DoorListActivity doors = Session.start(DoorListActivity.class, new Intent());
        ListView list = (ListView) doors.findViewById(R.id.door_listview);
        // Two rows, one for each key saved in setUp, before any scan has run.
        assertEquals(2, list.getAdapter().getCount());
        // the scan of onResume (1 s) finds the north gate's reader alone: it opens by itself
        later(1500);
        assertEquals("开门成功", Session.toast());
        // getLatestDialog is dereferenced here, so a dialog must have been created during the
        // open; it is expected to be closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<Map<String, Object>> up = Backend.requests("/v1/home/upload_access_log", null);
        // The form's param is matched as a string containing the door name, not parsed.
        assertTrue(String.valueOf(((Map<?, ?>) up.get(0).get("form")).get("param")).contains("\"door_name\":\"North gate\""));
        // After a successful upload, no open record stays kept on the phone.
        assertTrue(BluetoothModel.getRecordForOpenDoors().isEmpty());
    }

    /** Two doors in reach: none opens by itself; the scanned ones move to the top of the list. */
    private static ListView scannedTwo() {
        inReach(RF_DOOR, SMART_DOOR);
        DoorListActivity doors = Session.start(DoorListActivity.class, new Intent());
        later(1000);
        // With two doors in reach, no dialog is created at all, unlike the single-door case.
        assertNull(ShadowDialog.getLatestDialog());
        ListView list = (ListView) doors.findViewById(R.id.door_listview);
        // Block 3, the smart lock, is expected in the top row after the scan.
        assertEquals("Block 3", ((TextView) list.getChildAt(0).findViewById(R.id.door_list_name_txt)).getText().toString());
        return list;
    }

    @Test
    public void aChosenSmartLockIsConnectedAndOpened() {
        // Child 0 is Block 3, the smart lock.
        scannedTwo().getChildAt(0).performClick();
        later(100);
        assertEquals("开门成功", Session.toast());
        assertEquals(1, Backend.requests("/v1/home/upload_access_log", null).size());
    }

    @Test
    public void doorsGoneOutOfReachFailToOpen() {
        ListView list = scannedTwo();
        // Clearing the property after the scan leaves both rows in the list, while neither door
        // answers any more.
        System.clearProperty("ble.doors");
        // the rf reader does not answer: the rf service gives up after 5 s
        list.getChildAt(1).performClick();
        later(5000);
        assertEquals("开门失败", Session.toast());
        // the lock does not connect
        list.getChildAt(0).performClick();
        // 100 ms is enough for the failed connection to be reported.
        later(100);
        assertEquals("连接失败", Session.toast());
        // Neither failed open uploads a record.
        assertTrue(Backend.requests("/v1/home/upload_access_log", null).isEmpty());
    }

    @Test
    public void aRescanFindingNoDoorGreysTheKeys() {
        ListView list = scannedTwo();
        // Clearing the property and then calling refresh(null) starts a new scan that finds no
        // door.
        System.clearProperty("ble.doors");
        ((DoorListActivity) list.getContext()).refresh(null);
        later(1000);
        // Rows whose key has no door in reach are no longer clickable.
        assertFalse(list.getChildAt(0).isClickable());
        assertFalse(list.getChildAt(1).isClickable());
    }

    @Test
    public void closingTheDoorScreenUnbindsTheDoorService() {
        // the app's location service stays bound
        int others = shadowOf(app).getBoundServiceConnections().size();
        // setup() runs create through resume, and the door screen's binding adds exactly one
        // connection.
        ActivityController<DoorListActivity> doors = Robolectric.buildActivity(DoorListActivity.class).setup();
        assertEquals(others + 1, shadowOf(app).getBoundServiceConnections().size());
        // Both closeWindow and the full lifecycle teardown run before the count is compared with
        // the starting one.
        doors.get().closeWindow(null);
        doors.pause().stop().destroy();
        assertEquals(others, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void doorScreenStopsAtItsOwnMessages() {
        // The door right with an empty key list gives the no-keys message.
        keys("door");
        DoorListActivity doors = Session.start(DoorListActivity.class, new Intent());
        assertTrue(shows(doors.getWindow().getDecorView(), "暂无钥匙串,请联系物业"));

        // Keys without the door right give the permission message.
        keys("fee", key(RF_KEY, "North gate", 2));
        doors = Session.start(DoorListActivity.class, new Intent());
        assertTrue(shows(doors.getWindow().getDecorView(), "您没有手机开门权限"));

        // is_check 0 together with the fee-only right saved above shows the review message, so the
        // review check takes precedence over the right check.
        SharedpreferencesUtil.putString("is_check", "0");
        doors = Session.start(DoorListActivity.class, new Intent());
        assertTrue(shows(doors.getWindow().getDecorView(), "您的房产正在审核中\n请耐心等待或联系物业"));

        // keys shown, but Bluetooth off: the phone is asked to switch it on
        SharedpreferencesUtil.putString("is_check", "1");
        keys("door", key(RF_KEY, "North gate", 2));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        later(1000);
        doors = Session.start(DoorListActivity.class, new Intent());
        // getNextStartedActivity pops the first activity started from this screen. Its action must
        // be the system request to enable Bluetooth.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(doors).getNextStartedActivity().getAction());

        // Bluetooth on, location not allowed: the app explains and asks
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Only fine location is denied while coarse stays granted, and that alone raises the
        // explaining dialog.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        doors = Session.start(DoorListActivity.class, new Intent());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Android 6.0 以上的系统版本，扫描蓝牙需要地理位置权限。请允许。"));
    }

    @Test
    public void helpAndRecordsOpenFromTheDoorScreen() {
        DoorListActivity doors = Session.start(DoorListActivity.class, new Intent());
        // stepToHelp and stepToRecorder are called directly with a null view. Session.next checks
        // the screen each one started.
        doors.stepToHelp(null);
        Session.next(doors, DoorsHelpActivity.class);
        doors.stepToRecorder(null);
        RecordForOpenDoorsActivity records = Session.next(doors, RecordForOpenDoorsActivity.class);
        assertEquals("手机开门记录", PropertyStoreTest.text(records, R.id.pub_rgt_img_center_title));
        ListView list = (ListView) records.findViewById(R.id.keys_list_listview);
        // Row 1 of the records list is expected to hold the north gate.
        assertEquals("North gate", ((TextView) list.getChildAt(1).findViewById(R.id.record_for_open_doors_item_door_name_txt)).getText().toString());
        // No record is kept on the phone, so opening the records screen sends no upload.
        assertTrue(Backend.requests("/v1/home/upload_access_log", null).isEmpty());
    }

    @Test
    public void recordsKeptFromAFailedUploadAreSentBeforeTheList() {
        // the upload of an opened door fails (no answer for it): the record stays on the phone
        Backend.start("services/store-closed");
        // Under store-closed the upload gets no answer, and the record is kept on the phone.
        BluetoothModel.uploadRecord(app, "North gate", RF_KEY);
        Session.settle();
        assertEquals(1, BluetoothModel.getRecordForOpenDoors().size());

        // Switching back to the ok fixture lets the kept record go up when the records screen
        // opens.
        Backend.start("services/ok");
        Session.start(RecordForOpenDoorsActivity.class, new Intent());
        List<Map<String, Object>> up = Backend.requests("/v1/home/upload_access_log", null);
        assertTrue(String.valueOf(((Map<?, ?>) up.get(0).get("form")).get("param")).contains("\"door_name\":\"North gate\""));
        assertTrue(BluetoothModel.getRecordForOpenDoors().isEmpty());
        // The record list is fetched once, and the upload of the kept record has already been
        // checked above.
        assertEquals(1, Backend.requests("/v1/home/get_access_log", null).size());
    }

    @Test
    public void recordsWhoseUploadFailsStillLeadToTheList() {
        Backend.start("services/store-closed");
        BluetoothModel.uploadRecord(app, "North gate", RF_KEY);
        Session.settle();
        RecordForOpenDoorsActivity records = Session.start(RecordForOpenDoorsActivity.class, new Intent());
        // The record list is still fetched once even though the upload failed. Its failure shows
        // the retry text.
        assertEquals(1, Backend.requests("/v1/home/get_access_log", null).size());
        assertTrue(shows(records.getWindow().getDecorView(), "网络不可用，点击重试"));
    }

    @Test
    public void downloadedKeysAreShownMasked() {
        DownloadKeysActivity keys = Session.start(DownloadKeysActivity.class, new Intent());
        ListView list = (ListView) keys.findViewById(R.id.keys_list_listview);
        // The key is shown with all but its last four characters replaced by asterisks: fourteen
        // stars followed by four characters.
        assertEquals("钥匙:**************b8c9", ((TextView) list.getChildAt(1).findViewById(R.id.key_list_item_keys_txt)).getText().toString());
        assertEquals("钥匙串刷新成功!", Session.toast());
        // The right button fetches the keys again, a second download request after the one made on
        // opening.
        keys.findViewById(R.id.pub_rgt_img_right_layout).performClick();
        Session.settle();
        assertEquals(2, Backend.requests("/v2/home/download_keys", null).size());

        // Under store-closed, the key list is hidden and the network error string is toasted.
        Backend.start("services/store-closed");
        keys = Session.start(DownloadKeysActivity.class, new Intent());
        assertEquals(View.GONE, keys.findViewById(R.id.keys_list_listview).getVisibility());
        assertEquals(keys.getString(R.string.net_error_msg), Session.toast());
    }
}
