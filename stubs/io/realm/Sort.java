/*
 * Stand-in for io.realm.Sort (the Realm library is not served; see io.realm.Realm).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
