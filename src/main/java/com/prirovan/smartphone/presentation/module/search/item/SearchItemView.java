/*
 * Shows one Activity as a search row and forwards taps to the ItemClickListener given at
 * construction. bind stores the activity and fills the views at once. The click streams are built
 * on attach and disposed on detach. They read the activity field when a tap arrives, so a recycled
 * row that was bound again reports its current activity. Both taps vibrate, and each stream lets
 * through at most one tap every three seconds.
 */
package com.prirovan.smartphone.presentation.module.search.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.common.helpers.VibrationUtils;
import com.prirovan.smartphone.databinding.SearchItemBinding;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * One search result: process, activity, case number, due date, state colour and favourite star.
 * A tap opens the activity and a tap on the star toggles the favourite, both through the listener.
 */
@SuppressLint("ViewConstructor")
public class SearchItemView extends RelativeLayout implements GenericItemView {

    private Activity activity;
    private SearchItemBinding binding;
    /**
     * Shared by both click streams and fixed at construction.
     */
    private ItemClickListener itemClickListener;
    /**
     * Null until the first attach, which is why detach checks it.
     */
    private CompositeDisposable compositeDisposable;

    public SearchItemView(Context context, ItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
        // The layout is attached as a child of this view, so the binding's views live inside the
        // row.
        binding = SearchItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void bind(GenericItem data) {
        // data must be an Activity; any other GenericItem throws ClassCastException.
        this.activity = (Activity) data;
        setupView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners are rebuilt on every attach because onDetachedFromWindow() disposes them.
        setListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    private void setListeners() {
        // A new composite is made on each attach, because one already disposed on detach would
        // dispose anything added to it at once.
        compositeDisposable = new CompositeDisposable();
        // throttleFirst passes the first tap and drops the rest for three seconds, so a double tap
        // opens the activity only once.
        compositeDisposable.add(RxView.clicks(this)
                .throttleFirst(3, TimeUnit.SECONDS)
                .doOnNext(x -> VibrationUtils.vibrate())
                .doOnNext(x -> itemClickListener.onItemClick(activity))
                .subscribe());

        // The star's throttle runs separately from the row's.
        compositeDisposable.add(RxView.clicks(binding.imageFavorite)
                .throttleFirst(3, TimeUnit.SECONDS)
                .doOnNext(x -> VibrationUtils.vibrate())
                .doOnNext(x -> itemClickListener.onFavoriteClick(activity))
                .subscribe());
    }

    private void setupView() {
        // A NOTSET group colour falls back to the task-state colour.
        int drawableColor = activity.getGroupColor().equals(TaskState.NOTSET) ? PrirovanUtils.getStateColor(activity.getTaskStateColor()) : PrirovanUtils.getStateColor(activity.getGroupColor());
        boolean isForPlan = activity.isActivityPlan();

        // An empty or null name shows a placeholder text instead of a blank.
        binding.textProcessname.setText(StringUtils.isNullOrEmpty(activity.getNameProcess()) ? getContext().getText(R.string.activityfeed_cases_without_plan) : activity.getNameProcess());
        binding.textActivityname.setText(StringUtils.isNullOrEmpty(activity.getNameActivity()) ? getContext().getString(R.string.activityfeed_cases_without_activity) : activity.getNameActivity());
        binding.textDuedate.setText(PrirovanUtils.getDueDate(activity));
        // Shows getRadNumber when it is not empty, otherwise getIdCase.
        binding.textIdcase.setText(String.valueOf(StringUtils.isNullOrEmpty(activity.getRadNumber()) ? activity.getIdCase() : activity.getRadNumber()));
        binding.imageStatecolor.setImageResource(drawableColor);

        // Activity plans have no favourite: the star is hidden and gets no clicks.
        binding.imageFavorite.setVisibility(isForPlan ? GONE : VISIBLE);
        binding.imageFavorite.setEnabled(!isForPlan);
        // A plan row never gets a star image set here, and its star stays hidden.
        if (!isForPlan) binding.imageFavorite.setImageResource(PrirovanUtils.getFavoriteColor(activity.isFavorite()));
    }

    /**
     * Both calls receive the activity bound at the moment of the tap.
     */
    public interface ItemClickListener {
        void onItemClick(Activity activity);
        void onFavoriteClick(Activity activity);
    }
}
