/*
 * Checks server URLs against a repository, maps failures to localized messages and sends error
 * telemetry when the user has allowed it. The last ServerConfiguration found is kept in
 * serverConfiguration. validateServer or setServerConfiguration must fill it before getCurrentUrl
 * or getDomains are called. QR code URLs are split into a server address plus default user name
 * and domain, which are written onto the configuration returned by validation.
 */
package com.prirovan.smartphone.presentation.module.login;

import android.content.Context;
import android.net.Uri;

import com.prirovan.mobile.controller.PrirovanController;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.AppcenterUtils;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.LocaleHelper;
import com.prirovan.smartphone.common.helpers.ServersUtil;
import com.prirovan.smartphone.data.repository.ServerRepository;
import com.prirovan.smartphone.domain.enumeration.CategoryAppCenter;
import com.prirovan.smartphone.domain.enumeration.EventAppCenter;
import com.prirovan.smartphone.domain.enumeration.FeatureAppCenter;
import com.prirovan.smartphone.domain.enumeration.TypeAppCenter;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.LogEventTelemetry;
import com.prirovan.smartphone.domain.model.ServerConfiguration;
import com.prirovan.smartphone.presentation.base.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.URISyntaxException;
import java.net.UnknownServiceException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

public class SessionViewModel extends BaseViewModel {

    /**
     * Null until validateServer emits or setServerConfiguration is called. getCurrentUrl
     * dereferences it without a check.
     */
    private ServerConfiguration serverConfiguration;
    private Context context;
    private ServerRepository serverRepository;

    public SessionViewModel(Context context, ServerRepository serverRepository) {
        this.context = context;
        this.serverRepository = serverRepository;
    }

    /**
     * Holds no subscriptions of its own, so there is nothing to release.
     */
    @Override
    public void destroy() {

    }

    /**
     * Normalizes the URL, asks the repository for the server version and caches each emitted
     * configuration. Any failure becomes an Exception whose message is user-facing text.
     */
    public Observable<ServerConfiguration> validateServer(String rawUrl) {
        String serverUrl = PrirovanUtils.normalizeUrl(rawUrl);
        return serverRepository.getServerVersion(serverUrl)
                .doOnNext(serverConfiguration -> this.serverConfiguration = serverConfiguration)
                .onErrorResumeNext(error -> {
                    String errorMSG = context.getString(R.string.error_validate_server);
                    // Matches the exact error class. A subclass of SSLHandshakeException or
                    // UnknownServiceException gets the generic validation message.
                    if(error.getClass().equals(SSLHandshakeException.class)){
                        errorMSG = context.getString(R.string.error_invalid_certificate);
                    } else if (error.getClass().equals(UnknownServiceException.class)) {
                        errorMSG = context.getString(R.string.error_https_required);
                    }
                    // The failure is logged with the normalized URL, not the raw input.
                    sendLoginOnProjectSelectionFailLogtoAppCenter(errorMSG, serverUrl);
                    // The original throwable is dropped, so subscribers see only the localized
                    // message.
                    return Observable.error(new Exception(errorMSG));
                });
    }


    private void sendLoginOnProjectSelectionFailLogtoAppCenter(String descriptionError, String projectUrl){
        int flagTelemetryAccepted = LocaleHelper.getSharedUserInformationFlagValue(PrirovanController.getApplicationContext());
        // Telemetry is sent only when the shared flag equals 1. Any other value sends nothing.
        if (flagTelemetryAccepted == 1) {
            LogEventTelemetry logEventTelemetry =  new LogEventTelemetry();
            logEventTelemetry.setmCategory(CategoryAppCenter.SECURITY.toString());
            logEventTelemetry.setmFeature(FeatureAppCenter.LOGIN_PROJECT_SELECTION.toString());
            logEventTelemetry.setmEvent(EventAppCenter.PROJECT_SELECTION.toString());
            logEventTelemetry.setmType(TypeAppCenter.ERROR.toString());
            logEventTelemetry.setmProjectUrl(projectUrl);
            logEventTelemetry.setmDescription(descriptionError);
            AppcenterUtils.logMobileEvent(logEventTelemetry);
        }
    }

    /**
     * Subscription, delivery and disposal all run on the Android main thread.
     */
    Observable<List<String>> findSevers(String nit) {
        return serverRepository.findSevers(nit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());

    }

    public Observable<ServerConfiguration> verifyQRCode(String url) throws URISyntaxException {
        // The server address comes from the URL without its parameters, while user name and domain
        // are read from the full URL. A missing parameter yields null.
        String serverUrl = ServersUtil.getUrlWithoutParameters(url);
        Uri uri = Uri.parse(url);

        String userName = uri.getQueryParameter("userName");
        String domain = uri.getQueryParameter("domain");
        // validateServer caches the configuration before map runs, and mapServer changes that same
        // object, so the cached copy also gets the QR defaults.
        return validateServer(serverUrl)
                .map(server -> mapServer(server, userName, domain))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<String>> getDomains() {
        return serverRepository.getDomains(getCurrentUrl());
    }

    public ServerConfiguration getServerConfiguration() {
        return serverConfiguration;
    }

    /**
     * Unlike validateServer, this neither caches the configuration nor rewrites errors. It
     * attaches the fresh configuration to the given account and emits that account.
     */
    public Observable<Account> updateServerConfiguration(Account account) {
        String serverUrl = account.getServerUrl();
        return serverRepository.getServerVersion(serverUrl)
                .map(serverConfiguration -> {
                    // The return value is discarded because mapServer changes the configuration in
                    // place.
                    mapServer(serverConfiguration, account.getUsername(), account.getDomain());
                    account.setServerConfiguration(serverConfiguration);
                    return account;
                });
    }

    /**
     * Overwrites both defaults, including with null, and returns the same instance it was given.
     */
    private ServerConfiguration mapServer(ServerConfiguration server, String userName, String domain) {
        server.setDefaultUserName(userName);
        server.setDefaultDomain(domain);
        return server;
    }

    public String getCurrentUrl() {
        return serverConfiguration.getApplicationUrl();
    }

    public void setServerConfiguration(ServerConfiguration serverConfiguration) {
        this.serverConfiguration = serverConfiguration;
    }
}
