/*
 * Drives the activity search screen: typed text, filter tabs, process chips and a date-range
 * picker become calls on SearchViewModel, and each SearchUIModel it emits is drawn back into the
 * list, tabs, process bar, date labels and progress bar. onViewCreated builds the adapter before
 * bindToViewModel subscribes, because one subscription watches that adapter. All view
 * subscriptions share one CompositeDisposable, made per view and disposed in onDestroyView
 * together with the view model's running search. Tapping a result opens RenderActivity, and
 * tapping its star updates the favorite through the view model and then redraws that row.
 */
package com.prirovan.smartphone.presentation.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.DateUtils;
import com.prirovan.smartphone.common.helpers.KeyboardUtil;
import com.prirovan.smartphone.common.widget.DateRangePickerFragment;
import com.prirovan.smartphone.databinding.ActivitySearchBinding;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.domain.model.ProcessFilter;
import com.prirovan.smartphone.presentation.base.BaseTabFragment;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;
import com.prirovan.smartphone.presentation.module.search.base.SearchAdapter;
import com.prirovan.smartphone.presentation.module.search.item.SearchItemView;
import com.prirovan.smartphone.presentation.module.search.uimodel.SearchUIModel;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchFragment extends BaseTabFragment implements SearchItemView.ItemClickListener {

    public static final String TAG = "SearchFragment";
    /**
     * View tag that marks the first process chip; processItemClick and closeItemClick treat any
     * other tag as the second chip.
     */
    private final static String PROCESS_FIRST = "processFirst";

    private ActivitySearchBinding binding;
    /**
     * Created again by bindToViewModel for each view and disposed in onDestroyView; it stays null
     * until the first bind.
     */
    private CompositeDisposable compositeDisposable;

    @Inject
    SearchViewModel advancedViewModel;

    @Inject
    AccountUIModel accountUIModel;

    /**
     * Built in initRecyclerView; its item views call back into this fragment's ItemClickListener
     * methods.
     */
    private SearchAdapter searchAdapter;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivitySearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setEvents(this);
        // The adapter must exist before bindToViewModel, which subscribes to its data changes and
        // fills it from each model.
        initRecyclerView();
        bindToViewModel();
        KeyboardUtil.showKeyboard(getActivity(), binding.edittextQuery);
    }

    @Override
    public void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return SearchFragment.class.getName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        KeyboardUtil.hideKeyboard(getActivity(), binding.edittextQuery);
        // Stops this view's subscriptions and the view model's running search; the view model
        // keeps its last state for the next view.
        if (compositeDisposable != null) compositeDisposable.dispose();
        advancedViewModel.destroy();
    }

    @Override
    public void close() {
        KeyboardUtil.hideKeyboard(getActivity(), binding.edittextQuery);
        super.close();
    }

    @Override
    public void onItemClick(Activity activity) {
        KeyboardUtil.hideKeyboard(getActivity());
        // The chosen activity is mapped to CaseData and handed to RenderActivity under the
        // EXTRA_RENDERING_ACTIVITY key.
        CaseData caseData = PrirovanUtils.mappingCaseData(getContext(), activity);
        Intent intent = new Intent(getActivity(), RenderActivity.class);
        intent.putExtra("EXTRA_RENDERING_ACTIVITY", caseData);
        startActivity(intent);
    }

    @Override
    public void onFavoriteClick(Activity activity) {
        // Sends the negated favorite flag, so a starred row is unstarred and the other way round.
        // Each success emission redraws the row with the activity passed in here, not the emitted
        // one. A failure also redraws that row, and then the error is printed.
        compositeDisposable.add(advancedViewModel
                .updateFavorite(!activity.isFavorite(), activity)
                .doOnError(e -> updateFavorite(activity))
                .subscribe(
                        each -> updateFavorite(activity),
                        Throwable::printStackTrace
                )
        );
    }

    public void setProcesses(SearchUIModel searchUIModel) {
        // Resets the bar to its unselected look, with the grey background and no close icons,
        // before filling it. The chips are refilled only when the model has no process selected
        // (idWFClass 0); otherwise the chip containers keep their current visibility. For example,
        // two processes fill both chips, one fills the first and blanks the second's tag to an
        // empty string, and none hides the whole bar.
        boolean hasData = true;
        binding.layoutProcesses.viewProcessContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.athensGray));
        binding.layoutProcesses.imageCloseFirst.setVisibility(View.GONE);
        binding.layoutProcesses.imageCloseLast.setVisibility(View.GONE);
        List<ProcessFilter> processes = searchUIModel.getProcesses();
        if (processes == null || processes.isEmpty()){
            hasData = false;
        }
        if (hasData && searchUIModel.getIdWFClass() == 0) {
            ProcessFilter first = processes.get(0);
            binding.layoutProcesses.containerProcessFirst.setVisibility(View.VISIBLE);
            binding.layoutProcesses.textProcessTitleFirst.setText(first.getNameProcess());
            // The process id is kept as the title's tag so that processItemClick can read it back.
            binding.layoutProcesses.textProcessTitleFirst.setTag(first.getIdWFClass());

            if (processes.size() > 1) {
                ProcessFilter last = processes.get(1);
                binding.layoutProcesses.containerProcessLast.setVisibility(View.VISIBLE);
                binding.layoutProcesses.textProcessTitleLast.setText(last.getNameProcess());
                binding.layoutProcesses.textProcessTitleLast.setTag(last.getIdWFClass());
            } else {
                binding.layoutProcesses.containerProcessLast.setVisibility(View.GONE);
                binding.layoutProcesses.textProcessTitleLast.setText("");
                // The empty tag marks the second chip as holding no process, which closeItemClick
                // checks.
                binding.layoutProcesses.textProcessTitleLast.setTag("");
            }
        }
        setProcessFilterVisible(hasData);
    }

    public void updateFavorite(Activity activity) {
        searchAdapter.update(activity);
    }

    public void favoriteClicked() {
        advancedViewModel.toggleFavorite();
    }

    public void tabItemClick(View view) {
        // The tapped tab's tag is sent as the TaskState key; tapping the active tab again clears
        // it in the view model.
        advancedViewModel.applyFilter(String.valueOf(view.getTag()));
    }

    public void tabDateClicked(View view) {
        dateItemClick();
    }

    public void dateItemClick() {
        advancedViewModel.dateFilterClicked();
    }

    public void processItemClick(View view) {
        try {
            int position = 0;
            // The id stored on the chosen chip's title is parsed first. A non-numeric tag throws,
            // is caught below, and leaves the views and the filter unchanged.
            boolean isFirst = String.valueOf(view.getTag()).equals(PROCESS_FIRST);
            if (isFirst) {
                position = Integer.valueOf(String.valueOf(binding.layoutProcesses.textProcessTitleFirst.getTag()));
                binding.layoutProcesses.imageCloseFirst.setVisibility(View.VISIBLE);
                binding.layoutProcesses.containerProcessLast.setVisibility(View.GONE);
            } else {
                position = Integer.valueOf(String.valueOf(binding.layoutProcesses.textProcessTitleLast.getTag()));
                binding.layoutProcesses.imageCloseLast.setVisibility(View.VISIBLE);
                binding.layoutProcesses.containerProcessFirst.setVisibility(View.GONE);
            }
            binding.layoutProcesses.viewProcessContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorDarkWhite));
            // This only stores the id, so it takes effect on the next typed search; tab, favorite
            // and date actions reset it to 0.
            advancedViewModel.setProcessFilter(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeItemClick(View view) {
        // Undoes a chip selection by hiding its close icon and bringing back the other chip. The
        // second chip comes back only if its tag is non-empty, which means it holds a process. The
        // process filter is then cleared to 0.
        boolean flag = String.valueOf(view.getTag()).equals(PROCESS_FIRST);
        if (flag) {
            String position = String.valueOf(binding.layoutProcesses.textProcessTitleLast.getTag());
            binding.layoutProcesses.imageCloseFirst.setVisibility(View.GONE);
            if (!position.isEmpty()) {
                binding.layoutProcesses.containerProcessLast.setVisibility(View.VISIBLE);
            }
        } else {
            binding.layoutProcesses.imageCloseLast.setVisibility(View.GONE);
            binding.layoutProcesses.containerProcessFirst.setVisibility(View.VISIBLE);
        }
        binding.layoutProcesses.viewProcessContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.athensGray));
        advancedViewModel.setProcessFilter(0);
    }

    private void clearDateFilter() {
        advancedViewModel.clearDateFilter();
    }

    private void updateDate(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        advancedViewModel.updateDate(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }

    /**
     * Opens the range picker preset with the model's current dates. A chosen range starts a new
     * search through updateDate, while clear drops the dates without searching.
     */
    private void showDatePicker(Pair<Date, Date> dates) {
        DateRangePickerFragment
                .newInstance(new DateRangePickerFragment.OnDateRangeSelectedListener() {
                    // The picker reports each end of the range as day, month, year
                    @Override
                    public void onDateRangeSelected(int startDay, int startMonth, int startYear,
                                                    int endDay, int endMonth, int endYear) {
                        updateDate(startYear, startMonth, startDay, endYear, endMonth, endDay);
                    }

                    @Override
                    public void clear() {
                        clearDateFilter();
                    }
                }, dates.first, dates.second)
                .show(getActivity().getSupportFragmentManager(), DateRangePickerFragment.class.getSimpleName());
    }

    private void bindToViewModel() {
        compositeDisposable = new CompositeDisposable();

        // The view model replays its latest model here, so a recreated view is filled at once.
        compositeDisposable.add(
                advancedViewModel
                        .searchUIModelObservable()
                        .subscribe(this::updateUI)
        );

        compositeDisposable.add(
                advancedViewModel
                        .datePicker()
                        .subscribe(this::showDatePicker)
        );

        compositeDisposable.add(
                advancedViewModel
                        .filtersVisible()
                        .subscribe(this::setTabsViewVisible)
        );

        // The clear icon resets the whole screen through onCloseClicked.
        compositeDisposable.add(
                RxView.clicks(binding.imageCancel)
                        .doOnNext(o -> onCloseClicked())
                        .subscribe()
        );

        // The Cancel text only hides the keyboard and itself; the query and the results stay.
        compositeDisposable.add(
                RxView.clicks(binding.textViewCancel)
                        .doOnNext(o -> KeyboardUtil.hideKeyboard(getActivity(), binding.edittextQuery))
                        .doOnNext(o -> binding.textViewCancel.setVisibility(View.GONE))
                        .subscribe()
        );

        // dataChanges emits on subscribe and after each adapter change. An empty adapter shows the
        // empty label; otherwise RxView.visibility hides it with GONE.
        compositeDisposable.add(RxRecyclerViewAdapter
                .dataChanges(searchAdapter)
                .map(searchAdapter -> searchAdapter.getItemCount() <= 0)
                .subscribe(
                        RxView.visibility(binding.textViewSearchEmpty)
                )
        );

        // Every text change shows the Cancel text, including the current text emitted on
        // subscribe. distinctUntilChanged followed by skip(1) drops that first emission, and
        // debounce waits for 200 ms without typing. Empty text is never searched, so clearing the
        // field keeps the last results. For example, typing "abc" quickly sends one search for
        // "abc".
        compositeDisposable.add(RxTextView
                .textChanges(binding.edittextQuery)
                .doOnNext(charSequence -> binding.textViewCancel.setVisibility(View.VISIBLE))
                .map(String::valueOf)
                .distinctUntilChanged()
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .filter(text -> text.length() > 0)
                .doOnNext(text -> advancedViewModel.search(text))
                .subscribe()
        );

        // Starting a drag on the list hides the keyboard; idle and settling states are ignored.
        compositeDisposable.add(RxRecyclerView
                .scrollStateChanges(binding.recyclerViewSearches)
                .filter(integer -> RecyclerView.SCROLL_STATE_DRAGGING == integer)
                .doOnNext(integer -> KeyboardUtil.hideKeyboard(getActivity()))
                .subscribe()
        );

        // throttleFirst keeps only the first tap in any 500 ms window, so a double tap toggles the
        // favorite once instead of twice.
        compositeDisposable.add(RxView
                .clicks(binding.includeFilters.imageTabFavorite)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> favoriteClicked())
        );
    }

    private void onCloseClicked() {
        // Setting the text to null emits an empty query, which the text pipeline filters out, so
        // no search is sent. resetValues then emits the initial model, which redraws the screen.
        binding.edittextQuery.setText(null);
        searchAdapter.setItems(new ArrayList<>());
        resetFilters();
        setProcessFilterVisible(false);
        advancedViewModel.resetValues();
    }

    private void resetFilters() {
        binding.includeFilters.imageTabOverdue.setSelected(false);
        binding.includeFilters.imageTabFavorite.setSelected(false);
        resetColorFilters();
    }

    private void resetColorFilters() {
        binding.includeFilters.imageTabOntime.setSelected(false);
        binding.includeFilters.imageTabUpcoming.setSelected(false);
        binding.includeFilters.imageTabDate.setSelected(false);
    }

    private void setProcessFilterVisible(boolean isVisible) {
        binding.layoutProcesses.viewProcessContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void updateUI(SearchUIModel model) {
        // Draws one model in full. setProgressVisible runs last so that a searching model hides
        // the empty label after the list has been replaced.
        searchAdapter.setItems(model.getActivities());
        setProcesses(model);
        setCloseIndicatorVisible(model.hasQuery());
        setFilter(model);
        setupDates(model);
        setProgressVisible(model.isSearching());
    }

    private void setupDates(SearchUIModel model) {
        // The date labels show only when both ends of the range parse. The short date format is
        // used only if the formatted string comes out empty.
        SimpleDateFormat format = accountUIModel.getDateWithFormat();

        Date minDate = DateUtils.dateFormatWithTimeZone(model.getExpirationDateMin());
        Date maxDate = DateUtils.dateFormatWithTimeZone(model.getExpirationDateMax());

        if (minDate!=null && maxDate!=null) {
            String startDate = String.format(getString(R.string.search_date_value), format.format(minDate.getTime()));
            String endDate = String.format(getString(R.string.search_date_value), format.format(maxDate.getTime()));
            binding.textViewDateStart.setText(TextUtils.isEmpty(startDate) ? accountUIModel.getShortDateFormat() : startDate);
            binding.textViewDateEnd.setText(TextUtils.isEmpty(endDate) ? accountUIModel.getShortDateFormat() : endDate);
            binding.layoutDate.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDate.setVisibility(View.GONE);
        }
    }

    private void setFilter(SearchUIModel model) {
        // Clears every tab first, so only the model's favorite, date and colour state remain
        // selected.
        resetFilters();
        binding.includeFilters.imageTabFavorite.setSelected(model.isFavorite());
        binding.includeFilters.imageTabDate.setSelected(model.hasDates());
        updateFilter(model.getTaskStateColor());
    }

    private void updateFilter(TaskState taskState) {
        // GREEN selects upcoming, YELLOW on time and RED overdue; NOTSET or any other state leaves
        // the colour tabs as setFilter cleared them.
        switch (taskState) {
            case GREEN:
                binding.includeFilters.imageTabUpcoming.setSelected(true);
                break;
            case YELLOW:
                binding.includeFilters.imageTabOntime.setSelected(true);
                break;
            case RED:
                binding.includeFilters.imageTabOverdue.setSelected(true);
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        searchAdapter = new SearchAdapter(new GenericAdapterFactory() {
            @Override
            public GenericItemView onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SearchItemView(parent.getContext(), SearchFragment.this);
            }
        });
        binding.recyclerViewSearches.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewSearches.setHasFixedSize(true);
        binding.recyclerViewSearches.setAdapter(searchAdapter);
    }

    private void setTabsViewVisible(boolean visible) {
        binding.layoutFilters.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setCloseIndicatorVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        binding.imageCancel.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setProgressVisible(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) binding.textViewSearchEmpty.setVisibility(View.GONE);
    }

    @Override
    public int tabPosition() {
        return 3;
    }
}
