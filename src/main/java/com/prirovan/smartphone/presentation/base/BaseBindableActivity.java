/*
 * Gives the app's activities a common frame: injection at creation, one non-cancelable progress
 * dialog, and adding BaseFragments above the content. Subclasses implement inject. showLoader and
 * hideLoader may be called any number of times and share the same dialog.
 */
package com.prirovan.smartphone.presentation.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.injector.component.ApplicationComponent;

/**
 * Base of the app's bound activities: injects the subclass before its onCreate body runs, shows a
 * blocking loader and stacks fragments over the content.
 */
public abstract class BaseBindableActivity extends AppCompatActivity {

    private ProgressDialog loader;

    public abstract void inject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject runs before super.onCreate, so injected fields are set before anything the
        // framework does in onCreate and before the subclass's own onCreate body.
        inject();
        super.onCreate(savedInstanceState);
    }

    public PrirovanApp app() {
        return PrirovanApp.get(this);
    }

    public ApplicationComponent getAppComponent() {
        return app().getAppComponent();
    }

    public void showLoader() {
        // The dialog is built on first use and then reused. Since it cannot be cancelled, back
        // does not dismiss it, and each showLoader needs a matching hideLoader.
        if (loader == null) {
            loader = new ProgressDialog(this);
            loader.setMessage(getString(R.string.loading));
            loader.setCancelable(false);
        }
        loader.show();
    }

    public void hideLoader() {
        if (loader != null) loader.dismiss();
    }

    /**
     * Puts the fragment over the content and on the back stack, so back or close() returns here.
     */
    public void addFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isAnimated()) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        // The fragment's name is both its tag and its back-stack entry name. The fragment is added
        // over the content, not in place of it.
        transaction.add(android.R.id.content, fragment, fragment.getName())
                .addToBackStack(fragment.getName())
                .commit();
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps a visible dialog from outliving its window.
        hideLoader();
        super.onDestroy();
    }
}
