/*
 * Supplies the hybrid portal fragment with account and offline-data streams from UserManager.
 * updateConfigurationSettings sends each account's string form to a ConfigurationSettings on the
 * main thread and completes when the account stream ends. shouldDeleteOfflineData passes
 * UserManager's stream through unchanged, and the fragment picks its schedulers.
 */
package com.prirovan.smartphone.presentation.module.hybridportal;

import com.prirovan.mobile.application.bus.events.ConfigurationSettings;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.base.BaseViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class HybridPortalViewModel extends BaseViewModel {

    private UserManager userManager;

    public HybridPortalViewModel(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public void destroy() {
    }

    /**
     * The fragment swallows errors from this Completable with onErrorComplete, so a failing
     * account lookup does not end its configuration subscription.
     */
    public Completable updateConfigurationSettings(final ConfigurationSettings configurationSettings) {
        return userManager.getLastAccount()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Account>() {
                    @Override
                    public void accept(Account account) throws Exception {
                        configurationSettings.sendAccount(account.toString());
                    }
                })
                .ignoreElements();
    }

    public Observable<Boolean> shouldDeleteOfflineData() {
        // No schedulers are applied here; the fragment subscribes on a new thread and observes on
        // the main thread.
        return userManager.shouldDeleteOfflineData();
    }
}
