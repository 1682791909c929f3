/*
 * Shows the main-menu entries as rows of icon and title, and posts the id of a tapped entry on the
 * shared event bus. onBindViewHolder picks each row's icon and title by the entry's model id. The
 * entry with id 2 switches to alternate icon and title while the collect flag is set, and uses a
 * third icon in dark mode. Dark mode tints icons and titles, except that an active entry keeps its
 * icon untinted: id 2 while collected, id 6 while the tag is open. setCollect and setTagIsOpen
 * redraw every row, but setDarkMode does not, so dark mode takes effect only at the next bind.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.ResourceUtil;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.MainMenuAction;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;

import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied, so the caller's later changes to the list show after a notify
     * call.
     */
    private List<MainMenuModelRaw> data;
    private Context context;
    /**
     * While true, the entry with id 2 shows its alternate icon and title.
     */
    private boolean isCollect = false;
    private boolean darkMode;
    /**
     * Only affects dark-mode tinting of the entry with id 6.
     */
    private boolean tagIsOpen = false;

    public MainMenuAdapter(Context context, List<MainMenuModelRaw> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Chooses by model id, not position. Example: id 2 with collect on uses getIcon3 in dark
        // mode and getIcon2 otherwise, both with getTitle2Text.
        if (data.get(position).getId() == 2) {
            if (isCollect) {
                if (darkMode) {
                    holder.dwMainMenuIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, data.get(position).getIcon3()));
                } else {
                    holder.dwMainMenuIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, data.get(position).getIcon2()));
                }
                holder.tvMainMenuTitle.setText(data.get(position).getTitle2Text(context));
            } else {
                holder.dwMainMenuIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, data.get(position).getIcon()));
                holder.tvMainMenuTitle.setText(data.get(position).getTitleText(context));
            }
        }else if(data.get(position).getId() == 6){
            holder.dwMainMenuIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, data.get(position).getIcon()));
            holder.tvMainMenuTitle.setText(data.get(position).getTitleText(context));
        }else {
            holder.dwMainMenuIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, data.get(position).getIcon()));
            holder.tvMainMenuTitle.setText(data.get(position).getTitleText(context));
        }
        if(darkMode){
            if((data.get(position).getId() == 2 && isCollect) || (data.get(position).getId() == 6 && tagIsOpen)){
                // A color filter of 0 leaves the icon in its own colours, while the other entries
                // get the dark text tint.
                holder.dwMainMenuIcon.setColorFilter(0);
            }else {
                holder.dwMainMenuIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorTextDark));
            }
            holder.tvMainMenuTitle.setTextColor(ContextCompat.getColor(context, R.color.colorTextDark));
        }else {
            holder.dwMainMenuIcon.setColorFilter(0);
            // In light mode every title uses this fixed grey and no icon is tinted.
            holder.tvMainMenuTitle.setTextColor(Color.parseColor("#B3B3B3"));
        }
        // Positions 0 to 3 get the 15px dimension below them, later ones above. Example: position
        // 3 is padded at the bottom, position 4 at the top.
        if (position < 4) {
            holder.itemView.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dimen15px));
        } else {
            holder.itemView.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.dimen15px), 0, 0);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from data when the tap happens, using the position captured at
                // bind time.
                OttoBus.getInstance().post(new MainMenuAction(data.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
        // Redraws every row so the entry with id 2 swaps its icon and title at once.
        notifyDataSetChanged();
    }

    final class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dw_main_menu_icon)
        MyImageView dwMainMenuIcon;
        @Bind(R.id.tv_main_menu_title)
        TextView tvMainMenuTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills both annotated fields through the generated view binder, and fails if either
            // view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        // Rows already shown keep their old colours until they are bound again.
        this.darkMode = darkMode;
    }

    public boolean isTagIsOpen() {
        return tagIsOpen;
    }

    public void setTagIsOpen(boolean tagIsOpen) {
        this.tagIsOpen = tagIsOpen;
        notifyDataSetChanged();
    }
}
