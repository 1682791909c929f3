/*
 * A login screen for users outside the mainland region, with Facebook and Google options. Taps are
 * posted as events on the shared OttoBus for another component to act on. Views are bound in
 * onCreateView and released in onDestroyView.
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

public class LoginOtherAreaFragment extends BaseHandlerFragment {
    @Bind(R.id.layout_login_facebook)
    LinearLayout layoutLoginFacebook;
    @Bind(R.id.layout_login_google)
    LinearLayout layoutLoginGoogle;

    public LoginOtherAreaFragment() {
        // Required empty public constructor
    }

    public static LoginOtherAreaFragment newInstance() {
        LoginOtherAreaFragment fragment = new LoginOtherAreaFragment();

        return fragment;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_login_other_area;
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

    /**
     * Both getters return null outside the span between onCreateView and onDestroyView.
     */
    public LinearLayout getLayoutLoginFacebook() {
        return layoutLoginFacebook;
    }

    public LinearLayout getLayoutLoginGoogle() {
        return layoutLoginGoogle;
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
     * Facebook posts a QuickLogin with the FACEBOOK platform. Google posts the plain string
     * "startGoogleLogin", so it reaches subscribers to String events rather than those that handle
     * QuickLogin.
     */
    @OnClick({R.id.layout_login_facebook, R.id.layout_login_google})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_login_facebook:
                OttoBus.getInstance().post(new QuickLogin(SHARE_MEDIA.FACEBOOK));
                break;
            case R.id.layout_login_google:
                OttoBus.getInstance().post("startGoogleLogin");
                break;
        }
    }
}
