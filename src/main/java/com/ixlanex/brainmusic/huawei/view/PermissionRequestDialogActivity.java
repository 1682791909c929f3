/*
 * Shows a full-screen dialog that lists the runtime permissions a caller asked for and reports
 * whether all of them were granted. Callers pass type numbers through the permissionType and
 * permissionTypes extras, and each number is kept in permissionList as an index into the parallel
 * titles, descs and permissions arrays. Each row lets the user grant its permission through
 * RxPermissions. Every onResume rechecks the whole list and sets RESULT_OK and finishes once all
 * are granted, while the close icon sets RESULT_CANCELED.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.IconTextView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class PermissionRequestDialogActivity extends BaseHandlerActivity {

    /**
     * 小睡眠类型权限：存储
     */
    public static final int TYPE_OPENING_READ_STORAGE = 0;

    /**
     * 实验室类型权限：相机
     */
    public static final int TYPE_LAB_CAMERA = 1;

    /**
     * 声音检测类型权限：录音
     */
    public static final int TYPE_NOISE_DETECT_RECORD_AUDIO = 2;

    /**
     * 睡眠检测类型权限：录音
     */
    public static final int TYPE_SLEEP_DETECT_RECORD_AUDIO = 3;

    /**
     * 个人信息类型权限：相机
     */
    public static final int TYPE_MEMBER_AVATAR_CAMERA = 4;

    /**
     * 声音检测类型权限：存储
     */
    public static final int TYPE_NOISE_DETECT_READ_STORAGE = 5;

    /**
     * 睡眠检测类型权限：存储
     */
    public static final int TYPE_SLEEP_DETECT_READ_STORAGE = 6;

    /**
     * 个人信息类型权限：读取存储
     */
    public static final int TYPE_MEMBER_AVATAR_READ_STORAGE = 7;

    /**
     * 发送log的权限
     */
    public static final int TYPE_SEND_LOG_READ_STORAGE = 8;

    /**
     * 播放 梦境和呼噜声 读取sd卡的权限
     */
    public static final int TYPE_PLAY_SLEEP_VOICE_READ_STORAGE = 9;

    /**
     * 保存图片 读取sd卡的权限
     */
    public static final int TYPE_SAVE_PHOTO_READ_STORAGE = 10;

    /**
     * oppo 支付 存储权限
     */
    public static final int TYPE_FUCKING_SHIT_OPPO_SDK_PAY_READ_STORAGE = 11;


    /**
     * oppo 登录 存储权限
     */
    public static final int TYPE_FUCKING_SHIT_OPPO_SDK_ACCOUNT_READ_STORAGE = 12;


    /**
     * vivo 登录 读取通信录
     */
    public static final int TYPE_FUCKING_SHIT_VIVO_SDK_ACCOUNT_READ_CONTACTS = 13;


    /**
     * oppo 登录 联系人权限
     */
    public static final int TYPE_FUCKING_SHIT_OPPO_SDK_ACCOUNT_READ_CONTACTS = 14;


    /**
     * Bound by ButterKnife.bind in onCreate, and tapping it cancels the dialog through
     * onViewClickedClose.
     */
    @Bind(R.id.icon_close)
    IconTextView iconClose;
    @Bind(R.id.rv_permission)
    RecyclerView rvPermission;

    /**
     * Created in initView and used for every isGranted check and for the rationale query, while
     * each click makes its own instance for the actual request.
     */
    RxPermissions rxPermissions;

    /**
     * Indexed by the TYPE_ constants, so entry n matches entry n in descs and permissions. All
     * three arrays must keep the same order and length of 15, or a type shows the wrong text or
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {"允许存储空间权限",
            "允许相机权限",
            "允许录音权限",
            "允许录音权限",
            "允许相机权限",
            "允许存储空间权限",
            "允许存储空间权限",
            "允许存储空间权限",
            "允许存储空间权限",
            "允许存储空间权限",
            "允许存储空间权限",
            "允许存储空间权限",
            "允许存储空间权限",
            "允许联系人权限",
            "允许联系人权限"
    };

    private String[] descs = {
            "小睡眠请求获取存储空间权限用于下载保存以及缓存音频内容，以保障用户正常播放的体验。",
            "该功能需要调用相机权限，分析毛细血管变化",
            "该功能需要调用录音权限，分析环境噪音特征",
            "该功能需要调用录音权限，分析你的睡眠质量",
            "该功能需要调用相机权限，更新你的个人头像",
            "该功能需要调用存储权限, 用于保存并分析环境噪音",
            "该功能需要调用存储权限, 用于保存梦话和呼噜声",
            "该功能需要调用存储权限, 用于读取图片设置头像",
            "该功能需要调用存储权限, 用于读取并分享错误日志",
            "该功能需要调用存储权限, 用于读取播放梦话和呼噜声",
            "该功能需要调用存储权限, 用于保存并分享图片",
            "该功能需要调用存储权限, 用于保护支付信息安全",
            "该功能需要调用存储权限, 用于保护帐号信息安全",
            "该功能需要调用联系人权限, 为vivo联运帐号或购买需要",
            "该功能需要调用联系人权限, 为oppo联运帐号或购买需要",
    };

    /**
     * Holds the permission checked and requested for each type, and several types share one. For
     * example, types 2 and 3 both map to RECORD_AUDIO, so granting it satisfies both rows.
     */
    String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.GET_ACCOUNTS,
    };

    private MyAdapter adapter;

    /**
     * Read from the AppDarkMode shared preference in onCreate, defaulting to false.
     */
    private boolean darkMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must run before setContentView. The theme is also set first, so the
        // layout inflates with the dark or day dialog style.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark_Dialog);
        } else {
            setTheme(R.style.AppTheme_Day_Dialog);
        }
        setContentView(R.layout.layout_uses_permission_request);
        // A zero-colour drawable makes the window background transparent, and MATCH_PARENT
        // stretches the window over the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Runs after setContentView so the annotated views already exist.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);
        // -1 is the default when the single extra is absent, and any negative value is skipped.
        // The two extras combine: permissionType 4 with permissionTypes {7} gives permissionList
        // [4, 7]. Duplicates are kept and show as repeated rows.
        int permissionType = getIntent().getIntExtra("permissionType", -1);
        int[] permissionTypes = getIntent().getIntArrayExtra("permissionTypes");
        if (permissionType >= 0) {
            permissionList.add(permissionType);
        }
        if (permissionTypes != null) {
            for (int i : permissionTypes) {
                permissionList.add(i);
            }
        }
        // With nothing to ask for, the activity finishes before any adapter is built.
        if (ListUtils.isEmpty(permissionList)) {
            finish();
            return;
        }
        adapter = new MyAdapter();
        rvPermission.setAdapter(adapter);
        rvPermission.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When everything is granted, checkPermission finishes the activity itself. Otherwise the
        // rows are rebound, so a permission granted elsewhere, such as on the app settings screen,
        // switches to the granted look.
        if (!checkPermission()) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Filled in initView and read by checkPermission and the adapter, and each entry is a TYPE_
     * value.
     */
    List<Integer> permissionList = new ArrayList<>();

    /**
     * Returns false at the first ungranted permission. Only when every entry passes, which
     * includes an empty list, does it call requestSuccess, so a true result means the activity is
     * already finishing.
     */
    private boolean checkPermission() {
        for (int i : permissionList) {
            if (!rxPermissions.isGranted(permissions[i])) {
                return false;
            }
        }
        requestSuccess();
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        requestFail();
    }

    /**
     * Both exit paths set the result code before calling finish.
     */
    private void requestSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void requestFail() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick(R.id.icon_close)
    public void onViewClickedClose() {
        requestFail();
    }


    @Override
    protected void handler(int msg) {

    }

    /**
     * Shows one row per permissionList entry, and the entry's type selects the text and the
     * permission.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(PermissionRequestDialogActivity.this)
                    .inflate(R.layout.item_permission_request, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.tvTitle.setText(titles[permissionList.get(position)]);
            holder.tvDesc.setText(descs[permissionList.get(position)]);
            // The button's text and background follow the current grant state, so rebinding after
            // notifyDataSetChanged refreshes it.
            if (rxPermissions.isGranted(permissions[permissionList.get(position)])) {
                holder.tvGoGrant.setText("已授权");
                holder.tvGoGrant.setBackgroundResource(R.drawable.shape_login_button_disable);
            } else {
                holder.tvGoGrant.setText("去授权");
                holder.tvGoGrant.setBackgroundResource(R.drawable.shape_semi_round_blue_button);
            }
            holder.tvGoGrant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rationale flag is captured as aBoolean before requesting. After a denial
                    // it is compared with the flag that requestEach reports.
                    rxPermissions.shouldShowRequestPermissionRationale(PermissionRequestDialogActivity.this, permissions[permissionList.get(position)])
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    // A grant only updates this row here, and closing the activity
                                    // is left to checkPermission in onResume.
                                    new RxPermissions(PermissionRequestDialogActivity.this).requestEach(permissions[permissionList.get(position)])
                                            .subscribe(permission -> {
                                                if (permission.granted) {
                                                    holder.tvGoGrant.setText("已授权");
                                                    holder.tvGoGrant.setBackgroundResource(R.drawable.shape_login_button_disable);
                                                } else {
                                                    // Permanently denied: send the user to the app settings
                                                    if (!permission.shouldShowRequestPermissionRationale) {
                                                        // Settings open only when the rationale flag was
                                                        // false both before and after the denial. If it was
                                                        // true before and false after, no jump happens and
                                                        // the dialog stays.
                                                        if (!aBoolean)
                                                            Utils.jumpAppInfo(PermissionRequestDialogActivity.this);
                                                    }
                                                }
                                            });
                                }
                            });

                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count follows permissionList, including duplicate entries.
            return permissionList.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.tv_desc)
            TextView tvDesc;
            @Bind(R.id.tv_go_grant)
            TextView tvGoGrant;

            /**
             * Binds the three row views so that onBindViewHolder can fill them.
             */
            public MyHolder(@NonNull View holderView) {
                super(holderView);
                ButterKnife.bind(this, holderView);
            }
        }
    }
}
