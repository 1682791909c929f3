/*
 * Displays recommended sets of three brain-music tracks as RecyclerView rows and handles each
 * row's play, download and collect actions. Every bind derives a state for the row. The state is 1
 * when all three files are on disk and all three tracks match the playing channels, 2 when the
 * files are on disk but the tracks do not match, and 3 when some file still has to be downloaded.
 * Outside code pushes playback state in through setNowPlayIds, setPlay, setVolume and
 * setPlayingTime, and each change triggers a rebind. Clicks post events on OttoBus, start a
 * FileDownloader queue, or write BrainMusicCollect and PlayCountStatics records through Realm. A
 * cache of saved collections, refreshed by checkCollects, decides which rows show as collected.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.RotateAnimationImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainMusicSet;
import com.ixlanex.brainmusic.huawei.model.DeleteBrainCollect;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.MusicRecommend;
import com.ixlanex.brainmusic.huawei.model.PlayCountStatics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class MusicRecommendRecyclerAdapter extends RecyclerView.Adapter<MusicRecommendRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<MusicRecommend> data;
    /**
     * Mirror of the three playback channels as last reported from outside: each channel's volume,
     * play flag and track id. A track id of -1 means the channel has no track.
     */
    private float volume1;
    private float volume2;
    private float volume3;
    private boolean isPlay1;
    private boolean isPlay2;
    private boolean isPlay3;
    private int nowPlayId1;
    private int nowPlayId2;
    private int nowPlayId3;

    /**
     * Field initializers run before this body, so collects, minuteUnit (60000) and the "30:00"
     * default already exist when the code below uses them.
     */
    public MusicRecommendRecyclerAdapter(Context context, List<MusicRecommend> data) {
        nowPlayId1 = -1;
        nowPlayId2 = -1;
        nowPlayId3 = -1;
        volume1 = 1f;
        volume2 = 1f;
        volume3 = 1f;
        isPlay1 = false;
        isPlay2 = false;
        isPlay3 = false;
        this.context = context;
        this.data = data;
        // Reads the default play length in minutes, falling back to 30. The value 121 is shown as
        // "∞". Any other value is turned into milliseconds first: for example 45 gives 45 * 60000
        // = 2,700,000 ms, which is passed to Utils.getTimeString.
        int time = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
        if (time == 121)
            timeString = "∞";
        else
            timeString = Utils.getTimeString(time * minuteUnit);
        // Fills the collects cache before the first bind, because getCollectId reads only the
        // cache.
        checkCollects();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_music_recommend, parent, false));
    }

    /**
     * In-memory list of the saved collections whose state is 0, rebuilt by checkCollects and read
     * by getCollectId.
     */
    RealmList<BrainMusicCollect> collects = new RealmList<>();

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Only the last row gets extra bottom padding. The else branch resets the padding, because
        // recycled holders keep whatever padding they had before.
        if (position == data.size() - 1) {
            holder.itemView.setPadding(0, 0, 0, context.getResources().getDimensionPixelOffset(R.dimen.dimen100px));
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        final MusicRecommend model = data.get(position);
        Glide.with(context).load(model.getRecommend_cover()).crossFade().into(holder.dwItemRecommendImg);
        // Rows with fewer than three tracks get no click handlers. Their tag is set to -1 so that
        // setPlayingTime never treats them as the playing row.
        if (ListUtils.isEmpty(model.getRealmList()) || model.getRealmList().size() < 3) {
            holder.imgRecommendItemPlay.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
            holder.imgRecommendItemCollect.setOnClickListener(null);
            holder.tvItemRecommendTimer.setTag(-1);
            return;
        }
        final int itemState;
        final List<DownLoadModel> downLoadModels;
        // The timer starts from the last values passed to setPlayingTime. The bar shows elapsed
        // time, max minus remaining: with a max of 1,800,000 and 600,000 ms remaining, the
        // progress is 1,200,000.
        holder.tvItemRecommendTimer.setTextColor(Color.parseColor("#99000000"));
        holder.progressItemRecommendTimer.setMax((int) playMax);
        holder.progressItemRecommendTimer.setProgress((int) (playMax - playTime));
        holder.tvItemRecommendTimer.setText(Utils.getTimeString(playTime));
        final MusicPlusBrainListModel m1 = model.getRealmList().get(0);
        final MusicPlusBrainListModel m2 = model.getRealmList().get(1);
        final MusicPlusBrainListModel m3 = model.getRealmList().get(2);

        holder.progressFill.setRadius(0);
        holder.progressFill.setProgressBackgroundColor(Color.parseColor("#4d4d4d"));
        holder.progressFill.setProgressColor(Color.parseColor("#996F80A2"));
        holder.progressFill.setProgress(0);
        Glide.with(context).load(m1.getResurl()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60, 60).into(holder.dwRecommendMusic1);
        holder.dwRecommendMusic1.setColorFilter(-1);
        Glide.with(context).load(m2.getResurl()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60, 60).into(holder.dwRecommendMusic2);
        holder.dwRecommendMusic2.setColorFilter(-1);
        Glide.with(context).load(m3.getResurl()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60, 60).into(holder.dwRecommendMusic3);
        holder.dwRecommendMusic3.setColorFilter(-1);

        holder.tvRecommendDesc.setText(TextUtils.isEmpty(model.getRecommend_name()) ? "" : model.getRecommend_name());
        downLoadModels = new ArrayList<>();
        // Collects a download entry for each track whose file is missing. An empty list means the
        // row can be played straight away.
        if (!m1.isFileExist())
            downLoadModels.add(new DownLoadModel(m1.getMusicurl(), m1.getRealPath(), m1.getMusicurl_etag()));
        if (!m2.isFileExist())
            downLoadModels.add(new DownLoadModel(m2.getMusicurl(), m2.getRealPath(), m2.getMusicurl_etag()));
        if (!m3.isFileExist())
            downLoadModels.add(new DownLoadModel(m3.getMusicurl(), m3.getRealPath(), m3.getMusicurl_etag()));
        // These locals hide the fields of the same names. A track counts as playing only if its id
        // equals one of the three channel ids, that channel's play flag is set, and that channel's
        // volume matches the track's recommended volume. The match is by id, so the channel order
        // does not matter: if nowPlayId2 equals m1's id, m1 uses isPlay2 and volume2. The whole
        // test is skipped while any channel id is still -1.
        boolean isPlay1 = false, isPlay2 = false, isPlay3 = false;
        if (nowPlayId1 != -1 && nowPlayId2 != -1 && nowPlayId3 != -1) {
            if (nowPlayId1 == m1.getId())
                isPlay1 = this.isPlay1 && Utils.isSameVolume(this.volume1, model.getRecommend_music().get(0).getMusic_volume());
            else if (nowPlayId2 == m1.getId())
                isPlay1 = this.isPlay2 && Utils.isSameVolume(this.volume2, model.getRecommend_music().get(0).getMusic_volume());
            else if (nowPlayId3 == m1.getId())
                isPlay1 = this.isPlay3 && Utils.isSameVolume(this.volume3, model.getRecommend_music().get(0).getMusic_volume());
            if (nowPlayId1 == m2.getId())
                isPlay2 = this.isPlay1 && Utils.isSameVolume(this.volume1, model.getRecommend_music().get(1).getMusic_volume());
            else if (nowPlayId2 == m2.getId())
                isPlay2 = this.isPlay2 && Utils.isSameVolume(this.volume2, model.getRecommend_music().get(1).getMusic_volume());
            else if (nowPlayId3 == m2.getId())
                isPlay2 = this.isPlay3 && Utils.isSameVolume(this.volume3, model.getRecommend_music().get(1).getMusic_volume());
            if (nowPlayId1 == m3.getId())
                isPlay3 = this.isPlay1 && Utils.isSameVolume(this.volume1, model.getRecommend_music().get(2).getMusic_volume());
            else if (nowPlayId2 == m3.getId())
                isPlay3 = this.isPlay2 && Utils.isSameVolume(this.volume2, model.getRecommend_music().get(2).getMusic_volume());
            else if (nowPlayId3 == m3.getId())
                isPlay3 = this.isPlay3 && Utils.isSameVolume(this.volume3, model.getRecommend_music().get(2).getMusic_volume());
        }
        holder.imgItemRecommendCoverBg.setVisibility(View.INVISIBLE);
        holder.imgRecommendItemCollect.setVisibility(View.VISIBLE);
        holder.progressItemRecommendTimer.setVisibility(View.INVISIBLE);
        holder.tvItemRecommendTimer.setVisibility(View.VISIBLE);
        holder.imgHeadPhone.setVisibility(View.VISIBLE);
        holder.tvRate.setVisibility(View.VISIBLE);
        // sameCollectId is the id of a saved collection that holds all three tracks, or -1 if
        // there is none. It picks the collect icon and decides what a collect click does.
        final int sameCollectId = getCollectId(m1, m2, m3);
        holder.imgRecommendItemCollect.setImageResource(sameCollectId != -1 ? R.mipmap.tinysleep_menu_triangle_collection_official_collect : R.mipmap.tinysleep_menu_triangle_collection_official_uncollect);
        holder.tvRate.setText(model.getRecommend_play_count());
        //暂停
        holder.tvItemRecommendTimer.setTag(-1);
        // itemState is final so the click listeners below capture the state that was valid at this
        // bind. A later rebind installs new listeners.
        if (ListUtils.isEmpty(downLoadModels)) {
            if (isPlay1 && isPlay2 && isPlay3) {
                holder.progressFill.setVisibility(View.INVISIBLE);
                holder.progressItemRecommendTimer.setVisibility(View.VISIBLE);
                holder.imgRecommendItemPlay.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_stop);
                holder.tvItemRecommendTimer.setVisibility(View.VISIBLE);
                holder.tvItemRecommendTimer.setTextColor(ContextCompat.getColor(context, R.color.colorRoutine));
                holder.imgHeadPhone.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
                holder.tvRate.setTextColor(ContextCompat.getColor(context, R.color.colorRoutine));
                itemState = 1;
                // The playing row records its position both in playingPosition and in its timer's
                // tag. setPlayingTime only updates viewHolderPlaying when the two match, which
                // keeps a recycled holder from showing another row's timer.
                this.playingPosition = position;
                holder.tvItemRecommendTimer.setTag(position);
                viewHolderPlaying = holder;
                // The model's itemOpen flag makes the opening animation run only on the change to
                // playing. Later rebinds of a row that is already open just show the cover
                // background.
                if (!model.isItemOpen()) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_recommend_item_open);
                    animation.setDuration(800);
                    LinearInterpolator lin = new LinearInterpolator();
                    animation.setInterpolator(lin);
                    holder.imgItemRecommendCoverBg.setVisibility(View.VISIBLE);
                    data.get(position).setItemOpen(true);
                    holder.imgItemRecommendCoverBg.startAnimation(animation);
                } else {
                    holder.tvItemRecommendTimer.setTextColor(ContextCompat.getColor(context, R.color.colorRoutine));
                    holder.imgHeadPhone.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
                    holder.tvRate.setTextColor(ContextCompat.getColor(context, R.color.colorRoutine));
                    holder.imgItemRecommendCoverBg.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvItemRecommendTimer.setTag(-1);
                holder.imgRecommendItemPlay.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_play);
                holder.tvItemRecommendTimer.setTextColor(-1);
                itemState = 2;
                holder.progressFill.setVisibility(View.INVISIBLE);
                holder.tvItemRecommendTimer.setVisibility(View.VISIBLE);
                holder.tvItemRecommendTimer.setText(TextUtils.isEmpty(timeString) ? "30:00" : timeString);
                holder.tvItemRecommendTimer.setTextColor(-1);
                holder.imgHeadPhone.setVisibility(View.VISIBLE);
                holder.tvRate.setVisibility(View.VISIBLE);
                holder.imgHeadPhone.setColorFilter(ContextCompat.getColor(context, R.color.white));
                holder.tvRate.setTextColor(ContextCompat.getColor(context, R.color.white));
                // A row that was open and has stopped playing runs the closing animation once,
                // clears the open flag and stops receiving timer updates.
                if (model.isItemOpen()) {
                    viewHolderPlaying = null;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_recommend_item_close);
                    animation.setDuration(800);
                    LinearInterpolator lin = new LinearInterpolator();
                    animation.setInterpolator(lin);
                    holder.imgItemRecommendCoverBg.setVisibility(View.INVISIBLE);
                    data.get(position).setItemOpen(false);
                    holder.imgItemRecommendCoverBg.startAnimation(animation);
                } else
                    holder.imgItemRecommendCoverBg.setVisibility(View.INVISIBLE);
            }
        } else {
            // State 3: the timer and the collect button are hidden, and progressFill becomes
            // visible to show download progress.
            itemState = 3;
            //需要下载
            holder.imgHeadPhone.setVisibility(View.VISIBLE);
            holder.tvRate.setVisibility(View.VISIBLE);
            holder.imgHeadPhone.setColorFilter(ContextCompat.getColor(context, R.color.white));
            holder.tvRate.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.progressFill.setVisibility(View.VISIBLE);
            holder.tvItemRecommendTimer.setVisibility(View.INVISIBLE);
            holder.imgRecommendItemCollect.setVisibility(View.INVISIBLE);
            holder.imgRecommendItemPlay.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_download);
        }
        // Clicks within 1000 ms of the last play click on any row are ignored, because
        // lastClickPlayTime is shared by all rows. State 1 posts the pause-all event. State 2
        // posts a BrainMusicSet with all three tracks marked to play at their recommended volumes,
        // then posts playCollectItem and counts the play. State 3 starts the download.
        holder.imgRecommendItemPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止快速切换
                if (System.currentTimeMillis() - lastClickPlayTime < 1000)
                    return;
                lastClickPlayTime = System.currentTimeMillis();
                restoreModel(m1, m2, m3);
                if (itemState == 1) {
                    OttoBus.getInstance().post("MusicPlusBrainPauseAll");
                    notifyDataSetChanged();
                } else if (itemState == 2) {
                    OttoBus.getInstance().post(new BrainMusicSet(m1, m2, m3, true, true, true, model.getRecommend_music().get(0).getMusic_volume(), model.getRecommend_music().get(1).getMusic_volume(), model.getRecommend_music().get(2).getMusic_volume()));
                    OttoBus.getInstance().post("playCollectItem");
                    try {
                        // A failure while counting the play is caught, so it cannot stop playback
                        // from starting.
                        updatePlayCount(model.getRecommend_id(), model.getFunc_type());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    notifyDataSetChanged();
                } else if (itemState == 3) {
                    restoreModel(m1, m2, m3);
                    downLoadMulti(downLoadModels, holder, model.getRealmList());
                }
            }
        });
        // A click anywhere on the row acts only while files are missing, and then starts the same
        // download as the play button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemState == 3) {
                    restoreModel(m1, m2, m3);
                    downLoadMulti(downLoadModels, holder, model.getRealmList());
                }
            }
        });
        // If the set is already collected, the click posts a DeleteBrainCollect event and the
        // deletion is left to that event's subscriber. Otherwise a new collection holding the
        // three tracks is written in one Realm transaction.
        holder.imgRecommendItemCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Realm realm = Realm.getDefaultInstance();
                if (sameCollectId != -1) {
                    OttoBus.getInstance().post(new DeleteBrainCollect(sameCollectId, 0));
                    realm.close();
                } else {
                    restoreModel(m1, m2, m3);
                    realm.beginTransaction();
                    BrainMusicCollect brainMusicSetDataModel = new BrainMusicCollect();
                    RealmList<MusicPlusBrainListModel> models = new RealmList<>();
                    BrainMusicCollect last = null;
                    try {
                        // first() throws when there are no results. That exception is caught and
                        // leaves last null, so the first collection gets id 0. Otherwise the id is
                        // the highest existing id plus one, for example 7 gives 8.
                        last = realm.where(BrainMusicCollect.class).findAllSorted("id", Sort.DESCENDING).first();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int id = last == null ? 0 : last.getId() + 1;
                    float index = 0;
                    try {
                        // The new collection sorts after all the others: the highest indexFloat
                        // plus one, or 0 when no collection exists.
                        last = realm.where(BrainMusicCollect.class).findAllSorted("indexFloat", Sort.DESCENDING).first();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (last != null)
                        index = last.getIndexFloat() + 1;
                    brainMusicSetDataModel.setId(id);
                    brainMusicSetDataModel.setIndexFloat(index);
                    brainMusicSetDataModel.setPlay1(true);
                    brainMusicSetDataModel.setPlay2(true);
                    brainMusicSetDataModel.setPlay3(true);
                    // Volumes are matched by track id rather than by position, so each volume
                    // follows its own track whatever the order of recommend_music.
                    for (MusicRecommend.RecommendMusicBean bean : model.getRecommend_music()) {
                        if (bean.getId() == m1.getId())
                            brainMusicSetDataModel.setVolume1(bean.getMusic_volume());
                        if (bean.getId() == m2.getId())
                            brainMusicSetDataModel.setVolume2(bean.getMusic_volume());
                        if (bean.getId() == m3.getId())
                            brainMusicSetDataModel.setVolume3(bean.getMusic_volume());
                    }
                    models.add(m1);
                    models.add(m2);
                    models.add(m3);
                    brainMusicSetDataModel.setCollectDesc(model.getRecommend_name());
                    // Every new collection starts with a time of 30 and is flagged to be synced.
                    brainMusicSetDataModel.setTime(30);
                    brainMusicSetDataModel.setNeedSync(true);
                    brainMusicSetDataModel.setModels(models);
                    realm.insert(brainMusicSetDataModel);
                    realm.commitTransaction();
                    realm.close();
                    // Announces the new collection, rebuilds the cache and rebinds only this row,
                    // so the icon changes to collected.
                    OttoBus.getInstance().post("recommendCollect");
                    checkCollects();
                    notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Looks through the cached collections for one whose models include all three track ids. Extra
     * models in a collection do not stop a match. If several collections match, the last one in
     * cache order wins. A null track gives -1.
     */
    private int getCollectId(MusicPlusBrainListModel m1, MusicPlusBrainListModel m2, MusicPlusBrainListModel m3) {
        int id = -1;
        if (m1 == null || m2 == null || m3 == null)
            return id;
        for (BrainMusicCollect collect : collects) {
            boolean has1 = false, has2 = false, has3 = false;
            for (int i = 0; i < collect.getModels().size(); i++) {
                if (collect.getModels().get(i).getId() == m1.getId())
                    has1 = true;
                else if (collect.getModels().get(i).getId() == m2.getId())
                    has2 = true;
                else if (collect.getModels().get(i).getId() == m3.getId())
                    has3 = true;
            }
            if (has1 && has2 && has3)
                id = collect.getId();
        }
        return id;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Lets outside code refresh the collected icons after the saved collections change elsewhere.
     */
    public void refreshCollectsAndNotify() {
        checkCollects();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the collects cache from every BrainMusicCollect with state 0, using the default
     * Realm instance, which is opened and closed inside this method.
     */
    private void checkCollects() {
        Realm realm = Realm.getDefaultInstance();
        collects.clear();
        RealmResults<BrainMusicCollect> collectss = realm.where(BrainMusicCollect.class)
                .equalTo("state", 0).findAll();
        collects.addAll(collectss.subList(0, collectss.size()));
        realm.close();
    }

    /**
     * The constructor binds the annotated fields through the generated ViewBinder, so all thirteen
     * views are available as soon as the holder exists.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dw_item_recommend_img)
        ImageView dwItemRecommendImg;
        @Bind(R.id.tv_recommend_desc)
        TextView tvRecommendDesc;
        @Bind(R.id.dw_recommend_music1)
        ImageView dwRecommendMusic1;
        @Bind(R.id.dw_recommend_music2)
        ImageView dwRecommendMusic2;
        @Bind(R.id.dw_recommend_music3)
        ImageView dwRecommendMusic3;
        @Bind(R.id.progress_item_recommend_timer)
        ProgressBar progressItemRecommendTimer;
        @Bind(R.id.img_item_recommend_cover)
        RoundCornerProgressBar progressFill;
        @Bind(R.id.tv_item_recommend_timer)
        TextView tvItemRecommendTimer;
        @Bind(R.id.img_recommend_item_collect)
        ImageView imgRecommendItemCollect;
        @Bind(R.id.img_recommend_item_play)
        RotateAnimationImageView imgRecommendItemPlay;
        @Bind(R.id.img_head_phone)
        ImageView imgHeadPhone;
        @Bind(R.id.tv_item_listen_rate)
        TextView tvRate;
        @Bind(R.id.img_item_recommend_cover_bg)
        ImageView imgItemRecommendCoverBg;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * On a mobile data connection with cellular downloads not yet allowed, a dialog is shown and
     * nothing is downloaded. Confirming saves the permission and calls this method again, and that
     * second call passes the check. When there is no connection at all, the check does not apply
     * and the download is queued anyway.
     */
    private void downLoadMulti(final List<DownLoadModel> data, final MyViewHolder holder, final RealmList<MusicPlusBrainListModel> brainList) {
        if (NetUtils.isConnected(context)
                && !NetUtils.isWifi(context)
                && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    downLoadMulti(data, holder, brainList);
                }
            });
            return;
        }
        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_wait_load_data)));
        // Shows the loading icon spinning while the queue runs. The completion and failure
        // callbacks stop the spin and rebind the row.
        holder.imgRecommendItemPlay.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_loading);
        holder.imgRecommendItemPlay.rotate(1000);
        XinChaoFileDownloadListener mTasksManager = new XinChaoFileDownloadListener(context, data) {
            @Override
            public void totalProgress(float p) {
                //添加进度条更新
                holder.progressFill.setMax(1);
                holder.progressFill.setProgress(p);
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                boolean all = true;
                for (MusicPlusBrainListModel brain : brainList) {
                    if (!brain.isExist())
                        all = false;
                }
                if (all) {
                    //下载完成
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    for (MusicPlusBrainListModel model : brainList) {
                        model.setRealExist(model.isExist());
                        realm.insertOrUpdate(model);
                    }
                    realm.commitTransaction();
                    realm.close();
                    OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_load_success)));
                    holder.imgRecommendItemPlay.clearAnimation();
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                holder.imgRecommendItemPlay.clearAnimation();
                notifyItemChanged(holder.getAdapterPosition());
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                holder.imgRecommendItemPlay.clearAnimation();
                notifyItemChanged(holder.getAdapterPosition());
            }

            // The remaining listener callbacks have empty bodies, so those download events do not
            // change the row.
            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }
        };
        // Queues one task per missing file, written to the model's path. The files download in
        // parallel, and each failed task is retried once.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(mTasksManager);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel m : data) {
            BaseDownloadTask task = FileDownloader.getImpl().create(m.getUrl())
                    .setPath(m.getFileName());
            tasks.add(task);
        }
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * Starts as "30:00" and is replaced by the constructor with the configured default length. It
     * is shown on rows that are not playing.
     */
    private String timeString = "30:00";
    int minuteUnit = 60 * 1000;
    /**
     * Last remaining time and total time in milliseconds from setPlayingTime. Every bind uses them
     * to preset the timer views.
     */
    private long playTime;
    private long playMax;

    /**
     * Always stores the values for later binds, but redraws the views only when the remembered
     * playing holder still carries playingPosition in its tag. A time and max of -1 and -1 mean no
     * time limit: the text shows "∞" and the bar is empty. Any exception thrown during the update
     * is caught and ignored.
     */
    public void setPlayingTime(long time, long max) {
        try {
            this.playTime = time;
            this.playMax = max;
            System.out.println("tvItemRecommendTimer.getTag()" + viewHolderPlaying.tvItemRecommendTimer.getTag());
            if (viewHolderPlaying != null &&
                    viewHolderPlaying.tvItemRecommendTimer.getTag() != null
                    && playingPosition == (int) viewHolderPlaying.tvItemRecommendTimer.getTag()) {
                viewHolderPlaying.tvItemRecommendTimer.setTextColor(Color.parseColor("#99000000"));
                if (time == -1 && max == -1) {
                    viewHolderPlaying.tvItemRecommendTimer.setText("∞");
                    viewHolderPlaying.progressItemRecommendTimer.setMax(100);
                    viewHolderPlaying.progressItemRecommendTimer.setProgress(0);
                } else {
                    viewHolderPlaying.progressItemRecommendTimer.setMax((int) max);
                    viewHolderPlaying.progressItemRecommendTimer.setProgress((int) (max - time));
                    viewHolderPlaying.tvItemRecommendTimer.setText(Utils.getTimeString(time));
                }
            }
        } catch (Exception e) {
        }
    }

    private int playingPosition;
    private MyViewHolder viewHolderPlaying;
    long lastClickPlayTime = 0;

    /**
     * Every track whose itemState is 1 is reset to 0 and marked for sync, all within a single
     * transaction. reloadBrainList is posted only when at least one track actually changed.
     */
    private void restoreModel(MusicPlusBrainListModel m1, MusicPlusBrainListModel m2, MusicPlusBrainListModel m3) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        boolean isChange = false;
        if (m1.getItemState() == 1) {
            m1.setItemState(0);
            m1.setNeedSync(true);
            realm.insertOrUpdate(m1);
            isChange = true;
        }
        if (m2.getItemState() == 1) {
            m2.setItemState(0);
            m2.setNeedSync(true);
            realm.insertOrUpdate(m2);
            isChange = true;
        }
        if (m3.getItemState() == 1) {
            m3.setItemState(0);
            m3.setNeedSync(true);
            realm.insertOrUpdate(m3);
            isChange = true;
        }
        realm.commitTransaction();
        realm.close();
        if (isChange)
            OttoBus.getInstance().post("reloadBrainList");

    }

    /**
     * Runs as an asynchronous Realm transaction. The first play of an (id, func_type) pair creates
     * a PlayCountStatics record with a count of 1, and each later play adds one to that count.
     */
    private synchronized void updatePlayCount(final int id, final int func_type) throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", func_type).findAll().size() == 0) {
                    PlayCountStatics statics = realm.createObject(PlayCountStatics.class);
                    statics.setFunc_type(func_type);
                    statics.setMusic_id(id);
                    statics.setMusic_count(1);
                } else {
                    PlayCountStatics statics = realm.where(PlayCountStatics.class).equalTo("music_id", id).equalTo("func_type", func_type).findFirst();
                    statics.setMusic_count(statics.getMusic_count() + 1);
                }
            }
        });
        realm.close();

    }

    /**
     * Takes exactly three values, one per channel, and ignores any other number of arguments.
     * Values are compared exactly, and the adapter rebinds all rows only if something changed.
     * From the defaults, setVolume(1f, 0.5f, 1f) changes only volume2 and causes one rebind.
     */
    public void setVolume(float... volume) {
        if (volume == null || volume.length != 3) return;
        boolean isChange = false;
        if (this.volume1 != volume[0]) {
            this.volume1 = volume[0];
            isChange = true;
        }
        if (this.volume2 != volume[1]) {
            this.volume2 = volume[1];
            isChange = true;
        }
        if (this.volume3 != volume[2]) {
            this.volume3 = volume[2];
            isChange = true;
        }
        if (isChange)
            notifyDataSetChanged();
    }

    /**
     * Same contract as setVolume, for the three channels' play flags.
     */
    public void setPlay(boolean... play) {
        if (play == null || play.length != 3) return;
        boolean isChange = false;
        if (this.isPlay1 != play[0]) {
            this.isPlay1 = play[0];
            isChange = true;
        }
        if (this.isPlay2 != play[1]) {
            this.isPlay2 = play[1];
            isChange = true;
        }
        if (this.isPlay3 != play[2]) {
            this.isPlay3 = play[2];
            isChange = true;
        }
        if (isChange)
            notifyDataSetChanged();
    }

    /**
     * Same contract as setVolume, for the three channel track ids. Setting any id to -1 turns off
     * the playing check in onBindViewHolder for every row.
     */
    public void setNowPlayIds(int... id) {
        if (id == null || id.length != 3) return;
        boolean isChange = false;
        if (this.nowPlayId1 != id[0]) {
            this.nowPlayId1 = id[0];
            isChange = true;
        }
        if (this.nowPlayId2 != id[1]) {
            this.nowPlayId2 = id[1];
            isChange = true;
        }
        if (this.nowPlayId3 != id[2]) {
            this.nowPlayId3 = id[2];
            isChange = true;
        }
        if (isChange)
            notifyDataSetChanged();
    }
}
