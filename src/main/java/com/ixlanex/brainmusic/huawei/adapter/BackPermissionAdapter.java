/*
 * Lists permission actions, each showing its name and a red dot until it has been tapped once. The
 * tapped flag is stored in the app-wide preferences, keyed by action type, so it outlasts this
 * adapter. A tap sets the flag, hides the dot and then opens one of three targets depending on the
 * type: the app info page, the doze settings via IntentWrapper, or PermissionDetailActivity with
 * the type as an extra.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priteza.cosleep.library.utils.Utils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.RomPermissionModel;
import com.ixlanex.brainmusic.huawei.ui.activity.PermissionDetailActivity;
import com.ixlanex.brainmusic.huawei.utils.IntentWrapper;

import java.util.List;

public class BackPermissionAdapter extends RecyclerView.Adapter<BackPermissionAdapter.MyViewHolder> {

    private Activity context;
    private List<RomPermissionModel.Action> data;

    public BackPermissionAdapter(Activity context, List<RomPermissionModel.Action> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_permission_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvPermissionTitle.setText(data.get(position).getName());
        // For example, type 100 reads the key "already.click.permission.jump.type.100". The
        // default is false, so a type never tapped shows the dot, and rows that share a type share
        // one flag.
        if (BaseApplicationLike.getInstance().sp.getBoolean("already.click.permission.jump.type." + data.get(position).getType(), false)) {
            holder.viewRedPoint.setVisibility(View.GONE);
        } else {
            holder.viewRedPoint.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written with apply, and the dot is hidden directly on this holder
                // instead of through a redraw.
                BaseApplicationLike.getInstance().sp.edit().putBoolean("already.click.permission.jump.type." + data.get(position).getType(), true).apply();
                holder.viewRedPoint.setVisibility(View.GONE);
                // 100 opens the app info page, 102 the doze settings, anything else the detail screen
                if (data.get(position).getType() == 100) {
                    Utils.jumpAppInfo(context);
                } else if (data.get(position).getType() == 102) {
                    jumpDoze();
                } else {
                    // The action type travels as the int extra "type".
                    context.startActivity(new Intent(context, PermissionDetailActivity.class)
                            .putExtra("type", data.get(position).getType()));
                }
            }
        });
    }

    /**
     * Walks every entry of IntentWrapper.INTENT_WRAPPER_LIST and starts each one whose activity
     * exists and whose mType is 98. If none match, nothing opens; if several match, each one is
     * started in list order.
     */
    private void jumpDoze() {
        for (IntentWrapper wrapper : IntentWrapper.INTENT_WRAPPER_LIST) {
            if (wrapper.doesActivityExists()) {
                if (wrapper.mType == 98) {
                    wrapper.startActivity(context);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_permission_title)
        TextView tvPermissionTitle;
        @Bind(R.id.img_item_arrow)
        ImageView imgItemArrow;
        @Bind(R.id.view_red_point)
        View viewRedPoint;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
