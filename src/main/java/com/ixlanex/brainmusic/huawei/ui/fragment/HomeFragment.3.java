package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.service.AIDL_MUSIC2;
import com.priteza.cosleep.library.utils.ListUtils;
import com.priteza.cosleep.library.utils.Utils;
import com.priteza.cosleep.library.view.BubbleLayout;
import com.priteza.cosleep.library.view.CircularSeekBar;
import com.priteza.cosleep.library.view.ClipScaleViewPro;
import com.priteza.cosleep.library.view.MyFlingRelativeLayout;
import com.priteza.cosleep.library.view.ScrollDetectRecyclerView;
import com.priteza.cosleep.library.view.TriangleView;
import com.priteza.cosleep.library.view.WrapContentHeightViewPager;
import com.priteza.cosleep.library.view.XinChaoRefreshHandler;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.OnStartDragListener;
import com.priteza.cosleep.library.view.drag_recyclerview.helper.SimpleItemTouchHelperCallback;
import com.priteza.cosleep.library.view.guide.ScreenUtils;
import com.priteza.cosleep.library.view.refresh.StressRefreshLayout;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.HomeBottomMenuPagerAdapter;
import com.ixlanex.brainmusic.huawei.adapter.MusicPlusBrainGridAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModel;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;
import com.ixlanex.brainmusic.huawei.utils.PermissionUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseHandlerFragment implements OnStartDragListener, View.OnFocusChangeListener {

    @Bind(R.id.rv_music_list)
    ScrollDetectRecyclerView rvMusicList;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.tv_brain_list_type)
    TextView tvType;
    @Bind(R.id.circle_seekbar)
    CircularSeekBar circleSeekBar;
    @Bind(R.id.layout_main_bottom_bg_shadow)
    MyFlingRelativeLayout layoutMainBottomBgShadow;
    @Bind(R.id.tv_timer)
    TextView nowTime;
    @Bind(R.id.layout_volume)
    LinearLayout layoutVolume;
    @Bind(R.id.circle_seekbar_scale)
    CircularSeekBar circleSeekbarPitch;
    @Bind(R.id.circle_seekbar_scale_speed)
    CircularSeekBar circleSeekbarSpeed;
    @Bind(R.id.tv_pitch)
    TextView tvPitch;
    @Bind(R.id.tv_speed)
    TextView tvSpeed;
    @Bind(R.id.scaleSeekBar)
    ClipScaleViewPro scaleSeekBarSpeedAndPitch;
    @Bind(R.id.refresh_grid)
    StressRefreshLayout refreshLayout;
    @Bind(R.id.triangleView)
    TriangleView triangleView;
    @Bind(R.id.vp_main_bottom_menu)
    WrapContentHeightViewPager vpBottomMenu;
    @Bind(R.id.anim_zzzz)
    LottieAnimationView animZzzz;
    @Bind(R.id.bubble_bottom_menu)
    BubbleLayout bubbleBottomMenu;
    @Bind(R.id.bt_permission)
    LottieAnimationView btPermission;

    boolean darkMode = false;
    private List<View> toggleBgList = new ArrayList<>();
    private MusicPlusBrainGridAdapter adapter;
    private boolean listMove;
    private RealmList<BrainTagModel> tagModels;
    private View lastTagView;
    private boolean enableGetTime;
    private AIDL_MUSIC2 serviceMusic;
    private int timeSet;
    private Runnable runnableSpeed;
    private int minuteUnit;
    long lastCheckColor;
    private int currentColor;
    private ItemTouchHelper mItemTouchHelper;
    private int speedPlayer;
    private long lastClickEditSpeed;
    XinChaoRefreshHandler ptrHandler;
    private Handler handler;
    MusicPlusBrainListModel mode1;
    MusicPlusBrainListModel mode2;
    MusicPlusBrainListModel mode3;
    private HomeBottomMenuPagerAdapter mainMenuAdapter;
    private List<List<MainMenuModelRaw>> mainMenuModelList;
    private boolean canShowBottomMenuTips;
    boolean bottomMenuOpen;
    boolean isMiniMenu;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @OnClick({R.id.bt_edit_speed1, R.id.bt_edit_speed2, R.id.bt_edit_speed3})
    public void onClickEditSpeed(View v) {
        // Taps within 1000 ms of the last accepted tap are dropped. Only accepted taps move the
        // timestamp.
        if (System.currentTimeMillis() - lastClickEditSpeed < 1000) return;
        lastClickEditSpeed = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.bt_edit_speed1:
                // speedPlayer selects the slot that the speed and pitch dials send to the service.
                // It also selects which mode is saved.
                speedPlayer = 1;
                hideView(layoutVolume, 500);
                openSpeed();
                try {
                    // Catching Exception also covers a NullPointerException while serviceMusic is
                    // null. In that case the panel still opens and the timer is still reset.
                    serviceMusic.play(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initialTimer();
                break;
            case R.id.bt_edit_speed2:
                speedPlayer = 2;
                hideView(layoutVolume, 500);
                openSpeed();
                try {
                    serviceMusic.play(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initialTimer();
                break;
            case R.id.bt_edit_speed3:
                speedPlayer = 3;
                hideView(layoutVolume, 500);
                openSpeed();
                try {
                    serviceMusic.play(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initialTimer();
                break;
        }
    }

    @Override
    protected void handler(int what) {
        switch (what) {
            case 775:
                // Requests that come within 500 ms of lastCheckColor are ignored.
                if (System.currentTimeMillis() - lastCheckColor < 500) return;
                checkColor();
                break;
        }
    }

    @OnClick(R.id.layout_main_menu_left_icon)
    void onClickMenuLeft() {
        OttoBus.getInstance().post("onClickMenuLeft");
    }

    @Override
    protected void initView() {
        // The root is padded by the status bar height on API 20 and up. On API 19 and older the
        // padding is left unchanged.
        if (Build.VERSION.SDK_INT > 19) {
            layoutRoot.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        // The speed and pitch dials start centered at 50 of 100.
        circleSeekbarSpeed.setMax(100);
        circleSeekbarSpeed.setProgress(50);
        circleSeekbarPitch.setMax(100);
        circleSeekbarPitch.setProgress(50);
        darkMode = BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false);
        scaleSeekBarSpeedAndPitch.setDarkMode(darkMode);
        toggleBgList.add(rvMusicList);
        toggleBgList.add(refreshLayout);
        currentColor = Color.parseColor("#666666");
        // The timer dial runs from 0 to 60, and 60 is the unlimited position.
        circleSeekBar.setMax(60);
        adapter = new MusicPlusBrainGridAdapter(getContext(), tagModels, this);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Tag title rows span all 4 columns, and every other item takes one cell.
                return adapter.isTagTitlePosition(i) ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        rvMusicList.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) rvMusicList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvMusicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This flag is one-shot. It is cleared before scrollBy, because scrollBy fires
                // onScrolled again, and that nested call must take the else branch.
                if (listMove) {
                    listMove = false;
                    int move = rvMusicList.getHeight() + tvType.getHeight() / 2 - ((GridLayoutManager) rvMusicList.getLayoutManager()).findFirstVisibleItemPosition();
                    rvMusicList.scrollBy(0, move);
                } else {
                    int firstVisibilityItem = gridLayoutManager.findFirstVisibleItemPosition();
                    // The bottom-menu tip shows only once, the first time the list passes position
                    // 60 while the menu is neither open nor mini.
                    if (firstVisibilityItem > 60 && canShowBottomMenuTips && !bottomMenuOpen && !isMiniMenu) {
                        canShowBottomMenuTips = false;
                        bubbleBottomMenu.setVisibility(View.VISIBLE);
                    }
                    // Without tags there is no header text to pick, and tagModels.get below would
                    // fail.
                    if (ListUtils.isEmpty(tagModels)) return;
                    // When a tag title row is first, its own title is hidden because the sticky
                    // header shows the same text. The row is remembered so the title can be made
                    // visible again once it scrolls off.
                    if (adapter.isTagTitlePosition(firstVisibilityItem)) {
                        View view = rvMusicList.getChildAt(0);
                        TextView textTitle = (TextView) view.findViewById(R.id.tv_brain_list_type);
                        if (textTitle != null) {
                            textTitle.setVisibility(View.INVISIBLE);
                            lastTagView = view;
                        }
                    } else {
                        if (lastTagView != null && lastTagView.findViewById(R.id.tv_brain_list_type) != null) {
                            lastTagView.findViewById(R.id.tv_brain_list_type).setVisibility(View.VISIBLE);
                        }
                    }
                    // The item under the sticky header decides whether the header gets pushed up
                    View view = recyclerView.findChildViewUnder(tvType.getMeasuredWidth() / 2, tvType.getMeasuredHeight() + 1);
                    // The view tag must be an Integer row type. Type 2 pushes the header up by the
                    // gap, so with a header height of 40 and a row top of 25, the header moves up
                    // 15 px. Type 3 resets it, and other types leave it as it is.
                    if (view != null && view.getTag() != null) {
                        int type = (Integer) view.getTag();
                        int dis = view.getTop() - tvType.getMeasuredHeight();
                        if (type == 2) {
                            if (view.getTop() > 0) {
                                tvType.setTranslationY(dis);
                            } else {
                                tvType.setTranslationY(0);
                            }
                        } else if (type == 3) {
                            tvType.setTranslationY(0);
                        }
                    }

                    // Index 0 of the returned array is used as the index into tagModels.
                    tvType.setText(tagModels.get(adapter.getRealTagPosition(firstVisibilityItem)[0]).getTag_name());
                }
            }
        });

        rvMusicList.setAdapter(adapter);

        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        // The drag helper uses the adapter as its move callback. It is attached after the adapter
        // is set on the list.
        mItemTouchHelper.attachToRecyclerView(rvMusicList);
        timeSet = BaseApplicationLike.getInstance().sp.getInt("brainDefaultPlayTime", 30);
        // The stored value 121 is the unlimited setting and puts the dial at its end. Any other
        // value is in minutes, so the default 30 becomes 30 × 60 × 1000 = 1,800,000 ms.
        circleSeekBar.setProgress(timeSet == 121 ? circleSeekBar.getMax() : getRealTimeProgress(timeSet * 60 * 1000));
        // This must come after the progress is set, because that step still checks for 121. From
        // here on, -1 stands for unlimited.
        if (timeSet == 121) timeSet = -1;
        nowTime.setText(timeSet != -1 ? Utils.getTimeString(timeSet * minuteUnit) : "∞");
        adapter.setDarkMode(darkMode);
        triangleView.setDarkMode(darkMode);
        circleSeekBar.setDarkMode(darkMode);
        mainMenuAdapter = new HomeBottomMenuPagerAdapter(getFragmentManager(), mainMenuModelList);
        vpBottomMenu.setAdapter(mainMenuAdapter);
        loadBottomMenu();
        toggleThemeSetting();
        loadAnimZzzz();
    }

    private void loadBottomMenu() {
        Realm db = Realm.getDefaultInstance();
        // The query skips the menu with id 9 and sorts by "index". The JSON round trip turns the
        // Realm objects into plain MainMenuModelRaw objects, so they stay usable after db.close()
        // below.
        RealmResults<MainMenuModel> menus = db.where(MainMenuModel.class).notEqualTo("id", Integer.valueOf(9)).findAll();
        List<MainMenuModelRaw> list = JSON.parseArray(JSON.toJSONString(menus.sort("index")), MainMenuModelRaw.class);
        // On an empty result, the existing pages and the adapter are left as they were.
        if (!ListUtils.isEmpty(list)) {
            mainMenuModelList.clear();
            // The list is split with a chunk size of 8, and each inner list goes to the pager
            // adapter.
            mainMenuModelList = Utils.splitList(list, 8);
            mainMenuAdapter.updateData(mainMenuModelList);
        }
        // The database is closed only after the results have been copied to plain objects.
        db.close();
    }

    private void loadAnimZzzz() {
        if (BaseApplicationLike.getInstance().sp.getBoolean("showAnimZzzzLab", true)) {
            animZzzz.setAnimation("zzzz.json");
            animZzzz.loop(true);
            animZzzz.playAnimation();
        }
    }

    @OnClick(R.id.bt_permission)
    public void onClickBtPermission() {
        // When the reminder preference is off, the button hides itself instead of opening the
        // whitelist screen.
        if (BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true)) {
            PermissionUtils.whiteListMatters(getActivity());
        } else {
            btPermission.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setPtrHandler(ptrHandler);
        // The refresh indicator stays visible for at least 3000 ms.
        refreshLayout.setLoadingMinTime(3000);
        circleSeekBar.setOnPointerClickListener(new CircularSeekBar.OnPointerClickListener() {
            @Override
            public void onClick(CircularSeekBar circularSeekBar) {
                try {
                    serviceMusic.brainPlayOrPause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                enableGetTime = true;
                // After play or pause, time reading is turned back on, and the rest of the app is
                // asked to check the timer.
                OttoBus.getInstance().post("SendCheckTimer");
            }
        });
        circleSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int i, boolean b) {
                // Only changes made by the user are handled. Programmatic setProgress calls, such
                // as the one in initView, leave the timer alone.
                if (!b) {
                    return;
                }
                try {
                    // The service gets -2 on every user move, and setTimer commits the new value
                    // on release.
                    serviceMusic.setTimer(-2);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                long time = 0;
                if (i <= 30) {
                    time = i * minuteUnit;
                } else {
                    // Progress above 30 is spread over the range from 30 to 120 units
                    float modeChange = 30 + (float) (((float) i - 30) / 29) * 90;
                    // Worked example with the dial max of 60: progress 45 gives 30 + 15/29 × 90 ≈
                    // 76.55, rounded to 77 units, and progress 59 gives exactly 120 units.
                    time = Math.round(modeChange) * minuteUnit;
                }
                // The last dial position means an unlimited timer, so the computed time is
                // replaced by "∞".
                if (i == circularSeekBar.getMax()) {
                    showTipsShort(getStringRes(R.string.str_tips_ultimate_timer));
                    nowTime.setText("∞");
                } else {
                    nowTime.setText(Utils.getTimeString(time));
                }
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
                setTimer();
                enableGetTime = true;
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
                // enableGetTime stays false while the thumb is held, and is set back after
                // setTimer on release.
                enableGetTime = false;
            }
        });
        scaleSeekBarSpeedAndPitch.setSpeedChangeListener(new ClipScaleViewPro.SpeedChangeListener() {
            @Override
            public void onSpeedTextChange(String text) {
                tvSpeed.setText(text);
            }

            @Override
            public void onPitchTextChange(String text) {
                tvPitch.setText(text);
            }
        });
        circleSeekbarSpeed.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int i, boolean b) {
                if (b) {
                    scaleSeekBarSpeedAndPitch.setProgressSpeed(i);
                    try {
                        serviceMusic.setMusicSpeedAndPitch(speedPlayer, scaleSeekBarSpeedAndPitch.getSpeed(), scaleSeekBarSpeedAndPitch.getPitch());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
                // Any pending runnableSpeed is cancelled when a drag starts and posted again 100
                // ms after release, so it runs once per gesture.
                handler.removeCallbacks(runnableSpeed);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
                // Each slot from 1 to 3 maps to mode1, mode2 or mode3. With no model for the slot,
                // speedId stays -1.
                int speedId = -1;
                switch (speedPlayer) {
                    case 1:
                        if (mode1 != null) {
                            speedId = mode1.getId();
                        }
                        break;
                    case 2:
                        if (mode2 != null) {
                            speedId = mode2.getId();
                        }
                        break;
                    case 3:
                        if (mode3 != null) {
                            speedId = mode3.getId();
                        }
                        break;
                }
                final int finalSpeedId = speedId;
                // The transaction runs on a background thread and reads the speed from the view
                // when it executes, not at release. It writes only if a row with that id exists.
                Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findAll().size() > 0) {
                            MusicPlusBrainListModel model = realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findFirst();
                            model.setSpeed(scaleSeekBarSpeedAndPitch.getSpeed());
                            // Marks the row as changed, so the new value is picked up by the next
                            // sync.
                            model.setNeedSync(true);
                        }
                    }
                });
                handler.postDelayed(runnableSpeed, 100);
            }
        });
        circleSeekbarPitch.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int i, boolean b) {
                if (b) {
                    scaleSeekBarSpeedAndPitch.setProgressPitch(i);
                    System.out.println("getPitch:" + scaleSeekBarSpeedAndPitch.getPitch());
                    try {
                        serviceMusic.setMusicSpeedAndPitch(speedPlayer, scaleSeekBarSpeedAndPitch.getSpeed(), scaleSeekBarSpeedAndPitch.getPitch());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
                handler.removeCallbacks(runnableSpeed);
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
                int speedId = -1;
                switch (speedPlayer) {
                    case 1:
                        if (mode1 != null) {
                            speedId = mode1.getId();
                        }
                        break;
                    case 2:
                        if (mode2 != null) {
                            speedId = mode2.getId();
                        }
                        break;
                    case 3:
                        if (mode3 != null) {
                            speedId = mode3.getId();
                        }
                        break;
                }
                final int finalSpeedId = speedId;
                // The same as the speed handler, but it stores the pitch instead.
                Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findAll().size() > 0) {
                            MusicPlusBrainListModel model = realm.where(MusicPlusBrainListModel.class).equalTo("id", finalSpeedId).findFirst();
                            model.setPitch(scaleSeekBarSpeedAndPitch.getPitch());
                            model.setNeedSync(true);
                        }
                    }
                });
                handler.postDelayed(runnableSpeed, 100);
            }
        });

        layoutMainBottomBgShadow.setFlingEdgeListener(new MyFlingRelativeLayout.FlingEdgeListener() {
            @Override
            public void onFlingUp() {
                switchNormalMenu();
                // The menu switch is applied first. A failure in the animation is caught so it
                // cannot undo the switch.
                try {
                    startZzzzTranslation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFlingDown() {
                switchMiniMenu();
                try {
                    startZzzzTranslation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
