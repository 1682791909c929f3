/*
 * A login screen offering Weibo, QQ, WeChat and phone sign-in. It turns taps into events on the
 * shared OttoBus rather than starting any login itself. The views and listeners are bound in
 * onCreateView and released in onDestroyView. Whatever subscribes to the bus does the actual work.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priteza.cosleep.library.base.OttoBus;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.QuickLogin;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginCNMainLandFragment extends BaseHandlerFragment {

    @Bind(R.id.layout_login_weibo)
    LinearLayout layoutLoginWeibo;
    @Bind(R.id.layout_login_qq)
    LinearLayout layoutLoginQq;
    @Bind(R.id.layout_login_wechat)
    LinearLayout layoutLoginWechat;

    /**
     * These getters return null before onCreateView binds the views and again after onDestroyView
     * unbinds them.
     */
    public LinearLayout getLayoutLoginQq() {
        return layoutLoginQq;
    }

    public LinearLayout getLayoutLoginWechat() {
        return layoutLoginWechat;
    }

    public LinearLayout getLayoutLoginWeibo() {
        return layoutLoginWeibo;
    }

    /**
     * Android re-creates fragments through their no-argument constructor, so any setup must go in
     * newInstance or arguments and not in a custom constructor.
     */
    public LoginCNMainLandFragment() {
        // Required empty public constructor
    }

    public static LoginCNMainLandFragment newInstance() {
        LoginCNMainLandFragment fragment = new LoginCNMainLandFragment();
        return fragment;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_login_cn_mainland;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int what) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The three social options post a QuickLogin carrying their SHARE_MEDIA platform. The phone
     * option instead posts the plain string "toggleLoginPhone", so a subscriber has to listen for
     * String events and compare the text. Taps on ids outside these four cases are ignored.
     */
    @OnClick({R.id.layout_login_phone, R.id.layout_login_weibo, R.id.layout_login_qq, R.id.layout_login_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_login_weibo:
                OttoBus.getInstance().post(new QuickLogin(SHARE_MEDIA.SINA));
                break;
            case R.id.layout_login_qq:
                OttoBus.getInstance().post(new QuickLogin(SHARE_MEDIA.QQ));
                break;
            case R.id.layout_login_wechat:
                OttoBus.getInstance().post(new QuickLogin(SHARE_MEDIA.WEIXIN));
                break;
            case R.id.layout_login_phone:
                OttoBus.getInstance().post("toggleLoginPhone");
                break;
        }
    }
}
