/*
 * Builds the object graph for the app's screens, views and services, then fills their injectable
 * members on request. Builder collects four modules, supplying defaults for all but
 * ApplicationModule, and passes itself to initialize. initialize wires factories into one field
 * per binding, in dependency order. Every Provider field is wrapped in DoubleCheck, so each
 * binding is created lazily on its first get() and that one instance is then shared by all
 * consumers of this component. Each inject overload hands its target to a prebuilt
 * MembersInjector, or to a no-op one. Three separate OkHttpClient and Retrofit chains are
 * assembled, each with its own authentication setup.
 */
package com.prirovan.smartphone.common.injector.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.prirovan.smartphone.common.helpers.SimplePreferences;
import com.prirovan.smartphone.common.helpers.analytics.AnalyticsManager;
import com.prirovan.smartphone.common.injector.module.ApplicationModule;
import com.prirovan.smartphone.common.injector.module.ApplicationModule_NotificationSettingsFactory;
import com.prirovan.smartphone.common.injector.module.ApplicationModule_ProvidesApplicationFactory;
import com.prirovan.smartphone.common.injector.module.ApplicationModule_ProvidesContextFactory;
import com.prirovan.smartphone.common.injector.module.ApplicationModule_SecurityManagerFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule;
import com.prirovan.smartphone.common.injector.module.LoginModule_AccountRepositoryFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_LanguageHolderFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_LoginRepositoryFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_OkHttpClientFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_ProvidesGsonConverterFactoryFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_ProvidesOkHttpAuthorizationFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_ProvidesRealmFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_ProvidesRxJava2CallAdapterFactoryFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_RetrofitAuthorizationFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_RetrofitFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_ServerValidationApiFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_SessionApiFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_SessionAuthenticatorFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_SessionViewModelFactory;
import com.prirovan.smartphone.common.injector.module.LoginModule_ValidateServerViewModelFactory;
import com.prirovan.smartphone.common.injector.module.PersistenceModule;
import com.prirovan.smartphone.common.injector.module.PersistenceModule_ProvideLocalStoreManagerFactory;
import com.prirovan.smartphone.common.injector.module.PersistenceModule_ProvideSimplePreferenceFactory;
import com.prirovan.smartphone.common.injector.module.UserModule;
import com.prirovan.smartphone.common.injector.module.UserModule_AccountUIModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_AuthorizationInterceptorFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_AuthorizationReceiverFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_PrirovanAuthenticatorFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_NotificationsApiFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProfileViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideCasesRepositoryFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideDraftRepositoryFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideHomePortalViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideHybridPortalViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideMainViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideNewCaseViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideNotificationRepositoryFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideOkHttpClientsFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideRenderViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideSearchViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideSecurityRepositoryFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideUserRepositoryFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideUserViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideWorkPortalRepositoryFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvideWorkPortalViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvidesAnalyticsManagerFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvidesOkHttpFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_ProvidesReportsViewModelFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_RetrofitFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_SecurityApiFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_SettingsApiFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_TokenHolderFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_UserApiFactory;
import com.prirovan.smartphone.common.injector.module.UserModule_WorkPortalApiFactory;
import com.prirovan.smartphone.common.injector.module.activities.SettingsActivityModule;
import com.prirovan.smartphone.common.widget.PrirovanTabLayout;
import com.prirovan.smartphone.common.widget.PrirovanTabLayout_MembersInjector;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.common.widget.PrirovanTextView_MembersInjector;
import com.prirovan.smartphone.common.widget.FiltersView;
import com.prirovan.smartphone.common.widget.FiltersView_MembersInjector;
import com.prirovan.smartphone.common.widget.FormButtonView;
import com.prirovan.smartphone.common.widget.FormButtonView_MembersInjector;
import com.prirovan.smartphone.common.widget.SummaryFieldsView;
import com.prirovan.smartphone.common.widget.SummaryFieldsView_MembersInjector;
import com.prirovan.smartphone.common.widget.header.PrirovanHeaderView;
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
import com.prirovan.smartphone.data.manager.net.UserSessionAuthenticator;
import com.prirovan.smartphone.data.manager.receivers.AuthorizationManger;
import com.prirovan.smartphone.data.repository.AccountRepository;
import com.prirovan.smartphone.data.repository.CasesRepository;
import com.prirovan.smartphone.data.repository.NotificationRepository;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.data.repository.SecurityRepository;
import com.prirovan.smartphone.data.repository.ServerRepository;
import com.prirovan.smartphone.data.repository.UserRepository;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.presentation.module.activityfeed.ActivityFeedFiltersFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.ActivityFeedFiltersFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.DraftFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.DraftFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.InboxFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.InboxFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.OutboxFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.OutboxFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment;
import com.prirovan.smartphone.presentation.module.activityfeed.fragments.WorkPortalFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView_MembersInjector;
import com.prirovan.smartphone.presentation.module.activityfeed.items.DraftItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.items.DraftItemView_MembersInjector;
import com.prirovan.smartphone.presentation.module.activityfeed.items.OutboxItemView;
import com.prirovan.smartphone.presentation.module.activityfeed.items.OutboxItemView_MembersInjector;
import com.prirovan.smartphone.presentation.module.activitysummary.ActivitySummaryDialog;
import com.prirovan.smartphone.presentation.module.activitysummary.ActivitySummaryDialog_MembersInjector;
import com.prirovan.smartphone.presentation.module.authentication.federated.FederatedClientFragment;
import com.prirovan.smartphone.presentation.module.authentication.federated.FederatedClientFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.authentication.oauth.OAuthClientFragment;
import com.prirovan.smartphone.presentation.module.authentication.oauth.OAuthClientFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.homeportal.HomePortalFragment;
import com.prirovan.smartphone.presentation.module.homeportal.HomePortalFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.homeportal.HomePortalViewModel;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.hybridportal.HybridPortalViewModel;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity;
import com.prirovan.smartphone.presentation.module.login.AccountListActivity_MembersInjector;
import com.prirovan.smartphone.presentation.module.login.AccountListView;
import com.prirovan.smartphone.presentation.module.login.AccountListView_MembersInjector;
import com.prirovan.smartphone.presentation.module.login.InternalAccountListActivity;
import com.prirovan.smartphone.presentation.module.login.InternalAccountListActivity_MembersInjector;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.ValidateServerViewModel;
import com.prirovan.smartphone.presentation.module.login.fragments.PrirovanAuthenticationFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.PrirovanAuthenticationFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.login.fragments.QRScannerFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.QRScannerFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.login.fragments.ValidateServerFragment;
import com.prirovan.smartphone.presentation.module.login.fragments.ValidateServerFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.main.MainActivity;
import com.prirovan.smartphone.presentation.module.main.MainActivity_MembersInjector;
import com.prirovan.smartphone.presentation.module.main.MainViewModel;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseFragment;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;
import com.prirovan.smartphone.presentation.module.newcase.fragment.SubProcessFragment;
import com.prirovan.smartphone.presentation.module.newcase.items.NewCaseItemView;
import com.prirovan.smartphone.presentation.module.newcase.items.NewCaseItemView_MembersInjector;
import com.prirovan.smartphone.presentation.module.newcase.views.SubProcessView;
import com.prirovan.smartphone.presentation.module.newcase.views.SubProcessView_MembersInjector;
import com.prirovan.smartphone.presentation.module.notification.PrirovanNotificationHandler;
import com.prirovan.smartphone.presentation.module.notification.PrirovanNotificationHandler_MembersInjector;
import com.prirovan.smartphone.presentation.module.notification.NotificationSettings;
import com.prirovan.smartphone.presentation.module.notification.RegistrationIntentService;
import com.prirovan.smartphone.presentation.module.notification.RegistrationIntentService_MembersInjector;
import com.prirovan.smartphone.presentation.module.notification.UpdateActivitiesCountIntentService;
import com.prirovan.smartphone.presentation.module.notification.UpdateActivitiesCountIntentService_MembersInjector;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;
import com.prirovan.smartphone.presentation.module.render.RenderActivity_MembersInjector;
import com.prirovan.smartphone.presentation.module.render.RenderViewModel;
import com.prirovan.smartphone.presentation.module.search.SearchFragment;
import com.prirovan.smartphone.presentation.module.search.SearchFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.search.SearchViewModel;
import com.prirovan.smartphone.presentation.module.settings.ProfileFragment;
import com.prirovan.smartphone.presentation.module.settings.ProfileFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.settings.ProfileViewModel;
import com.prirovan.smartphone.presentation.module.settings.SettingsActivity;
import com.prirovan.smartphone.presentation.module.settings.SettingsActivity_MembersInjector;
import com.prirovan.smartphone.presentation.module.settings.fragments.AboutFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.AboutFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserChooserFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserChooserFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserInformationFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserInformationFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserLanguageListFragment;
import com.prirovan.smartphone.presentation.module.settings.fragments.UserLanguageListFragment_MembersInjector;
import com.prirovan.smartphone.presentation.module.splashscreen.SplashscreenActivity;
import com.prirovan.smartphone.ui.fragments.ReportFragment;
import com.prirovan.smartphone.ui.fragments.ReportsFragment;
import com.prirovan.smartphone.ui.fragments.ReportsFragment_MembersInjector;
import com.prirovan.smartphone.ui.views.ReportItemView;
import com.prirovan.smartphone.ui.views.ReportItemView_MembersInjector;
import com.prirovan.smartphone.ui.views.ReportSubItemView;
import com.prirovan.smartphone.ui.views.ReportSubItemView_MembersInjector;
import com.prirovan.smartphone.viewmodel.ReportsViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements ApplicationComponent. Its state is set only in initialize, which the private
 * constructor calls once, so every field has been assigned by the time build() returns and none is
 * reassigned afterwards. Each built component keeps its own DoubleCheck caches, so a value cached
 * in one component is never seen through another.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Injectors are not cached wrappers. Each one is built once in initialize and reused for every
   * inject call of its type. Each call reads the injector's providers again, so targets receive
   * the component's shared instance for each cached binding.
   */
  private MembersInjector<AccountListActivity> accountListActivityMembersInjector;

  private MembersInjector<InternalAccountListActivity> internalAccountListActivityMembersInjector;

  /**
   * Holds the UserManager binding, fed by eight providers in initialize. Many injectors and view
   * models take it, so resolving it can reach repositories, the network clients and Realm.
   */
  private Provider<UserManager> provideUserViewModelProvider;

  /**
   * Holds the cached SessionViewModel. It feeds the session authenticator, so the third
   * OkHttpClient chain depends on a view model. It is also injected directly into both
   * account-list activities, MainActivity, PrirovanAuthenticationFragment and QRScannerFragment.
   */
  private Provider<SessionViewModel> sessionViewModelProvider;

  /**
   * SimplePreferences is built over the cached SharedPreferences. LanguageHolder,
   * NotificationSettings, UserRepository and several injectors all receive this same object.
   */
  private Provider<SimplePreferences> provideSimplePreferenceProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<MainViewModel> provideMainViewModelProvider;

  /**
   * AuthorizationManger is built from the account repository, the authentication API, the token
   * holder and UserManager. Only MainActivity's injector receives it.
   */
  private Provider<AuthorizationManger> authorizationReceiverProvider;

  /**
   * Written fully qualified because the bare name SecurityManager would resolve to
   * java.lang.SecurityManager, which every Java file imports implicitly. Only MainActivity's
   * injector uses this provider.
   */
  private Provider<com.prirovan.smartphone.data.manager.SecurityManager> securityManagerProvider;

  private MembersInjector<RenderActivity> renderActivityMembersInjector;

  private Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * AccountUIModel takes nothing but the user module. One cached instance goes to the profile,
   * search, work-portal, settings, about and report injectors, so all of those screens hold the
   * same object.
   */
  private Provider<AccountUIModel> accountUIModelProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<Application> providesApplicationProvider;

  /**
   * SharedPreferences is built from the cached Application. Its only consumer in this component is
   * the SimplePreferences binding.
   */
  private Provider<SharedPreferences> provideLocalStoreManagerProvider;

  /**
   * One cached Realm is given to the account repository, the server repository and the offline
   * forms repository. All three therefore work with the instance returned by the first get().
   */
  private Provider<Realm> providesRealmProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * First of three OkHttpClient bindings. It takes no input beyond the login module and backs only
   * retrofitAuthorizationProvider, so none of the authenticators or interceptors wired in this
   * component are passed to it.
   */
  private Provider<OkHttpClient> providesOkHttpAuthorizationProvider;

  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> providesRxJava2CallAdapterFactoryProvider;

  /**
   * Retrofit built over the authorization client. Its only consumer is the AuthenticationApi
   * binding.
   */
  private Provider<Retrofit> retrofitAuthorizationProvider;

  /**
   * Holds the AuthenticationApi. It is passed to both authenticators, the login and user
   * repositories and the authorization receiver, and each of them gets the same cached instance.
   */
  private Provider<AuthenticationApi> serverValidationApiProvider;

  /**
   * AuthorizationSettings is shared by the OAuth authenticator, the authorization interceptor, the
   * session authenticator, the user repository and the authorization receiver. Because it is
   * cached, all five hold the same object.
   */
  private Provider<AuthorizationSettings> tokenHolderProvider;

  private Provider<OAuthPrirovanAuthenticator> prirovanAuthenticatorProvider;

  private Provider<Interceptor> authorizationInterceptorProvider;

  /**
   * Second OkHttpClient, combining the OAuth authenticator and the authorization interceptor. It
   * backs retrofitProvider and is the only client passed to the List<OkHttpClient> binding.
   */
  private Provider<OkHttpClient> providesOkHttpProvider;

  /**
   * Retrofit for the user client. SettingsApi, UserApi, WorkPortalApi, NotificationsApi and
   * SecurityApi are all created from it, so they share one client, converter and call adapter.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<SettingsApi> settingsApiProvider;

  private Provider<UserApi> userApiProvider;

  /**
   * The factory for this list receives only providesOkHttpProvider, not the authorization or
   * session clients. UserRepository is its only consumer.
   */
  private Provider<List<OkHttpClient>> provideOkHttpClientsProvider;

  /**
   * Context comes straight from ApplicationModule and is a separate binding from Application.
   * SessionViewModel and LanguageHolder receive it.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Holds a ServerRepository built from the AuthenticationApi and Realm. Its only consumer is
   * SessionViewModel.
   */
  private Provider<ServerRepository> loginRepositoryProvider;

  /**
   * UserSessionAuthenticator takes the same account repository, authentication API and token
   * holder as the OAuth authenticator, plus SessionViewModel. Its only consumer is
   * okHttpClientProvider.
   */
  private Provider<UserSessionAuthenticator> sessionAuthenticatorProvider;

  /**
   * Third OkHttpClient, built around the session authenticator. It backs only retrofitProvider2,
   * which in turn backs only the UserSessionApi binding.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider2;

  private Provider<UserSessionApi> sessionApiProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<LanguageHolder> languageHolderProvider;

  private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<NotificationSettings> notificationSettingsProvider;

  private Provider<WorkPortalApi> workPortalApiProvider;

  /**
   * OfflineFormsRepository is built from Realm and the account repository. The work-portal
   * repository, NewCaseViewModel and RenderViewModel all use this single instance.
   */
  private Provider<OfflineFormsRepository> provideDraftRepositoryProvider;

  private Provider<WorkPortalRepository> provideWorkPortalRepositoryProvider;

  private Provider<NotificationsApi> notificationsApiProvider;

  /**
   * Built from NotificationsApi alone. UserManager and both notification intent services share it.
   */
  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  /**
   * CasesRepository is consumed only by NewCaseViewModel.
   */
  private Provider<CasesRepository> provideCasesRepositoryProvider;

  private Provider<SecurityApi> securityApiProvider;

  /**
   * SecurityRepository is consumed only by RenderViewModel.
   */
  private Provider<SecurityRepository> provideSecurityRepositoryProvider;

  /**
   * RenderViewModel depends on UserManager, WorkPortalViewModel and the work-portal, security and
   * draft repositories. RenderActivity and every FormButtonView share this one instance.
   */
  private Provider<RenderViewModel> provideRenderViewModelProvider;

  private MembersInjector<NewCaseFragment> newCaseFragmentMembersInjector;

  private Provider<NewCaseViewModel> provideNewCaseViewModelProvider;

  /**
   * ReportsViewModel takes nothing but the user module. ReportsFragment, ReportItemView and
   * ReportSubItemView all share it.
   */
  private Provider<ReportsViewModel> providesReportsViewModelProvider;

  private MembersInjector<ReportsFragment> reportsFragmentMembersInjector;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private MembersInjector<UserInformationFragment> userInformationFragmentMembersInjector;

  private Provider<SearchViewModel> provideSearchViewModelProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private MembersInjector<UserLanguageListFragment> userLanguageListFragmentMembersInjector;

  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private MembersInjector<UserChooserFragment> userChooserFragmentMembersInjector;

  /**
   * WorkPortalViewModel is cached. The work-portal, inbox, draft, outbox and filter fragments, the
   * summary dialog, FiltersView, SummaryFieldsView and the feed item views therefore all receive
   * one instance.
   */
  private Provider<WorkPortalViewModel> provideWorkPortalViewModelProvider;

  private MembersInjector<WorkPortalFragment> workPortalFragmentMembersInjector;

  private MembersInjector<InboxFragment> inboxFragmentMembersInjector;

  private MembersInjector<DraftFragment> draftFragmentMembersInjector;

  private MembersInjector<OutboxFragment> outboxFragmentMembersInjector;

  private Provider<HomePortalViewModel> provideHomePortalViewModelProvider;

  private MembersInjector<HomePortalFragment> homePortalFragmentMembersInjector;

  private Provider<HybridPortalViewModel> provideHybridPortalViewModelProvider;

  private MembersInjector<HybridPortalFragment> hybridPortalFragmentMembersInjector;

  private MembersInjector<ActivityFeedFiltersFragment> activityFeedFiltersFragmentMembersInjector;

  /**
   * ValidateServerViewModel wraps only SessionViewModel. ValidateServerFragment is its only
   * consumer.
   */
  private Provider<ValidateServerViewModel> validateServerViewModelProvider;

  private MembersInjector<ValidateServerFragment> validateServerFragmentMembersInjector;

  private MembersInjector<PrirovanAuthenticationFragment> prirovanAuthenticationFragmentMembersInjector;

  private MembersInjector<QRScannerFragment> qRScannerFragmentMembersInjector;

  private MembersInjector<AccountListView> accountListViewMembersInjector;

  private MembersInjector<RegistrationIntentService>
      registrationIntentServiceMembersInjector;

  private MembersInjector<UpdateActivitiesCountIntentService>
      updateActivitiesCountIntentServiceMembersInjector;

  private MembersInjector<OAuthClientFragment> oAuthClientFragmentMembersInjector;

  private MembersInjector<FederatedClientFragment> federatedClientFragmentMembersInjector;

  private MembersInjector<ActivitySummaryDialog> activitySummaryDialogMembersInjector;

  private MembersInjector<FiltersView> filtersViewMembersInjector;

  private MembersInjector<NewCaseItemView> newCaseItemViewMembersInjector;

  private MembersInjector<PrirovanTextView> prirovanTextViewMembersInjector;

  private MembersInjector<PrirovanTabLayout> prirovanTabLayoutMembersInjector;

  private MembersInjector<FormButtonView> formButtonViewMembersInjector;

  private MembersInjector<SummaryFieldsView> summaryFieldsViewMembersInjector;

  private MembersInjector<ActivityFeedItemView> activityFeedItemViewMembersInjector;

  private MembersInjector<SubProcessView> subProcessViewMembersInjector;

  private MembersInjector<DraftItemView> draftItemViewMembersInjector;

  private MembersInjector<ReportItemView> reportItemViewMembersInjector;

  private MembersInjector<OutboxItemView> outboxItemViewMembersInjector;

  private MembersInjector<ReportSubItemView> reportSubItemViewMembersInjector;

  private MembersInjector<PrirovanNotificationHandler> prirovanNotificationHandlerMembersInjector;

  /**
   * Private, so the component can only be created through Builder.build(). build() makes sure
   * every module field is set before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set applicationModule on the returned builder before calling build(); otherwise
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory receives the value its provider fields hold at the
   * moment of the call, so a provider must be assigned before any line that passes it. Moving a
   * line above its dependency would pass null. No bound value is produced here, because
   * DoubleCheck defers each factory until its first get().
   */
  private void initialize(final Builder builder) {
    // Application from ApplicationModule heads the preference chain: Application, then
    // SharedPreferences, then SimplePreferences, each step taking the previous provider.
    this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(builder.applicationModule));
    this.provideLocalStoreManagerProvider = DoubleCheck.provider(PersistenceModule_ProvideLocalStoreManagerFactory.create(builder.persistenceModule, providesApplicationProvider));
    this.provideSimplePreferenceProvider = DoubleCheck.provider(PersistenceModule_ProvideSimplePreferenceFactory.create(builder.persistenceModule, provideLocalStoreManagerProvider));
    // Realm needs no other binding. It must still be assigned before the account, server and draft
    // repositories that take it.
    this.providesRealmProvider = DoubleCheck.provider(LoginModule_ProvidesRealmFactory.create(builder.loginModule));
    this.accountRepositoryProvider = DoubleCheck.provider(LoginModule_AccountRepositoryFactory.create(builder.loginModule, providesRealmProvider));
    // This and the next three assignments form the authorization chain: the client, the Gson
    // converter, the RxJava2 call adapter, and a Retrofit combining them. The converter and
    // adapter are reused by the two Retrofits built further down.
    this.providesOkHttpAuthorizationProvider = DoubleCheck.provider(LoginModule_ProvidesOkHttpAuthorizationFactory.create(builder.loginModule));
    this.providesGsonConverterFactoryProvider = DoubleCheck.provider(LoginModule_ProvidesGsonConverterFactoryFactory.create(builder.loginModule));
    this.providesRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(LoginModule_ProvidesRxJava2CallAdapterFactoryFactory.create(builder.loginModule));
    this.retrofitAuthorizationProvider = DoubleCheck.provider(LoginModule_RetrofitAuthorizationFactory.create(builder.loginModule, providesOkHttpAuthorizationProvider, providesGsonConverterFactoryProvider, providesRxJava2CallAdapterFactoryProvider));
    this.serverValidationApiProvider = DoubleCheck.provider(LoginModule_ServerValidationApiFactory.create(builder.loginModule, retrofitAuthorizationProvider));
    // AuthorizationSettings must be assigned before the authenticator, interceptor, session
    // authenticator, user repository and authorization receiver lines, all of which pass it.
    this.tokenHolderProvider = DoubleCheck.provider(UserModule_TokenHolderFactory.create(builder.userModule));
    // The OAuth authenticator combines the account repository, the authentication API and the
    // token holder. The user OkHttpClient two assignments below takes it.
    this.prirovanAuthenticatorProvider = DoubleCheck.provider(UserModule_PrirovanAuthenticatorFactory.create(builder.userModule, accountRepositoryProvider, serverValidationApiProvider, tokenHolderProvider));
    this.authorizationInterceptorProvider = DoubleCheck.provider(UserModule_AuthorizationInterceptorFactory.create(builder.userModule, tokenHolderProvider));
    // The user client takes both the authenticator and the interceptor. The authenticator's API
    // comes from the authorization Retrofit rather than from this client, so this binding has no
    // cycle back to itself.
    this.providesOkHttpProvider = DoubleCheck.provider(UserModule_ProvidesOkHttpFactory.create(builder.userModule, prirovanAuthenticatorProvider, authorizationInterceptorProvider));
    this.retrofitProvider = DoubleCheck.provider(UserModule_RetrofitFactory.create(builder.userModule, providesOkHttpProvider, providesGsonConverterFactoryProvider, providesRxJava2CallAdapterFactoryProvider));
    this.settingsApiProvider = DoubleCheck.provider(UserModule_SettingsApiFactory.create(builder.userModule, retrofitProvider));
    this.userApiProvider = DoubleCheck.provider(UserModule_UserApiFactory.create(builder.userModule, retrofitProvider));
    // Builds the client list from the user client only. It has to follow providesOkHttpProvider
    // and precede UserRepository.
    this.provideOkHttpClientsProvider = DoubleCheck.provider(UserModule_ProvideOkHttpClientsFactory.create(builder.userModule, providesOkHttpProvider));
    // Context is assigned here because nothing above uses it. It must still precede
    // SessionViewModel and LanguageHolder.
    this.providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(builder.applicationModule));
    this.loginRepositoryProvider = DoubleCheck.provider(LoginModule_LoginRepositoryFactory.create(builder.loginModule, serverValidationApiProvider, providesRealmProvider));
    // SessionViewModel is created in the middle of the network wiring because the session
    // authenticator on the next line takes it as an input.
    this.sessionViewModelProvider = DoubleCheck.provider(LoginModule_SessionViewModelFactory.create(builder.loginModule, providesContextProvider, loginRepositoryProvider));
    this.sessionAuthenticatorProvider = DoubleCheck.provider(LoginModule_SessionAuthenticatorFactory.create(builder.loginModule, accountRepositoryProvider, serverValidationApiProvider, tokenHolderProvider, sessionViewModelProvider));
    this.okHttpClientProvider = DoubleCheck.provider(LoginModule_OkHttpClientFactory.create(builder.loginModule, sessionAuthenticatorProvider));
    this.retrofitProvider2 = DoubleCheck.provider(LoginModule_RetrofitFactory.create(builder.loginModule, okHttpClientProvider, providesGsonConverterFactoryProvider, providesRxJava2CallAdapterFactoryProvider));
    // UserSessionApi is reachable only through the third chain (session authenticator, client,
    // Retrofit). UserRepository is its only consumer.
    this.sessionApiProvider = DoubleCheck.provider(LoginModule_SessionApiFactory.create(builder.loginModule, retrofitProvider2));
    // UserRepository takes eight providers: preferences, the settings and user APIs, accounts, the
    // client list, the token holder, the authentication API and the session API. It therefore
    // depends on all three network chains at once.
    this.provideUserRepositoryProvider = DoubleCheck.provider(UserModule_ProvideUserRepositoryFactory.create(builder.userModule, provideSimplePreferenceProvider, settingsApiProvider, userApiProvider, accountRepositoryProvider, provideOkHttpClientsProvider, tokenHolderProvider, serverValidationApiProvider, sessionApiProvider));
    // LanguageHolder reads from the shared preferences and the module Context. Every
    // PrirovanTextView receives this one instance.
    this.languageHolderProvider = DoubleCheck.provider(LoginModule_LanguageHolderFactory.create(builder.loginModule, provideSimplePreferenceProvider, providesContextProvider));
    // AnalyticsManager has no inputs beyond the module. UserManager is its only consumer.
    this.providesAnalyticsManagerProvider = DoubleCheck.provider(UserModule_ProvidesAnalyticsManagerFactory.create(builder.userModule));
    // NotificationSettings is bound from ApplicationModule but built with SimplePreferences, so it
    // must follow the preference chain. UserManager is its only consumer.
    this.notificationSettingsProvider = DoubleCheck.provider(ApplicationModule_NotificationSettingsFactory.create(builder.applicationModule, provideSimplePreferenceProvider));
    this.accountUIModelProvider = DoubleCheck.provider(UserModule_AccountUIModelFactory.create(builder.userModule));
    this.workPortalApiProvider = DoubleCheck.provider(UserModule_WorkPortalApiFactory.create(builder.userModule, retrofitProvider));
    // Drafts depend on Realm and the account repository. They must come before the work-portal
    // repository on the next line.
    this.provideDraftRepositoryProvider = DoubleCheck.provider(UserModule_ProvideDraftRepositoryFactory.create(builder.userModule, providesRealmProvider, accountRepositoryProvider));
    // WorkPortalRepository combines the remote work-portal API with the offline forms repository.
    // Search, render, work-portal view models and UserManager all reuse this one instance.
    this.provideWorkPortalRepositoryProvider = DoubleCheck.provider(UserModule_ProvideWorkPortalRepositoryFactory.create(builder.userModule, workPortalApiProvider, provideDraftRepositoryProvider));
    this.notificationsApiProvider = DoubleCheck.provider(UserModule_NotificationsApiFactory.create(builder.userModule, retrofitProvider));
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(UserModule_ProvideNotificationRepositoryFactory.create(builder.userModule, notificationsApiProvider));
    // UserManager is assembled from eight providers. Every later assignment in this method that
    // passes provideUserViewModelProvider must stay below this line.
    this.provideUserViewModelProvider = DoubleCheck.provider(UserModule_ProvideUserViewModelFactory.create(builder.userModule, provideUserRepositoryProvider, sessionViewModelProvider, languageHolderProvider, providesAnalyticsManagerProvider, notificationSettingsProvider, accountUIModelProvider, provideWorkPortalRepositoryProvider, provideNotificationRepositoryProvider));
    // Both account-list activities, here and on the next line, receive the same three providers:
    // UserManager, SessionViewModel and SimplePreferences.
    this.accountListActivityMembersInjector = AccountListActivity_MembersInjector.create(provideUserViewModelProvider, sessionViewModelProvider, provideSimplePreferenceProvider);
    this.internalAccountListActivityMembersInjector = InternalAccountListActivity_MembersInjector.create(provideUserViewModelProvider, sessionViewModelProvider, provideSimplePreferenceProvider);
    // MainViewModel wraps only UserManager. Besides MainActivity, every PrirovanTabLayout receives
    // this same instance.
    this.provideMainViewModelProvider = DoubleCheck.provider(UserModule_ProvideMainViewModelFactory.create(builder.userModule, provideUserViewModelProvider));
    // The authorization receiver takes UserManager, so unlike the other authorization bindings it
    // can only be created after the UserManager assignment.
    this.authorizationReceiverProvider = DoubleCheck.provider(UserModule_AuthorizationReceiverFactory.create(builder.userModule, accountRepositoryProvider, serverValidationApiProvider, tokenHolderProvider, provideUserViewModelProvider));
    // SecurityManager has no dependencies. It must precede MainActivity's injector on the next
    // line.
    this.securityManagerProvider = DoubleCheck.provider(ApplicationModule_SecurityManagerFactory.create(builder.applicationModule));
    // MainActivity receives five bindings: SessionViewModel, UserManager, MainViewModel, the
    // authorization receiver and the security manager.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(sessionViewModelProvider, provideUserViewModelProvider, provideMainViewModelProvider, authorizationReceiverProvider, securityManagerProvider);
    // CasesRepository is built from the work-portal API, the same cached service that
    // WorkPortalRepository uses.
    this.provideCasesRepositoryProvider = DoubleCheck.provider(UserModule_ProvideCasesRepositoryFactory.create(builder.userModule, workPortalApiProvider));
    // NewCaseViewModel combines cases, drafts and UserManager. It must precede
    // WorkPortalViewModel, which takes it as an input on the next line.
    this.provideNewCaseViewModelProvider = DoubleCheck.provider(UserModule_ProvideNewCaseViewModelFactory.create(builder.userModule, provideCasesRepositoryProvider, provideDraftRepositoryProvider, provideUserViewModelProvider));
    this.provideWorkPortalViewModelProvider = DoubleCheck.provider(UserModule_ProvideWorkPortalViewModelFactory.create(builder.userModule, provideUserViewModelProvider, provideWorkPortalRepositoryProvider, accountUIModelProvider, provideNewCaseViewModelProvider));
    this.securityApiProvider = DoubleCheck.provider(UserModule_SecurityApiFactory.create(builder.userModule, retrofitProvider));
    this.provideSecurityRepositoryProvider = DoubleCheck.provider(UserModule_ProvideSecurityRepositoryFactory.create(builder.userModule, securityApiProvider));
    // RenderViewModel must follow WorkPortalViewModel and the security repository. It is the only
    // binding here that takes another screen's view model together with three repositories.
    this.provideRenderViewModelProvider = DoubleCheck.provider(UserModule_ProvideRenderViewModelFactory.create(builder.userModule, provideUserViewModelProvider, provideWorkPortalViewModelProvider, provideWorkPortalRepositoryProvider, provideSecurityRepositoryProvider, provideDraftRepositoryProvider));
    this.renderActivityMembersInjector = RenderActivity_MembersInjector.create(provideRenderViewModelProvider);
    this.profileViewModelProvider = DoubleCheck.provider(UserModule_ProfileViewModelFactory.create(builder.userModule, provideUserViewModelProvider, accountUIModelProvider));
    // SettingsActivity receives ProfileViewModel, AccountUIModel and SimplePreferences.
    // ProfileViewModel was built just above from UserManager and AccountUIModel.
    this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(profileViewModelProvider, accountUIModelProvider, provideSimplePreferenceProvider);
    this.newCaseFragmentMembersInjector = NewCaseFragment_MembersInjector.create(provideNewCaseViewModelProvider);
    // ReportsViewModel must be assigned before the report injectors, which receive it here and
    // near the end of this method.
    this.providesReportsViewModelProvider = DoubleCheck.provider(UserModule_ProvidesReportsViewModelFactory.create(builder.userModule));
    this.reportsFragmentMembersInjector = ReportsFragment_MembersInjector.create(accountUIModelProvider, providesReportsViewModelProvider);
    this.profileFragmentMembersInjector = ProfileFragment_MembersInjector.create(profileViewModelProvider, accountUIModelProvider);
    this.userInformationFragmentMembersInjector = UserInformationFragment_MembersInjector.create(accountUIModelProvider, profileViewModelProvider);
    // SearchViewModel reads the work-portal repository directly instead of going through
    // WorkPortalViewModel. It shares the cached AccountUIModel with SearchFragment.
    this.provideSearchViewModelProvider = DoubleCheck.provider(UserModule_ProvideSearchViewModelFactory.create(builder.userModule, provideUserViewModelProvider, provideWorkPortalRepositoryProvider, accountUIModelProvider));
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(provideSearchViewModelProvider, accountUIModelProvider);
    this.userLanguageListFragmentMembersInjector = UserLanguageListFragment_MembersInjector.create(profileViewModelProvider);
    this.aboutFragmentMembersInjector = AboutFragment_MembersInjector.create(accountUIModelProvider);
    this.userChooserFragmentMembersInjector = UserChooserFragment_MembersInjector.create(accountUIModelProvider, profileViewModelProvider);
    // The work-portal, inbox, draft and outbox fragments all receive the same pair:
    // WorkPortalViewModel and AccountUIModel.
    this.workPortalFragmentMembersInjector = WorkPortalFragment_MembersInjector.create(provideWorkPortalViewModelProvider, accountUIModelProvider);
    this.inboxFragmentMembersInjector = InboxFragment_MembersInjector.create(provideWorkPortalViewModelProvider, accountUIModelProvider);
    this.draftFragmentMembersInjector = DraftFragment_MembersInjector.create(provideWorkPortalViewModelProvider, accountUIModelProvider);
    this.outboxFragmentMembersInjector = OutboxFragment_MembersInjector.create(provideWorkPortalViewModelProvider, accountUIModelProvider);
    // The home and hybrid portal view models each wrap only UserManager, and each is cached
    // separately.
    this.provideHomePortalViewModelProvider = DoubleCheck.provider(UserModule_ProvideHomePortalViewModelFactory.create(builder.userModule, provideUserViewModelProvider));
    this.homePortalFragmentMembersInjector = HomePortalFragment_MembersInjector.create(provideHomePortalViewModelProvider);
    this.provideHybridPortalViewModelProvider = DoubleCheck.provider(UserModule_ProvideHybridPortalViewModelFactory.create(builder.userModule, provideUserViewModelProvider));
    this.hybridPortalFragmentMembersInjector = HybridPortalFragment_MembersInjector.create(provideHybridPortalViewModelProvider);
    this.activityFeedFiltersFragmentMembersInjector = ActivityFeedFiltersFragment_MembersInjector.create(provideWorkPortalViewModelProvider);
    // ValidateServerViewModel is created this late although it depends only on SessionViewModel,
    // which is assigned far above.
    this.validateServerViewModelProvider = DoubleCheck.provider(LoginModule_ValidateServerViewModelFactory.create(builder.loginModule, sessionViewModelProvider));
    this.validateServerFragmentMembersInjector = ValidateServerFragment_MembersInjector.create(validateServerViewModelProvider);
    // PrirovanAuthenticationFragment gets SessionViewModel and UserManager. QRScannerFragment, on
    // the next line, gets only SessionViewModel.
    this.prirovanAuthenticationFragmentMembersInjector = PrirovanAuthenticationFragment_MembersInjector.create(sessionViewModelProvider, provideUserViewModelProvider);
    this.qRScannerFragmentMembersInjector = QRScannerFragment_MembersInjector.create(sessionViewModelProvider);
    this.accountListViewMembersInjector = AccountListView_MembersInjector.create(provideUserViewModelProvider);
    // Both notification intent services take UserManager and NotificationRepository. The
    // registration service also receives SimplePreferences.
    this.registrationIntentServiceMembersInjector = RegistrationIntentService_MembersInjector.create(provideSimplePreferenceProvider, provideUserViewModelProvider, provideNotificationRepositoryProvider);
    this.updateActivitiesCountIntentServiceMembersInjector = UpdateActivitiesCountIntentService_MembersInjector.create(provideUserViewModelProvider, provideNotificationRepositoryProvider);
    // OAuthClientFragment gets SimplePreferences and UserManager. FederatedClientFragment, on the
    // next line, gets only UserManager.
    this.oAuthClientFragmentMembersInjector = OAuthClientFragment_MembersInjector.create(provideSimplePreferenceProvider, provideUserViewModelProvider);
    this.federatedClientFragmentMembersInjector = FederatedClientFragment_MembersInjector.create(provideUserViewModelProvider);
    this.activitySummaryDialogMembersInjector = ActivitySummaryDialog_MembersInjector.create(provideWorkPortalViewModelProvider);
    this.filtersViewMembersInjector = FiltersView_MembersInjector.create(provideWorkPortalViewModelProvider);
    this.newCaseItemViewMembersInjector = NewCaseItemView_MembersInjector.create(provideNewCaseViewModelProvider);
    // Each PrirovanTextView gets the same LanguageHolder. Changing language through it affects every
    // injected text view.
    this.prirovanTextViewMembersInjector = PrirovanTextView_MembersInjector.create(languageHolderProvider);
    // Each PrirovanTabLayout receives the cached MainViewModel, the same object MainActivity
    // holds.
    this.prirovanTabLayoutMembersInjector = PrirovanTabLayout_MembersInjector.create(provideMainViewModelProvider);
    // FormButtonView shares RenderActivity's RenderViewModel, because both injectors use the same
    // cached provider.
    this.formButtonViewMembersInjector = FormButtonView_MembersInjector.create(provideRenderViewModelProvider);
    this.summaryFieldsViewMembersInjector = SummaryFieldsView_MembersInjector.create(provideWorkPortalViewModelProvider);
    this.activityFeedItemViewMembersInjector = ActivityFeedItemView_MembersInjector.create(provideWorkPortalViewModelProvider);
    this.subProcessViewMembersInjector = SubProcessView_MembersInjector.create(provideNewCaseViewModelProvider);
    this.draftItemViewMembersInjector = DraftItemView_MembersInjector.create(provideWorkPortalViewModelProvider);
    // ReportItemView and ReportSubItemView, two assignments apart, both receive the one cached
    // ReportsViewModel.
    this.reportItemViewMembersInjector = ReportItemView_MembersInjector.create(providesReportsViewModelProvider);
    this.outboxItemViewMembersInjector = OutboxItemView_MembersInjector.create(provideWorkPortalViewModelProvider);
    this.reportSubItemViewMembersInjector = ReportSubItemView_MembersInjector.create(providesReportsViewModelProvider);
    // Last assignment. No inject overload can run before it, since the constructor calls
    // initialize before returning the component.
    this.prirovanNotificationHandlerMembersInjector = PrirovanNotificationHandler_MembersInjector.create(provideUserViewModelProvider);
  }

  /**
   * Each overload forwards to the matching injector built in initialize. Java chooses the overload
   * by the argument's static type, so a subclass passed as a declared parent type is filled with
   * the parent's members only.
   */
  @Override
  public void inject(AccountListActivity activity) {
    accountListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InternalAccountListActivity activity) {
    internalAccountListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the no-op injector, so this call changes nothing on the activity.
   */
  @Override
  public void inject(SplashscreenActivity splashscreenActivity) {
    MembersInjectors.noOp().injectMembers(splashscreenActivity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RenderActivity activity) {
    renderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewCaseFragment fragment) {
    newCaseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Unlike ReportsFragment, ReportFragment goes through the no-op injector and receives no
   * bindings.
   */
  @Override
  public void inject(ReportFragment reportFragment) {
    MembersInjectors.noOp().injectMembers(reportFragment);
  }

  @Override
  public void inject(ReportsFragment fragment) {
    reportsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserInformationFragment fragment) {
    userInformationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserLanguageListFragment fragment) {
    userLanguageListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AboutFragment fragment) {
    aboutFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UserChooserFragment fragment) {
    userChooserFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WorkPortalFragment fragment) {
    workPortalFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(InboxFragment inboxFragment) {
    inboxFragmentMembersInjector.injectMembers(inboxFragment);
  }

  @Override
  public void inject(DraftFragment fragment) {
    draftFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OutboxFragment fragment) {
    outboxFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomePortalFragment fragment) {
    homePortalFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HybridPortalFragment fragment) {
    hybridPortalFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * SubProcessFragment receives nothing, while the SubProcessView instances get NewCaseViewModel
   * through their own overload.
   */
  @Override
  public void inject(SubProcessFragment subProcessFragment) {
    MembersInjectors.noOp().injectMembers(subProcessFragment);
  }

  @Override
  public void inject(ActivityFeedFiltersFragment fragment) {
    activityFeedFiltersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ValidateServerFragment fragment) {
    validateServerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PrirovanAuthenticationFragment fragment) {
    prirovanAuthenticationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QRScannerFragment fragment) {
    qRScannerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountListView view) {
    accountListViewMembersInjector.injectMembers(view);
  }

  /**
   * Fills the service with SimplePreferences, UserManager and NotificationRepository from the
   * shared caches.
   */
  @Override
  public void inject(RegistrationIntentService registrationIntentService) {
    registrationIntentServiceMembersInjector.injectMembers(registrationIntentService);
  }

  @Override
  public void inject(
      UpdateActivitiesCountIntentService updateActivitiesCountIntentService) {
    updateActivitiesCountIntentServiceMembersInjector.injectMembers(updateActivitiesCountIntentService);
  }

  @Override
  public void inject(OAuthClientFragment fragment) {
    oAuthClientFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FederatedClientFragment fragment) {
    federatedClientFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ActivitySummaryDialog activitySummaryDialog) {
    activitySummaryDialogMembersInjector.injectMembers(activitySummaryDialog);
  }

  @Override
  public void inject(FiltersView filtersView) {
    filtersViewMembersInjector.injectMembers(filtersView);
  }

  @Override
  public void inject(NewCaseItemView newCaseItemView) {
    newCaseItemViewMembersInjector.injectMembers(newCaseItemView);
  }

  @Override
  public void inject(PrirovanTextView prirovanTextView) {
    prirovanTextViewMembersInjector.injectMembers(prirovanTextView);
  }

  @Override
  public void inject(PrirovanTabLayout prirovanTabLayout) {
    prirovanTabLayoutMembersInjector.injectMembers(prirovanTabLayout);
  }

  @Override
  public void inject(FormButtonView formButtonView) {
    formButtonViewMembersInjector.injectMembers(formButtonView);
  }

  @Override
  public void inject(SummaryFieldsView summaryFieldsView) {
    summaryFieldsViewMembersInjector.injectMembers(summaryFieldsView);
  }

  @Override
  public void inject(ActivityFeedItemView activityFeedItemView) {
    activityFeedItemViewMembersInjector.injectMembers(activityFeedItemView);
  }

  /**
   * The SubProcessView receives the cached NewCaseViewModel, the same one NewCaseFragment and
   * NewCaseItemView get.
   */
  @Override
  public void inject(SubProcessView itemView) {
    subProcessViewMembersInjector.injectMembers(itemView);
  }

  @Override
  public void inject(DraftItemView draftItemView) {
    draftItemViewMembersInjector.injectMembers(draftItemView);
  }

  @Override
  public void inject(ReportItemView reportItemView) {
    reportItemViewMembersInjector.injectMembers(reportItemView);
  }

  @Override
  public void inject(OutboxItemView outboxItemView) {
    outboxItemViewMembersInjector.injectMembers(outboxItemView);
  }

  @Override
  public void inject(ReportSubItemView reportSubItemView) {
    reportSubItemViewMembersInjector.injectMembers(reportSubItemView);
  }

  @Override
  public void inject(PrirovanHeaderView instance) {
    // PrirovanHeaderView receives nothing.
    MembersInjectors.noOp().injectMembers(instance);
  }

  /**
   * The handler receives only UserManager, the same instance the activities and services hold.
   */
  @Override
  public void inject(PrirovanNotificationHandler prirovanNotificationHandler) {
    prirovanNotificationHandlerMembersInjector.injectMembers(prirovanNotificationHandler);
  }

  /**
   * Collects the four modules. Setters reject null, and build() fills in any missing module except
   * ApplicationModule.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private PersistenceModule persistenceModule;

    private LoginModule loginModule;

    private UserModule userModule;

    private Builder() {
    }

    /**
     * Example: builder().applicationModule(m).build() creates a new PersistenceModule, LoginModule
     * and UserModule. Calling build() twice on one builder reuses those module objects but yields
     * two components with separate caches.
     */
    public ApplicationComponent build() {
      // ApplicationModule has no default. If it is missing, build() throws IllegalStateException
      // with a message naming its canonical class name.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored back into the builder fields, so later build() calls reuse the same
      // module objects.
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // The component reads the module fields while its constructor runs, so changing a module on
      // this builder afterwards does not affect an already built component.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null, so a null module fails at this call rather than
     * at build time. Calling a setter twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder persistenceModule(PersistenceModule persistenceModule) {
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder settingsActivityModule(SettingsActivityModule settingsActivityModule) {
      // The module is only null-checked and then dropped. No binding in initialize reads it, so
      // passing one has no effect beyond rejecting null.
      Preconditions.checkNotNull(settingsActivityModule);
      return this;
    }
  }
}
