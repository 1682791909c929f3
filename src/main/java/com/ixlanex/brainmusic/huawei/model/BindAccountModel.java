package com.ixlanex.brainmusic.huawei.model;

/**
 * One row of assets/bindAccountList.json, posted on the bus when tapped.
 * id: 0 WeChat, 1 QQ, 2 Weibo. iconRes is a mipmap name; iconEnableColor a colour for
 * Color.parseColor. action is set on tap: 0 bind, 1 already bound.
 */
public class BindAccountModel {
    /**
     * id : 0
     * title : 微信
     * iconRes : ic_bind_weixin
     * iconEnableColor : #1AAD19
     */

    private int id;
    private String title;
    private String iconRes;
    private String iconEnableColor;
    private int action;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public String getIconEnableColor() {
        return iconEnableColor;
    }

    public void setIconEnableColor(String iconEnableColor) {
        this.iconEnableColor = iconEnableColor;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
