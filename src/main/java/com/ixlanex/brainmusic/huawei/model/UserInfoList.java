package com.ixlanex.brainmusic.huawei.model;

import android.content.Context;
import android.text.TextUtils;

/**
 * One row of assets/userInfoList.json, posted on the bus when tapped. id: 0 birthday, 1 sex,
 * 2 area, 3 phone, 4 third-party accounts, 5 sync, 6 clear cache, 7 delete account.
 * iconRes is the text of the row's icon font glyph (also tried as a mipmap name).
 */
public class UserInfoList {
    /**
     * id : 0
     * title : str_user_info_birthday
     * iconRes : ...
     */

    private int id;
    /**
     * Name of a string resource, so the text follows the app language; plain text is shown as is.
     */
    private String title;
    private String iconRes;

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

    public String getTitleText(Context context) {
        if (TextUtils.isEmpty(title)) return "";
        int resId = context.getResources().getIdentifier(title, "string", context.getPackageName());
        return resId == 0 ? title : context.getString(resId);
    }
}
