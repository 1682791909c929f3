/*
 * Shows a list of DiscoverModel entries as image cards in a RecyclerView. onCreateViewHolder
 * inflates item_discover, the ViewHolder binds its two image views through ButterKnife, and
 * onBindViewHolder fills them for one position. Each card loads its main image with Glide and
 * picks a corner badge from the entry's tag. It also gets a click listener that hands a market:
 * link to the utility market jump or opens WebViewActivity with any other link. The adapter keeps
 * the caller's list by reference, so the owner must call a notify method after changing it.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.model.DiscoverModel;

import java.util.List;

public class DiscoverRecyclerAdapter extends RecyclerView.Adapter<DiscoverRecyclerAdapter.ViewHolder> {
    List<DiscoverModel> discoverModels;
    Context context;

    /**
     * The list must be non-null, since getItemCount calls size on it.
     */
    public DiscoverRecyclerAdapter(List<DiscoverModel> discoverModels, Context context) {
        this.discoverModels = discoverModels;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_discover, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the first card gets top padding, and every card gets the same bottom padding, so
        // the space between two cards is one bottom padding rather than a bottom plus a top.
        if (position == 0) {
            holder.itemView.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dimen10px),
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen13px),
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen10px),
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen13px));
        } else {
            holder.itemView.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dimen10px), 0,
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen10px),
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen13px));
        }

        final String imageUrl = discoverModels.get(position).getImage_url();
        final String linkUrl = discoverModels.get(position).getImage_link();

        // An empty image URL skips the load and shows the placeholder instead.
        if (!TextUtils.isEmpty(imageUrl)) {

            Glide.with(context).load(imageUrl).placeholder(R.mipmap.discover_placeholder).crossFade().into(holder.drDiscoverImage);

        } else {
            // Clearing cancels any Glide load still pending on this recycled view, so an image
            // from an earlier position cannot land after the placeholder is set.
            Glide.clear(holder.drDiscoverImage);
            holder.drDiscoverImage.setImageResource(R.mipmap.discover_placeholder);
        }

        String cornerImageUrl = null;

        // The tag must not be null, since a switch on a null String throws NullPointerException; a
        // tag outside "1" to "4", such as "5", leaves cornerImageUrl null.
        switch (discoverModels.get(position).getImage_tags()) {
            case "1":
                cornerImageUrl = "http://static.example/image/new.png";
                break;
            case "2":
                cornerImageUrl = "http://static.example/image/hot.png";
                break;
            case "3":
                cornerImageUrl = "http://static.example/image/recommend.png";
                break;
            case "4":
                cornerImageUrl = "http://static.example/image/reward.png";
                break;
            default:
                break;

        }

        // With no badge, the corner is set to a transparent resource explicitly so a recycled
        // holder drops an earlier entry's badge; for example tag "2" loads the hot badge while tag
        // "5" shows nothing.
        if (TextUtils.isEmpty(cornerImageUrl)) {
            holder.drCorner.setImageResource(R.color.transparent);
        } else {
            Glide.with(context).load(cornerImageUrl).crossFade().into(holder.drCorner);
        }

        // Removing the listener for a null link stops a recycled holder from opening a previous
        // entry's link; an empty but non-null link still gets a listener and opens WebViewActivity
        // with an empty URL.
        if (linkUrl == null) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Links starting with "market:" go to the store, and any other link opens in
                    // WebViewActivity. linkUrl is non-null here.
                    if (linkUrl.startsWith("market:")) {
                        Utils.jumpHuaweiMarket(context, linkUrl);
                    } else {
                        context.startActivity(new Intent(context, WebViewActivity.class)
                                .putExtra("webViewUrl", linkUrl));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return discoverModels.size();
    }

    /**
     * Inner holder created only by onCreateViewHolder; the generated ViewBinder fills its fields
     * during ButterKnife.bind.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.dr_discover_corner)
        ImageView drCorner;
        @Bind(R.id.dr_discover_image)
        ImageView drDiscoverImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
