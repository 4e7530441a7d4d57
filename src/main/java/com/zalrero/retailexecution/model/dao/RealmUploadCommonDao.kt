/*
 * Stores and updates upload records in the upload Realm. The save and update methods each open
 * their own instance through RealmFactory and close it with use. deleteErrorCommon and findByUid
 * work on a Realm the caller passes in and leave it open. Both update methods look up the record
 * with findByUid, so the object they change is only touched while that instance is open.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadState
import com.zalrero.retailexecution.util.TXLog
import io.realm.Case
import io.realm.Realm

object RealmUploadCommonDao {

  @JvmField
  val TAG: String = "RealmUploadCommonDao"

  /**
   * Removes only the first probe whose imageUid matches exactly, with case counted; if none
   * matches, nothing is deleted.
   */
  @JvmStatic
  fun deleteErrorCommon(upload: Realm, imageUid: String) {
    upload.executeTransaction { realm ->
      val probeDb = realm.where(RealmUploadProbe::class.java)
          .equalTo(RealmUploadProbe::imageUid.name, imageUid, Case.SENSITIVE)
          .findFirst()
      if (probeDb != null && probeDb.isValid) {
        probeDb.deleteFromRealm()
      }
    }
  }

  /**
   * The returned object stays bound to the given Realm and must not be read after that Realm
   * closes.
   */
  @JvmStatic
  fun findByUid(realm: Realm, uploadUid: String): RealmUploadCommon? =
      realm.where(RealmUploadCommon::class.java)
          .equalTo(RealmUploadCommon::uploadUid.name, uploadUid, Case.SENSITIVE)
          .findFirst()

  @JvmStatic
  fun save(uploadCommon: RealmUploadCommon) {
    RealmFactory.getUploadInstance().use {
      it.executeTransaction { realm -> realm.insertOrUpdate(uploadCommon) }
    }
  }

  @JvmStatic
  fun updateIsDeleted(isDeleted: Boolean, uploadUid: String) {
    RealmFactory.getUploadInstance().use {
      val uploadCommonDb: RealmUploadCommon? = findByUid(it, uploadUid)
      if (uploadCommonDb != null && uploadCommonDb.isValid) {
        it.executeTransaction {
          uploadCommonDb.isDeleted = isDeleted
        }
      }
    }
  }

  @JvmStatic
  fun updateUploadState(uploadState: UploadState, uploadUid: String): Boolean {
    RealmFactory.getUploadInstance().use {
      val uploadCommon = findByUid(it, uploadUid)
      // A missing record is logged and reported as false; use still closes the instance on this
      // early return.
      if (uploadCommon == null) {
        TXLog.e(TAG, "updateUploadState(): RealmUploadCommon is null for upload id: $uploadUid")
        return false
      } else {
        it.executeTransaction { realm ->
          uploadCommon.uploadState = uploadState.value
          // The upload time is only recorded once the upload has finished.
          uploadCommon.uploadTime = if (uploadState == UploadState.FINISHED) System.currentTimeMillis() else null
        }
      }
    }

    return true
  }
}
