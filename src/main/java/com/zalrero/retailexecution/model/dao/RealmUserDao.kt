/*
 * Finds the single stored user in the metadata Realm. The no-argument getUserId opens and closes
 * its own metadata Realm, while the other methods use the caller's.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.metadata.RealmUser
import io.realm.Realm

object RealmUserDao {
    @JvmStatic
    fun getUserId(): String? = RealmFactory.getMetadataInstance().use(::getUserId)

    @JvmStatic
    fun getUserId(metadataRealm: Realm): String? = getUser(metadataRealm)?.id

    @JvmStatic
    fun getUser(metadataRealm: Realm): RealmUser? = metadataRealm.where(RealmUser::class.java).findFirst()
}
