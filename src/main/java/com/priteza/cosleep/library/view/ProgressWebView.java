/*
 * Ties a WebView to its own clients. The chrome client drives the loading bar, passes titles to
 * the WebTitleReceiveHandler and stores a pending file chooser callback. The page client clears
 * the share fields on each page start and, when a page finishes, runs a script that calls back
 * into LocalObj through the local_obj bridge. Share details arrive in two ways: as fields read by
 * the getters after setShareMsg, and as a ShareModel handed to onReceiveShareInfo after the
 * checkShareInfo and receiveShareInfo round trip. setActivity must be called before a page opens a
 * chooser, or the chooser is declined.
 */
package com.priteza.cosleep.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.model.ShareModel;

/**
 * WebView with a thin loading bar along its top. It reports the page title, reads the share
 * details a page offers (elements named msg_title, msg_desc, msg_link, and the JSON of the element
 * named xinchao_share when the page asks local_obj.checkShareInfo), and keeps the callbacks of a
 * file chooser the page opens until the activity answers.
 */
public class ProgressWebView extends WebView {

    /**
     * Request code of the file chooser; WebViewActivity.FILECHOOSER_RESULTCODE has the same value.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;

    private final ProgressBar progressBar;
    private Activity activity;
    private WebTitleReceiveHandler onTitleReceiveHandler;
    private String msg_title;
    private String msg_desc;
    private String msg_link;
    /**
     * Pending chooser callbacks, held until the activity answers through the getters and setters;
     * onShowFileChooser fills the Uri[] one.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private String mCameraPhotoPath;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is a child of the WebView, MATCH_PARENT wide and 3 dp high.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        addView(progressBar);
        // Registers LocalObj as window.local_obj, the name that both injected scripts call.
        addJavascriptInterface(new LocalObj(), "local_obj");
        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Cleared on each page start, so a page without share elements does not keep the
                // previous page's values.
                msg_title = null;
                msg_desc = null;
                msg_link = null;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // For each name, the script takes the first matching element's content, else its
                // value, else an empty string, and passes all three to setShareMsg.
                loadUrl("javascript:(function(){function v(n){var e=document.getElementsByName(n);"
                        + "return e.length>0?(e[0].content||e[0].value||''):'';}"
                        + "window.local_obj.setShareMsg(v('msg_title'),v('msg_desc'),v('msg_link'));})();");
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnTitleReceiveHandler(WebTitleReceiveHandler onTitleReceiveHandler) {
        this.onTitleReceiveHandler = onTitleReceiveHandler;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getMsg_desc() {
        return msg_desc;
    }

    public String getMsg_link() {
        return msg_link;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadCallbackAboveL() {
        return mUploadCallbackAboveL;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> mUploadCallbackAboveL) {
        this.mUploadCallbackAboveL = mUploadCallbackAboveL;
    }

    public String getmCameraPhotoPath() {
        return mCameraPhotoPath;
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides once a page reaches 100 and shows again when a new load reports less.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (onTitleReceiveHandler != null) {
                onTitleReceiveHandler.handleTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (activity == null) {
                // Returning false tells the WebView that no chooser was shown.
                return false;
            }
            if (mUploadCallbackAboveL != null) {
                // An earlier unanswered callback gets null first, which tells its page that the
                // selection was cancelled, before the new callback replaces it.
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            // The answer comes back to the activity under FILECHOOSER_RESULTCODE; the stored
            // callback stays set until it is passed a value or replaced.
            activity.startActivityForResult(Intent.createChooser(intent, null), FILECHOOSER_RESULTCODE);
            return true;
        }
    }

    /**
     * Called by the page's scripts, on a background thread; answers are posted to the UI thread.
     */
    private class LocalObj {
        @JavascriptInterface
        public void setShareMsg(String title, String desc, String link) {
            msg_title = title;
            msg_desc = desc;
            msg_link = link;
        }

        @JavascriptInterface
        public void checkShareInfo(final boolean hasShareInfo) {
            // The post moves the work to the UI thread, where WebView calls such as loadUrl must
            // run.
            post(new Runnable() {
                @Override
                public void run() {
                    if (hasShareInfo) {
                        // A second script reads the first element named xinchao_share and sends
                        // its content or value back through receiveShareInfo.
                        loadUrl("javascript:(function(){var e=document.getElementsByName('xinchao_share')[0];"
                                + "window.local_obj.receiveShareInfo(e.content||e.value||'');})();");
                    } else if (onTitleReceiveHandler != null) {
                        onTitleReceiveHandler.onReceiveShareInfo(null);
                    }
                }
            });
        }

        @JavascriptInterface
        public void receiveShareInfo(final String json) {
            post(new Runnable() {
                @Override
                public void run() {
                    ShareModel model = null;
                    try {
                        // If parsing throws, model stays null and the handler gets null, the same
                        // as for a page without share info.
                        model = JSON.parseObject(json, ShareModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (onTitleReceiveHandler != null) {
                        onTitleReceiveHandler.onReceiveShareInfo(model);
                    }
                }
            });
        }
    }

    public interface WebTitleReceiveHandler {
        void handleTitle(String title);

        void onReceiveShareInfo(ShareModel shareModel);
    }
}
