/*
 * A Realm row holding one account as Gson JSON under the account's own primary key.
 */
package com.prirovan.smartphone.data.entity;

import com.prirovan.smartphone.domain.model.Account;
import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * One stored account. The whole Account is kept as Gson JSON (its bitmaps are transient and are
 * rebuilt with loadImages); "date" orders the accounts, the newest being the current one.
 */
public class AccountRealm extends RealmObject {

    @PrimaryKey
    private String primaryKey;

    private Date date;

    private String account;

    public AccountRealm() {
    }

    public AccountRealm(Account account) {
        this.primaryKey = account.getPrimaryKey();
        // The date stays null until setDate is called.
        this.account = new Gson().toJson(account);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Account getAccount() {
        // Parses a new Account on each call, so edits to it never reach the stored JSON.
        return new Gson().fromJson(account, Account.class);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }
}
