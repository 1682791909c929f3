/*
 * Stand-in for Realm (io.realm.RealmObjectSchema, 3.x API): one class of a store's schema, whose
 * fields a migration adds.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records field names and types. The objects themselves are instances of the app's model classes,
 * so an added field already exists on them with its Java default value.
 */
public class RealmObjectSchema {

    private final String className;
    private final Map<String, String> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.put(fieldName, fieldType.getName());
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, objectSchema.className);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fields.put(fieldName, "RealmList<" + objectSchema.className + ">");
        return this;
    }
}
