/*
 * Models a member's recent-activity response: two int totals plus one list that mixes entries of
 * different kinds. Each TimelineListBean pairs an id and an int timeline_type with a
 * TimelineDetailBean, which has slots for an ArticleDetailBean, a CommentDetailBean, a creation
 * time and a praise id. Article details nest an author bean, a TopicModel and two music lists, and
 * comment details nest an ArticleCommentParent. The outer class and every nested bean implement
 * Serializable with a fixed serialVersionUID. The int constants at the end name five activity
 * kinds, numbered 1 to 5.
 */
package com.ixlanex.brainmusic.huawei.model;

import com.priteza.cosleep.library.utils.Utils;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.List;

/**
 * 个人中心页面-我的动态（点赞的文章（文章包含主题），点赞的评论，文章（包含主题），评论，收藏的文章）
 * 除开头三个参数， timeline_list列表是间插的
 */
public class MemberRecentModel implements Serializable{
    /**
     * Fixed version stamp for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2157421174023626123L;
    /**
     * Plain totals stored as given; they are not computed from timeline_list, so they can differ
     * from its size.
     */
    private int article_count;
    private int collect_count;
    /**
     * Entries of every kind sit in this one list in the order they were set. The getter returns
     * the same list object, so changes made through its result alter this model.
     */
    private List<TimelineListBean> timeline_list;

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public List<TimelineListBean> getTimeline_list() {
        return timeline_list;
    }

    public void setTimeline_list(List<TimelineListBean> timeline_list) {
        this.timeline_list = timeline_list;
    }

    /**
     * One timeline entry: an id, an int kind and a detail bean. The outer class's five int
     * constants take the values 1 to 5, but nothing in this bean checks timeline_type against
     * them, so any int is accepted.
     */
    public static class TimelineListBean implements Serializable{
        /**
         * Each nested bean carries its own stamp, since serialization checks versions per class,
         * not per enclosing class.
         */
        private static final long serialVersionUID = -641972003714614258L;
        private TimelineDetailBean timeline_detail;
        private int timeline_id;
        private int timeline_type;

        public TimelineDetailBean getTimeline_detail() {
            return timeline_detail;
        }

        public void setTimeline_detail(TimelineDetailBean timeline_detail) {
            this.timeline_detail = timeline_detail;
        }

        public int getTimeline_id() {
            return timeline_id;
        }

        public void setTimeline_id(int timeline_id) {
            this.timeline_id = timeline_id;
        }

        public int getTimeline_type() {
            return timeline_type;
        }

        public void setTimeline_type(int timeline_type) {
            this.timeline_type = timeline_type;
        }
    }

    /**
     * Shared detail shape for every entry kind: it has room for both an article and a comment. The
     * class does not require either to be set, so readers must expect null in one or both.
     */
    public static class TimelineDetailBean implements Serializable{
        private static final long serialVersionUID = -8528236976718640479L;
        private ArticleDetailBean article_detail;
        private CommentDetailBean comment_detail;
        /**
         * created_at appears here and again inside CommentDetailBean and ArticleDetailBean; the
         * three are separate fields with no link kept between them.
         */
        private long created_at;
        private int praise_id;

        public ArticleDetailBean getArticle_detail() {
            return article_detail;
        }

        public void setArticle_detail(ArticleDetailBean article_detail) {
            this.article_detail = article_detail;
        }

        public CommentDetailBean getComment_detail() {
            return comment_detail;
        }

        public void setComment_detail(CommentDetailBean comment_detail) {
            this.comment_detail = comment_detail;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getPraise_id() {
            return praise_id;
        }

        public void setPraise_id(int praise_id) {
            this.praise_id = praise_id;
        }
    }

    /**
     * A comment item; comment_parent_id and comment_parent are stored independently, so this class
     * does not keep the id and the nested parent object in step.
     */
    public static class CommentDetailBean implements Serializable {
        private static final long serialVersionUID = 4366393622704529238L;
        private String comment_content;
        private int comment_id;
        /**
         * Held as a String rather than a number, so numeric use needs parsing first.
         */
        private String comment_praise;
        private long created_at;
        private int comment_parent_id;
        private int comment_user_id;
        private int comment_status;
        private ArticleCommentParent comment_parent;

        /**
         * Returns the stored text passed through Utils.replaceBlank on each call, while the field
         * keeps the raw value given to the setter. Reading and then writing back through this pair
         * therefore stores the processed form.
         */
        public String getComment_content() {
            return Utils.replaceBlank(comment_content);
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public String getComment_praise() {
            return comment_praise;
        }

        public void setComment_praise(String comment_praise) {
            this.comment_praise = comment_praise;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getComment_parent_id() {
            return comment_parent_id;
        }

        public void setComment_parent_id(int comment_parent_id) {
            this.comment_parent_id = comment_parent_id;
        }

        public int getComment_user_id() {
            return comment_user_id;
        }

        public void setComment_user_id(int comment_user_id) {
            this.comment_user_id = comment_user_id;
        }

        public int getComment_status() {
            return comment_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public ArticleCommentParent getComment_parent() {
            return comment_parent;
        }

        public void setComment_parent(ArticleCommentParent comment_parent) {
            this.comment_parent = comment_parent;
        }
    }

    /**
     * An article item: author, topic, title and content, several String-typed fields such as
     * article_praise, article_collect and article_comment, two int flags and two separate music
     * lists.
     */
    public static class ArticleDetailBean implements Serializable{
        private static final long serialVersionUID = -3537239167725360783L;
        private ArticleAuthorInfoBean article_author_info;
        private String article_content;
        private int article_id;
        private String article_music;
        private String article_praise;
        private String article_collect;
        private String article_comment;
        private String article_title;
        private long created_at;
        private TopicModel article_topic_info;
        private int has_praised;
        private int has_collected;
        private String article_music_play_count;
        /**
         * The only field in this bean with an initializer: a new bean reports 1 until
         * setArticle_status assigns another value.
         */
        private int article_status = 1;
        /**
         * Realm's RealmList type, holding MusicPlusBrainListModel items. It sits beside rawMusic,
         * a plain List of the nested MusicModel, and the two are set and read independently.
         */
        private RealmList<MusicPlusBrainListModel> realmList;
        private List<MusicModel> rawMusic;

        public TopicModel getArticle_topic_info() {
            return article_topic_info;
        }

        public void setArticle_topic_info(TopicModel article_topic_info) {
            this.article_topic_info = article_topic_info;
        }

        public String getArticle_music_play_count() {
            return article_music_play_count;
        }

        public void setArticle_music_play_count(String article_music_play_count) {
            this.article_music_play_count = article_music_play_count;
        }

        public int getArticle_status() {
            return article_status;
        }

        public void setArticle_status(int article_status) {
            this.article_status = article_status;
        }

        public List<MusicModel> getRawMusic() {
            return rawMusic;
        }

        public void setRawMusic(List<MusicModel> rawMusic) {
            this.rawMusic = rawMusic;
        }

        public RealmList<MusicPlusBrainListModel> getRealmList() {
            return realmList;
        }

        public void setRealmList(RealmList<MusicPlusBrainListModel> realmList) {
            this.realmList = realmList;
        }

        public ArticleAuthorInfoBean getArticle_author_info() {
            return article_author_info;
        }

        public void setArticle_author_info(ArticleAuthorInfoBean article_author_info) {
            this.article_author_info = article_author_info;
        }

        /**
         * Like getComment_content, Utils.replaceBlank runs on every call, and the stored
         * article_content stays unchanged.
         */
        public String getArticle_content() {
            return Utils.replaceBlank(article_content);
        }

        public void setArticle_content(String article_content) {
            this.article_content = article_content;
        }

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getArticle_music() {
            return article_music;
        }

        public void setArticle_music(String article_music) {
            this.article_music = article_music;
        }

        public String getArticle_praise() {
            return article_praise;
        }

        public void setArticle_praise(String article_praise) {
            this.article_praise = article_praise;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public String getArticle_collect() {
            return article_collect;
        }

        public void setArticle_collect(String article_collect) {
            this.article_collect = article_collect;
        }

        public String getArticle_comment() {
            return article_comment;
        }

        public void setArticle_comment(String article_comment) {
            this.article_comment = article_comment;
        }

        public int getHas_praised() {
            return has_praised;
        }

        public void setHas_praised(int has_praised) {
            this.has_praised = has_praised;
        }

        public int getHas_collected() {
            return has_collected;
        }

        public void setHas_collected(int has_collected) {
            this.has_collected = has_collected;
        }
    }

    /**
     * Minimal author data for an article: an avatar string, an int id and a name, all stored as
     * given.
     */
    public static class ArticleAuthorInfoBean implements Serializable{
        private static final long serialVersionUID = -6096647279875051280L;
        private String avatar;
        private int id;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * One music item inside an article detail: an id, a playing flag and a float volume; this
     * class does no range check on the volume.
     */
    public static class MusicModel implements Serializable {
        private static final long serialVersionUID = 5880981177875143539L;
        private int id;
        private boolean playing;
        private float music_volume;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public float getMusic_volume() {
            return music_volume;
        }

        public void setMusic_volume(float music_volume) {
            this.music_volume = music_volume;
        }
    }


    /**
     * 点赞文章
     */
    public static final int LIKE_ARTICLE = 2;
    /**
     *点赞评论
     */
    public static final int LIKE_COMMENT = 3;
    /**
     *发表文章
     */
    public static final int SEND_ARTICLE = 4;

    /**
     * 评论
     */
    public static final int SEND_COMMENT = 5;

    /**
     * 收藏文章
     */
    public static final int COLLECT_ARTICLE = 1;
}
