/*
 * A bottom sheet that hosts a FiltersView and closes itself once a new filter is applied. The
 * shared WorkPortalViewModel is injected in onCreate, and setupDialog then subscribes to its
 * filter stream. That subscription lives from setupDialog until onDestroyView.
 */
package com.prirovan.smartphone.presentation.module.activityfeed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.common.widget.FiltersView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ActivityFeedFiltersFragment extends BottomSheetDialogFragment {

    @Inject
    WorkPortalViewModel workPortalViewModel;
    private Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, because setupDialog runs later in the dialog lifecycle and
        // dereferences workPortalViewModel.
        PrirovanApp.getApp().getAppComponent().inject(this);
    }

    public static ActivityFeedFiltersFragment newInstance() {
        return new ActivityFeedFiltersFragment();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        dialog.setContentView(new FiltersView(getContext()));
        // filterApply is a BehaviorSubject, so it replays its current state on subscribe; skip(1)
        // drops that replay, so only a filter chosen while the sheet is open dismisses it.
        disposable = workPortalViewModel.filterApply().skip(1).subscribe(e -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // disposable is still null if setupDialog never ran.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
