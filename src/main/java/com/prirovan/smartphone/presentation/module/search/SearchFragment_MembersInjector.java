/*
 * Sets SearchFragment's two injected fields, the view model and the account model, from the
 * providers it is built with. injectMembers fills both fields with a fresh get from each provider
 * on every call, and the static helpers each set one field.
 */
package com.prirovan.smartphone.presentation.module.search;

import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel> advancedViewModelProvider;

  private final Provider<AccountUIModel> accountUIModelProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchViewModel> advancedViewModelProvider,
      Provider<AccountUIModel> accountUIModelProvider) {
    this.advancedViewModelProvider = advancedViewModelProvider;
    this.accountUIModelProvider = accountUIModelProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchViewModel> advancedViewModelProvider,
      Provider<AccountUIModel> accountUIModelProvider) {
    return new SearchFragment_MembersInjector(advancedViewModelProvider, accountUIModelProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.advancedViewModel = advancedViewModelProvider.get();
    instance.accountUIModel = accountUIModelProvider.get();
  }

  public static void injectAdvancedViewModel(
      SearchFragment instance, Provider<SearchViewModel> advancedViewModelProvider) {
    instance.advancedViewModel = advancedViewModelProvider.get();
  }

  public static void injectAccountUIModel(
      SearchFragment instance, Provider<AccountUIModel> accountUIModelProvider) {
    instance.accountUIModel = accountUIModelProvider.get();
  }
}
