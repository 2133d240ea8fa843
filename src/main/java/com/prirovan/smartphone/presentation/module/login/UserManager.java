/*
 * Manages the signed-in account session. Each login path (credentials, federated, OAuth2 client
 * token) builds an Account, loads its profile, language, logo, notifications and offline processes
 * through the repositories, and then publishes it through notifyNewAccount. Restoring a session at
 * startup goes through hasValidAccount and isValidAccount, which either restore offline,
 * re-validate against the server or fail. Listeners get state through RxJava subjects:
 * currentAccount replays the latest account to new subscribers, while the other subjects emit only
 * events raised after subscription. Two Disposable fields hold background subscriptions, and a
 * repeated call cancels the previous one before starting again.
 */
package com.prirovan.smartphone.presentation.module.login;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.util.Log;

import com.prirovan.mobile.controller.PrirovanController;
import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.common.helpers.AppcenterUtils;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.LocaleHelper;
import com.prirovan.smartphone.common.helpers.analytics.AnalyticsManager;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.manager.LanguageHolder;
import com.prirovan.smartphone.data.manager.NetworkManager;
import com.prirovan.smartphone.data.repository.NotificationRepository;
import com.prirovan.smartphone.data.repository.ServerRepository;
import com.prirovan.smartphone.data.repository.UserRepository;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.domain.enumeration.CategoryAppCenter;
import com.prirovan.smartphone.domain.enumeration.EventAppCenter;
import com.prirovan.smartphone.domain.enumeration.FeatureAppCenter;
import com.prirovan.smartphone.domain.enumeration.TypeAppCenter;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.domain.model.Language;
import com.prirovan.smartphone.domain.model.LogEventTelemetry;
import com.prirovan.smartphone.domain.model.ServerConfiguration;
import com.prirovan.smartphone.domain.model.User;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.notification.PrirovanBadge;
import com.prirovan.smartphone.presentation.module.notification.NotificationSettings;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Responsible to all interaction related with the session information
 * this class will have all access to {@link Account}
 * The main difference between this class and {@link UserRepository} is that this class
 * offers a easy way to manage the information for example oauth2 and validating the account data
 */

public class UserManager {

    /**
     * Fed only by notifyNewAccount; being a BehaviorSubject, it hands the latest published account
     * to each new subscriber at once.
     */
    private final BehaviorSubject<Account> currentAccount = BehaviorSubject.create();
    /**
     * Receives the same accounts as currentAccount at the same moment, but without replay.
     */
    private final PublishSubject<Account> accountChanges = PublishSubject.create();
    /**
     * Emits true once the logout request finishes, whether it succeeded or failed.
     */
    private final PublishSubject<Boolean> logout = PublishSubject.create();
    /**
     * Emits the removed account after the repository deletion emits, from deleteAccount,
     * deleteRawAccount and deletedProject.
     */
    private final PublishSubject<Account> accountRemoved = PublishSubject.create();
    /**
     * Emits only when callDeleteOfflineData is called.
     */
    private final PublishSubject<Boolean> deleteOfflineData = PublishSubject.create();
    /**
     * Emits only from deletedProject, when it is asked to remove the current account and refuses.
     */
    private final PublishSubject<Account> removeAccountAlert = PublishSubject.create();
    private UserRepository userRepository;
    private SessionViewModel sessionViewModel;
    private LanguageHolder languageHolder;
    private AnalyticsManager analyticsManager;
    private NotificationSettings notificationSettings;
    private AccountUIModel accountUIModel;
    private WorkPortalRepository workPortalRepository;
    /**
     * Holds the subscription started by loadOfflineProcess; disposing it before reassignment keeps
     * a single offline-load combination running.
     */
    private Disposable offlineForms;
    private NotificationRepository notificationRepository;
    /**
     * Holds the pending device-registration deletion; a new call disposes the previous one first.
     */
    private Disposable deleteRegistration;

    public UserManager(UserRepository userRepository,
                       SessionViewModel sessionViewModel,
                       LanguageHolder languageHolder,
                       AnalyticsManager analyticsManager,
                       NotificationSettings notificationSettings,
                       AccountUIModel accountUIModel,
                       WorkPortalRepository workPortalRepository,
                       NotificationRepository notificationRepository) {
        this.userRepository = userRepository;
        this.sessionViewModel = sessionViewModel;
        this.languageHolder = languageHolder;
        this.analyticsManager = analyticsManager;
        this.notificationSettings = notificationSettings;
        this.accountUIModel = accountUIModel;
        this.workPortalRepository = workPortalRepository;
        this.notificationRepository = notificationRepository;
    }

    /**
     * Reads the last stored account and fails at once when quick login is off for it; otherwise
     * the result comes from isValidAccount.
     */
    public Observable<Account> hasValidAccount() {
        return getLastAccount().flatMap(account -> {
            if (!account.isQuickLogin())
                return Observable.error(new Exception("Auto login is disabled"));

            return isValidAccount(account);
        });
    }

    public Observable<Account> getLastAccount() {
        return userRepository.getLastAccount();
    }

    /**
     * Languages are requested for the language currently held by accountUIModel.
     */
    public Observable<List<Language>> languages(String serverUrl) {
        return userRepository.loadLanguages(accountUIModel.getLanguage());
    }

    /**
     * On success and on failure alike, the logout subject emits true and the app badge count is
     * reset to 0, so listeners react even when the server call fails; the error is still passed on
     * to the subscriber.
     */
    public Observable<ResponseBody> logout() {
        return userRepository.logout().doOnNext(responseBody -> logout.onNext(true)).doOnNext(responseBody -> PrirovanBadge.updateBadgeCount(PrirovanController.getApplicationContext(), 0)).doOnError(throwable -> {
            logout.onNext(true);
            PrirovanBadge.updateBadgeCount(PrirovanController.getApplicationContext(), 0);
        });
    }

    public void deleteDeviceRegistration() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(PrirovanController.getApplicationContext());
        // The registration id comes from the default shared preferences; when none is stored the
        // empty default skips the request.
        String storageValue = preferences.getString("registrationID", "");
        if (!storageValue.equals("")) {

            if (deleteRegistration != null) {
                deleteRegistration.dispose();
            }
            // Subscribed here instead of returned, so callers cannot observe the outcome; the
            // stored id is removed only when the response reports success, so a failed delete
            // keeps it for a later call.
            deleteRegistration = notificationRepository.deleteDeviceRegistration(storageValue)
                    .subscribe(deleteDeviceResponse -> {
                        Log.d("DELETEDEVICE", "Resultado delete: " + deleteDeviceResponse.isSuccessful);
                        if (deleteDeviceResponse.isSuccessful) {
                            String body = deleteDeviceResponse.value;
                            preferences.edit().remove("registrationID").apply();
                        }
                    }, throwable -> {
                        // Errors are only logged, and the stored id stays in place.
                        Log.d("DELETEDEVICE", "Falló el delete, server viejo o java");
                        throwable.printStackTrace();
                    });
        }
    }

    public Observable<List<User>> searchUser(String query) {
        return userRepository.searchUsers(query);
    }

    public Observable<Account> currentAccountChanged() {
        // Returns the BehaviorSubject itself, so a subscriber immediately gets the last published
        // account, if any.
        return currentAccount;
    }

    /**
     * Only the accounts published after subscribing, without the replayed current one.
     */
    public Observable<Account> accountChanges() {
        return accountChanges;
    }

    /**
     * Ends in one of three outcomes. A valid account that can work offline (see ableToOffline) is
     * published from storage without any network call. A valid account otherwise gets its server
     * configuration refreshed, persisted and then re-validated by validateAccount. An invalid
     * account still has its configuration refreshed and persisted, but the stream ends with
     * InvalidUser.
     */
    Observable<Account> isValidAccount(Account account) {
        Log.e("isValidAccount", "isValidAccount");
        // Set before any branch so that the calls that follow work against this account's server.
        sessionViewModel.setServerConfiguration(account.getServerConfiguration());
        if (account.isValidAccount()) {
            // Stored tokens are refreshed from the account before either the offline or the online
            // path runs.
            userRepository.updateTokens(account);
            if (this.ableToOffline(account)) {
                return loadAccountOnOfflineMode(account);
            } else {
                return sessionViewModel.updateServerConfiguration(account).flatMap(mAccount -> {
                    userRepository.updateAccount(mAccount);
                    return validateAccount(mAccount);
                });
            }
        } else {
            return sessionViewModel.updateServerConfiguration(account).flatMap(mAccount -> {
                userRepository.updateAccount(mAccount);
                // Applies the refreshed configuration to the session even though the chain then
                // fails with InvalidUser.
                sessionViewModel.setServerConfiguration(mAccount.getServerConfiguration());
                return Observable.error(new ServerRepository.InvalidUser());
            });
        }
    }

    public void updateTokensWithAccount(Account account) {
        userRepository.updateTokens(account);
    }

    Observable<List<GenericItem>> getAccounts() {
        return userRepository.getAccounts();
    }

    /**
     * The current account is never deleted here: the alert subject emits it and the stream fails
     * with LastAccount, leaving the decision to the listener; any other account is deleted through
     * deleteRawAccount.
     */
    Observable<Account> deletedProject(Account account) {
        if (account.isCurrent()) {
            removeAccountAlert.onNext(account);
            return Observable.error(new LastAccount());
        } else {
            return deleteRawAccount(account);
        }

    }

    /**
     * For the current account, the deletion is followed by logout, so accountRemoved fires once
     * per logout response and the response is mapped back to the account; a logout failure means
     * accountRemoved does not fire. Other accounts are only deleted.
     */
    Observable<Account> deleteAccount(Account account) {
        if (account.isCurrent()) {
            return userRepository.deletedProject(account)
                    .concatMap(o -> logout())
                    .doOnNext(responseBody -> accountRemoved.onNext(account))
                    .map(responseBody -> account);
        } else {
            return userRepository.deletedProject(account).doOnNext(account1 -> this.accountRemoved.onNext(account));
        }
    }

    Observable<Account> deleteRawAccount(Account account) {
        return userRepository.deletedProject(account)
                .doOnNext(account1 -> this.accountRemoved.onNext(account));
    }

    void addAccount(Account account) {
        userRepository.addAccount(account);
    }

    public Observable<ServerConfiguration> demoMode() {
        // Validates the fixed demo server URL through the session view model, with the same
        // handling as a user-entered server.
        return sessionViewModel.validateServer(EndPointsHelper.getDemoUrl());
    }

    public void updateAccount(Account account) {
        userRepository.updateAccount(account);
    }

    public Observable<String> updateLanguage(Language language) {
        // Uses the current base URL and the language key; the private overload stores the fetched
        // language and switches to it.
        return updateLanguage(EndPointsHelper.getBaseUrl(), language.getKey());
    }

    public Observable<String> updateProfileImage(Bitmap bitmap) {
        return userRepository.updateProfileImage(bitmap);
    }

    public Observable<ResponseBody> setDelegateUser(User user) {
        return userRepository.saveUserSettings(user.getIdUser(), user.getUserName());
    }

    public void autoLoginChange(boolean enable) {
        userRepository.saveAutoLoginChange(enable);
    }

    public Observable<ResponseBody> saveProfile(String username, String userImage, Boolean enableOffline) {
        return userRepository.saveUserSettings(username, userImage, enableOffline);
    }

    public Observable<ResponseBody> updateStartPage(int idPage) {
        return userRepository.updateStartPage(idPage);
    }

    public void fingerPrintChange(boolean enableFingerPrint) {
        userRepository.fingerPrintChange(enableFingerPrint);
    }

    /**
     * Credentials are checked against the current server, and the returned token is not used
     * further here. A new Account is then built with the password and the current server
     * configuration, its information is loaded and it is published. ignoreElements means the
     * caller only sees completion or an error.
     */
    public Completable login(String user, String password, String domain) {
        return prirovanLogin(user, password, domain)
                .flatMap(authToken -> createAccount(password))
                .flatMap(this::loadUserInformation)
                .doOnNext(this::notifyNewAccount)
                .ignoreElements();
    }

    /**
     * Only loads information for current logged user
     */
    public Completable federatedLogin() {

        // No authentication request is made on this path; the account is created with an empty
        // password.
        return createAccount("")
                .flatMap(this::loadUserInformation)
                .doOnNext(this::notifyNewAccount)
                .ignoreElements();
    }

    public Completable getAccessToken(String clientId, String clientSecret) {

        // The token endpoint is built from the URL the session currently points at.
        String urlAccessToken = EndPointsHelper.getUrl(sessionViewModel.getCurrentUrl(), "oauth2/server/token");

        // The token response is turned into an Account, given the session's current server
        // configuration, and then goes through the same load-and-publish steps as login.
        return userRepository.getAccessToken(urlAccessToken, clientId, clientSecret)
                .map(Account::new)
                .map(account -> {
                    account.setServerConfiguration(sessionViewModel.getServerConfiguration());
                    return account;
                })
                .flatMap(this::loadUserInformation)
                .doOnNext(this::notifyNewAccount)
                .ignoreElements();
    }

    /**
     * When the token belongs to a different user than the old account, the old one is dropped in
     * its own subscription.
     */
    public Completable getAccessTokenWithOldAccount(String clientId, String clientSecret, Account oldAccount) {

        String urlAccessToken = EndPointsHelper.getUrl(sessionViewModel.getCurrentUrl(), "oauth2/server/token");

        return userRepository.getAccessToken(urlAccessToken, clientId, clientSecret)
                .map(Account::new)
                .map(account -> {
                    account.setServerConfiguration(sessionViewModel.getServerConfiguration());
                    return account;
                })
                .flatMap(this::loadUserInformation)
                .doOnNext(newAccount -> {
                    // Accounts are compared by primary key. Deleting the old account is
                    // fire-and-forget: failures are only printed, and the new account is published
                    // either way.
                    if (!newAccount.getPrimaryKey().equals(oldAccount.getPrimaryKey())) {
                        deleteRawAccount(oldAccount).subscribe(removed -> { }, Throwable::printStackTrace);
                    }
                })
                .doOnNext(this::notifyNewAccount)
                .ignoreElements();

    }

    public Observable<Boolean> logoutState() {
        return logout;
    }

    public Observable<Account> accountRemoved() {
        return accountRemoved;
    }

    public Observable<Boolean> shouldDeleteOfflineData() {
        return deleteOfflineData;
    }

    public Observable<Account> removeAccountAlert() {
        return removeAccountAlert;
    }

    /**
     * Uses the GUID endpoint only when the configuration exists and reports GUID support; a null
     * configuration falls back to the plain CurrentUser path. The profile is requested from the
     * network repository.
     */
    private Observable<Account> loadProfile(Account account) {
        String path;
        if (account.getServerConfiguration() != null
                && account.getServerConfiguration().getGuidServicesSupported()) {
            path = "Rest/Users/CurrentUserGuid";
        } else {
            path = "Rest/Users/CurrentUser";
        }

        final String urlProfile = EndPointsHelper.getUrl(account.getServerUrl(), path);
        return userRepository.getUser(urlProfile, account);
    }

    /**
     * Picks the endpoint the same way as loadProfile, but reads through getLocalUser, which is the
     * path validateAccount uses.
     */
    private Observable<Account> loadLocalProfile(Account account) {
        String path;
        if (account.getServerConfiguration() != null
                && account.getServerConfiguration().getGuidServicesSupported()) {
            path = "Rest/Users/CurrentUserGuid";

        } else {
            path = "Rest/Users/CurrentUser";

        }

        final String urlProfile = EndPointsHelper.getUrl(account.getServerUrl(), path);

        return userRepository.getLocalUser(urlProfile, account);
    }

    /**
     * Get the language defined on the service
     * and save it in the language holder
     *
     * @param account {@link Account} instance
     * @return Observable with the current {@link Account}
     */
    private Observable<Account> updateLanguage(Account account) {
        // Maps the language result back to the account so the surrounding chain keeps carrying the
        // Account.
        return updateLanguage(account.getServerUrl(), account.getLanguage())
                .map(s -> account);
    }

    /**
     * Any response maps to true and any error to false, so subscribers never receive an error from
     * this stream.
     */
    public Observable<Boolean> activeDelegateUser(Boolean active, int previousUserId, String previousUserName) {
        return userRepository.activeDelegateUser(active, previousUserId, previousUserName)
                .map(resp -> true)
                .onErrorReturnItem(false);
    }

    public Observable<ArrayList<Category>> getOfflineProcessCache() {
        return workPortalRepository.getOfflineProcessCache();
    }

    /**
     * Publishes the account as the current one and updates analytics
     *
     * @param account {@link Account}
     * @return Observable that wraps the parameter received
     */
    private Observable<Account> notifyNewAccount(Account account) {
        EndPointsHelper.setServerUrl(account.getServerUrl());
        // Both subjects get the same account; the BehaviorSubject also keeps it for late
        // subscribers.
        currentAccount.onNext(account);
        accountChanges.onNext(account);
        updateAnalytics(account);
        sendLoginUserSuccessLogToAppCenter(account);
        return Observable.just(account);
    }

    private void sendLoginUserSuccessLogToAppCenter(Account account) {
        // Telemetry is sent only when the account has no password and the shared-information flag
        // equals 1.
        if (account.getPassword() == null) {
            if (LocaleHelper.getSharedUserInformationFlagValue(PrirovanController.getApplicationContext()) == 1) {

                LogEventTelemetry logEventTelemetry = new LogEventTelemetry();
                logEventTelemetry.setmCategory(CategoryAppCenter.SECURITY.toString());
                logEventTelemetry.setmFeature(FeatureAppCenter.LOGIN_USER.toString());
                logEventTelemetry.setmEvent(EventAppCenter.LOGIN_USER.toString());
                logEventTelemetry.setmType(TypeAppCenter.SUCCESS.toString());
                logEventTelemetry.setmProjectUrl(account.getServerUrl());
                logEventTelemetry.setmUserGuid(account.getUserGuid());
                logEventTelemetry.setmLanguage(account.getLanguage());
                logEventTelemetry.setmServerVersion(account.getServerVersion());

                AppcenterUtils.logMobileEvent(logEventTelemetry);
            }
        }
    }

    private Observable<Account> createAccount(String password) {
        // Each call makes a fresh Account, taking the server configuration the session holds at
        // that moment.
        Account account = new Account();
        account.setPassword(password);
        account.setServerConfiguration(sessionViewModel.getServerConfiguration());
        return Observable.just(account);
    }

    private void updateAnalytics(Account account) {
        analyticsManager.createProviderFromAccount(account);
    }

    private Observable<String> updateLanguage(String baseUrl, final String key) {
        // The fetched language is saved under the key first and then made active, so update can
        // find the saved data.
        return userRepository.getLanguage(baseUrl, key)
                .doOnNext(image -> languageHolder.saveLanguage(key, image))
                .doOnNext(image -> languageHolder.update(key));
    }

    private void updateLogoImage(Account account) {
        // Fire-and-forget, so a slow or failed logo download never delays or fails the login
        // chain; errors are only printed.
        userRepository.getLogoImage(account)
                .doOnNext(imageLogo -> saveLogoImage(imageLogo, account))
                .subscribe(imageLogo -> { }, Throwable::printStackTrace);
    }

    private void saveLogoImage(String responseBody, Account account) {

        try {
            JSONObject json = new JSONObject(responseBody);
            String image;
            if (account.isPrirovan11()) {
                // Prirovan 11 returns a data URI, so only the part after the comma is kept; a value
                // without a comma throws and is swallowed by the catch.
                image = json.getString("logo").split(",")[1];
            } else {
                image = json.getString("image");
            }
            // That one theme image path is stored as an empty logo; any other value is kept as
            // returned.
            image = image.equals("libs/css/img/themes/prirovan_go.png") ? "" : image;
            account.setProjectLogo(image);
            userRepository.updateAccount(account);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initNotifications(Account account) {
        notificationSettings.startNotifications(PrirovanApp.getApp(), account);
    }

    private void logNewSession(Account account) {
        this.analyticsManager.logSession(account.getSession());
    }

    /**
     * Refresh information using local storage
     */
    private Observable<Account> loadUserFromLocalAccount(Account account) {
        return loadLocalProfile(account)
                .flatMap(this::updateLanguage)
                .doOnNext(this::updateAccount)
                .doOnNext(this::initNotifications)
                .doOnNext(this::logNewSession)
                .doOnNext(accountUI -> accountUIModel.updateLabels(accountUI));
    }

    /**
     * Refresh information loading from network
     */
    private Observable<Account> loadUserInformation(Account account) {
        // Tokens are stored before the profile request is built, and this runs when the method is
        // invoked, not when the stream is subscribed.
        userRepository.updateTokens(account);
        return loadProfile(account)
                .flatMap(this::updateLanguage)
                .doOnNext(this::updateLogoImage)
                .doOnNext(this::initNotifications)
                .doOnNext(this::loadOfflineProcess)
                .doOnNext(this::logNewSession)
                .doOnNext(accountUI -> accountUIModel.updateLabels(accountUI));
    }

    private Observable<String> prirovanLogin(final String user, final String password, String domain) {
        // Authenticates against the current session URL and emits the token string from the
        // repository.
        String urlAuthentication = EndPointsHelper.getUrl(sessionViewModel.getCurrentUrl(), "Rest/Users/UserAuthentication");
        return userRepository.login(urlAuthentication, user, password, domain);
    }

    /**
     * Prirovan accounts re-authenticate with stored credentials before loading local data; other
     * auth types rely on their saved tokens.
     */
    private Observable<Account> validateAccount(Account account) {
        // Every auth type other than PRIROVAN takes the default branch, which relies on the saved
        // tokens.
        switch (account.getAuthType()) {
            case PRIROVAN:
                return prirovanLogin(account.getUsername(), account.getPassword(), account.getDomain())
                        .flatMap(token -> loadUserFromLocalAccount(account))
                        .flatMap(this::notifyNewAccount);
            default:
                return loadUserFromLocalAccount(account)
                        .flatMap(this::notifyNewAccount);
        }
    }

    private void loadOfflineProcess(Account account) {
        // Nothing is loaded when offline mode is off for the account.
        if (account.isOfflineEnabled()) {
            Observable<ArrayList<Category>> process = workPortalRepository.getOfflineProcess(account.getServerUrl());
            Observable<Integer> changeSetObservable = workPortalRepository.getOfflineForms(account);
            if (offlineForms != null) {
                offlineForms.dispose();
            }
            // combineLatest first emits after both sources have emitted, then again each time
            // either one emits; each emission stores the processes and change set on the same
            // account and persists it.
            offlineForms = Observable.combineLatest(process, changeSetObservable, (processes, changeSet) -> {
                account.setProcess(processes);
                account.setChangeSet(changeSet);
                return account;
            }).subscribe((savedAccount) -> userRepository.updateAccount(account), Throwable::printStackTrace);
        }
    }

    private Observable<Account> loadAccountOnOfflineMode(Account account) {
        return Observable.just(account)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(accountUIModel::updateLabels)
                .flatMap(this::notifyNewAccount);
    }

    private boolean ableToOffline(Account account) {

        boolean isOfflineEnabled;

        // True when offline is enabled for the account, or when its server version and channel
        // support offline forms.
        if (account.isOfflineEnabled() || PrirovanUtils.isOfflineFormsSupported(account.getServerVersion(), account.getServerChannel())) {
            isOfflineEnabled = true;
        } else {
            isOfflineEnabled = false;
        }

        // Offline restore also requires no connection: an offline-enabled account on a connected
        // device returns false and takes the online path in isValidAccount.
        return isOfflineEnabled && !NetworkManager.isConnected();
    }

    public void callDeleteOfflineData() {
        // The only producer for shouldDeleteOfflineData.
        deleteOfflineData.onNext(true);
    }

    /**
     * Signals from deletedProject that the current account was not deleted.
     */
    class LastAccount extends Exception {
    }

}
