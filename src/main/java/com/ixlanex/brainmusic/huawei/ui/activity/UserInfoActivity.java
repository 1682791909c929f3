/*
 * Shows and edits the signed-in member's profile. loadUserData copies the cached Member into the
 * header views and the list adapter. Each edit path (name field, birthday and sex pickers, area
 * picker, avatar upload) ends in updateInfo, which posts the change, patches the Member on
 * success, saves it and reloads the screen. List taps and feedback or sync requests arrive as Otto
 * bus events, so the activity registers on create and unregisters on destroy. An avatar change
 * runs, in order, a permission activity, a camera or gallery crop, an upload token request, a
 * Qiniu upload and then updateInfo.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaeger.library.StatusBarUtil;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.FileUploadToken;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.GlideCircleTransform;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.UserInfoListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.CameraActivity;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.CityArea;
import com.ixlanex.brainmusic.huawei.model.HumanListModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.model.SexModel;
import com.ixlanex.brainmusic.huawei.model.UserInfoList;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.ixlanex.brainmusic.huawei.utils.camera.CropHelper;
import com.ixlanex.brainmusic.huawei.utils.sync.OnSyncListener;
import com.ixlanex.brainmusic.huawei.utils.sync.SyncCollectUtils;
import com.ixlanex.brainmusic.huawei.view.PermissionRequestDialogActivity;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observer;

public class UserInfoActivity extends CameraActivity {

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell
     * which child activity returned.
     */
    private static final int REQUEST_PERMISSION = 299;
    private static final int REQUEST_BIND_PHONE = 278;
    private static final int LOGIN_REQUEST = 976;
    private static final int REQUEST_BIND_THIRD_PARTY_ACCOUNT = 986;
    @Bind(R.id.img_top_bg)
    MyImageView imgTopBg;
    @Bind(R.id.img_user_icon)
    ImageView imgUserIcon;
    @Bind(R.id.layout_user_info_avatar)
    RelativeLayout layoutUserInfoAvatar;
    @Bind(R.id.rv_user_info)
    RecyclerView rvUserInfo;
    @Bind(R.id.tv_sign_out)
    TextView tvSignOut;
    @Bind(R.id.layout_root)
    RelativeLayout layoutRoot;
    @Bind(R.id.et_user_name_edit)
    EditText etUserName;
    @Bind(R.id.img_user_name_edit)
    ImageView imgUserNameEdit;
    @Bind(R.id.img_user_sex)
    ImageView imgUserSex;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.tv_user_id)
    TextView tvUserId;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    private OptionsPickerView pvLocation;
    private OptionsPickerView pvSex;
    /**
     * City list from the area endpoint, fetched once and kept for later pickers. cityAreaSub holds
     * each city's sub-areas in the same order and is filled by showAreaDialog; the picker's
     * selected indexes read from both.
     */
    private List<CityArea> cityArea = new ArrayList<>();
    private List<List<CityArea.AreaSubBean>> cityAreaSub = new ArrayList<>();
    private UserInfoListAdapter adapter;
    /**
     * Profile snapshot from the application object. updateInfo patches it in place after a
     * successful save, and a null value makes updateInfo return without a request.
     */
    Member member;
    private List<SexModel> sexModels;
    private PopupWindow popSetAvatar;
    String imgPath;
    private UploadManager uploadManager;
    /**
     * Set by doUpload from the server's token reply and read by upLoadQiniu for the target file
     * name, the upload token and the base URL.
     */
    private FileUploadToken imgToken;
    /**
     * Read once in onCreate from shared preferences; it picks the theme and the status bar icon
     * mode.
     */
    private boolean darkMode;

    @OnClick(R.id.img_user_name_edit)
    public void onClickUserNameEdit() {
        // Leaving edit mode happens later, through focus loss and the loadUserData call that
        // follows.
        setUserNameEditMode(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // The theme has to be set before setContentView so the inflated views use it.
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_userinfo);
        // Binding follows setContentView because every bound view is required and must already be
        // in the layout.
        ButterKnife.bind(this);
        // Registration lets onSubString and onClickListItem receive bus events; onDestroy undoes
        // it.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT > 19) {
            // On API 20 and up the root is pulled up by the status bar height so the header image
            // runs under the status bar, and the title gets a top margin of twice that height. For
            // example, with a 24 px bar the root gets padding -24 and the title a margin of 48 px.
            // Older versions only shift the image.
            layoutRoot.setPadding(0, -ScreenUtils.getStatusBarHeight(this), 0, 0);
            imgTopBg.setTranslationY(-ScreenUtils.getStatusBarHeight(this));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutTitle.getLayoutParams();
            params.setMargins(0, ScreenUtils.getStatusBarHeight(this) * 2, 0, 0);
            layoutTitle.setLayoutParams(params);
        } else {
            imgTopBg.setTranslationY(-ScreenUtils.getStatusBarHeight(this));
        }
        StatusBarUtil.setTranslucentForImageView(this, 0, imgTopBg);
        // Light status bar mode is requested only when dark mode is off.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        // The adapter must exist before loadUserData and checkUpdateTime, because both push values
        // into it.
        adapter = new UserInfoListAdapter(this, CoSleepConfig.isRelease(this));
        rvUserInfo.setAdapter(adapter);
        rvUserInfo.setLayoutManager(new LinearLayoutManager(this));
        loadUserData();
        // The upload manager and the avatar popup are built here so later upload and permission
        // results find them ready; onActivityResult still checks the popup for null.
        initQiniu();
        initAvatarPopWindow();
        checkUpdateTime();
    }

    @Override
    protected void handler(int what) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    private void loadUserData() {
        // Any exception in this block, such as member being null at getSex, is treated as logged
        // out and opens the login screen; its result comes back under LOGIN_REQUEST.
        try {
            member = BaseApplicationLike.getInstance().getMember();
            int sexUserIcon;
            int userDefaultAvatar;
            // Sex 1 and 2 select the male and female icons and default avatars. Any other value
            // gives a transparent sex icon and the neutral default avatar.
            switch (member.getSex()) {
                case 1:
                    sexUserIcon = R.mipmap.cosleep_user_icon_male;
                    userDefaultAvatar = R.mipmap.cosleep_user_default_avatar_male;
                    break;
                case 2:
                    sexUserIcon = R.mipmap.cosleep_user_icon_female;
                    userDefaultAvatar = R.mipmap.cosleep_user_default_avatar_female;
                    break;
                default:
                    sexUserIcon = R.color.transparent;
                    userDefaultAvatar = R.mipmap.cosleep_user_default_avatar_sex_unknow;
            }
            // An empty avatar or the value "/0" loads the bundled default resource instead of a
            // URL. The same default is shown while loading and when the load fails.
            Glide.with(this).load(TextUtils.isEmpty(member.getAvatar()) || TextUtils.equals("/0", member.getAvatar()) ? userDefaultAvatar : member.getAvatar())
                    .bitmapTransform(new GlideCircleTransform(this))
                    .placeholder(userDefaultAvatar)
                    .error(userDefaultAvatar)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            imgUserIcon.setImageDrawable(resource);
                        }
                    });
            imgUserSex.setImageResource(sexUserIcon);
            tvUserName.setText(member.getName());
            etUserName.setText(member.getName());
            // notifyDataSetChanged below redraws the list after all these setters have run.
            adapter.setPhone(member.getMobile());
            adapter.setBirthday(member.getBirthday());
            adapter.setLoacation(member.getAddress_format());
            adapter.setSex(member.getSex());
            adapter.setThirdPartyIcon(member.getThirdPartyIcon());
            tvUserId.setText("ID:"+member.getId());
            adapter.notifyDataSetChanged();
            // Every reload leaves name edit mode, so a rejected or reverted name edit also brings
            // back the read-only label.
            setUserNameEditMode(false);
        } catch (Exception e) {
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
        }
    }

    @Override
    protected void setListener() {
        // Losing focus is what saves the name. Empty or unchanged text only reloads, which puts
        // the stored name back. More than 16 characters shows a limit toast and reloads. Anything
        // else is sent with type -1. For example, 17 characters is rejected and 16 is saved.
        etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(etUserName.getText().toString()) || TextUtils.equals(etUserName.getText().toString(), member.getName())) {
                        loadUserData();
                    } else {
                        if (etUserName.getText().toString().length() > 16) {
                            Utils.showToast(UserInfoActivity.this, "用户名字数超过限制");
                            loadUserData();
                            return;
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("name", etUserName.getText().toString());
                        updateInfo(map, -1);
                    }
                }
            }
        });
        etUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Dropping focusability clears the field's focus, which fires the focus
                    // listener above and saves the name. Restoring touch focusability lets a later
                    // tap focus the field again.
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(true);
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void setUserNameEditMode(boolean userNameEditMode) {
        imgUserNameEdit.setVisibility(userNameEditMode ? View.GONE : View.VISIBLE);
        // The label becomes INVISIBLE rather than GONE so it keeps its space and the header does
        // not shift while editing.
        tvUserName.setVisibility(userNameEditMode ? View.INVISIBLE : View.VISIBLE);
        etUserName.setVisibility(userNameEditMode ? View.VISIBLE : View.GONE);
        if (userNameEditMode) {
            etUserName.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Toggling the soft input shows the keyboard for the newly focused field; the cursor
            // is then moved to the end of the current name.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            etUserName.setSelection(etUserName.getText().toString().length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // The avatar popup opens at the bottom only after the permission activity reports
                // success, and the window is dimmed to half alpha; the popup's dismiss listener
                // restores full alpha. If the popup is already showing, this result closes it
                // instead.
                if (resultCode == RESULT_OK && popSetAvatar != null) {
                    if (popSetAvatar.isShowing()) {
                        popSetAvatar.dismiss();
                    } else {
                        popSetAvatar.showAtLocation((View) findViewById(R.id.layout_root), Gravity.BOTTOM,
                                0, 0);
                        Utils.backgroundAlpha(this, 0.5f);
                    }
                }
                break;
            case LOGIN_REQUEST:
                // Returning from login without success, or without a logged-in state, closes this
                // screen too. A result code of 562 is passed on to this activity's caller before
                // finishing.
                if (resultCode == RESULT_OK && CoSleepUtils.isLogin()) {
                    loadUserData();
                } else {
                    if (resultCode == 562) {
                        setResult(562);
                    }
                    finish();
                }
                break;
            // Binding a phone or a third-party account changes the member, so a successful return
            // reloads it.
            case REQUEST_BIND_PHONE:
                if (resultCode == RESULT_OK) {
                    loadUserData();
                }
                break;
            case REQUEST_BIND_THIRD_PARTY_ACCOUNT:
                if (resultCode == RESULT_OK) {
                    loadUserData();
                }
                break;
        }
    }

    @OnClick(R.id.tv_sign_out)
    public void onClickSignOut() {
        openSignOutTips();
    }

    @Subscribe
    public void onSubString(String str) {
        // Events are plain strings posted on the bus; any string other than the two handled below
        // is ignored.
        switch (str) {
            case "userInfoGoToFeedBack":
                // Outside a Chinese locale, feedback goes by e-mail; otherwise the help screen
                // opens.
                if (!Utils.isZhLanguage(this)) {
                    Utils.sendFeedBackEmail(this);    // 发送邮件
                    return;
                }
                Intent intent1 = new Intent(UserInfoActivity.this, HelpActivity.class);
                startActivity(intent1);
                break;

            case "UserInfoCollectSyncFull": {//服务端集合数据全量同步
                showLoadingDialog();
                Realm realm = Realm.getDefaultInstance();
                // Passing 0 as the timestamp requests the full sync named by the event. On success
                // the last-update label is recomputed from the refreshed tables; a failure only
                // shows a toast.
                SyncCollectUtils.syncCollect(this, 0L, new OnSyncListener() {
                    @Override
                    public void onSuccess() {
                        Utils.showToast(UserInfoActivity.this, "成功");
                        dismissLoadingDialog();
                        checkUpdateTime();
                    }

                    @Override
                    public void onError() {
                        Utils.showToast(UserInfoActivity.this, "失败");
                        dismissLoadingDialog();
                    }
                }, realm, false);
                break;
            }
        }
    }

    @Subscribe
    public void onClickListItem(UserInfoList obj) {
        // Rows are identified by id: 0 birthday, 1 sex, 2 area, 3 phone binding, 4 third-party
        // binding, 6 the request in clearCache, 7 opens UserWriteOffActivity. Any other id,
        // including 5, does nothing.
        switch (obj.getId()) {
            case 0:
                setBirthday();
                break;
            case 1:
                showSexSelector();
                break;
            case 2:
                getCountryList();
                break;
            case 3:
                // Phone binding is refused with a toast while the member's third-party type list
                // contains -1.
                if (member.getThirdPartyTypeNew().contains(-1)) {
                    Utils.showToast(UserInfoActivity.this, "请先绑第三方应用");
                    return;
                }
                Intent intent = new Intent(UserInfoActivity.this, BindPhoneActivity.class);
                startActivityForResult(intent, REQUEST_BIND_PHONE);
                break;
            case 4:
                // Members flagged as other-area return without feedback; a member without a bound
                // mobile gets a toast asking for one first.
                if (member.isOtherArea()) {//海外用户不可绑定第三方账号
                    return;
                }
                if (TextUtils.isEmpty(member.getMobile())) {
                    Utils.showToast(UserInfoActivity.this, "请先绑定手机");
                    return;
                }
                Intent intent3 = new Intent(UserInfoActivity.this, BindAccountActivity.class);
                startActivityForResult(intent3, REQUEST_BIND_THIRD_PARTY_ACCOUNT);
                break;
            case 6:
                clearCache();
                break;
            case 7:
                Intent intent2 = new Intent(UserInfoActivity.this, UserWriteOffActivity.class);
                startActivity(intent2);
                break;
        }
    }

    public void clearCache() {
        // Posts a signed form carrying the member token. Only when the reply status is 1 does it
        // open the sign-out confirmation through onClickSignOut; nothing local is removed here.
        String url = CoSleepConfig.getReleaseServer(this) + "sucide";
        Map<String, String> edit = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        edit.put("content", "content");
        headers.put("ver", "1");
        headers.put("token", member.getToken());
        HttpUtils.postFormDataAndSig(this, url, edit, headers, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    onClickSignOut();
                }
            }
        });
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    private void setBirthday() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker range runs from 1 January 1902 (months are zero-based) to now, and only the
        // year, month and day columns are shown.
        startDate.set(1902, 0, 1);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Map<String, String> map = new HashMap<>();
                // The birthday is sent in whole seconds. For example, a pick of 2000-01-01 00:00
                // UTC, which is 946684800000 ms, is sent as "946684800".
                map.put("birthday", String.valueOf(date.getTime() / 1000));
                updateInfo(map, 0);
            }
        }).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).build();
        Calendar birthday = Calendar.getInstance();
        // The stored birthday is in seconds. The long literal keeps the multiplication in long
        // arithmetic, so a value like 946684800 does not overflow int before the picker is preset.
        birthday.setTimeInMillis(member.getBirthday() * 1000L);
        pvTime.setDate(birthday);
        pvTime.show();
    }

    private void getCountryList() {
        // The area request runs only until the picker has been built once; after that the cached
        // lists are reused.
        if (!ListUtils.isEmpty(cityArea) && !ListUtils.isEmpty(cityAreaSub)) {
            showAreaDialog();
            return;
        }
        showLoadingDialog();
        String url = CoSleepConfig.getReleaseServer(this) + "common/area";
        Map<String, String> edit = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("a", "a");
        edit.put("ver", "1");
        HttpUtils.getByMap(this, url, headers, edit, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                // A non-1 status or an empty list stops here with no picker. cityArea then stays
                // empty, so the next tap retries the request.
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                List<CityArea> list = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), CityArea.class);
                if (ListUtils.isEmpty(list)) {
                    return;
                }
                cityArea.addAll(list);
                showAreaDialog();
            }
        });
    }

    private void showAreaDialog() {
        pvLocation = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A city without sub-areas has an empty second column, so picking it sends
                // nothing.
                if (cityAreaSub.get(options1).isEmpty()) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("address", String.valueOf(cityAreaSub.get(options1).get(option2).getArea_id()));
                // The sub-area id is saved as the address. With a single sub-area the display name
                // is that sub-area alone; otherwise the city and sub-area names are joined, so
                // city "A" and sub-area "B" give "AB".
                if (cityAreaSub.get(options1).size() == 1) {
                    map.put("addressName", String.valueOf(cityAreaSub.get(options1).get(option2).getPickerViewText()));
                } else {
                    map.put("addressName", String.valueOf(cityArea.get(options1).getPickerViewText() + cityAreaSub.get(options1).get(option2).getPickerViewText()));
                }
                updateInfo(map, 2);
            }
        }).build();
        // Builds the second picker column from cityArea in order. A missing or empty sub-area list
        // is replaced by an empty list, so each city still gets an entry.
        for (CityArea item : cityArea) {
            if (ListUtils.isEmpty(item.getArea_sub())) {
                cityAreaSub.add(new ArrayList<CityArea.AreaSubBean>());
            } else {
                cityAreaSub.add(item.getArea_sub());
            }
        }
        pvLocation.setPicker(cityArea, cityAreaSub);
        pvLocation.show();
    }

    private void showSexSelector() {
        // The two options are created once. Picker index 0 sends sex 1 and index 1 sends sex 2,
        // the same codes loadUserData maps to icons.
        if (ListUtils.isEmpty(sexModels)) {
            sexModels = new ArrayList<>();
            sexModels.add(new SexModel(1));
            sexModels.add(new SexModel(2));
        }
        pvSex = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Map<String, String> map = new HashMap<>();
                map.put("sex", String.valueOf(sexModels.get(options1).getSex()));
                updateInfo(map, 1);
            }
        }).build();
        pvSex.setPicker(sexModels);
        pvSex.show();
    }

    private void updateInfo(final Map<String, String> editMap, final int type) {
        // type says which member field a successful reply patches: 2 address id and name, 1 sex, 0
        // birthday, -1 name, -2 avatar. editMap carries the request fields under the same keys
        // that are read back below.
        if (member == null) {
            return;
        }
        showLoadingDialog();
        String url = CoSleepConfig.getReleaseServer(this) + "user/updateInfo";
        Map<String, String> headers = new HashMap<>();
        headers.put("ver", "1");
        headers.put("token", member.getToken());
        HttpUtils.postFormDataAndSig(this, url, editMap, headers, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request or a non-1 status reloads from the unchanged member, which
                // undoes what the user typed or picked on screen.
                super.onError(e);
                dismissLoadingDialog();
                loadUserData();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                if (jsonResult.getStatus() != 1) {
                    loadUserData();
                    return;
                }
                // On success the server message is shown, the matching member field is set from
                // the sent values, the member is saved to preferences and cache, and the screen
                // reloads.
                Utils.showToast(UserInfoActivity.this, jsonResult.getMsg());
                switch (type) {
                    case 2:
                        member.setAddress(Integer.parseInt(editMap.get("address")));
                        member.setAddress_format(editMap.get("addressName"));
                        break;
                    case 1:
                        member.setSex(Integer.parseInt(editMap.get("sex")));
                        break;
                    case 0:
                        member.setBirthday(Integer.parseInt(editMap.get("birthday")));
                        break;
                    case -1:
                        member.setName(editMap.get("name"));
                        break;
                    case -2:
                        member.setAvatar(editMap.get("avatar"));
                        break;
                }
                BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                loadUserData();
            }
        });
    }


    @OnClick(R.id.img_user_avatar)
    void showAvatarPopup() {
        // The popup is not shown here. PermissionRequestDialogActivity is asked for permission
        // types 4 and 7, and the popup opens in onActivityResult when that activity returns OK.
        startActivityForResult(new Intent(this, PermissionRequestDialogActivity.class)
                .putExtra("permissionTypes", new int[]{4, 7}), REQUEST_PERMISSION);
    }

    private void initAvatarPopWindow() {
        // The crop uses a 1:1 aspect so avatars come out square. The first button captures from
        // the camera and the second picks from the gallery, both cropping into a new URI from
        // CropHelper; the third only dismisses.
        final CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).create();
        popSetAvatar = Utils.getSelectPopWindow(this, (v) -> {
            switch (v.getId()) {
                case R.id.btn_dialog_pop_select_general_1:
                    getTakePhoto().onPickFromCaptureWithCrop(CropHelper.generateUri(this), cropOptions);
                    popSetAvatar.dismiss();
                    break;
                case R.id.btn_dialog_pop_select_general_2:
                    getTakePhoto().onPickFromGalleryWithCrop(CropHelper.generateUri(this), cropOptions);
                    popSetAvatar.dismiss();
                    break;
                case R.id.btn_dialog_pop_select_general_3:
                    popSetAvatar.dismiss();
                    break;
            }
        }, getString(R.string.str_user_info_take_image_camera),
                getString(R.string.str_user_info_take_image_album),
                getString(R.string.str_cancel_with_gap));
        popSetAvatar.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        popSetAvatar.setOnDismissListener(() -> Utils.backgroundAlpha(this, 1f));
    }

    private void toastFail() {
        Utils.showToast(this, "上传图片失败,请稍后再试");
    }

    @Override
    public void takeSuccess(TResult result) {
        // The loading dialog shown here stays up until the upload chain ends, either in updateInfo
        // or in one of the failure branches.
        imgPath = result.getImage().getOriginalPath();
        showLoadingDialog();
        doUpload(imgPath);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toastFail();
    }

    @Override
    public void takeCancel() {
        Utils.showToast(this, "已取消");
    }

    private void doUpload(final String path) {
        // Asks the server for an upload token using the member token, then hands the file to
        // upLoadQiniu. A null reply, a token that parses to null, or a request error each
        // dismisses the loading dialog and shows the upload failure toast.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", member.getToken());
        map.put("ver", "1");
        Map<String, String> map1 = new HashMap<>();
        map1.put("a", "a");
        HttpUtils.getByMap(this, CoSleepConfig.getReleaseServer(this) + "user/uploadToken", map1, map, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                toastFail();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                if (jsonResult == null) {
                    dismissLoadingDialog();
                    toastFail();
                    return;
                }
                FileUploadToken fileUploadToken = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), FileUploadToken.class);
                imgToken = fileUploadToken;
                if (imgToken != null) {
                    upLoadQiniu(path);
                } else {
                    dismissLoadingDialog();
                    toastFail();
                }
            }
        });
    }

    /**
     * 上传七牛
     */
    private void upLoadQiniu(String filePath) {
        // Uploads the file under the name chosen by the server. On success the avatar URL is the
        // token's base URL, a slash and the returned key, so base "B" and key "k.jpg" give
        // "B/k.jpg", and it is saved through updateInfo type -2. On failure the dialog is
        // dismissed and the status code is shown.
        File file = new File(filePath);
        final String fileName = imgToken.getFilename();
        final String upToken = imgToken.getUpToken();
        uploadManager.put(file, fileName, upToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("avatar", imgToken.getUrl() + "/" + key);
                            updateInfo(map, -2);
                        } else {
                            Utils.delayLoad(0, new Observer<Long>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    dismissLoadingDialog();
                                    Utils.showToast(UserInfoActivity.this, "上传图片错误,错误码：" + info.statusCode);
                                }
                            });
                        }
                    }
                }, null);
    }

    private void initQiniu() {
        // Uploads use 256 KiB chunks, and files above 512 KiB are sent in chunks; connections use
        // HTTPS and the fixed zone0 region.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)
                .putThreshhold(512 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .useHttps(true)
                .zone(FixedZone.zone0).build();
        uploadManager = new UploadManager(config);
    }

    /*
     * 检查更新时间
     * */
    private void checkUpdateTime() {
        // Each table is sorted newest first, so first() is its latest row, and the largest
        // timestamp across the four tables is kept; a collection timestamp counts only if it is
        // positive. Values are in seconds, since getStandardDate multiplies by 1000.
        RealmResults<BrainMusicCollect> collects = realm.where(BrainMusicCollect.class)
                .findAllSorted("updateTime", Sort.DESCENDING);
        RealmResults<HumanListModel> brainmusicList = realm.where(HumanListModel.class)
                .findAllSorted("updated_at", Sort.DESCENDING);
        RealmResults<MusicPlusBrainListModel> musicPlusBrainList = realm.where(MusicPlusBrainListModel.class)
                .findAllSorted("updated_at", Sort.DESCENDING);
        RealmResults<BrainTagModel> tagList = realm.where(BrainTagModel.class)
                .findAllSorted("updated_at", Sort.DESCENDING);
        long updatetime = 0;
        if (!collects.isEmpty() && collects.first().getUpdateTime() > 0)
            updatetime = collects.first().getUpdateTime();//同步歌曲合集矫正时间
        if (!brainmusicList.isEmpty() && brainmusicList.first().getUpdated_at() > updatetime) {
            updatetime = brainmusicList.first().getUpdated_at();
        }
        if (!musicPlusBrainList.isEmpty() && musicPlusBrainList.first().getUpdated_at() > updatetime) {//同步musicplus合集矫正时间
            updatetime = musicPlusBrainList.first().getUpdated_at();
        }
        if (!tagList.isEmpty() && tagList.first().getUpdated_at() > updatetime) {//同步标签矫正时间
            updatetime = tagList.first().getUpdated_at();
        }
        adapter.setLastUpdateTime(getUpdateTime(updatetime));
    }

    private String getUpdateTime(long updatetime) {
        // Zero means no synced data at all, so the text for never is returned instead of an age.
        if (updatetime == 0)
            return "从不";
        return getStandardDate(updatetime);
    }

    private String getStandardDate(long timestamp) {
        StringBuffer time = new StringBuffer();
        long cur = System.currentTimeMillis();
        // difference is the elapsed milliseconds since a timestamp given in seconds. Minutes,
        // hours and days are rounded up: minute = ceil(ms / 60000), hour = ceil(ms / 3600000), day
        // ≈ ceil(ms / 86400000). second is the whole seconds, floor(ms / 1000).
        long difference = cur - timestamp * 1000;
        long newdif = difference / 1000;
        long second = (long) Math.ceil(newdif);
        newdif = difference / 60;
        long minute = (long) Math.ceil(newdif / 1000f);
        newdif = newdif / 60;
        long hour = (long) Math.ceil(newdif / 1000f);
        newdif = difference / 24 / 60 / 60;
        long day = (long) Math.ceil(newdif / 1000f);
        // The largest unit greater than 1 wins. For 3 hours (10800000 ms), day is ceil(0.125) = 1
        // and is skipped, and hour is 3, so the result is 3 hours plus the ago suffix. An hour
        // count of 24, or a minute or second count of 60, is shown as one of the next unit. Under
        // 2 seconds, or a future timestamp, falls through to the just-now text.
        if (day - 1 > 0) {
            time.append(day + "天");
        } else if (hour - 1 > 0) {
            if (hour >= 24) {
                time.append("1天");
            } else {
                time.append(hour + "小时");
            }
        } else if (minute - 1 > 0) {
            if (minute == 60) {
                time.append("1小时");
            } else {
                time.append(minute + "分钟");
            }
        } else if (second - 1 > 0) {
            if (second == 60) {
                time.append("1分钟");
            } else {
                time.append(second + "秒");
            }
        } else {
            time.append("刚刚");
        }
        // Every result except the just-now text gets the ago suffix.
        if (!time.toString().equals("刚刚"))
            time.append("前");
        return time.toString();
    }

    /**
     * 退出登录
     */
    private void openSignOutTips() {
        // Builds a centered confirmation dialog with a transparent background from
        // dialog_sign_out. Cancel only dismisses it. Confirm signs out through CoSleepUtils and
        // finishes this activity before dismissing. Touching outside does not close it.
        final Dialog dialog;
        dialog = new Dialog(this, R.style.loading_dialog);
        View view = View.inflate(this, R.layout.dialog_sign_out, null);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_sign_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoSleepUtils.signOut(UserInfoActivity.this);
                finish();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
