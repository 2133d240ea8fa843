/*
 * Hosts the tabbed main screen and decides at start whether the user may see it: a fresh start
 * checks for a valid account, then shows the tabs on success and the account list otherwise. The
 * view model's screen stream decides which tab fragment fills the container, and the logout stream
 * sends the user back to the account list. Results from the account lists either rebuild the first
 * tab or, for a cancelled first sign-in, finish the activity; all other results and permission
 * answers go to every fragment. Subscriptions live in one CompositeDisposable created in onCreate
 * and disposed in onDestroy.
 */
package com.prirovan.smartphone.presentation.module.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.AppcenterUtils;
import com.prirovan.smartphone.common.helpers.LocaleHelper;
import com.prirovan.smartphone.data.manager.SecurityManager;
import com.prirovan.smartphone.data.manager.receivers.AuthorizationManger;
import com.prirovan.smartphone.databinding.ActivityMainBinding;
import com.prirovan.smartphone.domain.model.LogEventTelemetry;
import com.prirovan.smartphone.presentation.base.BaseBindableActivity;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.homeportal.HomePortalFragment;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.InternalAccountListActivity;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseFragment;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The main screen: the tabs of a signed-in account. Without a valid current account, or after a
 * logout, it sends the user to the account list; leaving that list without an account closes the
 * app.
 */
public class MainActivity extends BaseBindableActivity implements HomePortalFragment.OnHomePortalListener,
        WorkPortalFragment.OnWorkPortalListener, HybridPortalFragment.OnHybridPortalListener {

    /**
     * These request codes tell the first sign-in, where cancelling closes the app, apart from an
     * account switch, where cancelling keeps the current screen.
     */
    private static final int REQUEST_ACCOUNT = 2001;
    private static final int REQUEST_SWITCH_ACCOUNT = 2002;

    @Inject
    SessionViewModel sessionViewModel;

    @Inject
    UserManager userManager;

    @Inject
    MainViewModel mainViewModel;

    @Inject
    AuthorizationManger authorizationManger;

    @Inject
    SecurityManager securityManager;

    private ActivityMainBinding binding;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Created before any subscription below, because every stream is added to it and they are
        // all disposed together in onDestroy.
        compositeDisposable = new CompositeDisposable();
        // Logout, session expiry and token refresh asked for by the web pages.
        authorizationManger.bindEvents();

        // Each logout emission relaunches the account list for a result under REQUEST_ACCOUNT, so
        // backing out of it then finishes this activity.
        compositeDisposable.add(userManager.logoutState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loggedOut -> showAccountList(), Throwable::printStackTrace));
        // No thread switch here: the fragment transaction runs on whichever thread calls
        // MainViewModel.showScreen.
        compositeDisposable.add(mainViewModel.screen()
                .subscribe(this::showScreen, Throwable::printStackTrace));
        // Telemetry the web pages log goes to App Center as the app's own does, with the user's
        // consent.
        compositeDisposable.add(MashupBusEvent.getInstance().logMobileEvent()
                .filter(event -> LocaleHelper.getSharedUserInformationFlagValue(this) == 1)
                .subscribe(event -> AppcenterUtils.logMobileEvent(telemetry(event.getEventJSON())), Throwable::printStackTrace));

        // Only on a fresh start; after recreation the fragment manager restores the fragment that
        // was shown, so the account is not checked again.
        if (savedInstanceState == null) {
            validateAccount();
        }
    }

    @Override
    public void inject() {
        getAppComponent().inject(this);
    }

    /**
     * A notification tap brings its case ids here; the hybrid portal reads them from this intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent first; openNotifiedCase reads getIntent() and would otherwise
        // still see the intent that started the activity.
        setIntent(intent);
        openNotifiedCase();
    }

    /** The case of a tapped notification opens in the renderer, on either kind of inbox. */
    private void openNotifiedCase() {
        if (getIntent().hasExtra("EXTRA_NOTIFICATION_CASE")) {
            // All extras of the notification intent go on to the renderer, not only the case
            // marker.
            startActivity(new Intent(this, RenderActivity.class).putExtras(getIntent()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the authorization events bound in onCreate, then disposes every subscription so
        // that none calls back into the destroyed activity.
        authorizationManger.destroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(binding.fragmentsContainer.getId());
        // The new case tab gets the back press first and consumes it while a category is open;
        // otherwise the default back handling runs.
        if (fragment instanceof NewCaseFragment && ((NewCaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ACCOUNT || requestCode == REQUEST_SWITCH_ACCOUNT) {
            if (resultCode == RESULT_OK) {
                // A successful sign-in or switch shows the first tab for the account that is now
                // current.
                showMainScreen();
            } else if (requestCode == REQUEST_ACCOUNT) {
                // Cancelling the first sign-in leaves no account to show, so the activity closes;
                // a cancelled switch keeps the screen as it was.
                finish();
            }
            // Account results stop here and never reach the fragments.
            return;
        }
        // The web views ask for files and photos through this activity.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every attached fragment sees every answer and has to ignore request codes it did not ask
        // for.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void openNewCase() {
        binding.tabLayout.newCaseSelect();
    }

    @Override
    public void openMainMenu() {
        binding.tabLayout.profileSelect();
    }

    /**
     * Opens the account list over the main screen, revealed from the clicked header image.
     */
    @Override
    public void headerClicked(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Intent intent = new Intent(this, InternalAccountListActivity.class);
        // The reveal centre is the middle of the view on screen: a 48 by 48 header at (100, 200)
        // gives (124, 224).
        intent.putExtra(InternalAccountListActivity.EXTRA_CIRCULAR_REVEAL_X, location[0] + view.getWidth() / 2);
        intent.putExtra(InternalAccountListActivity.EXTRA_CIRCULAR_REVEAL_Y, location[1] + view.getHeight() / 2);
        startActivityForResult(intent, REQUEST_SWITCH_ACCOUNT);
    }

    /**
     * Quick login restores the last account; a stored account without it, or one that is no longer
     * valid, goes through the account list.
     */
    private void validateAccount() {
        showLoader();
        // The loader stays up until the check ends, and either branch hides it before moving on.
        compositeDisposable.add(userManager.hasValidAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    hideLoader();
                    showMainScreen();
                    // A notification that launched the app opens its case only after a valid
                    // account is shown.
                    openNotifiedCase();
                }, throwable -> {
                    hideLoader();
                    showAccountList();
                }));
    }

    /**
     * The page names its event as the app's own telemetry does: category, feature, event, type and
     * description.
     */
    private LogEventTelemetry telemetry(JSONObject json) {
        LogEventTelemetry telemetry = new LogEventTelemetry();
        // optString yields an empty string for a missing key, so absent fields never make the
        // parse fail.
        telemetry.setmCategory(json.optString("category"));
        telemetry.setmFeature(json.optString("feature"));
        telemetry.setmEvent(json.optString("event"));
        telemetry.setmType(json.optString("type"));
        telemetry.setmDescription(json.optString("description"));
        return telemetry;
    }

    private void showAccountList() {
        // Launched for a result so that onActivityResult can finish the activity when the user
        // leaves without an account.
        startActivityForResult(new Intent(this, AccountListActivity.class), REQUEST_ACCOUNT);
    }

    /**
     * Shows the first tab again for the account just signed in. Selecting it shows its screen;
     * when it is already selected, or the tabs are not built yet, the screen is shown here.
     */
    private void showMainScreen() {
        if (binding.tabLayout.getSelectedTabPosition() > 0) {
            binding.tabLayout.update(0);
        } else {
            showScreen(0);
        }
    }

    private void showScreen(int position) {
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentsContainer.getId(), binding.tabLayout.getFragment(position))
                .commit();
    }
}
