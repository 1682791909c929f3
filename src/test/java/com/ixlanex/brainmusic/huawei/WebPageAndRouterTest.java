/*
 * Tests the web page's script bridge, the PushClickIntentService router for several action codes,
 * sharing from a page, the discover and help lists and the guide pages. js calls a bridge method
 * as the page's script would, nextStarted and route poll until an intent has been started, and
 * layOut gives lists a size so their children exist to be clicked. A server from
 * AppServices.startServer runs around each test; the After hook idles the main looper before
 * stopping it, so queued work runs while the server is still up.
 */
package com.ixlanex.brainmusic.huawei;

import static com.ixlanex.brainmusic.huawei.ui.activity.MessageAndSettingTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.ArticleListBeanWithOutRealm;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.service.PushClickIntentService;
import com.ixlanex.brainmusic.huawei.ui.activity.ArticleInfoActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.DarkModeSettingActivity;
import com.ixlanex.brainmusic.huawei.ui.activity.HelpActivity;
import com.priteza.cosleep.library.view.MyRecyclerView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WebPageAndRouterTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServices.startServer();
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** What the page's script calls on the object the screen hands it. */
    private static void js(WebView web, String name, String method, Object... args) throws Exception {
        // The bridge is the object the screen registered for script access under this name.
        Object bridge = shadowOf(web).getJavascriptInterface(name);
        // The first declared method with a matching name and argument count is called; between
        // overloads of equal count, reflection order decides.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                m.invoke(bridge, args);
                return;
            }
        }
        // No match fails the test with the method's name.
        throw new AssertionError(method);
    }

    private static Intent nextStarted(Supplier<Intent> started) throws InterruptedException {
        // The one-element array lets the lambda keep the intent; once it is found, the
        // short-circuit stops calling started again, since taking an intent removes it.
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = started.get()) != null);
        return next[0];
    }

    private static Intent route(Intent intent) throws InterruptedException {
        // handleIntent runs the service's work on this thread; what it starts may still arrive
        // later, hence the polling.
        PushClickIntentService router = Robolectric.buildIntentService(PushClickIntentService.class, intent).handleIntent().get();
        return nextStarted(shadowOf(router)::getNextStartedActivity);
    }

    private static void layOut(View view) {
        // Exact 1080×1920 specs size the view like a phone screen so a RecyclerView lays out
        // children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void thePageScriptsRedirectReachesTheActionCodeRouter() throws Exception {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("webViewUrl", server.url() + "files/discoversleep.html")).setup().get();
        WebView web = page.findViewById(R.id.web_stress_buluo);

        // Code 2000 opens DiscoverActivity, and the "done" callback is answered by loading a
        // javascript url that calls Xinchao.Web.done.
        js(web, "XinchaoApp", "callRouter", "{\"Method\":\"Redirect\",\"Data\":{\"code\":2000}}", "done");
        assertEquals(DiscoverActivity.class.getName(), nextStarted(shadowOf(page)::getNextStartedActivity).getComponent().getClassName());
        waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:Xinchao.Web.done(null,"));

        // Code 1017 with article_id is handed on to PushClickIntentService carrying article_id 1.
        js(web, "XinchaoApp", "callRouter", "{\"Method\":\"Redirect\",\"Data\":{\"code\":1017,\"article_id\":1}}", "done");
        Intent[] service = new Intent[1];
        waitFor(() -> service[0] != null || (service[0] = shadowOf(page).getNextStartedService()) != null);
        assertEquals(PushClickIntentService.class.getName(), service[0].getComponent().getClassName());
        assertEquals(1, service[0].getIntExtra("article_id", 0));

        // An unknown code, 4242 with close set, is answered with status 2 and the page stays open.
        js(web, "XinchaoApp", "callRouter", "{\"Method\":\"Redirect\",\"Data\":{\"code\":4242,\"close\":1}}", "done");
        waitFor(() -> shadowOf(web).getLastLoadedUrl().contains("\\\"status\\\":2"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePushClickRouterOpensTheScreenOfEachActionCode() throws Exception {
        // Code 1044 opens the dark-mode settings with FLAG_ACTIVITY_NEW_TASK, since it is started
        // from a service.
        Intent settings = route(new Intent().putExtra("code", 1044));
        assertEquals(DarkModeSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Intent article = route(new Intent().putExtra("code", 1017).putExtra("article_id", 1));
        assertEquals(ArticleInfoActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(1, ((ArticleListBeanWithOutRealm) article.getSerializableExtra("ArticleListBean")).getArticle_id());

        // Code 4242 starts no screen.
        PushClickIntentService router = Robolectric.buildIntentService(PushClickIntentService.class,
                new Intent().putExtra("code", 4242)).handleIntent().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(router).getNextStartedActivity());
    }

    @Test
    public void sharingTheWebPageMeetsTheNotInstalledAnswer() throws Exception {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("webViewUrl", server.url() + "files/discoversleep.html")).setup().get();
        WebView web = page.findViewById(R.id.web_stress_buluo);
        // share makes the page load a checkShareInfo script; the test then answers through
        // local_obj as the page would, with one "type1" entry.
        js(web, "XinchaoApp", "share");
        waitFor(() -> shadowOf(web).getLastLoadedUrl().contains("checkShareInfo"));
        js(web, "local_obj", "receiveShareInfo", "{\"type1\":{\"title\":\"Sleep\",\"link\":\"" + server.url() + "\"}}");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView ways = dialog.findViewById(R.id.rv_menu);
        layOut(ways);
        // Tapping the first share way closes the dialog and ends in the share-error toast.
        ways.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> page.getString(R.string.str_share_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void discoverListsTheServersPagesAndLoadsMoreWithoutRepeats() throws Exception {
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class).setup().get();
        MyRecyclerView list = discover.findViewById(R.id.rv_discover);
        // The server's list holds two pages; load-more adds none, so the count stays 2.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        Method more = MyRecyclerView.class.getDeclaredMethod("getOnLoadMoreListener");
        ((MyRecyclerView.OnLoadMoreListener) more.invoke(list)).onLoadMore();
        // Half a second of real time lets the load-more request return before the count is
        // checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        layOut(list);
        // The second entry opens the discoverfocus page.
        list.getChildAt(1).performClick();
        Intent web = shadowOf(discover).getNextStartedActivity();
        assertEquals(server.url() + "files/discoverfocus.html", web.getStringExtra("webViewUrl"));
    }

    @Test
    public void helpListOpensItsPage() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.rv_help_list);
        // The help list holds three entries; the second opens the helpmix page.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        layOut(list);
        list.getChildAt(1).performClick();
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "files/helpmix.html", web.getStringExtra("webViewUrl"));
    }

    @Test
    public void guidePagesStepToTheLastWhoseStartOpensTheMainScreen() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // Two taps on next move the pager from page 0 to page 2, where the next button is hidden.
        guide.findViewById(R.id.layout_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.layout_next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pages.getCurrentItem());
        assertEquals(View.GONE, guide.findViewById(R.id.layout_next_button).getVisibility());

        // Fragment 2 is the last guide page; its start button clears isFirstLaunchApp, starts the
        // service and the main screen, and finishes the guide.
        Fragment last = guide.getSupportFragmentManager().getFragments().get(2);
        last.getView().findViewById(R.id.img_start).performClick();
        assertFalse(BaseApplicationLike.getInstance().sp.getBoolean("isFirstLaunchApp", true));
        assertEquals(MusicPlusBrainService.class.getName(), shadowOf(guide).getNextStartedService().getComponent().getClassName());
        assertEquals(BrainMusicActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
