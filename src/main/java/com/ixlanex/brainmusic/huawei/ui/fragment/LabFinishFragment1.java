/*
 * Shows the result page of a sound lab session: three recommended tracks that can each be toggled
 * in a bound music service, five fish icons for a rating from 1 to 5, a retry button and a button
 * that saves the three tracks as a collected combination. The model arrives as JSON in the
 * fragment arguments and is parsed in onCreate. initView then binds the service, loads the stored
 * collects, resolves the track ids against the local Realm database into musicList and fills the
 * three slots. musicList, the three volumes and collects are shared by initView, the click
 * handlers and the duplicate check, and ratings, retry requests and tips go out as OttoBus events.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.FishCount;
import com.priteza.cosleep.library.model.LabFinishModel;
import com.priteza.cosleep.library.model.LabFinishShowTips;
import com.priteza.cosleep.library.model.SoundLabGetMusic;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * Clicks arrive through the ViewBinder, which calls the three public handlers below.
 */
@SuppressWarnings("ALL")
public class LabFinishFragment1 extends BaseHandlerFragment {

    @Bind(R.id.dw_music_brain_icon)
    MyImageView dwMusicBrainIcon;
    @Bind(R.id.layout_dw_music_brain_icon)
    RelativeLayout layoutDwMusicBrainIcon;
    @Bind(R.id.dw_music_brain_icon2)
    MyImageView dwMusicBrainIcon2;
    @Bind(R.id.layout_dw_music_brain_icon2)
    RelativeLayout layoutDwMusicBrainIcon2;
    @Bind(R.id.dw_music_brain_icon3)
    MyImageView dwMusicBrainIcon3;
    @Bind(R.id.layout_dw_music_brain_icon3)
    RelativeLayout layoutDwMusicBrainIcon3;
    @Bind(R.id.fish_1)
    MyImageView fish1;
    @Bind(R.id.fish_2)
    MyImageView fish2;
    @Bind(R.id.fish_3)
    MyImageView fish3;
    @Bind(R.id.fish_4)
    MyImageView fish4;
    @Bind(R.id.fish_5)
    MyImageView fish5;
    @Bind(R.id.tv_lab_again)
    TextView tvLabAgain;
    @Bind(R.id.tv_lab_collect)
    TextView tvLabCollect;
    @Bind(R.id.tv_music_desc)
    TextView tvMusicDesc;
    @Bind(R.id.tv_music_desc2)
    TextView tvMusicDesc2;
    @Bind(R.id.tv_music_desc3)
    TextView tvMusicDesc3;
    @Bind(R.id.img_cycle_outside)
    ImageView imgCycleOutside;
    @Bind(R.id.img_cycle_outside2)
    ImageView imgCycleOutside2;
    @Bind(R.id.img_cycle_outside3)
    ImageView imgCycleOutside3;

    /**
     * When false, fish taps are ignored by setFishCount; it starts true.
     */
    private boolean canClickFish = true;
    /**
     * Holds the local Realm records found in processData, in the order of the model's list; the
     * display, toggle and save code all index 0 to 2 into it.
     */
    private RealmList<MusicPlusBrainListModel> musicList = new RealmList<>();
    /**
     * serviceMusic stays null until this callback runs, and onViewClickedBrain ignores taps until
     * then.
     */
    private ServiceConnection connectionMusic = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMusic = AIDL_MUSIC2.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private LabFinishModel finishModel;

    /**
     * A null model becomes an empty one, so the argument always holds a JSON string under the key
     * LabFinishModel, which onCreate reads back.
     */
    public static LabFinishFragment1 newInstance(LabFinishModel model) {
        LabFinishFragment1 fragment = new LabFinishFragment1();
        Bundle bundle = new Bundle();
        if (model == null) model = new LabFinishModel();
        bundle.putString("LabFinishModel", JSON.toJSONString(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the empty string is parsed; initView returns early whenever
        // finishModel ends up null.
        String labFinishData = getArguments() != null ? getArguments().getString("LabFinishModel") : "";
        finishModel = JSON.parseObject(labFinishData, LabFinishModel.class);
    }

    /**
     * Posts the rating and a thank-you tip, then gives fish 1 to count the first image and the
     * rest the second; with count 3, fish1 to fish3 get the first image and fish4 and fish5 the
     * second.
     */
    private void setFishCount(int count) {
        if (!canClickFish) return;
        OttoBus.getInstance().post(new FishCount(count));
        OttoBus.getInstance().post(new LabFinishShowTips("感谢主人的小鱼干"));
        MyImageView[] fishs = new MyImageView[]{fish1, fish2, fish3, fish4, fish5};
        for (int i = 0; i < fishs.length; i++) {
            if (i < count)
                fishs[i].setImageResourceGlide(R.mipmap.cosleep_lab_bottom_fish1);
            else
                fishs[i].setImageResourceGlide(R.mipmap.cosleep_lab_bottom_fish2);
        }
    }

    @Override
    protected void initView() {
        // BIND_AUTO_CREATE starts the service if it isn't running; onDestroyView releases this
        // binding.
        Intent iMusic = new Intent(getActivity(), MusicPlusBrainService.class);
        getActivity().bindService(iMusic, connectionMusic, Service.BIND_AUTO_CREATE);
        // Runs before the early returns, so the duplicate check always has the stored collects
        // even when the slots stay empty.
        checkCollects();
        // Fewer than three incoming tracks leaves the three slots in their layout state.
        if (finishModel == null || ListUtils.isEmpty(finishModel.getMusicList()) || finishModel.getMusicList().size() < 3)
            return;
        processData(finishModel.getMusicList());
        // processData skips tracks that aren't in the local database, so the size is checked
        // again.
        if (musicList.size() == 0 || musicList.size() < 3) return;
        // Track 0 fills the slot numbered 2, track 1 slot 1 and track 2 slot 3; onViewClickedBrain
        // uses the same mapping.
        layoutDwMusicBrainIcon2.setVisibility(View.VISIBLE);
        Glide.with(this).load(musicList.get(0).getResurlTrue()).placeholder(R
                .mipmap.tinysleep_triangle_fail).override(60, 60).into(dwMusicBrainIcon2);
        // Icons start tinted with the secondary colour, the idle state that hideAnim also
        // restores, while showAnim turns them white.
        dwMusicBrainIcon2.setColorFilter(ContextCompat.getColor(getContext(),
                R.color.colorSecondary));
        tvMusicDesc2.setText(musicList.get(0).getMusicdesc());
        // Color.parseColor throws IllegalArgumentException when the track's colour string isn't a
        // recognised format.
        imgCycleOutside2.setColorFilter(Color.parseColor(musicList.get(0).getColor_music_plus()));
        layoutDwMusicBrainIcon.setVisibility(View.VISIBLE);
        Glide.with(this).load(musicList.get(1).getResurlTrue()).placeholder(R
                .mipmap.tinysleep_triangle_fail).override(60, 60).into(dwMusicBrainIcon);
        dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(getContext(),
                R.color.colorSecondary));
        tvMusicDesc.setText(musicList.get(1).getMusicdesc());
        imgCycleOutside.setColorFilter(Color.parseColor(musicList.get(1).getColor_music_plus()));
        layoutDwMusicBrainIcon3.setVisibility(View.VISIBLE);
        Glide.with(this).load(musicList.get(2).getResurlTrue()).placeholder(R
                .mipmap.tinysleep_triangle_fail).override(60, 60).into(dwMusicBrainIcon3);
        dwMusicBrainIcon3.setColorFilter(ContextCompat.getColor(getContext(),
                R.color.colorSecondary));
        tvMusicDesc3.setText(musicList.get(2).getMusicdesc());
        imgCycleOutside3.setColorFilter(Color.parseColor(musicList.get(2).getColor_music_plus()));
    }

    /**
     * Volumes of the first three entries of the incoming list, by position; the collect button
     * saves them with the tracks.
     */
    float volume, volume2, volume3;

    //取出音量，并从本地数据库查出对应的音乐放到musicList中
    private void processData(List<SoundLabGetMusic.MusicListBean> data) {
        // Reads the three volumes by position, then adds each listed track found by id in the
        // local database; a track with no record is skipped, so musicList can end up with fewer
        // entries than the input.
        Realm realm = Realm.getDefaultInstance();
        volume = data.get(0).getMusic_volume();
        volume2 = data.get(1).getMusic_volume();
        volume3 = data.get(2).getMusic_volume();
        for (SoundLabGetMusic.MusicListBean bean : data) {
            // The same query runs twice, once to test for a match and once to fetch the first
            // record.
            if (realm.where(MusicPlusBrainListModel.class).equalTo("id", bean.getId())
                    .findAll().size() > 0)
                musicList.add(realm.where(MusicPlusBrainListModel.class).equalTo("id", bean.getId()).findFirst());
        }
    }

    @Override
    public int initLayoutRes() {
        return R.layout.include_lab_finish_page1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields and click handlers through the ViewBinder on the view the base
        // class created.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void handler(int msgId) {

    }

    @Override
    public void onDestroyView() {
        // unbindService throws IllegalArgumentException when the connection isn't bound; catching
        // it lets the rest of the teardown run.
        try {
            getActivity().unbindService(connectionMusic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
        // Clears the view fields set by bind.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.fish_1, R.id.fish_2, R.id.fish_3, R.id.fish_4, R.id.fish_5})
    public void onViewClickFish(View view) {
        // Each fish id maps to a rating equal to its position, so tapping the fourth fish rates 4.
        switch (view.getId()) {
            case R.id.fish_1:
                setFishCount(1);
                break;
            case R.id.fish_2:
                setFishCount(2);
                break;
            case R.id.fish_3:
                setFishCount(3);
                break;
            case R.id.fish_4:
                setFishCount(4);
                break;
            case R.id.fish_5:
                setFishCount(5);
                break;
        }
    }

    @OnClick({R.id.tv_lab_again, R.id.tv_lab_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lab_again:
                // A plain string event; subscribers receive it by taking a String.
                OttoBus.getInstance().post("LabAgain");
                break;
            case R.id.tv_lab_collect:
                // Saving needs all three tracks; each is stored as playing, with the volumes read
                // in processData and a fixed description.
                if (musicList.size() < 3) break;
                saveCollectToLocal(musicList.get(0), musicList.get(1), musicList.get(2), volume, volume2, volume3, true, true, true, "声音实验室推荐组合");
                break;
        }
    }

    /**
     * Stored collects with state 0, reloaded by checkCollects after each save and scanned by
     * getCollectId.
     */
    private RealmList<BrainMusicCollect> collects = new RealmList<>();

    //检查安卓数据库本地收藏记录，放到collects中
    private void checkCollects() {
        // Opens the default Realm, replaces collects with every record whose state is 0, then
        // closes the instance.
        Realm realm = Realm.getDefaultInstance();
        collects.clear();
        RealmResults<BrainMusicCollect> list = realm.where(BrainMusicCollect.class)
                .equalTo("state", 0).findAll();
        collects.addAll(list.subList(0, list.size()));
        realm.close();
    }

    //将当前收藏内容存入数据库
    private void saveCollectToLocal(MusicPlusBrainListModel musicModel1, MusicPlusBrainListModel musicModel2, MusicPlusBrainListModel musicModel3, float v1, float v2, float v3, boolean play1, boolean play2, boolean play3, String desc) {
        // A combination already in collects only posts a tip; otherwise one transaction inserts a
        // new collect with the next id and indexFloat, after which collects is reloaded and a
        // success tip is posted.
        Realm realm = Realm.getDefaultInstance();
        int collectId = getCollectId(musicModel1, musicModel2, musicModel3, play1, play2, play3, v1, v2, v3);
        if (collectId != -1) {
            OttoBus.getInstance().post(new LabFinishShowTips("已有此组合"));
            realm.close();
        } else {
            realm.beginTransaction();
            BrainMusicCollect collect = new BrainMusicCollect();
            RealmList<MusicPlusBrainListModel> models = new RealmList<>();
            BrainMusicCollect brainMusicCollect = null;
            try {
                // first() throws on an empty result, which is caught and leaves null, so the first
                // collect gets id 0; stored ids 0 and 4 give 5.
                brainMusicCollect = realm.where(BrainMusicCollect.class).findAllSorted("id", Sort.DESCENDING).first();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int maxId = brainMusicCollect == null ? 0 : brainMusicCollect.getId() + 1;
            try {
                // Reuses the variable; this query reads the same table, so it also yields null
                // only when the table is empty, giving indexFloat 0, while a highest value of 2.5
                // gives 3.5.
                brainMusicCollect = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat", Sort.DESCENDING).first();
            } catch (Exception e) {
                e.printStackTrace();
            }
            float maxIndexFloat = brainMusicCollect == null ? 0 : brainMusicCollect.getIndexFloat() + 1;
            collect.setId(maxId);
            collect.setIndexFloat(maxIndexFloat);
            collect.setPlay1(play1);
            collect.setPlay2(play2);
            collect.setPlay3(play3);
            collect.setVolume1(v1);
            collect.setVolume2(v2);
            collect.setVolume3(v3);
            // Model order matches volume and play order: position 0 pairs with volume1 and play1,
            // and so on.
            models.add(musicModel1);
            models.add(musicModel2);
            models.add(musicModel3);
            collect.setCollectDesc(desc);
            // Every saved collect gets a time of 30 and is marked as needing sync.
            collect.setTime(30);
            collect.setNeedSync(true);
            collect.setModels(models);
            realm.insert(collect);
            realm.commitTransaction();
            realm.close();
            // Reloading right after the commit lets a second tap on collect be recognised as a
            // duplicate.
            checkCollects();
            OttoBus.getInstance().post(new LabFinishShowTips("收藏成功"));
        }
    }

    //判断当前组合是否已存在于收藏中,若存在,则返回该收藏对象的id,若不存在,返回-1
    private int getCollectId(MusicPlusBrainListModel musicModel1, MusicPlusBrainListModel musicModel2, MusicPlusBrainListModel musicModel3, boolean play1, boolean play2, boolean play3, float v1, float v2, float v3) {
        // Each stored model is matched by id against the three candidates, and a match at position
        // j compares the collect's volume and play flag for that position with the candidate's.
        // The collect matches only when all three candidates matched, in any order: stored models
        // B, A, C match candidates A, B, C when volume2 and play2 equal the first candidate's.
        // Null candidates return -1.
        if (musicModel1 == null || musicModel2 == null || musicModel3 == null)
            return -1;
        int collectId = -1;
        for (BrainMusicCollect standard : collects) {
            // The three flags reset for every stored collect, one flag per candidate.
            int count = 0, count2 = 0, count3 = 0;
            for (int j = 0; j < standard.getModels().size(); j++) {//遍历这条收藏对应的3条音乐
                if (standard.getModels().get(j).getId() == musicModel1.getId()) {
                    switch (j) {
                        case 0:
                            if (Utils.isSameVolume(standard.getVolume1(), v1) && standard.isPlay1() == play1)
                                count = 1;
                            else
                                count = 0;
                            break;
                        case 1:
                            if (Utils.isSameVolume(standard.getVolume2(), v1) && standard.isPlay2() == play1)
                                count = 1;
                            else
                                count = 0;
                            break;
                        case 2:
                            if (Utils.isSameVolume(standard.getVolume3(), v1) && standard.isPlay3() == play1)
                                count = 1;
                            else
                                count = 0;
                            break;
                        default:
                            count = 0;
                            break;
                    }
                } else if (standard.getModels().get(j).getId() == musicModel2.getId()) {
                    switch (j) {
                        case 0:
                            if (Utils.isSameVolume(standard.getVolume1(), v2) && standard.isPlay1() == play2)
                                count2 = 1;
                            else
                                count2 = 0;
                            break;
                        case 1:
                            if (Utils.isSameVolume(standard.getVolume2(), v2) && standard.isPlay2() == play2)
                                count2 = 1;
                            else
                                count2 = 0;
                            break;
                        case 2:
                            if (Utils.isSameVolume(standard.getVolume3(), v2) && standard.isPlay3() == play2)
                                count2 = 1;
                            else
                                count2 = 0;
                            break;
                        default:
                            count2 = 0;
                            break;
                    }
                } else if (standard.getModels().get(j).getId() == musicModel3.getId()) {
                    switch (j) {
                        case 0:
                            if (Utils.isSameVolume(standard.getVolume1(), v3) && standard.isPlay1() == play3)
                                count3 = 1;
                            else
                                count3 = 0;
                            break;
                        case 1:
                            if (Utils.isSameVolume(standard.getVolume2(), v3) && standard.isPlay2() == play3)
                                count3 = 1;
                            else
                                count3 = 0;
                            break;
                        case 2:
                            if (Utils.isSameVolume(standard.getVolume3(), v3) && standard.isPlay3() == play3)
                                count3 = 1;
                            else
                                count3 = 0;
                            break;
                        default:
                            count3 = 0;
                            break;
                    }
                }
            }
            // The scan doesn't stop on a match, so when several collects match, the id of the last
            // one is returned.
            if (count > 0 && count2 > 0 && count3 > 0) {
                collectId = standard.getId();
            }
        }
        return collectId;
    }

    /**
     * Remote interface set in connectionMusic; each of its calls may throw RemoteException.
     */
    private AIDL_MUSIC2 serviceMusic;


    /**
     * 显示动画
     */
    private void showAnim(ImageView view, ImageView img) {
        // Tints the icon white; when the ring is hidden it is shown and scaled from 0 to 1 on both
        // axes over 300 ms, while an already visible ring keeps its state.
        img.setColorFilter(ContextCompat.getColor(getContext(),
                R.color.white));
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(300);
            set.playTogether(animatorX, animatorY);
            set.start();
        }
    }

    /**
     * 隐藏动画
     */
    private void hideAnim(ImageView view, ImageView img) {
        // Tints the icon back to the secondary colour and shrinks a visible ring to 0 over 300 ms,
        // setting it INVISIBLE only when the animation ends so the shrink stays visible and the
        // layout keeps its space.
        img.setColorFilter(ContextCompat.getColor(getContext(),
                R.color.colorSecondary));
        if (view.getVisibility() == View.VISIBLE) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1, 0);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1, 0);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(300);
            set.playTogether(animatorX, animatorY);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            set.start();
        }
    }

    @OnClick({R.id.layout_dw_music_brain_icon, R.id.layout_dw_music_brain_icon2,
            R.id.layout_dw_music_brain_icon3})
    public void onViewClickedBrain(View view) {
        // Taps before the service connects are ignored.
        if (serviceMusic == null) return;
        switch (view.getId()) {
            // Searches service channels 1 to 3 for the one whose playing id equals the slot's
            // track id, then pauses it and hides the ring if it is playing, or plays it and shows
            // the ring if not. With track id 7, playingId(1) of 3 and playingId(2) of 7, channel 2
            // is toggled; when no channel matches, nothing changes.
            case R.id.layout_dw_music_brain_icon:
                try {
                    if (serviceMusic.playingId(1) == musicList.get(1).getId()) {
                        if (serviceMusic.isPlay(1)) {
                            serviceMusic.pause(1);
                            hideAnim(imgCycleOutside, dwMusicBrainIcon);
                        } else {
                            serviceMusic.play(1);
                            showAnim(imgCycleOutside, dwMusicBrainIcon);
                        }
                    } else if (serviceMusic.playingId(2) == musicList.get(1).getId()) {
                        if (serviceMusic.isPlay(2)) {
                            serviceMusic.pause(2);
                            hideAnim(imgCycleOutside, dwMusicBrainIcon);
                        } else {
                            serviceMusic.play(2);
                            showAnim(imgCycleOutside, dwMusicBrainIcon);
                        }
                    } else if (serviceMusic.playingId(3) == musicList.get(1).getId()) {
                        if (serviceMusic.isPlay(3)) {
                            serviceMusic.pause(3);
                            hideAnim(imgCycleOutside, dwMusicBrainIcon);
                        } else {
                            serviceMusic.play(3);
                            showAnim(imgCycleOutside, dwMusicBrainIcon);
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            // Same channel search and toggle as above, for track 0 and the slot numbered 2.
            case R.id.layout_dw_music_brain_icon2:
                try {
                    if (serviceMusic.playingId(1) == musicList.get(0).getId()) {
                        if (serviceMusic.isPlay(1)) {
                            serviceMusic.pause(1);
                            hideAnim(imgCycleOutside2, dwMusicBrainIcon2);
                        } else {
                            serviceMusic.play(1);
                            showAnim(imgCycleOutside2, dwMusicBrainIcon2);
                        }
                    } else if (serviceMusic.playingId(2) == musicList.get(0).getId()) {
                        if (serviceMusic.isPlay(2)) {
                            serviceMusic.pause(2);
                            hideAnim(imgCycleOutside2, dwMusicBrainIcon2);
                        } else {
                            serviceMusic.play(2);
                            showAnim(imgCycleOutside2, dwMusicBrainIcon2);
                        }
                    } else if (serviceMusic.playingId(3) == musicList.get(0).getId()) {
                        if (serviceMusic.isPlay(3)) {
                            serviceMusic.pause(3);
                            hideAnim(imgCycleOutside2, dwMusicBrainIcon2);
                        } else {
                            serviceMusic.play(3);
                            showAnim(imgCycleOutside2, dwMusicBrainIcon2);
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            // Same channel search and toggle, for track 2 and the slot numbered 3.
            case R.id.layout_dw_music_brain_icon3:
                try {
                    if (serviceMusic.playingId(1) == musicList.get(2).getId()) {
                        if (serviceMusic.isPlay(1)) {
                            serviceMusic.pause(1);
                            hideAnim(imgCycleOutside3, dwMusicBrainIcon3);
                        } else {
                            serviceMusic.play(1);
                            showAnim(imgCycleOutside3, dwMusicBrainIcon3);
                        }
                    } else if (serviceMusic.playingId(2) == musicList.get(2).getId()) {
                        if (serviceMusic.isPlay(2)) {
                            serviceMusic.pause(2);
                            hideAnim(imgCycleOutside3, dwMusicBrainIcon3);
                        } else {
                            serviceMusic.play(2);
                            showAnim(imgCycleOutside3, dwMusicBrainIcon3);
                        }
                    } else if (serviceMusic.playingId(3) == musicList.get(2).getId()) {
                        if (serviceMusic.isPlay(3)) {
                            serviceMusic.pause(3);
                            hideAnim(imgCycleOutside3, dwMusicBrainIcon3);
                        } else {
                            serviceMusic.play(3);
                            showAnim(imgCycleOutside3, dwMusicBrainIcon3);
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
