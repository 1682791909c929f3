/*
 * Binds a Realm list of music models to RecyclerView rows, each showing an icon with two ring
 * images behind it. Three play slots, set by setNowPlayIds and flagged playing or paused by
 * setPlay, decide which rows show rings and how strongly; any change to a slot rebinds every row.
 * The openIds and closeIds lists given to the constructor choose which rows animate their rings in
 * or out, and the AnimationFinishListener is told onOpen or onClose for rows as they are bound. A
 * click on a row either syncs its stored exist flag, posts the model on the Otto bus for playback,
 * or downloads its file while the inner ring grows with progress.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class TagChildListAdapter extends RecyclerView.Adapter<TagChildListAdapter.MyViewHolder> {
    private Context context;
    private RealmList<MusicPlusBrainListModel> data;
    private AnimationFinishListener animationFinishListener;
    /**
     * Ids whose rings grow from zero to full size when bound as a slotted row with its file
     * present; closeIds are the ids whose rings shrink to zero. Both lists are kept by reference,
     * so later changes by the caller show up on the next bind.
     */
    private List<Integer> openIds;
    private List<Integer> closeIds;
    /**
     * Chooses the icon tint for rows without visible rings: colorTextDark when true, colorRoutine
     * when false.
     */
    private boolean darkMode = false;

    public TagChildListAdapter(Context context, RealmList<MusicPlusBrainListModel> data,
                               List<Integer> openIds,
                               List<Integer> closeIds,
                               AnimationFinishListener animationFinishListener) {
        this.context = context;
        this.data = data;
        // An empty data list is replaced with a new RealmList, so getItemCount and data.get work
        // on the adapter's own list from then on.
        if (ListUtils.isEmpty(this.data)) {
            this.data = new RealmList<>();
        }
        this.animationFinishListener = animationFinishListener;
        this.openIds = openIds;
        this.closeIds = closeIds;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bain_tag_list_child, parent, false));
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    /**
     * The tint is picked in onBindViewHolder, so every row is rebound for the new mode to show.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    /**
     * Both callbacks fire while a row is bound, right after any ring animation starts, not when it
     * ends.
     */
    public interface AnimationFinishListener {
        void onOpen(int id);

        void onClose(int id);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MusicPlusBrainListModel model = data.get(position);
        String imgUrl = model.getResurlTrue();
        // The placeholder shows while the image loads or if it fails, and the decoded size is kept
        // to 60 by 60.
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.tinysleep_triangle_fail).override(60, 60).into(holder.dwMusicBrainIcon);
        boolean isExist = model.isFileExist();
        String color = model.getColor_music_plus();
        // A non-empty color must be a string Color.parseColor accepts, or it throws; without a
        // color both rings get color 0 instead.
        if (!TextUtils.isEmpty(color)) {
            holder.cycleInside.setColorFilter(Color.parseColor(color));
            holder.cycleOutside.setColorFilter(Color.parseColor(color));
        } else {
            holder.cycleInside.setColorFilter(0);
            holder.cycleOutside.setColorFilter(0);
        }

        boolean isNowLock = false;
        // The icon is nearly opaque (0.8) when the file exists and the model is not locked, or
        // when its item state is 1; otherwise it is faded to 0.2.
        if ((isExist && !CoSleepUtils.isLock(model)) || model.getItemState() == 1) {
            Utils.setViewAlpha(0.8f, holder.dwMusicBrainIcon);
        } else {
            Utils.setViewAlpha(0.2f, holder.dwMusicBrainIcon);
        }
        // Slot state applies once any slot id is set (not -1). Until then no rings are drawn and
        // neither listener callback fires.
        if (nowPlayId1 != -1 || nowPlayId2 != -1 || nowPlayId3 != -1) {
            boolean isNoLongerPlay = false;

            // The three slot checks run in order, so if one id sits in several slots the last
            // match sets isNowLock; for example id 7 in slot 1 playing and slot 3 paused leaves
            // isNowLock false.
            if (model.getId() == nowPlayId1) {
                isNowLock = isPlay1;
                isNoLongerPlay = true;
            }
            if (model.getId() == nowPlayId2) {
                isNowLock = isPlay2;
                isNoLongerPlay = true;
            }
            if (model.getId() == nowPlayId3) {
                isNowLock = isPlay3;
                isNoLongerPlay = true;
            }
            // Rings are hidden and the tint reset first because holders are reused between rows
            // and would otherwise keep an earlier row's state.
            holder.cycleOutside.setVisibility(View.GONE);
            holder.cycleInside.setVisibility(View.GONE);
            if (darkMode) {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
            } else {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
            }
            // A slotted row shows rings only when its file exists; a slotted row without its file
            // falls to the closing branch.
            if (isNoLongerPlay && isExist) {
                // Each id is recorded at most once, however often the row is rebound.
                if (!lastPlayIds.contains(model.getId())) {
                    lastPlayIds.add(model.getId());
                }
                holder.cycleOutside.setVisibility(View.VISIBLE);
                holder.cycleInside.setVisibility(View.VISIBLE);
                model.setNoLongerPlay(true);
                // A playing slot draws the rings at 0.5 and 0.75 alpha, a paused one at 0.1 and
                // 0.3.
                holder.cycleOutside.setAlpha(isNowLock ? 0.5f : 0.1f);
                holder.cycleInside.setAlpha(isNowLock ? 0.75f : 0.3f);
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                // All four scale animators run together for 300 ms from 0 to 1, so the rings grow
                // outward from the centre.
                if (!ListUtils.isEmpty(openIds) && openIds.contains(model.getId())) {
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(holder.cycleInside, "scaleX", new float[]{0, 1});
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(holder.cycleInside, "scaleY", new float[]{0, 1});
                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleX", new float[]{0, 1});
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleY", new float[]{0, 1});
                    final AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(300);
                    animatorSet.playTogether(animator2, animator3, animator4, animator5);
                    animatorSet.start();
                }
                // onOpen fires on every bind of such a row, including each rebind caused by
                // notifyDataSetChanged, not only the first.
                if (animationFinishListener != null) {
                    animationFinishListener.onOpen(model.getId());
                }
            } else {
                if (darkMode) {
                    holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
                } else {
                    holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
                }
                // Rows in closeIds are made visible just long enough to shrink from full size to
                // zero over 300 ms.
                if (!ListUtils.isEmpty(closeIds) && closeIds.contains(model.getId())) {
                    holder.cycleOutside.setVisibility(View.VISIBLE);
                    holder.cycleInside.setVisibility(View.VISIBLE);
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(holder.cycleInside, "scaleX", new float[]{1, 0});
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(holder.cycleInside, "scaleY", new float[]{1, 0});
                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleX", new float[]{1, 0});
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleY", new float[]{1, 0});
                    final AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(300);
                    animatorSet.playTogether(animator2, animator3, animator4, animator5);
                    animatorSet.start();
                } else {
                    holder.cycleOutside.setVisibility(View.GONE);
                    // Other rows get their rings hidden and scaled to zero, so a later open
                    // animation or download progress starts from nothing.
                    holder.cycleOutside.setScaleX(0);
                    holder.cycleOutside.setScaleY(0);
                    holder.cycleInside.setVisibility(View.GONE);
                    holder.cycleInside.setScaleX(0);
                    holder.cycleInside.setScaleY(0);
                }
                // onClose fires for every row outside a playing slot once any slot is set,
                // including rows that were never opened.
                if (animationFinishListener != null) {
                    animationFinishListener.onClose(model.getId());
                }
            }
        } else {
            // No slot has an id yet, so rings stay hidden and neither listener callback fires.
            holder.cycleOutside.setVisibility(View.GONE);
            holder.cycleInside.setVisibility(View.GONE);
            if (darkMode) {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
            } else {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
            }
        }

        // The listener captures the model, position and isExist as they were at bind time.
        holder.itemView.setOnClickListener((v) -> {
            // When the two exist flags disagree, the click only copies isExist into the stored
            // flag inside a Realm transaction and rebinds the row; it neither plays nor downloads.
            if (model.isExist() != model.isFileExist()) {
                final Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                model.setRealExist(model.isExist());
                realm.commitTransaction();
                realm.close();
                notifyItemChanged(position);
            } else {
                if (isExist && !CoSleepUtils.isLock(model)) {
                    // Clicks within 500 ms of the last accepted play are dropped;
                    // lastClickItemTime moves only when a click gets through.
                    if ((System.currentTimeMillis() - lastClickItemTime) < 500) {
                        System.out.println("时间少于0.5秒，拦截");
                    } else {
                        int s = 100;
                        // If any slot is still empty (-1), the playback service is started before
                        // the model is posted.
                        if (nowPlayId1 == -1 || nowPlayId2 == -1 || nowPlayId3 == -1) {
                            Intent serviceIntent = new Intent(context, MusicPlusBrainService.class);
                            context.startService(serviceIntent);
                        } else {
                            if (nowPlayId1 == model.getId() && !isPlay1) {
                                s = 0;
                            } else if (nowPlayId2 == model.getId() && !isPlay2) {
                                s = 1;
                            } else if (nowPlayId3 == model.getId() && !isPlay3) {
                                s = 2;
                            }
                            if (isPlay1 && isPlay2 && isPlay3) {
                                s = 0;
                            }
                        }

                        lastClickItemTime = System.currentTimeMillis();
                        // The model is posted first, then the "SendCheckTimer" string, both on the
                        // same Otto bus.
                        OttoBus.getInstance().post(model);
                        OttoBus.getInstance().post("SendCheckTimer");
                    }

                } else {
                    // Locked models ignore the click; unlocked models without a file download when
                    // a network is connected and otherwise post a download-failed toast.
                    if (!CoSleepUtils.isLock(model)) {
                        if (!NetUtils.isConnected(context)) {
                            OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_disconnect_download_fail)));
                        } else {
                            downLoadMusic(position, holder);
                        }

                    }

                }
            }
        });
    }

    /**
     * State shared between binding and clicks, set through setPlay and setNowPlayIds.
     */
    private List<Integer> lastPlayIds = new ArrayList<>();
    private long lastClickItemTime = 0L;
    /**
     * Playing flags for slots 1 to 3, matched by index to nowPlayId1 to nowPlayId3.
     */
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    /**
     * Model ids held in the three play slots; -1 marks an empty slot.
     */
    private int nowPlayId1 = -1;
    private int nowPlayId2 = -1;
    private int nowPlayId3 = -1;

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Takes exactly three flags in slot order and ignores any other count. The whole list is
     * rebound only when a flag changes; for example, going from (true, false, false) to (true,
     * true, false) changes isPlay2 and triggers one rebind.
     */
    public void setPlay(boolean... isPlay) {
        if (isPlay != null && isPlay.length == 3) {
            boolean isNew = false;

            if (this.isPlay1 != isPlay[0]) {
                this.isPlay1 = isPlay[0];
                isNew = true;
            }
            if (this.isPlay2 != isPlay[1]) {
                this.isPlay2 = isPlay[1];
                isNew = true;
            }
            if (this.isPlay3 != isPlay[2]) {
                this.isPlay3 = isPlay[2];
                isNew = true;
            }
            if (isNew) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Same rules as setPlay, for the slot ids: exactly three values, with a full rebind only when
     * one of them changes.
     */
    public void setNowPlayIds(int... ids) {
        if (ids != null && ids.length == 3) {
            boolean isNew = false;
            if (nowPlayId1 != ids[0]) {
                nowPlayId1 = ids[0];
                isNew = true;
            }
            if (nowPlayId2 != ids[1]) {
                nowPlayId2 = ids[1];
                isNew = true;
            }
            if (nowPlayId3 != ids[2]) {
                nowPlayId3 = ids[2];
                isNew = true;
            }
            if (isNew) {
                notifyDataSetChanged();
            }
        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_cycle_outside)
        ImageView cycleOutside;
        @Bind(R.id.img_cycle_inside)
        MyImageView cycleInside;
        @Bind(R.id.dw_music_brain_icon)
        MyImageView dwMusicBrainIcon;
        @Bind(R.id.layout_dw_music_brain_icon)
        RelativeLayout layoutDwMusicBrainIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated ViewBinder, which requires every one of
            // these ids in the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Looks up the model again by position and fetches its music file to its real path.
     */
    private void downLoadMusic(final int position, final MyViewHolder holder) {
        final MusicPlusBrainListModel model = data.get(position);
        // On a connected non-Wi-Fi network without the cellularDataDownload preference, a dialog
        // asks first; confirming stores the preference and calls this method again, which then
        // skips the dialog.
        if (NetUtils.isConnected(context) && !NetUtils.isWifi(context)
                && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    downLoadMusic(position, holder);
                }
            });
        } else {
            String realPath = model.getRealPath();
            // The rings are drawn in their playing alphas, with the outer ring at full size and
            // the inner ring at zero so it can grow with download progress.
            holder.cycleOutside.setVisibility(View.VISIBLE);
            holder.cycleInside.setVisibility(View.VISIBLE);
            holder.cycleOutside.setAlpha(0.5f);
            holder.cycleInside.setAlpha(0.75f);

            holder.cycleOutside.setScaleX(1);
            holder.cycleOutside.setScaleY(1);
            holder.cycleInside.setScaleX(0);
            holder.cycleInside.setScaleY(0);
            List<DownLoadModel> downLoadModels = new ArrayList<DownLoadModel>();
            // The listener gets the url, target path and expected etag, which it uses to check the
            // finished file.
            downLoadModels.add(new DownLoadModel(model.getMusicurl(), realPath, model.getMusicurl_etag()));

            FileDownloader.getImpl().create(model.getMusicurl())
                    .setPath(realPath)
                    .setListener(new XinChaoFileDownloadListener(context, downLoadModels) {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            // Updates are skipped when the total size is unknown or the holder now
                            // shows another row. Otherwise the inner ring scales by the fraction
                            // done; for example 512000 of 2048000 bytes gives 0.25.
                            if (totalBytes <= 0 || holder.getAdapterPosition() != position) {
                                return;
                            }
                            float small = (float) soFarBytes;
                            float whole = (float) totalBytes;
                            float fraction = small / whole;
                            holder.cycleInside.setScaleX(fraction);
                            holder.cycleInside.setScaleY(fraction);
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {

                        }

                        @Override
                        public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                            // After a download whose etag matches, the model is marked present and
                            // written to Realm in one transaction, then the row is rebound so it
                            // draws as playable.
                            final Realm realm = Realm.getDefaultInstance();
                            realm.beginTransaction();
                            model.setRealExist(true);
                            realm.insertOrUpdate(model);
                            realm.commitTransaction();
                            realm.close();
                            notifyItemChanged(position);
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }

                        @Override
                        public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                            // On an etag mismatch a failure toast is posted and the row is
                            // rebound, which redraws its rings from the model's state.
                            OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                            notifyItemChanged(position);
                        }

                        @Override
                        public void checkEtagError(BaseDownloadTask task) {
                            // An error while checking the etag posts a different toast, then
                            // rebinds the row the same way.
                            OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                            notifyItemChanged(position);
                        }

                        @Override
                        public void totalProgress(float percent) {

                        }
                    })
                    .start();
        }
    }
}
