/*
 * Binds MusicPlusBrainDefaultModel objects to rows of the Realm table
 * class_MusicPlusBrainDefaultModel, which has 19 columns keyed by the int column id. The nested
 * column-info type resolves each field name to a column index once per table. Each instance
 * accessor then reads or writes its row through those indices and the ProxyState that describes
 * this object's realm and row. Static methods declare, create and validate the table, and move
 * data in and out of it: from a JSONObject or a streaming JsonReader, by copying or updating
 * unmanaged models, by bulk inserts through native table calls, and back out as detached copies. A
 * proxy must be constructed while BaseRealm.objectContext holds its realm, row and column info, so
 * callers set that context, call the constructor and clear the context in a finally block.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixlanex.brainmusic.huawei.model.MusicPlusBrainDefaultModel;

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
 * Extends the model so a proxy can be used wherever the model type is expected. Its realmGet$ and
 * realmSet$ methods replace the model's own implementations of the proxy interface and go to the
 * database row instead. Plain model instances, like the one built in createUsingJsonStream, keep
 * the model's own versions.
 */
@SuppressWarnings("all")
public class MusicPlusBrainDefaultModelRealmProxy extends MusicPlusBrainDefaultModel
        implements RealmObjectProxy, MusicPlusBrainDefaultModelRealmProxyInterface {

    /**
     * Caches the column index of each of the 19 fields for one table, so accessors never look a
     * column up by name on each call. The constructor fills both the named long fields and a
     * name-to-index map that it passes to setIndicesMap. copyColumnInfoFrom and clone let a set of
     * indices be replaced or duplicated without reading the table again. The field order here
     * matches FIELD_NAMES, createRealmObjectSchema and initTable.
     */
    static final class MusicPlusBrainDefaultModelColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each long holds the index that getValidColumnIndex returned for the column named like
         * the field without its Index suffix, e.g. as_music_plusIndex for column as_music_plus.
         * Accessors pass these straight to Row and Table calls, so a wrong index reads or writes
         * the wrong column.
         */
        public long as_music_plusIndex;
        public long curverIndex;
        public long idIndex;
        public long index_music_plusIndex;
        public long mtypeIndex;
        public long music_volumeIndex;
        public long musicdescIndex;
        public long musicurlIndex;
        public long resurlIndex;
        public long needcoinIndex;
        public long lastMusicurlIndex;
        public long lastCurverIndex;
        public long musicurl_etagIndex;
        public long isLastPlayIndex;
        public long musicurlRawIndex;
        public long resurlRawIndex;
        public long curverRawIndex;
        public long speedIndex;
        public long pitchIndex;

        /**
         * Resolves every column by name against the given table, passing path and the class name
         * along to getValidColumnIndex. Each index is recorded twice: in its field for fast
         * access, and in indicesMap under the column name. The map is sized for the 19 entries it
         * will hold. Adding a field to the model means adding a lookup and a map entry here, a
         * line in copyColumnInfoFrom, and matching entries in FIELD_NAMES,
         * createRealmObjectSchema, initTable and validateTable.
         */
        MusicPlusBrainDefaultModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            this.as_music_plusIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "as_music_plus");
            indicesMap.put("as_music_plus", this.as_music_plusIndex);

            this.curverIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "curver");
            indicesMap.put("curver", this.curverIndex);

            // The primary-key column is resolved like any other here. What makes it the key is set
            // in initTable and checked in validateTable.
            this.idIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "id");
            indicesMap.put("id", this.idIndex);

            this.index_music_plusIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "index_music_plus");
            indicesMap.put("index_music_plus", this.index_music_plusIndex);

            this.mtypeIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "mtype");
            indicesMap.put("mtype", this.mtypeIndex);

            this.music_volumeIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "music_volume");
            indicesMap.put("music_volume", this.music_volumeIndex);

            this.musicdescIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);

            this.musicurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);

            this.resurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "resurl");
            indicesMap.put("resurl", this.resurlIndex);

            this.needcoinIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "needcoin");
            indicesMap.put("needcoin", this.needcoinIndex);

            this.lastMusicurlIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex);

            this.lastCurverIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverIndex);

            this.musicurl_etagIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex);

            this.isLastPlayIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "isLastPlay");
            indicesMap.put("isLastPlay", this.isLastPlayIndex);

            this.musicurlRawIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "musicurlRaw");
            indicesMap.put("musicurlRaw", this.musicurlRawIndex);

            this.resurlRawIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "resurlRaw");
            indicesMap.put("resurlRaw", this.resurlRawIndex);

            this.curverRawIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "curverRaw");
            indicesMap.put("curverRaw", this.curverRawIndex);

            this.speedIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "speed");
            indicesMap.put("speed", this.speedIndex);

            this.pitchIndex = getValidColumnIndex(path, table, "MusicPlusBrainDefaultModel", "pitch");
            indicesMap.put("pitch", this.pitchIndex);

            // Runs only after all 19 lookups have returned. If any getValidColumnIndex call
            // throws, the constructor ends before this line and the caller never receives a partly
            // built column info.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast assumes that other describes this same model. Any other ColumnInfo subclass
            // fails here with ClassCastException before a single index has been changed.
            final MusicPlusBrainDefaultModelColumnInfo otherInfo = (MusicPlusBrainDefaultModelColumnInfo) other;
            // Overwrites the indices of this instance in place. A proxy holding a reference to
            // this very object therefore uses the new indices on its next access without being
            // rebuilt.
            this.as_music_plusIndex = otherInfo.as_music_plusIndex;
            this.curverIndex = otherInfo.curverIndex;
            this.idIndex = otherInfo.idIndex;
            this.index_music_plusIndex = otherInfo.index_music_plusIndex;
            this.mtypeIndex = otherInfo.mtypeIndex;
            this.music_volumeIndex = otherInfo.music_volumeIndex;
            this.musicdescIndex = otherInfo.musicdescIndex;
            this.musicurlIndex = otherInfo.musicurlIndex;
            this.resurlIndex = otherInfo.resurlIndex;
            this.needcoinIndex = otherInfo.needcoinIndex;
            this.lastMusicurlIndex = otherInfo.lastMusicurlIndex;
            this.lastCurverIndex = otherInfo.lastCurverIndex;
            this.musicurl_etagIndex = otherInfo.musicurl_etagIndex;
            this.isLastPlayIndex = otherInfo.isLastPlayIndex;
            this.musicurlRawIndex = otherInfo.musicurlRawIndex;
            this.resurlRawIndex = otherInfo.resurlRawIndex;
            this.curverRawIndex = otherInfo.curverRawIndex;
            this.speedIndex = otherInfo.speedIndex;
            this.pitchIndex = otherInfo.pitchIndex;

            // The map is taken from the other instance through getIndicesMap. After this call both
            // column infos report the same name-to-index pairs.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final MusicPlusBrainDefaultModelColumnInfo clone() {
            // Narrows the base class's clone result to this type. The covariant return type gives
            // callers the typed index fields without a cast of their own.
            return (MusicPlusBrainDefaultModelColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext, from the thread's object context. Every accessor reads its
     * column indices from here.
     */
    private MusicPlusBrainDefaultModelColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. Accessors test for null first because the model's
     * constructor can call them before this proxy's own constructor body executes. Once set, it
     * holds the realm, row, default-value flag and excluded fields for this object.
     */
    private ProxyState<MusicPlusBrainDefaultModel> proxyState;
    /**
     * Field names in column order. The list is wrapped unmodifiable so callers of getFieldNames
     * cannot change the shared static list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("as_music_plus");
        fieldNames.add("curver");
        fieldNames.add("id");
        fieldNames.add("index_music_plus");
        fieldNames.add("mtype");
        fieldNames.add("music_volume");
        fieldNames.add("musicdesc");
        fieldNames.add("musicurl");
        fieldNames.add("resurl");
        fieldNames.add("needcoin");
        fieldNames.add("lastMusicurl");
        fieldNames.add("lastCurver");
        fieldNames.add("musicurl_etag");
        fieldNames.add("isLastPlay");
        fieldNames.add("musicurlRaw");
        fieldNames.add("resurlRaw");
        fieldNames.add("curverRaw");
        fieldNames.add("speed");
        fieldNames.add("pitch");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private and takes no arguments, so it relies on BaseRealm.objectContext having been
     * set for the current thread just before new is called, as in createOrUpdateUsingJsonObject
     * and copyOrUpdate. The null check skips injection when an accessor called from the model's
     * constructor has already done it. setConstructionFinished then ends the under-construction
     * phase, after which setters write through the row instead of taking the default-value branch.
     */
    MusicPlusBrainDefaultModelRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * per-thread context into a new ProxyState. Nothing here checks them. A context holding column
     * info for another model class fails the cast on the next line with ClassCastException.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MusicPlusBrainDefaultModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MusicPlusBrainDefaultModel>(MusicPlusBrainDefaultModel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the stored 64-bit integer and narrows it to int, which keeps only the low 32 bits: a
     * stored 4294967297 comes back as 1. checkIfValid runs first, so an invalid Realm is reported
     * before the row is read.
     */
    @SuppressWarnings("cast")
    public int realmGet$as_music_plus() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.as_music_plusIndex);
    }

    /**
     * Writes by one of two paths, depending on the construction phase. While the proxy is still
     * under construction, as during assignments made by the model's constructor, the value is
     * written only if the context allowed default values, and then through the Table with the
     * row's index. After construction, the Realm is checked and the value goes straight to the
     * row. When the default-value flag is false, a constructor-time assignment is dropped and the
     * stored value survives.
     */
    public void realmSet$as_music_plus(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.as_music_plusIndex, row.getIndex(), value, true);
            // Returning here stops a constructor-time write from also running the validity check
            // and the row write below.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.as_music_plusIndex, value);
    }

    /**
     * Narrows a stored long to int, as realmGet$as_music_plus does. The column is created
     * NOT_NULLABLE in initTable, so there is always a number to return.
     */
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
     * Uses the same two-phase write as realmSet$as_music_plus. Outside construction, each call
     * writes immediately to the row, and copy and update call it once per field.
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

    /**
     * Returns the primary key. copyOrUpdate, copy and both insert paths read this value on the
     * source object to find or create the target row before any other field is touched.
     */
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
     * The key can only be chosen when the row is created, by createObjectInternal or
     * addEmptyRowWithPrimaryKey. After construction the validity check still runs first, so an
     * invalid Realm is reported by it rather than by the exception below. For that reason copy,
     * update and createOrUpdateUsingJsonObject never set id on a managed object.
     * createDetachedCopy and createUsingJsonStream call realmSet$id only on plain model instances.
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

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Narrowing read like the other INTEGER getters. The value is never range-checked on the way
     * in or out.
     */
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
     * Outside construction the write reaches the row at once, and nothing is cached in this proxy
     * except the column index. Another proxy on the same row therefore reads the new value through
     * its own getter.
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

    /**
     * No range or meaning is enforced for mtype: whatever int was stored comes back, negatives
     * included.
     */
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
     * The int widens losslessly to long for setLong, so every int passed here reads back unchanged
     * through realmGet$mtype.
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

    /**
     * getFloat already returns a float, so the cast changes nothing. The column is a 32-bit FLOAT
     * that is not nullable, so a number is always returned.
     */
    public float realmGet$music_volume() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.music_volumeIndex);
    }

    /**
     * Uses the same two-phase write as the integer setters, with setFloat in both branches. No
     * range check is made, so NaN or infinities are stored as given.
     */
    public void realmSet$music_volume(float value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.music_volumeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.music_volumeIndex, value);
    }

    /**
     * The column is NULLABLE, so null is a normal result here. toString and the insert methods
     * test for it before using the value.
     */
    public String realmGet$musicdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicdescIndex);
    }

    /**
     * Null takes a separate setNull call in both the construction branch and the normal branch, so
     * a caller clears the column just by passing null. The JSON loaders rely on this when a key
     * holds an explicit JSON null.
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
            if (value == null) {
                row.getTable().setNull(columnInfo.musicdescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicdescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
    }

    /**
     * Returns null when the column holds null, for example after insertOrUpdate wrote a model
     * whose musicurl was null.
     */
    public String realmGet$musicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    /**
     * Stores null through setNull, as realmSet$musicdesc does. By contrast, insert skips a null
     * musicurl entirely and leaves the new row's column as it was created.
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

    /**
     * Reads from the row on every call rather than from a cached copy, so two calls can return
     * different values if the row changed in between.
     */
    public String realmGet$resurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resurlIndex);
    }

    /**
     * validateTable requires this column to be nullable because this setter can store null in it.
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

    /**
     * Returns the stored text with no parsing, or null when the column is null.
     */
    public String realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.needcoinIndex);
    }

    /**
     * Null and non-null values both pass the construction check first. During construction with
     * default values refused, neither of them reaches the table.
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

    /**
     * Nullable string read with the same validity check as the other getters.
     */
    public String realmGet$lastMusicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastMusicurlIndex);
    }

    /**
     * Copied verbatim by copy, update and createDetachedCopy, so a null value here stays null in
     * the target.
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

    /**
     * Narrowing int read from a NOT_NULLABLE INTEGER column.
     */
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
     * Reached from both JSON loaders only with a non-null number, because they reject a null for
     * this key before calling it.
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

    /**
     * Nullable string read. toString prints the text null when the value is null.
     */
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicurl_etagIndex);
    }

    /**
     * Uses the same null handling as the other string setters. insertOrUpdate writes an explicit
     * null to this column, while insert leaves it untouched.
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

    /**
     * Boolean read; the cast changes nothing. validateTable rejects a nullable isLastPlay column
     * because this method cannot return null.
     */
    public boolean realmGet$isLastPlay() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLastPlayIndex);
    }

    /**
     * Uses setBoolean in both branches. The JSON loaders throw before reaching this setter when
     * the key holds null.
     */
    public void realmSet$isLastPlay(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastPlayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastPlayIndex, value);
    }

    /**
     * Nullable string read from the musicurlRaw column, separate from musicurl.
     */
    public String realmGet$musicurlRaw() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.musicurlRawIndex);
    }

    /**
     * Follows the same null routing as realmSet$musicurl but writes only the musicurlRaw column.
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

    /**
     * Nullable string read from the resurlRaw column.
     */
    public String realmGet$resurlRaw() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resurlRawIndex);
    }

    /**
     * Setting null here clears resurlRaw through setNull; resurl is not affected.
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

    /**
     * Narrowing int read from its own NOT_NULLABLE column, independent of curver and lastCurver.
     */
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
     * Integer write with the same two-phase rule; a value assigned in the model's constructor is
     * kept only when default values are accepted.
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

    /**
     * Float read from a non-nullable FLOAT column.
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
     * Float write; JSON input reaches it as a double narrowed by a cast, so precision beyond float
     * is lost before this call.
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
     * Float read, the last of the 19 columns in FIELD_NAMES order.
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
     * Float write with the same construction and validity rules as realmSet$speed.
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

    /**
     * Registers the class in realmSchema if it is absent and returns its object schema. When the
     * class already exists, the stored schema is returned untouched, even if its properties differ
     * from the ones listed here. The first two flags are true only for id. The last flag is true
     * for every integer, float and boolean property and false for every string, which mirrors the
     * NOT_NULLABLE and NULLABLE choices in initTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("MusicPlusBrainDefaultModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MusicPlusBrainDefaultModel");
            realmObjectSchema.add(new Property("as_music_plus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("index_music_plus", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mtype", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("music_volume", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("isLastPlay", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("musicurlRaw", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurlRaw", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("curverRaw", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("speed", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("pitch", RealmFieldType.FLOAT, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("MusicPlusBrainDefaultModel");
    }

    /**
     * Creates the table with its 19 columns in FIELD_NAMES order when it is absent. An existing
     * table is returned as is, with no column checks; those are left to validateTable. The eleven
     * integer, float and boolean columns are NOT_NULLABLE and the eight string columns NULLABLE.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_MusicPlusBrainDefaultModel")) {
            Table table = sharedRealm.getTable("class_MusicPlusBrainDefaultModel");
            table.addColumn(RealmFieldType.INTEGER, "as_music_plus", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "curver", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "index_music_plus", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "mtype", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "music_volume", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicdesc", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "needcoin", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isLastPlay", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "musicurlRaw", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "resurlRaw", Table.NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "curverRaw", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "speed", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "pitch", Table.NOT_NULLABLE);
            // The search index on id is added before setPrimaryKey. validateTable demands both, so
            // a table built here passes those two checks.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_MusicPlusBrainDefaultModel");
    }

    /**
     * Checks an existing table against this model and returns new column info for it. It throws
     * RealmMigrationNeededException carrying the Realm's path at the first mismatch. The checks
     * run in this order: table present, column count, then for each field its presence, type and
     * nullability, plus primary key and search index for id. Fields are matched by name through
     * columnTypes, so the column order in the file does not matter; only the count is compared
     * with 19.
     */
    public static MusicPlusBrainDefaultModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_MusicPlusBrainDefaultModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MusicPlusBrainDefaultModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MusicPlusBrainDefaultModel");
        final long columnCount = table.getColumnCount();
        // A file with 18 columns always throws. One with 20 columns throws unless
        // allowExtraColumns is true, in which case the count is only logged at debug level and
        // validation continues with the 19 known names.
        if (columnCount != 19) {
            if (columnCount < 19) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        // Maps every existing column name to its type, so each check below is a map lookup. Extra
        // columns allowed above are stored in the map but are never consulted.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so the index lookups for all 19 names happen here.
        // The nullability checks below then use these indices.
        final MusicPlusBrainDefaultModelColumnInfo columnInfo = new MusicPlusBrainDefaultModelColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("as_music_plus")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'as_music_plus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("as_music_plus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'as_music_plus' in existing Realm file.");
        }
        // Primitive fields require a non-nullable column. A nullable as_music_plus column is
        // rejected even if it holds no null values.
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
        // Unlike the other fields, a nullable id column fails only when it actually contains a
        // null, found with findFirstNull. In that case it throws IllegalStateException rather than
        // a migration exception.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // getPrimaryKey must return the same index as the column named id. A table keyed on
        // another column, or on none, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The key column must also carry a search index, as initTable adds one.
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
        if (!columnTypes.containsKey("music_volume")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_volume' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_volume") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'music_volume' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.music_volumeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_volume' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_volume' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("musicdesc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
        }
        // String fields need the opposite of the primitive rule: the column must be nullable,
        // because the string setters can store null through setNull. A non-nullable string column
        // fails here.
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
        if (!columnTypes.containsKey("needcoin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("needcoin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'needcoin' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.needcoinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' is required. Either set @Required to field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("musicurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurl_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isLastPlay")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLastPlay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLastPlay") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLastPlay' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLastPlayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLastPlay' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLastPlay' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("speed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'speed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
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
        // Reached only after every field has passed. The caller receives the column info built
        // before the field checks.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list itself; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The table name is the model name with the class_ prefix. initTable and validateTable use the
     * same literal.
     */
    public static String getTableName() {
        return "class_MusicPlusBrainDefaultModel";
    }

    /**
     * Writes one JSON object into the Realm and returns the managed proxy. With update true, it
     * first looks for a row whose id equals the JSON id and wraps that row. Otherwise, or when no
     * row matches, it creates a new object keyed by the JSON id. Each known key present in the
     * JSON is then applied through the proxy setters. Absent keys leave the row as it was, which
     * for a new row means its values from creation.
     */
    @SuppressWarnings("cast")
    public static MusicPlusBrainDefaultModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        MusicPlusBrainDefaultModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key. Either case
            // leaves rowIndex at NO_MATCH and falls through to the creation branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled, used by the proxy constructor and cleared in finally. An
                // exception during construction therefore cannot leave a stale realm and row in
                // the thread's context for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MusicPlusBrainDefaultModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row carried the id. A key present as JSON null
        // creates the object with null passed as the primary key. A missing key throws
        // IllegalArgumentException before anything is written.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.MusicPlusBrainDefaultModelRealmProxy) realm.createObjectInternal(MusicPlusBrainDefaultModel.class, null, true, excludeFields);
                } else {
                    // The id is read as an int, the field's type, and boxed to become the
                    // primary-key argument.
                    obj = (io.realm.MusicPlusBrainDefaultModelRealmProxy) realm.createObjectInternal(MusicPlusBrainDefaultModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Non-nullable fields reject an explicit JSON null with IllegalArgumentException. Because
        // obj is already managed, any fields applied before the failing key have already been
        // written to the row.
        if (json.has("as_music_plus")) {
            if (json.isNull("as_music_plus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'as_music_plus' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$as_music_plus((int) json.getInt("as_music_plus"));
            }
        }
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("index_music_plus")) {
            if (json.isNull("index_music_plus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index_music_plus' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$index_music_plus((int) json.getInt("index_music_plus"));
            }
        }
        if (json.has("mtype")) {
            if (json.isNull("mtype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$mtype((int) json.getInt("mtype"));
            }
        }
        // Floats are read as double and narrowed, so 0.1 in the JSON is stored as the float
        // nearest to 0.1.
        if (json.has("music_volume")) {
            if (json.isNull("music_volume")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_volume' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$music_volume((float) json.getDouble("music_volume"));
            }
        }
        // Nullable string: an explicit JSON null clears the column through
        // realmSet$musicdesc(null) instead of throwing.
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$resurl((String) json.getString("resurl"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$needcoin(null);
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$needcoin((String) json.getString("needcoin"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        // lastCurver is an int column like curver and follows the same rule: a JSON null throws
        // and a number is narrowed by getInt.
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        // A JSON null for isLastPlay throws; otherwise getBoolean supplies the value.
        if (json.has("isLastPlay")) {
            if (json.isNull("isLastPlay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastPlay' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$isLastPlay((boolean) json.getBoolean("isLastPlay"));
            }
        }
        if (json.has("musicurlRaw")) {
            if (json.isNull("musicurlRaw")) {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurlRaw(null);
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$musicurlRaw((String) json.getString("musicurlRaw"));
            }
        }
        if (json.has("resurlRaw")) {
            if (json.isNull("resurlRaw")) {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$resurlRaw(null);
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$resurlRaw((String) json.getString("resurlRaw"));
            }
        }
        if (json.has("curverRaw")) {
            if (json.isNull("curverRaw")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curverRaw' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$curverRaw((int) json.getInt("curverRaw"));
            }
        }
        if (json.has("speed")) {
            if (json.isNull("speed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'speed' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$speed((float) json.getDouble("speed"));
            }
        }
        if (json.has("pitch")) {
            if (json.isNull("pitch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pitch' to null.");
            } else {
                ((MusicPlusBrainDefaultModelRealmProxyInterface) obj).realmSet$pitch((float) json.getDouble("pitch"));
            }
        }
        // The result is the managed proxy, whether it wraps a row found by id or a newly created
        // one.
        return obj;
    }

    @TargetApi(11)
    public static MusicPlusBrainDefaultModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model, not a proxy. The realmSet$ calls below therefore go to the model's own
        // implementations, including realmSet$id, which would throw on a managed proxy.
        MusicPlusBrainDefaultModel obj = new MusicPlusBrainDefaultModel();
        MusicPlusBrainDefaultModelRealmProxyInterface objProxy = (MusicPlusBrainDefaultModelRealmProxyInterface) obj;
        reader.beginObject();
        // Needed because a primitive int field cannot tell a missing key from an id of 0.
        boolean foundId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("as_music_plus")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, so the reader is
                    // positioned past the value if the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'as_music_plus' to null.");
                } else {
                    objProxy.realmSet$as_music_plus((int) reader.nextInt());
                }
            } else if (name.equals("curver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    objProxy.realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Only reached after a non-null id was read, because a null id throws first.
                foundId = true;
            } else if (name.equals("index_music_plus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index_music_plus' to null.");
                } else {
                    objProxy.realmSet$index_music_plus((int) reader.nextInt());
                }
            } else if (name.equals("mtype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
                } else {
                    objProxy.realmSet$mtype((int) reader.nextInt());
                }
            } else if (name.equals("music_volume")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_volume' to null.");
                } else {
                    objProxy.realmSet$music_volume((float) reader.nextDouble());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$musicdesc(null);
                } else {
                    objProxy.realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$musicurl(null);
                } else {
                    objProxy.realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resurl(null);
                } else {
                    objProxy.realmSet$resurl((String) reader.nextString());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$needcoin(null);
                } else {
                    objProxy.realmSet$needcoin((String) reader.nextString());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastMusicurl(null);
                } else {
                    objProxy.realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    objProxy.realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$musicurl_etag(null);
                } else {
                    objProxy.realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("isLastPlay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastPlay' to null.");
                } else {
                    objProxy.realmSet$isLastPlay((boolean) reader.nextBoolean());
                }
            } else if (name.equals("musicurlRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$musicurlRaw(null);
                } else {
                    objProxy.realmSet$musicurlRaw((String) reader.nextString());
                }
            } else if (name.equals("resurlRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resurlRaw(null);
                } else {
                    objProxy.realmSet$resurlRaw((String) reader.nextString());
                }
            } else if (name.equals("curverRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curverRaw' to null.");
                } else {
                    objProxy.realmSet$curverRaw((int) reader.nextInt());
                }
            } else if (name.equals("speed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'speed' to null.");
                } else {
                    objProxy.realmSet$speed((float) reader.nextDouble());
                }
            } else if (name.equals("pitch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pitch' to null.");
                } else {
                    objProxy.realmSet$pitch((float) reader.nextDouble());
                }
            } else {
                // skipValue consumes the whole value, nested arrays or objects included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader just past this object.
        reader.endObject();
        // Checked only after the whole object is read. For example, {"curver":3} sets curver on
        // the unmanaged object and then throws here without touching the Realm.
        if (!foundId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object in realm. A proxy owned by another thread's Realm
     * is refused, and a proxy already in a Realm with the same path is returned unchanged. An
     * object already seen in this call chain is taken from cache. With update true and a row
     * already keyed by the object's id, that row is wrapped and overwritten through update;
     * otherwise copy creates a new row.
     */
    public static MusicPlusBrainDefaultModel copyOrUpdate(Realm realm, MusicPlusBrainDefaultModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only instances that are RealmObjectProxy and whose ProxyState has a realm are compared
        // by threadId. Unmanaged models skip this check and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matches by file path, not by Realm instance, so a proxy from another instance on the
        // same file is returned as is rather than copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Consulted before the primary-key lookup, so a model reached twice in one copy is neither
        // looked up nor written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MusicPlusBrainDefaultModel) cachedRealmObject;
        }
        MusicPlusBrainDefaultModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Uses the source's id. When no row matches, canUpdate is switched off and the object
            // is copied instead, so update true still inserts new keys.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The boolean passed here reaches the proxy as its default-value flag through
                    // getAcceptDefaultValue. With false, setter calls made during the model's
                    // constructor are dropped, and the existing row keeps its values until update
                    // overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.MusicPlusBrainDefaultModelRealmProxy();
                    // Cached before update copies the fields, so a repeated request for the same
                    // source during that work reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the row just wrapped, while copy creates a new row; the update flag is
        // passed on to copy unchanged.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a managed object with newObject's id as its key and then copies every other field
     * through the proxy setters. The id is given to createObjectInternal and is not copied again
     * below. The result is cached before the field copy, so a second request for the same source
     * during this call returns it.
     */
    public static MusicPlusBrainDefaultModel copy(Realm realm, MusicPlusBrainDefaultModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MusicPlusBrainDefaultModel) cachedRealmObject;
        }
        MusicPlusBrainDefaultModel realmObject = realm.createObjectInternal(MusicPlusBrainDefaultModel.class, ((MusicPlusBrainDefaultModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        MusicPlusBrainDefaultModelRealmProxyInterface realmObjectSource = (MusicPlusBrainDefaultModelRealmProxyInterface) newObject;
        MusicPlusBrainDefaultModelRealmProxyInterface realmObjectCopy = (MusicPlusBrainDefaultModelRealmProxyInterface) realmObject;
        // Each line reads the source through its accessor and writes the target through its proxy
        // setter. Null strings therefore become setNull, and each write passes the validity check.
        realmObjectCopy.realmSet$as_music_plus(realmObjectSource.realmGet$as_music_plus());
        realmObjectCopy.realmSet$curver(realmObjectSource.realmGet$curver());
        realmObjectCopy.realmSet$index_music_plus(realmObjectSource.realmGet$index_music_plus());
        realmObjectCopy.realmSet$mtype(realmObjectSource.realmGet$mtype());
        realmObjectCopy.realmSet$music_volume(realmObjectSource.realmGet$music_volume());
        realmObjectCopy.realmSet$musicdesc(realmObjectSource.realmGet$musicdesc());
        realmObjectCopy.realmSet$musicurl(realmObjectSource.realmGet$musicurl());
        realmObjectCopy.realmSet$resurl(realmObjectSource.realmGet$resurl());
        realmObjectCopy.realmSet$needcoin(realmObjectSource.realmGet$needcoin());
        realmObjectCopy.realmSet$lastMusicurl(realmObjectSource.realmGet$lastMusicurl());
        realmObjectCopy.realmSet$lastCurver(realmObjectSource.realmGet$lastCurver());
        realmObjectCopy.realmSet$musicurl_etag(realmObjectSource.realmGet$musicurl_etag());
        realmObjectCopy.realmSet$isLastPlay(realmObjectSource.realmGet$isLastPlay());
        realmObjectCopy.realmSet$musicurlRaw(realmObjectSource.realmGet$musicurlRaw());
        realmObjectCopy.realmSet$resurlRaw(realmObjectSource.realmGet$resurlRaw());
        realmObjectCopy.realmSet$curverRaw(realmObjectSource.realmGet$curverRaw());
        realmObjectCopy.realmSet$speed(realmObjectSource.realmGet$speed());
        realmObjectCopy.realmSet$pitch(realmObjectSource.realmGet$pitch());
        return realmObject;
    }

    /**
     * Writes object as a new row through native table calls and returns its row index, without
     * creating a proxy. A proxy already in a Realm with the same path is not written; its current
     * row index is returned. Null strings are skipped, leaving the value each column received when
     * the row was added.
     */
    public static long insert(Realm realm, MusicPlusBrainDefaultModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
        // The native pointer is fetched once and reused for every nativeSet call below, so no Row
        // object is created.
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainDefaultModelColumnInfo columnInfo = (MusicPlusBrainDefaultModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key is set when the row is created, which is why id has no nativeSet call below.
            rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id(), false);
        } else {
            // Unlike insertOrUpdate, a matching row is not reused as the target here. The existing
            // key value is handed to throwDuplicatePrimaryKeyException instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row index for the caller. The iterator version
        // relies on the same map to skip repeated instances.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$mtype(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.music_volumeIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$music_volume(), false);
        String realmGet$musicdesc = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicdesc();
        // A null string is not written; the column keeps the value it received when
        // addEmptyRowWithPrimaryKey created the row.
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$musicurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$resurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        }
        String realmGet$needcoin = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        }
        String realmGet$lastMusicurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$musicurl_etag = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastPlayIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$isLastPlay(), false);
        String realmGet$musicurlRaw = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurlRaw();
        if (realmGet$musicurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
        }
        String realmGet$resurlRaw = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$resurlRaw();
        if (realmGet$resurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$curverRaw(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.speedIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$speed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pitchIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$pitch(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer, column info and key column once
     * for all objects. Instances already in cache are skipped, so the same instance listed twice
     * is written once. Distinct instances with equal ids are not merged: with ids 3, 4, 3 on three
     * different instances, rows 3 and 4 are written and the third goes to
     * throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainDefaultModelColumnInfo columnInfo = (MusicPlusBrainDefaultModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusBrainDefaultModel object = null;
        while (objects.hasNext()) {
            object = (MusicPlusBrainDefaultModel) objects.next();
            // Skips instances handled earlier in this call, or by the caller's earlier work with
            // the same cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Proxies already in a Realm with the same path are only recorded with their
                    // current row; their fields are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$mtype(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.music_volumeIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$music_volume(), false);
                String realmGet$musicdesc = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$musicurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$resurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                }
                String realmGet$needcoin = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                }
                String realmGet$lastMusicurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$musicurl_etag = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastPlayIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$isLastPlay(), false);
                String realmGet$musicurlRaw = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurlRaw();
                if (realmGet$musicurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
                }
                String realmGet$resurlRaw = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$resurlRaw();
                if (realmGet$resurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$curverRaw(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.speedIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$speed(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pitchIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$pitch(), false);
            }
        }
    }

    /**
     * Like insert, but a row already keyed by the object's id is reused and overwritten instead of
     * rejected. Every field is written, null strings included through nativeSetNull. After the
     * call, all 19 columns of the row match the object.
     */
    public static long insertOrUpdate(Realm realm, MusicPlusBrainDefaultModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainDefaultModelColumnInfo columnInfo = (MusicPlusBrainDefaultModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing key adds a row. Otherwise rowIndex stays on the found row, and the writes
        // below overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$mtype(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.music_volumeIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$music_volume(), false);
        String realmGet$musicdesc = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            // An explicit null write is needed here: on a reused row, skipping it as insert does
            // would leave the old string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$resurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
        }
        String realmGet$needcoin = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$needcoin();
        if (realmGet$needcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
        }
        String realmGet$lastMusicurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        String realmGet$musicurl_etag = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastPlayIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$isLastPlay(), false);
        String realmGet$musicurlRaw = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurlRaw();
        if (realmGet$musicurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, false);
        }
        String realmGet$resurlRaw = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$resurlRaw();
        if (realmGet$resurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$curverRaw(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.speedIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$speed(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.pitchIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$pitch(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. Distinct instances with the
     * same id end up on the same row, and the later one in iteration order wins. For example, two
     * instances with id 7 leave the second object's values in row 7, and both map to that row
     * index in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MusicPlusBrainDefaultModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        MusicPlusBrainDefaultModelColumnInfo columnInfo = (MusicPlusBrainDefaultModelColumnInfo) realm.schema.getColumnInfo(MusicPlusBrainDefaultModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        MusicPlusBrainDefaultModel object = null;
        while (objects.hasNext()) {
            object = (MusicPlusBrainDefaultModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.as_music_plusIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$as_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.index_music_plusIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$index_music_plus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$mtype(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.music_volumeIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$music_volume(), false);
                String realmGet$musicdesc = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$resurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
                }
                String realmGet$needcoin = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$needcoin();
                if (realmGet$needcoin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.needcoinIndex, rowIndex, realmGet$needcoin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.needcoinIndex, rowIndex, false);
                }
                String realmGet$lastMusicurl = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                String realmGet$musicurl_etag = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastPlayIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$isLastPlay(), false);
                String realmGet$musicurlRaw = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$musicurlRaw();
                if (realmGet$musicurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, false);
                }
                String realmGet$resurlRaw = ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$resurlRaw();
                if (realmGet$resurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$curverRaw(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.speedIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$speed(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.pitchIndex, rowIndex, ((MusicPlusBrainDefaultModelRealmProxyInterface) object).realmGet$pitch(), false);
            }
        }
    }

    /**
     * Builds an unmanaged model holding realmObject's values. A cache shared across one call tree
     * copies each source object at most once. The depth is how far this object lies from the start
     * of the copy, and beyond maxDepth null is returned.
     */
    public static MusicPlusBrainDefaultModel createDetachedCopy(MusicPlusBrainDefaultModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the object at currentDepth 0 is copied, but a call at currentDepth 1
        // returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MusicPlusBrainDefaultModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MusicPlusBrainDefaultModel) cachedObject.object;
            }
            // The cached copy was first reached deeper than now, so its fields are refilled below
            // and its minDepth is lowered. For example, an object cached at depth 2 and met again
            // at depth 1 is rewritten and gets minDepth 1.
            unmanagedObject = (MusicPlusBrainDefaultModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new MusicPlusBrainDefaultModel();
            // Cached before its fields are filled, keyed by the managed source and tagged with the
            // depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        MusicPlusBrainDefaultModelRealmProxyInterface unmanagedCopy = (MusicPlusBrainDefaultModelRealmProxyInterface) unmanagedObject;
        MusicPlusBrainDefaultModelRealmProxyInterface realmSource = (MusicPlusBrainDefaultModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$as_music_plus(realmSource.realmGet$as_music_plus());
        unmanagedCopy.realmSet$curver(realmSource.realmGet$curver());
        // Copied here, unlike in copy and update, because the target is a plain model whose own
        // setter accepts the key.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$index_music_plus(realmSource.realmGet$index_music_plus());
        unmanagedCopy.realmSet$mtype(realmSource.realmGet$mtype());
        unmanagedCopy.realmSet$music_volume(realmSource.realmGet$music_volume());
        unmanagedCopy.realmSet$musicdesc(realmSource.realmGet$musicdesc());
        unmanagedCopy.realmSet$musicurl(realmSource.realmGet$musicurl());
        unmanagedCopy.realmSet$resurl(realmSource.realmGet$resurl());
        unmanagedCopy.realmSet$needcoin(realmSource.realmGet$needcoin());
        unmanagedCopy.realmSet$lastMusicurl(realmSource.realmGet$lastMusicurl());
        unmanagedCopy.realmSet$lastCurver(realmSource.realmGet$lastCurver());
        unmanagedCopy.realmSet$musicurl_etag(realmSource.realmGet$musicurl_etag());
        unmanagedCopy.realmSet$isLastPlay(realmSource.realmGet$isLastPlay());
        unmanagedCopy.realmSet$musicurlRaw(realmSource.realmGet$musicurlRaw());
        unmanagedCopy.realmSet$resurlRaw(realmSource.realmGet$resurlRaw());
        unmanagedCopy.realmSet$curverRaw(realmSource.realmGet$curverRaw());
        unmanagedCopy.realmSet$speed(realmSource.realmGet$speed());
        unmanagedCopy.realmSet$pitch(realmSource.realmGet$pitch());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values, then returns
     * realmObject. id is left alone because the row was found by it and realmSet$id would throw on
     * this proxy.
     */
    static MusicPlusBrainDefaultModel update(Realm realm, MusicPlusBrainDefaultModel realmObject, MusicPlusBrainDefaultModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MusicPlusBrainDefaultModelRealmProxyInterface realmObjectTarget = (MusicPlusBrainDefaultModelRealmProxyInterface) realmObject;
        MusicPlusBrainDefaultModelRealmProxyInterface realmObjectSource = (MusicPlusBrainDefaultModelRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$as_music_plus(realmObjectSource.realmGet$as_music_plus());
        realmObjectTarget.realmSet$curver(realmObjectSource.realmGet$curver());
        realmObjectTarget.realmSet$index_music_plus(realmObjectSource.realmGet$index_music_plus());
        realmObjectTarget.realmSet$mtype(realmObjectSource.realmGet$mtype());
        realmObjectTarget.realmSet$music_volume(realmObjectSource.realmGet$music_volume());
        realmObjectTarget.realmSet$musicdesc(realmObjectSource.realmGet$musicdesc());
        realmObjectTarget.realmSet$musicurl(realmObjectSource.realmGet$musicurl());
        realmObjectTarget.realmSet$resurl(realmObjectSource.realmGet$resurl());
        realmObjectTarget.realmSet$needcoin(realmObjectSource.realmGet$needcoin());
        realmObjectTarget.realmSet$lastMusicurl(realmObjectSource.realmGet$lastMusicurl());
        realmObjectTarget.realmSet$lastCurver(realmObjectSource.realmGet$lastCurver());
        realmObjectTarget.realmSet$musicurl_etag(realmObjectSource.realmGet$musicurl_etag());
        realmObjectTarget.realmSet$isLastPlay(realmObjectSource.realmGet$isLastPlay());
        realmObjectTarget.realmSet$musicurlRaw(realmObjectSource.realmGet$musicurlRaw());
        realmObjectTarget.realmSet$resurlRaw(realmObjectSource.realmGet$resurlRaw());
        realmObjectTarget.realmSet$curverRaw(realmObjectSource.realmGet$curverRaw());
        realmObjectTarget.realmSet$speed(realmObjectSource.realmGet$speed());
        realmObjectTarget.realmSet$pitch(realmObjectSource.realmGet$pitch());
        return realmObject;
    }

    /**
     * Reads every field through the checked getters, after RealmObject.isValid has confirmed the
     * object. An invalid object is reported as Invalid object instead. The output holds one
     * {name:value} group per field, in column order, inside MusicPlusBrainDefaultModel = [ and ].
     * Null strings appear as null, so a row with as_music_plus 1 starts as
     * MusicPlusBrainDefaultModel = [{as_music_plus:1},{curver:.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MusicPlusBrainDefaultModel = [");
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
        stringBuilder.append("{music_volume:");
        stringBuilder.append(realmGet$music_volume());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        // Each nullable getter is called twice, once for the test and once for the value, and each
        // call reads the row.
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
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin() != null ? realmGet$needcoin() : "null");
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
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLastPlay:");
        stringBuilder.append(realmGet$isLastPlay());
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
        stringBuilder.append("{speed:");
        stringBuilder.append(realmGet$speed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pitch:");
        stringBuilder.append(realmGet$pitch());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets static helpers such as copyOrUpdate and insert reach this object's realm and row
     * through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the database location: Realm path, table name and row index, combined with the
     * usual 17 and 31 multipliers. The row index is folded into 32 bits by XOR of its halves, so
     * row 5 contributes 5 and row 4294967296 contributes 1. Field values play no part, so the hash
     * stays stable while fields change, and two rows holding identical values hash differently.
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
     * Consistent with hashCode: a proxy is equal only to another proxy of exactly this class
     * pointing at the same row index of the same table, in a Realm with the same path. Two proxies
     * obtained separately for one row are equal. An unmanaged model with identical values is not,
     * because it fails the getClass test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MusicPlusBrainDefaultModelRealmProxy aMusicPlusBrainDefaultModel = (MusicPlusBrainDefaultModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMusicPlusBrainDefaultModel.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal, while one null and one
        // non-null do not. Table names are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMusicPlusBrainDefaultModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides once path and table agree; the same index in another file or table
        // is a different object.
        if (proxyState.getRow$realm().getIndex() != aMusicPlusBrainDefaultModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
