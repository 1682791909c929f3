/*
 * Full-screen dialog showing a head image, a title, a description, an optional commit text and a
 * close button. The constructor only stores its arguments, and onCreate inflates the layout, binds
 * the views through ButterKnife and fills them in. Both clicks hand the caller's data back to the
 * listener, and only close also dismisses.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.FullScreenDialog;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.RoundCornerRelativeLayout;
import com.priteza.cosleep.library.view.SDRoundImageView;
import com.ixlanex.brainmusic.huawei.R;

/**
 * 含一张头图的可点击提交通用dialog
 */

public class GeneralImageDialog extends FullScreenDialog {
    @Bind(R.id.tv_qg1)
    TextView tvQg1;
    @Bind(R.id.img_close)
    MyImageView imgClose;
    @Bind(R.id.img_head_bg)
    RoundCornerRelativeLayout imgHeadBg;
    @Bind(R.id.img_head)
    SDRoundImageView imgHead;
    @Bind(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @Bind(R.id.tv_desc)
    TextView tvDesc;

    private String title;
    private String content;
    private String commitButtonText;
    /**
     * An opaque value passed back unchanged to both listener callbacks.
     */
    private Object data;
    private boolean showCommitButton;


    private GeneralImageDialog.OnClickListener listener;

    public GeneralImageDialog(Context mContext, String title, String content, String commitButtonText, Object data, boolean showCommitButton,
                              GeneralImageDialog.OnClickListener listener) {
        super(mContext);
        this.title = title;
        this.content = content;
        this.commitButtonText = commitButtonText;
        this.data = data;
        this.listener = listener;
        this.showCommitButton=showCommitButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_clear_ad_dialog, null);

        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation); // 添加动画
        // ButterKnife.bind must follow setContentView, since it looks the views up in the dialog's
        // content.
        setContentView(view);
        //绑定控件
        ButterKnife.bind(this);

        imgHead.setCurrMode(2);
        imgHead.setModeRound(1);
        imgHead.setCurrRadius(getContext().getResources().getDimensionPixelSize(R.dimen.dimen10px));

        // Appending an empty string means a null title or content shows as the text null rather
        // than failing.
        tvGoodsTitle.setText(title + "");
        tvDesc.setText(content + "");
        // A null or empty commitButtonText keeps the text set in the layout.
        if (!TextUtils.isEmpty(commitButtonText)) {
            tvQg1.setText(commitButtonText);
        }

        tvQg1.setVisibility(showCommitButton?View.VISIBLE:View.GONE);
        Glide.with(getContext()).load(R.mipmap.cosleep_windows_img_sound).into(imgHead);



    }

    @OnClick(R.id.tv_qg1)
    public void onViewClickedCommit() {
        // Does not dismiss; the listener receives the dialog and can close it or keep it open.
        if (listener != null)
            listener.onClickCommit(data, this);
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        // The listener is told before dismiss runs.
        if (listener != null)
            listener.onClickDismiss(data);
        dismiss();
    }

    //回调接口
    public interface OnClickListener {
        void onClickDismiss(Object data);

        void onClickCommit(Object data, GeneralImageDialog dialog);
    }
}
