/*
 * Maps OneKeyAlarmPlayingMusic objects onto rows of the class_OneKeyAlarmPlayingMusic table in a
 * Realm, with the integer quick_id as the primary key. A nested column-info type works out the
 * column position of each of the seven fields once, and every accessor reads or writes the current
 * row at those positions. Static helpers build or check the table layout, create objects from
 * JSON, copy or update plain objects into the Realm, bulk-insert rows through native table calls,
 * and make detached copies. A proxy takes its Realm, row and column info from a per-thread object
 * context. Code that builds a proxy must fill that context before the constructor runs and clear
 * it afterwards, as the try/finally blocks here do.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixlanex.brainmusic.huawei.model.OneKeyAlarmPlayingMusic;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors work on a table row instead of plain Java fields. Equality
 * and hashing depend only on the Realm path, the table name and the row index, not on field
 * values.
 */
public class OneKeyAlarmPlayingMusicRealmProxy extends OneKeyAlarmPlayingMusic
    implements RealmObjectProxy, OneKeyAlarmPlayingMusicRealmProxyInterface {

    //字段配置
    static final class OneKeyAlarmPlayingMusicColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * These seven fields hold column positions, not field values. The constructor fills them
         * from the table that is passed in, and copyColumnInfoFrom overwrites all seven together
         * with the name map.
         */
        public long quick_idIndex;
        public long quick_musicIndex;
        public long quick_nameIndex;
        public long quick_music_etagIndex;
        public long defaultPlayIndex;
        public long func_typeIndex;
        public long quick_play_countIndex;

        //初始化字段配置
        OneKeyAlarmPlayingMusicColumnInfo(String path, Table table) {
            // Initial capacity 7, one slot per column. The map lets callers find a column position
            // by field name, and it agrees with the seven index fields because each put uses the
            // value just assigned.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);

            //获取主键
            this.quick_idIndex = getValidColumnIndex(path, table, "OneKeyAlarmPlayingMusic", "quick_id");
            indicesMap.put("quick_id", this.quick_idIndex);

            this.quick_musicIndex = getValidColumnIndex(path, table, "OneKeyAlarmPlayingMusic", "quick_music");
            indicesMap.put("quick_music", this.quick_musicIndex);

            this.quick_nameIndex = getValidColumnIndex(path, table, "OneKeyAlarmPlayingMusic", "quick_name");
            indicesMap.put("quick_name", this.quick_nameIndex);

            this.quick_music_etagIndex = getValidColumnIndex(path, table, "OneKeyAlarmPlayingMusic", "quick_music_etag");
            indicesMap.put("quick_music_etag", this.quick_music_etagIndex);

            this.defaultPlayIndex = getValidColumnIndex(path, table, "OneKeyAlarmPlayingMusic", "defaultPlay");
            indicesMap.put("defaultPlay", this.defaultPlayIndex);

            this.func_typeIndex = getValidColumnIndex(path, table, "OneKeyAlarmPlayingMusic", "func_type");
            indicesMap.put("func_type", this.func_typeIndex);

            this.quick_play_countIndex = getValidColumnIndex(path, table, "OneKeyAlarmPlayingMusic", "quick_play_count");
            indicesMap.put("quick_play_count", this.quick_play_countIndex);

            // Called only after all seven entries are in the map, so the published map is never
            // partial.
            setIndicesMap(indicesMap);
        }

        @SuppressWarnings("UnusedDeclaration")
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast assumes the other info describes this same model. Passing column info for
            // another class fails here with a ClassCastException before any field is touched.
            final OneKeyAlarmPlayingMusicColumnInfo otherInfo = (OneKeyAlarmPlayingMusicColumnInfo) other;
            this.quick_idIndex = otherInfo.quick_idIndex;
            this.quick_musicIndex = otherInfo.quick_musicIndex;
            this.quick_nameIndex = otherInfo.quick_nameIndex;
            this.quick_music_etagIndex = otherInfo.quick_music_etagIndex;
            this.defaultPlayIndex = otherInfo.defaultPlayIndex;
            this.func_typeIndex = otherInfo.func_typeIndex;
            this.quick_play_countIndex = otherInfo.quick_play_countIndex;

            // Takes the other object's name map along with its indices, so lookups by name and the
            // index fields keep pointing at the same columns.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final OneKeyAlarmPlayingMusicColumnInfo clone() {
            // Narrows the return type so callers of clone get the seven index fields without
            // casting.
            return (OneKeyAlarmPlayingMusicColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext. Every accessor reads column positions from here, so it must
     * be filled before any row access.
     */
    private OneKeyAlarmPlayingMusicColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the construction flag for this proxy.
     * It stays null until injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState<OneKeyAlarmPlayingMusic> proxyState;
    /**
     * Field names in the same order as the columns that initTable adds and the properties that
     * createRealmObjectSchema adds.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("quick_id");
        fieldNames.add("quick_music");
        fieldNames.add("quick_name");
        fieldNames.add("quick_music_etag");
        fieldNames.add("defaultPlay");
        fieldNames.add("func_type");
        fieldNames.add("quick_play_count");
        // Wrapped as unmodifiable, so the list returned by getFieldNames cannot be changed by
        // callers.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so it can already be set here only if the superclass
     * constructor called an overridden accessor. That call would have injected the context
     * already, and the check stops a second injection from replacing that state.
     */
    OneKeyAlarmPlayingMusicRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase. After this point setters write to the row normally and the
        // primary key setter throws. Before it, setters write only defaults, and only when the
        // context allowed them.
        proxyState.setConstructionFinished();
    }

    //子类初始化时
    private void injectObjectContext() {
        // Reads the current thread's context. The context must have been set just before, as
        // createOrUpdateUsingJsonObject and copyOrUpdate do with objectContext.set. Otherwise the
        // column info and row copied below belong to whatever the context last held.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OneKeyAlarmPlayingMusicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OneKeyAlarmPlayingMusic>(OneKeyAlarmPlayingMusic.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the key column as a long and narrows it to int. Keys written through the int-based
     * paths in this class always fit, so a stored 12 comes back as 12.
     */
    public int realmGet$quick_id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Validates the owning Realm before any row read. The same guard comes before every read
        // and every write after construction in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quick_idIndex);
    }

    /**
     * The primary key can only be given when the row is created, through createObjectInternal or
     * addEmptyRowWithPrimaryKey. So this setter has no path that writes to the row.
     */
    public void realmSet$quick_id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction the call is ignored without error. This lets a superclass
        // constructor that assigns quick_id run without tripping the exception below.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        //主键创建后不可修改
        proxyState.getRealm$realm().checkIfValid();
        // Reached for any call after construction, even with the current value, so code that
        // copies fields into a managed proxy must leave quick_id out, as copy and update do.
        throw new RealmException("Primary key field 'quick_id' cannot be changed after object was created.");
    }

    /**
     * Nullable string column, so this may return null. The cast only restates the type that
     * getString returns.
     */
    public String realmGet$quick_music() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quick_musicIndex);
    }

    /**
     * Handles three cases. During construction with defaults refused, the value is dropped. During
     * construction with defaults allowed, it goes through the table with the trailing true flag.
     * After construction, null becomes setNull and any other value becomes setString.
     */
    public void realmSet$quick_music(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // The proxies built in createOrUpdateUsingJsonObject and copyOrUpdate pass false for
            // this flag in objectContext.set. Any value their superclass constructor assigns
            // therefore never overwrites the stored row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with an explicit row index rather than through the row
            // object, so the call can pass the trailing flag.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                //设置空的默认值
                row.getTable().setNull(columnInfo.quick_musicIndex, row.getIndex(), true);
            } else {
                //设置默认值
                row.getTable().setString(columnInfo.quick_musicIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell instead of writing a string. This works because initTable
        // creates this column as nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quick_musicIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.quick_musicIndex, value);
    }

    /**
     * Nullable string column, so this may return null.
     */
    public String realmGet$quick_name() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quick_nameIndex);
    }

    /**
     * Follows the same construction, default and null rules as realmSet$quick_music, applied to
     * the quick_name column.
     */
    public void realmSet$quick_name(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                //设置空的默认值
                row.getTable().setNull(columnInfo.quick_nameIndex, row.getIndex(), true);
            } else {
                //设置默认值
                row.getTable().setString(columnInfo.quick_nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quick_nameIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.quick_nameIndex, value);
    }

    /**
     * Nullable string column, so this may return null.
     */
    public String realmGet$quick_music_etag() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quick_music_etagIndex);
    }

    /**
     * Follows the same construction, default and null rules as realmSet$quick_music, applied to
     * the quick_music_etag column.
     */
    public void realmSet$quick_music_etag(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                //设置空的默认值
                row.getTable().setNull(columnInfo.quick_music_etagIndex, row.getIndex(), true);
            } else {
                //设置默认值
                row.getTable().setString(columnInfo.quick_music_etagIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quick_music_etagIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.quick_music_etagIndex, value);
    }

    /**
     * The column is created non-nullable, so a primitive boolean can always hold the stored value.
     */
    public boolean realmGet$defaultPlay() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.defaultPlayIndex);
    }

    /**
     * There is no null branch because the parameter is primitive and validateTable rejects a
     * nullable defaultPlay column.
     */
    public void realmSet$defaultPlay(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            //设置默认值
            row.getTable().setBoolean(columnInfo.defaultPlayIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.defaultPlayIndex, value);
    }

    /**
     * Narrows the stored long to int, as the key getter does. Values written by realmSet$func_type
     * always fit.
     */
    public int realmGet$func_type() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_typeIndex);
    }

    /**
     * The int value is widened to long for storage. During construction it is written only when
     * defaults are accepted, and then with the trailing default flag set.
     */
    public void realmSet$func_type(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            //设置默认值
            row.getTable().setLong(columnInfo.func_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.func_typeIndex, value);
    }

    /**
     * Stored in a nullable string column, not a numeric one, so this may return null and no number
     * parsing happens.
     */
    public String realmGet$quick_play_count() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quick_play_countIndex);
    }

    /**
     * Follows the same construction, default and null rules as realmSet$quick_music, applied to
     * the quick_play_count column.
     */
    public void realmSet$quick_play_count(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                //设置空的默认值
                row.getTable().setNull(columnInfo.quick_play_countIndex, row.getIndex(), true);
            } else {
                //设置默认值
                row.getTable().setString(columnInfo.quick_play_countIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quick_play_countIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.quick_play_countIndex, value);
    }

    /**
     * Adds the class to the schema only when it is missing. If a class with this name already
     * exists, it is returned as is, and its properties are not compared with the list below.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("OneKeyAlarmPlayingMusic")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("OneKeyAlarmPlayingMusic");
            // The last flag is true for exactly the three columns that initTable creates as
            // non-nullable: quick_id, defaultPlay and func_type. The string properties have it
            // false.
            realmObjectSchema.add(new Property("quick_id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("quick_music", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("quick_name", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("quick_music_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("defaultPlay", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("quick_play_count", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("OneKeyAlarmPlayingMusic");
    }

    /**
     * Creates the table and its seven columns only when the table is absent. An existing table is
     * returned without checks. Checking an existing table is the job of validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_OneKeyAlarmPlayingMusic")) {
            Table table = sharedRealm.getTable("class_OneKeyAlarmPlayingMusic");
            // The boolean gives nullability. It is false for the key and the two primitive columns
            // and true for the four strings, which is the pattern validateTable requires.
            table.addColumn(RealmFieldType.INTEGER, "quick_id", false);
            table.addColumn(RealmFieldType.STRING, "quick_music", true);
            table.addColumn(RealmFieldType.STRING, "quick_name", true);
            table.addColumn(RealmFieldType.STRING, "quick_music_etag", true);
            table.addColumn(RealmFieldType.BOOLEAN, "defaultPlay", false);
            table.addColumn(RealmFieldType.INTEGER, "func_type", false);
            table.addColumn(RealmFieldType.STRING, "quick_play_count", true);
            // The search index is added before the primary key is set. validateTable later demands
            // both the index and the key on quick_id.
            table.addSearchIndex(table.getColumnIndex("quick_id"));
            table.setPrimaryKey("quick_id");
            return table;
        }
        return sharedRealm.getTable("class_OneKeyAlarmPlayingMusic");
    }

    /**
     * Checks an existing table against this model and returns column info for it. The checks run
     * in order: table present, column count, a name-to-type map, then for each field its presence,
     * type and nullability. quick_id also gets null-value, primary-key and index checks. The first
     * failed check throws, and later fields are not examined.
     */
    public static OneKeyAlarmPlayingMusicColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_OneKeyAlarmPlayingMusic")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OneKeyAlarmPlayingMusic' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_OneKeyAlarmPlayingMusic");
        final long columnCount = table.getColumnCount();
        // Fewer than 7 columns always fails. More than 7 fails unless allowExtraColumns is true.
        // For example, 8 columns with the flag set only logs a debug message and validation goes
        // on.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        //获取现有表的字段名
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds the map over all existing columns, including any extras, so each field check
        // below is a lookup by name that does not depend on column order.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and key checks below read
        // their column positions from it.
        final OneKeyAlarmPlayingMusicColumnInfo columnInfo = new OneKeyAlarmPlayingMusicColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("quick_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quick_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quick_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'quick_id' in existing Realm file.");
        }
        // A nullable key column is accepted only if no row holds null there. If one does, this
        // throws IllegalStateException rather than the migration exception used elsewhere, so
        // callers catching only migration errors will not catch it.
        if (table.isColumnNullable(columnInfo.quick_idIndex) && table.findFirstNull(columnInfo.quick_idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'quick_id'. Either maintain the same type for primary key field 'quick_id', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column with the position of quick_id. Any other key
        // column, or none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("quick_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'quick_id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("quick_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'quick_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("quick_music")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quick_music' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quick_music") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'quick_music' in existing Realm file.");
        }
        // The string columns must be nullable in the file. A non-nullable quick_music column is
        // rejected with the message below.
        if (!table.isColumnNullable(columnInfo.quick_musicIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'quick_music' is required. Either set @Required to field 'quick_music' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("quick_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quick_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quick_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'quick_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quick_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'quick_name' is required. Either set @Required to field 'quick_name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("quick_music_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quick_music_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quick_music_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'quick_music_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quick_music_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'quick_music_etag' is required. Either set @Required to field 'quick_music_etag' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("defaultPlay")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'defaultPlay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultPlay") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'defaultPlay' in existing Realm file.");
        }
        // The primitive columns must be non-nullable. A nullable defaultPlay column in the file
        // fails even if no row holds null.
        if (table.isColumnNullable(columnInfo.defaultPlayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'defaultPlay' does support null values in the existing Realm file. Use corresponding boxed type for field 'defaultPlay' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("func_type")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'func_type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("func_type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'func_type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.func_typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'func_type' does support null values in the existing Realm file. Use corresponding boxed type for field 'func_type' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("quick_play_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'quick_play_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quick_play_count") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'quick_play_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quick_play_countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'quick_play_count' is required. Either set @Required to field 'quick_play_count' or migrate using RealmObjectSchema.setNullable().");
        }
        // The returned positions describe the file just checked, and all seven fields have passed
        // their checks by this point.
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The same name that initTable and validateTable use literally, with the class_ prefix in
     * front of the model name.
     */
    public static String getTableName() {
        return "class_OneKeyAlarmPlayingMusic";
    }

    //从json中创建
    public static OneKeyAlarmPlayingMusic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Used for new objects only. The update path builds its proxy with its own empty list.
        final List<String> excludeFields = Collections.<String> emptyList();
        OneKeyAlarmPlayingMusic obj = null;
        // In update mode, the JSON value of quick_id is looked up in the key column first. For
        // example, with update true and row 3 present, {"quick_id":3,"quick_name":null} yields a
        // proxy over row 3 whose quick_name is cleared, and every other column stays as stored.
        if (update) {
            Table table = realm.getTable(OneKeyAlarmPlayingMusic.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is absent. A missing quick_id therefore
            // leaves rowIndex at -1 and falls through to the checks below, where the missing key
            // is reported.
            if (!json.isNull("quick_id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("quick_id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The fourth argument is false, so defaults set by the superclass constructor
                    // are dropped and the stored row keeps its values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(OneKeyAlarmPlayingMusic.class), false, Collections.<String> emptyList());
                    obj = new io.realm.OneKeyAlarmPlayingMusicRealmProxy();
                } finally {
                    // Cleared in finally so the per-thread context never carries this row into the
                    // next proxy built on this thread, even if the constructor throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A JSON object without quick_id is
            // rejected before any row is created.
            if (!json.has("quick_id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'quick_id'.");
            }
            if (json.isNull("quick_id")) {
                // An explicit JSON null for quick_id passes null to createObjectInternal as the
                // key value instead of throwing here.
                obj = realm.createObjectInternal(OneKeyAlarmPlayingMusic.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(OneKeyAlarmPlayingMusic.class, json.getInt("quick_id"), true, excludeFields);
            }
        }
        // Only keys present in the JSON are written. Absent keys leave an updated row's stored
        // value or a new row's initial value untouched.
        if (json.has("quick_music")) {
            if (json.isNull("quick_music")) {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$quick_music(null);
            } else {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$quick_music((String) json.getString("quick_music"));
            }
        }
        if (json.has("quick_name")) {
            if (json.isNull("quick_name")) {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$quick_name(null);
            } else {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$quick_name((String) json.getString("quick_name"));
            }
        }
        if (json.has("quick_music_etag")) {
            if (json.isNull("quick_music_etag")) {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$quick_music_etag(null);
            } else {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$quick_music_etag((String) json.getString("quick_music_etag"));
            }
        }
        if (json.has("defaultPlay")) {
            if (json.isNull("defaultPlay")) {
                // Thrown after the key and the earlier string fields have already been written, so
                // the object created or updated above keeps those changes.
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultPlay' to null.");
            } else {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$defaultPlay((boolean) json.getBoolean("defaultPlay"));
            }
        }
        if (json.has("func_type")) {
            if (json.isNull("func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
            } else {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$func_type((int) json.getInt("func_type"));
            }
        }
        if (json.has("quick_play_count")) {
            if (json.isNull("quick_play_count")) {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$quick_play_count(null);
            } else {
                ((OneKeyAlarmPlayingMusicRealmProxyInterface) obj).realmSet$quick_play_count((String) json.getString("quick_play_count"));
            }
        }
        return obj;
    }

    //从json流中创建
    @TargetApi(11)
    public static OneKeyAlarmPlayingMusic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain model object first and copies it into the Realm only at the end, so the
        // JSON keys may come in any order. For example, {"func_type":2,"quick_id":7} sets both
        // fields and then calls copyToRealm.
        OneKeyAlarmPlayingMusic obj = new OneKeyAlarmPlayingMusic();
        final OneKeyAlarmPlayingMusicRealmProxyInterface objProxy = (OneKeyAlarmPlayingMusicRealmProxyInterface) obj;
        reader.beginObject();
        boolean quick_idFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("quick_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past this value
                    // when the exception reaches the caller.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quick_id' to null.");
                } else {
                    objProxy.realmSet$quick_id((int) reader.nextInt());
                }
                // Set only after a non-null key has been read. A null key throws above before this
                // flag is set.
                quick_idFound = true;
            } else if (name.equals("quick_music")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quick_music(null);
                } else {
                    objProxy.realmSet$quick_music((String) reader.nextString());
                }
            } else if (name.equals("quick_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quick_name(null);
                } else {
                    objProxy.realmSet$quick_name((String) reader.nextString());
                }
            } else if (name.equals("quick_music_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quick_music_etag(null);
                } else {
                    objProxy.realmSet$quick_music_etag((String) reader.nextString());
                }
            } else if (name.equals("defaultPlay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultPlay' to null.");
                } else {
                    objProxy.realmSet$defaultPlay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("func_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
                } else {
                    objProxy.realmSet$func_type((int) reader.nextInt());
                }
            } else if (name.equals("quick_play_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quick_play_count(null);
                } else {
                    objProxy.realmSet$quick_play_count((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped with their whole value, so extra JSON keys
                // are ignored instead of being rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported after the entire object has
        // been read and applied to the plain object.
        if (!quick_idFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'quick_id'.");
        }
        // copyToRealm turns the filled plain object into a managed one and returns that managed
        // object, not the plain one built above.
        return realm.copyToRealm(obj);
    }

    public static OneKeyAlarmPlayingMusic copyOrUpdate(Realm realm, OneKeyAlarmPlayingMusic object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {//获取realm对象,判断是否有线程隔离
        // An object already managed by a Realm on another thread is rejected first, before the
        // same-path check could return it unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        //已属于当前Realm的对象直接返回
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Nothing is written in this case, and the update flag is ignored.
            return object;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed proxy already produced in this
        // operation, so repeated sources resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OneKeyAlarmPlayingMusic) cachedRealmObject;
        }

        OneKeyAlarmPlayingMusic realmObject = null;
        boolean canUpdate = update;
        // Without a matching key, canUpdate is dropped to false. For example, update true with
        // quick_id 12 absent from the table goes to copy and creates row 12.
        if (canUpdate) {
            //读取主键索引
            Table table = realm.getTable(OneKeyAlarmPlayingMusic.class);
            long pkColumnIndex = table.getPrimaryKey();
            //根据主键索引读取对应行
            long rowIndex = table.findFirstLong(pkColumnIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    //转换成RealmObject
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(OneKeyAlarmPlayingMusic.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.OneKeyAlarmPlayingMusicRealmProxy();
                    // Recorded before update runs, so any later lookup of this source object in
                    // the same cache returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes onto the row that already exists. copy creates a new row, and is also
        // chosen whenever update was false from the start.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }
    //克隆对象
    public static OneKeyAlarmPlayingMusic copy(Realm realm, OneKeyAlarmPlayingMusic newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already handled in this operation returns its earlier managed copy instead of
        // creating a second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OneKeyAlarmPlayingMusic) cachedRealmObject;
        }

        // The key goes into createObjectInternal because the proxy's key setter throws once
        // construction is over.
        OneKeyAlarmPlayingMusic realmObject = realm.createObjectInternal(OneKeyAlarmPlayingMusic.class, ((OneKeyAlarmPlayingMusicRealmProxyInterface) newObject).realmGet$quick_id(), false, Collections.<String>emptyList());
        // Cached before the field copy, so a lookup of this source during the copy already finds
        // the new proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        OneKeyAlarmPlayingMusicRealmProxyInterface realmObjectSource = (OneKeyAlarmPlayingMusicRealmProxyInterface) newObject;
        OneKeyAlarmPlayingMusicRealmProxyInterface realmObjectCopy = (OneKeyAlarmPlayingMusicRealmProxyInterface) realmObject;

        // Each setter writes straight to the new row after the Realm validity check. Null strings
        // become null cells.
        realmObjectCopy.realmSet$quick_music(realmObjectSource.realmGet$quick_music());
        realmObjectCopy.realmSet$quick_name(realmObjectSource.realmGet$quick_name());
        realmObjectCopy.realmSet$quick_music_etag(realmObjectSource.realmGet$quick_music_etag());
        realmObjectCopy.realmSet$defaultPlay(realmObjectSource.realmGet$defaultPlay());
        realmObjectCopy.realmSet$func_type(realmObjectSource.realmGet$func_type());
        realmObjectCopy.realmSet$quick_play_count(realmObjectSource.realmGet$quick_play_count());
        return realmObject;
    }
    //插入新数据
    public static long insert(Realm realm, OneKeyAlarmPlayingMusic object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not copied again. Its existing row
        // index is returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OneKeyAlarmPlayingMusic.class);
        // The native pointer and the column info are fetched once and used for every direct cell
        // write below.
        long tableNativePtr = table.getNativeTablePointer();
        OneKeyAlarmPlayingMusicColumnInfo columnInfo = (OneKeyAlarmPlayingMusicColumnInfo) realm.schema.getColumnInfo(OneKeyAlarmPlayingMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id());
        }
        if (rowIndex == -1L) {
            // New objects get a row created together with their key, so the key column is filled
            // before any other column.
            rowIndex = table.addEmptyRowWithPrimaryKey(((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id(), false);
        } else {
            // insert never overwrites. Inserting two objects that both have quick_id 4 creates the
            // row for the first and throws for the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row index, so the iterator variant can skip a source that
        // already appears in the map.
        cache.put(object, rowIndex);

        String realmGet$quick_music = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_music();
        // Null strings are skipped rather than written, so those cells keep whatever the newly
        // added row holds.
        if (realmGet$quick_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quick_musicIndex, rowIndex, realmGet$quick_music, false);
        }
        String realmGet$quick_name = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_name();
        if (realmGet$quick_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quick_nameIndex, rowIndex, realmGet$quick_name, false);
        }
        String realmGet$quick_music_etag = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_music_etag();
        if (realmGet$quick_music_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quick_music_etagIndex, rowIndex, realmGet$quick_music_etag, false);
        }
        // The primitive columns are always written, since they have no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultPlayIndex, rowIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$defaultPlay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$func_type(), false);
        String realmGet$quick_play_count = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_play_count();
        if (realmGet$quick_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quick_play_countIndex, rowIndex, realmGet$quick_play_count, false);
        }
        return rowIndex;
    }

    /**
     * Fetches the table, pointer, column info and key column once, then applies the single-object
     * insert rules to each element. An element that is not this model type fails on the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OneKeyAlarmPlayingMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        OneKeyAlarmPlayingMusicColumnInfo columnInfo = (OneKeyAlarmPlayingMusicColumnInfo) realm.schema.getColumnInfo(OneKeyAlarmPlayingMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        OneKeyAlarmPlayingMusic object = null;
        while (objects.hasNext()) {
            object = (OneKeyAlarmPlayingMusic) objects.next();
            // An object already in the map is skipped, so an instance that appears twice is
            // handled once, and a cached instance is not reported as a duplicate key.
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object managed by this Realm file is only recorded with its current row
                    // index. None of its cells are written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = -1L;
                    Object primaryKeyValue = ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id());
                    }
                    if (rowIndex == -1L) {
                        rowIndex = table.addEmptyRowWithPrimaryKey(((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id(), false);
                    } else {
                        // A key that already has a row throws, so elements processed before this
                        // one stay inserted and the ones after it are not processed.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$quick_music = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_music();
                    if (realmGet$quick_music != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quick_musicIndex, rowIndex, realmGet$quick_music, false);
                    }
                    String realmGet$quick_name = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_name();
                    if (realmGet$quick_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quick_nameIndex, rowIndex, realmGet$quick_name, false);
                    }
                    String realmGet$quick_music_etag = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_music_etag();
                    if (realmGet$quick_music_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quick_music_etagIndex, rowIndex, realmGet$quick_music_etag, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultPlayIndex, rowIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$defaultPlay(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$func_type(), false);
                    String realmGet$quick_play_count = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_play_count();
                    if (realmGet$quick_play_count != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quick_play_countIndex, rowIndex, realmGet$quick_play_count, false);
                    }
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, OneKeyAlarmPlayingMusic object, Map<RealmModel, Long> cache) {
        // Uses the same early return as insert for objects managed by this Realm file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OneKeyAlarmPlayingMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        OneKeyAlarmPlayingMusicColumnInfo columnInfo = (OneKeyAlarmPlayingMusicColumnInfo) realm.schema.getColumnInfo(OneKeyAlarmPlayingMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Object primaryKeyValue = ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id());
        }
        // Unlike insert, an existing row with the same key is reused and overwritten instead of
        // causing an exception.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id(), false);
        }
        cache.put(object, rowIndex);

        String realmGet$quick_music = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_music();
        if (realmGet$quick_music != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quick_musicIndex, rowIndex, realmGet$quick_music, false);
        } else {
            // Null is written explicitly rather than skipped, so an update clears old values. An
            // existing row 4 with quick_name "a" and a source with a null quick_name ends with a
            // null cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.quick_musicIndex, rowIndex, false);
        }
        String realmGet$quick_name = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_name();
        if (realmGet$quick_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quick_nameIndex, rowIndex, realmGet$quick_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quick_nameIndex, rowIndex, false);
        }
        String realmGet$quick_music_etag = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_music_etag();
        if (realmGet$quick_music_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quick_music_etagIndex, rowIndex, realmGet$quick_music_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quick_music_etagIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultPlayIndex, rowIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$defaultPlay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$func_type(), false);
        String realmGet$quick_play_count = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_play_count();
        if (realmGet$quick_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quick_play_countIndex, rowIndex, realmGet$quick_play_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quick_play_countIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each element, skipping objects already in
     * the map, and fetches the table and column data once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OneKeyAlarmPlayingMusic.class);
        long tableNativePtr = table.getNativeTablePointer();
        OneKeyAlarmPlayingMusicColumnInfo columnInfo = (OneKeyAlarmPlayingMusicColumnInfo) realm.schema.getColumnInfo(OneKeyAlarmPlayingMusic.class);
        long pkColumnIndex = table.getPrimaryKey();
        OneKeyAlarmPlayingMusic object = null;
        while (objects.hasNext()) {
            object = (OneKeyAlarmPlayingMusic) objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = -1L;
                    Object primaryKeyValue = ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id());
                    }
                    if (rowIndex == -1L) {
                        // A row is created only when no row has this key. Otherwise every column
                        // of the found row is rewritten from the object below.
                        rowIndex = table.addEmptyRowWithPrimaryKey(((OneKeyAlarmPlayingMusicRealmProxyInterface) object).realmGet$quick_id(), false);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$quick_music = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_music();
                    if (realmGet$quick_music != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quick_musicIndex, rowIndex, realmGet$quick_music, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.quick_musicIndex, rowIndex, false);
                    }
                    String realmGet$quick_name = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_name();
                    if (realmGet$quick_name != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quick_nameIndex, rowIndex, realmGet$quick_name, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.quick_nameIndex, rowIndex, false);
                    }
                    String realmGet$quick_music_etag = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_music_etag();
                    if (realmGet$quick_music_etag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quick_music_etagIndex, rowIndex, realmGet$quick_music_etag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.quick_music_etagIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultPlayIndex, rowIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$defaultPlay(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$func_type(), false);
                    String realmGet$quick_play_count = ((OneKeyAlarmPlayingMusicRealmProxyInterface)object).realmGet$quick_play_count();
                    if (realmGet$quick_play_count != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.quick_play_countIndex, rowIndex, realmGet$quick_play_count, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.quick_play_countIndex, rowIndex, false);
                    }
                }
            }
        }
    }

    public static OneKeyAlarmPlayingMusic createDetachedCopy(OneKeyAlarmPlayingMusic realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is counted from the object the detach started from. Past maxDepth, or for a null
        // object, the result is null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<OneKeyAlarmPlayingMusic> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        OneKeyAlarmPlayingMusic unmanagedObject;
        // For example, an object first cached at depth 3 and met again at depth 1 keeps the same
        // instance, gets minDepth 1 and has its fields rewritten. Met again at depth 5, it returns
        // the cached copy unchanged.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            } else {
                unmanagedObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The copy is a plain model instance, not this proxy type, so the key-setter
            // restriction here does not apply to it.
            unmanagedObject = new OneKeyAlarmPlayingMusic();
            // Registered before the fields are copied, so a later visit to this object within the
            // same detach finds its copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        OneKeyAlarmPlayingMusicRealmProxyInterface unmanagedCopy = (OneKeyAlarmPlayingMusicRealmProxyInterface) unmanagedObject;
        OneKeyAlarmPlayingMusicRealmProxyInterface realmSource = (OneKeyAlarmPlayingMusicRealmProxyInterface) realmObject;
        // quick_id is copied here, unlike in copy and update, because the target is a fresh plain
        // object and not an existing row.
        unmanagedCopy.realmSet$quick_id(realmSource.realmGet$quick_id());
        unmanagedCopy.realmSet$quick_music(realmSource.realmGet$quick_music());
        unmanagedCopy.realmSet$quick_name(realmSource.realmGet$quick_name());
        unmanagedCopy.realmSet$quick_music_etag(realmSource.realmGet$quick_music_etag());
        unmanagedCopy.realmSet$defaultPlay(realmSource.realmGet$defaultPlay());
        unmanagedCopy.realmSet$func_type(realmSource.realmGet$func_type());
        unmanagedCopy.realmSet$quick_play_count(realmSource.realmGet$quick_play_count());

        return unmanagedObject;
    }

    static OneKeyAlarmPlayingMusic update(Realm realm, OneKeyAlarmPlayingMusic realmObject, OneKeyAlarmPlayingMusic newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The target must already be a managed proxy over the matching row, as copyOrUpdate
        // provides. Each setter below writes straight to that row.
        OneKeyAlarmPlayingMusicRealmProxyInterface realmObjectTarget = (OneKeyAlarmPlayingMusicRealmProxyInterface) realmObject;
        OneKeyAlarmPlayingMusicRealmProxyInterface realmObjectSource = (OneKeyAlarmPlayingMusicRealmProxyInterface) newObject;

        // Every field except quick_id is overwritten, including null strings, so the row's key
        // stays as found and all other values come from the source.
        realmObjectTarget.realmSet$quick_music(realmObjectSource.realmGet$quick_music());
        realmObjectTarget.realmSet$quick_name(realmObjectSource.realmGet$quick_name());
        realmObjectTarget.realmSet$quick_music_etag(realmObjectSource.realmGet$quick_music_etag());
        realmObjectTarget.realmSet$defaultPlay(realmObjectSource.realmGet$defaultPlay());
        realmObjectTarget.realmSet$func_type(realmObjectSource.realmGet$func_type());
        realmObjectTarget.realmSet$quick_play_count(realmObjectSource.realmGet$quick_play_count());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text for an invalid object instead of reading the row, because every
        // getter below validates the Realm first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, the output looks like OneKeyAlarmPlayingMusic =
        // [{quick_id:3},{quick_music:null},...,{quick_play_count:null}]. Null strings are printed
        // as the word null.
        StringBuilder stringBuilder = new StringBuilder("OneKeyAlarmPlayingMusic = [");
        stringBuilder.append("{quick_id:");
        stringBuilder.append(realmGet$quick_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quick_music:");
        stringBuilder.append(realmGet$quick_music() != null ? realmGet$quick_music() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quick_name:");
        stringBuilder.append(realmGet$quick_name() != null ? realmGet$quick_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quick_music_etag:");
        stringBuilder.append(realmGet$quick_music_etag() != null ? realmGet$quick_music_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultPlay:");
        stringBuilder.append(realmGet$defaultPlay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{func_type:");
        stringBuilder.append(realmGet$func_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quick_play_count:");
        stringBuilder.append(realmGet$quick_play_count() != null ? realmGet$quick_play_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, the table name and the row index with the usual 17 and 31
        // multipliers, using the same three values that equals compares, so equal proxies always
        // hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its two halves. For row 5, the high
        // half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a plain model object never equals a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.OneKeyAlarmPlayingMusicRealmProxy otherProxy = (io.realm.OneKeyAlarmPlayingMusicRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
        // Two proxies are equal only when they point to the same row index in the same table of
        // the same Realm file. Field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != otherProxy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
