/*
 * Streams at most five UserDashboardItem rows from the given Realm as a Flow, which emits again
 * whenever the async results change.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.toFlow
import kotlinx.coroutines.flow.Flow

object UserDashboardsDao {
    const val LIMIT_DASHBOARD_ITEMS = 5L

    @JvmStatic
    fun findUserDashboardItems(realm: Realm): Flow<RealmResults<UserDashboardItem>> =
        realm.where(UserDashboardItem::class.java).limit(LIMIT_DASHBOARD_ITEMS).findAllAsync().toFlow()
}
