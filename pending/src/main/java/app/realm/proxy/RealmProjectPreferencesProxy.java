package app.realm.proxy;

import com.zalrero.retailexecution.model.RealmInt;
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration;
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences;
import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration;

import app.realm.proxy.pc.ProxyRow;
import app.realm.proxy.pc.RealmObjectProxy;
import app.strings.TextHelper;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Is both the model type and a RealmObjectProxy, so callers holding a RealmProjectPreferences
 * reach the row-backed accessors below without knowing about the proxy. Every accessor depends on
 * columnInfo and proxyState having been filled first.
 */
public class RealmProjectPreferencesProxy extends RealmProjectPreferences
    implements RealmObjectProxy, ProxyStateHolder {

    /**
     * Built once, when the class is initialised, by createExpectedSchemaInfo. It describes the
     * same fourteen properties, in the same order, that the column-info constructor looks up.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();
    /**
     * Holds one column index per persisted property. Accessors and the insert methods use these
     * fields instead of fixed positions, so the proxy keeps working whatever order the stored
     * schema uses.
     */
    public static final class RealmProjectPreferencesColumnInfo extends app.realm.proxy.pc.ColumnInfo {

        /**
         * Each index field holds the value returned by addColumnDetails for its property and is
         * filled only by the constructor or by copyColumnInfoFrom.
         */
        public long projectDisplayNameIndex;
        public long onlineReportsSupportedIndex;
        public long onlineReportsUrlIndex;
        public long shouldRegisterForPushNotificationsIndex;
        public long saveUserSelectedTaskAreaIndex;
        public long storeOnTheFlyActivatedIndex;
        public long deepLinkVisitPolicyIndex;
        public long routesConfiguredIndex;
        public long traxLiveConfigurationIndex;
        public long visitFeedbackEnabledIndex;
        public long enforceTaskCompletionIndex;
        public long locationMismatchAlertIndex;
        public long levelerConfigurationIndex;
        public long forceDeviceGpsIndex;

        /**
         * Resolves every index from the live schema by property name. A property missing from the
         * schema would surface here, before any accessor runs.
         */
        public RealmProjectPreferencesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed up equals the number of addColumnDetails calls below; adding or
            // removing a column means changing both.
            super(14, true);
            // The class name passed to schemaInfo.a is the same one createExpectedSchemaInfo
            // declares, and the result is what every addColumnDetails call below receives.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmProjectPreferences");
            // Both name arguments are the same string for every column in this class.
            this.projectDisplayNameIndex = addColumnDetails("projectDisplayName", "projectDisplayName", objectSchemaInfo);
            this.onlineReportsSupportedIndex = addColumnDetails("onlineReportsSupported", "onlineReportsSupported", objectSchemaInfo);
            this.onlineReportsUrlIndex = addColumnDetails("onlineReportsUrl", "onlineReportsUrl", objectSchemaInfo);
            this.shouldRegisterForPushNotificationsIndex = addColumnDetails("shouldRegisterForPushNotifications", "shouldRegisterForPushNotifications", objectSchemaInfo);
            this.saveUserSelectedTaskAreaIndex = addColumnDetails("saveUserSelectedTaskArea", "saveUserSelectedTaskArea", objectSchemaInfo);
            this.storeOnTheFlyActivatedIndex = addColumnDetails("storeOnTheFlyActivated", "storeOnTheFlyActivated", objectSchemaInfo);
            this.deepLinkVisitPolicyIndex = addColumnDetails("deepLinkVisitPolicy", "deepLinkVisitPolicy", objectSchemaInfo);
            this.routesConfiguredIndex = addColumnDetails("routesConfigured", "routesConfigured", objectSchemaInfo);
            this.traxLiveConfigurationIndex = addColumnDetails("traxLiveConfiguration", "traxLiveConfiguration", objectSchemaInfo);
            this.visitFeedbackEnabledIndex = addColumnDetails("visitFeedbackEnabled", "visitFeedbackEnabled", objectSchemaInfo);
            this.enforceTaskCompletionIndex = addColumnDetails("enforceTaskCompletion", "enforceTaskCompletion", objectSchemaInfo);
            this.locationMismatchAlertIndex = addColumnDetails("locationMismatchAlert", "locationMismatchAlert", objectSchemaInfo);
            this.levelerConfigurationIndex = addColumnDetails("levelerConfiguration", "levelerConfiguration", objectSchemaInfo);
            this.forceDeviceGpsIndex = addColumnDetails("forceDeviceGps", "forceDeviceGps", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src, so dst can be brought up to date in
         * place while objects that hold a reference to it keep that reference.
         */
        @Override
        public final void copyColumnInfoFrom(app.realm.proxy.pc.ColumnInfo src,
                app.realm.proxy.pc.ColumnInfo dst) {
            // Both casts must succeed; passing column info of another model class throws
            // ClassCastException before any field is copied.
            final RealmProjectPreferencesColumnInfo srcInfo = (RealmProjectPreferencesColumnInfo) src;
            final RealmProjectPreferencesColumnInfo dstInfo = (RealmProjectPreferencesColumnInfo) dst;
            // All fourteen assignments are needed: any index left out would keep its old value in
            // dst and point that accessor at a stale column.
            dstInfo.projectDisplayNameIndex = srcInfo.projectDisplayNameIndex;
            dstInfo.onlineReportsSupportedIndex = srcInfo.onlineReportsSupportedIndex;
            dstInfo.onlineReportsUrlIndex = srcInfo.onlineReportsUrlIndex;
            dstInfo.shouldRegisterForPushNotificationsIndex = srcInfo.shouldRegisterForPushNotificationsIndex;
            dstInfo.saveUserSelectedTaskAreaIndex = srcInfo.saveUserSelectedTaskAreaIndex;
            dstInfo.storeOnTheFlyActivatedIndex = srcInfo.storeOnTheFlyActivatedIndex;
            dstInfo.deepLinkVisitPolicyIndex = srcInfo.deepLinkVisitPolicyIndex;
            dstInfo.routesConfiguredIndex = srcInfo.routesConfiguredIndex;
            dstInfo.traxLiveConfigurationIndex = srcInfo.traxLiveConfigurationIndex;
            dstInfo.visitFeedbackEnabledIndex = srcInfo.visitFeedbackEnabledIndex;
            dstInfo.enforceTaskCompletionIndex = srcInfo.enforceTaskCompletionIndex;
            dstInfo.locationMismatchAlertIndex = srcInfo.locationMismatchAlertIndex;
            dstInfo.levelerConfigurationIndex = srcInfo.levelerConfigurationIndex;
            dstInfo.forceDeviceGpsIndex = srcInfo.forceDeviceGpsIndex;
        }
    }

    /**
     * Set only by injectObjectContext from the thread context; every getter and setter reads its
     * index from here.
     */
    public RealmProjectPreferencesColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this object. It stays null until
     * injectObjectContext runs, and most members below dereference it without a null check.
     */
    public ProxyState<RealmProjectPreferences> proxyState;
    /**
     * Lazily built wrapper around the list column, kept so that repeated calls to
     * realmGet$enforceTaskCompletion return the same RealmList object.
     */
    public RealmList<RealmInt> enforceTaskCompletionList;

    /**
     * Calls finishConstruction on proxyState. The setters branch on proxyState.underConstruction,
     * so which of their two write paths runs depends on the state of that flag.
     */
    public RealmProjectPreferencesProxy() {
        proxyState.finishConstruction();
    }

    /**
     * Copies the thread context's realm, row, column info and construction flags into a new
     * ProxyState. copyOrUpdate fills that context right before it constructs a proxy.
     */
    @Override
    public void injectObjectContext() {
        // Returns early when proxyState already exists, so a second call never replaces the state,
        // row or column info of a proxy that is already wired up.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones the current thread
        // placed there before construction.
        final BaseRealm.RealmThreadContext context = BaseRealm.LOCAL_REALM_CONTEXT.get();
        this.columnInfo = (RealmProjectPreferencesColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmProjectPreferences>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields only matter while the proxy is under construction:
        // they decide whether construction-time setter calls write anything at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Every getter calls checkIfValid on the owning Realm before touching the row, so a read never
     * goes to the row without that check running first.
     */
    @Override
    public String realmGet$projectDisplayName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.projectDisplayNameIndex);
    }

    /**
     * String setters share one shape. During construction the write goes through the table with
     * the row's object key; afterwards the Realm is checked and the row's own setters are used.
     * Null is handled separately on both paths.
     */
    @Override
    public void realmSet$projectDisplayName(String value) {
        if (this.proxyState.underConstruction) {
            // With acceptDefaultValue false, which is what copyOrUpdate puts in the context,
            // construction-time calls return here and leave the column untouched.
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            // The null case uses the overload of the table's a method that takes no value
            // argument; the non-null case passes the string itself.
            if (value == null) {
                row.getTable().a(columnInfo.projectDisplayNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.projectDisplayNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // From here on the object is past construction, so the Realm is checked first, as the
        // getters do.
        this.proxyState.realm.checkIfValid();
        // A null string clears the column with setNull instead of being passed to setString.
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.projectDisplayNameIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.projectDisplayNameIndex, value);
    }

    /**
     * Boolean columns are read as primitives, so these getters never return null.
     */
    @Override
    public boolean realmGet$onlineReportsSupported() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.onlineReportsSupportedIndex);
    }

    /**
     * Boolean setters need no null branch because the parameter is a primitive; otherwise they
     * follow the same two paths as the string setters.
     */
    @Override
    public void realmSet$onlineReportsSupported(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().a(columnInfo.onlineReportsSupportedIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.onlineReportsSupportedIndex, value);
    }

    /**
     * Reads the URL column as a string, which may be null when the column holds no value.
     */
    @Override
    public String realmGet$onlineReportsUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.onlineReportsUrlIndex);
    }

    /**
     * Same two-path logic as realmSet$projectDisplayName, applied to onlineReportsUrl.
     */
    @Override
    public void realmSet$onlineReportsUrl(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.onlineReportsUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.onlineReportsUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.onlineReportsUrlIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.onlineReportsUrlIndex, value);
    }

    /**
     * Same guarded read as the other boolean getters, for shouldRegisterForPushNotifications.
     */
    @Override
    public boolean realmGet$shouldRegisterForPushNotifications() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.shouldRegisterForPushNotificationsIndex);
    }

    @Override
    public void realmSet$shouldRegisterForPushNotifications(boolean value) {
        // While under construction and accepting default values, the boolean is written through
        // the table with the row's object key instead of through the row.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().a(columnInfo.shouldRegisterForPushNotificationsIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.shouldRegisterForPushNotificationsIndex, value);
    }

    /**
     * Same guarded boolean read, for saveUserSelectedTaskArea.
     */
    @Override
    public boolean realmGet$saveUserSelectedTaskArea() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.saveUserSelectedTaskAreaIndex);
    }

    @Override
    public void realmSet$saveUserSelectedTaskArea(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().a(columnInfo.saveUserSelectedTaskAreaIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.saveUserSelectedTaskAreaIndex, value);
    }

    /**
     * Same guarded boolean read, for storeOnTheFlyActivated.
     */
    @Override
    public boolean realmGet$storeOnTheFlyActivated() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.storeOnTheFlyActivatedIndex);
    }

    @Override
    public void realmSet$storeOnTheFlyActivated(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().a(columnInfo.storeOnTheFlyActivatedIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.storeOnTheFlyActivatedIndex, value);
    }

    /**
     * Same guarded string read, for deepLinkVisitPolicy.
     */
    @Override
    public String realmGet$deepLinkVisitPolicy() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.deepLinkVisitPolicyIndex);
    }

    /**
     * Same two-path logic as the other string setters: during construction it writes through the
     * table, afterwards it checks the Realm and uses setNull or setString on the row.
     */
    @Override
    public void realmSet$deepLinkVisitPolicy(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.deepLinkVisitPolicyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().a(columnInfo.deepLinkVisitPolicyIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.deepLinkVisitPolicyIndex);
            return;
        }
        this.proxyState.row.setString(columnInfo.deepLinkVisitPolicyIndex, value);
    }

    /**
     * Same guarded boolean read, for routesConfigured.
     */
    @Override
    public boolean realmGet$routesConfigured() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.routesConfiguredIndex);
    }

    @Override
    public void realmSet$routesConfigured(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().a(columnInfo.routesConfiguredIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.routesConfiguredIndex, value);
    }

    /**
     * A null link is reported as null without any lookup; otherwise the realm resolves the stored
     * link key to a RealmTraxLiveConfiguration object, passing false and an empty exclude list.
     */
    @Override
    public RealmTraxLiveConfiguration realmGet$traxLiveConfiguration() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(columnInfo.traxLiveConfigurationIndex)) {
            return null;
        }
        return this.proxyState.realm.getObject(
                RealmTraxLiveConfiguration.class,
                this.proxyState.row.getLink(columnInfo.traxLiveConfigurationIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * Link setters add two steps to the string pattern: a field named in excludeFields is skipped
     * during construction, and an unmanaged value is first copied into the Realm so that the link
     * can store a row key.
     */
    @Override
    public void realmSet$traxLiveConfiguration(RealmTraxLiveConfiguration value) {
        // The cast to Realm runs before either branch, so it is made on every call, including
        // calls outside construction where the local variable is not used.
        Realm realm = (Realm) this.proxyState.realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // excludeFields comes from the thread context; copyOrUpdate passes an empty list, so
            // this return is taken only when some other caller names the field.
            if (this.proxyState.excludeFields.contains("traxLiveConfiguration")) {
                return;
            }
            // An unmanaged value has no row to point at, so copyToRealm first creates one with no
            // import flags. Managed values and null go straight to the link write.
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }

            final ProxyRow row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.traxLiveConfigurationIndex);
            } else {
                // checkValidObject runs before the linked object's row key is read, on both the
                // construction and the normal path.
                this.proxyState.checkValidObject(value);
                // The link is stored as the object key of the target's own row, read from the
                // target's proxy state.
                row.getTable().a(columnInfo.traxLiveConfigurationIndex, row.getObjectKey(), ((RealmObjectProxy)value).getProxyState().row.getObjectKey(), true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        // Null clears the link with nullifyLink; a non-null value must be a valid managed proxy,
        // because its row key is read next.
        if (value == null) {
            this.proxyState.row.nullifyLink(columnInfo.traxLiveConfigurationIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.traxLiveConfigurationIndex, ((RealmObjectProxy)value).getProxyState().row.getObjectKey());
    }

    /**
     * Same guarded boolean read, for visitFeedbackEnabled.
     */
    @Override
    public boolean realmGet$visitFeedbackEnabled() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.visitFeedbackEnabledIndex);
    }

    @Override
    public void realmSet$visitFeedbackEnabled(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().a(columnInfo.visitFeedbackEnabledIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.visitFeedbackEnabledIndex, value);
    }

    /**
     * Returns a RealmList backed by the row's list column, so changes made through it go to the
     * row.
     */
    @Override
    public RealmList<RealmInt> realmGet$enforceTaskCompletion() {
        this.proxyState.realm.checkIfValid();
        // use the cached value if available
        if (enforceTaskCompletionList != null) {
            return enforceTaskCompletionList;
        } else {
            // The wrapper is created on first access from the row's model list and kept in
            // enforceTaskCompletionList for the lifetime of this proxy.
            OsList osList = this.proxyState.row.getModelList(columnInfo.enforceTaskCompletionIndex);
            enforceTaskCompletionList = new RealmList<RealmInt>(RealmInt.class, osList, this.proxyState.realm);
            return enforceTaskCompletionList;
        }
    }

    /**
     * Replaces the list column's contents with the items of value. Unlike the other setters, the
     * construction branch has no final return, so after any copying both paths reach the list
     * write below.
     */
    @Override
    public void realmSet$enforceTaskCompletion(RealmList<RealmInt> value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is skipped entirely during construction, before any
            // item is copied.
            if (this.proxyState.excludeFields.contains("enforceTaskCompletion")) {
                return;
            }
            // An unmanaged list is rebuilt item by item, so the list written below holds only null
            // or managed elements; a managed list is used as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    // Null items and items already managed are kept as they are; each other item
                    // gets its own row from copyToRealm with no import flags.
                    if (item == null || RealmObjectUtils.isManaged(item)) {
                        value.add(item);
                    } else {
                        RealmInt realmitem = realm.copyToRealm(item, new ImportFlag[0]);
                        value.add(realmitem);
                    }
                }
            }
        }

        // Reached both after construction-time copying and on normal calls; outside construction,
        // items go to checkValidObject without any copying first.
        this.proxyState.realm.checkIfValid();
        // The model list for the column is fetched fresh on each call rather than through the
        // cached enforceTaskCompletionList wrapper.
        OsList osListenforceTaskCompletion = this.proxyState.row.getModelList(columnInfo.enforceTaskCompletionIndex);
        // The in-place path runs only when value's size equals the count returned by
        // osListenforceTaskCompletion.b(); any other size, or a null value, takes the
        // clear-and-append path.
        if (value != null && value.size() == osListenforceTaskCompletion.b()) {
            // For lists of equal lengths, each element is set directly
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // The loop advances only through the index returned by setProxyRowAndAdvance,
                // called with i, i and 1; the loop ends only if that returned index eventually
                // reaches objects.
                i = TextHelper.setProxyRowAndAdvance(((RealmObjectProxy) linkedObject).getProxyState().row, osListenforceTaskCompletion, i, i, 1);
            }
        } else {
            // Every existing entry is removed first. A null value stops after this, leaving the
            // list empty. Example: value with 2 items against a count of 3 means remove all, then
            // append 2 row keys in value's order.
            OsList.nativeRemoveAll(osListenforceTaskCompletion.f);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // Each item must pass checkValidObject before its row's object key is appended.
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                OsList.nativeAddRow(osListenforceTaskCompletion.f, ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Same guarded boolean read, for locationMismatchAlert.
     */
    @Override
    public boolean realmGet$locationMismatchAlert() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.locationMismatchAlertIndex);
    }

    @Override
    public void realmSet$locationMismatchAlert(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().a(columnInfo.locationMismatchAlertIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.locationMismatchAlertIndex, value);
    }

    /**
     * Works like realmGet$traxLiveConfiguration for the levelerConfiguration link: null when no
     * link is stored, otherwise the linked MetaLevelerConfiguration looked up by key.
     */
    @Override
    public MetaLevelerConfiguration realmGet$levelerConfiguration() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(columnInfo.levelerConfigurationIndex)) {
            return null;
        }
        return this.proxyState.realm.getObject(
                MetaLevelerConfiguration.class,
                this.proxyState.row.getLink(columnInfo.levelerConfigurationIndex),
                false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as realmSet$traxLiveConfiguration: skip when excluded, copy an
     * unmanaged value in during construction, validate, then store the target's row key or clear
     * the link.
     */
    @Override
    public void realmSet$levelerConfiguration(MetaLevelerConfiguration value) {
        Realm realm = (Realm) this.proxyState.realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("levelerConfiguration")) {
                return;
            }
            // During construction an unmanaged MetaLevelerConfiguration is copied in first, so
            // that the link below refers to a real row.
            if (value != null && !RealmObjectUtils.isManaged(value)) {
                value = realm.copyToRealm(value, new ImportFlag[0]);
            }

            final ProxyRow row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.levelerConfigurationIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().a(columnInfo.levelerConfigurationIndex, row.getObjectKey(), ((RealmObjectProxy)value).getProxyState().row.getObjectKey(), true);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.nullifyLink(columnInfo.levelerConfigurationIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.levelerConfigurationIndex, ((RealmObjectProxy)value).getProxyState().row.getObjectKey());
    }

    /**
     * Same guarded boolean read, for forceDeviceGps.
     */
    @Override
    public boolean realmGet$forceDeviceGps() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(columnInfo.forceDeviceGpsIndex);
    }

    /**
     * Same two-path boolean write as the other boolean setters, for forceDeviceGps.
     */
    @Override
    public void realmSet$forceDeviceGps(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final ProxyRow row = this.proxyState.row;
            row.getTable().a(columnInfo.forceDeviceGpsIndex, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(columnInfo.forceDeviceGpsIndex, value);
    }

    /**
     * Returns the state set by injectObjectContext, or null if that has not run. The static
     * methods read other proxies' realm and row through this method.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Declares the class's properties in the same order as the column-info constructor. Objects
     * carry the target class name and lists carry their element class name, while scalars carry
     * three boolean flags.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The 14 matches the fourteen properties added below, and the class name matches the one
        // the column-info constructor looks up.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("", "RealmProjectPreferences", false, 14, 0);
        // Strings
        builder.a("", "projectDisplayName", RealmFieldType.STRING, false, false, false);
        // Booleans
        builder.a("", "onlineReportsSupported", RealmFieldType.BOOLEAN, false, false, true);
        // Strings
        builder.a("", "onlineReportsUrl", RealmFieldType.STRING, false, false, false);
        // Booleans
        builder.a("", "shouldRegisterForPushNotifications", RealmFieldType.BOOLEAN, false, false, true);
        // Booleans
        builder.a("", "saveUserSelectedTaskArea", RealmFieldType.BOOLEAN, false, false, true);
        // Booleans
        builder.a("", "storeOnTheFlyActivated", RealmFieldType.BOOLEAN, false, false, true);
        // Strings
        builder.a("", "deepLinkVisitPolicy", RealmFieldType.STRING, false, false, false);
        // Booleans
        builder.a("", "routesConfigured", RealmFieldType.BOOLEAN, false, false, true);
        // Objects
        builder.a("", "traxLiveConfiguration", RealmFieldType.OBJECT, "RealmTraxLiveConfiguration");
        // Booleans
        builder.a("", "visitFeedbackEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // Lists
        builder.a("", "enforceTaskCompletion", RealmFieldType.LIST, "RealmInt");
        // Booleans
        builder.a("", "locationMismatchAlert", RealmFieldType.BOOLEAN, false, false, true);
        // Objects
        builder.a("", "levelerConfiguration", RealmFieldType.OBJECT, "MetaLevelerConfiguration");
        // Booleans
        builder.a("", "forceDeviceGps", RealmFieldType.BOOLEAN, false, false, true);
        // The result of builder.a() is what expectedSchemaInfo holds for the whole life of the
        // class.
        return builder.a();
    }

    /**
     * Exists so callers can get this class's column info from an OsSchemaInfo without naming the
     * nested type's constructor.
     */
    public static RealmProjectPreferencesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmProjectPreferencesColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth link levels. Links and list
     * items are copied at currentDepth + 1; the target class's createDetachedCopy returns null
     * once that depth exceeds maxDepth. Example: maxDepth 0 copies the scalars only, with both
     * links null and the list null.
     */
    @SuppressWarnings("cast")
    public static RealmProjectPreferences createDetachedCopy(RealmProjectPreferences realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null source or a depth beyond maxDepth; this is how links past the
        // depth limit end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and the smallest depth at which it was
        // copied, so shared or cyclic links resolve to one standalone object.
        final RealmObjectProxy.CacheData<RealmModel> cachedObj = cache.get(realmObject);
        final RealmProjectPreferences standaloneObj;
        if (cachedObj == null) {
            standaloneObj = new RealmProjectPreferences();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObj));
        } else {
            // A cached copy made at the same or a smaller depth already has at least as many
            // levels filled in, so it is returned unchanged. Example: copied at depth 1, reached
            // again at depth 2, it is reused.
            if (currentDepth >= cachedObj.minDepth) {
                return (RealmProjectPreferences)cachedObj.object;
            }
            standaloneObj = (RealmProjectPreferences)cachedObj.object;
            // Reached at a smaller depth than before, the existing copy is refilled so deeper
            // links fit under maxDepth, and the new smaller depth is recorded. Example: first
            // copied at depth 3, now at depth 1.
            cachedObj.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().realm;
        // Each value is read from the managed source through its getters and written to the
        // standalone object through its setters.
        standaloneObj.realmSet$projectDisplayName(realmObject.realmGet$projectDisplayName());
        standaloneObj.realmSet$onlineReportsSupported(realmObject.realmGet$onlineReportsSupported());
        standaloneObj.realmSet$onlineReportsUrl(realmObject.realmGet$onlineReportsUrl());
        standaloneObj.realmSet$shouldRegisterForPushNotifications(realmObject.realmGet$shouldRegisterForPushNotifications());
        standaloneObj.realmSet$saveUserSelectedTaskArea(realmObject.realmGet$saveUserSelectedTaskArea());
        standaloneObj.realmSet$storeOnTheFlyActivated(realmObject.realmGet$storeOnTheFlyActivated());
        standaloneObj.realmSet$deepLinkVisitPolicy(realmObject.realmGet$deepLinkVisitPolicy());
        standaloneObj.realmSet$routesConfigured(realmObject.realmGet$routesConfigured());

        // Deep copy of traxLiveConfiguration
        standaloneObj.realmSet$traxLiveConfiguration(RealmTraxLiveConfigurationProxy.createDetachedCopy(realmObject.realmGet$traxLiveConfiguration(), currentDepth + 1, maxDepth, cache));
        standaloneObj.realmSet$visitFeedbackEnabled(realmObject.realmGet$visitFeedbackEnabled());

        // Deep copy of enforceTaskCompletion
        if (currentDepth == maxDepth) {
            standaloneObj.realmSet$enforceTaskCompletion(null);
        } else {
            final RealmList<RealmInt> managedenforceTaskCompletionList = realmObject.realmGet$enforceTaskCompletion();
            final RealmList<RealmInt> standaloneenforceTaskCompletionList = new RealmList<RealmInt>();
            // The new list is attached to the copy before it is filled, so the items appended in
            // the loop below end up in the copy.
            standaloneObj.realmSet$enforceTaskCompletion(standaloneenforceTaskCompletionList);
            final int nextDepth = currentDepth + 1;
            final int size = managedenforceTaskCompletionList.size();
            for (int i = 0; i < size; ) {
                RealmInt item = managedenforceTaskCompletionList.get(i);
                // Each item is copied at nextDepth through addDetachedCopyAndAdvance, and the loop
                // advances only through the index it returns.
                i = TextHelper.addDetachedCopyAndAdvance(item, nextDepth, maxDepth, cache, standaloneenforceTaskCompletionList, i, 1);
            }
        }
        // Scalars after the list are copied the same way whether or not the list was filled.
        standaloneObj.realmSet$locationMismatchAlert(realmObject.realmGet$locationMismatchAlert());

        // Deep copy of levelerConfiguration
        standaloneObj.realmSet$levelerConfiguration(MetaLevelerConfigurationProxy.createDetachedCopy(realmObject.realmGet$levelerConfiguration(), currentDepth + 1, maxDepth, cache));
        standaloneObj.realmSet$forceDeviceGps(realmObject.realmGet$forceDeviceGps());
        return standaloneObj;
    }

    /**
     * Returns a managed object for the given one. An unfrozen proxy already in a Realm with the
     * same path comes back as is; anything else gets a new row built from its scalars, a new
     * proxy, and then links and list items copied recursively with the same cache and flags.
     */
    public static com.zalrero.retailexecution.model.metadata.RealmProjectPreferences copyOrUpdate(Realm realm, RealmProjectPreferencesColumnInfo columnInfo, com.zalrero.retailexecution.model.metadata.RealmProjectPreferences object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied into a new row, even when they come
        // from the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)) {
            final ProxyState<?> otherProxyState = ((RealmObjectProxy) object).getProxyState();
            final BaseRealm otherRealm = otherProxyState.realm;
            if (otherRealm != null) {
                // Managed objects from another thread's Realm are rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no row is
                // created and the cache is not touched.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext threadContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
        // A source object already copied during this operation, for example one reached earlier
        // through a link, returns its earlier managed copy.
        RealmModel cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.zalrero.retailexecution.model.metadata.RealmProjectPreferences) cachedRealmObject;
        } else {
            com.zalrero.retailexecution.model.metadata.RealmProjectPreferences realmObject = null;
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (com.zalrero.retailexecution.model.metadata.RealmProjectPreferences) cachedRealmObject;
            } else {
                // Only the eleven scalar columns go through the builder; the two links and the
                // list are set after the row and its proxy exist, through the proxy's setters.
                final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(com.zalrero.retailexecution.model.metadata.RealmProjectPreferences.class), flags);
                builder.a(columnInfo.projectDisplayNameIndex, object.realmGet$projectDisplayName());
                builder.a(columnInfo.onlineReportsSupportedIndex, object.realmGet$onlineReportsSupported());
                builder.a(columnInfo.onlineReportsUrlIndex, object.realmGet$onlineReportsUrl());
                builder.a(columnInfo.shouldRegisterForPushNotificationsIndex, object.realmGet$shouldRegisterForPushNotifications());
                builder.a(columnInfo.saveUserSelectedTaskAreaIndex, object.realmGet$saveUserSelectedTaskArea());
                builder.a(columnInfo.storeOnTheFlyActivatedIndex, object.realmGet$storeOnTheFlyActivated());
                builder.a(columnInfo.deepLinkVisitPolicyIndex, object.realmGet$deepLinkVisitPolicy());
                builder.a(columnInfo.routesConfiguredIndex, object.realmGet$routesConfigured());
                builder.a(columnInfo.visitFeedbackEnabledIndex, object.realmGet$visitFeedbackEnabled());
                builder.a(columnInfo.locationMismatchAlertIndex, object.realmGet$locationMismatchAlert());
                builder.a(columnInfo.forceDeviceGpsIndex, object.realmGet$forceDeviceGps());

                // The row produced by the builder is the one the new proxy is bound to through the
                // thread context below.
                final UncheckedRow row = builder.a();
                final BaseRealm.RealmThreadContext objectContext = BaseRealm.LOCAL_REALM_CONTEXT.get();
                final RealmSchema schema = realm.getSchema();
                schema.ensureColumnInfo();
                final app.realm.proxy.pc.ColumnInfo columnInfo1 = schema.columnIndices.getColumnInfo(com.zalrero.retailexecution.model.metadata.RealmProjectPreferences.class);
                final List<String> excludeFields = Collections.emptyList();
                // These context fields are what injectObjectContext copies into the new proxy's
                // state, so they must be set before the proxy is constructed.
                objectContext.realm = realm;
                objectContext.row = row;
                objectContext.columnInfo = columnInfo1;
                // With acceptDefaultValue false, any setter call made while the new proxy is still
                // under construction returns without writing anything.
                objectContext.acceptDefaultValue = false;
                objectContext.excludeFields = excludeFields;
                RealmProjectPreferencesProxy realmObjectProxy = new RealmProjectPreferencesProxy();
                // Clearing right after construction keeps the next proxy built on this thread from
                // picking up this row and column info.
                objectContext.clear();

                // The new proxy is cached before its links are copied, so a linked object that
                // leads back to this source resolves to this proxy instead of recursing again.
                cache.put(object, realmObjectProxy);

                // Finally handle relationships
                RealmTraxLiveConfiguration traxLiveConfigurationObj = object.realmGet$traxLiveConfiguration();
                // A null source link leads to realmSet$traxLiveConfiguration(null), which on the
                // normal path clears the link.
                if (traxLiveConfigurationObj == null) {
                    realmObjectProxy.realmSet$traxLiveConfiguration(null);
                } else {
                    // A target already copied in this operation is reused, so two links to the
                    // same unmanaged object point to one row.
                    RealmTraxLiveConfiguration cachedTraxLiveConfiguration = (RealmTraxLiveConfiguration) cache.get(traxLiveConfigurationObj);
                    if (cachedTraxLiveConfiguration != null) {
                        realmObjectProxy.realmSet$traxLiveConfiguration(cachedTraxLiveConfiguration);
                    } else {
                        RealmSchema traxLiveConfigurationSchema = realm.schema;
                        traxLiveConfigurationSchema.ensureColumnInfo();
                        // Otherwise the target is copied by its own proxy's copyOrUpdate, passing
                        // the same update flag, cache and import flags, after ensureColumnInfo has
                        // run on the schema.
                        realmObjectProxy.realmSet$traxLiveConfiguration(RealmTraxLiveConfigurationProxy.copyOrUpdate(realm, (RealmTraxLiveConfigurationProxy.RealmTraxLiveConfigurationColumnInfo) traxLiveConfigurationSchema.columnIndices.getColumnInfo(RealmTraxLiveConfiguration.class), traxLiveConfigurationObj, update, cache, flags));
                    }
                }

                // A null source list leaves the new row's list as it is; a non-null one replaces
                // its contents.
                RealmList<RealmInt> enforceTaskCompletionList = object.realmGet$enforceTaskCompletion();
                if (enforceTaskCompletionList != null) {
                    RealmList<RealmInt> enforceTaskCompletionRealmList = realmObjectProxy.realmGet$enforceTaskCompletion();
                    // The managed list is cleared before items are added, so its final contents
                    // follow the source list in order.
                    enforceTaskCompletionRealmList.clear();
                    for (int i = 0; i < enforceTaskCompletionList.size(); i++) {
                        RealmInt enforceTaskCompletionItem = enforceTaskCompletionList.get(i);
                        // Items already copied during this operation are reused from the cache;
                        // the others go through RealmIntProxy.copyOrUpdate.
                        RealmInt cacheenforceTaskCompletion = (RealmInt) cache.get(enforceTaskCompletionItem);
                        if (cacheenforceTaskCompletion != null) {
                            enforceTaskCompletionRealmList.add(cacheenforceTaskCompletion);
                        } else {
                            RealmSchema enforceTaskCompletionSchema = realm.schema;
                            enforceTaskCompletionSchema.ensureColumnInfo();
                            enforceTaskCompletionRealmList.add(RealmIntProxy.copyOrUpdate(realm, (RealmIntProxy.RealmIntColumnInfo) enforceTaskCompletionSchema.columnIndices.getColumnInfo(RealmInt.class), enforceTaskCompletionItem, update, cache, flags));
                        }
                    }
                }

                // Handles levelerConfiguration with the same three cases as traxLiveConfiguration:
                // null, already cached, or copied through its proxy's copyOrUpdate.
                MetaLevelerConfiguration levelerConfigurationObj = object.realmGet$levelerConfiguration();
                if (levelerConfigurationObj == null) {
                    realmObjectProxy.realmSet$levelerConfiguration(null);
                } else {
                    MetaLevelerConfiguration cachedMetaLevelerConfiguration = (MetaLevelerConfiguration) cache.get(levelerConfigurationObj);
                    if (cachedMetaLevelerConfiguration != null) {
                        realmObjectProxy.realmSet$levelerConfiguration(cachedMetaLevelerConfiguration);
                    } else {
                        RealmSchema levelerConfigurationSchema = realm.schema;
                        levelerConfigurationSchema.ensureColumnInfo();
                        realmObjectProxy.realmSet$levelerConfiguration(MetaLevelerConfigurationProxy.copyOrUpdate(realm, (MetaLevelerConfigurationProxy.MetaLevelerConfigurationColumnInfo) levelerConfigurationSchema.columnIndices.getColumnInfo(MetaLevelerConfiguration.class), levelerConfigurationObj, update, cache, flags));
                    }
                }

                // The returned proxy is bound to the new row and already holds both links and the
                // list.
                return realmObjectProxy;
            }
            return realmObject;
        }
    }

    /**
     * Writes one object straight into a new row with native table calls and returns that row's
     * key. Links and list items are inserted first when the cache has no key for them, and null
     * strings and null links are written explicitly.
     */
    public static long insert(Realm realm, RealmProjectPreferences object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy whose Realm has the same path is already stored, so its existing row
        // key is returned and no row is created or cached.
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().realm != null
                && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        // The table and column info are looked up per call; insertAll does the same lookup once
        // for a whole batch.
        Table table = realm.schema.getTable(RealmProjectPreferences.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.ensureColumnInfo();
        RealmProjectPreferencesColumnInfo columnInfo = (RealmProjectPreferencesColumnInfo) schema.columnIndices.getColumnInfo(RealmProjectPreferences.class);
        // The row is created empty first, and every column is then written by key.
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before any links are followed, so a cycle back to this object
        // reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        // A null string is written with nativeSetNull instead of being skipped, unlike in
        // insertNonNull.
        String realmGet$projectDisplayName = object.realmGet$projectDisplayName();
        if (realmGet$projectDisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectDisplayNameIndex, rowIndex, realmGet$projectDisplayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectDisplayNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineReportsSupportedIndex, rowIndex, object.realmGet$onlineReportsSupported(), false);
        String realmGet$onlineReportsUrl = object.realmGet$onlineReportsUrl();
        if (realmGet$onlineReportsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineReportsUrlIndex, rowIndex, realmGet$onlineReportsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlineReportsUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldRegisterForPushNotificationsIndex, rowIndex, object.realmGet$shouldRegisterForPushNotifications(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saveUserSelectedTaskAreaIndex, rowIndex, object.realmGet$saveUserSelectedTaskArea(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.storeOnTheFlyActivatedIndex, rowIndex, object.realmGet$storeOnTheFlyActivated(), false);
        String realmGet$deepLinkVisitPolicy = object.realmGet$deepLinkVisitPolicy();
        if (realmGet$deepLinkVisitPolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkVisitPolicyIndex, rowIndex, realmGet$deepLinkVisitPolicy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkVisitPolicyIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.routesConfiguredIndex, rowIndex, object.realmGet$routesConfigured(), false);

        // A target already in the cache gets its key reused; otherwise it is inserted through
        // RealmTraxLiveConfigurationProxy.insert, which returns its new key.
        RealmTraxLiveConfiguration traxLiveConfigurationObj = object.realmGet$traxLiveConfiguration();
        if (traxLiveConfigurationObj != null) {
            Long cachetraxLiveConfiguration = cache.get(traxLiveConfigurationObj);
            if (cachetraxLiveConfiguration == null) {
                cachetraxLiveConfiguration = RealmTraxLiveConfigurationProxy.insert(realm, traxLiveConfigurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.traxLiveConfigurationIndex, rowIndex, cachetraxLiveConfiguration, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.traxLiveConfigurationIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visitFeedbackEnabledIndex, rowIndex, object.realmGet$visitFeedbackEnabled(), false);

        // The list is accessed through an OsList built from table.e(rowIndex) and the list column
        // index.
        OsList enforceTaskCompletionList = new OsList(table.e(rowIndex), columnInfo.enforceTaskCompletionIndex);
        RealmList<RealmInt> enforceTaskCompletionRealmList = object.realmGet$enforceTaskCompletion();
        // The in-place path is taken only when the source size equals the count from b(). Example:
        // 3 items against a count of 3 overwrite in place; 2 against 3 clear, then append 2.
        if (enforceTaskCompletionRealmList != null && enforceTaskCompletionRealmList.size() == enforceTaskCompletionList.b()) {
            int objects = enforceTaskCompletionRealmList.size();
            for (int i = 0; i < objects; ) {
                RealmInt enforceTaskCompletionItem = enforceTaskCompletionRealmList.get(i);
                Long cacheItemIndexenforceTaskCompletion = cache.get(enforceTaskCompletionItem);
                if (cacheItemIndexenforceTaskCompletion == null) {
                    cacheItemIndexenforceTaskCompletion = RealmIntProxy.insert(realm, enforceTaskCompletionItem, cache);
                }
                // The loop advances only through the index returned by setRowAndAdvance, called
                // with the item's row key, the list, i, i and 1.
                i = TextHelper.setRowAndAdvance(cacheItemIndexenforceTaskCompletion, enforceTaskCompletionList, i, i, 1);
            }
        } else {
            // All entries are removed first; a null source list leaves the list empty.
            OsList.nativeRemoveAll(enforceTaskCompletionList.f);
            if (enforceTaskCompletionRealmList != null) {
                for (RealmInt enforceTaskCompletionItem : enforceTaskCompletionRealmList) {
                    Long cacheItemIndexenforceTaskCompletion = cache.get(enforceTaskCompletionItem);
                    if (cacheItemIndexenforceTaskCompletion == null) {
                        cacheItemIndexenforceTaskCompletion = RealmIntProxy.insert(realm, enforceTaskCompletionItem, cache);
                    }
                    OsList.nativeAddRow(enforceTaskCompletionList.f, cacheItemIndexenforceTaskCompletion);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.locationMismatchAlertIndex, rowIndex, object.realmGet$locationMismatchAlert(), false);

        // Handles levelerConfiguration in the same way as traxLiveConfiguration, using
        // MetaLevelerConfigurationProxy.insert for targets not yet cached.
        MetaLevelerConfiguration levelerConfigurationObj = object.realmGet$levelerConfiguration();
        if (levelerConfigurationObj != null) {
            Long cachelevelerConfiguration = cache.get(levelerConfigurationObj);
            if (cachelevelerConfiguration == null) {
                cachelevelerConfiguration = MetaLevelerConfigurationProxy.insert(realm, levelerConfigurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.levelerConfigurationIndex, rowIndex, cachelevelerConfiguration, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.levelerConfigurationIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forceDeviceGpsIndex, rowIndex, object.realmGet$forceDeviceGps(), false);
        // The key returned here is the one also stored in the cache for object.
        return rowIndex;
    }

    /**
     * Same as insert, except that null strings and null links are skipped rather than written, the
     * list is only touched when non-null, and linked objects go through their proxies'
     * insertNonNull.
     */
    public static long insertNonNull(Realm realm, RealmProjectPreferences object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().realm != null
                && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
            return ((RealmObjectProxy) object).getProxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(RealmProjectPreferences.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.ensureColumnInfo();
        RealmProjectPreferencesColumnInfo columnInfo = (RealmProjectPreferencesColumnInfo) schema.columnIndices.getColumnInfo(RealmProjectPreferences.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // No else branch: a null string leaves the new row's column as it was created.
        String realmGet$projectDisplayName = object.realmGet$projectDisplayName();
        if (realmGet$projectDisplayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectDisplayNameIndex, rowIndex, realmGet$projectDisplayName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineReportsSupportedIndex, rowIndex, object.realmGet$onlineReportsSupported(), false);
        String realmGet$onlineReportsUrl = object.realmGet$onlineReportsUrl();
        if (realmGet$onlineReportsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineReportsUrlIndex, rowIndex, realmGet$onlineReportsUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldRegisterForPushNotificationsIndex, rowIndex, object.realmGet$shouldRegisterForPushNotifications(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.saveUserSelectedTaskAreaIndex, rowIndex, object.realmGet$saveUserSelectedTaskArea(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.storeOnTheFlyActivatedIndex, rowIndex, object.realmGet$storeOnTheFlyActivated(), false);
        String realmGet$deepLinkVisitPolicy = object.realmGet$deepLinkVisitPolicy();
        if (realmGet$deepLinkVisitPolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkVisitPolicyIndex, rowIndex, realmGet$deepLinkVisitPolicy, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.routesConfiguredIndex, rowIndex, object.realmGet$routesConfigured(), false);

        // A null link is skipped; a non-null target is reused from the cache or inserted with
        // RealmTraxLiveConfigurationProxy.insertNonNull.
        RealmTraxLiveConfiguration traxLiveConfigurationObj = object.realmGet$traxLiveConfiguration();
        if (traxLiveConfigurationObj != null) {
            Long cachetraxLiveConfiguration = cache.get(traxLiveConfigurationObj);
            if (cachetraxLiveConfiguration == null) {
                cachetraxLiveConfiguration = RealmTraxLiveConfigurationProxy.insertNonNull(realm, traxLiveConfigurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.traxLiveConfigurationIndex, rowIndex, cachetraxLiveConfiguration, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visitFeedbackEnabledIndex, rowIndex, object.realmGet$visitFeedbackEnabled(), false);

        // A null list is skipped entirely; otherwise each item's row key is appended, with no
        // clearing step and no in-place path.
        RealmList<RealmInt> enforceTaskCompletionRealmList = object.realmGet$enforceTaskCompletion();
        if (enforceTaskCompletionRealmList != null) {
            OsList enforceTaskCompletionList = new OsList(table.e(rowIndex), columnInfo.enforceTaskCompletionIndex);
            for (RealmInt enforceTaskCompletionItem : enforceTaskCompletionRealmList) {
                Long cacheenforceTaskCompletion = cache.get(enforceTaskCompletionItem);
                if (cacheenforceTaskCompletion == null) {
                    cacheenforceTaskCompletion = RealmIntProxy.insertNonNull(realm, enforceTaskCompletionItem, cache);
                }
                OsList.nativeAddRow(enforceTaskCompletionList.f, cacheenforceTaskCompletion);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.locationMismatchAlertIndex, rowIndex, object.realmGet$locationMismatchAlert(), false);

        // Same handling as the other link, through MetaLevelerConfigurationProxy.insertNonNull.
        MetaLevelerConfiguration levelerConfigurationObj = object.realmGet$levelerConfiguration();
        if (levelerConfigurationObj != null) {
            Long cachelevelerConfiguration = cache.get(levelerConfigurationObj);
            if (cachelevelerConfiguration == null) {
                cachelevelerConfiguration = MetaLevelerConfigurationProxy.insertNonNull(realm, levelerConfigurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.levelerConfigurationIndex, rowIndex, cachelevelerConfiguration, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forceDeviceGpsIndex, rowIndex, object.realmGet$forceDeviceGps(), false);
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same column logic as insert. The table and
     * column info are looked up once for the batch, and each object's row key goes into the cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.schema.getTable(RealmProjectPreferences.class);
        long tableNativePtr = table.f;
        RealmSchema schema = realm.schema;
        schema.ensureColumnInfo();
        RealmProjectPreferencesColumnInfo columnInfo = (RealmProjectPreferencesColumnInfo) schema.columnIndices.getColumnInfo(RealmProjectPreferences.class);
        RealmProjectPreferences object;
        while (objects.hasNext()) {
            // Each element is cast to RealmProjectPreferences; an element of another model type
            // throws ClassCastException.
            object = (RealmProjectPreferences) objects.next();
            // Objects already in the cache, including ones inserted earlier as link targets or
            // repeated in the iterator, are skipped, so each is written at most once.
            if(!cache.containsKey(object)) {
                // An unfrozen proxy from a Realm with the same path only has its existing row key
                // recorded, and the loop moves on without writing anything.
                if (object instanceof RealmObjectProxy && !RealmObjectUtils.isFrozen(object)
                        && ((RealmObjectProxy) object).getProxyState().realm != null
                        && ((RealmObjectProxy) object).getProxyState().realm.configuration.path.equals(realm.configuration.path)) {
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().row.getObjectKey());
                    continue;
                }
                // The key is cached before links are followed, so links from later objects in the
                // batch back to this one reuse this row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$projectDisplayName = object.realmGet$projectDisplayName();
                if (realmGet$projectDisplayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectDisplayNameIndex, rowIndex, realmGet$projectDisplayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectDisplayNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.onlineReportsSupportedIndex, rowIndex, object.realmGet$onlineReportsSupported(), false);
                String realmGet$onlineReportsUrl = object.realmGet$onlineReportsUrl();
                if (realmGet$onlineReportsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onlineReportsUrlIndex, rowIndex, realmGet$onlineReportsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onlineReportsUrlIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldRegisterForPushNotificationsIndex, rowIndex, object.realmGet$shouldRegisterForPushNotifications(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.saveUserSelectedTaskAreaIndex, rowIndex, object.realmGet$saveUserSelectedTaskArea(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.storeOnTheFlyActivatedIndex, rowIndex, object.realmGet$storeOnTheFlyActivated(), false);
                String realmGet$deepLinkVisitPolicy = object.realmGet$deepLinkVisitPolicy();
                if (realmGet$deepLinkVisitPolicy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deepLinkVisitPolicyIndex, rowIndex, realmGet$deepLinkVisitPolicy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkVisitPolicyIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.routesConfiguredIndex, rowIndex, object.realmGet$routesConfigured(), false);

                // Link targets not yet cached are inserted through the single-object insert of
                // their proxy, which shares this cache.
                RealmTraxLiveConfiguration traxLiveConfigurationObj = object.realmGet$traxLiveConfiguration();
                if (traxLiveConfigurationObj != null) {
                    Long cachetraxLiveConfiguration = cache.get(traxLiveConfigurationObj);
                    if (cachetraxLiveConfiguration == null) {
                        cachetraxLiveConfiguration = RealmTraxLiveConfigurationProxy.insert(realm, traxLiveConfigurationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.traxLiveConfigurationIndex, rowIndex, cachetraxLiveConfiguration, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.traxLiveConfigurationIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.visitFeedbackEnabledIndex, rowIndex, object.realmGet$visitFeedbackEnabled(), false);

                // The list is handled as in insert: overwritten in place when the sizes match,
                // otherwise cleared and refilled in source order.
                OsList enforceTaskCompletionList = new OsList(table.e(rowIndex), columnInfo.enforceTaskCompletionIndex);
                RealmList<RealmInt> enforceTaskCompletionRealmList = object.realmGet$enforceTaskCompletion();
                if (enforceTaskCompletionRealmList != null && enforceTaskCompletionRealmList.size() == enforceTaskCompletionList.b()) {
                    int size = enforceTaskCompletionRealmList.size();
                    for (int i = 0; i < size; ) {
                        RealmInt enforceTaskCompletionItem = enforceTaskCompletionRealmList.get(i);
                        Long cacheItemIndexenforceTaskCompletion = cache.get(enforceTaskCompletionItem);
                        if (cacheItemIndexenforceTaskCompletion == null) {
                            cacheItemIndexenforceTaskCompletion = RealmIntProxy.insert(realm, enforceTaskCompletionItem, cache);
                        }
                        i = TextHelper.setRowAndAdvance(cacheItemIndexenforceTaskCompletion, enforceTaskCompletionList, i, i, 1);
                    }
                } else {
                    OsList.nativeRemoveAll(enforceTaskCompletionList.f);
                    if (enforceTaskCompletionRealmList != null) {
                        for (RealmInt enforceTaskCompletionItem : enforceTaskCompletionRealmList) {
                            Long cacheItemIndexenforceTaskCompletion = cache.get(enforceTaskCompletionItem);
                            if (cacheItemIndexenforceTaskCompletion == null) {
                                cacheItemIndexenforceTaskCompletion = RealmIntProxy.insert(realm, enforceTaskCompletionItem, cache);
                            }
                            OsList.nativeAddRow(enforceTaskCompletionList.f, cacheItemIndexenforceTaskCompletion);
                        }
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.locationMismatchAlertIndex, rowIndex, object.realmGet$locationMismatchAlert(), false);

                // Same cached-or-insert handling as the traxLiveConfiguration link, using
                // MetaLevelerConfigurationProxy.insert.
                MetaLevelerConfiguration levelerConfigurationObj = object.realmGet$levelerConfiguration();
                if (levelerConfigurationObj != null) {
                    Long cachelevelerConfiguration = cache.get(levelerConfigurationObj);
                    if (cachelevelerConfiguration == null) {
                        cachelevelerConfiguration = MetaLevelerConfigurationProxy.insert(realm, levelerConfigurationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.levelerConfigurationIndex, rowIndex, cachelevelerConfiguration, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.levelerConfigurationIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.forceDeviceGpsIndex, rowIndex, object.realmGet$forceDeviceGps(), false);
            }
        }
    }

    /**
     * Builds a one-line text of every field, in column order, for an object that is still valid.
     * Links are given as their type name or "null", and the list as its element type and size.
     */
    @Override
    public String toString() {
        // An invalid object yields the fixed text "Invalid object", so none of the getters below
        // run on it.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        // The text begins with the class name and the first field label, passed to newBuilderWith;
        // each later field follows in column order.
        StringBuilder stringBuilder = TextHelper.newBuilderWith("RealmProjectPreferences = proxy[", "{projectDisplayName:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$projectDisplayName() != null ? realmGet$projectDisplayName() : "null", "}", ",", "{onlineReportsSupported:");
        stringBuilder.append(realmGet$onlineReportsSupported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlineReportsUrl:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$onlineReportsUrl() != null ? realmGet$onlineReportsUrl() : "null", "}", ",", "{shouldRegisterForPushNotifications:");
        stringBuilder.append(realmGet$shouldRegisterForPushNotifications());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saveUserSelectedTaskArea:");
        stringBuilder.append(realmGet$saveUserSelectedTaskArea());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeOnTheFlyActivated:");
        stringBuilder.append(realmGet$storeOnTheFlyActivated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLinkVisitPolicy:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$deepLinkVisitPolicy() != null ? realmGet$deepLinkVisitPolicy() : "null", "}", ",", "{routesConfigured:");
        stringBuilder.append(realmGet$routesConfigured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{traxLiveConfiguration:");
        // Only the presence of the link is shown, as its class name or "null", so the linked
        // object's own fields are never read here.
        TextHelper.appendFourStrings(stringBuilder, realmGet$traxLiveConfiguration() != null ? "RealmTraxLiveConfiguration" : "null", "}", ",", "{visitFeedbackEnabled:");
        stringBuilder.append(realmGet$visitFeedbackEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enforceTaskCompletion:");
        stringBuilder.append("RealmList<RealmInt>[");
        // Only the list's size is shown. This call also creates the cached list wrapper if no call
        // has made it yet.
        stringBuilder.append(realmGet$enforceTaskCompletion().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationMismatchAlert:");
        stringBuilder.append(realmGet$locationMismatchAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelerConfiguration:");
        TextHelper.appendFourStrings(stringBuilder, realmGet$levelerConfiguration() != null ? "MetaLevelerConfiguration" : "null", "}", ",", "{forceDeviceGps:");
        return stringBuilder.append(realmGet$forceDeviceGps()).append("}").append("]").toString();
    }

    /**
     * Combines the Realm path, the table name and the row's object key, so proxies for the same
     * row in the same file hash alike. The version and frozen state that equals also checks are
     * left out, so equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().d();
        long rowIndex = proxyState.row.getObjectKey();

        // Mixes each part in with the 17 and 31 pattern, with a null path or table name counting
        // as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Example: key 4294967297 (high
        // half 1, low half 1) gives 1 XOR 1 = 0 in the low bits, so it adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, version ID, table
     * name and row object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class must match exactly, so a plain RealmProjectPreferences or a subclass never
        // equals a proxy.
        if (RealmProjectPreferencesProxy.class != o.getClass()) return false;

        RealmProjectPreferencesProxy aRealmProjectPreferences = (RealmProjectPreferencesProxy)o;

        BaseRealm otherRealm = aRealmProjectPreferences.proxyState.realm;
        BaseRealm realm = proxyState.realm;
        String path1 = realm.configuration.path;
        String path2 = otherRealm.configuration.path;
        // Path strings are compared null-aware, so two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live object for the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at different versions is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().d();
        String otherTableName = aRealmProjectPreferences.proxyState.row.getTable().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row's object key settles equality once the Realm and table match.
        if (proxyState.row.getObjectKey() != aRealmProjectPreferences.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
