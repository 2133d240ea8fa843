/*
 * Shows an outbox Activity as a feed row with its estimated solution date, process name, activity
 * name, case number, state color and a background chosen by its position. Every constructor
 * inflates the layout and injects WorkPortalViewModel. bind stores the item and fills the row. On
 * attach a single throttled tap subscription calls workOnIt with the bound item, and detaching
 * disposes it.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.items;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.common.helpers.VibrationUtils;
import com.prirovan.smartphone.databinding.OutboxItemBinding;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Has the standard view constructors, so it can be built in code or inflated from XML.
 */
public class OutboxItemView extends RelativeLayout implements GenericItemView {

    /**
     * Set by bind and read only when a tap arrives, so bind must run before the first tap.
     */
    private Activity activity;

    // View Binding
    private OutboxItemBinding binding;
    @Inject
    WorkPortalViewModel workPortalViewModel;
    /**
     * Recreated on every attach, because a disposed CompositeDisposable disposes anything added to
     * it.
     */
    private CompositeDisposable compositeDisposable;

    public OutboxItemView(Context context) {
        super(context);
        init();
    }

    public OutboxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OutboxItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated into this view and attached to it.
     */
    private void init() {
        binding = OutboxItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Injection runs inside init(), so workPortalViewModel is set before the view is attached
        // and registers the click handler.
        PrirovanApp.getApp().getAppComponent().inject(this);
    }

    /**
     * The cast throws ClassCastException if data is not an Activity.
     */
    @Override
    public void bind(GenericItem data) {
        this.activity = (Activity) data;

        setupBackground();
        setupView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setListeners();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (compositeDisposable != null) compositeDisposable.dispose();
    }

    /**
     * Any position other than these three keeps the current background.
     */
    private void setupBackground() {
        switch (activity.getPosition()) {
            case BETWEEN:
                binding.container.setBackgroundColor(Color.WHITE);
                break;
            case START_OF_CATEGORY:
                binding.container.setBackgroundResource(R.drawable.shape_01_activityfeed);
                break;
            case END_OF_CATEGORY:
                binding.container.setBackgroundResource(R.drawable.shape_02_activityfeed);
                break;
        }
    }

    /**
     * The fields and fallbacks match the draft row: the estimated solution date, fixed strings for
     * empty names, and the case id when the rad number is empty.
     */
    private void setupView() {

        // The task state color is used only when the group color is NOTSET.
        int drawableColor = activity.getGroupColor().equals(TaskState.NOTSET) ? PrirovanUtils.getStateColor(activity.getTaskStateColor()) : PrirovanUtils.getStateColor(activity.getGroupColor());

        // Date
        binding.textDuedate.setText(activity.getEstimatedSolutionDate());
        // Process
        binding.textProcessname.setText(StringUtils.isNullOrEmpty(activity.getNameProcess()) ? getContext().getText(R.string.activityfeed_cases_without_plan) : activity.getNameProcess());
        // Activity
        binding.textActivityname.setText(StringUtils.isNullOrEmpty(activity.getNameActivity()) ? getContext().getString(R.string.activityfeed_cases_without_activity) : activity.getNameActivity());
        // Case number
        binding.textIdcase.setText(String.valueOf(StringUtils.isNullOrEmpty(activity.getRadNumber()) ? activity.getIdCase() : activity.getRadNumber()));
        // Color
        binding.imageStatecolor.setImageResource(drawableColor);
    }

    /**
     * Outbox rows have only the row tap; there is no remove or favorite subscription.
     */
    private void setListeners() {
        compositeDisposable = new CompositeDisposable();

        // throttleFirst passes the first tap and ignores taps for the following 3 seconds, so
        // workOnIt is called at most once in that time.
        compositeDisposable.add(RxView.clicks(this)
                .throttleFirst(3, TimeUnit.SECONDS)
                .doOnNext(x -> VibrationUtils.vibrate())
                .doOnNext(x -> workPortalViewModel.workOnIt(activity))
                .subscribe());

    }
}
