/*
 * Models one topic page: a TopicModel header, an int new_count and a list of articles. Each
 * article is an ArticleListBean, which can carry its music as either a plain MusicModel list or a
 * RealmList. Most getters return their fields unchanged. The exceptions are the article's content
 * getter, which returns the text run through Utils.replaceBlank, and its praise, collect and
 * comment getters, which turn an empty value into "0". Every class here is Serializable with a
 * fixed serialVersionUID.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import com.priteza.cosleep.library.utils.Utils;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.List;

public class CommunityModel implements Serializable {

    private static final long serialVersionUID = 485937437144377274L;
    /**
     * Starts as an empty TopicModel, so getTopic_info returns non-null unless a caller sets null.
     * The fully qualified name and the plain TopicModel in ArticleListBean name the same class in
     * this package.
     */
    private com.ixlanex.brainmusic.huawei.model.TopicModel topic_info = new com.ixlanex.brainmusic.huawei.model.TopicModel();
    private int new_count;
    /**
     * Has no default, so it stays null until setArticle_list is called.
     */
    private List<ArticleListBean> article_list;

    public com.ixlanex.brainmusic.huawei.model.TopicModel getTopic_info() {
        return topic_info;
    }

    public void setTopic_info(com.ixlanex.brainmusic.huawei.model.TopicModel topic_info) {
        this.topic_info = topic_info;
    }

    public int getNew_count() {
        return new_count;
    }

    public void setNew_count(int new_count) {
        this.new_count = new_count;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    /**
     * A single article. Its counters are Strings, and its flags and ids are ints that read 0 until
     * set.
     */
    public static class ArticleListBean implements Serializable {

        private static final long serialVersionUID = -7700448798427037156L;
        private int article_author;
        private ArticleAuthorInfoBean article_author_info;
        private String article_content;
        private int article_id;
        private String article_music;
        private String article_title;
        private long created_at;
        /**
         * rawMusic and realmList are two separate lists of different element types. Nothing in
         * this class copies or syncs one into the other.
         */
        private List<MusicModel> rawMusic;
        private RealmList<MusicPlusBrainListModel> realmList;

        private String article_praise;
        private String article_collect;
        private String article_comment;
        private int has_praised;
        private int has_collected;
        private int article_topic_id;//话题id
        private int article_choice_id;//精选id
        /**
         * Unlike praise, collect and comment, this getter has no "0" fallback, so it can return
         * null or an empty string.
         */
        private String article_music_play_count;
        /**
         * The initializer makes a status that was never set read as 1 rather than the int default
         * 0.
         */
        private int article_status=1;//文章状态
        private TopicModel article_topic_info;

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

        public TopicModel getArticle_topic_info() {
            return article_topic_info;
        }

        public void setArticle_topic_info(TopicModel article_topic_info) {
            this.article_topic_info = article_topic_info;
        }

        public int getArticle_author() {
            return article_author;
        }

        public void setArticle_author(int article_author) {
            this.article_author = article_author;
        }

        public ArticleAuthorInfoBean getArticle_author_info() {
            return article_author_info;
        }

        public void setArticle_author_info(ArticleAuthorInfoBean article_author_info) {
            this.article_author_info = article_author_info;
        }

        public String getArticle_content() {
            // Returns Utils.replaceBlank applied to the stored text, recomputed on each call,
            // rather than the field itself; callers never get the raw value back through this
            // getter.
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

        public String getArticle_praise() {
            // TextUtils.isEmpty is true for null or zero length, so null gives "0", "" gives "0"
            // and "12" gives "12". A single space " " is returned as " ", since only the length is
            // tested.
            return TextUtils.isEmpty(article_praise)?"0":article_praise;
        }

        public void setArticle_praise(String article_praise) {
            this.article_praise = article_praise;
        }

        public String getArticle_collect() {
            // Uses the same empty-to-"0" rule as the praise getter.
            return TextUtils.isEmpty(article_collect)?"0":article_collect;
        }

        public void setArticle_collect(String article_collect) {
            this.article_collect = article_collect;
        }

        public String getArticle_comment() {
            // Uses the same empty-to-"0" rule as the praise getter.
            return TextUtils.isEmpty(article_comment)?"0":article_comment;
        }

        public void setArticle_comment(String article_comment) {
            this.article_comment = article_comment;
        }

        /**
         * Stored as a plain int; nothing here limits it to 0 or 1.
         */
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

        public int getArticle_topic_id() {
            return article_topic_id;
        }

        public void setArticle_topic_id(int article_topic_id) {
            this.article_topic_id = article_topic_id;
        }

        public int getArticle_choice_id() {
            return article_choice_id;
        }

        public void setArticle_choice_id(int article_choice_id) {
            this.article_choice_id = article_choice_id;
        }
    }

    /**
     * One music item inside an article. Its fields default to id 0, playing false and volume 0.0f.
     */
    public static class MusicModel implements Serializable {

        private static final long serialVersionUID = 5325741371634199951L;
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

        /**
         * Stores the volume as given, with no clamping to any range.
         */
        public void setMusic_volume(float music_volume) {
            this.music_volume = music_volume;
        }
    }
}
