/*
 * Maps the AlarmMusicRealm model onto a 20-column table in a Realm file, and moves its objects
 * between JSON, plain Java instances and that table. A nested column-info class resolves each
 * field name to a column index once. Every accessor override then reads or writes the bound row
 * through those indices, after taking its proxy state from a thread-local object context. Static
 * helpers declare the schema, create or check the table, and build objects from a JSONObject or a
 * JsonReader. They also copy or update plain objects, write rows through native table calls, and
 * make detached copies. The integer id is the primary key: set only at row creation, used for
 * every lookup, never rewritten.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;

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
 * Each instance stands for one row of the table. proxyState ties it to a Realm and a row, and
 * columnInfo says where each field lives in that row. Getters and setters never keep field values
 * in the object itself; each call goes to the row, so two instances bound to the same row always
 * see the same data.
 */
public class AlarmMusicRealmRealmProxy extends AlarmMusicRealm
    implements RealmObjectProxy, AlarmMusicRealmRealmProxyInterface {

    /**
     * Holds the column index of every persisted field for one table, so accessors can address
     * columns by number instead of by name. copyColumnInfoFrom refreshes an existing instance in
     * place, so any proxy holding a reference to that instance sees the new indices. clone gives
     * an independent holder.
     */
    static final class AlarmMusicRealmColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * One column position per persisted field, filled by the constructor or by
         * copyColumnInfoFrom. Each is passed as the column argument of every row read and write
         * for its field, so a wrong value here silently redirects reads and writes to another
         * column.
         */
        public long curverIndex;
        public long huawei_onlyIndex;
        public long idIndex;
        public long indexIndex;
        public long musicdescIndex;
        public long musicurlIndex;
        public long musicurl_etagIndex;
        public long resurlIndex;
        public long curverRawIndex;
        public long musicurlRawIndex;
        public long resurlRawIndex;
        public long music_starIndex;
        public long intro_imgIndex;
        public long intro_linkIndex;
        public long func_typeIndex;
        public long music_play_countIndex;
        public long share_titleIndex;
        public long share_descIndex;
        public long share_imgIndex;
        public long share_linkIndex;

        /**
         * Resolves all 20 columns by name in the given table, passing the file path and the class
         * name with each lookup. Each index goes into its own field and into a name-to-index map,
         * and both must cover the same 20 names. When adding a field, it also needs a new field
         * here, a put, and matching lines in copyColumnInfoFrom, FIELD_NAMES, the schema and
         * initTable.
         */
        AlarmMusicRealmColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.curverIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "curver");
            indicesMap.put("curver", this.curverIndex);

            this.huawei_onlyIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "huawei_only");
            indicesMap.put("huawei_only", this.huawei_onlyIndex);

            this.idIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "id");
            indicesMap.put("id", this.idIndex);

            this.indexIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "index");
            indicesMap.put("index", this.indexIndex);

            this.musicdescIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);

            this.musicurlIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);

            this.musicurl_etagIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex);

            this.resurlIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "resurl");
            indicesMap.put("resurl", this.resurlIndex);

            this.curverRawIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "curverRaw");
            indicesMap.put("curverRaw", this.curverRawIndex);

            this.musicurlRawIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "musicurlRaw");
            indicesMap.put("musicurlRaw", this.musicurlRawIndex);

            this.resurlRawIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "resurlRaw");
            indicesMap.put("resurlRaw", this.resurlRawIndex);

            this.music_starIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "music_star");
            indicesMap.put("music_star", this.music_starIndex);

            this.intro_imgIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "intro_img");
            indicesMap.put("intro_img", this.intro_imgIndex);

            this.intro_linkIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "intro_link");
            indicesMap.put("intro_link", this.intro_linkIndex);

            this.func_typeIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "func_type");
            indicesMap.put("func_type", this.func_typeIndex);

            this.music_play_countIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "music_play_count");
            indicesMap.put("music_play_count", this.music_play_countIndex);

            this.share_titleIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "share_title");
            indicesMap.put("share_title", this.share_titleIndex);

            this.share_descIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "share_desc");
            indicesMap.put("share_desc", this.share_descIndex);

            this.share_imgIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "share_img");
            indicesMap.put("share_img", this.share_imgIndex);

            this.share_linkIndex = getValidColumnIndex(path, table, "AlarmMusicRealm", "share_link");
            indicesMap.put("share_link", this.share_linkIndex);

            // Hands the completed map to the ColumnInfo base class only after all 20 entries are
            // in, so name-based lookups through the base class never see a partial set.
            setIndicesMap(indicesMap);
        }

        /**
         * The cast requires other to be an AlarmMusicRealmColumnInfo. Any other ColumnInfo
         * subclass raises ClassCastException before a single index is copied, so a failed call
         * leaves this instance unchanged rather than half-updated.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AlarmMusicRealmColumnInfo otherInfo = (AlarmMusicRealmColumnInfo) other;
            this.curverIndex = otherInfo.curverIndex;
            this.huawei_onlyIndex = otherInfo.huawei_onlyIndex;
            this.idIndex = otherInfo.idIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.musicdescIndex = otherInfo.musicdescIndex;
            this.musicurlIndex = otherInfo.musicurlIndex;
            this.musicurl_etagIndex = otherInfo.musicurl_etagIndex;
            this.resurlIndex = otherInfo.resurlIndex;
            this.curverRawIndex = otherInfo.curverRawIndex;
            this.musicurlRawIndex = otherInfo.musicurlRawIndex;
            this.resurlRawIndex = otherInfo.resurlRawIndex;
            this.music_starIndex = otherInfo.music_starIndex;
            this.intro_imgIndex = otherInfo.intro_imgIndex;
            this.intro_linkIndex = otherInfo.intro_linkIndex;
            this.func_typeIndex = otherInfo.func_typeIndex;
            this.music_play_countIndex = otherInfo.music_play_countIndex;
            this.share_titleIndex = otherInfo.share_titleIndex;
            this.share_descIndex = otherInfo.share_descIndex;
            this.share_imgIndex = otherInfo.share_imgIndex;
            this.share_linkIndex = otherInfo.share_linkIndex;

            // The name map is taken from other as well, so the per-field indices and the
            // name-based lookups keep describing the same table layout after the refresh.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Narrows the base class clone to this type so callers get the 20 index fields without a
         * cast of their own.
         */
        @Override
        public final AlarmMusicRealmColumnInfo clone() {
            return (AlarmMusicRealmColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor of this proxy. It is assigned only in
     * injectObjectContext, from the context's column info, and is not looked up from the row's own
     * table.
     */
    private AlarmMusicRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value policy and excluded fields. It has no
     * initializer and stays null until injectObjectContext runs, which is why every accessor
     * checks it before doing anything else.
     */
    private ProxyState<AlarmMusicRealm> proxyState;
    /**
     * Field names in the same order as the column-info lookups, the schema properties and the
     * columns appended in initTable. Keep all four in step when a field is added or removed.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("curver");
        fieldNames.add("huawei_only");
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("musicdesc");
        fieldNames.add("musicurl");
        fieldNames.add("musicurl_etag");
        fieldNames.add("resurl");
        fieldNames.add("curverRaw");
        fieldNames.add("musicurlRaw");
        fieldNames.add("resurlRaw");
        fieldNames.add("music_star");
        fieldNames.add("intro_img");
        fieldNames.add("intro_link");
        fieldNames.add("func_type");
        fieldNames.add("music_play_count");
        fieldNames.add("share_title");
        fieldNames.add("share_desc");
        fieldNames.add("share_img");
        fieldNames.add("share_link");
        // Wrapped as unmodifiable because getFieldNames hands this single list to every caller; an
        // add or remove on it throws UnsupportedOperationException instead of corrupting the
        // shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Requires a context already placed in BaseRealm.objectContext by whoever creates the proxy.
     * If the model superclass constructor called an overridden accessor, that call has already
     * injected the context. Because proxyState has no field initializer, that value survives, and
     * the null check avoids building a second ProxyState. Marking construction finished switches
     * every setter from default-value handling to ordinary validated writes.
     */
    AlarmMusicRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields of the current
     * thread's object context into this proxy. It must run while that context is set, between the
     * set and clear calls seen in createOrUpdateUsingJsonObject and copyOrUpdate. Otherwise the
     * proxy would not get the row that the caller meant to bind.
     */
    private void injectObjectContext() {
        // BaseRealm.objectContext is read with get, so only a context set on this same thread is
        // visible here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlarmMusicRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlarmMusicRealm>(AlarmMusicRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter pattern shared by every integer field. The validity check runs before the read, so an
     * invalid Realm or object fails there instead of reading the row. The column stores a long and
     * the cast keeps its low 32 bits: a stored 4294967301 (2^32 + 5) is returned as 5.
     */
    @Override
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
     * Setter pattern shared by every integer field except id. The branches are: inject the context
     * if needed, handle a default value during construction, otherwise validate and write through
     * the row.
     */
    @Override
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // During construction the model's field defaults arrive here. With acceptDefaultValue
        // false they are dropped, so an existing row keeps its stored values. With it true they
        // are written through the table with the trailing flag true; only this default-value path
        // in the setters passes true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The default-value write goes through the row's table with the row's index rather
            // than through the row itself. Every field's construction branch does the same.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
            return;
        }

        // After construction each write is checked against the Realm first, so writing to an
        // invalid object fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$huawei_only() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.huawei_onlyIndex);
    }

    @Override
    public void realmSet$huawei_only(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.huawei_onlyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.huawei_onlyIndex, value);
    }

    /**
     * Same read as the other integer getters. The id is the primary key and can only be read here;
     * its setter accepts no change once the object exists.
     */
    @Override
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
     * The id is supplied to createObjectInternal or addEmptyRowWithPrimaryKey when the row is
     * made, so this setter never has a legitimate write to perform on a managed object. The copy
     * and update helpers skip it on managed targets. They call it only on plain instances, in
     * createDetachedCopy and createUsingJsonStream, where the model's own setter stores the value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Unlike the other setters, the id ignores the default value even when acceptDefaultValue
        // is true, so a model default cannot overwrite the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so a call on an invalid Realm reports that
        // problem rather than the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * Getter pattern for every string field. A stored null is returned as null; initTable creates
     * every string column nullable.
     */
    @Override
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
     * Setter pattern for every string field. It has the same branches as the integer setters, plus
     * a null split in both the construction and the normal path.
     */
    @Override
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
            // A null value is written with setNull rather than setString. This is accepted because
            // every string column is created nullable, and validateTable rejects files where it is
            // not.
            if (value == null) {
                row.getTable().setNull(columnInfo.musicdescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.musicdescIndex, row.getIndex(), value, true);
            return;
        }

        // Same validity-then-write order as the integer setters; the null check follows, choosing
        // setNull or setString on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurl_etag() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurl_etagIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$resurl() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlIndex);
    }

    @Override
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
     * This field is an int column, like curver, and follows the same integer getter and setter
     * logic: low 32 bits on read, defaults dropped or written during construction, validated row
     * write afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$curverRaw() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverRawIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$musicurlRaw() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.musicurlRawIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$resurlRaw() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resurlRawIndex);
    }

    @Override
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$music_star() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.music_starIndex);
    }

    @Override
    public void realmSet$music_star(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.music_starIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.music_starIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$intro_img() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.intro_imgIndex);
    }

    @Override
    public void realmSet$intro_img(String value) {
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
                row.getTable().setNull(columnInfo.intro_imgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.intro_imgIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intro_imgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.intro_imgIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$intro_link() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.intro_linkIndex);
    }

    @Override
    public void realmSet$intro_link(String value) {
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
                row.getTable().setNull(columnInfo.intro_linkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.intro_linkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intro_linkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.intro_linkIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$func_type() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_typeIndex);
    }

    @Override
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

    /**
     * This count is held in a string column, not an integer one. It can be null and is read and
     * written as text throughout: getString in the JSONObject path, nextString in the stream path,
     * nativeSetString in the native writers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$music_play_count() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.music_play_countIndex);
    }

    /**
     * Same string setter logic as musicdesc, so a null count is stored as a real null rather than
     * as text.
     */
    @Override
    public void realmSet$music_play_count(String value) {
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
                row.getTable().setNull(columnInfo.music_play_countIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.music_play_countIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_play_countIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.music_play_countIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$share_title() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.share_titleIndex);
    }

    @Override
    public void realmSet$share_title(String value) {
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
                row.getTable().setNull(columnInfo.share_titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.share_titleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.share_titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.share_titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$share_desc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.share_descIndex);
    }

    @Override
    public void realmSet$share_desc(String value) {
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
                row.getTable().setNull(columnInfo.share_descIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.share_descIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.share_descIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.share_descIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$share_img() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.share_imgIndex);
    }

    @Override
    public void realmSet$share_img(String value) {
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
                row.getTable().setNull(columnInfo.share_imgIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.share_imgIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.share_imgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.share_imgIndex, value);
    }

    /**
     * The last of the 20 fields; its accessors end the same sequence that FIELD_NAMES, the column
     * info and the schema follow.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$share_link() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.share_linkIndex);
    }

    @Override
    public void realmSet$share_link(String value) {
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
                row.getTable().setNull(columnInfo.share_linkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.share_linkIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.share_linkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.share_linkIndex, value);
    }

    /**
     * Returns the existing schema entry when the class is already declared, so repeated calls add
     * nothing. Otherwise it declares all 20 properties. The last flag is true for every integer
     * and false for every string, mirroring initTable, where integers are non-nullable and strings
     * nullable. Only id has the other two flags set, in line with the primary key and search index
     * initTable gives it.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("AlarmMusicRealm")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AlarmMusicRealm");
            // Property order follows FIELD_NAMES exactly; keep it that way when adding a field.
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("huawei_only", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("curverRaw", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicurlRaw", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurlRaw", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("music_star", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("intro_img", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("intro_link", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("music_play_count", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("share_title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("share_desc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("share_img", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("share_link", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("AlarmMusicRealm");
    }

    /**
     * Creates the table on first use and returns it. Once the table exists, the stored table is
     * returned with no inspection of its columns; validateTable is the step that checks them. New
     * columns are appended in FIELD_NAMES order. Integers are created non-nullable and strings
     * nullable, which is what validateTable later demands.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_AlarmMusicRealm")) {
            Table table = sharedRealm.getTable("class_AlarmMusicRealm");
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.INTEGER, "huawei_only", false);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
            table.addColumn(RealmFieldType.STRING, "resurl", true);
            table.addColumn(RealmFieldType.INTEGER, "curverRaw", false);
            table.addColumn(RealmFieldType.STRING, "musicurlRaw", true);
            table.addColumn(RealmFieldType.STRING, "resurlRaw", true);
            table.addColumn(RealmFieldType.INTEGER, "music_star", false);
            table.addColumn(RealmFieldType.STRING, "intro_img", true);
            table.addColumn(RealmFieldType.STRING, "intro_link", true);
            table.addColumn(RealmFieldType.INTEGER, "func_type", false);
            table.addColumn(RealmFieldType.STRING, "music_play_count", true);
            table.addColumn(RealmFieldType.STRING, "share_title", true);
            table.addColumn(RealmFieldType.STRING, "share_desc", true);
            table.addColumn(RealmFieldType.STRING, "share_img", true);
            table.addColumn(RealmFieldType.STRING, "share_link", true);
            // The search index is added and the primary key set on id before the table is
            // returned. validateTable requires both, so dropping either here would make a freshly
            // created file fail its own validation.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_AlarmMusicRealm");
    }

    /**
     * Checks an existing table against this class and returns its column info, or throws. Checks
     * run in a fixed order: table present, column count, then each field in FIELD_NAMES order for
     * presence, type and nullability. The id field gets extra checks for nulls, primary key and
     * search index. The first mismatch throws, so a message names only the earliest problem.
     */
    public static AlarmMusicRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_AlarmMusicRealm")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AlarmMusicRealm' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_AlarmMusicRealm");
        final long columnCount = table.getColumnCount();
        // Column count examples: 20 passes with no message. 19 always throws. 22 is only logged at
        // debug level when allowExtraColumns is true and throws otherwise. Extra columns can be
        // tolerated because every column is found by name, not by position.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        // Name-to-type map over every column, extra ones included; the presence and type checks
        // below read from it.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need each field's column
        // index, which this constructor resolves for all 20 names at once.
        final AlarmMusicRealmColumnInfo columnInfo = new AlarmMusicRealmColumnInfo(sharedRealm.getPath(), table);

        // Per-field triple for integers: present, INTEGER, and not nullable, because the model
        // exposes these fields as int, which cannot hold a stored null.
        if (!columnTypes.containsKey("curver")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.curverIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("huawei_only")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'huawei_only' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("huawei_only") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'huawei_only' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.huawei_onlyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'huawei_only' does support null values in the existing Realm file. Use corresponding boxed type for field 'huawei_only' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For id, a nullable column is tolerated on its own and fails only when it actually holds
        // a null. That case raises IllegalStateException instead of the migration exception, and
        // the message asks for the null row to be removed or the key type kept.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key column must be exactly the column named id. A different key
        // column, or none, fails here, even when id itself is present and well typed.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id is checked separately from the primary key, matching the two
        // steps initTable performs.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("index")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("index") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'index' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.indexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
        }
        // Per-field triple for strings: present, STRING, and nullable. This is the reverse of the
        // integer rule, so a non-nullable string column fails even though every value in it could
        // be read.
        if (!columnTypes.containsKey("musicdesc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
        }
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
        if (!columnTypes.containsKey("musicurl_etag")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicurl_etag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("musicurl_etag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicurl_etag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.musicurl_etagIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicurl_etag' is required. Either set @Required to field 'musicurl_etag' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("curverRaw")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curverRaw' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("curverRaw") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curverRaw' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.curverRawIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curverRaw' does support null values in the existing Realm file. Use corresponding boxed type for field 'curverRaw' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("music_star")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_star' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_star") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'music_star' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.music_starIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_star' does support null values in the existing Realm file. Use corresponding boxed type for field 'music_star' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("intro_img")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'intro_img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("intro_img") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'intro_img' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.intro_imgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'intro_img' is required. Either set @Required to field 'intro_img' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("intro_link")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'intro_link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("intro_link") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'intro_link' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.intro_linkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'intro_link' is required. Either set @Required to field 'intro_link' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("music_play_count")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_play_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("music_play_count") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_play_count' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.music_play_countIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_play_count' is required. Either set @Required to field 'music_play_count' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("share_title")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'share_title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("share_title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'share_title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.share_titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'share_title' is required. Either set @Required to field 'share_title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("share_desc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'share_desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("share_desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'share_desc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.share_descIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'share_desc' is required. Either set @Required to field 'share_desc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("share_img")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'share_img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("share_img") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'share_img' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.share_imgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'share_img' is required. Either set @Required to field 'share_img' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("share_link")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'share_link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("share_link") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'share_link' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.share_linkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'share_link' is required. Either set @Required to field 'share_link' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field passed all of its checks. The indices resolved before the
        // checks are returned unchanged.
        return columnInfo;
    }

    /**
     * Returns the same unmodifiable list on every call, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed object from a JSONObject. With update true and a non-null id
     * that matches a row, that row is reused; otherwise a new row is created with the JSON id.
     * Then each field key present in the JSON is written in turn, so absent keys keep the row's
     * current values or its defaults.
     */
    @SuppressWarnings("cast")
    public static AlarmMusicRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list: no field is held back from default-value handling when a new row
        // is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        AlarmMusicRealm obj = null;
        if (update) {
            Table table = realm.getTable(AlarmMusicRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup and leaves rowIndex at NO_MATCH, which falls through
            // to creation. The lookup reads the id as a long: {"id": 7} searches the key column
            // for 7.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so the context is set just
                // before new and cleared in finally even if construction throws. Without the
                // clear, a later proxy built on this thread could bind to this row.
                // acceptDefaultValue false keeps the model's field defaults from overwriting the
                // found row during construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AlarmMusicRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AlarmMusicRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, the JSON id is null, or no row has that id. A missing id
        // key is an error. An explicit null id passes null as the key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.AlarmMusicRealmRealmProxy) realm.createObjectInternal(AlarmMusicRealm.class, null, true, excludeFields);
                } else {
                    // acceptDefaultValue is true here, so a new row receives the model's own field
                    // defaults during construction. The JSON values below then overwrite the ones
                    // that are present.
                    obj = (io.realm.AlarmMusicRealmRealmProxy) realm.createObjectInternal(AlarmMusicRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Non-nullable integer fields: an explicit JSON null throws IllegalArgumentException, and
        // values already written from earlier keys stay on the object. The id never appears in
        // this sequence because the row was already found or created with it.
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("huawei_only")) {
            if (json.isNull("huawei_only")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'huawei_only' to null.");
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$huawei_only((int) json.getInt("huawei_only"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        // Nullable strings: a JSON null clears the column through the setter's setNull branch. An
        // absent key is different: it leaves the column as it was, for example keeping an old
        // description during an update.
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$resurl((String) json.getString("resurl"));
            }
        }
        if (json.has("curverRaw")) {
            if (json.isNull("curverRaw")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curverRaw' to null.");
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$curverRaw((int) json.getInt("curverRaw"));
            }
        }
        if (json.has("musicurlRaw")) {
            if (json.isNull("musicurlRaw")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurlRaw(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurlRaw((String) json.getString("musicurlRaw"));
            }
        }
        if (json.has("resurlRaw")) {
            if (json.isNull("resurlRaw")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$resurlRaw(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$resurlRaw((String) json.getString("resurlRaw"));
            }
        }
        if (json.has("music_star")) {
            if (json.isNull("music_star")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'music_star' to null.");
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$music_star((int) json.getInt("music_star"));
            }
        }
        if (json.has("intro_img")) {
            if (json.isNull("intro_img")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$intro_img(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$intro_img((String) json.getString("intro_img"));
            }
        }
        if (json.has("intro_link")) {
            if (json.isNull("intro_link")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$intro_link(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$intro_link((String) json.getString("intro_link"));
            }
        }
        if (json.has("func_type")) {
            if (json.isNull("func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$func_type((int) json.getInt("func_type"));
            }
        }
        // Read with getString because this count lives in a string column; a JSON null clears it
        // like any other string field.
        if (json.has("music_play_count")) {
            if (json.isNull("music_play_count")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$music_play_count(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$music_play_count((String) json.getString("music_play_count"));
            }
        }
        if (json.has("share_title")) {
            if (json.isNull("share_title")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_title(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_title((String) json.getString("share_title"));
            }
        }
        if (json.has("share_desc")) {
            if (json.isNull("share_desc")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_desc(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_desc((String) json.getString("share_desc"));
            }
        }
        if (json.has("share_img")) {
            if (json.isNull("share_img")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_img(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_img((String) json.getString("share_img"));
            }
        }
        if (json.has("share_link")) {
            if (json.isNull("share_link")) {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_link(null);
            } else {
                ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_link((String) json.getString("share_link"));
            }
        }
        // The returned object is managed: either the proxy bound to the found row or the one
        // returned by createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain AlarmMusicRealm and copies it into the
     * Realm only after the whole object has been read. A bad value therefore throws before any row
     * is created. It has no update flag and always ends in copyToRealm. JsonReader is available
     * from API level 11, hence the target annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AlarmMusicRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance rather than a proxy, so its setters only store values in memory
        // and also accept the id.
        AlarmMusicRealm obj = new AlarmMusicRealm();
        reader.beginObject();
        // Records whether an id key appeared at all. A JSON null id throws inside the loop, so
        // false after the loop means the key was absent.
        boolean id_found = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("curver")) {
                // The null token is consumed before the exception for non-nullable integers, so
                // the reader has moved past the value when the caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("huawei_only")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'huawei_only' to null.");
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$huawei_only((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                // Unlike the JSONObject path, where a null id is passed on as a null key, a null
                // id here is rejected outright.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set after the branch, so it is reached only when the id was read without an
                // exception.
                id_found = true;
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("musicdesc")) {
                // skipValue consumes the null token before the field is cleared. Without it, the
                // next nextName call would find a value where a name is expected and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$resurl((String) reader.nextString());
                }
            } else if (name.equals("curverRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curverRaw' to null.");
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$curverRaw((int) reader.nextInt());
                }
            } else if (name.equals("musicurlRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurlRaw(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$musicurlRaw((String) reader.nextString());
                }
            } else if (name.equals("resurlRaw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$resurlRaw(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$resurlRaw((String) reader.nextString());
                }
            } else if (name.equals("music_star")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'music_star' to null.");
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$music_star((int) reader.nextInt());
                }
            } else if (name.equals("intro_img")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$intro_img(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$intro_img((String) reader.nextString());
                }
            } else if (name.equals("intro_link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$intro_link(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$intro_link((String) reader.nextString());
                }
            } else if (name.equals("func_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$func_type((int) reader.nextInt());
                }
            } else if (name.equals("music_play_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$music_play_count(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$music_play_count((String) reader.nextString());
                }
            } else if (name.equals("share_title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_title(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_title((String) reader.nextString());
                }
            } else if (name.equals("share_desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_desc(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_desc((String) reader.nextString());
                }
            } else if (name.equals("share_img")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_img(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_img((String) reader.nextString());
                }
            } else if (name.equals("share_link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_link(null);
                } else {
                    ((AlarmMusicRealmRealmProxyInterface) obj).realmSet$share_link((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON properties are ignored rather than rejected.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace, which is next once hasNext has returned false.
        reader.endObject();
        if (!id_found) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm returns a separate managed instance. The plain obj is replaced by it, and
        // the returned object is the one bound to the new row.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Turns a possibly plain object into a managed one in this Realm. Managed objects of the same
     * file are returned as they are, and objects already handled in this call come back from
     * cache. Otherwise, an existing row with the same id is updated when update is true, or a new
     * row is created through copy.
     */
    public static AlarmMusicRealm copyOrUpdate(Realm realm, AlarmMusicRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected first. Because this check
        // comes before the path check below, such an object is not returned unchanged even when it
        // belongs to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread: the object is already managed here, so it is returned without
        // copying or cache use.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so a source seen twice in
        // one operation yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlarmMusicRealm) cachedRealmObject;
        }
        AlarmMusicRealm realmObject = null;
        boolean canUpdate = update;
        // Update is attempted only when requested; canUpdate then records whether a matching row
        // was actually found.
        if (canUpdate) {
            Table table = realm.getTable(AlarmMusicRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AlarmMusicRealmRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                // No row has this id, so the call falls back to copy, which creates the row even
                // though update was requested.
                canUpdate = false;
            } else {
                // Same set, construct and clear sequence as the JSON path, with defaults ignored
                // so the found row is untouched until update writes the new values. The proxy is
                // cached before update runs.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AlarmMusicRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.AlarmMusicRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // update receives the proxy of the found row as target and the caller's object as
            // source.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source id, then copies the other 19 fields through the proxy
     * setters. acceptDefaultValue false keeps model defaults out during construction, so the row
     * ends up holding only the source's values. A cached source returns its existing managed copy
     * instead of creating a second row.
     */
    public static AlarmMusicRealm copy(Realm realm, AlarmMusicRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlarmMusicRealm) cachedRealmObject;
        } else {
            AlarmMusicRealm realmObject = realm.createObjectInternal(AlarmMusicRealm.class, ((AlarmMusicRealmRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // The cache entry is made before the fields are filled, so the source already maps to
            // its row while the copy is in progress.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            AlarmMusicRealmRealmProxyInterface realmObjectSource = (AlarmMusicRealmRealmProxyInterface) newObject;
            AlarmMusicRealmRealmProxyInterface realmObjectCopy = (AlarmMusicRealmRealmProxyInterface) realmObject;

            // The id is left out: it went in with createObjectInternal, and the managed setter
            // would throw on it.
            realmObjectCopy.realmSet$curver(realmObjectSource.realmGet$curver());
            realmObjectCopy.realmSet$huawei_only(realmObjectSource.realmGet$huawei_only());
            realmObjectCopy.realmSet$index(realmObjectSource.realmGet$index());
            realmObjectCopy.realmSet$musicdesc(realmObjectSource.realmGet$musicdesc());
            realmObjectCopy.realmSet$musicurl(realmObjectSource.realmGet$musicurl());
            realmObjectCopy.realmSet$musicurl_etag(realmObjectSource.realmGet$musicurl_etag());
            realmObjectCopy.realmSet$resurl(realmObjectSource.realmGet$resurl());
            realmObjectCopy.realmSet$curverRaw(realmObjectSource.realmGet$curverRaw());
            realmObjectCopy.realmSet$musicurlRaw(realmObjectSource.realmGet$musicurlRaw());
            realmObjectCopy.realmSet$resurlRaw(realmObjectSource.realmGet$resurlRaw());
            realmObjectCopy.realmSet$music_star(realmObjectSource.realmGet$music_star());
            realmObjectCopy.realmSet$intro_img(realmObjectSource.realmGet$intro_img());
            realmObjectCopy.realmSet$intro_link(realmObjectSource.realmGet$intro_link());
            realmObjectCopy.realmSet$func_type(realmObjectSource.realmGet$func_type());
            realmObjectCopy.realmSet$music_play_count(realmObjectSource.realmGet$music_play_count());
            realmObjectCopy.realmSet$share_title(realmObjectSource.realmGet$share_title());
            realmObjectCopy.realmSet$share_desc(realmObjectSource.realmGet$share_desc());
            realmObjectCopy.realmSet$share_img(realmObjectSource.realmGet$share_img());
            realmObjectCopy.realmSet$share_link(realmObjectSource.realmGet$share_link());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, without creating a proxy, and
     * returns the row index. It refuses an id that already exists rather than overwriting the row.
     */
    public static long insert(Realm realm, AlarmMusicRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this same file is not written again; its own row index is
        // returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AlarmMusicRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AlarmMusicRealmColumnInfo columnInfo = (AlarmMusicRealmColumnInfo) realm.schema.getColumnInfo(AlarmMusicRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The id is boxed so it can be passed to the duplicate key exception below as the reported
        // value.
        Object primaryKeyValue = ((AlarmMusicRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary key column directly through the native table pointer; NO_MATCH
            // means the id is still free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$id());
        }
        // insert never overwrites: a row already holding this id raises the duplicate primary key
        // exception before any field is written. Inserting two separate objects with id 4 writes
        // the first and throws on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((AlarmMusicRealmRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is mapped to its row index before the fields are written; the iterator
        // variant uses these entries to skip repeats.
        cache.put(object, rowIndex);
        // Integer fields are written unconditionally. The trailing false is the default-value
        // flag, the opposite of the setters' construction path.
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.huawei_onlyIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$huawei_only(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$index(), false);
        // A null string is not written at all, leaving the freshly added row's value in that
        // column. insertOrUpdate writes null explicitly instead, since its target row may hold
        // older values.
        String realmGet$musicdesc = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        String realmGet$musicurl = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$musicurl_etag = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        String realmGet$resurl = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$curverRaw(), false);
        String realmGet$musicurlRaw = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurlRaw();
        if (realmGet$musicurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
        }
        String realmGet$resurlRaw = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$resurlRaw();
        if (realmGet$resurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.music_starIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$music_star(), false);
        String realmGet$intro_img = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$intro_img();
        if (realmGet$intro_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intro_imgIndex, rowIndex, realmGet$intro_img, false);
        }
        String realmGet$intro_link = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$intro_link();
        if (realmGet$intro_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intro_linkIndex, rowIndex, realmGet$intro_link, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$func_type(), false);
        String realmGet$music_play_count = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        }
        String realmGet$share_title = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_title();
        if (realmGet$share_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_titleIndex, rowIndex, realmGet$share_title, false);
        }
        String realmGet$share_desc = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_desc();
        if (realmGet$share_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_descIndex, rowIndex, realmGet$share_desc, false);
        }
        String realmGet$share_img = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_img();
        if (realmGet$share_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_imgIndex, rowIndex, realmGet$share_img, false);
        }
        String realmGet$share_link = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_link();
        if (realmGet$share_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_linkIndex, rowIndex, realmGet$share_link, false);
        }
        return rowIndex;
    }

    /**
     * Same per-object work as the single insert. The table, native pointer, column info and key
     * column are looked up once for the whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmMusicRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AlarmMusicRealmColumnInfo columnInfo = (AlarmMusicRealmColumnInfo) realm.schema.getColumnInfo(AlarmMusicRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        AlarmMusicRealm object = null;
        while (objects.hasNext()) {
            object = (AlarmMusicRealm) objects.next();
            // Objects already in cache, including repeats earlier in the same iterator, are
            // skipped. An object listed twice is therefore written once and does not trip the
            // duplicate check against its own row.
            if(!cache.containsKey(object)) {
                // Managed objects of this same file are only recorded with their existing row
                // index, not written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((AlarmMusicRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((AlarmMusicRealmRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // As in the single insert, an existing id throws. Rows already written for
                    // earlier objects in the iterator are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.huawei_onlyIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$huawei_only(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$index(), false);
                String realmGet$musicdesc = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                String realmGet$musicurl = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$musicurl_etag = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                String realmGet$resurl = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$curverRaw(), false);
                String realmGet$musicurlRaw = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurlRaw();
                if (realmGet$musicurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
                }
                String realmGet$resurlRaw = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$resurlRaw();
                if (realmGet$resurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.music_starIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$music_star(), false);
                String realmGet$intro_img = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$intro_img();
                if (realmGet$intro_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intro_imgIndex, rowIndex, realmGet$intro_img, false);
                }
                String realmGet$intro_link = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$intro_link();
                if (realmGet$intro_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intro_linkIndex, rowIndex, realmGet$intro_link, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$func_type(), false);
                String realmGet$music_play_count = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                }
                String realmGet$share_title = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_title();
                if (realmGet$share_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_titleIndex, rowIndex, realmGet$share_title, false);
                }
                String realmGet$share_desc = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_desc();
                if (realmGet$share_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_descIndex, rowIndex, realmGet$share_desc, false);
                }
                String realmGet$share_img = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_img();
                if (realmGet$share_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_imgIndex, rowIndex, realmGet$share_img, false);
                }
                String realmGet$share_link = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_link();
                if (realmGet$share_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_linkIndex, rowIndex, realmGet$share_link, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an exception. Every field of that row is set from the object.
     */
    public static long insertOrUpdate(Realm realm, AlarmMusicRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AlarmMusicRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AlarmMusicRealmColumnInfo columnInfo = (AlarmMusicRealmColumnInfo) realm.schema.getColumnInfo(AlarmMusicRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AlarmMusicRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$id());
        }
        // Only a missing id adds a row. Otherwise rowIndex already points at the existing row: if
        // id 4 sits at row 10, every write below goes to row 10.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((AlarmMusicRealmRealmProxyInterface) object).realmGet$id(), false);
        }
        // Cached with the reused or new row index, exactly as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.huawei_onlyIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$huawei_only(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$index(), false);
        String realmGet$musicdesc = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            // Writes null explicitly so that a value left in a reused row is cleared. Without
            // this, an object with a null description would keep the row's old one.
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        String realmGet$musicurl = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        String realmGet$resurl = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$curverRaw(), false);
        String realmGet$musicurlRaw = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurlRaw();
        if (realmGet$musicurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, false);
        }
        String realmGet$resurlRaw = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$resurlRaw();
        if (realmGet$resurlRaw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.music_starIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$music_star(), false);
        String realmGet$intro_img = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$intro_img();
        if (realmGet$intro_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intro_imgIndex, rowIndex, realmGet$intro_img, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intro_imgIndex, rowIndex, false);
        }
        String realmGet$intro_link = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$intro_link();
        if (realmGet$intro_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intro_linkIndex, rowIndex, realmGet$intro_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intro_linkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$func_type(), false);
        String realmGet$music_play_count = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
        }
        String realmGet$share_title = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_title();
        if (realmGet$share_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_titleIndex, rowIndex, realmGet$share_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.share_titleIndex, rowIndex, false);
        }
        String realmGet$share_desc = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_desc();
        if (realmGet$share_desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_descIndex, rowIndex, realmGet$share_desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.share_descIndex, rowIndex, false);
        }
        String realmGet$share_img = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_img();
        if (realmGet$share_img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_imgIndex, rowIndex, realmGet$share_img, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.share_imgIndex, rowIndex, false);
        }
        String realmGet$share_link = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_link();
        if (realmGet$share_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_linkIndex, rowIndex, realmGet$share_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.share_linkIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator version of insertOrUpdate: table data is fetched once, and each object is handled
     * as in the single call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmMusicRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AlarmMusicRealmColumnInfo columnInfo = (AlarmMusicRealmColumnInfo) realm.schema.getColumnInfo(AlarmMusicRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        AlarmMusicRealm object = null;
        while (objects.hasNext()) {
            object = (AlarmMusicRealm) objects.next();
            // The same cache check as the insert iterator, so an object appearing twice is written
            // once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((AlarmMusicRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$id());
                }
                // No duplicate check here: an existing id simply redirects the writes to that row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((AlarmMusicRealmRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.huawei_onlyIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$huawei_only(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$index(), false);
                String realmGet$musicdesc = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                String realmGet$musicurl = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                }
                String realmGet$resurl = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.curverRawIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$curverRaw(), false);
                String realmGet$musicurlRaw = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$musicurlRaw();
                if (realmGet$musicurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, realmGet$musicurlRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlRawIndex, rowIndex, false);
                }
                String realmGet$resurlRaw = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$resurlRaw();
                if (realmGet$resurlRaw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, realmGet$resurlRaw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlRawIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.music_starIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$music_star(), false);
                String realmGet$intro_img = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$intro_img();
                if (realmGet$intro_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intro_imgIndex, rowIndex, realmGet$intro_img, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.intro_imgIndex, rowIndex, false);
                }
                String realmGet$intro_link = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$intro_link();
                if (realmGet$intro_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.intro_linkIndex, rowIndex, realmGet$intro_link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.intro_linkIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((AlarmMusicRealmRealmProxyInterface)object).realmGet$func_type(), false);
                String realmGet$music_play_count = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
                }
                String realmGet$share_title = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_title();
                if (realmGet$share_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_titleIndex, rowIndex, realmGet$share_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.share_titleIndex, rowIndex, false);
                }
                String realmGet$share_desc = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_desc();
                if (realmGet$share_desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_descIndex, rowIndex, realmGet$share_desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.share_descIndex, rowIndex, false);
                }
                String realmGet$share_img = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_img();
                if (realmGet$share_img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_imgIndex, rowIndex, realmGet$share_img, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.share_imgIndex, rowIndex, false);
                }
                String realmGet$share_link = ((AlarmMusicRealmRealmProxyInterface)object).realmGet$share_link();
                if (realmGet$share_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_linkIndex, rowIndex, realmGet$share_link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.share_linkIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain AlarmMusicRealm holding the current field values of realmObject, with depth
     * tracking shared through cache. A null object, or a currentDepth above maxDepth, returns
     * null: currentDepth 3 with maxDepth 2 gives null, and equal values still make the copy.
     */
    @SuppressWarnings("cast")
    public static AlarmMusicRealm createDetachedCopy(AlarmMusicRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlarmMusicRealm unmanagedObject;
        // Example: a copy cached at depth 2 and now reached at depth 1 is filled again, and its
        // minDepth becomes 1. Reached at depth 2 or deeper, it is returned as it stands.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AlarmMusicRealm)cachedObject.object;
            }
            unmanagedObject = (AlarmMusicRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // First visit: a new plain instance is cached together with the depth of this visit
            // before its fields are filled.
            unmanagedObject = new AlarmMusicRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        AlarmMusicRealmRealmProxyInterface unmanagedCopy = (AlarmMusicRealmRealmProxyInterface) unmanagedObject;
        AlarmMusicRealmRealmProxyInterface realmSource = (AlarmMusicRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$curver(realmSource.realmGet$curver());
        unmanagedCopy.realmSet$huawei_only(realmSource.realmGet$huawei_only());
        // The id is copied here, unlike in copy and update, because the target is a plain instance
        // whose setter just stores the value.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());
        unmanagedCopy.realmSet$musicdesc(realmSource.realmGet$musicdesc());
        unmanagedCopy.realmSet$musicurl(realmSource.realmGet$musicurl());
        unmanagedCopy.realmSet$musicurl_etag(realmSource.realmGet$musicurl_etag());
        unmanagedCopy.realmSet$resurl(realmSource.realmGet$resurl());
        unmanagedCopy.realmSet$curverRaw(realmSource.realmGet$curverRaw());
        unmanagedCopy.realmSet$musicurlRaw(realmSource.realmGet$musicurlRaw());
        unmanagedCopy.realmSet$resurlRaw(realmSource.realmGet$resurlRaw());
        unmanagedCopy.realmSet$music_star(realmSource.realmGet$music_star());
        unmanagedCopy.realmSet$intro_img(realmSource.realmGet$intro_img());
        unmanagedCopy.realmSet$intro_link(realmSource.realmGet$intro_link());
        unmanagedCopy.realmSet$func_type(realmSource.realmGet$func_type());
        unmanagedCopy.realmSet$music_play_count(realmSource.realmGet$music_play_count());
        unmanagedCopy.realmSet$share_title(realmSource.realmGet$share_title());
        unmanagedCopy.realmSet$share_desc(realmSource.realmGet$share_desc());
        unmanagedCopy.realmSet$share_img(realmSource.realmGet$share_img());
        unmanagedCopy.realmSet$share_link(realmSource.realmGet$share_link());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on the managed target with the source's values and returns
     * the target. The id is left alone because copyOrUpdate found this row by that id, and the
     * managed setter would throw.
     */
    static AlarmMusicRealm update(Realm realm, AlarmMusicRealm realmObject, AlarmMusicRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        AlarmMusicRealmRealmProxyInterface realmObjectTarget = (AlarmMusicRealmRealmProxyInterface) realmObject;
        AlarmMusicRealmRealmProxyInterface realmObjectSource = (AlarmMusicRealmRealmProxyInterface) newObject;
        // Each call goes through the proxy setter, so each write is validated against the Realm
        // before it reaches the row.
        realmObjectTarget.realmSet$curver(realmObjectSource.realmGet$curver());
        realmObjectTarget.realmSet$huawei_only(realmObjectSource.realmGet$huawei_only());
        realmObjectTarget.realmSet$index(realmObjectSource.realmGet$index());
        realmObjectTarget.realmSet$musicdesc(realmObjectSource.realmGet$musicdesc());
        realmObjectTarget.realmSet$musicurl(realmObjectSource.realmGet$musicurl());
        realmObjectTarget.realmSet$musicurl_etag(realmObjectSource.realmGet$musicurl_etag());
        realmObjectTarget.realmSet$resurl(realmObjectSource.realmGet$resurl());
        realmObjectTarget.realmSet$curverRaw(realmObjectSource.realmGet$curverRaw());
        realmObjectTarget.realmSet$musicurlRaw(realmObjectSource.realmGet$musicurlRaw());
        realmObjectTarget.realmSet$resurlRaw(realmObjectSource.realmGet$resurlRaw());
        realmObjectTarget.realmSet$music_star(realmObjectSource.realmGet$music_star());
        realmObjectTarget.realmSet$intro_img(realmObjectSource.realmGet$intro_img());
        realmObjectTarget.realmSet$intro_link(realmObjectSource.realmGet$intro_link());
        realmObjectTarget.realmSet$func_type(realmObjectSource.realmGet$func_type());
        realmObjectTarget.realmSet$music_play_count(realmObjectSource.realmGet$music_play_count());
        realmObjectTarget.realmSet$share_title(realmObjectSource.realmGet$share_title());
        realmObjectTarget.realmSet$share_desc(realmObjectSource.realmGet$share_desc());
        realmObjectTarget.realmSet$share_img(realmObjectSource.realmGet$share_img());
        realmObjectTarget.realmSet$share_link(realmObjectSource.realmGet$share_link());
        return realmObject;
    }

    /**
     * Builds a readable dump of all 20 fields. An object that RealmObject.isValid rejects yields
     * the fixed text without any getter being called.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below runs checkIfValid and would otherwise fail on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form AlarmMusicRealm = [{curver:3},{...},{share_link:null}]. Pairs follow
        // FIELD_NAMES order, with braces around each pair and commas between them.
        StringBuilder stringBuilder = new StringBuilder("AlarmMusicRealm = [");
        stringBuilder.append("{curver:");
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{huawei_only:");
        stringBuilder.append(realmGet$huawei_only());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        // A null string is shown as the text null. The ternary calls the getter twice, and each
        // call does its own validity check and row read.
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl:");
        stringBuilder.append(realmGet$musicurl() != null ? realmGet$musicurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicurl_etag:");
        stringBuilder.append(realmGet$musicurl_etag() != null ? realmGet$musicurl_etag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resurl:");
        stringBuilder.append(realmGet$resurl() != null ? realmGet$resurl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{curverRaw:");
        stringBuilder.append(realmGet$curverRaw());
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
        stringBuilder.append("{music_star:");
        stringBuilder.append(realmGet$music_star());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intro_img:");
        stringBuilder.append(realmGet$intro_img() != null ? realmGet$intro_img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intro_link:");
        stringBuilder.append(realmGet$intro_link() != null ? realmGet$intro_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{func_type:");
        stringBuilder.append(realmGet$func_type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_play_count:");
        stringBuilder.append(realmGet$music_play_count() != null ? realmGet$music_play_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_title:");
        stringBuilder.append(realmGet$share_title() != null ? realmGet$share_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_desc:");
        stringBuilder.append(realmGet$share_desc() != null ? realmGet$share_desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_img:");
        stringBuilder.append(realmGet$share_img() != null ? realmGet$share_img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_link:");
        stringBuilder.append(realmGet$share_link() != null ? realmGet$share_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the Realm code access to the Realm and row behind this object.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived only from the file path, table name and row index, matching what equals compares;
     * field values play no part. With null path or table name that term contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its high and low halves. Row 5 gives
        // 5, and row 2^32 + 5 gives 5 ^ 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file.
     * Field values are not compared, so two rows with identical data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain AlarmMusicRealm is never equal
        // to a proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        AlarmMusicRealmRealmProxy aAlarmMusicRealm = (AlarmMusicRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAlarmMusicRealm.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // path count as different. The table names below are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlarmMusicRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but different row indices means different objects.
        if (proxyState.getRow$realm().getIndex() != aAlarmMusicRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The stored table name, with its class_ prefix. It must match the name used in initTable and
     * validateTable.
     */
    public static String getTableName() {
        return "class_AlarmMusicRealm";
    }
}
