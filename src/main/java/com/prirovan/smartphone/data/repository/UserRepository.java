/*
 * UserRepository wraps the server calls for login, tokens, logout, profile, settings, languages
 * and user lookup, and keeps the local account store in step with what the server accepted. Most
 * methods build a URL through EndPointsHelper, run the Retrofit call on a new thread, transform
 * the body there, and deliver results on the Android main thread. Local writes to
 * AccountRepository sit in doOnNext, so they run only after a response is emitted. Logout clears
 * stored credentials, a preference and WebviewCookieJar sessions on both its response and error
 * paths. Fetched accounts are parsed from JSON, given the locally stored quick-login flag, then
 * saved.
 */
package com.prirovan.smartphone.data.repository;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.api.SettingsApi;
import com.prirovan.smartphone.data.manager.api.UserApi;
import com.prirovan.smartphone.data.manager.api.UserSessionApi;
import com.prirovan.smartphone.data.manager.api.requests.LogoutBodyRequest;
import com.prirovan.smartphone.data.manager.api.responses.AccessTokenResponse;
import com.prirovan.smartphone.data.manager.api.responses.UserListResponse;
import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;
import com.prirovan.smartphone.data.manager.net.cookie.WebviewCookieJar;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.Hub;
import com.prirovan.smartphone.domain.model.Language;
import com.prirovan.smartphone.domain.model.User;
import com.prirovan.smartphone.domain.model.UserNotifications;
import com.prirovan.smartphone.presentation.base.GenericItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class UserRepository extends BaseRepository {
    private SimplePreferences simplePreferences;
    /**
     * Used only on logout, where each client's cookie jar is checked and WebviewCookieJar sessions
     * are cleared.
     */
    private List<OkHttpClient> okHttpClients;

    private AuthenticationApi authenticationApi;
    private UserApi userApi;
    private SettingsApi settingsApi;
    private UserSessionApi userSessionApi;

    private AccountRepository accountRepository;
    private AuthorizationSettings authorizationSettings;

    public UserRepository(SimplePreferences simplePreferences, SettingsApi settingsApi, UserApi userApi, AccountRepository accountRepository, List<OkHttpClient> okHttpClients, AuthorizationSettings authorizationSettings, AuthenticationApi authenticationApi, UserSessionApi userSessionApi) {
        this.simplePreferences = simplePreferences;
        this.settingsApi = settingsApi;

        this.userApi = userApi;
        this.accountRepository = accountRepository;
        this.okHttpClients = okHttpClients;
        this.authorizationSettings = authorizationSettings;
        this.authenticationApi = authenticationApi;
        this.userSessionApi = userSessionApi;
    }

    /**
     * getResult receives lastLanguage and turns the response into the list; that mapping runs on
     * the new thread before results switch to the main thread.
     */
    public Observable<List<Language>> loadLanguages(String lastLanguage) {
        final String url = EndPointsHelper.getRawUrl("Rest/Multilanguage/EnabledLanguages");
        return settingsApi.loadLanguages(url)
                .subscribeOn(Schedulers.newThread())
                .map(enabledLanguagesResponse -> enabledLanguagesResponse.getResult(lastLanguage))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * OAuth sessions log out with a request body, other sessions with the Prirovan endpoint. Both
     * share the same cleanup.
     */
    public Observable<ResponseBody> logout() {
        final String url = EndPointsHelper.getRawUrl("Rest/Authentication/logout");

        Observable<ResponseBody> response;
        if (authorizationSettings.isOAuthEnabled()) {
            response = userApi.logout(url, new LogoutBodyRequest());
        } else {
            response = userApi.logoutPrirovan(url);
        }

        return resolveLogout(response);
    }

    /**
     * The cleanup hooks come after observeOn, so clearUserData runs on the main thread. Because it
     * also runs on error, local credentials and cookies are dropped even when the server logout
     * fails.
     */
    private Observable<ResponseBody> resolveLogout(Observable<ResponseBody> response) {
        return response.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> clearUserData())
                .doOnNext(responseBody -> clearUserData());
    }

    /**
     * The server body is discarded and the subscriber gets back the same encoded string it sent,
     * which the Bitmap overload then stores locally.
     */
    public Observable<String> updateProfileImage(String textBitmap) {
        final String url = EndPointsHelper.getRawUrl("Api/Users/UserPicture");
        return userApi.updateProfileImage(url, textBitmap)
                .subscribeOn(Schedulers.newThread())
                .map(responseBody -> textBitmap)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * notifyByEmail must not be null because toString is called on it. The local user is updated
     * only after the server emits a response.
     */
    public Observable<ResponseBody> saveUserSettings(String userFullName, String email, Boolean notifyByEmail) {
        HashMap<String, String> data = new HashMap<>();
        data.put("fullName", userFullName);
        data.put("email", email);
        data.put("notifyByEmail", notifyByEmail.toString());

        return saveUserSettings(data)
                .doOnNext(responseBody -> updateUser(userFullName, email, notifyByEmail));
    }

    /**
     * The page number is sent as a decimal string, so 3 becomes "3", and is stored locally once
     * the call succeeds.
     */
    public Observable<ResponseBody> updateStartPage(int startPage) {
        HashMap<String, String> data = new HashMap<>();
        data.put("startPage", String.valueOf(startPage));
        return saveUserSettings(data)
                .doOnNext(responseBody -> updateUser(startPage));
    }

    /**
     * Shared by the settings overloads; it makes no local change itself, so callers that need the
     * store updated add their own doOnNext.
     */
    public Observable<ResponseBody> saveUserSettings(HashMap<String, String> bodyRequest) {
        return userApi.updateSettings(getSettingsUrl(), bodyRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always sends the delegate with the enable flag false, so saveUserSettings(12, name) is
     * activeDelegateUser(false, 12, name).
     */
    public Observable<ResponseBody> saveUserSettings(int delegateUserId, String delegateUserFullName) {
        return activeDelegateUser(false, delegateUserId, delegateUserFullName);
    }

    /**
     * On success the delegate id, flag and name are written locally; doOnError only prints the
     * stack trace, and the error still reaches the subscriber.
     */
    public Observable<ResponseBody> activeDelegateUser(boolean delegateUserIsEnable, int delegateUserId, String delegateUserFullName) {
        return userApi.updateSettings(getSettingsUrl(), delegateUserId, delegateUserIsEnable)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(responseBody -> updateUser(delegateUserId, delegateUserIsEnable, delegateUserFullName))
                .doOnError(Throwable::printStackTrace);
    }

    /**
     * The bitmap is encoded off the main thread and uploaded. The inner call already switches to
     * the main thread, so the local updateUser step runs there. The subscriber receives the Base64
     * text.
     */
    public Observable<String> updateProfileImage(Bitmap bitmap) {
        return Observable.just(bitmap)
                .subscribeOn(Schedulers.newThread())
                .map(this::encodeBitmap)
                .flatMap(this::updateProfileImage)
                .map(this::updateUser)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<User>> searchUsers(String query) {
        final String url = EndPointsHelper.getRawUrl("Rest/Users/SearchUsersFromPreferences");
        return settingsApi.searchUsers(url, query)
                .subscribeOn(Schedulers.newThread())
                .map(UserListResponse::getUsers)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the given server URL rather than the stored one; the whole body is read as a string on
     * the background thread.
     */
    public Observable<String> getLanguage(String serverUrl, String language) {
        final String url = EndPointsHelper.getUrl(serverUrl, "Rest/Multilanguage/Client");
        return settingsApi.getLanguage(url, language)
                .subscribeOn(Schedulers.newThread())
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getLogoImage(Account account) {
        // Prirovan 11 accounts read the logo from the theme API, all other accounts from the older
        // REST path.
        final String url = EndPointsHelper.getUrl(account.getServerUrl(), account.isPrirovan11() ? "Api/Theme/Current" : "Rest/Theme/LogoImage");
        return userApi.getLogoImage(url)
                .subscribeOn(Schedulers.newThread())
                .map(ResponseBody::string)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Account> getLastAccount() {
        return accountRepository.getAccount();
    }

    /**
     * logout picks its endpoint from authorizationSettings.isOAuthEnabled, so the account passed
     * here decides which logout call is made later.
     */
    public void updateTokens(Account account) {
        authorizationSettings.updateSettings(account);
    }

    public Observable<Account> getUser(String lastResponseMessage, Account accountData) {
        return mapAccount(userApi.getUser(lastResponseMessage), accountData);
    }

    /**
     * The header is built as "Bearer " plus the access token, but it is passed only for OAuth
     * accounts; other accounts call without it.
     */
    public Observable<Account> getLocalUser(String userID, Account account) {
        String token = String.format("%s %s", "Bearer", account.getAccessToken());
        return mapAccount(account.isOAuthEnable() ? userSessionApi.getUser(userID, token) : userSessionApi.getUser(userID), account);
    }

    public void updateAccount(Account data) {
        accountRepository.saveAccount(data);
    }

    public void saveAutoLoginChange(boolean isChecked) {
        accountRepository.setQuickLogin(isChecked);
    }

    public void fingerPrintChange(boolean fingerPrintEnable) {
        accountRepository.setFingerPrint(fingerPrintEnable);
    }

    /**
     * The body is read on the background thread and handed to mapLogin, which turns an
     * unauthenticated reply into an error instead of a value.
     */
    public Observable<String> login(String serverUrl, String account, String userName, String token) {
        return authenticationApi.login(serverUrl, account, userName, token)
                .subscribeOn(Schedulers.newThread())
                .flatMap(responseBody -> mapLogin(responseBody.string()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The token is sent as a Basic header with a fixed client id and the authorization_code grant
     * type. The response is stored in authorizationSettings before it is delivered on the main
     * thread.
     */
    public Observable<AccessTokenResponse> getAccessToken(String url, String token, String refreshToken) {
        return authenticationApi.accessToken(url, String.format("Basic %s", token), refreshToken, "bz:oauth:2.0:server:mobiletitlebarbrowser", "authorization_code")
                .subscribeOn(Schedulers.newThread())
                .doOnNext(authorizationSettings::updateSettings)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<GenericItem>> getAccounts() {
        return accountRepository.getAccounts();
    }

    public Observable<Account> deletedProject(Account selectedItem) {
        return accountRepository.deleteProject(selectedItem);
    }

    public void addAccount(Account account) {
        accountRepository.saveAccount(account);
    }

    /**
     * Removes the stored credentials, the "prirovan_user_current" preference and the session
     * cookies. It runs from both the success and the error path of logout.
     */
    private void clearUserData() {
        accountRepository.removeLastCredentials();
        simplePreferences.removePreference("prirovan_user_current");
        removeCookies();
    }

    /**
     * Success requires the JSON field isAuthenticate to be true. Otherwise the "message" field
     * decides the error: empty, either missing or from a non-JSON body, gives InvalidUser; any
     * text gives a plain Exception. For example, a body with isAuthenticate false and message
     * "Locked" yields Exception("Locked").
     */
    private Observable<String> mapLogin(String response) {
        if (isAuthenticated(response)) {
            return Observable.just(response);
        }
        String message = getErrorMessage(response);
        return TextUtils.isEmpty(message) ? Observable.error(new ServerRepository.InvalidUser()) : Observable.error(new Exception(message));
    }

    private Observable<Account> mapNotification(Account account) {
        if (account.isPushNotificationsEnabled()) {
            return getNotificationHub(account);
        }
        account.setNotifications(new UserNotifications());
        return Observable.just(account);
    }

    private Observable<Account> getNotificationHub(Account userData) {
        final String url = EndPointsHelper.getRawUrl("Api/Authentication/NotificationHubConnection");
        return userApi.hubConnection(url)
                .subscribeOn(Schedulers.newThread())
                .map(this::mapHub)
                .map(userNotifications -> {
                    userData.setNotifications(userNotifications);
                    return userData;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    private UserNotifications mapHub(Response<Hub> response) {
        UserNotifications userNotifications;

        if (response.isSuccessful()) {
            Hub hub = response.body();
            userNotifications = new UserNotifications(hub.getConnectionString(), hub.getHubName());

        } else {
            userNotifications = new UserNotifications();
        }

        return userNotifications;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT inserts line breaks
     * into the encoded text.
     */
    private String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    private void updateUser(String fullName, String email, Boolean notifyByEmail) {
        accountRepository.updateUser(fullName, email, notifyByEmail);
    }

    private void updateUser(int delegateUserId, boolean isDelegateUser, String delegateUserFullName) {
        accountRepository.updateUser(delegateUserId, isDelegateUser, delegateUserFullName);
    }

    private void updateUser(int defaultPage) {
        accountRepository.updateUser(defaultPage);
    }

    /**
     * Returns its input so it can sit as a map step and pass the encoded image on to the
     * subscriber.
     */
    private String updateUser(String textBitmap) {
        accountRepository.updateProfileImage(textBitmap);
        return textBitmap;
    }

    /**
     * Only WebviewCookieJar instances have their session cleared; clients with other cookie jars
     * are left as they are.
     */
    private void removeCookies() {
        for (final OkHttpClient okHttpClient : okHttpClients) {
            final CookieJar cookieJar = okHttpClient.cookieJar();
            if (cookieJar instanceof WebviewCookieJar) {
                ((WebviewCookieJar)cookieJar).clearSession();
            }
        }
    }

    /**
     * The parsed account starts from the given account. The quick-login merge comes before the
     * save, so the saved record keeps the locally chosen flag instead of the server's value.
     */
    private Observable<Account> mapAccount(Observable<ResponseBody> responseBodyObservable, Account account) {
        return responseBodyObservable
                .subscribeOn(Schedulers.newThread())
                .map(responseBody -> Account.fromJson(responseBody.string(), account))
                .flatMap(this::updateQuickLoginWithLocalValue)
                .doOnNext(accountData -> accountRepository.saveAccount(accountData))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The stored record is looked up by primary key, and only its quick-login flag is copied onto
     * the fresh account; the lookup is subscribed on the main thread.
     */
    private Observable<Account> updateQuickLoginWithLocalValue(Account account) {
        return accountRepository.getAccountByPrimaryKey(account.getPrimaryKey())
                .map(persistedAccount -> {
                    account.setQuickLogin(persistedAccount.isQuickLogin());
                    return account;
                })
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns "" when the body is not JSON, and optString also gives "" when the key is missing,
     * so both cases reach mapLogin as empty.
     */
    private String getErrorMessage(String response) {
        String message = "";
        try {
            message = new JSONObject(response).optString("message");
        } catch (JSONException ignored) {
        }
        return message;
    }

    /**
     * Any body that is not JSON, or has no usable isAuthenticate value, counts as not
     * authenticated.
     */
    private boolean isAuthenticated(String message) {
        boolean isAuthenticate = false;
        try {
            isAuthenticate = new JSONObject(message).optBoolean("isAuthenticate");
        } catch (JSONException ignored) {
        }
        return isAuthenticate;
    }
}
