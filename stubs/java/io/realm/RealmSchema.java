/*
 * Stand-in for Realm (io.realm.RealmSchema, 3.x API): the classes a store knows, as a migration
 * edits them.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * A class is known once the store has held or been asked for its objects, or a migration created
 * it; get returns null for any other name, as Realm does for a class not in the file.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema() {
    }

    synchronized void register(Class<?> clazz) {
        if (!classes.containsKey(clazz.getSimpleName())) {
            RealmObjectSchema schema = new RealmObjectSchema(clazz.getSimpleName());
            for (java.lang.reflect.Field field : RealmStore.fields(clazz)) {
                schema.addField(field.getName(), field.getType());
            }
            classes.put(clazz.getSimpleName(), schema);
        }
    }

    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    /** Adds a class; one the store knows already is returned as it is (the models are Java classes here). */
    public synchronized RealmObjectSchema create(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null) {
            schema = new RealmObjectSchema(className);
            classes.put(className, schema);
        }
        return schema;
    }
}
