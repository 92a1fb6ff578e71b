/*
 * Maps the persisted state of UserPresenceEntity onto the eight columns of the
 * "UserPresenceEntity" Realm table, with userId as the string primary key. A proxy instance wraps
 * one table row: BaseRealm.objectContext, a thread-local, is filled with the realm, row and column
 * keys, the constructor runs, and realm$injectObjectContext moves that context into proxyState
 * before the context is cleared. Accessors then read or write that row through the cached column
 * keys, and setters behave differently while the object is still under construction. The static
 * helpers build or update rows from a JSONObject, a JsonReader, or unmanaged objects. The copy and
 * insert helpers share a caller-supplied cache keyed by source object, so a source seen twice maps
 * to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity;

/**
 * Proxy class for {@link org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity}.
 *
 * @see org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity
 */
@SuppressWarnings("all")
public class org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy extends UserPresenceEntity
    implements RealmObjectProxy, org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the eight properties for one schema. Accessors and the
     * static helpers read these keys instead of looking columns up by name. A key is only as
     * current as the OsSchemaInfo it was read from.
     */
    static final class UserPresenceEntityColumnInfo extends ColumnInfo {
        long userIdColKey;
        long lastActiveAgoColKey;
        long lastActiveAtColKey;
        long statusMessageColKey;
        long isCurrentlyActiveColKey;
        long avatarUrlColKey;
        long displayNameColKey;
        long presenceStrColKey;

        /**
         * Resolves each property name against the "UserPresenceEntity" object schema. Both name
         * arguments are the same string here, so the Java field name and the stored column name
         * coincide.
         */
        UserPresenceEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 equals the number of addColumnDetails calls below; the two move together when
            // a property is added or removed.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserPresenceEntity");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.lastActiveAgoColKey = addColumnDetails("lastActiveAgo", "lastActiveAgo", objectSchemaInfo);
            this.lastActiveAtColKey = addColumnDetails("lastActiveAt", "lastActiveAt", objectSchemaInfo);
            this.statusMessageColKey = addColumnDetails("statusMessage", "statusMessage", objectSchemaInfo);
            this.isCurrentlyActiveColKey = addColumnDetails("isCurrentlyActive", "isCurrentlyActive", objectSchemaInfo);
            this.avatarUrlColKey = addColumnDetails("avatarUrl", "avatarUrl", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.presenceStrColKey = addColumnDetails("presenceStr", "presenceStr", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass takes the mutability flag, then copy(src, this) carries
         * over every column key.
         */
        UserPresenceEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a twin holding the same column keys, with the requested mutability.
            return new UserPresenceEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either side is a ColumnInfo for another model
            // class. Every key is assigned one by one, so a property added to the class but not to
            // this list would keep its default key of 0 in the copy.
            final UserPresenceEntityColumnInfo src = (UserPresenceEntityColumnInfo) rawSrc;
            final UserPresenceEntityColumnInfo dst = (UserPresenceEntityColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.lastActiveAgoColKey = src.lastActiveAgoColKey;
            dst.lastActiveAtColKey = src.lastActiveAtColKey;
            dst.statusMessageColKey = src.statusMessageColKey;
            dst.isCurrentlyActiveColKey = src.isCurrentlyActiveColKey;
            dst.avatarUrlColKey = src.avatarUrlColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.presenceStrColKey = src.presenceStrColKey;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name "UserPresenceEntity" must match the name used in the ColumnInfo
        // constructor, getSimpleClassName and ClassNameHelper, or schema lookups by name would not
        // meet. The count 8 matches the eight addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserPresenceEntity", false, 8, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, true, false, true);
        // The Long, Boolean and String properties from here on are registered with the required
        // flag false, so their columns hold null. This is why their getters test isNull first and
        // return a boxed null.
        builder.addPersistedProperty("", "lastActiveAgo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lastActiveAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "statusMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCurrentlyActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayName", RealmFieldType.STRING, false, false, false);
        // presenceStr is the only required property besides the key, which is why
        // realmSet$presenceStr rejects null in both of its paths.
        builder.addPersistedProperty("", "presenceStr", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared schema description built at class load; callers compare it with the
        // stored schema.
        return expectedObjectSchemaInfo;
    }

    private static final String NO_ALIAS = "";
    /**
     * Set by realm$injectObjectContext from the thread-local context. It is cast to this class's
     * ColumnInfo subtype, so the context must carry column info for UserPresenceEntity.
     */
    private UserPresenceEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the acceptDefaultValue flag and the
     * excluded fields for this proxy. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<UserPresenceEntity> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from BaseRealm.objectContext by this point. Every caller in this file sets that context
     * before calling the constructor and clears it afterwards. Ending construction switches every
     * setter from its construction path to its live path, and from then on realmSet$userId throws.
     */
    org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into a fresh ProxyState. The early return makes repeated
     * calls harmless, because only the first call captures the context. Later calls keep the
     * original realm and row even if the context has changed since.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the most recent objectContext.set on this thread stored. The
        // caller has to set it right before construction and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserPresenceEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserPresenceEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, it runs checkIfValid before touching the row, so a read through an
     * unusable realm fails instead of reading the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the write is dropped
     * silently, because the key was already supplied when the row was created, for example through
     * createObjectInternal. After construction any call, even with the current value, throws
     * RealmException. For this reason createUsingJsonStream sets userId on an unmanaged object
     * rather than on a proxy.
     */
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    /**
     * The isNull check comes first because getLong cannot express an absent value. A null cell
     * returns null; otherwise the stored long is boxed.
     */
    @SuppressWarnings("cast")
    public Long realmGet$lastActiveAgo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastActiveAgoColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastActiveAgoColKey);
    }

    /**
     * Two phases. While the object is under construction, the write is dropped unless the context
     * allowed default values; when they are allowed, it goes straight to the table by object key.
     * After construction, the realm is validated and the row is updated, with null clearing the
     * cell.
     */
    public void realmSet$lastActiveAgo(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table and object key, not
            // through the row setters that the live path uses.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActiveAgoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastActiveAgoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Live path: validity is checked first so a write through an unusable realm fails before
        // any change reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastActiveAgoColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastActiveAgoColKey, value);
        }
    }

    /**
     * Same null-aware read as lastActiveAgo, on its own column key.
     */
    @SuppressWarnings("cast")
    public Long realmGet$lastActiveAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastActiveAtColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastActiveAtColKey);
    }

    /**
     * Same two-phase write as realmSet$lastActiveAgo: writes under construction are dropped unless
     * defaults are accepted, and null clears the cell.
     */
    public void realmSet$lastActiveAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastActiveAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lastActiveAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastActiveAtColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lastActiveAtColKey, value);
        }
    }

    /**
     * A null cell comes back as a Java null, because the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$statusMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusMessageColKey);
    }

    /**
     * Follows the same two-phase pattern as the Long setters, using setString and setNull on the
     * statusMessage column.
     */
    public void realmSet$statusMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusMessageColKey, value);
        }
    }

    /**
     * The Boolean is boxed so that a null cell can be told apart from false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isCurrentlyActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCurrentlyActiveColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCurrentlyActiveColKey);
    }

    /**
     * Two-phase write like the other nullable setters; null clears the cell, while true and false
     * are stored through setBoolean.
     */
    public void realmSet$isCurrentlyActive(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCurrentlyActiveColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isCurrentlyActiveColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isCurrentlyActiveColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isCurrentlyActiveColKey, value);
        }
    }

    /**
     * Plain nullable string read on the avatarUrl column.
     */
    @SuppressWarnings("cast")
    public String realmGet$avatarUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarUrlColKey);
    }

    /**
     * Same two-phase nullable string write as statusMessage.
     */
    public void realmSet$avatarUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarUrlColKey, value);
        }
    }

    /**
     * Plain nullable string read on the displayName column.
     */
    @SuppressWarnings("cast")
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    /**
     * Same two-phase nullable string write as statusMessage.
     */
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
        }
    }

    /**
     * No isNull branch is needed, because the column is required and getString returns the stored
     * text.
     */
    @SuppressWarnings("cast")
    public String realmGet$presenceStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.presenceStrColKey);
    }

    /**
     * Null is rejected with IllegalArgumentException on both paths, in line with the required flag
     * in the schema. During construction the acceptDefaultValue check comes first, so when
     * defaults are not accepted a null is dropped silently instead of throwing.
     */
    public void realmSet$presenceStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'presenceStr' to null.");
            }
            row.getTable().setString(columnInfo.presenceStrColKey, row.getObjectKey(), value, true);
            return;
        }

        // Validity is checked before the null test, so an unusable realm is reported ahead of a
        // bad argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'presenceStr' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.presenceStrColKey, value);
    }

    public static UserPresenceEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Resolves fresh column keys against the given schema, using the ColumnInfo constructor
        // that looks each property up by name.
        return new UserPresenceEntityColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        // Must equal the internal class name used in the schema and in ClassNameHelper.
        return "UserPresenceEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserPresenceEntity";
    }

    /**
     * Creates or updates a row from a JSONObject. When update is true and a row with the same
     * userId exists, that row is wrapped with defaults not accepted. Otherwise a new row is
     * created with the JSON key. After that, only the properties present in the JSON are written:
     * absent keys leave the stored values alone and an explicit null clears them. For example,
     * with update true and {"userId":"a","displayName":null} matching an existing row, only
     * displayName becomes null.
     */
    @SuppressWarnings("cast")
    public static UserPresenceEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserPresenceEntity.class);
            UserPresenceEntityColumnInfo columnInfo =
                (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
            long pkColumnKey = columnInfo.userIdColKey;
            // Starting at NO_MATCH means that a null or absent userId skips the lookup and falls
            // through to row creation or to the missing-key error.
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so an absent userId never
            // reaches getString here.
            if (!json.isNull("userId")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("userId"));
            }
            if (colKey != Table.NO_MATCH) {
                // The context is set and the constructor run inside try, and the finally clears
                // the context even if construction throws. This keeps a stale row from leaking
                // into the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(UserPresenceEntity.class), false,
                                      Collections.<String> emptyList());
                    obj = new io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // obj is still null when update is false or no row matched, so a new row is needed.
        if (obj == null) {
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    // A JSON null key is passed on as a null primary key; the key is fixed at
                    // creation because realmSet$userId ignores it during construction.
                    obj = (io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy)realm.createObjectInternal(UserPresenceEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy)realm.createObjectInternal(UserPresenceEntity.class, json.getString("userId"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created, so a JSON object without userId changes
                // nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }

        // From here the proxy's own setters do the writes, so each property gets the validity
        // checks and null rules of its setter.
        final org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) obj;
        if (json.has("lastActiveAgo")) {
            if (json.isNull("lastActiveAgo")) {
                objProxy.realmSet$lastActiveAgo(null);
            } else {
                // JSONObject.getLong throws JSONException when the value cannot be read as a
                // number. At that point the row already exists and any earlier properties are
                // already written.
                objProxy.realmSet$lastActiveAgo((long) json.getLong("lastActiveAgo"));
            }
        }
        if (json.has("lastActiveAt")) {
            if (json.isNull("lastActiveAt")) {
                objProxy.realmSet$lastActiveAt(null);
            } else {
                objProxy.realmSet$lastActiveAt((long) json.getLong("lastActiveAt"));
            }
        }
        if (json.has("statusMessage")) {
            if (json.isNull("statusMessage")) {
                objProxy.realmSet$statusMessage(null);
            } else {
                objProxy.realmSet$statusMessage((String) json.getString("statusMessage"));
            }
        }
        if (json.has("isCurrentlyActive")) {
            if (json.isNull("isCurrentlyActive")) {
                objProxy.realmSet$isCurrentlyActive(null);
            } else {
                objProxy.realmSet$isCurrentlyActive((boolean) json.getBoolean("isCurrentlyActive"));
            }
        }
        if (json.has("avatarUrl")) {
            if (json.isNull("avatarUrl")) {
                objProxy.realmSet$avatarUrl(null);
            } else {
                objProxy.realmSet$avatarUrl((String) json.getString("avatarUrl"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                objProxy.realmSet$displayName(null);
            } else {
                objProxy.realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("presenceStr")) {
            if (json.isNull("presenceStr")) {
                // An explicit JSON null for presenceStr reaches a setter that throws
                // IllegalArgumentException.
                objProxy.realmSet$presenceStr(null);
            } else {
                objProxy.realmSet$presenceStr((String) json.getString("presenceStr"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged UserPresenceEntity, then hands it to
     * copyToRealmOrUpdate. A row with the same userId is therefore overwritten, and otherwise a
     * new one is inserted. Unknown names are skipped, and a JSON null is consumed with skipValue
     * before the field is set to null.
     */
    @SuppressWarnings("cast")
    public static UserPresenceEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final UserPresenceEntity obj = new UserPresenceEntity();
        final org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface objProxy = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // Peeking before reading lets a null token be consumed separately, because
                // nextString would not accept it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
                // A userId given as JSON null still counts as present; only a missing name
                // triggers the error below.
                foundPrimaryKey = true;
            } else if (name.equals("lastActiveAgo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastActiveAgo((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastActiveAgo(null);
                }
            } else if (name.equals("lastActiveAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastActiveAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastActiveAt(null);
                }
            } else if (name.equals("statusMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusMessage(null);
                }
            } else if (name.equals("isCurrentlyActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCurrentlyActive((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isCurrentlyActive(null);
                }
            } else if (name.equals("avatarUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatarUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatarUrl(null);
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$displayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$displayName(null);
                }
            } else if (name.equals("presenceStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$presenceStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$presenceStr(null);
                }
            } else {
                // Names that are not properties are skipped value and all, so nested objects or
                // arrays under unknown keys leave the reader in step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object has been consumed from the reader
        // even when the key is missing.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // The unmanaged object is handed to copyToRealmOrUpdate; the managed object it returns is
        // the result, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set with defaults not accepted and no
     * excluded fields, and it is cleared right after construction.
     */
    static org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserPresenceEntity.class), false, Collections.<String> emptyList());
        io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy obj = new io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the source. A managed, non-frozen source from another thread is
     * rejected. One from a realm with the same path is returned unchanged, and a source already in
     * cache returns its earlier result. With update true, a row matching userId is wrapped and
     * overwritten by update; otherwise copy inserts a new row. Frozen sources skip the first check
     * and are treated like unmanaged ones.
     */
    public static UserPresenceEntity copyOrUpdate(Realm realm, UserPresenceEntityColumnInfo columnInfo,
            UserPresenceEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path comparison, so a same-file object from another thread is
                // also rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                                            + " threads cannot be copied into this Realm instance.");
                }

                // Same file path means the object already lives in this realm, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is shared across one copy operation, so a source reached twice returns the
        // first managed result instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserPresenceEntity) cachedRealmObject;
        }

        UserPresenceEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserPresenceEntity.class);
            long pkColumnKey = columnInfo.userIdColKey;
            // The lookup uses the source's userId through the proxy interface, which works for
            // both unmanaged and proxy sources.
            long colKey = table.findFirstString(pkColumnKey, ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy();
                    // Cached before update runs, so any later reference to the same source
                    // resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate ends false either when no update was asked for or when no row matched the key,
        // and both cases create a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all eight values of the source, nulls included, wraps it through
     * newProxyInstance and records it in cache. A cache hit returns the earlier copy without
     * touching the table.
     */
    public static UserPresenceEntity copy(Realm realm, UserPresenceEntityColumnInfo columnInfo,
            UserPresenceEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserPresenceEntity) cachedRealmObject;
        }

        final org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface unmanagedSource = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(UserPresenceEntity.class);
        // The builder gathers every column value first and creates the object in one step; the
        // flags given by the caller go with it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.addString(columnInfo.userIdColKey, unmanagedSource.realmGet$userId());
        builder.addInteger(columnInfo.lastActiveAgoColKey, unmanagedSource.realmGet$lastActiveAgo());
        builder.addInteger(columnInfo.lastActiveAtColKey, unmanagedSource.realmGet$lastActiveAt());
        builder.addString(columnInfo.statusMessageColKey, unmanagedSource.realmGet$statusMessage());
        builder.addBoolean(columnInfo.isCurrentlyActiveColKey, unmanagedSource.realmGet$isCurrentlyActive());
        builder.addString(columnInfo.avatarUrlColKey, unmanagedSource.realmGet$avatarUrl());
        builder.addString(columnInfo.displayNameColKey, unmanagedSource.realmGet$displayName());
        builder.addString(columnInfo.presenceStrColKey, unmanagedSource.realmGet$presenceStr());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance sets and clears the thread-local context around construction, so the
        // returned proxy is bound to the new row.
        io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object without building a proxy and returns its object key. A managed, non-frozen
     * object from a realm with the same path returns its existing key with nothing written. An
     * existing row with the same userId makes throwDuplicatePrimaryKeyException throw, so this
     * never overwrites. Only non-null properties are written because the row is new.
     */
    public static long insert(Realm realm, UserPresenceEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserPresenceEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        // A null userId skips the lookup here, and the row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache is filled before the property writes, mapping the source to its object key.
        cache.put(object, rowIndex);
        Number lastActiveAgo = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAgo();
        // A null property is simply not written, so the new row keeps the column's initial value.
        if (lastActiveAgo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, lastActiveAgo.longValue(), false);
        }
        Number lastActiveAt = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAt();
        if (lastActiveAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAtColKey, rowIndex, lastActiveAt.longValue(), false);
        }
        String statusMessage = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$statusMessage();
        if (statusMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, statusMessage, false);
        }
        Boolean isCurrentlyActive = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$isCurrentlyActive();
        if (isCurrentlyActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, isCurrentlyActive, false);
        }
        String avatarUrl = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, avatarUrl, false);
        }
        String displayName = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$displayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, displayName, false);
        }
        String presenceStr = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$presenceStr();
        if (presenceStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, presenceStr, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once outside the
     * loop. Objects already in cache are skipped, which removes duplicates within the batch.
     * Same-realm managed objects are recorded with their existing key and not written. A duplicate
     * key throws in the middle of the loop, after earlier objects were already inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPresenceEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        UserPresenceEntity object = null;
        while (objects.hasNext()) {
            object = (UserPresenceEntity) objects.next();
            // Only objects not yet in cache are processed; a repeat of an earlier object writes
            // nothing.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recorded in cache with its existing key, then continue skips all writes
                        // for this object.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // The iteration stops here by exception, leaving the rows already inserted for
                    // earlier objects in place.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number lastActiveAgo = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAgo();
                if (lastActiveAgo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, lastActiveAgo.longValue(), false);
                }
                Number lastActiveAt = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAt();
                if (lastActiveAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAtColKey, rowIndex, lastActiveAt.longValue(), false);
                }
                String statusMessage = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$statusMessage();
                if (statusMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, statusMessage, false);
                }
                Boolean isCurrentlyActive = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$isCurrentlyActive();
                if (isCurrentlyActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, isCurrentlyActive, false);
                }
                String avatarUrl = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$avatarUrl();
                if (avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, avatarUrl, false);
                }
                String displayName = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$displayName();
                if (displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, displayName, false);
                }
                String presenceStr = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$presenceStr();
                if (presenceStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, presenceStr, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same userId is reused instead of rejected. Every
     * property is then written, with nulls cleared through nativeSetNull, so the row ends up
     * mirroring the source exactly. For example, a row "a" with displayName "X" updated from a
     * source whose displayName is null ends with displayName null.
     */
    public static long insertOrUpdate(Realm realm, UserPresenceEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserPresenceEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when no match was found; otherwise the matched row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number lastActiveAgo = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAgo();
        if (lastActiveAgo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, lastActiveAgo.longValue(), false);
        } else {
            // Unlike insert, a null must clear the column here, because the row may hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, false);
        }
        Number lastActiveAt = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAt();
        if (lastActiveAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAtColKey, rowIndex, lastActiveAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveAtColKey, rowIndex, false);
        }
        String statusMessage = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$statusMessage();
        if (statusMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, statusMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, false);
        }
        Boolean isCurrentlyActive = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$isCurrentlyActive();
        if (isCurrentlyActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, isCurrentlyActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, false);
        }
        String avatarUrl = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$avatarUrl();
        if (avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
        }
        String displayName = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$displayName();
        if (displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
        }
        String presenceStr = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$presenceStr();
        if (presenceStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, presenceStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, following the same cache skip and same-realm shortcut as the
     * batch insert. Existing rows are overwritten, nulls included, instead of causing an
     * exception.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserPresenceEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserPresenceEntityColumnInfo columnInfo = (UserPresenceEntityColumnInfo) realm.getSchema().getColumnInfo(UserPresenceEntity.class);
        long pkColumnKey = columnInfo.userIdColKey;
        UserPresenceEntity object = null;
        while (objects.hasNext()) {
            object = (UserPresenceEntity) objects.next();
            // The cache prevents a source that appears twice in one batch from being written
            // twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$userId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number lastActiveAgo = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAgo();
                if (lastActiveAgo != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, lastActiveAgo.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveAgoColKey, rowIndex, false);
                }
                Number lastActiveAt = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$lastActiveAt();
                if (lastActiveAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastActiveAtColKey, rowIndex, lastActiveAt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastActiveAtColKey, rowIndex, false);
                }
                String statusMessage = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$statusMessage();
                if (statusMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, statusMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusMessageColKey, rowIndex, false);
                }
                Boolean isCurrentlyActive = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$isCurrentlyActive();
                if (isCurrentlyActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, isCurrentlyActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCurrentlyActiveColKey, rowIndex, false);
                }
                String avatarUrl = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$avatarUrl();
                if (avatarUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, avatarUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarUrlColKey, rowIndex, false);
                }
                String displayName = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$displayName();
                if (displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
                }
                String presenceStr = ((org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) object).realmGet$presenceStr();
                if (presenceStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, presenceStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.presenceStrColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache records the smallest depth at which each source was
     * seen. A later visit at the same or a greater depth reuses the earlier copy; a visit at a
     * smaller depth refills that same copy and lowers minDepth. For example, a copy first made at
     * depth 3 and met again at depth 1 is refilled, and minDepth becomes 1.
     */
    public static UserPresenceEntity createDetachedCopy(UserPresenceEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserPresenceEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity();
            // Cached before the fields are filled, so the same source reached again during this
            // copy maps to this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled from a depth at least as shallow, so refilling it
                // would add nothing.
                return (UserPresenceEntity)cachedObject.object;
            }
            unmanagedObject = (UserPresenceEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface unmanagedCopy = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) unmanagedObject;
        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface realmSource = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of userId
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of lastActiveAgo
        unmanagedCopy.realmSet$lastActiveAgo(realmSource.realmGet$lastActiveAgo());

        // Deep copy of lastActiveAt
        unmanagedCopy.realmSet$lastActiveAt(realmSource.realmGet$lastActiveAt());

        // Deep copy of statusMessage
        unmanagedCopy.realmSet$statusMessage(realmSource.realmGet$statusMessage());

        // Deep copy of isCurrentlyActive
        unmanagedCopy.realmSet$isCurrentlyActive(realmSource.realmGet$isCurrentlyActive());

        // Deep copy of avatarUrl
        unmanagedCopy.realmSet$avatarUrl(realmSource.realmGet$avatarUrl());

        // Deep copy of displayName
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());

        // Deep copy of presenceStr
        unmanagedCopy.realmSet$presenceStr(realmSource.realmGet$presenceStr());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with all eight values of newObject, nulls included,
     * through updateExistingTopLevelObject. It returns the managed realmObject, not newObject.
     * userId is written too, but it equals the key the row was found by in copyOrUpdate.
     */
    static UserPresenceEntity update(Realm realm, UserPresenceEntityColumnInfo columnInfo,
            UserPresenceEntity realmObject, UserPresenceEntity newObject, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        final org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface realmObjectTarget = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) realmObject;
        final org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface realmObjectSource = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(UserPresenceEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addInteger(columnInfo.lastActiveAgoColKey, realmObjectSource.realmGet$lastActiveAgo());
        builder.addInteger(columnInfo.lastActiveAtColKey, realmObjectSource.realmGet$lastActiveAt());
        builder.addString(columnInfo.statusMessageColKey, realmObjectSource.realmGet$statusMessage());
        builder.addBoolean(columnInfo.isCurrentlyActiveColKey, realmObjectSource.realmGet$isCurrentlyActive());
        builder.addString(columnInfo.avatarUrlColKey, realmObjectSource.realmGet$avatarUrl());
        builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
        builder.addString(columnInfo.presenceStrColKey, realmObjectSource.realmGet$presenceStr());
        // Nothing reaches the table until this call; the builder only collected values before it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported by this fixed text, and no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like UserPresenceEntity =
        // proxy[{userId:a},{lastActiveAgo:null},...,{presenceStr:online}]. The nullable properties
        // use a ternary that prints "null"; each of them is read twice, and every read checks
        // validity.
        StringBuilder stringBuilder = new StringBuilder("UserPresenceEntity = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastActiveAgo:");
        stringBuilder.append(realmGet$lastActiveAgo() != null ? realmGet$lastActiveAgo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastActiveAt:");
        stringBuilder.append(realmGet$lastActiveAt() != null ? realmGet$lastActiveAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusMessage:");
        stringBuilder.append(realmGet$statusMessage() != null ? realmGet$statusMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrentlyActive:");
        stringBuilder.append(realmGet$isCurrentlyActive() != null ? realmGet$isCurrentlyActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presenceStr:");
        // presenceStr is required, so it is appended without a null check.
        stringBuilder.append(realmGet$presenceStr());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the injected state; it is null only if the context was never injected.
        return proxyState;
    }

    /**
     * Mixes the realm path, the table name and the object key in the usual 17 and 31 scheme. The
     * 64-bit key is folded into an int by xoring its two halves; a key of 5 gives 5 ^ 0 = 5.
     * equals compares these same three values, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only another proxy of this exact class
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy aUserPresenceEntity = (org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserPresenceEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path is equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same version, so two views of one row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserPresenceEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the object key within the table, after realm, version and table have
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aUserPresenceEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
