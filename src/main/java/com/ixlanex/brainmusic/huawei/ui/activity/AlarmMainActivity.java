/*
 * Runs the alarm home screen: a horizontally scrolling list of stored alarms with a page
 * indicator, four quick-nap buttons that start countdown timers, and reactions to alarm edits and
 * on/off toggles. Alarm rows live in Realm. An async transaction in initView seeds default rows,
 * loadAlarmData copies them into the list the adapter shares, and Otto events and the edit
 * screen's result trigger reloads. Timer and alarm commands go to AlarmService through the AIDL
 * interface bound in onResume and released in onStop. Quick-nap music comes from a server list
 * cached in Realm; startTimer fetches it when a slot has no cached entry and is re-entered once
 * the entry is saved.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.AlarmEdit;
import com.priteza.cosleep.library.model.AlarmSwitchChange;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.priteza.cosleep.library.view.MyRecyclerView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.adapter.AlarmMainAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.AlarmDataInit;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmTimerMusicModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.OneKeyAlarmPlayingMusic;
import com.ixlanex.brainmusic.huawei.model.PlayCountStatics;
import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.view.GeneralImageDialog;
import com.squareup.otto.Subscribe;
import com.zyyoona7.lib.EasyPopup;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class AlarmMainActivity extends BaseHandlerActivity {
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_alarm_time_edit)
    TextView tvAlarmTimeEdit;
    @Bind(R.id.laryout_timer1)
    LinearLayout laryoutTimer1;
    @Bind(R.id.laryout_timer2)
    LinearLayout laryoutTimer2;
    @Bind(R.id.laryout_timer3)
    LinearLayout laryoutTimer3;
    @Bind(R.id.laryout_timer4)
    LinearLayout laryoutTimer4;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.tv_rate_1)
    TextView tvRate1;
    @Bind(R.id.tv_rate_2)
    TextView tvRate2;
    @Bind(R.id.tv_rate_3)
    TextView tvRate3;
    @Bind(R.id.tv_rate_4)
    TextView tvRate4;
    @Bind(R.id.layout_alarm_more)
    RelativeLayout layoutAlarmMore;
    @Bind(R.id.indicator1)
    CircularColorRelativeLayout indicator1;
    @Bind(R.id.indicator2)
    CircularColorRelativeLayout indicator2;
    @Bind(R.id.indicator3)
    CircularColorRelativeLayout indicator3;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.rv_alarm_main)
    MyRecyclerView rvAlarmMain;

    /**
     * Request code that identifies results coming back from AlarmActivity in onActivityResult.
     */
    private static final int REQUEST_ALARM_EDIT = 516;

    /**
     * Rebuilt on each tap of the more button and kept so the popup's item listener can dismiss it.
     */
    private EasyPopup titlePopup;

    /**
     * Finishes the screen when ACTION_CLOSE_ALARM_MAIN_ACTIVITY_PRO is broadcast; onCreate
     * registers it. The work runs after a 100 ms delay through Utils.delayLoad, and the receiver
     * unregisters itself there.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Utils.delayLoad(100, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    System.out.println("onReceive");
                    AlarmMainActivity.this.finish();
                    // Wrapped because unregistering a receiver that is no longer registered
                    // throws.
                    try {
                        AlarmMainActivity.this.unregisterReceiver(broadcastReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


        }
    };

    /**
     * Read once in onCreate. It selects the theme and whether the status bar uses light-mode
     * icons.
     */
    private boolean darkMode;
    /**
     * Handed to AlarmMainAdapter in initView, so the adapter reads this same list object.
     * loadAlarmData refills it in place rather than replacing it, or the adapter would keep
     * showing the old list.
     */
    private RealmList<AlarmRealm> alarmList = new RealmList<>();
    private AlarmMainAdapter adapter;

    private static final int MSG_HIDE_LOOP_TIPS = 100;
    /**
     * Time of the most recent tip. handler compares against it so an older pending hide message
     * cannot hide a newer tip early.
     */
    long lastShowTips;

    /**
     * On first show, slides the tips bar down from one bar height above; if it is already visible,
     * it cancels the running animation instead. It then sets the text and queues
     * MSG_HIDE_LOOP_TIPS with 2000. Calling it again inside that window only moves lastShowTips
     * forward, which turns the earlier hide message into a no-op in handler.
     */
    private void showTipsShort(String tips) {
        lastShowTips = System.currentTimeMillis();
        if (tvTips.getVisibility() != View.VISIBLE) {
            tvTips.setVisibility(View.VISIBLE);
            Animation animation = new TranslateAnimation(0, 0, -tvTips.getHeight(), 0);
            animation.setDuration(300);
            tvTips.startAnimation(animation);
        } else {
            tvTips.clearAnimation();
        }
        tvTips.setText(tips);
        handle(MSG_HIDE_LOOP_TIPS, 2000);
    }

    private void onClickAlarmIntroduce() {

        // Opens WebViewActivity with the page to show passed in the webViewUrl extra.
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("webViewUrl", "https://mp.weixin.qq.com/s/OH2TC4BASNK0mT6ZxEMVAg"));
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference defaults to day mode. The theme must be set before setContentView so the
        // inflated views, and the color_setting_text attribute resolved in initView, follow the
        // chosen mode.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode)
            setTheme(R.style.AppTheme_Dark);
        else
            setTheme(R.style.AppTheme_Day);
        setContentView(R.layout.activity_alarm_main);
        ButterKnife.bind(this);
        // Puts the @Subscribe methods below (finish requests, switch toggles, edit requests) on
        // the Otto bus; onDestroy removes them.
        OttoBus.getInstance().register(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_CLOSE_ALARM_MAIN_ACTIVITY_PRO");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver may already have unregistered itself after a close broadcast, so the
        // exception from a second unregister is ignored.
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
        }
        OttoBus.getInstance().unregister(this);
    }

    @Subscribe
    public void onSubString(String str) {
        // Only FinishAlarmMainActivity acts. Any other string on the bus is ignored, such as
        // ServiceConnectionSuccess, which this class posts itself.
        switch (str) {
            case "FinishAlarmMainActivity":
                finish();
                break;
        }

    }

    /**
     * Gives full opacity to the dot at index type and half to the rest; for example, position 1
     * lights indicator2. A value outside 0–2 leaves all three dimmed. indicators stays null until
     * initView builds it, so this must not run before initView.
     */
    private void setIndicator(int type) {
        for (int i = 0; i < indicators.length; i++) {
            if (i == type) {
                indicators[i].setAlpha(1f);
            } else {
                indicators[i].setAlpha(0.5f);
            }
        }
    }

    private CircularColorRelativeLayout[] indicators;

    @Override
    protected void initView() {
        indicators = new CircularColorRelativeLayout[]{indicator1, indicator2, indicator3};
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        StatusBarUtil.setTranslucent(this, 0);
        // Clears the show.alarm.bubble.tips flag each time the screen is set up.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("show.alarm.bubble.tips", false).apply();
        layoutGeneralTitleBg.setBackgroundColor(0);
        tvTitleTitle.setText("闹钟");
        adapter = new AlarmMainAdapter(this, alarmList);
        rvAlarmMain.setAdapter(adapter);
        // Horizontal layout. MyRecyclerView reports the visible position through the listener
        // added in setListener, and that position drives the indicator dots.
        rvAlarmMain.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        TypedValue typeColorSetting = new TypedValue();
        // resolveAttribute with resolveRefs true returns the color resource id behind the theme's
        // color_setting_text, so the dots take the day or dark text color.
        getTheme().resolveAttribute(R.attr.color_setting_text, typeColorSetting, true);
        indicator1.setCircularColor(ContextCompat.getColor(this, typeColorSetting.resourceId));
        indicator2.setCircularColor(ContextCompat.getColor(this, typeColorSetting.resourceId));
        indicator3.setCircularColor(ContextCompat.getColor(this, typeColorSetting.resourceId));
        setIndicator(0);

        // Seeds alarm rows off the UI thread. With no alarms it creates ids 1–3 at 7:30, 7:45 and
        // 8:30. With exactly one, it keeps that row, clears its user tag, and adds ids 2 and 3,
        // both at 7:30. With two or more it changes nothing. Every new row starts disabled.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmList<AlarmRealm> realmList = new RealmList<>();
                if (realm.where(AlarmRealm.class).findAll().size() == 0) {
                    AlarmRealm alarmRealm1 = new AlarmRealm();
                    alarmRealm1.setId(1);
                    alarmRealm1.setAlarmHour(7);
                    alarmRealm1.setAlarmMinute(30);
                    alarmRealm1.setAlarmAMPM(0);
                    alarmRealm1.setNoPainWakeTime(1);
                    alarmRealm1.setAlarmTimerType(1);
                    alarmRealm1.setUserTag("");
                    alarmRealm1.setEnable(false);

                    AlarmRealm alarmRealm2 = new AlarmRealm();
                    alarmRealm2.setId(2);
                    alarmRealm2.setAlarmHour(7);
                    alarmRealm2.setAlarmMinute(45);
                    alarmRealm2.setAlarmAMPM(0);
                    alarmRealm2.setNoPainWakeTime(1);
                    alarmRealm2.setAlarmTimerType(1);
                    alarmRealm2.setUserTag("");
                    alarmRealm2.setEnable(false);

                    AlarmRealm alarmRealm3 = new AlarmRealm();
                    alarmRealm3.setId(3);
                    alarmRealm3.setAlarmHour(8);
                    alarmRealm3.setAlarmMinute(30);
                    alarmRealm3.setAlarmAMPM(0);
                    alarmRealm3.setNoPainWakeTime(1);
                    alarmRealm3.setAlarmTimerType(1);
                    alarmRealm3.setUserTag("");
                    alarmRealm3.setEnable(false);


                    realmList.add(alarmRealm1);
                    realmList.add(alarmRealm2);
                    realmList.add(alarmRealm3);
                } else if (realm.where(AlarmRealm.class).findAll().size() == 1) {
                    AlarmRealm alarmRealm0 = realm.where(AlarmRealm.class).findFirst();
                    alarmRealm0.setUserTag("");
                    AlarmRealm alarmRealm2 = new AlarmRealm();
                    alarmRealm2.setId(2);
                    alarmRealm2.setAlarmHour(7);
                    alarmRealm2.setAlarmMinute(30);
                    alarmRealm2.setAlarmAMPM(0);
                    alarmRealm2.setNoPainWakeTime(1);
                    alarmRealm2.setAlarmTimerType(1);
                    alarmRealm2.setUserTag("");
                    alarmRealm2.setEnable(false);

                    AlarmRealm alarmRealm3 = new AlarmRealm();
                    alarmRealm3.setId(3);
                    alarmRealm3.setAlarmHour(7);
                    alarmRealm3.setAlarmMinute(30);
                    alarmRealm3.setAlarmAMPM(0);
                    alarmRealm3.setNoPainWakeTime(1);
                    alarmRealm3.setAlarmTimerType(1);
                    alarmRealm3.setUserTag("");
                    alarmRealm3.setEnable(false);

                    realmList.add(alarmRealm2);
                    realmList.add(alarmRealm3);
                }
                // Only new rows get a default sound. If alarm music rows exist, the first one
                // reporting isExist is used; if none reports it, the new rows get no music and the
                // collect fallback is skipped. Otherwise the first BrainMusicCollect by indexFloat
                // is used, if there is one.
                if (!realmList.isEmpty()) {
                    if (realm.where(AlarmMusicRealm.class).findAll().size() > 0) {
                        // the first existing alarm music becomes the default for all new alarms
                        for (AlarmMusicRealm alarmMusicRealm : realm.where(AlarmMusicRealm.class).findAllSorted("index")) {
                            if (alarmMusicRealm.isExist()) {
                                for (AlarmRealm alarmRealm : realmList) {
                                    alarmRealm.setMusicRealm(alarmMusicRealm);
                                }
                                break;
                            }
                        }
                    } else {
                        RealmResults<BrainMusicCollect> musicCollects = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat");
                        if (musicCollects.size() > 0) {
                            for (AlarmRealm alarmRealm : realmList) {
                                alarmRealm.setMusicCollect(musicCollects.first());
                            }
                        }
                    }
                    // copyToRealmOrUpdate requires AlarmRealm to have a primary key and overwrites
                    // any rows whose keys match.
                    realm.copyToRealmOrUpdate(realmList);
                }

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Runs on the UI thread after the commit and refreshes the list with the seeded
                // rows.
                loadAlarmData();
            }
        });
        // Shows the cached quick-nap counts, then refreshes them from the server with -1, which
        // means no timer is started afterwards.
        getList();
        // A launch may request quick-nap slot 1–4 directly. The request is held here until the
        // service connects.
        oneKeyAlarm = getIntent().getIntExtra("oneKeyAlarm", 0);
    }

    @Override
    protected void setListener() {
        rvAlarmMain.setOnVisibleItemChangeListener(new MyRecyclerView.OnVisibleItemChangeListener() {
            @Override
            public void currentPosition(int position) {
                setIndicator(position);
            }
        });
    }

    @Subscribe
    public void onAlarmSwitchChange(final AlarmSwitchChange alarmSwitchChange) {
        // Sets the enable flag of the alarm named in the event. An unknown id returns early, but
        // the transaction still completes, so the tip and reload below still run.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm.where(AlarmRealm.class).equalTo("id", alarmSwitchChange.getAlarmId()).findAll().isEmpty()) {
                    return;
                }
                AlarmRealm alarmRealm = realm.where(AlarmRealm.class).equalTo("id", alarmSwitchChange.getAlarmId()).findFirst();
                alarmRealm.setEnable(alarmSwitchChange.isEnable());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The tip text follows the new state. 500 ms later the service is asked to recheck
                // its alarms, and any failure of that call is only logged.
                showTipsShort(getResources().getString(alarmSwitchChange.isEnable() ? R.string.str_alarm_opening : R.string.str_alarm_closing));
                loadAlarmData();
                Utils.delayLoad(500, new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        try {
                            serviceAlarm.checkAlarm();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

    }

    private void loadAlarmData() {
        // Copies every AlarmRealm into the shared list in query order and notifies the adapter. It
        // runs on resume, after seeding, after toggles and after successful edits.
        alarmList.clear();
        alarmList.addAll(realm.where(AlarmRealm.class).findAll());
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void editAlarmTime(AlarmEdit alarmEdit) {
        // Opens the edit screen for the chosen alarm id. Its result returns to onActivityResult
        // tagged with REQUEST_ALARM_EDIT.
        startActivityForResult(new Intent(this, AlarmActivity.class).putExtra("id", alarmEdit.getId()), REQUEST_ALARM_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // isEdit comes back with the edit screen's result.
        if (requestCode == REQUEST_ALARM_EDIT && resultCode == RESULT_OK) {
            // Any OK result reloads the list; the opening tip appears only when isEdit is true.
            loadAlarmData();
            if (data != null && data.getBooleanExtra("isEdit", false)) {
                showTipsShort(getResources().getString(R.string.str_alarm_opening));
            }
        }
    }

    @Override
    protected void handler(int type) {
        switch (type) {
            case MSG_HIDE_LOOP_TIPS:
                // Skips the hide if a tip was shown within the last 1999 ms. Example: tips at t=0
                // and t=1500 ms. The first hide message fires at 2000 ms, sees 500 ms elapsed and
                // returns. The second fires at 3500 ms, sees 2000 ms elapsed and hides the bar.
                if (System.currentTimeMillis() - lastShowTips < 1999) {
                    return;
                }
                invisibleView(tvTips, 300);
                // Slides the bar up by its own height over 300 ms. When the animation ends the bar
                // becomes INVISIBLE, so it keeps its space in the layout.
                Animation animation = new TranslateAnimation(0, 0, 0, -tvTips.getHeight());
                animation.setDuration(300);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvTips.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                tvTips.startAnimation(animation);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is started as well as bound, so it keeps running after onStop unbinds. Every
        // resume binds again, which is why onServiceConnected clears oneKeyAlarm.
        Intent intent = new Intent(this, AlarmService.class);
        startService(intent);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
        loadAlarmData();
    }

    /**
     * Set only after the service connects. startTimer and the switch handler call through it.
     */
    public AIDL_ALARM_PRO serviceAlarm;


    ServiceConnection connection = new ServiceConnection() {


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("ServiceConnection绑定成功");
            // Stores the AIDL proxy, announces the connection on the Otto bus, and starts any
            // quick-nap slot the launch asked for. The request is then cleared so a later rebind
            // does not start it again.
            serviceAlarm = AIDL_ALARM_PRO.Stub.asInterface(service);
            OttoBus.getInstance().post("ServiceConnectionSuccess");
            switch (oneKeyAlarm) {
                case 1:
                    startTimer(1);
                    break;
                case 2:
                    startTimer(2);
                    break;
                case 3:
                    startTimer(3);
                    break;
                case 4:
                    startTimer(4);
                    break;
            }
            oneKeyAlarm = 0;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Pending quick-nap slot from an intent; 0 means none, and any value outside 1–4 is ignored.
     */
    int oneKeyAlarm;

    @Override
    protected void onStop() {
        super.onStop();
        // unbindService throws if the connection is not bound, so that case is ignored.
        try {
            unbindService(connection);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) return;
        // A newly delivered intent starts its slot right away, without waiting for
        // onServiceConnected, and the request is then cleared.
        oneKeyAlarm = intent.getIntExtra("oneKeyAlarm", 0);
        switch (oneKeyAlarm) {
            case 1:
                startTimer(1);
                break;
            case 2:
                startTimer(2);
                break;
            case 3:
                startTimer(3);
                break;
            case 4:
                startTimer(4);
                break;
        }
        oneKeyAlarm = 0;
    }

    @OnClick({R.id.laryout_timer1, R.id.laryout_timer2, R.id.laryout_timer3, R.id.laryout_timer4})
    public void onClickedTimer(View view) {
        // Maps the four timer layouts to quick-nap slots 1–4.
        switch (view.getId()) {
            case R.id.laryout_timer1:
                startTimer(1);
                break;
            case R.id.laryout_timer2:
                startTimer(2);
                break;
            case R.id.laryout_timer3:
                startTimer(3);
                break;
            case R.id.laryout_timer4:
                startTimer(4);
                break;
        }
    }

    private void startTimer(int quick_id) {
        // A synchronous transaction on this thread makes sure the single timer-music row (id 0)
        // exists. Its sound is chosen the same way as in the alarm seeding.
        realm.beginTransaction();
        if (realm.where(AlarmTimerMusicModel.class).findAll().isEmpty()) {
            AlarmTimerMusicModel alarmTimerMusicModel = new AlarmTimerMusicModel();
            alarmTimerMusicModel.setId(0);
            if (realm.where(AlarmMusicRealm.class).findAll().size() > 0) {
                for (AlarmMusicRealm alarmMusicRealm : realm.where(AlarmMusicRealm.class).findAllSorted("index")) {
                    if (alarmMusicRealm.isExist()) {
                        alarmTimerMusicModel.setMusicRealm(alarmMusicRealm);
                        break;
                    }
                }
            } else {
                RealmResults<BrainMusicCollect> musicCollects = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat");
                if (musicCollects.size() > 0) {
                    alarmTimerMusicModel.setCollect(musicCollects.first());
                }
            }
            realm.insertOrUpdate(alarmTimerMusicModel);
        }
        realm.commitTransaction();
        // With no cached music for this slot, it fetches the server list. That fetch calls
        // startTimer again once the slot is stored, or shows a toast if it is still missing.
        if (realm.where(OneKeyAlarmPlayingMusic.class).equalTo("quick_id", quick_id).findAll().size() == 0) {
            getTimerPlayingMusic(quick_id);
        } else {
            // Starts the service countdown for slots 1–4; any other value skips this but still
            // reaches the lines below.
            switch (quick_id) {
                case 1:
                    try {
                        serviceAlarm.setCountDownTimer(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        serviceAlarm.setCountDownTimer(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        serviceAlarm.setCountDownTimer(3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        serviceAlarm.setCountDownTimer(4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            OneKeyAlarmPlayingMusic playingMusic = realm.where(OneKeyAlarmPlayingMusic.class).equalTo("quick_id", quick_id).findFirst();
            // Plays the slot's sound only when the cached row is marked both present and default,
            // and the play count is updated only together with playback. Each failing service call
            // is logged, and the timer screen still opens.
            if (playingMusic.isExist() && playingMusic.isDefaultPlay()) {
                try {
                    serviceAlarm.playTimerMusic(quick_id, playingMusic.getRealPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    updatePlayCount(playingMusic.getQuick_id(), playingMusic.getFunc_type());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            startActivity(new Intent(this, AlarmTimerActivity.class));
        }
    }

    /**
     * 设置音乐播放次数
     **/
    private synchronized void updatePlayCount(final int id, final int func_type) throws Exception {
        // Keeps the activity's Realm for scheduling. The transaction body uses the background
        // instance passed in as its parameter. The body counts plays per (music_id, func_type)
        // pair: the first play creates a row with count 1, and later plays add one, so 3 becomes
        // 4. synchronized covers only queuing the transaction, not the increment itself.
        final Realm realm = this.realm;
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", func_type).findAll().size() == 0) {
                    PlayCountStatics playCountStatics = realm.createObject(PlayCountStatics.class);
                    playCountStatics.setFunc_type(func_type);
                    playCountStatics.setMusic_id(id);
                    playCountStatics.setMusic_count(1);
                } else {
                    PlayCountStatics playCountStatics = realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", func_type).findFirst();
                    playCountStatics.setMusic_count(playCountStatics.getMusic_count() + 1);
                }
            }
        });
    }

    private void getList() {
        // Draws the cached counts first, then refreshes from the server; -1 tells the fetch not to
        // start a timer.
        getLocalList();
        getTimerPlayingMusic(-1);
    }

    private void getLocalList() {
        RealmList<OneKeyAlarmPlayingMusic> onekeyalarmlist = new RealmList<>();
        onekeyalarmlist.addAll(realm.where(OneKeyAlarmPlayingMusic.class).findAll());
        // Needs at least four cached rows. The first four in query order fill the four rate
        // labels; with fewer, the labels keep their current text.
        if (onekeyalarmlist.isEmpty() || onekeyalarmlist.size() < 4) {
            return;
        } else {
            tvRate1.setText(onekeyalarmlist.get(0).getQuick_play_count());
            tvRate2.setText(onekeyalarmlist.get(1).getQuick_play_count());
            tvRate3.setText(onekeyalarmlist.get(2).getQuick_play_count());
            tvRate4.setText(onekeyalarmlist.get(3).getQuick_play_count());
        }
    }

    private void getTimerPlayingMusic(int type) {
        // Requests the quick-nap music list from the music/quick path on the release server,
        // sending the header ver=1.
        String url = CoSleepConfig.getReleaseServer(this) + "music/quick";
        Map<String, String> map = new HashMap<>();
        Map<String, String> headMap = new HashMap<>();
        map.put("a", "a");
        headMap.put("ver", "1");
        HttpUtils.getByMap(AlarmMainActivity.this, url, map, headMap, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Utils.showToast(AlarmMainActivity.this, "无法获取到小憩音频列表，请稍后再试");
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // A status other than 1 is treated as a failure and shows the same toast as a
                // network error. An empty music list ends the call without a toast.
                if (jsonResult.getStatus() != 1) {
                    Utils.showToast(AlarmMainActivity.this, "无法获取到小憩音频列表，请稍后再试");
                    return;
                }
                // Re-serializes the data object to JSON and parses it into AlarmDataInit to get
                // typed fields.
                final AlarmDataInit dataInit = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), AlarmDataInit.class);
                if (ListUtils.isEmpty(dataInit.getMusic_list())) {
                    return;
                }
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Inserts or updates every entry of the list JSON as
                        // OneKeyAlarmPlayingMusic rows.
                        realm.createOrUpdateAllFromJson(OneKeyAlarmPlayingMusic.class, JSON.toJSONString(dataInit.getMusic_list()));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        getLocalList();
                        // -1 marks the refresh from getList: the counts are redrawn and no timer
                        // starts.
                        if (type == -1) {
                            return;
                        }
                        // Checks that an entry exists for this type.
                        if (realm.where(OneKeyAlarmPlayingMusic.class).equalTo("quick_id", type).findAll().size() > 0) {
                            startTimer(type);
                        } else {
                            Utils.showToast(AlarmMainActivity.this, "无法获取到小憩音频，请稍后再试");
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // The counts are still redrawn from whatever is cached; only a real slot
                        // request gets the failure toast.
                        getLocalList();
                        if (type == -1) {
                            return;
                        }
                        Utils.showToast(AlarmMainActivity.this, "无法获取到小憩音频，请稍后再试");
                    }
                });
            }
        });
    }

    private void onClickAddShortcut() {
        // Requests a home-screen shortcut that reopens this activity.
        createShotCut(this, AlarmMainActivity.class, "小睡眠Pro闹钟");
    }

    /**
     * 创建快捷方式
     */
    public void createShotCut(Context context, Class<?> target, String shotName) {
        // Shows the tips dialog, then broadcasts a launcher shortcut request. The shortcut's
        // intent reopens target with CLEAR_TOP and a userId extra, and duplicate=false asks the
        // launcher not to add a second copy. The action given at construction is replaced with
        // INSTALL_SHORTCUT before sending.
        openAddShortCutTips();
        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        shortcutIntent.setClass(context, target);
        Bundle bundle = new Bundle();
        bundle.putString("userId", "1");
        shortcutIntent.putExtras(bundle);
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent addIntent = new Intent("android.intent.action.CREATE_SHORTCUT");
        addIntent.putExtra("duplicate", false);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shotName);
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.cosleep_alarm_icon);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                iconRes);
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(addIntent);
    }

    private void openAddShortCutTips() {
        View viewDialog = View.inflate(this, R.layout.dialog_add_short_cut_tips, null);

        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(viewDialog, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewDialog.findViewById(R.id.img_dialog_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        // Touches outside do not close the dialog; only the confirm image dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    @OnClick({R.id.layout_alarm_more, R.id.layout_alarm_music})
    public void onViewClickedTitleButton(View view) {
        switch (view.getId()) {
            case R.id.layout_alarm_more:
                // A new popup is built on each tap. Its error item opens a guidance dialog whose
                // confirm button leads to BackPermissionActivity, and the popup closes once that
                // dialog is shown.
                titlePopup = new EasyPopup(this)
                        .setContentView(R.layout.layout_popup_alarm_title)
                        .setFocusAndOutsideEnable(true)
                        .createPopup();
                titlePopup.getView(R.id.layout_alarm_error).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new GeneralImageDialog(AlarmMainActivity.this, "使用须知", "为了确保闹钟能够正常响起，需要保持小睡眠持续运行，请在耗电白名单中添加运行权限，或者应用任务中锁定小睡眠。", "马上设置", null, true, new GeneralImageDialog.OnClickListener() {
                            @Override
                            public void onClickDismiss(Object extra) {

                            }

                            @Override
                            public void onClickCommit(Object extra, GeneralImageDialog dialog) {
                                startActivity(new Intent(AlarmMainActivity.this, BackPermissionActivity.class));
                                dialog.dismiss();
                            }
                        }).show();
                        titlePopup.dismiss();
                    }
                });
                titlePopup.showAsDropDown(layoutAlarmMore);
                break;
            case R.id.layout_alarm_music:
                // The music entry opens the screen for choosing alarm sounds.
                startActivity(new Intent(this, AlarmSelectMusicAllActivity.class));
                break;
        }
    }
}
