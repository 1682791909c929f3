/*
 * Lists share targets in a RecyclerView from a JSON file in the app's assets. A constructor reads
 * the file and parses it into ShareWayModel entries. Each bound row shows the entry's mipmap icon
 * and title, and a tap hands the entry's type to the registered OnItemClickListener. Rows before
 * index four get their padding below, and the rest get it above. Setting the collect flag or the
 * tag flag repaints every row.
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

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.ResourceUtil;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.ShareWayModel;

import java.util.List;

public class ShareWayAdapter extends RecyclerView.Adapter<ShareWayAdapter.MyViewHolder> {
    private Context context;
    private List<ShareWayModel> data;

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private boolean isCollect = false;
    private boolean tagIsOpen = false;
    private boolean darkMode;

    public ShareWayAdapter(Context context) {
        this.context = context;

        // Without the isWeb argument this always reads share_list.json.
        data = JSON.parseArray(FileUtils.readFromAssets(context, "share_list.json"), ShareWayModel.class);
    }

    public ShareWayAdapter(Context context, boolean isWeb) {
        this.context = context;

        // isWeb true selects share_list_web.json, and false selects the same share_list.json as
        // the one-argument constructor.
        data = JSON.parseArray(FileUtils.readFromAssets(context, isWeb ? "share_list_web.json" : "share_list.json"), ShareWayModel.class);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The entry's icon holds a mipmap resource name, which ResourceUtil turns into an id
        // before the image view loads it.
        holder.dwMainMenuIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, data.get(position).getIcon()));
        holder.tvMainMenuTitle.setText(data.get(position).getTitleText(context));
        // Padding is set on both branches, so a recycled row never keeps the other branch's
        // padding. For example, position 2 gets the dimen15px size as bottom padding, and position
        // 5 gets the same amount on top.
        if (position < 4) {
            holder.itemView.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.dimen15px));
        } else {
            holder.itemView.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.dimen15px), 0, 0);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing.
                if (onItemClickListener != null) {
                    // The listener gets the entry's type code, not its row position.
                    onItemClickListener.onClick(data.get(position).getType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onClick(int type);
    }

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * notifyDataSetChanged makes every visible row bind again.
     */
    public void setCollect(boolean collect) {
        isCollect = collect;
        notifyDataSetChanged();
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public boolean isTagIsOpen() {
        return tagIsOpen;
    }

    public void setTagIsOpen(boolean tagIsOpen) {
        this.tagIsOpen = tagIsOpen;
        notifyDataSetChanged();
    }

    final class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.dw_main_menu_icon)
        MyImageView dwMainMenuIcon;
        @Bind(R.id.tv_main_menu_title)
        TextView tvMainMenuTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
