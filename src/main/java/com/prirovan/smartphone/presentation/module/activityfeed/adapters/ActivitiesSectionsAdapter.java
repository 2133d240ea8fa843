/*
 * Supplies a view pager with one fragment per visible section, choosing an inbox, draft or outbox
 * fragment from the section's type and using the section's name as the page title. The caller
 * passes the section list to update, which swaps it in and refreshes the pager only when there was
 * no list yet or the size differs. Because getItemPosition returns POSITION_NONE, each refresh
 * makes the pager recreate its pages rather than reuse them.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.adapters;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.DraftFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.InboxFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.OutboxFragment;

import java.util.List;

public class ActivitiesSectionsAdapter extends FragmentStatePagerAdapter{
    private List<WorkPortalViewModel.Section> visible;

    public ActivitiesSectionsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        WorkPortalViewModel.Section section = visible.get(position);
        switch (section.getType()){
            case INBOX:
                return InboxFragment.newInstance();
            case DRAFT:
                return DraftFragment.newInstance();
            case OUTBOX:
                return OutboxFragment.newInstance();
        }
        // Reached only when the section type matches none of the three cases, so the pager gets no
        // fragment.
        return null;
    }

    public void update(List<WorkPortalViewModel.Section> visible){
        // A new list of the same size is ignored, even if its order or names differ; e.g. swapping
        // two sections keeps the old pages.
        if(this.visible == null || visible.size() != this.visible.size()) {
            this.visible = visible;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Before the first update there is no list, so the count is zero and getItem and
        // getPageTitle are not reached.
        return visible == null ? 0 : visible.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return visible.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
