/*
 * Shows text as a vertical column by rewriting each value set into one character per line before
 * TextView receives it.
 */
package com.priteza.cosleep.library.view;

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
        // Null and empty text both become an empty string.
        if (TextUtils.isEmpty(text)) {
            super.setText("", type);
            return;
        }
        // Adds a newline after every char except the last, so "abc" becomes "a\nb\nc".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            sb.append(text.toString().subSequence(i, i + 1));
            if (i != text.length() - 1) {
                sb.append("\n");
            }
        }
        super.setText(sb, type);
    }

}
