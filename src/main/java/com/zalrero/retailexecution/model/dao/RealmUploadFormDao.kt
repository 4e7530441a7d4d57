/*
 * Saves upload forms through an upload Realm that is closed after the save. findFirst reads from a
 * Realm the caller owns and returns its first form, or null when there is none.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.upload.RealmUploadForm
import io.realm.Realm

object RealmUploadFormDao {

  @JvmStatic
  fun findFirst(uploadRealm: Realm): RealmUploadForm? =
      uploadRealm.where(RealmUploadForm::class.java).findFirst()

  @JvmStatic
  fun save(uploadForm: RealmUploadForm) {
    RealmFactory.getUploadInstance().use {
      it.executeTransaction { realm -> realm.insertOrUpdate(uploadForm) }
    }
  }
}
