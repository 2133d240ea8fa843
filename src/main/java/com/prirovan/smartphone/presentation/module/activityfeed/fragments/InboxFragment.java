/*
 * Shows the inbox as an endlessly scrolling list with sticky category headers, fed from the shared
 * work-portal view model. onViewCreated builds the adapter and layout manager, attaches a scroll
 * listener that needs that layout manager, then subscribes to the view model. Reaching the list's
 * end shows a loading row and asks the view model for more; the page arrives on the inbox stream,
 * where onSectionLoaded appends it, hides the row and calls loaded() on the listener. A refreshing
 * signal of true resets the listener and clears the list. Long press opens a summary dialog, and
 * favorite clicks from a row or that dialog toggle the favorite flag.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.common.widget.stickyheaders.EndlessRecyclerViewScrollListener;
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
import com.prirovan.smartphone.presentation.module.activitysummary.ActivitySummaryDialog;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class InboxFragment extends BaseFragment implements ActivityFeedItemView.ItemClickListener {
    @Inject
    WorkPortalViewModel workPortalViewModel;

    @Inject
    AccountUIModel accountUIModel;

    private ViewListActivitiesBinding binding;
    /**
     * Used by refresh, onSectionLoaded and onErrorLoaded, so those rely on createEndLessBehavior
     * having run first.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private StickyHeadersLinearLayoutManager layoutManager;
    private ActivityFeedAdapter activityFeedAdapter;
    private CompositeDisposable compositeDisposable;

    public static InboxFragment newInstance() {
        return new InboxFragment();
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
        initializeActivityFeed();
        createEndLessBehavior();
        bindToViewModel();
    }

    @Override
    public void onDestroyView() {
        // Disposing also drops any load-more or favorite requests added to the same composite
        // later.
        if(compositeDisposable != null) compositeDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return InboxFragment.class.getName();
    }

    @Override
    public void onItemClick(Activity activity) {
        workPortalViewModel.workOnIt(activity);
    }

    @Override
    public void onItemLongPress(Activity activity) {
        showActivitySummary(activity);
    }

    @Override
    public void onFavoriteClick(Activity activity) {
        favoriteAction(activity);
    }

    @Override
    public void onDetailShowed(Activity activity) {
        // Scrolls the opened row near the top, 10 pixels below it, using the row's position in the
        // adapter.
        layoutManager.scrollToPositionWithOffset(activityFeedAdapter.getItemPosition(activity), 10);
    }

    private void initializeActivityFeed() {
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
                // Data rows get this fragment as their listener, so taps, long presses and
                // favorite clicks reach the callbacks above.
                return new ActivityFeedItemView(parent.getContext(), InboxFragment.this);
            }
        });
        layoutManager = new StickyHeadersLinearLayoutManager<>(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.activityfeedList.setLayoutManager(layoutManager);
        binding.activityfeedList.setHasFixedSize(true);
        binding.activityfeedList.setAdapter(activityFeedAdapter);
    }

    private void createEndLessBehavior() {
        /* Init endless */
        if(scrollListener != null) binding.activityfeedList.removeOnScrollListener(scrollListener);
        // The page and item-count arguments are not used; the view model is asked for the next
        // page by itself.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The row appears before the request starts; showLoading never adds a second one.
                activityFeedAdapter.showLoading();
                fetchActivities();
            }
        };
        binding.activityfeedList.addOnScrollListener(scrollListener);
    }

    private void onErrorLoaded(Throwable throwable) {
        // Every error hides the loading row, but only errors other than AllActivitiesLoaded call
        // loaded(), the same call a delivered page makes.
        activityFeedAdapter.hideLoading();
        if(!(throwable instanceof WorkPortalViewModel.AllActivitiesLoaded)){
            scrollListener.loaded();
        }
    }

    private void bindToViewModel() {
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(RxRecyclerViewAdapter.dataChanges(activityFeedAdapter)
                .map(ra -> ra.getItemCount() <= 0)
                .subscribe(RxView.visibility(binding.activityfeedEmpty)));

        compositeDisposable.add(workPortalViewModel.refreshing()
                .subscribe(this::refresh));

        // Under RxJava an error ends this subscription, so onErrorLoaded runs at most once for the
        // inbox stream.
        compositeDisposable.add(workPortalViewModel.inbox()
                .subscribe(this::onSectionLoaded, this::onErrorLoaded));

        compositeDisposable.add(accountUIModel.filterChanges()
                .subscribe(f -> activityFeedAdapter.notifyDataSetChanged()));
    }

    private void refresh(boolean refresh) {
        if(refresh) {
            // The listener is reset before the list is emptied so its scroll tracking starts over
            // with the cleared list.
            scrollListener.resetState();
            activityFeedAdapter.clear();
        }
    }

    private void onSectionLoaded(List<Activity> activities) {
        activityFeedAdapter.hideLoading();
        // A null or empty page adds nothing, yet the row is still hidden and loaded() is still
        // called.
        if(activities != null && !activities.isEmpty())
            activityFeedAdapter.addItems(activities);
        scrollListener.loaded();
    }

    private void fetchActivities() {
        // The completion itself does nothing, since the loaded page arrives on the inbox stream;
        // only errors are handled here.
        compositeDisposable.add(workPortalViewModel.loadMoreActivities()
                .subscribe(() -> {}, this::onErrorLoaded));
    }

    private void showActivitySummary(Activity activity) {
        // A null activity opens no dialog.
        if(activity != null) {
            ActivitySummaryDialog activitySummaryDialog = new ActivitySummaryDialog(getContext(), activity);
            activitySummaryDialog.setCanceledOnTouchOutside(true);
            activitySummaryDialog.setClickListener(new OnSummaryClickListener());
            activitySummaryDialog.show();
        }
    }

    private void updateFavorite(Activity activity){
        // The position is read before the update so the list scrolls back to where the row was.
        int position = activityFeedAdapter.getItemPosition(activity);
        activityFeedAdapter.update(activity);
        binding.activityfeedList.scrollToPosition(position);
    }

    private void favoriteAction(Activity activity){
        // Requests the opposite of the current flag; success and failure both call updateFavorite
        // with the same activity, and errors then go to printStackTrace.
        compositeDisposable.add(
                workPortalViewModel.updateFavorite(!activity.isFavorite(), activity)
                        .doOnError(throwable -> updateFavorite(activity))
                        .subscribe(updated -> updateFavorite(activity), Throwable::printStackTrace)
        );
    }

    /**
     * Routes the dialog's favorite click into favoriteAction, so the dialog and list rows share
     * one path.
     */
    private class OnSummaryClickListener implements com.prirovan.smartphone.presentation.module.activitysummary.OnSummaryClickListener {
        @Override
        public void onFavoriteClick(Activity activity) {
            favoriteAction(activity);
        }
    }
}
