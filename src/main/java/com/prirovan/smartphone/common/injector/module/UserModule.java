/*
 * Builds and shares the app's network stack and the objects built on it, with each provider scoped
 * as a singleton for the Dagger component. An OkHttp client gets a cookie jar, interceptors and
 * timeouts from createBuilder, and then the OAuth interceptor and authenticator are added.
 * Retrofit wraps that one client with Gson conversion and RxJava2 call adapters, and the five API
 * interfaces provided here are proxies created from it. Repositories wrap those APIs, and view
 * models take the repositories plus the shared UserManager. A single AuthorizationSettings
 * instance is handed to the interceptor, both authenticators, UserRepository and
 * AuthorizationManger, so token state written through one is seen by all; Dagger orders
 * construction from the parameter graph.
 */
package com.prirovan.smartphone.common.injector.module;

import android.support.annotation.NonNull;

import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.common.helpers.analytics.AnalyticsManager;
import com.prirovan.smartphone.data.manager.LanguageHolder;
import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.api.NotificationsApi;
import com.prirovan.smartphone.data.manager.api.SecurityApi;
import com.prirovan.smartphone.data.manager.api.SettingsApi;
import com.prirovan.smartphone.data.manager.api.UserApi;
import com.prirovan.smartphone.data.manager.api.UserSessionApi;
import com.prirovan.smartphone.data.manager.api.WorkPortalApi;
import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;
import com.prirovan.smartphone.data.manager.net.OAuthPrirovanAuthenticator;
import com.prirovan.smartphone.data.manager.net.cookie.WebviewCookieJar;
import com.prirovan.smartphone.data.manager.net.interceptors.NetworkInterceptor;
import com.prirovan.smartphone.data.manager.net.interceptors.OAuthInterceptor;
import com.prirovan.smartphone.data.manager.net.interceptors.UnauthorizedInterceptor;
import com.prirovan.smartphone.data.manager.receivers.AuthorizationManger;
import com.prirovan.smartphone.data.repository.AccountRepository;
import com.prirovan.smartphone.data.repository.CasesRepository;
import com.prirovan.smartphone.data.repository.NotificationRepository;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.data.repository.SecurityRepository;
import com.prirovan.smartphone.data.repository.UserRepository;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.homeportal.HomePortalViewModel;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalViewModel;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.main.MainViewModel;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;
import com.prirovan.smartphone.presentation.module.notification.NotificationSettings;
import com.prirovan.smartphone.presentation.module.render.RenderViewModel;
import com.prirovan.smartphone.presentation.module.search.SearchViewModel;
import com.prirovan.smartphone.presentation.module.settings.ProfileViewModel;
import com.prirovan.smartphone.presentation.module.tablet.TabletViewModel;
import com.prirovan.smartphone.viewmodel.ReportsViewModel;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.Provides;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class UserModule {

    /**
     * Application interceptors run in the order they are added, so NetworkInterceptor from
     * createBuilder wraps OAuthInterceptor and sees each call first. OkHttp consults the
     * authenticator when a response comes back 401, and the authenticator may return a new request
     * to retry. Because this client is a singleton, every Retrofit proxy and the one-element
     * client list share its connection pool and cookie jar.
     */
    @Singleton
    @Provides
    OkHttpClient providesOkHttp(OAuthPrirovanAuthenticator authenticator,
                                Interceptor authorizationInterceptor) {
        OkHttpClient.Builder builder = createBuilder();
        builder.addInterceptor(authorizationInterceptor);
        builder.authenticator(authenticator);
        return builder.build();
    }

    /**
     * All API proxies share this one Retrofit, so they all use the same base address and client.
     * Retrofit requires the base URL to end with a slash, and relative endpoint paths in the API
     * interfaces resolve against it.
     */
    @Singleton
    @Provides
    Retrofit retrofit(OkHttpClient okHttpClient,
                      GsonConverterFactory converterFactory,
                      RxJava2CallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .baseUrl("https://demo.example/mobiledemo/")
                .client(okHttpClient)
                .build();
    }

    /**
     * This is the singleton authenticator that is attached to the OkHttpClient, and it is built
     * from the same AuthorizationSettings the interceptor reads.
     */
    @Singleton
    @Provides
    OAuthPrirovanAuthenticator prirovanAuthenticator(AccountRepository accountRepository,
                                                 AuthenticationApi authApi,
                                                 AuthorizationSettings settings) {
        return new OAuthPrirovanAuthenticator(settings, authApi, accountRepository);
    }

    /**
     * The binding is the bare Interceptor type with no qualifier, so any other unqualified
     * Interceptor injected from this component receives this OAuth interceptor.
     */
    @Singleton
    @Provides
    Interceptor authorizationInterceptor(AuthorizationSettings settings) {
        return new OAuthInterceptor(settings);
    }

    /**
     * A single instance per component holds the authorization state shared by the interceptor, the
     * authenticators, UserRepository and AuthorizationManger; a second instance would split that
     * state.
     */
    @Singleton
    @Provides
    AuthorizationSettings tokenHolder() {
        return new AuthorizationSettings();
    }

    /**
     * retrofit.create returns a proxy whose calls go through the shared client, so they pick up
     * the OAuth header and authenticator retries; the four providers below work the same way.
     */
    @Singleton
    @Provides
    SettingsApi settingsApi(Retrofit retrofit) {
        return retrofit.create(SettingsApi.class);
    }

    @Singleton
    @Provides
    UserApi userApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Singleton
    @Provides
    WorkPortalApi workPortalApi(Retrofit retrofit) {
        return retrofit.create(WorkPortalApi.class);
    }

    @Singleton
    @Provides
    SecurityApi securityApi(Retrofit retrofit) {
        return retrofit.create(SecurityApi.class);
    }

    @Singleton
    @Provides
    NotificationsApi notificationsApi(Retrofit retrofit) {
        return retrofit.create(NotificationsApi.class);
    }

    /**
     * The client list comes from provideOkHttpClients and holds the same singleton client used by
     * Retrofit, alongside the shared AuthorizationSettings.
     */
    @Singleton
    @Provides
    UserRepository provideUserRepository(SimplePreferences simplePreferences,
                                         SettingsApi settingsApi,
                                         UserApi userApi,
                                         AccountRepository accountRepository,
                                         List<OkHttpClient> client,
                                         AuthorizationSettings authorizationSettings,
                                         AuthenticationApi authApi,
                                         UserSessionApi userSessionApi) {
        return new UserRepository(simplePreferences, settingsApi, userApi, accountRepository, client, authorizationSettings, authApi, userSessionApi);
    }

    @Singleton
    @Provides
    WorkPortalRepository provideWorkPortalRepository(WorkPortalApi workPortalApi, OfflineFormsRepository offlineFormsRepository) {
        return new WorkPortalRepository(workPortalApi, offlineFormsRepository);
    }

    @Singleton
    @Provides
    CasesRepository provideCasesRepository(WorkPortalApi workPortalApi) {
        return new CasesRepository(workPortalApi);
    }

    /**
     * The repository keeps the injected Realm for as long as this singleton lives, and it also
     * takes AccountRepository.
     */
    @Singleton
    @Provides
    OfflineFormsRepository provideDraftRepository(Realm realm, AccountRepository accountRepository) {
        return new OfflineFormsRepository(realm, accountRepository);
    }

    @Singleton
    @Provides
    SecurityRepository provideSecurityRepository(SecurityApi securityApi) {
        return new SecurityRepository(securityApi);
    }

    @Singleton
    @Provides
    NotificationRepository provideNotificationRepository(NotificationsApi notificationsApi) {
        return new NotificationRepository(notificationsApi);
    }

    /**
     * UserManager is the one instance that the main, portal, search, render, profile and new-case
     * view models all receive, so state it holds is shared across those screens.
     */
    @Singleton
    @Provides
    UserManager provideUserViewModel(UserRepository userRepository,
                                     SessionViewModel sessionViewModel,
                                     LanguageHolder languageHolder,
                                     AnalyticsManager analyticsManager,
                                     NotificationSettings notificationSettings,
                                     AccountUIModel accountUIModel,
                                     WorkPortalRepository workPortalRepository,
                                     NotificationRepository notificationRepository) {
        return new UserManager(userRepository, sessionViewModel, languageHolder, analyticsManager, notificationSettings, accountUIModel, workPortalRepository, notificationRepository);
    }

    @Singleton
    @Provides
    MainViewModel provideMainViewModel(UserManager userManager) {
        return new MainViewModel(userManager);
    }

    @Singleton
    @Provides
    ReportsViewModel providesReportsViewModel() {
        return new ReportsViewModel();
    }

    @Singleton
    @Provides
    AccountUIModel accountUIModel() {
        return new AccountUIModel();
    }

    /**
     * This depends on NewCaseViewModel, and RenderViewModel in turn depends on this, so the three
     * are built in that chain and share one UserManager.
     */
    @Singleton
    @Provides
    WorkPortalViewModel provideWorkPortalViewModel(UserManager userManager,
                                                   WorkPortalRepository workPortalRepository,
                                                   AccountUIModel accountUIModel,
                                                   NewCaseViewModel newCaseViewModel) {
        return new WorkPortalViewModel(userManager, workPortalRepository, accountUIModel, newCaseViewModel);
    }

    @Singleton
    @Provides
    NewCaseViewModel provideNewCaseViewModel(CasesRepository casesRepository,
                                             OfflineFormsRepository offlineFormsRepository,
                                             UserManager userManager) {
        return new NewCaseViewModel(casesRepository,
                offlineFormsRepository,
                userManager);
    }

    @Singleton
    @Provides
    HomePortalViewModel provideHomePortalViewModel(UserManager userManager) {
        return new HomePortalViewModel(userManager);
    }

    @Singleton
    @Provides
    HybridPortalViewModel provideHybridPortalViewModel(UserManager userManager) {
        return new HybridPortalViewModel(userManager);
    }

    /**
     * This builds a separate OAuthPrirovanAuthenticator instead of injecting the singleton, so the
     * one used here is a different object from the one on the OkHttpClient, though both share the
     * same AuthorizationSettings.
     */
    @Singleton
    @Provides
    AuthorizationManger authorizationReceiver(AccountRepository accountRepository,
                                              AuthenticationApi authApi,
                                              AuthorizationSettings authorizationSettings,
                                              UserManager userManager) {
        OAuthPrirovanAuthenticator authenticator = new OAuthPrirovanAuthenticator(authorizationSettings, authApi, accountRepository);
        // The bus is taken from its static instance rather than injected, so it is not replaced by
        // anything bound in this component.
        MashupBusEvent instance = MashupBusEvent.getInstance();
        return new AuthorizationManger(authorizationSettings, authenticator, userManager, instance);
    }

    @Singleton
    @Provides
    TabletViewModel provideTabletViewModel(UserRepository userRepository) {
        return new TabletViewModel(userRepository);
    }

    @Singleton
    @Provides
    SearchViewModel provideSearchViewModel(UserManager userManager, WorkPortalRepository workPortalRepository, AccountUIModel accountUIModel) {
        return new SearchViewModel(userManager, workPortalRepository, accountUIModel);
    }

    @Singleton
    @Provides
    RenderViewModel provideRenderViewModel(UserManager userManager, WorkPortalViewModel workPortalViewModel, WorkPortalRepository workPortalRepository, SecurityRepository securityRepository, OfflineFormsRepository offlineFormsRepository) {
        return new RenderViewModel(userManager, workPortalViewModel, workPortalRepository, securityRepository, offlineFormsRepository);
    }

    @Singleton
    @Provides
    ProfileViewModel profileViewModel(UserManager userManager, AccountUIModel accountUIModel) {
        return new ProfileViewModel(userManager, accountUIModel);
    }

    @Singleton
    @Provides
    AnalyticsManager providesAnalyticsManager() {
        return new AnalyticsManager();
    }

    /**
     * Arrays.asList returns a fixed-size list, so adding or removing clients throws
     * UnsupportedOperationException; its single element is the singleton client.
     */
    @Singleton
    @Provides
    List<OkHttpClient> provideOkHttpClients(OkHttpClient okHttpClient) {
        return Arrays.asList(okHttpClient);
    }

    private void configurationForDebug(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);
        builder.addNetworkInterceptor(new StethoInterceptor());
        builder.hostnameVerifier((hostname, session) -> true);
    }

    /**
     * Each call returns a fresh builder, so settings added afterwards in providesOkHttp do not
     * leak into other builders.
     */
    @NonNull
    private OkHttpClient.Builder createBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new WebviewCookieJar());
        builder.addInterceptor(new NetworkInterceptor());
        // A network interceptor runs for each actual network request, including a retry made after
        // the authenticator, whereas application interceptors run once per call.
        builder.addNetworkInterceptor(new UnauthorizedInterceptor());
        // A connect or write that stalls for more than 10 seconds, or a read that stalls for more
        // than 15, fails the call with a timeout exception.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS);
        return builder;
    }
}
