/*
 * Collects the user's gender and age on a setup screen and then starts a sound-lab detection in
 * SoundLabDetectActivity. initView fills an age wheel with 0 to 122, restores the saved gender and
 * age from the app's shared preferences and draws the gender images. onViewClicked then changes
 * gender, steps the age, saves both, or opens PermissionRequestDialogActivity for a result. A
 * granted result returns through onActivityResult, which either hides layoutLabStart1 when no info
 * was saved yet or calls startDetect, which passes type, age and gender on and finishes this
 * screen. While resumed it also starts and binds LabHeartSoundService and keeps the remote
 * interface in serviceLab.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.service.AIDL_MUSIC_LAB;
import com.priteza.cosleep.library.utils.NetUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.service.LabHeartSoundService;
import com.ixlanex.brainmusic.huawei.view.PermissionRequestDialogActivity;
import com.umeng.analytics.MobclickAgent;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;

public class SoundLabPrepareActivity extends BaseHandlerActivity {
    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.img_lab_user_gender)
    MyImageView imgLabUserGender;
    @Bind(R.id.img_lab_age_older)
    MyImageView imgLabAgeOlder;
    @Bind(R.id.tv_lab_save_info)
    TextView tvLabSaveInfo;
    @Bind(R.id.layout_lab_start1)
    LinearLayout layoutLabStart1;
    @Bind(R.id.layout_lab_start2)
    LinearLayout layoutLabStart2;
    @Bind(R.id.layout_lab_prepare_all)
    LinearLayout layoutLabPrepareAll;

    @Bind(R.id.layout_type_sleep)
    LinearLayout layoutTypeSleep;
    @Bind(R.id.layout_type_attention)
    LinearLayout layoutTypeAttention;
    @Bind(R.id.img_select_gender_male)
    MyImageView imgSelectGenderMale;
    @Bind(R.id.img_select_gender_female)
    MyImageView imgSelectGenderFemale;
    @Bind(R.id.img_lab_age_younger)
    MyImageView imgLabAgeYounger;
    @Bind(R.id.main_wv)
    WheelView whellAge;
    /**
     * Request codes for the permission screen; onActivityResult maps 838 to detection type 1 and
     * 839 to type 2.
     */
    private static final int REQUEST_PERMISSION_SLEEP = 838;
    private static final int REQUEST_PERMISSION_ATTENTION = 839;
    /**
     * The wheel's items; index equals age, so a wheel position can be used directly as the age
     * value.
     */
    private ArrayList<String> ageList = new ArrayList<>();
    /**
     * Set when the binding connects; it stays null until then and is not cleared on disconnect.
     */
    public AIDL_MUSIC_LAB serviceLab;
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface turns the binder into the AIDL_MUSIC_LAB interface, as a local object
            // when the service runs in this process and a proxy otherwise.
            serviceLab = AIDL_MUSIC_LAB.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * onViewClicked sets 1 for the male image and 2 for the female one; checkGender treats any
     * value other than 1 the same way as 2.
     */
    private int gender;
    /**
     * Guards startDetect so that a call made after a successful start does nothing.
     */
    private boolean isStart =false;
    @Bind(R.id.switch_anim)
    SwitchCompat switchAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_lab_start);
        // Fields annotated with @Bind are null until this call, so any code that reads them has to
        // run afterwards.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is started as well as bound, so it keeps running after unbindService in
        // onStop; the binding is repeated on every resume.
        Intent intent = new Intent(this, LabHeartSoundService.class);
        startService(intent);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unbindService throws IllegalArgumentException when the connection is not bound; the
        // catch ignores that, so onStop does not fail even if binding never happened.
        try {
            unbindService(connection);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initView() {
        MobclickAgent.onEvent(this, "click_soundlab_count");
        StatusBarUtils.statusBarLightMode(this, true);
        StatusBarUtil.setTranslucent(this,0);

        // Gender defaults to 1 when nothing has been saved.
        gender = BaseApplicationLike.getInstance().sp.getInt("lab.has.set.user.info.gender", 1);
        // Builds 123 labels, 0 to 122, padding one-digit ages with a zero: 7 becomes "07", while
        // 42 stays "42".
        for (int i = 0; i <= 122; i++) {
            String value = i >= 10 ? String.valueOf(i) : "0" + String.valueOf(i);
            ageList.add(value);
        }
        whellAge.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        whellAge.setWheelSize(3);
        whellAge.setSkin(WheelView.Skin.None);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        // A background colour of 0 is fully transparent, and the selected and normal text share
        // colour and size, so the selected item is not styled differently.
        style.backgroundColor = 0;
        style.textColor = ContextCompat.getColor(this, R.color.colorRoutine);
        style.selectedTextColor = ContextCompat.getColor(this, R.color.colorRoutine);
        style.selectedTextSize = getResources().getDimensionPixelSize(R.dimen.dimen16px);
        style.textSize = getResources().getDimensionPixelSize(R.dimen.dimen16px);
        whellAge.setStyle(style);
        // Looping is on, so scrolling continues past the ends of the list.
        whellAge.setLoop(true);
        whellAge.setWheelData(ageList);  // 数据集合
        whellAge.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String s) {
                System.out.println("position:" + position);
            }
        });
        // The saved age is a wheel position and selects the same label; with nothing saved,
        // position 20 shows "20".
        whellAge.setSelection(BaseApplicationLike.getInstance().sp.getInt("lab.has.set.user.info.age", 20));

        // switchAnim is hidden here and never shown again in this class.
        switchAnim.setVisibility(View.GONE);
        checkGender();
    }

    private void checkGender() {
        // Gender 1 selects catface1, girl2 and boy1; any other value selects catface4, girl1 and
        // boy2, so the male and female images swap state together.
        imgLabUserGender.setImageResourceGlide(gender == 1 ? R.mipmap.cosleep_lab_image_catface1 : R.mipmap.cosleep_lab_image_catface4);
        imgSelectGenderFemale.setImageResourceGlide(gender == 1 ? R.mipmap.cosleep_lab_bottom_girl2 : R.mipmap.cosleep_lab_bottom_girl1);
        imgSelectGenderMale.setImageResourceGlide(gender == 1 ? R.mipmap.cosleep_lab_bottom_boy1 : R.mipmap.cosleep_lab_bottom_boy2);
    }

    @Override
    protected void setListener() {

    }

    /**
     * The age passed on is the wheel's current position, which equals the age shown because the
     * labels are indexed by age. finish runs right after the launch, so this screen leaves the
     * back stack; the analytics event below still fires because finish does not end the method.
     */
    private void startDetect(int detectType) {
        if(isStart){
            return;
        }
        isStart =true;
        // NetUtils.isConnected decides whether anything launches; without a connection only a
        // toast is shown.
        if (!NetUtils.isConnected(this)) {
            Utils.showToast(this, "当前网络环境不佳，请稍后重新尝试");
            // allow another attempt once the network is back
            isStart = false;
            return;
        } else {
            startActivity(new Intent(this, SoundLabDetectActivity.class).putExtra("sound.detect.type", detectType).
                    putExtra("sound.detect.age", whellAge.getCurrentPosition()).putExtra("sound.detect.gender", gender));
            // Fades the new screen in with no exit animation for this one; it has to follow
            // startActivity to apply to that transition.
            overridePendingTransition(R.anim.anim_activity_fade_in, R.anim.anim_activity_no_anim);
            System.out.println("DetectActivity finish()");
            finish();
            // Event values are strings: type 1 with gender 2 and age 30 gives sceneType "1",
            // gender "2" and age "30".
            HashMap<String, String> map = new HashMap<>();
            map.put("sceneType", String.valueOf(detectType));
            map.put("gender", String.valueOf(gender));
            map.put("age", String.valueOf(whellAge.getCurrentPosition()));
            MobclickAgent.onEvent(this, "lab_detect_start_count", map);
        }
    }

    /**
     * Builds a modal dialog on the camera-permission layout; with needGoSystemSetting the confirm
     * button opens the app's info screen, otherwise it starts detectType once user info has been
     * saved.
     */
    private void showPermissionDialog(final boolean needGoSystemSetting, final int detectType) {
        View dialogView = View.inflate(this, R.layout.dialog_permission_camera, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(dialogView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.dismiss();
            }
        });
        ((TextView) dialogView.findViewById(R.id.tv_sign_out)).setText(needGoSystemSetting ? "设置" : "好的");
        dialogView.findViewById(R.id.tv_sign_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (needGoSystemSetting) {
                    Utils.jumpAppInfo(SoundLabPrepareActivity.this);
                } else {
                    if (!BaseApplicationLike.getInstance().sp.getBoolean("lab.has.set.user.info", false)) {
                        layoutLabStart1.setVisibility(View.GONE);
                        return;
                    } else {
                        startDetect(detectType);
                    }
                }
                loadingDialog.dismiss();
            }
        });
        // Neither an outside touch nor the back key closes it; only the buttons can dismiss it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Acts only on RESULT_OK from the permission screen; any other result code leaves the screen
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERMISSION_SLEEP:
                if (resultCode == RESULT_OK) {
                    // Until the info has been saved once through tv_lab_save_info, a granted
                    // result only hides layoutLabStart1 and does not start detection.
                    if (!BaseApplicationLike.getInstance().sp.getBoolean("lab.has.set.user.info", false)) {
                        layoutLabStart1.setVisibility(View.GONE);
                    } else {
                        startDetect(1);
                    }
                }
                break;
            case REQUEST_PERMISSION_ATTENTION:
                if (resultCode == RESULT_OK) {
                    if (!BaseApplicationLike.getInstance().sp.getBoolean("lab.has.set.user.info", false)) {
                        layoutLabStart1.setVisibility(View.GONE);
                    } else {
                        startDetect(2);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void handler(int what) {

    }

    /**
     * Nine ids share this handler through the binder's listeners, and the switch dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.tv_title_back, R.id.img_lab_user_gender, R.id.layout_type_sleep, R.id.layout_type_attention,
            R.id.img_select_gender_male, R.id.img_select_gender_female, R.id.img_lab_age_younger, R.id.img_lab_age_older,
            R.id.tv_lab_save_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.layout_type_sleep:
                // Both detection types request permissionType 1; only the request code tells
                // onActivityResult which type to start.
                startActivityForResult(new Intent(this,PermissionRequestDialogActivity.class).putExtra("permissionType",1), REQUEST_PERMISSION_SLEEP);
                break;
            case R.id.layout_type_attention:
                startActivityForResult(new Intent(this,PermissionRequestDialogActivity.class).putExtra("permissionType",1), REQUEST_PERMISSION_ATTENTION);
                break;
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_lab_save_info:
                // Three separate apply calls each write one key asynchronously; the flag written
                // first is what later lets a granted permission start detection.
                BaseApplicationLike.getInstance().sp.edit().putBoolean("lab.has.set.user.info", true).apply();
                BaseApplicationLike.getInstance().sp.edit().putInt("lab.has.set.user.info.gender", gender).apply();
                BaseApplicationLike.getInstance().sp.edit().putInt("lab.has.set.user.info.age", whellAge.getCurrentPosition()).apply();
                layoutLabStart1.setVisibility(View.VISIBLE);
                break;
            case R.id.img_select_gender_male:
            case R.id.img_select_gender_female:
            case R.id.img_lab_user_gender:
                // The header gender image hides layoutLabStart1 instead of changing gender; only
                // the two bottom images change it and redraw through checkGender.
                if (view.getId() == R.id.img_lab_user_gender) {
                    layoutLabStart1.setVisibility(View.GONE);
                } else {
                    gender = view.getId() == R.id.img_select_gender_male ? 1 : 2;
                    checkGender();
                }
                break;
            case R.id.img_lab_age_younger:
                try {
                    // Steps one position down; at position 0 that asks for -1, and any exception
                    // from setSelection is swallowed so the click cannot crash the screen.
                    whellAge.setSelection(whellAge.getCurrentPosition() - 1);
                } catch (Exception e) {
                }
                break;
            case R.id.img_lab_age_older:
                try {
                    // Steps one position up; at 122 that asks for 123, past the last item, with
                    // any exception likewise ignored.
                    whellAge.setSelection(whellAge.getCurrentPosition() + 1);
                } catch (Exception e) {
                }
                break;
        }
    }
}
