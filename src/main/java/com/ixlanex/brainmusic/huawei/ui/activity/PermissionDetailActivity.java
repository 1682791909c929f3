/*
 * Shows how to grant one device permission and, where possible, opens the matching system settings
 * page. initView reads the requested type, parses an asset JSON into a RomPermissionModel, and
 * lets whiteListMatters fill the action list and set canJump by probing IntentWrapper entries. It
 * then fills the title, texts, image and button label from the action whose type matches. On
 * submit, type 101 goes to the write-settings flow; other types go either to jumpSetting, which
 * walks the same wrapper list to launch a settings page, or to finish. type, currentAction and
 * canJump are set in initView and read by the click handlers.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.ResourceUtil;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.RomPermissionModel;
import com.ixlanex.brainmusic.huawei.utils.IntentWrapper;

import java.util.ArrayList;
import java.util.List;

public class PermissionDetailActivity extends BaseHandlerActivity {

    /**
     * Passed with the write-settings intent so onActivityResult can tell that result apart from
     * others.
     */
    private static final int REQUEST_CODE_WRITE_SETTINGS = 902;
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.img_title_right_button)
    MyImageView imgTitleRightButton;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.tv_permission_desc)
    TextView tvPermissionDesc;
    @Bind(R.id.tv_permission_red)
    TextView tvPermissionRed;
    @Bind(R.id.img_desc)
    ImageView imgDesc;
    @Bind(R.id.tv_permission_submit)
    TextView tvPermissionSubmit;

    /**
     * Filled by whiteListMatters, then searched in initView for the entry whose type equals type.
     */
    private List<RomPermissionModel.Action> actions = new ArrayList<>();
    private RomPermissionModel.Action currentAction;
    /**
     * Requested permission type from the intent, 0 when the extra is absent; it selects
     * currentAction and, for some wrapper types, decides canJump.
     */
    private int type;
    /**
     * Set only when whiteListMatters finds an existing wrapper whose case pairs with type; it
     * switches the button to the go-to-settings label and makes submit call jumpSetting instead of
     * finishing.
     */
    private boolean canJump = false;

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtils.statusBarLightMode(PermissionDetailActivity.this, true);

        // With the default 0, a missing extra leaves currentAction null unless some action has
        // type 0, and the screen then closes below.
        type = getIntent().getIntExtra("type", 0);

        String permission_json = FileUtils.readFromAssets(this, "rompermission.json");

        RomPermissionModel rompermission = JSON.parseObject(permission_json, RomPermissionModel.class);
        // A null parse result closes the screen before any view is filled.
        if (rompermission == null) {
            finish();
            return;
        }

        // Must run before the search below, because it fills actions and sets canJump, both read
        // from here on.
        whiteListMatters(rompermission);

        // There is no break, so if several actions share the type the last one wins.
        for (RomPermissionModel.Action action: actions){
            if (type == action.getType()){
                currentAction = action;
            }
        }

        if (currentAction == null){
            finish();
            return;
        }

        tvTitleTitle.setText(currentAction.getName());
        tvPermissionDesc.setText(currentAction.getDesc());
        tvPermissionRed.setText(currentAction.getDescRed());
        imgDesc.setImageResource(ResourceUtil.getMipMapId(this, currentAction.getImg()));
        // Example: type 101 on P or later shows go-to-settings even when canJump is false, which
        // matches requestWriteSettings opening settings only from P on; below P it shows got-it.
        tvPermissionSubmit.setText(canJump || (currentAction.getType() == 101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? R.string.str_permission_go_setting :  R.string.str_permission_got_it);

    }

    @OnClick(R.id.tv_permission_submit)
    public void onClickPermissionSubmit() {
        // Type 101 ignores canJump and always takes the write-settings path.
        if (currentAction.getType() == 101) {
            requestWriteSettings();
        } else {
            if (canJump){
                jumpSetting();
            } else {
                finish();
            }
        }
    }

    /**
     * Below P the screen just closes. On P and later, the write-settings page opens only when the
     * app cannot yet write settings; otherwise the setting is written and the screen closes.
     */
    private void requestWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!Settings.System.canWrite(PermissionDetailActivity.this)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
            } else {
                // Sets the screen-off timeout to Integer.MAX_VALUE milliseconds, which needs the
                // canWrite grant checked just above.
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, Integer.MAX_VALUE);
                finish();
            }
        } else {
            finish();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The system setting is changed only when this request returns with write permission
        // granted. Otherwise the screen stays open.
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            // The version check keeps the write to the same API levels on which
            // requestWriteSettings launches the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Settings.System.canWrite(PermissionDetailActivity.this)) {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, Integer.MAX_VALUE);
                finish();
            }
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up required views in it; the
        // bound fields stay null until this runs.
        setContentView(R.layout.activity_permission_detail);
        ButterKnife.bind(PermissionDetailActivity.this);
    }

    @Override
    protected void handler(int what) {

    }

    /**
     * Appends vendor action lists for the IntentWrapper entries that exist, in list order, and
     * sets canJump when type pairs with a wrapper. Cases 102, 106/108 and 109/200 return at once.
     * Cases 100 and 99 return only for their paired type (2 and 4); otherwise break resumes the
     * loop, so later wrappers can append more lists. The default list is appended only when the
     * loop ends without a return, for example when no wrapper exists, or when only 100/99 wrappers
     * matched without their type.
     */
    private void whiteListMatters(RomPermissionModel model) {
        for (IntentWrapper intentWrapper : IntentWrapper.INTENT_WRAPPER_LIST) {
            // Wrappers whose target activity is absent on this device are skipped.
            if (!intentWrapper.doesActivityExists()) {
                continue;
            }
            switch (intentWrapper.mType) {
                case 102:
                    actions.addAll(model.getXiaomi());
                    if (type == 1){
                        canJump = true;
                    }
                    return;
                case 100:
                    actions.addAll(model.getHuawei());
                    if (type == 2){
                        canJump = true;
                        return;
                    }
                    break;

                case 99:
                    actions.addAll(model.getHuawei());
                    if (type == 4){
                        canJump = true;
                        return;
                    }
                    break;
                case 106:
                case 108:
                    if (type == 1){
                        canJump = true;
                    }
                    actions.addAll(model.getOppo());
                    return;
                case 109:
                case 200:
                    if (type == 1){
                        canJump = true;
                    }
                    actions.addAll(model.getVivo());
                    return;
            }

        }
        actions.addAll(model.getDefaultRom());
    }

    /**
     * Walks the wrapper list in the same order and with the same case pairing as whiteListMatters.
     * Types 102, 106/108 and 109/200 launch at once; 100 and 99 launch only for type 2 and 4. In
     * the shown code it is called only when canJump is true.
     */
    private void jumpSetting() {
        for (IntentWrapper intentWrapper : IntentWrapper.INTENT_WRAPPER_LIST) {
            if (!intentWrapper.doesActivityExists()) {
                continue;
            }
            switch (intentWrapper.mType) {
                case 102:
                    intentWrapper.startActivity(PermissionDetailActivity.this);
                    return;
                case 100:
                    if (type == 2){
                        intentWrapper.startActivity(PermissionDetailActivity.this);
                        return;
                    }
                    break;

                case 99:
                    if (type == 4){
                        intentWrapper.startActivity(PermissionDetailActivity.this);
                        return;
                    }
                    break;
                case 106:
                case 108:
                    intentWrapper.startActivity(PermissionDetailActivity.this);
                    return;
                case 109:
                case 200:
                    intentWrapper.startActivity(PermissionDetailActivity.this);
                    return;
            }
        }

        // Reached when no wrapper was launched, so the screen simply closes.
        finish();
    }

    @OnClick(R.id.tv_title_back)
    public void onClickFinish() {
        finish();
    }

}
