/*
 * Stand-in for Realm (io.realm.Realm, the 3.x API the app calls): an in-memory object database for the
 * app's model classes, kept for the life of the process (see RealmStore).
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One handle on a store. Writes need a transaction (beginTransaction/commitTransaction or
 * executeTransaction); executeTransactionAsync runs its transaction on another Realm instance later
 * on the caller's looper and delivers OnSuccess/OnError there.
 */
public class Realm {

    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    Realm(RealmStore store) {
        this.store = store;
    }

    /** The application the stores belong to. */
    private static Context application;

    /**
     * Sets up the default configuration ("default.realm", schema version 0). The stores live in
     * memory, so a new application (a new process) starts with empty ones.
     */
    public static synchronized void init(Context context) {
        if (application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            RealmStore.clear();
            defaultConfiguration = null;
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** Opens the default store, migrating it first when the configuration's version is higher. */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmStore.open(configuration));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    // ---- transactions ----

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        store.save();
        inTransaction = true;
    }

    /** Ends the write transaction and discards its changes. */
    public void cancelTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("No write transaction to cancel.");
        }
        store.restore();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Runs the transaction inside begin/commit; if it throws, the transaction ends and the error is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            if (inTransaction) {
                commitTransaction();
            }
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Posts the transaction to the caller's looper; it runs there on its own Realm instance, then
     * OnSuccess or OnError (with what the transaction threw) is called. On a thread without a
     * looper it all runs at once.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Runnable run = new Runnable() {
            @Override
            public void run() {
                Realm bgRealm = new Realm(store);
                try {
                    bgRealm.executeTransaction(transaction);
                } catch (Throwable e) {
                    if (onError != null) {
                        onError.onError(e);
                    } else {
                        RealmLog.debug("Async transaction failed: %s", e);
                    }
                    return;
                } finally {
                    bgRealm.close();
                }
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            }
        };
        Looper looper = Looper.myLooper();
        if (looper == null) {
            run.run();
        } else {
            new Handler(looper).post(run);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    // ---- writes ----

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return store.create(clazz, null, false);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, primaryKeyValue, true);
    }

    public void insert(RealmObject object) {
        store.copyIn(object, false);
    }

    public void insert(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store.copyIn(object, false);
        }
    }

    public void insertOrUpdate(RealmObject object) {
        store.copyIn(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store.copyIn(object, true);
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.copyIn(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.copyIn(object, true));
        }
        return managed;
    }

    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, String json) {
        return store.fromJson(clazz, JSON.parseObject(json), false);
    }

    public <E extends RealmObject> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        createOrUpdateAllFromJson(clazz, JSON.parseArray(json));
    }

    public <E extends RealmObject> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        for (Object item : json) {
            store.fromJson(clazz, (JSONObject) JSONObject.toJSON(item), true);
        }
    }

    /** The transaction of executeTransaction(Async). */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
