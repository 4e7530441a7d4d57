/*
 * Reads and updates store records in a metadata Realm. Every single-store lookup goes through
 * findFirst, which filters on whichever keys are passed. The cycle checks compare each visit
 * type's last visit timestamp with the store cycle's start and end dates, and
 * setVisitInCycleStatus stores both results as flags on the store. The setters for last visit,
 * session, report-read and distance open their own write transaction. setVisitInCycleStatus does
 * not, so for a managed store the caller must already be inside one.
 */
package com.zalrero.retailexecution.model.dao

import android.location.Location

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.extension.getCycleEndDate
import com.zalrero.retailexecution.util.extension.getCycleStartDate
import com.zalrero.retailexecution.util.extension.filterIfNotNull

import io.realm.Case
import io.realm.Realm

object RealmStoreDao {

    @JvmStatic
    fun findAllStores(metadata: Realm): List<RealmStore> =
        metadata.where(RealmStore::class.java).findAll()

    @JvmStatic
    fun findById(metadata: Realm, storeUid: String) = findFirst(metadata, storeUid = storeUid)

    @JvmStatic
    fun findByStoreNumber(metadata: Realm, storeNumber: String) =
        findFirst(metadata, storeNumber = storeNumber)

    @JvmStatic
    fun getCalculatedDistanceTo(realmStore: RealmStore, location: Location?): Float {
        // The store's coordinates go into a Location so that Android's distanceTo can give the
        // distance in metres.
        val storeLocation = Location("").apply {
            latitude = realmStore.latitude.toDouble()
            longitude = realmStore.longitude.toDouble()
        }
        // With no device location, or a store location that fails isValidLocation, the result is
        // the DISTANCE_NA marker rather than a distance.
        return if (location == null || !realmStore.isValidLocation()) RealmStore.DISTANCE_NA
        else storeLocation.distanceTo(location)
    }

    // A store is still to visit while some visit type has no visit within the current cycle.
    @JvmStatic
    fun isStoreToVisitInCycle(store: RealmStore): Boolean {
        // A zero timestamp counts as never visited. Both cycle bounds are inclusive. A store with
        // no visit types gives false.
        return store.visitTypes.any { task ->
            !((task.lastVisitTimeStamp != 0L) &&
            (task.lastVisitTimeStamp >= store.cycle.getCycleStartDate()) &&
            (task.lastVisitTimeStamp <= store.cycle.getCycleEndDate()))
        }
    }

    @JvmStatic
    fun isStoreVisitTypeVisitedInCycle(store: RealmStore, visitTypeTasks: MetaVisitTypeTasks): Boolean {
        // With cycle start 100 and end 200, a timestamp of 200 is visited, 201 is not, and 0 or
        // any negative value is never visited.
        return (visitTypeTasks.lastVisitTimeStamp > 0L) &&
               (visitTypeTasks.lastVisitTimeStamp >= store.cycle.getCycleStartDate()) &&
               (visitTypeTasks.lastVisitTimeStamp <= store.cycle.getCycleEndDate())
    }

    @JvmStatic
    fun isStoreVisitedInCycle(store: RealmStore): Boolean {
        // One visited type is enough, so a store can be visited and still to visit in the same
        // cycle.
        return store.visitTypes.any { visitTypeTasks ->
            isStoreVisitTypeVisitedInCycle(store, visitTypeTasks)
        }
    }

    @JvmStatic
    fun saveStoresByLocation(location: Location) {
        // use closes the Realm instance once the distances are written.
        RealmFactory.getMetadataInstance().use { metadata ->
            saveStoresByLocation(metadata, location)
        }
    }

    @JvmStatic
    fun setLastVisitDate(metadata: Realm, storeUid: String,
                         lastVisitUnixTime: Long) {
        // The store is looked up through the transaction's Realm. An unknown uid changes nothing.
        metadata.executeTransaction {
            findById(it, storeUid)?.apply {
                lastVisitDate = DateUtils.unixTime2FormattedDate(lastVisitUnixTime)
                lastVisitTimeStamp = lastVisitUnixTime
            }
        }
    }

    @JvmStatic
    fun setVisitInCycleStatus(metadata: Realm, storeUid: String) {
        // An unknown uid is ignored. No transaction is opened here.
        findById(metadata, storeUid)?.apply { setVisitInCycleStatus(this) }
    }

    @JvmStatic
    fun updateLastSessionUid(metadataRealm: Realm, storeUid: String, sessionUid: String) {
        findById(metadataRealm, storeUid)?.let {
            // The lookup runs outside the transaction; only the assignment is inside it.
            metadataRealm.executeTransaction { _ -> it.lastSessionId = sessionUid }
        }
    }

    @JvmStatic
    fun updateReportReadByUser(metadataRealm: Realm, storeUID: String) {
        updateReportReadByUser(metadataRealm, findById(metadataRealm, storeUID))
    }

    /**
     * Each key passed is matched case-sensitively against its own field, and the first matching
     * store is returned, or null.
     */
    fun findFirst(
            metadata: Realm,
            storeUid: String? = null,
            storeNumber: String? = null,
            storePk: String? = null
    ): RealmStore? {
        return metadata.where(RealmStore::class.java)
                .filterIfNotNull(storeUid) {
                    if (storeUid == null) isNull(RealmStore::storeUid.name)
                    else equalTo(RealmStore::storeUid.name, storeUid, Case.SENSITIVE)
                }
                .filterIfNotNull(storeNumber) {
                    if (storeNumber == null) isNull(RealmStore::storeNumber1.name)
                    else equalTo(RealmStore::storeNumber1.name, storeNumber, Case.SENSITIVE)
                }
                .filterIfNotNull(storePk) {
                    if (storePk == null) isNull(RealmStore::pk.name)
                    else equalTo(RealmStore::pk.name, storePk, Case.SENSITIVE)
                }.findFirst()
    }

    @JvmStatic
    fun setVisitInCycleStatus(store: RealmStore) {
        store.apply {
            // The two flags are computed independently and need not be opposites.
            isVisitedInCycle = isStoreVisitedInCycle(store)
            isToVisitInCycle = isStoreToVisitInCycle(store)
        }
    }

    @JvmStatic
    fun updateReportReadByUser(metadata: Realm, store: RealmStore?) {
        store?.let { metadata.executeTransaction { _ -> it.reportReadByUser = true } }
    }

    @JvmStatic
    fun saveStoresByLocation(metadata: Realm, location: Location?) {
        // Every store's distance is recomputed in one transaction. A null location sets each of
        // them to DISTANCE_NA.
        metadata.where(RealmStore::class.java)
                .findAll()
                .also { stores ->
                    metadata.executeTransaction {
                        stores.forEach {
                            it.distanceTo = getCalculatedDistanceTo(it, location)
                        }
                    }
                }
    }
}
