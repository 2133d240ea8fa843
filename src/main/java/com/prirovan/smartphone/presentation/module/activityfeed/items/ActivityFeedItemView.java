/*
 * Shows one Activity as a feed row with its process name, activity name, due date, case number,
 * state color and favorite icon, and can expand the row to show a summary below it. bind stores
 * the Activity and fills the fields. On tablets it also picks a background and restores the
 * expanded height. toggle flips the expanded flag that lives on the Activity: expanding asks
 * WorkPortalViewModel for the summary, grows the container while it loads, then animates to the
 * base height plus a measured detail height that is cached on the Activity. Click subscriptions
 * are created on attach and, with the summary request, disposed on detach.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.items;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.common.helpers.VibrationUtils;
import com.prirovan.smartphone.databinding.ActivityfeedItemBinding;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The only constructor takes a listener, so this view cannot be inflated from XML; the lint
 * warning about the missing standard view constructors is suppressed for that reason.
 */
@SuppressLint("ViewConstructor")
public class ActivityFeedItemView extends RelativeLayout implements GenericItemView {

    /**
     * The bound item; the expanded flag and cached detail height are read from and written to it,
     * so that state follows the item and not the view.
     */
    private Activity activity;

    /**
     * Collapsed row height in pixels from activityfeed_item_height; every height animation starts
     * from or ends at this value.
     */
    private int containerHeight;
    /**
     * Extra height added while the progress bar is shown; zero when the summary is already
     * present, so showSummary starts its animation at the height the row really has.
     */
    private int loadingHeight;
    /**
     * Only the most recent summary subscription is kept here; onDetachedFromWindow disposes it.
     */
    private Disposable summaryDisposable;

    // View Binding
    private ActivityfeedItemBinding binding;
    @Inject
    WorkPortalViewModel workPortalViewModel;
    /**
     * Receives item click, long press, favorite and detail-shown events; set once in the
     * constructor.
     */
    private ItemClickListener itemClickListener;
    /**
     * Replaced on every attach in setListeners and disposed on detach.
     */
    private CompositeDisposable compositeDisposable;


    /**
     * Injection runs before init and bind, so workPortalViewModel is already set when loadSummary
     * first needs it.
     */
    public ActivityFeedItemView(Context context, ItemClickListener itemClickListener) {
        super(context);
        PrirovanApp.getApp().getAppComponent().inject(this);
        this.itemClickListener = itemClickListener;
        init();
    }

    /**
     * The cast throws ClassCastException if data is not an Activity; activity must be bound before
     * toggle or a click handler can run.
     */
    @Override
    public void bind(GenericItem data) {
        this.activity = (Activity) data;
        // Hands this view to the layout binding as its event handler.
        binding.setEvents(this);
        setupView();
        // Tablet rows get the position-based background and have their expanded state restored; on
        // phones setupDetailState is not called.
        if (DeviceUtil.isTablet(getContext())) setupTablet();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setListeners();
    }

    /**
     * Disposing here stops click events and any pending summary result from reaching a detached
     * view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (compositeDisposable != null) compositeDisposable.dispose();
        if (summaryDisposable != null) summaryDisposable.dispose();
    }

    /**
     * The flag is flipped only after the branch, so the branch tests the state before the toggle.
     */
    public void toggle() {
        // Expanding rotates the arrow, tells the listener, and lets loadSummary drive the height
        // animations.
        if(!activity.isExpanded()) {
            binding.imageViewExpand.setRotation(90);
            itemClickListener.onDetailShowed(activity);
            loadSummary();
        } else {
            binding.imageViewExpand.setRotation(0);
            // Collapsing starts from the container's current measured height rather than an
            // assumed expanded height, so it animates from wherever the row is.
            int height = binding.container.getMeasuredHeight();
            animateItem(height, containerHeight);
        }
        activity.setExpanded(!activity.isExpanded());
    }

    /**
     * reset clears fields left from an earlier summary. For example, with containerHeight 72 px
     * and icon_size 24 px and no summary yet, the row animates 72 to 96 while the spinner shows,
     * then showSummary animates 96 to 72 plus the detail height.
     */
    private void loadSummary() {
        binding.summaryFieldsView.reset();
        if(!activity.hasSummary()) {
            binding.progressBar.setVisibility(VISIBLE);
            loadingHeight = getContext().getResources().getDimensionPixelSize(R.dimen.icon_size);
            animateItem(containerHeight, containerHeight + loadingHeight);

        } else {
            loadingHeight = 0;
        }
        // On error the progress bar is hidden in doOnError and the stack trace is printed; on
        // success showSummary fills and sizes the details.
        summaryDisposable = workPortalViewModel.getActivitySummary(activity)
                .doOnError(throwable -> {
                    binding.progressBar.setVisibility(GONE);
                })
                .subscribe(
                        activitySummary -> showSummary(activity),
                        Throwable::printStackTrace
                );
    }

    /**
     * The detail height is measured once, with the display width and height as upper bounds, and
     * cached on the Activity; later expansions and setupDetailState reuse the cached value instead
     * of measuring again.
     */
    private void showSummary(Activity activity) {
        binding.progressBar.setVisibility(GONE);
        binding.summaryFieldsView.bind(activity);

        // Zero means no height has been measured for this item yet.
        if(this.activity.getDetailHeight() == 0) {
            Display display = getDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            binding.summaryFieldsView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            int realHeight = binding.summaryFieldsView.getMeasuredHeight();
            this.activity.setDetailHeight(realHeight);
        }

        // The start height matches the height loadSummary grew the row to; with loadingHeight 0 it
        // starts at containerHeight.
        animateItem(containerHeight + loadingHeight, containerHeight + this.activity.getDetailHeight());
    }

    /**
     * The inflated layout is attached to this view, and the collapsed height is read once per
     * view.
     */
    private void init() {
        binding = ActivityfeedItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        containerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.activityfeed_item_height);
    }

    /**
     * A new CompositeDisposable is needed on every attach, because a disposed one at once disposes
     * anything added to it later.
     */
    private void setListeners() {
        compositeDisposable = new CompositeDisposable();
        // throttleFirst passes the first click and drops any further click within the next 3
        // seconds.
        compositeDisposable.add(RxView.clicks(this)
                .throttleFirst(3, TimeUnit.SECONDS)
                .doOnNext(x -> VibrationUtils.vibrate())
                .doOnNext(x -> itemClickListener.onItemClick(activity))
                .subscribe());

        // Long presses have their own 3-second throttle, separate from taps.
        compositeDisposable.add(RxView.longClicks(this)
                .throttleFirst(3, TimeUnit.SECONDS)
                .doOnNext(x -> VibrationUtils.vibrate())
                .doOnNext(x -> itemClickListener.onItemLongPress(activity))
                .subscribe());

        // Favorite taps are throttled separately from row taps.
        compositeDisposable.add(RxView.clicks(binding.imageFavorite)
                .throttleFirst(3, TimeUnit.SECONDS)
                .doOnNext(x -> VibrationUtils.vibrate())
                .doOnNext(x -> itemClickListener.onFavoriteClick(activity))
                .subscribe());
    }

    /**
     * Text fields fall back to fixed strings when a name is null or empty, and the case number
     * shows the rad number or, when that is empty, the case id.
     */
    private void setupView() {

        // The group color is used unless it is NOTSET; in that case the task state color picks the
        // drawable.
        int drawableColor = activity.getGroupColor().equals(TaskState.NOTSET) ? PrirovanUtils.getStateColor(activity.getTaskStateColor()) : PrirovanUtils.getStateColor(activity.getGroupColor());
        boolean isForPlan = activity.isActivityPlan();

        // Process
        binding.textProcessname.setText(StringUtils.isNullOrEmpty(activity.getNameProcess()) ? getContext().getText(R.string.activityfeed_cases_without_plan) : activity.getNameProcess());
        // Activity
        binding.textActivityname.setText(StringUtils.isNullOrEmpty(activity.getNameActivity()) ? getContext().getString(R.string.activityfeed_cases_without_activity) : activity.getNameActivity());
        // Date
        binding.textDuedate.setText(PrirovanUtils.getDueDate(activity));
        // Case number
        binding.textIdcase.setText(String.valueOf(StringUtils.isNullOrEmpty(activity.getRadNumber()) ? activity.getIdCase() : activity.getRadNumber()));
        // Color
        binding.imageStatecolor.setImageResource(drawableColor);
        // Favorite Icon
        // Hide fav icon for activity plans
        binding.imageFavorite.setVisibility(isForPlan ? GONE : VISIBLE);
        // For plan items the favorite icon is both hidden and disabled, and its image is not set
        // below.
        binding.imageFavorite.setEnabled(!isForPlan);

        // Favorite
        if(!isForPlan) binding.imageFavorite.setImageResource(PrirovanUtils.getFavoriteColor(activity.isFavorite()));
    }

    private void setupTablet() {
        setupBackground();
        setupDetailState();
    }

    /**
     * Any position other than these three leaves the container's current background unchanged.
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
     * Sets the height directly without animation. For example, an expanded item with a cached
     * detail height of 120 px and a containerHeight of 72 px gets 192 px; an item with no measured
     * height yet gets 72 px until loadSummary sizes it.
     */
    private void setupDetailState() {
        boolean expanded = activity.isExpanded();
        binding.imageViewExpand.setRotation(expanded ? 90 : 0);
        int height = expanded ? containerHeight + activity.getDetailHeight() : containerHeight;
        binding.container.getLayoutParams().height = height;
        // Expanded rows reload their summary so the detail fields are filled again after
        // rebinding.
        if(expanded) loadSummary();
        binding.container.requestLayout();
    }


    /**
     * Each animation frame writes the value into the container's layout params and requests
     * layout. OvershootInterpolator with tension 0.5 lets the height pass the end value slightly
     * before settling, over 300 ms.
     */
    private void animateItem(int startHeight, int endHeight) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new OvershootInterpolator(0.5f));
        valueAnimator.addUpdateListener(animation -> {
            Integer value = (Integer)animation.getAnimatedValue();
            binding.container.getLayoutParams().height = value;
            binding.container.requestLayout();
        });
        valueAnimator.start();
    }

    /**
     * Implemented by the owner of the feed; every callback receives the bound Activity.
     */
    public interface ItemClickListener {
        void onItemClick(Activity item);
        void onItemLongPress(Activity item);
        void onFavoriteClick(Activity item);
        void onDetailShowed(Activity item);
    }
}
