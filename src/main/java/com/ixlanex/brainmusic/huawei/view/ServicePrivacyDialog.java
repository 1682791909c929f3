package com.ixlanex.brainmusic.huawei.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixlanex.brainmusic.huawei.R;

/**
 * The first-run dialog that asks the user to accept the service agreement and privacy policy.
 * It cannot be dismissed by touching outside or by back: only the two buttons end it.
 */
public class ServicePrivacyDialog extends Dialog {

    public interface OnClickListener {
        void onClickCommit(ServicePrivacyDialog dialog);

        void onClickCancel(ServicePrivacyDialog dialog);
    }

    public ServicePrivacyDialog(Context context, final OnClickListener listener) {
        super(context, R.style.loading_dialog);
        setContentView(R.layout.dialog_service_privacy);
        setCancelable(false);
        findViewById(R.id.tv_privacy_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickCommit(ServicePrivacyDialog.this);
            }
        });
        findViewById(R.id.tv_privacy_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickCancel(ServicePrivacyDialog.this);
            }
        });
    }
}
