/*
 * Shows a RecyclerView list of alarms from a RealmList, one row per AlarmRealm with its time,
 * repeat days, a label and an enable switch. Binding a row fills its views from the alarm at that
 * position and installs listeners that do not change the alarm themselves. Toggling the switch
 * posts an AlarmSwitchChange and tapping the row posts an AlarmEdit on the OttoBus singleton, each
 * carrying the alarm's id, for a subscriber to act on. The list is held by reference, so
 * getItemCount follows its current size.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.AlarmEdit;
import com.priteza.cosleep.library.model.AlarmSwitchChange;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;

import io.realm.RealmList;

public class AlarmMainAdapter extends RecyclerView.Adapter<AlarmMainAdapter.MyHolder> {

    private Context context;
    private RealmList<AlarmRealm> alarmList;
    /**
     * Fallback labels for rows 0, 1 and 2, in that order, used when an alarm has no user tag.
     */
    private String[] defaultLabels;

    public AlarmMainAdapter(Context context, RealmList<AlarmRealm> alarmList) {
        this.context = context;
        this.alarmList = alarmList;
        defaultLabels = new String[]{
                context.getResources().getString(R.string.str_alarm1),
                context.getResources().getString(R.string.str_alarm2),
                context.getResources().getString(R.string.str_alarm3)
        };
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_alarm_main, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Every row gets dimen30px as left padding; only the last row also gets it on the right.
        // With 3 alarms, position 2 is padded on both sides while positions 0 and 1 are padded on
        // the left only.
        holder.itemView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dimen30px), 0, position == alarmList.size() - 1 ? context.getResources().getDimensionPixelSize(R.dimen.dimen30px) : 0, 0);
        holder.tvAlarmTime.setText(alarmList.get(position).getTimeString2());
        holder.tvAlarmRepeat.setText(alarmList.get(position).getRepeatDays());
        // Only positions 0 to 2 have a default label, so the tag text is set only for them; a
        // non-empty user tag takes priority over the default.
        if (position < defaultLabels.length)
            holder.tvAlarmTag.setText(TextUtils.isEmpty(alarmList.get(position).getUserTag()) ? defaultLabels[position] : alarmList.get(position).getUserTag());
        // The old listener is removed before setChecked so that restoring the stored state on a
        // reused holder does not fire it and post an AlarmSwitchChange the user never made.
        holder.switchAlarmEnable.setOnCheckedChangeListener(null);
        holder.switchAlarmEnable.setChecked(alarmList.get(position).isEnable());
        holder.switchAlarmEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                OttoBus.getInstance().post(new AlarmSwitchChange(alarmList.get(position).getId(), isChecked));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(new AlarmEdit(alarmList.get(position).getId(), 0));
            }
        });
        // Disabled alarms are drawn at half opacity: isEnable false gives alpha 0.5, true gives 1.
        holder.itemView.setAlpha(alarmList.get(position).isEnable() ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        return alarmList.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_alarm_time)
        TextView tvAlarmTime;
        @Bind(R.id.switch_alarm_enable)
        SwitchCompat switchAlarmEnable;
        @Bind(R.id.tv_alarm_tag)
        TextView tvAlarmTag;
        @Bind(R.id.tv_alarm_repeat)
        TextView tvAlarmRepeat;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
