/*
 * Binds a view model to two streams: the current account from UserManager and the device's
 * connectivity. accountChanged remembers the last account and calls reset only when the primary
 * key changes between two accounts. Subclasses put their subscriptions in compositeDisposable, so
 * reset can drop them together.
 */
package com.prirovan.smartphone.presentation.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.data.manager.NetworkManager;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A view model whose state belongs to the account of the session. When another account becomes
 * the current one, reset is called with the previous account so the subclass can drop that
 * account's data and subscribe again.
 */
public abstract class SessionStateViewModel extends BaseViewModel {

    /**
     * Subscriptions that belong to the current account; reset clears them.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Account currentAccount;

    public SessionStateViewModel(UserManager userManager) {
        // The current account is replayed here, while the subclass is not built yet: the first
        // account is only remembered, so reset never runs before the subclass constructor.
        userManager.currentAccountChanged()
                .subscribe(this::accountChanged, Throwable::printStackTrace);
    }

    /**
     * The base drops every subscription of the previous account; subclasses call super first and
     * then subscribe again.
     */
    protected void reset(Account previousAccount) {
        // clear disposes the subscriptions but leaves the container usable, so subclasses can add
        // new ones right after.
        compositeDisposable.clear();
    }

    /**
     * The view models are singletons that outlive their screens, so the account and network
     * subscriptions stay until the account changes.
     */
    @Override
    public void destroy() {
    }

    /**
     * Emits the connectivity right away and then on every change, true when online. Each
     * subscription registers its own receiver, removed when it is disposed.
     */
    protected Observable<Boolean> networkState() {
        // startWith reads the first value before the receiver is registered. distinctUntilChanged
        // drops broadcasts that repeat the last state: true followed by a broadcast that also
        // reads true gives a single true.
        return Observable.<Boolean>create(emitter -> {
            // The application context keeps the receiver from holding on to any screen.
            Context context = PrirovanApp.getApp();
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    emitter.onNext(NetworkManager.isConnected());
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            // Unregistering on cancel ties the receiver to the subscription's lifetime; without
            // it, each subscription would leave a receiver registered.
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        }).startWith(Observable.fromCallable(NetworkManager::isConnected))
                .distinctUntilChanged();
    }

    protected boolean isNetWorkStateConnected() {
        return NetworkManager.isConnected();
    }

    private void accountChanged(Account account) {
        Account previousAccount = currentAccount;
        currentAccount = account;
        // The same account published again (a new login or a refreshed session) keeps its state.
        if (previousAccount != null && !previousAccount.getPrimaryKey().equals(account.getPrimaryKey())) {
            reset(previousAccount);
        }
    }
}
