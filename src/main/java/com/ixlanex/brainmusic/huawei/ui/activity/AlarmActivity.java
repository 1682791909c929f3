/*
 * Edits one stored alarm and writes the changes to the Realm database when the user leaves.
 * onCreate picks the day or dark theme from a saved preference, then inflates the layout and binds
 * the views. initView loads the alarm named by the intent's id and fills the wheels, repeat days,
 * tag, music label and switches from it. setListener wires the controls so each change sets isEdit
 * and updates in-memory fields. onBackPressed saves those fields in an async transaction, asks the
 * bound alarm service to reschedule, and then closes.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.AlarmNoPainModel;
import com.priteza.cosleep.library.service.AIDL_ALARM_PRO;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.NameLengthFilter;
import com.priteza.cosleep.library.view.WeekDaySelectView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.view.GeneralImageDialog;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class AlarmActivity extends BaseHandlerActivity {
    /**
     * These hold wheel positions, which equal clock values because the lists run 00–23 and 00–59
     * in order. For example, hour position 7 means 07.
     */
    int hour,minute;
    /**
     * musicRealm and collect are always assigned as a pair, one set and the other nulled. At most
     * one is non-null, so the wake sound is either a plain track or a collection.
     */
    private AlarmMusicRealm musicRealm;
    private BrainMusicCollect collect;

    /**
     * Matched against the request code in onActivityResult to recognise the music picker's reply.
     */
    private static final int REQUEST_SELECT_MUSIC = 750;
    private OptionsPickerView pvNoPainWakeOptions;

    /**
     * Options for the no-pain wake picker, built in setListener from the values 0, 1, 5 and 10.
     * The picker's selected index reads back into this list.
     */
    private List<AlarmNoPainModel> noPain = new ArrayList<>();
    private ArrayList<String> listItemHour = new ArrayList<>();
    private ArrayList<String> listItemMinute = new ArrayList<>();

    /**
     * Saved as the alarm's no-pain wake time. It stays 0 if the stored value matches no picker
     * option and the user picks nothing.
     */
    private int currentNoPainWakeTime;
    /**
     * 1 when the timer-mode switch is on, otherwise 0. On save it is written to every stored
     * alarm, not only this one.
     */
    private int currentAlarmTimerMode;
    /**
     * Set by user changes to the controls. It is returned to the caller as the isEdit extra and,
     * when true, re-enables the alarm on save.
     */
    boolean isEdit = false;
    private AlarmRealm alarmRealm;
    private boolean darkMode;

    /**
     * Guards initTime so the hour and minute lists are filled once. A second run would otherwise
     * append another 00–23 and 00–59 to them.
     */
    boolean alreadySetWheel = false;

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Bind(R.id.layout_alarm_time)
    LinearLayout layoutAlarmTime;
    @Bind(R.id.switch_alarm_repeat)
    SwitchCompat switchAlarmRepeat;
    @Bind(R.id.tv_title_title)
    TextView tvAlarmTitle;
    @Bind(R.id.tv_title_close)
    LinearLayout tvTitleClose;
    @Bind(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.main_wv2)
    WheelView mainWv2;
    @Bind(R.id.main_wv)
    WheelView mainWv;
    @OnClick(R.id.tv_title_right_text)
    public void onClickAlarmNotWorkingWeb() {
        // The commit button opens BackPermissionActivity and closes the dialog. Dismissing does
        // nothing more.
        new GeneralImageDialog(this, "使用须知", "为了确保闹钟能够正常响起，需要保持小睡眠持续运行，请在耗电白名单中添加运行权限，或者应用任务中锁定小睡眠。", "马上设置", null, true, new GeneralImageDialog.OnClickListener() {
            @Override
            public void onClickCommit(Object object, GeneralImageDialog dialog) {
                startActivity(new Intent(AlarmActivity.this,BackPermissionActivity.class));
                dialog.dismiss();
            }

            @Override
            public void onClickDismiss(Object object) {

            }
        }).show();
    }
    @Bind(R.id.switch_alarm_head_phone_mode)
    SwitchCompat switchAlarmHeadPhoneMode;
    @Bind(R.id.et_alarm_tag)
    EditText etAlarmTag;
    @Bind(R.id.switch_alarm_timer_mode)
    SwitchCompat switchAlarmTimerMode;
    @OnClick(R.id.layout_alarm_wake_music)
    public void onClickSelectAlarmMusic() {
        // Marked as edited before the picker opens, so it stays set even if the picker is
        // cancelled.
        isEdit = true;
        // Sends the alarm id and mode 0 to the picker. The chosen id and type return in
        // onActivityResult under REQUEST_SELECT_MUSIC.
        startActivityForResult(new Intent(this, AlarmSelectMusicActivity.class).putExtra("alarmId", alarmRealm.getId()).putExtra("selectAlarmMusicMode",0),REQUEST_SELECT_MUSIC);
    }
    @Bind(R.id.tv_alarm_no_pain_wake)
    TextView tvAlarmNoPainWake;
    @Bind(R.id.tv_alarm_wake_music)
    TextView tvAlarmWakeMusic;
    @Bind(R.id.weekSelectView)
    WeekDaySelectView weekSelectView;
    @OnClick(R.id.layout_alarm_no_pain_wake)
    public void onClickNoPainWakeSelect(){
        // pvNoPainWakeOptions is created in setListener, so that method must have run before this
        // click.
        pvNoPainWakeOptions.show();
    }

    /**
     * On connect, the service's AIDL interface is stored in serviceAlarm and a
     * ServiceConnectionSuccess event is posted on the bus. A disconnect changes nothing here.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println("ServiceConnection绑定成功");
            serviceAlarm = AIDL_ALARM_PRO.Stub.asInterface(service);
            OttoBus.getInstance().post("ServiceConnectionSuccess");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * Null until onServiceConnected runs. Most callers check it before calling the service.
     */
    public AIDL_ALARM_PRO serviceAlarm;
    @Override
    protected void initView() {
        tvTitleRightText.setText("闹钟不响？");
        tvTitleRightText.setVisibility(View.VISIBLE);
        mainWv.setWheelAdapter(new ArrayWheelAdapter(this));
        mainWv2.setWheelAdapter(new ArrayWheelAdapter(this));
        mainWv.setWheelSize(3);
        mainWv2.setWheelSize(3);
        mainWv.setSkin(WheelView.Skin.None);
        mainWv2.setSkin(WheelView.Skin.None);
        // Makes the title bar transparent, sets the status bar icon style to oppose darkMode, and
        // makes the status bar translucent.
        layoutGeneralTitleBg.setBackgroundColor(0);
        StatusBarUtils.statusBarLightMode(this,!darkMode);
        StatusBarUtil.setTranslucent(AlarmActivity.this,0);
        tvAlarmTitle.setText(getStringRes(R.string.str_alarm_setting));
        // The id comes from the intent extra and defaults to 1 when the extra is absent.
        alarmRealm = realm.where(AlarmRealm.class).equalTo("id", getIntent().getIntExtra("id", 1)).findFirst();
        // A second lookup by the same id, used only for the headphone switch's starting state.
        AlarmRealm alarmRealmCopy = realm.where(AlarmRealm.class).equalTo("id", alarmRealm.getId()).findFirst();
        switchAlarmHeadPhoneMode.setChecked(alarmRealmCopy.isHeadPhoneEnable());
        InputFilter[] filters = {new NameLengthFilter(24)};
        // setFilters replaces any filters set in the layout with this single length filter.
        etAlarmTag.setFilters(filters);

        // Must follow the lookup above, because loadAlarmData and initTime read alarmRealm.
        loadAlarmData();
    }

    @Override
    protected void setListener() {
        switchAlarmHeadPhoneMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // The id is copied out first because Realm objects are tied to their thread, and
                // the transaction runs on a background Realm.
                final int alarmId = alarmRealm.getId();
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        AlarmRealm currentAlarm = realm.where(AlarmRealm.class).equalTo("id",alarmId).findFirst();
                        currentAlarm.setHeadPhoneEnable(isChecked);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The service is told only after the write commits. If the service is not
                        // yet bound, only the database changes.
                        try {
                            if (serviceAlarm != null) serviceAlarm.setAlarmHeadPhoneMode(isChecked,alarmId);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        Utils.showToast(AlarmActivity.this,getStringRes(isChecked ? R.string.str_alarm_headphone_toggle_enable_tips : R.string.str_alarm_headphone_toggle_disable_tips));
                    }
                });
            }
        });
        etAlarmTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The wheel listeners are attached after a one-second delay. Selection callbacks in that
        // first second, such as those from initTime's setSelection calls, therefore do not set
        // isEdit or overwrite hour and minute.
        Utils.delayLoad(1000, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                mainWv.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
                    @Override
                    public void onItemSelected(int position, String o) {
                        isEdit = true;
                        hour = position;
                    }
                });
                mainWv2.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
                    @Override
                    public void onItemSelected(int position, String o) {
                        isEdit = true;
                        minute = position;
                    }
                });
            }
        });
        // The order here is the picker's index order. options1 in the select callback indexes this
        // list.
        noPain.add(new AlarmNoPainModel(this, 0));
        noPain.add(new AlarmNoPainModel(this, 1));
        noPain.add(new AlarmNoPainModel(this, 5));
        noPain.add(new AlarmNoPainModel(this, 10));
        switchAlarmRepeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the switch's new state to show or hide the day row.
                checkAlarmRepeat();
                // Turning repeat off clears every day, so a non-repeating alarm saves no days.
                if(!isChecked){
                    weekSelectView.clearAllCheck();
                }else{
                    weekSelectView.initialCheck();
                }
                isEdit = true;
            }
        });
        pvNoPainWakeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvAlarmNoPainWake.setText(noPain.get(options1).getPickerViewText());
                // This value, not the label, is what gets saved.
                currentNoPainWakeTime = noPain.get(options1).getTime();
                isEdit = true;
            }
        }).build();
        pvNoPainWakeOptions.setPicker(noPain);
        // Preselects the option that matches the stored value. For example, a stored 5 selects
        // index 2. With no match, the picker keeps its default and currentNoPainWakeTime stays 0.
        for (int i = 0; i < noPain.size(); i++) {
            if (noPain.get(i).getTime() == alarmRealm.getNoPainWakeTime()) {
                pvNoPainWakeOptions.setSelectOptions(i);
                currentNoPainWakeTime = noPain.get(i).getTime();
                break;
            }
        }
        switchAlarmTimerMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AlarmActivity.this.isEdit = true;
                AlarmActivity.this.currentAlarmTimerMode = isChecked ? 1 : 0;
            }
        });
        weekSelectView.setOnWeekCheckListener(new WeekDaySelectView.OnWeekCheckListener() {
            @Override
            public void onWeekCheck(int pos, boolean isChecked) {
                isEdit = true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result refreshes the music label, even for other request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_MUSIC) {
                int id = data.getIntExtra("resultSelectAlarmMusicId",-1);
                // A type other than 0 or 1, including the -1 default, matches no case and keeps
                // the previous selection.
                switch (data.getIntExtra("resultSelectAlarmMusicType",-1)){
                    case 0:
                        musicRealm = realm.where(AlarmMusicRealm.class).equalTo("id",id).findFirst();
                        collect = null;
                        break;
                    case 1:
                        collect = realm.where(BrainMusicCollect.class).equalTo("id",id).findFirst();
                        musicRealm = null;
                        break;
                }
            }
            loadAlarmMusicText();
        }
    }

    @Override
    public void onBackPressed() {
        // With no loaded alarm there is nothing to save. The activity closes and asks the service
        // to reschedule at once.
        if (alarmRealm == null) {
            super.onBackPressed();
            try {
                serviceAlarm.setAlarm(1000);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        // Ids are read here on the UI thread because the Realm objects cannot cross into the
        // background transaction. When a field is null, -2 is used, and the lookups below then
        // decide which kind of music gets applied.
        final long id = alarmRealm.getId();
        final int collectId = collect == null ? -2 : collect.getId();
        final int musicRealmId = musicRealm == null ? -2 : musicRealm.getId();
        // The result intent carries isEdit and is set before the async save, so it is ready
        // whenever the activity finishes.
        getIntent().putExtra("isEdit", isEdit);
        setResult(RESULT_OK, getIntent());
        // Closing waits for the write. The success and error callbacks both notify the service and
        // then run the normal back handling, so the activity stays open until the transaction
        // ends.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AlarmRealm alarmRealm = realm.where(AlarmRealm.class).equalTo("id", id).findFirst();
                alarmRealm.setDay1Enable(weekSelectView.isDay1Check());
                alarmRealm.setDay2Enable(weekSelectView.isDay2Check());
                alarmRealm.setDay3Enable(weekSelectView.isDay3Check());
                alarmRealm.setDay4Enable(weekSelectView.isDay4Check());
                alarmRealm.setDay5Enable(weekSelectView.isDay5Check());
                alarmRealm.setDay6Enable(weekSelectView.isDay6Check());
                alarmRealm.setDay7Enable(weekSelectView.isDay7Check());
                alarmRealm.setAlarmHour(hour);
                alarmRealm.setAlarmMinute(minute);
                alarmRealm.setNoPainWakeTime(currentNoPainWakeTime);
                alarmRealm.setAlarmTimerType(currentAlarmTimerMode);
                alarmRealm.setUserTag(etAlarmTag.getText().toString());
                // Timer mode is global: every stored alarm gets the same value.
                for (AlarmRealm alarm : realm.where(AlarmRealm.class).findAll()) {
                    alarm.setAlarmTimerType(currentAlarmTimerMode);
                }
                // Editing turns the alarm on, while an untouched alarm keeps its enabled state.
                if (isEdit) alarmRealm.setEnable(true);
                // A matching track id takes priority. Otherwise a matching collection is linked
                // and the track link is cleared. If neither id matches, for example both are -2,
                // the stored music stays as it was.
                if (realm.where(AlarmMusicRealm.class).equalTo("id",musicRealmId).findAll().size()>0){
                    alarmRealm.setMusicRealm(realm.where(AlarmMusicRealm.class).equalTo("id",musicRealmId).findAll().first());
                }else if(realm.where(BrainMusicCollect.class).equalTo("id",collectId).findAll().size() > 0){
                    alarmRealm.setMusicCollect(realm.where(BrainMusicCollect.class).equalTo("id",collectId).findAll().first());
                    alarmRealm.setMusicRealm(null);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                try {
                    if (serviceAlarm != null) serviceAlarm.setAlarm(1000);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                AlarmActivity.super.onBackPressed();
            }
        },new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                try {
                    if (serviceAlarm != null) serviceAlarm.setAlarm(1000);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                AlarmActivity.super.onBackPressed();
            }
        });
    }

    private void loadAlarmData() {
        etAlarmTag.setText(alarmRealm.getUserTag());
        switchAlarmRepeat.setChecked(alarmRealm.isRepeat());
        weekSelectView.setWeekData(alarmRealm.getWeekEnableArray());
        // initTime reads hour and minute from alarmRealm, so alarmRealm must already be loaded.
        initTime();
        // Sets the day row's visibility from the switch state that was just applied.
        checkAlarmRepeat();
        if (alarmRealm.getMusicCollect() != null) {
            collect = alarmRealm.getMusicCollect();
            musicRealm = null;
        }
        // This check runs second, so an alarm holding both a collection and a track ends up with
        // the track and collect nulled.
        if (alarmRealm.getMusicRealm() != null){
            musicRealm = alarmRealm.getMusicRealm();
            collect = null;
        }

        loadAlarmMusicText();
        // The label text is derived from the stored value through Utils. The picker's own text is
        // used only after the user makes a pick.
        tvAlarmNoPainWake.setText(Utils.getNoPainWakeTime(this,alarmRealm.getNoPainWakeTime()));
        switchAlarmTimerMode.setChecked(alarmRealm.getAlarmTimerType() == 1);
        currentAlarmTimerMode = alarmRealm.getAlarmTimerType();
    }

    private void loadAlarmMusicText() {
        // An empty collection description falls back to a default title. With neither selection,
        // the label keeps its current text.
        if (collect != null){
            tvAlarmWakeMusic.setText(TextUtils.isEmpty(collect.getCollectDesc()) ? getResources().getString(R.string.str_hint_collect_default_title) : collect.getCollectDesc());
        }else if(musicRealm != null){
            tvAlarmWakeMusic.setText(musicRealm.getMusicdesc());
        }
    }

    private void checkAlarmRepeat() {
        weekSelectView.setVisibility(switchAlarmRepeat.isChecked() ? View.VISIBLE : View.GONE);
    }

    private void initTime() {
        if (alreadySetWheel)return;
        alreadySetWheel = true;
        Resources.Theme theme = getTheme();
        TypedValue textColor = new TypedValue();
        // Resolves the theme's text color attribute, so the wheels match the day or dark theme
        // chosen in onCreate.
        theme.resolveAttribute(R.attr.color_white_text, textColor, true);
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.backgroundColor = 0;
        wheelViewStyle.textColor = ContextCompat.getColor(this,textColor.resourceId);
        wheelViewStyle.selectedTextColor = ContextCompat.getColor(this,textColor.resourceId);
        mainWv.setStyle(wheelViewStyle);
        mainWv2.setStyle(wheelViewStyle);
        for (int i = 0; i <= 23; i++) {
            // Zero-pads single digits, so 7 becomes 07.
            String text = i >= 10 ? String.valueOf(i) : "0" + String.valueOf(i);
            text = i != 0 ? text : "00";
            this.listItemHour.add("" + text);
        }
        for (int i = 0; i <= 59; i++) {
            String text = i >= 10 ? String.valueOf(i) : "0" + String.valueOf(i);
            this.listItemMinute.add("" + text);
        }
        // Looping lets the wheel wrap from 23 back to 00.
        mainWv.setLoop(true);
        mainWv.setWheelData(listItemHour);
        if (alarmRealm != null) {
            hour = alarmRealm.getAlarmHour();
            System.out.println("获取到的hour是" + hour);
        }
        // The selection index equals the hour value. Without an alarm, the default of 0 selects
        // 00.
        mainWv.setSelection(hour);
        mainWv2.setLoop(true);
        mainWv2.setWheelData(listItemMinute);
        if (alarmRealm != null) {
            minute = alarmRealm.getAlarmMinute();
            System.out.println("获取到的minute是" + minute);
        }
        // Likewise for minutes: minute 30 selects the item 30.
        mainWv2.setSelection(minute);
    }

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting the service as well as binding it keeps it running after onStop unbinds.
        // BIND_AUTO_CREATE creates the service if it does not exist.
        Intent intent = new Intent(this, AlarmService.class);
        startService(intent);
        bindService(intent, connection, Service.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Unbinding throws if the connection is not bound, and the empty catch ignores that.
            unbindService(connection);
        }catch (Exception e){}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView so that the layout inflates with the
        // theme's attributes.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode",false);
        if(darkMode){
            setTheme(R.style.AppTheme_Dark);
        }else{
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_alarm);
        // Fills the bound fields and click handlers once the content view exists.
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }
}
