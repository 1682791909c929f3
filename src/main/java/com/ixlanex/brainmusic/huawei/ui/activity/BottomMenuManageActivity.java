/*
 * Lets the user reorder bottom menu entries in a four-column drag-and-drop grid and writes the new
 * order back to Realm on leaving. initView builds the adapter over menuList, attaches the touch
 * helper, and loads the stored entries as detached copies with two marker rows inserted. A drag
 * sets hasDrag through onStartDrag. onBackPressed then saves each entry's list position as its
 * index in an async transaction and finishes with RESULT_OK, or with RESULT_CANCELED if the write
 * fails. An untouched list just closes.
 */
package com.ixlanex.brainmusic.huawei.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.utils.StatusBarUtils;
import com.priteza.cosleep.library.view.MyImageView;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.SimpleItemTouchHelperCallback;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.BottomMenuManageAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerActivity;
import com.ixlanex.brainmusic.huawei.model.MainMenuModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * <br>底部菜单管理页
 */

public class BottomMenuManageActivity extends BaseHandlerActivity implements OnStartDragListener {

    @Bind(R.id.tv_title_back)
    LinearLayout tvTitleBack;
    @Bind(R.id.tv_title_close)
    LinearLayout tvTitleClose;
    @Bind(R.id.tv_title_title)
    TextView tvTitleTitle;
    @Bind(R.id.img_title_right_button)
    MyImageView imgTitleRightButton;
    @Bind(R.id.tv_webview_share)
    LinearLayout tvWebviewShare;
    @Bind(R.id.tv_title_right_text)
    TextView tvTitleRightText;
    @Bind(R.id.layout_add_shortcut_alarm)
    LinearLayout layoutAddShortcutAlarm;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.rv_manage_menu)
    RecyclerView rvManageMenu;
    private boolean darkMode;
    /**
     * The adapter is given this same list instance, so it shows entries added here once notified,
     * and the save loop in onBackPressed reads this list's order.
     */
    private List<MainMenuModelRaw> menuList = new ArrayList<>();
    private BottomMenuManageAdapter adapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set when any drag starts and never reset; while it is false, leaving the screen skips the
     * database write.
     */
    private boolean hasDrag = false;

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!hasDrag) {
            super.onBackPressed();
            return;
        }
        // The index written is the list position including marker rows. The first real entry, at
        // position 1, gets index 1, and an entry just after the second marker, at position 10,
        // gets index 10. Markers with id -1 are skipped, as are ids no longer found in Realm.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (int i = 0; i < menuList.size(); i++) {
                    if (menuList.get(i).getId() != -1 && !realm.where(MainMenuModel.class).equalTo(
                            "" +
                            "id", menuList.get(i).getId()).findAll()
                                                                .isEmpty()) {
                        realm.where(MainMenuModel.class).equalTo("id", menuList.get(i).getId()).findFirst()
                                .setIndex(i);
                    }
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                setResult(RESULT_OK);
                // super is named explicitly because calling onBackPressed here would reenter this
                // override and start the save again; both callbacks close the screen.
                BottomMenuManageActivity.super.onBackPressed();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                setResult(RESULT_CANCELED);
                BottomMenuManageActivity.super.onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView so the layout inflates with it.
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        if (darkMode) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme_Day);
        }
        setContentView(R.layout.activity_bottom_menu_manage);
        // initView reads bound fields such as tvTitleTitle, so it only works after this bind has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        StatusBarUtils.statusBarLightMode(this, false);
        StatusBarUtil.setTranslucent(this, 0);
        tvTitleTitle.setText(R.string.str_bottom_menu_manage_title);
        adapter = new BottomMenuManageAdapter(this, menuList, this);
        adapter.setDarkMode(darkMode);
        final GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 span all four columns as a full-width row, and every other
                // item fills one cell.
                return adapter.getItemViewType(position) == 0 ? manager.getSpanCount() : 1;
            }
        });
        rvManageMenu.setLayoutManager(manager);
        rvManageMenu.setAdapter(adapter);
        SimpleItemTouchHelperCallback mSimpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(mSimpleItemTouchHelperCallback);
        mItemTouchHelper.attachToRecyclerView(rvManageMenu);
        loadBottomMenu();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handler(int msg) {
    }

    private void loadBottomMenu() {
        Realm instance = Realm.getDefaultInstance();
        // The JSON round trip turns the managed Realm results into plain MainMenuModelRaw objects
        // that stay usable after the instance is closed below; id 9 is excluded and the results
        // are sorted by index.
        List<MainMenuModelRaw> hell = JSON.parseArray(JSON.toJSONString(
                instance.where(MainMenuModel.class).notEqualTo("id", 9).findAll()
                        .sort("index")), MainMenuModelRaw.class);
        menuList.addAll(hell);
        // A marker with id -1 goes first and the second goes at position 9, after eight real
        // entries. This needs at least eight loaded entries, or add throws
        // IndexOutOfBoundsException.
        menuList.add(0, new MainMenuModelRaw(-1, 0));
        menuList.add(9, new MainMenuModelRaw(-1, 1));
        instance.close();
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder, int fromPosition) {
        // Recording the drag here is what makes onBackPressed save the new order.
        hasDrag = true;
        mItemTouchHelper.startDrag(viewHolder);
    }
}
