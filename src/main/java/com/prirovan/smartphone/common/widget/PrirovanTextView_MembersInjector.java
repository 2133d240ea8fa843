/*
 * Fills the languageHolder field of a PrirovanTextView from a provider. injectMembers rejects a
 * null target and takes an instance from the provider on each call; the static helper does the
 * same assignment without the null check.
 */
package com.prirovan.smartphone.common.widget;

import com.prirovan.smartphone.data.manager.LanguageHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrirovanTextView_MembersInjector implements MembersInjector<PrirovanTextView> {
    private final Provider<LanguageHolder> languageHolderProvider;

    public PrirovanTextView_MembersInjector(Provider<LanguageHolder> languageHolderProvider) {
        this.languageHolderProvider = languageHolderProvider;
    }

    public static MembersInjector<PrirovanTextView> create(Provider<LanguageHolder> languageHolderProvider) {
        return new PrirovanTextView_MembersInjector(languageHolderProvider);
    }

    @Override
    public void injectMembers(PrirovanTextView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // A new provider call is made each time, so whether text views share one holder
            // depends on the provider's scope.
            instance.languageHolder = languageHolderProvider.get();
        }
    }

    public static void injectLanguageHolder(PrirovanTextView instance,
                                     Provider<LanguageHolder> languageHolderProvider) {
        instance.languageHolder = languageHolderProvider.get();
    }
}
