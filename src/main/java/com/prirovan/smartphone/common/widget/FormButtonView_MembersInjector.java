/*
 * Assigns FormButtonView's injected field from a RenderViewModel provider; the component calls
 * injectMembers, and the static method does the same write for callers holding the provider
 * directly.
 */
package com.prirovan.smartphone.common.widget;

import com.prirovan.smartphone.presentation.module.render.RenderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a FormButtonView from the provider. Each injection calls get()
 * again, so every view gets whatever the provider returns at that moment.
 */
public final class FormButtonView_MembersInjector implements MembersInjector<FormButtonView> {
  /**
   * Kept and queried on each injection, never at construction.
   */
  private final Provider<RenderViewModel> renderViewModelProvider;

  public FormButtonView_MembersInjector(Provider<RenderViewModel> renderViewModelProvider) {
    this.renderViewModelProvider = renderViewModelProvider;
  }

  public static MembersInjector<FormButtonView> create(
      Provider<RenderViewModel> renderViewModelProvider) {
    return new FormButtonView_MembersInjector(renderViewModelProvider);
  }

  @Override
  public void injectMembers(FormButtonView instance) {
    // Fails fast on a null target instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which works because both classes share a package;
    // no setter is involved.
    instance.renderViewModel = renderViewModelProvider.get();
  }

  /**
   * Static form with no null check: a null instance throws when the field is written.
   */
  public static void injectRenderViewModel(
      FormButtonView instance, Provider<RenderViewModel> renderViewModelProvider) {
    instance.renderViewModel = renderViewModelProvider.get();
  }
}
