/*
 * Shows the result page of a lab session: a one-to-five star rating, a heart-rate value with a
 * progress bar, a title image and tip text chosen by scene type. newInstance writes the model into
 * the arguments as JSON, and onCreate parses it back into finishModel. initView then reads
 * finishModel, so it depends on onCreate having run first. onCreateView binds the views through
 * ButterKnife and onDestroyView releases them.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.model.LabFinishModel;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;

public class LabFinishFragment2 extends BaseHandlerFragment{

    @Bind(R.id.star_1)
    MyImageView star1;
    @Bind(R.id.star_2)
    MyImageView star2;
    @Bind(R.id.star_3)
    MyImageView star3;
    @Bind(R.id.star_4)
    MyImageView star4;
    @Bind(R.id.star_5)
    MyImageView star5;
    @Bind(R.id.tv_hbr)
    TextView tvHbr;
    @Bind(R.id.progress_hbr)
    RoundCornerProgressBar progressHbr;
    @Bind(R.id.img_lab_title)
    MyImageView imgLabTitle;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    private LabFinishModel finishModel;

    /**
     * Shows filledStars filled stars followed by empty ones across the five star views. A count
     * of 0 or less leaves all five empty, and 5 or more fills all five. For example, 3 fills stars
     * 1 to 3 and leaves stars 4 and 5 empty.
     */
    private void setFishCount(int filledStars) {
        MyImageView[] images = new MyImageView[]{star1, star2, star3, star4, star5};
        for (int i = 0; i < images.length; i++) {
            if (i < filledStars) {
                images[i].setImageResourceGlide(R.mipmap.cosleep_lab_image_star1);
            } else {
                images[i].setImageResourceGlide(R.mipmap.cosleep_lab_image_star2);
            }
        }
    }

    public static LabFinishFragment2 newInstance(LabFinishModel model) {
        LabFinishFragment2 fragment = new LabFinishFragment2();
        Bundle bundle = new Bundle();
        // A null model is replaced with an empty LabFinishModel, so the arguments always hold a
        // serialized object for onCreate to read back.
        bundle.putString("LabFinishModel", JSON.toJSONString(model==null?new LabFinishModel():model));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is read under the same "LabFinishModel" key that newInstance writes.
        finishModel = JSON.parseObject(getArguments()!=null ? getArguments().getString("LabFinishModel") : "", LabFinishModel.class);
    }

    @Override
    public int initLayoutRes() {
        return R.layout.include_lab_finish_page2;
    }

    @Override
    protected void initView() {
        // Maps the score to stars in bands of twenty. For example, 20 or any lower or negative
        // score gives 1 star, 21 gives 2, 55 gives 3, 80 gives 4, and 81 or more gives 5.
        if (finishModel.getScene_score() < 21) {
            setFishCount(1);
        } else if (finishModel.getScene_score() < 41) {
            setFishCount(2);
        } else if (finishModel.getScene_score() < 61) {
            setFishCount(3);
        } else if (finishModel.getScene_score() < 81) {
            setFishCount(4);
        } else {
            setFishCount(5);
        }

        tvHbr.setText(String.valueOf(finishModel.getHbr()));

        // The radius comes from a dimension resource in pixels, so the rounding scales with screen
        // density. The background is transparent so only the filled part of the bar shows.
        progressHbr.setRadius(getResources().getDimensionPixelSize(R.dimen.dimen80px));
        progressHbr.setProgressBackgroundColor(Color.TRANSPARENT);
        progressHbr.setProgressColor(Color.parseColor("#48C7F9"));
        // With a maximum of 100, getHbrMark is shown as a share of 100, so a mark of 45 fills 45
        // percent of the bar.
        progressHbr.setMax(100);

        // Scene type 1 picks the sleep title image and sleep tip text, and any other value picks
        // the focus versions. The two tip texts differ only in their first item.
        imgLabTitle.setImageResourceGlide(finishModel.getScene_type() == 1 ? R.mipmap.cosleep_lab_image_title_sleep : R.mipmap.cosleep_lab_image_title_focus);
        String s = finishModel.getScene_type()==1?"1.根据当前状态做出粗略推算，判断其适眠程度\n2.心率表现综合你的性别与年龄所得，仅供参考":"1.根据当前状态做出粗略推算，判断其专注程度\n2.心率表现综合你的性别与年龄所得，仅供参考";
        tvTips.setText(s);
        progressHbr.setProgress(finishModel.getHbrMark());
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int what) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after super.onCreateView, because the views are looked up in the
        // view that call returns.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView by nulling the fields.
        ButterKnife.unbind(this);
    }
}
