/*
 * Saves one upload price with insertOrUpdate inside a transaction, on an upload Realm that use
 * closes afterwards.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.upload.RealmUploadPrice

object RealmUploadPriceDao {

  @JvmStatic
  fun save(uploadPrice: RealmUploadPrice) {
    RealmFactory.getUploadInstance().use {
      it.executeTransaction { realm ->
        realm.insertOrUpdate(uploadPrice)
      }
    }
  }
}
