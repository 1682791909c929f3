/*
 * Shows community articles in a RecyclerView as cards, each carrying three sounds whose state
 * drives the card's color, play button and downloads. onBindViewHolder fills a card from its
 * ArticleListBean. It then compares the article's three sounds with the adapter's record of what
 * is playing, kept up to date through setNowPlayIds, setPlay and setVolume, and picks one of three
 * play-button states. Most taps are not handled here but posted as events on the OttoBus. The
 * exceptions are the topic link, which opens TopicInfoActivity, and the play button of an article
 * with missing files, which starts downLoadMulti. Realm holds the sound models; restoreModel and
 * the download listener write to it, and BaseApplicationLike's currentArticle records the article
 * last started.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.base.XinChaoFileDownloadListener;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.utils.ColorUtils;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.CircularColorRelativeLayout;
import com.priteza.cosleep.library.view.CycleProgressBar;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.MyRelativeLayout;
import com.priteza.cosleep.library.view.RoundCornerRelativeLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.ArticleListAction;
import com.ixlanex.brainmusic.huawei.model.ArticleListClickModel;
import com.ixlanex.brainmusic.huawei.model.BrainMusicSet;
import com.ixlanex.brainmusic.huawei.model.CommunityModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.PlayCountStatics;
import com.ixlanex.brainmusic.huawei.ui.activity.TopicInfoActivity;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.MyHolder> {

    private Context context;
    private List<CommunityModel.ArticleListBean> data;
    /**
     * Opaque int given to the constructor and forwarded unchanged in every ArticleListAction and
     * ArticleListClickModel this adapter posts.
     */
    private int target;
    /**
     * Ids of the three playing sounds, as last passed to setNowPlayIds; -1 means unset, and while
     * any of the three is -1 no card is matched as playing.
     */
    private int nowPlayId1 = -1;
    private int nowPlayId2 = -1;
    private int nowPlayId3 = -1;
    /**
     * Volume and play flag of each playing slot, aligned by index with nowPlayId1 to nowPlayId3;
     * onBindViewHolder compares each article sound with the slot that holds its id.
     */
    private float volume1 = 1;
    private float volume2 = 1;
    private float volume3 = 1;
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    /**
     * Time in milliseconds of the last accepted play-button tap, used to drop taps that arrive
     * within 300 ms of it.
     */
    private long lastClickPlayTime = 0;
    private int TYPE_TOP = 0;
    private int TYPE_LIST = 1;
    private boolean hideChoiceness = false;
    /**
     * Keeps a reference to the caller's list; getItemCount and every bind read it directly, so
     * changes to that list appear only after a notify call.
     */
    public CommunityListAdapter(Context context, List<CommunityModel.ArticleListBean> data, int target) {
        this.context = context;
        this.data = data;
        this.target = target;
    }

    /**
     * Every position reports TYPE_LIST, and onBindViewHolder casts each holder to MyListHolder,
     * which depends on this.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_LIST;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_LIST
                ? new MyListHolder(LayoutInflater.from(context).inflate(R.layout.item_community_list, parent, false))
                : new MyTopHolder(LayoutInflater.from(context).inflate(R.layout.item_community_list_top, parent, false));
    }

    /**
     * Binds one article card. It reads indices 0 to 2 of both getRealmList and getRawMusic, so
     * each must hold at least three entries. Entry i of getRawMusic supplies the play flag and
     * volume for sound i of getRealmList.
     */
    @Override
    public void onBindViewHolder(MyHolder myHolder, final int p) {
        final MyListHolder holder = (MyListHolder) myHolder;

        // TextUtils.isEmpty is true for null as well as an empty string, so a missing play count
        // shows as 0.
        holder.tvPlayCount.setText(TextUtils.isEmpty(data.get(p).getArticle_music_play_count())?"0":data.get(p).getArticle_music_play_count());
        if (data.get(p).getArticle_topic_info() == null) {
            // INVISIBLE keeps the space the topic view occupies instead of removing it from the
            // layout.
            holder.tvTopics.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTopics.setVisibility(View.VISIBLE);
            // A named topic is shown wrapped as #name#; an empty name leaves the text blank while
            // the view stays visible.
            holder.tvTopics.setText(TextUtils.isEmpty(data.get(p).getArticle_topic_info().getTopic_name()) ? "" : "#" + data.get(p).getArticle_topic_info().getTopic_name() + "#");
        }
        // Holders are recycled, so the download ring is reset here; otherwise a row could show
        // progress left over from another article.
        holder.progressMusicPlusDownload.setProgress(0);
        holder.progressMusicPlusDownload.setMax(100);
        // The card color comes from the three sounds' color strings combined with the article's
        // own play flags and volumes, not the adapter's playback state. The same value tints the
        // card background and all three sound circles.
        int color = getColor(data.get(p).getRealmList().get(0)
                , data.get(p).getRealmList().get(1)
                , data.get(p).getRealmList().get(2)
                , data.get(p).getRawMusic().get(0).isPlaying()
                , data.get(p).getRawMusic().get(1).isPlaying()
                , data.get(p).getRawMusic().get(2).isPlaying()
                , data.get(p).getRawMusic().get(0).getMusic_volume()
                , data.get(p).getRawMusic().get(1).getMusic_volume()
                , data.get(p).getRawMusic().get(2).getMusic_volume());

        holder.layoutBottom.setBgColor(color);
        holder.layoutMusic.setCircularColorAlpha(color);
        holder.layoutMusic2.setCircularColorAlpha(color);
        holder.layoutMusic3.setCircularColorAlpha(color);
        //判断是否是精选文章
        holder.imgChoiceness.setVisibility(hideChoiceness || data.get(p).getArticle_choice_id() == 0?View.GONE:View.VISIBLE);
        Glide.with(context).load(data.get(p).getRealmList().get(0).getResurlTrue()).into(holder.imgMusic);
        // Each of the three sound icons is loaded by Glide and tinted white with a color filter.
        holder.imgMusic.setColorFilter(Color.WHITE);
        Glide.with(context).load(data.get(p).getRealmList().get(1).getResurlTrue()).into(holder.imgMusic2);
        holder.imgMusic2.setColorFilter(Color.WHITE);
        Glide.with(context).load(data.get(p).getRealmList().get(2).getResurlTrue()).into(holder.imgMusic3);
        holder.imgMusic3.setColorFilter(Color.WHITE);

        holder.tvCommunityTitle.setText(data.get(p).getArticle_title());
        holder.tvCommunityUser.setText("By " + data.get(p).getArticle_author_info().getName());

        // For content longer than one char, the first character is drawn at twice the size.
        // BreakIterator's character instance finds where that character ends, so a first character
        // built from a surrogate pair spans both chars. For "Hello", start is 0 and end is 1, so
        // only H is enlarged.
        if (data.get(p).getArticle_content().length() > 1) {
            BreakIterator boundary = BreakIterator.getCharacterInstance();
            boundary.setText(data.get(p).getArticle_content());
            int start = boundary.first();

            int end = boundary.next();

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(data.get(p).getArticle_content());
            stringBuilder.setSpan(new RelativeSizeSpan(2.0f), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            holder.tvCommunityContent.setText(stringBuilder);
        } else {
            holder.tvCommunityContent.setText(data.get(p).getArticle_content());
        }
        holder.tvComLikeCount.setText(data.get(p).getArticle_praise());
        holder.tvComCollectCount.setText(data.get(p).getArticle_collect());
        holder.tvComCommentCount.setText(data.get(p).getArticle_comment());

        // Collects a DownLoadModel (url, target path, expected etag) for each of the three sounds
        // whose file is not present; an empty list means the article can play now.
        final List<DownLoadModel> downLoadModels = new ArrayList<>();
        if (!data.get(p).getRealmList().get(0).isFileExist()) {
            downLoadModels.add(new DownLoadModel(data.get(p).getRealmList().get(0).getMusicurl(), data.get(p).getRealmList().get(0).getRealPath(), data.get(p).getRealmList().get(0).getMusicurl_etag()));
        }
        if (!data.get(p).getRealmList().get(1).isFileExist()) {
            downLoadModels.add(new DownLoadModel(data.get(p).getRealmList().get(1).getMusicurl(), data.get(p).getRealmList().get(1).getRealPath(), data.get(p).getRealmList().get(1).getMusicurl_etag()));
        }
        if (!data.get(p).getRealmList().get(2).isFileExist()) {
            downLoadModels.add(new DownLoadModel(data.get(p).getRealmList().get(2).getMusicurl(), data.get(p).getRealmList().get(2).getRealPath(), data.get(p).getRealmList().get(2).getMusicurl_etag()));
        }

        // The icon choice depends on has_praised and has_collected being exactly 1. A collected
        // item keeps its own colors under a transparent filter, while the other state is tinted
        // white.
        holder.imgComLike.setImageResource(data.get(p).getHas_praised() == 1 ? R.mipmap.cosleep_social_buttom_unlike : R.mipmap.cosleep_social_buttom_like);
        holder.imgComCollect.setImageResource(data.get(p).getHas_collected() == 1 ? R.mipmap.cosleep_social_buttom_discollect : R.mipmap.cosleep_social_buttom_collect);
        holder.imgComCollect.setColorFilter(data.get(p).getHas_collected() == 1 ? Color.TRANSPARENT : Color.WHITE);

        boolean isSame = false;
        boolean isSame2 = false;
        boolean isSame3 = false;
        // Matching runs only when all three playing ids are set. Each article sound is looked up
        // among the playing ids in any order. It counts as the same only when its play flag equals
        // that slot's flag and Utils.isSameVolume accepts the two volumes. Example: with playing
        // ids 5, 7, 9 and article sound ids 7, 5, 9, sound 0 is compared with slot 2, sound 1 with
        // slot 1 and sound 2 with slot 3. A sound whose id is in no slot stays false.
        if (nowPlayId1 != -1 && nowPlayId2 != -1 && nowPlayId3 != -1) {
            if (nowPlayId1 == data.get(p).getRealmList().get(0).getId()) {
                isSame = data.get(p).getRawMusic().get(0).isPlaying() == isPlay1
                        && Utils.isSameVolume(volume1, data.get(p).getRawMusic().get(0).getMusic_volume());
            } else if (nowPlayId2 == data.get(p).getRealmList().get(0).getId()) {
                isSame = data.get(p).getRawMusic().get(0).isPlaying() == isPlay2
                        && Utils.isSameVolume(volume2, data.get(p).getRawMusic().get(0).getMusic_volume());
            } else if (nowPlayId3 == data.get(p).getRealmList().get(0).getId()) {
                isSame = data.get(p).getRawMusic().get(0).isPlaying() == isPlay3
                        && Utils.isSameVolume(volume3, data.get(p).getRawMusic().get(0).getMusic_volume());
            }

            if (nowPlayId1 == data.get(p).getRealmList().get(1).getId()) {
                isSame2 = data.get(p).getRawMusic().get(1).isPlaying() == isPlay1
                        && Utils.isSameVolume(volume1, data.get(p).getRawMusic().get(1).getMusic_volume());
            } else if (nowPlayId2 == data.get(p).getRealmList().get(1).getId()) {
                isSame2 = data.get(p).getRawMusic().get(1).isPlaying() == isPlay2
                        && Utils.isSameVolume(volume2, data.get(p).getRawMusic().get(1).getMusic_volume());
            } else if (nowPlayId3 == data.get(p).getRealmList().get(1).getId()) {
                isSame2 = data.get(p).getRawMusic().get(1).isPlaying() == isPlay3
                        && Utils.isSameVolume(volume3, data.get(p).getRawMusic().get(1).getMusic_volume());
            }

            if (nowPlayId1 == data.get(p).getRealmList().get(2).getId()) {
                isSame3 = data.get(p).getRawMusic().get(2).isPlaying() == isPlay1
                        && Utils.isSameVolume(volume1, data.get(p).getRawMusic().get(2).getMusic_volume());
            } else if (nowPlayId2 == data.get(p).getRealmList().get(2).getId()) {
                isSame3 = data.get(p).getRawMusic().get(2).isPlaying() == isPlay2
                        && Utils.isSameVolume(volume2, data.get(p).getRawMusic().get(2).getMusic_volume());
            } else if (nowPlayId3 == data.get(p).getRealmList().get(2).getId()) {
                isSame3 = data.get(p).getRawMusic().get(2).isPlaying() == isPlay3
                        && Utils.isSameVolume(volume3, data.get(p).getRawMusic().get(2).getMusic_volume());
            }
        }

        // itemState is 1 when every file is present, all three sounds match, and this article is
        // currentArticle by article id; that state shows the stop icon. It is 2 when every file is
        // present but any of those checks fails, and 3 when any file is missing. States 2 and 3
        // both show the play icon.
        final int itemState;
        if (downLoadModels.isEmpty()) {
            if (isSame &&
                    isSame2 &&
                    isSame3 &&
                    BaseApplicationLike.getInstance().currentArticle != null &&
                    BaseApplicationLike.getInstance().currentArticle.getArticle_id() == data.get(p).getArticle_id()) {
                holder.imgPlay.setImageResource(R.mipmap.cosleep_social_buttom_card_stop);
                itemState = 1;
            } else {
                holder.imgPlay.setImageResource(R.mipmap.cosleep_social_buttom_card_play);
                itemState = 2;
            }
        } else {
            itemState = 3;
            holder.imgPlay.setImageResource(R.mipmap.cosleep_social_buttom_card_play);

        }

        holder.imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within 300 ms of the previous accepted one is dropped, so a quick second
                // tap does not act again on the same bound state.
                if (System.currentTimeMillis() - lastClickPlayTime < 300) {

                    return;
                }
                lastClickPlayTime = System.currentTimeMillis();
                // Before any action, each of the article's three sound models whose itemState is 1
                // is reset in Realm.
                restoreModel(data.get(p).getRealmList().get(0), data.get(p).getRealmList().get(1), data.get(p).getRealmList().get(2));
                if (itemState == 1) {
                    // State 1 posts a pause-all event and redraws every row.
                    OttoBus.getInstance().post("MusicPlusBrainPauseAll");
                    notifyDataSetChanged();
                    return;
                } else if (itemState == 2) {
                    // State 2 updates the play count first. Any exception from that call is only
                    // printed, so playback is still requested.
                    try {
                        CoSleepUtils.updatePlayCount(data.get(p).getArticle_id(), 13);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Posts the article's three sounds, with the article's own play flags and
                    // volumes, as a BrainMusicSet, then a playCollectItem event. It also records
                    // the article as currentArticle, which the stop-icon check in the next bind
                    // compares against.
                    OttoBus.getInstance().post(new BrainMusicSet(data.get(p).getRealmList().get(0)
                            , data.get(p).getRealmList().get(1)
                            , data.get(p).getRealmList().get(2)
                            , data.get(p).getRawMusic().get(0).isPlaying()
                            , data.get(p).getRawMusic().get(1).isPlaying()
                            , data.get(p).getRawMusic().get(2).isPlaying()
                            , data.get(p).getRawMusic().get(0).getMusic_volume()
                            , data.get(p).getRawMusic().get(1).getMusic_volume()
                            , data.get(p).getRawMusic().get(2).getMusic_volume()));
                    OttoBus.getInstance().post("playCollectItem");
                    BaseApplicationLike.getInstance().currentArticle = data.get(p);
                    notifyDataSetChanged();
                } else if (itemState == 3) {
                    // State 3 downloads the files that were missing when this row was bound.
                    restoreModel(data.get(p).getRealmList().get(0), data.get(p).getRealmList().get(1), data.get(p).getRealmList().get(2));
                    downLoadMulti(downLoadModels, holder, data.get(p).getRealmList());
                }
            }
        });

        // hasPro becomes 1 when any of the article's sounds has music_hq equal to 1; it is sent
        // with the like and collect actions.
        int hasPro = 0;
        for (MusicPlusBrainListModel model : data.get(p).getRealmList()) {
            if (model.getMusic_hq() == 1){
                hasPro = 1;
                break;
            }
        }
        final int finalHasPro = hasPro;

        // The like area posts ArticleListAction with action 2 and the collect area with 3. The
        // comment area and the whole card post ArticleListClickModel with true and false
        // respectively.
        holder.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new ArticleListAction(2, data.get(p).getArticle_id(), target, finalHasPro));
            }
        });
        holder.layoutCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new ArticleListAction(3, data.get(p).getArticle_id(), target, finalHasPro));
            }
        });
        holder.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new ArticleListClickModel(data.get(p), true, target));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new ArticleListClickModel(data.get(p), false, target));
            }
        });
        holder.tvTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without topic info a toast is shown and nothing opens. Otherwise the topic is
                // passed as a Serializable extra under the key topic.info.
                if (data.get(p).getArticle_topic_info() == null) {
                    Utils.showToast(context, "获取话题失败，请稍后重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("topic.info", data.get(p).getArticle_topic_info());
                context.startActivity(new Intent(context, TopicInfoActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyTopHolder extends MyHolder {
        @Bind(R.id.img_icon)
        MyImageView imgIcon;
        @Bind(R.id.img_item_arrow)
        ImageView imgItemArrow;
        @Bind(R.id.rv_topics_list)
        RecyclerView rvTopicsList;
        @Bind(R.id.img_icon2)
        MyImageView imgIcon2;
        @Bind(R.id.img_item_arrow2)
        ImageView imgItemArrow2;

        public MyTopHolder(View itemView) {
            super(itemView);
        }
    }

    class MyListHolder extends MyHolder {
        @Bind(R.id.tv_play_count)
        TextView tvPlayCount;
        @Bind(R.id.tv_community_title)
        TextView tvCommunityTitle;
        @Bind(R.id.tv_community_user)
        TextView tvCommunityUser;
        @Bind(R.id.img_com_like)
        ImageView imgComLike;
        @Bind(R.id.tv_com_like_count)
        TextView tvComLikeCount;
        @Bind(R.id.img_com_comment)
        ImageView imgComComment;
        @Bind(R.id.tv_com_comment_count)
        TextView tvComCommentCount;
        @Bind(R.id.img_com_collect)
        ImageView imgComCollect;
        @Bind(R.id.tv_com_collect_count)
        TextView tvComCollectCount;
        @Bind(R.id.layout_community_item_bottom)
        MyRelativeLayout layoutCommunityItemBottom;
        @Bind(R.id.tv_community_content)
        EllipsizeTextView tvCommunityContent;
        @Bind(R.id.img_music)
        ImageView imgMusic;
        @Bind(R.id.layout_music)
        CircularColorRelativeLayout layoutMusic;
        @Bind(R.id.img_music2)
        ImageView imgMusic2;
        @Bind(R.id.layout_music2)
        CircularColorRelativeLayout layoutMusic2;
        @Bind(R.id.img_music3)
        ImageView imgMusic3;
        @Bind(R.id.layout_music3)
        CircularColorRelativeLayout layoutMusic3;
        @Bind(R.id.img_play)
        ImageView imgPlay;
        @Bind(R.id.layout_like)
        RelativeLayout layoutLike;
        @Bind(R.id.layout_comment)
        RelativeLayout layoutComment;
        @Bind(R.id.layout_collect)
        RelativeLayout layoutCollect;
        @Bind(R.id.progress_music_plus_download)
        CycleProgressBar progressMusicPlusDownload;
        @Bind(R.id.img_bg)
        RoundCornerRelativeLayout layoutBottom;
        @Bind(R.id.tv_topic)
        TextView tvTopics;
        @Bind(R.id.img_choiceness)
        ImageView imgChoiceness;

        public MyListHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Returns a fixed gray when any model is null. Otherwise each color string goes through
     * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse, and
     * ColorUtils.countColor combines the three colors with their play flags and volumes.
     */
    private int getColor(MusicPlusBrainListModel plusModel1, MusicPlusBrainListModel plusModel2, MusicPlusBrainListModel plusModel3, boolean isPlaying1, boolean isPlaying2, boolean isPLaying3, float volume1, float volume2, float volume3) {
        if (plusModel1 == null || plusModel2 == null || plusModel3 == null) {
            return Color.parseColor("#666666");
        }
        int color1 = Color.parseColor(plusModel1.getColor_music_plus());
        int color2 = Color.parseColor(plusModel2.getColor_music_plus());
        int color3 = Color.parseColor(plusModel3.getColor_music_plus());

        return ColorUtils.countColor(color1, color2, color3, isPlaying1, isPlaying2, isPLaying3, volume1, volume2, volume3);
    }

    /**
     * Takes exactly three volumes, one per playing slot; null or any other count is ignored. A
     * full refresh runs only if at least one value changed, using exact float comparison. Example:
     * with volumes 1, 1, 1, setVolume(1f, 0.5f, 1f) changes only volume2 and triggers
     * notifyDataSetChanged.
     */
    public void setVolume(float... vs) {
        if (vs == null || vs.length != 3) {
            return;
        }
        boolean flag = false;
        if (volume1 != vs[0]) {
            volume1 = vs[0];
            flag = true;
        }
        if (volume2 != vs[1]) {
            volume2 = vs[1];
            flag = true;
        }
        if (volume3 != vs[2]) {
            volume3 = vs[2];
            flag = true;
        }
        if (flag) {
            notifyDataSetChanged();
        }
    }

    /**
     * Follows the same rules as setVolume for the three play flags: exactly three values are
     * needed, and a refresh happens only on a change.
     */
    public void setPlay(boolean... vs) {
        if (vs == null || vs.length != 3) {
            return;
        }
        boolean flag = false;
        if (isPlay1 != vs[0]) {
            isPlay1 = vs[0];
            flag = true;
        }
        if (isPlay2 != vs[1]) {
            isPlay2 = vs[1];
            flag = true;
        }
        if (isPlay3 != vs[2]) {
            isPlay3 = vs[2];
            flag = true;
        }
        if (flag) {
            notifyDataSetChanged();
        }
    }

    /**
     * Follows the same rules for the ids of the three playing sounds. A -1 in any slot turns off
     * matching in onBindViewHolder, so no card then shows the stop icon.
     */
    public void setNowPlayIds(int... vs) {
        if (vs == null || vs.length != 3) {
            return;
        }
        boolean flag = false;
        if (nowPlayId1 != vs[0]) {
            nowPlayId1 = vs[0];
            flag = true;
        }
        if (nowPlayId2 != vs[1]) {
            nowPlayId2 = vs[1];
            flag = true;
        }
        if (nowPlayId3 != vs[2]) {
            nowPlayId3 = vs[2];
            flag = true;
        }
        if (flag) {
            notifyDataSetChanged();
        }
    }

    /**
     * In one transaction, each model whose itemState is 1 is set to 0, marked needSync and saved
     * with insertOrUpdate. The transaction is committed even when nothing changed, but
     * reloadBrainList is posted only if at least one model was reset. The Realm instance is closed
     * before the method returns.
     */
    private void restoreModel(MusicPlusBrainListModel model1, MusicPlusBrainListModel model2, MusicPlusBrainListModel model3) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        boolean isSuccess = false;
        if (model1.getItemState() == 1) {
            model1.setItemState(0);
            model1.setNeedSync(true);
            realm.insertOrUpdate(model1);
            isSuccess = true;
        }
        if (model2.getItemState() == 1) {
            model2.setItemState(0);
            model2.setNeedSync(true);
            realm.insertOrUpdate(model2);
            isSuccess = true;
        }
        if (model3.getItemState() == 1) {
            model3.setItemState(0);
            model3.setNeedSync(true);
            realm.insertOrUpdate(model3);
            isSuccess = true;
        }
        realm.commitTransaction();
        realm.close();
        if (isSuccess) {
            OttoBus.getInstance().post("reloadBrainList");
        }
    }

    /**
     * 在本地累加播放次数
     */
    private synchronized void updatePlayCount(final int id, final int func_type) throws Exception {
        // The increment runs in an asynchronous transaction. If no PlayCountStatics row exists for
        // this music_id and func_type, a new row is created with count 1; otherwise the first
        // match gets its count plus one.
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
     * Resets the progress ring, then checks the network. On a connection that is not Wi-Fi with
     * the cellularDataDownload preference unset, a dialog asks first. Confirming stores the
     * preference as true and calls this method again, which then gets past the check. With no
     * connection at all the check is skipped and the download is attempted.
     */
    private void downLoadMulti(final List<DownLoadModel> downLoadModels, final MyHolder myHolder, final RealmList<MusicPlusBrainListModel> brainList) {
        final MyListHolder holder = (MyListHolder) myHolder;
        holder.progressMusicPlusDownload.setProgress(0);
        holder.progressMusicPlusDownload.setMax(100);

        if (NetUtils.isConnected(context) && !NetUtils.isWifi(context) && !BaseApplicationLike.getInstance().sp.getBoolean("cellularDataDownload", false)) {
            Utils.showSettingCellularDataDownloadDialog(context, new Utils.OnDialogCommitClick() {
                @Override
                public void onClick() {
                    BaseApplicationLike.getInstance().sp.edit().putBoolean("cellularDataDownload", true).apply();
                    downLoadMulti(downLoadModels, myHolder, brainList);
                }
            });
            return;
        }

        OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_wait_load_data)));
        XinChaoFileDownloadListener listener = new XinChaoFileDownloadListener(context, downLoadModels) {
            @Override
            public void totalProgress(float progress) {
                // Progress from 0 to 1 is shown as a percentage, so 0.456 becomes 46. Updates are
                // skipped when the holder has since been rebound to another article.
                if (!isBoundTo(holder, brainList)) {
                    return;
                }
                holder.progressMusicPlusDownload.setMax(100);
                holder.progressMusicPlusDownload.setProgress(Math.round(progress * 100), false);
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {

                // Writes happen only once every sound of the article reports that its file exists,
                // so a completion that leaves any file missing does nothing. After that, each
                // model's realExist is saved from isExist in one transaction and a success toast
                // is posted. The article's row is then refreshed through notifyArticleChanged,
                // which finds it even if its position moved.
                boolean flag = true;
                for (MusicPlusBrainListModel model1 : brainList) {
                    if (!model1.isExist()) {
                        flag = false;
                    }
                }

                if (flag) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    for (MusicPlusBrainListModel model1 : brainList) {
                        model1.setRealExist(model1.isExist());
                        realm.insertOrUpdate(model1);
                    }
                    realm.commitTransaction();
                    realm.close();
                    OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_load_success)));
                    if (isBoundTo(holder, brainList)) {
                        holder.progressMusicPlusDownload.setProgress(0);
                    }
                    notifyArticleChanged(brainList);
                }
            }

            // An etag mismatch and a failed etag check each post their own toast and refresh the
            // article's row so it shows the current file state.
            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_fail)));
                notifyArticleChanged(brainList);
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                OttoBus.getInstance().post(new ToastModel(context.getResources().getString(R.string.str_tips_download_file_etag_fail)));
                notifyArticleChanged(brainList);
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }
        };

        // Creates one task per missing file, written to the path from its DownLoadModel. The tasks
        // run together with one automatic retry each and report to the shared listener.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
        final List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel model : downLoadModels) {
            BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl());
            task.setPath(model.getFileName());
            tasks.add(task);
        }
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);
        queueSet.start();
    }

    /**
     * Checks that the holder still shows the article that owns brainList. getAdapterPosition
     * returns -1 when the holder has no position, and the lists are compared by reference, so an
     * equal but separate list does not count.
     */
    private boolean isBoundTo(MyListHolder holder, RealmList<MusicPlusBrainListModel> brainList) {
        int pos = holder.getAdapterPosition();
        return pos >= 0 && pos < data.size() && data.get(pos).getRealmList() == brainList;
    }

    /**
     * Refreshes only the first row whose sound list is this exact object; if the data no longer
     * holds that list, nothing is refreshed.
     */
    private void notifyArticleChanged(RealmList<MusicPlusBrainListModel> brainList) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getRealmList() == brainList) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * 设置是否显示精选icon
     * @param hideChoiceness
     */
    public void setHideChoiceness(boolean hideChoiceness) {
        // Redraws every row, since each card's featured icon depends on this flag.
        this.hideChoiceness = hideChoiceness;
        notifyDataSetChanged();
    }
}
