/*
 * Feeds a RecyclerView where the user picks alarm music from one of two Realm lists: single tracks
 * or saved collects. Which list is used is fixed by the constructor that built the adapter. Every
 * row reports that one kind as its view type, so onCreateViewHolder inflates a single holder kind
 * and onBindViewHolder fills it and attaches click handlers. A tap on a usable row posts an
 * AlarmMusicCheckModel on the Otto bus instead of marking the row; the check mark moves only when
 * setCheckId stores a new id and kind and redraws all rows. A tap on a track that is not yet on
 * disk starts a download, which draws its progress on the tapped holder and rebinds the row once
 * it ends.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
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

public class AlarmMusicAdapter extends RecyclerView.Adapter<AlarmMusicAdapter.MyViewHolder> {
    /**
     * These are the view type values. getItemViewType returns the field type, which the two list
     * constructors set to one of them.
     */
    private final static int TYPE_LIST_MUSIC = 1;
    private final static int TYPE_LIST_COLLECT = 2;
    private Context context;
    private RealmList<AlarmMusicRealm> dataMusic;
    private RealmList<BrainMusicCollect> dataCollect;
    private int type;//TYPE_LIST_COLLECT 表示数据为收藏列表 TYPE_LIST_MUSIC表示数据为音乐列表
    private EasyPopup titlePopup;
    /**
     * checkId and idType both start at -1, so no row shows the selected mark until setCheckId
     * runs.
     */
    private int checkId=-1; //音乐或收藏id
    private int idType=-1; //0表示音乐id  1表示收藏id

    /**
     * Builds an adapter over alarm tracks. The list is kept by reference, so changes to it show
     * only after a notify call.
     */
    public AlarmMusicAdapter(Context paramContext, RealmList<AlarmMusicRealm> musicList, int type) {
        this.context = paramContext;
        this.dataMusic = musicList;
        this.type = TYPE_LIST_MUSIC;
    }

    public AlarmMusicAdapter() {
    }

    /**
     * Builds an adapter over saved collects. Each collect needs at least three models, because
     * binding reads models 0, 1 and 2.
     */
    public AlarmMusicAdapter(Context paramContext, RealmList<BrainMusicCollect> collectList) {
        this.context = paramContext;
        this.dataCollect = collectList;
        this.type = TYPE_LIST_COLLECT;
    }

    /**
     * ButterKnife.bind in the constructor fills the fields through the binder that matches the
     * holder's runtime class. Subclasses therefore get their extra views bound without a bind call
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
     * Returns the adapter's list kind for every position, so one list never mixes row kinds.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    /**
     * Chooses the row layout from the view type. Any value other than 1 or 2 falls through to the
     * header layout.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LIST_MUSIC:
                return new MyMusicHolder(LayoutInflater.from(context).inflate(R.layout.item_alarm_all_music, parent, false));
            case TYPE_LIST_COLLECT:
                return new MyCollectHolder(LayoutInflater.from(context).inflate(R.layout.item_alarm_all_collect_music, parent, false));
            default:
                return new MyHeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_alarm_select_music_header, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_LIST_MUSIC:
                MyMusicHolder myMusicHolder = (MyMusicHolder) holder;
                // Rows are recycled, so shared state is reset first: shadows hidden and full
                // opacity restored.
                myMusicHolder.layoutShadowUp.setVisibility(View.GONE);
                myMusicHolder.layoutShadowDown.setVisibility(View.GONE);
                myMusicHolder.itemView.setAlpha(1f);
                AlarmMusicRealm alarmMusic = dataMusic.get(position);
                myMusicHolder.tvItemPlayList.setText(alarmMusic.getMusicdesc());
                myMusicHolder.tvPlayCount.setText(alarmMusic.getMusic_play_count());
                // Music id 124 hides the rate layout. INVISIBLE, unlike GONE, keeps its space, so
                // the row keeps its shape.
                myMusicHolder.layoutRate.setVisibility(alarmMusic.getId()==124?View.INVISIBLE:View.VISIBLE);
                // The pro icon shows only when huawei_only equals 1.
                myMusicHolder.imgProIcon.setVisibility(alarmMusic.getHuawei_only()==1?View.VISIBLE:View.GONE);
                Glide.with(context)
                        .load(alarmMusic.getResurlTrue())
                        .into(myMusicHolder.imgAlarmMusicCover);
                // Resets the download indicator that a recycled holder may still show from another
                // row's download. The rotate(-1) call matches what the completion callbacks do
                // when a download ends.
                myMusicHolder.progressDownload.setRadius(0);
                myMusicHolder.progressDownload.setProgressBackgroundColor(0);
                myMusicHolder.progressDownload.setProgressColor(Color.parseColor("#996F80A2"));
                myMusicHolder.imgDownload.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_download);
                myMusicHolder.imgDownload.rotate(-1);
                myMusicHolder.progressDownload.setVisibility(View.GONE);
                // Downloaded tracks show the select mark instead of the download icon. The mark is
                // filled only when the id matches and idType is 0, so a collect with the same
                // numeric id never marks a track. For example, checkId 7 with idType 1 leaves
                // track 7 unselected.
                if(alarmMusic.isExist()){
                    myMusicHolder.imgPlayListSelect.setVisibility(View.VISIBLE);
                    myMusicHolder.imgDownload.setVisibility(View.GONE);
                    if (checkId == alarmMusic.getId()&&idType==0) {
                        myMusicHolder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_selected);
                    }else{
                        myMusicHolder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_unselected);
                    }
                }else{
                    myMusicHolder.imgPlayListSelect.setVisibility(View.GONE);
                    myMusicHolder.imgDownload.setVisibility(View.VISIBLE);
                }
                // The listener is replaced on every bind. It reads isExist at click time, so a
                // track that finished downloading after this bind becomes selectable.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(alarmMusic.isExist()){
                            OttoBus.getInstance().post(new AlarmMusicCheckModel(0,alarmMusic.getId()));
                        }else{
                            // The live adapter position is used instead of the bound position,
                            // which may be stale after inserts or removals. NO_POSITION means the
                            // row is gone or not laid out yet, so no download starts.
                            int adapterPosition = holder.getAdapterPosition();
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                downLoadMusic(adapterPosition,(MyMusicHolder)holder);
                            }
                        }
                    }
                });
                // The star shows only for tracks whose music_star equals 1. Its click handler is
                // still attached to hidden stars.
                myMusicHolder.imgAlarmStar.setVisibility(alarmMusic.getMusic_star() == 1 ? View.VISIBLE : View.GONE);
                myMusicHolder.imgAlarmStar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An intro image takes priority over an intro link. With an image, a share
                        // model carrying the intro and share fields is posted on the bus. With
                        // only a link, the click is logged to analytics with the music id and the
                        // link opens in WebViewActivity. With neither, the click does nothing.
                        if(!TextUtils.isEmpty(alarmMusic.getIntro_img())){
                            OttoBus.getInstance().post(new AlarmStarMusicShareModel(alarmMusic.getId(),alarmMusic.getIntro_img(),alarmMusic.getShare_title(),alarmMusic.getShare_desc(),alarmMusic.getShare_img(),alarmMusic.getIntro_link(),alarmMusic.getShare_link()));
                        }else if(!TextUtils.isEmpty(alarmMusic.getIntro_link())){
                            HashMap<String,String> param=new HashMap<>();
                            param.put("alarm_music_id",String.valueOf(alarmMusic.getId()));
                            MobclickAgent.onEvent(context,"alarm_music_star_intro_click_count",param);
                            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("webViewUrl",alarmMusic.getIntro_link()));
                        }
                    }
                });
                break;
            case TYPE_LIST_COLLECT:
                MyCollectHolder myCollectHolder = (MyCollectHolder) holder;
                myCollectHolder.layoutShadowUp.setVisibility(View.GONE);
                myCollectHolder.layoutShadowDown.setVisibility(View.GONE);
                // Collect rows never show the download icon. Their files are not fetched from this
                // list.
                myCollectHolder.imgDownload.setVisibility(View.GONE);
                BrainMusicCollect collect = dataCollect.get(position);
                // An empty collect description falls back to the default collect title string.
                holder.tvItemPlayList.setText(TextUtils.isEmpty(collect.getCollectDesc()) ? context.getResources().getString(R.string.str_hint_collect_default_title) : collect.getCollectDesc());
                // Models 0, 1 and 2 are read directly, so a collect with fewer than three models
                // throws here.
                Glide.with(context)
                        .load(collect.getModels().get(0).getResurlTrue())
                        .into(myCollectHolder.imgIcon1);
                // An opaque white color filter is applied to each of the three icons after
                // loading.
                myCollectHolder.imgIcon1.setColorFilter(0xffffffff);
                Glide.with(context)
                        .load(collect.getModels().get(1).getResurlTrue())
                        .into(myCollectHolder.imgIcon2);
                myCollectHolder.imgIcon2.setColorFilter(0xffffffff);
                Glide.with(context)
                        .load(collect.getModels().get(2).getResurlTrue())
                        .into(myCollectHolder.imgIcon3);
                myCollectHolder.imgIcon3.setColorFilter(0xffffffff);
                // One color is derived from the three models, their play flags and their volumes.
                // It is used both as the cover tint and as the triangle's center color, so the two
                // always match.
                int playColor = CoSleepUtils.getPlayColor(collect.getModels().get(0), collect.getModels().get(1), collect.getModels().get(2),collect.isPlay1(),collect.isPlay2(),collect.isPlay3(),
                        collect.getVolume1(), collect.getVolume2(), collect.getVolume3());
                // The single empty state set makes this tint apply in every view state.
                ColorStateList colorStateList = new ColorStateList(new int[][]{new int[0]},new int[]{playColor});
                ViewCompat.setBackgroundTintList(myCollectHolder.layoutCover, colorStateList);
                // The triangle's three progress values are the collect's stored volumes, passed
                // through unchanged.
                myCollectHolder.triangleView.setProgress1(collect.getVolume1());
                myCollectHolder.triangleView.setProgress2(collect.getVolume2());
                myCollectHolder.triangleView.setProgress3(collect.getVolume3());
                myCollectHolder.triangleView.setCenterColor(playColor);
                // Collects for which isFileExist is false are drawn at half opacity.
                myCollectHolder.itemView.setAlpha(collect.isFileExist()?1f:0.5f);
                // The mark needs both a matching id and idType 1, mirroring the track rule with
                // kind 0.
                if (checkId == collect.getId()&&idType==1) {
                    myCollectHolder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_selected);
                }else{
                    myCollectHolder.imgPlayListSelect.setImageResource(R.mipmap.tinysleep_collection_playlist_edit_unselected);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Missing files block selection: a toast explains why, and no check model
                        // is posted.
                        if(!collect.isFileExist()){
                            Utils.showToast(context,R.string.str_tips_jump_collect_download);
                            return;
                        }
                        OttoBus.getInstance().post(new AlarmMusicCheckModel(1,collect.getId()));
                    }
                });
                break;
            default:
                // Header rows use the network music title at position 0 and the local collect
                // title at any other position.
                if (position == 0) {
                    ((MyHeaderHolder) holder).tvItemPlayList.setText(context.getResources().getString(R.string.str_alarm_music_net));
                } else {
                    ((MyHeaderHolder) holder).tvItemPlayList.setText(context.getResources().getString(R.string.str_alarm_music_local_collect));
                }
                break;
        }
    }

    private void showStarIntroduce(final AlarmMusicRealm alarmMusic){
        View view =View.inflate(context,R.layout.dialog_ad,null);
        final Dialog loadingDialog = new Dialog(context,
                R.style.loading_dialog);
        Window dialogWindow = loadingDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(view,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        final ImageView imgContent=(ImageView)view.findViewById(R.id.img_ad);
        LinearLayout layoutAdClose=(LinearLayout)view.findViewById(R.id.layout_close);
        layoutAdClose.setOnClickListener(v -> loadingDialog.dismiss());
        imgContent.setOnClickListener(v -> {
            if(TextUtils.isEmpty(alarmMusic.getIntro_link())){
                return;
            }
            HashMap<String,String> param=new HashMap<>();
            param.put("alarm_music_id",String.valueOf(alarmMusic.getId()));
            MobclickAgent.onEvent(context,"alarm_music_star_intro_click_count",param);
            context.startActivity(new Intent(context, WebViewActivity.class).putExtra("webViewUrl",alarmMusic.getIntro_link()));
           loadingDialog.dismiss();
        });
        loadingDialog.setCanceledOnTouchOutside(true);
        Glide.with(context)
                .load(alarmMusic.getIntro_img())
                .transform(new RoundedTransform(context, 10))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        imgContent.setImageDrawable(resource);
                        loadingDialog.show();
                        HashMap<String,String> param=new HashMap<>();
                        param.put("alarm_music_id",String.valueOf(alarmMusic.getId()));
                        MobclickAgent.onEvent(context,"alarm_music_star_intro_show_count",param);
                    }
                });
    }

    /**
     * The music row's select mark, download icon and progress bar share their ids with
     * MyCollectHolder.
     */
    public class MyMusicHolder extends MyViewHolder {
        @Bind(R.id.img_alarm_music_cover)
        MyImageView imgAlarmMusicCover;
        @Bind(R.id.img_play_list_select)
        MyImageView imgPlayListSelect;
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

        public MyMusicHolder(View view) {
            super(view);
        }
    }

    /**
     * The collect row shows three model icons over a tinted cover and the triangle view. Its
     * download icon is bound but always hidden during binding.
     */
    public class MyCollectHolder extends MyViewHolder {
        @Bind(R.id.img_icon_1)
        ImageView imgIcon1;
        @Bind(R.id.img_icon_2)
        ImageView imgIcon2;
        @Bind(R.id.img_icon_3)
        ImageView imgIcon3;
        @Bind(R.id.layout_cover_bg)
        RelativeLayout layoutCover;
        @Bind(R.id.img_play_list_select)
        MyImageView imgPlayListSelect;
        @Bind(R.id.img_item_download)
        RotateAnimationImageView imgDownload;
        @Bind(R.id.progressbar_item_alarm_music)
        RoundCornerProgressBar progressDownload;
        @Bind(R.id.triangle_view_play_list)
        TriangleView triangleView;

        public MyCollectHolder(View view) {
            super(view);
        }
    }

    /**
     * The header row binds only the shared base views.
     */
    public class MyHeaderHolder extends MyViewHolder {

        public MyHeaderHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (type == TYPE_LIST_COLLECT) {
            itemCount = dataCollect.size();
        } else {
            itemCount = dataMusic.size();
        }
        return itemCount;
    }

    /**
     * Returns only the id. Its kind is not exposed, so callers cannot tell a track id from a
     * collect id through this method.
     */
    public int getCheckId() {
        return checkId;
    }

    /**
     * Stores the id and its kind together, then redraws every row, because the previously marked
     * row and the new one can be anywhere in the list.
     */
    public void setCheckId(int checkId,int idType) {
        this.checkId = checkId;
        this.idType=idType;
        notifyDataSetChanged();
    }

    /**
     * Downloads the track at position after two network checks. Progress is drawn on the given
     * holder only while that holder still shows the same position.
     */
    private void downLoadMusic(int position,MyMusicHolder myMusicHolder){
        // With no connection, a failure toast goes out through the bus and nothing starts.
        if(!NetUtils.isConnected(context)){
            //没有网络
            OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_disconnect_download_fail)));
            return;
        }
        // On mobile data without the stored cellularDataDownload consent, a dialog asks first.
        // Confirming saves the consent and calls this method again with the same position and
        // holder; the new call then passes this check unless the network changed in the meantime.
        if(NetUtils.isConnected(context)&&!NetUtils.isWifi(context)&&!BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload",false)){
            //流量
            Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload",true).apply();
                    downLoadMusic(position,myMusicHolder);
                }
            });
            return;
        }
        // The track object is kept so refreshMusic can find its current row with indexOf after the
        // download, even if positions shifted.
        final AlarmMusicRealm music = dataMusic.get(position);
        String savePath = dataMusic.get(position).getRealPath();
        List<DownLoadModel> downList = new ArrayList<>();
        // The listener receives the url, the target path and the expected etag. Each download ends
        // in one of the three outcome callbacks below.
        downList.add(new DownLoadModel(dataMusic.get(position).getMusicurl(), savePath,dataMusic.get(position).getMusicurl_etag()));
        FileDownloader.getImpl().create(dataMusic.get(position).getMusicurl())
                .setPath(savePath)
                .setListener(new XinChaoFileDownloadListener(context, downList) {
                    @Override
                    public void totalProgress(float p) {
                    }

                    // Pending, paused, block-complete, retry and connected states leave the row
                    // unchanged.
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The holder may have been recycled for another row. Updates apply only
                        // while it still sits at the download's position.
                        if (myMusicHolder.getAdapterPosition() != position) {
                            return;
                        }
                        myMusicHolder.imgDownload.setImageResource(R.mipmap.tinysleep_menu_triangle_collection_official_loading);
                        myMusicHolder.imgDownload.rotate(1000);
                        myMusicHolder.progressDownload.setMax(100.0f);
                        // The percentage comes from the byte counts. For example, 2,500,000 of
                        // 10,000,000 bytes gives 25 on the 0 to 100 bar.
                        myMusicHolder.progressDownload.setProgress(((float) soFarBytes)/ ((float) totalBytes)*100);
                        myMusicHolder.progressDownload.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                        // On success, the progress bar is hidden if the holder still shows this
                        // row. The row is then rebound, so it is redrawn from the track's current
                        // file state.
                        if (myMusicHolder.getAdapterPosition() == position) {
                            myMusicHolder.progressDownload.setVisibility(View.GONE);
                            myMusicHolder.imgDownload.rotate(-1);
                        }
                        refreshMusic(music);
                    }

                    @Override
                    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                        if (myMusicHolder.getAdapterPosition() == position) {
                            myMusicHolder.progressDownload.setVisibility(View.GONE);
                            myMusicHolder.imgDownload.rotate(-1);
                        }
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                        refreshMusic(music);
                    }

                    @Override
                    public void checkEtagError(BaseDownloadTask task){
                        if (myMusicHolder.getAdapterPosition() == position) {
                            myMusicHolder.progressDownload.setVisibility(View.GONE);
                            myMusicHolder.imgDownload.rotate(-1);
                        }
                        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                        refreshMusic(music);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    /**
     * Finds the track's row with indexOf instead of a saved position, so a moved row still
     * refreshes. If the track is no longer in the list, indexOf returns -1 and nothing is redrawn.
     */
    private void refreshMusic(AlarmMusicRealm music) {
        int index = dataMusic.indexOf(music);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }
}
