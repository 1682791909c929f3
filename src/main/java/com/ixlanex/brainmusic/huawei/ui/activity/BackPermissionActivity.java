/*
 * Shows a list of permission actions chosen for the current device. onCreate applies the day or
 * dark theme from the saved "AppDarkMode" flag and binds the views. initView then sets up the list
 * and parses the rompermission.json asset into a RomPermissionModel. whiteListMatters fills the
 * actions field from the first matching IntentWrapper entry, or from the default set if none
 * matches. checkLockScreenPermission then removes type-101 actions on API levels outside 25 to 28.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.BackPermissionAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.RomPermissionModel;
import com.ixlanex.brainmusic.huawei.utils.IntentWrapper;

import java.util.ArrayList;
import java.util.List;

public class BackPermissionActivity extends BaseHandlerActivity {
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.rv_back_permission)
    RecyclerView rvBackPermission;
    private BackPermissionAdapter adapter;
    /**
     * This list is filled only by whiteListMatters and pruned only by checkLockScreenPermission.
     */
    private List<RomPermissionModel.Action> actions = new ArrayList<>();
    private boolean darkMode;

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(this, 0);
        // Passes the inverse of darkMode, so the day theme gets the light status bar mode.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        tvTitleTitle.setText(R.string.str_help_play_permission);
        // The adapter receives the actions field while it is still empty. whiteListMatters adds to
        // that same field afterwards.
        adapter = new BackPermissionAdapter(this, actions);
        rvBackPermission.setAdapter(adapter);
        rvBackPermission.setLayoutManager(new LinearLayoutManager(this));
        String romJson = FileUtils.readFromAssets(this, "rompermission.json");
        RomPermissionModel model = JSON.parseObject(romJson, RomPermissionModel.class);
        // If parsing yields null, the screen closes instead of showing an empty list.
        if (model == null) {
            finish();
            return;
        }
        whiteListMatters(model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        // setTheme runs before setContentView so that the inflated layout uses the chosen theme.
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_back_permission);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_title_back)
    public void onClickFinish() {
        finish();
    }

    private void whiteListMatters(RomPermissionModel model) {
        // Entries are tried in list order. The first entry whose activity exists and whose mType
        // is one of the listed cases decides the action set. Entries with an existing activity but
        // any other type are skipped. For example, if the first existing match has mType 108, the
        // model's getOppo() list is used.
        for (IntentWrapper intentWrapper : IntentWrapper.INTENT_WRAPPER_LIST) {
            if (!intentWrapper.doesActivityExists()) {
                continue;
            }
            switch (intentWrapper.mType) {
                case 100: // Huawei
                    actions.addAll(model.getHuawei());
                    checkLockScreenPermission();
                    return;
                case 102: // Xiaomi
                    actions.addAll(model.getXiaomi());
                    checkLockScreenPermission();
                    return;
                case 106: // OPPO
                case 108:
                    actions.addAll(model.getOppo());
                    checkLockScreenPermission();
                    return;
                case 109: // vivo
                case 200:
                    actions.addAll(model.getVivo());
                    checkLockScreenPermission();
                    return;
                default:
                    break;
            }
        }
        // This line is reached only when no entry matched, so the default set is used. Only this
        // path calls notifyDataSetChanged.
        actions.addAll(model.getDefaultRom());
        checkLockScreenPermission();
        adapter.notifyDataSetChanged();
    }

    /**
     * 判断当前系统是否需要锁屏权限
     */
    private void checkLockScreenPermission() {
        // Type-101 actions are kept only on API 25 to 28. At API 24 (N) or below, or at 29 (Q) or
        // above, they are removed. Each removal restarts the scan from index 0 through recursion,
        // so every type-101 entry is removed, not just the first. On API 26 the list is left
        // untouched.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (int i = 0; i < actions.size(); i++) {
                if (actions.get(i).getType() == 101) {
                    actions.remove(i);
                    checkLockScreenPermission();
                    return;
                }
            }
        }
    }
}
