package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.ScrollDetectRecyclerView;
import com.priteza.cosleep.library.view.TriangleView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.config.StressConfig;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuSetTagOpen;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainDefaultModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home screen shows the music list, and by tag when tag mode is on. It also runs delete and
 * recycle modes, loads and plays three default tracks, and animates the theme colour.
 */
public class HomeFragment extends BaseHandlerFragment implements OnStartDragListener, View.OnFocusChangeListener {
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;
    @Bind(R.id.rv_music_list)
    ScrollDetectRecyclerView rvMusicList;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.tv_brain_list_type)
    TextView tvType;
    @Bind(R.id.triangleView)
    TriangleView triangleView;
    @Bind(R.id.img_scale_wheel_center)
    MyImageView imgWheelCenter;
    @Bind(R.id.layout_delete)
    LinearLayout layoutDelete;
    @Bind(R.id.tv_edit_mode_delete)
    TextView tvEditModeDelete;
    @Bind(R.id.img_edit_mode_delete)
    MyImageView imgEditModeDelete;
    @Bind(R.id.layout_set_top)
    LinearLayout layoutSetTop;
    @Bind(R.id.layout_recycle)
    LinearLayout layoutRecycle;
    @Bind(R.id.tv_empty_view_main)
    LinearLayout emptyViewMain;

    private MusicPlusBrainGridAdapter adapter;
    //home列表数据库查询出的数据
    private RealmResults<MusicPlusBrainListModel> queryList;
    //home列表集合
    private RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
    //当前主题色
    private int currentColor;
    //主题色动画
    private ValueAnimator valueAnimator;

    /**
     * This is 0 before the first successful directory read, 1 after one, and 2 once a retry has
     * been used.
     */
    int retryCount;

    boolean darkMode = false;

    private RealmList<BrainTagModel> tagModels;

    /**
     * This stays null until loadDefaultMusic queries it.
     */
    private RealmResults<MusicPlusBrainDefaultModel> defaultModels;

    private AIDL_MUSIC2 serviceMusic;
    /**
     * These are the playing states of channels 1 to 3.
     */
    private boolean isPlay1;
    private boolean isPlay2;
    private boolean isPlay3;
    private boolean isDeleteMode;

    private void queryBrainList() {
        emptyViewMain.setVisibility(View.GONE);
        Realm realm = Realm.getDefaultInstance();
        File file = new File(StressConfig.AUDIO_ROOT_PATH());
        String[] strings = file.list();
        if (strings == null) {
            try {
                CoSleepUtils.initDirectory();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The listing returns null when the audio directory cannot be read. After creating the
            // directory, the query is retried once, and only if an earlier call succeeded and set
            // retryCount to 1. Setting it to 2 first stops a second retry.
            if (retryCount == 1) {
                retryCount = 2;
                queryBrainList();
            }
            return;
        }
        retryCount = 1;
        List<String> audioList = Arrays.asList(file.list());
        if (ListUtils.isEmpty(audioList)) {
            audioList = new ArrayList<>();
        }
        List<String> finalAudioList = audioList;
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<MusicPlusBrainListModel> allSorted = realm.where(MusicPlusBrainListModel.class)
                        .findAllSorted("index_music_plus", Sort.ASCENDING);
                // needAdjust becomes true as soon as any row has a non-zero indexFloat, which
                // means an ordering was already assigned earlier. When every row is 0, all rows
                // are numbered from scratch below.
                boolean needAdjust = false;
                for (MusicPlusBrainListModel model : allSorted) {
                    if (model.getIndexFloat() != 0) {
                        needAdjust = true;
                        break;
                    }
                }
                for (MusicPlusBrainListModel musicsBrainModel : allSorted) {
                    // An item counts as present if it is read from raw or if its file name is in
                    // the audio directory listing.
                    boolean realExist = musicsBrainModel.isReadRaw() || finalAudioList.contains(musicsBrainModel.getFileName());
                    musicsBrainModel.setRealExist(realExist);
                }
                // Rows are renumbered only when more than six exist. With six or fewer, their
                // indexFloat values are left as they are.
                if (allSorted.size() > 6) {
                    if (!needAdjust) {
                        // This is the first-time numbering. For example, 8 rows sorted by
                        // index_music_plus get indexFloat 1 through 8.
                        for (int i = 0; i < allSorted.size(); i++) {
                            allSorted.get(i).setIndexFloat(i + 1);
                            realm.insertOrUpdate(allSorted.get(i));
                        }
                    } else {
                        //更新历史音乐index
                        RealmResults<MusicPlusBrainListModel> historyList = realm.where(MusicPlusBrainListModel.class)
                                .equalTo("indexFloat", 0f)
                                .findAllSorted("index_music_plus", Sort.ASCENDING);

                        //更新新音乐index
                        RealmResults<MusicPlusBrainListModel> newList = realm.where(MusicPlusBrainListModel.class)
                                .equalTo("itemState", 0)
                                .equalTo("indexFloat", 1000000f)
                                .findAllSorted("index_music_plus", Sort.ASCENDING);
                        // Rows still at 0 come first, followed by rows at 1000000 with itemState
                        // 0. Both groups are appended after the existing order, each keeping its
                        // index_music_plus order.
                        final RealmList<MusicPlusBrainListModel> updateList = new RealmList<>();
                        updateList.addAll(historyList);
                        updateList.addAll(newList);
                        if (!updateList.isEmpty()) {
                            final RealmResults<MusicPlusBrainListModel> firstList = realm.where(MusicPlusBrainListModel.class)
                                    .lessThan("indexFloat", 1000000f)
                                    .findAllSorted("indexFloat", Sort.DESCENDING);

                            final MusicPlusBrainListModel firstModel = firstList.first();
                            // This is the largest indexFloat below 1000000. For example, if it is
                            // 12 and three rows need updating, they become 13, 14 and 15.
                            final float firstLastIndex = firstModel.getIndexFloat();
                            for (int i = 0; i < updateList.size(); i++) {
                                updateList.get(i).setIndexFloat(firstLastIndex + i + 1);
                                realm.insertOrUpdate(updateList.get(i));
                            }
                        }
                    }
                }
                //更新Tag的排列顺序
                if (realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 0).findAll().size() > 0) {
                    // Tags are re-sorted whenever the music was, even if every tag is still at 0.
                    boolean needSortTag = needAdjust;
                    for (BrainTagModel model : realm.where(BrainTagModel.class).findAll()) {
                        if (model.getIndexFloat() != 0) {
                            needSortTag = true;
                            break;
                        }
                    }
                    // No tag has an order yet, so every tag copies tag_index into indexFloat.
                    if (!needSortTag) {
                        for (BrainTagModel brainTagModel : realm.where(BrainTagModel.class).findAll()) {
                            brainTagModel.setIndexFloat(brainTagModel.getTag_index());
                            realm.insertOrUpdate(brainTagModel);
                        }
                    } else {
                        // Only tags still at 0 take their tag_index, and those tags are flagged
                        // needSync.
                        RealmResults<BrainTagModel> allSortedTag = realm.where(BrainTagModel.class)
                                .equalTo("indexFloat", 0f)
                                .findAllSorted("tag_index", Sort.ASCENDING);
                        for (BrainTagModel model : allSortedTag) {
                            model.setIndexFloat(model.getTag_index());
                            model.setNeedSync(true);
                            realm.insertOrUpdate(model);
                        }
                    }
                    //给Tag的list绑定
                    RealmResults<BrainTagModel> tagList = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 0).findAll();
                    // Each tag with tagTypeLocal 0 is given the itemState 0 music whose
                    // music_tag_smallsleep matches its tag_id, ordered by indexFloat. Any earlier
                    // list on the tag is replaced.
                    for (BrainTagModel tagModel : tagList) {
                        RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
                        RealmResults<MusicPlusBrainListModel> list = realm.where(MusicPlusBrainListModel.class)
                                .equalTo("itemState", 0)
                                .equalTo("music_tag_smallsleep", tagModel.getTag_id())
                                .findAll();
                        realmList.addAll(list.sort("indexFloat", Sort.ASCENDING));
                        tagModel.setList(realmList);
                    }
                }
                //根据tag获取数据并赋值给music
                RealmResults<BrainTagModel> findAllMood = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findAll();
                // Only the first tagTypeLocal 1 tag receives the list, and that list holds every
                // itemState 0 row ordered by indexFloat.
                if (findAllMood.size() > 0) {
                    RealmList<MusicPlusBrainListModel> realmList = new RealmList<>();
                    RealmResults<MusicPlusBrainListModel> list = realm.where(MusicPlusBrainListModel.class)
                            .equalTo("itemState", 0).findAll();
                    realmList.addAll(list.sort("indexFloat", Sort.ASCENDING));
                    BrainTagModel fistModel = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findFirst();
                    fistModel.setList(realmList);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The transaction finishes asynchronously, so the fragment's view may already be
                // gone. The bound views below must not be touched in that case.
                if (getView() == null) return;
                RealmResults<BrainTagModel> findAll;
                // The preference picks tag mode, which lists tagTypeLocal 0 tags, or the single
                // list of tagTypeLocal 1. The header shows the first tag's name in tag mode only.
                if (BaseApplicationLike.getInstance().sp.getBoolean("brainTagModeIsOpen", false)) {
                    findAll = realm.where(BrainTagModel.class)
                            .equalTo("tagTypeLocal", 0)
                            .findAll()
                            .sort("indexFloat", Sort.ASCENDING);
                    if (findAll.size() > 0) {
                        tvType.setVisibility(View.VISIBLE);
                        OttoBus.getInstance().post(new MainMenuSetTagOpen(true));
                        tvType.setText(findAll.get(0).getTag_name());
                    }
                } else {
                    findAll = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findAll();
                    tvType.setVisibility(View.GONE);
                    OttoBus.getInstance().post(new MainMenuSetTagOpen(false));
                }

                // If no tags match, tagModels keeps its previous contents.
                if (findAll.size() > 0) {
                    tagModels.clear();
                    tagModels.addAll(findAll);
                }
                queryList = realm.where(MusicPlusBrainListModel.class)
                        .equalTo("itemState", 0)
                        .findAll()
                        .sort("indexFloat", Sort.ASCENDING);
                //初始化音乐列表list
                realmList.clear();
                realmList.addAll(queryList.subList(0, queryList.size()));

                adapter.setRestoreMode(false);
                adapter.notifyDataSetChanged();
                if (realmList != null && !realmList.isEmpty()) {
                    // defaultModels stays null until loadDefaultMusic has run once. Default
                    // playback is attempted only offline, when the list has items and no defaults
                    // are stored.
                    if (null != defaultModels && defaultModels.isEmpty() && !NetUtils.isConnected(getContext())) {
                        loadDefaultMusic(false);
                    }
                }
            }
        });
    }

    private void queryDeleteList() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                //根据tag获取数据并赋值给music
                RealmResults<BrainTagModel> mood = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findAll();
                // Only the first tagTypeLocal 1 tag gets the itemState 1 rows that are shown in
                // restore mode.
                if (mood.size() > 0) {
                    RealmList<MusicPlusBrainListModel> modelRealmList = new RealmList<>();
                    RealmResults<MusicPlusBrainListModel> mineList = realm.where(MusicPlusBrainListModel.class)
                            .equalTo("itemState", 1).findAll();
                    modelRealmList.addAll(mineList.sort("indexFloat", Sort.ASCENDING));
                    BrainTagModel brainTagModel = realm.where(BrainTagModel.class)
                            .equalTo("tagTypeLocal", 1)
                            .findFirst();
                    brainTagModel.setList(modelRealmList);
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                RealmResults<BrainTagModel> findAll = realm.where(BrainTagModel.class).equalTo("tagTypeLocal", 1).findAll();
                tvType.setVisibility(View.GONE);
                tagModels.clear();
                tagModels.addAll(findAll);

                adapter.setRestoreMode(true);
                adapter.notifyDataSetChanged();
                // The empty view appears when there are no tags or the first tag's list is empty.
                if (ListUtils.isEmpty(tagModels) || ListUtils.isEmpty(tagModels.get(0).getList())) {
                    emptyViewMain.setVisibility(View.VISIBLE);
                } else {
                    emptyViewMain.setVisibility(View.GONE);
                }
                // This closes the instance opened for this query once its result has been applied.
                realm.close();
            }
        });
    }

    @OnClick(R.id.layout_recycle)
    public void onClickRecycle() {
        // This acts only in delete mode, switching to recycle mode and dimming the delete control
        // so it cannot be clicked.
        if (isDeleteMode) {
            showTipsShort(R.string.str_tips_recycle_mode);
            isDeleteMode = false;
            imgEditModeDelete.setImageResourceGlide(R.mipmap.tinysleep_triangle_editing_recycle);
            tvEditModeDelete.setText(R.string.str_recycle);
            layoutDelete.setAlpha(0.5f);
            layoutDelete.setClickable(false);
            layoutSetTop.setVisibility(View.GONE);
            invisibleView(layoutRecycle, 500);
            queryDeleteList();
        }
    }

    private void loadDefaultMusic(boolean taidu) {
        Realm defaultInstance = Realm.getDefaultInstance();
        defaultModels = defaultInstance.where(MusicPlusBrainDefaultModel.class)
                .findAllSorted("index_music_plus");
        // The method returns early when online with taidu set, when defaults already exist, or
        // when the list is empty. Even then, existing defaults are checked once there are exactly
        // three.
        if ((NetUtils.isConnected(getContext()) && taidu) || !defaultModels.isEmpty() || realmList.isEmpty()) {
            if (defaultModels.size() == 3) {
                checkDefaultExist(taidu);
            }
            return;
        }
        int i = 0;
        for (MusicPlusBrainListModel model : realmList) {
            if (++i > 3) break;
        }
        saveDefault();
        defaultModels = defaultInstance.where(MusicPlusBrainDefaultModel.class)
                .findAllSorted("index_music_plus");
        // Defaults are used only when exactly three exist, one for each playback channel.
        if (defaultModels.size() == 3) {
            checkDefaultExist(taidu);
        }
    }

    private void checkDefaultExist(boolean taidu) {
        List<DownLoadModel> downLoadModels = new ArrayList<>();
        for (MusicPlusBrainDefaultModel model : defaultModels) {
            if (!model.isExist()) {
                downLoadModels.add(new DownLoadModel(model.getMusicurl(), model.getRealPath(), model.getMusicurl_etag()));
            }
        }
        // A download starts only if some default file is missing and the device is online or taidu
        // is set. Otherwise playback begins with whatever exists.
        if (!ListUtils.isEmpty(downLoadModels) && (NetUtils.isConnected(getContext()) || taidu)) {
            // The seek bar and list stay disabled until every default file has downloaded.
            circleSeekBar.setEnabled(false);
            rvMusicList.setEnabled(false);
            showTipsAlways(R.string.str_tips_wait_load_data);
            downLoadMulti(downLoadModels);
        } else {
            playDefaultMusic(defaultModels);
        }
    }

    private void playDefaultMusic(RealmResults<MusicPlusBrainDefaultModel> defaultModels) {
        // Channels 1 to 3 map to defaults 0 to 2 in index_music_plus order.
        if (defaultModels.size() == 3) {
            try {
                serviceMusic.setVolume(1, defaultModels.get(0).getMusic_volume());
                serviceMusic.setVolume(2, defaultModels.get(1).getMusic_volume());
                serviceMusic.setVolume(3, defaultModels.get(2).getMusic_volume());

                serviceMusic.playSingleMusic(defaultModels.get(0).getId(), 1, defaultModels.get(0).getRealPath()
                        , false, defaultModels.get(0).isLastPlay(), defaultModels.get(0).isReadRaw(), defaultModels.get(0).getMusicdesc(), 4, "");
                serviceMusic.playSingleMusic(defaultModels.get(1).getId(), 2, defaultModels.get(1).getRealPath()
                        , false, defaultModels.get(1).isLastPlay(), defaultModels.get(1).isReadRaw(), defaultModels.get(1).getMusicdesc(), 4, "");
                serviceMusic.playSingleMusic(defaultModels.get(2).getId(), 3, defaultModels.get(2).getRealPath()
                        , false, defaultModels.get(2).isLastPlay(), defaultModels.get(2).isReadRaw(), defaultModels.get(2).getMusicdesc(), 4, "");
                int time = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
                // A stored value of 121 is passed to the timer as -1. Other values, with 30 as the
                // default, are passed through as they are.
                if (time == 121) {
                    time = -1;
                }
                serviceMusic.setTimer(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            circleSeekBar.setPlaying(false);
            startCheckPlay();
        }
    }

    private void downLoadMulti(final List<DownLoadModel> downLoadModels) {
        // On a non-Wi-Fi connection without cellular permission, the user is asked first.
        // Confirming stores the permission, so the repeated call moves past this check.
        if (NetUtils.isConnected(getActivity()) && !NetUtils.isWifi(getActivity()) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(getActivity(), new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    downLoadMulti(downLoadModels);
                }
            });
            return;
        }
        XinChaoFileDownloadListener downloadListener = new XinChaoFileDownloadListener(getContext(), downLoadModels) {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                System.out.println("progress:" + soFarBytes + "/" + totalBytes);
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

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            public void totalProgress(float percent) {

            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                //保存到数据库
                boolean isSuccess = true;
                // This continues only when every default model reports its file as present, so
                // completions that arrive earlier change nothing.
                for (MusicPlusBrainDefaultModel model : defaultModels) {
                    if (!model.isExist()) {
                        isSuccess = false;
                    }
                }
                if (isSuccess) {
                    Realm defaultInstance = Realm.getDefaultInstance();
                    defaultInstance.beginTransaction();
                    for (MusicPlusBrainDefaultModel model : defaultModels) {
                        MusicPlusBrainListModel first = defaultInstance.where(MusicPlusBrainListModel.class)
                                .equalTo("id", model.getId()).findFirst();
                        first.setRealExist(first.isExist());
                        defaultInstance.insertOrUpdate(first);
                    }
                    defaultInstance.commitTransaction();
                    defaultInstance.close();
                    showTipsShort(R.string.str_tips_load_success);
                    circleSeekBar.setEnabled(true);
                    rvMusicList.setEnabled(true);
                    adapter.notifyDataSetChanged();
                    playDefaultMusic(defaultModels);
                }
            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                showTipsShort(R.string.str_tips_download_fail);
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                //etag校验出错
                showTipsShort(R.string.str_tips_download_file_etag_fail);
            }
        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel downLoadModel : downLoadModels) {
            BaseDownloadTask task = FileDownloader.getImpl().create(downLoadModel.getUrl())
                    .setPath(downLoadModel.getFileName());
            tasks.add(task);
        }
        // Tasks run in parallel, and each is retried once on failure.
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * 主题色动画
     *
     * @param newColor 新的颜色
     */
    private void startColorAnimation(final int newColor, long duration) {
        //如果上一个动画还在继续，先取消
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                // Each ARGB channel is interpolated linearly. For example, from 0xFF000000 to
                // 0xFF646464 at fraction 0.5, each colour channel becomes 0 + (int)(0.5 * 100) =
                // 50, giving 0xFF323232.
                int start = (int) startValue;//start color
                int a = start >> 24 & 0xff;
                int r = start >> 16 & 0xff;
                int g = start >> 8 & 0xff;
                int b = start & 0xff;

                int end = (int) endValue;//end color
                int aa = end >> 24 & 0xff;
                int rr = end >> 16 & 0xff;
                int gg = end >> 8 & 0xff;
                int bb = end & 0xff;

                a = a + (int) (fraction * (aa - a));
                r = r + (int) (fraction * (rr - r));
                g = g + (int) (fraction * (gg - g));
                b = b + (int) (fraction * (bb - b));
                return (a << 24) | (r << 16) | (g << 8) | b;
            }
        }, currentColor, newColor);
        // currentColor is set to the target right away, so a later animation starts from this
        // target even if this one is cancelled partway.
        currentColor = newColor;
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                try {
                    int color = (int) animation.getAnimatedValue();
                    // In dark mode the root background keeps its colour, and only the triangle and
                    // wheel center follow the theme.
                    if (!darkMode) {
                        layoutRoot.setBackgroundColor(color);
                    }
                    triangleView.setCenterColor(color);
                    //刻度中心的背景图片
                    imgWheelCenter.setColorFilter(color);
                } catch (Exception e) {
                }
            }
        });
        valueAnimator.start();
    }

    private boolean isAnyPlay() {
        // This is true if any of the three channels is playing.
        return isPlay1 || isPlay2 || isPlay3;
    }
}
