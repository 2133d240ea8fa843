/*
 * Gives fragments the same helpers as the base activity: injection, a loader, snackbar errors and
 * two ways to leave. Subclasses provide inject and a name; addFragment uses the name as tag and
 * back-stack name.
 */
package com.prirovan.smartphone.presentation.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.injector.component.ApplicationComponent;

/**
 * Base of the app's fragments: injected as soon as it is attached, before any view exists.
 */
public abstract class BaseFragment extends Fragment {

    private boolean animated;
    private ProgressDialog loader;

    protected abstract void inject();

    public abstract String getName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach, after super, sets fields before the subclass's onCreate and
        // onCreateView run.
        inject();
    }

    public ApplicationComponent getAppComponent() {
        return PrirovanApp.get(getContext()).getAppComponent();
    }

    /**
     * Asks the host to slide this fragment in; returns this, for addFragment.
     */
    public BaseFragment animate() {
        // The flag only has an effect if it is set before the host's addFragment reads it.
        animated = true;
        return this;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void showLoader() {
        if (loader == null) {
            // The dialog is built from getContext, so showLoader needs the fragment to be
            // attached.
            loader = new ProgressDialog(getContext());
            loader.setMessage(getString(R.string.loading));
            loader.setCancelable(false);
        }
        loader.show();
    }

    public void hideLoader() {
        if (loader != null) loader.dismiss();
    }

    public void showErrorMessage(String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Leaves this fragment: back to what the host showed before it.
     */
    public void close() {
        FragmentManager fragmentManager = getFragmentManager();
        // Does nothing once the fragment is no longer held by a manager.
        if (fragmentManager != null) fragmentManager.popBackStack();
    }

    /**
     * Leaves this fragment at once; a page the host added meanwhile stays (a pop would take that
     * page instead of this one).
     */
    public void forceClose() {
        FragmentManager fragmentManager = getFragmentManager();
        // commitNow applies the removal at once, not later. The back-stack entry that added this
        // fragment stays in place.
        if (fragmentManager != null) fragmentManager.beginTransaction().remove(this).commitNow();
    }

    @Override
    public void onDestroyView() {
        // The loader is dismissed with the view, since it belongs to the screen being torn down.
        hideLoader();
        super.onDestroyView();
    }
}
