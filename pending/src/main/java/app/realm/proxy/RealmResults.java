/*
 * Holds ordered, managed query results backed by an OsResults, typed either by a model class or by
 * a class name. Adding a listener first checks that it is non-null, that the Realm is valid and
 * that the thread's capabilities allow listeners. Removing the last ordered-collection listener,
 * or removing all of them, also stops native listening. freeze builds an equivalent result set
 * against a frozen Realm and carries over the loaded flag.
 */
package app.realm.proxy;

import android.annotation.SuppressLint;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.log.RealmLog;

import app.realm.proxy.pc.Row;
import app.realm.proxy.pc.android.ThreadCapabilities;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz, boolean isFrozen) {
        super(realm, osResults, clazz, a(isFrozen, realm, osResults, clazz, null));
    }

    @SuppressLint("unused")
    public static <T extends RealmModel> RealmResults<T> createBacklinkResults(BaseRealm realm, Row sourceRow, Class<T> valueClass, String columnName) {
        UncheckedRow row = (UncheckedRow) sourceRow;
        final Table table = realm.q().c(valueClass);
        final OsResults osResults = OsResults.a(realm.sharedRealm, row, table, columnName);
        return new RealmResults<>(realm, osResults, valueClass, false);
    }

    public RealmResults(BaseRealm realm, OsResults osResults, String className, boolean isFrozen) {
        super(realm, osResults, className, a(isFrozen, realm, osResults, null, className));
    }

    public RealmResults(BaseRealm realm, OsResults osResults, String className) {
        super(realm, osResults, className, a(false, realm, osResults, null, className));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkForAddListener(listener);
        osResults.a(this, listener);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkForAddListener(listener);
        osResults.a(this, listener);
    }

    /**
     * After removal, native listening is stopped when osResults.l.b() holds.
     */
    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkForRemoveListener(listener, true);
        OsResults osResults = this.osResults;
        osResults.l.a(this, listener);
        if (osResults.l.b()) {
            osResults.nativeStopListening(osResults.f);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkForRemoveListener(listener, true);
        osResults.b(this, listener);
    }

    /**
     * Passes checkNonNulls false so the null placeholder is allowed, then stops native listening
     * in every case.
     */
    public void removeAllChangeListeners() {
        checkForRemoveListener(null, false);
        OsResults osResults = this.osResults;
        osResults.l.a();
        osResults.nativeStopListening(osResults.f);
    }

    public RealmResults<E> freeze() {
        // Invalid results throw. The frozen OsResults is built from the frozen shared Realm,
        // osResults.i bound to that Realm and the native frozen handle, and it also gets c() when
        // these results are loaded. A class-name result freezes into a class-name result;
        // otherwise the class-typed constructor is used.
        if (!isValid()) {
            throw new IllegalStateException("Only valid, managed RealmResults can be frozen.");
        }
        BaseRealm frozenRealm = baseRealm.p();
        OsResults osResults = this.osResults;
        OsSharedRealm frozenSharedRealm = frozenRealm.sharedRealm;
        OsResults frozenOsResults = new OsResults(frozenSharedRealm, osResults.i.a(frozenSharedRealm),
                OsResults.nativeFreeze(osResults.f, frozenSharedRealm.getNativePtr()));
        if (osResults.j) {
            frozenOsResults.c();
        }
        String className = this.className;
        return (className != null) ? new RealmResults<E>(frozenRealm, frozenOsResults, className) :
                new RealmResults<E>(frozenRealm, frozenOsResults, classSpec, false);
    }

    @Override
    public boolean isLoaded() {
        baseRealm.checkIfValid();
        // Validates the Realm, then returns the osResults.j flag, the same flag freeze checks.
        return osResults.j;
    }

    /**
     * Shared guard for both add overloads: a null listener throws, the Realm is validated, and the
     * thread's capability check receives the message to report.
     */
    public final void checkForAddListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        baseRealm.checkIfValid();
        ((ThreadCapabilities) baseRealm.sharedRealm.capabilities).a("Listeners cannot be used on current thread.");
    }

    /**
     * With checkNonNulls false a null listener is allowed. When baseRealm.r() is true, a warning
     * naming the Realm path is logged and removal still goes ahead.
     */
    public final void checkForRemoveListener(Object realmListener, boolean checkNonNulls) {
        if (checkNonNulls) {
            if (realmListener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
        }

        if (baseRealm.r()) {
            RealmLog.b("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.", baseRealm.configuration.canonicalPath);
        }
    }
}
