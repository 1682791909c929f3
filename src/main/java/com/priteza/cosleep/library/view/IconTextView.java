/*
 * An icon-font text view: each constructor applies the typeface from FontCustom.setIconFont,
 * except in the layout editor, and setIconText parses its argument as HTML.
 */
package com.priteza.cosleep.library.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

public class IconTextView extends AppCompatTextView{

	public IconTextView(Context context) {
		super(context);
		if (isInEditMode())
			return;
		initTypeFace();
	}

	public IconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (isInEditMode())
			return;
		this.initTypeFace();
	}

	public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (isInEditMode())
			return;
		this.initTypeFace();
	}
	
	private void initTypeFace() {
		this.setTypeface(FontCustom.setIconFont(getContext()));
	}

	
	public void setIconText(String text){
		// Parsing as HTML turns entity references in the string into the characters they name.
		setText(Html.fromHtml(text));
	}

	
}
