/*
 * Binds MusicPlusBrainListModel objects to rows of a Realm table named
 * "class_MusicPlusBrainListModel", reading and writing its 29 columns through a Row held in
 * ProxyState and column indices held in MusicPlusBrainListModelColumnInfo. Static members create
 * and check the schema and table (createRealmObjectSchema, initTable, validateTable), build
 * objects from JSON, and move plain model objects into or out of the Realm (copyOrUpdate, copy,
 * update, insert, insertOrUpdate, createDetachedCopy). A proxy instance takes its Realm, row and
 * column info from BaseRealm.objectContext, which callers fill just before constructing it and
 * clear right after. Equality and hashing use the Realm path, table name and row index, not field
 * values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainListModel;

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
 * Each instance stands for exactly one table row: getters read that row and setters write it, so
 * two proxies on the same row see each other's changes at once. Every accessor after construction
 * calls checkIfValid on the owning Realm before touching the row. The realmGet$/realmSet$ pairs
 * come from MusicPlusBrainListModelRealmProxyInterface, which the static copy and insert methods
 * cast to so that they can read plain model objects and proxies the same way.
 */
public class MusicPlusBrainListModelRealmProxy extends MusicPlusBrainListModel implements RealmObjectProxy, MusicPlusBrainListModelRealmProxyInterface {

    /**
     * Maps each persisted field to its column number in a concrete table. The numbers are resolved
     * once by column name, so accessors can then read cells by index instead of searching by name
     * on every call. validateTable builds one of these for an opened table, and each proxy
     * receives one from the object context in injectObjectContext.
     */
    static final class MusicPlusBrainListModelColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each field holds the column index of the column with the same name minus the "Index"
         * suffix. Accessors pass these numbers straight to Row and Table calls, so they are only
         * meaningful for the table they were resolved against; reusing them with another table
         * would read the wrong columns.
         */
        public long as_music_plusIndex;
        public long curverIndex;
        public long idIndex;
        public long index_music_plusIndex;
        public long mtypeIndex;
        public long musicdescIndex;
        public long musicurlIndex;
        public long resurlIndex;
        public long lastMusicurlIndex;
        public long lastCurverIndex;
        public long needcoinIndex;
        public long func_typeIndex;
        public long color_music_plusIndex;
        public long musicurl_etagIndex;
        public long indexPersonIndex;
        public long musicurlRawIndex;
        public long resurlRawIndex;
        public long curverRawIndex;
        public long itemStateIndex;
        public long newItemIndex;
        public long realExistIndex;
        public long music_animationIndex;
        public long music_hqIndex;
        public long speedIndex;
        public long pitchIndex;
        public long updated_atIndex;
        public long needSyncIndex;
        public long music_tag_smallsleepIndex;
        public long indexFloatIndex;

        /**
         * Resolves all 29 column names through getValidColumnIndex, passing the Realm path, the
         * table and the class name along with each. Each result goes into the matching field and
         * also into a name-to-index map, whose initial capacity of 29 equals the number of entries
         * put in. The map is registered with the base class only after every lookup has returned.
         */
        MusicPlusBrainListModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(29);
            // The assignment inside put fills the field and records the same value in the map in a
            // single expression, so the field and the map entry for a column always hold the same
            // number. A new persisted field needs both a line here and a matching field above.
            indicesMap.put("as_music_plus", this.as_music_plusIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "as_music_plus"));
            indicesMap.put("curver", this.curverIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "curver"));
            indicesMap.put("id", this.idIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "id"));
            indicesMap.put("index_music_plus", this.index_music_plusIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "index_music_plus"));
            indicesMap.put("mtype", this.mtypeIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "mtype"));
            indicesMap.put("musicdesc", this.musicdescIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "musicdesc"));
            indicesMap.put("musicurl", this.musicurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "musicurl"));
            indicesMap.put("resurl", this.resurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "resurl"));
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "lastMusicurl"));
            indicesMap.put("lastCurver", this.lastCurverIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "lastCurver"));
            indicesMap.put("needcoin", this.needcoinIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "needcoin"));
            indicesMap.put("func_type", this.func_typeIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "func_type"));
            indicesMap.put("color_music_plus", this.color_music_plusIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "color_music_plus"));
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "musicurl_etag"));
            indicesMap.put("indexPerson", this.indexPersonIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "indexPerson"));
            indicesMap.put("musicurlRaw", this.musicurlRawIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "musicurlRaw"));
            indicesMap.put("resurlRaw", this.resurlRawIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "resurlRaw"));
            indicesMap.put("curverRaw", this.curverRawIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "curverRaw"));
            indicesMap.put("itemState", this.itemStateIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "itemState"));
            indicesMap.put("newItem", this.newItemIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "newItem"));
            indicesMap.put("realExist", this.realExistIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "realExist"));
            indicesMap.put("music_animation", this.music_animationIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "music_animation"));
            indicesMap.put("music_hq", this.music_hqIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "music_hq"));
            indicesMap.put("speed", this.speedIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "speed"));
            indicesMap.put("pitch", this.pitchIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "pitch"));
            indicesMap.put("updated_at", this.updated_atIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "updated_at"));
            indicesMap.put("needSync", this.needSyncIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "needSync"));
            indicesMap.put("music_tag_smallsleep", this.music_tag_smallsleepIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "music_tag_smallsleep"));
            indicesMap.put("indexFloat", this.indexFloatIndex = getValidColumnIndex(path, table, "MusicPlusBrainListModel", "indexFloat"));

            // Registering the map last means the base class only ever sees a map that holds all 29
            // entries.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the one held by other and then adopts other's indices map,
         * so field reads and name lookups agree afterwards. The cast requires other to be a
         * MusicPlusBrainListModelColumnInfo; anything else throws ClassCastException before any
         * field changes. A field left out of this list would keep its old column number while the
         * map reported the new one.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final MusicPlusBrainListModelColumnInfo src = (MusicPlusBrainListModelColumnInfo) other;
            this.as_music_plusIndex = src.as_music_plusIndex;
            this.curverIndex = src.curverIndex;
            this.idIndex = src.idIndex;
            this.index_music_plusIndex = src.index_music_plusIndex;
            this.mtypeIndex = src.mtypeIndex;
            this.musicdescIndex = src.musicdescIndex;
            this.musicurlIndex = src.musicurlIndex;
            this.resurlIndex = src.resurlIndex;
            this.lastMusicurlIndex = src.lastMusicurlIndex;
            this.lastCurverIndex = src.lastCurverIndex;
            this.needcoinIndex = src.needcoinIndex;
            this.func_typeIndex = src.func_typeIndex;
            this.color_music_plusIndex = src.color_music_plusIndex;
            this.musicurl_etagIndex = src.musicurl_etagIndex;
            this.indexPersonIndex = src.indexPersonIndex;
            this.musicurlRawIndex = src.musicurlRawIndex;
            this.resurlRawIndex = src.resurlRawIndex;
            this.curverRawIndex = src.curverRawIndex;
            this.itemStateIndex = src.itemStateIndex;
            this.newItemIndex = src.newItemIndex;
            this.realExistIndex = src.realExistIndex;
            this.music_animationIndex = src.music_animationIndex;
            this.music_hqIndex = src.music_hqIndex;
            this.speedIndex = src.speedIndex;
            this.pitchIndex = src.pitchIndex;
            this.updated_atIndex = src.updated_atIndex;
            this.needSyncIndex = src.needSyncIndex;
            this.music_tag_smallsleepIndex = src.music_tag_smallsleepIndex;
            this.indexFloatIndex = src.indexFloatIndex;

            // Taking the map from src as well keeps name lookups in step with the index fields
            // that were just copied; copying only the fields would leave getIndicesMap answering
            // with the old numbers.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Delegates to the base class clone and narrows the result, so callers get a
         * MusicPlusBrainListModelColumnInfo without casting it themselves.
         */
        @Override
        public final MusicPlusBrainListModelColumnInfo clone() {
            return (MusicPlusBrainListModelColumnInfo) super.clone();
        }

    }
    /**
     * Column numbers this proxy reads its row through. It is assigned only in injectObjectContext,
     * from the object context that was current when the proxy was built.
     */
    private MusicPlusBrainListModelColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm, its row, the accept-default-value flag and the excluded field
     * names. It stays null until injectObjectContext runs, which is why the constructor and every
     * accessor test it first.
     */
    private ProxyState<MusicPlusBrainListModel> proxyState;
    /**
     * The 29 persisted field names, in the same order as the properties in createRealmObjectSchema
     * and the columns in initTable. getFieldNames hands out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("as_music_plus");
        fieldNames.add("curver");
        fieldNames.add("id");
        fieldNames.add("index_music_plus");
        fieldNames.add("mtype");
        fieldNames.add("musicdesc");
        fieldNames.add("musicurl");
        fieldNames.add("resurl");
        fieldNames.add("lastMusicurl");
        fieldNames.add("lastCurver");
        fieldNames.add("needcoin");
        fieldNames.add("func_type");
        fieldNames.add("color_music_plus");
        fieldNames.add("musicurl_etag");
        fieldNames.add("indexPerson");
        fieldNames.add("musicurlRaw");
        fieldNames.add("resurlRaw");
        fieldNames.add("curverRaw");
        fieldNames.add("itemState");
        fieldNames.add("newItem");
        fieldNames.add("realExist");
        fieldNames.add("music_animation");
        fieldNames.add("music_hq");
        fieldNames.add("speed");
        fieldNames.add("pitch");
        fieldNames.add("updated_at");
        fieldNames.add("needSync");
        fieldNames.add("music_tag_smallsleep");
        fieldNames.add("indexFloat");
        // Wrapped as unmodifiable because the same list object is returned to every caller of
        // getFieldNames; any attempt to add or remove names through it throws
        // UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only usable while BaseRealm.objectContext holds the Realm, row and column info for the new
     * object. createOrUpdateUsingJsonObject and copyOrUpdate set the context inside a try block,
     * call this constructor, and clear the context in finally.
     */
    MusicPlusBrainListModelRealmProxy() {
        // If the superclass constructor already called an accessor, injectObjectContext ran at
        // that point. proxyState has no initializer in this class, so Java does not reset it after
        // super() returns, and the test here keeps the context from being read a second time.
        if (proxyState == null) {
            injectObjectContext();
        }
        // From here on isUnderConstruction is false: setters take the row path, and realmSet$id
        // throws instead of silently ignoring its value.
        proxyState.setConstructionFinished();
    }

    /**
     * Builds a fresh ProxyState from the current object context, copying its Realm, row,
     * accept-default-value flag and excluded fields, and takes the context's column info. It runs
     * at most once per proxy, from whichever comes first, the constructor or the first accessor
     * called during the superclass constructor.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MusicPlusBrainListModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MusicPlusBrainListModel>(MusicPlusBrainListModel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the INTEGER column as a long and narrows it to int. A stored value outside the int
     * range would keep only its low 32 bits; for example 4294967297 would come back as 1. Values
     * written through realmSet$as_music_plus are ints, so they always read back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$as_music_plus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The validity check comes before the row read, so every getter in this class asks the
        // Realm first and reads the row second.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.as_music_plusIndex);
    }

    /**
     * Has two paths. While the object is under construction, for example when the model's
     * constructor assigns a field default, the value is written only if the context allowed
     * default values, and it goes to the table by column and row index with true as the final
     * argument. Otherwise, once construction has finished, the Realm is checked and the value is
     * written through the row.
     */
    public void realmSet$as_music_plus(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // When the context disallows default values, as createOrUpdateUsingJsonObject and
            // copyOrUpdate do for rows that already exist, a value assigned by the constructor is
            // dropped, so the stored value survives construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The row index comes from the Row itself, so this write lands on the same cell that
            // later getters read.
            row.getTable().setLong(columnInfo.as_music_plusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The normal path after construction: the Realm is checked and the value is written
        // through the Row.
        proxyState.getRow$realm().setLong(columnInfo.as_music_plusIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$curver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * Follows the same two-path rule as realmSet$as_music_plus; values given during construction
     * are kept only when the context accepts defaults.
     */
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * id is the primary key. During construction any value is dropped, because the row already
     * carries its key from creation; that is why copy passes id to createObjectInternal instead of
     * setting it afterwards. After construction every call throws RealmException once the Realm
     * check has run, even when the value equals the current one. A different id therefore means a
     * different object.
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The Realm check runs before the throw, so if checkIfValid itself throws, that is the
        // exception the caller sees rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$index_music_plus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.index_music_plusIndex);
    }

    /**
     * Same construction and row paths as the other int setters, for the index_music_plus column.
     */
    public void realmSet$index_music_plus(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.index_music_plusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.index_music_plusIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$mtype() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mtypeIndex);
    }

    /**
     * Writes the mtype column; while under construction the value is kept only if defaults are
     * accepted.
     */
    public void realmSet$mtype(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mtypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mtypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicdescIndex);
    }

    /**
     * Nullable String setter. On both paths null is routed to setNull and anything else to
     * setString, and the construction path also honours the accept-default-value flag before
     * writing either one.
     */
    public void realmSet$musicdesc(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call, because the column is created nullable in initTable and
            // validateTable rejects a table where it is not.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicdescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicdescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the same null split applies, through the Row instead of the Table.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$musicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    /**
     * Same null handling as realmSet$musicdesc, for the musicurl column.
     */
    public void realmSet$musicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicurlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicurlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$resurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlIndex);
    }

    /**
     * Same null handling as the other String setters: setNull for null, setString otherwise, on
     * both paths.
     */
    public void realmSet$resurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resurlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resurlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMusicurlIndex);
    }

    /**
     * Writes lastMusicurl with the same null rule as the other String setters.
     */
    public void realmSet$lastMusicurl(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMusicurlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastMusicurlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMusicurlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastMusicurlIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$lastCurver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.lastCurverIndex);
    }

    /**
     * Non-nullable int setter for lastCurver; there is no null case because the parameter is a
     * primitive.
     */
    public void realmSet$lastCurver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastCurverIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastCurverIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.needcoinIndex);
    }

    /**
     * Nullable String setter for needcoin, with the usual null routing.
     */
    public void realmSet$needcoin(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.needcoinIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.needcoinIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.needcoinIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.needcoinIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$func_type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_typeIndex);
    }

    /**
     * Writes func_type by the int setter rules described for realmSet$as_music_plus.
     */
    public void realmSet$func_type(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.func_typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.func_typeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$color_music_plus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.color_music_plusIndex);
    }

    /**
     * color_music_plus setter; null becomes setNull on both paths.
     */
    public void realmSet$color_music_plus(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.color_music_plusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.color_music_plusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.color_music_plusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.color_music_plusIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurl_etagIndex);
    }

    /**
     * musicurl_etag setter with the same null routing as the other String columns.
     */
    public void realmSet$musicurl_etag(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurl_etagIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicurl_etagIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurl_etagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicurl_etagIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$indexPerson() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexPersonIndex);
    }

    /**
     * Writes indexPerson through the shared int setter pattern.
     */
    public void realmSet$indexPerson(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexPersonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexPersonIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$musicurlRaw() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlRawIndex);
    }

    /**
     * musicurlRaw setter; null clears the cell with setNull.
     */
    public void realmSet$musicurlRaw(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.musicurlRawIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicurlRawIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlRawIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicurlRawIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$resurlRaw() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlRawIndex);
    }

    /**
     * resurlRaw setter with the usual null routing.
     */
    public void realmSet$resurlRaw(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resurlRawIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.resurlRawIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlRawIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resurlRawIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$curverRaw() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverRawIndex);
    }

    /**
     * Writes curverRaw through the int setter pattern.
     */
    public void realmSet$curverRaw(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.curverRawIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.curverRawIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$itemState() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemStateIndex);
    }

    /**
     * Writes itemState; under construction the value is kept only when defaults are accepted.
     */
    public void realmSet$itemState(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemStateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemStateIndex, value);
    }

    /**
     * newItem is a non-nullable BOOLEAN column, so the primitive read never has to express null.
     */
    public boolean realmGet$newItem() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.newItemIndex);
    }

    /**
     * Non-nullable boolean setter; uses setBoolean on both the construction path and the row path.
     */
    public void realmSet$newItem(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.newItemIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.newItemIndex, value);
    }

    /**
     * realExist is the only boxed Boolean field and the only nullable non-String column. isNull is
     * tested first because getBoolean returns a primitive and cannot express null, so the method
     * returns null, true or false.
     */
    public Boolean realmGet$realExist() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.realExistIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.realExistIndex);
    }

    /**
     * Null goes to setNull and any other value is unboxed into setBoolean, on both the
     * construction path and the row path.
     */
    public void realmSet$realExist(Boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.realExistIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.realExistIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.realExistIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.realExistIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$music_animation() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_animationIndex);
    }

    /**
     * music_animation setter with the usual null routing.
     */
    public void realmSet$music_animation(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.music_animationIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_animationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_animationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_animationIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$music_hq() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_hqIndex);
    }

    /**
     * Writes music_hq through the int setter pattern.
     */
    public void realmSet$music_hq(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_hqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_hqIndex, value);
    }

    /**
     * FLOAT column read as a float, with no narrowing; the JSON readers are the ones that narrow,
     * from double.
     */
    public float realmGet$speed() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.speedIndex);
    }

    /**
     * Float setter for speed, using setFloat on both the construction path and the row path.
     */
    public void realmSet$speed(float value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.speedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.speedIndex, value);
    }

    /**
     * pitch: a non-nullable FLOAT column.
     */
    public float realmGet$pitch() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.pitchIndex);
    }

    /**
     * Writes pitch with setFloat; the construction rules are the same as for the other setters.
     */
    public void realmSet$pitch(float value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.pitchIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.pitchIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$updated_at() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updated_atIndex);
    }

    /**
     * Long setter; the value reaches setLong without any conversion.
     */
    public void realmSet$updated_at(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updated_atIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updated_atIndex, value);
    }

    /**
     * needSync: a non-nullable BOOLEAN read as a primitive.
     */
    public boolean realmGet$needSync() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.needSyncIndex);
    }

    /**
     * Writes needSync with setBoolean on either path.
     */
    public void realmSet$needSync(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.needSyncIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.needSyncIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$music_tag_smallsleep() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_tag_smallsleepIndex);
    }

    /**
     * Writes music_tag_smallsleep through the int setter pattern.
     */
    public void realmSet$music_tag_smallsleep(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_tag_smallsleepIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_tag_smallsleepIndex, value);
    }

    /**
     * indexFloat: a non-nullable FLOAT column read as a float.
     */
    public float realmGet$indexFloat() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.indexFloatIndex);
    }

    /**
     * Writes indexFloat with setFloat; while under construction the value is kept only if defaults
     * are accepted.
     */
    public void realmSet$indexFloat(float value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.indexFloatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.indexFloatIndex, value);
    }

    /**
     * When the schema already has an entry named MusicPlusBrainListModel, that entry is returned
     * without comparing its properties to this list. Otherwise 29 properties are registered, in
     * the same order and with the same types as the columns in initTable. A new field must be
     * added here, in initTable, in validateTable and in FIELD_NAMES together.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MusicPlusBrainListModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MusicPlusBrainListModel");
            // The last Property flag is true for every int, long, float and boolean property and
            // false for the String properties and realExist. That is the exact opposite of the
            // nullable flags that initTable passes to addColumn.
            realmObjectSchema.add(new Property("as_music_plus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            // id is the only property whose second and third flags are true, matching the primary
            // key and search index that initTable puts on the id column and that validateTable
            // requires.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("index_music_plus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mtype", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("color_music_plus", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("indexPerson", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicurlRaw", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurlRaw", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("curverRaw", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("itemState", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("newItem", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("realExist", RealmFieldType.BOOLEAN, false, false, false));
            realmObjectSchema.add(new Property("music_animation", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("music_hq", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("speed", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("pitch", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needSync", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("music_tag_smallsleep", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("indexFloat", RealmFieldType.FLOAT, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("MusicPlusBrainListModel");
    }

    /**
     * Creates the table and all of its columns only when no table of that name exists. An existing
     * table is returned unchanged, even if its columns differ, so it is validateTable that detects
     * a mismatch.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MusicPlusBrainListModel")) {
            Table table = sharedRealm.getTable("class_MusicPlusBrainListModel");
            table.addColumn(RealmFieldType.INTEGER, "as_music_plus", false);
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "index_music_plus", false);
            table.addColumn(RealmFieldType.INTEGER, "mtype", false);
            // The third argument is true only for the String columns and realExist, which are the
            // same columns validateTable requires to be nullable and the same ones whose setters
            // accept null.
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "resurl", true);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", true);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
            table.addColumn(RealmFieldType.STRING, "needcoin", true);
            table.addColumn(RealmFieldType.INTEGER, "func_type", false);
            table.addColumn(RealmFieldType.STRING, "color_music_plus", true);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
            table.addColumn(RealmFieldType.INTEGER, "indexPerson", false);
            table.addColumn(RealmFieldType.STRING, "musicurlRaw", true);
            table.addColumn(RealmFieldType.STRING, "resurlRaw", true);
            table.addColumn(RealmFieldType.INTEGER, "curverRaw", false);
            table.addColumn(RealmFieldType.INTEGER, "itemState", false);
            table.addColumn(RealmFieldType.BOOLEAN, "newItem", false);
            table.addColumn(RealmFieldType.BOOLEAN, "realExist", true);
            table.addColumn(RealmFieldType.STRING, "music_animation", true);
            table.addColumn(RealmFieldType.INTEGER, "music_hq", false);
            table.addColumn(RealmFieldType.FLOAT, "speed", false);
            table.addColumn(RealmFieldType.FLOAT, "pitch", false);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", false);
            table.addColumn(RealmFieldType.BOOLEAN, "needSync", false);
            table.addColumn(RealmFieldType.INTEGER, "music_tag_smallsleep", false);
            table.addColumn(RealmFieldType.FLOAT, "indexFloat", false);
            // The id column gets both a search index and the primary key, and validateTable checks
            // for both separately, so a table created here passes both of those checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_MusicPlusBrainListModel");
    }

    /**
     * Checks an opened table against this class and returns the column indices that accessors will
     * use. Checks run in order: the table exists, the column count is right, and then each field's
     * presence, type and nullability. The first mismatch throws, usually
     * RealmMigrationNeededException with the Realm path, so later fields are never checked.
     */
    public static MusicPlusBrainListModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_MusicPlusBrainListModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MusicPlusBrainListModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MusicPlusBrainListModel");
        final long columnCount = table.getColumnCount();
        // Fewer than 29 columns always fails. More than 29 passes only when allowExtraColumns is
        // true, and is then logged at debug level. For example, 31 columns with allowExtraColumns
        // true logs "expected 29 but was 31" and continues to the per-field checks, while 31
        // columns with it false throws at this point.
        if (columnCount != 29) {
            if (columnCount < 29) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 29 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 29 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 29 but was " + columnCount);
            }
        }
        // Types are collected by column name, so the checks below do not depend on column order.
        // Extra columns end up in the map but are never looked at.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field presence checks, and the nullability checks
        // below use its indices rather than searching by name again.
        final MusicPlusBrainListModelColumnInfo columnInfo = new MusicPlusBrainListModelColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("as_music_plus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'as_music_plus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A column with the right name but the wrong type fails here with a message naming the
        // Java type the field expects.
        if (columnTypes.get("as_music_plus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'as_music_plus' in existing Realm file.");
        }
        // Rule for primitive fields: the column must not be nullable, because an int cannot hold a
        // stored null. The same check follows every int, long, float and boolean field below,
        // except realExist.
        if (table.isColumnNullable(columnInfo.as_music_plusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'as_music_plus' does support null values in the existing Realm file. Use corresponding boxed type for field 'as_music_plus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("curver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.curverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For the id column, nullability on its own is accepted here; it fails only if some row
        // actually holds null in it, and that failure is an IllegalStateException instead of a
        // migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the id column, compared by column index, so a
        // table keyed on any other column is refused.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The id column must also carry a search index; a table with the primary key but without
        // the index still fails.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("index_music_plus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index_music_plus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index_music_plus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index_music_plus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.index_music_plusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index_music_plus' does support null values in the existing Realm file. Use corresponding boxed type for field 'index_music_plus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mtype")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mtype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mtype") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mtype' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mtypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mtype' does support null values in the existing Realm file. Use corresponding boxed type for field 'mtype' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("musicdesc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
        }
        // Rule for String fields: the column must be nullable, which matches the null routing in
        // the String setters. The same check follows each String field below.
        if (!table.isColumnNullable(columnInfo.musicdescIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicdesc' is required. Either set @Required to field 'musicdesc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("musicurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl' is required. Either set @Required to field 'musicurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("resurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurl' is required. Either set @Required to field 'resurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastMusicurl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastMusicurl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastMusicurl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastMusicurl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastMusicurlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastMusicurl' is required. Either set @Required to field 'lastMusicurl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastCurver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastCurver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastCurver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'lastCurver' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lastCurverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastCurver' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastCurver' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("needcoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("needcoin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'needcoin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.needcoinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' is required. Either set @Required to field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("color_music_plus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'color_music_plus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("color_music_plus") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'color_music_plus' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.color_music_plusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'color_music_plus' is required. Either set @Required to field 'color_music_plus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("musicurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurl_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("musicurlRaw")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurlRaw' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurlRaw") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurlRaw' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurlRawIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurlRaw' is required. Either set @Required to field 'musicurlRaw' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("resurlRaw")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resurlRaw' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resurlRaw") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resurlRaw' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resurlRawIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resurlRaw' is required. Either set @Required to field 'resurlRaw' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("curverRaw")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curverRaw' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("curverRaw") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curverRaw' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.curverRawIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curverRaw' does support null values in the existing Realm file. Use corresponding boxed type for field 'curverRaw' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemState")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'itemState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemState") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'itemState' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.itemStateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'itemState' does support null values in the existing Realm file. Use corresponding boxed type for field 'itemState' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("newItem")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'newItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("newItem") != RealmFieldType.BOOLEAN) {
            // newItem is a primitive boolean, so its column must be BOOLEAN and must not be
            // nullable.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'newItem' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.newItemIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'newItem' does support null values in the existing Realm file. Use corresponding boxed type for field 'newItem' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("realExist")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'realExist' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("realExist") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'realExist' in existing Realm file.");
        }
        // realExist is a boxed Boolean, so its rule is the reverse of newItem's: the column must
        // be nullable.
        if (!table.isColumnNullable(columnInfo.realExistIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'realExist' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'realExist' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("music_animation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_animation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_animation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_animation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_animationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_animation' is required. Either set @Required to field 'music_animation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("music_hq")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_hq' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_hq") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'music_hq' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.music_hqIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_hq' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_hq' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("speed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'speed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // speed, pitch and indexFloat must be FLOAT columns; a DOUBLE column would fail this type
        // check.
        if (columnTypes.get("speed") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'speed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.speedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'speed' does support null values in the existing Realm file. Use corresponding boxed type for field 'speed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pitch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pitch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pitch") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'pitch' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pitchIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pitch' does support null values in the existing Realm file. Use corresponding boxed type for field 'pitch' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updated_at")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updated_at") != RealmFieldType.INTEGER) {
            // updated_at is kept in an INTEGER column even though the field is a long; Realm uses
            // the one integer column type for both.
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
        if (!columnTypes.containsKey("music_tag_smallsleep")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_tag_smallsleep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_tag_smallsleep") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'music_tag_smallsleep' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.music_tag_smallsleepIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_tag_smallsleep' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_tag_smallsleep' or migrate using RealmObjectSchema.setNullable().");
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

        // Because every index was resolved by name, the returned info works whatever order the
        // columns have in this particular table.
        return columnInfo;
    }

    /**
     * The "class_" prefix plus the class name; it is the same string initTable and validateTable
     * use to find the table.
     */
    public static String getTableName() {
        return "class_MusicPlusBrainListModel";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, looks for the row whose id equals the JSON "id" and binds a proxy to it;
     * when update is false or no row matches, a new object is created with that id. Every other
     * field is then written only if its key is present in json, so absent keys leave the column as
     * it is. An explicit null on a non-nullable field throws IllegalArgumentException, while
     * nullable fields get null.
     */
    @SuppressWarnings("cast")
    public static MusicPlusBrainListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty exclusion list, so createObjectInternal excludes no fields from the new object.
        final List<String> excludeFields = Collections.<String> emptyList();
        MusicPlusBrainListModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MusicPlusBrainListModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a missing or null "id"
            // leaves rowIndex at NO_MATCH and control falls through to creation.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled, the proxy is constructed from it, and the context is
                // cleared in finally, so a constructor that throws still leaves an empty context
                // for the next construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accepting default values makes the proxy's
                    // construction-time setters write nothing, so the values already stored in the
                    // found row survive until the JSON fields overwrite them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MusicPlusBrainListModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MusicPlusBrainListModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation needs an "id" key: when it is present but null, null is passed as the
            // primary key; when it is absent, an IllegalArgumentException is thrown and no object
            // is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.MusicPlusBrainListModelRealmProxy) realm.createObjectInternal(MusicPlusBrainListModel.class, null, true, excludeFields);
                } else {
                    // The key value is read with getInt here, and id never appears among the
                    // fields below, because realmSet$id would throw on a constructed object.
                    obj = (io.realm.MusicPlusBrainListModelRealmProxy) realm.createObjectInternal(MusicPlusBrainListModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Pattern for non-nullable fields: a present null throws, and any other value is read and
        // written through the proxy setter, which goes straight to the row.
        if (json.has("as_music_plus")) {
            if (json.isNull("as_music_plus")) {
                // Fields written before this throw stay written on obj, and the new or updated row
                // keeps them; this method does not undo anything.
                throw new IllegalArgumentException("Trying to set non-nullable field 'as_music_plus' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$as_music_plus((int) json.getInt("as_music_plus"));
            }
        }
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("index_music_plus")) {
            if (json.isNull("index_music_plus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index_music_plus' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$index_music_plus((int) json.getInt("index_music_plus"));
            }
        }
        if (json.has("mtype")) {
            if (json.isNull("mtype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$mtype((int) json.getInt("mtype"));
            }
        }
        // Pattern for nullable fields: a present null is stored as null through the setter, and
        // any other value is read as a string.
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurl((String) json.getString("resurl"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needcoin(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needcoin((String) json.getString("needcoin"));
            }
        }
        if (json.has("func_type")) {
            if (json.isNull("func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$func_type((int) json.getInt("func_type"));
            }
        }
        if (json.has("color_music_plus")) {
            if (json.isNull("color_music_plus")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$color_music_plus(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$color_music_plus((String) json.getString("color_music_plus"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        if (json.has("indexPerson")) {
            if (json.isNull("indexPerson")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexPerson' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$indexPerson((int) json.getInt("indexPerson"));
            }
        }
        if (json.has("musicurlRaw")) {
            if (json.isNull("musicurlRaw")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurlRaw(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurlRaw((String) json.getString("musicurlRaw"));
            }
        }
        if (json.has("resurlRaw")) {
            if (json.isNull("resurlRaw")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurlRaw(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurlRaw((String) json.getString("resurlRaw"));
            }
        }
        if (json.has("curverRaw")) {
            if (json.isNull("curverRaw")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curverRaw' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$curverRaw((int) json.getInt("curverRaw"));
            }
        }
        if (json.has("itemState")) {
            if (json.isNull("itemState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemState' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$itemState((int) json.getInt("itemState"));
            }
        }
        if (json.has("newItem")) {
            if (json.isNull("newItem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newItem' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$newItem((boolean) json.getBoolean("newItem"));
            }
        }
        // realExist follows the nullable pattern even though it is a boolean, because its field is
        // a boxed Boolean.
        if (json.has("realExist")) {
            if (json.isNull("realExist")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$realExist(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$realExist((boolean) json.getBoolean("realExist"));
            }
        }
        if (json.has("music_animation")) {
            if (json.isNull("music_animation")) {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$music_animation(null);
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$music_animation((String) json.getString("music_animation"));
            }
        }
        if (json.has("music_hq")) {
            if (json.isNull("music_hq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_hq' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$music_hq((int) json.getInt("music_hq"));
            }
        }
        // The number is read as a double and narrowed to float. For example, 1.5 survives exactly,
        // but 0.1 becomes the nearest float, which differs from the double 0.1.
        if (json.has("speed")) {
            if (json.isNull("speed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speed' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$speed((float) json.getDouble("speed"));
            }
        }
        if (json.has("pitch")) {
            if (json.isNull("pitch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pitch' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$pitch((float) json.getDouble("pitch"));
            }
        }
        // updated_at is read with getLong, so values beyond the int range are kept.
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$updated_at((long) json.getLong("updated_at"));
            }
        }
        if (json.has("needSync")) {
            if (json.isNull("needSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needSync' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needSync((boolean) json.getBoolean("needSync"));
            }
        }
        if (json.has("music_tag_smallsleep")) {
            if (json.isNull("music_tag_smallsleep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_tag_smallsleep' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$music_tag_smallsleep((int) json.getInt("music_tag_smallsleep"));
            }
        }
        if (json.has("indexFloat")) {
            if (json.isNull("indexFloat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexFloat' to null.");
            } else {
                ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$indexFloat((float) json.getDouble("indexFloat"));
            }
        }
        // Returns the proxy bound to the found or new row, not a detached copy.
        return obj;
    }

    /**
     * Builds an unmanaged MusicPlusBrainListModel from one streamed JSON object and then copies it
     * into the Realm with copyToRealm; unlike the JSONObject variant, it never looks up or updates
     * an existing row. Keys may arrive in any order, and unknown keys are skipped.
     * android.util.JsonReader first appeared in Honeycomb, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static MusicPlusBrainListModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain model object, so the realmSet$ calls below reach the model's own methods,
        // not this proxy's row-backed setters.
        MusicPlusBrainListModel obj = new MusicPlusBrainListModel();
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("as_music_plus")) {
                // skipValue consumes the null token before the throw, so the reader has moved past
                // the value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'as_music_plus' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$as_music_plus((int) reader.nextInt());
                }
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                // Unlike createOrUpdateUsingJsonObject, which hands a null id to
                // createObjectInternal, this path rejects a null id at once.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // hasId is set only after a non-null id has been read, since the null case has
                // already thrown above.
                hasId = true;
            } else if (name.equals("index_music_plus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index_music_plus' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$index_music_plus((int) reader.nextInt());
                }
            } else if (name.equals("mtype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$mtype((int) reader.nextInt());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurl((String) reader.nextString());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needcoin(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needcoin((String) reader.nextString());
                }
            } else if (name.equals("func_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$func_type((int) reader.nextInt());
                }
            } else if (name.equals("color_music_plus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$color_music_plus(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$color_music_plus((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("indexPerson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexPerson' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$indexPerson((int) reader.nextInt());
                }
            } else if (name.equals("musicurlRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurlRaw(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$musicurlRaw((String) reader.nextString());
                }
            } else if (name.equals("resurlRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurlRaw(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$resurlRaw((String) reader.nextString());
                }
            } else if (name.equals("curverRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curverRaw' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$curverRaw((int) reader.nextInt());
                }
            } else if (name.equals("itemState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemState' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$itemState((int) reader.nextInt());
                }
            } else if (name.equals("newItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newItem' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$newItem((boolean) reader.nextBoolean());
                }
            } else if (name.equals("realExist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$realExist(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$realExist((boolean) reader.nextBoolean());
                }
            } else if (name.equals("music_animation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$music_animation(null);
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$music_animation((String) reader.nextString());
                }
            } else if (name.equals("music_hq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_hq' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$music_hq((int) reader.nextInt());
                }
            } else if (name.equals("speed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'speed' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$speed((float) reader.nextDouble());
                }
            } else if (name.equals("pitch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pitch' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$pitch((float) reader.nextDouble());
                }
            } else if (name.equals("updated_at")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$updated_at((long) reader.nextLong());
                }
            } else if (name.equals("needSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needSync' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$needSync((boolean) reader.nextBoolean());
                }
            } else if (name.equals("music_tag_smallsleep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_tag_smallsleep' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$music_tag_smallsleep((int) reader.nextInt());
                }
            } else if (name.equals("indexFloat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexFloat' to null.");
                } else {
                    ((MusicPlusBrainListModelRealmProxyInterface) obj).realmSet$indexFloat((float) reader.nextDouble());
                }
            } else {
                // Keys that match no field are skipped whole, including nested objects or arrays,
                // so extra JSON keys do not stop parsing.
                reader.skipValue();
            }
        }
        // The id check comes only after the whole object has been consumed, so an object with no
        // "id" is rejected after all of its other fields have been read.
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm returns the managed copy; the unmanaged obj built above is not bound to the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for object: the object itself if it already belongs to a Realm at
     * this path, a cached result from earlier in the same operation, the existing row updated in
     * place when update is true and the id is found, or otherwise a fresh copy.
     */
    public static MusicPlusBrainListModel copyOrUpdate(Realm realm, MusicPlusBrainListModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm instance with a different threadId is rejected before
        // anything is read from it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a Realm with the same path is returned unchanged, even when
        // update is true, so no field is re-written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects produced earlier in the same
        // operation, so a source object seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MusicPlusBrainListModel) cachedRealmObject;
        }
        MusicPlusBrainListModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MusicPlusBrainListModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup uses the source object's id, which must therefore be readable on object
            // before anything is written.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // An unmatched id turns the update into a plain copy, which creates a new row with
                // that id.
                canUpdate = false;
            } else {
                try {
                    // As in the JSON path, default values are refused during construction, so the
                    // existing row is not overwritten before update writes the new values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MusicPlusBrainListModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.MusicPlusBrainListModelRealmProxy();
                    // The managed object is cached before its fields are updated, so lookups made
                    // during the update already find it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update writes into the bound row, while copy creates a new row and fills it.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by newObject's id, caches it, and copies every other field through the
     * proxy setters. id is skipped in the field list because the primary key is already set at
     * creation and realmSet$id would throw afterwards.
     */
    public static MusicPlusBrainListModel copy(Realm realm, MusicPlusBrainListModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MusicPlusBrainListModel) cachedRealmObject;
        }
        MusicPlusBrainListModel realmObject = realm.createObjectInternal(MusicPlusBrainListModel.class, ((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The new object is cached before its fields are copied, following the same order as
        // copyOrUpdate.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$as_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$as_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$curver(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$curver());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$index_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$index_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$mtype(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$mtype());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$resurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$resurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$needcoin(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$func_type(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$func_type());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$color_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$color_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$indexPerson(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$indexPerson());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurlRaw(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurlRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$resurlRaw(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$resurlRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$curverRaw(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$curverRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$itemState(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$itemState());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$newItem(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$newItem());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$realExist(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$realExist());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$music_animation(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$music_animation());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$music_hq(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$music_hq());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$speed(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$speed());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$pitch(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$pitch());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$updated_at(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$updated_at());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$needSync(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$needSync());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$music_tag_smallsleep(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$music_tag_smallsleep());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$indexFloat(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$indexFloat());
        // Returns the new managed object; newObject stays as it was.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through static native setters, without building a
     * proxy, and returns the row index. An existing row with the same id makes it throw rather
     * than overwrite. Null String and realExist values are skipped, so the new row keeps whatever
     * those columns held when it was created.
     */
    public static long insert(Realm realm, MusicPlusBrainListModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusBrainListModel.class);
        // The native table pointer is fetched once and reused by every static set call below.
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainListModelColumnInfo columnInfo = (MusicPlusBrainListModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed here so that the same Object can be handed to
        // throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row with this id exists, so a row is added with its primary key already set, and
            // every later write targets this index.
            rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // A matching id means a duplicate, so insert never modifies an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded for the object before its fields are written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$mtype(), false);
        String realmGet$musicdesc = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicdesc();
        // Null Strings are skipped instead of written as null; on a freshly created row that
        // leaves the column as it was at creation.
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$musicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$resurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        }
        String realmGet$lastMusicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$needcoin = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$func_type(), false);
        String realmGet$color_music_plus = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$color_music_plus();
        if (realmGet$color_music_plus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.color_music_plusIndex, rowIndex, realmGet$color_music_plus, false);
        }
        String realmGet$musicurl_etag = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
        String realmGet$musicurlRaw = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurlRaw();
        if (realmGet$musicurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
        }
        String realmGet$resurlRaw = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurlRaw();
        if (realmGet$resurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curverRaw(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemStateIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$itemState(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newItemIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$newItem(), false);
        Boolean realmGet$realExist = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$realExist();
        if (realmGet$realExist != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.realExistIndex, rowIndex, realmGet$realExist, false);
        }
        String realmGet$music_animation = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_animation();
        if (realmGet$music_animation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_animationIndex, rowIndex, realmGet$music_animation, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.music_hqIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_hq(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.speedIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$speed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pitchIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$pitch(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_tag_smallsleepIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_tag_smallsleep(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexFloat(), false);
        // Returns the index of the row that was just added.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and primary key index are
     * looked up once before the loop, and each object then goes through the same duplicate-or-add
     * rule as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MusicPlusBrainListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainListModelColumnInfo columnInfo = (MusicPlusBrainListModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusBrainListModel object = null;
        while (objects.hasNext()) {
            object = (MusicPlusBrainListModel) objects.next();
            // Objects already in the cache, including ones met earlier in this same iterator, are
            // skipped, so an object repeated in the input is written once instead of failing as a
            // duplicate.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm at the same path is recorded with its own row
                    // index and not written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // A duplicate id throws out of the loop; rows written for earlier objects in
                    // the iterator stay in the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$mtype(), false);
                String realmGet$musicdesc = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$musicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$resurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                }
                String realmGet$lastMusicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$needcoin = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$func_type(), false);
                String realmGet$color_music_plus = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$color_music_plus();
                if (realmGet$color_music_plus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.color_music_plusIndex, rowIndex, realmGet$color_music_plus, false);
                }
                String realmGet$musicurl_etag = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
                String realmGet$musicurlRaw = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurlRaw();
                if (realmGet$musicurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
                }
                String realmGet$resurlRaw = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurlRaw();
                if (realmGet$resurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curverRaw(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemStateIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$itemState(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newItemIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$newItem(), false);
                Boolean realmGet$realExist = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$realExist();
                if (realmGet$realExist != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.realExistIndex, rowIndex, realmGet$realExist, false);
                }
                String realmGet$music_animation = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_animation();
                if (realmGet$music_animation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_animationIndex, rowIndex, realmGet$music_animation, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.music_hqIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_hq(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.speedIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$speed(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pitchIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$pitch(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_tag_smallsleepIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_tag_smallsleep(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexFloat(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with a matching id is reused and overwritten instead of
     * rejected. Every column is written, and null values are written as explicit nulls, so after
     * the call the row matches the object field for field.
     */
    public static long insertOrUpdate(Realm realm, MusicPlusBrainListModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusBrainListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainListModelColumnInfo columnInfo = (MusicPlusBrainListModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is added only when no row has this id; otherwise rowIndex points at the
            // existing row.
            rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$mtype(), false);
        String realmGet$musicdesc = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            // The reused row may still hold an earlier String, so null is written explicitly to
            // clear it; insert can skip this step only because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$resurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
        }
        String realmGet$lastMusicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$needcoin = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$func_type(), false);
        String realmGet$color_music_plus = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$color_music_plus();
        if (realmGet$color_music_plus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.color_music_plusIndex, rowIndex, realmGet$color_music_plus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.color_music_plusIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
        String realmGet$musicurlRaw = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurlRaw();
        if (realmGet$musicurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, false);
        }
        String realmGet$resurlRaw = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurlRaw();
        if (realmGet$resurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curverRaw(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemStateIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$itemState(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newItemIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$newItem(), false);
        Boolean realmGet$realExist = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$realExist();
        if (realmGet$realExist != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.realExistIndex, rowIndex, realmGet$realExist, false);
        } else {
            // realExist gets the same explicit null, so an old true or false does not survive an
            // update to null.
            Table.nativeSetNull(tableNativePtr, columnInfo.realExistIndex, rowIndex, false);
        }
        String realmGet$music_animation = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_animation();
        if (realmGet$music_animation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_animationIndex, rowIndex, realmGet$music_animation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_animationIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.music_hqIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_hq(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.speedIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$speed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pitchIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$pitch(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.music_tag_smallsleepIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_tag_smallsleep(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexFloat(), false);
        // Returns the index of the reused or newly added row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table lookups hoisted out of the loop and the same
     * write-everything rule applied to each object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MusicPlusBrainListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainListModelColumnInfo columnInfo = (MusicPlusBrainListModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusBrainListModel object = null;
        while (objects.hasNext()) {
            object = (MusicPlusBrainListModel) objects.next();
            // Cached objects are skipped, so an object that occurs twice in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // As in the single form, an existing row is reused and a new one is added only
                    // for an unseen id.
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$mtype(), false);
                String realmGet$musicdesc = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    // The explicit null write clears any value the reused row held before.
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$resurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
                }
                String realmGet$lastMusicurl = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$needcoin = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$func_type(), false);
                String realmGet$color_music_plus = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$color_music_plus();
                if (realmGet$color_music_plus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.color_music_plusIndex, rowIndex, realmGet$color_music_plus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.color_music_plusIndex, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
                String realmGet$musicurlRaw = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$musicurlRaw();
                if (realmGet$musicurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, false);
                }
                String realmGet$resurlRaw = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$resurlRaw();
                if (realmGet$resurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$curverRaw(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemStateIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$itemState(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newItemIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$newItem(), false);
                Boolean realmGet$realExist = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$realExist();
                if (realmGet$realExist != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.realExistIndex, rowIndex, realmGet$realExist, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.realExistIndex, rowIndex, false);
                }
                String realmGet$music_animation = ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_animation();
                if (realmGet$music_animation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_animationIndex, rowIndex, realmGet$music_animation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_animationIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.music_hqIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_hq(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.speedIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$speed(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pitchIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$pitch(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$needSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.music_tag_smallsleepIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$music_tag_smallsleep(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((MusicPlusBrainListModelRealmProxyInterface) object).realmGet$indexFloat(), false);
            }
        }
    }

    /**
     * Returns a plain, unmanaged MusicPlusBrainListModel holding the values of realmObject.
     * currentDepth and maxDepth limit how deep a copy goes, and the cache keeps one copy per
     * source object. This class has no link fields, so depth only matters for the checks at the
     * top.
     */
    public static MusicPlusBrainListModel createDetachedCopy(MusicPlusBrainListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past the limit, gives null. For example, with maxDepth 0 a
        // call at depth 0 copies the object, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MusicPlusBrainListModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MusicPlusBrainListModel)cachedObject.object;
            }
            unmanagedObject = (MusicPlusBrainListModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new copy is cached with the current depth as its minimum before its fields are
            // filled.
            unmanagedObject = new MusicPlusBrainListModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$as_music_plus(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$as_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$curver(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$curver());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$id(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$id());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$index_music_plus(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$index_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$mtype(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$mtype());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$musicurl(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$musicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$resurl(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$resurl());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$needcoin(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$needcoin());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$func_type(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$func_type());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$color_music_plus(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$color_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$indexPerson(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$indexPerson());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$musicurlRaw(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$musicurlRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$resurlRaw(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$resurlRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$curverRaw(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$curverRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$itemState(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$itemState());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$newItem(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$newItem());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$realExist(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$realExist());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$music_animation(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$music_animation());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$music_hq(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$music_hq());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$speed(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$speed());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$pitch(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$pitch());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$updated_at(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$updated_at());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$needSync(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$needSync());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$music_tag_smallsleep(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$music_tag_smallsleep());
        ((MusicPlusBrainListModelRealmProxyInterface) unmanagedObject).realmSet$indexFloat(((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmGet$indexFloat());
        // Unlike copy and update, this one also sets id, because the target is a fresh plain model
        // object and not a row whose key is fixed.
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject onto the managed realmObject through its
     * setters. The two ids already match because the row was found by id. Null Strings and a null
     * realExist reach the setters and become setNull on the row.
     */
    static MusicPlusBrainListModel update(Realm realm, MusicPlusBrainListModel realmObject, MusicPlusBrainListModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$as_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$as_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$curver(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$curver());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$index_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$index_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$mtype(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$mtype());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicdesc(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$resurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$resurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$lastCurver(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$needcoin(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$func_type(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$func_type());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$color_music_plus(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$color_music_plus());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$indexPerson(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$indexPerson());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$musicurlRaw(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$musicurlRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$resurlRaw(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$resurlRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$curverRaw(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$curverRaw());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$itemState(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$itemState());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$newItem(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$newItem());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$realExist(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$realExist());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$music_animation(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$music_animation());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$music_hq(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$music_hq());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$speed(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$speed());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$pitch(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$pitch());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$updated_at(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$updated_at());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$needSync(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$needSync());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$music_tag_smallsleep(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$music_tag_smallsleep());
        ((MusicPlusBrainListModelRealmProxyInterface) realmObject).realmSet$indexFloat(((MusicPlusBrainListModelRealmProxyInterface) newObject).realmGet$indexFloat());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * An invalid proxy gives the fixed text "Invalid object" without touching the row. Otherwise
     * the output has the form "MusicPlusBrainListModel = [{as_music_plus:0},{curver:3},...]", with
     * one {name:value} pair for each of the 29 fields in schema order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MusicPlusBrainListModel = [");
        stringBuilder.append("{as_music_plus:");
        stringBuilder.append(realmGet$as_music_plus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curver:");
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index_music_plus:");
        stringBuilder.append(realmGet$index_music_plus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mtype:");
        stringBuilder.append(realmGet$mtype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        // Nullable fields print the text "null" when empty; each such getter is called once for
        // the test and once more for the value.
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl:");
        stringBuilder.append(realmGet$musicurl() != null ? realmGet$musicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurl:");
        stringBuilder.append(realmGet$resurl() != null ? realmGet$resurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMusicurl:");
        stringBuilder.append(realmGet$lastMusicurl() != null ? realmGet$lastMusicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCurver:");
        stringBuilder.append(realmGet$lastCurver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin() != null ? realmGet$needcoin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{func_type:");
        stringBuilder.append(realmGet$func_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color_music_plus:");
        stringBuilder.append(realmGet$color_music_plus() != null ? realmGet$color_music_plus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexPerson:");
        stringBuilder.append(realmGet$indexPerson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurlRaw:");
        stringBuilder.append(realmGet$musicurlRaw() != null ? realmGet$musicurlRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurlRaw:");
        stringBuilder.append(realmGet$resurlRaw() != null ? realmGet$resurlRaw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curverRaw:");
        stringBuilder.append(realmGet$curverRaw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemState:");
        stringBuilder.append(realmGet$itemState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newItem:");
        stringBuilder.append(realmGet$newItem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realExist:");
        stringBuilder.append(realmGet$realExist() != null ? realmGet$realExist() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_animation:");
        stringBuilder.append(realmGet$music_animation() != null ? realmGet$music_animation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_hq:");
        stringBuilder.append(realmGet$music_hq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speed:");
        stringBuilder.append(realmGet$speed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pitch:");
        stringBuilder.append(realmGet$pitch());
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
        stringBuilder.append("{music_tag_smallsleep:");
        stringBuilder.append(realmGet$music_tag_smallsleep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexFloat:");
        stringBuilder.append(realmGet$indexFloat());
        stringBuilder.append("}");
        // The closing bracket follows the last pair, so there is no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared state; after construction it is never null, because the constructor
     * injects it when no accessor has.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three inputs that equals compares, so equal proxies always hash alike. For
     * example, with a path hash p, a table name hash t and row index 5, the result is 31 * (31 *
     * (31 * 17 + p) + t) + 5, all in int arithmetic that wraps on overflow.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XORing its high and low halves; for any index
        // below 2^32 the high half is zero, so the index itself is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. The getClass test means a plain model object never equals a proxy, even with
     * identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MusicPlusBrainListModelRealmProxy aMusicPlusBrainListModel = (MusicPlusBrainListModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMusicPlusBrainListModel.proxyState.getRealm$realm().getPath();
        // A null-tolerant comparison: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMusicPlusBrainListModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once the Realm path and table name are known to match.
        if (proxyState.getRow$realm().getIndex() != aMusicPlusBrainListModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
