/*
 * Stand-in for io.realm.RealmConfiguration (the Realm library is not served; see io.realm.Realm).
 * The data lives in memory, keyed by the path the file would have had (files dir + name), so there
 * is nothing to encrypt or migrate: those builder calls are accepted and have no effect.
 */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path;

    private RealmConfiguration(String path) {
        this.path = path;
    }

    String getPath() {
        return path;
    }

    public static class Builder {

        private final File directory;

        private String name = "default.realm";

        /** Needs Realm.init(Context) first, for the app's files dir. */
        public Builder() {
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        /**
         * Realm rejects a key that is not 64 bytes long, but this stub takes any key, null
         * included.
         */
        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, name).getAbsolutePath());
        }
    }
}
