/*
 * Shows either a list of downloadable alarm tracks or a list of saved three-track collections in a
 * RecyclerView, and the constructor that is used fixes one view type for every row. Binding fills
 * each row, marks the row matching checkId and idType with shadows, and wires clicks that post
 * events on the OttoBus: a check event when a row is tapped, an AlarmSetAll event from the popup
 * menu, or a share event from the star icon. Tapping a music row whose file is missing starts
 * downLoadMusic, whose listener draws progress into the holder and rebinds the row when the
 * download ends. setLayoutManager should be called before any popup opens, because popup placement
 * reads the last visible row from it.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.AlarmSetAll;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.RotateAnimationImageView;
import com.priteza.cosleep.library.view.TriangleView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicCheckModel;
import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmStarMusicShareModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.umeng.analytics.MobclickAgent;
import com.zyyoona7.lib.EasyPopup;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlarmMusicAllAdapter extends RecyclerView.Adapter<AlarmMusicAllAdapter.MyViewHolder> {
    /**
     * These are the view types returned by getItemViewType; any other value, such as the 0 left by
     * the no-argument constructor, selects the header holder.
     */
    private static final int TYPE_LIST_MUSIC = 1;
    private static final int TYPE_LIST_COLLECT = 2;
    private RealmList<AlarmMusicRealm> dataMusic;
    private RealmList<BrainMusicCollect> dataCollect;
    private Context context;
    /**
     * A new popup is built on every select tap; its menu listeners dismiss whichever popup this
     * field holds at the moment they are clicked.
     */
    private EasyPopup titlePopup;
    private int type;
    /**
     * Id of the checked item, -1 until one is set; it marks a row only together with idType, which
     * is 0 for a music row and 1 for a collection row.
     */
    private int checkId = -1;

    public int getCheckId() {
        return checkId;
    }

    /**
     * Stores the checked id and its list kind, then rebinds every row, so the previously checked
     * row loses its shadows in the same pass in which the new one gains them.
     */
    public void setCheckId(int checkId, int checkType) {
        this.checkId = checkId;
        this.idType = checkType;
        notifyDataSetChanged();
    }

    /**
     * Builds a music list: every row is bound from data as an AlarmMusicRealm, whatever the third
     * argument is.
     */
    public AlarmMusicAllAdapter(Context context, RealmList<AlarmMusicRealm> data, int type) {
        this.context = context;
        this.dataMusic = data;
        this.type = TYPE_LIST_MUSIC;
    }

    public AlarmMusicAllAdapter() {

    }

    /**
     * Builds a collection list backed by data; each BrainMusicCollect in it must hold at least
     * three models, because binding reads models 0, 1 and 2.
     */
    public AlarmMusicAllAdapter(Context context, RealmList<BrainMusicCollect> data) {
        this.context = context;
        this.dataCollect = data;
        this.type = TYPE_LIST_COLLECT;
    }

    /**
     * Returns the same type for every position, so a list never mixes music, collection and header
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates the row layout for the given type without attaching it, leaving the
        // RecyclerView to add it; the header layout is used for any type other than the two list
        // constants.
        switch (viewType) {
            case TYPE_LIST_MUSIC:
                return new MyMusicHolder(LayoutInflater.from(context).inflate(R.layout.item_alarm_all_music, parent, false));
            case TYPE_LIST_COLLECT:
                return new MyCollectHolder(LayoutInflater.from(context).inflate(R.layout.item_alarm_all_collect_music, parent, false));
            default:
                return new MyHeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_alarm_select_music_header, parent, false));
        }



    }

    /**
     * Optional; while it is null, popup placement treats the last visible position as 0.
     */
    private LinearLayoutManager layoutManager;

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Stays -1 until setCheckId is called, so no row shows shadows before then.
     */
    private int idType = -1;

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_LIST_MUSIC:
                MyMusicHolder myMusicHolder = (MyMusicHolder) holder;
                // Every visibility and icon state below is set on each bind and in both branches,
                // because a recycled holder still carries the state of the row it showed before.
                myMusicHolder.itemView.setAlpha(1f);
                AlarmMusicRealm alarmMusic = dataMusic.get(position);
                myMusicHolder.tvItemPlayList.setText(alarmMusic.getMusicdesc());
                myMusicHolder.tvPlayCount.setText(alarmMusic.getMusic_play_count());
                // One fixed id hides the play-count area; INVISIBLE keeps its space, so the row's
                // layout does not shift.
                myMusicHolder.layoutRate.setVisibility(alarmMusic.getId() == 124 ? View.INVISIBLE : View.VISIBLE);
                // The badge shows only when that flag equals exactly 1.
                myMusicHolder.imgProIcon.setVisibility(alarmMusic.getHuawei_only() == 1 ? View.VISIBLE : View.GONE);
                Glide.with(context)
                        .load(alarmMusic.getResurlTrue())
                        .into(myMusicHolder.imgAlarmMusicCover);
                // The progress bar is reset to square corners, a transparent background and a
                // translucent fill, then hidden; only the download listener's progress callback
                // makes it visible again.
                myMusicHolder.progressDownload.setRadius(0);
                myMusicHolder.progressDownload.setProgressBackgroundColor(0);
                myMusicHolder.progressDownload.setProgressColor(Color.parseColor("#996F80A2"));
                myMusicHolder.imgDownload.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_download);
                myMusicHolder.imgDownload.rotate(-1);
                myMusicHolder.progressDownload.setVisibility(View.GONE);
                // A downloaded track shows the select button and may show the check shadows; a
                // missing track shows only the download icon and can never appear checked.
                if (alarmMusic.isExist()) {
                    myMusicHolder.imgPlayListSelect.setVisibility(View.VISIBLE);
                    myMusicHolder.imgDownload.setVisibility(View.GONE);
                    // The shadows need both a matching id and idType 0, so a collection with the
                    // same numeric id does not mark this music row.
                    if (checkId == alarmMusic.getId() && idType == 0) {
                        myMusicHolder.layoutShadowUp.setVisibility(View.VISIBLE);
                        myMusicHolder.layoutShadowDown.setVisibility(View.VISIBLE);
                    } else {
                        myMusicHolder.layoutShadowUp.setVisibility(View.GONE);
                        myMusicHolder.layoutShadowDown.setVisibility(View.GONE);
                    }
                } else {
                    myMusicHolder.layoutShadowUp.setVisibility(View.GONE);
                    myMusicHolder.layoutShadowDown.setVisibility(View.GONE);
                    myMusicHolder.imgPlayListSelect.setVisibility(View.GONE);
                    myMusicHolder.imgDownload.setVisibility(View.VISIBLE);
                }
                // isExist is asked again at click time, so a file that appeared after this bind
                // already leads to the check event instead of a second download.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!alarmMusic.isExist()) {
                            downLoadMusic(position, (MyMusicHolder) holder);
                        } else {
                            OttoBus.getInstance().post(new AlarmMusicCheckModel(0, alarmMusic.getId()));
                        }

                    }
                });

                myMusicHolder.imgAlarmStar.setVisibility(alarmMusic.getMusic_star() == 1 ? View.VISIBLE : View.GONE);
                // Each tap builds a fresh popup whose two entries post AlarmSetAll with list kind
                // 0 and a last argument of 0 for layout_set_all_alarm or 1 for
                // layout_set_all_one_key_alarm, then dismiss it.
                myMusicHolder.imgPlayListSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        titlePopup = new EasyPopup(context)
                                .setContentView(R.layout.layout_popup_alarm_set_all)
                                .setFocusAndOutsideEnable(true)
                                .createPopup();
                        titlePopup.getView(R.id.layout_set_all_alarm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                OttoBus.getInstance().post(new AlarmSetAll(alarmMusic.getId(), 0, 0));
                                titlePopup.dismiss();
                            }
                        });
                        titlePopup.getView(R.id.layout_set_all_one_key_alarm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                OttoBus.getInstance().post(new AlarmSetAll(alarmMusic.getId(), 0, 1));
                                titlePopup.dismiss();
                            }
                        });
                        // Rows within two positions of the last visible one open the popup shifted
                        // up by dimen300px, but only in lists of at least five items. For example,
                        // with last visible position 9, row 8 gives 9 - 8 = 1 and shifts the popup
                        // up, while row 6 gives 3 and drops it below the button. Without a layout
                        // manager the value stays 0, and 0 - position is at most 2 for every row.
                        int lastItemCount = 0;
                        if (layoutManager != null) {
                            lastItemCount = layoutManager.findLastVisibleItemPosition();
                        }
                        if (lastItemCount - position <= 2 && dataMusic.size() >= 5) {
                            titlePopup.showAsDropDown(((MyMusicHolder) holder).imgPlayListSelect, 0, -context.getResources().getDimensionPixelSize(R.dimen.dimen300px));
                        } else {
                            titlePopup.showAsDropDown(((MyMusicHolder) holder).imgPlayListSelect);
                        }
                    }
                });
                // A non-empty intro image sends a share event carrying the share fields; otherwise
                // a non-empty intro link is logged as an analytics event keyed by the music id and
                // opened in WebViewActivity. When both are empty the tap does nothing.
                myMusicHolder.imgAlarmStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(alarmMusic.getIntro_img())) {
                            OttoBus.getInstance().post(new AlarmStarMusicShareModel(alarmMusic.getId(), alarmMusic.getIntro_img(), alarmMusic.getShare_title(), alarmMusic.getShare_desc(), alarmMusic.getShare_img(), alarmMusic.getIntro_link(), alarmMusic.getShare_link()));
                        } else {
                            if (!TextUtils.isEmpty(alarmMusic.getIntro_link())) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("alarm_music_id", String.valueOf(alarmMusic.getId()));
                                MobclickAgent.onEvent(context, "alarm_music_star_intro_click_count", map);
                                context.startActivity(new Intent(context, WebViewActivity.class)
                                        .putExtra("webViewUrl", alarmMusic.getIntro_link()));
                            }
                        }
                    }
                });
                break;
            case TYPE_LIST_COLLECT:
                MyCollectHolder myCollectHolder = (MyCollectHolder) holder;
                // The download icon is always hidden here; collection rows never start a download
                // from this adapter.
                myCollectHolder.imgDownload.setVisibility(View.GONE);
                BrainMusicCollect brainMusicCollect = dataCollect.get(position);
                // An empty description falls back to the default collection title string.
                holder.tvItemPlayList.setText(TextUtils.isEmpty(brainMusicCollect.getCollectDesc()) ?
                        context.getResources().getString(R.string.str_hint_collect_default_title)
                        : brainMusicCollect.getCollectDesc());
                // The three icons load models 0, 1 and 2 and are each tinted opaque white; binding
                // a collection with fewer than three models fails at these get calls.
                Glide.with(context)
                        .load(brainMusicCollect.getModels().get(0).getResurlTrue())
                        .into(myCollectHolder.imgIcon1);
                myCollectHolder.imgIcon1.setColorFilter(0xffffffff);
                Glide.with(context)
                        .load(brainMusicCollect.getModels().get(1).getResurlTrue())
                        .into(myCollectHolder.imgIcon2);
                myCollectHolder.imgIcon2.setColorFilter(0xffffffff);
                Glide.with(context)
                        .load(brainMusicCollect.getModels().get(2).getResurlTrue())
                        .into(myCollectHolder.imgIcon3);
                myCollectHolder.imgIcon3.setColorFilter(0xffffffff);
                // One color, derived from the three models with their play flags and volumes,
                // tints both the cover background and the triangle's center, so the two always
                // match.
                int coverColor = CoSleepUtils.getPlayColor(brainMusicCollect.getModels().get(0),
                        brainMusicCollect.getModels().get(1),
                        brainMusicCollect.getModels().get(2),
                        brainMusicCollect.isPlay1(),
                        brainMusicCollect.isPlay2(),
                        brainMusicCollect.isPlay3(),
                        brainMusicCollect.getVolume1(),
                        brainMusicCollect.getVolume2(),
                        brainMusicCollect.getVolume3());
                // A single empty state set matches every view state, so the tint stays the same
                // whether the view is pressed or not.
                ColorStateList backColorList = new ColorStateList(new int[][]{new int[0]}, new int[]{coverColor});
                ViewCompat.setBackgroundTintList(myCollectHolder.layoutCover, backColorList);

                myCollectHolder.triangleView.setProgress1(brainMusicCollect.getVolume1());
                myCollectHolder.triangleView.setProgress2(brainMusicCollect.getVolume2());
                myCollectHolder.triangleView.setProgress3(brainMusicCollect.getVolume3());
                myCollectHolder.triangleView.setCenterColor(coverColor);
                // When isFileExist() is false, the row is dimmed to half opacity and its select
                // button is hidden; unlike a missing music row, it can still show the check
                // shadows.
                boolean isExist = brainMusicCollect.isFileExist();
                holder.itemView.setAlpha(isExist ? 1f : 0.5f);
                myCollectHolder.imgPlayListSelect.setVisibility(isExist ? View.VISIBLE : View.GONE);

                // Requires idType 1, so a music item with the same id does not mark this
                // collection row.
                if (checkId == brainMusicCollect.getId() && idType == 1) {
                    myCollectHolder.layoutShadowUp.setVisibility(View.VISIBLE);
                    myCollectHolder.layoutShadowDown.setVisibility(View.VISIBLE);
                } else {
                    myCollectHolder.layoutShadowUp.setVisibility(View.GONE);
                    myCollectHolder.layoutShadowDown.setVisibility(View.GONE);
                }
                // Same menu as on a music row, but it posts list kind 1 and the popup is shifted
                // right by dimen10px in both placements; the placement uses the same lift rule
                // based on the last visible row.
                myCollectHolder.imgPlayListSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        titlePopup = new EasyPopup(context)
                                .setContentView(R.layout.layout_popup_alarm_set_all)
                                .setFocusAndOutsideEnable(true)
                                .createPopup();
                        titlePopup.getView(R.id.layout_set_all_alarm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                OttoBus.getInstance().post(new AlarmSetAll(brainMusicCollect.getId(), 1, 0));
                                titlePopup.dismiss();
                            }
                        });
                        titlePopup.getView(R.id.layout_set_all_one_key_alarm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                OttoBus.getInstance().post(new AlarmSetAll(brainMusicCollect.getId(), 1, 1));
                                titlePopup.dismiss();
                            }
                        });

                        int checkPostion = 0;
                        if (layoutManager != null) {
                            checkPostion = layoutManager.findLastVisibleItemPosition();
                        }
                        if ((checkPostion - position <= 2) && dataCollect.size() >= 5) {
                            titlePopup.showAsDropDown(((MyCollectHolder) holder).imgPlayListSelect, context.getResources().getDimensionPixelSize(R.dimen.dimen10px), -context.getResources().getDimensionPixelSize(R.dimen.dimen300px));
                        } else {
                            titlePopup.showAsDropDown(((MyCollectHolder) holder).imgPlayListSelect, context.getResources().getDimensionPixelSize(R.dimen.dimen10px), 0);
                        }
                    }
                });

                // Tapping an unavailable collection only shows a toast; otherwise the tap posts a
                // check event with kind 1 and the collection id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!brainMusicCollect.isFileExist()) {
                            Utils.showToast(context, R.string.str_tips_jump_collect_download);
                            return;
                        }
                        OttoBus.getInstance().post(new AlarmMusicCheckModel(1, brainMusicCollect.getId()));
                    }
                });
                break;
            default:
                // Header text depends only on position: row 0 shows the str_alarm_music_net
                // string, and every other header row shows the local collection title.
                if (position == 0)
                    ((MyHeaderHolder) holder).tvItemPlayList.setText(context.getResources().getString(R.string.str_alarm_music_net));
                else ((MyHeaderHolder) holder).tvItemPlayList.setText(context.getResources().getString(R.string.str_alarm_music_local_collect));
                break;
        }
    }

    /**
     * Builds a centered, transparent, full-size dialog for the intro image but calls show only
     * once Glide has delivered the rounded image, so a failed load shows nothing.
     */
    private void showStarIntroduce(AlarmMusicRealm alarmMusicRealm) {
        View view = View.inflate(context, R.layout.dialog_ad, null);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(view, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView imgContent = (ImageView) view.findViewById(R.id.img_ad);
        LinearLayout layoutClose = (LinearLayout)view.findViewById(R.id.layout_close);
        // The dialog closes through the close layout or a touch outside it.
        layoutClose.setOnClickListener(v -> loadingDialog.dismiss());

        // A tap on the image does nothing without an intro link; otherwise it logs the click
        // event, opens the link in WebViewActivity and closes the dialog.
        imgContent.setOnClickListener(v -> {
            if (TextUtils.isEmpty(alarmMusicRealm.getIntro_link()))
                return;
            HashMap<String, String> map = new HashMap<>();
            map.put("alarm_music_id", String.valueOf(alarmMusicRealm.getId()));
            MobclickAgent.onEvent(context, "alarm_music_star_intro_click_count", map);
            context.startActivity(new Intent(context, WebViewActivity.class)
                    .putExtra("webViewUrl", alarmMusicRealm.getIntro_link()));
            loadingDialog.dismiss();
        });
        loadingDialog.setCanceledOnTouchOutside(true);

        Glide.with(context)
                .load(alarmMusicRealm.getIntro_img())
                .transform(new RoundedTransform(context, 10))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        imgContent.setImageDrawable(resource);
                        loadingDialog.show();
                        // The show-count event is logged right after show, so it counts only
                        // dialogs that actually appeared.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("alarm_music_id", String.valueOf(alarmMusicRealm.getId()));
                        MobclickAgent.onEvent(context, "alarm_music_star_intro_show_count", map);
                    }
                });
    }

    /**
     * When offline, only a toast is posted. On a connection other than Wi-Fi, unless
     * cellularDataDownload is already true, a dialog asks for permission; on confirmation the flag
     * is saved as true and the method calls itself again, which now passes both checks and reaches
     * the download.
     */
    private void downLoadMusic(int position, MyMusicHolder holder) {
        if (!NetUtils.isConnected(context)) {
            OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_disconnect_download_fail)));
            return;
        }
        if (NetUtils.isConnected(context) && !NetUtils.isWifi(context) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit()
                            .putBoolean("cellularDataDownload", true)
                            .apply();
                    downLoadMusic(position, holder);
                }
            });
            return;
        }
        // The task downloads the track's musicurl to getRealPath(); the DownLoadModel list also
        // carries the expected etag that the listener's etag callbacks report on.
        String filePath = dataMusic.get(position).getRealPath();
        List<DownLoadModel> downLoadUrlList = new ArrayList<>();
        DownLoadModel mainModel = new DownLoadModel(dataMusic.get(position).getMusicurl(), filePath, dataMusic.get(position).getMusicurl_etag());
        downLoadUrlList.add(mainModel);
        //加入队列下载
        FileDownloader.getImpl().create(dataMusic.get(position).getMusicurl())
                .setPath(filePath)
                .setListener(new XinChaoFileDownloadListener(context, downLoadUrlList) {

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The holder may have been recycled for another row while the download
                        // runs, so progress is drawn only while the holder still sits at the
                        // download's position.
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        holder.imgDownload.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_loading);
                        holder.imgDownload.rotate(1000);
                        holder.progressDownload.setMax(100);
                        // Progress is a percentage of bytes: 512 of 2048 bytes gives 512 / 2048 *
                        // 100 = 25. The float cast happens before the division; integer division
                        // would give 0 until the file is complete.
                        holder.progressDownload.setProgress((float) soFarBytes / totalBytes * 100);
                        holder.progressDownload.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void totalProgress(float total) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        // On a matching etag, the bar and the spin are reset and the row at
                        // position is rebound, which shows the select button once isExist holds.
                        holder.progressDownload.setVisibility(View.GONE);
                        holder.imgDownload.rotate(-1);
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                        // An etag mismatch resets the same views and posts a failure toast; the
                        // rebind then derives the icons from isExist again.
                        holder.progressDownload.setVisibility(View.GONE);
                        holder.imgDownload.rotate(-1);
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                        notifyItemChanged(position);
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task) {
                        // Hides the bar, ends the spin, posts a toast and rebinds the row.
                        holder.progressDownload.setVisibility(View.GONE);
                        holder.imgDownload.rotate(-1);
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                        notifyItemChanged(position);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }
                })
                .start();
    }


    @Override
    public int getItemCount() {
        // Counts the list that matches the type, using the music list for any type other than the
        // collection one.
        return type == TYPE_LIST_COLLECT ? dataCollect.size() : dataMusic.size();
    }

    /**
     * ButterKnife.bind in this constructor also fills the fields of the concrete subclass, because
     * each subclass binder runs this class's binder first; subclasses therefore need no bind call
     * of their own.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_item_play_list)
        TextView tvItemPlayList;
        @Bind(R.id.layout_shadow_up)
        RelativeLayout layoutShadowUp;
        @Bind(R.id.layout_shadow_down)
        RelativeLayout layoutShadowDown;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses only the inherited title and shadow fields.
     */
    public class MyHeaderHolder extends MyViewHolder {

        public MyHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public class MyMusicHolder extends MyViewHolder {

        @Bind(R.id.img_play_list_select)
        MyImageView imgPlayListSelect;
        @Bind(R.id.img_alarm_music_cover)
        MyImageView imgAlarmMusicCover;
        @Bind(R.id.img_item_download)
        RotateAnimationImageView imgDownload;
        @Bind(R.id.progressbar_item_alarm_music)
        RoundCornerProgressBar progressDownload;
        @Bind(R.id.img_alarm_star)
        ImageView imgAlarmStar;
        @Bind(R.id.tv_alarm_music_pro_icon)
        MyImageView imgProIcon;
        @Bind(R.id.tv_human_item_listen_rate)
        TextView tvPlayCount;
        @Bind(R.id.layout_rate)
        LinearLayout layoutRate;

        public MyMusicHolder(View itemView) {
            super(itemView);
        }
    }

    public class MyCollectHolder extends MyViewHolder {

        @Bind(R.id.img_play_list_select)
        MyImageView imgPlayListSelect;
        @Bind(R.id.img_item_download)
        RotateAnimationImageView imgDownload;
        @Bind(R.id.progressbar_item_alarm_music)
        RoundCornerProgressBar progressDownload;
        @Bind(R.id.triangle_view_play_list)
        TriangleView triangleView;
        @Bind(R.id.layout_cover_bg)
        RelativeLayout layoutCover;
        @Bind(R.id.img_icon_1)
        ImageView imgIcon1;
        @Bind(R.id.img_icon_2)
        ImageView imgIcon2;
        @Bind(R.id.img_icon_3)
        ImageView imgIcon3;

        public MyCollectHolder(View view) {
            super(view);
        }
    }
}
