/*
 * Keeps the single current visit in the live Realm. Saving a visit clears every stored RealmVisit
 * before copying the new one in, and find returns the first row. The navigation-parameter methods
 * load that visit and change it inside a transaction on the same Realm.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.RealmVisit
import io.realm.Realm
import io.realm.kotlin.where

object RealmVisitDao {
    @JvmStatic
    fun save(
        liveRealm: Realm,
        visit: RealmVisit
    ) {
        // Deleting all visits in the same transaction lets the new visit replace any earlier one
        // in one atomic step.
        liveRealm.executeTransaction { realm: Realm ->
            realm.delete(RealmVisit::class.java)
            realm.copyToRealmOrUpdate(visit)
        }
    }

    @JvmStatic
    fun find(liveRealm: Realm): RealmVisit? {
        return liveRealm.where<RealmVisit>().findFirst()
    }

    @JvmStatic
    fun update(navigationParameters: NavigationParameters) {
        RealmFactory.getLiveInstance().use { liveRealm -> update(liveRealm, navigationParameters) }
    }

    @JvmStatic
    fun save(liveRealm: Realm, navigationParameters: NavigationParameters) {
        val realmVisit = find(liveRealm)
        // If no visit is stored, the transaction still runs but changes nothing.
        liveRealm.executeTransaction { realmVisit?.updateNavigationParamsData(navigationParameters) }
    }

    @JvmStatic
    fun update(liveRealm: Realm, navigationParameters: NavigationParameters) {
        find(liveRealm)?.let { realmVisit ->
            liveRealm.executeTransaction { realmVisit.updateNavigationParamsData(navigationParameters) }
        }
    }
}
