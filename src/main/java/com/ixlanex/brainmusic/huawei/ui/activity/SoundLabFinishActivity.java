/*
 * Shows the result screen after a sound-lab detection run: result pages in a ViewPager, up to
 * three locally stored brain-music tracks taken from the server's list, and a five-minute
 * countdown. onCreate reads the LabFinishModel extra and binds views, initView fills the screen
 * and starts the timer, and timerFinish (from the timer or the finish button) swaps the detect
 * layout for the prepare layout and may show a swipe-left hint. Playback is paused through an AIDL
 * binding to MusicPlusBrainService made on each onResume. Otto events supply the score, tip
 * banners and a restart request, and finish posts a nonzero score before closing.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.FishCount;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.LabFinishModel;
import com.priteza.cosleep.library.model.LabFinishShowTips;
import com.priteza.cosleep.library.model.SoundLabGetMusic;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.CountDownTimer2;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.ScaleTimerView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.LabFinishViewPagerAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragmentActivity;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.LinePageIndicator;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SoundLabFinishActivity extends BaseHandlerFragmentActivity {
    
    
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.img_lab_user_gender)
    MyImageView imgLabUserGender;
    @Bind(R.id.vp_lab_result)
    ViewPager vpLabResult;
    @Bind(R.id.layout_lab_prepare_all)
    LinearLayout layoutLabPrepareAll;
    @Bind(R.id.timerView)
    ScaleTimerView timerView;
    @Bind(R.id.img_scale)
    MyImageView imgScale;
    @Bind(R.id.img_step3)
    MyImageView imgStep3;
    @Bind(R.id.layout_hbr)
    RelativeLayout layoutHbr;
    @Bind(R.id.img_cycle_outside)
    ImageView imgCycleOutside;
    @Bind(R.id.dw_music_brain_icon)
    MyImageView dwMusicBrainIcon;
    @Bind(R.id.layout_dw_music_brain_icon)
    RelativeLayout layoutDwMusicBrainIcon;
    @Bind(R.id.tv_music_desc)
    TextView tvMusicDesc;
    @Bind(R.id.img_cycle_outside2)
    ImageView imgCycleOutside2;
    @Bind(R.id.dw_music_brain_icon2)
    MyImageView dwMusicBrainIcon2;
    @Bind(R.id.layout_dw_music_brain_icon2)
    RelativeLayout layoutDwMusicBrainIcon2;
    @Bind(R.id.tv_music_desc2)
    TextView tvMusicDesc2;
    @Bind(R.id.img_cycle_outside3)
    ImageView imgCycleOutside3;
    @Bind(R.id.dw_music_brain_icon3)
    MyImageView dwMusicBrainIcon3;
    @Bind(R.id.layout_dw_music_brain_icon3)
    RelativeLayout layoutDwMusicBrainIcon3;
    @Bind(R.id.tv_music_desc3)
    TextView tvMusicDesc3;
    @Bind(R.id.tv_detector_tips)
    TextView tvDetectorTips;
    @Bind(R.id.layout_lab_detect1)
    LinearLayout layoutLabDetect1;
    @Bind(R.id.tv_timer)
    TextView tvTimer;
    @Bind(R.id.tv_lab_finish)
    TextView tvLabFinish;
    @Bind(R.id.line_indicator)
    LinePageIndicator lineIndicator;
    @Bind(R.id.img_key)
    MyImageView imgKey;
    @Bind(R.id.img_cat)
    MyImageView imgCat;
    @Bind(R.id.img_main_left_fling)
    MyImageView imgLeftFling;
    @Bind(R.id.layout_fling_left)
    LinearLayout layoutFlingLeft;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    /**
     * Holds only tracks that exist in the local Realm, in server order. initView fills up to
     * three slots from indices 0, 1 and 2.
     */
    private RealmList<MusicPlusBrainListModel> musicList = new RealmList<>();
    /**
     * Built in initView from the same LabFinishModel. onClickCat and the swipe hint treat page 1
     * as the second result page.
     */
    private LabFinishViewPagerAdapter adapter;
    @OnClick(R.id.img_lab_user_gender)
    public void onClickCat(){
        // Toggles between the first two pages: from page 0 it goes to 1, from any other page it
        // goes back to 0, with a smooth scroll.
        vpLabResult.setCurrentItem(vpLabResult.getCurrentItem()==0?1:0,true);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra there is nothing to show, so the activity closes before any layout is
        // set. The overridden finish then runs with timer and serviceMusic still null, which is
        // why it wraps those calls in try blocks. postFishCount returns at once because fishCount
        // is still 0.
        labFinishModel = (LabFinishModel) getIntent().getSerializableExtra("LabFinishModel");
        if(labFinishModel==null){
            finish();
            return;
        }
        setContentView(R.layout.activity_sound_lab_finish);
        ButterKnife.bind(this);
        // Registered after binding so that bus handlers such as subTips find their views already
        // assigned.
        OttoBus.getInstance().register(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }
    
    @Override
    protected void handler(int msgWhat) {
        
    }
    
    @Subscribe
    public void subString(String msg){
        // Only the "LabAgain" message acts, and other strings on the bus are ignored. It pauses
        // playback, hides the prepare layout, opens SoundLabPrepareActivity with a fade-in and
        // closes this screen, whose finish also posts any score.
        switch (msg){
            case "LabAgain":
                try {
                    serviceMusic.pauseAll();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                invisibleView(layoutLabPrepareAll,500);
                startActivity(new Intent(SoundLabFinishActivity.this,SoundLabPrepareActivity.class));
                overridePendingTransition(R.anim.anim_activity_fade_in, R.anim.anim_activity_no_anim);
                finish();
                break;
        }
    }
    
    
    /**
     * Drives both the circular progress and the clock text from one countdown. future keeps the
     * total length because onTick receives only the time left.
     */
    private class MyTimer extends CountDownTimer2 {
        private long future;
        
        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            future = millisInFuture;
        }
        
        @Override
        public void onTick(long millisUntilFinished) {
            // Progress is elapsed time. For the 300000 ms timer from initView, a tick with 240000
            // ms left sets progress to 60000, and the scale image turns by the ratio of progress
            // to max times 360 degrees.
            timerView.setMax(future);
            timerView.setProgress(future - millisUntilFinished);
            imgScale.setRotation(timerView.getProgress() / timerView.getMax() * 360);
            tvTimer.setText(Utils.getTimeString(millisUntilFinished));
        }
        
        @Override
        public void onFinish() {
            // The natural end of the countdown takes the same path as tapping the finish button.
            timerFinish();
        }
    }
    
    /**
     * 只留下本地已有的脑音乐并保存到本地变量里面
     *
     * @param list 将要播放的歌曲list
     */
    private void processData(List<SoundLabGetMusic.MusicListBean> list) {
        Realm mRealm = Realm.getDefaultInstance();
        for (SoundLabGetMusic.MusicListBean model : list) {
            // Each server entry is matched by its numeric id, and ids not stored locally are
            // skipped, so musicList can be shorter than list. Integer.valueOf throws
            // NumberFormatException for a non-numeric id.
            RealmResults<MusicPlusBrainListModel> results = mRealm.where(MusicPlusBrainListModel.class).equalTo("id", Integer.valueOf(model.getId())).findAll();
            if (results.size() > 0) {
                // The query runs again with findFirst to take the record itself, so with duplicate
                // ids only the first match is added.
                musicList.add(mRealm.where(MusicPlusBrainListModel.class).equalTo("id", Integer.valueOf(model.getId())).findFirst());
            }
        }
        mRealm.close();
    }
    
    /**
     * 鱼更新
     */
    private void postFishCount(){
        // 0 means no FishCount event arrived or the last one carried 0, so no request is sent.
        if(fishCount==0)return;
        String url = CoSleepConfig.getReleaseServer(SoundLabFinishActivity.this)+"lab/music/score/update";
        // lab_id and lab_score go in pathParam, while only ver goes in the form map.
        // postFormDataAndSig receives both maps.
        Map<String,String> pathParam = new HashMap<>();
        Map<String,String> formDataParam = new HashMap<>();
        formDataParam.put("ver","1");
        pathParam.put("lab_id",String.valueOf(labFinishModel.getLab_id()));
        pathParam.put("lab_score",String.valueOf(fishCount));

        // The reply is not used: onNext is empty and the other overrides only defer to
        // JsonResultSubscriber, so the activity closes without waiting for it.
        HttpUtils.postFormDataAndSig(this, url, pathParam,formDataParam, new JsonResultSubscriber(SoundLabFinishActivity.this){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
            }
        });
    }
    
    @Subscribe
    public void onClickFish(FishCount count){
        // Keeps only the latest count. Each event replaces the previous value instead of adding to
        // it.
        fishCount = count.getCount();
    }

    /**
     * Null until onServiceConnected runs after the bindService in onResume. timerFinish and finish
     * catch any exception around pauseAll for that reason.
     */
    public AIDL_MUSIC2 serviceMusic;
    private ServiceConnection connectionMusic = new ServiceConnection() {
        
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Wraps the binder in the AIDL proxy so that pauseAll reaches the service.
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(iBinder);
        }
        
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            
        }
    };
    
    private MyTimer timer;
    private LabFinishModel labFinishModel;
    
    @Override
    protected void initView() {
        // Must run before the slots below read musicList by index.
        processData(labFinishModel.getMusicList());
        Map<String,String> eventParams = new HashMap<>();
        // scene_type goes out with the analytics event and also picks the cat image: 1 selects the
        // sleep face, and any other value selects the focus face.
        eventParams.put("sceneType",String.valueOf(labFinishModel.getScene_type()));
        MobclickAgent.onEvent(this, "lab_detect_finish_count", eventParams);
        lineIndicator.setSelectedColor(Color.parseColor("#333333"));
        lineIndicator.setUnselectedColor(Color.parseColor("#D6D6D6"));
        StatusBarUtils.statusBarLightMode(this,true);
        StatusBarUtil.setTranslucent(this,0);
        imgLabUserGender.setImageResourceGlide(labFinishModel.getScene_type()==1?R.mipmap.cosleep_lab_image_catface_sleep1:R.mipmap.cosleep_lab_image_catface_focus1);
        adapter = new LabFinishViewPagerAdapter(getSupportFragmentManager(),labFinishModel);
        vpLabResult.setAdapter(adapter);
//        第二个
        if (musicList.size() > 0) {
        layoutDwMusicBrainIcon2.setVisibility(View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // stored track needs a valid color value.
        imgCycleOutside2.setColorFilter(Color.parseColor(musicList.get(0).getColor_music_plus()));
        // Icons load at 60 by 60 with a placeholder and are then tinted white.
        Glide.with(this).load(musicList.get(0).getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60, 60).into(dwMusicBrainIcon2);
        dwMusicBrainIcon2.setColorFilter(Color.WHITE);
        tvMusicDesc2.setText(musicList.get(0).getMusicdesc());
        }
//        第一个
        if (musicList.size() > 1) {
        layoutDwMusicBrainIcon.setVisibility(View.VISIBLE);
        imgCycleOutside.setColorFilter(Color.parseColor(musicList.get(1).getColor_music_plus()));
        Glide.with(this).load(musicList.get(1).getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60, 60).into(dwMusicBrainIcon);
        dwMusicBrainIcon.setColorFilter(Color.WHITE);
        tvMusicDesc.setText(musicList.get(1).getMusicdesc());
        }
//        第三个
        if (musicList.size() > 2) {
        layoutDwMusicBrainIcon3.setVisibility(View.VISIBLE);
        imgCycleOutside3.setColorFilter(Color.parseColor(musicList.get(2).getColor_music_plus()));
        Glide.with(this).load(musicList.get(2).getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60, 60).into(dwMusicBrainIcon3);
        dwMusicBrainIcon3.setColorFilter(Color.WHITE);
        tvMusicDesc3.setText(musicList.get(2).getMusicdesc());
        }
        // 5 * 60 * 1000 is 300000 ms, a five-minute countdown that ticks once per second.
        timer = new MyTimer(5 * 60 * 1000, 1000);
        timer.start();
        // Attached after the adapter is set, because the indicator reads its pages from the pager.
        lineIndicator.setViewPager(vpLabResult);
        // After 500 ms the cat slides up from one dimen300px below its place while the key slides
        // down from the same distance above, and both arrive together over 1000 ms.
        Utils.delayLoad(500, new Observer<Long>() {
            @Override
            public void onCompleted() {
                
            }
            
            @Override
            public void onError(Throwable e) {
                
            }
            
            @Override
            public void onNext(Long aLong) {
                ObjectAnimator animatorCat = ObjectAnimator.ofFloat(imgCat, "TranslationY",
                        getResources().getDimensionPixelSize(R.dimen.dimen300px), 0);
                ObjectAnimator animatorKey = ObjectAnimator.ofFloat(imgKey, "TranslationY",
                        -getResources().getDimensionPixelSize(R.dimen.dimen300px), 0);
                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(animatorCat, animatorKey);
                animSet.setDuration(1000);
                animSet.start();
            }
        });
    }
    
    @OnClick(R.id.tv_lab_finish)
    public void onClickTimerFinish(){
        timerFinish();
    }
    
    /**
     * Both the cancel and the pause are wrapped so that an exception from either one never stops
     * the layout swap below it.
     */
    private void timerFinish() {
        try{
            timer.cancel();
        }catch (Exception e){
            
        }
        try {
            serviceMusic.pauseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideView(layoutLabDetect1,500);
        showView(layoutLabPrepareAll,500);
        // The preference defaults to true and becomes false once page 1 is reached. The hint shows
        // only while it is true and the pager is not already on page 1, and otherwise the hint
        // layout is set to GONE.
        boolean isFlingLeft = BaseApplicationLike.getInstance().sp.getBoolean("LAB_FINISH_NEVER_FLING_LEFT",true);
        if(isFlingLeft&&vpLabResult.getCurrentItem()!=1){
            showView(layoutFlingLeft,500);
            // The 600 ms delay lets the 500 ms show transition of the hint layout finish before
            // the looping animation starts.
            Utils.delayLoad(600, new Observer<Long>() {
                @Override
                public void onCompleted() {
                    
                }
                
                @Override
                public void onError(Throwable e) {
                    
                }
                
                @Override
                public void onNext(Long aLong) {
                   showLeftFlingAnimation();
                }
            });
        }else {
            layoutFlingLeft.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void setListener() {
        vpLabResult.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }
            
            @Override
            public void onPageSelected(int position) {
                // Reaching page 1 once records that the swipe is known, so later calls to
                // timerFinish skip the hint. It also hides the hint if it is on screen.
                if(position==1){
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("LAB_FINISH_NEVER_FLING_LEFT",false).apply();
                    if(layoutFlingLeft.getVisibility()==View.VISIBLE)
                    hideView(layoutFlingLeft,500);
                }
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
    }
    
    @OnClick(R.id.tv_title_back)
    public void onViewBack(){
        finish();
    }
    
    @Override
    public void finish() {
        // Every close path, including back and the LabAgain restart, posts the score first. The
        // request runs on its own while the activity finishes.
        postFishCount();
//        防止timer 取消错误 保证可以正常finish
    try {
        timer.cancel();
    }catch (Exception e){
        
    }
        try {
            serviceMusic.pauseAll();
        }catch (Exception e){
            
        }
        super.finish();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The service is started as well as bound, so it keeps running after unbindService in
        // onStop. Binding again on each resume refreshes serviceMusic.
        Intent intent = new Intent(this, MusicPlusBrainService.class);
        startService(intent);
        bindService(intent, connectionMusic, Context.BIND_AUTO_CREATE);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        try{
            // Wrapped because unbindService throws IllegalArgumentException when the connection is
            // not currently bound.
            unbindService(connectionMusic);
        }catch (Exception e){
            
        }
    }
    
    @Subscribe
    public void subTips(LabFinishShowTips tipsModel){
        // Empty or null tips are ignored.
        if(!TextUtils.isEmpty(tipsModel.getTips())){
            showTipsShort(tipsModel.getTips());
        }
    }
    
    private void showTipsShort(String tips){
        // A hidden banner slides in from one banner height above. If it is already visible, any
        // running animation is cleared and only the text changes.
        if(tvTips.getVisibility()!=View.VISIBLE){
            tvTips.setVisibility(View.VISIBLE);
            Animation animation = new TranslateAnimation(0,0,-tvTips.getHeight(),0);
            animation.setDuration(300);
            tvTips.startAnimation(animation);
        }else {
            tvTips.clearAnimation();
        }
        tvTips.setText(tips);
        // Removing the pending hide before posting a new one restarts the 3 s window: tips at 0 s
        // and 2 s keep the banner up until 5 s.
        handler.removeCallbacks(hideTipsRunnable);
        handler.postDelayed(hideTipsRunnable,3000);
    }
    
    private Handler handler = new Handler();
    private Runnable hideTipsRunnable = new Runnable() {
        @Override
        public void run() {
            // invisibleView runs first, then the banner slides up by its own height over 300 ms.
            // When the slide ends it is set INVISIBLE, which keeps its layout space so that
            // getHeight still gives the slide-in distance next time.
            invisibleView(tvTips,300);
            Animation animation = new TranslateAnimation(0,0,0,-tvTips.getHeight());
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
        }
    };
    
    /**
     * Set by onClickFish and read by postFishCount.
     */
    private int fishCount;
    /**
     * Loops forever: each 1200 ms cycle moves the image left by the dimen50px offset while fading
     * it from opaque to clear, then restarts from the start. clearAnimation first stops any
     * earlier loop so that repeated calls do not stack.
     */
    private void showLeftFlingAnimation() {
        imgLeftFling.clearAnimation();
        layoutFlingLeft.setVisibility(View.VISIBLE);
        TranslateAnimation moveAnimation = new TranslateAnimation(0,-getResources().getDimensionPixelOffset(R.dimen.dimen50px),0,0);
        moveAnimation.setInterpolator(new LinearInterpolator());
        moveAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
            
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            
            }
        });
        moveAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation=new AlphaAnimation(1, 0);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // true makes the set share the LinearInterpolator set below with both child animations,
        // and the set's duration applies to each child.
        AnimationSet animationSet = new AnimationSet(true);
        alphaAnimation.setStartTime(500);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(moveAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setDuration(1200);
        moveAnimation.setFillAfter(true);
        imgLeftFling.startAnimation(animationSet);
    }
}
