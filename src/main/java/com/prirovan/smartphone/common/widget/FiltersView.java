/*
 * A row of filter buttons for the activity feed that both sends and mirrors the view model's
 * current filter. A click passes the button's tag to WorkPortalViewModel.sortByType. While the
 * view is attached, it subscribes to filterApply() and highlights the button that matches each
 * emitted ActivityFeedState. The view model is injected during construction, so it exists before
 * onAttachedToWindow subscribes. The highlight also gates clicks, since an activated button
 * ignores them.
 */
package com.prirovan.smartphone.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.databinding.LayoutActivityFeedFiltersBinding;
import com.prirovan.smartphone.domain.enumeration.ActivityFeedState;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FiltersView extends RelativeLayout implements View.OnClickListener {

    /**
     * Set from the app component in init; package-private so the members injector can assign it.
     */
    @Inject
    WorkPortalViewModel workPortalViewModel;

    private LayoutActivityFeedFiltersBinding binding;
    private Disposable disposable;

    public FiltersView(@NonNull Context context) {
        super(context);
        init();
    }

    public FiltersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public FiltersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        PrirovanApp.getApp().getAppComponent().inject(this);
        // Passing attachToRoot as true adds the layout as children of this view, which is why
        // findViewById on this view finds the buttons.
        binding = LayoutActivityFeedFiltersBinding.inflate(LayoutInflater.from(getContext()), this, true);
        findViewById(R.id.filter_favorites).setOnClickListener(this);
        findViewById(R.id.filter_overdue).setOnClickListener(this);
        findViewById(R.id.filter_today).setOnClickListener(this);
        findViewById(R.id.filter_upcoming).setOnClickListener(this);
        findViewById(R.id.filter_all).setOnClickListener(this);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach creates a new subscription, and the previous one was disposed on detach, so
        // reattaching does not stack subscriptions.
        disposable = workPortalViewModel.filterApply().subscribe(this::update);
    }

    @Override
    public void onClick(View v) {
        // A button is activated only when the current state selected it, so clicking the active
        // filter again does not repeat the same request.
        if (v.isActivated()) return;
        // The tag comes from the layout; String.valueOf turns a missing tag into the text "null"
        // instead of throwing.
        workPortalViewModel.sortByType(String.valueOf(v.getTag()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * All five buttons are cleared first, so at most one stays highlighted. The all button is
     * never activated here: for any state without a case below, every button is left plain and
     * clickable.
     */
    private void update(ActivityFeedState activityFeedState) {
        resetFilter();
        switch (activityFeedState) {
            case OVERDUE:
                setActive(findViewById(R.id.filter_overdue));
                break;
            case TODAY:
                setActive(findViewById(R.id.filter_today));
                break;
            case UPCOMING:
                setActive(findViewById(R.id.filter_upcoming));
                break;
            case FAVORITES:
                setActive(findViewById(R.id.filter_favorites));
                break;
        }
    }

    private void setActive(View v) {
        v.setActivated(true);
        // Activation and background are set together, and resetFilter undoes both.
        v.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_accounts_current));
    }

    private void resetFilter() {
        findViewById(R.id.filter_favorites).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.filter_overdue).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.filter_today).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.filter_all).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.filter_upcoming).setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.filter_favorites).setActivated(false);
        findViewById(R.id.filter_overdue).setActivated(false);
        findViewById(R.id.filter_today).setActivated(false);
        findViewById(R.id.filter_all).setActivated(false);
        findViewById(R.id.filter_upcoming).setActivated(false);
    }
}
