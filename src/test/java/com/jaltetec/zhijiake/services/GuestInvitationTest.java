/*
 * Tests the guest invitation screens under Robolectric: the invitation list, creating an
 * invitation with its QR code, and cancelling one from its detail. Native graphics mode gives
 * bitmaps real pixels, which qr needs to read back the code the detail screen draws. Some tests
 * switch the fixture with Backend.start partway through, so only the requests after the switch get
 * the bad answers. sent reads the query or form map of the first request sent to a path.
 */
package com.jaltetec.zhijiake.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.guestinvitation.view.activity.GuestInvitationActivity;
import com.jaltetec.zhijiake.activity.guestinvitation.view.activity.GuestInvitationDetailActivity;
import com.jaltetec.zhijiake.activity.guestinvitation.view.activity.GuestInvitationNewZxingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Guest invitations, the list, a new invitation with its QR code, and the detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuestInvitationTest {

    @After
    public void tearDown() {
        Session.end();
    }

    @Before
    public void setUp() {
        Session.login();
        Backend.start("services/ok");
    }

    /**
     * get(0) throws if nothing was sent to path; part is "query" or "form".
     */
    private static Map<?, ?> sent(String path, String part) {
        return (Map<?, ?>) Backend.requests(path, null).get(0).get(part);
    }

    /** The text a QR code image holds. */
    private static String qr(ImageView v) throws Exception {
        // Reads the pixels as packed ARGB ints in row order, turns them into luminance, binarizes
        // them and decodes with ZXing. decode throws if no QR code is found.
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void newInvitationGetsAQrCode() throws Exception {
        GuestInvitationActivity list = Session.start(GuestInvitationActivity.class, new Intent());
        assertEquals("Green Court, Block 3, Room 201", PropertyStoreTest.text(list, R.id.guest_invitation_main_address_txt));
        // The ok fixture lists two invitations.
        assertEquals(2, ((ListView) list.findViewById(R.id.guest_invitation_main_listview)).getAdapter().getCount());
        list.findViewById(R.id.guest_invitation_main_addnew_btn).performClick();
        GuestInvitationNewZxingActivity add = Session.next(list, GuestInvitationNewZxingActivity.class);
        assertEquals("Green Court, Block 3, Room 201", PropertyStoreTest.text(add, R.id.guest_invitation_new_zxing_address_txt));
        ((TextView) add.findViewById(R.id.guest_invitation_new_zxing_name_edt)).setText("Sun Qi");
        // The right button is clicked and settled before submitting; the form then carries the
        // gender asserted below.
        add.findViewById(R.id.guest_invitation_new_zxing_right_btn).performClick();
        Session.settle();
        add.findViewById(R.id.guest_invitation_new_zxing_btn).performClick();
        Session.settle();
        Map<?, ?> form = sent("/v1/service/invite_save", "form");
        assertEquals("Sun Qi", form.get("visitor_name"));
        assertEquals("女", form.get("visitor_gender"));
        // owner_name and row_id are not typed on this screen.
        assertEquals("Li Lei", form.get("owner_name"));
        assertEquals("70", form.get("row_id"));
        assertTrue(add.isFinishing());
        // the list reloads on the event the new invitation posts
        List<Map<String, Object>> all = Backend.requests();
        // The last request of all must be the list reload, so it came after the save.
        assertEquals("/v1/service/invite_list", all.get(all.size() - 1).get("path"));

        // The detail is started from the new-invitation screen as that screen finishes.
        GuestInvitationDetailActivity detail = Session.next(add, GuestInvitationDetailActivity.class);
        assertEquals("Sun Qi", PropertyStoreTest.text(detail, R.id.guest_invitation_detail_visitor_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pub_rgt_txt_right_txt).getVisibility());
        // Only the prefix of the decoded text is checked.
        assertTrue(qr((ImageView) detail.findViewById(R.id.zxing_imgview)).startsWith("!16000000!"));
    }

    @Test
    public void listedInvitationIsCancelledFromItsDetail() throws Exception {
        GuestInvitationActivity list = Session.start(GuestInvitationActivity.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.guest_invitation_main_listview);
        assertEquals("生效中", ((TextView) rows.getChildAt(0).findViewById(R.id.guest_invatation_main_item_state)).getText().toString());
        // Passing row 0's view and position opens that invitation's detail.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        GuestInvitationDetailActivity detail = Session.next(list, GuestInvitationDetailActivity.class);
        assertEquals("Wang Wu", PropertyStoreTest.text(detail, R.id.guest_invitation_detail_visitor_name));
        // Clicking the cancel text opens a confirm dialog, and here its negative button is the one
        // that sends the cancel.
        detail.findViewById(R.id.pub_rgt_txt_right_txt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Session.settle();
        // The invitation id is sent in the query as rid.
        assertEquals("41", sent("/v1/service/invite_cancel", "query").get("rid"));
        assertEquals("作废成功", Session.toast());
        // Once cancelled, the cancel button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.pub_rgt_txt_right_txt).getVisibility());

        // an expired one has nothing to cancel or share
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        GuestInvitationDetailActivity old = Session.next(list, GuestInvitationDetailActivity.class);
        assertEquals(View.GONE, old.findViewById(R.id.pub_rgt_txt_right_txt).getVisibility());
        assertEquals(View.GONE, old.findViewById(R.id.guest_invitation_detail_share_btn).getVisibility());
    }

    @Test
    public void failedCancelClosesItsProgressDialog() {
        GuestInvitationActivity list = Session.start(GuestInvitationActivity.class, new Intent());
        ListView rows = (ListView) list.findViewById(R.id.guest_invitation_main_listview);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        GuestInvitationDetailActivity detail = Session.next(list, GuestInvitationDetailActivity.class);
        // the cancel gets no answer
        Backend.start("services/guests-bad");
        detail.findViewById(R.id.pub_rgt_txt_right_txt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Session.settle();
        // The progress dialog is the latest one and must be closed even though the cancel failed.
        // The cancel button stays for another try.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pub_rgt_txt_right_txt).getVisibility());
    }

    @Test
    public void invitationNeedsAVisitorAndTheOwnersName() {
        // the extras GuestInvitationMainPresenter.stepToNewZxing puts
        Intent owner = new Intent().putExtra("corp_id", 7).putExtra("community_id", 8).putExtra("address", "Block 3")
                .putExtra("owner_mobile", "13800138000").putExtra("owner_name", "Li Lei");
        GuestInvitationNewZxingActivity add = Session.start(GuestInvitationNewZxingActivity.class, owner);
        // With no visitor name typed, the check fires before any request is sent.
        add.findViewById(R.id.guest_invitation_new_zxing_btn).performClick();
        assertEquals("请填写访客姓名", Session.toast());

        Backend.start("services/guests-bad");
        // Under guests-bad the list gets no owner data, so the address is hidden and the new
        // screen it opens has no owner name.
        GuestInvitationActivity list = Session.start(GuestInvitationActivity.class, new Intent());
        assertEquals(View.GONE, list.findViewById(R.id.guest_invitation_main_address_txt).getVisibility());
        list.findViewById(R.id.guest_invitation_main_addnew_btn).performClick();
        add = Session.next(list, GuestInvitationNewZxingActivity.class);
        ((TextView) add.findViewById(R.id.guest_invitation_new_zxing_name_edt)).setText("Sun Qi");
        add.findViewById(R.id.guest_invitation_new_zxing_btn).performClick();
        assertEquals("请先在个人资料处完善昵称", Session.toast());

        // Settles the pending requests before opening a new screen with the full owner extras.
        Session.settle();
        add = Session.start(GuestInvitationNewZxingActivity.class, owner);
        ((TextView) add.findViewById(R.id.guest_invitation_new_zxing_name_edt)).setText("Sun Qi");
        add.findViewById(R.id.guest_invitation_new_zxing_btn).performClick();
        Session.settle();
        // The server's refusal is toasted and the screen stays open.
        assertEquals("今日邀请次数已满", Session.toast());
        assertTrue(!add.isFinishing());
    }
}
