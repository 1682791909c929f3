/*
 * Shows which third-party account is linked to the logged-in member and lets the user link one.
 * onCreate applies the saved theme, binds the views and registers on OttoBus; onDestroy
 * unregisters. initView loads the member into the list. A BindAccountModel event from the bus
 * opens a confirm dialog. Confirming fetches platform details through UMShareAPI, and doBind posts
 * them to the server, then saves the updated member and refreshes the list. The member field is
 * shared by all these steps and supplies the token for the request.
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
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.BindAccountListAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.BindAccountModel;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class BindAccountActivity extends BaseHandlerActivity {
    /**
     * This request code is matched in onActivityResult, so only a result from the login screen
     * started by loadBindInfo triggers a reload.
     */
    private static final int LOGIN_REQUEST = 557;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.rv_bind_account)
    RecyclerView rvBindAccount;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    private BindAccountListAdapter adapter;
    private UMShareAPI umShareAPI;
    private boolean darkMode;
    /**
     * Stays null until loadBindInfo gets a member back. onClickBindAccount checks it before any
     * bind starts.
     */
    private Member member;

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_bind_account);
        ButterKnife.bind(this);
        // Registered so that onClickBindAccount receives BindAccountModel events. The matching
        // unregister is in onDestroy.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void initView() {
        // Kept for bindAccount, which asks it for platform details.
        umShareAPI = UMShareAPI.get(this);
        if(Build.VERSION.SDK_INT>19) {//为透明状态栏留出顶部空间
            layoutRoot.setPadding(0,ScreenUtils.getStatusBarHeight(this),0,0);
        }
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        tvTitleTitle.setText("第三方绑定");
        adapter = new BindAccountListAdapter(this);
        rvBindAccount.setAdapter(adapter);
        rvBindAccount.setLayoutManager(new LinearLayoutManager(this));
        // Runs after the adapter is set, because loadBindInfo calls setBindType on it.
        loadBindInfo();
    }

    /**
     * Any exception here, such as a missing member, opens the login screen. In that case member
     * may remain unset, and a bind click reads it again before doBind() can run.
     */
    private void loadBindInfo() {
        try {
            member = BaseApplicationLike.getInstance().getMember();
            // getThirdPartyTypeNew feeds setBindType on the adapter. A null member throws at this
            // call and falls through to the catch.
            adapter.setBindType(member.getThirdPartyTypeNew());
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed login leaves member as it was, so the list keeps its previous
        // state.
        if (requestCode == LOGIN_REQUEST && resultCode == RESULT_OK) {
            loadBindInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OttoBus.getInstance().unregister(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @Subscribe
    public void onClickBindAccount(BindAccountModel model) {
        if (model == null) {
            return;
        }
        // With no member yet, the click retries loading, which can open the login screen again,
        // instead of binding.
        if (member == null) {
            loadBindInfo();
            return;
        }

        // Ids 0, 1 and 2 map to WEIXIN, QQ and SINA; any other id is ignored. The id is carried on
        // to doBind, where it chooses which member field is updated.
        switch (model.getId()) {
            case 0:
                openBindAccountTips(SHARE_MEDIA.WEIXIN, model.getId());
                break;
            case 1:
                openBindAccountTips(SHARE_MEDIA.QQ, model.getId());
                break;
            case 2:
                openBindAccountTips(SHARE_MEDIA.SINA, model.getId());
                break;
        }
    }

    private void bindAccount(SHARE_MEDIA platform, final int mid) {
        // FACEBOOK stops here with a toast, before any loading dialog is shown.
        if (platform == SHARE_MEDIA.FACEBOOK) {
            Utils.showToast(this, "当前版本暂不支持Facebook授权登录");
            return;
        }
        // onComplete, onError and onCancel each dismiss this dialog; onStart does not.
        showLoadingDialog();
        umShareAPI.getPlatformInfo(this, platform, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                dismissLoadingDialog();
                System.out.println("name：" + map.get("name") + "用户id：" + map.get("uid") + "过期时间：" +
                        map.get("expiration") + "性别：" + map.get("gender") + "头像" + map.get("iconurl") + "城市：" + map.get("city") + "省份：" + map.get("province"));
                // This local map shadows the member field. It becomes the form body for doBind,
                // while doBind reads the token from the field.
                Map<String, String> member = new HashMap<>();
                member.put("name", map.get("name"));
                // Only the keys for the returned platform are added, so the map holds name plus
                // that platform's fields. For QQ, for example, it gets avatar, qq taken from uid,
                // qq_unionid, and qq_info holding the whole response as JSON.
                if (platform == SHARE_MEDIA.SINA) {
                    member.put("avatar", map.get("iconurl"));
                    member.put("weibo", map.get("uid"));
                }
                if (platform == SHARE_MEDIA.QQ) {
                    member.put("avatar", map.get("iconurl"));
                    member.put("qq", map.get("uid"));
                    member.put("qq_unionid", map.get("unionid"));
                    member.put("qq_info", JSON.toJSONString(map));
                }
                if (platform == SHARE_MEDIA.WEIXIN) {
                    // The avatar is sent only when iconurl is non-empty and not "/0". WEIXIN takes
                    // its id from openid rather than uid.
                    if (!(TextUtils.equals("/0", map.get("iconurl")) || TextUtils.isEmpty(map.get("iconurl")))) {
                        member.put("avatar", map.get("iconurl"));
                    }
                    member.put("weixin", map.get("openid"));
                    member.put("weixin_unionid", map.get("unionid"));
                    member.put("weixin_info", JSON.toJSONString(map));
                }
                if (platform == SHARE_MEDIA.FACEBOOK) {
                    member.put("avatar", map.get("iconurl"));
                    member.put("facebook", map.get("uid"));
                }
                doBind(member, mid);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // A message containing "2008" gets an install prompt for the failing platform. Any
                // other error shows the raw message.
                if (throwable.getMessage().contains("2008")) {
                    if (share_media == SHARE_MEDIA.SINA) {
                        Utils.showToast(BindAccountActivity.this, "请先安装新浪微博");
                    }
                    if (share_media == SHARE_MEDIA.QQ) {
                        Utils.showToast(BindAccountActivity.this, "请先安装QQ");
                    }
                    if (share_media == SHARE_MEDIA.WEIXIN) {
                        Utils.showToast(BindAccountActivity.this, "请先安装微信");
                    }
                    if (share_media == SHARE_MEDIA.FACEBOOK) {
                        Utils.showToast(BindAccountActivity.this, "请先安装Facebook");
                    }
                } else {
                    Utils.showToast(BindAccountActivity.this, "失败：" + throwable.getMessage());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                dismissLoadingDialog();
            }
        });
    }

    private void doBind(final Map<String, String> param, final int mid) {
        // Shown again because onComplete already dismissed the authorization dialog.
        showLoadingDialog();
        String url = CoSleepConfig.getReleaseServer(this) + "user/bindVendor";
        // ver and token go in a map separate from the form fields in param. The token comes from
        // the member field, not from param.
        Map<String, String> tokens = new HashMap<>();
        tokens.put("ver", "1");
        tokens.put("token", member.getToken());
        HttpUtils.postFormDataAndSig(this, url, param, tokens, new JsonResultSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();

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
                // Only status 1 changes anything. Any other status just closes the dialog after
                // the superclass handling.
                if (jsonResult.getStatus() == 1) {
                    Utils.showToast(BindAccountActivity.this, "绑定成功");
                    // mid picks which vendor field is set from param, and every other vendor field
                    // is blanked. With mid 1 and param qq "abc", member gets qq "abc", and weixin,
                    // weibo, facebook and google become "". An mid outside 0 to 2 changes none of
                    // them, but the member is still saved.
                    switch (mid) {
                        case 0:
                            member.setWeixin(param.get("weixin"));
                            member.setWeibo("");
                            member.setQq("");
                            member.setFacebook("");
                            member.setGoogle("");
                            break;
                        case 1:
                            member.setQq(param.get("qq"));
                            member.setWeixin("");
                            member.setWeibo("");
                            member.setFacebook("");
                            member.setGoogle("");
                            break;
                        case 2:
                            member.setWeibo(param.get("weibo"));
                            member.setQq("");
                            member.setWeixin("");
                            member.setFacebook("");
                            member.setGoogle("");
                            break;
                    }
                    // The member is saved first, then loadBindInfo refreshes the list from
                    // getMember. setResult then reports RESULT_OK to a caller that started this
                    // screen for a result.
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    loadBindInfo();
                    setResult(RESULT_OK);
                }
            }
        });
    }

    private void openBindAccountTips(final SHARE_MEDIA share_media, final int id) {
        // A new confirm dialog is built on each call. Only tv_commit goes on to bindAccount.
        View contentView = View.inflate(BindAccountActivity.this, R.layout.dialog_bind_account_tips, null);
        final Dialog loadingDialog = new Dialog(BindAccountActivity.this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);

        RelativeLayout.LayoutParams wlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingDialog.setContentView(contentView, wlp);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindAccount(share_media, id);
                // bindAccount starts before this dialog closes, and it shows its own loading
                // dialog.
                loadingDialog.dismiss();
            }
        });
        // Touches outside the dialog are ignored, and tv_cancel is the button that dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }
}
