/*
 * A bottom tab bar whose set of tabs depends on whether the account has stakeholders and whether
 * the device is a tablet. Construction injects MainViewModel and subscribes to hasStakeholders();
 * each emission rebuilds every tab and the selection listener. Selecting a tab sends its position
 * to showScreen and updates its PrirovanTab view, and getFragment maps the same positions to
 * fragments, so createTabs and both fragment tables must list the screens in the same order. The
 * subscription is disposed on detach.
 */
package com.prirovan.smartphone.common.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.homeportal.HomePortalFragment;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;
import com.prirovan.smartphone.presentation.module.main.MainViewModel;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseFragment;
import com.prirovan.smartphone.presentation.module.search.SearchFragment;
import com.prirovan.smartphone.presentation.module.settings.ProfileFragment;
import com.prirovan.smartphone.ui.fragments.ReportsFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class PrirovanTabLayout extends TabLayout {

    /**
     * Set from the app component at the start of setup, before anything subscribes to it.
     */
    @Inject
    MainViewModel mainViewModel;

    private Disposable disposable;
    /**
     * Kept so profileSelect can find the last position; null until the first hasStakeholders
     * emission.
     */
    private ArrayList<PrirovanTab> tabs;
    /**
     * Decides the positions used by newCaseSelect and getFragment; false until the first emission.
     */
    private boolean hasStakeholders;

    public PrirovanTabLayout(Context context) {
        super(context);
        setup();
    }

    public PrirovanTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public PrirovanTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        PrirovanApp.getApp().getAppComponent().inject(this);
        // The subscription starts in the constructor, not on attach, and is disposed on detach;
        // nothing subscribes again if the view is attached later.
        disposable = mainViewModel.hasStakeholders()
                .subscribe(this::validateStakeHolders);
    }

    private void validateStakeHolders(boolean hasStakeholders) {
        createTabs(hasStakeholders);
        setListeners();
    }

    private void setListeners() {
        // Clearing first keeps repeated emissions from registering the listener more than once.
        clearOnTabSelectedListeners();
        addOnTabSelectedListener(OnTabListener);
    }

    private OnTabSelectedListener OnTabListener = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            tabSelected(tab);
        }

        @Override
        public void onTabUnselected(Tab tab) {
            tabUnselected(tab);
        }

        // Selecting the tab that is already selected does nothing.
        @Override
        public void onTabReselected(Tab tab) {

        }
    };

    private void tabSelected(Tab tab) {
        if (tab.getTag() != null) {
            // The tag is the position set by addTab(PrirovanTab, int), so the view model receives a
            // tab position, not a fixed screen id.
            int index = Integer.parseInt(tab.getTag().toString());
            mainViewModel.showScreen(index);
            // The custom view is a PrirovanTab, so this updates its text and icon colors.
            if (tab.getCustomView() != null)
                tab.getCustomView().setSelected(true);
        }
    }

    private void tabUnselected(Tab tab) {
        if (tab.getCustomView() != null)
            tab.getCustomView().setSelected(false);
    }


    /**
     * For example, with stakeholders on a tablet the tabs are inbox, my stuff, new case, reports,
     * search and profile (six); without stakeholders on a phone they are inbox, new case, search
     * and profile (four). Reports always goes right after new case, matching getTabletFragment.
     */
    private void createTabs(boolean hasStakeholders) {
        this.hasStakeholders = hasStakeholders;
        // Removing the old tabs first means each emission replaces the bar instead of adding to
        // it.
        removeAllTabs();
        tabs = new ArrayList<>();
        if (this.hasStakeholders) {
            tabs.add(new PrirovanTab(getContext(), R.string.tab_0, R.drawable.selector_inbox));
            tabs.add(new PrirovanTab(getContext(), R.string.tab_1, R.drawable.selector_my_stuff));
            tabs.add(new PrirovanTab(getContext(), R.string.tab_2, R.drawable.selector_new_case));
            tabs.add(new PrirovanTab(getContext(), R.string.tab_3, R.drawable.selector_search));
            tabs.add(new PrirovanTab(getContext(), R.string.tab_4, R.drawable.selector_profile));
        } else {
            tabs.add(new PrirovanTab(getContext(), R.string.tab_0, R.drawable.selector_inbox));
            tabs.add(new PrirovanTab(getContext(), R.string.tab_2, R.drawable.selector_new_case));
            tabs.add(new PrirovanTab(getContext(), R.string.tab_3, R.drawable.selector_search));
            tabs.add(new PrirovanTab(getContext(), R.string.tab_4, R.drawable.selector_profile));
        }

        if (DeviceUtil.isTablet(getContext())) {
            tabs.add(this.hasStakeholders ? 3 : 2, new PrirovanTab(this.getContext(), R.string.tab_5, R.drawable.selector_reports));
        }

        // The tag is the list index, so each tab's tag equals its position in the bar.
        for (int i = 0; i < tabs.size(); i++) {
            addTab(tabs.get(i), i);
        }
        setTabGravity(GRAVITY_FILL);
        setTabMode(MODE_FIXED);
    }

    /**
     * The int is stored as the tag, not used as an insertion index; tabs are appended in call
     * order.
     */
    private void addTab(PrirovanTab tab, int position) {
        Tab tabItem = newTab();
        tabItem.setCustomView(tab);
        tabItem.setTag(position);
        addTab(tabItem);
    }

    public void newCaseSelect() {
        // the new case tab follows the inbox (and my stuff, when there are stakeholders)
        Tab tab = getTabAt(hasStakeholders ? 2 : 1);
        if (tab != null) {
            tab.select();
        }
    }

    public void profileSelect() {
        // the profile tab is always the last one
        Tab tab = getTabAt(tabs.size() - 1);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * A position only has meaning for the current tab set: 2 is new case on a phone with
     * stakeholders but search on a phone without them.
     */
    public Fragment getFragment(int position) {
        if (DeviceUtil.isTablet(getContext())) {
            return getTabletFragment(position);
        } else {
            return getSmartphoneFragment(position);
        }
    }

    private Fragment getSmartphoneFragment(int position) {
        if (hasStakeholders) {
            if (position == 0)
                return getInboxFragment();
            if (position == 1)
                return HomePortalFragment.newInstance();
            if (position == 2)
                return NewCaseFragment.newInstance();
            if (position == 3)
                return SearchFragment.newInstance();
            if (position == 4)
                return ProfileFragment.newInstance();
        } else {
            if (position == 0)
                return getInboxFragment();
            if (position == 1)
                return NewCaseFragment.newInstance();
            if (position == 2)
                return SearchFragment.newInstance();
            if (position == 3)
                return ProfileFragment.newInstance();

        }
        // Any position outside the table ends here, such as 4 on a phone without stakeholders.
        throw new IllegalStateException("Need to send an index that we know");
    }

    /**
     * The phone table with reports inserted after new case, which moves search and profile up by
     * one.
     */
    private Fragment getTabletFragment(int positions) {
        if (hasStakeholders) {
            if (positions == 0)
                return getInboxFragment();
            if (positions == 1)
                return HomePortalFragment.newInstance();
            if (positions == 2)
                return NewCaseFragment.newInstance();
            if (positions == 3)
                return ReportsFragment.Companion.newInstance();
            if (positions == 4)
                return SearchFragment.newInstance();
            if (positions == 5)
                return ProfileFragment.newInstance();
        } else {
            if (positions == 0)
                return getInboxFragment();
            if (positions == 1)
                return NewCaseFragment.newInstance();
            if (positions == 2)
                return ReportsFragment.Companion.newInstance();
            if (positions == 3)
                return SearchFragment.newInstance();
            if (positions == 4)
                return ProfileFragment.newInstance();
        }
        throw new IllegalStateException("Need to send an index that we know");
    }

    /**
     * The inbox tab: the native work portal when the account's server has the new activity feed,
     * the web portal otherwise.
     */
    private Fragment getInboxFragment() {
        // Checked on every call, so each new inbox fragment follows what the view model reports at
        // that moment.
        return mainViewModel.isNewActivityFeedSupported() ? WorkPortalFragment.newInstance() : HybridPortalFragment.newInstance();
    }

    public void update(int position) {
        // Positions out of range, including negatives, are ignored; for example, 5 with four tabs
        // returns at once.
        if (getTabCount() <= position || position < 0) return;
        Tab tab = getTabAt(position);
        if (tab != null) {
            // Selecting fires the listener, which calls showScreen for that position; if the tab
            // is already selected, the reselect callback does nothing.
            tab.select();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
