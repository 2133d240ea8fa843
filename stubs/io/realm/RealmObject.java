/*
 * Stand-in for io.realm.RealmObject, the base class of the app's entities. The served Realm needs
 * an Android native library and a bytecode transformer; this in-memory one (see io.realm.Realm)
 * keeps managed objects by reference in the store they belong to.
 */
package io.realm;

public abstract class RealmObject {

    /** The store holding this object, or null while it is unmanaged or after it was deleted. */
    transient Realm.Store realmStore;

    /** Removes the object from its Realm; links to it from other objects become null. */
    public final void deleteFromRealm() {
        // An unmanaged or deleted object throws NullPointerException here, where Realm throws
        // IllegalArgumentException.
        realmStore.delete(this);
    }
}
