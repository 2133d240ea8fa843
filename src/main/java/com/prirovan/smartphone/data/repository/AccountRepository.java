/*
 * Stores user accounts in Realm and treats the one with the newest date as the current account.
 * Writes are posted to a main-looper Handler. Each updater reads the newest account, changes a
 * copy of it and passes it to saveAccount, which stamps the current time so the account stays
 * first. Reads either post to the same Handler or query in an async transaction, and deliver
 * through Observables.
 */
package com.prirovan.smartphone.data.repository;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.prirovan.smartphone.data.entity.AccountRealm;
import com.prirovan.smartphone.data.manager.api.responses.AccessTokenResponse;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.presentation.base.GenericItem;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountRepository {

    private Realm mRealm;

    /**
     * Work posted here runs on the main thread, where mRealm is used by saveAccount, getAccounts
     * and getAccountRealm.
     */
    private Handler mHandler;

    public AccountRepository(Realm realm) {
        this.mRealm = realm;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Stamping the date now puts this account first in getLastAccount's newest-first order.
     * copyToRealmOrUpdate replaces a stored row with the same primary key rather than adding a
     * second one.
     */
    public void saveAccount(final @NonNull Account account) {
        mHandler.post(() -> {
            final AccountRealm toSave = new AccountRealm(account);
            toSave.setDate(new Date());
            mRealm.executeTransaction((realm) -> {
                final AccountRealm managed = mRealm.copyToRealmOrUpdate(toSave);
            });
        });
    }

    public Observable<Account> getAccount() {
        return Observable.create(emitter -> {
            mHandler.post(() -> {
                // The lambda parameter shadows the field, so the query uses the background Realm
                // of the async transaction. With no accounts stored the stream fails with
                // InvalidUser; otherwise it emits the newest account and completes.
                mRealm.executeTransactionAsync(mRealm -> {
                    final RealmResults<AccountRealm> result = getLastAccount(mRealm);
                    if (result.isEmpty()) {
                        emitter.onError(new ServerRepository.InvalidUser());
                    } else {
                        emitter.onNext(result.first().getAccount());
                        emitter.onComplete();
                    }
                });
            });
        });
    }

    /**
     * Accounts come newest first, and index 0 is marked current before demo accounts are filtered
     * out. For example, with stored accounts [demo A, B, C], the payload is [B, C] and neither is
     * marked current.
     */
    public Observable<List<GenericItem>> getAccounts() {
        return Observable.create(emitter -> {
            mHandler.post(() -> {
                final RealmResults<AccountRealm> result = getLastAccount(mRealm);
                final List<GenericItem> payload = new ArrayList<>();
                for (int i = 0, max = result.size(); i < max; i++) {
                    final AccountRealm accountRealm = result.get(i);
                    final Account account = accountRealm.getAccount();
                    account.setCurrent(i == 0);
                    if (!account.isDemoMode()) {
                        payload.add(account);
                    }
                }
                emitter.onNext(payload);
                emitter.onComplete();
            });
        });
    }

    /**
     * When no account matches the key, an empty Account is emitted instead of an error, and the
     * stream does not complete.
     */
    public Observable<Account> getAccountByPrimaryKey(String key) {
        return Observable.create(emitter -> {
            mHandler.post(() -> {
                mRealm.executeTransactionAsync(mRealm -> {
                    final AccountRealm realm = mRealm.where(AccountRealm.class)
                            .equalTo("primaryKey", key)
                            .findFirst();
                    emitter.onNext(realm != null ? realm.getAccount() : new Account());
                });
            });
        });
    }

    /**
     * Runs on the calling thread with mRealm. A transaction is begun only if none is open, but it
     * is committed either way. The item is emitted even when no stored row matched.
     */
    public Observable<Account> deleteProject(Account item) {

        AccountRealm toDelete = mRealm.where(AccountRealm.class)
                .equalTo("primaryKey", item.getPrimaryKey())
                .findFirst();

        if (toDelete != null) {
            if (!mRealm.isInTransaction()) {
                mRealm.beginTransaction();
            }
            toDelete.deleteFromRealm();
            mRealm.commitTransaction();
        }

        return Observable.just(item);
    }

    public Account saveTokensForCurrentAccount(AccessTokenResponse accessTokenResponse) {
        // A separate default Realm is opened for the read and closed in finally, so this can be
        // called off the main thread; the save itself is still posted to the Handler.
        final Realm realm = Realm.getDefaultInstance();
        Account account = null;
        try {
            final RealmResults<AccountRealm> result = getLastAccount(realm);
            if (!result.isEmpty()) {
                account = result.first().getAccount();
                account.setAccessToken(accessTokenResponse.getAccessToken());
                account.setRefreshToken(accessTokenResponse.getRefreshToken());
                saveAccount(account);
            }
        } finally {
            realm.close();
        }
        // Null when no account is stored.
        return account;
    }

    public void removeLastCredentials() {
        final RealmResults<AccountRealm> result = getLastAccount(mRealm);

        if (!result.isEmpty()) {
            Account account = result.first().getAccount();
            account.removeCredentials();
            saveAccount(account);
        }
    }

    public void setQuickLogin(Boolean quickAccess) {
        final RealmResults<AccountRealm> result = getLastAccount(mRealm);

        if (!result.isEmpty()) {
            Account account = result.first().getAccount();
            account.setQuickLogin(quickAccess);
            saveAccount(account);
        }
    }

    public void updateUser(String fullNameUpdated, String emailUpdated, Boolean notifyByEmail) {
        final RealmResults<AccountRealm> result = getLastAccount(mRealm);

        if (!result.isEmpty()) {
            Account account = result.first().getAccount();
            account.setEmail(emailUpdated);
            account.setFullName(fullNameUpdated);
            account.setNotifyByEmail(notifyByEmail);
            saveAccount(account);
        }
    }

    /**
     * Same read, modify and save pattern as the other updaters; with no stored account nothing
     * happens.
     */
    public void updateUser(int startPage) {
        final RealmResults<AccountRealm> result = getLastAccount(mRealm);

        if (!result.isEmpty()) {
            Account account = result.first().getAccount();
            account.setStartPage(startPage);
            saveAccount(account);
        }
    }

    public void updateUser(int idSubstitution, boolean enableDelegation, String delegationName) {
        final RealmResults<AccountRealm> result = getLastAccount(mRealm);

        if (!result.isEmpty()) {
            Account account = result.first().getAccount();
            account.setDelegateUserId(idSubstitution);
            account.setEnableDelegate(enableDelegation);
            account.setDelegateUserName(delegationName);
            saveAccount(account);
        }
    }

    public void updateProfileImage(String profilePictureUrl) {
        final RealmResults<AccountRealm> result = getLastAccount(mRealm);

        if (!result.isEmpty()) {
            Account account = result.first().getAccount();
            account.updateProfileImage(profilePictureUrl);
            saveAccount(account);
        }
    }

    public void setFingerPrint(boolean isEnabled) {
        final RealmResults<AccountRealm> result = getLastAccount(mRealm);

        if (!result.isEmpty()) {
            Account account = result.first().getAccount();
            account.setFingerPrint(isEnabled);
            saveAccount(account);
        }
    }

    /**
     * Returns every account sorted by date, newest first, not only one; callers take first() as
     * the current account.
     */
    private RealmResults<AccountRealm> getLastAccount(Realm mRealm) {
        return mRealm.where(AccountRealm.class).sort("date", Sort.DESCENDING).findAll();
    }

    /**
     * Emits the newest row itself, a live managed object rather than a detached copy, so it is
     * tied to mRealm and to the main thread it was read on.
     */
    public Observable<AccountRealm> getAccountRealm() {
        return Observable.create(emitter -> {
            mHandler.post(() -> {
                final RealmResults<AccountRealm> result = mRealm.where(AccountRealm.class).findAll();
                if (result == null || result.isEmpty()) {
                    emitter.onError(new ServerRepository.InvalidUser());
                } else {
                    emitter.onNext(
                            result.sort("date", Sort.DESCENDING).get(0));
                }
                emitter.onComplete();
            });
        });
    }
}
