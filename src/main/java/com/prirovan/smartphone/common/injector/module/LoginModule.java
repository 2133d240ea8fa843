/*
 * Builds the networking and login part of the graph. It provides two OkHttp clients and two
 * Retrofit instances told apart by the "session" and "general" qualifiers, the API interfaces
 * created from them, the Realm-backed repositories and the login view models. Requests flow from a
 * client through Retrofit into AuthenticationApi or UserSessionApi, and from there into
 * ServerRepository and UserSessionAuthenticator. The session client needs
 * UserSessionAuthenticator, which itself needs AuthenticationApi on the general client, so the
 * general chain must never depend on the session chain or the graph becomes cyclic.
 */
package com.prirovan.smartphone.common.injector.module;

import android.content.Context;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.data.manager.LanguageHolder;
import com.prirovan.smartphone.data.manager.api.AuthenticationApi;
import com.prirovan.smartphone.data.manager.api.UserSessionApi;
import com.prirovan.smartphone.data.manager.net.AuthorizationSettings;
import com.prirovan.smartphone.data.manager.net.UserSessionAuthenticator;
import com.prirovan.smartphone.data.manager.net.cookie.WebviewCookieJar;
import com.prirovan.smartphone.data.persistence.ServersStorage;
import com.prirovan.smartphone.data.repository.AccountRepository;
import com.prirovan.smartphone.data.repository.ServerRepository;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.ValidateServerViewModel;

import dagger.Provides;

import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class LoginModule {
    @Provides
    @Singleton
    RxJava2CallAdapterFactory providesRxJava2CallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    GsonConverterFactory providesGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    @Named("session")
    OkHttpClient okHttpClient(UserSessionAuthenticator userSessionAuthenticator) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new WebviewCookieJar());
        builder.authenticator(userSessionAuthenticator);
        builder.connectTimeout(8, TimeUnit.SECONDS)
               .writeTimeout(10, TimeUnit.SECONDS)
               .readTimeout(10, TimeUnit.SECONDS);

        return builder.build();
    }

    @Provides
    @Singleton
    @Named("session")
    Retrofit retrofit(@Named("session") OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // Retrofit requires the base URL to end with a slash, and relative endpoint paths resolve
        // beneath it. The RxJava 2 adapter lets API methods return reactive types, and Gson
        // converts request and response bodies.
        return new Retrofit.Builder()
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .baseUrl("https://demo.platform.example/mobiledemo/")
            .client(okHttpClient)
            .build();
    }

    @Provides
    @Singleton
    @Named("general")
    OkHttpClient providesOkHttpAuthorization() {
        // Same timeouts and cookie handling as the session client, but with no authenticator, so a
        // 401 response goes back to the caller unchanged. AuthenticationApi is built on this
        // client, and UserSessionAuthenticator calls that API, so this keeps the authenticator
        // from depending on itself.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new WebviewCookieJar());
        builder.connectTimeout(8, TimeUnit.SECONDS)
               .writeTimeout(10, TimeUnit.SECONDS)
               .readTimeout(10, TimeUnit.SECONDS);

        return builder.build();
    }

    @Provides
    @Singleton
    @Named("general")
    Retrofit retrofitAuthorization(@Named("general") OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addConverterFactory(gsonConverterFactory)
                .baseUrl("https://demo.platform.example/mobiledemo/")
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    AuthenticationApi serverValidationApi(@Named("general") Retrofit retrofit) {
        // Built on the general Retrofit, so these calls never trigger the session authenticator.
        return retrofit.create(AuthenticationApi.class);
    }

    @Provides
    @Singleton
    UserSessionApi sessionApi(@Named("session") Retrofit retrofit) {
        // Built on the session Retrofit, so failed authentication on these calls goes through
        // UserSessionAuthenticator.
        return retrofit.create(UserSessionApi.class);
    }

    @Provides
    @Singleton
    ServerRepository loginRepository(AuthenticationApi api, Realm realm) {
        // ServersStorage wraps the same singleton Realm that AccountRepository receives, so both
        // repositories read and write through one instance.
        return new ServerRepository(api, new ServersStorage(realm));
    }

    @Provides
    @Singleton
    AccountRepository accountRepository(Realm realm){
        return new AccountRepository(realm);
    }

    @Provides
    @Singleton
    Realm providesRealm() {
        // A Realm instance is confined to the thread that opened it, and this single instance is
        // handed to every repository, so they must be used on the thread that first resolved it.
        // Realm also has to be initialised before this binding is first requested.
        return Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    SessionViewModel sessionViewModel(Context context, ServerRepository repo){
        // As a singleton, one session state is shared by ValidateServerViewModel,
        // UserSessionAuthenticator and any target that injects it.
        return new SessionViewModel(context, repo);
    }

    @Provides
    @Singleton
    ValidateServerViewModel validateServerViewModel(SessionViewModel sessionViewModel){
        return new ValidateServerViewModel(sessionViewModel);
    }

    @Provides
    @Singleton
    LanguageHolder languageHolder(SimplePreferences preferences, Context context){
        // Arguments go to LanguageHolder in context-then-preferences order, the reverse of this
        // method's parameters.
        return new LanguageHolder(context, preferences);
    }

    @Provides
    @Singleton
    UserSessionAuthenticator sessionAuthenticator(
        AccountRepository accounts,
        AuthenticationApi authenticationApi,
        AuthorizationSettings authorizationSettings,
        SessionViewModel sessionViewModel) {
        // The constructor takes its arguments in a different order from this method's parameters,
        // so check that order when changing either signature.
        return new UserSessionAuthenticator(authorizationSettings, authenticationApi, accounts, sessionViewModel);
    }

    private static boolean verifyHostnameForSession(String hostname, SSLSession session)  {
        return true;
    }

    private static boolean verifyHostnameForAuthorization(String hostname, SSLSession session)  {
        return true;
    }
}
