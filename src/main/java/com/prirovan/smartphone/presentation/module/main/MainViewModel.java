/*
 * Links the main screen to the user manager: tab-related flags are read from the current account
 * stream, and tab picks pass through a PublishSubject that the host activity subscribes to.
 */
package com.prirovan.smartphone.presentation.module.main;

import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.base.BaseViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * State of the main screen: which tabs the session's account gets, and which tab the user picked.
 */
public class MainViewModel extends BaseViewModel {

    private UserManager userManager;
    /**
     * A PublishSubject keeps no past value, so a position sent before the host subscribes is lost.
     */
    private PublishSubject<Integer> screen = PublishSubject.create();

    public MainViewModel(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public void destroy() {
    }

    /**
     * Whether the current account has associated stakeholders (the "my stuff" tab). Emits for the
     * current account and again when an account with another value becomes current.
     */
    public Observable<Boolean> hasStakeholders() {
        // Repeats are dropped, so switching between two accounts that both have stakeholders emits
        // nothing; results arrive on the main thread.
        return userManager.currentAccountChanged()
                .map(Account::isAssociatedStakeholders)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Whether the current account's server has the native activity feed, which then takes the
     * first tab in place of the web portal.
     */
    public boolean isNewActivityFeedSupported() {
        // Blocks the calling thread until the current account stream emits once, then reads that
        // account's server setting.
        return userManager.currentAccountChanged().blockingFirst()
                .getServerConfiguration().isNewActivityFeedSupported();
    }

    /**
     * Called with the position of the tab the user selected.
     */
    public void showScreen(int position) {
        screen.onNext(position);
    }

    /**
     * The tab positions passed to showScreen, for the host to show that tab's screen.
     */
    public Observable<Integer> screen() {
        return screen;
    }
}
