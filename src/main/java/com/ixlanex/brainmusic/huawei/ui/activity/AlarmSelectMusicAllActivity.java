/*
 * Screen for choosing alarm music, with three swipeable pages under three tab labels; the selected
 * label is shown at full opacity and the others at half. While visible it starts and binds
 * AlarmService through AIDL, so Otto events from the pages can preview a track and back navigation
 * can stop all playback. An AlarmSetAll event writes one chosen track into every alarm row, or
 * every timer row, in a Realm async transaction. Creation and destruction broadcast pause and
 * restart actions around the screen's lifetime.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.AlarmSetAll;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.AlarmSelectMusicAllPagerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragmentActivity;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicCheckModel;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmStarMusicShareModel;
import com.ixlanex.brainmusic.huawei.model.AlarmTimerMusicModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

public class AlarmSelectMusicAllActivity extends BaseHandlerFragmentActivity {

    /**
     * Read once in onCreate from the "AppDarkMode" preference (default false); it selects the
     * theme and, in initView, the status bar icon mode.
     */
    private boolean darkMode;

    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_close)
    LinearLayout tvTitleClose;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.img_title_right_button)
    MyImageView imgTitleRightButton;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @Bind(R.id.layout_add_shortcut_alarm)
    LinearLayout layoutAddShortcutAlarm;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;

    /**
     * Routes through onBackPressed so the service is told to stop playback before the screen
     * closes.
     */
    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Bind(R.id.tv_music_star)
    TextView tvMusicStar;
    @Bind(R.id.tv_music_other)
    TextView tvMusicOther;
    @Bind(R.id.tv_music_collect)
    TextView tvMusicCollect;
    @Bind(R.id.vp_alarm_music)
    ViewPager vpAlarmMusic;
    @Bind(R.id.root)
    RelativeLayout root;
    private AlarmSelectMusicAllPagerAdapter adapter;
    /**
     * Null until onServiceConnected runs; the bind is asynchronous, so it is not yet set during
     * the first onResume.
     */
    public AIDL_ALARM_PRO serviceAlarm;
    ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("ServiceConnection绑定成功");
            // asInterface turns the raw binder into the AIDL interface, a proxy when the service
            // runs in another process.
            serviceAlarm = AIDL_ALARM_PRO.Stub.asInterface(service);
        }
    };

    @Override
    public void onBackPressed() {
        // Stops any preview still playing; a RemoteException, raised when the service process is
        // gone, is printed and navigation continues.
        if (serviceAlarm != null) {
            try {
                serviceAlarm.stopAll();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void handler(int msg) {

    }

    /**
     * Launches the share screen with the event's model under the "alarm.star.music.share.model"
     * key; the new screen fades in while this one stays without animation.
     */
    @Subscribe
    public void subShareStar(AlarmStarMusicShareModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarm.star.music.share.model", model);
        startActivity(new Intent(this, AlarmStarMusicShareActivity.class).putExtras(bundle));
        overridePendingTransition(R.anim.anim_tag_list_activity_fade_in, R.anim.anim_activity_no_anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme must run before setContentView, because the theme only affects views inflated
        // after it.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_alarm_select_music_all);
        // ButterKnife reads views from the inflated layout, so it has to follow setContentView.
        ButterKnife.bind(this);
        OttoBus.getInstance().register(this);
        // Paired with the restart broadcast sent in onDestroy, so other music is paused for the
        // whole lifetime of this screen.
        sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_PAUSE_BY_ALARM_MUSIC_SELECT_PRO"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
        sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_RESTART_BY_ALARM_MUSIC_SELECT_PRO"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting the service as well as binding keeps it alive when onStop unbinds;
        // BIND_AUTO_CREATE creates it if it is not already running.
        Intent startService = new Intent(this, AlarmService.class);
        startService(startService);
        final Intent intent = new Intent(this, AlarmService.class);
        bindService(intent, connection, Service.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Bind happens in onResume and unbind in onStop, so the counts can differ; the empty
            // catch absorbs the exception unbindService throws for a connection that is not
            // registered.
            unbindService(connection);
        } catch (Exception e) {
        }
    }

    @Subscribe
    public void onSub(AlarmMusicCheckModel model) {
        // A null event is ignored; if the service is not connected yet, the call below throws and
        // the catch only prints it.
        if (model == null) {
            return;
        }
        try {
            // The event's list type and id select the track to preview.
            serviceAlarm.testAlarmMusic(model.getListType(), model.getId(), 0.8f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // The array order matches page indices 0, 1 and 2 used by onViewClickedTitles and the page
        // listener.
        titles = new TextView[]{tvMusicStar, tvMusicOther, tvMusicCollect};
        StatusBarUtils.statusBarLightMode(this, darkMode ? false : true);
        StatusBarUtil.setTranslucent(this, 0);
        tvTitleTitle.setText(R.string.str_alarm_select_all_music_title);

        adapter = new AlarmSelectMusicAllPagerAdapter(getSupportFragmentManager());
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        vpAlarmMusic.setOffscreenPageLimit(3);
        vpAlarmMusic.setAdapter(adapter);

        // For example, a jumpPage of 2 opens the third page and leaves only tvMusicCollect at
        // alpha 1; with no extra the first page is shown.
        int position = getIntent().getIntExtra("jumpPage", 0);
        vpAlarmMusic.setCurrentItem(position, false);
        setTvTitle(position);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // setIntent is not called, so getIntent still returns the intent that created the
        // activity.
        int position = intent.getIntExtra("jumpPage", 0);
        vpAlarmMusic.setCurrentItem(position, false);
        setTvTitle(position);
    }

    private TextView[] titles;

    private void setTvTitle(int position) {
        if (titles == null) {
            return;
        }
        // A position past the last label leaves every alpha unchanged; a negative one dims all
        // three, since no index matches.
        if (titles.length <= position) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            if (i == position) {
                titles[i].setAlpha(1F);
            } else {
                titles[i].setAlpha(0.5F);
            }
        }
    }

    @Override
    protected void setListener() {
        // Swipes, tab taps and jump intents all pass through onPageSelected or setTvTitle, so the
        // highlight follows the current page however it changes.
        vpAlarmMusic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTvTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_music_star, R.id.tv_music_other, R.id.tv_music_collect})
    public void onViewClickedTitles(View view) {
        switch (view.getId()) {
            case R.id.tv_music_star:
                // Smooth scroll; the page listener then updates the label opacity.
                vpAlarmMusic.setCurrentItem(0, true);
                break;
            case R.id.tv_music_other:
                vpAlarmMusic.setCurrentItem(1, true);
                break;
            case R.id.tv_music_collect:
                vpAlarmMusic.setCurrentItem(2, true);
                break;
        }
    }

    @Subscribe
    public void onSetAllMusic(final AlarmSetAll setAll) {
        // The work runs on a background thread with the Realm passed to execute; success and error
        // callbacks come back on this thread.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Alarm type 0 updates AlarmRealm rows; any other value updates
                // AlarmTimerMusicModel rows.
                if (setAll.getAlarmType() == 0) {
                    if (realm.where(AlarmRealm.class).findAll().isEmpty()) {
                        // Returning early still commits an empty transaction, so the success toast
                        // is shown even when there were no rows.
                        return;
                    }
                    BrainMusicCollect collect = null;
                    AlarmMusicRealm alarmMusicRealm = null;
                    // Music type 1 looks the id up in the collected tracks, any other value in
                    // AlarmMusicRealm; at most one of the two is non-null, and if the id is not
                    // found both stay null and no row changes.
                    if (setAll.getMusicType() == 1) {
                        collect = realm.where(BrainMusicCollect.class).equalTo("id", setAll.getId()).findFirst();
                    } else {
                        alarmMusicRealm = realm.where(AlarmMusicRealm.class).equalTo("id", setAll.getId()).findFirst();
                    }
                    RealmResults<AlarmRealm> items = realm.where(AlarmRealm.class).findAll();
                    // Each row gets only the newly chosen link set; the other kind of music link
                    // on the row is left as it was.
                    for (AlarmRealm alarmRealm : items) {
                        if (alarmMusicRealm != null) {
                            alarmRealm.setMusicRealm(alarmMusicRealm);
                        }
                        if (collect != null) {
                            alarmRealm.setMusicCollect(collect);
                        }
                    }
                } else {
                    if (realm.where(AlarmTimerMusicModel.class).findAll().isEmpty()) {
                        return;
                    }
                    BrainMusicCollect collect = null;
                    AlarmMusicRealm alarmMusicRealm = null;
                    if (setAll.getMusicType() == 1) {
                        collect = realm.where(BrainMusicCollect.class).equalTo("id", setAll.getId()).findFirst();
                    } else {
                        alarmMusicRealm = realm.where(AlarmMusicRealm.class).equalTo("id", setAll.getId()).findFirst();
                    }
                    RealmResults<AlarmTimerMusicModel> items = realm.where(AlarmTimerMusicModel.class).findAll();
                    for (AlarmTimerMusicModel alarmRealm : items) {
                        if (alarmMusicRealm != null) {
                            alarmRealm.setMusicRealm(alarmMusicRealm);
                        }
                        if (collect != null) {
                            alarmRealm.setCollect(collect);
                        }
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Runs after the transaction commits.
                Utils.showToast(AlarmSelectMusicAllActivity.this, "设置成功");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Runs when execute throws; Realm cancels the transaction, so no row is changed.
                Utils.showToast(AlarmSelectMusicAllActivity.this, "设置失败");
            }
        });
    }
}
