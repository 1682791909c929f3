/*
 * Binds the HumanListModel entity to a Realm table named class_HumanListModel, so every field read
 * or write on a managed object goes straight to a table row through cached column indexes instead
 * of Java fields. HumanListModelColumnInfo resolves those indexes once per table, and the
 * realmGet$/realmSet$ overrides use them on every access. Static helpers declare the schema
 * (createRealmObjectSchema, initTable), check an existing file against it (validateTable), bring
 * data in from JSONObject, from a streaming JsonReader, from unmanaged objects (copyOrUpdate,
 * copy, update) or by direct native writes (insert, insertOrUpdate), and take data out with
 * createDetachedCopy. Building a proxy needs BaseRealm.objectContext to hold the realm, row and
 * column info first; callers here fill it just before construction and clear it in a finally
 * block. The int field id is the primary key and cannot be changed through a managed proxy once
 * construction ends.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ixlanex.brainmusic.huawei.model.HumanListModel;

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
 * Managed subclass of HumanListModel. Each realmGet$/realmSet$ override reads or writes the
 * current row rather than the superclass fields, so two proxies on the same row see each other's
 * writes at once and the superclass fields stay unused. Equality and hashing use the realm path,
 * table name and row index rather than field values, so they identify a row, not a snapshot of its
 * contents.
 */
public class HumanListModelRealmProxy extends HumanListModel
        implements RealmObjectProxy, HumanListModelRealmProxyInterface {

    /**
     * Caches the native column position of each of the 30 model fields for one table, resolved by
     * name once in the constructor so accessors never search by name on each call. The same
     * positions are also registered as a name-to-index map with the base class through
     * setIndicesMap, giving two views that must stay in step whenever a field is added or renamed.
     */
    static final class HumanListModelColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each field ending in Index holds the column position for the model field named before
         * that suffix, not a value of the field itself. A stale position after a schema change
         * would make accessors read or write the wrong column, which is why copyColumnInfoFrom
         * overwrites every one of them together.
         */
        public long curverIndex;
        public long func_typeIndex;
        public long idIndex;
        public long indexIndex;
        public long mtypeIndex;
        public long music_play_countIndex;
        public long musicdescIndex;
        public long musiclengthIndex;
        public long musicurlIndex;
        public long musicurl_etagIndex;
        public long resdescIndex;
        public long resurlIndex;
        public long lastMusicurlIndex;
        public long lastCurverIndex;
        public long huawei_onlyIndex;
        public long needcoinIndex;
        public long func_idIndex;
        public long should_deleteIndex;
        public long buytypeIndex;
        public long share_need_countIndex;
        public long share_request_countIndex;
        public long share_request_linkIndex;
        public long share_contentIndex;
        public long newItemIndex;
        public long userUnlockIndex;
        public long indexPersonIndex;
        public long stateIndex;
        public long updated_atIndex;
        public long needSyncIndex;
        public long indexFloatIndex;

        /**
         * Resolves each column of the table by its field name through getValidColumnIndex, passing
         * the realm path and the class name so a lookup problem can be reported with both. Every
         * field is both stored in its Index member and put in the map; forgetting either step for
         * a new field would leave the typed accessors and the name lookup disagreeing.
         */
        HumanListModelColumnInfo(String path, Table table) {
            // Sized for the 30 entries added below, one per persisted field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(30);
            this.curverIndex = getValidColumnIndex(path, table, "HumanListModel", "curver");
            indicesMap.put("curver", this.curverIndex);

            this.func_typeIndex = getValidColumnIndex(path, table, "HumanListModel", "func_type");
            indicesMap.put("func_type", this.func_typeIndex);

            this.idIndex = getValidColumnIndex(path, table, "HumanListModel", "id");
            indicesMap.put("id", this.idIndex);

            this.indexIndex = getValidColumnIndex(path, table, "HumanListModel", "index");
            indicesMap.put("index", this.indexIndex);

            this.mtypeIndex = getValidColumnIndex(path, table, "HumanListModel", "mtype");
            indicesMap.put("mtype", this.mtypeIndex);

            this.music_play_countIndex = getValidColumnIndex(path, table, "HumanListModel", "music_play_count");
            indicesMap.put("music_play_count", this.music_play_countIndex);

            this.musicdescIndex = getValidColumnIndex(path, table, "HumanListModel", "musicdesc");
            indicesMap.put("musicdesc", this.musicdescIndex);

            this.musiclengthIndex = getValidColumnIndex(path, table, "HumanListModel", "musiclength");
            indicesMap.put("musiclength", this.musiclengthIndex);

            this.musicurlIndex = getValidColumnIndex(path, table, "HumanListModel", "musicurl");
            indicesMap.put("musicurl", this.musicurlIndex);

            this.musicurl_etagIndex = getValidColumnIndex(path, table, "HumanListModel", "musicurl_etag");
            indicesMap.put("musicurl_etag", this.musicurl_etagIndex);

            this.resdescIndex = getValidColumnIndex(path, table, "HumanListModel", "resdesc");
            indicesMap.put("resdesc", this.resdescIndex);

            this.resurlIndex = getValidColumnIndex(path, table, "HumanListModel", "resurl");
            indicesMap.put("resurl", this.resurlIndex);

            this.lastMusicurlIndex = getValidColumnIndex(path, table, "HumanListModel", "lastMusicurl");
            indicesMap.put("lastMusicurl", this.lastMusicurlIndex);

            this.lastCurverIndex = getValidColumnIndex(path, table, "HumanListModel", "lastCurver");
            indicesMap.put("lastCurver", this.lastCurverIndex);

            this.huawei_onlyIndex = getValidColumnIndex(path, table, "HumanListModel", "huawei_only");
            indicesMap.put("huawei_only", this.huawei_onlyIndex);

            this.needcoinIndex = getValidColumnIndex(path, table, "HumanListModel", "needcoin");
            indicesMap.put("needcoin", this.needcoinIndex);

            this.func_idIndex = getValidColumnIndex(path, table, "HumanListModel", "func_id");
            indicesMap.put("func_id", this.func_idIndex);

            this.should_deleteIndex = getValidColumnIndex(path, table, "HumanListModel", "should_delete");
            indicesMap.put("should_delete", this.should_deleteIndex);

            this.buytypeIndex = getValidColumnIndex(path, table, "HumanListModel", "buytype");
            indicesMap.put("buytype", this.buytypeIndex);

            this.share_need_countIndex = getValidColumnIndex(path, table, "HumanListModel", "share_need_count");
            indicesMap.put("share_need_count", this.share_need_countIndex);

            this.share_request_countIndex = getValidColumnIndex(path, table, "HumanListModel", "share_request_count");
            indicesMap.put("share_request_count", this.share_request_countIndex);

            this.share_request_linkIndex = getValidColumnIndex(path, table, "HumanListModel", "share_request_link");
            indicesMap.put("share_request_link", this.share_request_linkIndex);

            this.share_contentIndex = getValidColumnIndex(path, table, "HumanListModel", "share_content");
            indicesMap.put("share_content", this.share_contentIndex);

            this.newItemIndex = getValidColumnIndex(path, table, "HumanListModel", "newItem");
            indicesMap.put("newItem", this.newItemIndex);

            this.userUnlockIndex = getValidColumnIndex(path, table, "HumanListModel", "userUnlock");
            indicesMap.put("userUnlock", this.userUnlockIndex);

            this.indexPersonIndex = getValidColumnIndex(path, table, "HumanListModel", "indexPerson");
            indicesMap.put("indexPerson", this.indexPersonIndex);

            this.stateIndex = getValidColumnIndex(path, table, "HumanListModel", "state");
            indicesMap.put("state", this.stateIndex);

            this.updated_atIndex = getValidColumnIndex(path, table, "HumanListModel", "updated_at");
            indicesMap.put("updated_at", this.updated_atIndex);

            this.needSyncIndex = getValidColumnIndex(path, table, "HumanListModel", "needSync");
            indicesMap.put("needSync", this.needSyncIndex);

            this.indexFloatIndex = getValidColumnIndex(path, table, "HumanListModel", "indexFloat");
            indicesMap.put("indexFloat", this.indexFloatIndex);

            // The map is handed to the base class only once all 30 entries are in it.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every cached position and the name map with those of other, which must be a
         * HumanListModelColumnInfo or the cast throws ClassCastException. A field added to this
         * class has to be copied here too; otherwise the copy would keep its old position for that
         * column while the other fields move.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final HumanListModelColumnInfo src = (HumanListModelColumnInfo) other;
            this.curverIndex = src.curverIndex;
            this.func_typeIndex = src.func_typeIndex;
            this.idIndex = src.idIndex;
            this.indexIndex = src.indexIndex;
            this.mtypeIndex = src.mtypeIndex;
            this.music_play_countIndex = src.music_play_countIndex;
            this.musicdescIndex = src.musicdescIndex;
            this.musiclengthIndex = src.musiclengthIndex;
            this.musicurlIndex = src.musicurlIndex;
            this.musicurl_etagIndex = src.musicurl_etagIndex;
            this.resdescIndex = src.resdescIndex;
            this.resurlIndex = src.resurlIndex;
            this.lastMusicurlIndex = src.lastMusicurlIndex;
            this.lastCurverIndex = src.lastCurverIndex;
            this.huawei_onlyIndex = src.huawei_onlyIndex;
            this.needcoinIndex = src.needcoinIndex;
            this.func_idIndex = src.func_idIndex;
            this.should_deleteIndex = src.should_deleteIndex;
            this.buytypeIndex = src.buytypeIndex;
            this.share_need_countIndex = src.share_need_countIndex;
            this.share_request_countIndex = src.share_request_countIndex;
            this.share_request_linkIndex = src.share_request_linkIndex;
            this.share_contentIndex = src.share_contentIndex;
            this.newItemIndex = src.newItemIndex;
            this.userUnlockIndex = src.userUnlockIndex;
            this.indexPersonIndex = src.indexPersonIndex;
            this.stateIndex = src.stateIndex;
            this.updated_atIndex = src.updated_atIndex;
            this.needSyncIndex = src.needSyncIndex;
            this.indexFloatIndex = src.indexFloatIndex;

            // The name map is taken from other as well, so both the typed fields and the name
            // lookup describe the same layout afterwards.
            setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the base class clone back to this type; the cast depends on super.clone
         * returning an instance of the runtime class, which holds the 30 primitive positions.
         */
        @Override
        public final HumanListModelColumnInfo clone() {
            return (HumanListModelColumnInfo) super.clone();
        }

    }
    /**
     * Set only by injectObjectContext. It has no initializer on purpose: in Java a field
     * initializer runs after the superclass constructor returns, so one here would wipe a value
     * injected while the HumanListModel constructor was calling a setter.
     */
    private HumanListModelColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field list of this object. It stays
     * null until injectObjectContext runs, which is why every accessor first tests it for null.
     */
    private ProxyState proxyState;
    /**
     * Names of the 30 persisted fields in the same order as the columns added in initTable; the
     * static block wraps the list so callers of getFieldNames cannot add to or change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("curver");
        fieldNames.add("func_type");
        fieldNames.add("id");
        fieldNames.add("index");
        fieldNames.add("mtype");
        fieldNames.add("music_play_count");
        fieldNames.add("musicdesc");
        fieldNames.add("musiclength");
        fieldNames.add("musicurl");
        fieldNames.add("musicurl_etag");
        fieldNames.add("resdesc");
        fieldNames.add("resurl");
        fieldNames.add("lastMusicurl");
        fieldNames.add("lastCurver");
        fieldNames.add("huawei_only");
        fieldNames.add("needcoin");
        fieldNames.add("func_id");
        fieldNames.add("should_delete");
        fieldNames.add("buytype");
        fieldNames.add("share_need_count");
        fieldNames.add("share_request_count");
        fieldNames.add("share_request_link");
        fieldNames.add("share_content");
        fieldNames.add("newItem");
        fieldNames.add("userUnlock");
        fieldNames.add("indexPerson");
        fieldNames.add("state");
        fieldNames.add("updated_at");
        fieldNames.add("needSync");
        fieldNames.add("indexFloat");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are created only inside io.realm after BaseRealm.objectContext
     * has been filled. If the HumanListModel constructor already called an accessor, proxyState is
     * set and injection is skipped; in both cases construction is then marked finished, which
     * switches every setter from default-value mode to normal checked writes on the row.
     */
    HumanListModelRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Until this call isUnderConstruction stays true, so any setter run by the superclass
        // constructor takes the default-value branch instead of a normal write.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the shared
     * object context into a new ProxyState. It only works while that context is filled; the
     * callers in this file set it right before new HumanListModelRealmProxy() and clear it in
     * finally. The cast assumes the context carries HumanListModelColumnInfo for this class.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HumanListModelColumnInfo) context.getColumnInfo();
        // The state records HumanListModel.class and this proxy, so later code can tell which
        // model and which Java object the row belongs to.
        this.proxyState = new ProxyState<HumanListModel>(HumanListModel.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads curver from its non-nullable INTEGER column. checkIfValid runs before the row is
     * touched, so an invalid realm is reported instead of a raw row read. The row returns a long
     * that is narrowed to int: a value set to 2147483648 by code outside this class would read
     * back as -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$curver() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The realm check comes after the lazy injection, since before injection there is no realm
        // reference to check.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.curverIndex);
    }

    /**
     * Has two modes. While the proxy is still under construction, the value is written through the
     * table only if the context allowed default values, and dropped otherwise so it cannot
     * overwrite data already in an existing row. After construction the realm is checked and the
     * row is set directly.
     */
    public void realmSet$curver(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // True only between proxy creation and setConstructionFinished, i.e. while
        // HumanListModel's own constructor and field initializers run.
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and createOrUpdateUsingJsonObject pass false when they wrap an existing
            // row, so field initializers in HumanListModel are ignored there and the stored value
            // stays.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write goes through the table with the row's index and a
            // trailing true argument, rather than through Row.setLong as in the normal path below.
            row.getTable().setLong(columnInfo.curverIndex, row.getIndex(), value, true);
            return;
        }
        // The construction branch has already returned, so only writes made after construction pay
        // for the realm check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.curverIndex, value);
    }

    /**
     * Returns func_type narrowed from the stored long. The column is created non-nullable, so
     * there is no null case to handle on read.
     */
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
     * Obeys the same construction and default-value rules as realmSet$curver; the int widens to
     * long on storage, so any int value round-trips unchanged.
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

    /**
     * Reads the primary key. copyOrUpdate, copy and the insert methods call this on the source
     * object to find or create the matching row, so its value decides which row a copy lands on.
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
     * The primary key cannot change on a managed object. During construction the call is ignored,
     * because the id was already given to createObjectInternal or the row was found by it; after
     * construction it checks the realm and always throws RealmException. For this reason copy and
     * update never copy id through the setter.
     */
    public void realmSet$id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Returning quietly here lets a HumanListModel constructor that assigns id run inside a
        // proxy without error.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the int column named index. The member indexIndex is the column position, unrelated to
     * the value stored in that column.
     */
    @SuppressWarnings("cast")
    public int realmGet$index() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    /**
     * Writes the index column under the usual construction rules; no range check is done because
     * every int fits the 64-bit integer column.
     */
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
     * Reads mtype; a null can never be returned because validateTable rejects a nullable mtype
     * column.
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
     * Writes mtype; once construction is over each call checks the realm before the row write, so
     * calling it on an invalid object fails instead of writing.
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
     * Reads music_play_count from a nullable STRING column, so the result may be null; getString
     * already yields a String and no cast is needed, unlike the int getters.
     */
    public String realmGet$music_play_count() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.music_play_countIndex);
    }

    /**
     * Nullable String setter: a null value is stored as a column null through setNull rather than
     * passed to setString, both in construction mode and afterwards. An explicit JSON null for
     * this key in either JSON import path arrives here as null.
     */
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
            // Both branches of construction mode pick setNull or setString on the table, mirroring
            // the choice made by the normal path below.
            if (value == null) {
                row.getTable().setNull(columnInfo.music_play_countIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.music_play_countIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.music_play_countIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.music_play_countIndex, value);
        }
    }

    /**
     * Reads musicdesc; may be null, and toString prints such a null as the text null.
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
     * Writes musicdesc, mapping Java null to a column null. insert leaves this column untouched
     * when the value is null, while insertOrUpdate writes the null explicitly.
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
            } else {
                row.getTable().setString(columnInfo.musicdescIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicdescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicdescIndex, value);
        }
    }

    /**
     * Reads musiclength as an int narrowed from the stored long; JSON imports fill it with getInt
     * or nextInt, so values there are already in int range.
     */
    @SuppressWarnings("cast")
    public int realmGet$musiclength() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.musiclengthIndex);
    }

    /**
     * Writes musiclength; a JSON null for it is rejected before this setter is reached, since the
     * column holds no nulls.
     */
    public void realmSet$musiclength(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.musiclengthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.musiclengthIndex, value);
    }

    /**
     * Reads musicurl; a nullable string that may come back null.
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
     * Writes musicurl, routing null to setNull so a cleared value is stored as null rather than as
     * an empty string.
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
            } else {
                row.getTable().setString(columnInfo.musicurlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicurlIndex, value);
        }
    }

    /**
     * Reads musicurl_etag from its nullable STRING column.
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
     * Writes musicurl_etag; construction-mode writes honour the default-value flag like every
     * other setter here.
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
            } else {
                row.getTable().setString(columnInfo.musicurl_etagIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.musicurl_etagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.musicurl_etagIndex, value);
        }
    }

    /**
     * Reads resdesc, which may be null.
     */
    public String realmGet$resdesc() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resdescIndex);
    }

    /**
     * Writes resdesc with the same null routing as the other String setters.
     */
    public void realmSet$resdesc(String value) {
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
                row.getTable().setNull(columnInfo.resdescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resdescIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resdescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resdescIndex, value);
        }
    }

    /**
     * Reads resurl, which may be null.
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
     * Writes resurl; after construction the realm is checked before either setNull or setString
     * runs.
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
            } else {
                row.getTable().setString(columnInfo.resurlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resurlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.resurlIndex, value);
        }
    }

    /**
     * Reads lastMusicurl, a nullable string column.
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
     * Writes lastMusicurl with null stored as a column null.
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
            } else {
                row.getTable().setString(columnInfo.lastMusicurlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMusicurlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastMusicurlIndex, value);
        }
    }

    /**
     * Reads lastCurver as an int narrowed from the stored long, in the same way as curver.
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
     * Writes lastCurver; it is a separate column from curver, so setting one never changes the
     * other.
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
     * Reads huawei_only, which is stored as an INTEGER column and returned as int, not as a
     * boolean.
     */
    @SuppressWarnings("cast")
    public int realmGet$huawei_only() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.huawei_onlyIndex);
    }

    /**
     * Writes huawei_only; any int is accepted, since no range of values is enforced here.
     */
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
     * Reads needcoin as an int from its non-nullable column.
     */
    @SuppressWarnings("cast")
    public int realmGet$needcoin() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.needcoinIndex);
    }

    /**
     * Writes needcoin under the usual construction and validity rules.
     */
    public void realmSet$needcoin(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.needcoinIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.needcoinIndex, value);
    }

    /**
     * Reads func_id; it is a plain column, not the key, so it can repeat across rows.
     */
    @SuppressWarnings("cast")
    public int realmGet$func_id() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.func_idIndex);
    }

    /**
     * Writes func_id; unlike id it can be changed freely after construction.
     */
    public void realmSet$func_id(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.func_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.func_idIndex, value);
    }

    /**
     * Reads should_delete, which is stored and returned as an int rather than a boolean.
     */
    @SuppressWarnings("cast")
    public int realmGet$should_delete() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.should_deleteIndex);
    }

    /**
     * Writes should_delete; any int value is stored as given.
     */
    public void realmSet$should_delete(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.should_deleteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.should_deleteIndex, value);
    }

    /**
     * Reads buytype, a nullable String column.
     */
    public String realmGet$buytype() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.buytypeIndex);
    }

    /**
     * Writes buytype, sending null to setNull instead of setString.
     */
    public void realmSet$buytype(String value) {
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
                row.getTable().setNull(columnInfo.buytypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.buytypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.buytypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.buytypeIndex, value);
        }
    }

    /**
     * Reads share_need_count as an int from its non-nullable column.
     */
    @SuppressWarnings("cast")
    public int realmGet$share_need_count() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.share_need_countIndex);
    }

    /**
     * Writes share_need_count; a JSON null for it throws before reaching this setter.
     */
    public void realmSet$share_need_count(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.share_need_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.share_need_countIndex, value);
    }

    /**
     * Reads share_request_count as an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$share_request_count() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.share_request_countIndex);
    }

    /**
     * Writes share_request_count; it is a separate column from share_need_count.
     */
    public void realmSet$share_request_count(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.share_request_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.share_request_countIndex, value);
    }

    /**
     * Reads share_request_link, which may be null.
     */
    public String realmGet$share_request_link() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.share_request_linkIndex);
    }

    /**
     * Writes share_request_link with the usual null routing.
     */
    public void realmSet$share_request_link(String value) {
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
                row.getTable().setNull(columnInfo.share_request_linkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.share_request_linkIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.share_request_linkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.share_request_linkIndex, value);
        }
    }

    /**
     * Reads share_content, which may be null.
     */
    public String realmGet$share_content() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.share_contentIndex);
    }

    /**
     * Writes share_content; a JSON null for this key stores null here instead of throwing.
     */
    public void realmSet$share_content(String value) {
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
                row.getTable().setNull(columnInfo.share_contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.share_contentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.share_contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.share_contentIndex, value);
        }
    }

    /**
     * Reads newItem from its BOOLEAN column with getBoolean; the cast to boolean changes nothing.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$newItem() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.newItemIndex);
    }

    /**
     * Writes newItem with setBoolean; JSON input supplies it through getBoolean or nextBoolean.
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
     * Reads userUnlock from its non-nullable BOOLEAN column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$userUnlock() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.userUnlockIndex);
    }

    /**
     * Writes userUnlock under the same construction rules as the other setters.
     */
    public void realmSet$userUnlock(boolean value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.userUnlockIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.userUnlockIndex, value);
    }

    /**
     * Reads indexPerson as an int narrowed from the stored long.
     */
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
     * Writes indexPerson; it is unrelated to the column positions held in the column info.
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

    /**
     * Reads state as an int from its non-nullable column.
     */
    @SuppressWarnings("cast")
    public int realmGet$state() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateIndex);
    }

    /**
     * Writes state; no set of allowed values is checked here.
     */
    public void realmSet$state(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateIndex, value);
    }

    /**
     * Reads updated_at, the only long field: it is returned at full 64-bit width with no
     * narrowing, unlike the int fields.
     */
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
     * Writes updated_at unchanged; JSON imports read it with getLong or nextLong so large values
     * are not cut to int.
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
     * Reads needSync from its BOOLEAN column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$needSync() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.needSyncIndex);
    }

    /**
     * Writes needSync with setBoolean under the usual construction rules.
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

    /**
     * Reads indexFloat from its FLOAT column; the only floating-point field of the model.
     */
    @SuppressWarnings("cast")
    public float realmGet$indexFloat() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.indexFloatIndex);
    }

    /**
     * Writes indexFloat with setFloat. JSON sources read a double that is cast to float before
     * this call, so precision beyond float is lost, e.g. 0.1 is stored as about 0.100000001.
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
     * Declares the HumanListModel class in the Realm schema with one Property per field. Only id
     * has the second and third flags set, matching the primary key and search index that initTable
     * gives it; the last flag is true for every non-String property and false for every String
     * one, matching the nullability initTable uses.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // If the class is already in the schema it is returned as it is, without comparing its
        // properties to those listed below.
        if (!realmSchema.contains("HumanListModel")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("HumanListModel");
            realmObjectSchema.add(new Property("curver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("func_type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.add(new Property("index", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mtype", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("music_play_count", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musiclength", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("musicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("musicurl_etag", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resdesc", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("resurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastMusicurl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("lastCurver", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("huawei_only", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needcoin", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("func_id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("should_delete", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("buytype", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("share_need_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("share_request_count", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("share_request_link", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("share_content", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("newItem", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("userUnlock", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("indexPerson", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("state", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("updated_at", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("needSync", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.add(new Property("indexFloat", RealmFieldType.FLOAT, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.get("HumanListModel");
    }

    /**
     * Creates the class_HumanListModel table with 30 columns in FIELD_NAMES order when it is
     * missing. String columns are created nullable and all others non-nullable, which is exactly
     * what validateTable demands later.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_HumanListModel")) {
            Table table = sharedRealm.getTable("class_HumanListModel");
            table.addColumn(RealmFieldType.INTEGER, "curver", false);
            table.addColumn(RealmFieldType.INTEGER, "func_type", false);
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "index", false);
            table.addColumn(RealmFieldType.INTEGER, "mtype", false);
            table.addColumn(RealmFieldType.STRING, "music_play_count", true);
            table.addColumn(RealmFieldType.STRING, "musicdesc", true);
            table.addColumn(RealmFieldType.INTEGER, "musiclength", false);
            table.addColumn(RealmFieldType.STRING, "musicurl", true);
            table.addColumn(RealmFieldType.STRING, "musicurl_etag", true);
            table.addColumn(RealmFieldType.STRING, "resdesc", true);
            table.addColumn(RealmFieldType.STRING, "resurl", true);
            table.addColumn(RealmFieldType.STRING, "lastMusicurl", true);
            table.addColumn(RealmFieldType.INTEGER, "lastCurver", false);
            table.addColumn(RealmFieldType.INTEGER, "huawei_only", false);
            table.addColumn(RealmFieldType.INTEGER, "needcoin", false);
            table.addColumn(RealmFieldType.INTEGER, "func_id", false);
            table.addColumn(RealmFieldType.INTEGER, "should_delete", false);
            table.addColumn(RealmFieldType.STRING, "buytype", true);
            table.addColumn(RealmFieldType.INTEGER, "share_need_count", false);
            table.addColumn(RealmFieldType.INTEGER, "share_request_count", false);
            table.addColumn(RealmFieldType.STRING, "share_request_link", true);
            table.addColumn(RealmFieldType.STRING, "share_content", true);
            table.addColumn(RealmFieldType.BOOLEAN, "newItem", false);
            table.addColumn(RealmFieldType.BOOLEAN, "userUnlock", false);
            table.addColumn(RealmFieldType.INTEGER, "indexPerson", false);
            table.addColumn(RealmFieldType.INTEGER, "state", false);
            table.addColumn(RealmFieldType.INTEGER, "updated_at", false);
            table.addColumn(RealmFieldType.BOOLEAN, "needSync", false);
            table.addColumn(RealmFieldType.FLOAT, "indexFloat", false);
            // The search index on id is added before it is made the primary key; validateTable
            // requires both, and the id lookups in copyOrUpdate and createOrUpdateUsingJsonObject
            // search the primary key column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is returned untouched; its layout is checked only by validateTable.
        return sharedRealm.getTable("class_HumanListModel");
    }

    /**
     * Checks that an existing class_HumanListModel table matches this model and returns its column
     * positions. Order: column count, then for each field presence, type and nullability, with
     * primary key and search index checks for id. The first mismatch throws
     * RealmMigrationNeededException carrying the realm path, except a null stored in a nullable id
     * column, which throws IllegalStateException.
     */
    public static HumanListModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_HumanListModel")) {
            Table table = sharedRealm.getTable("class_HumanListModel");
            final long columnCount = table.getColumnCount();
            // Example: 29 columns throws at once; 31 columns throws unless allowExtraColumns is
            // true, in which case it is only logged at debug level and the checks go on, leaving
            // the extra column unchecked.
            if (columnCount != 30) {
                if (columnCount < 30) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 30 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 30 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 30 but was " + columnCount);
                }
            }
            // Maps the name of every column actually in the file, extras included, to its type for
            // the presence and type checks below.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column positions are resolved here, before the per-field checks, and reused both for
            // the nullability tests and as the return value.
            final HumanListModelColumnInfo columnInfo = new HumanListModelColumnInfo(sharedRealm.getPath(), table);

            // Each field gets the same three checks in turn: the column exists, its type matches
            // the Java type, and its nullability matches.
            if (!columnTypes.containsKey("curver")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'curver' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("curver") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'curver' in existing Realm file.");
            }
            // A primitive int field cannot hold null, so a nullable column for it means the file
            // disagrees with the model.
            if (table.isColumnNullable(columnInfo.curverIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'curver' does support null values in the existing Realm file. Use corresponding boxed type for field 'curver' or migrate using RealmObjectSchema.setNullable().");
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

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
            }
            // id has its own rule: a nullable column passes as long as no row holds null in it,
            // which findFirstNull checks; a stored null cannot become an int key, so that case
            // throws IllegalStateException instead of asking for migration.
            if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != Table.NO_MATCH) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // Comparing the table's primary key position with the id column's position catches
            // both a missing primary key and one set on a different field.
            if (table.getPrimaryKey() != table.getColumnIndex("id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // A primary key without a search index is also rejected.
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

            if (!columnTypes.containsKey("mtype")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mtype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mtype") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mtype' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.mtypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mtype' does support null values in the existing Realm file. Use corresponding boxed type for field 'mtype' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("music_play_count")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'music_play_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("music_play_count") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'music_play_count' in existing Realm file.");
            }
            // String fields follow the reverse rule: the model allows null, so a column that does
            // not allow it is rejected.
            if (!table.isColumnNullable(columnInfo.music_play_countIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'music_play_count' is required. Either set @Required to field 'music_play_count' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("musicdesc")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musicdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musicdesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'musicdesc' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.musicdescIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musicdesc' is required. Either set @Required to field 'musicdesc' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("musiclength")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'musiclength' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("musiclength") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'musiclength' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.musiclengthIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'musiclength' does support null values in the existing Realm file. Use corresponding boxed type for field 'musiclength' or migrate using RealmObjectSchema.setNullable().");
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

            if (!columnTypes.containsKey("resdesc")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'resdesc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("resdesc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'resdesc' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.resdescIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'resdesc' is required. Either set @Required to field 'resdesc' or migrate using RealmObjectSchema.setNullable().");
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

            if (!columnTypes.containsKey("huawei_only")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'huawei_only' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("huawei_only") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'huawei_only' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.huawei_onlyIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'huawei_only' does support null values in the existing Realm file. Use corresponding boxed type for field 'huawei_only' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("needcoin")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'needcoin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("needcoin") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'needcoin' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.needcoinIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'needcoin' does support null values in the existing Realm file. Use corresponding boxed type for field 'needcoin' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("func_id")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'func_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("func_id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'func_id' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.func_idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'func_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'func_id' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("should_delete")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'should_delete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("should_delete") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'should_delete' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.should_deleteIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'should_delete' does support null values in the existing Realm file. Use corresponding boxed type for field 'should_delete' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("buytype")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'buytype' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("buytype") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'buytype' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.buytypeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'buytype' is required. Either set @Required to field 'buytype' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("share_need_count")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'share_need_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("share_need_count") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'share_need_count' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.share_need_countIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'share_need_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'share_need_count' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("share_request_count")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'share_request_count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("share_request_count") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'share_request_count' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.share_request_countIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'share_request_count' does support null values in the existing Realm file. Use corresponding boxed type for field 'share_request_count' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("share_request_link")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'share_request_link' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("share_request_link") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'share_request_link' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.share_request_linkIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'share_request_link' is required. Either set @Required to field 'share_request_link' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("share_content")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'share_content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("share_content") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'share_content' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.share_contentIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'share_content' is required. Either set @Required to field 'share_content' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("newItem")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'newItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // Boolean fields must be BOOLEAN columns that do not allow null.
            if (columnTypes.get("newItem") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'newItem' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.newItemIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'newItem' does support null values in the existing Realm file. Use corresponding boxed type for field 'newItem' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("userUnlock")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userUnlock' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("userUnlock") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'userUnlock' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.userUnlockIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userUnlock' does support null values in the existing Realm file. Use corresponding boxed type for field 'userUnlock' or migrate using RealmObjectSchema.setNullable().");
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

            if (!columnTypes.containsKey("state")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("state") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'state' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.stateIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'state' does support null values in the existing Realm file. Use corresponding boxed type for field 'state' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("updated_at")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'updated_at' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // updated_at is checked against INTEGER like the int fields; the message names long
            // because that is its Java type.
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
            // indexFloat must be a FLOAT column; a DOUBLE column would fail this check.
            if (columnTypes.get("indexFloat") != RealmFieldType.FLOAT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'float' for field 'indexFloat' in existing Realm file.");
            }
            if (table.isColumnNullable(columnInfo.indexFloatIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'indexFloat' does support null values in the existing Realm file. Use corresponding boxed type for field 'indexFloat' or migrate using RealmObjectSchema.setNullable().");
            }

            // Reached only when all 30 fields passed, so every position in the returned info is
            // safe for the accessors to use.
            return columnInfo;
        } else {
            // A missing table is reported as needing migration rather than created here; creation
            // is what initTable does.
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HumanListModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The class name with a class_ prefix, the same string used by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_HumanListModel";
    }

    /**
     * Returns the shared unmodifiable list itself; no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one object from a JSONObject. With update true and an id that matches a
     * row, that row is wrapped and overwritten; otherwise a new row is created with the JSON id,
     * and a missing id key throws. Each field is then set only when its key is present, so absent
     * keys leave existing or default values. JSON null for a primitive field throws; for a String
     * field it stores null.
     */
    public static HumanListModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        HumanListModel obj = null;
        if (update) {
            Table table = realm.getTable(HumanListModel.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing id skips the
            // lookup too and is caught later by the has check.
            if (!json.isNull("id")) {
                // For {"id": 7} this finds the row whose primary key is 7, or NO_MATCH if there is
                // none.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be filled before the constructor runs, because the proxy
                    // reads its row and column info from it; false here means HumanListModel's
                    // field initializers do not overwrite the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HumanListModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HumanListModelRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction cannot leave the context
                    // pointing at this row for the next proxy built.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when id is null or absent, or when no row has that id.
        if (obj == null) {
            // Only now is an absent id an error; a JSON null id is still allowed through to the
            // next branch.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // An explicit JSON null id passes null as the primary key value to
                // createObjectInternal.
                obj = (io.realm.HumanListModelRealmProxy) realm.createObjectInternal(HumanListModel.class, null, true, excludeFields);
            } else {
                // The new row gets the JSON id as its primary key at creation, so realmSet$id is
                // never needed for it.
                obj = (io.realm.HumanListModelRealmProxy) realm.createObjectInternal(HumanListModel.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Every block below follows one pattern: skip when the key is absent, reject JSON null for
        // a primitive field, otherwise convert with the JSONObject getter and call the field's
        // setter on the proxy, which writes straight to the row.
        if (json.has("curver")) {
            if (json.isNull("curver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$curver((int) json.getInt("curver"));
            }
        }
        if (json.has("func_type")) {
            if (json.isNull("func_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$func_type((int) json.getInt("func_type"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$index((int) json.getInt("index"));
            }
        }
        if (json.has("mtype")) {
            if (json.isNull("mtype")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$mtype((int) json.getInt("mtype"));
            }
        }
        // String keys accept JSON null and store it as null.
        if (json.has("music_play_count")) {
            if (json.isNull("music_play_count")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$music_play_count(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$music_play_count((String) json.getString("music_play_count"));
            }
        }
        if (json.has("musicdesc")) {
            if (json.isNull("musicdesc")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$musicdesc(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$musicdesc((String) json.getString("musicdesc"));
            }
        }
        if (json.has("musiclength")) {
            if (json.isNull("musiclength")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'musiclength' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$musiclength((int) json.getInt("musiclength"));
            }
        }
        if (json.has("musicurl")) {
            if (json.isNull("musicurl")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$musicurl(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$musicurl((String) json.getString("musicurl"));
            }
        }
        if (json.has("musicurl_etag")) {
            if (json.isNull("musicurl_etag")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) json.getString("musicurl_etag"));
            }
        }
        if (json.has("resdesc")) {
            if (json.isNull("resdesc")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$resdesc(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$resdesc((String) json.getString("resdesc"));
            }
        }
        if (json.has("resurl")) {
            if (json.isNull("resurl")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$resurl(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$resurl((String) json.getString("resurl"));
            }
        }
        if (json.has("lastMusicurl")) {
            if (json.isNull("lastMusicurl")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) json.getString("lastMusicurl"));
            }
        }
        if (json.has("lastCurver")) {
            if (json.isNull("lastCurver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$lastCurver((int) json.getInt("lastCurver"));
            }
        }
        if (json.has("huawei_only")) {
            if (json.isNull("huawei_only")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'huawei_only' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$huawei_only((int) json.getInt("huawei_only"));
            }
        }
        if (json.has("needcoin")) {
            if (json.isNull("needcoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$needcoin((int) json.getInt("needcoin"));
            }
        }
        if (json.has("func_id")) {
            if (json.isNull("func_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$func_id((int) json.getInt("func_id"));
            }
        }
        if (json.has("should_delete")) {
            if (json.isNull("should_delete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'should_delete' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$should_delete((int) json.getInt("should_delete"));
            }
        }
        if (json.has("buytype")) {
            if (json.isNull("buytype")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$buytype(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$buytype((String) json.getString("buytype"));
            }
        }
        if (json.has("share_need_count")) {
            if (json.isNull("share_need_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'share_need_count' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$share_need_count((int) json.getInt("share_need_count"));
            }
        }
        if (json.has("share_request_count")) {
            if (json.isNull("share_request_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'share_request_count' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$share_request_count((int) json.getInt("share_request_count"));
            }
        }
        if (json.has("share_request_link")) {
            if (json.isNull("share_request_link")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$share_request_link(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$share_request_link((String) json.getString("share_request_link"));
            }
        }
        if (json.has("share_content")) {
            if (json.isNull("share_content")) {
                ((HumanListModelRealmProxyInterface) obj).realmSet$share_content(null);
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$share_content((String) json.getString("share_content"));
            }
        }
        // Boolean keys are read with getBoolean.
        if (json.has("newItem")) {
            if (json.isNull("newItem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newItem' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$newItem((boolean) json.getBoolean("newItem"));
            }
        }
        if (json.has("userUnlock")) {
            if (json.isNull("userUnlock")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userUnlock' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$userUnlock((boolean) json.getBoolean("userUnlock"));
            }
        }
        if (json.has("indexPerson")) {
            if (json.isNull("indexPerson")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexPerson' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$indexPerson((int) json.getInt("indexPerson"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$state((int) json.getInt("state"));
            }
        }
        // updated_at is read with getLong so values beyond int range survive.
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$updated_at((long) json.getLong("updated_at"));
            }
        }
        if (json.has("needSync")) {
            if (json.isNull("needSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'needSync' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$needSync((boolean) json.getBoolean("needSync"));
            }
        }
        // getDouble then a cast to float; e.g. 0.1 is stored as the nearest float, about
        // 0.100000001.
        if (json.has("indexFloat")) {
            if (json.isNull("indexFloat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indexFloat' to null.");
            } else {
                ((HumanListModelRealmProxyInterface) obj).realmSet$indexFloat((float) json.getDouble("indexFloat"));
            }
        }
        // The returned proxy's values are already in the realm; no further copy is needed.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged HumanListModel and then copies it with
     * copyToRealm, so unlike the JSONObject path it never updates an existing row. Keys are
     * handled in stream order and unknown ones are skipped. The TargetApi annotation marks the use
     * of android.util.JsonReader as needing Honeycomb.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HumanListModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain HumanListModel, not a proxy, so these setter calls fill its own fields and
        // setting id is allowed.
        HumanListModel obj = new HumanListModel();
        // Records whether an id key appeared at all; the check runs only after the whole object
        // has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("curver")) {
                // On JSON null the value is consumed with skipValue before throwing, so the reader
                // sits just past it while the rest of the object stays unread.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'curver' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$curver((int) reader.nextInt());
                }
            } else if (name.equals("func_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_type' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$func_type((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id was read, since a null id has already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$index((int) reader.nextInt());
                }
            } else if (name.equals("mtype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mtype' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$mtype((int) reader.nextInt());
                }
            } else if (name.equals("music_play_count")) {
                // For String keys a JSON null is consumed and stored as null instead of throwing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$music_play_count(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$music_play_count((String) reader.nextString());
                }
            } else if (name.equals("musicdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$musicdesc(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$musicdesc((String) reader.nextString());
                }
            } else if (name.equals("musiclength")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'musiclength' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$musiclength((int) reader.nextInt());
                }
            } else if (name.equals("musicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$musicurl(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$musicurl((String) reader.nextString());
                }
            } else if (name.equals("musicurl_etag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$musicurl_etag(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$musicurl_etag((String) reader.nextString());
                }
            } else if (name.equals("resdesc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$resdesc(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$resdesc((String) reader.nextString());
                }
            } else if (name.equals("resurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$resurl(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$resurl((String) reader.nextString());
                }
            } else if (name.equals("lastMusicurl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$lastMusicurl(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$lastMusicurl((String) reader.nextString());
                }
            } else if (name.equals("lastCurver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastCurver' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$lastCurver((int) reader.nextInt());
                }
            } else if (name.equals("huawei_only")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'huawei_only' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$huawei_only((int) reader.nextInt());
                }
            } else if (name.equals("needcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needcoin' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$needcoin((int) reader.nextInt());
                }
            } else if (name.equals("func_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'func_id' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$func_id((int) reader.nextInt());
                }
            } else if (name.equals("should_delete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'should_delete' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$should_delete((int) reader.nextInt());
                }
            } else if (name.equals("buytype")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$buytype(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$buytype((String) reader.nextString());
                }
            } else if (name.equals("share_need_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'share_need_count' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$share_need_count((int) reader.nextInt());
                }
            } else if (name.equals("share_request_count")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'share_request_count' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$share_request_count((int) reader.nextInt());
                }
            } else if (name.equals("share_request_link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$share_request_link(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$share_request_link((String) reader.nextString());
                }
            } else if (name.equals("share_content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HumanListModelRealmProxyInterface) obj).realmSet$share_content(null);
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$share_content((String) reader.nextString());
                }
            } else if (name.equals("newItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newItem' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$newItem((boolean) reader.nextBoolean());
                }
            } else if (name.equals("userUnlock")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userUnlock' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$userUnlock((boolean) reader.nextBoolean());
                }
            } else if (name.equals("indexPerson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexPerson' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$indexPerson((int) reader.nextInt());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("updated_at")) {
                // nextLong keeps the full range of updated_at.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated_at' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$updated_at((long) reader.nextLong());
                }
            } else if (name.equals("needSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'needSync' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$needSync((boolean) reader.nextBoolean());
                }
            } else if (name.equals("indexFloat")) {
                // nextDouble then a cast to float, with the same precision loss as in the
                // JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indexFloat' to null.");
                } else {
                    ((HumanListModelRealmProxyInterface) obj).realmSet$indexFloat((float) reader.nextDouble());
                }
            } else {
                // Unknown keys are consumed and ignored so the loop can reach the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Without an id the object cannot be given a primary key, so nothing is copied into the
        // realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm makes a managed copy in the realm; the local unmanaged object is not what
        // the caller gets back.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts an object into this realm. A proxy from another thread throws; a proxy already in a
     * realm with the same path is returned unchanged. Otherwise the cache is consulted so an
     * object met twice maps to one managed object. With update true, a row with the same id is
     * wrapped and overwritten by update; with no such row, or update false, copy creates a new
     * one.
     */
    public static HumanListModel copyOrUpdate(Realm realm, HumanListModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            // Compares the threadId of the object's realm with this realm's; unmanaged objects
            // have no realm and skip both checks.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the object is already managed here, so no copy is made.
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed proxies for the whole operation, so shared
        // references end up as one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HumanListModel) cachedRealmObject;
        } else {
            HumanListModel realmObject = null;
            // Starts from update and is cleared when no row has the object's id, sending that case
            // to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(HumanListModel.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = table.findFirstLong(pkColumnIndex, ((HumanListModelRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Filled, used to construct and then cleared in finally in the same way as
                        // in createOrUpdateUsingJsonObject.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HumanListModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.HumanListModelRealmProxy();
                        // Cached before update runs, so any later reference to the same source
                        // object gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // copy receives the original update flag.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source id and copies the other 29 fields through the proxy
     * setters. The id is given only to createObjectInternal, because realmSet$id on a managed
     * proxy throws after construction. The new proxy is cached before the field copies, so a
     * repeat of the same source returns it.
     */
    public static HumanListModel copy(Realm realm, HumanListModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HumanListModel) cachedRealmObject;
        } else {
            // The source object's id becomes the primary key of the new row.
            HumanListModel realmObject = realm.createObjectInternal(HumanListModel.class, ((HumanListModelRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$curver(((HumanListModelRealmProxyInterface) newObject).realmGet$curver());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$func_type(((HumanListModelRealmProxyInterface) newObject).realmGet$func_type());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$index(((HumanListModelRealmProxyInterface) newObject).realmGet$index());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$mtype(((HumanListModelRealmProxyInterface) newObject).realmGet$mtype());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$music_play_count(((HumanListModelRealmProxyInterface) newObject).realmGet$music_play_count());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$musicdesc(((HumanListModelRealmProxyInterface) newObject).realmGet$musicdesc());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$musiclength(((HumanListModelRealmProxyInterface) newObject).realmGet$musiclength());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$musicurl(((HumanListModelRealmProxyInterface) newObject).realmGet$musicurl());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((HumanListModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$resdesc(((HumanListModelRealmProxyInterface) newObject).realmGet$resdesc());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$resurl(((HumanListModelRealmProxyInterface) newObject).realmGet$resurl());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((HumanListModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$lastCurver(((HumanListModelRealmProxyInterface) newObject).realmGet$lastCurver());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$huawei_only(((HumanListModelRealmProxyInterface) newObject).realmGet$huawei_only());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$needcoin(((HumanListModelRealmProxyInterface) newObject).realmGet$needcoin());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$func_id(((HumanListModelRealmProxyInterface) newObject).realmGet$func_id());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$should_delete(((HumanListModelRealmProxyInterface) newObject).realmGet$should_delete());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$buytype(((HumanListModelRealmProxyInterface) newObject).realmGet$buytype());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$share_need_count(((HumanListModelRealmProxyInterface) newObject).realmGet$share_need_count());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$share_request_count(((HumanListModelRealmProxyInterface) newObject).realmGet$share_request_count());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$share_request_link(((HumanListModelRealmProxyInterface) newObject).realmGet$share_request_link());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$share_content(((HumanListModelRealmProxyInterface) newObject).realmGet$share_content());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$newItem(((HumanListModelRealmProxyInterface) newObject).realmGet$newItem());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$userUnlock(((HumanListModelRealmProxyInterface) newObject).realmGet$userUnlock());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$indexPerson(((HumanListModelRealmProxyInterface) newObject).realmGet$indexPerson());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$state(((HumanListModelRealmProxyInterface) newObject).realmGet$state());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$updated_at(((HumanListModelRealmProxyInterface) newObject).realmGet$updated_at());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$needSync(((HumanListModelRealmProxyInterface) newObject).realmGet$needSync());
            ((HumanListModelRealmProxyInterface) realmObject).realmSet$indexFloat(((HumanListModelRealmProxyInterface) newObject).realmGet$indexFloat());
            // Returns the managed proxy, not newObject; the source stays unmanaged.
            return realmObject;
        }
    }

    /**
     * Writes one object into the table through native setters without building a proxy, and
     * returns its row index. A proxy already in this realm just returns its own row index. A row
     * with the same id triggers throwDuplicatePrimaryKeyException, so this path only adds rows;
     * insertOrUpdate is the one that overwrites.
     */
    public static long insert(Realm realm, HumanListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HumanListModel.class);
        // The native table pointer is read once and reused by every native setter below.
        long tableNativePtr = table.getNativeTablePointer();
        // Column positions come from the schema's cached column info, so no name lookups happen
        // per column.
        HumanListModelColumnInfo columnInfo = (HumanListModelColumnInfo) realm.schema.getColumnInfo(HumanListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((HumanListModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HumanListModelRealmProxyInterface) object).realmGet$id());
        }
        // No match: a fresh row is added with the id as its primary key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((HumanListModelRealmProxyInterface) object).realmGet$id(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, with the new row index as the value.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$mtype(), false);
        // A null String is skipped rather than written, leaving the new row's column as created;
        // insertOrUpdate writes the null explicitly instead.
        String realmGet$music_play_count = ((HumanListModelRealmProxyInterface) object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        }
        String realmGet$musicdesc = ((HumanListModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$musiclength(), false);
        String realmGet$musicurl = ((HumanListModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        }
        String realmGet$musicurl_etag = ((HumanListModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        }
        String realmGet$resdesc = ((HumanListModelRealmProxyInterface) object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        }
        String realmGet$resurl = ((HumanListModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        }
        String realmGet$lastMusicurl = ((HumanListModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.huawei_onlyIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$huawei_only(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.should_deleteIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$should_delete(), false);
        String realmGet$buytype = ((HumanListModelRealmProxyInterface) object).realmGet$buytype();
        if (realmGet$buytype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buytypeIndex, rowIndex, realmGet$buytype, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.share_need_countIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$share_need_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.share_request_countIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$share_request_count(), false);
        String realmGet$share_request_link = ((HumanListModelRealmProxyInterface) object).realmGet$share_request_link();
        if (realmGet$share_request_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_request_linkIndex, rowIndex, realmGet$share_request_link, false);
        }
        String realmGet$share_content = ((HumanListModelRealmProxyInterface) object).realmGet$share_content();
        if (realmGet$share_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_contentIndex, rowIndex, realmGet$share_content, false);
        }
        // Boolean and float fields are written with their own native setters; the rest are integer
        // columns written with nativeSetLong.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newItemIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$newItem(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userUnlockIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$userUnlock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$needSync(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$indexFloat(), false);
        // The row index lets callers find the inserted row without a proxy.
        return rowIndex;
    }

    /**
     * Same per-object work as the single insert, but the table, pointer, column info and primary
     * key column are fetched once for the whole iterator. Objects already in cache are skipped
     * entirely, and proxies from this realm are recorded with their row index and left as they
     * are.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HumanListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        HumanListModelColumnInfo columnInfo = (HumanListModelColumnInfo) realm.schema.getColumnInfo(HumanListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        HumanListModel object = null;
        while (objects.hasNext()) {
            object = (HumanListModel) objects.next();
            // The cache check lets an object that appears twice in the iterator be written only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HumanListModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HumanListModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((HumanListModelRealmProxyInterface) object).realmGet$id(), false);
                } else {
                    // The first duplicate id throws here, leaving the rest of the iterator
                    // unprocessed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$mtype(), false);
                String realmGet$music_play_count = ((HumanListModelRealmProxyInterface) object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                }
                String realmGet$musicdesc = ((HumanListModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$musiclength(), false);
                String realmGet$musicurl = ((HumanListModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                }
                String realmGet$musicurl_etag = ((HumanListModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                }
                String realmGet$resdesc = ((HumanListModelRealmProxyInterface) object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                }
                String realmGet$resurl = ((HumanListModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                }
                String realmGet$lastMusicurl = ((HumanListModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.huawei_onlyIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$huawei_only(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.should_deleteIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$should_delete(), false);
                String realmGet$buytype = ((HumanListModelRealmProxyInterface) object).realmGet$buytype();
                if (realmGet$buytype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buytypeIndex, rowIndex, realmGet$buytype, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.share_need_countIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$share_need_count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.share_request_countIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$share_request_count(), false);
                String realmGet$share_request_link = ((HumanListModelRealmProxyInterface) object).realmGet$share_request_link();
                if (realmGet$share_request_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_request_linkIndex, rowIndex, realmGet$share_request_link, false);
                }
                String realmGet$share_content = ((HumanListModelRealmProxyInterface) object).realmGet$share_content();
                if (realmGet$share_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_contentIndex, rowIndex, realmGet$share_content, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newItemIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$newItem(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userUnlockIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$userUnlock(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$state(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$needSync(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$indexFloat(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the same id is reused and every column except id
     * overwritten. Null Strings are written as explicit nulls, since a reused row may still hold
     * an old value that has to be cleared.
     */
    public static long insertOrUpdate(Realm realm, HumanListModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HumanListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        HumanListModelColumnInfo columnInfo = (HumanListModelColumnInfo) realm.schema.getColumnInfo(HumanListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((HumanListModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HumanListModelRealmProxyInterface) object).realmGet$id());
        }
        // Only when no row has this id is a new one added; otherwise the found row index is kept
        // and its columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((HumanListModelRealmProxyInterface) object).realmGet$id(), false);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$curver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$func_type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$index(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$mtype(), false);
        String realmGet$music_play_count = ((HumanListModelRealmProxyInterface) object).realmGet$music_play_count();
        if (realmGet$music_play_count != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
        } else {
            // Writing the null explicitly clears any old value left in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
        }
        String realmGet$musicdesc = ((HumanListModelRealmProxyInterface) object).realmGet$musicdesc();
        if (realmGet$musicdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$musiclength(), false);
        String realmGet$musicurl = ((HumanListModelRealmProxyInterface) object).realmGet$musicurl();
        if (realmGet$musicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
        }
        String realmGet$musicurl_etag = ((HumanListModelRealmProxyInterface) object).realmGet$musicurl_etag();
        if (realmGet$musicurl_etag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
        }
        String realmGet$resdesc = ((HumanListModelRealmProxyInterface) object).realmGet$resdesc();
        if (realmGet$resdesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
        }
        String realmGet$resurl = ((HumanListModelRealmProxyInterface) object).realmGet$resurl();
        if (realmGet$resurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
        }
        String realmGet$lastMusicurl = ((HumanListModelRealmProxyInterface) object).realmGet$lastMusicurl();
        if (realmGet$lastMusicurl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.huawei_onlyIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$huawei_only(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$needcoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$func_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.should_deleteIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$should_delete(), false);
        String realmGet$buytype = ((HumanListModelRealmProxyInterface) object).realmGet$buytype();
        if (realmGet$buytype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buytypeIndex, rowIndex, realmGet$buytype, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buytypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.share_need_countIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$share_need_count(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.share_request_countIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$share_request_count(), false);
        String realmGet$share_request_link = ((HumanListModelRealmProxyInterface) object).realmGet$share_request_link();
        if (realmGet$share_request_link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_request_linkIndex, rowIndex, realmGet$share_request_link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.share_request_linkIndex, rowIndex, false);
        }
        String realmGet$share_content = ((HumanListModelRealmProxyInterface) object).realmGet$share_content();
        if (realmGet$share_content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.share_contentIndex, rowIndex, realmGet$share_content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.share_contentIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.newItemIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$newItem(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.userUnlockIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$userUnlock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$state(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$updated_at(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$needSync(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$indexFloat(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared table handles are fetched once, objects already in cache
     * are skipped, proxies from this realm only have their row index recorded, and every other
     * object is matched by id and either added or overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HumanListModel.class);
        long tableNativePtr = table.getNativeTablePointer();
        HumanListModelColumnInfo columnInfo = (HumanListModelColumnInfo) realm.schema.getColumnInfo(HumanListModel.class);
        long pkColumnIndex = table.getPrimaryKey();
        HumanListModel object = null;
        while (objects.hasNext()) {
            object = (HumanListModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((HumanListModelRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((HumanListModelRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Unlike the bulk insert, an existing id is not an error here; its row is
                    // reused.
                    rowIndex = table.addEmptyRowWithPrimaryKey(((HumanListModelRealmProxyInterface) object).realmGet$id(), false);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.curverIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$curver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_typeIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$func_type(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$index(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.mtypeIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$mtype(), false);
                String realmGet$music_play_count = ((HumanListModelRealmProxyInterface) object).realmGet$music_play_count();
                if (realmGet$music_play_count != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, realmGet$music_play_count, false);
                } else {
                    // Explicit null, as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.music_play_countIndex, rowIndex, false);
                }
                String realmGet$musicdesc = ((HumanListModelRealmProxyInterface) object).realmGet$musicdesc();
                if (realmGet$musicdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicdescIndex, rowIndex, realmGet$musicdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicdescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.musiclengthIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$musiclength(), false);
                String realmGet$musicurl = ((HumanListModelRealmProxyInterface) object).realmGet$musicurl();
                if (realmGet$musicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurlIndex, rowIndex, realmGet$musicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurlIndex, rowIndex, false);
                }
                String realmGet$musicurl_etag = ((HumanListModelRealmProxyInterface) object).realmGet$musicurl_etag();
                if (realmGet$musicurl_etag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, realmGet$musicurl_etag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.musicurl_etagIndex, rowIndex, false);
                }
                String realmGet$resdesc = ((HumanListModelRealmProxyInterface) object).realmGet$resdesc();
                if (realmGet$resdesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resdescIndex, rowIndex, realmGet$resdesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resdescIndex, rowIndex, false);
                }
                String realmGet$resurl = ((HumanListModelRealmProxyInterface) object).realmGet$resurl();
                if (realmGet$resurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resurlIndex, rowIndex, realmGet$resurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resurlIndex, rowIndex, false);
                }
                String realmGet$lastMusicurl = ((HumanListModelRealmProxyInterface) object).realmGet$lastMusicurl();
                if (realmGet$lastMusicurl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, realmGet$lastMusicurl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastMusicurlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastCurverIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$lastCurver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.huawei_onlyIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$huawei_only(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.needcoinIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$needcoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.func_idIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$func_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.should_deleteIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$should_delete(), false);
                String realmGet$buytype = ((HumanListModelRealmProxyInterface) object).realmGet$buytype();
                if (realmGet$buytype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buytypeIndex, rowIndex, realmGet$buytype, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buytypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.share_need_countIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$share_need_count(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.share_request_countIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$share_request_count(), false);
                String realmGet$share_request_link = ((HumanListModelRealmProxyInterface) object).realmGet$share_request_link();
                if (realmGet$share_request_link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_request_linkIndex, rowIndex, realmGet$share_request_link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.share_request_linkIndex, rowIndex, false);
                }
                String realmGet$share_content = ((HumanListModelRealmProxyInterface) object).realmGet$share_content();
                if (realmGet$share_content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.share_contentIndex, rowIndex, realmGet$share_content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.share_contentIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.newItemIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$newItem(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.userUnlockIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$userUnlock(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexPersonIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$indexPerson(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$state(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updated_atIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$updated_at(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.needSyncIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$needSync(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.indexFloatIndex, rowIndex, ((HumanListModelRealmProxyInterface) object).realmGet$indexFloat(), false);
            }
        }
    }

    /**
     * Produces an unmanaged HumanListModel holding the current values of a managed one. Returns
     * null when realmObject is null or currentDepth exceeds maxDepth, e.g. currentDepth 3 with
     * maxDepth 2. cache maps each source to its copy and the smallest depth it was copied at, so
     * one source met again yields one shared copy.
     */
    public static HumanListModel createDetachedCopy(HumanListModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HumanListModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HumanListModel) cachedObject.object;
            } else {
                unmanagedObject = (HumanListModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new unmanaged object is cached before its fields are filled in.
            unmanagedObject = new HumanListModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of all fields
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$curver(((HumanListModelRealmProxyInterface) realmObject).realmGet$curver());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$func_type(((HumanListModelRealmProxyInterface) realmObject).realmGet$func_type());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$id(((HumanListModelRealmProxyInterface) realmObject).realmGet$id());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$index(((HumanListModelRealmProxyInterface) realmObject).realmGet$index());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$mtype(((HumanListModelRealmProxyInterface) realmObject).realmGet$mtype());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$music_play_count(((HumanListModelRealmProxyInterface) realmObject).realmGet$music_play_count());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$musicdesc(((HumanListModelRealmProxyInterface) realmObject).realmGet$musicdesc());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$musiclength(((HumanListModelRealmProxyInterface) realmObject).realmGet$musiclength());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$musicurl(((HumanListModelRealmProxyInterface) realmObject).realmGet$musicurl());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$musicurl_etag(((HumanListModelRealmProxyInterface) realmObject).realmGet$musicurl_etag());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$resdesc(((HumanListModelRealmProxyInterface) realmObject).realmGet$resdesc());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$resurl(((HumanListModelRealmProxyInterface) realmObject).realmGet$resurl());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$lastMusicurl(((HumanListModelRealmProxyInterface) realmObject).realmGet$lastMusicurl());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$lastCurver(((HumanListModelRealmProxyInterface) realmObject).realmGet$lastCurver());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$huawei_only(((HumanListModelRealmProxyInterface) realmObject).realmGet$huawei_only());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$needcoin(((HumanListModelRealmProxyInterface) realmObject).realmGet$needcoin());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$func_id(((HumanListModelRealmProxyInterface) realmObject).realmGet$func_id());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$should_delete(((HumanListModelRealmProxyInterface) realmObject).realmGet$should_delete());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$buytype(((HumanListModelRealmProxyInterface) realmObject).realmGet$buytype());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$share_need_count(((HumanListModelRealmProxyInterface) realmObject).realmGet$share_need_count());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$share_request_count(((HumanListModelRealmProxyInterface) realmObject).realmGet$share_request_count());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$share_request_link(((HumanListModelRealmProxyInterface) realmObject).realmGet$share_request_link());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$share_content(((HumanListModelRealmProxyInterface) realmObject).realmGet$share_content());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$newItem(((HumanListModelRealmProxyInterface) realmObject).realmGet$newItem());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$userUnlock(((HumanListModelRealmProxyInterface) realmObject).realmGet$userUnlock());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$indexPerson(((HumanListModelRealmProxyInterface) realmObject).realmGet$indexPerson());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$state(((HumanListModelRealmProxyInterface) realmObject).realmGet$state());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$updated_at(((HumanListModelRealmProxyInterface) realmObject).realmGet$updated_at());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$needSync(((HumanListModelRealmProxyInterface) realmObject).realmGet$needSync());
        ((HumanListModelRealmProxyInterface) unmanagedObject).realmSet$indexFloat(((HumanListModelRealmProxyInterface) realmObject).realmGet$indexFloat());
        // The copy carries every field, id included, since setters on a plain HumanListModel are
        // unrestricted.
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject onto the managed realmObject through its
     * setters, so each write goes to the row; the ids already agree because copyOrUpdate found the
     * row by id. The cache parameter is not used here.
     */
    static HumanListModel update(Realm realm, HumanListModel realmObject, HumanListModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$curver(((HumanListModelRealmProxyInterface) newObject).realmGet$curver());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$func_type(((HumanListModelRealmProxyInterface) newObject).realmGet$func_type());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$index(((HumanListModelRealmProxyInterface) newObject).realmGet$index());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$mtype(((HumanListModelRealmProxyInterface) newObject).realmGet$mtype());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$music_play_count(((HumanListModelRealmProxyInterface) newObject).realmGet$music_play_count());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$musicdesc(((HumanListModelRealmProxyInterface) newObject).realmGet$musicdesc());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$musiclength(((HumanListModelRealmProxyInterface) newObject).realmGet$musiclength());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$musicurl(((HumanListModelRealmProxyInterface) newObject).realmGet$musicurl());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$musicurl_etag(((HumanListModelRealmProxyInterface) newObject).realmGet$musicurl_etag());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$resdesc(((HumanListModelRealmProxyInterface) newObject).realmGet$resdesc());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$resurl(((HumanListModelRealmProxyInterface) newObject).realmGet$resurl());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$lastMusicurl(((HumanListModelRealmProxyInterface) newObject).realmGet$lastMusicurl());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$lastCurver(((HumanListModelRealmProxyInterface) newObject).realmGet$lastCurver());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$huawei_only(((HumanListModelRealmProxyInterface) newObject).realmGet$huawei_only());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$needcoin(((HumanListModelRealmProxyInterface) newObject).realmGet$needcoin());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$func_id(((HumanListModelRealmProxyInterface) newObject).realmGet$func_id());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$should_delete(((HumanListModelRealmProxyInterface) newObject).realmGet$should_delete());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$buytype(((HumanListModelRealmProxyInterface) newObject).realmGet$buytype());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$share_need_count(((HumanListModelRealmProxyInterface) newObject).realmGet$share_need_count());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$share_request_count(((HumanListModelRealmProxyInterface) newObject).realmGet$share_request_count());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$share_request_link(((HumanListModelRealmProxyInterface) newObject).realmGet$share_request_link());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$share_content(((HumanListModelRealmProxyInterface) newObject).realmGet$share_content());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$newItem(((HumanListModelRealmProxyInterface) newObject).realmGet$newItem());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$userUnlock(((HumanListModelRealmProxyInterface) newObject).realmGet$userUnlock());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$indexPerson(((HumanListModelRealmProxyInterface) newObject).realmGet$indexPerson());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$state(((HumanListModelRealmProxyInterface) newObject).realmGet$state());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$updated_at(((HumanListModelRealmProxyInterface) newObject).realmGet$updated_at());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$needSync(((HumanListModelRealmProxyInterface) newObject).realmGet$needSync());
        ((HumanListModelRealmProxyInterface) realmObject).realmSet$indexFloat(((HumanListModelRealmProxyInterface) newObject).realmGet$indexFloat());
        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Returns Invalid object when RealmObject.isValid reports false, without touching the row.
     * Otherwise lists each field as {name:value}, joined by commas inside HumanListModel = [ ...
     * ], e.g. {curver:3},{func_type:1}, with null Strings shown as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HumanListModel = [");
        stringBuilder.append("{curver:");
        stringBuilder.append(realmGet$curver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{func_type:");
        stringBuilder.append(realmGet$func_type());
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
        stringBuilder.append("{mtype:");
        stringBuilder.append(realmGet$mtype());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{music_play_count:");
        // Each String getter is called twice, once for the null test and once for the value, so
        // each of those fields is read from the row twice.
        stringBuilder.append(realmGet$music_play_count() != null ? realmGet$music_play_count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicdesc:");
        stringBuilder.append(realmGet$musicdesc() != null ? realmGet$musicdesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musiclength:");
        stringBuilder.append(realmGet$musiclength());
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
        stringBuilder.append("{resdesc:");
        stringBuilder.append(realmGet$resdesc() != null ? realmGet$resdesc() : "null");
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
        stringBuilder.append("{huawei_only:");
        stringBuilder.append(realmGet$huawei_only());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needcoin:");
        stringBuilder.append(realmGet$needcoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{func_id:");
        stringBuilder.append(realmGet$func_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{should_delete:");
        stringBuilder.append(realmGet$should_delete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buytype:");
        stringBuilder.append(realmGet$buytype() != null ? realmGet$buytype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_need_count:");
        stringBuilder.append(realmGet$share_need_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_request_count:");
        stringBuilder.append(realmGet$share_request_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_request_link:");
        stringBuilder.append(realmGet$share_request_link() != null ? realmGet$share_request_link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{share_content:");
        stringBuilder.append(realmGet$share_content() != null ? realmGet$share_content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newItem:");
        stringBuilder.append(realmGet$newItem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userUnlock:");
        stringBuilder.append(realmGet$userUnlock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexPerson:");
        stringBuilder.append(realmGet$indexPerson());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers use to inspect a proxy's realm and row, as in
     * copyOrUpdate and insert.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * proxies for the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: 4294967297 gives 4294967297 ^ 1 = 4294967296,
        // which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, table name and row index. getClass must
     * match exactly, so a plain HumanListModel is never equal to a proxy even with the same
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.HumanListModelRealmProxy aHumanListModel = (io.realm.HumanListModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHumanListModel.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHumanListModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but another row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aHumanListModel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
