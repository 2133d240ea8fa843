/*
 * Hosts the work portal screen: a pager of activity sections with a tab strip, a swipe-to-refresh
 * container, a filter button and a header image, driven by WorkPortalViewModel and AccountUIModel.
 * onViewCreated creates the pager adapter and the refresh listener. onActivityCreated subscribes
 * to the view model afterwards, so section updates always find the adapter in place. All
 * subscriptions share one CompositeDisposable, which onDestroyView disposes along with destroying
 * the view model. The view model's workOnIt stream opens RenderActivity for the chosen activity,
 * and a delayed task asks about rating the app.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.common.helpers.Navigator;
import com.prirovan.smartphone.common.helpers.ToastUtils;
import com.prirovan.smartphone.databinding.ActivityWorkportalBinding;
import com.prirovan.smartphone.domain.enumeration.ActivityFeedState;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.presentation.base.BaseTabFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.ActivityFeedFiltersFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.activityfeed.adapters.ActivitiesSectionsAdapter;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.rateus.helper.RateType;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WorkPortalFragment extends BaseTabFragment {

    /**
     * Milliseconds to wait after the view is built before the rate-app prompt.
     */
    private static final int RATEUS_DELAY = 1500;
    @Inject
    WorkPortalViewModel workPortalViewModel;
    @Inject
    AccountUIModel accountUIModel;
    private ActivityWorkportalBinding binding;
    private CompositeDisposable compositeDisposable;
    /**
     * Taken from the host context in onAttach and called when the header image is clicked.
     */
    private OnWorkPortalListener onWorkPortalListener;
    private ActivitiesSectionsAdapter activitiesSectionsAdapter;
    private static final String TAG = WorkPortalFragment.class.getSimpleName();

    public WorkPortalFragment() {
    }

    public static WorkPortalFragment newInstance() {
        return new WorkPortalFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityWorkportalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        // Creates activitiesSectionsAdapter, which updateSections uses once bindToViewModel runs
        // in onActivityCreated.
        initSwipeContainer();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindToViewModel();
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return WorkPortalFragment.class.getName();
    }

    @Override
    public int tabPosition() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host is expected to implement OnWorkPortalListener; a failed cast is caught and
            // only printed, which leaves this field unset.
            onWorkPortalListener = (OnWorkPortalListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // compositeDisposable is only created in onActivityCreated, so a view destroyed before
        // that point has nothing to dispose.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        // The view model is torn down together with every view of this fragment.
        workPortalViewModel.destroy();
    }

    private void initView() {
        // The layout binds to AccountUIModel as its vm variable.
        binding.setVm(accountUIModel);
        initRateUs(this);
    }

    private void initRateUs(final WorkPortalFragment fragment) {
        // The activity is read when the task is posted: the inbox may have left it when the delay expires.
        final android.app.Activity activity = fragment.getActivity();
        // A Handler created without a looper uses the current thread's looper, so the prompt runs
        // on the UI thread RATEUS_DELAY ms later.
        new Handler().postDelayed(() -> {
            Navigator.navigateToRateApp(activity, WorkPortalFragment.this::onRateApp);
        }, RATEUS_DELAY);
    }

    private void onRateApp(final RateType rateType) {
        // The chosen rate type is only logged, as its ordinal.
        Log.d(TAG, String.valueOf(rateType.ordinal()));
    }

    private void refreshItems() {
        // Runs on swipe. Completion needs no handling here, errors go to onErrorLoaded, and the
        // subscription sits in the shared disposable so it ends with the view.
        compositeDisposable.add(workPortalViewModel.refreshActivities()
                .subscribe(() -> {
                }, this::onErrorLoaded));
    }

    private void workOnItAction(final Activity item) {
        // The activity is converted to CaseData and sent to RenderActivity under the
        // EXTRA_RENDERING_ACTIVITY key.
        CaseData caseData = PrirovanUtils.mappingCaseData(getContext(), item);
        Intent intent = new Intent(getActivity(), RenderActivity.class);
        intent.putExtra("EXTRA_RENDERING_ACTIVITY", caseData);
        startActivity(intent);
    }

    private void bindToViewModel() {
        compositeDisposable = new CompositeDisposable();

        // true shows the offline-success toast and false the offline-error toast; stream errors
        // are only printed.
        compositeDisposable.add(workPortalViewModel.syncSuccessful()
                .subscribe(this::syncStatus, Throwable::printStackTrace));

        // Items are ignored here; only the inbox stream's errors are used, through onErrorLoaded.
        compositeDisposable.add(workPortalViewModel.inbox()
                .subscribe(activityFeeds -> {
                }, this::onErrorLoaded));

        // doOnNext comes before skip, so every state updates the filter icon, including the first
        // one that skip(1) then drops.
        compositeDisposable.add(workPortalViewModel.filterApply()
                .doOnNext(this::updateIcon)
                .skip(1)
                .subscribe());

        // throttleFirst passes only the first click in each 200 ms window, so a quick double tap
        // opens the filters once.
        compositeDisposable.add(RxView.clicks(binding.imageViewFilter)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .doOnNext(o -> onFiltersClick()).subscribe());

        compositeDisposable.add(RxView.clicks(binding.imageViewImage)
                .doOnNext(o -> onWorkPortalListener.headerClicked(binding.imageViewImage))
                .subscribe());

        compositeDisposable.add(workPortalViewModel.workOnIt()
                .subscribe(this::workOnItAction));

        compositeDisposable.add(workPortalViewModel.sections().subscribe(this::updateSections));

        // Mirrors the view model's refreshing flag onto the swipe spinner.
        compositeDisposable.add(workPortalViewModel.refreshing().subscribe(show -> binding.swipeContainer.setRefreshing((boolean) show)));
    }

    private void updateSections(final List<WorkPortalViewModel.Section> sections) {
        activitiesSectionsAdapter.update(sections);
        // The tab strip is set up again on every update. It is shown only with two or more
        // sections, and with exactly one section the pager moves to page 0. An empty list hides
        // the strip and leaves the page as it is.
        binding.pagerTitleStrip.setDistributeEvenly(true);
        binding.pagerTitleStrip.setCustomTabView(R.layout.tab_workportal, R.id.tab);
        binding.pagerTitleStrip.setViewPager(binding.pager);
        binding.pagerTitleStrip.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.darkSkyBlue));
        binding.pagerTitleStrip.setVisibility(sections.size() > 1 ? View.VISIBLE : View.GONE);

        if (sections.size() == 1) {
            binding.pager.setCurrentItem(0);
        }
    }

    private void updateIcon(final ActivityFeedState state) {
        // NOTSET clears the button background; any other state shows the highlighted filter shape.
        if (state == ActivityFeedState.NOTSET) {
            binding.imageViewFilter.setBackgroundColor(Color.TRANSPARENT);
        } else {
            binding.imageViewFilter.setBackgroundResource(R.drawable.shape_filter_visible);
        }
    }

    private void onErrorLoaded(Throwable error) {
        // AllActivitiesLoaded marks the end of the data rather than a failure, so no message is
        // shown for it.
        if (!(error instanceof WorkPortalViewModel.AllActivitiesLoaded)) {
            showErrorMessage(error.getMessage(), binding.getRoot());
        }
    }

    public interface OnWorkPortalListener {
        void headerClicked(View view);
    }

    private void syncStatus(final boolean successful) {
        ToastUtils.showShortMessage(getString(successful ? R.string.offline_success : R.string.offline_error), getContext());
    }

    private void onFiltersClick() {
        // On phones the filters open as a bottom sheet; on tablets no sheet is shown. Either way,
        // each click toggles the filter visibility flag.
        if (!DeviceUtil.isTablet(getContext())) {
            final BottomSheetDialogFragment menuDialog = ActivityFeedFiltersFragment.newInstance();
            menuDialog.show(getActivity().getSupportFragmentManager(), menuDialog.getTag());
        }

        accountUIModel.toggleFilterVisible();
    }

    private void initSwipeContainer() {
        activitiesSectionsAdapter = new ActivitiesSectionsAdapter(getChildFragmentManager());
        binding.pager.setAdapter(activitiesSectionsAdapter);
        binding.swipeContainer.setColorSchemeResources(R.color.colorSkyBlue);
        // A pull-to-refresh gesture calls refreshItems.
        binding.swipeContainer.setOnRefreshListener(this::refreshItems);
    }
}
