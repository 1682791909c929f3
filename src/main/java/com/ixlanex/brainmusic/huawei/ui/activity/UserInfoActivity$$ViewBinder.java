/*
 * Connects a UserInfoActivity instance to its inflated layout. bind looks up each required view by
 * resource id in the source and casts it into the matching field of the target. For four views it
 * also attaches click listeners that forward to the activity's handler methods. unbind sets the
 * twelve view fields back to null so the activity stops referring to the views; the click
 * listeners set in bind stay on the views. bind must run after the layout exists, since every
 * lookup is required.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class UserInfoActivity$$ViewBinder<T extends com.ixlanex.brainmusic.huawei.ui.activity.UserInfoActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the given description when an id is absent from the layout, and
     * castView fails with it when the view's type doesn't match the field. A layout change that
     * drops or retypes any of these ids therefore breaks binding as a whole instead of leaving one
     * field null.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.imgTopBg = finder.castView(finder.findRequiredView(source, R.id.img_top_bg, "field 'imgTopBg'"), R.id.img_top_bg, "field 'imgTopBg'");
        target.imgUserIcon = finder.castView(finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'"), R.id.img_user_icon, "field 'imgUserIcon'");
        target.layoutUserInfoAvatar = finder.castView(finder.findRequiredView(source, R.id.layout_user_info_avatar, "field 'layoutUserInfoAvatar'"), R.id.layout_user_info_avatar, "field 'layoutUserInfoAvatar'");
        target.rvUserInfo = finder.castView(finder.findRequiredView(source, R.id.rv_user_info, "field 'rvUserInfo'"), R.id.rv_user_info, "field 'rvUserInfo'");
        // One local is reused for each view that needs both a field and a click listener, so each
        // of those ids is looked up once.
        View view;
        view = finder.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onClickSignOut'");
        target.tvSignOut = finder.castView(view, R.id.tv_sign_out, "field 'tvSignOut'");
        // The debouncing listener ignores clicks that arrive in quick succession, so a rapid
        // double tap reaches onClickSignOut once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSignOut();
            }
        });
        target.layoutRoot = finder.castView(finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'"), R.id.layout_root, "field 'layoutRoot'");
        target.etUserName = finder.castView(finder.findRequiredView(source, R.id.et_user_name_edit, "field 'etUserName'"), R.id.et_user_name_edit, "field 'etUserName'");
        view = finder.findRequiredView(source, R.id.img_user_name_edit, "field 'imgUserNameEdit' and method 'onClickUserNameEdit'");
        target.imgUserNameEdit = finder.castView(view, R.id.img_user_name_edit, "field 'imgUserNameEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserNameEdit();
            }
        });
        target.imgUserSex = finder.castView(finder.findRequiredView(source, R.id.img_user_sex, "field 'imgUserSex'"), R.id.img_user_sex, "field 'imgUserSex'");
        target.layoutTitle = finder.castView(finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
        target.tvUserId = finder.castView(finder.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId'"), R.id.tv_user_id, "field 'tvUserId'");
        target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        // The back button and the avatar image get listeners only and have no field, which is why
        // unbind never touches them.
        view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = finder.findRequiredView(source, R.id.img_user_avatar, "method 'showAvatarPopup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAvatarPopup();
            }
        });
    }

    /**
     * Only fields assigned in bind are reset; after this, activity code that reads them before a
     * new bind sees null.
     */
    public void unbind(T target) {
        target.imgTopBg = null;
        target.imgUserIcon = null;
        target.layoutUserInfoAvatar = null;
        target.rvUserInfo = null;
        target.tvSignOut = null;
        target.layoutRoot = null;
        target.etUserName = null;
        target.imgUserNameEdit = null;
        target.imgUserSex = null;
        target.layoutTitle = null;
        target.tvUserId = null;
        target.tvUserName = null;
    }
}
