/*
 * Binds the BrainTagModel class to a Realm table named "class_BrainTagModel" with eleven columns,
 * one of which, "list", links to rows of MusicPlusBrainListModel. A proxy instance reads and
 * writes its fields straight from a table row, using column indices held in
 * BrainTagModelColumnInfo, which validateTable builds after checking the stored table against the
 * expected shape. Static helpers create the schema and table, build managed objects from JSON
 * objects or JSON streams, copy unmanaged objects in (copyOrUpdate leads to update or copy), write
 * objects straight to native tables (insert, insertOrUpdate) and make depth-limited detached
 * copies. Proxies take their Realm, row and column info from the thread-local
 * BaseRealm.objectContext, so a caller must set that context before constructing a proxy and clear
 * it afterwards, as copyOrUpdate and createOrUpdateUsingJsonObject do inside try/finally.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixlanex.brainmusic.huawei.model.BrainTagModel;
import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for a BrainTagModel that is stored in a Realm: every realmGet$/realmSet$ override
 * below works on the bound Row through the column indices in columnInfo instead of Java fields.
 * Each accessor first calls injectObjectContext if proxyState is still null, then checks the Realm
 * with checkIfValid before touching the row, except for setters that run while the object is still
 * under construction. Equality and hashing are based on where the row lives, not on field values.
 */
public class BrainTagModelRealmProxy extends BrainTagModel
    implements RealmObjectProxy, BrainTagModelRealmProxyInterface {

    /**
     * Holds the native column index of each of the eleven fields so accessors can address a cell
     * by number instead of looking the column up by name on every read or write. validateTable
     * builds one per table, and proxies receive it through the object context rather than building
     * their own.
     */
    static final class BrainTagModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these fields holds the column index of the table column whose name is the field
         * name without the Index suffix; an index is only meaningful for the table it was resolved
         * against.
         */
        public long tag_idIndex;
        public long tag_indexIndex;
        public long tag_nameIndex;
        public long indexPersonIndex;
        public long listIndex;
        public long tagTypeLocalIndex;
        public long tipsResIdIndex;
        public long updated_atIndex;
        public long needSyncIndex;
        public long indexFloatIndex;
        public long tag_coverIndex;

        /**
         * Resolves every field name against the given table and records the same pairs in a
         * name-to-index map; the initial capacity of 11 matches the field count. Adding a column
         * means adding a field, a lookup here, a line in copyColumnInfoFrom and an entry in
         * FIELD_NAMES, or the proxies and the map disagree.
         */
        BrainTagModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(11);
            this.tag_idIndex = getValidColumnIndex(path, table, "BrainTagModel", "tag_id");
            indicesMap.put("tag_id", this.tag_idIndex);

            this.tag_indexIndex = getValidColumnIndex(path, table, "BrainTagModel", "tag_index");
            indicesMap.put("tag_index", this.tag_indexIndex);

            this.tag_nameIndex = getValidColumnIndex(path, table, "BrainTagModel", "tag_name");
            indicesMap.put("tag_name", this.tag_nameIndex);

            this.indexPersonIndex = getValidColumnIndex(path, table, "BrainTagModel", "indexPerson");
            indicesMap.put("indexPerson", this.indexPersonIndex);

            this.listIndex = getValidColumnIndex(path, table, "BrainTagModel", "list");
            indicesMap.put("list", this.listIndex);

            this.tagTypeLocalIndex = getValidColumnIndex(path, table, "BrainTagModel", "tagTypeLocal");
            indicesMap.put("tagTypeLocal", this.tagTypeLocalIndex);

            this.tipsResIdIndex = getValidColumnIndex(path, table, "BrainTagModel", "tipsResId");
            indicesMap.put("tipsResId", this.tipsResIdIndex);

            this.updated_atIndex = getValidColumnIndex(path, table, "BrainTagModel", "updated_at");
            indicesMap.put("updated_at", this.updated_atIndex);

            this.needSyncIndex = getValidColumnIndex(path, table, "BrainTagModel", "needSync");
            indicesMap.put("needSync", this.needSyncIndex);

            this.indexFloatIndex = getValidColumnIndex(path, table, "BrainTagModel", "indexFloat");
            indicesMap.put("indexFloat", this.indexFloatIndex);

            this.tag_coverIndex = getValidColumnIndex(path, table, "BrainTagModel", "tag_cover");
            indicesMap.put("tag_cover", this.tag_coverIndex);

            // Publishes the name-to-index map so code that only knows a field name can find its
            // column; it must carry the same eleven entries as the fields above.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites this instance's indices in place with those of another instance, so any proxy
         * that already holds a reference to this object sees the new column positions without
         * being rebuilt.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if a ColumnInfo of any other model class is
            // passed in.
            final BrainTagModelColumnInfo otherInfo = (BrainTagModelColumnInfo) other;
            this.tag_idIndex = otherInfo.tag_idIndex;
            this.tag_indexIndex = otherInfo.tag_indexIndex;
            this.tag_nameIndex = otherInfo.tag_nameIndex;
            this.indexPersonIndex = otherInfo.indexPersonIndex;
            this.listIndex = otherInfo.listIndex;
            this.tagTypeLocalIndex = otherInfo.tagTypeLocalIndex;
            this.tipsResIdIndex = otherInfo.tipsResIdIndex;
            this.updated_atIndex = otherInfo.updated_atIndex;
            this.needSyncIndex = otherInfo.needSyncIndex;
            this.indexFloatIndex = otherInfo.indexFloatIndex;
            this.tag_coverIndex = otherInfo.tag_coverIndex;

            // The map is taken over from the other instance together with the indices, keeping the
            // numeric fields and the map consistent.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the return type of the superclass clone so callers get a BrainTagModelColumnInfo
         * without casting; all index fields are primitive longs, so the copy cannot alias them.
         */
        @Override
        public final BrainTagModelColumnInfo clone() {
            return (BrainTagModelColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext from the thread-local object context and used by every
     * accessor to find its column.
     */
    private BrainTagModelColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and Row; it stays null until injectObjectContext runs, which is
     * why every accessor checks it before use.
     */
    private ProxyState<BrainTagModel> proxyState;
    /**
     * Lazily created wrapper over the row's link list, kept so repeated realmGet$list calls return
     * the same RealmList instance.
     */
    private RealmList<MusicPlusBrainListModel> listRealmList;
    /**
     * Field names in the same order as the columns created by initTable and the properties created
     * by createRealmObjectSchema; wrapped unmodifiable so callers of getFieldNames cannot alter
     * the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("tag_id");
        fieldNames.add("tag_index");
        fieldNames.add("tag_name");
        fieldNames.add("indexPerson");
        fieldNames.add("list");
        fieldNames.add("tagTypeLocal");
        fieldNames.add("tipsResId");
        fieldNames.add("updated_at");
        fieldNames.add("needSync");
        fieldNames.add("indexFloat");
        fieldNames.add("tag_cover");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private: it only works when BaseRealm.objectContext has been set for the current
     * thread. The superclass constructor runs first and may already have called an overridden
     * setter, which injects the context itself; the null check keeps it from being injected a
     * second time.
     */
    BrainTagModelRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase: from here on setters write through the row normally and the
        // tag_id setter throws instead of ignoring the call.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * thread-local context into a fresh ProxyState; the context must be set on this thread before
     * this runs, since nothing here checks it.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BrainTagModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BrainTagModel>(BrainTagModel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer columns are read as 64-bit longs and narrowed to int, so a stored value beyond int
     * range wraps: a cell holding 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$tag_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tag_idIndex);
    }

    /**
     * The primary key is fixed when createObjectInternal creates the row, so during construction
     * the value is dropped, and afterwards any call throws, even with the value already stored.
     */
    @SuppressWarnings("cast")
    public void realmSet$tag_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The primary key is given when the row is created.
            return;
        } else {
            // Checking validity first means a closed Realm or deleted object reports that problem
            // instead of the primary key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'tag_id' cannot be changed after object was created.");
        }
    }

    /**
     * Same read path as tag_id: validity check, then the long cell narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$tag_index() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tag_indexIndex);
    }

    /**
     * During construction a value is written only when the context allowed default values, and
     * then through the table with true as the last argument, which flags the write as a default;
     * after construction it checks validity and writes through the row.
     */
    @SuppressWarnings("cast")
    public void realmSet$tag_index(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and createOrUpdateUsingJsonObject wrap an existing row with
            // acceptDefaultValue false, so the model's field initialisers, run from the superclass
            // constructor, are dropped here instead of overwriting data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tag_indexIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tag_indexIndex, value);
        }
    }

    /**
     * The column is nullable, so a null cell comes back as a null String; the cast does not
     * convert anything.
     */
    @SuppressWarnings("cast")
    public String realmGet$tag_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tag_nameIndex);
    }

    /**
     * Follows the tag_index pattern, with null routed to setNull because the column is nullable
     * and a null reference cannot go through setString.
     */
    @SuppressWarnings("cast")
    public void realmSet$tag_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tag_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tag_nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tag_nameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tag_nameIndex, value);
            }
        }
    }

    /**
     * Same narrowing read as tag_id and tag_index.
     */
    @SuppressWarnings("cast")
    public int realmGet$indexPerson() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexPersonIndex);
    }

    /**
     * Same two-path write as tag_index: default-value write through the table during construction,
     * checked row write afterwards.
     */
    @SuppressWarnings("cast")
    public void realmSet$indexPerson(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexPersonIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.indexPersonIndex, value);
        }
    }

    /**
     * Builds the RealmList over the row's LinkView on the first call and caches it, so later calls
     * and later changes all go through the same list object.
     */
    @SuppressWarnings("cast")
    public RealmList<MusicPlusBrainListModel> realmGet$list() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (listRealmList != null) {
            return listRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.listIndex);
            listRealmList = new RealmList<MusicPlusBrainListModel>(MusicPlusBrainListModel.class, linkView, proxyState.getRealm$realm());
            return listRealmList;
        }
    }

    /**
     * Replaces the whole contents of the link list. During construction it returns early when
     * default values are refused, or when the caller listed "list" as excluded, which
     * createOrUpdateUsingJsonObject does when its JSON carries that key and fills the list itself.
     */
    public void realmSet$list(RealmList<MusicPlusBrainListModel> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("list")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt into a new list in which each
            // unmanaged item is first copied into this Realm with copyToRealm, so the checks below
            // can accept its elements.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MusicPlusBrainListModel> original = value;
                value = new RealmList<MusicPlusBrainListModel>();
                for (MusicPlusBrainListModel item : original) {
                    // Null items and items already managed are carried over unchanged.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Clearing happens before any element is checked, so if an element fails below, the list
        // keeps only the elements linked before it; a null value leaves the list empty.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.listIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed and valid, and must belong to the very same Realm instance,
        // compared by reference rather than by path; otherwise IllegalArgumentException is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indices of the target table, taken from each element's own
            // proxy state.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same narrowing read as the other int columns.
     */
    @SuppressWarnings("cast")
    public int realmGet$tagTypeLocal() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tagTypeLocalIndex);
    }

    /**
     * Same two-path write as tag_index.
     */
    @SuppressWarnings("cast")
    public void realmSet$tagTypeLocal(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tagTypeLocalIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tagTypeLocalIndex, value);
        }
    }

    /**
     * Nullable string column; a null cell reads as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$tipsResId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tipsResIdIndex);
    }

    /**
     * Same null handling as tag_name: setNull for null, setString otherwise, in both the
     * construction and normal paths.
     */
    @SuppressWarnings("cast")
    public void realmSet$tipsResId(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tipsResIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tipsResIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tipsResIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tipsResIdIndex, value);
            }
        }
    }

    /**
     * A long field maps to the 64-bit integer column directly, so unlike the int fields nothing is
     * narrowed.
     */
    @SuppressWarnings("cast")
    public long realmGet$updated_at() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updated_atIndex);
    }

    /**
     * Stores the full long range unchanged; otherwise the same two-path write as tag_index.
     */
    @SuppressWarnings("cast")
    public void realmSet$updated_at(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updated_atIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.updated_atIndex, value);
        }
    }

    /**
     * Boolean column read directly; the cast is a no-op.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$needSync() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.needSyncIndex);
    }

    /**
     * Same construction-time default handling as tag_index, using setBoolean on both paths.
     */
    @SuppressWarnings("cast")
    public void realmSet$needSync(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.needSyncIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.needSyncIndex, value);
        }
    }

    /**
     * Float column read as a 32-bit float with no widening.
     */
    @SuppressWarnings("cast")
    public float realmGet$indexFloat() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.indexFloatIndex);
    }

    /**
     * Same two-path write as tag_index, using setFloat on both paths.
     */
    @SuppressWarnings("cast")
    public void realmSet$indexFloat(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.indexFloatIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.indexFloatIndex, value);
        }
    }

    /**
     * Nullable string column; a null cell reads as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$tag_cover() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tag_coverIndex);
    }

    /**
     * Same null handling as tag_name.
     */
    @SuppressWarnings("cast")
    public void realmSet$tag_cover(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tag_coverIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tag_coverIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tag_coverIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tag_coverIndex, value);
            }
        }
    }

    /**
     * Returns the existing schema entry when "BrainTagModel" is already registered, so repeated
     * calls add nothing. On first call it adds the properties in FIELD_NAMES order; tag_id carries
     * the primary-key, indexed and required flags, primitive fields are required and string fields
     * are left nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("BrainTagModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("BrainTagModel");
            realmObjectSchema.add(new Property("tag_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("tag_index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("tag_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("indexPerson", RealmFieldType.INTEGER, false, false, true));
            // The link property needs the target class's schema object, so MusicPlusBrainListModel
            // is registered first if it is missing.
            if (!realmSchema.contains("MusicPlusBrainListModel")) {
                MusicPlusBrainListModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("list", RealmFieldType.LIST, realmSchema.get("MusicPlusBrainListModel")));
            realmObjectSchema.add(new Property("tagTypeLocal", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("tipsResId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needSync", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("indexFloat", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("tag_cover", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("BrainTagModel");
    }

    /**
     * Creates the table only if it does not already exist, and otherwise just returns it. The
     * third addColumn argument is nullability: true for the three string columns and false for all
     * others, matching the checks in validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_BrainTagModel")) {
            Table table = sharedRealm.getTable("class_BrainTagModel");
            table.addColumn(RealmFieldType.INTEGER, "tag_id", false);
            table.addColumn(RealmFieldType.INTEGER, "tag_index", false);
            table.addColumn(RealmFieldType.STRING, "tag_name", true);
            table.addColumn(RealmFieldType.INTEGER, "indexPerson", false);
            // addColumnLink needs the target table to exist, so it is created first when missing.
            if (!sharedRealm.hasTable("class_MusicPlusBrainListModel")) {
                MusicPlusBrainListModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "list", sharedRealm.getTable("class_MusicPlusBrainListModel"));
            table.addColumn(RealmFieldType.INTEGER, "tagTypeLocal", false);
            table.addColumn(RealmFieldType.STRING, "tipsResId", true);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", false);
            table.addColumn(RealmFieldType.BOOLEAN, "needSync", false);
            table.addColumn(RealmFieldType.FLOAT, "indexFloat", false);
            table.addColumn(RealmFieldType.STRING, "tag_cover", true);
            // The search index is added before setPrimaryKey; validateTable later demands both on
            // tag_id.
            table.addSearchIndex(table.getColumnIndex("tag_id"));
            table.setPrimaryKey("tag_id");
            return table;
        }
        return sharedRealm.getTable("class_BrainTagModel");
    }

    /**
     * Compares the stored table with the expected shape and returns the column info proxies will
     * use. Fewer than 11 columns always fails; more than 11 is only logged when current is true
     * and fails otherwise. For example, a table with 12 columns and current true logs "expected 11
     * but was 12" and continues; with current false it throws. Then each field is checked for
     * presence, type and nullability, plus primary key and index for tag_id and the link target
     * for list.
     */
    public static BrainTagModelColumnInfo validateTable(SharedRealm sharedRealm, boolean current) {
        if (sharedRealm.hasTable("class_BrainTagModel")) {
            Table table = sharedRealm.getTable("class_BrainTagModel");
            final long columnCount = table.getColumnCount();
            if (columnCount != 11) {
                if (columnCount < 11) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 11 but was " + columnCount);
                }
                if (current) {
                    RealmLog.debug("Field count is more than expected - expected 11 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 11 but was " + columnCount);
                }
            }
            // Collects every stored column's name and type, including any extra columns, so each
            // field check below is a map lookup.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column indices are resolved before the field checks because the nullability and link
            // checks below address columns by these indices.
            final BrainTagModelColumnInfo columnInfo = new BrainTagModelColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("tag_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tag_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tag_id' in existing Realm file.");
            }
            // A nullable tag_id column is tolerated only while it holds no nulls; findFirstNull
            // returns -1 when there are none. This case throws IllegalStateException rather than a
            // migration exception.
            if (table.isColumnNullable(columnInfo.tag_idIndex) && table.findFirstNull(columnInfo.tag_idIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'tag_id'. Either maintain the same type for primary key field 'tag_id', or remove the object with null value before migration.");
            }
            // The table's primary key column must be the column named tag_id.
            if (table.getPrimaryKey() != table.getColumnIndex("tag_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'tag_id' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("tag_id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'tag_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("tag_index")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag_index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tag_index") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tag_index' in existing Realm file.");
            }
            // Primitive int fields cannot hold null, so the stored column must not be nullable.
            if (table.isColumnNullable(columnInfo.tag_indexIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tag_index' does support null values in the existing Realm file. Use corresponding boxed type for field 'tag_index' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("tag_name")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tag_name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tag_name' in existing Realm file.");
            }
            // The reverse rule applies to String fields: the stored column must be nullable, since
            // the setters write nulls into it.
            if (!table.isColumnNullable(columnInfo.tag_nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tag_name' is required. Either set @Required to field 'tag_name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("indexPerson")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'indexPerson' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("indexPerson") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'indexPerson' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.indexPersonIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'indexPerson' does support null values in the existing Realm file. Use corresponding boxed type for field 'indexPerson' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("list")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'list'");
            }
            if (columnTypes.get("list") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'MusicPlusBrainListModel' for field 'list'");
            }
            // The link column is only valid if the target table exists and has the same schema as
            // the table the column actually links to.
            if (!sharedRealm.hasTable("class_MusicPlusBrainListModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_MusicPlusBrainListModel' for field 'list'");
            }
            Table table_3 = sharedRealm.getTable("class_MusicPlusBrainListModel");
            if (!table.getLinkTarget(columnInfo.listIndex).hasSameSchema(table_3)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'list': '" + table.getLinkTarget(columnInfo.listIndex).getName() + "' expected - was '" + table_3.getName() + "'");
            }
            if (!columnTypes.containsKey("tagTypeLocal")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tagTypeLocal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tagTypeLocal") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'tagTypeLocal' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.tagTypeLocalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tagTypeLocal' does support null values in the existing Realm file. Use corresponding boxed type for field 'tagTypeLocal' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("tipsResId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tipsResId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tipsResId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tipsResId' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.tipsResIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tipsResId' is required. Either set @Required to field 'tipsResId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("updated_at")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("updated_at") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'updated_at' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.updated_atIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updated_at' does support null values in the existing Realm file. Use corresponding boxed type for field 'updated_at' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("needSync")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needSync' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("needSync") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'needSync' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.needSyncIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needSync' does support null values in the existing Realm file. Use corresponding boxed type for field 'needSync' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("indexFloat")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'indexFloat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("indexFloat") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'indexFloat' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.indexFloatIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'indexFloat' does support null values in the existing Realm file. Use corresponding boxed type for field 'indexFloat' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("tag_cover")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tag_cover' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("tag_cover") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tag_cover' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.tag_coverIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tag_cover' is required. Either set @Required to field 'tag_cover' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // Reached when the Realm file has no table for this class at all.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BrainTagModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed object built from JSON. With update true and an existing row for the
     * JSON's tag_id, that row is wrapped with default values refused and only keys present in the
     * JSON are written; otherwise a new row is created. For example, with update true, row 5
     * present and JSON {"tag_id":5,"tag_name":null}, only tag_name becomes null and every other
     * column keeps its value. A JSON null for any primitive field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static BrainTagModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        BrainTagModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(BrainTagModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is true for a missing key as well as an explicit null, so either
            // leaves rowIndex at -1 and falls through to the creation path.
            if (!json.isNull("tag_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("tag_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if the proxy constructor
                // throws, so a stale row cannot leak into the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BrainTagModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.BrainTagModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Marking "list" as excluded stops realmSet$list from applying a default during
            // creation, since the list is filled from the JSON below.
            if (json.has("list")) {
                excludeFields.add("list");
            }
            // A missing tag_id key throws; a present null is passed on as a null primary key.
            if (json.has("tag_id")) {
                if (json.isNull("tag_id")) {
                    obj = (BrainTagModelRealmProxy) realm.createObjectInternal(BrainTagModel.class, null, true, excludeFields);
                } else {
                    obj = (BrainTagModelRealmProxy) realm.createObjectInternal(BrainTagModel.class, json.getInt("tag_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tag_id'.");
            }
        }
        if (json.has("tag_index")) {
            if (json.isNull("tag_index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tag_index' to null.");
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$tag_index((int) json.getInt("tag_index"));
            }
        }
        if (json.has("tag_name")) {
            if (json.isNull("tag_name")) {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$tag_name(null);
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$tag_name((java.lang.String) json.getString("tag_name"));
            }
        }
        if (json.has("indexPerson")) {
            if (json.isNull("indexPerson")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexPerson' to null.");
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$indexPerson((int) json.getInt("indexPerson"));
            }
        }
        // An explicit null clears the link list through realmSet$list; an array first clears the
        // list, then creates or updates each element through the target proxy with the same update
        // flag and appends it in array order.
        if (json.has("list")) {
            if (json.isNull("list")) {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$list(null);
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmGet$list().clear();
                JSONArray array = json.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    MusicPlusBrainListModel item = MusicPlusBrainListModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((BrainTagModelRealmProxyInterface) obj).realmGet$list().add(item);
                }
            }
        }
        if (json.has("tagTypeLocal")) {
            if (json.isNull("tagTypeLocal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tagTypeLocal' to null.");
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$tagTypeLocal((int) json.getInt("tagTypeLocal"));
            }
        }
        if (json.has("tipsResId")) {
            if (json.isNull("tipsResId")) {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$tipsResId(null);
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$tipsResId((java.lang.String) json.getString("tipsResId"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$updated_at((long) json.getLong("updated_at"));
            }
        }
        if (json.has("needSync")) {
            if (json.isNull("needSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needSync' to null.");
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$needSync((boolean) json.getBoolean("needSync"));
            }
        }
        // JSON numbers are read as double and narrowed to float, so precision beyond float is
        // lost.
        if (json.has("indexFloat")) {
            if (json.isNull("indexFloat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexFloat' to null.");
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$indexFloat((float) json.getDouble("indexFloat"));
            }
        }
        if (json.has("tag_cover")) {
            if (json.isNull("tag_cover")) {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$tag_cover(null);
            } else {
                ((BrainTagModelRealmProxyInterface) obj).realmSet$tag_cover((java.lang.String) json.getString("tag_cover"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain unmanaged BrainTagModel and copies it into the Realm
     * only after the closing brace, so this object's row is not created if parsing throws. Unknown
     * keys are skipped; if a key appears twice, the later value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static BrainTagModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BrainTagModel obj = new BrainTagModel();
        final BrainTagModelRealmProxyInterface objProxy = (BrainTagModelRealmProxyInterface) obj;
        boolean tag_idFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tag_id")) {
                // The null token is consumed before throwing so the reader is left after the
                // offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tag_id' to null.");
                } else {
                    // Only a non-null tag_id sets the flag checked after the loop.
                    objProxy.realmSet$tag_id((int) reader.nextInt());
                    tag_idFound = true;
                }
            } else if (name.equals("tag_index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tag_index' to null.");
                } else {
                    objProxy.realmSet$tag_index((int) reader.nextInt());
                }
            } else if (name.equals("tag_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tag_name(null);
                } else {
                    objProxy.realmSet$tag_name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("indexPerson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexPerson' to null.");
                } else {
                    objProxy.realmSet$indexPerson((int) reader.nextInt());
                }
            } else if (name.equals("list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$list(null);
                } else {
                    // A fresh unmanaged list is set first, then each array element is parsed by
                    // the target proxy and appended, between beginArray and endArray.
                    objProxy.realmSet$list(new RealmList<MusicPlusBrainListModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MusicPlusBrainListModel item = MusicPlusBrainListModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$list().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tagTypeLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tagTypeLocal' to null.");
                } else {
                    objProxy.realmSet$tagTypeLocal((int) reader.nextInt());
                }
            } else if (name.equals("tipsResId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tipsResId(null);
                } else {
                    objProxy.realmSet$tipsResId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    objProxy.realmSet$updated_at((long) reader.nextLong());
                }
            } else if (name.equals("needSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needSync' to null.");
                } else {
                    objProxy.realmSet$needSync((boolean) reader.nextBoolean());
                }
            } else if (name.equals("indexFloat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexFloat' to null.");
                } else {
                    objProxy.realmSet$indexFloat((float) reader.nextDouble());
                }
            } else if (name.equals("tag_cover")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tag_cover(null);
                } else {
                    objProxy.realmSet$tag_cover((java.lang.String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key check runs only after the whole object is read, so a stream without
        // tag_id is fully consumed before the exception.
        if (!tag_idFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tag_id'.");
        }
        // copyToRealm turns the unmanaged object, including the list built above, into a managed
        // one and returns that.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed BrainTagModel for the given object. An object managed by a Realm on
     * another thread is rejected; one managed by a Realm with the same path is returned as is. The
     * cache maps source objects to their managed results, so an object reached twice is copied
     * once. With update true and a row holding the same tag_id, that row is wrapped and
     * overwritten by update; otherwise copy creates a new row. For example, update true and tag_id
     * 7 with no row 7 gives a new row 7.
     */
    public static BrainTagModel copyOrUpdate(Realm realm, BrainTagModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A plain unmanaged BrainTagModel is not a RealmObjectProxy, so it skips both
            // ownership checks.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BrainTagModel) cachedRealmObject;
        }
        BrainTagModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BrainTagModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BrainTagModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.BrainTagModelRealmProxy();
                    // The wrapped row is cached before update runs, so links that lead back to
                    // this object during the update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate drops to false when no row matches, which sends the object to copy even though
        // update was requested.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row with the source's tag_id, caches it, then copies every other field.
     * Caching before the list is copied lets a cycle back to this object reuse the new row instead
     * of creating another. A null source list leaves the new link list empty.
     */
    public static BrainTagModel copy(Realm realm, BrainTagModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BrainTagModel) cachedRealmObject;
        } else {
            // Default values are refused and nothing is excluded, so the model's initialisers do
            // not run against the new row; every field is then set explicitly.
            BrainTagModel realmObject = realm.createObjectInternal(BrainTagModel.class, ((BrainTagModelRealmProxyInterface) newObject).realmGet$tag_id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tag_index(((BrainTagModelRealmProxyInterface) newObject).realmGet$tag_index());
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tag_name(((BrainTagModelRealmProxyInterface) newObject).realmGet$tag_name());
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$indexPerson(((BrainTagModelRealmProxyInterface) newObject).realmGet$indexPerson());

            RealmList<MusicPlusBrainListModel> listList = ((BrainTagModelRealmProxyInterface) newObject).realmGet$list();
            if (listList != null) {
                RealmList<MusicPlusBrainListModel> listRealmList = ((BrainTagModelRealmProxyInterface) realmObject).realmGet$list();
                for (int i = 0; i < listList.size(); i++) {
                    // List elements already copied in this pass come from the cache; the rest go
                    // through the target proxy's copyOrUpdate with the caller's update flag.
                    MusicPlusBrainListModel cacheitem = (MusicPlusBrainListModel) cache.get(listList.get(i));
                    if (cacheitem != null) {
                        listRealmList.add((MusicPlusBrainListModel) cacheitem);
                    } else {
                        listRealmList.add(MusicPlusBrainListModelRealmProxy.copyOrUpdate(realm, (MusicPlusBrainListModel) listList.get(i), update, cache));
                    }
                }
            }
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tagTypeLocal(((BrainTagModelRealmProxyInterface) newObject).realmGet$tagTypeLocal());
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tipsResId(((BrainTagModelRealmProxyInterface) newObject).realmGet$tipsResId());
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$updated_at(((BrainTagModelRealmProxyInterface) newObject).realmGet$updated_at());
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$needSync(((BrainTagModelRealmProxyInterface) newObject).realmGet$needSync());
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$indexFloat(((BrainTagModelRealmProxyInterface) newObject).realmGet$indexFloat());
            ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tag_cover(((BrainTagModelRealmProxyInterface) newObject).realmGet$tag_cover());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the native table, bypassing proxies, and returns its row
     * index. An object already managed by a Realm with this path is not written; its row index is
     * returned. A new row is added with the object's tag_id, and an existing row with that key is
     * passed to Table.throwDuplicatePrimaryKeyException instead of being overwritten. The cache
     * maps objects to row indices so linked objects are inserted once.
     */
    public static long insert(Realm realm, BrainTagModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(BrainTagModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainTagModelColumnInfo columnInfo = (BrainTagModelColumnInfo) realm.schema.getColumnInfo(BrainTagModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns -1 when no row holds this tag_id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id());
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BrainTagModelRealmProxyInterface) object).realmGet$tag_id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row before the list is written lets list items that link back here find it
        // in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.tag_indexIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_index(), false);
        String realmGet$tag_name = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_name();
        // Null strings are simply not written, leaving the freshly added row's cell as it was
        // created.
        if (realmGet$tag_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tag_nameIndex, rowIndex, realmGet$tag_name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$indexPerson(), false);
        RealmList<MusicPlusBrainListModel> listList = ((BrainTagModelRealmProxyInterface) object).realmGet$list();
        if (listList != null) {
            // The native link view is opened only for a non-null list, filled with row indices of
            // the items, inserted first if uncached, and closed after.
            long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.listIndex, rowIndex);
            for (MusicPlusBrainListModel listItem : listList) {
                Long cacheItemIndexlist = cache.get(listItem);
                if (cacheItemIndexlist == null) {
                    cacheItemIndexlist = MusicPlusBrainListModelRealmProxy.insert(realm, listItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexlist);
            }
            LinkView.nativeClose(linkViewNativePtr);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tagTypeLocalIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tagTypeLocal(), false);
        String realmGet$tipsResId = ((BrainTagModelRealmProxyInterface) object).realmGet$tipsResId();
        if (realmGet$tipsResId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipsResIdIndex, rowIndex, realmGet$tipsResId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$needSync(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$indexFloat(), false);
        String realmGet$tag_cover = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_cover();
        if (realmGet$tag_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tag_coverIndex, rowIndex, realmGet$tag_cover, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, column info and primary key column are resolved once for
     * all objects. Objects already in the cache are skipped, so an object listed twice or already
     * inserted through a link is written once; objects managed by a Realm with this path are only
     * recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BrainTagModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainTagModelColumnInfo columnInfo = (BrainTagModelColumnInfo) realm.schema.getColumnInfo(BrainTagModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            BrainTagModel object = (BrainTagModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = -1L;
                // Same lookup and duplicate handling as the single-object insert.
                Object primaryKeyValue = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BrainTagModelRealmProxyInterface) object).realmGet$tag_id(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.tag_indexIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_index(), false);
                String realmGet$tag_name = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_name();
                if (realmGet$tag_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tag_nameIndex, rowIndex, realmGet$tag_name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$indexPerson(), false);
                RealmList<MusicPlusBrainListModel> listList = ((BrainTagModelRealmProxyInterface) object).realmGet$list();
                if (listList != null) {
                    // Same link-view handling as the single-object insert: opened only for a
                    // non-null list and closed after filling.
                    long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.listIndex, rowIndex);
                    for (MusicPlusBrainListModel listItem : listList) {
                        Long cacheItemIndexlist = cache.get(listItem);
                        if (cacheItemIndexlist == null) {
                            cacheItemIndexlist = MusicPlusBrainListModelRealmProxy.insert(realm, listItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexlist);
                    }
                    LinkView.nativeClose(linkViewNativePtr);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tagTypeLocalIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tagTypeLocal(), false);
                String realmGet$tipsResId = ((BrainTagModelRealmProxyInterface) object).realmGet$tipsResId();
                if (realmGet$tipsResId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipsResIdIndex, rowIndex, realmGet$tipsResId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$needSync(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$indexFloat(), false);
                String realmGet$tag_cover = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_cover();
                if (realmGet$tag_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tag_coverIndex, rowIndex, realmGet$tag_cover, false);
                }
            }
        }
    }

    /**
     * Like insert, except an existing row with the same tag_id is overwritten instead of treated
     * as a duplicate. Every column is written, with null strings explicitly stored as null so old
     * values are cleared, and the link list is cleared and refilled, with list items going through
     * the target's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, BrainTagModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(BrainTagModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainTagModelColumnInfo columnInfo = (BrainTagModelColumnInfo) realm.schema.getColumnInfo(BrainTagModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id());
        }
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BrainTagModelRealmProxyInterface) object).realmGet$tag_id(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.tag_indexIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_index(), false);
        String realmGet$tag_name = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_name();
        if (realmGet$tag_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tag_nameIndex, rowIndex, realmGet$tag_name, false);
        } else {
            // Unlike insert, a null here overwrites whatever the existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.tag_nameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$indexPerson(), false);
        // The link view is opened even for a null list because the old links must be cleared in
        // both cases; a null source list therefore leaves no links.
        long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.listIndex, rowIndex);
        LinkView.nativeClear(linkViewNativePtr);
        RealmList<MusicPlusBrainListModel> listList = ((BrainTagModelRealmProxyInterface) object).realmGet$list();
        if (listList != null) {
            for (MusicPlusBrainListModel listItem : listList) {
                Long cacheItemIndexlist = cache.get(listItem);
                if (cacheItemIndexlist == null) {
                    cacheItemIndexlist = MusicPlusBrainListModelRealmProxy.insertOrUpdate(realm, listItem, cache);
                }
                LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexlist);
            }
        }
        LinkView.nativeClose(linkViewNativePtr);
        Table.nativeSetLong(tableNativePtr, columnInfo.tagTypeLocalIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tagTypeLocal(), false);
        String realmGet$tipsResId = ((BrainTagModelRealmProxyInterface) object).realmGet$tipsResId();
        if (realmGet$tipsResId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tipsResIdIndex, rowIndex, realmGet$tipsResId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tipsResIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$needSync(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$indexFloat(), false);
        String realmGet$tag_cover = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_cover();
        if (realmGet$tag_cover != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tag_coverIndex, rowIndex, realmGet$tag_cover, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tag_coverIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping and same-Realm shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BrainTagModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainTagModelColumnInfo columnInfo = (BrainTagModelColumnInfo) realm.schema.getColumnInfo(BrainTagModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            BrainTagModel object = (BrainTagModel) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_id());
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BrainTagModelRealmProxyInterface) object).realmGet$tag_id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.tag_indexIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tag_index(), false);
                String realmGet$tag_name = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_name();
                if (realmGet$tag_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tag_nameIndex, rowIndex, realmGet$tag_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tag_nameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$indexPerson(), false);
                // Cleared unconditionally, as in the single-object insertOrUpdate.
                long linkViewNativePtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.listIndex, rowIndex);
                LinkView.nativeClear(linkViewNativePtr);
                RealmList<MusicPlusBrainListModel> listList = ((BrainTagModelRealmProxyInterface) object).realmGet$list();
                if (listList != null) {
                    for (MusicPlusBrainListModel listItem : listList) {
                        Long cacheItemIndexlist = cache.get(listItem);
                        if (cacheItemIndexlist == null) {
                            cacheItemIndexlist = MusicPlusBrainListModelRealmProxy.insertOrUpdate(realm, listItem, cache);
                        }
                        LinkView.nativeAdd(linkViewNativePtr, cacheItemIndexlist);
                    }
                }
                LinkView.nativeClose(linkViewNativePtr);
                Table.nativeSetLong(tableNativePtr, columnInfo.tagTypeLocalIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$tagTypeLocal(), false);
                String realmGet$tipsResId = ((BrainTagModelRealmProxyInterface) object).realmGet$tipsResId();
                if (realmGet$tipsResId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tipsResIdIndex, rowIndex, realmGet$tipsResId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tipsResIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$needSync(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((BrainTagModelRealmProxyInterface) object).realmGet$indexFloat(), false);
                String realmGet$tag_cover = ((BrainTagModelRealmProxyInterface) object).realmGet$tag_cover();
                if (realmGet$tag_cover != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tag_coverIndex, rowIndex, realmGet$tag_cover, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tag_coverIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy limited to maxDepth link levels; returns null beyond that depth or
     * for null input. The cache records each copy with the smallest depth it was reached at. For
     * example, maxDepth 0 copies the scalar fields and sets list to null; maxDepth 1 also fills
     * the list with items copied by the target proxy at depth 1.
     */
    public static BrainTagModel createDetachedCopy(BrainTagModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        BrainTagModel unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new BrainTagModel();
            // The copy is cached before its fields are filled so a cycle that leads back here
            // returns this same object instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BrainTagModel)cachedObject.object;
            }
            unmanagedObject = (BrainTagModel)cachedObject.object;
            // Reached at a smaller depth than before, so the same unmanaged object is refilled,
            // since its links may now be followed further.
            cachedObject.minDepth = currentDepth;
        }
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$tag_id(((BrainTagModelRealmProxyInterface) realmObject).realmGet$tag_id());
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$tag_index(((BrainTagModelRealmProxyInterface) realmObject).realmGet$tag_index());
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$tag_name(((BrainTagModelRealmProxyInterface) realmObject).realmGet$tag_name());
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$indexPerson(((BrainTagModelRealmProxyInterface) realmObject).realmGet$indexPerson());

        // Deep copy of list
        if (currentDepth == maxDepth) {
            ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$list(null);
        } else {
            RealmList<MusicPlusBrainListModel> managedlistList = ((BrainTagModelRealmProxyInterface) realmObject).realmGet$list();
            // The new list is attached before it is filled, so a cycle back to this object sees
            // the list already in place.
            RealmList<MusicPlusBrainListModel> unmanagedlistList = new RealmList<MusicPlusBrainListModel>();
            ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$list(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                MusicPlusBrainListModel item = MusicPlusBrainListModelRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$tagTypeLocal(((BrainTagModelRealmProxyInterface) realmObject).realmGet$tagTypeLocal());
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$tipsResId(((BrainTagModelRealmProxyInterface) realmObject).realmGet$tipsResId());
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$updated_at(((BrainTagModelRealmProxyInterface) realmObject).realmGet$updated_at());
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$needSync(((BrainTagModelRealmProxyInterface) realmObject).realmGet$needSync());
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$indexFloat(((BrainTagModelRealmProxyInterface) realmObject).realmGet$indexFloat());
        ((BrainTagModelRealmProxyInterface) unmanagedObject).realmSet$tag_cover(((BrainTagModelRealmProxyInterface) realmObject).realmGet$tag_cover());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except tag_id on the managed realmObject with the values from
     * newObject and returns realmObject. The link list is cleared and rebuilt; elements come from
     * the cache or from the target proxy's copyOrUpdate with update forced to true. A null source
     * list leaves the link list empty.
     */
    static BrainTagModel update(Realm realm, BrainTagModel realmObject, BrainTagModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tag_index(((BrainTagModelRealmProxyInterface) newObject).realmGet$tag_index());
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tag_name(((BrainTagModelRealmProxyInterface) newObject).realmGet$tag_name());
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$indexPerson(((BrainTagModelRealmProxyInterface) newObject).realmGet$indexPerson());
        RealmList<MusicPlusBrainListModel> listList = ((BrainTagModelRealmProxyInterface) newObject).realmGet$list();
        RealmList<MusicPlusBrainListModel> listRealmList = ((BrainTagModelRealmProxyInterface) realmObject).realmGet$list();
        listRealmList.clear();
        if (listList != null) {
            for (int i = 0; i < listList.size(); i++) {
                MusicPlusBrainListModel cacheitem = (MusicPlusBrainListModel) cache.get(listList.get(i));
                if (cacheitem != null) {
                    listRealmList.add((MusicPlusBrainListModel) cacheitem);
                } else {
                    listRealmList.add(MusicPlusBrainListModelRealmProxy.copyOrUpdate(realm, (MusicPlusBrainListModel) listList.get(i), true, cache));
                }
            }
        }
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tagTypeLocal(((BrainTagModelRealmProxyInterface) newObject).realmGet$tagTypeLocal());
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tipsResId(((BrainTagModelRealmProxyInterface) newObject).realmGet$tipsResId());
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$updated_at(((BrainTagModelRealmProxyInterface) newObject).realmGet$updated_at());
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$needSync(((BrainTagModelRealmProxyInterface) newObject).realmGet$needSync());
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$indexFloat(((BrainTagModelRealmProxyInterface) newObject).realmGet$indexFloat());
        ((BrainTagModelRealmProxyInterface) realmObject).realmSet$tag_cover(((BrainTagModelRealmProxyInterface) newObject).realmGet$tag_cover());
        return realmObject;
    }

    /**
     * Reports "Invalid object" for an object whose Realm is closed or row deleted, instead of
     * reading from it. Otherwise fields appear in column order, for example "BrainTagModel =
     * [{tag_id:3},{tag_index:0},...]", with the list shown only as its size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BrainTagModel = [");
        stringBuilder.append("{tag_id:");
        stringBuilder.append(realmGet$tag_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag_index:");
        stringBuilder.append(realmGet$tag_index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag_name:");
        // Null strings are printed as the text null.
        stringBuilder.append(realmGet$tag_name() != null ? realmGet$tag_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexPerson:");
        stringBuilder.append(realmGet$indexPerson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list:");
        stringBuilder.append("RealmList<MusicPlusBrainListModel>[").append(realmGet$list().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagTypeLocal:");
        stringBuilder.append(realmGet$tagTypeLocal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipsResId:");
        stringBuilder.append(realmGet$tipsResId() != null ? realmGet$tipsResId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needSync:");
        stringBuilder.append(realmGet$needSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexFloat:");
        stringBuilder.append(realmGet$indexFloat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag_cover:");
        stringBuilder.append(realmGet$tag_cover() != null ? realmGet$tag_cover() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field directly without injecting; the constructor always injects, so it is set
     * on any fully built proxy.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives: Realm path, table name and row index, the same three parts
     * equals compares, so equal proxies hash equally. The row index is folded to int by XOR of its
     * high and low halves; for row 5 that part is just 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and point at the same row index of
     * the same table in a Realm with the same path; field values are never compared, and an
     * unmanaged object is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrainTagModelRealmProxy aBrainTagModel = (BrainTagModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBrainTagModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBrainTagModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aBrainTagModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Same name that initTable and validateTable use for this class's table.
     */
    public static String getTableName() {
        return "class_BrainTagModel";
    }
}
