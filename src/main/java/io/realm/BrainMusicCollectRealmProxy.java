/*
 * Maps the BrainMusicCollect model onto a Realm table of 21 columns, one of which is a list of
 * links to MusicPlusBrainListModel rows. When the schema or table is absent,
 * createRealmObjectSchema and initTable build it. For an existing file, validateTable checks the
 * table and returns the column-index holder that every instance then reads through. Each proxy
 * instance takes its Realm, row, column info and construction flags from the shared object
 * context, and reads and writes that one row through its realmGet$ and realmSet$ accessors. The
 * static JSON, copy, insert and detached-copy routines move data between plain objects, JSON and
 * rows, passing a cache map down into nested list items so that an object already in the cache is
 * reused rather than written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;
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

public class BrainMusicCollectRealmProxy extends BrainMusicCollect
    implements RealmObjectProxy, BrainMusicCollectRealmProxyInterface {

    /**
     * Holds the native column number of each of the 21 persisted fields for one opened table. It
     * is built once per validated table by validateTable, and each proxy keeps a reference to it
     * in columnInfo. Because it is Cloneable and copyable, one holder can be refreshed in place
     * from another without rebuilding the proxies that point to it.
     */
    static final class BrainMusicCollectColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each field holds the column number of the field named before "Index". For example,
         * modelsIndex is the column of the link list and indexIndex is the column of the field
         * called "index". The accessors pass these numbers to Row and Table calls, so a wrong
         * value here makes reads and writes land in another column.
         */
        public long idIndex;
        public long idOnlineIndex;
        public long modelsIndex;
        public long volume1Index;
        public long volume2Index;
        public long volume3Index;
        public long isPlay1Index;
        public long isPlay2Index;
        public long isPlay3Index;
        public long timeIndex;
        public long collectDescIndex;
        public long indexIndex;
        public long stateIndex;
        public long playListindexIndex;
        public long playListMinuteIndex;
        public long isRealCheckIndex;
        public long updateTimeIndex;
        public long needSyncIndex;
        public long articleTitleIndex;
        public long articleContentIndex;
        public long indexFloatIndex;

        /**
         * Resolves all 21 column numbers against the given table and records them both as fields
         * and in a name-to-number map. The path argument is passed on to each lookup together with
         * the class and field name.
         */
        BrainMusicCollectColumnInfo(String path, Table table) {
            // The capacity of 21 equals the number of columns registered below, so the map is
            // sized for every entry it will receive.
            Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            // Each lookup stores the number in its field and then under the same name in the map,
            // so a lookup by field name gives the same value as the typed field.
            this.idIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "id");
            indicesMap.put("id", this.idIndex);

            this.idOnlineIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "idOnline");
            indicesMap.put("idOnline", this.idOnlineIndex);

            this.modelsIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "models");
            indicesMap.put("models", this.modelsIndex);

            this.volume1Index = getValidColumnIndex(path, table, "BrainMusicCollect", "volume1");
            indicesMap.put("volume1", this.volume1Index);

            this.volume2Index = getValidColumnIndex(path, table, "BrainMusicCollect", "volume2");
            indicesMap.put("volume2", this.volume2Index);

            this.volume3Index = getValidColumnIndex(path, table, "BrainMusicCollect", "volume3");
            indicesMap.put("volume3", this.volume3Index);

            this.isPlay1Index = getValidColumnIndex(path, table, "BrainMusicCollect", "isPlay1");
            indicesMap.put("isPlay1", this.isPlay1Index);

            this.isPlay2Index = getValidColumnIndex(path, table, "BrainMusicCollect", "isPlay2");
            indicesMap.put("isPlay2", this.isPlay2Index);

            this.isPlay3Index = getValidColumnIndex(path, table, "BrainMusicCollect", "isPlay3");
            indicesMap.put("isPlay3", this.isPlay3Index);

            this.timeIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "time");
            indicesMap.put("time", this.timeIndex);

            this.collectDescIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "collectDesc");
            indicesMap.put("collectDesc", this.collectDescIndex);

            this.indexIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "index");
            indicesMap.put("index", this.indexIndex);

            this.stateIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "state");
            indicesMap.put("state", this.stateIndex);

            this.playListindexIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "playListindex");
            indicesMap.put("playListindex", this.playListindexIndex);

            this.playListMinuteIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "playListMinute");
            indicesMap.put("playListMinute", this.playListMinuteIndex);

            this.isRealCheckIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "isRealCheck");
            indicesMap.put("isRealCheck", this.isRealCheckIndex);

            this.updateTimeIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "updateTime");
            indicesMap.put("updateTime", this.updateTimeIndex);

            this.needSyncIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "needSync");
            indicesMap.put("needSync", this.needSyncIndex);

            this.articleTitleIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "articleTitle");
            indicesMap.put("articleTitle", this.articleTitleIndex);

            this.articleContentIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "articleContent");
            indicesMap.put("articleContent", this.articleContentIndex);

            this.indexFloatIndex = getValidColumnIndex(path, table, "BrainMusicCollect", "indexFloat");
            indicesMap.put("indexFloat", this.indexFloatIndex);

            // The map is handed over only after all 21 entries are in place, so it is never
            // published partly filled.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the matching value from another holder of the same kind. The
         * cast throws ClassCastException if the argument is some other ColumnInfo subclass. If a
         * field is added to this class, a line must be added here as well, or that index keeps its
         * stale value after a refresh.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final BrainMusicCollectColumnInfo otherInfo = (BrainMusicCollectColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.idOnlineIndex = otherInfo.idOnlineIndex;
            this.modelsIndex = otherInfo.modelsIndex;
            this.volume1Index = otherInfo.volume1Index;
            this.volume2Index = otherInfo.volume2Index;
            this.volume3Index = otherInfo.volume3Index;
            this.isPlay1Index = otherInfo.isPlay1Index;
            this.isPlay2Index = otherInfo.isPlay2Index;
            this.isPlay3Index = otherInfo.isPlay3Index;
            this.timeIndex = otherInfo.timeIndex;
            this.collectDescIndex = otherInfo.collectDescIndex;
            this.indexIndex = otherInfo.indexIndex;
            this.stateIndex = otherInfo.stateIndex;
            this.playListindexIndex = otherInfo.playListindexIndex;
            this.playListMinuteIndex = otherInfo.playListMinuteIndex;
            this.isRealCheckIndex = otherInfo.isRealCheckIndex;
            this.updateTimeIndex = otherInfo.updateTimeIndex;
            this.needSyncIndex = otherInfo.needSyncIndex;
            this.articleTitleIndex = otherInfo.articleTitleIndex;
            this.articleContentIndex = otherInfo.articleContentIndex;
            this.indexFloatIndex = otherInfo.indexFloatIndex;

            // The map is taken from otherInfo after the typed fields, so both views of the indices
            // end up describing the same table.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on Object.clone through the superclass. All index fields are primitive longs, so
         * the clone carries independent copies of the numbers that later copyColumnInfoFrom calls
         * on either object will not affect.
         */
        @Override
        public final BrainMusicCollectColumnInfo clone() {
            return (BrainMusicCollectColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext. Every accessor reads its column number from here, so it
     * must be filled before the first row access.
     */
    private BrainMusicCollectColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags for this instance. It is null until
     * injectObjectContext runs, which is why every accessor checks it first.
     */
    private ProxyState<BrainMusicCollect> proxyState;
    /**
     * Lazily created wrapper around the models link list. It is reused on later realmGet$models
     * calls so that the same RealmList object is returned each time.
     */
    private RealmList<MusicPlusBrainListModel> modelsRealmList;

    /**
     * The persisted field names, in the same order as the columns initTable creates and
     * validateTable expects. The list is exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("idOnline");
        fieldNames.add("models");
        fieldNames.add("volume1");
        fieldNames.add("volume2");
        fieldNames.add("volume3");
        fieldNames.add("isPlay1");
        fieldNames.add("isPlay2");
        fieldNames.add("isPlay3");
        fieldNames.add("time");
        fieldNames.add("collectDesc");
        fieldNames.add("index");
        fieldNames.add("state");
        fieldNames.add("playListindex");
        fieldNames.add("playListMinute");
        fieldNames.add("isRealCheck");
        fieldNames.add("updateTime");
        fieldNames.add("needSync");
        fieldNames.add("articleTitle");
        fieldNames.add("articleContent");
        fieldNames.add("indexFloat");
        // Wrapped as unmodifiable because the same instance is returned to every caller of
        // getFieldNames.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Callers fill BaseRealm.objectContext before calling this constructor, and clear it
     * afterwards in a finally block (see createOrUpdateUsingJsonObject and copyOrUpdate). Setter
     * calls that happen before setConstructionFinished follow the construction-time rules in each
     * setter. Once construction is finished, setters write straight to the row and realmSet$id
     * throws.
     */
    BrainMusicCollectRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the column info, Realm, row, acceptDefaultValue flag and exclude-field list from the
     * context set by the caller into a new ProxyState bound to this object. If the context has not
     * been set before this runs, the proxy is bound to whatever that context currently holds.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BrainMusicCollectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BrainMusicCollect>(BrainMusicCollect.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. The stored value is a long narrowed to int, so a stored
     * 4294967297 would come back as 1. checkIfValid runs before the read so that a closed Realm or
     * wrong thread is reported before the row is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key can never be reassigned through a managed proxy. During construction the
     * call does nothing, since the key was already given when the row was created, by
     * createObjectInternal or addEmptyRowWithPrimaryKey. After construction it validates the Realm
     * and then always throws RealmException.
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same read path as realmGet$id, against the idOnline column. Values are narrowed from long to
     * int.
     */
    @SuppressWarnings("cast")
    public int realmGet$idOnline() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idOnlineIndex);
    }

    /**
     * Under construction the value is written only if the context allowed default values. It then
     * goes through the Table with a trailing true flag, instead of through the Row. Otherwise the
     * Realm is validated and the row column is set directly.
     */
    public void realmSet$idOnline(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as used by copyOrUpdate and the update branch of
            // createOrUpdateUsingJsonObject, assignments made during construction are dropped, so
            // the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The Table-level setter takes an explicit row index from the Row, plus a flag that is
            // true here and false in the insert helpers further down.
            row.getTable().setLong(columnInfo.idOnlineIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idOnlineIndex, value);
    }

    /**
     * Returns one RealmList per proxy instance, created on first call over the row's LinkView.
     * Later calls skip the native lookup. The Realm is validated on every call, even when the
     * cached list is returned.
     */
    public RealmList<MusicPlusBrainListModel> realmGet$models() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (modelsRealmList != null) {
            return modelsRealmList;
        } else {
            // Built only once, so a change in row binding after the first call would not be seen
            // by the cached list.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.modelsIndex);
            modelsRealmList = new RealmList<MusicPlusBrainListModel>(MusicPlusBrainListModel.class, linkView, proxyState.getRealm$realm());
            return modelsRealmList;
        }
    }

    /**
     * Replaces the whole link list of this row with the given elements. Passing null leaves the
     * list empty. When called during construction, a list that is not itself managed is first
     * rebuilt so that each element is a managed object of this Realm.
     */
    public void realmSet$models(RealmList<MusicPlusBrainListModel> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            // Construction-time assignments are ignored when defaults are not accepted, or when
            // "models" is in the exclude list. createOrUpdateUsingJsonObject adds "models" to that
            // list whenever the JSON carries a models key, so only the JSON content fills the
            // list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("models")) {
                return;
            }
            // The original list is kept under another name and value is pointed at a fresh list,
            // so the caller's list object is not changed while unmanaged items are swapped for
            // copies.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MusicPlusBrainListModel> original = value;
                value = new RealmList<MusicPlusBrainListModel>();
                for (MusicPlusBrainListModel item : original) {
                    // Null items and already-managed items are carried over as they are; any other
                    // item is copied in with copyToRealm and its managed result is linked instead.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Validation happens after the construction-time copy and before the LinkView is touched.
        // Outside construction this is the first step, and nothing is cleared if the Realm is
        // invalid.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.modelsIndex);
        // The existing links are removed before the null check, so realmSet$models(null) empties
        // the list instead of leaving it unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is checked before it is linked. The first bad element throws, and elements
        // before it stay linked, because the list was already cleared.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Only a managed object that is still valid can supply a row index. An unmanaged
            // element reaching this point after construction is rejected instead of copied.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Elements are compared by Realm instance, not by path, so an object from another open
            // instance of the same file is still rejected.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links are stored as row indices in the target table, taken from each element's own
            // ProxyState.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public float realmGet$volume1() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.volume1Index);
    }

    /**
     * Uses the same construction-time rules as realmSet$idOnline, but writes through setFloat on
     * the volume1 column.
     */
    public void realmSet$volume1(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.volume1Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.volume1Index, value);
    }

    /**
     * Float read of the volume2 column, with the same validation-first order as the other getters.
     */
    @SuppressWarnings("cast")
    public float realmGet$volume2() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.volume2Index);
    }

    /**
     * Same rules as realmSet$volume1, against the volume2 column.
     */
    public void realmSet$volume2(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.volume2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.volume2Index, value);
    }

    /**
     * Float read of the volume3 column.
     */
    @SuppressWarnings("cast")
    public float realmGet$volume3() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.volume3Index);
    }

    /**
     * Same rules as realmSet$volume1, against the volume3 column.
     */
    public void realmSet$volume3(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.volume3Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.volume3Index, value);
    }

    /**
     * Boolean read. The column is non-nullable per validateTable, so no null case exists.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPlay1() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPlay1Index);
    }

    /**
     * Boolean counterpart of realmSet$volume1. During construction it writes through
     * Table.setBoolean only when default values are accepted.
     */
    public void realmSet$isPlay1(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPlay1Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPlay1Index, value);
    }

    /**
     * Boolean read of the isPlay2 column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPlay2() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPlay2Index);
    }

    /**
     * Same rules as realmSet$isPlay1, against the isPlay2 column.
     */
    public void realmSet$isPlay2(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPlay2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPlay2Index, value);
    }

    /**
     * Boolean read of the isPlay3 column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPlay3() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPlay3Index);
    }

    /**
     * Same rules as realmSet$isPlay1, against the isPlay3 column.
     */
    public void realmSet$isPlay3(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPlay3Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPlay3Index, value);
    }

    /**
     * The time column is an INTEGER column, read as long and narrowed to int like id and idOnline.
     */
    @SuppressWarnings("cast")
    public int realmGet$time() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeIndex);
    }

    /**
     * An int argument widens to long without loss before it is stored, so every int value
     * round-trips through realmGet$time.
     */
    public void realmSet$time(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeIndex, value);
    }

    /**
     * The collectDesc column is nullable (see createRealmObjectSchema), so this can return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$collectDesc() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.collectDescIndex);
    }

    /**
     * Null goes through setNull instead of setString, both during construction and afterwards. A
     * null check is therefore needed on both paths.
     */
    public void realmSet$collectDesc(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collectDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.collectDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.collectDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.collectDescIndex, value);
    }

    /**
     * Reads the column named "index". It is a plain integer field, not a search index, and is
     * narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Same rules as realmSet$time, against the index column.
     */
    public void realmSet$index(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * Integer read of the state column, narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$state() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateIndex);
    }

    /**
     * Same rules as realmSet$time, against the state column.
     */
    public void realmSet$state(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateIndex, value);
    }

    /**
     * Integer read of the playListindex column, narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$playListindex() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.playListindexIndex);
    }

    /**
     * Same rules as realmSet$time, against the playListindex column.
     */
    public void realmSet$playListindex(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.playListindexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.playListindexIndex, value);
    }

    /**
     * Integer read of the playListMinute column, narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$playListMinute() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.playListMinuteIndex);
    }

    /**
     * Same rules as realmSet$time, against the playListMinute column.
     */
    public void realmSet$playListMinute(int value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.playListMinuteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.playListMinuteIndex, value);
    }

    /**
     * Boolean read of the isRealCheck column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isRealCheck() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRealCheckIndex);
    }

    /**
     * Same rules as realmSet$isPlay1, against the isRealCheck column.
     */
    public void realmSet$isRealCheck(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRealCheckIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRealCheckIndex, value);
    }

    /**
     * Unlike the int fields, updateTime keeps the full long value, so nothing is lost on read.
     */
    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updateTimeIndex);
    }

    /**
     * Stored as a full long, with the same construction-time rules as the other setters.
     */
    public void realmSet$updateTime(long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updateTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updateTimeIndex, value);
    }

    /**
     * Boolean read of the needSync column.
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
     * Same rules as realmSet$isPlay1, against the needSync column.
     */
    public void realmSet$needSync(boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.needSyncIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.needSyncIndex, value);
    }

    /**
     * Nullable string read of the articleTitle column.
     */
    @SuppressWarnings("cast")
    public String realmGet$articleTitle() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleTitleIndex);
    }

    /**
     * Same null handling as realmSet$collectDesc, against the articleTitle column.
     */
    public void realmSet$articleTitle(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleTitleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleTitleIndex, value);
    }

    /**
     * Nullable string read of the articleContent column.
     */
    @SuppressWarnings("cast")
    public String realmGet$articleContent() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.articleContentIndex);
    }

    /**
     * Same null handling as realmSet$collectDesc, against the articleContent column.
     */
    public void realmSet$articleContent(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleContentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleContentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleContentIndex, value);
    }

    /**
     * Float read of the indexFloat column.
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
     * Same rules as realmSet$volume1, against the indexFloat column.
     */
    public void realmSet$indexFloat(float value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.indexFloatIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.indexFloatIndex, value);
    }

    /**
     * Adds the BrainMusicCollect class to the schema only if it is missing, and otherwise returns
     * the existing entry unchanged. A second call is therefore harmless and never redefines
     * fields.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("BrainMusicCollect")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("BrainMusicCollect");
            // id is the only field flagged as primary key and indexed. The primitive fields are
            // all marked required, because Java primitives cannot hold null.
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("idOnline", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // The linked class has to exist in the schema before the models property can refer to
            // it through realmSchema.get, so it is created first when absent.
            if (!realmSchema.contains("MusicPlusBrainListModel")) {
                MusicPlusBrainListModelRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // List properties carry no required or indexed flags, only the target class entry.
            realmObjectSchema.add(new Property("models", RealmFieldType.LIST, realmSchema.get("MusicPlusBrainListModel")));
            realmObjectSchema.add(new Property("volume1", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("volume2", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("volume3", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isPlay1", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isPlay2", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isPlay3", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("time", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            // Strings are added with !Property.REQUIRED, which matches the nullable columns that
            // initTable creates and validateTable demands for collectDesc, articleTitle and
            // articleContent.
            realmObjectSchema.add(new Property("collectDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("state", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("playListindex", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("playListMinute", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("isRealCheck", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("updateTime", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("needSync", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            realmObjectSchema.add(new Property("articleTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("articleContent", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED));
            realmObjectSchema.add(new Property("indexFloat", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED));
            return realmObjectSchema;
        }
        return realmSchema.get("BrainMusicCollect");
    }

    /**
     * Creates the backing table and its columns when the file has none, and otherwise returns the
     * existing table untouched. The column order here fixes the column numbers that
     * BrainMusicCollectColumnInfo later reads back by name.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        // Table names carry a "class_" prefix ahead of the model name, the same string
        // getTableName returns.
        if (!sharedRealm.hasTable("class_BrainMusicCollect")) {
            Table table = sharedRealm.getTable("class_BrainMusicCollect");
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "idOnline", Table.NOT_NULLABLE);
            // The link column needs its target table to exist, so the MusicPlusBrainListModel
            // table is built first when missing.
            if (!sharedRealm.hasTable("class_MusicPlusBrainListModel")) {
                MusicPlusBrainListModelRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "models", sharedRealm.getTable("class_MusicPlusBrainListModel"));
            table.addColumn(RealmFieldType.FLOAT, "volume1", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "volume2", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "volume3", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isPlay1", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isPlay2", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isPlay3", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "time", Table.NOT_NULLABLE);
            // Strings use !Table.NOT_NULLABLE, so nulls can be stored. Every numeric and boolean
            // column above and below is NOT_NULLABLE.
            table.addColumn(RealmFieldType.STRING, "collectDesc", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "index", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "state", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "playListindex", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "playListMinute", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "isRealCheck", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "updateTime", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "needSync", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "articleTitle", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "articleContent", !Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.FLOAT, "indexFloat", Table.NOT_NULLABLE);
            // The search index and primary key are set only after all columns exist. validateTable
            // later requires both on the id column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_BrainMusicCollect");
    }

    /**
     * Checks an existing table against the expected shape, field by field, and returns a fresh
     * column-index holder when everything matches. Any mismatch throws
     * RealmMigrationNeededException naming the Realm path, except the null-primary-key case, which
     * throws IllegalStateException.
     */
    public static BrainMusicCollectColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_BrainMusicCollect")) {
            Table table = sharedRealm.getTable("class_BrainMusicCollect");
            final long columnCount = table.getColumnCount();
            // Exactly 21 columns are expected. Fewer always throws. More is tolerated only with
            // allowExtraColumns: for example, 23 columns with the flag set logs a debug line and
            // goes on to check the 21 known names, while 23 without it throws.
            if (columnCount != 21) {
                if (columnCount < 21) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
                }
            }
            // Records name and type for every column present, extras included. The checks below
            // therefore look fields up by name and are not affected by column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks because the nullability, primary-key and
            // link-target checks need the resolved column numbers.
            final BrainMusicCollectColumnInfo columnInfo = new BrainMusicCollectColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // A nullable id column is accepted only if no row holds null in it. A null found there
            // is reported as an IllegalStateException rather than a migration request.
            if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // The table's primary key column number must be the one named "id". A key on any other
            // column fails.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // The id column must also carry a search index, matching what initTable adds.
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("idOnline")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idOnline' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("idOnline") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'idOnline' in existing Realm file.");
            }
            // Primitive fields must be non-nullable in the file. A nullable column fails here, and
            // the message points to boxed types or setNullable.
            if (table.isColumnNullable(columnInfo.idOnlineIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idOnline' does support null values in the existing Realm file. Use corresponding boxed type for field 'idOnline' or migrate using RealmObjectSchema.setNullable().");
            }
            // The models column must exist and be of LIST type before its link target can be
            // examined.
            if (!columnTypes.containsKey("models")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'models'");
            }
            if (columnTypes.get("models") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'MusicPlusBrainListModel' for field 'models'");
            }
            // The linked class's table must be present before its schema can be compared.
            if (!sharedRealm.hasTable("class_MusicPlusBrainListModel")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_MusicPlusBrainListModel' for field 'models'");
            }
            Table table_2 = sharedRealm.getTable("class_MusicPlusBrainListModel");
            // The link column's target table is compared with the class_MusicPlusBrainListModel
            // table through hasSameSchema. A differing target fails with both table names in the
            // message.
            if (!table.getLinkTarget(columnInfo.modelsIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'models': '" + table.getLinkTarget(columnInfo.modelsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            if (!columnTypes.containsKey("volume1")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'volume1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("volume1") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'volume1' in existing Realm file.");
            }
            // Same non-nullable rule as idOnline, applied to volume1. The same three-step check
            // (present, type, nullability) repeats for every primitive field below.
            if (table.isColumnNullable(columnInfo.volume1Index)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'volume1' does support null values in the existing Realm file. Use corresponding boxed type for field 'volume1' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("volume2")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'volume2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("volume2") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'volume2' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.volume2Index)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'volume2' does support null values in the existing Realm file. Use corresponding boxed type for field 'volume2' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("volume3")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'volume3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("volume3") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'volume3' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.volume3Index)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'volume3' does support null values in the existing Realm file. Use corresponding boxed type for field 'volume3' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isPlay1")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPlay1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isPlay1") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPlay1' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isPlay1Index)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPlay1' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPlay1' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isPlay2")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPlay2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isPlay2") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPlay2' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isPlay2Index)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPlay2' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPlay2' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isPlay3")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isPlay3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isPlay3") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isPlay3' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isPlay3Index)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isPlay3' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPlay3' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("time")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("time") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'time' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.timeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'time' does support null values in the existing Realm file. Use corresponding boxed type for field 'time' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("collectDesc")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'collectDesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("collectDesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'collectDesc' in existing Realm file.");
            }
            // String fields follow the opposite rule to primitives: the column must be nullable,
            // and a non-nullable collectDesc column fails.
            if (!table.isColumnNullable(columnInfo.collectDescIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'collectDesc' is required. Either set @Required to field 'collectDesc' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("state")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("state") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'state' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.stateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'state' does support null values in the existing Realm file. Use corresponding boxed type for field 'state' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("playListindex")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'playListindex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("playListindex") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'playListindex' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.playListindexIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'playListindex' does support null values in the existing Realm file. Use corresponding boxed type for field 'playListindex' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("playListMinute")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'playListMinute' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("playListMinute") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'playListMinute' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.playListMinuteIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'playListMinute' does support null values in the existing Realm file. Use corresponding boxed type for field 'playListMinute' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isRealCheck")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isRealCheck' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isRealCheck") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isRealCheck' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.isRealCheckIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isRealCheck' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRealCheck' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("updateTime")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // updateTime is a Java long but still stored as INTEGER, the same column type as the
            // int fields.
            if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.updateTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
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
            if (!columnTypes.containsKey("articleTitle")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'articleTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("articleTitle") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'articleTitle' in existing Realm file.");
            }
            // Same nullable-string rule as collectDesc, applied to articleTitle.
            if (!table.isColumnNullable(columnInfo.articleTitleIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'articleTitle' is required. Either set @Required to field 'articleTitle' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("articleContent")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'articleContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("articleContent") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'articleContent' in existing Realm file.");
            }
            // Same nullable-string rule as collectDesc, applied to articleContent.
            if (!table.isColumnNullable(columnInfo.articleContentIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'articleContent' is required. Either set @Required to field 'articleContent' or migrate using RealmObjectSchema.setNullable().");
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
            // Reached only when all 21 fields passed. The holder returned is the one whose indices
            // the checks above used.
            return columnInfo;
        } else {
            // A file without the class_BrainMusicCollect table always needs migration, whatever
            // allowExtraColumns says.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'BrainMusicCollect' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change it and every call gets the
     * same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed object from a JSONObject. With update true, an existing row
     * with the JSON id is reused. Otherwise a new row is created, and a missing id key throws.
     * Keys present in the JSON are then written one by one, and keys absent from it leave the
     * row's current values alone.
     */
    @SuppressWarnings("cast")
    public static BrainMusicCollect createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the single name "models". It feeds createObjectInternal so that a
        // JSON-supplied list is not mixed with construction-time list content.
        final List<String> excludeFields = new ArrayList<String>(1);
        BrainMusicCollect obj = null;
        // The lookup uses the table's primary key column. A JSON null id skips the search, leaving
        // rowIndex at NO_MATCH so that the create branch runs.
        if (update) {
            Table table = realm.getTable(BrainMusicCollect.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with acceptDefaultValue false, so setter calls during
                    // construction do not overwrite the stored row. The finally clause clears it
                    // even if construction throws, so the next proxy on this thread does not
                    // inherit this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BrainMusicCollect.class), false, Collections.<String> emptyList());
                    obj = new io.realm.BrainMusicCollectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Runs when update is false or no row matched. A JSON key "id": null here passes a null
        // key value to createObjectInternal, while a missing key throws.
        if (obj == null) {
            if (json.has("models")) {
                excludeFields.add("models");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.BrainMusicCollectRealmProxy) realm.createObjectInternal(BrainMusicCollect.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.BrainMusicCollectRealmProxy) realm.createObjectInternal(BrainMusicCollect.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // The missing-key check only happens on this branch. With update true and a
                // matching row found, it is never reached.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // JSON null for a primitive field throws IllegalArgumentException, and no value is written
        // for that field. Fields already set earlier in this method stay set.
        if (json.has("idOnline")) {
            if (json.isNull("idOnline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idOnline' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$idOnline((int) json.getInt("idOnline"));
            }
        }
        // JSON null empties the list through realmSet$models(null). An array clears the current
        // links and then appends one item per element, in array order.
        if (json.has("models")) {
            if (json.isNull("models")) {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$models(null);
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmGet$models().clear();
                JSONArray array = json.getJSONArray("models");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is resolved by the linked class's own JSON routine with the
                    // same update flag, so nested items follow the same find-or-create rule.
                    MusicPlusBrainListModel item = MusicPlusBrainListModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((BrainMusicCollectRealmProxyInterface) obj).realmGet$models().add(item);
                }
            }
        }
        // Numbers are read as double and narrowed to float. For example, 0.1 in the JSON is stored
        // as the nearest float, about 0.100000001.
        if (json.has("volume1")) {
            if (json.isNull("volume1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'volume1' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$volume1((float) json.getDouble("volume1"));
            }
        }
        if (json.has("volume2")) {
            if (json.isNull("volume2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'volume2' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$volume2((float) json.getDouble("volume2"));
            }
        }
        if (json.has("volume3")) {
            if (json.isNull("volume3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'volume3' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$volume3((float) json.getDouble("volume3"));
            }
        }
        if (json.has("isPlay1")) {
            if (json.isNull("isPlay1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPlay1' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$isPlay1((boolean) json.getBoolean("isPlay1"));
            }
        }
        if (json.has("isPlay2")) {
            if (json.isNull("isPlay2")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPlay2' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$isPlay2((boolean) json.getBoolean("isPlay2"));
            }
        }
        if (json.has("isPlay3")) {
            if (json.isNull("isPlay3")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPlay3' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$isPlay3((boolean) json.getBoolean("isPlay3"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$time((int) json.getInt("time"));
            }
        }
        // Strings accept JSON null and store it as null, unlike the primitive fields above.
        if (json.has("collectDesc")) {
            if (json.isNull("collectDesc")) {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$collectDesc(null);
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$collectDesc((String) json.getString("collectDesc"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$state((int) json.getInt("state"));
            }
        }
        if (json.has("playListindex")) {
            if (json.isNull("playListindex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playListindex' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$playListindex((int) json.getInt("playListindex"));
            }
        }
        if (json.has("playListMinute")) {
            if (json.isNull("playListMinute")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'playListMinute' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$playListMinute((int) json.getInt("playListMinute"));
            }
        }
        if (json.has("isRealCheck")) {
            if (json.isNull("isRealCheck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRealCheck' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$isRealCheck((boolean) json.getBoolean("isRealCheck"));
            }
        }
        // updateTime is read with getLong and is not narrowed.
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$updateTime((long) json.getLong("updateTime"));
            }
        }
        if (json.has("needSync")) {
            if (json.isNull("needSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needSync' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$needSync((boolean) json.getBoolean("needSync"));
            }
        }
        // Same null handling as collectDesc.
        if (json.has("articleTitle")) {
            if (json.isNull("articleTitle")) {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$articleTitle(null);
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$articleTitle((String) json.getString("articleTitle"));
            }
        }
        // Same null handling as collectDesc.
        if (json.has("articleContent")) {
            if (json.isNull("articleContent")) {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$articleContent(null);
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$articleContent((String) json.getString("articleContent"));
            }
        }
        // Same double-to-float narrowing as volume1.
        if (json.has("indexFloat")) {
            if (json.isNull("indexFloat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexFloat' to null.");
            } else {
                ((BrainMusicCollectRealmProxyInterface) obj).realmSet$indexFloat((float) json.getDouble("indexFloat"));
            }
        }
        // The object returned is the managed proxy bound to the row just written or reused.
        return obj;
    }

    /**
     * Streams one JSON object into a plain BrainMusicCollect, then copies it into the Realm.
     * android.util.JsonReader exists only from API level 11, hence the annotation. Keys may come
     * in any order, and an object without "id" is rejected only after the whole object has been
     * read.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static BrainMusicCollect createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy, so the realmSet$ calls below go to the model's own
        // accessors instead of to a row.
        BrainMusicCollect obj = new BrainMusicCollect();
        // Set only when a non-null id value is read. The check after endObject relies on it.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue before throwing, so the reader has moved
                // past the value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                    // Marks the key as seen. A second "id" key later in the stream would overwrite
                    // the first value and still count as present.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("idOnline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idOnline' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$idOnline((int) reader.nextInt());
                }
            } else if (name.equals("models")) {
                // A null list is consumed and stored as null on the plain object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$models(null);
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$models(new RealmList<MusicPlusBrainListModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is handed to the linked class's stream reader, which
                        // must consume exactly one object so that hasNext sees the next element.
                        MusicPlusBrainListModel item = MusicPlusBrainListModelRealmProxy.createUsingJsonStream(realm, reader);
                        ((BrainMusicCollectRealmProxyInterface) obj).realmGet$models().add(item);
                    }
                    // Closes the array so the outer loop resumes at the next key.
                    reader.endArray();
                }
            } else if (name.equals("volume1")) {
                // Same null rule as id, minus the primary-key flag. Numbers are read as double and
                // narrowed to float.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'volume1' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$volume1((float) reader.nextDouble());
                }
            } else if (name.equals("volume2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'volume2' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$volume2((float) reader.nextDouble());
                }
            } else if (name.equals("volume3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'volume3' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$volume3((float) reader.nextDouble());
                }
            } else if (name.equals("isPlay1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPlay1' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$isPlay1((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPlay2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPlay2' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$isPlay2((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPlay3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPlay3' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$isPlay3((boolean) reader.nextBoolean());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$time((int) reader.nextInt());
                }
            } else if (name.equals("collectDesc")) {
                // String keys accept null. The token is skipped and null is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$collectDesc(null);
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$collectDesc((String) reader.nextString());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("playListindex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playListindex' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$playListindex((int) reader.nextInt());
                }
            } else if (name.equals("playListMinute")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'playListMinute' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$playListMinute((int) reader.nextInt());
                }
            } else if (name.equals("isRealCheck")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRealCheck' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$isRealCheck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updateTime")) {
                // updateTime keeps the full long read by nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$updateTime((long) reader.nextLong());
                }
            } else if (name.equals("needSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needSync' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$needSync((boolean) reader.nextBoolean());
                }
            } else if (name.equals("articleTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$articleTitle(null);
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$articleTitle((String) reader.nextString());
                }
            } else if (name.equals("articleContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$articleContent(null);
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$articleContent((String) reader.nextString());
                }
            } else if (name.equals("indexFloat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexFloat' to null.");
                } else {
                    ((BrainMusicCollectRealmProxyInterface) obj).realmSet$indexFloat((float) reader.nextDouble());
                }
            } else {
                // Unknown keys have their whole value skipped, nested objects and arrays included,
                // so they never disturb the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Enforced after endObject, once every key has been seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The whole object graph built above is stored through copyToRealm. The managed result,
        // not obj, is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed BrainMusicCollect for the given object. A proxy already in a Realm on the
     * same path is returned unchanged. Otherwise the cache is consulted, and then either an
     * existing row with the same id is updated (when update is true and the key is found) or a new
     * row is copied in.
     */
    public static BrainMusicCollect copyOrUpdate(Realm realm, BrainMusicCollect object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm opened on another thread always throw here, before any path
            // comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object is already stored there, so no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object met twice in one
        // graph (for example, through two lists) yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BrainMusicCollect) cachedRealmObject;
        }
        BrainMusicCollect realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and drops to false when no row carries this id,
        // which sends the object down the copy path.
        if (canUpdate) {
            Table table = realm.getTable(BrainMusicCollect.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Same context setup as in createOrUpdateUsingJsonObject: acceptDefaultValue
                    // false keeps construction from touching stored values, and clear runs in
                    // finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(BrainMusicCollect.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.BrainMusicCollectRealmProxy();
                    // Cached before update runs, so nested references back to this object resolve
                    // to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites fields on the found row, while copy creates a new row keyed by the
        // object's id.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source id and copies every other field into it. A source
     * already in the cache returns its earlier result, which prevents double creation and endless
     * loops on cyclic graphs.
     */
    public static BrainMusicCollect copy(Realm realm, BrainMusicCollect newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BrainMusicCollect) cachedRealmObject;
        }
        // The key is supplied at row creation because realmSet$id on a proxy never writes.
        BrainMusicCollect realmObject = realm.createObjectInternal(BrainMusicCollect.class, ((BrainMusicCollectRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered before any field is copied, so a list item that links back here finds this
        // object in the cache.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$idOnline(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$idOnline());
        // A null source list leaves the new row's list empty. Otherwise items are appended in
        // source order, each either taken from the cache or passed through the linked class's
        // copyOrUpdate with the same update flag.
        RealmList<MusicPlusBrainListModel> modelsList = ((BrainMusicCollectRealmProxyInterface) newObject).realmGet$models();
        if (modelsList != null) {
            RealmList<MusicPlusBrainListModel> modelsRealmList = ((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$models();
            for (int i = 0; i < modelsList.size(); i++) {
                MusicPlusBrainListModel modelsItem = modelsList.get(i);
                MusicPlusBrainListModel cachemodels = (MusicPlusBrainListModel) cache.get(modelsItem);
                if (cachemodels != null) {
                    modelsRealmList.add(cachemodels);
                } else {
                    modelsRealmList.add(MusicPlusBrainListModelRealmProxy.copyOrUpdate(realm, modelsList.get(i), update, cache));
                }
            }
        }
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$volume1(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$volume1());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$volume2(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$volume2());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$volume3(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$volume3());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$isPlay1(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$isPlay1());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$isPlay2(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$isPlay2());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$isPlay3(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$isPlay3());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$time(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$time());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$collectDesc(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$collectDesc());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$index(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$index());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$state(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$state());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$playListindex(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$playListindex());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$playListMinute(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$playListMinute());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$isRealCheck(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$isRealCheck());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$updateTime(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$updateTime());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$needSync(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$needSync());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$articleTitle(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$articleTitle());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$articleContent(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$articleContent());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$indexFloat(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$indexFloat());
        // Returns the new managed proxy with all fields copied.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native setters, without creating a proxy,
     * and returns its row index. A managed object from a Realm on the same path is not written;
     * its existing row index is returned. A second object with an id already in the table is
     * rejected.
     */
    public static long insert(Realm realm, BrainMusicCollect object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BrainMusicCollect.class);
        // The raw table pointer lets the static native setters below skip the Table wrapper on
        // each field.
        long tableNativePtr = table.getNativeTablePointer();
        BrainMusicCollectColumnInfo columnInfo = (BrainMusicCollectColumnInfo) realm.schema.getColumnInfo(BrainMusicCollect.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((BrainMusicCollectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$id());
        }
        // A new row is added only when the id is absent. An id that is already present goes to
        // throwDuplicatePrimaryKeyException with the key value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BrainMusicCollectRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link list is filled, so a nested item that links back to this object
        // gets this row index.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idOnlineIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$idOnline(), false);
        RealmList<MusicPlusBrainListModel> modelsList = ((BrainMusicCollectRealmProxyInterface) object).realmGet$models();
        // For each item, a row index already in the cache is reused; otherwise the item is
        // inserted through the linked class's insert. Each index is appended to the LinkView, and
        // the native handle is closed once the loop ends.
        if (modelsList != null) {
            long modelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.modelsIndex, rowIndex);
            for (MusicPlusBrainListModel modelsItem : modelsList) {
                Long cacheItemIndexmodels = cache.get(modelsItem);
                if (cacheItemIndexmodels == null) {
                    cacheItemIndexmodels = MusicPlusBrainListModelRealmProxy.insert(realm, modelsItem, cache);
                }
                LinkView.nativeAdd(modelsNativeLinkViewPtr, cacheItemIndexmodels);
            }
            LinkView.nativeClose(modelsNativeLinkViewPtr);
        }
        // The trailing false differs from the true passed by the construction-time setters. All
        // primitive fields are written unconditionally.
        Table.nativeSetFloat(tableNativePtr, columnInfo.volume1Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume1(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.volume2Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume2(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.volume3Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume3(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay1Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay1(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay2Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay3Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$time(), false);
        // A null string is skipped rather than written, so the fresh row keeps whatever its column
        // held at creation.
        String realmGet$collectDesc = ((BrainMusicCollectRealmProxyInterface) object).realmGet$collectDesc();
        if (realmGet$collectDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectDescIndex, rowIndex, realmGet$collectDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playListindexIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$playListindex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playListMinuteIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$playListMinute(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealCheckIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isRealCheck(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$updateTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$needSync(), false);
        String realmGet$articleTitle = ((BrainMusicCollectRealmProxyInterface) object).realmGet$articleTitle();
        if (realmGet$articleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, realmGet$articleTitle, false);
        }
        String realmGet$articleContent = ((BrainMusicCollectRealmProxyInterface) object).realmGet$articleContent();
        if (realmGet$articleContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleContentIndex, rowIndex, realmGet$articleContent, false);
        }
        // The last field written. The row index returned here is also what the cache holds for
        // this object.
        Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$indexFloat(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, pointer and column info once for all objects.
     * Objects already in the cache are skipped silently, and same-path managed objects are only
     * recorded in the cache with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BrainMusicCollect.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainMusicCollectColumnInfo columnInfo = (BrainMusicCollectColumnInfo) realm.schema.getColumnInfo(BrainMusicCollect.class);
        long pkColumnIndex = table.getPrimaryKey();
        BrainMusicCollect object = null;
        while (objects.hasNext()) {
            object = (BrainMusicCollect) objects.next();
            // Prevents the same object from being written twice when it appears more than once in
            // the iterator or was already reached through a list.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((BrainMusicCollectRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BrainMusicCollectRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // Same duplicate-key rule as single insert. One duplicate stops the batch, and
                    // earlier objects stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idOnlineIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$idOnline(), false);
                RealmList<MusicPlusBrainListModel> modelsList = ((BrainMusicCollectRealmProxyInterface) object).realmGet$models();
                // Same link-building loop as single insert, including the handle close after each
                // list.
                if (modelsList != null) {
                    long modelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.modelsIndex, rowIndex);
                    for (MusicPlusBrainListModel modelsItem : modelsList) {
                        Long cacheItemIndexmodels = cache.get(modelsItem);
                        if (cacheItemIndexmodels == null) {
                            cacheItemIndexmodels = MusicPlusBrainListModelRealmProxy.insert(realm, modelsItem, cache);
                        }
                        LinkView.nativeAdd(modelsNativeLinkViewPtr, cacheItemIndexmodels);
                    }
                    LinkView.nativeClose(modelsNativeLinkViewPtr);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.volume1Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume1(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.volume2Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume2(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.volume3Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume3(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay1Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay1(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay2Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay2(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay3Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$time(), false);
                String realmGet$collectDesc = ((BrainMusicCollectRealmProxyInterface) object).realmGet$collectDesc();
                // Same null-skipping as single insert for the three string columns.
                if (realmGet$collectDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collectDescIndex, rowIndex, realmGet$collectDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$state(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.playListindexIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$playListindex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.playListMinuteIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$playListMinute(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealCheckIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isRealCheck(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$updateTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$needSync(), false);
                String realmGet$articleTitle = ((BrainMusicCollectRealmProxyInterface) object).realmGet$articleTitle();
                if (realmGet$articleTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, realmGet$articleTitle, false);
                }
                String realmGet$articleContent = ((BrainMusicCollectRealmProxyInterface) object).realmGet$articleContent();
                if (realmGet$articleContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleContentIndex, rowIndex, realmGet$articleContent, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$indexFloat(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of raising an error, and every
     * column is rewritten. Nullable strings are explicitly set to null when absent, so no value
     * from the earlier row survives.
     */
    public static long insertOrUpdate(Realm realm, BrainMusicCollect object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(BrainMusicCollect.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainMusicCollectColumnInfo columnInfo = (BrainMusicCollectColumnInfo) realm.schema.getColumnInfo(BrainMusicCollect.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((BrainMusicCollectRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$id());
        }
        // A new row is added only when the id is absent. Otherwise writing proceeds on the found
        // row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((BrainMusicCollectRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idOnlineIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$idOnline(), false);
        // The link list is always cleared first, even when the source list is null, so a reused
        // row ends with exactly the source items or with none.
        long modelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.modelsIndex, rowIndex);
        LinkView.nativeClear(modelsNativeLinkViewPtr);
        RealmList<MusicPlusBrainListModel> modelsList = ((BrainMusicCollectRealmProxyInterface) object).realmGet$models();
        if (modelsList != null) {
            for (MusicPlusBrainListModel modelsItem : modelsList) {
                Long cacheItemIndexmodels = cache.get(modelsItem);
                if (cacheItemIndexmodels == null) {
                    // Nested items go through insertOrUpdate as well, so linked rows with matching
                    // ids are updated rather than duplicated.
                    cacheItemIndexmodels = MusicPlusBrainListModelRealmProxy.insertOrUpdate(realm, modelsItem, cache);
                }
                LinkView.nativeAdd(modelsNativeLinkViewPtr, cacheItemIndexmodels);
            }
        }
        // Closed outside the null check because the handle is opened for every object here, unlike
        // insert, which opens it only for a non-null list.
        LinkView.nativeClose(modelsNativeLinkViewPtr);
        Table.nativeSetFloat(tableNativePtr, columnInfo.volume1Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume1(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.volume2Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume2(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.volume3Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume3(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay1Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay1(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay2Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay2(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay3Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay3(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$time(), false);
        String realmGet$collectDesc = ((BrainMusicCollectRealmProxyInterface) object).realmGet$collectDesc();
        // A null source string clears the stored value, which matters when the row was reused and
        // held an older string.
        if (realmGet$collectDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectDescIndex, rowIndex, realmGet$collectDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collectDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playListindexIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$playListindex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.playListMinuteIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$playListMinute(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealCheckIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isRealCheck(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$updateTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$needSync(), false);
        String realmGet$articleTitle = ((BrainMusicCollectRealmProxyInterface) object).realmGet$articleTitle();
        if (realmGet$articleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, realmGet$articleTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, false);
        }
        String realmGet$articleContent = ((BrainMusicCollectRealmProxyInterface) object).realmGet$articleContent();
        if (realmGet$articleContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleContentIndex, rowIndex, realmGet$articleContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleContentIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$indexFloat(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. Each object's row
     * is found or created, its links are cleared and rebuilt, and its null strings are written as
     * null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(BrainMusicCollect.class);
        long tableNativePtr = table.getNativeTablePointer();
        BrainMusicCollectColumnInfo columnInfo = (BrainMusicCollectColumnInfo) realm.schema.getColumnInfo(BrainMusicCollect.class);
        long pkColumnIndex = table.getPrimaryKey();
        BrainMusicCollect object = null;
        while (objects.hasNext()) {
            object = (BrainMusicCollect) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((BrainMusicCollectRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((BrainMusicCollectRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idOnlineIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$idOnline(), false);
                // Link handling here matches single insertOrUpdate: clear always, fill when
                // non-null, close always.
                long modelsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.modelsIndex, rowIndex);
                LinkView.nativeClear(modelsNativeLinkViewPtr);
                RealmList<MusicPlusBrainListModel> modelsList = ((BrainMusicCollectRealmProxyInterface) object).realmGet$models();
                if (modelsList != null) {
                    for (MusicPlusBrainListModel modelsItem : modelsList) {
                        Long cacheItemIndexmodels = cache.get(modelsItem);
                        if (cacheItemIndexmodels == null) {
                            cacheItemIndexmodels = MusicPlusBrainListModelRealmProxy.insertOrUpdate(realm, modelsItem, cache);
                        }
                        LinkView.nativeAdd(modelsNativeLinkViewPtr, cacheItemIndexmodels);
                    }
                }
                LinkView.nativeClose(modelsNativeLinkViewPtr);
                Table.nativeSetFloat(tableNativePtr, columnInfo.volume1Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume1(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.volume2Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume2(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.volume3Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$volume3(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay1Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay1(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay2Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay2(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPlay3Index, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isPlay3(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$time(), false);
                String realmGet$collectDesc = ((BrainMusicCollectRealmProxyInterface) object).realmGet$collectDesc();
                // Same explicit-null handling as in single insertOrUpdate.
                if (realmGet$collectDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.collectDescIndex, rowIndex, realmGet$collectDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.collectDescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$state(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.playListindexIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$playListindex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.playListMinuteIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$playListMinute(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealCheckIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$isRealCheck(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateTimeIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$updateTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$needSync(), false);
                String realmGet$articleTitle = ((BrainMusicCollectRealmProxyInterface) object).realmGet$articleTitle();
                if (realmGet$articleTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, realmGet$articleTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleTitleIndex, rowIndex, false);
                }
                String realmGet$articleContent = ((BrainMusicCollectRealmProxyInterface) object).realmGet$articleContent();
                if (realmGet$articleContent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleContentIndex, rowIndex, realmGet$articleContent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleContentIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((BrainMusicCollectRealmProxyInterface) object).realmGet$indexFloat(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following the models list down to
     * maxDepth levels. The cache maps each managed object to its copy and the shallowest depth at
     * which it was filled, so shared or cyclic references map to one copy.
     */
    public static BrainMusicCollect createDetachedCopy(BrainMusicCollect realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Objects beyond the depth limit become null. For example, with maxDepth 1, list items
        // copied at depth 1 are filled, but anything they would link at depth 2 comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BrainMusicCollect unmanagedObject;
        // A cached copy is returned as is if it was filled at the same or a shallower depth. If it
        // is now reached at a shallower depth, for example first at depth 2 and now at depth 1,
        // the same object is filled again so its list can reach one level further.
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (BrainMusicCollect) cachedObject.object;
            }
            unmanagedObject = (BrainMusicCollect) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new BrainMusicCollect();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$id(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$id());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$idOnline(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$idOnline());
        // At the depth limit, the list is set to null instead of being copied, which signals that
        // it was cut off.
        if (currentDepth == maxDepth) {
            ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$models(null);
        } else {
            RealmList<MusicPlusBrainListModel> managedmodelsList = ((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$models();
            // A fresh plain list is attached first and then filled, each item copied one level
            // deeper through the linked class's createDetachedCopy.
            RealmList<MusicPlusBrainListModel> unmanagedmodelsList = new RealmList<MusicPlusBrainListModel>();
            ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$models(unmanagedmodelsList);
            int nextDepth = currentDepth + 1;
            int size = managedmodelsList.size();
            for (int i = 0; i < size; i++) {
                MusicPlusBrainListModel item = MusicPlusBrainListModelRealmProxy.createDetachedCopy(managedmodelsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmodelsList.add(item);
            }
        }
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$volume1(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$volume1());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$volume2(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$volume2());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$volume3(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$volume3());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$isPlay1(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$isPlay1());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$isPlay2(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$isPlay2());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$isPlay3(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$isPlay3());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$time(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$time());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$collectDesc(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$collectDesc());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$index(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$index());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$state(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$state());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$playListindex(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$playListindex());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$playListMinute(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$playListMinute());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$isRealCheck(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$isRealCheck());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$updateTime(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$updateTime());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$needSync(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$needSync());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$articleTitle(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$articleTitle());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$articleContent(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$articleContent());
        ((BrainMusicCollectRealmProxyInterface) unmanagedObject).realmSet$indexFloat(((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$indexFloat());
        // Every scalar field has been copied from the row at this point. Only the models list
        // depends on depth.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject and returns it. id is left
     * alone because it is the key that matched. The list is cleared and rebuilt, with nested items
     * passed to copyOrUpdate with update forced to true.
     */
    static BrainMusicCollect update(Realm realm, BrainMusicCollect realmObject, BrainMusicCollect newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$idOnline(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$idOnline());
        RealmList<MusicPlusBrainListModel> modelsList = ((BrainMusicCollectRealmProxyInterface) newObject).realmGet$models();
        RealmList<MusicPlusBrainListModel> modelsRealmList = ((BrainMusicCollectRealmProxyInterface) realmObject).realmGet$models();
        // Cleared even when the source list is null, so the row ends up with no links in that
        // case.
        modelsRealmList.clear();
        if (modelsList != null) {
            for (int i = 0; i < modelsList.size(); i++) {
                MusicPlusBrainListModel modelsItem = modelsList.get(i);
                MusicPlusBrainListModel cachemodels = (MusicPlusBrainListModel) cache.get(modelsItem);
                if (cachemodels != null) {
                    modelsRealmList.add(cachemodels);
                } else {
                    // update is fixed to true for nested items, so a nested item whose id already
                    // exists is updated, not duplicated.
                    modelsRealmList.add(MusicPlusBrainListModelRealmProxy.copyOrUpdate(realm, modelsList.get(i), true, cache));
                }
            }
        }
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$volume1(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$volume1());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$volume2(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$volume2());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$volume3(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$volume3());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$isPlay1(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$isPlay1());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$isPlay2(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$isPlay2());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$isPlay3(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$isPlay3());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$time(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$time());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$collectDesc(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$collectDesc());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$index(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$index());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$state(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$state());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$playListindex(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$playListindex());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$playListMinute(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$playListMinute());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$isRealCheck(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$isRealCheck());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$updateTime(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$updateTime());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$needSync(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$needSync());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$articleTitle(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$articleTitle());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$articleContent(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$articleContent());
        ((BrainMusicCollectRealmProxyInterface) realmObject).realmSet$indexFloat(((BrainMusicCollectRealmProxyInterface) newObject).realmGet$indexFloat());
        // Same managed object that was passed in, now carrying the new values.
        return realmObject;
    }

    /**
     * Renders each field as {name:value}, separated by commas. A proxy that is no longer valid
     * yields "Invalid object" instead of touching the row. The models list is shown only as its
     * size, for example RealmList<MusicPlusBrainListModel>[3], and null strings appear as the text
     * null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BrainMusicCollect = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idOnline:");
        stringBuilder.append(realmGet$idOnline());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{models:");
        // Only the size is printed, so toString never walks into linked objects.
        stringBuilder.append("RealmList<MusicPlusBrainListModel>[").append(realmGet$models().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume1:");
        stringBuilder.append(realmGet$volume1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume2:");
        stringBuilder.append(realmGet$volume2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume3:");
        stringBuilder.append(realmGet$volume3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPlay1:");
        stringBuilder.append(realmGet$isPlay1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPlay2:");
        stringBuilder.append(realmGet$isPlay2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPlay3:");
        stringBuilder.append(realmGet$isPlay3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectDesc:");
        stringBuilder.append(realmGet$collectDesc() != null ? realmGet$collectDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playListindex:");
        stringBuilder.append(realmGet$playListindex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playListMinute:");
        stringBuilder.append(realmGet$playListMinute());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRealCheck:");
        stringBuilder.append(realmGet$isRealCheck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needSync:");
        stringBuilder.append(realmGet$needSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleTitle:");
        stringBuilder.append(realmGet$articleTitle() != null ? realmGet$articleTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleContent:");
        stringBuilder.append(realmGet$articleContent() != null ? realmGet$articleContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexFloat:");
        stringBuilder.append(realmGet$indexFloat());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state without calling injectObjectContext, so it is null if no accessor has run
     * yet on an instance whose constructor did not fill it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity-based hash built from the Realm path, table name and row index, so two proxies for
     * the same row of the same file hash alike regardless of field values. No validity check is
     * made before reading the row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. For example, row 4294967301 (2^32 + 5) gives 5
        // XOR 1 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, Realm path, table name and row index. Field
     * values are never compared, consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain BrainMusicCollect never equals a proxy,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        BrainMusicCollectRealmProxy aBrainMusicCollect = (BrainMusicCollectRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBrainMusicCollect.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBrainMusicCollect.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aBrainMusicCollect.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The same "class_"-prefixed name that initTable and validateTable use to find the table.
     */
    public static String getTableName() {
        return "class_BrainMusicCollect";
    }

}
