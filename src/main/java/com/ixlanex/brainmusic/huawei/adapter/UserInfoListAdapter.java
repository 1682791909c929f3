/*
 * Builds the rows of a user profile screen from entries parsed out of the userInfoList.json asset.
 * The caller pushes profile values into the adapter through setters: birthday, sex, location,
 * phone, third-party icon and last sync time. onBindViewHolder picks a layout for each row from
 * the entry's id and fills it from those values. Taps are not handled here; they are posted on
 * OttoBus as the UserInfoList entry itself or as one of two fixed strings, for a subscriber
 * elsewhere to act on.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.priteza.cosleep.library.utils.ResourceUtil;
import com.priteza.cosleep.library.view.IconTextView;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.UserInfoList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class UserInfoListAdapter extends RecyclerView.Adapter<UserInfoListAdapter.MyViewHolder> {

    private Context context;
    private List<UserInfoList> data;
    /**
     * Read by the row with id 1. The values 1 and 2 pick fixed labels, and any other value,
     * including the default 0, shows the unselected text.
     */
    private int sex;
    /**
     * Seconds since the epoch. It is multiplied by 1000 at bind time because Date takes
     * milliseconds.
     */
    private long birthday;
    /**
     * Shown by rows 2 and 3. A null or empty value falls back to a fixed literal instead of a
     * blank.
     */
    private String loacation, phone;

    /**
     * Shown by row 5 after a fixed prefix. It is public and also has a setter, so either path
     * changes it.
     */
    public String lastUpdateTime;
    /**
     * A drawable resource id loaded into the right-hand icon of row 4. If it is never set, it
     * stays 0.
     */
    private int thirdPartyIcon;

    /**
     * Each setter only stores its value. Visible rows show the new value only after they are
     * rebound, for example when the caller notifies the adapter.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setThirdPartyIcon(int thirdPartyIcon) {
        this.thirdPartyIcon = thirdPartyIcon;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setLoacation(String loacation) {
        this.loacation = loacation;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Parses the asset into the row list with fastjson. When isHuawei is true, the entry at index
     * 7 (the eighth) is removed, so the list has one row fewer. Branches are chosen by each
     * entry's id, not its index, so removing an entry shifts positions without changing how the
     * remaining rows are drawn.
     */
    public UserInfoListAdapter(Context context, boolean isHuawei) {
        this.context = context;
        data = JSON.parseArray(FileUtils.readFromAssets(context,"userInfoList.json"),UserInfoList.class);
        if(isHuawei)
            data.remove(7);
    }

    final class MyViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.img_user_info_icon)
        MyImageView imgUserInfoIcon;
        @Bind(R.id.img_user_info_icon2)
        IconTextView imgUserInfoIcon2;
        @Bind(R.id.tv_user_info_action)
        TextView tvUserInfoAction;
        @Bind(R.id.tv_user_info)
        TextView tvUserInfo;
        @Bind(R.id.layout_user_item)
        RelativeLayout layoutUserItem;
        @Bind(R.id.view_gap)
        View viewGap;
        @Bind(R.id.img_icon_right)
        MyImageView imgIconRight;
        @Bind(R.id.tv_item_line2)
        TextView tvLine2;
        @Bind(R.id.img_item_arrow)
        ImageView imgArrow;
        @Bind(R.id.img_item_ok)
        ImageView imgItemOk;
        @Bind(R.id.tv_item_line3)
        TextView tvItemLine3;
        @Bind(R.id.tv_item_line4)
        TextView tvItemLine4;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_user_info2,parent,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener below can capture the entry of this bind.
        final UserInfoList userInfoList = data.get(position);
        holder.tvUserInfoAction.setText(userInfoList.getTitleText(context));
        // iconRes serves two roles: as a mipmap name for imgUserInfoIcon and as icon text for
        // imgUserInfoIcon2. Only the second icon stays visible after the lines that follow.
        holder.imgUserInfoIcon.setImageResourceGlide(ResourceUtil.getMipMapId(context,userInfoList.getIconRes()));
        holder.tvItemLine3.setVisibility(View.GONE);
        holder.tvItemLine4.setVisibility(View.GONE);
        holder.imgUserInfoIcon.setVisibility(View.GONE);
        holder.imgUserInfoIcon2.setVisibility(View.VISIBLE);
        holder.imgUserInfoIcon2.setIconText(userInfoList.getIconRes());
        switch (userInfoList.getId())
        {
            case 0:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                // Seconds are scaled to milliseconds. For example, 86400 becomes 86400000 ms,
                // which is one day after the epoch. The text is formatted in the device's default
                // time zone, so the day shown can vary by zone.
                holder.tvUserInfo.setText(simpleDateFormat.format(new Date(birthday*1000)));
                holder.imgIconRight.setImageResource(R.color.transparent);
                holder.tvLine2.setVisibility(View.GONE);
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgItemOk.setVisibility(View.GONE);
                break;
            case 1:
                switch (sex)
                {
                    case 1:
                        holder.tvUserInfo.setText("男");
                        break;
                    case 2:
                        holder.tvUserInfo.setText("女");
                        break;
                    default:
                        holder.tvUserInfo.setText("未选择");
                        break;
                }
                holder.imgIconRight.setImageResource(R.color.transparent);
                holder.tvLine2.setVisibility(View.GONE);
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgItemOk.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvUserInfo.setText(TextUtils.isEmpty(loacation) ? "未选择" : loacation);
                holder.imgIconRight.setImageResource(R.color.transparent);
                holder.tvLine2.setVisibility(View.GONE);
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgItemOk.setVisibility(View.GONE);
                break;
            case 3:
                holder.tvUserInfo.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
                holder.imgIconRight.setImageResource(R.color.transparent);
                holder.tvLine2.setVisibility(View.GONE);
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgItemOk.setVisibility(View.GONE);
                break;
            case 4:
                // Row 4 is the only row that shows a real image on the right, loaded through Glide
                // from thirdPartyIcon. Its text is cleared.
                holder.imgIconRight.setImageResourceGlide(thirdPartyIcon);
                holder.tvUserInfo.setText("");
                holder.tvLine2.setVisibility(View.GONE);
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgItemOk.setVisibility(View.GONE);
                break;
            case 5:
                holder.imgIconRight.setImageResource(R.color.transparent);
                holder.tvLine2.setVisibility(View.VISIBLE);
                // If no sync time is known, the row shows an empty string rather than the prefix
                // with nothing after it.
                holder.tvUserInfo.setText(TextUtils.isEmpty(lastUpdateTime) ? "" : "最后同步于 "+lastUpdateTime);
                holder.imgArrow.setVisibility(View.INVISIBLE);
                holder.imgItemOk.setVisibility(View.VISIBLE);
                holder.tvItemLine3.setVisibility(View.VISIBLE);
                holder.tvItemLine4.setVisibility(View.VISIBLE);
                SpannableString string = new SpannableString("点此修复 同步异常（如个人同步不全）");
                // The clickable span covers characters 0 to 4, the first four characters of the
                // literal. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                // A tap posts the string "UserInfoCollectSyncFull" on the bus.
                string.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        OttoBus.getInstance().post("UserInfoCollectSyncFull");
                    }
                },0,4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvItemLine3.setText(string);
                // Without LinkMovementMethod, the TextView does not pass taps to the
                // ClickableSpan, and the span would not respond.
                holder.tvItemLine3.setMovementMethod(LinkMovementMethod.getInstance());
                // The link colour styles the span's text, and the highlight colour is what shows
                // while it is pressed.
                holder.tvItemLine3.setLinkTextColor(Color.parseColor("#4587c1"));
                holder.tvItemLine3.setHighlightColor(Color.parseColor("#4587c1"));
                holder.tvItemLine4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OttoBus.getInstance().post("userInfoGoToFeedBack");
                    }
                });
                break;
            case 6:
                holder.tvUserInfo.setText("");
                holder.imgIconRight.setImageResource(R.color.transparent);
                holder.tvLine2.setVisibility(View.GONE);
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgItemOk.setVisibility(View.GONE);
                break;
            case 7:
                holder.tvUserInfo.setText("");
                holder.imgIconRight.setImageResource(R.color.transparent);
                holder.tvLine2.setVisibility(View.GONE);
                holder.imgArrow.setVisibility(View.VISIBLE);
                holder.imgItemOk.setVisibility(View.GONE);
                break;
        }
        // Every row posts its UserInfoList entry on the bus, so a subscriber tells rows apart by
        // the entry. Replacing the listener on each bind keeps recycled holders from posting a
        // stale entry.
        holder.layoutUserItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OttoBus.getInstance().post(userInfoList);
            }
        });
        // The gap view depends on position, not id, so only the third row (position 2) shows it.
        // Every other row hides it again after recycling.
        if(position == 2)
            holder.viewGap.setVisibility(View.VISIBLE);
        else holder.viewGap.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The count follows the parsed list, so it is one smaller when the constructor removed an
        // entry.
        return data.size();
    }

}
