/*
 * Hosts an account list screen that opens and closes with a circular reveal centred on a point
 * passed in the launching intent. The base class supplies the list behaviour. This class adds the
 * layout binding, a close button, a logout listener and an account delete confirmation. Every Rx
 * subscription goes into compositeDisposable, which is disposed in onDestroy. The reveal point is
 * read once in onCreate and reused by the closing animation.
 */
package com.prirovan.smartphone.presentation.module.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.PathInterpolator;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.DialogFactory;
import com.prirovan.smartphone.databinding.ActivityInternalAccountListBinding;
import com.prirovan.smartphone.domain.model.Account;
import com.jakewharton.rxbinding2.view.RxView;

import javax.inject.Inject;

public class InternalAccountListActivity extends AccountListActivity {

    /**
     * Intent extra keys for the reveal centre in pixels. A launcher that omits them gets 0, so the
     * reveal centres on the top-left corner.
     */
    public static final String EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X";
    public static final String EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y";

    /**
     * Reveal centre kept after onCreate so unRevealActivity can shrink the circle back to the same
     * point it grew from.
     */
    private int revealX;
    private int revealY;

    private ActivityInternalAccountListBinding binding;

    /**
     * Filled by InternalAccountListActivity_MembersInjector. It is used for logout state and
     * account deletion.
     */
    @Inject
    UserManager userManager;

    @Inject
    SessionViewModel sessionViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the system window transition so the circular reveal is the only visible
        // opening effect.
        overridePendingTransition(0, 0);


        revealX = getIntent().getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0);
        revealY = getIntent().getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0);
        // Animates only on a fresh start. After a recreation such as a rotation, the container is
        // shown at once so the screen never stays hidden. This relies on binding already being set
        // at this point.
        if (savedInstanceState == null) {
            startAnimation();
        } else {
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void inject() {
        app().getAppComponent().inject(this);
    }

    @Override
    protected void createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internal_account_list);
    }

    @Override
    protected void buttonsClickListeners() {
        // A close tap plays the shrinking reveal, which finishes the activity when it ends.
        compositeDisposable.add(RxView.clicks(binding.imageViewClose).doOnNext(unit -> unRevealActivity()).subscribe());
    }

    @Override
    protected AccountListView getAccountListView() {
        return binding.accountListView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guards against a null disposable before disposing every subscription added by this
        // class.
        if(compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Suppresses the exit transition, matching onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void bindToViewModel() {
        super.bindToViewModel();
        // Any emission from logoutState closes the screen; the boolean value is ignored.
        compositeDisposable.add(userManager.logoutState().doOnNext(aBoolean -> finish()).subscribe());
    }

    private void startAnimation() {
        // Waits for the first layout pass so the root view has a size before the reveal animator
        // is built on it.
        ViewTreeObserver viewTreeObserver = binding.getRoot().getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the reveal runs only once even if
                    // layout happens again.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    revealActivity(revealX, revealY);
                }
            });
        }
    }

    @SuppressLint("NewApi")
    protected void revealActivity(int x, int y) {
        // Circular reveal exists only from Lollipop on. Older devices just show the container.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            // Final radius is 1.1 times the longer screen side, e.g. a 1080×1920 display gives
            // 1920 × 1.1 = 2112 px.
            float finalRadius = (float) (Math.max(size.x, size.y) * 1.1);
            // The circle grows from radius 0 at (x, y) to finalRadius over 400 ms.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(binding.getRoot(), x, y, 0, finalRadius);
            circularReveal.setDuration(400);

            // make the view visible and start the animation
            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    // The container is made visible at animation start, so it appears only inside
                    // the growing circle.
                    binding.container.setVisibility(View.VISIBLE);
                }
            });

            // A quadratic path with control point (0.4, 0) starts slowly and speeds up toward the
            // end.
            circularReveal.setInterpolator(new PathInterpolator(0.4f, 0f));
            circularReveal.start();
        } else {
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NewApi")
    protected void unRevealActivity() {
        // Below Lollipop there is no animation, and the activity closes immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finish();
        } else {

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            float finalRadius = (float) (Math.max(size.x, size.y) * 1.1);
            // This reverses the opening reveal, shrinking from the same radius to 0 at the stored
            // centre.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(binding.getRoot(), revealX, revealY, finalRadius, 0);
            circularReveal.setDuration(400);

            // hide the view and close the activity when the animation ends
            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Hides the container before finishing so it does not show again once the
                    // circle has shrunk to nothing.
                    binding.container.setVisibility(View.INVISIBLE);
                    finish();
                }
            });

            circularReveal.setInterpolator(new PathInterpolator(0.4f, 0f));
            circularReveal.start();
        }
    }

    @Override
    protected void showRemoveAccountAlert(Account account) {
        DialogFactory.createSimpleYesNoDialog(this,
                getString(R.string.account_remove_account_title),
                getString(R.string.account_remove_account_description),
                (dialog, which) -> {
                    // Only the positive button deletes; any other button just closes the dialog.
                    boolean restart = (which == DialogInterface.BUTTON_POSITIVE);
                    if(restart) {
                        removeAccount(account);
                    }
                }).show();
    }

    private void removeAccount(Account account) {
        // The emitted account is ignored. Errors are only printed, so a failed deletion gives the
        // user no feedback.
        compositeDisposable.add(userManager.deleteAccount(account)
                .subscribe(
                        loguedAccount -> {

                        },
                        Throwable::printStackTrace)
        );
    }
}
