/*
 * Serializable article record with ids, author and topic info, text, a music string, counter
 * strings, per-user flags and a list of MusicModel. The praise, collect and comment getters return
 * "0" in place of null or empty, so callers can show or parse them without null checks. The two
 * nested classes also implement Serializable, so author info and music entries can be written as
 * part of a serialized article. Every other accessor is a plain get or set with no checks.
 */
package com.ixlanex.brainmusic.huawei.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ArticleListBeanWithOutRealm implements Serializable {
    /**
     * The fixed serialVersionUID keeps previously serialized streams readable after compatible
     * edits; changing it makes reading those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7700448798427037156L;
    private int article_topic_id;
    private int article_choice_id;
    /**
     * Defaults to 1 rather than 0, so a bean whose status is never set reports 1.
     */
    private int article_status = 1;
    /**
     * The play count is held as a String, unlike the int ids, so any numeric use needs parsing by
     * the caller.
     */
    private String article_music_play_count;
    private TopicModel article_topic_info;

    private int article_author;
    private ArticleAuthorInfoBean article_author_info;
    private String article_content;
    private int article_id;
    private String article_music;
    private String article_title;
    private String created_at;
    private String article_praise;
    private String article_collect;
    private String article_comment;
    /**
     * These per-user flags are ints, not booleans, and this class enforces no range on them.
     */
    private int has_praised;
    private int has_collected;

    /**
     * Stays null until setRawMusic is called; the getter returns the same list reference, so
     * changes made through it show up in this bean.
     */
    private List<MusicModel> rawMusic;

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

    public int getArticle_status() {
        return article_status;
    }

    public void setArticle_status(int article_status) {
        this.article_status = article_status;
    }

    public String getArticle_music_play_count() {
        return article_music_play_count;
    }

    public void setArticle_music_play_count(String article_music_play_count) {
        this.article_music_play_count = article_music_play_count;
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
        return article_content;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<MusicModel> getRawMusic() {
        return rawMusic;
    }

    public void setRawMusic(List<MusicModel> rawMusic) {
        this.rawMusic = rawMusic;
    }

    public String getArticle_praise() {
        // TextUtils.isEmpty is true for both null and "", so either yields "0", while "12" is
        // returned as is. The field itself keeps null, and a blank " " is not empty, so it passes
        // through unchanged.
        return TextUtils.isEmpty(article_praise) ? "0" : article_praise;
    }

    public void setArticle_praise(String article_praise) {
        this.article_praise = article_praise;
    }

    public String getArticle_collect() {
        // Same rule as the praise getter: a null or "" collect count reads as "0".
        return TextUtils.isEmpty(article_collect) ? "0" : article_collect;
    }

    public void setArticle_collect(String article_collect) {
        this.article_collect = article_collect;
    }

    public String getArticle_comment() {
        // Same rule again for the comment count, so all three counters always return a non-empty
        // string.
        return TextUtils.isEmpty(article_comment) ? "0" : article_comment;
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

    /**
     * Author details embedded in an article; it is Serializable so it can be written along with
     * the outer bean.
     */
    public static class ArticleAuthorInfoBean implements Serializable{
        /**
         * Separate fixed UID for the nested class; it is checked independently of the outer
         * class's UID during deserialization.
         */
        private static final long serialVersionUID = -2131218889430666069L;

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
     * One music entry of an article: an id, a playing flag and a float volume. Nothing here bounds
     * the volume or ties playing to any player state.
     */
    public static class MusicModel implements Serializable{
        private static final long serialVersionUID = 5325741371634199951L;
        private int id;
        /**
         * Defaults to false until setPlaying is called.
         */
        private  boolean playing;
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
}
