/*
 * Fills the mainViewModel field of a PrirovanTabLayout from a provider. injectMembers throws on a
 * null target and otherwise takes an instance from the provider; the static helper does the same
 * assignment without the null check.
 */
package com.prirovan.smartphone.common.widget;

import com.prirovan.smartphone.presentation.module.main.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrirovanTabLayout_MembersInjector implements MembersInjector<PrirovanTabLayout> {
    private final Provider<MainViewModel> mainViewModelProvider;

    public PrirovanTabLayout_MembersInjector(Provider<MainViewModel> mainViewModelProvider) {
        this.mainViewModelProvider = mainViewModelProvider;
    }

    public static MembersInjector<PrirovanTabLayout> create(Provider<MainViewModel> mainViewModelProvider) {
        return new PrirovanTabLayout_MembersInjector(mainViewModelProvider);
    }

    @Override
    public void injectMembers(PrirovanTabLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A new provider call is made each time, so whether several tab layouts share one view
            // model depends on the provider's scope.
            instance.mainViewModel = mainViewModelProvider.get();
        }
    }

    public static void injectMainViewModel(PrirovanTabLayout instance,
                                    Provider<MainViewModel> mainViewModelProvider) {
        instance.mainViewModel = mainViewModelProvider.get();
    }
}
