/*
 * A Realm row pairing a form's JSON string with its account's row; the caller composes primaryKey.
 */
package com.prirovan.smartphone.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The JSON of a form kept for offline use, keyed by account id, server url and wfClass.
 */
public class FormRealm extends RealmObject {

    @PrimaryKey
    private String primaryKey;

    /**
     * Link to the owning account's row.
     */
    private AccountRealm accountRealm;

    private String form;

    public FormRealm() {
    }

    public FormRealm(String primaryKey, AccountRealm accountRealm, String form) {
        this.primaryKey = primaryKey;
        this.accountRealm = accountRealm;
        this.form = form;
    }

    /**
     * Returns the stored string as it is, with no parsing.
     */
    public String getForm() {
        return form;
    }
}
