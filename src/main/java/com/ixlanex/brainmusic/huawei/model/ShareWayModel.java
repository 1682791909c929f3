package com.ixlanex.brainmusic.huawei.model;

import android.content.Context;
import android.text.TextUtils;

/**
 * One share target of assets/share_list.json (share_list_web.json for web pages). type is the
 * code handed to the adapter's click listener; icon is a mipmap name.
 */
public class ShareWayModel {
    /**
     * type : 0
     * icon : ic_share_wechat
     * title : str_share_wechat
     */

    private int type;
    private String icon;
    /**
     * Name of a string resource, so the text follows the app language; plain text is shown as is.
     */
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleText(Context context) {
        if (TextUtils.isEmpty(title)) return "";
        int resId = context.getResources().getIdentifier(title, "string", context.getPackageName());
        return resId == 0 ? title : context.getString(resId);
    }
}
