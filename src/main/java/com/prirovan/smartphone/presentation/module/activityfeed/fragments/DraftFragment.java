/*
 * Shows draft activities in a vertical list with sticky category headers, fed from the shared
 * work-portal view model. onViewCreated builds the adapter and layout manager first, then
 * subscribes to the view model, whose handlers need that adapter. Each draft emission goes to the
 * adapter through setItems, a refreshing signal of true clears the list, and filter changes only
 * rebind existing rows; an empty adapter shows the empty view. Tapping an item passes it to
 * workOnIt, while the other click callbacks do nothing. Every subscription lives in one
 * CompositeDisposable that is disposed when the view is destroyed.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.common.widget.stickyheaders.StickyHeadersLinearLayoutManager;
import com.prirovan.smartphone.databinding.ViewListActivitiesBinding;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.presentation.base.BaseFragment;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.ActivityFeedCategory;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.activityfeed.adapters.ActivityFeedAdapter;
import com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.items.DraftItemView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class DraftFragment extends BaseFragment implements ActivityFeedItemView.ItemClickListener{
    /**
     * Package-private so the members injector in this package can assign it when inject() runs
     * through the app component.
     */
    @Inject
    WorkPortalViewModel workPortalViewModel;

    @Inject
    AccountUIModel accountUIModel;

    private ViewListActivitiesBinding binding;
    private StickyHeadersLinearLayoutManager layoutManager;
    private ActivityFeedAdapter activityFeedAdapter;
    /**
     * Created anew in bindToViewModel each time the view is created.
     */
    private CompositeDisposable compositeDisposable;

    public static DraftFragment newInstance() {
        return new DraftFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewListActivitiesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before bindToViewModel, which subscribes handlers that use activityFeedAdapter
        // and binding.
        initializeActivityFeed();
        bindToViewModel();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public void onItemClick(Activity activity) {
        workPortalViewModel.workOnIt(activity);
    }

    @Override
    public String getName() {
        return DraftFragment.class.getName();
    }

    @Override
    public void onItemLongPress(Activity activity) {

    }

    @Override
    public void onFavoriteClick(Activity activity) {

    }

    @Override
    public void onDetailShowed(Activity activity) {

    }

    private void initializeActivityFeed() {
        // The factory picks the row view from the adapter's view type: category header, loading
        // row, or a draft row for every other type.
        activityFeedAdapter = new ActivityFeedAdapter(new GenericAdapterFactory() {
            @Override
            public GenericItemView onCreateViewHolder(ViewGroup parent, int viewType) {
                // 100 is the category header type
                if(viewType == 100){
                    return new ActivityFeedCategory(parent.getContext());
                }
                else if(viewType == ActivityFeedAdapter.LOAD_MORE_ITEM){
                    return new ActivityFeedAdapter.LoadingView(parent.getContext());
                }
                return new DraftItemView(parent.getContext());
            }
        });
        layoutManager = new StickyHeadersLinearLayoutManager<>(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.activityfeedList.setLayoutManager(layoutManager);
        binding.activityfeedList.setHasFixedSize(true);
        binding.activityfeedList.setAdapter(activityFeedAdapter);
    }

    private void onErrorLoaded(Throwable throwable) {
        // Only AllActivitiesLoaded removes the loading row; under RxJava any error ends the draft
        // subscription either way.
        if(throwable instanceof WorkPortalViewModel.AllActivitiesLoaded){
            activityFeedAdapter.hideLoading();
        }
    }

    private void bindToViewModel() {
        compositeDisposable = new CompositeDisposable();
        // Each adapter data change is mapped to whether the item count is zero, and
        // RxView.visibility shows the empty view on true and hides it on false.
        compositeDisposable.add(RxRecyclerViewAdapter.dataChanges(activityFeedAdapter)
                .map(ra -> ra.getItemCount() <= 0)
                .subscribe(RxView.visibility(binding.activityfeedEmpty)));

        compositeDisposable.add(workPortalViewModel.refreshing()
                .subscribe(this::refresh));

        compositeDisposable.add(workPortalViewModel.draft()
                .subscribe(this::setItems, this::onErrorLoaded));

        // The filter value is ignored; existing rows are rebound without reloading data.
        compositeDisposable.add(accountUIModel.filterChanges()
                .subscribe(f -> activityFeedAdapter.notifyDataSetChanged()));
    }

    private void refresh(boolean refresh) {
        // A false refreshing signal leaves the list as it is.
        if(refresh)
            activityFeedAdapter.clear();
    }

    private void setItems(List<Activity> activities) {
        // Unlike the inbox, which appends pages with addItems, each draft emission is passed to
        // setItems.
        activityFeedAdapter.setItems(activities);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before bindToViewModel ran.
        if(compositeDisposable != null)
            compositeDisposable.dispose();
    }
}
