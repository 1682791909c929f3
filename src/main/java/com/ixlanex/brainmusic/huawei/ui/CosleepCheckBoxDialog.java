/*
 * Builds an alert dialog with an optional title and message, a checkbox view and two buttons. The
 * positive button passes the checkbox's state to the caller's listener through onCommit, and the
 * negative button calls onCancel. Empty button labels fall back to built-in defaults.
 */
package com.ixlanex.brainmusic.huawei.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.ixlanex.brainmusic.huawei.R;

public class CosleepCheckBoxDialog extends AlertDialog.Builder {
    private Activity activity;
    private OnClickListener onClickListener;
    private String title;
    private String desc;
    private String checkBoxText;
    private String positiveText;
    private String negativeText;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Replacing the listener after construction still works, because the button handlers read this
     * field when a button is clicked.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CosleepCheckBoxDialog(@NonNull Activity activity, String title, String desc, String checkBoxText, String positiveText, String negativeText, OnClickListener onClickListener) {
        super(activity);
        this.activity = activity;
        this.onClickListener = onClickListener;
        this.title = title;
        this.desc = desc;
        this.checkBoxText = checkBoxText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        // initial reads the fields, so it must run after they are all assigned.
        initial();
    }

    private void initial() {
        // A null or empty title or description leaves that part out of the dialog.
        if (!TextUtils.isEmpty(title))
            setTitle(title);
        if (!TextUtils.isEmpty(desc))
            setMessage(desc);

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_checkbox, null);
        final CheckBox checkBox = view.findViewById(R.id.checkBox);
        checkBox.setText(checkBoxText);
        setView(view);
        // A null or empty positiveText shows the default label "创建". The checkbox state is read at
        // click time, so it reflects the user's last toggle.
        setPositiveButton(TextUtils.isEmpty(positiveText) ? "创建" : positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onClickListener != null) {
                    onClickListener.onCommit(dialog, checkBox.isChecked());
                }
            }
        });
        // A null or empty negativeText shows the default label "取消".
        setNegativeButton(TextUtils.isEmpty(negativeText) ? "取消" : negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onClickListener != null) {
                    onClickListener.onCancel(dialog);
                }
            }
        });


    }

    /**
     * The caller gets the dialog with each callback so it can dismiss or inspect it; onCommit also
     * gets whether the checkbox was ticked.
     */
    public interface OnClickListener {
        void onCommit(DialogInterface dialog, boolean selected);

        void onCancel(DialogInterface dialog);
    }
}
