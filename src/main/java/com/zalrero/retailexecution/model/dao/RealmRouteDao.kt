/*
 * Reads RealmRoute records from a Realm supplied by the caller and switches which route is flagged
 * active. Lookups by name or external id match case-sensitively and return the first hit, or null
 * when none matches. activateRoute changes objects, so under Realm's rules it must run inside a
 * write transaction on the same instance. getActiveRouteId builds on getActiveRoute.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.metadata.RealmRoute
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

object RealmRouteDao {

    @JvmStatic
    fun getAll(metadata: Realm): RealmResults<RealmRoute> {
        return metadata.where<RealmRoute>()
                .findAll()
    }

    @JvmStatic
    fun findByName(metadata: Realm, routeName: String): RealmRoute? {
        // If several routes share the name, findFirst returns just one of them.
        return metadata.where<RealmRoute>()
                .equalTo(RealmRoute::name.name, routeName, Case.SENSITIVE)
                .findFirst()
    }

    @JvmStatic
    fun findByExternalId(metadata: Realm, externalId: String): RealmRoute? {
        return metadata.where<RealmRoute>()
                .equalTo(RealmRoute::externalId.name, externalId, Case.SENSITIVE)
                .findFirst()
    }

    @JvmStatic
    fun getActiveRoute(metadata: Realm): RealmRoute? {
        return metadata.where<RealmRoute>()
                .equalTo(RealmRoute::isActive.name, true)
                .findFirst()
    }

    /** Deactivates every route, then marks the route with the given name as active. */
    @JvmStatic
    fun activateRoute(metadata: Realm, routeName: String) {
        metadata.where<RealmRoute>()
                .findAll()
                .forEach { route -> route.isActive = false }
        // When no route has exactly this name, every route is left inactive.
        metadata.where<RealmRoute>()
                .equalTo(RealmRoute::name.name, routeName, Case.SENSITIVE)
                .findFirst()?.isActive = true
    }

    @JvmStatic
    fun getActiveRouteId(metadata: Realm): String? = getActiveRoute(metadata)?.id
}
