/*
 * Shows a fixed grid of menu entries, four per row with vertical scrolling turned off, built from
 * a list of MainMenuModelRaw. newInstance turns the list and a position into JSON and an int in
 * the fragment arguments, onCreate reads them back, and initView hands the resulting list to
 * MainMenuAdapter, which holds that same list from then on. Later changes either refill that list
 * (updateData, dark mode) or pass a flag to the adapter (collect, tag-open and dark mode events
 * from the Otto bus). The view is bound and unbound with ButterKnife in onCreateView and
 * onDestroyView.
 */
package com.ixlanex.brainmusic.huawei.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.utils.ListUtils;
import com.ixlanex.brainmusic.huawei.R;
import com.ixlanex.brainmusic.huawei.adapter.MainMenuAdapter;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.base.BaseHandlerFragment;
import com.ixlanex.brainmusic.huawei.model.DarkMode;
import com.ixlanex.brainmusic.huawei.model.MainMenuModelRaw;
import com.ixlanex.brainmusic.huawei.model.MainMenuSetCollect;
import com.ixlanex.brainmusic.huawei.model.MainMenuSetTagOpen;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomMenuFragment extends BaseHandlerFragment {

    @Bind(R.id.rv_main_bottom_menu)
    RecyclerView rvMainBottomMenu;
    private List<MainMenuModelRaw> mainMenuModels;

    public static HomeBottomMenuFragment newInstance(List<MainMenuModelRaw> mainMenuModels, int position) {
        HomeBottomMenuFragment homeBottomMenuFragment = new HomeBottomMenuFragment();
        Bundle args = new Bundle();
        // The list goes into the arguments as a JSON string; a null or empty list is stored as an
        // empty JSON array, so onCreate always has something to parse when arguments are present.
        args.putString("MainMenuModelRaw", JSON.toJSONString(ListUtils.isEmpty(mainMenuModels) ? new ArrayList<MainMenuModelRaw>() : mainMenuModels));
        args.putInt("position", position);
        homeBottomMenuFragment.setArguments(args);
        return homeBottomMenuFragment;
    }

    /**
     * A null or empty list is ignored and the current items stay; otherwise the shared list is
     * refilled in place. The adapter must exist, so call this only after initView.
     */
    public void updateData(List<MainMenuModelRaw> list) {
        if (!ListUtils.isEmpty(list)) {
            mainMenuModels.clear();
            mainMenuModels.addAll(list);
            mainMenuAdapter.notifyDataSetChanged();
        }
    }


    private MainMenuAdapter mainMenuAdapter;


    private int position = 0;

    public RecyclerView getRVMainBottomMenu() {
        return rvMainBottomMenu;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_home_bottom_menu;
    }

    @Override
    protected void initView() {
        mainMenuAdapter = new MainMenuAdapter(getContext(), mainMenuModels);
        // Vertical scrolling is turned off, so the grid shows all rows in the space it is given,
        // four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvMainBottomMenu.setLayoutManager(gridLayoutManager);
        // The starting dark-mode flag comes from the saved preference, and it is false when the
        // preference has never been set.
        mainMenuAdapter.setDarkMode(BaseApplicationLike.getInstance().sp.getBoolean("AppDarkMode", false));
        rvMainBottomMenu.setAdapter(mainMenuAdapter);
    }

    @Override
    protected void setListener() {

    }

    @Subscribe
    public void subCollect(MainMenuSetCollect mainMenuSetCollect) {
        mainMenuAdapter.setCollect(mainMenuSetCollect.isCollect());
    }

    @Subscribe
    public void subTagOpen(MainMenuSetTagOpen mainMenuSetTagOpen) {
        mainMenuAdapter.setTagIsOpen(mainMenuSetTagOpen.isOpen());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments written by newInstance are read back; without arguments the JSON is an
        // empty string and position falls back to 0.
        String mainMenuModelRawJson = getArguments() != null ? getArguments().getString("MainMenuModelRaw") : "";
        position = getArguments() != null ? getArguments().getInt("position") : 0;
        mainMenuModels = JSON.parseArray(mainMenuModelRawJson, MainMenuModelRaw.class);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view from the base class is bound here so rvMainBottomMenu is set before initView
        // uses it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void subDarkMode(DarkMode mode) {
        TypedValue mainListBackground = new TypedValue();
        TypedValue mainLRMenu = new TypedValue();
        TypedValue mainListWave = new TypedValue();
        Resources.Theme theme = getActivity().getTheme();
        theme.resolveAttribute(R.attr.color_main_list_bg, mainListBackground, true);
        theme.resolveAttribute(R.attr.color_main_left_right_menu, mainLRMenu, true);
        theme.resolveAttribute(R.attr.img_main_list_wave, mainListWave, true);
        mainMenuAdapter.setDarkMode(mode.isDarkMode());
        // The items are copied, the list is cleared and the adapter notified, then the copy is
        // added back and notified again, so the adapter redraws every row with the new dark-mode
        // flag.
        List<MainMenuModelRaw> data = new ArrayList<>();
        data.addAll(mainMenuModels);
        mainMenuModels.clear();
        mainMenuAdapter.notifyDataSetChanged();
        mainMenuModels.addAll(data);
        mainMenuAdapter.notifyDataSetChanged();
    }

    @Override
    protected void handler(int msg) {

    }
}
