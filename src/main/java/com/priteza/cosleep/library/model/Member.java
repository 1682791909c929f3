/*
 * Holds the user's account data as plain properties with getters and setters, plus two values
 * derived from the third-party account fields. getThirdPartyTypeNew lists the bound account types
 * in a fixed order, and getThirdPartyIcon maps the first entry of that list to an icon resource.
 * Both derived getters carry JSONField(serialize = false), so fastjson leaves them out when it
 * writes a Member and only the stored fields reach the JSON. The nested PushConfig is Serializable
 * too, because a serialized Member must also write out its push_config field.
 */
package com.priteza.cosleep.library.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.priteza.cosleep.library.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员信息: the signed-in user as the server sends it (user/login) and the app keeps it (preference
 * "member"). Times are in seconds.
 */
public class Member implements Serializable {
    /**
     * Fixed serialization version; changing it stops copies written with the old value from being
     * read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Third-party account types: 0 WeChat, 1 QQ, 2 Weibo, 3 Google, 4 Facebook; -1 alone means none
     * is bound.
     */
    public static final int THIRD_PARTY_NONE = -1;

    private int id;
    private String token;
    private String name;
    private String avatar;
    private String mobile;
    // 1 男 2 女, else unknown
    private int sex;
    private int birthday;
    private int address;
    private String address_format;
    private boolean otherArea;
    private String weixin;
    private String qq;
    private String weibo;
    private String google;
    private String facebook;
    private long vip_expires;
    private double shell_count_total;
    private int point;
    /**
     * Null until set, for example on a Member built with the implicit constructor and never given
     * push settings; read it with a null check.
     */
    private PushConfig push_config;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }

    public String getAddress_format() {
        return address_format;
    }

    public void setAddress_format(String address_format) {
        this.address_format = address_format;
    }

    /**
     * A user outside the mainland: binds no third-party account and needs no phone.
     */
    public boolean isOtherArea() {
        return otherArea;
    }

    public void setOtherArea(boolean otherArea) {
        this.otherArea = otherArea;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getGoogle() {
        return google;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public long getVip_expires() {
        return vip_expires;
    }

    public void setVip_expires(long vip_expires) {
        this.vip_expires = vip_expires;
    }

    public double getShell_count_total() {
        return shell_count_total;
    }

    public void setShell_count_total(double shell_count_total) {
        this.shell_count_total = shell_count_total;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public PushConfig getPush_config() {
        return push_config;
    }

    public void setPush_config(PushConfig push_config) {
        this.push_config = push_config;
    }

    /**
     * The bound third-party account types (a non-empty account id each), or [-1] when none.
     */
    @JSONField(serialize = false)
    public List<Integer> getThirdPartyTypeNew() {
        // Builds a new list on each call, so a caller may change it freely. The order WeChat, QQ,
        // Weibo, Google, Facebook is fixed, and it decides which account getThirdPartyIcon shows
        // when several are bound.
        List<Integer> types = new ArrayList<>();
        // TextUtils.isEmpty treats both null and "" as not bound, so an empty account id is
        // skipped like a missing one.
        if (!TextUtils.isEmpty(weixin)) types.add(0);
        if (!TextUtils.isEmpty(qq)) types.add(1);
        if (!TextUtils.isEmpty(weibo)) types.add(2);
        if (!TextUtils.isEmpty(google)) types.add(3);
        if (!TextUtils.isEmpty(facebook)) types.add(4);
        // The -1 entry keeps the list from being empty, so get(0) in getThirdPartyIcon cannot
        // fail; -1 only ever appears alone.
        if (types.isEmpty()) types.add(THIRD_PARTY_NONE);
        return types;
    }

    /**
     * The icon of the first bound third-party account, or 0 when none is bound.
     */
    @JSONField(serialize = false)
    public int getThirdPartyIcon() {
        // Only the first bound type counts. With qq and google set, the list is [1, 3] and the QQ
        // icon is returned. With none set, the list is [-1], which matches no case and falls to
        // default.
        switch (getThirdPartyTypeNew().get(0)) {
            case 0:
                return R.mipmap.cosleep_third_party_wechat;
            case 1:
                return R.mipmap.cosleep_third_party_qq;
            case 2:
                return R.mipmap.cosleep_third_party_weibo;
            case 3:
                return R.mipmap.cosleep_third_party_google;
            case 4:
                return R.mipmap.cosleep_third_party_facebook;
            default:
                // 0 is never a valid Android resource id, so a caller can test for it before
                // setting an image.
                return 0;
        }
    }

    /**
     * Which pushes the user takes: 1 on, 0 off.
     */
    public static class PushConfig implements Serializable {
        /**
         * Needed because Member is Serializable and holds a PushConfig; it has its own fixed
         * version id for the same reason.
         */
        private static final long serialVersionUID = 1L;
        private int config_article_recommend;
        private int config_music_update;
        private int config_praise_collect;
        private int config_comment_reply;

        /**
         * Each setting is an int flag rather than a boolean, so a value other than 0 or 1 is
         * stored exactly as given.
         */
        public int getConfig_article_recommend() {
            return config_article_recommend;
        }

        public void setConfig_article_recommend(int config_article_recommend) {
            this.config_article_recommend = config_article_recommend;
        }

        public int getConfig_music_update() {
            return config_music_update;
        }

        public void setConfig_music_update(int config_music_update) {
            this.config_music_update = config_music_update;
        }

        public int getConfig_praise_collect() {
            return config_praise_collect;
        }

        public void setConfig_praise_collect(int config_praise_collect) {
            this.config_praise_collect = config_praise_collect;
        }

        public int getConfig_comment_reply() {
            return config_comment_reply;
        }

        public void setConfig_comment_reply(int config_comment_reply) {
            this.config_comment_reply = config_comment_reply;
        }
    }
}
