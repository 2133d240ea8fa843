/*
 * Gives the home portal screen a way to send the current account to a configuration event. It
 * wraps the UserManager's last-account stream as a Completable and sends each Account's string
 * form to the given ConfigurationSettings. The work happens on the Android main thread.
 */
package com.prirovan.smartphone.presentation.module.homeportal;

import com.prirovan.mobile.application.bus.events.ConfigurationSettings;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.base.BaseViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class HomePortalViewModel extends BaseViewModel {

    private UserManager userManager;

    public HomePortalViewModel(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public void destroy() {
    }

    /**
     * Completes once the UserManager's account stream completes, and fails if that stream errors.
     * All three schedulers are the main thread, so subscribing, sendAccount and disposal all
     * happen there.
     */
    public Completable updateConfigurationSettings(final ConfigurationSettings configurationSettings) {
        return userManager.getLastAccount()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Account>() {
                    @Override
                    public void accept(Account account) throws Exception {
                        // account.toString() is the only form of the account that is passed on.
                        configurationSettings.sendAccount(account.toString());
                    }
                })
                .ignoreElements();
    }
}
