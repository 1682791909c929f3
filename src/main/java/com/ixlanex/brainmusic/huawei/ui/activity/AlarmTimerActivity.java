/*
 * Shows a countdown timer that runs in AlarmService and lets the user cancel it, toggle headphone
 * mode and switch on the timer's matching music. Each onResume starts and binds the service. When
 * the connection arrives, the activity posts a bus string to itself, and that schedules runnable,
 * which loads the timer's config by id from an assets JSON file. runnable then starts
 * runnableGetTime, a once-a-second poll that redraws the minute digits, the ring, the falling drop
 * and the sand-clock image from the service's progress and duration. onStop removes both callbacks
 * and unbinds. Realm stores the default music choice, the music for each config and the play
 * counts, and music that is missing on disk is downloaded before it plays.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.widget.SwitchCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CycleProgressBar;
import com.priteza.cosleep.library.view.FangZhengTextView;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmTimerConfigModel;
import com.ixlanex.brainmusic.huawei.model.AlarmTimerMusicModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.OneKeyAlarmPlayingMusic;
import com.ixlanex.brainmusic.huawei.model.PlayCountStatics;
import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.ui.CosleepCheckBoxDialog;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observer;

public class AlarmTimerActivity extends BaseHandlerActivity {

    @Bind(R.id.layout_alarm_timer_muisc_select)
    LinearLayout layoutAlarmTimerMuiscSelect;
    @Bind(R.id.layout_alarm_timer_home)
    LinearLayout layoutAlarmTimerHome;
    @Bind(R.id.progress_music_plus_download)
    CycleProgressBar progressMusicPlusDownload;
    @Bind(R.id.layout_timer)
    RelativeLayout layoutTimer;
    @Bind(R.id.tv_alarm_timer_title)
    TextView tvAlarmTimerTitle;
    @Bind(R.id.tv_alarm_timer_desc)
    TextView tvAlarmTimerDesc;
    @Bind(R.id.layout_alarm_timer_root)
    RelativeLayout layoutAlarmTimerRoot;
    @Bind(R.id.tv_timer_ten)
    TextSwitcher tvDeepBreatheTimerTen;
    @Bind(R.id.tv_timer_bits)
    TextSwitcher tvDeepBreatheTimerBits;
    @Bind(R.id.tv_alarm_timer_muisic)
    TextView tvTimerMusic;
    @Bind(R.id.layout_drop)
    RelativeLayout layoutDrop;
    @Bind(R.id.img_sand_progress)
    MyImageView sandProgress;
    @Bind(R.id.layout_alarm_timer_minute)
    LinearLayout layoutAlarmTimerMinute;
    @Bind(R.id.tv_music_title)
    TextView tvMusicTitle;
    @Bind(R.id.tv_music_desc)
    TextView tvMusicDesc;
    @Bind(R.id.switch_music)
    SwitchCompat switchMusic;
    @Bind(R.id.layout_timer_music)
    RelativeLayout layoutTimerMusic;
    @Bind(R.id.tv_alarm_timer_cancel)
    TextView tvAlarmTimerCancel;
    @Bind(R.id.img_alarm_headphone_mode)
    MyImageView imgHeadphoneMode;

    /**
     * Sand-clock frames that setSandClock picks by index. With 25 steps its indexes run from 0 to
     * 24.
     */
    int[] resArray = {
            R.mipmap.attention_time_0,
            R.mipmap.attention_time_1,
            R.mipmap.attention_time_2,
            R.mipmap.attention_time_3,
            R.mipmap.attention_time_4,
            R.mipmap.attention_time_5,
            R.mipmap.attention_time_6,
            R.mipmap.attention_time_7,
            R.mipmap.attention_time_8,
            R.mipmap.attention_time_9,
            R.mipmap.attention_time_10,
            R.mipmap.attention_time_11,
            R.mipmap.attention_time_12,
            R.mipmap.attention_time_13,
            R.mipmap.attention_time_14,
            R.mipmap.attention_time_15,
            R.mipmap.attention_time_16,
            R.mipmap.attention_time_17,
            R.mipmap.attention_time_18,
            R.mipmap.attention_time_19,
            R.mipmap.attention_time_20,
            R.mipmap.attention_time_21,
            R.mipmap.attention_time_22,
            R.mipmap.attention_time_23,
            R.mipmap.attention_time_24,
            R.mipmap.attention_time_25


    };

    /**
     * Written by setSandClock as one above the step at which its scan stopped, and only when that
     * step is below 25.
     */
    int nowSandState = 25;

    /**
     * Closes the screen when the ACTION_CLOSE_ALARM_MAIN_ACTIVITY_PRO broadcast arrives. The work
     * waits for Utils.delayLoad(200, ...) to emit, then finishes and unregisters this same
     * receiver.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Utils.delayLoad(200, new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    System.out.println("onReceive");
                    finish();
                    try {
                        // unregisterReceiver throws if the receiver is no longer registered. The
                        // catch lets a repeat broadcast, or the later attempt in onDestroy, pass
                        // without a crash.
                        unregisterReceiver(broadcastReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    };



    /**
     * Scans the steps from 25 down and sets a frame while step*unit is above progress, so the last
     * frame set wins. Example: max 1,500,000 gives unit 60,000, and progress 600,000 sets frames
     * down to step 11 (resArray[14]), then breaks at step 10 with nowSandState 11. When progress
     * is at least max, no frame is set. When progress is 0, every step sets a frame, ending at
     * resArray[24], with no break and no state update.
     */
    private void setSandClock(long progress, long max) {
        float unit = max / 25f;
        for (int i = 25 ; i > 0 ; i--) {
            if (i * unit > progress) {
                sandProgress.setImageResource(resArray[25-i]);
            } else {
                if(i < 25) {
                    nowSandState = i + 1;
                }
                break;
            }
        }
    }

    /**
     * Opens the picker with alarm id 0 and mode 1. The choice comes back in onActivityResult under
     * REQUEST_SELECT_MUSIC.
     */
    @OnClick(R.id.layout_alarm_timer_muisc_select)
    public void onClickSelectAlarm() {
        startActivityForResult(new Intent(this, AlarmSelectMusicActivity.class)
                .putExtra("alarmId", 0)
                .putExtra("selectAlarmMusicMode", 1)
                , REQUEST_SELECT_MUSIC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_timer);
        ButterKnife.bind(this);
        // Needed before the service connects, because onServiceConnected posts the bind-success
        // string that onBindString must receive.
        OttoBus.getInstance().register(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_CLOSE_ALARM_MAIN_ACTIVITY_PRO");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the receiver may already have unregistered itself in onReceive
        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stops onBindString from being called on a destroyed activity. This pairs with the
        // register call in onCreate.
        OttoBus.getInstance().unregister(this);
    }

    @OnClick(R.id.layout_alarm_timer_home)
    public void onClickBack() {
        onBackPressed();
    }

    /**
     * Back never falls through to the default finish; showBackTipsDialog decides whether and how
     * to leave.
     */
    @Override
    public void onBackPressed() {
        showBackTipsDialog();
    }

    @Override
    protected void handler(int what) {

    }

    /**
     * Otto delivers strings posted on the bus here by type. Strings not matched by the switch are
     * ignored.
     */
    @Subscribe
    public void onBindString(String str) {
        switch (str) {
            case "AlarmTimerActivityBindSuccess":
                // Runs runnable 100 ms later on the main-thread handler. This happens after every
                // bind, so the config is reloaded on each resume.
                handler.postDelayed(runnable, 100);
                break;
            case "finishAlarmOrTimerShow": //主动停定时
                // Same path as the cancel button: it cancels the timer in the service and
                // finishes.
                onCancelClicked();
                break;
        }
    }

    /**
     * Does nothing until runnable has found a matching config. The title is built as name·name2.
     * The switch is checked only when the service is playing music for this same config id.
     * setChecked fires the setListener listener whenever the state changes; turning on then
     * returns early, because the same playing-and-id test holds there.
     */
    private void setTimerConfig() {
        if (timerConfigModel == null) {
            return;
        }
        tvAlarmTimerTitle.setText(timerConfigModel.getName() + "·" + timerConfigModel.getName2());
        tvAlarmTimerDesc.setText(timerConfigModel.getDesc());
        tvMusicDesc.setText("为" + timerConfigModel.getName() + "定制，开启后自动播放");
        try {
            switchMusic.setChecked(serviceAlarm.isTimerPlaying()&& serviceAlarm.getTimerPlayingId() == timerConfigModel.getId());

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Color.parseColor throws IllegalArgumentException on a malformed colorString from the
        // JSON. The fade lasts 1000 ms.
        startColorAnimation(Color.parseColor("#666666"), Color.parseColor(timerConfigModel.getColorString()), 1000);
    }

    /**
     * Created on the main looper at construction. Both runnables are posted here, and onStop
     * removes them from it.
     */
    private Handler handler = new Handler();
    /**
     * Rereads alarmTimerConfig.json from assets on every run and keeps the first entry whose id
     * equals the service's config id. If no entry matches, timerConfigModel keeps its earlier
     * value. A timer that is not running, or that has config id -1, closes the screen. An empty
     * config list returns before the poll is scheduled, so the countdown never starts in that
     * case.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (serviceAlarm.isTimerRunning() && serviceAlarm.getTimerConfigId() != -1) {

                    List<AlarmTimerConfigModel> alarmTimerConfigModels = JSON.parseArray(FileUtils.readFromAssets(AlarmTimerActivity.this, "alarmTimerConfig.json"), AlarmTimerConfigModel.class);
                    if (ListUtils.isEmpty(alarmTimerConfigModels)) {
                        return;
                    }

                    for (AlarmTimerConfigModel alarmTimerConfigModel : alarmTimerConfigModels) {
                        if (alarmTimerConfigModel.getId() == serviceAlarm.getTimerConfigId()) {
                            timerConfigModel = alarmTimerConfigModel;
                            break;
                        }
                    }

                    setTimerConfig();

                } else {
                    finish();
                }
                // The first tick comes 50 ms later; after that runnableGetTime reschedules itself.
                handler.postDelayed(runnableGetTime, 50);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Reschedules itself every 1000 ms until onStop removes it. A RemoteException skips the
     * reschedule, so polling stops after the first failed call.
     */
    private Runnable runnableGetTime = new Runnable() {
        @Override
        public void run() {
            try {
                // Divides the progress by 60,000 to get whole minutes for the two digit switchers.
                setTimeText(Math.round(serviceAlarm.getTimerProgress() / (1000 * 60)));
                progressMusicPlusDownload.setMax(serviceAlarm.getTimerDuration());
                // The ring shows duration minus progress. Example: duration 600,000 and progress
                // 450,000 give 150,000 of 600,000, a quarter of the ring.
                progressMusicPlusDownload.setProgress(serviceAlarm.getTimerDuration() - serviceAlarm.getTimerProgress(),false);
                dropStep();
                setSandClock(serviceAlarm.getTimerProgress(),
                        serviceAlarm.getTimerDuration());

                handler.postDelayed(runnableGetTime, 1000);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Adds a small round view to layoutDrop, centered horizontally. It slides down by dimen45px
     * over 1500 ms with acceleration and is removed when the animation ends. With one drop per
     * 1000 ms tick, up to two drops are on screen at once.
     */
    private void dropStep() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.shape_cycle_white_white);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.dimen5px), getResources().getDimensionPixelOffset(R.dimen.dimen5px));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(layoutParams);
        layoutDrop.addView(imageView);

        TranslateAnimation translateAnimation = new TranslateAnimation(0,0,0,getResources().getDimensionPixelSize(R.dimen.dimen45px));
        translateAnimation.setDuration(1500);
        translateAnimation.setInterpolator(new AccelerateInterpolator(1));
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the view at the end keeps layoutDrop from gaining one child per second
                // for as long as the poll runs.
                layoutDrop.removeView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(translateAnimation);


    }

    /**
     * Set only by runnable from the assets list. While it is null, both setTimerConfig and the
     * music switch listener return early.
     */
    private AlarmTimerConfigModel timerConfigModel;

    /**
     * Splits the minutes into tens and units and calls setText only on a switcher whose digit
     * changed, because each setText plays the slide animation. Example: 37 gives 3 and 7; on the
     * next tick, 36 animates only the units digit. Values of 100 or more give a tens value of 10
     * or more.
     */
    private void setTimeText(long minute) {
        int bits = (int) (minute % 10);
        int ten = (int) (minute / 10);
        if (timeBits != bits) {
            tvDeepBreatheTimerBits.setText(bits + "");
        }
        if (timeTen != ten) {
            tvDeepBreatheTimerTen.setText(ten + "");
        }
        timeBits = bits;
        timeTen = ten;
    }

    /**
     * -1 matches no digit, so the first setTimeText call sets both switchers.
     */
    int timeBits = -1;
    int timeTen = -1;

    /**
     * AIDL proxy to AlarmService. It is null until onServiceConnected assigns it and is replaced
     * on each rebind. Every call on it can throw RemoteException.
     */
    public AIDL_ALARM_PRO serviceAlarm;

    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("ServiceConnection绑定成功");
            serviceAlarm = AIDL_ALARM_PRO.Stub.asInterface(service);
            // Hands off through the bus instead of calling runnable directly; onBindString then
            // schedules runnable.
            OttoBus.getInstance().post("AlarmTimerActivityBindSuccess");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Gives both digit switchers identical white text views and their own slide-in and slide-out
     * Animation instances. It then makes sure a default AlarmTimerMusicModel row exists and loads
     * the music choice from it.
     */
    @Override
    protected void initView() {
        Utils.setStatusBarColor(this, Color.WHITE);
        Animation bitsInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        Animation bitsOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        Animation tenInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        Animation tenOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        tvDeepBreatheTimerBits.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                FangZhengTextView textView = new FangZhengTextView(AlarmTimerActivity.this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen100px));
                textView.setGravity(Gravity.CENTER);
                textView.setUltraLitaFont();
                textView.setTextColor(Color.WHITE);
                return textView;
            }
        });

        tvDeepBreatheTimerTen.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                FangZhengTextView textView = new FangZhengTextView(AlarmTimerActivity.this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen100px));
                textView.setGravity(Gravity.CENTER);
                textView.setUltraLitaFont();
                textView.setTextColor(Color.WHITE);
                return textView;
            }
        });

        tvDeepBreatheTimerBits.setInAnimation(bitsInAnimation);
        tvDeepBreatheTimerBits.setOutAnimation(bitsOutAnimation);

        tvDeepBreatheTimerTen.setInAnimation(tenInAnimation);
        tvDeepBreatheTimerTen.setOutAnimation(tenOutAnimation);

        //判断是否有设置过定时器音乐，没有的话设置定时器默认配置，有就读取
        realm.beginTransaction();
        // The default row gets id 0. It takes the first AlarmMusicRealm by index that isExist.
        // Only when there are no AlarmMusicRealm rows at all does it take the first
        // BrainMusicCollect by index. If AlarmMusicRealm rows exist but none exists on disk, the
        // row is saved with no music.
        if (realm.where(AlarmTimerMusicModel.class).findAll().isEmpty()) {
            AlarmTimerMusicModel alarmTimerMusicModel = new AlarmTimerMusicModel();
            alarmTimerMusicModel.setId(0);
            if (realm.where(AlarmMusicRealm.class).findAll().size() > 0) {
                RealmResults<AlarmMusicRealm> realmResults = realm.where(AlarmMusicRealm.class).findAllSorted("index");
                Iterator<AlarmMusicRealm> iterator = realmResults.iterator();
                while (iterator.hasNext()) {
                    AlarmMusicRealm alarmMusicRealm = iterator.next();
                    if (alarmMusicRealm.isExist()) {
                        alarmTimerMusicModel.setMusicRealm(alarmMusicRealm);
                        break;
                    }
                }
            } else {
                if (alarmTimerMusicModel.getMusicRealm() == null) {
                    RealmResults<BrainMusicCollect> realmResults = realm.where(BrainMusicCollect.class).findAllSorted("index");
                    if (realmResults.size() > 0) {
                        BrainMusicCollect collect = realmResults.first();
                        alarmTimerMusicModel.setCollect(collect);
                    }
                }
            }
            realm.insertOrUpdate(alarmTimerMusicModel);
        }
        realm.commitTransaction();

        // The table holds a row at this point, so findFirst returns one. musicRealm and collect
        // are kept mutually exclusive; if the row has both, musicRealm wins because it is checked
        // second.
        musicModel = realm.where(AlarmTimerMusicModel.class).findFirst();
        if (musicModel.getCollect() != null) {
            collect = musicModel.getCollect();
            musicRealm = null;
        }

        if (musicModel.getMusicRealm() != null) {
            musicRealm = musicModel.getMusicRealm();
            collect = null;
        }

        loadAlarmMusicText();

        // Headphone mode counts as on when the preference was never stored.
        setHeadPhoneModeEnable(BaseApplicationLike.getInstance().sp.getBoolean("alarm.timer.headphone.mode.enable", true));
    }

    private void setHeadPhoneModeEnable(boolean enable) {
        imgHeadphoneMode.setImageResourceGlide(enable ? R.mipmap.cosleep_alarm_btn_headphone_on : R.mipmap.cosleep_alarm_btn_headphone_off);
        // The off state shows the off icon at half opacity.
        imgHeadphoneMode.setAlpha(enable ? 1.0f : 0.5f);
    }

    private void loadAlarmMusicText() {
        tvTimerMusic.setText("");
    }

    @OnClick(R.id.img_alarm_headphone_mode)
    public void onClickAlarmHeadphoneMode() {
        // The preference is saved before the service call, so a RemoteException still leaves the
        // preference, the icon and the toast in the new state.
        boolean enable = !BaseApplicationLike.getInstance().sp.getBoolean("alarm.timer.headphone.mode.enable", true);
        BaseApplicationLike.getInstance().sp.edit().putBoolean("alarm.timer.headphone.mode.enable", enable).apply();
        try {
            serviceAlarm.setTimerHeadPhoneMode(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        setHeadPhoneModeEnable(enable);
        Utils.showToast(this, getStringRes(enable ? R.string.str_alarm_headphone_toggle_enable_tips : R.string.str_alarm_headphone_toggle_disable_tips));
    }

    /**
     * Only RESULT_OK with REQUEST_SELECT_MUSIC changes the choice. Type 0 selects an
     * AlarmMusicRealm by id and type 1 selects a BrainMusicCollect; any other type leaves both
     * unchanged. An id with no row leaves the chosen field null. The choice is held only in these
     * fields, not written to the AlarmTimerMusicModel row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_MUSIC:
                    int id = data.getIntExtra("resultSelectAlarmMusicId", -1);
                    switch (data.getIntExtra("resultSelectAlarmMusicType", -1)) {
                        case 0: //自定义
                            musicRealm = realm.where(AlarmMusicRealm.class).equalTo("id", id).findFirst();
                            collect = null;
                            break;
                        case 1: //收藏
                            collect = realm.where(BrainMusicCollect.class).equalTo("id", id).findFirst();
                            musicRealm = null;
                            break;
                    }
                    break;
            }
            loadAlarmMusicText();
        }
    }

    @Override
    protected void setListener() {
        // Switching off pauses the service music and clears defaultPlay on this config's
        // OneKeyAlarmPlayingMusic. Switching on returns if this config is already playing, and
        // otherwise plays the file when it is on disk or downloads it first.
        switchMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (timerConfigModel == null) {
                    return;
                }
                if (!isChecked) {
                    try {
                        serviceAlarm.pauseTimerMusic();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    // executeTransactionAsync runs execute on a background thread with its own
                    // bgRealm. Only the plain timerConfigModel id is read inside, not objects
                    // managed by the UI-thread realm.
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm bgRealm) {
                            OneKeyAlarmPlayingMusic playingMusic = bgRealm.where(OneKeyAlarmPlayingMusic.class)
                                    .equalTo("quick_id", timerConfigModel.getId()).findFirst();
                            if (playingMusic != null) {
                                playingMusic.setDefaultPlay(false);
                            }
                        }
                    });
                } else {

                    try {
                        if(serviceAlarm.getTimerPlayingId() == timerConfigModel.getId() && serviceAlarm.isTimerPlaying()) {
                            return;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                    if (realm.where(OneKeyAlarmPlayingMusic.class)
                            .equalTo("quick_id", timerConfigModel.getId()).findAll().size() == 0) {
                        // This re-enters the listener with isChecked false, which pauses the music
                        // and runs the off transaction.
                        switchMusic.setChecked(false);
                        return;
                    }

                    OneKeyAlarmPlayingMusic brain = realm.where(OneKeyAlarmPlayingMusic.class)
                            .equalTo("quick_id", timerConfigModel.getId()).findFirst();

                    if (brain.isExist()) {
                        try {
                            serviceAlarm.playTimerMusic(brain.getQuick_id(), brain.getRealPath());
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                        //实时统计
                        final int quickId = brain.getQuick_id();
                        // Values are copied into finals because managed objects from the UI-thread
                        // realm cannot be read on the background thread.
                        final int func_type = brain.getFunc_type();
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgRealm) {
                                // Marks this music as the default play. It then adds one to the
                                // PlayCountStatics row keyed by music_id and func_type, creating
                                // that row with count 1 on the first play; two plays give count 2.
                                bgRealm.where(OneKeyAlarmPlayingMusic.class)
                                        .equalTo("quick_id", timerConfigModel.getId()).findFirst().setDefaultPlay(true);
                                //开始统计内容
                                if (bgRealm.where(PlayCountStatics.class).equalTo("music_id", quickId).equalTo("func_type", func_type).findAll().size() == 0) {
                                    PlayCountStatics counts = bgRealm.createObject(PlayCountStatics.class);
                                    counts.setFunc_type(func_type);
                                    counts.setMusic_id(quickId);
                                    counts.setMusic_count(1);
                                } else {
                                    PlayCountStatics counts = bgRealm.where(PlayCountStatics.class).equalTo("music_id", quickId).equalTo("func_type", func_type).findFirst();
                                    counts.setMusic_count(counts.getMusic_count() + 1);
                                }
                            }
                        });
                    } else {
                        // The switch stays on behind a loading dialog. The download callbacks
                        // either start playback or turn the switch back off.
                        showLoadingDialog();
                        downloadMusic(brain);
                    }
                }
            }
        });
    }

    /**
     * Wraps one item as a one-element download list and a matching one-element RealmList, so index
     * 0 in the completion callback is this item.
     */
    private void downloadMusic(OneKeyAlarmPlayingMusic brain) {
        List<DownLoadModel> downLoadModels = new ArrayList<>();
        downLoadModels.add(new DownLoadModel(brain.getQuick_music(), brain.getRealPath(), brain.getQuick_music_etag()));
        RealmList<OneKeyAlarmPlayingMusic> brainList = new RealmList<>();
        brainList.add(brain);
        if (!ListUtils.isEmpty(downLoadModels)) {
            downLoadMulti(downLoadModels, brainList);
        }
    }

    private void downLoadMulti(final List<DownLoadModel> downLoadModels, final RealmList<OneKeyAlarmPlayingMusic> brainList) {
        // On a connected network that is not Wi-Fi, with cellular downloads not yet allowed, it
        // asks first. Agreeing stores the permission, so the recursive retry passes this check.
        if (NetUtils.isConnected(this) && !NetUtils.isWifi(this) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(this, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    downLoadMulti(downLoadModels, brainList);
                }
            });
            return;
        }

        // On each completion it checks every item with isExist and plays item 0 only when all of
        // them exist. Either etag failure dismisses the dialog, unchecks the switch (which
        // re-enters the listener and pauses) and shows a toast.
        XinChaoFileDownloadListener fileDownloadListener = new XinChaoFileDownloadListener(AlarmTimerActivity.this, downLoadModels) {
            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                boolean allDownloadComplete = true;
                for (OneKeyAlarmPlayingMusic OneKeyAlarmPlayingMusic : brainList) {
                    if (!OneKeyAlarmPlayingMusic.isExist()) {
                        allDownloadComplete = false;
                    }
                }
                if (allDownloadComplete) {
                    try {
                        serviceAlarm.playTimerMusic(brainList.get(0).getQuick_id(), brainList.get(0).getRealPath());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    dismissLoadingDialog();

                }
            }

            @Override
            public void totalProgress(float progress) {

            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                dismissLoadingDialog();
                switchMusic.setChecked(false);
                Utils.showToast(AlarmTimerActivity.this, getStringRes(R.string.str_tips_download_fail));
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                switchMusic.setChecked(false);
                dismissLoadingDialog();
                Utils.showToast(AlarmTimerActivity.this, getStringRes(R.string.str_tips_download_file_etag_fail));
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
        };

        // All tasks share one listener and start together. Each task is retried once automatically
        // before a failure reaches the listener.
        final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(fileDownloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel downLoadModel : downLoadModels) {
            BaseDownloadTask task = FileDownloader.getImpl().create(downLoadModel.getUrl());
            task.setPath(downLoadModel.getFileName());
            tasks.add(task);
        }
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = new Intent(this, AlarmService.class);
        // The service is started before it is bound, so it keeps running after onStop unbinds;
        // leaving the screen does not stop the timer.
        startService(intent);

        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Callbacks are removed before unbinding, so no poll queries serviceAlarm afterwards. The
        // empty catch absorbs the exception thrown when no binding is registered.
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(runnableGetTime);

        try {
            unbindService(connection);
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.tv_alarm_timer_cancel)
    public void onCancelClicked() {
        // Catches any Exception, so finish still runs when serviceAlarm is null because the
        // service has not connected yet.
        try {
            serviceAlarm.cancelTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();
    }

    private AlarmMusicRealm musicRealm;
    private BrainMusicCollect collect;
    private AlarmTimerMusicModel musicModel;
    /**
     * Request code shared by onClickSelectAlarm and onActivityResult.
     */
    private static final int REQUEST_SELECT_MUSIC = 280;

    private boolean isRemind;
    /**
     * Runs only while currentColor still equals the initial color. The update listener changes
     * currentColor as the fade runs, so the fade normally happens once even though setTimerConfig
     * runs on every bind.
     */
    private void startColorAnimation(int startColor, int endColor, long duration) {
        if (currentColor != Color.parseColor("#666666")) {
            return;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Interpolates each 8-bit ARGB channel linearly. Example: a channel going from 100 to 200
        // at fraction 0.25 gives 100 + (int)(100 * 0.25) = 125.
        valueAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                int start = (Integer) startValue;
                int sFa = (start >> 24) & 0xff;
                int sFr = (start >> 16) & 0xff;
                int sFg = (start >> 8) & 0xff;
                int sFb = (start) & 0xff;
                int end = (Integer) endValue;
                int eFa = (end >> 24) & 0xff;
                int eFr = (end >> 16) & 0xff;
                int eFg = (end >> 8) & 0xff;
                int eFb = (end) & 0xff;
                int a = sFa + (int) ((eFa - sFa) * fraction);
                int r = sFr + (int) ((eFr - sFr) * fraction);
                int g = sFg + (int) ((eFg - sFg) * fraction);
                int b = sFb + (int) ((eFb - sFb) * fraction);
                // Alpha lands in the sign bit, so opaque colors come out as negative ints, which
                // is the usual form of Android color ints.
                return a << 24 | r << 16 | g << 8 | b;
            }
        }, startColor, endColor);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (Integer) animation.getAnimatedValue();
                layoutAlarmTimerRoot.setBackgroundColor(color);
                // Every frame updates both the root background and the status bar, so they stay
                // the same color.
                Utils.setStatusBarColor(AlarmTimerActivity.this, color);
                currentColor = color;
            }

        });
        valueAnimator.start();
    }
    private int currentColor = Color.parseColor("#666666");
    private ValueAnimator valueAnimator;

    public void showBackTipsDialog() {
        // With reminders off, the screen closes at once and the bus is told to finish the alarm
        // main screen. Leaving this way does not cancel the service timer.
        if (!BaseApplicationLike.getInstance().sp.getBoolean("alarm.timer.back.remind", true)) {
            OttoBus.getInstance().post("FinishAlarmMainActivity");
            finish();
            return;
        }

        new CosleepCheckBoxDialog(this, getStringRes(R.string.str_one_key_alarm_back_tips_title)
                , getStringRes(R.string.str_one_key_alarm_back_tips_content)
                , getStringRes(R.string.str_one_key_alarm_back_tips_not_remind)
                , (getResources().getString(R.string.str_one_key_alarm_back_tips_button_back))
                , getResources().getString(R.string.str_cancel)
                , new CosleepCheckBoxDialog.OnClickListener() {
            @Override
            public void onCommit(DialogInterface dialog, boolean isCheck) {
                // Stores !isCheck, so ticking the do-not-remind box skips this dialog next time.
                // Cancel leaves the screen open.
                BaseApplicationLike.getInstance().sp.edit().putBoolean("alarm.timer.back.remind", !isCheck).apply();
                OttoBus.getInstance().post("FinishAlarmMainActivity");
                finish();
                dialog.dismiss();
            }

            @Override
            public void onCancel(DialogInterface dialog) {

            }
        }).show();
    }

}
