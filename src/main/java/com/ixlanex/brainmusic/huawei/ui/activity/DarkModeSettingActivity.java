/*
 * Settings screen that applies a day or dark theme from the stored AppDarkMode flag, shows
 * switches mirroring preference flags, and writes each switch change straight back to the app's
 * shared preferences. Four wheel pickers edit the start and end hour and minute of automatic night
 * mode; those values live in fields and reach preferences only through saveTime, on the back
 * button or back key, and only while the night-mode switch is on. A pending-download count comes
 * from a Realm query compared against the files in the audio folder, and Otto bus events from the
 * download drive the progress bar and the recount. A dialog with a seek bar edits the default play
 * time, which loadDefaultTime formats into the row label.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.WheelView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.config.StressConfig;
import com.ixlanex.brainmusic.huawei.model.DownloadAllModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.service.DownloadService;
import com.squareup.otto.Subscribe;

import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observer;

public class DarkModeSettingActivity extends BaseHandlerActivity {
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_close)
    LinearLayout tvTitleClose;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    /**
     * Hour labels 00–23 and minute labels 00–59, filled in initView; the start and end wheels
     * share them.
     */
    private List<String> listItem = new ArrayList();
    private List<String> listItem2 = new ArrayList();
    @Bind(R.id.main_wv)
    WheelView wva;
    @Bind(R.id.main_wv2)
    WheelView wva2;
    @Bind(R.id.main_wv3)
    WheelView wva3;
    @Bind(R.id.main_wv4)
    WheelView wva4;
    @Bind(R.id.switch_no_wifi_download)
    SwitchCompat swNoWifi;
    @Bind(R.id.switch_notify)
    SwitchCompat swNotify;
    @Bind(R.id.switch_warning_tone)
    SwitchCompat switchWarning;
    @Bind(R.id.parent_scrollView)
    ScrollView svParent;
    @Bind(R.id.switch_play_success_shutdown)
    SwitchCompat switchAutoShutDown;
    /**
     * Night-mode window being edited: loaded in initView, changed by wheel selections and
     * persisted by saveTime.
     */
    private int startHour;
    int startMinute;
    int endHour;
    int endMinute;
    /**
     * Guards initTime so the wheels get their items and listeners only once, even when the switch
     * is toggled repeatedly.
     */
    boolean alreadySetWheel=false;
    @Bind(R.id.progress_download)
    RoundCornerProgressBar progressDownload;
    @Bind(R.id.switch_dark_mode)
    SwitchCompat swDark;
    @Bind(R.id.layout_dark_mode_time)
    LinearLayout layoutDarkModeTime;
    /**
     * Theme flag read once in onCreate; it also picks the status-bar and progress colours.
     */
    boolean darkMode;
    @Bind(R.id.switch_guide_index)
    SwitchCompat swGuide;
    /**
     * Items still to download, rebuilt by calcDownLoadCount; when it is empty, the download button
     * recounts instead of starting the service.
     */
    List<DownLoadModel> downLoadModels = new ArrayList<DownLoadModel>();
    /**
     * Set by the first progress event below 1 and cleared by the success event; while true it
     * blocks a second start from the download button.
     */
    private boolean isDownloading;
    @Bind(R.id.img_all_download)
    ImageView imgDownload;
    @Bind(R.id.tv_default_time)
    TextView tvDefaultTime;

    /**
     * Otto delivers every String posted on the bus here, but only DownloadAllSuccess is handled:
     * it restores the count label, hides the bar and recounts, which also sets the download
     * image's visibility again.
     */
    @Subscribe
    public void subString(final String msg) {
        switch (msg) {
            case "DownloadAllSuccess":
                isDownloading = false;
                tvDownloadCount.setVisibility(View.VISIBLE);
                progressDownload.setVisibility(View.GONE);
                calcDownLoadCount();
                break;
            default:
                break;
        }
    }

    /**
     * Treats the percent as a fraction of 1: after setMax(1), a value of 0.4 fills 40% of the bar.
     * A value of 1 or more is ignored, leaving completion to the DownloadAllSuccess string.
     */
    @Subscribe
    public void subDownLoadModel(final DownloadAllModel model) {
        if (model.getPercent() >= 1) {
            return;
        }
        isDownloading = true;
        tvDownloadCount.setVisibility(View.GONE);
        progressDownload.setVisibility(View.VISIBLE);
        imgDownload.setVisibility(View.GONE);
        progressDownload.setMax(1);
        progressDownload.setProgress(model.getPercent());
    }

    //设置推送
    @OnClick(R.id.layout_set_push)
    public void onClickSetPush() {
        startActivity(new Intent(this, PushSettingActivity.class));
    }

    /**
     * Undoes the bus registration made in onCreate so the finished activity stops receiving
     * download events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OttoBus.getInstance().register(this);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // The theme must be set before setContentView so the inflated layout picks up its
        // attributes.
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_dark_mode_setting);
        // Binding must come before any use of progressDownload or the other @Bind fields below.
        ButterKnife.bind(this);
        progressDownload.setRadius(0);
        progressDownload.setProgress(0);
        @ColorInt
        int textColor = ContextCompat.getColor(this, R.color.colorTextDark);
        @ColorInt
        int progressColor = ContextCompat.getColor(this, R.color.colorRoutine);
        // progress background: the base colour at about 30% opacity
        @ColorInt
        int colorNew = Color.argb(76, Color.red(textColor), Color.green(textColor), Color.blue(textColor));
        // Same alpha of 76 out of 255 as colorNew, but applied to the routine colour, which the
        // day theme uses as the track.
        @ColorInt
        int c2 = Color.argb(76, Color.red(progressColor), Color.green(progressColor), Color.blue(progressColor));
        if (darkMode) {
            progressDownload.setProgressBackgroundColor(colorNew);
            progressDownload.setProgressColor(ContextCompat.getColor(this, R.color.colorTextDark));
        } else {
            progressDownload.setProgressBackgroundColor(c2);
            progressDownload.setProgressColor(ContextCompat.getColor(this, R.color.colorRoutine));
        }
        // The first count is deferred through Utils.delayLoad with 1000; only onNext does work, so
        // an error there just skips the initial count.
        Utils.delayLoad(1000, new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                calcDownLoadCount();
            }
        });
    }
    @Override
    protected void initView() {
        // The status bar matches the settings background; light status-bar mode is requested only
        // in day mode.
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, darkMode ? R.color.colorSettingBgDark : R.color.colorSettingBg));
        StatusBarUtils.statusBarLightMode(this, !darkMode);

        tvTitleTitle.setText(getStringRes(R.string.str_setting));
        String value;
        // Zero-pads single digits, so 5 becomes "05"; this loop yields 24 hour labels.
        for (int i = 0; i <= 23; i++) {
            if (i >= 10) {
                value = String.valueOf(i);
            } else {
                value = "0" + String.valueOf(i);
            }
            listItem.add(value);
        }
        // The same padding gives 60 minute labels.
        for (int i = 0; i <= 59; i++) {
            if (i >= 10) {
                value = String.valueOf(i);
            } else {
                value = "0" + String.valueOf(i);
            }
            listItem2.add(value);
        }
        // With nothing saved, the defaults give a 22:00 to 06:00 window.
        startHour = BaseApplicationLike.getInstance().sp.getInt("nightModeStartHour", 22);
        startMinute = BaseApplicationLike.getInstance().sp.getInt("nightModeStartMinute", 0);

        endHour = BaseApplicationLike.getInstance().sp.getInt("nightModeEndHour", 6);
        endMinute = BaseApplicationLike.getInstance().sp.getInt("nightModeEndMinute", 0);

        // APP_NIGHT_AUTO_MODE sets the switch, the visibility of the time rows and whether the
        // wheels are set up now; otherwise initTime waits for the switch listener.
        swDark.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("APP_NIGHT_AUTO_MODE", false));
        layoutDarkModeTime.setVisibility(BaseApplicationLike.getInstance().sp.getBoolean("APP_NIGHT_AUTO_MODE", false) ? View.VISIBLE : View.GONE);

        if (BaseApplicationLike.getInstance().sp.getBoolean("APP_NIGHT_AUTO_MODE", false)) {
            initTime();
        }
        // Defaults differ: notification control reads as on when unset, while the other flags read
        // as off.
        switchWarning.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("playFinishTone", false));
        swNotify.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("OPEN_NOTIFY_CONTROL", true));
        swNoWifi.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false));
        swGuide.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("GUIDE_INDEX", false));
        switchAutoShutDown.setChecked(BaseApplicationLike.getInstance().sp.getBoolean("PLAY.FINISH.AUTO.SHUT.DOWN", false));
        loadDefaultTime();
    }

    @Override
    protected void handler(int msg) {
    }

    @Override
    protected void setListener() {
        // Each listener writes its flag straight to preferences with apply; only the night-mode
        // time values wait for saveTime.
        switchAutoShutDown.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BaseApplicationLike.getInstance().sp.edit().putBoolean("PLAY.FINISH.AUTO.SHUT.DOWN", isChecked).apply();
        });
        switchWarning.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BaseApplicationLike.getInstance().sp.edit().putBoolean("playFinishTone", isChecked).apply();
        });
        // Calls initTime whether the switch turns on or off; the alreadySetWheel guard makes every
        // call after the first return at once.
        swDark.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BaseApplicationLike.getInstance().sp.edit().putBoolean("APP_NIGHT_AUTO_MODE", isChecked).apply();
            layoutDarkModeTime.setVisibility(BaseApplicationLike.getInstance().sp.getBoolean("APP_NIGHT_AUTO_MODE", false) ? View.VISIBLE : View.GONE);
            initTime();
        });
        swNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseApplicationLike.getInstance().sp.edit().putBoolean("OPEN_NOTIFY_CONTROL", isChecked).apply();
                // Besides saving the flag, posts an on or off string on the bus so subscribers can
                // react to the new notification setting.
                OttoBus.getInstance().post(isChecked ? "OPEN_NOTIFY_CONTROL_ON" : "OPEN_NOTIFY_CONTROL_OFF");
            }
        });
        swNoWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", isChecked).apply();
            }
        });
        swGuide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseApplicationLike.getInstance().sp.edit().putBoolean("GUIDE_INDEX", isChecked).apply();
            }
        });
    }

    /**
     * Each wheel uses offset 1 and maps a selection back by subtracting 1 from selectedIndex,
     * while setSeletion receives the stored value unchanged. Each wheel is also given the
     * enclosing scroll view.
     */
    private void initTime() {
        if (alreadySetWheel)
            return;
        alreadySetWheel = true;
        wva.setOffset(1);
        wva.setItems(listItem);
        wva.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Example: a selectedIndex of 23 stores startHour 22.
                startHour = selectedIndex - 1;
            }
        });
        wva.setSeletion(startHour);
        wva.setParentScrollView(svParent);

        wva2.setOffset(1);
        wva2.setItems(listItem2);
        wva2.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                startMinute = selectedIndex - 1;
            }
        });
        wva2.setSeletion(startMinute);
        wva2.setParentScrollView(svParent);

        wva3.setOffset(1);
        wva3.setItems(listItem);
        wva3.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                endHour = selectedIndex - 1;
            }
        });
        wva3.setSeletion(endHour);
        wva3.setParentScrollView(svParent);

        wva4.setOffset(1);
        wva4.setItems(listItem2);
        wva4.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                endMinute = selectedIndex - 1;
            }
        });
        wva4.setSeletion(endMinute);
        wva4.setParentScrollView(svParent);
    }

    /**
     * Saves before finishing so the wheel values are kept when leaving by the title-bar back
     * button.
     */
    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        saveTime();
        finish();
    }

    @OnClick(R.id.tv_setting_notification_tips)
    public void onClickNotificationTips() {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("webViewUrl", "http://mp.weixin.qq.com/s/es9Z0LzIVc0MmX-oKgzvFw"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 saves the window first; the event is then passed on unchanged.
        if (keyCode == 4) {
            saveTime();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes nothing when the night-mode switch is off, so wheel edits are dropped if the switch
     * is turned off before leaving.
     */
    private void saveTime() {
        if (swDark.isChecked()) {
            SharedPreferences.Editor editor = BaseApplicationLike.getInstance().sp.edit();
            editor.putInt("nightModeStartHour", startHour).apply();
            editor.putInt("nightModeStartMinute", startMinute).apply();

            editor.putInt("nightModeEndHour", endHour).apply();
            editor.putInt("nightModeEndMinute", endMinute).apply();
        }
    }

    /**
     * Builds the pending list from Realm rows with itemState 0 that are not read raw and whose
     * file name is missing from the audio folder. If listing the folder throws, the exception is
     * printed and an empty list is used, so every matching row counts as pending.
     */
    private void calcDownLoadCount() {
        System.out.println("calcDownLoadCount");
        List<String> downloadList = null;
        try {
            downloadList = Arrays.asList(new File(StressConfig.AUDIO_ROOT_PATH()).list());
            if (ListUtils.isEmpty(downloadList))
                downloadList = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ListUtils.isEmpty(downloadList))
            downloadList = new ArrayList<>();
        RealmResults<MusicPlusBrainListModel> results = realm.where(MusicPlusBrainListModel.class).equalTo("itemState", 0).findAll();
        // Cleared first so repeated recounts don't pile up duplicates.
        downLoadModels.clear();
        for (MusicPlusBrainListModel result : results) {
            if (!result.isReadRaw() && !downloadList.contains(result.getFileName())) {
                downLoadModels.add(new DownLoadModel(result.getMusicurl(), result.getRealPath(), result.getMusicurl_etag()));
            }
        }
        int count = downLoadModels.size();
        // Example: 3 pending items give "3首氛围音频待下载"; zero gives "已下载" and hides the download
        // image.
        tvDownloadCount.setText(count > 0 ? (count + "首氛围音频待下载") : "已下载");
        imgDownload.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Bind(R.id.tv_download_count)
    TextView tvDownloadCount;

    @OnClick(R.id.img_all_download)
    public void onClickOneKeyDownload() {
        if (ListUtils.isEmpty(downLoadModels)) {
            calcDownLoadCount();
            return;
        }
        if (isDownloading) return;
        if (NetUtils.isConnected(this) && !NetUtils.isWifi(this) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(this, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    onClickOneKeyDownload();
                }
            });
            return;
        }

        startService(new Intent(this, DownloadService.class));
    }

    @OnClick(R.id.layout_default_play_time)
    public void onClickSetDefaultTime() {
        openSetDefaultTimeDialog();
    }

    /**
     * Seek-bar progress is the play time minus one: a stored 30 sets progress 29, and commit
     * stores progress + 1. The top position shows ∞; other values below 60 show minutes, and
     * larger ones show hours and minutes, e.g. 90 gives "1小时30分钟".
     */
    private void openSetDefaultTimeDialog() {
        View inflate = View.inflate(this, R.layout.dialog_set_default_play_time, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(inflate, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView tvTime;
        final AppCompatSeekBar seekBar = (AppCompatSeekBar) inflate.findViewById(R.id.seek_default_time);
        tvTime = (TextView) inflate.findViewById(R.id.tv_default_time);
        int saveTime = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
        seekBar.setProgress(saveTime-1);
        if (seekBar.getProgress()==seekBar.getMax()){
            tvTime.setText("∞");
        }else if (saveTime<60){
            tvTime.setText(saveTime + "分钟");
        }else{
            tvTime.setText(saveTime/60 + "小时" + saveTime%60 + "分钟");
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar1, int progress, boolean fromUser) {
                if (progress == seekBar1.getMax()) {
                    tvTime.setText("∞");
                } else {
                    int goTime = progress + 1;
                    if (goTime < 60) {
                        tvTime.setText(goTime + "分钟");
                    } else {
                        tvTime.setText(goTime / 60 + "小时" + goTime % 60 + "分钟");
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
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit persists the value, then refreshes the row label through loadDefaultTime;
                // cancel only dismisses.
                BaseApplicationLike.getInstance().sp.edit().putInt("brainDefaultPlayTime",seekBar.getProgress()+1).apply();
                loadingDialog.dismiss();
                loadDefaultTime();
            }
        });
        // Outside touches don't close the dialog, so it ends through its buttons or the back key.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Reads the saved time with a default of 30; 121 gets its own label, and any other value is
     * formatted like the dialog, so 75 shows "1小时15分钟".
     */
    private void loadDefaultTime() {
        int defaultTime = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime",30);
        if (defaultTime==121){
            tvDefaultTime.setText("无限时间");
        }else {
            if (defaultTime < 60) {
                tvDefaultTime.setText(defaultTime + "分钟");
            } else {
                tvDefaultTime.setText(defaultTime/60 + "小时" + defaultTime%60 + "分钟");
            }
        }
    }
}
