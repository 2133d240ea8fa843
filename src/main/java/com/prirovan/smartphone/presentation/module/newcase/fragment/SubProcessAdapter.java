/*
 * Feeds a ViewPager with two SubProcessView pages made up front, titled recent processes and all
 * processes in upper case. updateValues sends the pair's first list to page 0 and its second to
 * page 1. clear empties views and titles, so getCount drops to zero.
 */
package com.prirovan.smartphone.presentation.module.newcase.fragment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.presentation.module.newcase.views.SubProcessView;

import java.util.ArrayList;
import java.util.List;

public class SubProcessAdapter extends PagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<SubProcessView> views = new ArrayList<>();

    public SubProcessAdapter(Context context) {
        views.add(new SubProcessView(context));
        views.add(new SubProcessView(context));

        titles.add(context.getString(R.string.newcase_recent_processes).toUpperCase());
        titles.add(context.getString(R.string.newcase_all_processes).toUpperCase());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are made once in the constructor and the same instance is re-added here;
        // destroyItem only detaches it from the container, keeping it in the list for reuse.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity test works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void updateValues(Pair<ArrayList<Category>, ArrayList<Category>> pair) {
        // Needs both pages, so it only works while clear has not been called.
        views.get(0).update(pair.first);
        views.get(1).update(pair.second);
        notifyDataSetChanged();
    }

    public void clear() {
        titles.clear();
        views.clear();
        notifyDataSetChanged();
    }

}
