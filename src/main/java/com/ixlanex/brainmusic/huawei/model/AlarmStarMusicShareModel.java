/*
 * Serializable holder for one share entry: an id, text and image fields, and two links. All of
 * them are supplied together through the single constructor and can then be read or replaced
 * through getters and setters. There is no no-argument constructor, so code that builds an
 * instance must pass every value at once.
 */
package com.ixlanex.brainmusic.huawei.model;

import java.io.Serializable;

public class AlarmStarMusicShareModel implements Serializable {
    /**
     * The fixed serialVersionUID lets Java serialization accept stored instances after the class
     * changes. Changing this number makes earlier serialized instances fail to load.
     */
    private static final long serialVersionUID = -243233089367362013L;
    private int id;
    private String intro_img;
    private String share_title;
    private String share_desc;
    private String share_img;
    private String intro_link;
    private String share_link;

    /**
     * Parameters are assigned in declared order, and six adjacent ones are Strings, so swapped
     * arguments still compile.
     */
    public AlarmStarMusicShareModel(int id, String intro_img, String share_title, String share_desc, String share_img, String intro_link, String share_link) {
        this.id = id;
        this.intro_img = intro_img;
        this.share_title = share_title;
        this.share_desc = share_desc;
        this.share_img = share_img;
        this.intro_link = intro_link;
        this.share_link = share_link;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntro_img() {
        return intro_img;
    }

    public void setIntro_img(String intro_img) {
        this.intro_img = intro_img;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getIntro_link() {
        return intro_link;
    }

    public void setIntro_link(String intro_link) {
        this.intro_link = intro_link;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }
}
