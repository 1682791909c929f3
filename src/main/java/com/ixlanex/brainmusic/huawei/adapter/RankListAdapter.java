/*
 * Shows a ranked list of brain-music entries in a RecyclerView. The first three positions are
 * placeholder rows with an empty layout, and every later row shows its rank, icon, description and
 * play count. Callers push playback state in through setNowPlayIds and setPlay, which redraw rows
 * only when a value changes. A row gets two coloured rings while it is the single playing track,
 * and the rings shrink away once it stops. Tapping a row that is present and unlocked posts events
 * on OttoBus. Tapping an unlocked row that is not yet downloaded starts a download, which reuses
 * the inner ring as a progress indicator and saves the model to Realm when it completes.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainSingleModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.MyViewHolder> {
    /**
     * Ids are added here when a row is first highlighted as playing, and never removed.
     */
    private List<Integer> lastPlayIds = new ArrayList<>();
    /**
     * Last position that ran the grow animation. Rebinding that same position while it stays
     * highlighted does not replay the animation.
     */
    private int lastPlayerPosition = -1;

    private Context context;
    /**
     * Time of the last accepted tap on a playable row, used for the 500 ms debounce in the click
     * handler.
     */
    private long lastClickItemTime = 0;

    private boolean darkMode = false;
    /**
     * Ids of the three playback channels. The value -1 means unset, and rows are highlighted only
     * when all three are set.
     */
    private int nowPlayId1 = -1, nowPlayId2 = -1, nowPlayId3 = -1;
    private boolean isPlay1 = false, isPlay2 = false, isPlay3 = false;

    /**
     * Backing list. getItemCount returns its size, and every position, including the three
     * placeholder positions, indexes into it.
     */
    private RealmList<MusicPlusBrainListModel> data;
    /**
     * Two distinct view-type constants. getItemViewType chooses between them by position alone.
     */
    private static final int TYPE_NORMAL = -100 + 1033;
    private static final int TYPE_TOP3 = -100 + 601;

    public RankListAdapter(Context context, RealmList<MusicPlusBrainListModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder rows inflate item_empty, and their holder skips view binding, so none of the
        // row view fields are set on them.
        if (viewType == TYPE_TOP3) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_empty, parent, false), viewType);
        } else {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rank_list, parent, false), viewType);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Placeholder holders have no bound views, so binding must stop here before any field is
        // used.
        if (holder.itemType == TYPE_TOP3) {
            return;
        }

        // Shows the rank as position plus one. The first real row, at position 3, shows 4.
        holder.tvItemRankPosition.setText(String.valueOf(position + 1));
        final MusicPlusBrainListModel model=data.get(position);

        String iconUrl = model.getResurlTrue();
        // Loads the icon at 60 by 60 pixels, with a fallback image shown while it loads or when
        // loading fails.
        Glide.with(context).load(iconUrl).placeholder(R.mipmap.tinysleep_triangle_fail).override(60, 60).into(holder.dwMusicBrainIcon);

        final boolean isExist = model.isFileExist();

        holder.tvItemRankPlayCount.setText(data.get(position).getMusic_play_count());


        String colorStr = data.get(position).getColor_music_plus();
        // Tints both rings with the item's colour string. An empty string sets the colour filter
        // to 0, which is fully transparent.
        if(!TextUtils.isEmpty(colorStr)){
            holder.cycleInside.setColorFilter(Color.parseColor(colorStr));
            holder.cycleOutside.setColorFilter(Color.parseColor(colorStr));
        }else{
            holder.cycleInside.setColorFilter(0);
            holder.cycleOutside.setColorFilter(0);
        }

        // Because && binds tighter than ||, a row is shown at 0.8 alpha either when its file
        // exists and it is not locked, or when its item state is 1. Every other row is shown at
        // 0.2 alpha.
        if (isExist && !isLock(data.get(position)) || data.get(position).getItemState() == 1) {
            Utils.setViewAlpha(0.8f, holder.dwMusicBrainIcon, holder.tvItemRankDesc);
        } else {
            Utils.setViewAlpha(0.2f, holder.dwMusicBrainIcon, holder.tvItemRankDesc);
        }

        holder.tvItemRankDesc.setText(model.getMusicdesc());

        // Highlighting is considered only when all three channel ids are set. Otherwise the else
        // branch hides the rings and resets the icon tint.
        if (nowPlayId1 != -1 && nowPlayId2 != -1 && nowPlayId3 != -1) {
            boolean nowPlayer = false, needLight = false;
            // The three checks run in order, so if the same id sits on more than one channel, the
            // play flag of the last matching channel wins.
            if (model.getId() == (nowPlayId1)) {
                needLight = true;
                nowPlayer = isPlay1;
            }
            if (model.getId() == (nowPlayId2)) {
                needLight = true;
                nowPlayer = isPlay2;
            }
            if (model.getId() == (nowPlayId3)) {
                needLight = true;
                nowPlayer = isPlay3;
            }

            // Starts from the non-playing look. The branches below turn the rings back on when
            // needed.
            holder.cycleOutside.setVisibility(View.GONE);
            holder.cycleInside.setVisibility(View.GONE);

            if (darkMode) {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
            } else {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
            }


            // Full highlight needs a matching id, a downloaded file, exactly one channel playing,
            // and that matching channel being the one that plays.
            if (needLight && isExist && isSinglePlay() && nowPlayer) {
                if (!lastPlayIds.contains(model.getId())) {
                    lastPlayIds.add(model.getId());
                }
                holder.cycleOutside.setVisibility(View.VISIBLE);
                holder.cycleInside.setVisibility(View.VISIBLE);

                // Marks the model so that a later bind, once it no longer qualifies, runs the
                // shrink animation once through the else-if branch.
                model.setNoLongerPlay(true);

                holder.cycleOutside.setAlpha(0.5f);
                holder.cycleInside.setAlpha(0.75f);
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));


                // Grows both rings from scale 0 to 1 over 300 ms, but only when the highlight has
                // moved to a new position.
                if (lastPlayerPosition != position) {
                    ObjectAnimator inBackAnimator1 = ObjectAnimator.ofFloat(holder.cycleInside, "scaleX", 0, 1f);
                    ObjectAnimator inBackAnimator2 = ObjectAnimator.ofFloat(holder.cycleInside, "scaleY", 0, 1f);

                    ObjectAnimator backAnimator1 = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleX", 0, 1f);
                    ObjectAnimator backAnimator2 = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleY", 0, 1f);

                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(300);
                    animatorSet.playTogether(inBackAnimator1, inBackAnimator2, backAnimator1, backAnimator2);
                    animatorSet.start();
                }

                lastPlayerPosition = position;
            } else if (model.isNoLongerPlay()) {
                holder.cycleOutside.setVisibility(View.VISIBLE);
                holder.cycleInside.setVisibility(View.VISIBLE);

                if (darkMode) {
                    holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
                } else {
                    holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
                }

                ObjectAnimator inBackAnimator1 = ObjectAnimator.ofFloat(holder.cycleInside, "scaleX", 1, 0f);
                ObjectAnimator inBackAnimator2 = ObjectAnimator.ofFloat(holder.cycleInside, "scaleY", 1, 0f);

                ObjectAnimator backAnimator1 = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleX", 1, 0f);
                ObjectAnimator backAnimator2 = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleY", 1, 0f);

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(300);
                animatorSet.playTogether(inBackAnimator1, inBackAnimator2, backAnimator1, backAnimator2);
                animatorSet.start();

                model.setNoLongerPlay(false);
            }
        } else {
            holder.cycleOutside.setVisibility(View.GONE);
            holder.cycleInside.setVisibility(View.GONE);
            if (darkMode) {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
            } else {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
            }

        }

        // position and isExist are captured at bind time, so the listener acts on the row as it
        // was last bound.
        holder.itemView.setOnClickListener(view -> {

            // Only a present, unlocked row plays. A locked row falls through to the else branch
            // and does nothing.
            if (isExist && !isLock(data.get(position))) {

                // Ignores taps that come less than 500 ms after the last accepted one. Rejected
                // taps do not reset the timer.
                if (System.currentTimeMillis() - lastClickItemTime < 500) {
                    System.out.println("时间少于0.5秒，拦截");
                    return;
                }

                lastClickItemTime = System.currentTimeMillis();

                // Posts the chosen model with its id, then the string event "SendCheckTimer", in
                // that order.
                OttoBus.getInstance().post(new BrainSingleModel(model, model.getId()));
                OttoBus.getInstance().post("SendCheckTimer");
            } else {
                if (!isLock(data.get(position))) {

                    // With no connection, a failure toast is posted and no download is attempted.
                    if (!NetUtils.isConnected(context)) {
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_disconnect_download_fail)));
                    } else {
                        downLoadMusic(position, holder);
                    }
                }
            }
        });
    }

    /**
     * Downloads the row's music file to its real path, drawing progress on the holder's rings, and
     * refreshes the row when the download ends.
     */
    private void downLoadMusic(final int position, final MyViewHolder holder) {
        // On a connection that is not Wi-Fi, the download needs the stored cellularDataDownload
        // consent. Without it, a dialog is shown and this call returns.
        if (NetUtils.isConnected(context) && !NetUtils.isWifi(context)) {
            boolean cellularDataDownload = BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false);
            if (!cellularDataDownload) {
                Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                    @Override
                    public void onClick() {
                        // Stores consent before calling again, so the recursive call passes the
                        // cellular check and continues to the download.
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                        downLoadMusic(position, holder);
                    }
                });

                return;
            }
        }

        String path = data.get(position).getRealPath();

        // Both rings are shown with the inner ring at scale 0. The progress callback then grows it
        // toward 1 as bytes arrive.
        holder.cycleOutside.setVisibility(View.VISIBLE);
        holder.cycleInside.setVisibility(View.VISIBLE);

        holder.cycleOutside.setAlpha(0.5f);
        holder.cycleInside.setAlpha(0.75f);

        holder.cycleInside.setScaleX(0);
        holder.cycleInside.setScaleY(0);
        List<DownLoadModel> downLoadList = new ArrayList<>();


        // The list given to the listener holds the url, the target path and the expected etag for
        // this one file.
        downLoadList.add(new DownLoadModel(data.get(position).getMusicurl(), path, data.get(position).getMusicurl_etag()));

        FileDownloader.getImpl().create(data.get(position).getMusicurl()).setPath(path)
                .setListener(new XinChaoFileDownloadListener(context, downLoadList) {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // An unknown or zero total size would make the fraction undefined, so such
                        // updates are skipped.
                        if (totalBytes <= 0) {
                            return;
                        }
                        // Fraction done, e.g. 512 of 2048 bytes gives 0.25.
                        float process = (float) soFarBytes / (float) totalBytes;
                        holder.cycleInside.setScaleX(process);
                        holder.cycleInside.setScaleY(process);

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    public void totalProgress(float totalProgress) {

                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }


                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        // Opens a Realm instance, updates the exist flag and writes the model
                        // inside one transaction, then closes the instance before the row is
                        // refreshed.
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        // Copies the model's isExist result into its real-exist flag, so the
                        // stored copy reflects the file now on disk.
                        data.get(position).setRealExist(data.get(position).isExist());
                        realm.insertOrUpdate(data.get(position));
                        realm.commitTransaction();
                        realm.close();

                        // Rebinding the row recomputes isExist, alpha and the rings from the
                        // updated model.
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                        // When the etag does not match, a toast is posted and the row is rebound,
                        // so the progress rings are reset.
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                        notifyItemChanged(position);
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        // When the etag check itself errors, a different toast is posted and the
                        // row is likewise rebound.
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                        notifyItemChanged(position);
                    }
                }).start();

    }

    /**
     * Shows a one-time tips dialog. The isFirstClickItem preference is cleared before the dialog
     * is built, so it never shows again, even if it is not dismissed.
     */
    private void showTipsFirstClick() {
        boolean isFirstClickItem = BaseApplicationLike.getInstance().sp.getBoolean("isFirstClickItem", true);
        if (!isFirstClickItem) return;

        BaseApplicationLike.getInstance().sp.edit().putBoolean("isFirstClickItem", false).apply();

        final View inflate = View.inflate(context, R.layout.dialog_tips_first_click_item, null);
        final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        Window win = loadingDialog.getWindow();
        win.setBackgroundDrawableResource(R.color.transparent);
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(inflate, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        inflate.findViewById(R.id.layout_tips_first_click_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });

        // Touches outside the dialog do not close it, so it closes only through the tips layout's
        // click handler.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }


    public boolean isDarkMode() {
        return darkMode;
    }

    /**
     * Every visible row is redrawn, because the icon tint depends on this flag in all of its
     * branches.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    /**
     * Holds the bound row views. itemType records which layout was inflated, so binding can skip
     * placeholder rows.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_cycle_outside)
        ImageView cycleOutside;
        @Bind(R.id.img_cycle_inside)
        ImageView cycleInside;
        @Bind(R.id.dw_music_brain_icon)
        ImageView dwMusicBrainIcon;
        @Bind(R.id.img_new_item)
        ImageView imgNewItem;
        @Bind(R.id.layout_dw_music_brain_icon)
        RelativeLayout layoutDwMusicBrainIcon;
        @Bind(R.id.tv_item_rank_desc)
        TextView tvItemRankDesc;
        @Bind(R.id.tv_item_rank_position)
        TextView tvItemRankPosition;
        @Bind(R.id.img_head_phone)
        ImageView imgHeadPhone;
        @Bind(R.id.tv_item_rank_play_count)
        TextView tvItemRankPlayCount;
        int itemType;

        public MyViewHolder(View view, int viewType) {
            super(view);
            this.itemType = viewType;
            if (viewType == TYPE_TOP3) {

            } else {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * A null model counts as unlocked. A model needing coin value "1" is locked while the user is
     * logged out. Otherwise, any coin value other than "0", including null, locks the item when it
     * has no music url. For example, coin "2" with an empty url is locked, but coin "0" with an
     * empty url is not.
     */
    private boolean isLock(MusicPlusBrainListModel model) {
        if (model == null) return false;

        if (!CoSleepUtils.isLogin() && "1".equals(model.getNeedcoin())) {
            return true;
        }

        //需要金币，且无播放url接口
        return !"0".equals(model.getNeedcoin()) && TextUtils.isEmpty(model.getMusicurl());
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * @param isPlayAll 三路单脑波是否正在播放
     */
    public void setPlay(boolean... isPlayAll) {
        boolean needNotify = false;
        if (isPlayAll == null || isPlayAll.length != 3) return;

        if (this.isPlay1 != isPlayAll[0]) {
            this.isPlay1 = isPlayAll[0];
            needNotify = true;
        }
        if (isPlay2 != isPlayAll[1]) {
            isPlay2 = isPlayAll[1];
            needNotify = true;
        }
        if (isPlay3 != isPlayAll[2]) {
            isPlay3 = isPlayAll[2];
            needNotify = true;
        }

        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Takes exactly three ids, in channel order, and ignores any other count. Passing -1 for any
     * of them turns off highlighting for every row.
     */
    public void setNowPlayIds(int... nowPlayIds) {
        boolean needNotify = false;
        if (nowPlayIds == null || nowPlayIds.length != 3) return;

        if (this.nowPlayId1 != nowPlayIds[0]) {
            this.nowPlayId1 = nowPlayIds[0];
            needNotify = true;
        }

        if (nowPlayId2 != nowPlayIds[1]) {
            nowPlayId2 = nowPlayIds[1];
            needNotify = true;
        }

        if (nowPlayId3 != nowPlayIds[2]) {
            nowPlayId3 = nowPlayIds[2];
            needNotify = true;
        }

        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * True only when exactly one of the three channels is playing. For example, true, false, false
     * gives true, and true, true, false gives false.
     */
    private boolean isSinglePlay() {
        return (isPlay1 && !isPlay2 && !isPlay3)
                || (isPlay2 && !isPlay1 && !isPlay3)
                || (isPlay3 && !isPlay1 && !isPlay2);
    }

    /**
     * Positions 0 to 2 are always placeholder rows, whatever data they hold. Real rows start at
     * position 3.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
                return TYPE_TOP3;
            default:
                return TYPE_NORMAL;
        }
    }

}
