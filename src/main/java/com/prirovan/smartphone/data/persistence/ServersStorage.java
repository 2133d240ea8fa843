/*
 * Keeps server URLs in Realm together with the time they were saved, and finds stored URLs that
 * contain a typed hint.
 */
package com.prirovan.smartphone.data.persistence;

import com.prirovan.smartphone.data.entity.RepositoryRealm;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

public class ServersStorage {

    private Realm realm;

    public ServersStorage(Realm realm) {
        this.realm = realm;
    }

    public void saveServer(final String url) {
        final RepositoryRealm repositoryRealm = new RepositoryRealm(url, new Date());
        this.realm.executeTransactionAsync((realm) -> {
            final RepositoryRealm managed = realm.copyToRealmOrUpdate(repositoryRealm);
        });
    }

    public Observable<List<RepositoryRealm>> findSevers(String hint) {
        return Observable.create(emitter -> {
            // The query runs in an async transaction, and copyFromRealm detaches the results so
            // the list outlives it. distinct drops repeated URLs, and the Observable emits one
            // list without calling onComplete.
            realm.executeTransactionAsync((realm) -> {
                final RealmResults<RepositoryRealm> realmResults = realm.where(RepositoryRealm.class)
                        .contains("url", hint).distinct("url");
                emitter.onNext(realm.copyFromRealm(realmResults));
            });
        });
    }
}
