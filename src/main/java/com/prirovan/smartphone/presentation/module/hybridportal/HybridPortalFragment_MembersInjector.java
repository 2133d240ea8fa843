/*
 * Injects the fragment's hybridPortalViewModel field from a Dagger Provider. injectMembers rejects
 * a null fragment with NullPointerException, while the static injectHybridPortalViewModel helper
 * sets the field without that check. The provider is asked on each call.
 */
package com.prirovan.smartphone.presentation.module.hybridportal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HybridPortalFragment_MembersInjector
    implements MembersInjector<HybridPortalFragment> {
  private final Provider<HybridPortalViewModel> hybridPortalViewModelProvider;

  public HybridPortalFragment_MembersInjector(
      Provider<HybridPortalViewModel> hybridPortalViewModelProvider) {
    this.hybridPortalViewModelProvider = hybridPortalViewModelProvider;
  }

  public static MembersInjector<HybridPortalFragment> create(
      Provider<HybridPortalViewModel> hybridPortalViewModelProvider) {
    return new HybridPortalFragment_MembersInjector(hybridPortalViewModelProvider);
  }

  @Override
  public void injectMembers(HybridPortalFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which is why it has no private modifier in the
    // fragment.
    instance.hybridPortalViewModel = hybridPortalViewModelProvider.get();
  }

  public static void injectHybridPortalViewModel(HybridPortalFragment instance,
      Provider<HybridPortalViewModel> hybridPortalViewModelProvider) {
    instance.hybridPortalViewModel = hybridPortalViewModelProvider.get();
  }
}
