/*
 * Shows recommendation tags in a RecyclerView, dims every tag except the selected one, and posts a
 * tapped tag on the shared Otto bus. Tapping does not change the highlight by itself; the
 * highlight moves only when setTagId is called, which rebinds every row.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priteza.cosleep.library.base.OttoBus;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.RecommendTag;

import java.util.List;

public class RecommendTagAdapter extends RecyclerView.Adapter<RecommendTagAdapter.MyViewHolder> {

    private Context context;
    private List<RecommendTag> data;
    /**
     * Id of the highlighted tag; it is 0 until setTagId is called.
     */
    private int tagId;

    public RecommendTagAdapter(Context context, List<RecommendTag> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_tag,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Reset first because holders are recycled, so one last used for the final row would
        // otherwise keep its separator hidden.
        holder.tvTagLine2.setVisibility(View.VISIBLE);
        // With 5 tags, only position 4 hides its separator line.
        if(position ==  getItemCount()-1){
            holder.tvTagLine2.setVisibility(View.GONE);
        }

        holder.tvTag.setText(data.get(position).getTag_name());
        // The selected tag is drawn fully opaque and the others at half opacity.
        holder.tvTag.setAlpha(tagId == data.get(position).getTag_id() ? 1f : 0.5f);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setTagId(int tagId){
        this.tagId = tagId;
        // Rebinding all rows updates both the previously highlighted row and the newly highlighted
        // one.
        this.notifyDataSetChanged();
    }


    final class MyViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_tag)
        TextView tvTag;
        @Bind(R.id.tv_tag_line2)
        View tvTagLine2;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding here sets tvTag and tvTagLine2 before onBindViewHolder uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
