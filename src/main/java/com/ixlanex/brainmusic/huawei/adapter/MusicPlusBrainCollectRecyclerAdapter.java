/*
 * Feeds a RecyclerView grid of saved three-track sound mixes, called collects, held in a Realm
 * list. An optional header and footer each add one row, and a header shifts every data index down
 * by one. Each row shows three track icons, a blended color, a time dial and a playing indicator.
 * The indicator comes from comparing the row's tracks, flags and volumes with the slot state
 * pushed in through setNowPlayIds, setPlay and setVolume, and each setter redraws all rows only
 * when a value changed. Taps, long presses and deletes become OttoBus events. Dragging gives the
 * moved collect a fractional sort key and writes the list back to Realm, and rows with missing
 * audio files download them as one queue when tapped.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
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
import com.priteza.cosleep.library.utils.ColorUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.TriangleView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperAdapter;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperViewHolder;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainMusicSet;
import com.ixlanex.brainmusic.huawei.model.DeleteBrainCollect;
import com.ixlanex.brainmusic.huawei.model.EditCollectModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ItemTouchHelperAdapter so a drag helper can call onItemMove and onItemDismiss with
 * adapter positions.
 */
public class MusicPlusBrainCollectRecyclerAdapter extends RecyclerView.Adapter<MusicPlusBrainCollectRecyclerAdapter.MyViewHolder> implements ItemTouchHelperAdapter {

    private Context context;
    /**
     * Live Realm list. The positions it is indexed with are adapter positions minus one whenever a
     * header view is set.
     */
    private RealmList<BrainMusicCollect> data;
    private View mHeaderView;
    private View mFooterView;

    /**
     * Set by a long press and cleared when a drag finishes or edit mode ends. While it is true, a
     * touch-down on a row starts a drag.
     */
    private boolean isDraging = false;
    /**
     * Sent as the second argument of every onStartDrag call made from a row touch.
     */
    public static final int RECYCLER_VIEW_ID = 848;
    private final OnStartDragListener mDragStartListener;//定义接口

    /**
     * The header type value 0 also serves as the header's position in getItemViewType.
     */
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    private static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的

    public MusicPlusBrainCollectRecyclerAdapter(Context context, RealmList<BrainMusicCollect> data, OnStartDragListener dragStartListener) {
        this.context = context;
        this.data = data;
        this.mDragStartListener = dragStartListener;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Announces an insertion at position 0. From then on every data row sits one position lower,
     * and onBindViewHolder and onItemMove subtract one to undo that.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * getItemCount already counts the new footer at this point, so getItemCount() - 1 is the
     * footer's slot. For example, 5 collects with no header give a count of 6 and an insertion at
     * 5.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * With neither a header nor a footer every row is normal. Otherwise position 0 is the header
     * if one is set, and the last position is the footer if one is set. For example, a header, a
     * footer and 4 collects give rows 0 header, 1 to 4 normal, 5 footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null){
            return TYPE_NORMAL;
        }
        if (position == TYPE_HEADER && mHeaderView != null){
            return TYPE_HEADER;
        }
        if(position == getItemCount() - 1 && mFooterView != null){
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }
    /**
     * Header and footer holders wrap the supplied views unchanged. Their constructor skips view
     * binding, so their fields stay null, and onBindViewHolder returns before touching them.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //进行判断显示类型，来创建返回不同的View
        if(mHeaderView != null && viewType == TYPE_HEADER){
            return new MyViewHolder(mHeaderView);
        }
        if(mFooterView != null && viewType == TYPE_FOOTER){
            return new MyViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_collect_grid, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    int minuteUnit = 60000;

    /**
     * Called for every row boundary a drag crosses. notifyItemMoved takes raw adapter positions,
     * so it runs before the header shift, and everything after that uses data indices.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        notifyItemMoved(fromPosition, toPosition);
        if (mHeaderView != null){
            fromPosition--;
            toPosition--;
        }

        // the moved item gets a sort key halfway between the keys around its new place
        float indexStart;
        float indexEnd;
        // Inside the list, the new key is the midpoint between the target's key and its neighbour
        // in the direction of the move. Example with keys 1,2,3,4,5, moving index 1 to 3:
        // indexStart is 4, indexEnd is 5, and the new key is 4.5. After the swaps that key sits at
        // index 3, between 4 and 5.
        if(toPosition > 0 && toPosition < data.size() - 1){
            indexStart = data.get(toPosition).getIndexFloat();
            if (fromPosition < toPosition) {
                indexEnd = data.get(toPosition + 1).getIndexFloat();
            }else {
                indexEnd = data.get(toPosition - 1).getIndexFloat();
            }
        }else{
            // At index 0 the midpoint is the target's key plus 0.5. In the other branch, such as
            // the last index, it is the target's key minus 0.5. For example, a last key of 5 gives
            // 4.5.
            if (toPosition == 0){
                indexStart = data.get(toPosition).getIndexFloat();
                indexEnd = data.get(toPosition).getIndexFloat() + 1;
            }else{
                indexStart = data.get(toPosition).getIndexFloat() - 1;
                indexEnd = data.get(toPosition).getIndexFloat();
            }
        }
        // Only the moved collect receives a new key and a sync flag; its neighbours keep their
        // stored keys.
        data.get(fromPosition).setIndexFloat((indexStart + indexEnd) / 2);
        data.get(fromPosition).setNeedSync(true);

        // Adjacent swaps walk the moved element step by step. The rows in between keep their
        // relative order, which matches what notifyItemMoved told the view.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }


        // The reordered list is written inside the transaction opened at the top, and the Realm
        // instance is closed after the commit.
        realm.insertOrUpdate(data);
        realm.commitTransaction();
        realm.close();

        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        data.get(position).deleteFromRealm();
        notifyItemRemoved(position);
    }

    /**
     * Adapter position of the row last drawn as playing. The settings icon animates in only when
     * the playing row differs from this, so rebinding the same row does not replay the animation.
     */
    int lastPlayingCollectPosition = -1;
    /**
     * Time of the last accepted row tap, used to ignore any tap that comes less than 500 ms after
     * it.
     */
    long lastClickItemTime = 0;
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEADER){
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER){
            return;
        }
        // The index shifts by one whenever a header is set.
        int newPosition = position;
        if (mHeaderView != null){
            newPosition = position - 1;
        }
        // This data index is what the click and delete listeners below capture.
        final int tempPosition = newPosition;

        final BrainMusicCollect collect = data.get(newPosition);
        if (collect == null){
            return;
        }
        // A collect with no models keeps whatever the reused holder last showed. The code below
        // reads models 0, 1 and 2, so a non-empty collect needs at least three.
        if (ListUtils.isEmpty(collect.getModels())) {
            return;
        }

        final MusicPlusBrainListModel player1 = collect.getModels().get(0);
        final MusicPlusBrainListModel player2 = collect.getModels().get(1);
        final MusicPlusBrainListModel player3 = collect.getModels().get(2);

        // Each icon loads at 60x60 with a placeholder and is tinted white. Its alpha then shows
        // whether that track is switched on in the collect: 1 when on, 0.2 when off.
        Glide.with(context).load(player1.getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60,60).into(holder.dwMusicIcon1);
        holder.dwMusicIcon1.setColorFilter(Color.WHITE);
        Glide.with(context).load(player2.getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60,60).into(holder.dwMusicIcon2);
        holder.dwMusicIcon2.setColorFilter(Color.WHITE);
        Glide.with(context).load(player3.getResurlTrue()).placeholder(R.mipmap.tinysleep_triangle_fail).override(60,60).into(holder.dwMusicIcon3);
        holder.dwMusicIcon3.setColorFilter(Color.WHITE);

        holder.dwMusicIcon1.setAlpha(collect.isPlay1() ? 1f : 0.2f);
        holder.dwMusicIcon2.setAlpha(collect.isPlay2() ? 1f : 0.2f);
        holder.dwMusicIcon3.setAlpha(collect.isPlay3() ? 1f : 0.2f);

        // Blends the three track colors by flag and volume. The same color tints the background
        // and the triangle's center.
        final int color = getColor(player1, player2, player3, collect.isPlay1(), collect.isPlay2(), collect.isPlay3(),
                collect.getVolume1(), collect.getVolume2(), collect.getVolume3());
        holder.layoutBg.setColorFilter(color);
        // Maps the collect time onto a 60-step dial. Values up to 30 are used as they are, and 30
        // to 120 is squeezed into steps 30 to 59. Example: a time of 75 gives 30 + round(45 / 90 *
        // 29) = 30 + round(14.5) = 45.
        holder.seekBar.setMax(60);
        if (collect.getTime() <= 30){
            holder.seekBar.setProgress(collect.getTime());
        }else{
            holder.seekBar.setProgress(30 + Math.round((collect.getTime() - 30) / 90f * 29));
        }
        holder.seekBar.setIsTouchEnabled(false);
        holder.tvDesc.setText(TextUtils.isEmpty(collect.getCollectDesc()) ? context.getResources().getString(R.string.str_hint_collect_default_title) : collect.getCollectDesc());

        // Adds one download entry for each track whose file is missing. While any entry exists,
        // the row is half transparent and shows the progress bar.
        List<DownLoadModel> downLoadModels = new ArrayList<>();

        if (!player1.isFileExist()){
            downLoadModels.add(new DownLoadModel(player1.getMusicurl(), player1.getRealPath(), player1.getMusicurl_etag()));
        }
        if (!player2.isFileExist()){
            downLoadModels.add(new DownLoadModel(player2.getMusicurl(), player2.getRealPath(), player2.getMusicurl_etag()));
        }
        if (!player3.isFileExist()){
            downLoadModels.add(new DownLoadModel(player3.getMusicurl(), player3.getRealPath(), player3.getMusicurl_etag()));
        }

        holder.itemView.setAlpha(ListUtils.isEmpty(downLoadModels) ? 1 : 0.5f);
        holder.progressFill.setVisibility(ListUtils.isEmpty(downLoadModels) ? View.GONE : View.VISIBLE);
        // Holders are reused, so the bar is reset to zero on every bind. It is tagged with the
        // collect id, and downLoadMulti compares that tag to check that the holder still shows the
        // same collect.
        holder.progressFill.setRadius(0);
        holder.progressFill.setProgressBackgroundColor(0);
        holder.progressFill.setProgressColor(Color.parseColor("#996F80A2"));
        holder.progressFill.setProgress(0);
        holder.progressFill.setTag(collect.getId());

        // Playing state is evaluated only when all three slot ids are known, with -1 meaning
        // unset. Otherwise the indicator views keep the visibility the holder already had.
        if (nowPlayId1 != -1 && nowPlayId2 != -1 && nowPlayId3 != -1) {
            boolean nowPlaying1 = false;
            boolean nowPlaying2 = false;
            boolean nowPlaying3 = false;
            // Each of the row's tracks is matched against whichever slot holds its id, so the mix
            // counts as playing in any slot order. A track matches when its on/off flag equals
            // that slot's flag and Utils.isSameVolume accepts the volumes. A track whose id is in
            // no slot stays false.
            if (nowPlayId1 == player1.getId()) {
                nowPlaying1 = collect.isPlay1() == isPlay1 && Utils.isSameVolume(volume1, collect.getVolume1());
            } else if (nowPlayId2 == player1.getId()) {
                nowPlaying1 = collect.isPlay1() == isPlay2 && Utils.isSameVolume(volume2, collect.getVolume1());
            }else if (nowPlayId3 == player1.getId()){
                nowPlaying1 = collect.isPlay1() == isPlay3 && Utils.isSameVolume(volume3, collect.getVolume1());
            }
            if (nowPlayId1 == player2.getId()) {
                nowPlaying2 = collect.isPlay2() == isPlay1 && Utils.isSameVolume(volume1, collect.getVolume2());
            } else if (nowPlayId2 == player2.getId()) {
                nowPlaying2 = collect.isPlay2() == isPlay2 && Utils.isSameVolume(volume2, collect.getVolume2());
            }else if (nowPlayId3 == player2.getId()) {
                nowPlaying2 = collect.isPlay2() == isPlay3 && Utils.isSameVolume(volume3, collect.getVolume2());
            }
            if (nowPlayId1 == player3.getId()) {
                nowPlaying3 = collect.isPlay3() == isPlay1 && Utils.isSameVolume(volume1, collect.getVolume3());
            } else if (nowPlayId2 == player3.getId()) {
                nowPlaying3 = collect.isPlay3() == isPlay2 && Utils.isSameVolume(volume2, collect.getVolume3());
            }else if (nowPlayId3 == player3.getId()) {
                nowPlaying3 = collect.isPlay3() == isPlay3 && Utils.isSameVolume(volume3, collect.getVolume3());
            }
            // The row is shown as the playing mix only when all three tracks match and edit mode
            // is off. In that case the play indicator and settings icon replace the volume icon.
            if (nowPlaying1 && nowPlaying2 && nowPlaying3 && !isEditMode()){
                if (lastPlayingCollectPosition != position){
                    holder.imgSetting.setVisibility(View.INVISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_collect_item_setting_enter);
                    animation.setDuration(300);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            holder.imgSetting.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    holder.imgSetting.startAnimation(animation);
                }else{
                    holder.imgSetting.setVisibility(View.VISIBLE);
                }
                lastPlayingCollectPosition = position;
                holder.imgAnimation.setVisibility(View.VISIBLE);
                holder.imgSetVolume.setVisibility(View.GONE);
                // When every slot is paused, the indicator shows a single drawable. Otherwise the
                // breathe animation list becomes the background and is started.
                if (!isPlay1 && !isPlay2 && !isPlay3){
                    holder.imgAnimation.setBackground(ContextCompat.getDrawable(context, R.drawable.breathe_panel_play1));
                }else{
                    holder.imgAnimation.setBackground(ContextCompat.getDrawable(context, R.drawable.anim_breathe_panel_play));
                    AnimationDrawable animationDrawable = (AnimationDrawable) holder.imgAnimation.getBackground();
                    animationDrawable.start();
                }
            }else{
                holder.imgAnimation.setVisibility(View.GONE);
                holder.imgSetting.setVisibility(View.GONE);
                holder.imgSetVolume.setVisibility(View.VISIBLE);
            }
        }
        // Both listeners open editing through the bus with the same collect. The flag is true for
        // a tap on the title and false for the settings icon.
        holder.tvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new EditCollectModel(collect, true));
            }
        });
        holder.imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new EditCollectModel(collect, false));
            }
        });

        // The triangle's corners show each track's volume, or zero for tracks that are switched
        // off.
        holder.triangleView.setProgress1(collect.isPlay1() ? collect.getVolume1() : 0);
        holder.triangleView.setProgress2(collect.isPlay2() ? collect.getVolume2() : 0);
        holder.triangleView.setProgress3(collect.isPlay3() ? collect.getVolume3() : 0);
        holder.triangleView.setCenterColor(color);

        if (isEditMode()) {
            holder.btDelete.setVisibility(View.VISIBLE);
        } else {
            holder.btDelete.setVisibility(View.GONE);
        }
        // Taps are ignored in edit mode, within 500 ms of the previous tap, and while any slot id
        // is unset. Tapping the mix that is already playing posts a pause if any slot is playing.
        // Tapping another mix first checks for missing files.
        holder.itemView.setOnClickListener(v -> {
            if (isEditMode){
                return;
            }

            if (System.currentTimeMillis() - lastClickItemTime < 500){
                return;
            }
            lastClickItemTime = System.currentTimeMillis();

            if (nowPlayId1 == -1 || nowPlayId2 == -1 || nowPlayId3 == -1) {
                return;
            }

            boolean nowPlaying1 = false;
            boolean nowPlaying2 = false;
            boolean nowPlaying3 = false;
            if (nowPlayId1 == player1.getId()) {
                nowPlaying1 = collect.isPlay1() == isPlay1 && Utils.isSameVolume(volume1, collect.getVolume1());
            } else if (nowPlayId2 == player1.getId()) {
                nowPlaying1 = collect.isPlay1() == isPlay2 && Utils.isSameVolume(volume2, collect.getVolume1());
            }else if (nowPlayId3 == player1.getId()) {
                nowPlaying1 = collect.isPlay1() == isPlay3 && Utils.isSameVolume(volume3, collect.getVolume1());
            }
            if (nowPlayId1 == player2.getId()) {
                nowPlaying2 = collect.isPlay2() == isPlay1 && Utils.isSameVolume(volume1, collect.getVolume2());
            } else if (nowPlayId2 == player2.getId()) {
                nowPlaying2 = collect.isPlay2() == isPlay2 && Utils.isSameVolume(volume2, collect.getVolume2());
            }else if (nowPlayId3 == player2.getId()) {
                nowPlaying2 = collect.isPlay2() == isPlay3 && Utils.isSameVolume(volume3, collect.getVolume2());
            }
            if (nowPlayId1 == player3.getId()) {
                nowPlaying3 = collect.isPlay3() == isPlay1 && Utils.isSameVolume(volume1, collect.getVolume3());
            } else if (nowPlayId2 == player3.getId()) {
                nowPlaying3 = collect.isPlay3() == isPlay2 && Utils.isSameVolume(volume2, collect.getVolume3());
            }else if (nowPlayId3 == player3.getId()) {
                nowPlaying3 = collect.isPlay3() == isPlay3 && Utils.isSameVolume(volume3, collect.getVolume3());
            }
            if (nowPlaying1 && nowPlaying2 && nowPlaying3){
                if (isPlay1 || isPlay2 || isPlay3){
                    OttoBus.getInstance().post("MusicPlusBrainPauseAll");
                }
            }else {
                // Missing files are downloaded and no playback starts here. When the downloads
                // finish the row is redrawn, and a further tap plays the mix.
                if (!ListUtils.isEmpty(downLoadModels)){
                    downLoadMulti(downLoadModels, holder, collect.getModels());
                    return;
                }
                // Pausing first, then posting the new track set and the play request, switches the
                // player over to this collect.
                OttoBus.getInstance().post("MusicPlusBrainPauseAll");
                BrainMusicSet musicSet = new BrainMusicSet(player1, player2, player3, collect.isPlay1(), collect.isPlay2(), collect.isPlay3(),
                        collect.getVolume1(), collect.getVolume2(), collect.getVolume3());
                OttoBus.getInstance().post(musicSet);
                OttoBus.getInstance().post("playCollectItem");
                notifyItemChanged(tempPosition);
            }
        });
        // Returns false so taps and long presses still reach the click listeners. Only a
        // touch-down after a long press has set isDraging asks the drag listener to start dragging
        // this holder.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                System.out.println("event.getAction():" + event.getAction());
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN && isDraging) {
                    System.out.println("MotionEvent.ACTION_MOVE");
                    mDragStartListener.onStartDrag(holder, RECYCLER_VIEW_ID);
                }
                return false;
            }
        });
        // The first long press enters edit mode: it posts an event and redraws all rows so delete
        // buttons appear. Every long press arms dragging.
        holder.itemView.setOnLongClickListener(v -> {
            if (!isEditMode()) {
                OttoBus.getInstance().post("startBrainCollectEditMode");
                setEditMode(true);
            }
            isDraging = true;
            return true;
        });
        // The bus subscriber performs the deletion and receives the collect id and the data index.
        holder.btDelete.setOnClickListener(v -> {
            OttoBus.getInstance().post(new DeleteBrainCollect(collect.getId(), tempPosition));
        });
    }
    /**
     * On a connected network without wifi, and without the stored cellular permission, asks the
     * user first. Once the user confirms, it saves the permission and calls itself again. With no
     * connection at all it goes straight on to the queue.
     */
    private void downLoadMulti(List<DownLoadModel> downLoadModels, final MyViewHolder holder, final RealmList<MusicPlusBrainListModel> musicPlusBrainModels) {
        if (NetUtils.isConnected(context)) {
            if (!NetUtils.isWifi(context) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
                Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                    @Override
                    public void onClick() {
                        BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                        downLoadMulti(downLoadModels, holder, musicPlusBrainModels);
                    }
                });
                return;
            }
        }
        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_wait_load_data)));
        // Records which collect this holder showed when the download began. Progress is drawn only
        // while the tag still matches, since the holder may be rebound to another row in the
        // meantime.
        final Object boundId = holder.progressFill.getTag();


        // Only overall progress and the three etag outcomes are handled; the other download states
        // are ignored.
        final XinChaoFileDownloadListener connectListener = new XinChaoFileDownloadListener(context, downLoadModels) {


            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            public void totalProgress(float downloadProgress) {
                if (boundId != null && boundId.equals(holder.progressFill.getTag())) {
                    holder.progressFill.setMax(1f);
                    holder.progressFill.setProgress(downloadProgress);
                }
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                boolean isReady = true;
                for(MusicPlusBrainListModel musicPlusBrainModel : musicPlusBrainModels){
                    if (!musicPlusBrainModel.isExist()){
                        isReady = false;
                    }
                }
                if (isReady){
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    for(MusicPlusBrainListModel musicPlusBrainModel : musicPlusBrainModels){
                        musicPlusBrainModel.setRealExist(musicPlusBrainModel.isExist());
                        realm.insertOrUpdate(musicPlusBrainModel);
                    }
                    realm.commitTransaction();
                    realm.close();
                    OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_load_success)));
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                notifyItemChanged(holder.getAdapterPosition());
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                notifyItemChanged(holder.getAdapterPosition());
            }
        };
        // All tasks share one listener, run in parallel through downloadTogether, and are each
        // retried once automatically.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(connectListener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel downLoadModel : downLoadModels) {
            BaseDownloadTask task = FileDownloader.getImpl().create(downLoadModel.getUrl());
            task.setPath(downLoadModel.getFileName());
            tasks.add(task);
        }
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Leaving edit mode also disarms dragging. Every row is redrawn to show or hide the delete
     * buttons and the playing indicator.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        if (!isEditMode()) {
            isDraging = false;
        }
        notifyDataSetChanged();
    }

    public boolean isDraging() {
        return isDraging;
    }

    public void setDraging(boolean draging) {
        isDraging = draging;
    }

    /**
     * While this is on, rows show delete buttons, hide the playing indicator and ignore taps.
     */
    private boolean isEditMode = false;

    /**
     * Slot state mirrored through the three setters below. Ids of -1 mean unknown, which
     * suppresses both the playing indicator and row taps.
     */
    private int nowPlayId1 = -1;
    private int nowPlayId2 = -1;
    private int nowPlayId3 = -1;
    private float volume1 = 1;
    private float volume2 = 1;
    private float volume3 = 1;
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;

    /**
     * Returns a grey when any model is null. Otherwise it parses each track's color string, where
     * Color.parseColor throws on an unparseable value, and lets ColorUtils blend the colors by
     * flag and volume.
     */
    private int getColor(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3,
                         boolean isPlay1, boolean isPlay2, boolean isPlay3,
                         float volume1, float volume2, float volume3) {
        if (model1 == null || model2 == null || model3 == null){
            return Color.parseColor("#666666");
        }
        int color1 = Color.parseColor(model1.getColor_music_plus());
        int color2 = Color.parseColor(model2.getColor_music_plus());
        int color3 = Color.parseColor(model3.getColor_music_plus());

        return ColorUtils.countColor(color1, color2, color3, isPlay1, isPlay2, isPlay3, volume1, volume2, volume3);
    }

    /**
     * A null model is never locked. A model is locked when the user is not logged in and its
     * needcoin is "1", or when its needcoin is anything other than "0" and it has no music url.
     */
    private boolean isLock(MusicPlusBrainListModel model) {
        if (model == null){
            return false;
        }
        if (!CoSleepUtils.isLogin() && "1".equals(model.getNeedcoin())) {
            return true;
        }
        if (!"0".equals(model.getNeedcoin())) {
            if (TextUtils.isEmpty(model.getMusicurl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Data size plus one for the header and one for the footer, counting only those that are set.
     */
    @Override
    public int getItemCount() {
        if(mHeaderView == null && mFooterView == null){
            return data.size();
        }else if(mHeaderView == null && mFooterView != null){
            return data.size() + 1;
        }else if(mHeaderView != null && mFooterView == null){
            return data.size() + 1;
        }else {
            return data.size() + 2;
        }
    }

    /**
     * Takes exactly three volumes in slot order and ignores null or any other count. Values are
     * compared exactly, and all rows are redrawn only if at least one changed.
     */
    public void setVolume(float... volumes) {
        if (volumes == null || volumes.length != 3) {
            return;
        }
        boolean needNotify = false;
        if (this.volume1 != volumes[0]) {
            this.volume1 = volumes[0];
            needNotify = true;
        }
        if (volume2 != volumes[1]) {
            volume2 = volumes[1];
            needNotify = true;
        }
        if (volume3 != volumes[2]) {
            volume3 = volumes[2];
            needNotify = true;
        }
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Same contract as setVolume, applied to the on/off flag of each slot.
     */
    public void setPlay(boolean... plays) {
        if (plays == null || plays.length != 3) {
            return;
        }
        boolean needNotify = false;
        if (this.isPlay1 != plays[0]) {
            this.isPlay1 = plays[0];
            needNotify = true;
        }
        if (this.isPlay2 != plays[1]) {
            this.isPlay2 = plays[1];
            needNotify = true;
        }
        if (this.isPlay3 != plays[2]) {
            this.isPlay3 = plays[2];
            needNotify = true;
        }
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Same contract as setVolume, applied to the track id loaded in each slot.
     */
    public void setNowPlayIds(int... playIds) {
        if (playIds == null || playIds.length != 3) {
            return;
        }
        boolean needNotify = false;
        if (this.nowPlayId1 != playIds[0]) {
            this.nowPlayId1 = playIds[0];
            needNotify = true;
        }
        if (this.nowPlayId2 != playIds[1]) {
            this.nowPlayId2 = playIds[1];
            needNotify = true;
        }
        if (this.nowPlayId3 != playIds[2]) {
            this.nowPlayId3 = playIds[2];
            needNotify = true;
        }
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Inner class so that its constructor can compare against the adapter's header and footer
     * views. Only item rows get their fields bound.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @Bind(R.id.img_player1_1)
        ImageView dwMusicIcon1;
        @Bind(R.id.img_player2_1)
        ImageView dwMusicIcon2;
        @Bind(R.id.img_player3_1)
        ImageView dwMusicIcon3;

        @Bind(R.id.bt_collect_list_delete)
        ImageView btDelete;

        @Bind(R.id.triangleView)
        TriangleView triangleView;
        @Bind(R.id.img_collect_bg)
        ImageView layoutBg;
        @Bind(R.id.circle_seekbar)
        CircularSeekBar seekBar;
        @Bind(R.id.tv_collect_desc)
        TextView tvDesc;
        @Bind(R.id.img_animation_play)
        ImageView imgAnimation;
        @Bind(R.id.img_collect_item_setting)
        ImageView imgSetting;
        @Bind(R.id.img_set_volume)
        ImageView imgSetVolume;

        @Bind(R.id.progressbar_item_collect)
        RoundCornerProgressBar progressFill;


        public MyViewHolder(View view) {
            super(view);
            if (view == mHeaderView){
                return;
            }
            if (view == mFooterView){
                return;
            }
            ButterKnife.bind(this, view);
        }

        /**
         * Called by the drag helper. A picked-up row is faded slightly. On release it is restored,
         * dragging is disarmed and all rows are redrawn, and any exception from the redraw is
         * printed rather than thrown.
         */
        @Override
        public void onItemSelected() {
            itemView.setAlpha(0.8f);
        }

        @Override
        public void onItemClear() {
            itemView.setAlpha(1f);
            setDraging(false);
            try {
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty hooks of the adapter interface; the end of a drag is handled in onItemClear instead.
     */
    @Override
    public void onRelease() {

    }

    @Override
    public void onStartDrag() {

    }

    /**
     * Holds a row view without binding any fields; the header and footer checks return before
     * doing anything.
     */
    private class ListHolder extends RecyclerView.ViewHolder {
        public ListHolder(View itemView) {
            super(itemView);
            if(itemView == mHeaderView){
                return;
            }
            if(itemView == mFooterView){
                return;
            }

        }
    }
}
