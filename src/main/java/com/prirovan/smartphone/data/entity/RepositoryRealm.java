/*
 * A Realm row of one server URL and the time it was last saved.
 */
package com.prirovan.smartphone.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A server address the user validated, offered again as a suggestion. The url is the primary key,
 * so saving it again only refreshes its date.
 */
public class RepositoryRealm extends RealmObject {

    @PrimaryKey
    private String url;

    /**
     * Only the constructor sets it, so refreshing it means writing a new row with the same url.
     */
    private Date date;

    public RepositoryRealm() {
    }

    public RepositoryRealm(String url, Date date) {
        this.url = url;
        this.date = date;
    }

    public String getUrl() {
        return url;
    }
}
