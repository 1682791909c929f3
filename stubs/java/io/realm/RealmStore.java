/*
 * Stand-in for Realm (3.x API): the in-memory store behind every Realm instance. Not a Realm class.
 */
package io.realm;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.log.RealmLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the stored objects of each model class for the life of the process. A stored object is the
 * managed instance itself: queries hand it out, so a setter called on it changes what later queries
 * return. Objects given to insert/copyToRealm are copied in (they stay unmanaged, as in Realm), with
 * the fields that Realm stores: every non-static field of the model but {@code @Ignore} ones.
 * Writes take the store's write lock, so one thread writes at a time. Nothing is rolled back.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final String path;
    /** The schema version of the store; -1 until it is first opened. */
    private long version = -1;

    private RealmStore(String path) {
        this.path = path;
    }

    static synchronized void clear() {
        STORES.clear();
    }

    /**
     * Returns the store named by the configuration, running its migration when the configuration's
     * schema version is above the store's.
     */
    static synchronized RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore(configuration.getRealmFileName());
            STORES.put(configuration.getRealmFileName(), store);
        }
        store.checkVersion(configuration);
        return store;
    }

    private void checkVersion(RealmConfiguration configuration) {
        long newVersion = configuration.getSchemaVersion();
        if (version < 0) {
            version = newVersion;
            return;
        }
        if (newVersion < version) {
            throw new IllegalArgumentException("Provided schema version " + newVersion
                    + " is less than last set version " + version + ".");
        }
        if (newVersion > version) {
            if (configuration.getMigration() == null) {
                throw new RealmMigrationNeededException(path, "Schema version " + version
                        + " needs a migration to " + newVersion + ".");
            }
            RealmLog.debug("Migrating %s from %d to %d", path, version, newVersion);
            writeLock.lock();
            try {
                configuration.getMigration().migrate(new DynamicRealm(this), version, newVersion);
            } finally {
                writeLock.unlock();
            }
            version = newVersion;
        }
    }

    /** The tables and every stored object's values at the start of the write transaction, for a cancel. */
    private Map<Class<?>, List<RealmObject>> savedTables;
    private IdentityHashMap<RealmObject, Object[]> savedValues;

    synchronized void save() {
        savedTables = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            List<Field> fields = fields(entry.getKey());
            for (RealmObject object : entry.getValue()) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = get(fields.get(i), object);
                    values[i] = value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value;
                }
                savedValues.put(object, values);
            }
        }
    }

    /** cancelTransaction: puts back the tables and values that save() kept. */
    @SuppressWarnings("unchecked")
    synchronized void restore() {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.store = null;
            }
        }
        tables.clear();
        tables.putAll(savedTables);
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.store = this;
                List<Field> fields = fields(object.getClass());
                Object[] values = savedValues.get(object);
                for (int i = 0; i < values.length; i++) {
                    if (values[i] != null && RealmList.class.isAssignableFrom(fields.get(i).getType())) {
                        setList(fields.get(i), object, (List<RealmObject>) values[i]);
                    } else {
                        set(fields.get(i), object, values[i]);
                    }
                }
            }
        }
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- model reflection ----

    /** The stored fields of a model class: non-static, non-transient, not {@code @Ignore}. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + field.getName(), e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        // A null meant for a primitive field is dropped and the field keeps its current value,
        // whereas Realm throws IllegalArgumentException when JSON sets a non-nullable field to
        // null.
        if (value == null && field.getType().isPrimitive()) {
            return;
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + field.getName(), e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getSimpleName(), e);
        }
    }

    // ---- tables ----

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
            schema.register(clazz);
        }
        return table;
    }

    /** A copy of the stored objects of a class, in insertion order. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    @SuppressWarnings("unchecked")
    private synchronized <E extends RealmObject> E findByPrimaryKey(Class<E> clazz, Field primaryKey, Object value) {
        for (RealmObject object : table(clazz)) {
            Object key = get(primaryKey, object);
            if (key == null ? value == null : RealmQuery.equal(key, value, true)) {
                return (E) object;
            }
        }
        return null;
    }

    private synchronized void add(RealmObject object) {
        table(object.getClass()).add(object);
        object.store = this;
    }

    /** Removes a stored object and every link to it, as Realm does: object fields become null. */
    synchronized void delete(RealmObject object) {
        checkInTransaction();
        List<RealmObject> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                break;
            }
        }
        object.store = null;
        for (List<RealmObject> other : tables.values()) {
            for (RealmObject holder : other) {
                for (Field field : fields(holder.getClass())) {
                    Object value = get(field, holder);
                    if (value == object) {
                        set(field, holder, null);
                    } else if (value instanceof RealmList) {
                        RealmList<?> list = (RealmList<?>) value;
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (list.get(i) == object) {
                                list.remove(i);
                            }
                        }
                    }
                }
            }
        }
    }

    // ---- writes ----

    /** createObject: a new stored instance from the no-argument constructor, with its primary key set. */
    <E extends RealmObject> E create(Class<E> clazz, Object primaryKeyValue, boolean hasPrimaryKeyValue) {
        checkInTransaction();
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null && !hasPrimaryKeyValue) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use"
                    + " 'createObject(Class<E>, Object)' instead.");
        }
        if (primaryKey == null && hasPrimaryKeyValue) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no primary key.");
        }
        E object = newInstance(clazz);
        if (primaryKey != null) {
            Object key = TypeUtils.cast(primaryKeyValue, primaryKey.getGenericType(), ParserConfig.getGlobalInstance());
            if (findByPrimaryKey(clazz, primaryKey, key) != null) {
                throw new RealmException("Primary key value already exists: " + key);
            }
            set(primaryKey, object, key);
        }
        add(object);
        return object;
    }

    /**
     * insert/insertOrUpdate/copyToRealm(OrUpdate): copies an unmanaged object in, or with update
     * overwrites the stored object of the same primary key. Linked objects are copied the same way;
     * a managed object is stored already and is returned as it is.
     */
    <E extends RealmObject> E copyIn(E object, boolean update) {
        checkInTransaction();
        return copyIn(object, update, new IdentityHashMap<Object, Object>());
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyIn(E object, boolean update, IdentityHashMap<Object, Object> done) {
        if (object.store == this) {
            return object;
        }
        if (done.containsKey(object)) {
            return (E) done.get(object);
        }
        Class<E> clazz = (Class<E>) object.getClass();
        Field primaryKey = primaryKey(clazz);
        E target = null;
        if (primaryKey != null) {
            target = findByPrimaryKey(clazz, primaryKey, get(primaryKey, object));
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + get(primaryKey, object));
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        // No @Required check is made, so a null String or boxed value is stored as it is, where
        // Realm rejects null in a @Required field.
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                set(field, target, copyIn((RealmObject) value, update, done));
            } else if (value instanceof RealmList) {
                List<RealmObject> items = new ArrayList<>();
                for (RealmObject item : (RealmList<?>) value) {
                    items.add(copyIn(item, update, done));
                }
                setList(field, target, items);
            } else {
                set(field, target, value);
            }
        }
        if (isNew) {
            add(target);
        }
        return target;
    }

    /** Fills a RealmList field, keeping the list the stored object already holds. */
    @SuppressWarnings("unchecked")
    private static void setList(Field field, Object target, List<RealmObject> items) {
        Object current = get(field, target);
        RealmList<RealmObject> list = current instanceof RealmList ? (RealmList<RealmObject>) current : new RealmList<>();
        list.clear();
        list.addAll(items);
        set(field, target, list);
    }

    /**
     * createObjectFromJson / createOrUpdateAllFromJson: a JSON object's keys name fields. With update,
     * an object whose primary key is stored has only the fields named in the JSON changed; a new one
     * starts from the no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E fromJson(Class<E> clazz, JSONObject json, boolean update) {
        checkInTransaction();
        Field primaryKey = primaryKey(clazz);
        E target = null;
        if (primaryKey != null) {
            if (!json.containsKey(primaryKey.getName())) {
                throw new IllegalArgumentException("JSON object has no value for the primary key '"
                        + primaryKey.getName() + "' of " + clazz.getSimpleName());
            }
            Object key = TypeUtils.cast(json.get(primaryKey.getName()), primaryKey.getGenericType(), ParserConfig.getGlobalInstance());
            target = findByPrimaryKey(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + key);
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(clazz);
        }
        for (Field field : fields(clazz)) {
            if (!json.containsKey(field.getName())) {
                continue;
            }
            Object value = json.get(field.getName());
            if (RealmObject.class.isAssignableFrom(field.getType())) {
                set(field, target, value == null ? null
                        : fromJson((Class<RealmObject>) field.getType(), (JSONObject) JSONObject.toJSON(value), update));
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                List<RealmObject> items = new ArrayList<>();
                if (value != null) {
                    Class<RealmObject> itemClass = (Class<RealmObject>) listItemType(field);
                    for (Object item : (JSONArray) JSONArray.toJSON(value)) {
                        items.add(fromJson(itemClass, (JSONObject) JSONObject.toJSON(item), update));
                    }
                }
                setList(field, target, items);
            } else {
                set(field, target, TypeUtils.cast(value, field.getGenericType(), ParserConfig.getGlobalInstance()));
            }
        }
        if (isNew) {
            add(target);
        }
        return target;
    }

    private static Class<?> listItemType(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (item instanceof Class) {
                return (Class<?>) item;
            }
        }
        throw new RealmException("RealmList field '" + field.getName() + "' has no model type.");
    }
}
