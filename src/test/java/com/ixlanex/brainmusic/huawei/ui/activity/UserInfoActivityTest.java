package com.ixlanex.brainmusic.huawei.ui.activity;

import static com.ixlanex.brainmusic.huawei.ui.activity.LoginActivityTest.click;
import static com.ixlanex.brainmusic.huawei.ui.activity.LoginActivityTest.logIn;
import static com.ixlanex.brainmusic.huawei.ui.activity.LoginActivityTest.startedService;
import static com.ixlanex.brainmusic.huawei.ui.activity.LoginActivityTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.ixlanex.brainmusic.huawei.AppServices;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.service.ToolsService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;


import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
public class UserInfoActivityTest {
    /**
     * Replaced by a fresh server before each test and stopped after it, so no stored member
     * carries over between tests.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServices.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nameSexBirthdayAndAreaAreSavedOnTheServer() throws Exception {
        // Each test uses a different number, so the server record looked up by that number belongs
        // to this test alone.
        logIn(server, "13900139000");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();

        click(info, R.id.img_user_name_edit);
        EditText name = info.findViewById(R.id.et_user_name_edit);
        name.setText("Nova");
        // The done action submits the edit; the save is asynchronous, hence polling the server
        // rather than asserting at once.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> "Nova".equals(server.member("13900139000").getString("name")));

        row(info, 1);
        // Row 1 opens a one-wheel picker; wheel index 1 is expected to be stored on the server as
        // sex 2.
        pick(1);
        waitUntil(() -> server.member("13900139000").getIntValue("sex") == 2);

        row(info, 0);
        // DatePicker months count from zero, as Calendar's do below, so 4 is May in both and the
        // two values agree.
        views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class).get(0).updateDate(1990, 4, 17);
        confirm();
        Calendar day = Calendar.getInstance();
        // Clearing zeroes the time fields, so the expected value is local midnight; the server
        // keeps seconds, hence dividing the milliseconds by 1000.
        day.clear();
        day.set(1990, 4, 17);
        waitUntil(() -> server.member("13900139000").getLongValue("birthday") == day.getTimeInMillis() / 1000);

        Dialog birthday = ShadowDialog.getLatestDialog();
        row(info, 2);
        // Without this wait the area picker may not be the newest dialog yet, and pick would turn
        // the birthday dialog's wheels instead.
        waitUntil(() -> ShadowDialog.getLatestDialog() != birthday);
        // Two wheels at indexes 0 and 1 are expected to store area code 12, formatted as
        // "ChinaShanghai".
        pick(0, 1);
        waitUntil(() -> server.member("13900139000").getIntValue("address") == 12);
        assertEquals("ChinaShanghai", server.member("13900139000").getString("address_format"));
        assertEquals("Nova", BaseApplicationLike.getInstance().getMember().getName());
        assertEquals(2, BaseApplicationLike.getInstance().getMember().getSex());
    }

    @Test
    public void aPhoneMemberBindsANewNumberAfterTheSmsServiceDeclines() throws Exception {
        logIn(server, "13700137000");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        row(info, 3);
        // Row 3 for a member with no third-party binding only shows this toast and starts no
        // screen.
        assertEquals("请先绑第三方应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.et_login_phone)).setText("13700137001");
        click(bind, R.id.tv_login_verification);
        // The first code request is expected to fail with this toast; the test taps again only
        // after seeing it.
        waitUntil(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        click(bind, R.id.tv_login_verification);
        waitUntil(() -> server.lastCode("13700137001") != null);
        ((EditText) bind.findViewById(R.id.et_login_code)).setText(server.lastCode("13700137001"));
        click(bind, R.id.tv_login_submit);
        waitUntil(bind::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("13700137001", BaseApplicationLike.getInstance().getMember().getMobile());
        assertEquals(BaseApplicationLike.getInstance().getMember().getId(), server.member("13700137001").getIntValue("id"));
        // The member id moves to the new number, and the old number leaves no record behind.
        assertNull(server.member("13700137000"));
    }

    @Test
    public void aPhoneMemberReachesAccountBindingWhereADeclinedSignInBindsNothing() throws Exception {
        logIn(server, "13400134000");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        row(info, 4);
        Activity accounts = next(info, BindAccountActivity.class);
        RecyclerView list = accounts.findViewById(R.id.rv_bind_account);
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping the first account opens a confirm dialog; its commit button runs the sign-in,
        // which fails without WeChat installed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // The binding field stays an empty string and the screen returns a cancelled result.
        assertEquals("", server.member("13400134000").getString("weixin"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(accounts).getResultCode());
    }

    @Test
    public void theAccountIsDeletedInFourSteps() throws Exception {
        logIn(server, "13600136000");
        UserWriteOffActivity notice = Robolectric.buildActivity(UserWriteOffActivity.class).setup().get();
        // Gaining focus starts the countdown: at 5 s the OK button is still disabled, and after 6
        // s more it accepts the tap.
        notice.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(notice.findViewById(R.id.tv_ok).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(notice, R.id.tv_ok);
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast());
        // Ticking the agreement row is what lets the next OK tap start the phone check.
        click(notice, R.id.layout_remind);
        click(notice, R.id.tv_ok);

        Activity check = next(notice, UserWriteOffCheckPhoneActivity.class);
        // Opening the check screen sends a code, which is read back from the server and typed in.
        waitUntil(() -> server.lastCode("13600136000") != null);
        ((EditText) check.findViewById(R.id.et_login_code)).setText(server.lastCode("13600136000"));
        click(check, R.id.tv_ok);

        Activity command = next(check, UserWriteOffCommandActivity.class);
        ((EditText) command.findViewById(R.id.et_command)).setText("立即注销");
        click(command, R.id.tv_ok);
        waitUntil(command::isFinishing);

        Activity done = next(command, UserWriteOffCompleteActivity.class);
        // The account remains logged in on the completion screen; its OK tap deletes the member
        // and logs out.
        assertTrue(CoSleepUtils.isLogin());
        click(done, R.id.tv_ok);
        assertNull(server.member("13600136000"));
        assertFalse(CoSleepUtils.isLogin());
        assertTrue(done.isFinishing());
    }

    @Test
    public void signingOutForgetsTheMemberAndStopsTheSyncTimer() throws Exception {
        logIn(server, "13500135000");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info, R.id.tv_sign_out);
        // The confirm dialog reuses the sign-out id, so this tap confirms rather than reopening
        // the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(CoSleepUtils.isLogin());
        // startedService returns the intent sent to ToolsService; its action must cancel the sync
        // timer.
        assertEquals("ACTION_SYNC_USER_CANCEL_TIMER_PRO", startedService(ToolsService.class).getAction());
        assertTrue(info.isFinishing());
    }

    /** Taps a row of the profile list. */
    private static void row(UserInfoActivity info, int position) {
        RecyclerView list = info.findViewById(R.id.rv_user_info);
        // Relies on the row having been laid out by setup(); an unlaid row has no view holder.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_user_item).performClick();
        // Idling runs the click's posted work, so any dialog it opens exists once this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the wheels of the picker dialog to these indexes and confirms. */
    private static void pick(int... values) {
        List<NumberPicker> wheels = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        // Wheels are indexed in tree order; values beyond the wheel count throw, and wheels
        // without a value keep theirs.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        confirm();
    }

    private static void confirm() {
        List<Button> buttons = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class);
        // Takes the last button in tree order as the confirm button, relying on the dialog placing
        // it after cancel.
        buttons.get(buttons.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        // Pickers are not searched inside, so their inner widgets are neither counted as wheels
        // nor mistaken for dialog buttons.
        if (root instanceof ViewGroup && !(root instanceof NumberPicker) && !(root instanceof DatePicker)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The screen this one started, set up as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Consumes the started intent; if nothing was started this is null and the next line
        // fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building with the same intent gives the new screen the extras it was started with.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
