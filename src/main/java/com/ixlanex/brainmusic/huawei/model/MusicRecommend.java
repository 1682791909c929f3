/*
 * Holds one recommendation group: cover, id, name, order, play count and func_type, plus its
 * tracks in two forms, a List of RecommendMusicBean and a RealmList of MusicPlusBrainListModel.
 * Nothing in the class keeps the two lists in step; each setter just replaces the reference.
 */
package com.ixlanex.brainmusic.huawei.model;

import io.realm.RealmList;

import java.util.List;

public class MusicRecommend {
    private String recommend_cover;
    private int recommend_id;
    private String recommend_name;
    private int recommend_order;
    private List<RecommendMusicBean> recommend_music;
    private String recommend_play_count;

    /**
     * Starts false; only setItemOpen changes it.
     */
    private  boolean isItemOpen = false;

    public boolean isItemOpen() {
        return isItemOpen;
    }

    public void setItemOpen(boolean itemOpen) {
        isItemOpen = itemOpen;
    }

    public String getRecommend_cover() {
        return recommend_cover;
    }

    public void setRecommend_cover(String recommend_cover) {
        this.recommend_cover = recommend_cover;
    }

    public int getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(int recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public int getRecommend_order() {
        return recommend_order;
    }

    public void setRecommend_order(int recommend_order) {
        this.recommend_order = recommend_order;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<RecommendMusicBean> getRecommend_music() {
        return recommend_music;
    }

    public void setRecommend_music(List<RecommendMusicBean> recommend_music) {
        this.recommend_music = recommend_music;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    /**
     * Declared after its accessors; like the other int fields it reads 0 until set.
     */
    private int func_type;

    /**
     * A String rather than a number, like music_play_count in MusicPlusBrainListModel.
     */
    public String getRecommend_play_count() {
        return recommend_play_count;
    }

    public void setRecommend_play_count(String recommend_play_count) {
        this.recommend_play_count = recommend_play_count;
    }

    /**
     * Holds MusicPlusBrainListModel entries separately from recommend_music; it is null until
     * setRealmList is called.
     */
    private RealmList<MusicPlusBrainListModel> realmList;

    public RealmList<MusicPlusBrainListModel> getRealmList() {
        return realmList;
    }

    public void setRealmList(RealmList<MusicPlusBrainListModel> realmList) {
        this.realmList = realmList;
    }

    /**
     * One track entry of recommend_music. Its fields share names with MusicPlusBrainListModel
     * (color_music_plus, curver, id, index_music_plus, musicdesc, musicurl, musicurl_etag,
     * resurl). It is a plain object with no Realm behaviour and no raw-asset or last-version
     * fields.
     */
    public static class RecommendMusicBean {

        private String color_music_plus;
        /**
         * A float here but a double in MusicPlusBrainModelRaw, so copying between the two converts
         * the value.
         */
        private float music_volume;
        private int curver;
        private int id;
        private int index_music_plus;
        private String musicdesc;
        private String musicurl;
        private String musicurl_etag;
        private String resurl;

        public String getColor_music_plus() {
            return color_music_plus;
        }

        public void setColor_music_plus(String color_music_plus) {
            this.color_music_plus = color_music_plus;
        }

        public float getMusic_volume() {
            return music_volume;
        }

        public void setMusic_volume(float music_volume) {
            this.music_volume = music_volume;
        }

        public int getCurver() {
            return curver;
        }

        public void setCurver(int curver) {
            this.curver = curver;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIndex_music_plus() {
            return index_music_plus;
        }

        public void setIndex_music_plus(int index_music_plus) {
            this.index_music_plus = index_music_plus;
        }

        public String getMusicdesc() {
            return musicdesc;
        }

        public void setMusicdesc(String musicdesc) {
            this.musicdesc = musicdesc;
        }

        public String getMusicurl() {
            return musicurl;
        }

        public void setMusicurl(String musicurl) {
            this.musicurl = musicurl;
        }

        public String getMusicurl_etag() {
            return musicurl_etag;
        }

        public void setMusicurl_etag(String musicurl_etag) {
            this.musicurl_etag = musicurl_etag;
        }

        public String getResurl() {
            return resurl;
        }

        public void setResurl(String resurl) {
            this.resurl = resurl;
        }
    }
}
