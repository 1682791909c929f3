/*
 * Runs one app session inside a single JUnit test. It points the release_server preference at a
 * local StandInServer, registers the bound services, optionally logs in, and builds the first
 * activity. It then follows started activities, idling the main looper before each check. After
 * the optional clicks, page change and wait, it prints the visible text of the final screen and
 * any showing dialog. Last, it draws the decor into a fixed-size bitmap, lays the dialog over a
 * dim layer, and writes the PNG.
 */
package com.ixlanex.brainmusic.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlanex.brainmusic.huawei.ui.activity.LoginActivity;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import standin.StandInServer;

/**
 * The run command (README): starts the app under Robolectric with the server stand-in, from the
 * launcher or from the activity named by -Dactivity, follows the screens it opens, prints what
 * the last one and its dialog show and saves the screen as a PNG (-Dscreenshot, default
 * target/screen.png). -Dlogin=MOBILE signs in first (phone code), -Dextras=key=s:text,key=i:1,key=b:true
 * gives the named activity its extras, -Dclick=id,id taps those views of the screen (or of its dialog)
 * in turn, -Dpage=N turns its first pager to page N and -Dwait=N gives screens that draw from their
 * own threads N seconds of real time before the screenshot. The display is a
 * phone's, 1080 x 1920 px at xxhdpi (the size of the PNG), and each screen's window has focus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer().start(0);
        try {
            // commit writes synchronously, so the server address is stored before any screen is
            // built.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("release_server", server.url()).commit();
            // This must run before any activity is built, so screens that bind services while
            // starting find the binders already registered.
            AppServices.register();
            // Robolectric's StatFs reports no free space, and FileDownloader fails every download
            // that does not fit: the device gets room for the app's files.
            ShadowStatFs.registerStats("/", 100000, 100000, 100000);
            String mobile = System.getProperty("login", "");
            // Login finishes before the target intent is built and started.
            if (!mobile.isEmpty()) logIn(server, mobile);
            String name = System.getProperty("activity", "");
            // A name not starting with com. is taken relative to the application id. Example:
            // -Dactivity=ui.activity.LoginActivity becomes the application id plus
            // .ui.activity.LoginActivity.
            Intent intent = name.isEmpty()
                    ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)
                    : new Intent().setClassName(RuntimeEnvironment.getApplication(), name.startsWith("com.") ? name : BuildConfig.APPLICATION_ID + "." + name);
            for (String extra : System.getProperty("extras", "").split(",")) {
                if (extra.isEmpty()) continue;
                // Each entry has the form key=t:value. The key ends at the first '=', the type
                // letter follows it, and the value starts at key length + 3. Example: count=i:5
                // gives key count, type i, value 5. An entry without '=' throws
                // StringIndexOutOfBoundsException.
                String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(key.length() + 3);
                char type = extra.charAt(key.length() + 1);
                // The letters i, l and b parse to int, long and boolean. Any other letter, s
                // included, stores the text as a String. Non-numeric text for i or l throws
                // NumberFormatException and ends the run.
                if (type == 'i') intent.putExtra(key, Integer.parseInt(value));
                else if (type == 'l') intent.putExtra(key, Long.parseLong(value));
                else if (type == 'b') intent.putExtra(key, Boolean.parseBoolean(value));
                else intent.putExtra(key, value);
            }
            // setup() takes the activity through creation to resumed, and windowFocusChanged(true)
            // then gives its window focus.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().windowFocusChanged(true).get();
            // At most five hops. The loop ends early once a screen has started nothing new.
            for (int screens = 0; screens < 5; screens++) {
                // Three seconds of looper time lets delayed posts within that window run before
                // the code looks for a started activity.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                Intent next = shadowOf(activity).getNextStartedActivity();
                // An intent without a component cannot be built here, so it ends the chain just
                // like no intent.
                if (next == null || next.getComponent() == null) break;
                System.out.println("opens " + next.getComponent().getClassName());
                // Only the newest activity is inspected, clicked and drawn from here on.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().windowFocusChanged(true).get();
            }
            for (String id : System.getProperty("click", "").split(",")) {
                if (id.isEmpty()) continue;
                int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
                Dialog shown = ShadowDialog.getLatestDialog();
                // A showing dialog is searched first because it covers the screen; the activity is
                // searched when the dialog lacks the id. Example: -Dclick=a,b clicks a, idles one
                // second, then looks up b, so b may be in a dialog that a opened.
                View view = shown != null && shown.isShowing() && shown.findViewById(res) != null ? shown.findViewById(res) : activity.findViewById(res);
                // performClick returns false when the view has no click listener, and that case
                // also prints not clicked.
                System.out.println("click " + id + (view != null && view.performClick() ? "" : ": not clicked"));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            if (!System.getProperty("page", "").isEmpty()) {
                // Throws NullPointerException when the screen has no ViewPager. Passing false
                // jumps straight to the page without animation.
                firstPager(activity.getWindow().getDecorView()).setCurrentItem(Integer.parseInt(System.getProperty("page")), false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // Each 20 ms real sleep is matched by 20 ms of looper time, so the screen's own
            // threads and the looper move forward together. The default of 0 skips the loop.
            for (long end = System.currentTimeMillis() + 1000 * Long.getLong("wait", 0); System.currentTimeMillis() < end; Thread.sleep(20))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // (finishing) marks a screen that has called finish but is still the last one built.
            System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            print(root, "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
            // Measuring and laying out at exactly the bitmap size makes the drawing fill all 1080
            // x 1920 pixels.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                // The dialog over the dimmed screen, placed by its window's gravity.
                View decor = dialog.getWindow().getDecorView();
                Rect at = new Rect();
                int gravity = dialog.getWindow().getAttributes().gravity;
                // A gravity of 0 means none was set, so the dialog is centered. Example: a
                // centered 900 x 600 decor gets left 90, top 660.
                Gravity.apply(gravity == 0 ? Gravity.CENTER : gravity, decor.getWidth(), decor.getHeight(), new Rect(0, 0, 1080, 1920), at);
                // Alpha 0x99 is about 60% black, which dims the screen under the dialog.
                canvas.drawColor(0x99000000);
                // The dialog decor draws from its own 0,0, so the canvas is shifted to its
                // computed rectangle first.
                canvas.translate(at.left, at.top);
                decor.draw(canvas);
            }
            String file = System.getProperty("screenshot", "target/screen.png");
            // PNG is lossless, so the quality of 100 has no effect.
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        } finally {
            // The finally block stops the server even when any step above throws.
            server.stop();
        }
    }

    /** The phone-code login of LoginActivity, as in the tests. */
    private static void logIn(StandInServer server, String mobile) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(mobile);
        // The private useAliDayu flag is read by reflection, and the code waits for it to become
        // true before asking for a code.
        Field platform = LoginActivity.class.getDeclaredField("useAliDayu");
        platform.setAccessible(true);
        waitFor(() -> {
            try {
                return platform.getBoolean(login);
            } catch (IllegalAccessException e) {
                return false;
            }
        });
        login.findViewById(R.id.tv_login_verification).performClick();
        // The code the server recorded for this number is typed in, as a user would.
        waitFor(() -> server.lastCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode(mobile));
        login.findViewById(R.id.tv_login_submit).performClick();
        // The run continues once the login screen finishes; waitFor gives up without error when it
        // hits its limit.
        waitFor(login::isFinishing);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds of both wall and looper time. It returns
        // quietly if the condition never holds, so the caller sees the failure only later.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Searches depth-first with children in index order, so the first pager in layout order wins
     * whatever its visibility. Returns null when there is none.
     */
    private static ViewPager firstPager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager pager = firstPager(((ViewGroup) view).getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts print too, since they are TextViews, and empty texts are skipped.
        // The indent never grows, so the output is one flat list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
