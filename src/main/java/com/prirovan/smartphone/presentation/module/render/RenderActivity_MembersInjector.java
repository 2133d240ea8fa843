/*
 * Fills the renderViewModel field of a RenderActivity from a Provider, so the activity gets its
 * view model without building it. The provider is asked on every injection, so whether instances
 * are shared depends on how it is bound.
 */
package com.prirovan.smartphone.presentation.module.render;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenderActivity_MembersInjector implements MembersInjector<RenderActivity> {
  private final Provider<RenderViewModel> renderViewModelProvider;

  public RenderActivity_MembersInjector(Provider<RenderViewModel> renderViewModelProvider) {
    this.renderViewModelProvider = renderViewModelProvider;
  }

  public static MembersInjector<RenderActivity> create(
      Provider<RenderViewModel> renderViewModelProvider) {
    return new RenderActivity_MembersInjector(renderViewModelProvider);
  }

  @Override
  public void injectMembers(RenderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.renderViewModel = renderViewModelProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws NullPointerException on the field
   * write.
   */
  public static void injectRenderViewModel(
      RenderActivity instance, Provider<RenderViewModel> renderViewModelProvider) {
    instance.renderViewModel = renderViewModelProvider.get();
  }
}
