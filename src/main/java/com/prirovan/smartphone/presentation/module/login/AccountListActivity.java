/*
 * Shows the login screen with the saved-account list and turns a chosen server into the matching
 * authentication screen. Server configurations come from four places: the launching intent, the
 * add-server fragment, the QR scanner fragment and demo mode. Each one ends in
 * validateAuthenticationType, which adds a fragment for its auth type. Tapping a saved account
 * checks the fingerprint if needed, then validates the server and the account. The activity
 * finishes with RESULT_OK whenever userManager reports an account change. Every subscription goes
 * into compositeDisposable, which onCreate creates before any listener is set up and onDestroy
 * disposes.
 */
package com.prirovan.smartphone.presentation.module.login;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.common.helpers.DialogFactory;
import com.prirovan.smartphone.common.helpers.FingerPrintHandler;
import com.prirovan.smartphone.common.helpers.KeyboardUtil;
import com.prirovan.smartphone.common.helpers.LocaleHelper;
import com.prirovan.smartphone.common.helpers.Navigator;
import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.manager.NetworkManager;
import com.prirovan.smartphone.databinding.ActivityLoginBinding;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.ServerConfiguration;
import com.prirovan.smartphone.presentation.base.BaseBindableActivity;
import com.prirovan.smartphone.presentation.module.authentication.federated.FederatedClientFragment;
import com.prirovan.smartphone.presentation.module.authentication.oauth.OAuthClientFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.PrirovanAuthenticationFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.QRScannerFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.ValidateServerFragment;
import com.prirovan.smartphone.presentation.module.login.items.ProjectItemView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Pairs with AccountListActivityPermissionsDispatcher, which calls the package-private qrScanner,
 * showDeniedForCamera and showNeverAskForCamera methods below.
 */
@RuntimePermissions
public class AccountListActivity extends BaseBindableActivity implements ValidateServerFragment.OnValidateServerFragmentListener, QRScannerFragment.QRScannerFragmentListener {

    public static final String TAG = "AccountListActivity";
    /**
     * Preference key that validateTourAppearance sets to true the first time the onboarding tour
     * opens, so the tour opens only once.
     */
    public static final String TOUR_SHOWED = "PrirovanTourShowedOffline";
    /**
     * Set to the tapped account's item only after its server validates in selectProject; cleared
     * in onDestroy.
     */
    private ProjectItemView currentProject;
    /**
     * Created in onCreate before the listener methods run, because they add to it at once and
     * would fail on a null field.
     */
    protected CompositeDisposable compositeDisposable;

    private ActivityLoginBinding binding;

    @Inject
    UserManager userManager;

    @Inject
    SessionViewModel sessionViewModel;

    @Inject
    SimplePreferences simplePreferences;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the base context so that every resource lookup in this activity
        // uses it.
        super.attachBaseContext(LocaleHelper.setSystemLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero for both animations makes the activity appear without a transition.
        overridePendingTransition(0, 0);
        compositeDisposable = new CompositeDisposable();
        // The binding must exist before buttonsClickListeners and getAccountListView read its
        // views.
        createContentView();
        setupOrientation();
        buttonsClickListeners();
        accountListListeners();
        bindToViewModel();
        // A configuration passed in the launching intent skips server entry and goes straight to
        // its authentication screen.
        ServerConfiguration serverConfiguration = getIntent().getParcelableExtra("serverConfiguration");
        if (serverConfiguration != null) {
            sessionViewModel.setServerConfiguration(serverConfiguration);
            validateAuthenticationType(serverConfiguration);
        }
        validateTourAppearance();
        // -1 means the user has not answered yet. No stores 0 and Yes stores 1, so the question
        // comes back on every creation until one of the two buttons is pressed.
        if(LocaleHelper.getSharedUserInformationFlagValue(getApplicationContext()) == -1 )
            showDialogForConfirmSharedUserAnonymousInformation();
    }

    private void setupOrientation(){
        // Phones are locked to portrait; tablets keep following the sensor.
        if (!DeviceUtil.isTablet(getApplicationContext()))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void validateTourAppearance(){
        // The default false makes a fresh install show the tour; the flag is written before
        // navigating so the tour cannot open a second time.
        if(!simplePreferences.getBooleanPreference(TOUR_SHOWED, false)){
            simplePreferences.setPreference(TOUR_SHOWED, true);
            Navigator.navigateToOnBoarding(this);
        }
    }

    private void showDialogForConfirmSharedUserAnonymousInformation(){
        DialogFactory.createSimpleFallbackDialog(
                this,
                R.drawable.ic_prirovan_icon,
                null,
                getString(R.string.confirmation_share_anonymous_user_information) + "\n" + getString(R.string.confirmation_share_anonymous_user_information_detail),
                getString(R.string.dialog_action_no),
                (concurrentProjectDialog, coexistButton) -> LocaleHelper.setSharedUserInformationFlagValue(getApplicationContext(), 0),
                getString(R.string.dialog_action_yes),
                (trabsversePorjectDialog, transverseButton) -> LocaleHelper.setSharedUserInformationFlagValue(getApplicationContext(), 1)

        ).show();
    }

    @Override
    public void inject() {
        // Fills the three @Inject fields from the application's component; they stay null until
        // this runs.
        app().getAppComponent().inject(this);
    }

    @Override
    public void onServerValid(ServerConfiguration serverConfiguration) {
        validateAuthenticationType(serverConfiguration);
    }

    @Override
    public void onQrScanner() {
        // Goes through the permission check, so the scanner fragment is added only when CAMERA is
        // held or has just been granted.
        AccountListActivityPermissionsDispatcher.qrScannerWithCheck(this);
    }

    @Override
    public void onSuccess(ServerConfiguration serverResponse) {
        // The add-server and QR-scanner callbacks both lead to the same routing by auth type.
        validateAuthenticationType(serverResponse);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant result to the dispatcher, which then opens the scanner or shows the
        // denial toast.
        AccountListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        currentProject = null;
        // Hides a loader that a request still in flight may have left on screen.
        hideLoader();
        if (compositeDisposable != null)
            compositeDisposable.dispose();
    }

    protected void createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    protected void accountListListeners() {
        // The list's add-server row or button opens ValidateServerFragment.
        compositeDisposable.add(getAccountListView().addNewProject()
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        addNewProject();
                    }
                })
                .subscribe());

        // A tapped saved account goes through unlockProject: a fingerprint check if the account
        // needs one, then server validation.
        compositeDisposable.add(getAccountListView().projectSelected()
                .doOnNext(new Consumer<ProjectItemView>() {
                    @Override
                    public void accept(ProjectItemView projectItemView) throws Exception {
                        unlockProject(projectItemView);
                    }
                })
                .subscribe());
    }

    protected void buttonsClickListeners() {
        // throttleFirst passes the first click and drops the rest for 2 seconds, so taps at 0 s
        // and 0.5 s open the scanner once, and a tap at 2.5 s passes again.
        compositeDisposable.add(RxView.clicks(binding.buttonQr)
                .throttleFirst(2, TimeUnit.SECONDS)
                .doOnNext(aVoid -> AccountListActivityPermissionsDispatcher.qrScannerWithCheck(this))
                .subscribe()
        );
        compositeDisposable.add(RxView.clicks(binding.textLoginTryIt)
                .throttleFirst(2, TimeUnit.SECONDS)
                .doOnNext(aVoid -> onDemoMode())
                .subscribe()
        );
    }

    protected AccountListView getAccountListView() {
        return binding.accountListView;
    }

    private void goToMainScreen() {
        hideLoader();
        // RESULT_OK tells the caller that an account is now active; the slide-out animation plays
        // as the activity closes.
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    private void startFederateAuth(String uri) {
        addFragment(FederatedClientFragment.newInstance(uri).animate());
    }

    private void startOAuth(ServerConfiguration serverConfiguration) {
        addFragment(OAuthClientFragment.newInstance(serverConfiguration).animate());
    }

    private void startOAuthWithAccount(ServerConfiguration serverConfiguration, Account account) {
        addFragment(OAuthClientFragment.newInstanceWithAccount(serverConfiguration, account).animate());
    }

    private void validateAuthenticationType(ServerConfiguration serverConfiguration) {
        // PRIROVAN shows the credential form, FEDERATE opens the application URL in the federated
        // client, and OAUTH opens the OAuth client. Any other value only hides the keyboard.
        switch (serverConfiguration.getAuthType()) {
            case PRIROVAN:
                showPrirovanAuthentication(serverConfiguration);
                break;

            case FEDERATE:
                startFederateAuth(serverConfiguration.getApplicationUrl());
                break;

            case OAUTH:
                startOAuth(serverConfiguration);
                break;

        }
        KeyboardUtil.hideKeyboard(this);
    }

    /**
     * Used when a saved account fails isValidAccount. The routing matches
     * validateAuthenticationType, except that OAUTH also passes the existing account to the OAuth
     * client.
     */
    private void validateAuthenticationTypeWithOldAccount(Account account) {
        ServerConfiguration serverConfiguration = account.getServerConfiguration();
        switch (serverConfiguration.getAuthType()) {
            case PRIROVAN:
                showPrirovanAuthentication(serverConfiguration);
                break;

            case FEDERATE:
                startFederateAuth(serverConfiguration.getApplicationUrl());
                break;

            case OAUTH:
                startOAuthWithAccount(serverConfiguration, account);
                break;

        }
        KeyboardUtil.hideKeyboard(this);
    }

    private void showPrirovanAuthentication(ServerConfiguration serverConfiguration) {
        addFragment(PrirovanAuthenticationFragment.newInstance(serverConfiguration).animate());
    }

    private void onDemoMode() {
        KeyboardUtil.hideKeyboard(this);

        // Offline, no request is made and only the no-connection dialog appears.
        if (NetworkManager.isConnected()) {
            showLoader();
            compositeDisposable.add(userManager.demoMode()
                    .doOnTerminate(this::hideLoader)
                    .doOnError(throwable -> hideLoader())
                    .subscribe(serverConfiguration -> {
                                validateAuthenticationType(serverConfiguration);
                            },
                            Throwable::printStackTrace));


        } else {
            DialogFactory.createSimpleOkErrorDialog(
                    this,
                    getString(R.string.app_name),
                    getString(R.string.exception_message_no_connection)).show();
        }
    }

    /**
     * Runs only after the CAMERA permission is confirmed, either directly or through the result
     * callback.
     */
    @NeedsPermission(android.Manifest.permission.CAMERA)
    void qrScanner() {
        addFragment(new QRScannerFragment().animate());
    }

    /**
     * Both denial cases show the same toast; the dispatcher chooses between them by whether the
     * rationale can still be shown.
     */
    @OnPermissionDenied({android.Manifest.permission.CAMERA})
    void showDeniedForCamera() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({android.Manifest.permission.CAMERA})
    void showNeverAskForCamera() {
        Toast.makeText(this, R.string.permission_camera_denied, Toast.LENGTH_SHORT).show();
    }

    private void addNewProject() {
        addFragment(new ValidateServerFragment().animate());
    }

    /**
     * A saved account with touch ID on is opened only once its fingerprint is recognised; a failed
     * attempt shows why, and the sensor stays on for another try.
     */
    private void unlockProject(ProjectItemView projectItemView) {
        // FingerprintManager exists only from API 23 (M), so older devices and accounts without
        // the fingerprint flag go straight to selectProject.
        if (projectItemView.getAccount().isFingerPrint() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new FingerPrintHandler(this).startAuth(getSystemService(FingerprintManager.class), null,
                    new FingerPrintHandler.AuthenticationCallback() {
                        @Override
                        public void onSuccess() {
                            selectProject(projectItemView);
                        }

                        @Override
                        public void onFail(CharSequence errString) {
                            // A failed attempt only shows the toast; the project is not selected.
                            Toast.makeText(AccountListActivity.this, errString, Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            selectProject(projectItemView);
        }
    }

    private void selectProject(ProjectItemView projectItemView) {
        String currentUrl = projectItemView.getAccount().getServerUrl();
        // Offline, no request is made and the general connection-error dialog appears instead.
        if (NetworkManager.isConnected()) {
            showLoader();

            Observable<Account> serverValidateObservable =
                    sessionViewModel.validateServer(currentUrl).flatMap(serverConfiguration -> {
                        currentProject = projectItemView;
                        Account account = currentProject.getAccount();
                        // On an invalid account only the loader is hidden; nothing is emitted
                        return userManager.isValidAccount(account)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> validateAuthenticationTypeWithOldAccount(account))
                                .onErrorResumeNext(observer -> {
                                    hideLoader();
                                });
                    })
                            .onErrorResumeNext(throwable -> {
                                return Observable.error(new NetworkManager.NetworkException());
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());

            compositeDisposable.add(serverValidateObservable
                    .subscribe(account -> {
                        // This subscriber does not navigate. The only call to goToMainScreen in
                        // this class is in bindToViewModel.
                        hideLoader();
                    }, throwable -> {
                        hideLoader();
                        // Errors other than NetworkException only hide the loader.
                        if (throwable instanceof NetworkManager.NetworkException) {
                            DialogFactory.createSimpleOkErrorDialog(
                                    this,
                                    getString(R.string.app_name),
                                    getString(R.string.exception_message_error_server_access)).show();
                        }
                    }));
        } else {
            DialogFactory.createSimpleOkErrorDialog(
                    this,
                    getString(R.string.app_name),
                    getString(R.string.exception_message_general_error_connection)).show();
        }
    }

    protected void bindToViewModel() {
        // Any account emitted by userManager.accountChanges reaches this subject, and each
        // emission finishes the activity through goToMainScreen.
        PublishSubject<Account> accountPublishSubject = PublishSubject.create();
        userManager.accountChanges().subscribe(accountPublishSubject);

        compositeDisposable.add(accountPublishSubject
                .doOnNext(account -> {
                    goToMainScreen();
                }).subscribe());

        compositeDisposable.add(
                userManager.removeAccountAlert().subscribe(
                        this::showRemoveAccountAlert
                )
        );
    }

    /**
     * Shows no dialog; it only deletes the given account through userManager and keeps that
     * subscription in compositeDisposable.
     */
    protected void showRemoveAccountAlert(Account account) {
        compositeDisposable.add(
                userManager.deleteRawAccount(account).subscribe()
        );
    }
}
