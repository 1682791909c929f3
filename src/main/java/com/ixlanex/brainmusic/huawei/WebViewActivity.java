/*
 * Hosts a ProgressWebView page and bridges it to native sharing, login, image saving, redirects
 * and file upload. Page JavaScript calls MyShareInterface, which is exposed under two names. Those
 * calls mostly store state in fields such as imgUrl, redirect or webRedirect and post a message
 * code through handle(), which handler() then acts on. callRouter answers the page by running
 * Xinchao.Web.<cbName>(null, result) through routerResult. Share outcomes return through the
 * UMShareListener methods, and login, permission and file-chooser results return through
 * onActivityResult, which picks up the callback names and URLs saved earlier.
 */
package com.ixlanex.brainmusic.huawei;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.ShareModel;
import com.priteza.cosleep.library.model.WebRedirect;
import com.priteza.cosleep.library.model.WebViewRedirect;
import com.priteza.cosleep.library.model.WebViewSaveImage;
import com.priteza.cosleep.library.model.WebViewShareResult;
import com.priteza.cosleep.library.model.XinChaoJavaScriptRouter;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.StringUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.ProgressWebView;
import com.ixlanex.brainmusic.huawei.adapter.ShareWayAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.config.StressConfig;
import com.ixlanex.brainmusic.huawei.model.ShareImageModel;
import com.ixlanex.brainmusic.huawei.service.PushClickIntentService;
import com.ixlanex.brainmusic.huawei.ui.activity.LoginActivity;
import com.ixlanex.brainmusic.huawei.utils.CoSleepUtils;
import com.ixlanex.brainmusic.huawei.utils.IntentUtils;
import com.ixlanex.brainmusic.huawei.view.PermissionRequestDialogActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Also acts as the share listener passed to each ShareAction built in share(), so share outcomes
 * arrive in onResult, onError and onCancel below.
 */
public class WebViewActivity extends BaseHandlerActivity implements UMShareListener {

    /**
     * Request code that onActivityResult treats as a file-chooser result; any other code reaching
     * that final branch resolves the pending upload callbacks with null.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Codes passed to handle() and matched in handler(); each must differ from every other code in
     * that switch.
     */
    private final static int MSG_SHARE_SUCCESS = 438, MSG_SHARE_ERROR = 439, MSG_SHARE_CANCEL = 440;
    private static final int REQUEST_PERMISSION_SAVE_IMG = 12;
    private static final int MSG_SAVE_IMAGE = 542;
    private static final int MSG_SHARE_IMAGE = 142;
    private static final int MSG_WEB_SHARE = 294;
    private static final int WEB_REDIRECT = 721;
    /**
     * Request code for LoginActivity, which is started both by the USER_LOGIN case and by the
     * Login router method.
     */
    private static final int REQUEST_LOGIN = 610;
    private static final int SHARE_DIALOG = 513;
    private static final int USER_LOGIN = 265;

    @Bind(R.id.web_stress_buluo)
    ProgressWebView webView;
    @Bind(R.id.tv_title_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_close)
    MyImageView imgClose;
    @Bind(R.id.layout_more)
    LinearLayout layoutMore;

    /**
     * Tapping the title scrolls the page back to its top.
     */
    @OnClick(R.id.tv_title_title)
    void onClickTitle() {
        webView.scrollTo(0, 0);
    }

    /**
     * Steps back in web history when possible and reveals the close button, so from a deeper page
     * the user can still leave in one tap; with no history it finishes.
     */
    @OnClick(R.id.tv_title_back)
    void back() {
        if (webView.canGoBack()) {
            webView.goBack();
            imgClose.setVisibility(View.VISIBLE);
        } else finish();
    }

    @OnClick(R.id.tv_title_close)
    void close() {
        finish();
    }

    private ShareModel shareModel;
    /**
     * Replaced in initView by the webViewUrl extra, and by webViewUrlPost when the page is posted.
     */
    private String url = "http://www.site.example/";
    /**
     * Image URL waiting on the storage permission result; set by savePic and the context menu, and
     * read in onActivityResult.
     */
    private String imgUrl;
    /**
     * Last page title reported by the WebView, used as the fallback share title.
     */
    String title = "";
    String share_link;
    /**
     * 1 for web-link shares, 2 for image shares; sent back to the page in the Share callback.
     */
    int share_type;
    /**
     * Menu item id for saving a long-pressed image.
     */
    private static final int ID_SAVEIMAGE = 607;
    /**
     * Headers for loads started by onNewIntent; nothing in this class adds entries, unlike the
     * local map in loadWebView that carries devid.
     */
    private Map<String, String> extraHeaders = new HashMap<>();
    /**
     * Page URL to reload after login; the USER_LOGIN case appends the member id to it.
     */
    private String redirect = "";
    private String shareImageUrl = "";
    /**
     * Target set by the JS redirect call and consumed by the WEB_REDIRECT case.
     */
    private WebRedirect webRedirect;

    /**
     * share_to holds the platform code from share(), 1 to 5, and is reported together with
     * share_type.
     */
    int share_state, share_to;
    final int share_platform = 1;
    final int share_source = 1;

    /**
     * Read in onCreate from the AppDarkMode preference; initView also uses it for the status bar
     * icon style.
     */
    private boolean darkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView, or the layout inflates with the
        // default theme.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) setTheme(R.style.AppTheme_Dark);
        else setTheme(R.style.AppTheme_Day);
        setContentView(R.layout.activity_webview);
    }

    /**
     * Carries out the work for each code posted through handle(). The JS bridge methods mostly
     * record data and post codes, so toasts, dialogs and most activity starts happen here.
     */
    @Override
    protected void handler(int msg) {
        switch (msg) {
            case MSG_SHARE_SUCCESS:
                Utils.showToast(this, getStringRes(R.string.str_share_success));
                // A page callback follows only when a share was started through the Share router
                // call and shareCbName is still set.
                shareCallBack();
                break;
            case MSG_SHARE_ERROR:
                Utils.showToast(this, getStringRes(R.string.str_share_error));
                break;
            case MSG_SHARE_CANCEL:
                Utils.showToast(this, getStringRes(R.string.str_share_cancel));
                break;
            // Re-runs the page-driven share flow, which clears shareCbName.
            case MSG_WEB_SHARE:
                onClickShare();
                break;
            case SHARE_DIALOG:
                showShareDialog(null);
                break;
            case MSG_SHARE_IMAGE:

                break;
            case MSG_SAVE_IMAGE:
                // Permission is requested in a dialog activity first; the save itself runs from
                // onActivityResult, using the URL kept in imgUrl.
                startActivityForResult(new Intent(this, PermissionRequestDialogActivity.class).putExtra("permissionType", 10), REQUEST_PERMISSION_SAVE_IMG);
                break;
            case USER_LOGIN:
                if (CoSleepUtils.isLogin()) {
                    try {
                        // Example: redirect "page?a=1" with member id 42 reloads
                        // "page?a=1&htid=42"; an exception while reading the member is printed and
                        // nothing reloads.
                        String reLoadUrl = redirect + "&htid=" + BaseApplicationLike.getInstance().getMember().getId();
                        webView.loadUrl(reLoadUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Clearing loginCbName makes onActivityResult take the redirect path, which
                    // posts this case again once the user is logged in, instead of answering a
                    // page callback.
                    loginCbName = null;
                    startActivityForResult(new Intent(this, LoginActivity.class), REQUEST_LOGIN);
                }
                break;
            case WEB_REDIRECT:
                if (webRedirect != null) {
                    try {
                        System.out.println("redirect:" + webRedirect.getTo());
                        // The page closes on isReturnClose only if openIntent returns without a
                        // CreateDirectoryException; that exception is printed and the activity
                        // stays.
                        IntentUtils.openIntent(this, webRedirect.getTo(), false);
                        if (webRedirect.isReturnClose()) finish();
                    } catch (FileUtils.CreateDirectoryException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's list background colour for the status bar; the light-mode flag
        // passed to StatusBarUtils is true only in day mode.
        getTheme().resolveAttribute(R.attr.color_main_list_bg, typedValue, true);
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        Utils.setStatusBarColor(this, ContextCompat.getColor(this, typedValue.resourceId));
        try {
            shareModel = new ShareModel();
            url = getIntent().getStringExtra("webViewUrl");
            // When privacy consent is missing, getAward() returns an empty string and the URL is
            // left unchanged apart from a '?' added when it had none.
            if (StringUtils.isHave(url, "rotate-award")) {//抽奖活动,加入额外的参数
                if (StringUtils.isHave(url, "?")) url += getAward();
                else url += "?" + getAward();
                System.out.println(url);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        loadWebView();
        // Two names for the same bridge type, so pages can call either XinchaoApp or xinchao_app;
        // each name gets its own instance, but all state lives in the activity.
        webView.addJavascriptInterface(new MyShareInterface(), "XinchaoApp");
        webView.addJavascriptInterface(new MyShareInterface(), "xinchao_app");
        webView.setActivity(this);
        // Lets a long press reach onCreateContextMenu for images in the page.
        registerForContextMenu(webView);
        // The share button shows only when the webViewHideShare extra is true; type 1 then hides
        // both it and the title, overriding that choice.
        if (getIntent().getBooleanExtra("webViewHideShare", false)) {
            layoutMore.setVisibility(View.VISIBLE);
        } else layoutMore.setVisibility(View.INVISIBLE);
        if (getIntent().getIntExtra("type", 0) == 1) {
            layoutMore.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setListener() {
        // The title handler keeps the title as the share fallback; page share info replaces
        // shareModel.
        webView.setOnTitleReceiveHandler(new ProgressWebView.WebTitleReceiveHandler() {
            @Override
            public void handleTitle(String t) {
                tvTitle.setText(t);
                title = t;
            }

            @Override
            public void onReceiveShareInfo(ShareModel m) {
                shareModel = m;
                // A null model still opens the dialog when a title is known; share() then builds
                // the link from the WebView message fields and that title.
                if (shareModel != null || !StringUtils.isEmpty(title)) {
                    handle(SHARE_DIALOG);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Null intents are ignored; without both POST extras, a non-empty webViewUrl is loaded by
        // GET, and otherwise the current page stays.
        if (intent != null) {
            //如果有webViewUrlPost字段，证明是需要带入post数据访问
            if (!TextUtils.isEmpty(intent.getStringExtra("webViewUrlPost")) && !TextUtils.isEmpty(intent.getStringExtra("webViewUrlPostData"))) {
                url = intent.getStringExtra("webViewUrlPost");
                // getBytes() encodes the post body with the platform default charset.
                webView.postUrl(url, intent.getStringExtra("webViewUrlPostData").getBytes());
            } else {
                String newUrl = intent.getStringExtra("webViewUrl");
                if (!TextUtils.isEmpty(newUrl)) {
                    webView.loadUrl(newUrl, extraHeaders);
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        // Mixed-content mode exists only from Lollipop on, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDefaultFontSize(18);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Fixes text zoom at 100% so the system font size setting does not scale the page.
        webView.getSettings().setTextZoom(100);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String urlTemp, String userAgent, String contentDisposition, String mimeType, long contentLength) {

                // Only http and https downloads are handed off; other schemes, or a null URL, are
                // dropped.
                if (urlTemp == null || !(urlTemp.startsWith("http://") || urlTemp.startsWith("https://"))) {
                    return;
                }
                if (Utils.isHave(urlTemp, "?")) urlTemp += "&" + getAward();
                else urlTemp += "?" + getAward();
                // The download opens in whichever external app handles the VIEW intent, not inside
                // this WebView.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlTemp)));
            }
        });
        // Same POST rule as onNewIntent; GET loads send a devid header taken from
        // Utils.getBrandId.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("webViewUrlPost")) && !TextUtils.isEmpty(getIntent().getStringExtra("webViewUrlPostData"))) {
            url = getIntent().getStringExtra("webViewUrlPost");
            webView.postUrl(url, getIntent().getStringExtra("webViewUrlPostData").getBytes());
        } else {
            // This local map shadows the extraHeaders field.
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("devid", String.valueOf(Utils.getBrandId(this)));
            webView.loadUrl(url, extraHeaders);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks web history before leaving, like back(), but it does not
        // show the close button.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Page callback to answer after a successful share; empty means no answer is sent.
     */
    private String shareCbName;
    /**
     * Page callback waiting for a login result; null when the login was started by the USER_LOGIN
     * case.
     */
    private String loginCbName;

    @OnClick(R.id.layout_more)
    void onClickShare() {
        // Clearing the callback name means shares started from the title bar or through
        // MSG_WEB_SHARE do not call back into the page.
        shareCbName = "";
        loadShare();
    }

    private void loadShare() {
        // Runs a script that asks, through window.local_obj.checkShareInfo, whether the page has
        // any elements named xinchao_share.
        webView.loadUrl("javascript:" +
                "window.local_obj.checkShareInfo(document.getElementsByName('xinchao_share').length>0);");
    }

    /**
     * Shows a bottom sheet of share targets at display width; a non-empty imgUrl makes share()
     * send an image, while null sends a web-link card.
     */
    private void showShareDialog(String imgUrl) {
        View contentView = View.inflate(this, R.layout.dialog_share, null);
        final Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        window.setGravity(Gravity.BOTTOM);
        loadingDialog.setContentView(contentView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView rvMenu = (RecyclerView) contentView.findViewById(R.id.rv_menu);
        ShareWayAdapter adapter = new ShareWayAdapter(this, true);
        // Four columns, with vertical scrolling disabled.
        rvMenu.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenu.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareWayAdapter.OnItemClickListener() {
            @Override
            public void onClick(int buttonId) {
                // Ids 1 to 5 pick a share platform and 7 opens the system share; any other id
                // returns and leaves the dialog open.
                switch (buttonId) {
                    case 1:
                        share(SHARE_MEDIA.WEIXIN, imgUrl);
                        loadingDialog.dismiss();
                        break;
                    case 2:
                        share(SHARE_MEDIA.WEIXIN_CIRCLE, imgUrl);
                        loadingDialog.dismiss();
                        break;
                    case 3:
                        share(SHARE_MEDIA.SINA, imgUrl);
                        loadingDialog.dismiss();
                        break;
                    case 4:
                        share(SHARE_MEDIA.QQ, imgUrl);
                        loadingDialog.dismiss();
                        break;
                    case 5:
                        share(SHARE_MEDIA.QZONE, imgUrl);
                        loadingDialog.dismiss();
                        break;
                    case 7:
                        shareBySystemWay();
                        loadingDialog.dismiss();
                        break;
                    default:
                        return;
                }
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(true);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width.
        params.width = display.getWidth();
        loadingDialog.getWindow().setAttributes(params);
        loadingDialog.show();
    }

    /**
     * Sends "title\nurl" as plain text. Without a model, the title falls back from the WebView
     * message title to the page title, and the link from the message link to the current URL. With
     * a model, its type1 title and link are used; if type1 is null, the title is empty and the URL
     * is the current page.
     */
    private void shareBySystemWay() {
        String title = "";
        String url = webView.getUrl();
        if (shareModel == null) {
            title = TextUtils.isEmpty(webView.getMsg_title()) ? this.title : webView.getMsg_title();
            url = TextUtils.isEmpty(webView.getMsg_link()) ? webView.getUrl() : webView.getMsg_link();
            share_link = webView.getUrl();
        } else if (shareModel.getType1() != null) {
            title = shareModel.getType1().getTitle();
            url = shareModel.getType1().getLink();
            share_link = shareModel.getType1().getLink();
        }
        Utils.shareBySystemWay(this, title + "\n" + url);
    }

    private void share(SHARE_MEDIA plat, String imgUrl) {
        // Maps the platform to the code reported to the page: WEIXIN 1, WEIXIN_CIRCLE 2, QZONE 3,
        // QQ 4, SINA 5; any other platform keeps 1.
        share_to = 1;
        switch (plat) {
            case WEIXIN:
                share_to = 1;
                break;
            case WEIXIN_CIRCLE:
                share_to = 2;
                break;
            case QZONE:
                share_to = 3;
                break;
            case QQ:
                share_to = 4;
                break;
            case SINA:
                share_to = 5;
                break;
        }
        ShareAction shareAction = new ShareAction(this);
        shareAction.setPlatform(plat);
        shareAction.setCallback(this);
        // A non-empty imgUrl makes this an image share (share_type 2); otherwise a web-link card
        // is built (share_type 1).
        if (!TextUtils.isEmpty(imgUrl)) {
            shareAction.withMedia(new UMImage(this, imgUrl));
            share_type = 2;
        } else {
            share_type = 1;
            if (shareModel == null) {
                // With no share model, the card takes values exposed by the WebView with fallbacks
                // (empty description, page title, current URL) and uses the app icon as thumbnail.
                UMImage image = new UMImage(this, R.mipmap.ic_launcher);//资源文件
                String msgDesc = TextUtils.isEmpty(webView.getMsg_desc()) ? "" : webView.getMsg_desc();
                String msgTitle = TextUtils.isEmpty(webView.getMsg_title()) ? title : webView.getMsg_title();
                String msgLink = TextUtils.isEmpty(webView.getMsg_link()) ? webView.getUrl() : webView.getMsg_link();
                UMWeb web = new UMWeb(msgLink);
                web.setTitle(msgTitle);
                // Only the SINA platform gets a suffix appended to the description.
                String mkt = plat == SHARE_MEDIA.SINA ? "@DemoApp" : "";
                web.setDescription(msgDesc + mkt);
                web.setTitle(msgTitle);//标题
                web.setThumb(image);  //缩略图
                shareAction.withMedia(web);
                share_link = webView.getUrl();
            } else {
                // A page-supplied type1 model provides the link, title, description and image; the
                // app icon is used when its image URL is empty.
                if (shareModel.getType1() != null) {
                    //有自定分享
                    UMImage niceThumb;
                    if (TextUtils.isEmpty(shareModel.getType1().getImgUrl()))
                        niceThumb = new UMImage(this, R.mipmap.ic_launcher);//资源文件
                    else niceThumb = new UMImage(this, shareModel.getType1().getImgUrl());
                    UMWeb web = new UMWeb(shareModel.getType1().getLink());
                    web.setTitle(shareModel.getType1().getTitle());
                    String mkt = plat == SHARE_MEDIA.SINA ? " @DemoApp" : "";
                    web.setDescription(shareModel.getType1().getDesc() + mkt);
                    web.setTitle(shareModel.getType1().getTitle());//标题
                    web.setThumb(niceThumb);  //缩略图
                    shareAction.withMedia(web);
                    share_link = shareModel.getType1().getLink();
                }
            }
        }
        // The outcome arrives later in this activity's UMShareListener methods.
        shareAction.share();
    }

    /**
     * Builds a query fragment of device, channel, platform and package parameters, each starting
     * with '&', so the result can be appended after an existing query. It returns an empty string
     * while HAS_SHOW_PRIVACY_DIALOG is false.
     */
    private String getAward() {
        //用户未同意隐私协议时不附加设备参数
        boolean has_agreed = BaseApplicationLike.getInstance().sp.getBoolean("HAS_SHOW_PRIVACY_DIALOG", false);
        if (!has_agreed) return "";
        return "&awarder_mac=" + CoSleepConfig.getAndroidId(this)
                + "&awarder_secure=" + CoSleepConfig.getAndroidSecure(this)
                + "&apk_source=" + Utils.getChannelName(this)
                + "&platformid=" + getStringRes(R.string.PLATFORM_ID)
                + "&packageid=" + getStringRes(R.string.PACKAGE_ID)
                + "&sourceid=" + Utils.getChannelId(this);
    }

    private void shareCallBack() {
        if (!TextUtils.isEmpty(shareCbName)) {
            routerResult(shareCbName, "Share");
        }
    }

    /**
     * Each share outcome is posted as a message, so the toast and any page callback run in
     * handler().
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        handle(MSG_SHARE_SUCCESS);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        throwable.printStackTrace();
        handle(MSG_SHARE_ERROR);
    }

    @Override
    public boolean canStatics() {
        return false;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Shows the cancel toast by calling handler() directly.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        handler(MSG_SHARE_CANCEL);
    }


    /**
     * Methods the page calls through addJavascriptInterface. Android runs these off the UI thread,
     * so they record data and defer the work through handle() or Utils.delayLoad.
     */
    final class MyShareInterface {

        @JavascriptInterface
        public void share(String dataUrl) {
            // A null model falls back to the ordinary share flow; only shareType 3 with a
            // non-empty image URL takes the image path.
            ShareImageModel shareImageModel = JSON.parseObject(dataUrl, ShareImageModel.class);
            if (shareImageModel == null) {
                handle(MSG_WEB_SHARE);
            } else {
                //3-图片分享
                if (shareImageModel.getShareType() == 3 && !TextUtils.isEmpty(shareImageModel.getImgUrl())) {
                    shareImageUrl = shareImageModel.getImgUrl();
                    handle(MSG_SHARE_IMAGE);
                } else handle(MSG_WEB_SHARE);
            }
        }

        @JavascriptInterface
        public void share() {
            handle(MSG_WEB_SHARE);
        }

        @JavascriptInterface
        public void savePic(final String imgUrl) {
            // Kept on the activity because the save waits for the permission activity result.
            WebViewActivity.this.imgUrl = imgUrl;
            handle(MSG_SAVE_IMAGE);
        }

        @JavascriptInterface
        public void redirect(String jsonRedirectStr) {
            // A null parse result is only printed; otherwise the target is stored first, because
            // handler() reads it from the field.
            WebRedirect tRedirect = JSON.parseObject(jsonRedirectStr, WebRedirect.class);
            if (tRedirect == null) System.out.println("redirect:null");
            else {
                webRedirect = tRedirect;
                handle(WEB_REDIRECT);
            }
        }

        @JavascriptInterface
        public void userLogin(String re) {
            redirect = re;
            handle(USER_LOGIN);
        }

        /**
         * hasLogin is not read, so this overload acts the same as the single-argument one.
         */
        @JavascriptInterface
        public void userLogin(String re, boolean hasLogin) {
            redirect = re;
            handle(USER_LOGIN);
        }

        @JavascriptInterface
        public void callRouter(String routerJson, final String cbName) {
            if (TextUtils.isEmpty(routerJson)) return;
            final XinChaoJavaScriptRouter router = JSON.parseObject(routerJson, XinChaoJavaScriptRouter.class);
            if (router == null || TextUtils.isEmpty(router.getMethod())) return;
            switch (router.getMethod()) {
                case "isLogin":
                    // Answers with the current login state as success or failure.
                    routerResult(cbName, "isLogin", CoSleepUtils.isLogin());
                    break;
                case "Login":
                    // Already logged in: the page is answered at once; otherwise the callback name
                    // waits in loginCbName until onActivityResult.
                    if (CoSleepUtils.isLogin()) {
                        routerResult(cbName, "Login");
                    } else {
                        loginCbName = cbName;
                        startActivityForResult(new Intent(WebViewActivity.this, LoginActivity.class).putExtra("cbName", cbName), REQUEST_LOGIN);
                    }
                    break;
                case "updateApp":
                    // The page gets true or false depending on whether the market details page for
                    // this package could be opened.
                    Utils.delayLoad(0, new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            boolean jump = Utils.jumpHuaweiMarket(WebViewActivity.this, "market://details?id=" + getPackageName());
                            routerResult(cbName, "updateApp", jump);
                        }
                    });
                    break;
                case "Share":
                    shareCbName = cbName;
                    // The untyped data is re-serialized and parsed into a ShareImageModel, then
                    // routed the same way as the share(String) bridge method.
                    ShareImageModel shareImageModel = JSON.parseObject(JSON.toJSONString(router.getData()), ShareImageModel.class);
                    if (shareImageModel == null) handle(MSG_WEB_SHARE);
                    else {
                        //3-图片分享
                        if (shareImageModel.getShareType() == 3 && !TextUtils.isEmpty(shareImageModel.getImgUrl())) {
                            shareImageUrl = shareImageModel.getImgUrl();
                            handle(MSG_SHARE_IMAGE);
                        } else handle(MSG_WEB_SHARE);
                    }
                    break;
                case "closeWindow":
                    finish();
                    break;
                case "savePic":
                    // Unlike the savePic bridge method, this path saves directly without the
                    // permission dialog; a missing image URL is ignored.
                    final WebViewSaveImage saveImage = JSON.parseObject(JSON.toJSONString(router.getData()), WebViewSaveImage.class);
                    if (saveImage != null && !TextUtils.isEmpty(saveImage.getImgUrl())) {
                        Utils.delayLoad(0, new Observer<Long>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Long aLong) {
                                saveImage(saveImage.getImgUrl());
                            }
                        });
                    }
                    break;
                case "Redirect":
                    // Codes 1017, 1051 and 10001 go to PushClickIntentService with an article,
                    // topic or choice id; any other code goes to IntentUtils.openIntent. When
                    // close is 1 the page also finishes, after a 500 ms delay for 1017 and 10001
                    // and at once for the others. An exception is printed and no answer is sent.
                    final WebViewRedirect redirect = JSON.parseObject(JSON.toJSONString(router.getData()), WebViewRedirect.class);
                    if (redirect == null) return;
                    Utils.delayLoad(0L, new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            try {
                                System.out.println("redirect:" + redirect.getCode());
                                switch (redirect.getCode()) {
                                    case 1017:
                                        startService(new Intent(WebViewActivity.this, PushClickIntentService.class).putExtra("code", 1017).putExtra("article_id", redirect.getArticle_id()));
                                        WebViewActivity.this.routerResult(cbName, "Redirect", true);
                                        if (redirect.getClose() == 1)
                                            Utils.delayLoad(500L, new Observer<Long>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }

                                                @Override
                                                public void onNext(Long aLong) {
                                                    WebViewActivity.this.finish();
                                                }
                                            });
                                        break;
                                    case 1051:
                                        startService(new Intent(WebViewActivity.this, PushClickIntentService.class).putExtra("code", 1051).putExtra("topic_id", redirect.getTopic_id()));
                                        WebViewActivity.this.routerResult(cbName, "Redirect", true);
                                        if (redirect.getClose() == 1) WebViewActivity.this.finish();
                                        break;
                                    case 10001:
                                        startService(new Intent(WebViewActivity.this, PushClickIntentService.class).putExtra("code", 10001).putExtra("choice_id", redirect.getChoice_id()));
                                        WebViewActivity.this.routerResult(cbName, "Redirect", true);
                                        if (redirect.getClose() == 1)
                                            Utils.delayLoad(500L, new Observer<Long>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                }

                                                @Override
                                                public void onNext(Long aLong) {
                                                    WebViewActivity.this.finish();
                                                }
                                            });
                                        break;
                                    default:
                                        // The page is told false when openIntent reports it could
                                        // not open the code, and the page stays open.
                                        if (IntentUtils.openIntent(WebViewActivity.this, redirect.getCode(), false)) {
                                            WebViewActivity.this.routerResult(cbName, "Redirect", true);
                                            if (redirect.getClose() == 1) WebViewActivity.this.finish();
                                        } else WebViewActivity.this.routerResult(cbName, "Redirect", false);
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Reports success, for actions that have no failure state.
     */
    private void routerResult(String cbName, String successAction) {
        routerResult(cbName, successAction, true);
    }

    /**
     * Builds a result for the action and calls Xinchao.Web.<cbName>(null, result) in the page. An
     * empty cbName or action sends nothing, and Login sends nothing while the user is logged out.
     * A Share result wraps WebViewShareResult(share_type, share_to), so a QQ image share reports 2
     * and 4.
     */
    private void routerResult(final String cbName, String successAction, boolean success) {
        if (TextUtils.isEmpty(cbName) || TextUtils.isEmpty(successAction)) return;
        String result = "";
        switch (successAction) {
            case "Share":
                try {
                    result = JSON.toJSONString(new JsonResult(1, "成功", new WebViewShareResult(share_type, share_to)));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            case "Login":
                if (!CoSleepUtils.isLogin()) return;
                try {
                    result = JSON.toJSONString(new JsonResult(1, "成功", BaseApplicationLike.getInstance().getMember()));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            case "Redirect":
                // For these actions the JSON text is encoded a second time, so the page receives a
                // JavaScript string holding JSON; code 1 means success and 2 failure.
                result = success ? JSON.toJSONString(JSON.toJSONString(new JsonResult(1, "成功", new Object()))) : JSON.toJSONString(JSON.toJSONString(new JsonResult(2, "失败", new Object())));
                break;
            case "isLogin":
                try {
                    result = success ? JSON.toJSONString(JSON.toJSONString(new JsonResult(1, "已登录", new Object()))) : JSON.toJSONString(JSON.toJSONString(new JsonResult(2, "未登录", new Object())));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            case "updateApp":
                try {
                    result = success ? JSON.toJSONString(JSON.toJSONString(new JsonResult(1, "调用成功", new Object()))) : JSON.toJSONString(JSON.toJSONString(new JsonResult(2, "调用失败", new Object())));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
        }
        final String finalResult = result;
        // This is also reached from bridge methods, so the loadUrl is deferred through
        // Utils.delayLoad instead of being made here.
        Utils.delayLoad(0L, new Observer<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                // Example: cbName "cb" gives "javascript:Xinchao.Web.cb(null,<result>);"; cbName
                // is inserted unchanged, so it must name a function under Xinchao.Web.
                String runScript = "javascript:Xinchao.Web." + cbName + "(null," + finalResult + ");";
                webView.loadUrl(runScript);
            }
        });
    }

    /**
     * Offers a save item only for long-pressed images; choosing it stores the image URL from
     * getExtra() and starts the permission-then-save flow.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        if (v instanceof WebView) {
            WebView mWebView = (WebView) v;
            final WebView.HitTestResult result = mWebView.getHitTestResult();
            MenuItem.OnMenuItemClickListener click = new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (ID_SAVEIMAGE == item.getItemId()) {
                        imgUrl = result.getExtra();
                        handle(MSG_SAVE_IMAGE);
                    }
                    return true;
                }
            };
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                    || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                menu.setHeaderTitle(R.string.app_image_options);
                menu.add(0, ID_SAVEIMAGE, 0, R.string.app_image_options_save_image).setOnMenuItemClickListener(click);
            }
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input; bytes that are not an
     * image decode to null.
     */
    public Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Writes the image to the path from StressConfig.getScreenShotName(), then broadcasts a media
     * scan so the file shows up in file lists. data: URLs are decoded in place from the text after
     * the last comma, so "data:image/png;base64,XYZ" yields "XYZ". Other URLs are downloaded by
     * FileDownloader to the same path, with a toast on completion or error.
     */
    private void saveImage(final String imgUrl) {
        final String filePath = StressConfig.getScreenShotName();
        if (imgUrl.startsWith("data:")) {
            //处理base64图片
            String[] split = imgUrl.split(",");
            Bitmap bitmap = base64ToBitmap(split[split.length - 1]);
            if (bitmap == null) {
                Utils.showToast(this, getStringRes(R.string.str_tips_image_save_fail));
            } else {
                try {
                    Utils.savePic(bitmap, new File(filePath));
                    Utils.showToast(this, getStringRes(R.string.str_tips_image_save_path) + filePath);
                    bitmap.recycle();
                    //保存过后需要更新到文件列表
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(this, getStringRes(R.string.str_tips_image_save_fail));
                } finally {
                    bitmap.recycle();
                }
            }
            return;
        }
        // Download callbacks other than completed and error are left empty; start() queues the
        // task right away.
        FileDownloader.getImpl().create(imgUrl).setPath(filePath).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Utils.showToast(WebViewActivity.this, getStringRes(R.string.str_tips_image_save_path) + filePath);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                e.printStackTrace();
                Utils.showToast(WebViewActivity.this, getStringRes(R.string.str_tips_image_save_fail));
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loads a blank page so the old page is replaced before the reference is dropped.
        webView.loadUrl("about:blank");
        webView = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Three flows share this method: storage permission for a pending image save, login for a
        // page callback or a redirect reload, and all other codes handled as file-chooser results
        // from the WebView.
        if (requestCode == REQUEST_PERMISSION_SAVE_IMG) {
            if (resultCode == RESULT_OK && !TextUtils.isEmpty(imgUrl))
                saveImage(imgUrl);
        } else if (requestCode == REQUEST_LOGIN) {
            // A page callback takes priority; otherwise, a logged-in user with a stored redirect
            // URL gets the page reloaded with the member id.
            if (!TextUtils.isEmpty(loginCbName)) routerResult(loginCbName, "Login");
            else if (CoSleepUtils.isLogin() && !TextUtils.isEmpty(redirect)) handle(USER_LOGIN);
        } else {
            // Cancelled or other-code results resolve both pending upload callbacks with null, so
            // the page's file request completes.
            if (requestCode != FILECHOOSER_RESULTCODE || resultCode != RESULT_OK) {
                if (webView.getmUploadMessage() != null) {
                    webView.getmUploadMessage().onReceiveValue(null);
                }
                if (webView.getmUploadCallbackAboveL() != null) {
                    webView.getmUploadCallbackAboveL().onReceiveValue(null);
                }
            } else {
                if (webView.getmUploadMessage() == null && webView.getmUploadCallbackAboveL() == null) {
                    return;
                }
                // The newer callback takes precedence and is resolved by onActivityResultAboveL,
                // which returns before the cleanup below.
                if (webView.getmUploadCallbackAboveL() != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent);
                    return;
                } else if (webView.getmUploadMessage() != null) {
                    Uri result = null;
                    // The picked file's URI is used first; with no data, the camera photo path
                    // from the WebView is used, and otherwise null is delivered.
                    if (intent != null && intent.getDataString() != null) {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            result = Uri.parse(dataString);
                        }
                    } else {
                        if (webView.getmCameraPhotoPath() != null) {
                            result = Uri.parse(webView.getmCameraPhotoPath());
                        }
                    }
                    webView.getmUploadMessage().onReceiveValue(result);
                }
            }
            // Both callbacks are cleared so a later result cannot reach a finished request.
            webView.setmUploadMessage(null);
            webView.setmUploadCallbackAboveL(null);
        }
    }

    /**
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        Intent
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Lollipop-style result: on success it delivers a one-element Uri array built from the
        // returned data or the camera photo path, or null, and then clears that callback.
        if (requestCode != FILECHOOSER_RESULTCODE
                || webView.getmUploadCallbackAboveL() == null
                || resultCode != RESULT_OK) {
            if (webView.getmUploadMessage() != null) {
                webView.getmUploadMessage().onReceiveValue(null);
            }
            if (webView.getmUploadCallbackAboveL() != null) {
                webView.getmUploadCallbackAboveL().onReceiveValue(null);
            }
        } else {
            Uri[] results = null;
            if (null != webView.getmUploadCallbackAboveL()) {

                if (data != null && data.getDataString() != null) {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                } else {
                    if (webView.getmCameraPhotoPath() != null) {
                        results = new Uri[]{Uri.parse(webView.getmCameraPhotoPath())};
                    }
                }
            }
            webView.getmUploadCallbackAboveL().onReceiveValue(results);
            webView.setmUploadCallbackAboveL(null);
            return;
        }
        webView.setmUploadMessage(null);
        webView.setmUploadCallbackAboveL(null);
    }
}
