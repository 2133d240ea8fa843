/*
 * Shows the outbox activities in a RecyclerView fed by the shared WorkPortalViewModel.
 * onViewCreated builds the adapter and layout manager first and then subscribes, because every
 * subscription in bindToViewModel writes to that adapter. All subscriptions go into one
 * CompositeDisposable, which onDestroyView disposes. Each outbox emission fills the adapter, a
 * refreshing value of true empties it, an AllActivitiesLoaded error hides the loading row, and
 * filter changes redraw the existing rows. Tapping an item passes it to the view model; the other
 * item callbacks do nothing.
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
import com.prirovan.smartphone.presentation.module.activityfeed.items.OutboxItemView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class OutboxFragment extends BaseFragment implements ActivityFeedItemView.ItemClickListener {

    @Inject
    WorkPortalViewModel workPortalViewModel;
    @Inject
    AccountUIModel accountUIModel;
    private ActivityFeedAdapter activityFeedAdapter;
    /**
     * Created in bindToViewModel and disposed in onDestroyView, so onDestroyView relies on
     * bindToViewModel having run in onViewCreated.
     */
    private CompositeDisposable compositeDisposable;
    private ViewListActivitiesBinding binding;
    private StickyHeadersLinearLayoutManager layoutManager;

    public static OutboxFragment newInstance() {
        return new OutboxFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the container to the fragment manager, as
        // Fragment.onCreateView requires.
        binding = ViewListActivitiesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: bindToViewModel subscribes to activityFeedAdapter, which is only
        // created here.
        initializeActivityFeed();
        bindToViewModel();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super ends all view model and adapter subscriptions, so no later
        // emission updates views that are being torn down.
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    protected void inject() {
        // Fills the two @Inject fields through the app component before they are used in
        // bindToViewModel and onItemClick.
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return OutboxFragment.class.getName();
    }


    private void initializeActivityFeed() {
        // Any view type other than the header and the load-more type becomes an OutboxItemView, so
        // unknown types fall back to a normal outbox row.
        activityFeedAdapter = new ActivityFeedAdapter(new GenericAdapterFactory() {
            @Override
            public GenericItemView onCreateViewHolder(ViewGroup parent, int viewType) {
                // 100: category header
                if (viewType == 100) {
                    return new ActivityFeedCategory(parent.getContext());
                } else if (viewType == ActivityFeedAdapter.LOAD_MORE_ITEM) {
                    return new ActivityFeedAdapter.LoadingView(parent.getContext());
                } else {
                    return new OutboxItemView(parent.getContext());
                }
            }
        });

        layoutManager = new StickyHeadersLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.activityfeedList.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter updates do not change its own size, so it skips
        // re-measuring itself on each change.
        binding.activityfeedList.setHasFixedSize(true);
        binding.activityfeedList.setAdapter(activityFeedAdapter);
    }

    /**
     * Driven by the view model's refreshing stream: true empties the adapter and leaves it empty
     * until the next outbox emission; false changes nothing. For example, the sequence true then
     * false clears the list once.
     */
    private void refresh(boolean finishRefresh) {
        if (finishRefresh) {
            activityFeedAdapter.clear();
        }
    }

    /**
     * Each outbox emission replaces the whole list.
     */
    private void setItems(List<Activity> items) {
        activityFeedAdapter.setItems(items);
    }

    /**
     * Only the end-of-data signal is handled, by removing the loading row; other errors are
     * ignored. Because errors arrive through onError, the outbox subscription ends in either case.
     */
    private void onErrorLoaded(final Throwable error) {
        if (error instanceof WorkPortalViewModel.AllActivitiesLoaded) {
            activityFeedAdapter.hideLoading();
        }
    }

    private void bindToViewModel() {
        compositeDisposable = new CompositeDisposable();

        // On every adapter data change, an item count of zero maps to true, and RxView.visibility
        // shows the empty view for true and hides it (GONE) for false.
        compositeDisposable.add(RxRecyclerViewAdapter.dataChanges(activityFeedAdapter)
                .map(recyclerViewAdapterViewDataChangeEvent -> recyclerViewAdapterViewDataChangeEvent.getItemCount() <= 0)
                .subscribe(RxView.visibility(binding.activityfeedEmpty)));

        compositeDisposable.add(workPortalViewModel.refreshing().subscribe(this::refresh));

        compositeDisposable.add(workPortalViewModel.outbox()
                .subscribe(this::setItems, this::onErrorLoaded));

        // The emitted value is not used: a filter change only rebinds the rows already in the
        // adapter and does not reload them.
        compositeDisposable.add(accountUIModel.filterChanges().subscribe(integer -> activityFeedAdapter.notifyDataSetChanged()));
    }

    @Override
    public void onItemClick(Activity item) {
        // Item taps are the only click this screen acts on; the tapped activity is handed to the
        // view model's workOnIt.
        workPortalViewModel.workOnIt(item);
    }

    @Override
    public void onFavoriteClick(Activity item) {
        //Do nothing
    }

    @Override
    public void onItemLongPress(Activity item) {
        //Do nothing
    }

    @Override
    public void onDetailShowed(Activity item) {
        //Do nothing
    }
}
