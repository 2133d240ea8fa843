/*
 * Sets the five injected fields of a MainActivity from the providers given at construction.
 * injectMembers fills all of them in one call and asks each provider once, while the static
 * methods each set a single field from a provider passed in directly. No instance is cached here,
 * so what the activity receives depends only on what each provider returns on that call.
 */
package com.prirovan.smartphone.presentation.module.main;

import com.prirovan.smartphone.data.manager.SecurityManager;
import com.prirovan.smartphone.data.manager.receivers.AuthorizationManger;
import com.prirovan.smartphone.presentation.module.login.SessionViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<AuthorizationManger> authorizationMangerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until an activity is injected.
   */
  public MainActivity_MembersInjector(
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AuthorizationManger> authorizationMangerProvider,
      Provider<SecurityManager> securityManagerProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.authorizationMangerProvider = authorizationMangerProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; one injector serves every
   * MainActivity it is given.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<AuthorizationManger> authorizationMangerProvider,
      Provider<SecurityManager> securityManagerProvider) {
    return new MainActivity_MembersInjector(
        sessionViewModelProvider,
        userManagerProvider,
        mainViewModelProvider,
        authorizationMangerProvider,
        securityManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Refuses a null activity up front with a clear message, rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each get() is called once per injection.
    instance.sessionViewModel = sessionViewModelProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.mainViewModel = mainViewModelProvider.get();
    instance.authorizationManger = authorizationMangerProvider.get();
    instance.securityManager = securityManagerProvider.get();
  }

  /**
   * Single-field setters: each reads its provider once and overwrites only its own field, leaving
   * the other four untouched.
   */
  public static void injectSessionViewModel(
      MainActivity instance, Provider<SessionViewModel> sessionViewModelProvider) {
    instance.sessionViewModel = sessionViewModelProvider.get();
  }

  public static void injectUserManager(
      MainActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectMainViewModel(
      MainActivity instance, Provider<MainViewModel> mainViewModelProvider) {
    instance.mainViewModel = mainViewModelProvider.get();
  }

  public static void injectAuthorizationManger(
      MainActivity instance, Provider<AuthorizationManger> authorizationMangerProvider) {
    instance.authorizationManger = authorizationMangerProvider.get();
  }

  public static void injectSecurityManager(
      MainActivity instance, Provider<SecurityManager> securityManagerProvider) {
    instance.securityManager = securityManagerProvider.get();
  }
}
