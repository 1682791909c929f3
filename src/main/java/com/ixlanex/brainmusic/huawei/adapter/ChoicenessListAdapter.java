/*
 * Shows ChoicenessListModel entries as rows with two titles and a volume label, and opens
 * ChoicenessInfoActivity for the tapped entry. Each bind fills the row from the entry at its
 * position and sets a click listener that packs that entry into the launch Intent as a
 * Serializable extra.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priteza.cosleep.library.view.LetterSpacingTextView;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.ChoicenessListModel;
import com.ixlanex.brainmusic.huawei.ui.activity.ChoicenessInfoActivity;

import java.io.Serializable;
import java.util.List;

public class ChoicenessListAdapter extends RecyclerView.Adapter<ChoicenessListAdapter.MyViewHolder> {

    final class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_choiceness_title_en)
        TextView tvChoicenessTitleEn;
        @Bind(R.id.tv_choiceness_title_cn)
        TextView tvChoicenessTitleCn;
        @Bind(R.id.img_choiceness_number)
        LetterSpacingTextView imgChoicenessNumber;
        @Bind(R.id.img_new_tag)
        MyImageView imgNewTag;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;
    private List<ChoicenessListModel> data;

    public ChoicenessListAdapter(Context context, List<ChoicenessListModel> data) {
        super();
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choiceness_list, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvChoicenessTitleEn.setText(data.get(position).getChoice_title_py());
        holder.tvChoicenessTitleCn.setText(data.get(position).getChoice_title());
        holder.imgChoicenessNumber.setSpacing(10);
        // The entry's period value fills the format argument of str_choiceness_list_vol.
        holder.imgChoicenessNumber.setText(context.getResources().getString(R.string.str_choiceness_list_vol, data.get(position).getChoice_period()));
        // The listener keeps the position from this bind; if the list changes without a rebind, a
        // tap opens whatever entry now sits at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The cast requires each ChoicenessListModel in the list to be Serializable, or
                // the tap throws ClassCastException.
                bundle.putSerializable("article.choiceness.model", (Serializable) data.get(position));
                context.startActivity(new Intent(context, ChoicenessInfoActivity.class).putExtras(bundle));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
