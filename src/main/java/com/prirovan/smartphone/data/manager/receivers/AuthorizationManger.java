/*
 * Handles session and token events from the shared bus for the lifetime between bindEvents and
 * destroy. Work-portal logout and session-expired events both lead to a user logout on the main
 * thread. Each access token request starts a token refresh on a new thread, and the result goes
 * back to the request as a JSON string. Every subscription, including each per-request refresh, is
 * held in one CompositeDisposable so that destroy can cancel them all.
 */
package com.prirovan.smartphone.data.manager.receivers;

import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.mobile.application.bus.events.AccessTokenRequest;
import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;
import com.prirovan.smartphone.data.manager.net.OAuthPrirovanAuthenticator;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationManger {

    private AuthorizationSettings authorizationSettings;
    private OAuthPrirovanAuthenticator authPrirovanAuthenticator;
    private MashupBusEvent mashupBusEvent;
    private UserManager userManager;

    /**
     * Created in bindEvents and null before it, which is why destroy checks for null; it also
     * collects the disposables of refreshes started later from the token request stream.
     */
    private CompositeDisposable compositeDisposable;

    public AuthorizationManger(AuthorizationSettings authorizationSettings,
            OAuthPrirovanAuthenticator authPrirovanAuthenticator,
            UserManager userManager,
            MashupBusEvent mashupBusEvent) {

        this.authorizationSettings = authorizationSettings;
        this.authPrirovanAuthenticator = authPrirovanAuthenticator;
        this.userManager = userManager;
        this.mashupBusEvent = mashupBusEvent;
    }

    public void bindEvents() {
        compositeDisposable = new CompositeDisposable();

        Disposable workPortalLogoutDisposable = mashupBusEvent.workPortalLogout()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .flatMap((workPortalLogout) -> {
                    return userManager.logout();
                })
                .subscribe((logout) -> {

                }, Throwable::printStackTrace);
        compositeDisposable.add(workPortalLogoutDisposable);

        // throttleFirst lets only the first event in each 5-second window through, so events at
        // 0s, 2s and 6s cause logouts at 0s and 6s only.
        final Disposable sessionExpiredDisposable = mashupBusEvent.sessionExpired().throttleFirst(5,
                TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .flatMap((sessionExpired -> {
                    return userManager.logout();
                }))
                .subscribe((logout) -> {

                }, Throwable::printStackTrace);
        compositeDisposable.add(sessionExpiredDisposable);

        final Disposable accessTokenDisposable = mashupBusEvent.accessTokenRequest()
                .subscribe((request) -> {
                    final Disposable refreshDisposable = refreshToken(request);
                    // Adding each refresh here lets destroy cancel a refresh that is still
                    // running.
                    compositeDisposable.add(refreshDisposable);
                }, Throwable::printStackTrace);
        compositeDisposable.add(accessTokenDisposable);
    }

    private Disposable refreshToken(final AccessTokenRequest request) throws JSONException, IOException {
        // The network refresh and JSON building run on a new thread, and the request is answered
        // on the main thread.
        return Observable.just(request.getTokens())
                .subscribeOn(Schedulers.newThread())
                .map(this::getJsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((jsonObject -> {
                    request.updateAccessToken(jsonObject.toString());
                }))
                .subscribe((jsonObject) -> {

                }, (throwable) -> {
                    throwable.printStackTrace();
                    // The requester always gets an answer: on any failure it receives an empty
                    // JSON object, the same shape getJsonObject returns when no token comes back.
                    request.updateAccessToken(new JSONObject().toString());
                });
    }

    /**
     * A non-null refresh result only signals success, because the tokens placed in the object are
     * read back from authorizationSettings and not taken from the returned value. component is
     * copied from the incoming tokens, and optString yields an empty string when it is missing.
     */
    private JSONObject getJsonObject(JSONObject tokens) throws JSONException, IOException {
        final String token = authPrirovanAuthenticator.refreshToken();
        final JSONObject toReturn = new JSONObject();
        if (token != null) {
            toReturn.put("accessToken", authorizationSettings.getAccessToken());
            toReturn.put("refreshToken", authorizationSettings.getRefreshToken());
            toReturn.put("component", tokens.optString("component"));
        }
        return toReturn;
    }

    public void destroy() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
