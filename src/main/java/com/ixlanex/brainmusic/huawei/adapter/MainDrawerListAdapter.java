/*
 * Builds the main drawer menu from the mainDrawerList.json asset, stamps every entry with the
 * constructor's type, and shows each as a row with icon, title, info text, tip and red point. Taps
 * and long presses post the row's model on the OttoBus, so the subscriber decides what the item
 * does. Callers push state through the setters: upgrade available, night mode and its time, alarm
 * time, and the feedback and alarm red points. Each setter stores its value and refreshes all rows
 * or just the row with the matching id, and onBindViewHolder reads these fields by id.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.FileUtils;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.ResourceUtil;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.MainDrawerModel;
import com.tencent.bugly.beta.Beta;

import java.util.List;

public class MainDrawerListAdapter extends RecyclerView.Adapter<MainDrawerListAdapter.MyViewHolder> {
    private List<MainDrawerModel> data;
    private Context context;

    private String alarmTime;
    private String nightModeTime;
    private boolean hasUpgrade = false;
    private boolean feedBackRedPoint = false;
    private boolean alarmRedPoint = false;
    private boolean nightMode;

    public MainDrawerListAdapter(Context context, int type) {
        this.context = context;
        // The asset is parsed once here, so row order and ids come from the file; setters find a
        // row's position by id, not by a fixed index.
        String json = FileUtils.readFromAssets(context, "mainDrawerList.json");
        data = JSON.parseArray(json, MainDrawerModel.class);
        for (MainDrawerModel model : data) {
            model.setType(type);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_drawer_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MainDrawerModel drawerModel = data.get(position);
        // Red point, info text and arrow are reset on every bind because holders are recycled; the
        // id switch below then turns on only what the current row needs.
        holder.imgRedPoint.setVisibility(View.GONE);
        holder.tvAction.setText(drawerModel.getTitle());
        holder.tvInfo.setText("");
        holder.imgIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, drawerModel.getIconRes()));
        holder.itemArrow.setVisibility(View.VISIBLE);
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same model object is posted for both gestures, with longClick set first so
                // subscribers can tell them apart.
                drawerModel.setLongClick(false);
                OttoBus.getInstance().post(drawerModel);
            }
        });
        holder.layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                drawerModel.setLongClick(true);
                OttoBus.getInstance().post(drawerModel);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });

        if (drawerModel.isNeedGap()) {
            holder.viewGap.setVisibility(View.VISIBLE);
        } else {
            holder.viewGap.setVisibility(View.GONE);
        }
        // The upgrade tip appears only on the row with id 4, and only while hasUpgrade is set.
        if (data.get(position).getId() == 4 && hasUpgrade) {
            holder.tvTips.setVisibility(View.VISIBLE);
        } else {
            holder.tvTips.setVisibility(View.GONE);
        }
        holder.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getId() == 4) {
                    Beta.checkUpgrade(true, false);
                }
            }
        });
        // Ids 1, 7 and 5 get extra state, and other ids keep the reset values. Id 5 switches to
        // title2 and iconRes2 while nightMode is on, shows nightModeTime and hides the arrow; a
        // null or empty time shows as "".
        switch (drawerModel.getId()) {
            case 1:
                holder.imgRedPoint.setVisibility(feedBackRedPoint ? View.VISIBLE : View.GONE);
                break;
            case 7:
                holder.tvInfo.setText(TextUtils.isEmpty(alarmTime) ? "" : alarmTime);
                holder.imgRedPoint.setVisibility(alarmRedPoint ? View.VISIBLE : View.GONE);
                break;
            case 5:
                if (nightMode) {
                    holder.tvAction.setText(drawerModel.getTitle2());
                    holder.imgIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context, drawerModel.getIconRes2()));
                }
                holder.tvInfo.setText(TextUtils.isEmpty(nightModeTime) ? "" : nightModeTime);
                holder.itemArrow.setVisibility(View.GONE);

                break;

        }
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
        @Bind(R.id.tv_tips)
        TextView tvTips;
        @Bind(R.id.layout_item)
        RelativeLayout layoutItem;
        @Bind(R.id.view_gap)
        View viewGap;
        @Bind(R.id.img_item_arrow)
        View itemArrow;
        @Bind(R.id.img_red_point)
        ImageView imgRedPoint;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public boolean isHasUpgrade() {
        return hasUpgrade;
    }

    /**
     * Redraws every row even though only the row with id 4 reads this flag.
     */
    public void setHasUpgrade(boolean hasUpgrade) {
        this.hasUpgrade = hasUpgrade;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row; only the id 5 row changes its title and icon from this flag.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    /**
     * Redraws only the row found by id; for example, if id 7 sits at index 3, notifyItemChanged(3)
     * rebinds that row with the new time.
     */
    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        notifyItemChanged(getPositionById(7));
    }

    public void setNightModeTime(String nightModeTime) {
        this.nightModeTime = nightModeTime;
        notifyItemChanged(getPositionById(5));
    }

    public void setFeedBackRedPoint(boolean feedBackRedPoint) {
        this.feedBackRedPoint = feedBackRedPoint;
        notifyItemChanged(getPositionById(1));
    }

    public void setAlarmRedPoint(boolean alarmRedPoint) {
        this.alarmRedPoint = alarmRedPoint;
        notifyItemChanged(getPositionById(7));
    }

    /**
     * Linear search by id. An empty list or an id not in the list yields 0, so the calling setter
     * then refreshes the first row instead.
     */
    private int getPositionById(int itemId) {
        if (ListUtils.isEmpty(data))
            return 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == itemId) {
                return i;
            }
        }
        return 0;
    }
}
