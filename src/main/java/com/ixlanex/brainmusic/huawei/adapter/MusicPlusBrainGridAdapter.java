/*
 * Drives a RecyclerView grid of sound items grouped under tag header rows, mapping each flat
 * adapter position to a tag index and an item index within that tag. Binding reflects state that
 * callers set on the adapter: three player slots (ids and playing flags), edit mode with a
 * checked-id list per tag, dark and restore modes, collected ids and a list of items to download.
 * A tap on an item either starts playback by posting the item on the Otto bus, or fetches its file
 * with FileDownloader and records completion in Realm. A long press enters edit mode, where rows
 * can be checked for bulk delete or recycle. In the single all-tag layout, dragged rows reorder
 * the Realm list, and the moved item gets a fractional sort index between its new neighbours.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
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
import com.priteza.cosleep.library.view.MyScrollingRecyclerAdapter;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperAdapter;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperViewHolder;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MusicBrainPlayID;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Row layout: each tag takes getListCount() rows, a header first and then its items. With tags of
 * 3 and 4 rows, positions 0 and 3 are headers, 1-2 are items 0-1 of tag 0, and 4-6 are items 0-2
 * of tag 1.
 */
public class MusicPlusBrainGridAdapter extends MyScrollingRecyclerAdapter<MusicPlusBrainGridAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    /**
     * These values are stored with View.setTag on each bound row, so code that reads the row views
     * can tell the first header, later headers and item rows apart.
     */
    public static final int FIRST_STICKY_VIEW = 0x1;
    public static final int HAS_STICKY_VIEW = 0x2;
    public static final int NONE_STICKY_VIEW = 0x3;
    public static final int RECYCLER_VIEW_ID = 847;

    /**
     * getItemViewType returns one of these; onCreateViewHolder inflates the tag header layout for
     * 0 and the item layout for anything else.
     */
    private static final int ITEM_TYPE_TITLE = 0;
    private static final int ITEM_TYPE_ITEM = 1;
    private final OnStartDragListener mDragStartListener;
    /**
     * A long press in the single all-tag layout sets this, and setEditMode(false) or the end of a
     * drag clears it; while it is true, a touch-down on an item row starts a drag.
     */
    private boolean isDraging = false;
    private boolean isEditMode = false;
    private boolean darkMode = false;
    List<MusicBrainPlayID> lastPlayingId;
    /**
     * The adapter position where each player slot last showed its rings. bind compares against
     * these, so the grow animation runs when an item first appears in a slot and not on every
     * rebind of that row.
     */
    private int lastPlayer1Position = -1, lastPlayer2Position = -1, lastPlayer3Position = -1;
    /**
     * Time of the last tap that was let through, used by the 500 ms debounce in the item click
     * handler.
     */
    private long lastClickItemTime = 0;
    /**
     * Ids of items that were bound while in a player slot with their file present; the code only
     * ever adds to this list.
     */
    private List<Integer> lastPlayIds = new ArrayList<>();

    public boolean isDarkMode() {
        return darkMode;
    }

    /**
     * Every row is redrawn because header alpha and icon tints depend on this flag.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }

    /**
     * No refresh happens here. In restore mode, binding shows no playback rings and ignores
     * collected ids.
     */
    public void setRestoreMode(boolean restoreMode) {
        this.restoreMode = restoreMode;
    }

    public boolean isDraging() {
        return isDraging;
    }

    public void setDraging(boolean draging) {
        isDraging = draging;
    }

    private Context context;
    /**
     * The caller's tag list, read and reordered in place; each tag's item list, checked ids and
     * local type decide its rows.
     */
    private RealmList<BrainTagModel> data;
    private boolean restoreMode = false;

    /**
     * An item in this list starts downloading whenever its row is bound while its file is absent
     * and the device is online.
     */
    public void setDownLoadItem(RealmList<MusicPlusBrainListModel> downList) {
        this.downList = downList;
        notifyDataSetChanged();
    }

    private RealmList<MusicPlusBrainListModel> downList;

    public MusicPlusBrainGridAdapter(Context context, RealmList<BrainTagModel> data, OnStartDragListener dragStartListener) {
        this.context = context;
        this.data = data;
        this.mDragStartListener = dragStartListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_TITLE) {
            return new MyTagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brain_list_tag, parent, false));
        } else {
            return new MyItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_music_brain_list, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = ITEM_TYPE_ITEM;
        if (isTagTitlePosition(position)) {
            type = ITEM_TYPE_TITLE;
        }
        return type;
    }

    /**
     * Sums each tag's row count, header included, so tags of 3 and 4 rows give 7 positions; null
     * or empty data gives 0.
     */
    @Override
    public int getItemCount() {
        if (ListUtils.isEmpty(data)) {
            return 0;
        }
        int count = 0;
        for (BrainTagModel model : data) {
            count += model.getListCount();
        }
        return count;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // For a header row only the tag index from getRealTagPosition is valid: position 3 with
        // tags of 3 and 4 rows gives {1, -1}.
        if (getItemViewType(position) == ITEM_TYPE_TITLE) {
            int firstEnergy = getRealTagPosition(position)[0];
            MyTagViewHolder viewHolder = ((MyTagViewHolder) holder);
            viewHolder.tvTag.setText(data.get(firstEnergy).getTag_name());
            if (position == 0) {
                holder.itemView.setTag(FIRST_STICKY_VIEW);
            } else {
                holder.itemView.setTag(HAS_STICKY_VIEW);
            }
            if (data.get(firstEnergy).getTagTypeLocal() == 0) {
                viewHolder.tvTag.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvTag.setVisibility(View.INVISIBLE);
            }
            // Headers are fully opaque in dark mode and half transparent otherwise.
            viewHolder.tvTag.setAlpha(darkMode ? 1.0f : 0.5f);
            if (position == 0) {
                viewHolder.tvTag.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // Item rows get the non-sticky tag. Their item index is the position minus the tag's first
        // row, minus one more for the header.
        holder.itemView.setTag(NONE_STICKY_VIEW);
        int firstEnergy = getRealTagPosition(position)[0];
        int secondEnergy = getRealTagPosition(position)[1];
        final MusicPlusBrainListModel model = data.get(firstEnergy).getList().get(secondEnergy);

        String resurlTrue = model.getResurlTrue();

        // The icon is loaded at 60x60, with a placeholder shown until the image arrives.
        DrawableRequestBuilder requestBuilder = Glide.with(context)
                .load(resurlTrue)
                .placeholder(R.mipmap.tinysleep_triangle_fail)
                .override(60, 60);

        final MyItemViewHolder viewHolder = (MyItemViewHolder) holder;
        requestBuilder.into(viewHolder.dwMusicBrainIcon);
        boolean fileExist = model.isFileExist();
        String color_music_plus = model.getColor_music_plus();
        // The ring tint comes from the item's colour string, and Color.parseColor throws
        // IllegalArgumentException for text it cannot parse. An empty value clears the filter with
        // 0, so a recycled holder keeps no tint from an earlier item.
        if (!TextUtils.isEmpty(color_music_plus)) {
            viewHolder.cycleInside.setColorFilter(Color.parseColor(color_music_plus));
            viewHolder.cycleOutside.setColorFilter(Color.parseColor(color_music_plus));
        } else {
            viewHolder.cycleInside.setColorFilter(0);
            viewHolder.cycleOutside.setColorFilter(0);
        }
        // Items that are downloaded and unlocked, or whose itemState is 1, show at 0.8 alpha; all
        // others are dimmed to 0.2.
        if ((fileExist && !isLock(model)) || model.getItemState() == 1) {
            Utils.setViewAlpha(0.8f, viewHolder.dwMusicBrainIcon, viewHolder.tvMusicBrainTitle);
        } else {
            Utils.setViewAlpha(0.2f, viewHolder.dwMusicBrainIcon, viewHolder.tvMusicBrainTitle);
        }

        viewHolder.tvMusicBrainTitle.setText(model.getMusicdesc());

        viewHolder.imgDownloadIcon.setVisibility(fileExist ? View.GONE : View.VISIBLE);
        viewHolder.imgNewItem.setVisibility(model.itemIsNew() ? View.VISIBLE : View.GONE);

        // No row shows rings while any player slot is empty (-1) or restore mode is on, so all
        // three slots must be filled before playback marks appear.
        if (nowPlayId1 == -1 || nowPlayId2 == -1 || nowPlayId3 == -1 || restoreMode) {
            viewHolder.imgPlayIcon.setVisibility(View.GONE);

            viewHolder.cycleOutside.setVisibility(View.GONE);
            viewHolder.cycleInside.setVisibility(View.GONE);
            if (darkMode) {
                viewHolder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
            } else {
                viewHolder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
            }
        } else {
            // If the id is in several slots, the last matching slot (the highest place) decides
            // isPlaying and place.
            boolean isPlaying = false;
            boolean isInList = false;
            int place = 0;
            if (model.getId() == nowPlayId1) {
                isPlaying = isPlay1;
                isInList = true;
                place = 1;
            }
            if (model.getId() == nowPlayId2) {
                isPlaying = isPlay2;
                isInList = true;
                place = 2;
            }
            if (model.getId() == nowPlayId3) {
                isPlaying = isPlay3;
                isInList = true;
                place = 3;
            }
            // The idle look is set first because holders are recycled and may still show another
            // item's rings or white tint.
            viewHolder.imgPlayIcon.setVisibility(View.GONE);

            viewHolder.cycleInside.setVisibility(View.GONE);
            viewHolder.cycleOutside.setVisibility(View.GONE);
            if (darkMode) {
                viewHolder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
            } else {
                viewHolder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
            }
            // An item counts as being in a slot only when its file exists. Setting noLongerPlay
            // means that a later bind, after the item leaves every slot, runs the shrink
            // animation.
            if (isInList && fileExist) {
                if (!lastPlayIds.contains(model.getId())) {
                    lastPlayIds.add(model.getId());
                }
                viewHolder.imgPlayIcon.setVisibility(View.GONE);

                viewHolder.cycleOutside.setVisibility(View.VISIBLE);
                viewHolder.cycleInside.setVisibility(View.VISIBLE);
                model.setNoLongerPlay(true);

                // The rings are brighter while the slot plays (0.5 outer, 0.75 inner) and faint
                // while it is paused (0.1, 0.3).
                viewHolder.cycleOutside.setAlpha(isPlaying ? 0.5f : 0.1f);
                viewHolder.cycleInside.setAlpha(isPlaying ? 0.75f : 0.3f);
                viewHolder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.white));
                // only animate the rings in when this item just started playing
                if (lastPlayer1Position != position && lastPlayer2Position != position && lastPlayer3Position != position) {
                    ObjectAnimator animatorInsideX = ObjectAnimator.ofFloat(viewHolder.cycleInside, "scaleX", 0, 1);
                    ObjectAnimator animatorInsideY = ObjectAnimator.ofFloat(viewHolder.cycleInside, "scaleY", 0, 1);
                    ObjectAnimator animatorOutsideX = ObjectAnimator.ofFloat(viewHolder.cycleOutside, "scaleX", 0, 1);
                    ObjectAnimator animatorOutsideY = ObjectAnimator.ofFloat(viewHolder.cycleOutside, "scaleY", 0, 1);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(300);
                    animatorSet.playTogether(animatorInsideX, animatorInsideY, animatorOutsideX, animatorOutsideY);
                    animatorSet.start();
                }
                // Storing the position for each slot makes the next bind of this row skip the grow
                // animation; if the item is bound at a different position, it animates again.
                if (place == 1) {
                    lastPlayer1Position = position;
                } else if (place == 2) {
                    lastPlayer2Position = position;
                } else if (place == 3) {
                    lastPlayer3Position = position;
                }
            } else if (model.isNoLongerPlay()) {
                // The item has left every slot since its last bind. The rings are shown and shrink
                // from 1 to 0 over 300 ms, then the flag is cleared so the shrink runs only once;
                // the rings stay VISIBLE, but at scale 0.
                viewHolder.cycleOutside.setVisibility(View.VISIBLE);
                viewHolder.cycleInside.setVisibility(View.VISIBLE);
                if (darkMode) {
                    viewHolder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
                } else {
                    viewHolder.dwMusicBrainIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRoutine));
                }
                ObjectAnimator animatorInsideX = ObjectAnimator.ofFloat(viewHolder.cycleInside, "scaleX", 1, 0);
                ObjectAnimator animatorInsideY = ObjectAnimator.ofFloat(viewHolder.cycleInside, "scaleY", 1, 0);
                ObjectAnimator animatorOutsideX = ObjectAnimator.ofFloat(viewHolder.cycleOutside, "scaleX", 1, 0);
                ObjectAnimator animatorOutsideY = ObjectAnimator.ofFloat(viewHolder.cycleOutside, "scaleY", 1, 0);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(300);
                animatorSet.playTogether(animatorInsideX, animatorInsideY, animatorOutsideX, animatorOutsideY);
                animatorSet.start();
                model.setNoLongerPlay(false);
            }
        }

        boolean isCollect = false;
        // In restore mode and when the list is null or empty, no item counts as collected.
        if (!restoreMode && !ListUtils.isEmpty(listCollectId)) {
            for (Integer id : listCollectId) {
                if (id == model.getId()) {
                    isCollect = true;
                    break;
                }
            }
        }

        // A collected item loses any check mark, so it never joins a bulk selection.
        if (isCollect) {
            removeCheckId(model.getId(), data.get(firstEnergy));
        }

        viewHolder.layoutCheck.setVisibility(View.GONE);

        if (isEditMode) {
            viewHolder.imgPlayIcon.setVisibility(View.GONE);
            viewHolder.imgDownloadIcon.setVisibility(View.GONE);
            viewHolder.layoutCheck.setVisibility(View.VISIBLE);
            // In edit mode the checkbox takes the place of the play and download icons. Its image
            // hides on rows whose inner ring is visible, which covers items in a slot and items
            // just leaving one.
            viewHolder.imgCheck.setVisibility(viewHolder.cycleInside.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (isCollect) {
                viewHolder.imgCheck.setImageResource(R.mipmap.tinysleep_triangle_editing_collection);
            } else {
                viewHolder.imgCheck.setImageResource(isIdCheck(model.getId(), data.get(firstEnergy)) ? R.mipmap.tinysleep_triangle_editing_selected : R.mipmap.tinysleep_triangle_editing_unselected);
            }
        }

        // The match uses downList's own isExist flag, not the row model's, and the download only
        // starts while the device is connected.
        if (!ListUtils.isEmpty(downList)) {
            for (MusicPlusBrainListModel downItem : downList) {
                if (downItem.getId() == model.getId() && !downItem.isExist() && NetUtils.isConnected(context)) {
                    downLoadMusic(position, holder);
                }
            }
        }

        // The handler captures fileExist and position from this bind; the row is rebound through
        // notifyItemChanged when either changes.
        viewHolder.itemView.setOnClickListener(v -> {
            if (isEditMode) {

            } else {
                // When the stored existence flag disagrees with isFileExist, the tap only writes
                // isExist back and redraws the row, and a second tap then plays or downloads.
                // Managed Realm objects can only change inside a transaction, hence the begin and
                // commit around the setter.
                if (model.isExist() != model.isFileExist()) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    model.setRealExist(model.isExist());
                    realm.commitTransaction();
                    realm.close();
                    notifyItemChanged(position);
                } else {
                    if (fileExist && !isLock(model)) {
                        // Taps within 500 ms of the last accepted tap are dropped.
                        if (System.currentTimeMillis() - lastClickItemTime < 500) {
                            System.out.println("时间少于0.5秒，拦截");
                            return;
                        }
                        // is_start is true only when all three slots hold an id; when it is false,
                        // the service is started before the item is posted.
                        boolean is_start = nowPlayId1 != -1 && nowPlayId2 != -1 && nowPlayId3 != -1;
                        if (is_start) {
                            boolean notInList = nowPlayId1 != model.getId() && nowPlayId2 != model.getId() && nowPlayId3 != model.getId();
                            // notFull is true only when all three slots are playing; the one-time
                            // tip appears when the tapped item is in none of them at that moment.
                            boolean notFull = isPlay1 && isPlay2 && isPlay3;
                            if (notInList && notFull) {
                                showTipsFirstClick();
                            }
                        }
                        if (!is_start) {
                            context.startService(new Intent(context, MusicPlusBrainService.class));
                        }
                        // The debounce clock restarts only for taps that get past the check.
                        lastClickItemTime = System.currentTimeMillis();
                        OttoBus.getInstance().post(model);
                        OttoBus.getInstance().post("SendCheckTimer");
                    } else {
                        // Tapping a locked item does nothing. An unlocked item without a file
                        // downloads, or shows a toast and returns when offline.
                        if (!isLock(model)) {
                            if (!NetUtils.isConnected(context)) {
                                OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_disconnect_download_fail)));
                                return;
                            }
                            downLoadMusic(position, holder);
                        }
                    }
                }

            }
        });
        // Returning false lets the click and long-click listeners still get the event. A drag
        // starts on touch-down only while isDraging is set, only in the single all-tag layout, and
        // never at position 0, which is the header.
        viewHolder.itemView.setOnTouchListener((v, event) -> {
            if (MotionEventCompat.getActionMasked(event) ==
                    MotionEvent.ACTION_DOWN) {
                if (isDraging && isTypeAll() && position > 0) {
                    mDragStartListener.onStartDrag(holder, RECYCLER_VIEW_ID);
                }
            }
            return false;
        });


        boolean finalIsCollect = isCollect;
        // Posts startBrainGridEditMode before entering edit mode, and turns dragging on only in
        // the single all-tag layout; returning true consumes the long press, so no click follows
        // it.
        viewHolder.itemView.setOnLongClickListener(v -> {
            if (!isEditMode()) {
                OttoBus.getInstance().post("startBrainGridEditMode");
                setEditMode(true);
            }
            if (isTypeAll()) {
                isDraging = true;
            }
            return true;
        });

        // Items in a filled player slot with their file present (outside restore mode), and
        // collected items, post a block event instead of toggling. Any other item flips its id in
        // the tag's checked list; then the selection state is broadcast and the row redrawn.
        viewHolder.layoutCheck.setOnClickListener(v -> {
            boolean inList = (nowPlayId1 != -1 && nowPlayId2 != -1 && nowPlayId3 != -1) && (nowPlayId1 == model.getId() || nowPlayId2 == model.getId() || nowPlayId3 == model.getId());
            if (inList && model.isExist() && !restoreMode) {
                OttoBus.getInstance().post("deletePlayingItemBlock");
            } else if (finalIsCollect) {
                OttoBus.getInstance().post("deleteCollectingItemBlock");
            } else {
                if (isIdCheck(model.getId(), data.get(firstEnergy))) {
                    removeCheckId(model.getId(), data.get(firstEnergy));
                } else {
                    addCheckId(model.getId(), data.get(firstEnergy));
                }
                sendDeleteSelect();
                notifyItemChanged(position);
            }
        });

    }

    /**
     * Locked when logged out and needcoin is "1"; otherwise unlocked when needcoin is "0" or a
     * music URL is present, and locked in every other case. For example, a logged-in user with
     * needcoin "1" and an empty URL gets true, and a null model gives false.
     */
    private boolean isLock(MusicPlusBrainListModel model) {
        if (model == null) {
            return false;
        }
        if (!CoSleepUtils.isLogin() && "1".equals(model.getNeedcoin())) {
            return true;
        } else if ("0".equals(model.getNeedcoin()) || !TextUtils.isEmpty(model.getMusicurl())) {
            return false;
        }
        return true;
    }

    /**
     * The item is looked up again from position, so position must still map to the same item in
     * data.
     */
    private void downLoadMusic(int position, MyViewHolder holder) {
        int firstEnergy = getRealTagPosition(position)[0];
        int secondEnergy = getRealTagPosition(position)[1];
        MusicPlusBrainListModel model = data.get(firstEnergy).getList().get(secondEnergy);

        // On a connected network that is not Wi-Fi, without the stored cellularDataDownload
        // consent, a dialog asks first. Confirming saves the consent and calls this method again,
        // and that call then passes this check.
        if (NetUtils.isConnected(context) && !NetUtils.isWifi(context) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(context,
                    new Utils.OnDialogCommitClick() {
                        @Override
                        public void onClick() {
                            BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                            downLoadMusic(position, holder);
                        }
                    });
            return;
        }

        String realPath = model.getRealPath();
        MyItemViewHolder viewHolder = (MyItemViewHolder) holder;
        // The rings act as the progress display: the inner ring starts at scale 0 and grows with
        // the downloaded fraction.
        viewHolder.cycleOutside.setVisibility(View.VISIBLE);
        viewHolder.cycleInside.setVisibility(View.VISIBLE);
        viewHolder.cycleOutside.setAlpha(0.5f);
        viewHolder.cycleInside.setAlpha(0.75f);
        viewHolder.cycleInside.setScaleX(0);
        viewHolder.cycleInside.setScaleY(0);

        List<DownLoadModel> list = new ArrayList<>();
        // The listener gets the URL, target path and etag of this single file.
        list.add(new DownLoadModel(model.getMusicurl(), realPath, model.getMusicurl_etag()));

        FileDownloader.getImpl().create(model.getMusicurl())
                .setPath(realPath)
                .setListener(new XinChaoFileDownloadListener(context, list) {
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Fraction downloaded so far: 250000 of 1000000 bytes gives 0.25. The
                        // update is dropped when the total is unknown (<= 0) or the holder has
                        // been rebound to another position, because recycled holders serve other
                        // rows.
                        float progress = ((float) soFarBytes) / totalBytes;
                        if (totalBytes <= 0 || viewHolder.getAdapterPosition() != position) {
                            return;
                        }
                        viewHolder.cycleInside.setScaleX(progress);
                        viewHolder.cycleInside.setScaleY(progress);
                    }


                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void totalProgress(float progress) {
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        // The row is redrawn so that bind resets the progress rings to match the
                        // item's state.
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                        notifyItemChanged(position);
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        // Marks the item present and saves it inside a Realm write, then redraws
                        // the row so its icon, alpha and rings reflect the file on disk.
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        model.setRealExist(true);
                        realm.insertOrUpdate(model);
                        realm.commitTransaction();
                        realm.close();
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                        // Shows the failure and redraws the row, which clears the progress
                        // display.
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                        notifyItemChanged(position);
                    }
                }).start();
    }

    /**
     * Always reports the move as handled, even when the private overload refuses it and posts a
     * toast.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        onItemMove(fromPosition, toPosition, true);
        return true;
    }

    private void onItemMove(int fromPosition, int toPosition, boolean notify) {
        // Both positions must be item rows in the single all-tag layout. Position 0 (the header)
        // and every other layout are refused with a toast.
        if (!isTypeAll() || fromPosition <= 0 || toPosition <= 0) {
            OttoBus.getInstance().post(new ToastModel("请先关闭分类模式，再进行排序"));
            return;
        }
        if (notify)
            notifyItemMoved(fromPosition, toPosition);
        // In the single-tag layout the item index is the position minus 1, so positions 3 and 6
        // give items 2 and 5.
        int firstEnergy = getRealTagPosition(fromPosition)[1];
        int secondEnergy = getRealTagPosition(toPosition)[1];
        RealmList<MusicPlusBrainListModel> list = data.get(0).getList();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // the moved item gets the midpoint of the sort indices around its new place
        float indexCurrent;
        float indexMove;
        // Interior target: midpoint of the target's index and its neighbour on the far side.
        // Moving item 2 down to 5, with indices 6 and 7 at items 5 and 6, gives 6.5.
        if (secondEnergy > 0 && secondEnergy < list.size() - 1) {
            indexCurrent = list.get(secondEnergy).getIndexFloat();
            if (firstEnergy < secondEnergy) {
                indexMove = list.get(secondEnergy + 1).getIndexFloat();
            } else {
                indexMove = list.get(secondEnergy - 1).getIndexFloat();
            }
        } else if (secondEnergy == 0) {
            indexCurrent = list.get(secondEnergy).getIndexFloat() / 2;
            indexMove = list.get(secondEnergy).getIndexFloat();
        } else {
            indexCurrent = list.get(secondEnergy).getIndexFloat();
            indexMove = list.get(secondEnergy).getIndexFloat() + 1;

        }
        list.get(firstEnergy).setIndexFloat((indexCurrent + indexMove) / 2);
        list.get(firstEnergy).setNeedSync(true);

        // Adjacent swaps carry the item from firstEnergy to secondEnergy inside the managed list,
        // so moving 2 to 5 swaps 2-3, 3-4 and 4-5. This and the index change must stay inside the
        // open Realm transaction.
        if (firstEnergy < secondEnergy) {
            for (int i = firstEnergy; i < secondEnergy; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = firstEnergy; i > secondEnergy; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        realm.commitTransaction();
        realm.close();
    }


    /**
     * Creates the tag's checked list on first use; an id already present is not added again.
     */
    private void addCheckId(int id, BrainTagModel brainTagModel) {
        if (ListUtils.isEmpty(brainTagModel.getListCheckId())) {
            List<Integer> list = new ArrayList<>();
            list.add(id);
            brainTagModel.setListCheckId(list);
        } else {
            List<Integer> list = brainTagModel.getListCheckId();
            if (!list.contains(id)) {
                list.add(id);
            }
        }
    }

    /**
     * Removes one occurrence and then calls itself until the id is gone, so every duplicate goes.
     * It returns at once for an empty list or an absent id.
     */
    private void removeCheckId(int id, BrainTagModel brainTagModel) {
        if (ListUtils.isEmpty(brainTagModel.getListCheckId())) {
            return;
        }
        List<Integer> list = brainTagModel.getListCheckId();
        if (!list.contains(id)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Integer firstEnergy = list.get(i);
            if (firstEnergy == id) {
                list.remove(i);
                break;
            }
        }
        removeCheckId(id, brainTagModel);
    }

    private boolean isIdCheck(int id, BrainTagModel brainTagModel) {

        if (ListUtils.isEmpty(brainTagModel.getListCheckId())) {
            return false;
        }
        return brainTagModel.getListCheckId().contains(id);
    }

    /**
     * True only for exactly one tag whose local type is 1. Dragging, sorting and saveTopSelect
     * work only in this layout.
     */
    private boolean isTypeAll() {
        if (ListUtils.isEmpty(data)) {
            return false;
        }

        return data.size() == 1 && data.get(0).getTagTypeLocal() == 1;
    }

    /**
     * Only tells the view that a row went away; data is left unchanged.
     */
    @Override
    public void onItemDismiss(int position) {
        notifyItemRemoved(position);
    }

    public void setListCollectId(List<Integer> list) {
        this.listCollectId = list;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Entering edit mode starts with no selection in any tag, and leaving it also stops dragging.
     * Every row is redrawn either way, since checkboxes and icons depend on the mode.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        if (isEditMode && !ListUtils.isEmpty(data) && data.size() > 0) {
            for (BrainTagModel model : data) {
                model.setListCheckId(new ArrayList<>());
            }

        }
        if (!isEditMode()) {
            isDraging = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Posts CollectHasSelectTop as soon as any tag has a checked id, and CollectNoSelectTop
     * otherwise.
     */
    private void sendDeleteSelect() {
        for (BrainTagModel model : data) {
            if (!ListUtils.isEmpty(model.getListCheckId())) {
                OttoBus.getInstance().post("CollectHasSelectTop");
                return;
            }
        }
        OttoBus.getInstance().post("CollectNoSelectTop");
    }

    /**
     * Handles every checked item across all tags in one Realm transaction. If the item is not a
     * raw resource and exists, its file on disk is deleted; itemState becomes 1 for delete or 0
     * for recycle, and the item is flagged for sync. Recycle also gives it the sort index 1000000.
     */
    public void deleteOrRecycleSelect(boolean isDelete) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        try {
        for (int i = 0; i < data.size(); i++) {
            if (!ListUtils.isEmpty(data.get(i).getListCheckId())) {
                // For each tag, the query is built as id == a OR id == b ... from the checked ids,
                // so [4, 9] becomes id 4 or id 9.
                RealmQuery<MusicPlusBrainListModel> query = realm.where(MusicPlusBrainListModel.class);
                for (int j = 0; j < data.get(i).getListCheckId().size(); j++) {
                    if (data.get(i).getListCheckId().get(j) > 0) {
                        query.equalTo("id", data.get(i).getListCheckId().get(j));
                    }
                    if (j != data.get(i).getListCheckId().size() - 1) {
                        query.or();
                    }
                }
                RealmResults<MusicPlusBrainListModel> findAll = query.findAll();
                for (MusicPlusBrainListModel model : findAll) {
                    if (!model.isReadRaw()) {
                        if (model.isExist()) {
                            try {
                                // A failed file delete is printed, and the loop carries on with
                                // the database changes.
                                FileUtils.forceDelete(new File(model.getRealPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    model.setItemState(isDelete ? 1 : 0);
                    if (!isDelete) {
                        model.setIndexFloat(1000000);
                        model.setNeedSync(true);
                    }
                    // The stored existence flag is refreshed from isExist after any delete.
                    model.setRealExist(model.isExist());
                    model.setNeedSync(true);
                    realm.insertOrUpdate(model);
                }
            }
        }
        realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
        // Posted after the Realm instance is closed, so listeners reload from the committed data.
        OttoBus.getInstance().post("reloadBrainList");
    }

    @Override
    public void onStartDrag() {

    }

    @Override
    public void onRelease() {

    }

    /**
     * Fades a visible view from opaque to transparent over duration ms, then sets it INVISIBLE;
     * views that are not VISIBLE are left alone. A view animation does not change the view's own
     * alpha, which is why visibility is set when the fade ends.
     */
    public void invisibleView(final View view, int duration) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }


    /**
     * Shared holder type, so one adapter serves both header and item rows; onBindViewHolder casts
     * it according to the view type.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Item row holder; its ItemTouchHelperViewHolder callbacks dim the row while it is dragged and
     * restore it afterwards.
     */
    class MyItemViewHolder extends MyViewHolder implements ItemTouchHelperViewHolder {

        @Bind(R.id.img_download_icon)
        ImageView imgDownloadIcon;
        @Bind(R.id.img_play_icon)
        ImageView imgPlayIcon;
        @Bind(R.id.dw_music_brain_icon)
        ImageView dwMusicBrainIcon;
        @Bind(R.id.tv_music_brain_title)
        TextView tvMusicBrainTitle;
        @Bind(R.id.layout_drag_check)
        LinearLayout layoutCheck;
        @Bind(R.id.img_drag_check)
        ImageView imgCheck;
        @Bind(R.id.img_cycle_outside)
        ImageView cycleOutside;
        @Bind(R.id.img_cycle_inside)
        ImageView cycleInside;
        @Bind(R.id.img_new_item)
        ImageView imgNewItem;

        MyItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemSelected() {
            itemView.setAlpha(0.8f);
        }

        /**
         * Ending a drag turns drag mode off and redraws every row; an exception from the refresh
         * is printed instead of leaving the callback.
         */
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

    class MyTagViewHolder extends MyViewHolder {

        @Bind(R.id.tv_brain_list_type)
        TextView tvTag;

        MyTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows the first-click tip dialog at most once, because the isFirstClickItem flag is saved as
     * false before the dialog appears. Outside taps do not cancel it; only a tap on its content
     * layout dismisses it.
     */
    private void showTipsFirstClick() {
        if (!BaseApplicationLike.getInstance().sp.getBoolean("isFirstClickItem", true)) {
            return;
        }
        BaseApplicationLike.getInstance().sp.edit().putBoolean("isFirstClickItem", false).apply();
        @SuppressLint("InflateParams")
        View inflate = View.inflate(context, R.layout.dialog_tips_first_click_item, null);
        Dialog bottomDialog = new Dialog(context, R.style.loading_dialog);
        Window window = bottomDialog.getWindow();

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);

        bottomDialog.setContentView(inflate, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate.findViewById(R.id.layout_tips_first_click_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.show();
    }

    /**
     * Playing flags of the three player slots, matched by number with nowPlayId1 to nowPlayId3.
     */
    private boolean isPlay1 = false, isPlay2 = false, isPlay3 = false;

    /**
     * Needs exactly three values, one per slot, and ignores any other count; rows are redrawn only
     * if some flag changed.
     */
    public void setPlay(boolean... isPlay) {
        if (isPlay == null || isPlay.length != 3) {
            return;
        }
        boolean refresh = false;
        if (this.isPlay1 != isPlay[0]) {
            this.isPlay1 = isPlay[0];
            refresh = true;
        }
        if (this.isPlay2 != isPlay[1]) {
            this.isPlay2 = isPlay[1];
            refresh = true;
        }
        if (this.isPlay3 != isPlay[2]) {
            this.isPlay3 = isPlay[2];
            refresh = true;
        }
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * Item ids in the three player slots, where -1 marks an empty slot; bind shows no playback
     * rings while any slot is -1.
     */
    private int nowPlayId1 = -1, nowPlayId2 = -1, nowPlayId3 = -1;

    /**
     * Same rules as setPlay: exactly three ids, with a redraw only when one of them changes.
     */
    public void setNowPlayIds(int... playIds) {
        if (playIds == null || playIds.length != 3) {
            return;
        }
        boolean refresh = false;
        if (nowPlayId1 != playIds[0]) {
            nowPlayId1 = playIds[0];
            refresh = true;
        }
        if (nowPlayId2 != playIds[1]) {
            nowPlayId2 = playIds[1];
            refresh = true;
        }
        if (nowPlayId3 != playIds[2]) {
            nowPlayId3 = playIds[2];
            refresh = true;
        }
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    /**
     * Ids of collected items; null or empty means none.
     */
    private List<Integer> listCollectId;

    /**
     * Walks the tags keeping a running row total. The first tag whose total exceeds position owns
     * it, and the item index is position minus that tag's first row minus 1. For tags of 3 and 4
     * rows and position 5, the totals are 3 then 7, giving {1, 5 - 3 - 1} = {1, 1}. A position
     * past the end, or empty data, gives {0, 0}.
     */
    public int[] getRealTagPosition(int position) {
        if (ListUtils.isEmpty(data)) {
            return new int[]{0, 0};
        }
        int firstEnergy = 0;
        int secondEnergy = 0;
        int maxLength = 0;
        for (int i = 0; i < data.size(); i++) {
            BrainTagModel model = data.get(i);
            maxLength += model.getListCount();
            if (position < maxLength) {
                firstEnergy = i;
                secondEnergy =  position - (maxLength - model.getListCount()) - 1;
                break;
            }
        }

        return new int[]{firstEnergy, secondEnergy};
    }

    /**
     * True when position equals the first row of some tag, such as 0 or 3 for tags of 3 and 4
     * rows.
     */
    public boolean isTagTitlePosition(int position) {
        if (ListUtils.isEmpty(data)) {
            return false;
        }
        int maxLength = 0;
        for (int i = 0; i < data.size(); i++) {
            BrainTagModel model = data.get(i);
            if (position == maxLength) {
                return true;
            }
            maxLength += model.getListCount();
        }
        return false;
    }

    /**
     * Joins the item lists of all tags into a new unmanaged RealmList, skipping tags whose list is
     * empty.
     */
    private RealmList<MusicPlusBrainListModel> getAllBrainList() {
        RealmList<MusicPlusBrainListModel> list = new RealmList<>();
        if (ListUtils.isEmpty(data)) {
            return list;
        }
        for (int i = 0; i < data.size(); i++) {
            if (ListUtils.isEmpty(data.get(i).getList())) {
                continue;
            }
            list.addAll(data.get(i).getList());
        }
        return list;
    }

    /**
     * In the single all-tag layout, moves items to the top: the downloaded ones when nothing is
     * checked, and the checked ones otherwise.
     */
    public void saveTopSelect() {
        if (isTypeAll() && !ListUtils.isEmpty(data) && data.size() == 1) {
            if (ListUtils.isEmpty(data.get(0).getListCheckId())) {
                // Each pass moves the matching items to index 0 one at a time. A move to the front
                // shifts only the items before it, so one pass leaves them reversed and the second
                // pass restores their order: [A, B, C] with A and C matching becomes [C, A, B]
                // after the first pass and [A, C, B] after the second.
                for (int i = 0; i < data.get(0).getList().size(); i++) {
                    if (data.get(0).getList().get(i).isFileExist()) {
                        onItemMove(i + 1, 1, false);
                    }
                }
                for (int i = 0; i < data.get(0).getList().size(); i++) {
                    if (data.get(0).getList().get(i).isFileExist()) {
                        onItemMove(i + 1, 1, false);
                    }
                }
            } else {
                // Same two passes, but through the notifying overload, so each move is also
                // announced to the view.
                for (int i = 0; i < data.get(0).getList().size(); i++) {
                    if (data.get(0).getListCheckId().contains(data.get(0).getList().get(i).getId())) {
                        onItemMove(i + 1, 1);
                    }
                }
                for (int i = 0; i < data.get(0).getList().size(); i++) {
                    if (data.get(0).getListCheckId().contains(data.get(0).getList().get(i).getId())) {
                        onItemMove(i + 1, 1);
                    }
                }
            }
        }

        // The selection is cleared and a reload is posted after either branch, and also outside
        // the all-tag layout.
        if (!ListUtils.isEmpty(data.get(0).getListCheckId())) {
            data.get(0).getListCheckId().clear();
        }
        OttoBus.getInstance().post("reloadBrainList");
    }
}
