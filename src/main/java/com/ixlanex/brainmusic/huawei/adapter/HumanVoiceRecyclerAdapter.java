/*
 * Adapter that shows a RealmList of HumanListModel rows and handles each row's play marker,
 * download button and progress, share and lock icon, and an edit mode with check boxes and drag
 * reordering. All communication goes out through OttoBus posts: models to play or share, toasts,
 * and string events for edit mode, selection state and list reload. The caller sets the fields
 * playingId, isPlay, downloadFirst, downloadId and clickId through the public setters, and these
 * then trigger a rebind. onBindViewHolder reads the fields back, so a download or an automatic
 * click starts during binding and the field is cleared so it does not repeat. A drag reorder
 * writes one fractional indexFloat to the moved item and persists the list in a Realm transaction.
 * A delete or recycle writes a state flag and then posts a reload.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.RotateAnimationImageView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperAdapter;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperViewHolder;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.HumanShareModel;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class HumanVoiceRecyclerAdapter extends RecyclerView.Adapter<HumanVoiceRecyclerAdapter.MyHolder> implements ItemTouchHelperAdapter {

    /**
     * Passed as the second argument to onStartDrag on every drag start from this adapter.
     */
    private static final int RECYCLER_VIEW_ID = 0xE2;
    private Context context;

    /**
     * The list is edited in place: drag swaps its elements, and selection, delete and recycle
     * change its models.
     */
    private RealmList<HumanListModel> data;

    /**
     * Set by a long press that enters edit mode. A touch on the drag handle starts a drag only
     * while this is true.
     */
    private boolean isDraging = false;
    private boolean dragEnable = false;

    private boolean isEditMode = false;

    /**
     * Set once by downLoadFirst. It asks the next bind of row 0 to download and then play, and is
     * cleared when a download ends or is refused.
     */
    private boolean downloadFirst = false;
    /**
     * The id of the row to download and play on its next bind. A value of -1 means none.
     */
    private int downloadId = -1;

    /**
     * The id of the item marked as playing. A value of -1 means no row is marked and the
     * play-marker block in bind is skipped.
     */
    private int playingId = -1;
    private boolean isPlay = false;
    /**
     * The id of the row to click automatically on its next bind. Only values above 0 count, and
     * the field is reset to 0 once it is used.
     */
    private int clickId;

    private final OnStartDragListener mDragStartListener;

    public HumanVoiceRecyclerAdapter(Context context, RealmList<HumanListModel> data, OnStartDragListener dragListener) {
        this.context = context;
        this.data = data;
        mDragStartListener = dragListener;
    }

    public boolean isDragEnable() {
        return dragEnable;
    }

    /**
     * Rebinds every row so the long-press and handle listeners read the new value.
     */
    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_human_list, parent, false));
    }

    /**
     * Every visibility and image is reset on each bind, because recycled holders keep the state of
     * the previous row.
     */
    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final HumanListModel model = data.get(position);

        holder.tvPosition.setText(String.valueOf(position + 1));
        holder.tvItemHumanTitle.setText(model.getMusicdesc());
        holder.tvHumanItemListenRate.setText(model.getMusic_play_count());

        // The progress bar is reset to zero here. A later download progress callback shows it
        // again for this holder.
        holder.progressBar.setRadius(0);
        holder.progressBar.setProgressBackgroundColor(0);
        holder.progressBar.setProgressColor(Color.parseColor("#996F80A2"));
        holder.progressBar.setProgress(0);

        holder.dragView.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        Glide.with(context).load(model.getResurl()).crossFade().transform(new CenterCrop(context), new RoundedTransform(context, 4)).into(holder.imgHumanItemCover);

        holder.imgNewTag.setVisibility(model.itemIsNew() ? View.VISIBLE : View.GONE);

        holder.imgDisc.setVisibility(View.INVISIBLE);
        holder.layoutItemHumanCover.setVisibility(View.GONE);
        holder.layoutShadowUp.setVisibility(View.GONE);
        holder.layoutShadowDown.setVisibility(View.GONE);

        holder.tvItemDownload.setVisibility(model.isExist() ? View.GONE : View.VISIBLE);
        // A row whose file is not downloaded is drawn at 0.6 alpha. A downloaded row is drawn
        // fully opaque.
        holder.layoutAplha.setAlpha(model.isExist() ? 1.0f : 0.6f);

        // The value of getMusiclength is multiplied by 1000 before it is formatted, for example 90
        // becomes 90000.
        holder.tvItemTime.setText(Utils.getTimeString(model.getMusiclength() * 1000));
        holder.humanProIcon.setVisibility(model.getHuawei_only() == 1 ? View.VISIBLE : View.GONE);
        holder.tvItemDownload.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_download);

        // A locked share item always shows its lock icon and never the download button. An
        // unlocked share item shows the share icon only once its file exists, and the download
        // button otherwise.
        if (model.isShareItem()) {
            holder.imgShare.setImageResourceGlide(model.isLock() ? R.mipmap.tinysleep_triangle_human_lock : R.mipmap.tinysleep_triangle_human_share);
            if (!model.isLock()) {
                holder.tvItemDownload.setVisibility(model.isExist() ? View.GONE : View.VISIBLE);
                holder.imgShare.setVisibility(model.isExist() ? View.VISIBLE : View.GONE);
            } else {
                holder.tvItemDownload.setVisibility(View.GONE);
                holder.imgShare.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvItemDownload.setVisibility(model.isExist() ? View.GONE : View.VISIBLE);
            holder.imgShare.setVisibility(View.GONE);
        }

        // When playingId is -1 the resets above stand. Otherwise the playing row shows its cover
        // and shadows and spins the disc only while isPlay is true, and every other row stops its
        // disc.
        if (playingId != -1) {
            if (model.getId() == playingId) {
                holder.layoutItemHumanCover.setVisibility(View.VISIBLE);
                holder.layoutShadowUp.setVisibility(View.VISIBLE);
                holder.layoutShadowDown.setVisibility(View.VISIBLE);

                holder.imgDisc.clearAnimation();
                holder.imgDisc.rotate(isPlay ? 3000 : -1);
            } else {
                holder.imgDisc.setVisibility(View.INVISIBLE);
                holder.imgDisc.rotate(-1);
                holder.layoutItemHumanCover.setVisibility(View.GONE);
                holder.layoutShadowUp.setVisibility(View.GONE);
                holder.layoutShadowDown.setVisibility(View.GONE);
            }
        }

        // The playing item never gets a check box, which matches clickItem refusing to toggle it.
        // Checkable rows hide the download and share buttons while editing.
        if (isEditMode() && model.getId() != playingId) {
            holder.layoutDragCheck.setVisibility(View.VISIBLE);
            holder.imgDragCheck.setImageResource(model.isListCheck() ? R.mipmap.tinysleep_triangle_editing_selected : R.mipmap.tinysleep_triangle_editing_unselected);
            holder.tvItemDownload.setVisibility(View.GONE);
            holder.imgShare.setVisibility(View.GONE);
        } else {
            holder.layoutDragCheck.setVisibility(View.GONE);
        }

        // Only a first long press with drag enabled enters edit mode and arms dragging. It returns
        // true so the press is consumed. Later long presses fall through.
        holder.itemView.setOnLongClickListener(view -> {
            if (dragEnable) {
                if (!isEditMode()) {
                    OttoBus.getInstance().post("startHumanGridEditMode");
                    setEditMode(true);
                    isDraging = true;
                    return true;
                }
            }
            return false;
        });

        // A drag starts on ACTION_DOWN on the handle only. Returning false leaves the touch
        // unconsumed.
        holder.dragView.setOnTouchListener((view, motionEvent) -> {
            if (dragEnable) {
                if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                    if (isDraging) {
                        mDragStartListener.onStartDrag(holder, RECYCLER_VIEW_ID);
                    }
                }
            }
            return false;
        });

        holder.tvItemDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual tap downloads without playing afterwards.
                downLoadMusic(position, holder, false);
            }
        });

        holder.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new HumanShareModel(model));
            }
        });

        holder.layoutHuman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItem(position, model, holder, false);
            }
        });

        // This check runs on every bind of row 0 while downloadFirst is set, and downloadFirst
        // stays set until the download callback or a refusal clears it.
        if (downloadFirst && position == 0 && !model.isExist()) {
            downLoadMusic(position, holder, true);
        }
        // A target that already exists or has an empty URL just clears downloadId. Otherwise it
        // downloads and then plays.
        if (downloadId >= 0 && data.get(position).getId() == downloadId) {
            if (data.get(position).isExist() || TextUtils.isEmpty(data.get(position).getMusicurl())) {
                downloadId = -1;
            } else {
                downLoadMusic(position, holder, true);
            }
        }
        // clickId is cleared before the call, so a rebind caused inside clickItem, such as by
        // notifyItemChanged, cannot click the row again.
        if (clickId > 0 && clickId == model.getId()) {
            clickId = 0;
            clickItem(position, model, holder, true);
        }
    }

    /**
     * In edit mode a tap toggles the row's check, except on the playing item. Outside edit mode
     * the choice goes in order: locked items go to share, existing files are posted as the model,
     * and missing files download on a manual tap. On an automatic click a missing file posts a
     * share model only if it is a share item.
     */
    private void clickItem(int position, HumanListModel model, MyHolder holder, boolean isAutoClick) {
        if (isEditMode) {
            if (model.getId() != playingId) {
                if (model.isListCheck()) {
                    model.setListCheck(false);
                } else {
                    model.setListCheck(true);
                }
                notifyItemChanged(position);
                sendDeleteSelect();
            }
        } else {
            if (model.isLock()) {
                OttoBus.getInstance().post(new HumanShareModel(model));
            } else {
                if (model.isExist()) {
                    OttoBus.getInstance().post(model);
                } else if (isAutoClick) {
                    if (model.isShareItem()) {
                        OttoBus.getInstance().post(new HumanShareModel(model));
                    }
                } else {
                    downLoadMusic(position, holder, false);
                }
            }
        }
    }

    /**
     * Posts "HumanHasSelectDelete" at the first checked model, or "HumanNoSelectDelete" if none is
     * checked, and also when the list is empty.
     */
    private void sendDeleteSelect() {
        for (HumanListModel model : data) {
            if (model.isListCheck()) {
                OttoBus.getInstance().post("HumanHasSelectDelete");
                return;
            }
        }
        OttoBus.getInstance().post("HumanNoSelectDelete");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * With drag disabled it reports success without moving anything. Otherwise the moved item gets
     * an indexFloat midway between its new neighbours, so only that one item changes its sort key.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (!dragEnable) {
            return true;
        }

        // The write transaction is opened before the model setters and list swaps run, so all of
        // these edits happen inside it.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        notifyItemMoved(fromPosition, toPosition);

        float prevPosition, nextPosition;
        // Example with keys 1, 2, 3, 4 and a move from 0 to 2: prev is 3 and next is 4, giving
        // 3.5, and the order becomes 2, 3, 3.5, 4. A move from 3 to 1 gives prev 2 and next 1,
        // which is 1.5.
        if (toPosition > 0 && toPosition < data.size() - 1) {
            prevPosition = data.get(toPosition).getIndexFloat();
            if (fromPosition < toPosition) {
                nextPosition = data.get(toPosition + 1).getIndexFloat();
            } else {
                nextPosition = data.get(toPosition - 1).getIndexFloat();
            }
        } else if (toPosition == 0) {
            prevPosition = data.get(toPosition).getIndexFloat() - 1;
            nextPosition = data.get(toPosition).getIndexFloat();
        } else {
            prevPosition = data.get(toPosition).getIndexFloat();
            nextPosition = data.get(toPosition).getIndexFloat() + 1;
        }
        float indexFloat = (prevPosition + nextPosition) / 2;

        data.get(fromPosition).setIndexFloat(indexFloat);
        data.get(fromPosition).setNeedSync(true);

        // Adjacent swaps bubble the moved item to toPosition and shift the items between it by one
        // place.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(data, i, i - 1);
            }
        }

        // The whole list is written back, but only the moved item's key and sync flag were
        // changed.
        realm.insertOrUpdate(data);
        realm.commitTransaction();
        realm.close();
        return true;
    }

    /**
     * A swipe dismiss leaves the list unchanged.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onStartDrag() {

    }


    /**
     * Its fields are filled by ButterKnife from the row layout in the constructor, through the
     * matching ViewBinder.
     */
    class MyHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @Bind(R.id.tv_item_human_position)
        TextView tvPosition;
        @Bind(R.id.tv_item_human_title)
        TextView tvItemHumanTitle;
        @Bind(R.id.img_new_tag)
        ImageView imgNewTag;
        @Bind(R.id.tv_human_item_listen_rate)
        TextView tvHumanItemListenRate;
        @Bind(R.id.tv_item_download)
        RotateAnimationImageView tvItemDownload;
        @Bind(R.id.tv_item_share)
        MyImageView imgShare;
        @Bind(R.id.tv_item_time)
        TextView tvItemTime;
        @Bind(R.id.img_human_item_cover)
        ImageView imgHumanItemCover;
        @Bind(R.id.img_disc)
        RotateAnimationImageView imgDisc;
        @Bind(R.id.layout_item_human_cover)
        LinearLayout layoutItemHumanCover;
        @Bind(R.id.img_item_human_progressbar)
        RoundCornerProgressBar progressBar;
        @Bind(R.id.layout_item_alpha)
        RelativeLayout layoutAplha;

        @Bind(R.id.layout_shadow_down)
        RelativeLayout layoutShadowDown;
        @Bind(R.id.layout_shadow_up)
        RelativeLayout layoutShadowUp;
        @Bind(R.id.img_shadow_up)
        ImageView imgShadowUp;
        @Bind(R.id.img_shadow_down)
        ImageView imgShadowDown;

        @Bind(R.id.tv_human_pro_icon)
        ImageView humanProIcon;

        @Bind(R.id.item_human)
        RelativeLayout layoutHuman;
        @Bind(R.id.drag_view)
        View dragView;
        @Bind(R.id.layout_drag_check)
        LinearLayout layoutDragCheck;
        @Bind(R.id.img_drag_check)
        ImageView imgDragCheck;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * The row is dimmed to 0.8 alpha while it is being dragged.
         */
        @Override
        public void onItemSelected() {
            itemView.setAlpha(0.8f);
        }

        /**
         * When the drag ends, the row's alpha is restored, dragging is disarmed until the next
         * long press, and every row is rebound. Any exception from that refresh is printed instead
         * of being thrown.
         */
        @Override
        public void onItemClear() {
            itemView.setAlpha(1.0f);
            setDraging(false);
            try {
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Entering edit mode clears every check, so a new session starts with nothing selected.
     * Leaving it disarms dragging. Both cases rebind all rows.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        if (isEditMode) {
            if (!ListUtils.isEmpty(data)) {
                for (HumanListModel model : data) {
                    model.setListCheck(false);
                }
            }
        }
        if (!isEditMode()) {
            setDraging(false);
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
     * Acts on checked rows only. A downloaded file is deleted first, and an IOException is printed
     * while the loop goes on. State is set to 1 for recycle and to 0 otherwise, and only the
     * non-recycle path moves indexFloat to 1000000.
     */
    public void deleteOrRecycleSelect(boolean recycle) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isListCheck()) {
                if (data.get(i).isExist()) {
                    try {
                        FileUtils.forceDelete(new File(data.get(i).getRealPath()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                data.get(i).setState(recycle ? 1 : 0);
                if (!recycle) {
                    data.get(i).setIndexFloat(1000000);
                }
                data.get(i).setNeedSync(true);
                realm.insertOrUpdate(data.get(i));
            }
        }
        realm.commitTransaction();
        realm.close();
        // Posted after the commit, so listeners reload data that is already stored.
        OttoBus.getInstance().post("reloadHumanList");
    }

    /**
     * Offline, it toasts and gives up. On a non-Wi-Fi connection without the stored cellular
     * permission, it shows a dialog whose confirm stores the permission and calls this method
     * again, and that call then passes this check. Both refusals clear the pending download flags.
     */
    private void downLoadMusic(int position, MyHolder holder, boolean playWhenSuccess) {
        if (!NetUtils.isConnected(context)) {
            OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_disconnect_download_fail)));
            downloadFirst = false;
            downloadId = -1;
            return;
        }
        if (NetUtils.isConnected(context) && !NetUtils.isWifi(context) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            downloadFirst = false;
            downloadId = -1;
            Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    downLoadMusic(position, holder, playWhenSuccess);
                }
            });
            return;
        }
        // The file is saved to the model's real path, and the listener is given the model's etag
        // for its check.
        String saveFile = data.get(position).getRealPath();
        List<DownLoadModel> downLoadModelList = new ArrayList<>();
        downLoadModelList.add(new DownLoadModel(data.get(position).getMusicurl(), saveFile, data.get(position).getMusicurl_etag()));
        FileDownloader.getImpl().create(data.get(position).getMusicurl())
                .setPath(saveFile)
                .setListener(new XinChaoFileDownloadListener(context, downLoadModelList) {
                    @Override
                    public void totalProgress(float sofarTotal) {

                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        OttoBus.getInstance().post(new ToastModel(HumanVoiceRecyclerAdapter.this.context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                        holder.tvItemDownload.rotate(-1);
                        holder.progressBar.setVisibility(View.GONE);
                        notifyItemChanged(position);
                        downloadFirst = false;
                        downloadId = -1;
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Example: 512 of 2048 bytes gives 0.25, shown as 25 on a bar with a
                        // maximum of 100.
                        float percent = (float) soFarBytes / totalBytes;
                        // The UI is updated only while this holder still shows the same position,
                        // so a recycled holder showing another row is left alone.
                        if (holder.getAdapterPosition() == position) {
                            holder.tvItemDownload.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_loading);
                            holder.tvItemDownload.rotate(1000);
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.progressBar.setMax(100);
                            holder.progressBar.setProgress(percent * 100);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    // The play post is sent only when the download was started with
                    // playWhenSuccess set. Each end callback stops the spinner, hides the bar,
                    // rebinds the row and clears both flags.
                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        if (playWhenSuccess) {
                            OttoBus.getInstance().post(HumanVoiceRecyclerAdapter.this.data.get(position));
                        }
                        holder.tvItemDownload.rotate(-1);
                        holder.progressBar.setVisibility(View.GONE);
                        notifyItemChanged(position);

                        downloadFirst = false;
                        downloadId = -1;
                    }

                    @Override
                    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                        OttoBus.getInstance().post(new ToastModel(HumanVoiceRecyclerAdapter.this.context.getResources().getString(R.string.str_tips_download_fail)));
                        holder.tvItemDownload.rotate(-1);
                        holder.progressBar.setVisibility(View.GONE);
                        notifyItemChanged(position);
                        downloadFirst = false;
                        downloadId = -1;
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    /**
     * The rows are rebound only when the id actually changes.
     */
    public void setPlayingId(int playingId) {
        if (playingId != this.playingId) {
            this.playingId = playingId;
            notifyDataSetChanged();
        }
    }

    public void setPlay(boolean play) {
        if (play != isPlay) {
            isPlay = play;
            notifyDataSetChanged();
        }
    }

    /**
     * It sets the flag only once and rebinds row 0 alone, which is the only row the flag affects.
     */
    public void downLoadFirst() {
        if (!downloadFirst) {
            downloadFirst = true;
            notifyItemChanged(0);
        }
    }

    /**
     * Every row is rebound, because the position of the id is not known here.
     */
    public void downLoadById(int id) {
        downloadId = id;
        notifyDataSetChanged();
    }

    /**
     * Only the first row with the id is rebound, and its bind performs the automatic click. If no
     * row matches, clickId is left unchanged.
     */
    public void clickItemLock(int musicId) {
        if (ListUtils.isEmpty(data)) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == musicId) {
                clickId = musicId;
                notifyItemChanged(i);
                break;
            }
        }
    }
}
