/*
 * Shows a share screen for an alarm music item that arrives as a serialized model in the intent.
 * onCreate chooses a day or dark theme from a stored preference, sets the layout and binds the
 * views. initView renders the link hint, reads the model, logs an analytics event and loads a
 * rounded intro image. The click handlers close the screen, open the model's links in
 * WebViewActivity, or share through an Umeng ShareAction or the system share. Every handler that
 * reads model checks it for null first, so a missing extra leaves closing as the only action that
 * does anything.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.AlarmStarMusicShareModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

public class AlarmStarMusicShareActivity extends BaseHandlerActivity {
    @Bind(R.id.tv_go_share_link)
    TextView tvGoShareLink;
    @Bind(R.id.share_wechat)
    MyImageView shareWechat;
    @Bind(R.id.share_moment)
    MyImageView shareMoment;
    @Bind(R.id.share_weibo)
    MyImageView shareWeibo;
    @Bind(R.id.share_qq)
    MyImageView shareQq;
    @Bind(R.id.share_more)
    MyImageView shareMore;
    @Bind(R.id.img_collect_list_close)
    MyImageView imgCollectListClose;
    @Bind(R.id.tv_close_list)
    LinearLayout tvCloseList;
    @Bind(R.id.layout_bottom_close)
    RelativeLayout layoutBottomClose;
    @Bind(R.id.img_star_intro)
    ImageView imgStarIntro;

    /**
     * Read once in onCreate, then reused by initView to pick the status bar icon tint.
     */
    private boolean darkMode;

    /**
     * Stays null when the intent has no model extra; the share, link and intro handlers check for
     * that before using it.
     */
    private AlarmStarMusicShareModel model;

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView, or the layout inflates with the
        // previous theme.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_alarm_star_music_share);
        // Binding has to follow setContentView, because the generated binder looks the views up in
        // the already inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Dark status bar icons are used on the day theme (!darkMode is true) and light icons on
        // the dark theme.
        StatusBarUtils.statusBarLightMode(this, !darkMode);
        StatusBarUtil.setTranslucent(this, 0);

        String tipText = getStringRes(R.string.str_share_alarm_music_star_link);
        // The resource is parsed as HTML. API 24 and later use the overload that takes flags;
        // older versions only have the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            tvGoShareLink.setText(Html.fromHtml(tipText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvGoShareLink.setText(Html.fromHtml(tipText));
        }
        // The key must match the one the launching screen used. If the extra is absent the result
        // is null and the model-dependent setup below is skipped.
        model = (AlarmStarMusicShareModel) getIntent().getSerializableExtra("alarm.star.music.share.model");
        if (model == null) return;

        HashMap<String,String> eventMap=new HashMap<>();
        // The id is sent as a string, so an id of 42 is logged as "42".
        eventMap.put("alarm_music_id",String.valueOf(model.getId()));
        MobclickAgent.onEvent(this,"alarm_music_star_intro_show_count",eventMap);

        // The drawable is set only when the load succeeds; if it fails, imgStarIntro keeps
        // whatever the layout gave it.
        Glide.with(this).load(model.getIntro_img()).transform(new BitmapTransformation[]{new RoundedTransform(this, 10)}).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                imgStarIntro.setImageDrawable(resource);
            }
        });

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_close_list)
    public void onClickBack() {
        finish();
    }

    @OnClick({R.id.share_wechat, R.id.share_moment, R.id.share_weibo, R.id.share_qq, R.id.share_more})
    public void onClickShare(View v) {
        switch (v.getId()) {
            case R.id.share_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_moment:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_weibo:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.share_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.share_more:
                if (model != null) {
                    // Each empty model field falls back to a string resource, the same defaults
                    // that share() uses.
                    String title = TextUtils.isEmpty(model.getShare_title()) ? getStringRes(R.string.str_tinysleep_slogan) : model.getShare_title();
                    String desc = TextUtils.isEmpty(model.getShare_desc()) ? getStringRes(R.string.str_share_content) : model.getShare_desc();
                    // With no share link, the fallback link is a fixed prefix followed by the
                    // PACKAGE_ID string resource.
                    String link = TextUtils.isEmpty(model.getShare_link()) ? "https://share.example/?packageid=" + getResources().getString(R.string.PACKAGE_ID) : model.getShare_link();
                    //调用系统方式分享
                    Utils.shareBySystemWay(this,title+ "\n" + link);
                }
                break;
        }
    }

    @OnClick(R.id.tv_go_share_link)
    public void onClickLink() {
        if (model != null) {
            // Taps do nothing if the model has no share link.
            if (!TextUtils.isEmpty(model.getShare_link())) {
                startActivity(new Intent(this, WebViewActivity.class).putExtra("webViewUrl", model.getShare_link()));
            }
        }
    }

    @OnClick(R.id.img_star_intro)
    public void onClickStartIntro() {
        if (model != null) {
            // Taps do nothing if the model has no intro link; this is a separate field from the
            // share link.
            if (!TextUtils.isEmpty(model.getIntro_link())) {
                startActivity(new Intent(this, WebViewActivity.class).putExtra("webViewUrl", model.getIntro_link()));
            }
        }
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish so it applies to this exit, which also
        // covers onClickBack.
        super.finish();
        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.anim_tag_list_activity_fade_out);
    }

    /**
     * Builds a web share card from the model (link, title, thumbnail, description), using the same
     * empty-value defaults as the share_more branch, and sends it to the chosen platform.
     */
    private void share(SHARE_MEDIA platform) {
        if (model == null) return;
        String shareImage;
        // A fixed launcher image is used whenever the model has no share image.
        if (TextUtils.isEmpty(model.getShare_img())) {
            shareImage = "https://cdn.example/music/ic_launcher-NST1RHzTvaGQEPP0Dcm9.png";
        } else {
            shareImage = model.getShare_img();
        }

        UMImage thumb = new UMImage(this, shareImage);
        String link = TextUtils.isEmpty(model.getShare_link()) ? "https://share.example/?packageid=" + getResources().getString(R.string.PACKAGE_ID) : model.getShare_link();
        UMWeb umWeb = new UMWeb(link);
        umWeb.setTitle(TextUtils.isEmpty(model.getShare_title()) ? getStringRes(R.string.str_tinysleep_slogan) : model.getShare_title());
        umWeb.setThumb(thumb);
        umWeb.setDescription(TextUtils.isEmpty(model.getShare_desc()) ? getStringRes(R.string.str_share_content) : model.getShare_desc());
        // shareImage is assigned in two branches, so it is not effectively final; this copy lets
        // the anonymous listener capture it.
        final String finalShareImage = shareImage;
        new ShareAction(this).setPlatform(platform).withMedia(umWeb).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // On success a toast model is posted on the bus, then stats are recorded with a
                // final argument of 1. The try/catch keeps a failing stats call from escaping the
                // callback after the toast has been posted.
                OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_share_success)));
                try {
                    Utils.updateShareStatics(AlarmStarMusicShareActivity.this, share_media, 1, finalShareImage, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Errors post a toast but record no stats.
                OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_share_error)));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                OttoBus.getInstance().post(new ToastModel(getStringRes(R.string.str_share_cancel)));
                try {
                    // A cancel records the same stats as a success, except that the final argument
                    // is 2.
                    Utils.updateShareStatics(AlarmStarMusicShareActivity.this, share_media, 1, finalShareImage, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).share();
    }

}
