/*
 * Supplies a UserManager, the type several factories in this package take as input, by calling
 * UserModule.provideUserViewModel with eight dependencies: a UserRepository, a SessionViewModel, a
 * LanguageHolder, an AnalyticsManager, NotificationSettings, an AccountUIModel, a
 * WorkPortalRepository and a NotificationRepository. The constructor stores the nine references.
 * get() resolves each provider once per call in that order, invokes the module and rejects null.
 * The proxy takes the eight objects directly and has no null check.
 */
package com.prirovan.smartphone.common.injector.module;

import com.prirovan.smartphone.common.helpers.analytics.AnalyticsManager;
import com.prirovan.smartphone.data.manager.LanguageHolder;
import com.prirovan.smartphone.data.repository.NotificationRepository;
import com.prirovan.smartphone.data.repository.UserRepository;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.notification.NotificationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserViewModelFactory implements Factory<UserManager> {
  private final UserModule module;
  /**
   * Asked first in get(), so it resolves before the session, language and analytics dependencies.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<SessionViewModel> sessionViewModelProvider;
  private final Provider<LanguageHolder> languageHolderProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<NotificationSettings> notificationSettingsProvider;
  private final Provider<AccountUIModel> accountUIModelProvider;
  private final Provider<WorkPortalRepository> workPortalRepositoryProvider;
  /**
   * Asked last, so a failure in any earlier provider means it is never reached.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public UserModule_ProvideUserViewModelFactory(UserModule module,
      Provider<UserRepository> userRepositoryProvider, Provider<SessionViewModel> sessionViewModelProvider,
      Provider<LanguageHolder> languageHolderProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationSettings> notificationSettingsProvider,
      Provider<AccountUIModel> accountUIModelProvider,
      Provider<WorkPortalRepository> workPortalRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.languageHolderProvider = languageHolderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.notificationSettingsProvider = notificationSettingsProvider;
    this.accountUIModelProvider = accountUIModelProvider;
    this.workPortalRepositoryProvider = workPortalRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public UserManager get() {
    // Every get() repeats all eight provider lookups and the module call; this class keeps no
    // result, so any reuse of a UserManager comes from the providers' or the module's own scoping.
    return Preconditions.checkNotNull(
        module.provideUserViewModel(
            userRepositoryProvider.get(),
            sessionViewModelProvider.get(),
            languageHolderProvider.get(),
            analyticsManagerProvider.get(),
            notificationSettingsProvider.get(),
            accountUIModelProvider.get(),
            workPortalRepositoryProvider.get(),
            notificationRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserManager> create(UserModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<LanguageHolder> languageHolderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NotificationSettings> notificationSettingsProvider,
      Provider<AccountUIModel> accountUIModelProvider,
      Provider<WorkPortalRepository> workPortalRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // Arguments follow the constructor's parameter order; all eight type arguments differ, so a
    // swapped pair would fail to compile.
    return new UserModule_ProvideUserViewModelFactory(module,
        userRepositoryProvider,
        sessionViewModelProvider,
        languageHolderProvider,
        analyticsManagerProvider,
        notificationSettingsProvider,
        accountUIModelProvider,
        workPortalRepositoryProvider,
        notificationRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideUserViewModel(UserRepository, SessionViewModel, LanguageHolder, AnalyticsManager, NotificationSettings, AccountUIModel, WorkPortalRepository, NotificationRepository)}. */
  public static UserManager proxyProvideUserViewModel(UserModule instance,
      UserRepository userRepository, SessionViewModel sessionViewModel,
      LanguageHolder languageHolder, AnalyticsManager analyticsManager,
      NotificationSettings notificationSettings, AccountUIModel accountUIModel,
      WorkPortalRepository workPortalRepository,
      NotificationRepository notificationRepository) {
    // The eight objects go to the module in the same order get() uses, and the result is returned
    // without the null check that get() applies.
    return instance.provideUserViewModel(userRepository, sessionViewModel, languageHolder, analyticsManager, notificationSettings, accountUIModel, workPortalRepository, notificationRepository);
  }
}
