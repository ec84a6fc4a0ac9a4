/*
 * Covers the neighbour circle: the feed, liking, publishing, the user's own posts, comments and
 * likes, messages, and the error and permission states. openFeed hosts NeighborSocialFragment in a
 * bare FragmentActivity and commits it at once, so its views can be looked up as soon as openFeed
 * returns. row and the two text helpers turn a position or view id into a row view or its text;
 * the other tests in this package use the text helpers too. Feed reloads are counted through
 * "/neighbor_main" requests: one after opening and two after an action that refreshes the feed.
 */
package com.jaltetec.zhijiake.neighbours;

import static com.jaltetec.zhijiake.neighbours.Resident.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltetec.zhijiake.Backend;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.fragment.NeighborSocialFragment;
import com.jaltetec.zhijiake.activity.neighbor_social.MyNeighborReleaseActivity;
import com.jaltetec.zhijiake.activity.neighbor_social.NeighborCircleCommAndLikeActivity;
import com.jaltetec.zhijiake.activity.neighbor_social.NeighborCircleMessageActivity;
import com.jaltetec.zhijiake.activity.neighbor_social.NeighborSocialPublishActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Neighbour circle feed, like, publish, my releases, comments and likes, messages. */
@RunWith(RobolectricTestRunner.class)
public class NeighbourSocialTest {

    /**
     * Set by openFeed and read by row; tests that never call openFeed leave it null.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        Resident.signIn();
        Backend.start("neighbours");
    }

    /** The feed fragment, in a plain host (no screen of the app holds it). */
    private void openFeed() {
        // commitNow adds the fragment before returning, so the settle that follows answers the
        // feed request it sends while starting.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NeighborSocialFragment.getInstance(0)).commitNow();
        Backend.settle();
    }

    /**
     * Adds the header count, so callers pass 0 for the first data row.
     */
    private View row(int id, int position) {
        ListView list = (ListView) host.findViewById(id);
        ListAdapter a = list.getAdapter();
        return a.getView(position + list.getHeaderViewsCount(), null, list);
    }

    /**
     * Searches the decor view, so ids anywhere in the window are found, including views of a
     * fragment added at android.R.id.content.
     */
    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The cast needs the id to name a TextView; an id that is absent under root fails with a
     * NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void feedShowsPostsAndLikeReloadsIt() {
        openFeed();
        View first = row(R.id.neighbor_fragment_xlistview, 0);
        assertEquals("Lost a grey cat near block 3.", text(first, R.id.neighbor_my_release_content));
        assertEquals("您有42位邻居", text(first, R.id.neighbor_fragment_neighbor_nums_text));
        assertEquals("3", text(first, R.id.neighbor_fragment_center_point_text));

        tap(first.findViewById(R.id.neighbor_my_release_layout_liked_nums));
        Backend.settle();
        Map<String, Object> like = Backend.requests("/neighbor_liked", null).get(0);
        // The like query names the post, "circle_id" 501.
        assertEquals("501", ((Map<?, ?>) like.get("query")).get("circle_id"));
        // the house's row id, as the feed itself sends it
        assertEquals("9", ((Map<?, ?>) like.get("query")).get("row_id"));
        // Two feed requests: one from opening and one from the reload that follows the like.
        assertEquals(2, Backend.requests("/neighbor_main", null).size());
    }

    @Test
    public void publishSendsTheTextAndReloadsTheFeed() {
        openFeed();
        tap(host.findViewById(R.id.publish_fragmnet_img));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NeighborSocialPublishActivity.class.getName(), open.getComponent().getClassName());
        NeighborSocialPublishActivity pub = Robolectric.buildActivity(NeighborSocialPublishActivity.class, open).setup().get();
        ((EditText) pub.findViewById(R.id.neighbor_social_publish_edit)).setText("  Who has a ladder?  ");
        tap(pub.findViewById(R.id.pub_rgt_txt_right_txt));
        Backend.settle();
        Map<?, ?> q = (Map<?, ?>) Backend.requests("/neighbor_add", null).get(0).get("query");
        assertEquals("Who has a ladder?", q.get("content"));
        // The same house row id "9" goes with a new post as with a like.
        assertEquals("9", q.get("row_id"));
        assertTrue(pub.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // receiveResult hands RESULT_OK back to the host for the started Intent; the second
        // "/neighbor_main" request shows the feed reloaded.
        shadowOf(host).receiveResult(open, Activity.RESULT_OK, null);
        Backend.settle();
        assertEquals(2, Backend.requests("/neighbor_main", null).size());
    }

    @Test
    public void myReleasesLeadToCommentsAndAReply() {
        openFeed();
        // Tapping the centre photo on the feed's first row opens the user's own posts.
        tap(row(R.id.neighbor_fragment_xlistview, 0).findViewById(R.id.neighbor_fragment_center_photo_image));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(MyNeighborReleaseActivity.class.getName(), open.getComponent().getClassName());
        MyNeighborReleaseActivity mine = Robolectric.buildActivity(MyNeighborReleaseActivity.class, open).setup().get();
        Backend.settle();
        ListView list = mine.findViewById(R.id.my_release_main_listview);
        View post = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Free bike repair on Sunday.", text(post, R.id.neighbor_my_release_content));
        // My posts are requested with the same house row id.
        assertEquals("9", ((Map<?, ?>) Backend.requests("/my_circle", null).get(0).get("query")).get("row_id"));

        // The comment count on a post opens the comments and likes screen for that post.
        tap(post.findViewById(R.id.neighbor_my_release_layout_comment_nums));
        Intent comments = shadowOf(mine).getNextStartedActivity();
        assertEquals(NeighborCircleCommAndLikeActivity.class.getName(), comments.getComponent().getClassName());
        NeighborCircleCommAndLikeActivity c = Robolectric.buildActivity(NeighborCircleCommAndLikeActivity.class, comments).setup().get();
        Backend.settle();
        assertEquals("Free bike repair on Sunday.", text(c, R.id.message_content_txt));
        ListView replies = c.findViewById(R.id.common_list_listview);
        // The replies list is read at position 0 with no header offset.
        assertEquals("I will bring my bike.", text(replies.getAdapter().getView(0, null, replies), R.id.message_content_txt));

        // the likes tab
        tap(c.findViewById(R.id.like_linl));
        Backend.settle();
        // Opening the likes tab sends exactly one like-list request.
        assertEquals(1, Backend.requests("/neighbor_liked_list", null).size());

        tap(c.findViewById(R.id.comm_linl));
        Backend.settle();
        EditText reply = c.findViewById(R.id.reply_content_edt);
        reply.requestFocus();
        // Robolectric answers getCurrentFocus from its shadow only
        shadowOf(c).setCurrentFocus(reply);
        reply.setText("See you there");
        // The reply form carries the typed text and "circle_id" 502, the post opened from my
        // releases.
        tap(c.findViewById(R.id.reply_send_txt));
        Backend.settle();
        Map<?, ?> form = (Map<?, ?>) Backend.requests("/neighbor_reply", null).get(0).get("form");
        assertEquals("See you there", form.get("content"));
        assertEquals("502", form.get("circle_id"));
        assertEquals("reply sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesOpenThePostOnTheirTab() {
        openFeed();
        tap(row(R.id.neighbor_fragment_xlistview, 0).findViewById(R.id.neighbor_fragment_center_info_text));
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(NeighborCircleMessageActivity.class.getName(), open.getComponent().getClassName());
        NeighborCircleMessageActivity m = Robolectric.buildActivity(NeighborCircleMessageActivity.class, open).setup().get();
        Backend.settle();
        ListView list = m.findViewById(R.id.specical_events_list_listview);
        // The offset skips the header rows, and +1 takes the second message.
        View like = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        tap(like);
        Intent post = shadowOf(m).getNextStartedActivity();
        // -1 is returned when "type" is absent, so a missing extra fails the check.
        assertEquals(1, post.getIntExtra("type", -1));

        NeighborCircleCommAndLikeActivity c = Robolectric.buildActivity(NeighborCircleCommAndLikeActivity.class, post).setup().get();
        Backend.settle();
        // a message carries only the post id: the post is fetched
        assertEquals("502", ((Map<?, ?>) Backend.requests("/neighbor_detail", null).get(0).get("query")).get("circle_id"));
        assertEquals("Li Lei", text(c, R.id.user_name_txt));
        // Name and like count come from the fetched post, since the message holds only its id.
        assertEquals("1", text(c, R.id.like_num_txt));
    }

    @Test
    public void aPostWithAnAmpersandAndAPlusIsSentWhole() {
        // Built with no Intent: publishing reads no extras from the feed.
        NeighborSocialPublishActivity pub = Robolectric.buildActivity(NeighborSocialPublishActivity.class).setup().get();
        ((EditText) pub.findViewById(R.id.neighbor_social_publish_edit)).setText("Cakes & tea, 10+ kinds");
        tap(pub.findViewById(R.id.pub_rgt_txt_right_txt));
        Backend.settle();
        Map<?, ?> q = (Map<?, ?>) Backend.requests("/neighbor_add", null).get(0).get("query");
        // "&" and "+" must reach the query intact, so neither is split off as a separator nor
        // turned into a space when the query is encoded.
        assertEquals("Cakes & tea, 10+ kinds", q.get("content"));
    }

    @Test
    public void aRotationClosesTheDeleteSheet() {
        // The controller is kept, not just the activity, so the test can call recreate as a
        // configuration change would.
        ActivityController<MyNeighborReleaseActivity> mine = Robolectric.buildActivity(MyNeighborReleaseActivity.class).setup();
        Backend.settle();
        ListView list = mine.get().findViewById(R.id.my_release_main_listview);
        tap(list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.neighbor_my_release_delete_img));
        // Tapping the delete icon on the first post shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        mine.recreate();
        Backend.settle();
        // getShownDialogs lists every dialog shown so far, including any from the recreated
        // activity, so each one must be closed after recreate.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void publishChecksTheText() {
        NeighborSocialPublishActivity pub = Robolectric.buildActivity(NeighborSocialPublishActivity.class).setup().get();
        EditText edit = pub.findViewById(R.id.neighbor_social_publish_edit);
        // Blanks only: after trimming, the text counts as empty.
        edit.setText("   ");
        tap(pub.findViewById(R.id.pub_rgt_txt_right_txt));
        assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
        // new char[151] holds 151 '\0' chars and replace turns each into 'a', one over the 150
        // limit.
        edit.setText(new String(new char[151]).replace('\0', 'a'));
        tap(pub.findViewById(R.id.pub_rgt_txt_right_txt));
        assertEquals("输入字数大于150字", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        // Neither refused attempt sent a publish request, even after a settle.
        assertTrue(Backend.requests("/neighbor_add", null).isEmpty());
    }

    @Test
    public void feedOfACommunityWithoutTheFunctionShowsTheNotice() {
        // The community's stored permissions are changed before the feed opens; "purview" keeps
        // only "promotion".
        PropertyHomePageEntity home = PropertyHomepageDao.getPropertyInfo();
        home.purview = new ArrayList<>(Arrays.asList("promotion"));
        PropertyHomepageDao.savePropertyInfo(home);
        openFeed();
        assertEquals(View.VISIBLE, host.findViewById(R.id.neighbor_main_no_access_layout).getVisibility());
        assertEquals("抱歉，该小区没有开通此功能", text(host, R.id.neighbor_onpurview_text1));
        // Without access the fragment sends no feed request at all.
        assertTrue(Backend.requests("/neighbor_main", null).isEmpty());
    }

    @Test
    public void feedErrorAnswerAndNoReleases() {
        // Switched before openFeed, so the feed request itself gets the error answer.
        Backend.start("neighbours/err");
        openFeed();
        // no data for the feed: the stand-in answers 404
        assertEquals(Constant.getStr(R.string.net_error_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, host.findViewById(R.id.neighbor_fragment_xlistview).getVisibility());
        // The refresh text is shown in place of the hidden list.
        assertEquals(View.VISIBLE, host.findViewById(R.id.ic_no_net_refresh_txt).getVisibility());

        // Under the same answers, my releases hides its list and shows the empty text.
        MyNeighborReleaseActivity mine = Robolectric.buildActivity(MyNeighborReleaseActivity.class).setup().get();
        Backend.settle();
        assertEquals(View.GONE, mine.findViewById(R.id.my_release_main_listview).getVisibility());
        assertEquals("暂无数据", text(mine, R.id.ic_no_empty_text));
    }
}
