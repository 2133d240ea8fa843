/*
 * Holds the search screen's state and turns each user action into a repository search whose
 * results are published as SearchUIModel values. The query, colour filter, favorite flag, date
 * range and process id live in fields. Each action method updates some of them and calls
 * searchActivity, which cancels the running search, emits the new model as searching and then
 * forwards the repository's results. The fragment reads the state through main-thread observables
 * and asks for the date picker through a stream that is not replayed.
 */
package com.prirovan.smartphone.presentation.module.search;

import android.util.Pair;

import com.prirovan.smartphone.common.helpers.DateUtils;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.presentation.base.SessionStateViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.search.uimodel.SearchUIModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SearchViewModel extends SessionStateViewModel {

    /**
     * Replays the latest model to each new subscriber; resetValues seeds it in the constructor.
     */
    private BehaviorSubject<SearchUIModel> uiModelBehavior;
    private BehaviorSubject<Boolean> filtersVisible;

    /**
     * Not replayed, so a picker request made while nothing subscribes is lost.
     */
    private PublishSubject<Pair<Date, Date>> datePicker;
    private WorkPortalRepository repository;
    private AccountUIModel accountUIModel;

    private Disposable searchDisposable;
    private String currentQuery;
    private String currentStartDate;
    private String currentEndDate;
    /**
     * The selected process id, 0 for none. Only search() sends the stored value; every other
     * search action first resets it to 0.
     */
    private int idWFClass;
    private boolean isFavorite;

    private TaskState filter;

    public SearchViewModel(UserManager userManager, WorkPortalRepository repository, AccountUIModel accountUIModel) {
        super(userManager);

        uiModelBehavior = BehaviorSubject.create();
        filtersVisible = BehaviorSubject.create();
        datePicker = PublishSubject.create();
        this.repository = repository;
        this.filter = TaskState.NOTSET;
        this.isFavorite = false;
        this.accountUIModel = accountUIModel;
        // Must run after the subjects and accountUIModel are assigned, because it emits on the
        // subjects and reads the account.
        resetValues();
    }

    @Override
    public void destroy() {
        if (searchDisposable != null) searchDisposable.dispose();
    }

    Observable<Activity> updateFavorite(boolean isFavorite, Activity activity) {
        return repository.updateFavorite(isFavorite, activity);
    }

    Observable<SearchUIModel> searchUIModelObservable() {
        return uiModelBehavior.observeOn(AndroidSchedulers.mainThread());
    }

    Observable<Boolean> filtersVisible() {
        return filtersVisible.observeOn(AndroidSchedulers.mainThread());
    }

    Observable<Pair<Date, Date>> datePicker() {
        return datePicker.observeOn(AndroidSchedulers.mainThread());
    }

    void dateFilterClicked() {
        Pair<Date, Date> range = uiModelBehavior.getValue().getDates();
        datePicker.onNext(range);
    }

    void clearDateFilter() {
        // Re-emits the same model instance with its dates cleared, and the next search has none.
        // No new search is started.
        this.currentStartDate = null;
        this.currentEndDate = null;
        SearchUIModel uiModel = uiModelBehavior.getValue();
        uiModel.resetDates();
        uiModelBehavior.onNext(uiModel);
    }

    void search(String query) {
        this.currentQuery = query;
        // Keeps the current filter, favorite flag, dates and process id.
        searchActivity(SearchUIModel.searching(currentQuery, isFavorite, filter, currentStartDate, currentEndDate, idWFClass));
    }

    void applyFilter(String key) {
        this.idWFClass = 0;
        this.currentStartDate = null;
        this.currentEndDate = null;

        TaskState task = TaskState.from(key);
        // Tapping the active colour again clears it: RED then RED gives NOTSET, and RED then GREEN
        // gives GREEN. Dates and the process id are dropped first, so colour and date filters
        // never apply together.
        if (task.equals(filter))
            filter = TaskState.NOTSET;
        else
            filter = task;
        searchActivity(SearchUIModel.searching(currentQuery, isFavorite, filter, idWFClass));
    }

    void toggleFavorite() {
        isFavorite = !isFavorite;
        this.idWFClass = 0;
        searchActivity(SearchUIModel.searching(currentQuery, isFavorite, filter, currentStartDate, currentEndDate, idWFClass));
    }

    void updateDate(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar cal = GregorianCalendar.getInstance();
        Calendar cal2 = GregorianCalendar.getInstance();
        // The start is 00:00 on the first day and the end is 23:59 on the last, so picking the 5th
        // to the 7th covers all three days. The month goes to Calendar just as the picker gave it.
        cal.set(startYear, startMonth, startDay, 0, 0);
        cal2.set(endYear, endMonth, endDay, 23, 59);
        filter = TaskState.NOTSET;
        this.idWFClass = 0;
        currentStartDate = DateUtils.dateFormatISO(cal);
        currentEndDate = DateUtils.dateFormatISO(cal2);
        searchActivity(SearchUIModel.searching(currentQuery, isFavorite, currentStartDate, currentEndDate, idWFClass));
    }

    void setProcessFilter(int idWFClass) {
        // Stores the id without starting a search.
        this.idWFClass = idWFClass;
    }

    void resetValues() {
        filtersVisible.onNext(accountUIModel.isAdvancedSearchSupported());
        uiModelBehavior.onNext(SearchUIModel.initial());
        this.idWFClass = 0;
        this.currentQuery = null;
        this.currentStartDate = null;
        this.currentEndDate = null;
        this.isFavorite = false;
        this.filter = TaskState.NOTSET;
    }

    @Override
    protected void reset(Account previousAccount) {
        super.reset(previousAccount);
        resetValues();
    }

    private void searchActivity(SearchUIModel model) {
        // Disposing the previous search means only the latest request can update the model.
        // startWith emits the searching model first, then each repository result replaces it; an
        // error is only printed.
        if (searchDisposable != null) searchDisposable.dispose();
        searchDisposable = repository.searchActivities(model, accountUIModel.isAdvancedSearchSupported(), accountUIModel.isTaskColorStateSupported())
                .startWith(model)
                .subscribe(
                        result -> uiModelBehavior.onNext(result),
                        Throwable::printStackTrace
                );
    }

}
