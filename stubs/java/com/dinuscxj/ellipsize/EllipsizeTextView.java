/*
 * Stand-in for EllipsizeTextView (com.dinuscxj.ellipsize), which is not served here: a text view
 * whose text is cut with an ellipsis at the end of its last allowed line; the platform TextView
 * does the cutting.
 */
package com.dinuscxj.ellipsize;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class EllipsizeTextView extends AppCompatTextView {

    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
