/*
 * Keeps offline copies of cases and forms in Realm, scoped to the account that AccountRepository
 * supplies. Cases are stored as Gson JSON in DraftRealm rows keyed by case id and account id, and
 * the isOpen flag splits them into drafts (open) and outbox entries (closed). Forms are stored as
 * raw JSON in FormRealm rows keyed by account id, server URL and workflow class, and are skipped
 * in demo mode. Each public method first fetches the account, then reads or writes through the one
 * Realm instance passed to the constructor.
 */
package com.prirovan.smartphone.data.repository;

import android.os.Handler;
import android.os.Looper;

import com.prirovan.smartphone.data.entity.AccountRealm;
import com.prirovan.smartphone.data.entity.DraftRealm;
import com.prirovan.smartphone.data.entity.FormRealm;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.domain.model.NewCase;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OfflineFormsRepository {


    private AccountRepository accountRepository;
    private Handler mHandler;
    private Realm mRealm;


    public OfflineFormsRepository(Realm realm, AccountRepository accountRepository) {
        this.mRealm = realm;
        this.accountRepository = accountRepository;
        // The main-thread handler is used only by removeDraftOnRealm, which posts its query and
        // delete onto that thread.
        this.mHandler = new Handler(Looper.getMainLooper());
    }


    /*
    get process from cache for offline
     */
    public Observable<ArrayList<Category>> getOfflineProcessCache() {
        // If fetching the account fails, the stream emits this empty list instead of an error.
        ArrayList<Category> categories = new ArrayList<>();
        return accountRepository.getAccount().map(Account::getProcess).onErrorReturnItem(categories);
    }


    /*
    get drafts from realmObject
     */
    public Observable<List<NewCase>> getDraft() {

        // Only open entries are listed, and any failure while loading the account or querying
        // yields an empty list.
        return accountRepository.getAccountRealm().flatMap(accountRealm -> {
            return getRealmDrafts(accountRealm, true);
        }).onErrorReturnItem(new ArrayList<>());
    }

    /**
     * Outbox entries are the closed ones that createOutBox writes.
     */
    public Observable<List<NewCase>> getOutbox() {
        return accountRepository.getAccountRealm().flatMap(accountRealm -> {
            return getRealmDrafts(accountRealm, false);
        }).onErrorReturnItem(new ArrayList<>());
    }

    /**
     * Unlike the list variants, this has no fallback, so a missing account or case reaches the
     * subscriber as an error.
     */
    public Observable<NewCase> getDraft(String idCase) {
        return accountRepository.getAccountRealm().flatMap(accountRealm -> {
            return getRealmDraft(idCase, accountRealm);
        });
    }

    /**
     * The key is rebuilt from the current account, so only that account's copy of the case is
     * removed. It emits true when a row was deleted, and false when none matched or the stream
     * failed.
     */
    public Observable<Boolean> deleteDraft(String idCase) {
        return accountRepository.getAccount().flatMap(account -> {
            return removeDraftOnRealm(getDraftPrimaryKey(idCase, account))
                    .doOnError(Throwable::printStackTrace)
                    .onErrorReturnItem(false);
        });
    }


    /*
       add or update the draft on realm
     */
    public Observable<AccountRealm> saveDraft(NewCase newCase) {
        // The case is serialized with Gson and written under the key from getDraftPrimaryKey, e.g.
        // case id 42 and account id 7 give 42_7. copyToRealmOrUpdate replaces an earlier row with
        // that key, and the AccountRealm passes through unchanged.
        return accountRepository.getAccountRealm().doOnNext(accountRealm -> {
            Account account = accountRealm.getAccount();
            String primaryKey = getDraftPrimaryKey(String.valueOf(newCase.getIdCase()), account);
            DraftRealm draftRealm = new DraftRealm(primaryKey, accountRealm, new Gson().toJson(newCase));

            mRealm.executeTransaction(realm11 -> {
                DraftRealm savedObject = realm11.copyToRealmOrUpdate(draftRealm);
            });

        });
    }

    /*
        save the foms in realm
     */
    public Observable<AccountRealm> saveForm(JSONObject jsonObject) throws JSONException {
        // wfClass is read when this method is called, so a missing or non-integer field throws
        // JSONException here instead of failing the returned stream.
        int wfClass = jsonObject.getInt("wfClass");
        return accountRepository.getAccountRealm().doOnNext(accountRealm -> {
            Account account = accountRealm.getAccount();

            //aboid the demo mode
            if (account != null && !account.isDemoMode()) {

                // For example, account 7, server URL S and class 3 give 7_S_3, and getFormOffline
                // rebuilds the same string to look the form up.
                String primaryKey = account.getId() + "_" + account.getServerUrl() + "_" + wfClass;
                // copyToRealmOrUpdate stores the new JSON over a form already kept under this key.
                FormRealm finalFormRealm = new FormRealm(primaryKey, accountRealm, jsonObject.toString());

                mRealm.executeTransaction(realm11 -> {

                    FormRealm savedObject = realm11.copyToRealmOrUpdate(finalFormRealm);
                });


            }
        });
    }

    /*
        get the form in realm
       */
    public Observable<String> getFormOffline(int wfClass) {
        // The subscriber gets onError, not an empty value, when the account is missing, is in demo
        // mode, or has no form stored for this class.
        return accountRepository.getAccountRealm().flatMap(accountRealm -> {
            Account account = accountRealm.getAccount();

            //aboid the demo mode
            if (account != null && !account.isDemoMode()) {

                String primaryKey = account.getId() + "_" + account.getServerUrl() + "_" + wfClass;
                FormRealm formRealm = mRealm.where(FormRealm.class).equalTo("primaryKey", primaryKey).findFirst();
                if (formRealm != null) {
                    return Observable.just(formRealm.getForm());
                }
            }
            return Observable.error(new Exception(wfClass + " doesn't exits"));
        });

    }

    /**
     * This uses the same key as saveDraft, so the closed copy overwrites the open draft of the
     * same case and moves it from getDraft's list to getOutbox's. The NewCase passed in is
     * emitted.
     */
    public Observable<NewCase> createOutBox(NewCase newCase) {
        return accountRepository.getAccountRealm().map(accountRealm -> {

            Account account = accountRealm.getAccount();
            String primaryKey = getDraftPrimaryKey(String.valueOf(newCase.getIdCase()), account);
            DraftRealm draftRealm = new DraftRealm(primaryKey, accountRealm, new Gson().toJson(newCase));
            draftRealm.setOpen(false);

            mRealm.executeTransaction(realm11 -> {
                DraftRealm savedObject = realm11.copyToRealmOrUpdate(draftRealm);
            });

            return newCase;
        });
    }

    /**
     * The format is idCase_accountId, and saving, deleting and lookup only meet the same row
     * because they all build the key here.
     */
    private String getDraftPrimaryKey(String idCase, Account account) {
        return idCase + "_" + account.getId();
    }

    /*
    remove the drafts
     */
    private Observable<Boolean> removeDraftOnRealm(final String primaryKey) {
        // Nothing runs until subscription, and then the query and delete are posted to the main
        // looper, so results arrive on that thread. A transaction is begun only if none is active,
        // and it is committed after the delete.
        return Observable.create(subscriber -> {
            mHandler.post(() -> {
                final DraftRealm draftRealm = mRealm.where(DraftRealm.class)
                        .equalTo("primaryKey", primaryKey).
                                findFirst();
                if (draftRealm != null) {
                    if (!mRealm.isInTransaction()) {
                        mRealm.beginTransaction();
                    }
                    draftRealm.deleteFromRealm();
                    mRealm.commitTransaction();
                    subscriber.onNext(true);
                } else {
                    subscriber.onNext(false);
                }
                subscriber.onComplete();

            });
        });
    }

    /*
      get the case from realm
     */
    private Observable<NewCase> getRealmDraft(String idCase, AccountRealm accountRealm) {

        // The query filters on both the owning account's primary key and the draft key, and the
        // case of the first match is emitted.
        return Observable.create(subscriber -> {
            Account account = accountRealm.getAccount();
            RealmResults<DraftRealm> results = mRealm.where(DraftRealm.class)
                    .equalTo("accountRealm.primaryKey", accountRealm.getPrimaryKey())
                    .equalTo("primaryKey", getDraftPrimaryKey(idCase, account)).findAll();

            if (results != null && !results.isEmpty()) {
                subscriber.onNext(results.first().getCase());
            } else {
                subscriber.onError(new Exception("Case doest'n exits"));
            }

            subscriber.onComplete();
        });
    }

    /*
      get all the cases that are either drafts or outbox
     */
    private Observable<List<NewCase>> getRealmDrafts(AccountRealm accountRealm, boolean isOpen) {

        // The list is filled once when subscribed, and no match emits an empty list.
        return Observable.create(subscriber -> {
            List<NewCase> newCases = new ArrayList<>();
            RealmResults<DraftRealm> results = mRealm.where(DraftRealm.class)
                    .equalTo("accountRealm.primaryKey", accountRealm.getPrimaryKey())
                    .equalTo("isOpen", isOpen).findAll();

            for (int i = 0; i < results.size(); i++) {
                newCases.add(results.get(i).getCase());
            }

            subscriber.onNext(newCases);
            subscriber.onComplete();
        });

    }

}
