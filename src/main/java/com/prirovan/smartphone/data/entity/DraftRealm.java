/*
 * A Realm row holding a case as a JSON string, linked to its account's row and flagged open or
 * not.
 */
package com.prirovan.smartphone.data.entity;

import com.prirovan.smartphone.domain.model.NewCase;
import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A case of an account kept on the device as Gson JSON: a draft while isOpen is true, an outbox
 * entry waiting to be sent once it is false.
 */
public class DraftRealm extends RealmObject {

    @PrimaryKey
    private String primaryKey;

    private AccountRealm accountRealm;

    private String caseJson;

    /**
     * Defaults to true, so a new row starts as a draft until setOpen(false) is called.
     */
    private boolean isOpen = true;

    public DraftRealm() {
    }

    public DraftRealm(String primaryKey, AccountRealm accountRealm, String caseJson) {
        this.primaryKey = primaryKey;
        this.accountRealm = accountRealm;
        this.caseJson = caseJson;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public NewCase getCase() {
        // Each call parses caseJson into a new NewCase.
        return new Gson().fromJson(caseJson, NewCase.class);
    }
}
