/*
 * Stand-in for io.realm.Realm. The served Realm needs an Android native library and a bytecode
 * transformer, neither of which can run on the JVM here. This one keeps the objects in memory, one
 * store per configuration path, so every instance of a configuration sees the same data. Managed
 * objects are the stored instances themselves; copyToRealmOrUpdate copies an unmanaged object's
 * fields into them by reflection (static and transient fields are not stored, as in Realm).
 * Write transactions are exclusive per store and cancelTransaction rolls back. As in Realm, an
 * instance is confined to the thread that opened it (objects and results are not checked).
 */
package io.realm;

import android.content.Context;
import android.util.Log;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public final class Realm {

    private static final String TAG = "Realm";

    /** Runs executeTransactionAsync work off the caller's thread, one transaction at a time. */
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async");
        thread.setDaemon(true);
        return thread;
    });

    private static final Map<String, Store> STORES = new HashMap<>();

    /** Like Realm, one instance per thread and configuration. */
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    static Context applicationContext;

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;

    private final Store store;

    private final Thread thread = Thread.currentThread();

    private boolean inTransaction;

    private int references;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * Only stores the application context; Realm's init also sets a default configuration, which
     * this stub never does.
     */
    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * With no default configuration set, this fails with a NullPointerException from getPath,
     * where Realm throws IllegalStateException.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        return getInstance(configuration);
    }

    private static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> open = INSTANCES.get();
        Realm realm = open.get(configuration.getPath());
        if (realm == null) {
            Store store;
            synchronized (STORES) {
                store = STORES.computeIfAbsent(configuration.getPath(), path -> new Store());
            }
            realm = new Realm(configuration, store);
            open.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    public void beginTransaction() {
        checkThread();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.acquireUninterruptibly();
        store.save();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        store.forgetSaved();
        inTransaction = false;
        store.writeLock.release();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.restore();
        inTransaction = false;
        store.writeLock.release();
    }

    public boolean isInTransaction() {
        checkThread();
        return inTransaction;
    }

    /** Runs the transaction on this instance; it is cancelled and the error rethrown if it fails. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Runs the transaction on a background thread with that thread's instance of this Realm. */
    public void executeTransactionAsync(Transaction transaction) {
        // Returns nothing and takes no callbacks, unlike Realm's executeTransactionAsync, which
        // returns a RealmAsyncTask.
        checkThread();
        ASYNC.execute(() -> {
            try {
                getInstance(configuration).executeTransaction(transaction);
            } catch (RuntimeException e) {
                Log.e(TAG, "Async transaction failed", e);
            }
        });
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store.copyOrUpdate(object);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkThread();
        return new RealmQuery<>(store, clazz);
    }

    /** Like Realm, each instance taken is closed once; the last close releases this thread's instance. */
    public void close() {
        checkThread();
        if (--references == 0) {
            INSTANCES.get().remove(configuration.getPath());
        }
    }

    /** Unmanaged copies of the objects, linked objects included. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkThread();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    private static <E extends RealmObject> E copy(E object) {
        E copy = newInstance(object.getClass());
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            set(field, copy, value instanceof RealmObject ? copy((RealmObject) value) : value);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A RealmObject needs a no-argument constructor: " + type.getName(), e);
        }
    }

    /** Like Realm, an instance may only be used on the thread that opened it. */
    private void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    private void checkInTransaction() {
        checkThread();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The stored fields of an entity class: its own and its superclasses' up to RealmObject. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, key -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = key; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    /** The value at a field name, or a dotted path through links ("accountRealm.primaryKey"). */
    static Object value(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            Field found = null;
            for (Field field : fields(object.getClass())) {
                if (field.getName().equals(name)) {
                    found = field;
                }
            }
            if (found == null) {
                throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + object.getClass().getSimpleName());
            }
            object = get(found, object);
        }
        return object;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The objects of one configuration, by class; a write lock and, during a write, the state to roll back to. */
    static final class Store {

        final Semaphore writeLock = new Semaphore(1);

        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

        private Map<Class<?>, List<RealmObject>> savedTables;

        private Map<RealmObject, Object[]> savedValues;

        private List<RealmObject> table(Class<?> type) {
            return tables.computeIfAbsent(type, key -> new ArrayList<>());
        }

        synchronized List<RealmObject> rows(Class<?> type) {
            return new ArrayList<>(table(type));
        }

        @SuppressWarnings("unchecked")
        synchronized <E extends RealmObject> E copyOrUpdate(E object) {
            if (object.realmStore == this) {
                return object;
            }
            Class<?> type = object.getClass();
            List<RealmObject> table = table(type);
            E managed = null;
            for (Field field : fields(type)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    Object key = get(field, object);
                    for (RealmObject row : table) {
                        if (Objects.equals(get(field, row), key)) {
                            managed = (E) row;
                        }
                    }
                }
            }
            // For a class with no @PrimaryKey field, managed stays null here, so every call adds a
            // new row; Realm's copyToRealmOrUpdate throws IllegalArgumentException for such a
            // class instead.
            if (managed == null) {
                managed = newInstance(type);
                managed.realmStore = this;
                table.add(managed);
            }
            for (Field field : fields(type)) {
                Object value = get(field, object);
                if (value instanceof RealmObject) {
                    value = copyOrUpdate((RealmObject) value);
                }
                set(field, managed, value);
            }
            return managed;
        }

        synchronized void delete(RealmObject object) {
            if (savedTables == null) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            List<RealmObject> table = table(object.getClass());
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            object.realmStore = null;
            for (List<RealmObject> rows : tables.values()) {
                for (RealmObject row : rows) {
                    for (Field field : fields(row.getClass())) {
                        if (get(field, row) == object) {
                            set(field, row, null);
                        }
                    }
                }
            }
        }

        synchronized void save() {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject row : entry.getValue()) {
                    List<Field> fields = fields(row.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fields.get(i), row);
                    }
                    savedValues.put(row, values);
                }
            }
        }

        synchronized void restore() {
            for (List<RealmObject> rows : tables.values()) {
                for (RealmObject row : rows) {
                    row.realmStore = null;
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> entry : savedValues.entrySet()) {
                RealmObject row = entry.getKey();
                List<Field> fields = fields(row.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), row, entry.getValue()[i]);
                }
                row.realmStore = this;
            }
            forgetSaved();
        }

        synchronized void forgetSaved() {
            savedTables = null;
            savedValues = null;
        }
    }
}
