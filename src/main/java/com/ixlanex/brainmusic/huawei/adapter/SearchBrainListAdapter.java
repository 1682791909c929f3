/*
 * Fills a RecyclerView from a Realm list of brain-music entries. Each row shows an icon and a
 * title, dimmed or not depending on whether the track can be used, plus a pair of rings that
 * animate open for a track playing alone. The host pushes play state through setNowPlayIds and
 * setPlay; each takes exactly three values for three play slots and refreshes every row only when
 * a value changed. A row click either syncs the stored existence flag, posts play events on
 * OttoBus, or downloads the file while the inner ring shows progress. A finished download is
 * written back to Realm and the row is rebound.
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
import android.widget.LinearLayout;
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
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainSingleModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SearchBrainListAdapter extends RecyclerView.Adapter<SearchBrainListAdapter.MyViewHolder> {

    private Context context;
    private RealmList<MusicPlusBrainListModel> data;

    /**
     * Time of the last click that started playback, used to drop repeat clicks that come within
     * 500 ms of it.
     */
    private long lastClickItemTime = 0;
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Position that last ran the expand animation, so rebinding the same playing position leaves
     * its rings open without replaying it; -1 until some row has played.
     */
    private int lastPlayerPosition = -1;
    /**
     * Chooses the icon tint for rows without open rings: colorTextDark when true, colorRoutine
     * otherwise.
     */
    private boolean darkMode = false;
    /**
     * Ids held in the three play slots, where -1 means the slot is empty. Rows are only checked
     * for playing state while at least one slot holds an id.
     */
    private int nowPlayId1 = -1;
    private int nowPlayId2 = -1;
    private int nowPlayId3 = -1;
    /**
     * Playing flag of each slot, paired with nowPlayId1 to nowPlayId3 by its number.
     */
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;

    /**
     * Only the reference is stored, and binding and getItemCount read the list directly.
     */
    public SearchBrainListAdapter(Context context, RealmList<MusicPlusBrainListModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Rebinds every row so the icon tints follow the new mode.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Every row inflates item_scenes_list, whatever view type is passed in.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_scenes_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MusicPlusBrainListModel model = data.get(position);

        String resurlTrue=model.getResurlTrue();
        Glide.with(context).load(resurlTrue)
                .placeholder(R.mipmap.tinysleep_triangle_fail)
                .override(60,60)
                .into(holder.dwMusicBrainIcon);

        boolean fileExist = model.isFileExist();

        String color_music_plus = model.getColor_music_plus();
        // The rings take their tint from the model's colour string, and become transparent when it
        // is empty.
        if(!TextUtils.isEmpty(color_music_plus)){
            holder.cycleInside.setColorFilter(Color.parseColor(color_music_plus));
            holder.cycleOutside.setColorFilter(Color.parseColor(color_music_plus));
        }else {
            holder.cycleInside.setColorFilter(Color.TRANSPARENT);
            holder.cycleOutside.setColorFilter(Color.TRANSPARENT);
        }

        // Alpha is 0.8 when the file is present and the track is unlocked, or when itemState is 1;
        // otherwise it is 0.2. Example: a downloaded free track gets 0.8, while a track not yet
        // downloaded with itemState 0 gets 0.2.
        if((fileExist && !isLock(model)) || model.getItemState() == 1){
            Utils.setViewAlpha(0.8f, holder.dwMusicBrainIcon, holder.tvMusicBrainTitle);
        }else {
            Utils.setViewAlpha(0.2f, holder.dwMusicBrainIcon, holder.tvMusicBrainTitle);
        }

        holder.tvMusicBrainTitle.setText(model.getMusicdesc());

        if(nowPlayId1 != -1 || nowPlayId2 != -1 || nowPlayId3 != -1){
            boolean isPlay = false;
            boolean isHas = false;

            // When the same id sits in more than one slot, the later slot's flag wins, because
            // each match overwrites isPlay. Example: id 7 in slots 1 and 3, with isPlay1 true and
            // isPlay3 false, gives isPlay false.
            if(model.getId() == nowPlayId1){
                isPlay = isPlay1;
                isHas = true;
            }

            if(model.getId() == nowPlayId2){
                isPlay = isPlay2;
                isHas = true;
            }

            if(model.getId() == nowPlayId3){
                isPlay = isPlay3;
                isHas = true;
            }


            // Each bind starts from the idle look, hidden rings and the idle tint, so a recycled
            // holder never keeps another row's rings. The branches below reopen them only where
            // needed.
            holder.cycleOutside.setVisibility(View.GONE);
            holder.cycleInside.setVisibility(View.GONE);
            if(darkMode){
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context,R.color.colorTextDark));
            }else {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context,R.color.colorRoutine));
            }


            // The rings open only when this row's slot is playing, its file is present, and
            // exactly one of the three slots is playing. While two slots play, no row shows open
            // rings.
            if(isHas && fileExist && isSinglePlay() && isPlay){
                holder.cycleOutside.setVisibility(View.VISIBLE);
                holder.cycleInside.setVisibility(View.VISIBLE);
                // Marks the model so that the first later bind in which it no longer plays runs
                // the collapse animation.
                model.setNoLongerPlay(true);
                holder.cycleOutside.setAlpha(0.5f);
                holder.cycleInside.setAlpha(0.75f);
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context,R.color.white));
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context,R.color.white));
                // The expand animation runs only when the playing position changes, so rebinds of
                // the same row during playback don't restart it.
                if(lastPlayerPosition != position){
                    ObjectAnimator alphaAnimatorX = ObjectAnimator.ofFloat(holder.cycleInside, "scaleX", 0f, 1f);
                    ObjectAnimator alphaAnimatorY = ObjectAnimator.ofFloat(holder.cycleInside, "scaleY", 0f, 1f);
                    ObjectAnimator alphaAnimatorMaskX = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleX", 0f, 1f);
                    ObjectAnimator alphaAnimatorMaskY = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleY", 0f, 1f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(300);
                    animatorSet.playTogether(alphaAnimatorX, alphaAnimatorY, alphaAnimatorMaskX, alphaAnimatorMaskY);
                    animatorSet.start();
                }
                lastPlayerPosition = position;
            }else {
                /**
                 * 之前在播放、现在不再播放时，播放收起动画
                 */
                if (model.isNoLongerPlay()) {
                    holder.cycleOutside.setVisibility(View.VISIBLE);
                    holder.cycleInside.setVisibility(View.VISIBLE);
                    if(darkMode){
                        holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context,R.color.colorTextDark));
                    }else {
                        holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context,R.color.colorRoutine));
                    }
                    ObjectAnimator alphaAnimatorX = ObjectAnimator.ofFloat(holder.cycleInside, "scaleX", 1f, 0f);
                    ObjectAnimator alphaAnimatorY = ObjectAnimator.ofFloat(holder.cycleInside, "scaleY", 1f, 0f);
                    ObjectAnimator alphaAnimatorMaskX = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleX", 1f, 0f);
                    ObjectAnimator alphaAnimatorMaskY = ObjectAnimator.ofFloat(holder.cycleOutside, "scaleY", 1f, 0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(300);
                    animatorSet.playTogether(alphaAnimatorX, alphaAnimatorY, alphaAnimatorMaskX, alphaAnimatorMaskY);
                    animatorSet.start();
                    // Clearing the mark makes the collapse run once, not on every later bind.
                    model.setNoLongerPlay(false);
                }

            }
        }else {
            // While every slot is empty, no row shows rings.
            holder.cycleOutside.setVisibility(View.GONE);
            holder.cycleInside.setVisibility(View.GONE);
            if(darkMode){
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context,R.color.colorTextDark));
            }else {
                holder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context,R.color.colorRoutine));
            }
        }

        // fileExist and position come from this bind, so the listener acts on the row's state at
        // the time it was bound.
        holder.itemView.setOnClickListener((view)->{
            if(model.isExist()!=model.isFileExist()){
                //文件的实际存在状态与记录不一致，同步记录后刷新
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                model.setRealExist(model.isExist());
                realm.commitTransaction();
                realm.close();
                // The sync uses up the click. A further click acts on the corrected state once the
                // row rebinds.
                notifyItemChanged(position);
                return;
            }
            if(fileExist && !isLock(model)){
                // Example: clicks at 1000 ms and 1300 ms differ by 300, which is under 500, so the
                // second is dropped. A third at 1600 ms counts from 1000, gives 600, and is
                // accepted.
                if(System.currentTimeMillis()-lastClickItemTime<500){
                    return;
                }
                lastClickItemTime=System.currentTimeMillis();
                // The model is reset before the play events are posted, so a row with itemState 1
                // is cleared and a list reload is requested first.
                restoreModel(model);
                OttoBus.getInstance().post(new BrainSingleModel(model, model.getId()));
                OttoBus.getInstance().post("SendCheckTimer");
            }else {

                // Locked rows ignore the click. Unlocked rows without a file download it, but only
                // while a network connection exists.
                if(!isLock(model)){
                    if(!NetUtils.isConnected(context)){
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_disconnect_download_fail)));
                        return;
                    }
                    downLoadMusic(position, holder);
                }
            }
        });

    }

    /**
     * 恢复单品音乐的状态
     * @param model
     */
    private void restoreModel(MusicPlusBrainListModel model){
        // Only itemState 1 triggers any work. It becomes 0, needSync is set, and the model is
        // saved in one Realm transaction, then "reloadBrainList" is posted. Any other state leaves
        // both the model and the list untouched.
        boolean needReload = false;
        if(model.getItemState() == 1){
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            model.setItemState(0);
            model.setNeedSync(true);
            realm.insertOrUpdate(model);
            realm.commitTransaction();
            realm.close();
            needReload = true;
        }

        if(needReload){
            OttoBus.getInstance().post("reloadBrainList");
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 判断音乐是否已经锁住了
     * @param model
     * @return
     */
    private boolean isLock(MusicPlusBrainListModel model){
        // A null model counts as unlocked. A track is locked when needcoin is "1" and no user is
        // logged in, or when needcoin is anything other than "0" and musicurl is empty. Example:
        // needcoin "1" with a logged-in user and a musicurl is unlocked, while needcoin "2" with
        // no musicurl is locked.
        if(model == null) return false;
        if(!CoSleepUtils.isLogin() && "1".equals(model.getNeedcoin())){
            return true;
        }
        if(!"0".equals(model.getNeedcoin()) && TextUtils.isEmpty(model.getMusicurl())){
            return true;
        }

        return false;
    }

    public void setPlay(boolean... isPlays){
        // Only a call with exactly three flags is applied, in slot order; any other count is
        // ignored. Example: going from all false to setPlay(true, false, false) changes isPlay1
        // and so rebinds every row.
        if(isPlays != null && isPlays.length == 3){
            boolean refresh = false;
            if(isPlay1 != isPlays[0]){
                isPlay1 = isPlays[0];
                refresh = true;
            }
            if(isPlay2 != isPlays[1]){
                isPlay2 = isPlays[1];
                refresh = true;
            }
            if(isPlay3 != isPlays[2]){
                isPlay3 = isPlays[2];
                refresh = true;
            }

            if(refresh){
                notifyDataSetChanged();
            }
        }
    }

    public void setNowPlayIds(int... ids){
        // Follows the same rules as setPlay. Passing -1 empties a slot, so -1, -1, -1 hides all
        // rings on the next bind.
        if(ids != null && ids.length == 3){
            boolean refresh = false;

            if(nowPlayId1 != ids[0]){
                nowPlayId1 = ids[0];
                refresh = true;
            }
            if(nowPlayId2 != ids[1]){
                nowPlayId2 = ids[1];
                refresh = true;
            }
            if(nowPlayId3 != ids[2]){
                nowPlayId3 = ids[2];
                refresh = true;
            }

            if(refresh){
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 下载音乐
     * @param position
     * @param holder
     */
    private void downLoadMusic(int position, MyViewHolder holder){
        // The model is read again from data by position, not taken from the bound row.
        MusicPlusBrainListModel model = data.get(position);
        if(model == null) return;

        // On mobile data without the "cellularDataDownload" preference, the download waits for a
        // dialog. Confirming saves the preference and calls this method again, and that call then
        // passes this check.
        if(NetUtils.isConnected(context) && !NetUtils.isWifi(context) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)){
            Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    downLoadMusic(position, holder);
                }
            });
            return;
        }

        String filepath = model.getRealPath();

        // Both rings appear with the inner one at scale 0, so it can grow as the download
        // progresses.
        holder.cycleOutside.setVisibility(View.VISIBLE);
        holder.cycleInside.setVisibility(View.VISIBLE);
        holder.cycleOutside.setAlpha(0.5f);
        holder.cycleInside.setAlpha(0.75f);
        holder.cycleInside.setScaleX(0);
        holder.cycleInside.setScaleY(0);

        List<DownLoadModel> downList = new ArrayList<>();
        // The listener gets the expected etag together with the URL and the target path.
        downList.add(new DownLoadModel(model.getMusicurl(), filepath, model.getMusicurl_etag()));

        FileDownloader.getImpl().create(model.getMusicurl())
                .setPath(filepath)
                .setListener(new XinChaoFileDownloadListener(context, downList) {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The inner ring's scale equals the fraction downloaded. Example: 512000
                        // of 2048000 bytes gives 0.25.
                        float soFar = (float) soFarBytes;
                        float total = (float) totalBytes;
                        float ratio = soFar / total;
                        holder.cycleInside.setScaleX(ratio);
                        holder.cycleInside.setScaleY(ratio);
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        // Marks the file present, clears itemState and saves the model. The row is
                        // then rebound so its alpha, rings and click handling follow the new file.
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        model.setRealExist(true);
                        model.setItemState(0);
                        realm.insertOrUpdate(model);
                        realm.commitTransaction();
                        realm.close();
                        notifyItemChanged(position);
                    }

                    @Override
                    public void totalProgress(float progress) {

                    }

                    @Override
                    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                        // On either etag failure the rebind hides the progress rings again, or
                        // reopens them from the play slots, once a toast has been posted.
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                        notifyItemChanged(position);
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                        notifyItemChanged(position);
                    }
                }).start();
    }

    /**
     * 此时是否只有单独的一个音乐播放
     * @return
     */
    private boolean isSinglePlay(){
        // True when exactly one of the three flags is set. Example: true, false, false gives true;
        // true, true, false gives false; all false gives false.
        return (isPlay1 && !isPlay2 && !isPlay3) || (isPlay2 && !isPlay1 && !isPlay3) || (isPlay3 && !isPlay1 && !isPlay2);
    }

    /**
     * Shows the given drawable with rounded corners in a centred, full-size, transparent dialog,
     * and shows nothing for resource 0. Tapping the close layout or touching outside dismisses it.
     */
    private void showStarIntroduce(int adImage){
        if(adImage==0){
            return;
        }
        View view = View.inflate(context, R.layout.dialog_ad, null);
        Dialog materDialog = new Dialog(context, R.style.loading_dialog);
        Window window=materDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER); // 居中
        window.setWindowAnimations(R.style.loading_dialog_animation);

        materDialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView img_ad = (ImageView) view.findViewById(R.id.img_ad);
        LinearLayout layout_close = (LinearLayout) view.findViewById(R.id.layout_close);
        layout_close.setOnClickListener((v)->{
            materDialog.dismiss();
        });

        materDialog.setCanceledOnTouchOutside(
                true);// 点击对话框外部时关闭
        Glide.with(context).load(adImage).transform(new RoundedTransform(context,10)).into(img_ad);

        materDialog.show();
    }


    /**
     * Holds the five row views. cycleInside is the ring that is scaled by both the play animations
     * and the download progress.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_cycle_outside)
        ImageView cycleOutside;

        @Bind(R.id.img_cycle_inside)
        MyImageView cycleInside;

        @Bind(R.id.dw_music_brain_icon)
        MyImageView dwMusicBrainIcon;

        @Bind(R.id.layout_dw_music_brain_icon)
        RelativeLayout layoutDwMusicBrainIcon;

        @Bind(R.id.tv_music_brain_title)
        TextView tvMusicBrainTitle;

        public MyViewHolder(View view) {
            super(view);
            // Runs in the constructor so the fields are filled before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }

}
