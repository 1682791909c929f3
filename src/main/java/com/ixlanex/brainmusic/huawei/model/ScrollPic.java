/*
 * Groups several independent pieces: three NotifyOrAd slots, a new-message count, a
 * smallsleep_audit int, a launch-screen entry and a list of scroll-picture entries.
 * LaunchScreenBean holds an image, a URL, an id and a description. ScrollpicListBean holds an id,
 * image, index, link and link open type. Everything is read and written through plain getters and
 * setters, with no checks between fields.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.util.List;

public class ScrollPic {

    /**
     * Like activity_notify and activity_notify2, this NotifyOrAd slot stays null until set, so
     * callers must check it before reading its fields.
     */
    private NotifyOrAd activity_music_end;//播放结束弹窗

    public int getMessage_new_count() {
        return message_new_count;
    }

    public void setMessage_new_count(int message_new_count) {
        this.message_new_count = message_new_count;
    }

    /**
     * A plain int with no lower bound enforced here; it starts at 0.
     */
    private int message_new_count;

    public NotifyOrAd getActivity_notify() {
        return activity_notify;
    }

    public void setActivity_notify(NotifyOrAd activity_notify) {
        this.activity_notify = activity_notify;
    }

    private NotifyOrAd activity_notify;//推送弹窗

    public NotifyOrAd getActivity_notify2() {
        return activity_notify2;
    }

    public void setActivity_notify2(NotifyOrAd activity_notify2) {
        this.activity_notify2 = activity_notify2;
    }

    private NotifyOrAd activity_notify2;//通知弹窗


    public int getSmallsleep_audit() {
        return smallsleep_audit;
    }

    public void setSmallsleep_audit(int smallsleep_audit) {
        this.smallsleep_audit = smallsleep_audit;
    }

    /**
     * An int stored as given; this class assigns no meaning to particular values.
     */
    private int smallsleep_audit;
    /**
     * Created eagerly, unlike the other object fields, so getLaunch_screen starts with an empty
     * bean whose strings are null and whose id is 0. It stays non-null unless a setter stores
     * null.
     */
    private LaunchScreenBean launch_screen = new LaunchScreenBean();
    /**
     * Starts null. Once set, the getter returns that same list, so edits made through it change
     * this model.
     */
    private List<ScrollpicListBean> scrollpic_list;


    public LaunchScreenBean getLaunch_screen() {
        return launch_screen;
    }

    public NotifyOrAd getActivity_music_end() {
        return activity_music_end;
    }

    public void setActivity_music_end(NotifyOrAd activity_music_end) {
        this.activity_music_end = activity_music_end;
    }

    public void setLaunch_screen(LaunchScreenBean launch_screen) {
        this.launch_screen = launch_screen;
    }

    public List<ScrollpicListBean> getScrollpic_list() {
        return scrollpic_list;
    }

    public void setScrollpic_list(List<ScrollpicListBean> scrollpic_list) {
        this.scrollpic_list = scrollpic_list;
    }

    public static class LaunchScreenBean {

        private String img;
        private String url;
        private int id;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        private String desc;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class ScrollpicListBean {

        public int getScrollpic_link_open_type() {
            return scrollpic_link_open_type;
        }

        public void setScrollpic_link_open_type(int scrollpic_link_open_type) {
            this.scrollpic_link_open_type = scrollpic_link_open_type;
        }

        private int scrollpic_link_open_type;
        private int scrollpic_id;
        private String scrollpic_img;
        /**
         * Stored as given; nothing here sorts the list by this index or checks that indexes are
         * unique.
         */
        private int scrollpic_index;
        private String scrollpic_link;

        public int getScrollpic_id() {
            return scrollpic_id;
        }

        public void setScrollpic_id(int scrollpic_id) {
            this.scrollpic_id = scrollpic_id;
        }

        public String getScrollpic_img() {
            return scrollpic_img;
        }

        public void setScrollpic_img(String scrollpic_img) {
            this.scrollpic_img = scrollpic_img;
        }

        public int getScrollpic_index() {
            return scrollpic_index;
        }

        public void setScrollpic_index(int scrollpic_index) {
            this.scrollpic_index = scrollpic_index;
        }

        public String getScrollpic_link() {
            return scrollpic_link;
        }

        public void setScrollpic_link(String scrollpic_link) {
            this.scrollpic_link = scrollpic_link;
        }
    }
}
