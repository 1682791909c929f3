/*
 * Shows text vertically by putting one character on each line.
 */
package com.ixlanex.brainmusic.huawei.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class VerticalTextView extends TextView {
    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null and empty text both become "".
        if (TextUtils.isEmpty(text)) {
            super.setText("", type);
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            // A newline is added after every character except the last, so "abc" becomes
            // "a\nb\nc".
            for (int i = 0; i < text.length(); i++) {
                stringBuffer.append(text.toString().subSequence(i, i + 1));
                if (i != text.length() - 1) {
                    stringBuffer.append("\n");
                }
            }
            super.setText(stringBuffer, type);
        }
    }
}
