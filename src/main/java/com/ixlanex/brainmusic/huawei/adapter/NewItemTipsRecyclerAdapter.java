/*
 * Shows a list of MusicPlusBrainListModel entries as rows of the item_brain_new layout, each with
 * an image loaded from the model's resurlTrue and the model's musicdesc in a vertical text view.
 * The adapter reads the RealmList it was given directly by index and by size, and never calls a
 * notify method itself, so the owner must notify it when that list changes. Each holder has its
 * two views bound through ButterKnife when it is built.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.view.VerticalTextView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

import io.realm.RealmList;

public class NewItemTipsRecyclerAdapter extends RecyclerView.Adapter<NewItemTipsRecyclerAdapter.MyViewHolder> {

    private Context context;
    private RealmList<MusicPlusBrainListModel> data;

    public NewItemTipsRecyclerAdapter(Context context, RealmList<MusicPlusBrainListModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public NewItemTipsRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewItemTipsRecyclerAdapter.MyViewHolder holder = new NewItemTipsRecyclerAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brain_new, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(NewItemTipsRecyclerAdapter.MyViewHolder holder, int position) {
        MusicPlusBrainListModel model = data.get(position);
        String resurlTrue = model.getResurlTrue();
        // While loading, Glide shows tinysleep_triangle_fail, scales the result to 80 by 80 pixels
        // and cross-fades it in; loading into the holder's own ImageView replaces any request left
        // from the row it showed before.
        Glide.with(context).load(resurlTrue).placeholder(R.mipmap.tinysleep_triangle_fail).override(80, 80).crossFade().into(holder.imgItemBrainNew);
        holder.tvItemBrainNew.setText(model.getMusicdesc());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_item_brain_new)
        ImageView imgItemBrainNew;
        @Bind(R.id.tv_item_brain_new)
        VerticalTextView tvItemBrainNew;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
