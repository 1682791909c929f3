/*
 * Shows the account-binding options read from bindAccountList.json in assets, marking those whose
 * id appears in bindType as bound. A tap sets the model's action to 0 when it is not bound or 1
 * when it is bound, then posts that model on the event bus. The bound state comes only from
 * setBindType.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.ResourceUtil;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.BindAccountModel;

import java.util.ArrayList;
import java.util.List;

public class BindAccountListAdapter extends RecyclerView.Adapter<BindAccountListAdapter.MyViewHolder> {
    private Context context;
    private List<BindAccountModel> data;
    /**
     * Holds the ids of bound accounts; it starts empty, so every row shows as unbound until
     * setBindType is called.
     */
    private List<Integer> bindType = new ArrayList<>();

    public BindAccountListAdapter(Context context) {
        this.context = context;
        // Parsed once here, so the rows are fixed for the adapter's lifetime.
        data = JSON.parseArray(FileUtils.readFromAssets(context, "bindAccountList.json"),BindAccountModel.class);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bind_account, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final BindAccountModel bindAccount = data.get(position);
        holder.tvAction.setText(bindAccount.getTitle());
        // The icon resource name from the model is resolved to a mipmap id each time the row
        // binds.
        holder.imgIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context,bindAccount.getIconRes()));
        holder.imgIcon.setColorFilter(Color.parseColor(bindAccount.getIconEnableColor()));
        if (bindType.contains(bindAccount.getId())) {
            holder.imgIcon.setColorFilter(Color.parseColor(bindAccount.getIconEnableColor()));
            holder.tvInfo.setText("");
        } else {
            // A colour of 0 is fully transparent, so the icon shows without the enable tint, while
            // unbound rows get the bind prompt text.
            holder.imgIcon.setColorFilter(0);
            holder.tvInfo.setText("点击绑定");
        }
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from bindType at click time; for example, id 2 with
                // bindType [1] gives action 0.
                if (!bindType.contains(bindAccount.getId())) {
                    bindAccount.setAction(0);
                } else {
                    bindAccount.setAction(1);
                }
                // Posts the same model instance held in data, so the action it carries stays set
                // on that list entry.
                OttoBus.getInstance().post(bindAccount);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    final class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_icon)
        MyImageView imgIcon;
        @Bind(R.id.tv_action)
        TextView tvAction;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.layout_item)
        RelativeLayout layoutItem;
        @Bind(R.id.view_gap)
        View viewGap;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Copies the ids into the adapter's own list, so later changes to the caller's list have no
     * effect here. No redraw is triggered, so rows already shown keep their old state until the
     * adapter is notified.
     */
    public void setBindType(List<Integer> bindType) {
        this.bindType.clear();
        this.bindType.addAll(bindType);
    }
}
