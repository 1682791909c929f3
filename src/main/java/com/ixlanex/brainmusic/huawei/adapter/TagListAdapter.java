/*
 * Shows a list of tag rows that can be reordered by dragging, where each open row shows a
 * six-column grid of child items drawn by a TagChildListAdapter. onBindViewHolder builds a new
 * child adapter for each row and gives it the current play ids, play flags, dark mode and the
 * openIds and closeIds lists; setNowPlayIds fills those lists, and the child adapters empty them
 * through their animation-finish callbacks. The drag handle starts an item-touch drag, and
 * onItemMove saves the new order to Realm by giving the moved tag a float index between its new
 * neighbours. Clicks and drag events reach other screens as OttoBus posts, and clickable gates all
 * of them except the tips click.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.ResourceUtil;
import com.priteza.cosleep.library.utils.RoundedTransform;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperAdapter;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.ItemTouchHelperViewHolder;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.TagListClickId;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    private Context context;
    /**
     * Feeds this list, and through getList each row's child grid; the adapter changes open flags,
     * index values and order on these objects in place.
     */
    private RealmList<BrainTagModel> tagModels;
    private final OnStartDragListener mDragStartListener;
    /**
     * Passed with the holder to onStartDrag so the listener can tell which list started the drag.
     */
    public static final int RECYCLER_VIEW_ID=119;
    /**
     * Turning this flag on collapses every row through setEditMode.
     */
    private boolean isEditMode=false;
    /**
     * Three play slots, each -1 until setNowPlayIds changes it; on every bind they are copied into
     * the new child adapter.
     */
    private int nowPlayId1 = -1;
    private int nowPlayId2 = -1;
    private int nowPlayId3 = -1;
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;
    /**
     * Ids whose open or close animation is still pending; the same list objects are passed to each
     * child adapter built in onBindViewHolder, and its callbacks remove an id once that animation
     * finishes.
     */
    private List<Integer> openIds = new ArrayList<>();
    private List<Integer> closeIds = new ArrayList<>();
    private boolean darkMode = false;
    /**
     * While false, the open, close, drag and title handlers return without acting.
     */
    private boolean clickable = true;

    public TagListAdapter(Context context, RealmList<BrainTagModel> tagModels, OnStartDragListener mDragStartListener) {
        this.context = context;
        this.tagModels = tagModels;
        this.mDragStartListener = mDragStartListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use one layout, and the open and closed states differ only in the visibility
        // switches set in onBindViewHolder.
        View view=LayoutInflater.from(context).inflate(R.layout.item_tag_list_close,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final BrainTagModel model = tagModels.get(position);
        holder.tvTagListTitle.setText(model.getTag_name());
        holder.tvTagListTitleBig.setText(model.getTag_name());
        // In the open state the big title, child grid and close button show, while the small
        // title, open button and drag handle hide, so an open row has no drag handle.
        if (model.isOpen()) {
            holder.tvTagListTitleBig.setVisibility(View.VISIBLE);
            holder.tvTagListTitle.setVisibility(View.GONE);

            holder.layoutChild.setVisibility(View.VISIBLE);
            holder.layoutTagClose.setVisibility(View.VISIBLE);
            holder.layoutTagOpen.setVisibility(View.GONE);
            holder.layoutDrag.setVisibility(View.GONE);

            // The empty text shows only when the tag has no children, and the tips button shows
            // when a tips resource name or a cover is set.
            holder.tvChildEmpty.setVisibility(ListUtils.isEmpty(model.getList()) ? View.VISIBLE : View.GONE);
            holder.layoutTagTips.setVisibility((!TextUtils.isEmpty(model.getTag_cover()) || !TextUtils.isEmpty(model.getTipsResId())) ? View.VISIBLE : View.GONE);
        } else {
            holder.layoutChild.setVisibility(View.GONE);
            holder.tvTagListTitleBig.setVisibility(View.GONE);
            holder.tvTagListTitle.setVisibility(View.VISIBLE);

            holder.layoutTagClose.setVisibility(View.GONE);
            holder.layoutTagOpen.setVisibility(View.VISIBLE);
            holder.layoutDrag.setVisibility(View.VISIBLE);

            holder.tvChildEmpty.setVisibility(View.GONE);
            holder.layoutTagTips.setVisibility(View.GONE);
        }

        // A new child adapter is made on each bind, so play state and dark mode reach a row's grid
        // only when that row is rebound.
        TagChildListAdapter adapter = new TagChildListAdapter(context, model.getList(), openIds, closeIds, new TagChildListAdapter.AnimationFinishListener() {
            @Override
            public void onOpen(int finishId) {
                removeOpenId(finishId);
            }

            @Override
            public void onClose(int finishId) {
                removeCloseId(finishId);
            }
        });
        adapter.setNowPlayIds(nowPlayId1, nowPlayId2, nowPlayId3);
        adapter.setPlay(isPlay1, isPlay2, isPlay3);
        adapter.setDarkMode(darkMode);
        holder.rvChildView.setAdapter(adapter);

        //标签说明页面
        holder.layoutTagTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tips resource name takes priority over the cover: a tag with both opens the
                // local image as type 0 and never loads the cover.
                if (!TextUtils.isEmpty(model.getTipsResId())) {
                    openTagTips(model.getTipsResId(),0);
                } else if (!TextUtils.isEmpty(model.getTag_cover())) {
                    openTagTips(model.getTag_cover(),1);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.layoutTagClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable) {
                    return;
                }
                // setEditMode(false) only clears the flag and collapses nothing; closing also
                // posts tagListReMeasure, which the open button below does not post.
                setEditMode(false);
                model.setOpen(!model.isOpen());
                // Uses the position captured when this row was bound.
                notifyItemChanged(position);
                OttoBus.getInstance().post("tagListReMeasure");
            }
        });
        holder.layoutTagOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable) {
                    return;
                }
                setEditMode(false);
                model.setOpen(!model.isOpen());
                notifyItemChanged(position);
            }
        });
        holder.layoutDrag.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_DOWN the handle announces edit mode and asks the listener to start
                // dragging this holder in list RECYCLER_VIEW_ID; returning false leaves the touch
                // unconsumed.
                if (clickable && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    OttoBus.getInstance().post("startTagListEditMode");
                    mDragStartListener.onStartDrag(holder,RECYCLER_VIEW_ID);
                }
                return false;
            }
        });
        holder.tvTagListTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpTag(model.getTag_id());
            }
        });
        holder.tvTagListTitleBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpTag(model.getTag_id());
            }
        });
    }

    /**
     * Posts a TagListClickId carrying the tag id for subscribers, and does nothing while clickable
     * is false.
     */
    private void jumpTag(int tagId) {
        if (clickable) {
            OttoBus.getInstance().post(new TagListClickId(tagId));
        }
    }

    @Override
    public int getItemCount() {
        return tagModels.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        notifyItemMoved(fromPosition, toPosition);
        float index1, index2;
        // In a middle slot, the neighbour that sits on the far side after the shift is the one
        // after the target when moving down and the one before it when moving up.
        if (toPosition > 0 && toPosition < tagModels.size() - 1) {
            index1 = tagModels.get(toPosition).getIndexFloat();
            if (fromPosition < toPosition) {
                index2 = tagModels.get(toPosition + 1).getIndexFloat();
            } else {
                index2 = tagModels.get(toPosition - 1).getIndexFloat();
            }
        } else if (toPosition == 0) {
            // At the top, the new index is half a step below the current first tag; for example, a
            // first index of 2 gives 1.5.
            index1 = tagModels.get(toPosition).getIndexFloat() - 1.0f;
            index2 = tagModels.get(toPosition).getIndexFloat();
        } else {
            // At the bottom, the new index is half a step above the current last tag.
            index1 = tagModels.get(toPosition).getIndexFloat();
            index2 = tagModels.get(toPosition).getIndexFloat() + 1.0f;
        }
        tagModels.get(fromPosition).setIndexFloat((index1 + index2) / 2.0f);
        tagModels.get(fromPosition).setNeedSync(true);
        // Adjacent swaps move the tag one slot at a time so the rows in between keep their order;
        // for example, 0 to 2 turns A,B,C into B,C,A.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(tagModels, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(tagModels, i, i - 1);
            }
        }
        // The index and sync flag were set inside the transaction opened above; this writes the
        // reordered list, then the transaction is committed and the instance closed.
        realm.insertOrUpdate(tagModels);
        realm.commitTransaction();
        realm.close();
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // This only notifies the view; the tag stays in tagModels, so the next full rebind shows
        // it again.
        notifyItemRemoved(position);
    }

    @Override
    public void onStartDrag() {
        // Announces edit mode and, if any row is open, collapses them all; after the first
        // closeAllItem no row is open, so the rest of the loop does nothing.
        OttoBus.getInstance().post("startTagListEditMode");
        for (BrainTagModel itemModel : tagModels) {
            if (itemModel.isOpen()) {
                closeAllItem();
            }
        }
    }

    @Override
    public void onRelease() {
        // Announces that the drag is over so listeners can leave edit mode.
        OttoBus.getInstance().post("finishTagListEditMode");
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @Bind(R.id.tv_tag_list_title)
        TextView tvTagListTitle;
        @Bind(R.id.layout_tag_child)
        LinearLayout layoutChild;
        @Bind(R.id.tv_tag_list_title_big)
        TextView tvTagListTitleBig;
        @Bind(R.id.rv_tag_child_list)
        RecyclerView rvChildView;
        @Bind(R.id.layout_img_item_tag_close)
        LinearLayout layoutTagClose;
        @Bind(R.id.layout_img_item_tag_list_drag)
        LinearLayout layoutDrag;
        @Bind(R.id.layout_img_item_tag_open)
        LinearLayout layoutTagOpen;
        @Bind(R.id.tv_tag_child_empty)
        TextView tvChildEmpty;
        @Bind(R.id.layout_tag_list_tips)
        LinearLayout layoutTagTips;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A six-column grid with auto-measure, so the nested child list takes the height of
            // its content inside the row.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 6);
            layoutManager.setAutoMeasureEnabled(true);
            rvChildView.setLayoutManager(layoutManager);
        }

        @Override
        public void onItemSelected() {
            // Dims the row while it is being dragged.
            itemView.setAlpha(0.8f);
        }

        @Override
        public void onItemClear() {
            // Restores full opacity after the drag, then rebinds every row so its listeners
            // capture the current position and model; any exception from the notify is printed and
            // swallowed.
            itemView.setAlpha(1f);
            try {
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes exactly three flags, one for each play slot; null or any other count is ignored. All
     * rows are rebound only when at least one flag changed.
     */
    public void setPlay(boolean... ss) {
        if(ss!=null && ss.length==3){
            boolean hasChange=false;
            if (isPlay1 != ss[0]) {
                isPlay1 = ss[0];
                hasChange=true;
            }
            if (isPlay2 != ss[1]) {
                isPlay2 = ss[1];
                hasChange=true;
            }
            if (isPlay3 != ss[2]) {
                isPlay3 = ss[2];
                hasChange=true;
            }
            if(hasChange)
                notifyDataSetChanged();
        }
    }

    /**
     * For each slot whose id changed, the new id is queued to open and taken out of the close
     * queue, and the old id does the reverse. Example: with slot 1 at -1, a new id of 7 adds 7 to
     * openIds and -1 to closeIds. Only exactly three ids are accepted, and rows are rebound only
     * on a change.
     */
    public void setNowPlayIds(int... ints) {
        if (ints != null && ints.length==3) {
            boolean hasChange=false;
            if (nowPlayId1 != ints[0]) {
                addOpenId(ints[0]);
                removeOpenId(nowPlayId1);
                removeCloseId(ints[0]);
                addCloseId(nowPlayId1);
                nowPlayId1 = ints[0];

                hasChange=true;
            }
            if (nowPlayId2!= ints[1]) {
                addOpenId(ints[1]);
                removeOpenId(nowPlayId2);
                removeCloseId(ints[1]);
                addCloseId(nowPlayId2);
                nowPlayId2=ints[1];

                hasChange=true;
            }
            if (nowPlayId3 != ints[2]) {
                addOpenId(ints[2]);
                removeOpenId(nowPlayId3);
                removeCloseId(ints[2]);
                addCloseId(nowPlayId3);
                nowPlayId3 = ints[2];

                hasChange=true;
            }
            if(hasChange)
                notifyDataSetChanged();
        }
    }

    /**
     * Keeps at most one copy of each id.
     */
    private void addOpenId(int id) {
        if (!openIds.contains(id)) {
            openIds.add(id);
        }
    }

    /**
     * remove(i) takes an int index here, not an Integer value; after each removal the method calls
     * itself again, so every copy of the id is removed.
     */
    private void removeOpenId(int id) {
        if (openIds.contains(id)) {
            for (int i = 0; i < openIds.size(); i++) {
                if (openIds.get(i) == id) {
                    openIds.remove(i);
                    removeOpenId(id);
                }
            }
        }
    }

    /**
     * Keeps at most one copy of each id.
     */
    private void addCloseId(int id) {
        if (!closeIds.contains(id)) {
            closeIds.add(id);
        }
    }

    /**
     * Like removeOpenId: it removes by index and repeats until no copy of the id is left.
     */
    private void removeCloseId(int id) {
        if (closeIds.contains(id)) {
            for (int i = 0; i < closeIds.size(); i++) {
                if (closeIds.get(i) == id) {
                    closeIds.remove(i);
                    removeCloseId(id);
                }
            }
        }
    }


    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        // Rebinds every row, because dark mode reaches the child adapters only when a row is
        // bound.
        this.darkMode = darkMode;
        notifyDataSetChanged();
    }


    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        // Nothing is rebound; the flag is read when each click or touch happens.
        this.clickable = clickable;
    }

    public void closeAllItem(){
        // Skips when ListUtils reports the list as empty; otherwise it marks every tag closed and
        // rebinds all rows.
        if(!ListUtils.isEmpty(tagModels)){
            for(BrainTagModel openModel : tagModels){
                openModel.setOpen(false);
            }
            notifyDataSetChanged();
        }
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // Only turning edit mode on has an effect on the views, collapsing every row.
        if(isEditMode){
            closeAllItem();
            notifyDataSetChanged();
        }
    }

    /**
     * For type 0 the tips value is a mipmap name resolved through ResourceUtil, drawn with a
     * dimen40px radius, and the dialog shows at once. For type 1 Glide loads the value with
     * 10-unit rounded corners, and the dialog shows only when the image is ready, so a failed load
     * shows nothing. Outside taps do not cancel the dialog; only the inner click target dismisses
     * it.
     */
    private void openTagTips(String tips,int type) {
        final View dialogView = View.inflate(context, R.layout.dialog_brain_tag_item_tips, null);
        final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        final Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(dialogView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialogView.findViewById(R.id.layout_tips_first_click_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
        if (type == 1) {
            Glide.with(context).load(tips).transform(new RoundedTransform(context, 10)).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    MyImageView imgItem = (MyImageView) dialogView.findViewById(R.id.img_background);
                    imgItem.setImageDrawable(resource);
                    loadingDialog.show();
                }
            });
        }
        if (type == 0) {
            MyImageView imgItem = (MyImageView) dialogView.findViewById(R.id.img_background);
            int id = ResourceUtil.getMipMapId(context, tips);
            int radius = context.getResources().getDimensionPixelSize(R.dimen.dimen40px);
            imgItem.setRoundImageResourceGlide(id, radius);
            loadingDialog.show();
        }
    }

}
