/*
 * Connects a choiceness list row holder to its layout. bind finds four required views by resource
 * id (the two title texts, the period text and the new-tag image) and casts each into the matching
 * holder field. unbind nulls all four so the holder drops its view references.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.LetterSpacingTextView;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;

public class ChoicenessListAdapter$MyViewHolder$$ViewBinder<T extends ChoicenessListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvChoicenessTitleEn = finder.castView(finder.findRequiredView(source,
                R.id.tv_choiceness_title_en, "field 'tvChoicenessTitleEn'"), R.id.tv_choiceness_title_en, "field 'tvChoicenessTitleEn'");
        target.tvChoicenessTitleCn = finder.castView(finder.findRequiredView(source,
                R.id.tv_choiceness_title_cn, "field 'tvChoicenessTitleCn'"), R.id.tv_choiceness_title_cn, "field 'tvChoicenessTitleCn'");
        // The cast targets the field's LetterSpacingTextView type, so the view under
        // img_choiceness_number must be of that type.
        target.imgChoicenessNumber = finder.castView(finder.findRequiredView(source,
                R.id.img_choiceness_number, "field 'imgChoicenessNumber'"), R.id.img_choiceness_number, "field 'imgChoicenessNumber'");
        target.imgNewTag = finder.castView(finder.findRequiredView(source,
                R.id.img_new_tag, "field 'imgNewTag'"), R.id.img_new_tag, "field 'imgNewTag'");
    }

    @Override
    public void unbind(T target) {
        target.tvChoicenessTitleEn = null;
        target.tvChoicenessTitleCn = null;
        target.imgChoicenessNumber = null;
        target.imgNewTag = null;
    }
}
