/*
 * A TextWatcher on the field reformats the whole text through format after every edit, and format
 * can also be used on its own.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Phone number field that groups the digits as they are typed, 3-4-4 with spaces
 * ("138 1234 5678"); getTextWithoutSpace gives the number without them.
 */
public class SpaceEditText extends EditText {

    /**
     * Set while the watcher rewrites the text, because replace fires afterTextChanged again and
     * the nested call must return at once.
     */
    private boolean formatting;

    public SpaceEditText(Context context) {
        this(context, null);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                // Text already in the right form is left alone, which ends the cycle.
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    /**
     * Spaces go after the 3rd and the 7th character of the number.
     */
    static String format(String text) {
        // Old spaces are removed first, so the result depends only on the other characters:
        // "13812345678" and "1381 2345678" both give "138 1234 5678". Characters past the 11th
        // follow with no further spaces.
        String raw = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(raw.charAt(i));
        }
        return sb.toString();
    }

    public String getTextWithoutSpace() {
        return getText().toString().replace(" ", "");
    }
}
