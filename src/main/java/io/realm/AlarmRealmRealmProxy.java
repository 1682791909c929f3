/*
 * Backs the AlarmRealm model with a Realm database row: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column indices cached in
 * AlarmRealmColumnInfo. Static helpers build and check the AlarmRealm schema and table, fill
 * objects from JSON, copy unmanaged objects into a Realm, bulk-insert rows and make unmanaged
 * detached copies. A proxy is bound to its row through the context a caller puts in
 * BaseRealm.objectContext before the constructor runs and clears afterwards; until
 * setConstructionFinished runs, setters only write default values. Links to AlarmMusicRealm and
 * BrainMusicCollect go through those classes' own proxies, with caches stopping repeated or cyclic
 * copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixlanex.brainmusic.huawei.model.AlarmMusicRealm;
import com.ixlanex.brainmusic.huawei.model.AlarmRealm;
import com.ixlanex.brainmusic.huawei.model.BrainMusicCollect;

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
 * Subclass of AlarmRealm, so a proxy can be handed out wherever an AlarmRealm is expected. Its
 * accessors redirect every persisted field to the database row instead of to values held in the
 * object, so a proxy's data always reflects its row.
 */
@SuppressWarnings("all")
public class AlarmRealmRealmProxy extends AlarmRealm
    implements RealmObjectProxy, AlarmRealmRealmProxyInterface {

    /**
     * Holds the numeric position of each AlarmRealm column in the table, so accessors and the
     * native insert paths avoid name lookups on every read or write. The positions come from the
     * table actually opened rather than being fixed, because column order depends on how that
     * file's table was built.
     */
    static final class AlarmRealmColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each field is a column index in the AlarmRealm table, read by the proxy accessors and by
         * the static Table.nativeSet calls in insert and insertOrUpdate. A value that no longer
         * matched the table would make those calls read or write the wrong column.
         */
        public long idIndex;
        public long day1EnableIndex;
        public long day2EnableIndex;
        public long day3EnableIndex;
        public long day4EnableIndex;
        public long day5EnableIndex;
        public long day6EnableIndex;
        public long day7EnableIndex;
        public long alarmHourIndex;
        public long alarmMinuteIndex;
        public long alarmAMPMIndex;
        public long enableIndex;
        public long noPainTypeIndex;
        /**
         * Link column indices: the cell at these positions holds a row index into the
         * AlarmMusicRealm or BrainMusicCollect table, or an empty link, never a plain value.
         */
        public long musicRealmIndex;
        public long musicCollectIndex;
        public long volumeIndex;
        public long noPainWakeTimeIndex;
        public long alarmTimerTypeIndex;
        public long userTagIndex;
        public long headPhoneEnableIndex;

        /**
         * Resolves each of the 20 field names against the given table through getValidColumnIndex,
         * passing the file path and class name along, and records every name-to-index pair in a
         * map sized for those 20 entries.
         */
        AlarmRealmColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(20);
            this.idIndex = getValidColumnIndex(path, table, "AlarmRealm", "id");
            indicesMap.put("id", this.idIndex);
            this.day1EnableIndex = getValidColumnIndex(path, table, "AlarmRealm", "day1Enable");
            indicesMap.put("day1Enable", this.day1EnableIndex);
            this.day2EnableIndex = getValidColumnIndex(path, table, "AlarmRealm", "day2Enable");
            indicesMap.put("day2Enable", this.day2EnableIndex);
            this.day3EnableIndex = getValidColumnIndex(path, table, "AlarmRealm", "day3Enable");
            indicesMap.put("day3Enable", this.day3EnableIndex);
            this.day4EnableIndex = getValidColumnIndex(path, table, "AlarmRealm", "day4Enable");
            indicesMap.put("day4Enable", this.day4EnableIndex);
            this.day5EnableIndex = getValidColumnIndex(path, table, "AlarmRealm", "day5Enable");
            indicesMap.put("day5Enable", this.day5EnableIndex);
            this.day6EnableIndex = getValidColumnIndex(path, table, "AlarmRealm", "day6Enable");
            indicesMap.put("day6Enable", this.day6EnableIndex);
            this.day7EnableIndex = getValidColumnIndex(path, table, "AlarmRealm", "day7Enable");
            indicesMap.put("day7Enable", this.day7EnableIndex);
            this.alarmHourIndex = getValidColumnIndex(path, table, "AlarmRealm", "alarmHour");
            indicesMap.put("alarmHour", this.alarmHourIndex);
            this.alarmMinuteIndex = getValidColumnIndex(path, table, "AlarmRealm", "alarmMinute");
            indicesMap.put("alarmMinute", this.alarmMinuteIndex);
            this.alarmAMPMIndex = getValidColumnIndex(path, table, "AlarmRealm", "alarmAMPM");
            indicesMap.put("alarmAMPM", this.alarmAMPMIndex);
            this.enableIndex = getValidColumnIndex(path, table, "AlarmRealm", "enable");
            indicesMap.put("enable", this.enableIndex);
            this.noPainTypeIndex = getValidColumnIndex(path, table, "AlarmRealm", "noPainType");
            indicesMap.put("noPainType", this.noPainTypeIndex);
            this.musicRealmIndex = getValidColumnIndex(path, table, "AlarmRealm", "musicRealm");
            indicesMap.put("musicRealm", this.musicRealmIndex);
            this.musicCollectIndex = getValidColumnIndex(path, table, "AlarmRealm", "musicCollect");
            indicesMap.put("musicCollect", this.musicCollectIndex);
            this.volumeIndex = getValidColumnIndex(path, table, "AlarmRealm", "volume");
            indicesMap.put("volume", this.volumeIndex);
            this.noPainWakeTimeIndex = getValidColumnIndex(path, table, "AlarmRealm", "noPainWakeTime");
            indicesMap.put("noPainWakeTime", this.noPainWakeTimeIndex);
            this.alarmTimerTypeIndex = getValidColumnIndex(path, table, "AlarmRealm", "alarmTimerType");
            indicesMap.put("alarmTimerType", this.alarmTimerTypeIndex);
            this.userTagIndex = getValidColumnIndex(path, table, "AlarmRealm", "userTag");
            indicesMap.put("userTag", this.userTagIndex);
            this.headPhoneEnableIndex = getValidColumnIndex(path, table, "AlarmRealm", "headPhoneEnable");
            indicesMap.put("headPhoneEnable", this.headPhoneEnableIndex);

            // Publishes the name-to-index map to the ColumnInfo base, so code that only knows a
            // field name can still find its column.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index, and the indices map, with those of another instance, refreshing
         * this ColumnInfo in place. The cast throws ClassCastException if other belongs to a
         * different ColumnInfo subclass, so only AlarmRealm column info may be passed in.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final AlarmRealmColumnInfo otherInfo = (AlarmRealmColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.day1EnableIndex = otherInfo.day1EnableIndex;
            this.day2EnableIndex = otherInfo.day2EnableIndex;
            this.day3EnableIndex = otherInfo.day3EnableIndex;
            this.day4EnableIndex = otherInfo.day4EnableIndex;
            this.day5EnableIndex = otherInfo.day5EnableIndex;
            this.day6EnableIndex = otherInfo.day6EnableIndex;
            this.day7EnableIndex = otherInfo.day7EnableIndex;
            this.alarmHourIndex = otherInfo.alarmHourIndex;
            this.alarmMinuteIndex = otherInfo.alarmMinuteIndex;
            this.alarmAMPMIndex = otherInfo.alarmAMPMIndex;
            this.enableIndex = otherInfo.enableIndex;
            this.noPainTypeIndex = otherInfo.noPainTypeIndex;
            this.musicRealmIndex = otherInfo.musicRealmIndex;
            this.musicCollectIndex = otherInfo.musicCollectIndex;
            this.volumeIndex = otherInfo.volumeIndex;
            this.noPainWakeTimeIndex = otherInfo.noPainWakeTimeIndex;
            this.alarmTimerTypeIndex = otherInfo.alarmTimerTypeIndex;
            this.userTagIndex = otherInfo.userTagIndex;
            this.headPhoneEnableIndex = otherInfo.headPhoneEnableIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Delegates to the base class clone and only narrows the return type so callers need no
         * cast.
         */
        @Override
        public final AlarmRealmColumnInfo clone() {
            return (AlarmRealmColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for the table this proxy's row lives in, taken from the object context at
     * injection; every accessor reads columns through it.
     */
    private AlarmRealmColumnInfo columnInfo;
    /**
     * Binds this object to its Realm, row, default-value policy and excluded-field list. It has no
     * initializer, so a value injected by an accessor during the superclass constructor is not
     * reset afterwards when this class's field initializers run.
     */
    private ProxyState<AlarmRealm> proxyState;
    /**
     * Field names in the same order as the columns added in initTable and the properties added in
     * createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("day1Enable");
        fieldNames.add("day2Enable");
        fieldNames.add("day3Enable");
        fieldNames.add("day4Enable");
        fieldNames.add("day5Enable");
        fieldNames.add("day6Enable");
        fieldNames.add("day7Enable");
        fieldNames.add("alarmHour");
        fieldNames.add("alarmMinute");
        fieldNames.add("alarmAMPM");
        fieldNames.add("enable");
        fieldNames.add("noPainType");
        fieldNames.add("musicRealm");
        fieldNames.add("musicCollect");
        fieldNames.add("volume");
        fieldNames.add("noPainWakeTime");
        fieldNames.add("alarmTimerType");
        fieldNames.add("userTag");
        fieldNames.add("headPhoneEnable");
        // Wrapped unmodifiable so getFieldNames can hand out this one shared list without callers
        // being able to alter it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Instances are made by Realm code after it sets BaseRealm.objectContext. If a superclass
     * field initializer already called an accessor, proxyState exists and injection is skipped;
     * otherwise it happens here. Marking construction finished switches the setters from
     * default-value mode to normal writes on the row.
     */
    AlarmRealmRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and exclusion list out of the current
     * object context into a fresh ProxyState. It must run while the creator's context is still
     * set: copyOrUpdate and createOrUpdateUsingJsonObject clear that context in a finally block
     * right after construction, so injection at any later point would pick up whatever context is
     * current then.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlarmRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlarmRealm>(AlarmRealm.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the Realm, guarding against reads through a Realm
     * that can no longer be used. The id column is stored as a 64-bit long; the int cast keeps
     * only the low 32 bits, so a stored 4294967297 would come back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created, as copy does by passing the id to
     * createObjectInternal, so during construction the value is ignored, including one assigned by
     * a superclass initializer. After construction every call throws RealmException, even when the
     * value equals the current id.
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }

        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the row on every call; no value is kept in the object, so a write made through another
     * proxy of the same row in the same Realm is visible here at once.
     */
    public boolean realmGet$day1Enable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.day1EnableIndex);
    }

    /**
     * Three paths. Under construction with acceptDefaultValue false the call is dropped, so
     * initializers cannot overwrite a stored row being wrapped. Under construction with it true,
     * the value goes straight to the table with the trailing flag true, marking a default. After
     * construction it is a normal row write behind checkIfValid, which in Realm also needs an open
     * write transaction.
     */
    public void realmSet$day1Enable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.day1EnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.day1EnableIndex, value);
    }

    /**
     * Same live read as realmGet$day1Enable, for the day2Enable column.
     */
    public boolean realmGet$day2Enable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.day2EnableIndex);
    }

    /**
     * Follows the same construction-time and normal-write rules as realmSet$day1Enable, for the
     * day2Enable column.
     */
    public void realmSet$day2Enable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.day2EnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.day2EnableIndex, value);
    }

    /**
     * Live read of day3Enable; no caching, so the result follows later writes to the row.
     */
    public boolean realmGet$day3Enable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.day3EnableIndex);
    }

    /**
     * Same three-path write as realmSet$day1Enable, for the day3Enable column.
     */
    public void realmSet$day3Enable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.day3EnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.day3EnableIndex, value);
    }

    /**
     * Live read of day4Enable through the cached column index.
     */
    public boolean realmGet$day4Enable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.day4EnableIndex);
    }

    /**
     * Same three-path write as realmSet$day1Enable, for the day4Enable column.
     */
    public void realmSet$day4Enable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.day4EnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.day4EnableIndex, value);
    }

    /**
     * Live read of day5Enable through the cached column index.
     */
    public boolean realmGet$day5Enable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.day5EnableIndex);
    }

    /**
     * Same three-path write as realmSet$day1Enable, for the day5Enable column.
     */
    public void realmSet$day5Enable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.day5EnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.day5EnableIndex, value);
    }

    /**
     * Live read of day6Enable through the cached column index.
     */
    public boolean realmGet$day6Enable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.day6EnableIndex);
    }

    /**
     * Same three-path write as realmSet$day1Enable, for the day6Enable column.
     */
    public void realmSet$day6Enable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.day6EnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.day6EnableIndex, value);
    }

    /**
     * Live read of day7Enable through the cached column index.
     */
    public boolean realmGet$day7Enable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.day7EnableIndex);
    }

    /**
     * Same three-path write as realmSet$day1Enable, for the day7Enable column.
     */
    public void realmSet$day7Enable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.day7EnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.day7EnableIndex, value);
    }

    /**
     * No range is enforced here or in the setter; whatever was stored is returned, narrowed from
     * the long column to int as in realmGet$id.
     */
    @SuppressWarnings("cast")
    public int realmGet$alarmHour() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alarmHourIndex);
    }

    /**
     * The int is widened to long for setLong, so any value, negatives and values above 23
     * included, is stored unchanged; no hour range is checked.
     */
    public void realmSet$alarmHour(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alarmHourIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.alarmHourIndex, value);
    }

    /**
     * Narrowed from the long column to int; the value is returned exactly as stored, with no
     * minute range applied.
     */
    @SuppressWarnings("cast")
    public int realmGet$alarmMinute() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alarmMinuteIndex);
    }

    /**
     * Widened to long before storing; as with alarmHour, nothing limits the value, so 75 would be
     * stored as 75.
     */
    public void realmSet$alarmMinute(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alarmMinuteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.alarmMinuteIndex, value);
    }

    /**
     * Narrowed from the long column to int; whatever code was stored comes back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$alarmAMPM() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alarmAMPMIndex);
    }

    /**
     * Stores any int; nothing here restricts the value to a fixed set of codes.
     */
    public void realmSet$alarmAMPM(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alarmAMPMIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.alarmAMPMIndex, value);
    }

    /**
     * Live read of the enable column through the cached column index.
     */
    public boolean realmGet$enable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enableIndex);
    }

    /**
     * Same three-path write as realmSet$day1Enable, for the enable column.
     */
    public void realmSet$enable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.enableIndex, value);
    }

    /**
     * Narrowed from the long column to int, exactly as stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$noPainType() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noPainTypeIndex);
    }

    /**
     * Widened to long and stored with the same construction-time rules as the other scalar
     * setters.
     */
    public void realmSet$noPainType(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noPainTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noPainTypeIndex, value);
    }

    /**
     * Returns null when the link cell is empty. Otherwise it reads the target row index with
     * getLink and asks the same Realm for an AlarmMusicRealm at that row, passing
     * acceptDefaultValue false and no excluded fields so the target's initializers do not
     * overwrite its stored values.
     */
    public AlarmMusicRealm realmGet$musicRealm() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.musicRealmIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AlarmMusicRealm.class, proxyState.getRow$realm().getLink(columnInfo.musicRealmIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is set only when defaults are accepted and musicRealm is not in
     * the excluded list; createOrUpdateUsingJsonObject excludes it when the JSON carries the
     * field, so the JSON value is the one that lands. An unmanaged value is first copied in with
     * copyToRealm, so a default link always points at a managed row.
     */
    public void realmSet$musicRealm(AlarmMusicRealm value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("musicRealm")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.musicRealmIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // Compares Realm instances by identity: a managed object from another instance
                    // is rejected, even one opened on the same file.
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.musicRealmIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }
        // After construction an unmanaged object is not copied in automatically: it fails the
        // isManaged check and raises IllegalArgumentException, so callers must copy it into the
        // Realm first. Null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.musicRealmIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index in the link cell; the target itself is not copied or
        // changed.
        proxyState.getRow$realm().setLink(columnInfo.musicRealmIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$musicRealm for the BrainMusicCollect link: null for an empty cell,
     * otherwise the object at the linked row.
     */
    public BrainMusicCollect realmGet$musicCollect() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.musicCollectIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BrainMusicCollect.class, proxyState.getRow$realm().getLink(columnInfo.musicCollectIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$musicRealm for the BrainMusicCollect link, including the exclusion key
     * musicCollect used by the JSON import and the same-Realm identity check.
     */
    public void realmSet$musicCollect(BrainMusicCollect value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("musicCollect")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.musicCollectIndex);
                } else {
                    if (!RealmObject.isValid(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.getTable().setLink(columnInfo.musicCollectIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.musicCollectIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.musicCollectIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Stored in a float column; JSON input is narrowed from double to float before it reaches the
     * setter, so only float precision is ever kept.
     */
    public float realmGet$volume() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.volumeIndex);
    }

    /**
     * Same three-path write as the other scalar setters, using setFloat; no range is checked, so
     * any float, negatives included, is stored.
     */
    public void realmSet$volume(float value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.volumeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.volumeIndex, value);
    }

    /**
     * Narrowed from the long column to int, exactly as stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$noPainWakeTime() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noPainWakeTimeIndex);
    }

    /**
     * Widened to long and stored with the usual construction-time rules; no range is checked.
     */
    public void realmSet$noPainWakeTime(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noPainWakeTimeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noPainWakeTimeIndex, value);
    }

    /**
     * Narrowed from the long column to int, exactly as stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$alarmTimerType() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.alarmTimerTypeIndex);
    }

    /**
     * Widened to long and stored with the usual construction-time rules; any int is accepted.
     */
    public void realmSet$alarmTimerType(int value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.alarmTimerTypeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.alarmTimerTypeIndex, value);
    }

    /**
     * The only nullable scalar column; returns null when the cell holds null.
     */
    public String realmGet$userTag() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userTagIndex);
    }

    /**
     * Null is written as an explicit null cell with setNull, not as an empty string, both during
     * construction and afterwards. The column is created NULLABLE in initTable, and validateTable
     * requires it to stay nullable, so these writes cannot be refused for nullability.
     */
    public void realmSet$userTag(String value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userTagIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userTagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTagIndex, value);
    }

    /**
     * Live read of headPhoneEnable through the cached column index.
     */
    public boolean realmGet$headPhoneEnable() {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.headPhoneEnableIndex);
    }

    /**
     * Same three-path write as realmSet$day1Enable, for the headPhoneEnable column.
     */
    public void realmSet$headPhoneEnable(boolean value) {
        if (proxyState == null) {
            // Called from constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.headPhoneEnableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.headPhoneEnableIndex, value);
    }

    /**
     * Describes the class to a RealmSchema when it is missing and returns the existing description
     * otherwise. For scalar properties the three booleans are primary key, indexed and required:
     * id is all three, and userTag is the only one not required. Linked classes are registered
     * first because realmSchema.get must find them to build the OBJECT properties; the contains
     * checks stop them being created twice.
     */
    @SuppressWarnings("cast")
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("AlarmRealm")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("AlarmRealm");
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("day1Enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("day2Enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("day3Enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("day4Enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("day5Enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("day6Enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("day7Enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("alarmHour", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("alarmMinute", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("alarmAMPM", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("enable", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("noPainType", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.contains("AlarmMusicRealm")) {
                AlarmMusicRealmRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("musicRealm", RealmFieldType.OBJECT, realmSchema.get("AlarmMusicRealm")));
            if (!realmSchema.contains("BrainMusicCollect")) {
                BrainMusicCollectRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add(new Property("musicCollect", RealmFieldType.OBJECT, realmSchema.get("BrainMusicCollect")));
            realmObjectSchema.add(new Property("volume", RealmFieldType.FLOAT, false, false, true));
            realmObjectSchema.add(new Property("noPainWakeTime", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("alarmTimerType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("userTag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("headPhoneEnable", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("AlarmRealm");
    }

    /**
     * Creates class_AlarmRealm only when the table is absent; an existing table is returned
     * without any check, which is left to validateTable. Columns are added in FIELD_NAMES order,
     * so in a fresh table id is column 0 and headPhoneEnable column 19.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_AlarmRealm")) {
            Table table = sharedRealm.getTable("class_AlarmRealm");
            table.addColumn(RealmFieldType.INTEGER, "id", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "day1Enable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "day2Enable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "day3Enable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "day4Enable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "day5Enable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "day6Enable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "day7Enable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "alarmHour", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "alarmMinute", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "alarmAMPM", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "enable", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "noPainType", Table.NOT_NULLABLE);
            // addColumnLink needs the target table to exist, so the AlarmMusicRealm table is
            // created first when missing; the same holds for BrainMusicCollect below.
            if (!sharedRealm.hasTable("class_AlarmMusicRealm")) {
                AlarmMusicRealmRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "musicRealm", sharedRealm.getTable("class_AlarmMusicRealm"));
            if (!sharedRealm.hasTable("class_BrainMusicCollect")) {
                BrainMusicCollectRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "musicCollect", sharedRealm.getTable("class_BrainMusicCollect"));
            table.addColumn(RealmFieldType.FLOAT, "volume", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "noPainWakeTime", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "alarmTimerType", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "userTag", Table.NULLABLE);
            table.addColumn(RealmFieldType.BOOLEAN, "headPhoneEnable", Table.NOT_NULLABLE);
            // The search index is added before setPrimaryKey; validateTable later rejects a file
            // whose id column lacks either of them.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return sharedRealm.getTable("class_AlarmRealm");
    }

    /**
     * Checks an existing class_AlarmRealm table against this model and returns column indices
     * bound to it. Any mismatch raises RealmMigrationNeededException carrying the file path, and a
     * missing table raises it at once. Checks run in field order and stop at the first problem
     * found.
     */
    public static AlarmRealmColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_AlarmRealm")) {
            Table table = sharedRealm.getTable("class_AlarmRealm");
            final long columnCount = table.getColumnCount();
            // Exactly 20 columns are expected. Fewer always fails; more is tolerated only with
            // allowExtraColumns, and then only logged at debug level. Example: a file with 22
            // columns and allowExtraColumns true logs "expected 20 but was 22" and goes on
            // checking the known fields.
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
            // Name-to-type map of every actual column, so each field can be checked by name
            // regardless of its position in the table.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the per-field checks; the indices it resolves are the ones passed to
            // isColumnNullable and getLinkTarget below.
            final AlarmRealmColumnInfo columnInfo = new AlarmRealmColumnInfo(sharedRealm.getPath(), table);

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // A nullable id column is accepted only when no row actually holds null in it; a
            // single null raises IllegalStateException rather than a migration exception.
            if (table.isColumnNullable(columnInfo.idIndex)) {
                if (table.findFirstNull(columnInfo.idIndex) != io.realm.internal.Table.NO_MATCH) {
                    throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
                }
            }
            // The table's primary key column must be the one named id, and it must also carry a
            // search index.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("day1Enable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'day1Enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("day1Enable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'day1Enable' in existing Realm file.");
            }
            // A primitive field such as this boolean needs a non-nullable column, because its
            // accessor returns a primitive and has no way to hand back null. The same rule is
            // applied to every int, boolean and float field below.
            if (table.isColumnNullable(columnInfo.day1EnableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'day1Enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'day1Enable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("day2Enable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'day2Enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("day2Enable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'day2Enable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.day2EnableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'day2Enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'day2Enable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("day3Enable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'day3Enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("day3Enable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'day3Enable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.day3EnableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'day3Enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'day3Enable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("day4Enable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'day4Enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("day4Enable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'day4Enable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.day4EnableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'day4Enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'day4Enable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("day5Enable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'day5Enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("day5Enable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'day5Enable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.day5EnableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'day5Enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'day5Enable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("day6Enable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'day6Enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("day6Enable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'day6Enable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.day6EnableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'day6Enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'day6Enable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("day7Enable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'day7Enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("day7Enable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'day7Enable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.day7EnableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'day7Enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'day7Enable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("alarmHour")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alarmHour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("alarmHour") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'alarmHour' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.alarmHourIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'alarmHour' does support null values in the existing Realm file. Use corresponding boxed type for field 'alarmHour' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("alarmMinute")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alarmMinute' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("alarmMinute") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'alarmMinute' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.alarmMinuteIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'alarmMinute' does support null values in the existing Realm file. Use corresponding boxed type for field 'alarmMinute' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("alarmAMPM")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alarmAMPM' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("alarmAMPM") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'alarmAMPM' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.alarmAMPMIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'alarmAMPM' does support null values in the existing Realm file. Use corresponding boxed type for field 'alarmAMPM' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("enable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'enable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("enable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'enable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.enableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'enable' does support null values in the existing Realm file. Use corresponding boxed type for field 'enable' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("noPainType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'noPainType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("noPainType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'noPainType' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.noPainTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'noPainType' does support null values in the existing Realm file. Use corresponding boxed type for field 'noPainType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("musicRealm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicRealm' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicRealm") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'AlarmMusicRealm' for field 'musicRealm'");
            }
            // Link fields need the OBJECT type, an existing target table, and a link column whose
            // actual target matches that table.
            if (!sharedRealm.hasTable("class_AlarmMusicRealm")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_AlarmMusicRealm' for field 'musicRealm'");
            }
            Table table_1 = sharedRealm.getTable("class_AlarmMusicRealm");
            // hasSameSchema compares the column's real link target with class_AlarmMusicRealm,
            // catching a link that points at some other table.
            if (!table.getLinkTarget(columnInfo.musicRealmIndex).hasSameSchema(table_1)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'musicRealm': '" + table.getLinkTarget(columnInfo.musicRealmIndex).getName() + "' expected - was '" + table_1.getName() + "'");
            }
            if (!columnTypes.containsKey("musicCollect")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicCollect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicCollect") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'BrainMusicCollect' for field 'musicCollect'");
            }
            if (!sharedRealm.hasTable("class_BrainMusicCollect")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_BrainMusicCollect' for field 'musicCollect'");
            }
            Table table_2 = sharedRealm.getTable("class_BrainMusicCollect");
            // Same target check for musicCollect against class_BrainMusicCollect.
            if (!table.getLinkTarget(columnInfo.musicCollectIndex).hasSameSchema(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'musicCollect': '" + table.getLinkTarget(columnInfo.musicCollectIndex).getName() + "' expected - was '" + table_2.getName() + "'");
            }
            if (!columnTypes.containsKey("volume")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'volume' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("volume") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'volume' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.volumeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'volume' does support null values in the existing Realm file. Use corresponding boxed type for field 'volume' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("noPainWakeTime")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'noPainWakeTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("noPainWakeTime") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'noPainWakeTime' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.noPainWakeTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'noPainWakeTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'noPainWakeTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("alarmTimerType")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'alarmTimerType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("alarmTimerType") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'alarmTimerType' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.alarmTimerTypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'alarmTimerType' does support null values in the existing Realm file. Use corresponding boxed type for field 'alarmTimerType' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("userTag")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userTag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userTag") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userTag' in existing Realm file.");
            }
            // Reversed test: userTag is the one scalar column that must be nullable, matching the
            // accessor that can read and write null.
            if (!table.isColumnNullable(columnInfo.userTagIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userTag' is required. Either set @Required to field 'userTag' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("headPhoneEnable")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'headPhoneEnable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("headPhoneEnable") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'headPhoneEnable' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.headPhoneEnableIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'headPhoneEnable' does support null values in the existing Realm file. Use corresponding boxed type for field 'headPhoneEnable' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when every field passed, so the returned indices are known to fit this
            // table.
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'AlarmRealm' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Returns the shared unmodifiable list; any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns one JSONObject into a managed AlarmRealm. With update true and an id that matches a
     * row, that row is wrapped and only keys present in the JSON are overwritten; otherwise a new
     * row is created with the JSON id. Keys absent from the JSON are left alone, so a new row
     * keeps initializer defaults and an existing row keeps its stored values. It writes rows, so
     * the Realm needs an open write transaction.
     */
    @SuppressWarnings("cast")
    public static AlarmRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link fields, the only names ever excluded here.
        final List<String> excludeFields = new ArrayList<String>(2);
        AlarmRealm obj = null;
        if (update) {
            Table table = realm.getTable(AlarmRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is also true for a missing key, so an absent or null id skips the lookup and
            // falls through to the create path below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with acceptDefaultValue false, so AlarmRealm's field
                    // initializers, which run inside the proxy constructor, cannot overwrite
                    // stored values; the context is cleared in finally even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AlarmRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.AlarmRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Create path. A link key present in the JSON is excluded from construction-time defaults,
        // so an initializer-supplied link is not copied into the Realm only to be replaced by the
        // JSON value moments later.
        if (obj == null) {
            if (json.has("musicRealm")) {
                excludeFields.add("musicRealm");
            }
            if (json.has("musicCollect")) {
                excludeFields.add("musicCollect");
            }
            // A JSON null id creates the row with a null primary key; a missing id key is
            // rejected. Example: {"id":7,"enable":true} with update false creates a row keyed 7,
            // then sets only enable.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.AlarmRealmRealmProxy) realm.createObjectInternal(AlarmRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.AlarmRealmRealmProxy) realm.createObjectInternal(AlarmRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // For primitive fields a present-but-null key is an error while an absent key is skipped.
        // A value of the wrong JSON type surfaces as JSONException from getBoolean.
        if (json.has("day1Enable")) {
            if (json.isNull("day1Enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day1Enable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$day1Enable((boolean) json.getBoolean("day1Enable"));
            }
        }
        if (json.has("day2Enable")) {
            if (json.isNull("day2Enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day2Enable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$day2Enable((boolean) json.getBoolean("day2Enable"));
            }
        }
        if (json.has("day3Enable")) {
            if (json.isNull("day3Enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day3Enable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$day3Enable((boolean) json.getBoolean("day3Enable"));
            }
        }
        if (json.has("day4Enable")) {
            if (json.isNull("day4Enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day4Enable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$day4Enable((boolean) json.getBoolean("day4Enable"));
            }
        }
        if (json.has("day5Enable")) {
            if (json.isNull("day5Enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day5Enable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$day5Enable((boolean) json.getBoolean("day5Enable"));
            }
        }
        if (json.has("day6Enable")) {
            if (json.isNull("day6Enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day6Enable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$day6Enable((boolean) json.getBoolean("day6Enable"));
            }
        }
        if (json.has("day7Enable")) {
            if (json.isNull("day7Enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'day7Enable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$day7Enable((boolean) json.getBoolean("day7Enable"));
            }
        }
        // getInt converts the JSON number to int; no range check follows, so 25 is stored as 25.
        if (json.has("alarmHour")) {
            if (json.isNull("alarmHour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alarmHour' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$alarmHour((int) json.getInt("alarmHour"));
            }
        }
        if (json.has("alarmMinute")) {
            if (json.isNull("alarmMinute")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alarmMinute' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$alarmMinute((int) json.getInt("alarmMinute"));
            }
        }
        if (json.has("alarmAMPM")) {
            if (json.isNull("alarmAMPM")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alarmAMPM' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$alarmAMPM((int) json.getInt("alarmAMPM"));
            }
        }
        if (json.has("enable")) {
            if (json.isNull("enable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$enable((boolean) json.getBoolean("enable"));
            }
        }
        if (json.has("noPainType")) {
            if (json.isNull("noPainType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noPainType' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$noPainType((int) json.getInt("noPainType"));
            }
        }
        // The nested object is created or updated first, with the same update flag, and then
        // linked; a JSON null clears the link instead.
        if (json.has("musicRealm")) {
            if (json.isNull("musicRealm")) {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$musicRealm(null);
            } else {
                AlarmMusicRealm musicRealmObj = AlarmMusicRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("musicRealm"), update);
                ((AlarmRealmRealmProxyInterface) obj).realmSet$musicRealm(musicRealmObj);
            }
        }
        // Same handling as musicRealm, for the BrainMusicCollect link.
        if (json.has("musicCollect")) {
            if (json.isNull("musicCollect")) {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$musicCollect(null);
            } else {
                BrainMusicCollect musicCollectObj = BrainMusicCollectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("musicCollect"), update);
                ((AlarmRealmRealmProxyInterface) obj).realmSet$musicCollect(musicCollectObj);
            }
        }
        // JSON numbers are read as double and narrowed to float, so 0.1 becomes the nearest float
        // value.
        if (json.has("volume")) {
            if (json.isNull("volume")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'volume' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$volume((float) json.getDouble("volume"));
            }
        }
        if (json.has("noPainWakeTime")) {
            if (json.isNull("noPainWakeTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noPainWakeTime' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$noPainWakeTime((int) json.getInt("noPainWakeTime"));
            }
        }
        if (json.has("alarmTimerType")) {
            if (json.isNull("alarmTimerType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'alarmTimerType' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$alarmTimerType((int) json.getInt("alarmTimerType"));
            }
        }
        // Unlike the primitive fields, null is accepted here and clears userTag.
        if (json.has("userTag")) {
            if (json.isNull("userTag")) {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$userTag(null);
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$userTag((String) json.getString("userTag"));
            }
        }
        if (json.has("headPhoneEnable")) {
            if (json.isNull("headPhoneEnable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headPhoneEnable' to null.");
            } else {
                ((AlarmRealmRealmProxyInterface) obj).realmSet$headPhoneEnable((boolean) json.getBoolean("headPhoneEnable"));
            }
        }
        // On the update path this is the wrapped existing row; otherwise the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged AlarmRealm and copies it into the Realm in one
     * step at the end, so no AlarmRealm row is created until the whole object has been read.
     * TargetApi(11) matches the Android API level that introduced JsonReader.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AlarmRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AlarmRealm obj = new AlarmRealm();
        // Records whether id appeared at all; it is checked only after the object has been fully
        // consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed with skipValue before the exception is thrown,
                // leaving the reader past the value; every null check below does the same.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("day1Enable")) {
                // Each primitive field follows the same pattern: null is rejected, otherwise the
                // typed next* read must match the JSON token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day1Enable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$day1Enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("day2Enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day2Enable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$day2Enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("day3Enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day3Enable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$day3Enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("day4Enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day4Enable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$day4Enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("day5Enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day5Enable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$day5Enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("day6Enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day6Enable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$day6Enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("day7Enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'day7Enable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$day7Enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("alarmHour")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alarmHour' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$alarmHour((int) reader.nextInt());
                }
            } else if (name.equals("alarmMinute")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alarmMinute' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$alarmMinute((int) reader.nextInt());
                }
            } else if (name.equals("alarmAMPM")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alarmAMPM' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$alarmAMPM((int) reader.nextInt());
                }
            } else if (name.equals("enable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$enable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("noPainType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noPainType' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$noPainType((int) reader.nextInt());
                }
            } else if (name.equals("musicRealm")) {
                // Null is consumed and clears the link; otherwise the nested object is read from
                // the same reader, which then sits after that object, and its result is stored on
                // the unmanaged obj.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$musicRealm(null);
                } else {
                    AlarmMusicRealm musicRealmObj = AlarmMusicRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$musicRealm(musicRealmObj);
                }
            } else if (name.equals("musicCollect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$musicCollect(null);
                } else {
                    BrainMusicCollect musicCollectObj = BrainMusicCollectRealmProxy.createUsingJsonStream(realm, reader);
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$musicCollect(musicCollectObj);
                }
            } else if (name.equals("volume")) {
                // Read as double and narrowed to float, as in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'volume' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$volume((float) reader.nextDouble());
                }
            } else if (name.equals("noPainWakeTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noPainWakeTime' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$noPainWakeTime((int) reader.nextInt());
                }
            } else if (name.equals("alarmTimerType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'alarmTimerType' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$alarmTimerType((int) reader.nextInt());
                }
            } else if (name.equals("userTag")) {
                // Null is allowed for userTag and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$userTag(null);
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$userTag((String) reader.nextString());
                }
            } else if (name.equals("headPhoneEnable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'headPhoneEnable' to null.");
                } else {
                    ((AlarmRealmRealmProxyInterface) obj).realmSet$headPhoneEnable((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped, nested objects and arrays included, so extra JSON
                // keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is detected only here, after all other fields were parsed into the
        // unmanaged object, so nothing for this AlarmRealm reaches the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Uses copyToRealm, not the update form, so how an id already in the table is handled is
        // decided there.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an AlarmRealm into this Realm. Objects already managed on this
     * thread in the same file are returned unchanged; managed ones from another thread are
     * rejected. With update true and a row holding the same id, that row is wrapped and
     * overwritten via update; in every other case copy creates a new row. Example: update true and
     * id 3 present gives update; id 3 absent drops canUpdate to false and copy runs.
     */
    public static AlarmRealm copyOrUpdate(Realm realm, AlarmRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose Realm is null is treated like an unmanaged object and copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file falls through and is copied as a new object in this
            // Realm.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier during the same copy, so the
        // managed counterpart is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlarmRealm) cachedRealmObject;
        }
        AlarmRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AlarmRealm.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row with acceptDefaultValue false, so initializers cannot
                    // overwrite it before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(AlarmRealm.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.AlarmRealmRealmProxy();
                    // Cached before update runs, so a link cycle that leads back to this object
                    // resolves to the wrapped row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row with the source id and acceptDefaultValue false, so initializers write
     * nothing into it, then copies every other field through the setters.
     */
    public static AlarmRealm copy(Realm realm, AlarmRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlarmRealm) cachedRealmObject;
        }
        AlarmRealm realmObject = realm.createObjectInternal(AlarmRealm.class, ((AlarmRealmRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Registered in the cache before any field is copied, so when a linked object links back
        // to this one the recursive copy finds it instead of looping.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day1Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day1Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day2Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day2Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day3Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day3Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day4Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day4Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day5Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day5Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day6Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day6Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day7Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day7Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$alarmHour(((AlarmRealmRealmProxyInterface) newObject).realmGet$alarmHour());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$alarmMinute(((AlarmRealmRealmProxyInterface) newObject).realmGet$alarmMinute());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$alarmAMPM(((AlarmRealmRealmProxyInterface) newObject).realmGet$alarmAMPM());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$noPainType(((AlarmRealmRealmProxyInterface) newObject).realmGet$noPainType());

        // A link goes to its cached counterpart when there is one, else through the target class's
        // copyOrUpdate with the same update flag; a null source link is written as null
        // explicitly.
        AlarmMusicRealm musicRealmObj = ((AlarmRealmRealmProxyInterface) newObject).realmGet$musicRealm();
        if (musicRealmObj != null) {
            AlarmMusicRealm cachemusicRealm = (AlarmMusicRealm) cache.get(musicRealmObj);
            if (cachemusicRealm != null) {
                ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicRealm(cachemusicRealm);
            } else {
                ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicRealm(AlarmMusicRealmRealmProxy.copyOrUpdate(realm, musicRealmObj, update, cache));
            }
        } else {
            ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicRealm(null);
        }

        // Same cache-then-copyOrUpdate handling for the BrainMusicCollect link.
        BrainMusicCollect musicCollectObj = ((AlarmRealmRealmProxyInterface) newObject).realmGet$musicCollect();
        if (musicCollectObj != null) {
            BrainMusicCollect cachemusicCollect = (BrainMusicCollect) cache.get(musicCollectObj);
            if (cachemusicCollect != null) {
                ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicCollect(cachemusicCollect);
            } else {
                ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicCollect(BrainMusicCollectRealmProxy.copyOrUpdate(realm, musicCollectObj, update, cache));
            }
        } else {
            ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicCollect(null);
        }

        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$volume(((AlarmRealmRealmProxyInterface) newObject).realmGet$volume());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$noPainWakeTime(((AlarmRealmRealmProxyInterface) newObject).realmGet$noPainWakeTime());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$alarmTimerType(((AlarmRealmRealmProxyInterface) newObject).realmGet$alarmTimerType());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$userTag(((AlarmRealmRealmProxyInterface) newObject).realmGet$userTag());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$headPhoneEnable(((AlarmRealmRealmProxyInterface) newObject).realmGet$headPhoneEnable());
        return realmObject;
    }

    /**
     * Writes one object into a new row with static native table calls, without building a proxy,
     * and returns the row index. An already-managed object of the same file is not rewritten; its
     * existing row index is returned. An id already present in the table raises the
     * duplicate-primary-key exception before any field is written.
     */
    public static long insert(Realm realm, AlarmRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AlarmRealm.class);
        // The native pointer is read once and reused by all the static Table.nativeSet calls that
        // follow.
        long tableNativePtr = table.getNativeTablePointer();
        AlarmRealmColumnInfo columnInfo = (AlarmRealmColumnInfo) realm.schema.getColumnInfo(AlarmRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AlarmRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((AlarmRealmRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a linked object that links back finds this row
        // index in the cache.
        cache.put(object, rowIndex);
        // The trailing false marks these as regular writes rather than default values; the same
        // holds for every native setter below.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day1EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day1Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day2EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day2Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day3EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day3Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day4EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day4Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day5EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day5Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day6EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day6Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day7EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day7Enable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmHourIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmMinuteIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmMinute(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmAMPMIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmAMPM(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$enable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noPainTypeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$noPainType(), false);

        AlarmMusicRealm musicRealmObj = ((AlarmRealmRealmProxyInterface) object).realmGet$musicRealm();
        // A linked object is inserted first unless the cache already has its row index; for a null
        // link nothing is written.
        if (musicRealmObj != null) {
            Long cacheemusicRealm = cache.get(musicRealmObj);
            if (cacheemusicRealm == null) {
                cacheemusicRealm = AlarmMusicRealmRealmProxy.insert(realm, musicRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.musicRealmIndex, rowIndex, cacheemusicRealm, false);
        }

        BrainMusicCollect musicCollectObj = ((AlarmRealmRealmProxyInterface) object).realmGet$musicCollect();
        if (musicCollectObj != null) {
            Long cacheemusicCollect = cache.get(musicCollectObj);
            if (cacheemusicCollect == null) {
                cacheemusicCollect = BrainMusicCollectRealmProxy.insert(realm, musicCollectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.musicCollectIndex, rowIndex, cacheemusicCollect, false);
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.volumeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$volume(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noPainWakeTimeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$noPainWakeTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmTimerTypeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmTimerType(), false);
        // A null userTag is skipped rather than written, so the new row keeps its initial cell
        // value.
        String realmGet$userTag = ((AlarmRealmRealmProxyInterface) object).realmGet$userTag();
        if (realmGet$userTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTagIndex, rowIndex, realmGet$userTag, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.headPhoneEnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$headPhoneEnable(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer, column info and primary key column are resolved
     * once for the whole batch. Objects already in the cache are skipped, so one appearing twice
     * is written once, and already-managed objects of this file only get their row index recorded.
     * Each element is cast to AlarmRealm, so another model type in the iterator raises
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AlarmRealmColumnInfo columnInfo = (AlarmRealmColumnInfo) realm.schema.getColumnInfo(AlarmRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (AlarmRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((AlarmRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((AlarmRealmRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // As in single insert, an id that already exists aborts with the
                    // duplicate-primary-key exception, stopping the batch at this element.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day1EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day1Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day2EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day2Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day3EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day3Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day4EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day4Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day5EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day5Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day6EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day6Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day7EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day7Enable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alarmHourIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmHour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alarmMinuteIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmMinute(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alarmAMPMIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmAMPM(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$enable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noPainTypeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$noPainType(), false);

                AlarmMusicRealm musicRealmObj = ((AlarmRealmRealmProxyInterface) object).realmGet$musicRealm();
                if (musicRealmObj != null) {
                    Long cacheemusicRealm = cache.get(musicRealmObj);
                    if (cacheemusicRealm == null) {
                        cacheemusicRealm = AlarmMusicRealmRealmProxy.insert(realm, musicRealmObj, cache);
                    }
                    // Uses table.setLink rather than the static native call; the trailing false
                    // again marks a normal write.
                    table.setLink(columnInfo.musicRealmIndex, rowIndex, cacheemusicRealm, false);
                }

                BrainMusicCollect musicCollectObj = ((AlarmRealmRealmProxyInterface) object).realmGet$musicCollect();
                if (musicCollectObj != null) {
                    Long cacheemusicCollect = cache.get(musicCollectObj);
                    if (cacheemusicCollect == null) {
                        cacheemusicCollect = BrainMusicCollectRealmProxy.insert(realm, musicCollectObj, cache);
                    }
                    table.setLink(columnInfo.musicCollectIndex, rowIndex, cacheemusicCollect, false);
                }

                Table.nativeSetFloat(tableNativePtr, columnInfo.volumeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$volume(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noPainWakeTimeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$noPainWakeTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alarmTimerTypeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmTimerType(), false);
                String realmGet$userTag = ((AlarmRealmRealmProxyInterface) object).realmGet$userTag();
                if (realmGet$userTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTagIndex, rowIndex, realmGet$userTag, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.headPhoneEnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$headPhoneEnable(), false);
            }
        }
    }

    /**
     * Like insert, but a row already holding the same id is reused and overwritten instead of
     * raising a duplicate error. Because that row may carry old data, null links and a null
     * userTag are written explicitly. Example: a stored row with id 3 and userTag "a", given an
     * object with id 3 and userTag null, ends with userTag null.
     */
    public static long insertOrUpdate(Realm realm, AlarmRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AlarmRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AlarmRealmColumnInfo columnInfo = (AlarmRealmColumnInfo) realm.schema.getColumnInfo(AlarmRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((AlarmRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((AlarmRealmRealmProxyInterface) object).realmGet$id(), false);
        }
        // Cached before links are followed, so cycles back to this object reuse the row index.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day1EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day1Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day2EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day2Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day3EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day3Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day4EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day4Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day5EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day5Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day6EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day6Enable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.day7EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day7Enable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmHourIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmMinuteIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmMinute(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmAMPMIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmAMPM(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$enable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noPainTypeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$noPainType(), false);

        AlarmMusicRealm musicRealmObj = ((AlarmRealmRealmProxyInterface) object).realmGet$musicRealm();
        if (musicRealmObj != null) {
            Long cacheemusicRealm = cache.get(musicRealmObj);
            if (cacheemusicRealm == null) {
                cacheemusicRealm = AlarmMusicRealmRealmProxy.insertOrUpdate(realm, musicRealmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.musicRealmIndex, rowIndex, cacheemusicRealm, false);
        } else {
            // Clears a link the existing row may still hold when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.musicRealmIndex, rowIndex);
        }

        BrainMusicCollect musicCollectObj = ((AlarmRealmRealmProxyInterface) object).realmGet$musicCollect();
        if (musicCollectObj != null) {
            Long cacheemusicCollect = cache.get(musicCollectObj);
            if (cacheemusicCollect == null) {
                cacheemusicCollect = BrainMusicCollectRealmProxy.insertOrUpdate(realm, musicCollectObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.musicCollectIndex, rowIndex, cacheemusicCollect, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.musicCollectIndex, rowIndex);
        }

        Table.nativeSetFloat(tableNativePtr, columnInfo.volumeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$volume(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noPainWakeTimeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$noPainWakeTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.alarmTimerTypeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmTimerType(), false);
        String realmGet$userTag = ((AlarmRealmRealmProxyInterface) object).realmGet$userTag();
        if (realmGet$userTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTagIndex, rowIndex, realmGet$userTag, false);
        } else {
            // Writes null explicitly so an old userTag on a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.userTagIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.headPhoneEnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$headPhoneEnable(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with one-time table setup; cached objects are skipped and
     * managed objects of this file only record their row index, as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AlarmRealm.class);
        long tableNativePtr = table.getNativeTablePointer();
        AlarmRealmColumnInfo columnInfo = (AlarmRealmColumnInfo) realm.schema.getColumnInfo(AlarmRealm.class);
        long pkColumnIndex = table.getPrimaryKey();
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (AlarmRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((AlarmRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((AlarmRealmRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day1EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day1Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day2EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day2Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day3EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day3Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day4EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day4Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day5EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day5Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day6EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day6Enable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.day7EnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$day7Enable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alarmHourIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmHour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alarmMinuteIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmMinute(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alarmAMPMIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmAMPM(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$enable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noPainTypeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$noPainType(), false);

                AlarmMusicRealm musicRealmObj = ((AlarmRealmRealmProxyInterface) object).realmGet$musicRealm();
                if (musicRealmObj != null) {
                    Long cacheemusicRealm = cache.get(musicRealmObj);
                    if (cacheemusicRealm == null) {
                        cacheemusicRealm = AlarmMusicRealmRealmProxy.insertOrUpdate(realm, musicRealmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.musicRealmIndex, rowIndex, cacheemusicRealm, false);
                } else {
                    // Clears any link left from the reused row's earlier contents.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.musicRealmIndex, rowIndex);
                }

                BrainMusicCollect musicCollectObj = ((AlarmRealmRealmProxyInterface) object).realmGet$musicCollect();
                if (musicCollectObj != null) {
                    Long cacheemusicCollect = cache.get(musicCollectObj);
                    if (cacheemusicCollect == null) {
                        cacheemusicCollect = BrainMusicCollectRealmProxy.insertOrUpdate(realm, musicCollectObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.musicCollectIndex, rowIndex, cacheemusicCollect, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.musicCollectIndex, rowIndex);
                }

                Table.nativeSetFloat(tableNativePtr, columnInfo.volumeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$volume(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.noPainWakeTimeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$noPainWakeTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.alarmTimerTypeIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$alarmTimerType(), false);
                String realmGet$userTag = ((AlarmRealmRealmProxyInterface) object).realmGet$userTag();
                if (realmGet$userTag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTagIndex, rowIndex, realmGet$userTag, false);
                } else {
                    // Writes null explicitly, as in single insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTagIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.headPhoneEnableIndex, rowIndex, ((AlarmRealmRealmProxyInterface) object).realmGet$headPhoneEnable(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed at most maxDepth levels deep; deeper links
     * become null. The cache records, for each managed object, its copy and the shallowest depth
     * it was copied at.
     */
    public static AlarmRealm createDetachedCopy(AlarmRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returning null both ends the depth walk and maps a null link to a null field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        AlarmRealm unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Already copied at this depth or shallower: reuse as is. Reached now at a shallower
            // depth: refill the same copy so its links reach one level further. Example: maxDepth
            // 1, an object first reached at depth 1 gets null links; reached again at depth 0, its
            // minDepth becomes 0 and its links are copied at depth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AlarmRealm) cachedObject.object;
            }
            unmanagedObject = (AlarmRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The cache entry is added before fields are filled, so a link cycle back to this
            // object returns this copy.
            unmanagedObject = new AlarmRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$id(((AlarmRealmRealmProxyInterface) realmObject).realmGet$id());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$day1Enable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$day1Enable());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$day2Enable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$day2Enable());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$day3Enable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$day3Enable());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$day4Enable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$day4Enable());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$day5Enable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$day5Enable());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$day6Enable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$day6Enable());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$day7Enable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$day7Enable());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$alarmHour(((AlarmRealmRealmProxyInterface) realmObject).realmGet$alarmHour());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$alarmMinute(((AlarmRealmRealmProxyInterface) realmObject).realmGet$alarmMinute());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$alarmAMPM(((AlarmRealmRealmProxyInterface) realmObject).realmGet$alarmAMPM());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$enable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$enable());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$noPainType(((AlarmRealmRealmProxyInterface) realmObject).realmGet$noPainType());

        // Deep copy of musicRealm
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$musicRealm(AlarmMusicRealmRealmProxy.createDetachedCopy(((AlarmRealmRealmProxyInterface) realmObject).realmGet$musicRealm(), currentDepth + 1, maxDepth, cache));

        // Deep copy of musicCollect
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$musicCollect(BrainMusicCollectRealmProxy.createDetachedCopy(((AlarmRealmRealmProxyInterface) realmObject).realmGet$musicCollect(), currentDepth + 1, maxDepth, cache));

        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$volume(((AlarmRealmRealmProxyInterface) realmObject).realmGet$volume());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$noPainWakeTime(((AlarmRealmRealmProxyInterface) realmObject).realmGet$noPainWakeTime());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$alarmTimerType(((AlarmRealmRealmProxyInterface) realmObject).realmGet$alarmTimerType());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$userTag(((AlarmRealmRealmProxyInterface) realmObject).realmGet$userTag());
        ((AlarmRealmRealmProxyInterface) unmanagedObject).realmSet$headPhoneEnable(((AlarmRealmRealmProxyInterface) realmObject).realmGet$headPhoneEnable());
        // Fully detached: later changes to the row do not reach this copy, and edits to it do not
        // reach the row.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values; id is
     * skipped because the primary key setter throws after construction. Linked objects are taken
     * from the cache or passed to their copyOrUpdate with update forced to true.
     */
    static AlarmRealm update(Realm realm, AlarmRealm realmObject, AlarmRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day1Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day1Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day2Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day2Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day3Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day3Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day4Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day4Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day5Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day5Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day6Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day6Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$day7Enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$day7Enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$alarmHour(((AlarmRealmRealmProxyInterface) newObject).realmGet$alarmHour());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$alarmMinute(((AlarmRealmRealmProxyInterface) newObject).realmGet$alarmMinute());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$alarmAMPM(((AlarmRealmRealmProxyInterface) newObject).realmGet$alarmAMPM());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$enable(((AlarmRealmRealmProxyInterface) newObject).realmGet$enable());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$noPainType(((AlarmRealmRealmProxyInterface) newObject).realmGet$noPainType());
        // A null link on newObject clears the stored link, so update fully replaces both links
        // rather than merging them.
        AlarmMusicRealm musicRealmObj = ((AlarmRealmRealmProxyInterface) newObject).realmGet$musicRealm();
        if (musicRealmObj != null) {
            AlarmMusicRealm cachemusicRealm = (AlarmMusicRealm) cache.get(musicRealmObj);
            if (cachemusicRealm != null) {
                ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicRealm(cachemusicRealm);
            } else {
                ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicRealm(AlarmMusicRealmRealmProxy.copyOrUpdate(realm, musicRealmObj, true, cache));
            }
        } else {
            ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicRealm(null);
        }
        // Same replace-or-clear handling for the BrainMusicCollect link.
        BrainMusicCollect musicCollectObj = ((AlarmRealmRealmProxyInterface) newObject).realmGet$musicCollect();
        if (musicCollectObj != null) {
            BrainMusicCollect cachemusicCollect = (BrainMusicCollect) cache.get(musicCollectObj);
            if (cachemusicCollect != null) {
                ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicCollect(cachemusicCollect);
            } else {
                ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicCollect(BrainMusicCollectRealmProxy.copyOrUpdate(realm, musicCollectObj, true, cache));
            }
        } else {
            ((AlarmRealmRealmProxyInterface) realmObject).realmSet$musicCollect(null);
        }
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$volume(((AlarmRealmRealmProxyInterface) newObject).realmGet$volume());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$noPainWakeTime(((AlarmRealmRealmProxyInterface) newObject).realmGet$noPainWakeTime());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$alarmTimerType(((AlarmRealmRealmProxyInterface) newObject).realmGet$alarmTimerType());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$userTag(((AlarmRealmRealmProxyInterface) newObject).realmGet$userTag());
        ((AlarmRealmRealmProxyInterface) realmObject).realmSet$headPhoneEnable(((AlarmRealmRealmProxyInterface) newObject).realmGet$headPhoneEnable());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first, because every getter below goes through checkIfValid and would otherwise
        // be reading an unusable object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output begins like "AlarmRealm = [{id:1},{day1Enable:true}," with each field read live
        // from the row.
        StringBuilder stringBuilder = new StringBuilder("AlarmRealm = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day1Enable:");
        stringBuilder.append(realmGet$day1Enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day2Enable:");
        stringBuilder.append(realmGet$day2Enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day3Enable:");
        stringBuilder.append(realmGet$day3Enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day4Enable:");
        stringBuilder.append(realmGet$day4Enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day5Enable:");
        stringBuilder.append(realmGet$day5Enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day6Enable:");
        stringBuilder.append(realmGet$day6Enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day7Enable:");
        stringBuilder.append(realmGet$day7Enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmHour:");
        stringBuilder.append(realmGet$alarmHour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmMinute:");
        stringBuilder.append(realmGet$alarmMinute());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmAMPM:");
        stringBuilder.append(realmGet$alarmAMPM());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enable:");
        stringBuilder.append(realmGet$enable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noPainType:");
        stringBuilder.append(realmGet$noPainType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicRealm:");
        // Links print only the class name or null, never their contents, so a link cycle cannot
        // make toString recurse.
        stringBuilder.append(realmGet$musicRealm() != null ? "AlarmMusicRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicCollect:");
        stringBuilder.append(realmGet$musicCollect() != null ? "BrainMusicCollect" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume:");
        stringBuilder.append(realmGet$volume());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noPainWakeTime:");
        stringBuilder.append(realmGet$noPainWakeTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmTimerType:");
        stringBuilder.append(realmGet$alarmTimerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userTag:");
        // A null userTag is shown as the text null.
        stringBuilder.append(realmGet$userTag() != null ? realmGet$userTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headPhoneEnable:");
        stringBuilder.append(realmGet$headPhoneEnable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the binding to Realm code, such as the same-Realm checks in the link setters and
        // the managed-object shortcuts in insert and copyOrUpdate.
        return proxyState;
    }

    /**
     * Identity is the row, not the field values: realm path, table name and row index are combined
     * with the usual 17/31 scheme. Two proxies for the same row of the same file hash alike,
     * matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index to int by xoring its halves; rowIndex 5 stays 5 because its
        // high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another AlarmRealmRealmProxy for the same file path, table and row index.
     * Field values are not compared, so two rows with identical content are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged AlarmRealm never equals a proxy, since getClass differs.
        if (o == null || getClass() != o.getClass()) return false;

        AlarmRealmRealmProxy aAlarmRealm = (AlarmRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAlarmRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAlarmRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAlarmRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getTableName() {
        // The class name with the class_ prefix, the same table name used in initTable and
        // validateTable.
        return "class_AlarmRealm";
    }

}
