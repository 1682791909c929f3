/*
 * Drives the community screens end to end under Robolectric, against a local test server that is
 * started before each test and stopped after it. Each screen is started through start(), which
 * records its controller so the teardown can close any screen still alive, and next() follows the
 * intent a screen just fired. Server answers come back on background threads, so waitFor() and
 * pause() alternate short real sleeps with step(), which drains the main looper and moves the
 * shadow clock on by 20 ms. A row is read only after row() forces the RecyclerView through measure
 * and layout. Tests that need other articles rewrite the server's data files, restart the server
 * and point the app's saved server URL at it.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.RemoteException;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.BrainMusicActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.MainMenuAction;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.service.PushClickIntentService;
import com.ixlanex.brainmusic.huawei.utils.IntentUtils;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.Member;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The community: its home, the article lists, an article with its comments, topics, the editor's
 * choice, a member's page and posting, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Replaced by serveArticles() when a test restarts the server with other data, so every later
     * call must read this field again rather than a copy taken earlier.
     */
    private StandInServer server;
    /**
     * Services registered for the test, keyed by class; the music test binds MusicPlusBrainService
     * from here to talk to it directly.
     */
    private java.util.Map<Class<?>, android.app.Service> services;
    /**
     * Every controller start() builds, in start order, so the teardown can walk all screens
     * including those opened by next().
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = AppServices.startServer();
        services = AppServices.register();
    }

    @After
    public void stopServer() {
        AppServices.stopDownloads();
        // The bus outlives a test: screens leave it as they are destroyed.
        for (ActivityController<?> c : started) {
            // Screens the test already destroyed are skipped so their lifecycle is not driven a
            // second time.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // The server is stopped only after every screen has been closed, so no screen is still
        // running when the server goes away.
        server.stop();
    }

    /**
     * Runs what is due on the main looper, then lets 20 ms pass. Pull-to-refresh scrolls post
     * themselves until their time is up, so the clock moves between rounds.
     */
    private static void step() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 500 tasks per round, so a task that keeps reposting itself cannot hold the loop
        // forever; delayed posts only become due once the clock moves.
        for (int i = 0; i < 500 && !looper.isIdle(); i++) looper.runOneTask();
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
    }

    /**
     * Requests answer on Rx io threads: real time passes while the main looper runs (counted in
     * rounds, as the looper's tasks move the clock the screens see).
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 20 ms sleep plus one step, i.e. at least about 10 s of real
        // time, before the final check gives up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            step();
        }
        // The condition is checked once more here, so one that turns true during the last round
        // still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void pause(long ms) throws InterruptedException {
        // Runs ms / 20 rounds with integer division: pause(1100) runs 55 rounds, and pause(10)
        // runs none.
        for (long i = 0; i < ms / 20; i++) {
            Thread.sleep(20);
            step();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Starts the screen the given one opened. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity() removes the intent it returns, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Compares the started component's class name, so a wrong target fails here rather than
        // when the screen is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    private static Member member() throws Exception {
        // Null until someone logs in; the lambdas that poll it treat an exception as "not yet".
        return BaseApplicationLike.getInstance().getMember();
    }

    /** Logs in through LoginActivity's phone-code route, as a member would. */
    private void login(String mobile) throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Gives the login screen's startup work a second (50 rounds) before the phone number is
        // typed.
        pause(1000);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(mobile);
        click(login.findViewById(R.id.tv_login_verification));
        // The code is read back from the server, which keeps the last code it issued for each
        // mobile number.
        waitFor(() -> server.lastCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode(mobile));
        click(login.findViewById(R.id.tv_login_submit));
        // Login is taken as done once the application holds a member.
        waitFor(() -> {
            try {
                return member() != null;
            } catch (Exception e) {
                return false;
            }
        });
        // A further 1.5 s (75 rounds) lets the screen finish its work after login before the
        // caller opens other screens.
        pause(1500);
    }

    /** ButterKnife takes one click per frame: the frame passes after each. */
    private static void click(View v) {
        // performClick() returns true only when a click listener ran, so a view with no listener
        // fails the test here.
        assertTrue(v.performClick());
        step();
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Only visible TextViews count, and each text is followed by '|', so text from
        // neighbouring views cannot run together into a false contains() match.
        if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append('|');
        // Depth-first over the children, so texts come out in view-tree order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    private static View row(RecyclerView list, int position) {
        // Width is fixed at 1080 and height is allowed up to 8000, so every row that fits in that
        // height is bound; a row past that height has no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        // The id must name a TextView inside v; the cast fails otherwise.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private CommunityListActivity home() throws Exception {
        CommunityListActivity home = start(CommunityListActivity.class, new Intent());
        RecyclerView list = home.findViewById(R.id.rv_community_list);
        // The home is returned only after its article list has been filled by the first server
        // answer.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Opens the newest article ("Ocean only", by another member) from the community home. */
    private ArticleInfoActivity openNewest() throws Exception {
        CommunityListActivity home = home();
        // Row 0 is the newest article, which the server serves as "Ocean only".
        click(row(home.findViewById(R.id.rv_community_list), 0));
        ArticleInfoActivity info = next(home, ArticleInfoActivity.class);
        // Waits until the comment list view exists, then gives the article's own requests 500 ms
        // (25 rounds) to settle.
        waitFor(() -> info.findViewById(R.id.rv_article_comment) != null);
        pause(500);
        return info;
    }

    @Test
    public void communityHomeShowsArticlesTopicsAndChoices() throws Exception {
        CommunityListActivity home = home();
        RecyclerView list = home.findViewById(R.id.rv_community_list);
        // The server's data holds three articles, and all of them show on the home.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Ocean only", text(row(list, 0), R.id.tv_community_title));
        // the two topics and the "more" entry
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.rv_topics_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_list).getVisibility());

        // tv_more1 leads to the full topic list; the home stays alive, so it can open further
        // screens below.
        click(home.findViewById(R.id.tv_more1));
        TopicsListActivity topics = next(home, TopicsListActivity.class);
        RecyclerView topicList = topics.findViewById(R.id.rv_topics_list);
        // The full list holds just the two topics; the home's third entry is the "more" link, not
        // a topic.
        waitFor(() -> topicList.getAdapter().getItemCount() == 2);
        click(row(topicList, 0));
        TopicInfoActivity topic = next(topics, TopicInfoActivity.class);
        RecyclerView articles = topic.findViewById(R.id.rv_topic_info_list);
        waitFor(() -> articles.getAdapter().getItemCount() > 0);
        // "My sleep mix" holds articles 3 and 1
        assertEquals(2, articles.getAdapter().getItemCount());

        // Clicked on the same home, whose next started intent is now the editor's-choice list.
        click(home.findViewById(R.id.tv_more3));
        ChoicenessListActivity choices = next(home, ChoicenessListActivity.class);
        RecyclerView choiceList = choices.findViewById(R.id.rv_choiceness_list);
        // One choice, whose detail lists "Rain by the fire" first.
        waitFor(() -> choiceList.getAdapter().getItemCount() == 1);
        click(row(choiceList, 0));
        ChoicenessInfoActivity choice = next(choices, ChoicenessInfoActivity.class);
        RecyclerView picked = choice.findViewById(R.id.rv_article_list);
        waitFor(() -> picked.getAdapter().getItemCount() > 0);
        assertEquals("Rain by the fire", text(row(picked, 0), R.id.tv_community_title));
    }

    @Test
    public void articleListShowsNewAndHot() throws Exception {
        CommunityListActivity home = home();
        click(home.findViewById(R.id.layout_show_more));
        ArticleListActivity lists = next(home, ArticleListActivity.class);
        pause(500);
        List<RecyclerView> pages = new ArrayList<>();
        // Both pages use the id rv_list and are told apart by tree order: the first found is the
        // new list and the second is the hot list.
        collect(lists.getWindow().getDecorView(), pages);
        // Exactly two pages must be in the view tree after half a second, so both were inflated
        // together.
        assertEquals(2, pages.size());
        RecyclerView fresh = pages.get(0);
        // The new list shows all three served articles, newest first.
        waitFor(() -> fresh.getAdapter().getItemCount() == 3);
        assertEquals("Ocean only", text(row(fresh, 0), R.id.tv_community_title));
        RecyclerView hot = pages.get(1);
        waitFor(() -> hot.getAdapter().getItemCount() == 3);
    }

    private static void collect(View v, List<RecyclerView> out) {
        // Collects in depth-first order, so pages keep their order in the view tree.
        if (v instanceof RecyclerView && v.getId() == R.id.rv_list) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void aMemberPraisesCollectsCommentsAndReports() throws Exception {
        login("13800000001");
        ArticleInfoActivity info = openNewest();
        TextView likes = info.findViewById(R.id.tv_com_like_count);
        TextView collects = info.findViewById(R.id.tv_com_collect_count);

        click(info.findViewById(R.id.img_com_like));
        // Each click on like flips it: the first click takes the count from 0 to 1, and the second
        // takes it back to 0.
        waitFor(() -> "1".equals(likes.getText().toString()));
        click(info.findViewById(R.id.img_com_like));
        waitFor(() -> "0".equals(likes.getText().toString()));
        click(info.findViewById(R.id.img_com_collect));
        waitFor(() -> "1".equals(collects.getText().toString()));
        // A collected article's mix is kept as a local collection.
        assertEquals(1, Realm.getDefaultInstance().where(BrainMusicCollect.class).findAll().size());

        // An empty comment is refused before it is sent.
        click(info.findViewById(R.id.tv_comment_send));
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_user_comment)).setText("Lovely waves");
        // With text typed, sending succeeds and the article's comment count moves from 0 to 1.
        click(info.findViewById(R.id.tv_comment_send));
        waitFor(() -> "1".equals(((TextView) info.findViewById(R.id.tv_com_comment_count)).getText().toString()));
        RecyclerView comments = info.findViewById(R.id.rv_article_comment);
        waitFor(() -> texts(comments).contains("Lovely waves"));

        // article_more_menu.json: the report entry opens the reasons; each reason is a report
        // (none opens the comment box)
        for (int reason = 0; reason < 4; reason++) {
            // The menu is opened afresh for each reason, and its last row is taken as the report
            // entry.
            click(info.findViewById(R.id.layout_more));
            RecyclerView entries = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu);
            // Each of the four reasons must answer with the same toast.
            report(row(entries, entries.getAdapter().getItemCount() - 1), reason, "已举报");
        }

        // Another member reports the comment (comment_menu.json: Copy, Reply, Report).
        login("13800000009");
        ArticleInfoActivity other = openNewest();
        RecyclerView otherComments = other.findViewById(R.id.rv_article_comment);
        waitFor(() -> texts(otherComments).contains("Lovely waves"));
        for (int reason = 0; reason < 4; reason++) {
            // The comment just posted is the list's last row; a long click on it opens the comment
            // menu.
            assertTrue(row(otherComments, otherComments.getAdapter().getItemCount() - 1).performLongClick());
            step();
            // Row 2 is Report in that menu; report() then picks the reason.
            report(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu), 2), reason, "举报成功");
        }
    }

    private void report(View reportEntry, int reason, String toast) throws Exception {
        // Opens the list of reasons from the menu entry.
        click(reportEntry);
        // Cleared before choosing, so an identical toast left over from the previous round cannot
        // satisfy the wait below.
        ShadowToast.reset();
        // The reasons dialog is now the latest dialog; its rows are indexed by reason, 0 to 3.
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu), reason));
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMemberPraisesAndDeletesTheirComment() throws Exception {
        login("13800000002");
        ArticleInfoActivity info = openNewest();
        ((EditText) info.findViewById(R.id.et_user_comment)).setText("Quiet night");
        click(info.findViewById(R.id.tv_comment_send));
        RecyclerView comments = info.findViewById(R.id.rv_article_comment);
        waitFor(() -> texts(comments).contains("Quiet night"));
        // Skips rows whose view type is not 0 to reach the first row of type 0.
        int at = 0;
        while (comments.getAdapter().getItemViewType(at) != 0) at++;
        View comment = row(comments, at);
        click(comment.findViewById(R.id.img_com_like));
        // After the like, the count is read from the list's last row, the comment just posted.
        waitFor(() -> "1".equals(text(row(comments, comments.getAdapter().getItemCount() - 1), R.id.tv_com_like_count)));

        // The comment is the member's own, so its long-click menu ends in Delete instead of
        // Report.
        assertTrue(row(comments, comments.getAdapter().getItemCount() - 1).performLongClick());
        step();
        // comment_my_menu.json: Copy, Reply, Delete
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu), 2));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting the only comment brings the article's comment count back to 0.
        assertEquals("0", ((TextView) info.findViewById(R.id.tv_com_comment_count)).getText().toString());
    }

    @Test
    public void aStaleTokenSignsOutAndAsksForLogin() throws Exception {
        login("13800000003");
        Member stale = member();
        // Replacing the token and saving the member makes the next request carry a token the
        // server does not know.
        stale.setToken("stale");
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", stale);
        ArticleInfoActivity info = openNewest();
        click(info.findViewById(R.id.img_com_like));
        // The like request fails on the stale token, and the app drops the member; the like count
        // stays at 0.
        waitFor(() -> {
            try {
                return member() == null;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals("0", ((TextView) info.findViewById(R.id.tv_com_like_count)).getText().toString());
    }

    @Test
    public void aMemberPostsAMixUnderATopicFindsItAndDeletesIt() throws Exception {
        login("13800000004");
        // Collecting an article keeps its mix: that is the mix posted below.
        ArticleInfoActivity info = openNewest();
        // Collecting keeps the article's mix locally, and that mix is the only one the picker
        // offers below.
        click(info.findViewById(R.id.img_com_collect));
        waitFor(() -> "1".equals(((TextView) info.findViewById(R.id.tv_com_collect_count)).getText().toString()));

        // A second community home; this one opens the posting flow and the lists afterwards.
        CommunityListActivity home = home();
        click(home.findViewById(R.id.img_write_community_share));
        ArticleSelectMusicActivity pick = next(home, ArticleSelectMusicActivity.class);
        RecyclerView mixes = pick.findViewById(R.id.rv_article_select_music);
        assertEquals(1, mixes.getAdapter().getItemCount());
        click(row(mixes, 0));
        click(pick.findViewById(R.id.tv_select_music_next));
        SendArticleActivity send = next(pick, SendArticleActivity.class);
        ((EditText) send.findViewById(R.id.et_send_title)).setText("Waves at night");
        ((EditText) send.findViewById(R.id.et_send_content)).setText("Ocean and rain, low and slow.");
        // Sending with title and text but no topic is refused with the select-topic toast, and the
        // send screen stays open.
        click(send.findViewById(R.id.tv_comment_send));
        assertEquals(send.getString(R.string.str_please_select_topic), ShadowToast.getTextOfLatestToast());

        click(send.findViewById(R.id.layout_select_topics));
        // Must be built right after the click: it takes the pending for-result intent that starts
        // the topic picker.
        ShadowActivityResult request = new ShadowActivityResult(send);
        ArticleSelectTopicsActivity topics = start(ArticleSelectTopicsActivity.class, request.intent);
        RecyclerView topicList = topics.findViewById(R.id.rv_article_select_music);
        waitFor(() -> topicList.getAdapter().getItemCount() == 2);
        // Row 1 is the second topic, which the article list later shows as "#Focus hour#".
        click(row(topicList, 1));
        click(topics.findViewById(R.id.tv_select_music_next));
        // Hands the picker's result code and data back to the send screen, as its onActivityResult
        // would receive them.
        request.answer(topics);
        click(send.findViewById(R.id.tv_comment_send));
        waitFor(send::isFinishing);
        // A successful send also finishes the mix picker behind it.
        assertTrue(pick.isFinishing());

        // The new article heads the list, under its topic.
        click(home.findViewById(R.id.layout_show_more));
        ArticleListActivity lists = next(home, ArticleListActivity.class);
        List<RecyclerView> pages = new ArrayList<>();
        pause(300);
        collect(lists.getWindow().getDecorView(), pages);
        // Four rows: the three served articles plus the new one at the top.
        waitFor(() -> pages.get(0).getAdapter().getItemCount() == 4);
        View mine = row(pages.get(0), 0);
        assertEquals("Waves at night", text(mine, R.id.tv_community_title));
        assertEquals("#Focus hour#", text(mine, R.id.tv_topic));

        // The member's page counts it and the collected one; their own article can be deleted.
        click(home.findViewById(R.id.layout_user_icon));
        CommunityMemberHomePageActivity page = next(home, CommunityMemberHomePageActivity.class);
        // The member's page counts one own article and one collected article.
        waitFor(() -> "1".equals(text(page.getWindow().getDecorView(), R.id.tv_article_count)));
        assertEquals("1", text(page.getWindow().getDecorView(), R.id.tv_collect_count));
        click(page.findViewById(R.id.tv_article_count));
        ArticleCollectActivity own = next(page, ArticleCollectActivity.class);
        RecyclerView ownList = own.findViewById(R.id.rv_article_collect);
        waitFor(() -> ownList.getAdapter().getItemCount() == 1);
        click(row(ownList, 0));
        ArticleInfoActivity article = next(own, ArticleInfoActivity.class);
        pause(500);
        click(article.findViewById(R.id.layout_more));
        // article_my_menu.json: Delete
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu), 0));
        // Deleting finishes the article screen and shows the delete toast.
        waitFor(article::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The article list is opened again from the page and, after 1.5 s, must be empty.
        click(page.findViewById(R.id.tv_article_count));
        ArticleCollectActivity none = next(page, ArticleCollectActivity.class);
        pause(1500);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_article_collect)).getAdapter().getItemCount());
    }

    private static JSONArray servedArticles() throws Exception {
        // Read from the server's data folder relative to the working directory, decoded as UTF-8.
        return JSON.parseArray(new String(Files.readAllBytes(new File("stubs/server/data/articles.json").toPath()), "UTF-8"));
    }

    /** Seeds the stand-in with 25 articles ("Mix 1".."Mix 25"): more than its page of 20. */
    private void serveManyArticles() throws Exception {
        // Every entry starts from the first served article, with only its id and title replaced.
        JSONObject first = servedArticles().getJSONObject(0);
        JSONArray many = new JSONArray();
        for (int id = 1; id <= 25; id++) {
            JSONObject a = (JSONObject) first.clone();
            a.put("article_id", id);
            a.put("article_title", "Mix " + id);
            many.add(a);
        }
        serveArticles(many);
    }

    /** Restarts the stand-in with its data but these articles. */
    private void serveArticles(JSONArray articles) throws Exception {
        // A fresh temporary folder holds a copy of every data file, with articles.json then
        // overwritten by the given articles.
        File dir = Files.createTempDirectory("forum").toFile();
        for (File f : new File("stubs/server/data").listFiles()) Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
        Files.write(new File(dir, "articles.json").toPath(), articles.toJSONString().getBytes("UTF-8"));
        server.stop();
        // The old server is stopped before the new one starts.
        server = new StandInServer(dir).start(0);
        // Saving the new server's URL under release_server sends the app's next requests to it;
        // commit() writes it before the screens start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("release_server", server.url()).commit();
    }

    /** Scrolls as a finger would to the list's last row; the list settles there. */
    private static void scrollToEnd(RecyclerView list) throws InterruptedException {
        // Scrolls to the last row so the list reaches its end and asks for more, then waits 800 ms
        // (40 rounds) for the scroll to settle.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        pause(800);
    }

    @Test
    public void theArticleListsLoadTheNextPageAtTheirEnd() throws Exception {
        serveManyArticles();
        ArticleListActivity lists = start(ArticleListActivity.class, new Intent());
        pause(300);
        List<RecyclerView> pages = new ArrayList<>();
        collect(lists.getWindow().getDecorView(), pages);
        RecyclerView fresh = pages.get(0), hot = pages.get(1);
        // The first page stops at 20 of the 25 articles.
        waitFor(() -> fresh.getAdapter().getItemCount() == 20);
        scrollToEnd(fresh);
        // the page after the last shown article
        waitFor(() -> fresh.getAdapter().getItemCount() == 25);
        // Row 24 holds "Mix 1", so the list runs from the highest id down: Mix 25 first, then the
        // next page's five.
        assertEquals("Mix 1", text(row(fresh, 24), R.id.tv_community_title));

        // Of the hot list's sorts, the third pages on.
        click(lists.findViewById(R.id.layout_sort3));
        pause(1000);
        waitFor(() -> hot.getAdapter().getItemCount() == 20);
        scrollToEnd(hot);
        waitFor(() -> hot.getAdapter().getItemCount() == 25);
        // A refresh starts both lists again from their first page.
        OttoBus.getInstance().post("ArticleListRefresh");
        pause(3000);
        assertEquals(20, fresh.getAdapter().getItemCount());
        assertEquals(20, hot.getAdapter().getItemCount());

        // Nothing starts the hot-list screen; by intent it shows the hot articles.
        ArticleHotListActivity hotList = start(ArticleHotListActivity.class, new Intent());
        RecyclerView all = hotList.findViewById(R.id.rv_community_list);
        waitFor(() -> all.getAdapter().getItemCount() == 20);
    }

    /** An article whose mix names a sound this device doesn't keep is left out; the rest show. */
    @Test
    public void theListsLeaveOutAnArticleWithAnUnknownSound() throws Exception {
        JSONArray articles = servedArticles();
        // Only the first article's first sound gets an id the local catalogue lacks, so that one
        // article must drop out.
        articles.getJSONObject(0).getJSONArray("article_music").getJSONObject(0).put("id", 9999);
        // The first member to sign up on the new server (id 1001) wrote both.
        articles.getJSONObject(0).put("article_author", 1001);
        articles.getJSONObject(1).put("article_author", 1001);
        serveArticles(articles);
        ArticleListActivity lists = start(ArticleListActivity.class, new Intent());
        pause(500);
        List<RecyclerView> pages = new ArrayList<>();
        collect(lists.getWindow().getDecorView(), pages);
        RecyclerView hot = pages.get(1);
        // Of the three served articles, the hot list shows the two whose sounds are all known.
        waitFor(() -> hot.getAdapter().getItemCount() == 2);
        // Binding row 1 forces both remaining rows to be bound, so a leftover row built from the
        // dropped article would fail here.
        row(hot, 1);

        ArticleHotListActivity hotList = start(ArticleHotListActivity.class, new Intent());
        RecyclerView all = hotList.findViewById(R.id.rv_community_list);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        row(all, 1);

        login("13800000006");
        // A new server gives its first member id 1001, the author set on the first two articles
        // above.
        assertEquals(1001, member().getId());
        // With type 0 the screen lists the member's own articles: of the two by id 1001, only the
        // one with known sounds shows.
        ArticleCollectActivity own = start(ArticleCollectActivity.class, new Intent().putExtra("type", 0));
        RecyclerView ownList = own.findViewById(R.id.rv_article_collect);
        waitFor(() -> ownList.getAdapter().getItemCount() == 1);
        row(ownList, 0);
    }

    /**
     * The main screen's menu entry (id 8) opens the community; an article's mix, its missing
     * sound downloaded first, plays in the music service as the article keeps it.
     */
    @Test
    public void fromTheMainMenuAnArticlesMixDownloadsAndPlays() throws Exception {
        // Both flags are saved first so the main screen shows no privacy dialog and downloads run
        // on cellular data.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("HAS_SHOW_PRIVACY_DIALOG", true)
                .putBoolean("cellularDataDownload", true).commit();
        // Registers stat figures for the root path, so any free-space check made through StatFs
        // finds room for the download.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // Binds the music service directly and wraps the binder in its AIDL interface, so the test
        // can read channels without a connection.
        AIDL_MUSIC2 music = AIDL_MUSIC2.Stub.asInterface(services.get(MusicPlusBrainService.class).onBind(null));
        BrainMusicActivity main = start(BrainMusicActivity.class, new Intent());
        // the server's default mix, sounds 1 to 3, is loaded first
        waitFor(() -> playing(music, 1) == 1);

        // Posting the menu action on the bus makes the main screen start the community home.
        OttoBus.getInstance().post(new MainMenuAction(MainMenuAction.ACTION_BRAIN_COMMUNITY));
        CommunityListActivity home = next(main, CommunityListActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_community_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        click(row(list, 0));
        ArticleInfoActivity info = next(home, ArticleInfoActivity.class);
        pause(500);
        // "Ocean only": sounds 2, 1 and 6 at 0.9, 0.1, 0.1, the first one on; 6 is not here yet.
        Realm realm = Realm.getDefaultInstance();
        // Sound 6 has no file yet, so the first play must download it.
        assertFalse(realm.where(MusicPlusBrainListModel.class).equalTo("id", 6).findFirst().isFileExist());
        // The first tap starts the download; the wait below ends once sound 6's file exists.
        click(info.findViewById(R.id.img_play));
        waitFor(() -> realm.where(MusicPlusBrainListModel.class).equalTo("id", 6).findFirst().isFileExist());
        pause(1100);
        // The second tap, once the file is present, plays the mix.
        click(info.findViewById(R.id.img_play));
        waitFor(() -> playing(music, 3) == 6);
        // Channels 1, 2 and 3 carry sounds 2, 1 and 6 in the article's order, only channel 1 is
        // on, and its volume is 0.9.
        assertEquals(2, music.playingId(1));
        assertEquals(1, music.playingId(2));
        assertTrue(music.isPlay(1));
        assertFalse(music.isPlay(2) || music.isPlay(3));
        assertEquals(0.9f, music.getVolume(1), 0.001f);
    }

    private static int playing(AIDL_MUSIC2 music, int channel) {
        try {
            return music.playingId(channel);
        } catch (RemoteException e) {
            // Turned into an AssertionError so playing() can be used inside BooleanSupplier
            // lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** Action codes (as push messages and web pages send them) open the community's screens. */
    @Test
    public void actionCodesOpenTheCommunityScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 1042: the community, straight into posting, which first asks a guest to log in
        assertTrue(IntentUtils.openIntent(app, 1042, true));
        // Code 1042 started the community home; as no one is logged in, the home starts the login
        // screen straight away.
        CommunityListActivity home = start(CommunityListActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Code 1041 opens the article list screen with type 1.
        IntentUtils.openIntent(app, 1041, true);
        Intent collects = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleCollectActivity.class.getName(), collects.getComponent().getClassName());
        assertEquals(1, collects.getIntExtra("type", 0));

        // A pushed topic opens on the topic's articles.
        Robolectric.buildIntentService(PushClickIntentService.class,
                new Intent().putExtra("code", 1051).putExtra("topic_id", 1)).handleIntent();
        // The push service may start its screen after a delay, so the test waits until an activity
        // start is queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        TopicInfoActivity info = start(TopicInfoActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView articles = info.findViewById(R.id.rv_topic_info_list);
        // Topic 1 lists two articles.
        waitFor(() -> articles.getAdapter().getItemCount() == 2);
    }

    /** A screen started for a result, and the answer the started one gives back to it. */
    private static final class ShadowActivityResult {
        /**
         * The screen that asked for a result; it receives the answer.
         */
        final Activity from;
        final Intent intent;
        final int requestCode;

        ShadowActivityResult(Activity from) {
            this.from = from;
            // Takes the pending for-result start, so a second ShadowActivityResult on the same
            // screen sees the next one.
            org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
            intent = r.intent;
            requestCode = r.requestCode;
        }

        void answer(Activity to) {
            // Passes the answering screen's result code and result intent to the asking screen,
            // then lets one frame pass for the handlers it posts.
            shadowOf(from).receiveResult(intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
            step();
        }
    }
}
