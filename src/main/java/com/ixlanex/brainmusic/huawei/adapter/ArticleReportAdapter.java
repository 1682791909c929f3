/*
 * Shows a list of report menu entries as rows, each with a title and a divider, and hands a tapped
 * entry to a listener supplied by the caller. The caller owns the list, and the adapter reads it
 * by position on each bind and each click.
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

import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.ArticleReportMenu;

import java.util.List;

public class ArticleReportAdapter extends RecyclerView.Adapter<ArticleReportAdapter.MyViewHolder> {
    private Context context;
    private List<ArticleReportMenu> data;
    private MenuClickListener onMenuClickListener;

    /**
     * The listener may be null, in which case taps on rows do nothing.
     */
    public ArticleReportAdapter(Context context, List<ArticleReportMenu> data, MenuClickListener onMenuClickListener) {
        this.context = context;
        this.data = data;
        this.onMenuClickListener = onMenuClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_article_long_click,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvArticleLongClick.setText(data.get(position).getTitle());
        // Hides the divider under the final row only: with three entries, positions 0 and 1 show
        // it and position 2 hides it.
        holder.divider.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry when the row is tapped, using the position captured when the row
                // was bound.
                ArticleReportMenu menu = data.get(position);
                if (onMenuClickListener != null) {
                    onMenuClickListener.onClick(menu);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    final class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_article_long_click)
        TextView tvArticleLongClick;
        @Bind(R.id.view_divider)
        View divider;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback for a chosen menu entry; it receives the ArticleReportMenu object itself, not its
     * position.
     */
    public interface MenuClickListener {
        void onClick(ArticleReportMenu menu);
    }
}
