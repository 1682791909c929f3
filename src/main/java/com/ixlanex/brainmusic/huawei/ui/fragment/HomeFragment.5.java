package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.DiscoverActivity;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.DeleteBrainCollect;
import com.ixlanex.brainmusic.huawei.model.MainMenuSetCollect;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainDefaultModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusSetTimer;
import com.ixlanex.brainmusic.huawei.model.MusicfBrainSaveDefault;
import com.ixlanex.brainmusic.huawei.model.NotifyOrAd;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseHandlerFragment implements OnStartDragListener, View.OnFocusChangeListener {
    @Bind(R.id.tv_timer)
    TextView nowTime;
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;
    @Bind(R.id.img_dialog_ad_has_new)
    ImageView redPointAD;
    boolean alreadyStartTimer; //是否开启过闹钟,这个用来在开启音乐播放的同时开启定时播放,只自动开启一次
    private float playerVolume1, playerVolume2, playerVolume3;
    private boolean isPlay1, isPlay2, isPlay3;
    MusicPlusBrainListModel mode1, mode2, mode3;//当前脑波music
    private int timeSet;//设置的时间
    private AIDL_MUSIC2 serviceMusic;
    private Runnable checkPlayRunnable;
    private Handler handler;
    private MusicPlusBrainGridAdapter adapter;
    private NotifyOrAd notifiOrAd, adTimerFinish;

    private synchronized void initialTimer() {
        // alreadyStartTimer is set only by setTimer, so once the user has picked a time this never
        // overrides it. A bar left at 0 is filled from the stored default, or 30 minutes when none
        // is stored.
        if (!alreadyStartTimer) {
            if (circleSeekBar.getProgress() == 0) {
                int minute = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                // A stored value of 121 moves the bar to its maximum, which setTimer treats as
                // unlimited; the service still receives 121 here. The default of 30 minutes gives
                // progress 30.
                int progress = minute == 33 * 3 + 22 ? circleSeekBar.getMax() : getRealTimeProgress(minute * 60 * 1000);
                circleSeekBar.setProgress(progress);
                try {
                    serviceMusic.setTimer(minute);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            System.out.println("initialTimer setTimer");
        }
    }


    /**
     * 设置闹钟
     * 对闹钟页面显示的时间做处理, 第一段分钟数直接显示, 第二段需要换算
     */
    private void setTimer() {
        alreadyStartTimer = true;
        // Both ends of the bar mean no limit: the service gets -1 and timeSet becomes 0.
        if (circleSeekBar.getProgress() == circleSeekBar.getMax() || circleSeekBar.getProgress() == 0) {
            try {
                serviceMusic.setTimer(-1);//无限
            } catch (Exception e) {
                e.printStackTrace();
            }
            nowTime.setText("∞");
            timeSet = 0;
        } else {
            int minuteInteger2;
            if (circleSeekBar.getProgress() > 30) {
                // Progress above 30 maps 29 steps onto 30–120 minutes, about 3.1 minutes per step.
                // Progress 45 gives round(15/29*90 + 30) = 77 minutes, and progress 59 gives 120.
                minuteInteger2 = Math.round((circleSeekBar.getProgress() - 30) / 29f * 90 + 30);
            } else {
                minuteInteger2 = circleSeekBar.getProgress();
            }
            try {
                serviceMusic.setTimer(minuteInteger2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            toastTimer(true);
            // timeSet holds the bar progress, not minutes, so 45 here means 77 minutes.
            timeSet = circleSeekBar.getProgress();
        }

    }

    @OnClick(R.id.btn_discover)
    public void onClickMenu() {
        // Without an ad the button opens Discover. An ad with a cover opens the ad dialog, and one
        // with only a link opens it in a web view and records its id so the red dot is hidden.
        if (notifiOrAd == null) {
            startActivity(new Intent(getContext(), DiscoverActivity.class));
            return;
        }
        if (!TextUtils.isEmpty(notifiOrAd.getActivity_cover())) {
            showAdvertisingDialog();
        } else {
            if (!TextUtils.isEmpty(notifiOrAd.getActivity_link())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("dialog_ad_id", String.valueOf(notifiOrAd.getId()));
                MobclickAgent.onEvent(getContext(), "home_dialog_ad_click_count", map);
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("webViewUrl", notifiOrAd.getActivity_link()));
                if (notifiOrAd != null) {
                    BaseApplicationLike.getInstance().sp.edit().putInt("LAST_MAIN_DIALOG_AD_LINK_ID", notifiOrAd.getId()).apply();
                    redPointAD.setVisibility(View.GONE);
                }
            } else {
                startActivity(new Intent(getContext(), DiscoverActivity.class));
            }
        }

    }

    private void showTipsShort(String msg) {
        OttoBus.getInstance().post(new ToastModel(msg));
    }

    private void showTipsShort(@StringRes int msgRes) {
        OttoBus.getInstance().post(new ToastModel(getStringRes(msgRes)));
    }

    private void showTipsAlways(String msg) {
        OttoBus.getInstance().post(new ToastModel(msg, true));
    }

    private void showTipsAlways(@StringRes int msgRes) {
        OttoBus.getInstance().post(new ToastModel(getStringRes(msgRes), true));
    }

    private void toastTimer(boolean setTimer) {
        if (setTimer) {
            int minute;
            if (circleSeekBar.getProgress() > 30) {
                minute = Math.round((circleSeekBar.getProgress() - 30) / 29f * 90 + 30);
            } else {
                minute = circleSeekBar.getProgress();
            }
            if (minute < 60) {
                showTipsShort(getStringRes(R.string.str_tips_already_set_minute, " " + minute + " "));
            } else {
                // Durations of an hour or more are split into hours and minutes. 77 minutes shows
                // 1 hour 17 minutes, while 120 shows 2 hours with no minute part.
                int remainder = minute % 60;
                if (remainder == 0) {
                    showTipsShort(getStringRes(R.string.str_tips_already_set_hour, " " + minute / 60 + " "));
                } else {
                    showTipsShort(getStringRes(R.string.str_tips_already_set_hour, " " + minute / 60 + " ", " " + remainder + " "));
                }
            }
        } else {
            showTipsShort(getStringRes(R.string.str_tips_already_cancel));
        }
    }

    @Subscribe
    public void onSubMusicPlusSetTimer(MusicPlusSetTimer musicPlusSetTimer) {
        if (musicPlusSetTimer == null) return;
        // The minute from each MusicPlusSetTimer event is persisted as "lastSetTime", and null
        // events are ignored.
        BaseApplicationLike.getInstance().sp.edit().putInt("lastSetTime", musicPlusSetTimer.getMinute()).apply();
    }

    @Subscribe
    public void deleteCollect(DeleteBrainCollect id) {
        deleteCollect(id.getId());
        OttoBus.getInstance().post("collectAdapterNotifyDataSetChanged");
        OttoBus.getInstance().post("recommendAdapterNotifyDataSetChanged");
    }

    private void deleteCollect(final int id) {
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletion is soft: the row stays with state 1 and is flagged for sync, so
                // checkCollect stops counting it.
                BrainMusicCollect brainMusicCollect = realm.where(BrainMusicCollect.class).equalTo("id", id).findFirst();
                brainMusicCollect.setState(1);
                brainMusicCollect.setNeedSync(true);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                checkCollect();
                showTipsShort(getStringRes(R.string.str_tips_delete_collect));
            }
        });
    }

    /**
     * 点击收藏
     */
    private void onClickCollect() {
        if (mode1 == null || mode2 == null || mode3 == null) return;
        int containCollectId = checkCollect();

        // Clicking on a combination that is already saved removes it instead, so the button acts
        // as a toggle.
        if (containCollectId != -1) {
            deleteCollect(containCollectId);
            return;
        }

        // A set with nothing playing is refused; only removal of an existing match skips this
        // check.
        if (!isPlay1 && !isPlay2 && !isPlay3) {
            showTipsShort(getStringRes(R.string.str_tips_play_at_least_one));
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        BrainMusicCollect brainMusicCollect = new BrainMusicCollect();
        RealmList<MusicPlusBrainListModel> list = new RealmList<>();
        BrainMusicCollect lastCollect = null;
        int id;
        float BrainMusicCollectIndexFloat;
        try {
            // first() throws on empty results. The catch leaves lastCollect null, so the first
            // collection gets id 0 and indexFloat 0.
            lastCollect = realm.where(BrainMusicCollect.class).findAllSorted("id", Sort.DESCENDING).first();
        } catch (Exception e) {
            e.printStackTrace();
        }
        id = lastCollect == null ? 0 : lastCollect.getId() + 1;
        try {
            lastCollect = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat", Sort.DESCENDING).first();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Setting indexFloat one above the current highest places the new collection after every
        // existing one.
        BrainMusicCollectIndexFloat = lastCollect == null ? 0f : lastCollect.getIndexFloat() + 1f;
        brainMusicCollect.setId(id);
        brainMusicCollect.setIndexFloat(BrainMusicCollectIndexFloat);
        brainMusicCollect.setPlay1(isPlay1);
        brainMusicCollect.setPlay2(isPlay2);
        brainMusicCollect.setPlay3(isPlay3);
        brainMusicCollect.setVolume1(playerVolume1);
        brainMusicCollect.setVolume2(playerVolume2);
        brainMusicCollect.setVolume3(playerVolume3);
        // Models go in slot order 1, 2, 3 so their list position lines up with volume1..3 and
        // play1..3, which checkCollect relies on.
        list.add(mode1);
        list.add(mode2);
        list.add(mode3);
        brainMusicCollect.setTime(30);
        brainMusicCollect.setModels(list);
        brainMusicCollect.setState(0);
        brainMusicCollect.setNeedSync(true);
        realm.insert(brainMusicCollect);
        realm.commitTransaction();
        realm.close();
        checkCollect();
        showTipsShort(getStringRes(R.string.str_tips_collect_success));
    }

    //返回收藏对应的id,-1为没有收藏
    private int checkCollect() {
        OttoBus.getInstance().post("recommendAdapterNotifyDataSetChanged");
        OttoBus.getInstance().post("collectAdapterNotifyDataSetChanged");
        boolean isCollect = false;
        int id = -1;
        Realm realm = Realm.getDefaultInstance();
        // Only state 0 rows count, because state 1 marks a collection removed by deleteCollect.
        // The final sort by "index" decides the order the match loop sees.
        RealmResults<BrainMusicCollect> realmResults = realm.where(BrainMusicCollect.class).equalTo("state", 0).findAllSorted("id", Sort.DESCENDING).sort("index", Sort.ASCENDING);
        RealmList<BrainMusicCollect> brainMusicCollects = new RealmList<>();
        brainMusicCollects.addAll(realmResults.subList(0, realmResults.size()));
        List<Integer> listCollectId = new ArrayList<>();
        // Every model id in any active collection goes to the adapter, whether or not the full set
        // matches the current modes.
        for (BrainMusicCollect tmpCollect : brainMusicCollects) {
            for (MusicPlusBrainListModel listModel : tmpCollect.getModels()) {
                listCollectId.add(listModel.getId());
            }
        }
        adapter.setListCollectId(listCollectId);
        if (adapter.isEditMode()) {
            adapter.notifyDataSetChanged();
        }
        // With no active collections the menu is told nothing is collected, and -1 comes back.
        if (realmResults.size() <= 0) {
            realm.close();
            OttoBus.getInstance().post(new MainMenuSetCollect(isCollect));
            return id;
        }
        if (mode1 == null || mode2 == null || mode3 == null) return id;
        //realmResults是有顺序的
        for (BrainMusicCollect collect : realmResults) {
            boolean mode1Exist = false;
            boolean mode2Exist = false;
            boolean mode3Exist = false;
            for (int j = 0; j < collect.getModels().size(); j++) {
                if (collect.getModels().get(j).getId() == mode1.getId()) {
                    switch (j) {
                        case 0:
                            mode1Exist = Utils.isSameVolume(collect.getVolume1(), playerVolume1) && collect.isPlay1() == isPlay1;
                            break;
                        case 1:
                            mode1Exist = Utils.isSameVolume(collect.getVolume2(), playerVolume1) && collect.isPlay2() == isPlay1;
                            break;
                        case 2:
                            mode1Exist = Utils.isSameVolume(collect.getVolume3(), playerVolume1) && collect.isPlay3() == isPlay1;
                            break;
                        default:
                            mode1Exist = false;
                            break;
                    }
                } else if (collect.getModels().get(j).getId() == mode2.getId()) {
                    switch (j) {
                        case 0:
                            mode2Exist = Utils.isSameVolume(collect.getVolume1(), playerVolume2) && collect.isPlay1() == isPlay2;
                            break;
                        case 1:
                            mode2Exist = Utils.isSameVolume(collect.getVolume2(), playerVolume2) && collect.isPlay2() == isPlay2;
                            break;
                        case 2:
                            mode2Exist = Utils.isSameVolume(collect.getVolume3(), playerVolume2) && collect.isPlay3() == isPlay2;
                            break;
                        default:
                            mode2Exist = false;
                            break;
                    }
                } else if (collect.getModels().get(j).getId() == mode3.getId()) {
                    switch (j) {
                        case 0:
                            mode3Exist = Utils.isSameVolume(collect.getVolume1(), playerVolume3) && collect.isPlay1() == isPlay3;
                            break;
                        case 1:
                            mode3Exist = Utils.isSameVolume(collect.getVolume2(), playerVolume3) && collect.isPlay2() == isPlay3;
                            break;
                        case 2:
                            mode3Exist = Utils.isSameVolume(collect.getVolume3(), playerVolume3) && collect.isPlay3() == isPlay3;
                            break;
                        default:
                            mode3Exist = false;
                            break;
                    }
                }
            }
            if (mode1Exist && mode2Exist && mode3Exist) {
                id = collect.getId();
                isCollect = true;
            }

        }
        OttoBus.getInstance().post(new MainMenuSetCollect(isCollect));
        realm.close();
        return id;
    }

    /**
     * 把当前选中的脑波设置为默认
     */
    private void saveDefault() {
        if (mode1 == null || mode2 == null || mode3 == null) return;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Every stored default is replaced with exactly three rows, numbered 1 to 3 by slot.
        realm.where(MusicPlusBrainDefaultModel.class).findAll().deleteAllFromRealm();
        MusicPlusBrainDefaultModel default1 = new MusicPlusBrainDefaultModel(mode1.getId(), mode1.getCurver(), 1, mode1.getMtype(), playerVolume1, mode1.getMusicdesc(), mode1.getMusicurl(), mode1.getResurlTrue(),
                mode1.getNeedcoin(), mode1.getLastMusicurl(), mode1.getLastCurver(), isPlay1, mode1.getMusicurl_etag(), mode1.getResurlRaw(), mode1.getMusicurlRaw(), mode1.getCurverRaw(), mode1.getSpeed(), mode1.getPitch());
        MusicPlusBrainDefaultModel default2 = new MusicPlusBrainDefaultModel(mode2.getId(), mode2.getCurver(), 2, mode2.getMtype(), playerVolume2, mode2.getMusicdesc(), mode2.getMusicurl(), mode2.getResurlTrue(),
                mode2.getNeedcoin(), mode2.getLastMusicurl(), mode2.getLastCurver(), isPlay2, mode2.getMusicurl_etag(), mode2.getResurlRaw(), mode2.getMusicurlRaw(), mode2.getCurverRaw(), mode2.getSpeed(), mode2.getPitch());
        MusicPlusBrainDefaultModel default3 = new MusicPlusBrainDefaultModel(mode3.getId(), mode3.getCurver(), 3, mode3.getMtype(), playerVolume3, mode3.getMusicdesc(), mode3.getMusicurl(), mode3.getResurlTrue(),
                mode3.getNeedcoin(), mode3.getLastMusicurl(), mode3.getLastCurver(), isPlay3, mode3.getMusicurl_etag(), mode3.getResurlRaw(), mode3.getMusicurlRaw(), mode3.getCurverRaw(), mode3.getSpeed(), mode3.getPitch());
        realm.insertOrUpdate(default1);
        realm.insertOrUpdate(default2);
        realm.insertOrUpdate(default3);
        realm.commitTransaction();
        List<MusicfBrainSaveDefault.DefaultPlayBean> defaultPlayBeanList = new ArrayList<>();
        defaultPlayBeanList.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode1.getId(), playerVolume1));
        defaultPlayBeanList.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode2.getId(), playerVolume2));
        defaultPlayBeanList.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode3.getId(), playerVolume3));
        // The instance is discarded, so any effect comes from its constructor.
        new MusicfBrainSaveDefault(defaultPlayBeanList);
    }

    private void showBrainTimerFinishDialog(){
        if(adTimerFinish==null){
            return;
        }
        long lastOpenTime=BaseApplicationLike.getInstance()
                .sp.getLong("AdLastOpen.Brain.Timer.Finish",0);
        // Frequency 0 never shows the dialog. Values 2, 3 and 4 allow one showing per 1, 3 or 7
        // days, and any other value has no limit. Seven days is 604800000 ms, within int range, so
        // the int products do not overflow.
        switch (adTimerFinish.getActivity_frequency()){
            case 0:
                return;
            case 2:
                if(System.currentTimeMillis()-lastOpenTime<24*60*60*1000){
                    return;
                }
                break;
            case 3:
                if(System.currentTimeMillis()-lastOpenTime<3*24*60*60*1000){
                    return;
                }
                break;
            case 4:
                if(System.currentTimeMillis()-lastOpenTime<7*24*60*60*1000){
                    return;
                }
                break;
        }
        // Without a cover there is nothing to show, and the period is not used up.
        if(TextUtils.isEmpty(adTimerFinish.getActivity_cover())){
            return;
        }
        // The showing time is recorded before the image loads, so a failed load still uses up the
        // period.
        BaseApplicationLike.getInstance().saveSharePreferenceLong("AdLastOpen.Brain.Timer.Finish",System.currentTimeMillis());
        BaseApplicationLike.getInstance().sp.edit().putInt("LAST_BRAIN_TIMER_FINISH_DIALOG_AD_LINK_ID",
                adTimerFinish.getId()).apply();
        adTimerFinish.setActivity_notice(0);
        final View view = View.inflate(getActivity(), R.layout.dialog_ad, null);
        final Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation_right_top);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        final ImageView imgContent = (ImageView) view.findViewById(R.id.img_ad);
        //make sure the ad_layout close the dialog
        LinearLayout layoutClose = (LinearLayout) view.findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(v -> dialog.dismiss());
        //click ad_layout jump to webView&close the dialog
        imgContent.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("dialog_ad_id", String.valueOf(adTimerFinish.getId()));
            MobclickAgent.onEvent(getActivity(), "brain_timer_finish_dialog_ad_click_count", map);
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("webViewUrl", adTimerFinish.getActivity_link()));
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        Glide.with(getActivity())
                .load(adTimerFinish.getActivity_cover())
                .transform(new RoundedTransform(getActivity(), 10))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        imgContent.setImageDrawable(resource);
                        // The dialog appears only once the cover image is ready, and the show is
                        // counted at that point.
                        dialog.show();
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("dialog_ad_id", String.valueOf(adTimerFinish.getId()));
                        MobclickAgent.onEvent(getActivity(), "brain_timer_finish_dialog_ad_show_count", map);
                    }
                });

    }
    /**
     * 把毫秒换算成圆形进度条的进度: 30分钟以内一分钟一格, 之后每90分钟换算为29格
     */
    private int getRealTimeProgress(long timeCircle) {
        // Integer division drops partial minutes, so 90000 ms gives 1.
        long minutes = timeCircle / 60 / 1000;

        if (minutes <= 30) {
            return Math.round(minutes);
        } else {
            // This is the inverse of the mapping in setTimer and toastTimer. 77 minutes gives
            // round(47/90*29) + 30 = 45, and 120 minutes gives 59, so a stored minute value lands
            // back on the same step.
            return Math.round((minutes - 30) / 90f * 29) + 30;
        }

    }


    /**
     * 50毫秒后执行播放状态检查
     */
    private void startCheckPlay() {
        handler.postDelayed(checkPlayRunnable, 50);
    }

}
