/*
 * Lets the user pick the wake-up music and volume for either an alarm record or a timer-music
 * record stored in Realm; the intent extras alarmId and selectAlarmMusicMode choose which one.
 * initView loads that record and seeds the volume seek bar and the pager adapter with its current
 * music. An AlarmMusicCheckModel posted on OttoBus becomes the new choice, and onSub previews it
 * through the bound AlarmService AIDL interface. Moving the seek bar changes the preview volume at
 * once. onBackPressed stops playback, returns the choice as result extras and writes the music and
 * volume back to the record in one Realm transaction.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.AlarmSelectMusicPagerAdapter;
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

public class AlarmSelectMusicActivity extends BaseHandlerFragmentActivity {
    @Bind(R.id.tv_title_close)
    LinearLayout tvTitleClose;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.tv_music_star)
    TextView tvMusicStar;
    @Bind(R.id.tv_music_other)
    TextView tvMusicOther;
    @Bind(R.id.tv_music_collect)
    TextView tvMusicCollect;
    @Bind(R.id.seek_alarm_volume)
    AppCompatSeekBar seekBarVolume;
    @Bind(R.id.vp_alarm_music)
    ViewPager vpAlarmMusic;

    private AlarmSelectMusicPagerAdapter adapter;
    private AlarmRealm alarmRealm;
    private AlarmTimerMusicModel timerMusic;
    /**
     * The three tab labels in pager order, built in initView; setTvTitle dims every label except
     * the selected one.
     */
    private TextView[] titles;

    private boolean darkMode;

    /**
     * Stays null until onServiceConnected; the seek bar listener and onBackPressed check for null,
     * while onSub calls it inside a catch-all block.
     */
    public AIDL_ALARM_PRO serviceAlarm;

    // 0: alarm, 1: timer
    private int selectType = 0;

    @OnClick({R.id.tv_title_back})
    public void onClickBack(){
        onBackPressed();
    }

    /**
     * A missing selectAlarmMusicMode extra gives selectType -1, which makes both this and
     * isTypeTimer false.
     */
    private boolean isTypeAlarm(){
        return selectType == 0;
    }


    private boolean isTypeTimer(){
        return selectType == 1;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so that the layout is inflated with the
        // day or dark style.
        darkMode=BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode",false);
        if (darkMode) setTheme(R.style.AppTheme_Dark);
        else setTheme(R.style.AppTheme_Day);
        setContentView(R.layout.activity_alarm_music_select);
        ButterKnife.bind(this);
        // Registering lets the @Subscribe methods below receive posts; onDestroy unregisters to
        // match.
        OttoBus.getInstance().register(this);
        // Paired with the broadcast in onDestroy, which uses the matching restart action when the
        // screen goes away.
        sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_PAUSE_BY_ALARM_MUSIC_SELECT_PRO"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
        ButterKnife.unbind(this);
        sendBroadcast(new Intent().setAction("ACTION_COSLEEP_MUSIC_RESTART_BY_ALARM_MUSIC_SELECT_PRO"));
    }


    @Override
    protected void initView() {
        // The array order must match the pager page indices 0, 1 and 2 used by onViewClickedTitles
        // and setTvTitle.
        titles = new TextView[]{tvMusicStar, tvMusicOther, tvMusicCollect};
        layoutGeneralTitleBg.setBackgroundColor(Color.TRANSPARENT);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        StatusBarUtil.setTranslucent(this, 0);
        tvTitleTitle.setText("唤醒音乐");

        Intent intent = getIntent();
        int id = intent.getIntExtra("alarmId", -1);
        selectType = getIntent().getIntExtra("selectAlarmMusicMode",-1);
        // Returning here leaves the pager without an adapter and leaves alarmRealm and timerMusic
        // null.
        if (id == -1 || selectType == -1) {
            return;
        }
        // A record id that is not found in the table for the selected mode also ends setup early.
        if (isTypeAlarm() && realm.where(AlarmRealm.class).equalTo("id", id).findAll().size() == 0) {
            return;
        }else if(isTypeTimer() && realm.where(AlarmTimerMusicModel.class).equalTo("id", id).findAll().size() == 0){
            return;
        }

        // musicId keeps -1 when the record has no music, and that value is handed to the adapter.
        int musicId=-1, listType;

        if (isTypeTimer()){
            timerMusic = realm.where(AlarmTimerMusicModel.class).equalTo("id",id).findFirst();
            seekBarVolume.setMax(100);
            // The stored volume is a 0–1 float scaled to the 0–100 bar; for example, 0.37 becomes
            // Math.round(37.0), which is 37.
            seekBarVolume.setProgress(Math.round(timerMusic.getVolume() * 100));
        }else{
            alarmRealm = realm.where(AlarmRealm.class).equalTo("id", id).findFirst();
            seekBarVolume.setMax(100);
            seekBarVolume.setProgress(Math.round(alarmRealm.getVolume() * 100));
        }

        // listType -1: no music selected yet
        if (isTypeTimer()){
            // A music record wins over a collect entry if both are set; listType 0 means
            // AlarmMusicRealm and 1 means BrainMusicCollect, the same codes onBackPressed uses to
            // look the entry up.
            if (timerMusic.getMusicRealm() != null) {
                listType = 0;
                musicId = timerMusic.getMusicRealm().getId();
                // Seeding currentCheck means backing out without a new choice writes the existing
                // selection again instead of clearing it.
                currentCheck = new AlarmMusicCheckModel(listType, musicId);
            } else if (timerMusic.getCollect() != null) {
                listType = 1;
                musicId = timerMusic.getCollect().getId();
                currentCheck = new AlarmMusicCheckModel(listType, musicId);
            } else {
                listType = -1;
            }
        }else{
            if (alarmRealm.getMusicRealm() != null) {
                listType = 0;
                musicId = alarmRealm.getMusicRealm().getId();
                currentCheck = new AlarmMusicCheckModel(listType, musicId);
            } else if (alarmRealm.getMusicCollect() != null) {
                listType = 1;
                musicId = alarmRealm.getMusicCollect().getId();
                currentCheck = new AlarmMusicCheckModel(listType, musicId);
            } else {
                listType = -1;
            }
        }

        adapter = new AlarmSelectMusicPagerAdapter(getSupportFragmentManager(),musicId,listType);
        // With three pages, a limit of 3 keeps all of them alive while the user swipes between
        // tabs.
        vpAlarmMusic.setOffscreenPageLimit(3);
        vpAlarmMusic.setAdapter(adapter);
    }

    @OnClick({R.id.tv_music_star, R.id.tv_music_other, R.id.tv_music_collect})
    public void onViewClickedTitles(View view) {
        switch (view.getId()) {
            case R.id.tv_music_star:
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


    @Override
    protected void handler(int handlerType) {

    }

    @Override
    protected void setListener() {
        // Each page change re-highlights the matching tab label, whether it came from a swipe or a
        // tab tap.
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

        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 50 becomes volume 0.5f; before the service is bound the bar still
                // moves, and its value is saved only in onBackPressed.
                if (serviceAlarm != null) {
                    try {
                        serviceAlarm.setVolume(progress / 100f);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setTvTitle(int position) {
        if (titles == null) return;
        // A position beyond the label array is ignored instead of dimming every label.
        if (titles.length <= position) return;
        for (int i = 0; i < titles.length; i++) {
            titles[i].setAlpha(i == position ? 1 : 0.5f);
        }
    }

    @Subscribe
    public void subShareStar(AlarmStarMusicShareModel alarmStarMusicShareModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarm.star.music.share.model", alarmStarMusicShareModel);
        startActivity(new Intent(this, AlarmStarMusicShareActivity.class).putExtras(bundle));
        overridePendingTransition(R.anim.anim_tag_list_activity_fade_in, R.anim.anim_activity_no_anim);
    }

    private AlarmMusicCheckModel currentCheck;
    private AlarmMusicCheckModel lastCheck;

    @Subscribe
    public void onSub(AlarmMusicCheckModel model) {
        if (model == null) return;
        // The last posted choice is kept, so the value returned and saved on back is whichever
        // item was previewed most recently.
        currentCheck = model;

        try{
            // The preview plays at the current seek bar volume; an exception, including one from a
            // null service, is only printed.
            serviceAlarm.testAlarmMusic(currentCheck.getListType(), currentCheck.getId(), seekBarVolume.getProgress()/100f);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    ServiceConnection connection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("ServiceConnection绑定成功");
            serviceAlarm = AIDL_ALARM_PRO.Stub.asInterface(service);
            // Announces the connection on OttoBus as a plain string for any subscriber waiting on
            // the service.
            OttoBus.getInstance().post("ServiceConnectionSuccess");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = new Intent(this, AlarmService.class);
        // Starting the service as well as binding it keeps the service running after onStop
        // unbinds it.
        startService(intent);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try{
            // The binding is released on every stop and made again on the next onResume; an
            // exception, such as when the service was never bound, is ignored.
            unbindService(connection);
        }catch (Exception e){}
    }

    @Override
    public void onBackPressed() {
        if (serviceAlarm != null) {
            try {
                // Stops any preview playback before the screen closes.
                serviceAlarm.stopAll();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        try{
            // A result is set only when there is a choice; otherwise the caller gets whatever
            // result was set earlier, if any.
            if (currentCheck != null) setResult(RESULT_OK, getIntent().putExtra("resultSelectAlarmMusicType", currentCheck.getListType()).putExtra("resultSelectAlarmMusicId", currentCheck.getId()));

            final int id = isTypeAlarm() ? alarmRealm.getId() : timerMusic.getId();

            realm.beginTransaction();
            if (isTypeTimer()){
                AlarmTimerMusicModel model = realm.where(AlarmTimerMusicModel.class).equalTo("id",id).findFirst();

                // A null choice maps to -1, which matches no case, so only the volume is written.
                switch (currentCheck == null ? -1 : currentCheck.getListType()) {
                    case 0:
                        model.setMusicRealm(realm.where(AlarmMusicRealm.class).equalTo("id", currentCheck.getId()).findFirst());
                        model.setCollect(null);
                        break;
                    case 1:
                        model.setCollect(realm.where(BrainMusicCollect.class).equalTo("id", currentCheck.getId()).findFirst());
                        model.setMusicRealm(null);
                        break;
                }

                model.setVolume(seekBarVolume.getProgress() / 100f);

            }else{
                AlarmRealm model = realm.where(AlarmRealm.class).equalTo("id", id).findFirst();

                switch (currentCheck == null ? -1 : currentCheck.getListType()) {
                    case 0:
                        model.setMusicRealm(realm.where(AlarmMusicRealm.class).equalTo("id", currentCheck.getId()).findFirst());
                        model.setMusicCollect(null);
                        break;
                    case 1:
                        model.setMusicCollect(realm.where(BrainMusicCollect.class).equalTo("id", currentCheck.getId()).findFirst());
                        model.setMusicRealm(null);
                        break;
                }

                model.setVolume(seekBarVolume.getProgress() / 100f);
            }

            realm.commitTransaction();
        }catch (Exception e){}

        super.onBackPressed();
    }
}
