/*
 * Queries and writes RealmUploadProbe records in the upload Realm. Read methods take a Realm from
 * the caller and return live RealmResults or a single object. They filter by scene uid, task
 * instance id, image or upload uid, deletion flag or processing state, and most sort by
 * captureTime. The caller owns that Realm and must keep it open while it uses the results. The two
 * innerFind overloads hold the shared filter chains, and find/findAsync and findAll/findAllAsync
 * finish them synchronously or asynchronously. The save and update methods open their own instance
 * from RealmFactory and close it through use.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.util.extension.filterIf
import com.zalrero.retailexecution.util.extension.filterIfNotNull
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.oneOf
import io.realm.kotlin.where

object RealmUploadProbeDao {

  fun findProbesBySceneUid(upload: Realm, sceneUid: String): RealmResults<RealmUploadProbe> {
    return upload.where<RealmUploadProbe>()
      .equalTo(RealmUploadProbe::sceneUid.name, sceneUid, Case.SENSITIVE)
      .sort(RealmUploadProbe::captureTime.name, Sort.ASCENDING)
      .findAll()
  }

  @JvmStatic
  fun find(upload: Realm, taskInstanceId: String, sceneUid: String? = null, isDeleted: Boolean? = null): RealmResults<RealmUploadProbe> {
    // Both optional filters are handed to filterIfNotNull, so leaving them null passes the null
    // through to that helper.
    return innerFind(upload, taskInstanceId, sceneUid, isDeleted).findAll()
  }

  @JvmStatic
  fun findAsync(upload: Realm, taskInstanceId: String, sceneUid: String? = null, isDeleted: Boolean? = null): RealmResults<RealmUploadProbe> {
    // Async results start out unloaded and fill in later, so a caller should check isLoaded or add
    // a listener before reading them.
    return innerFind(upload, taskInstanceId, sceneUid, isDeleted).findAllAsync()
  }

  /**
   * Unlike find, isDeleted defaults to false here, so deleted probes are excluded unless the
   * caller passes true.
   */
  fun findAll(upload: Realm, sceneUid: String? = null, sceneUids: List<String>? = null, isDeleted: Boolean = false, sort: Sort = Sort.ASCENDING): RealmResults<RealmUploadProbe> {
    return innerFind(upload, sceneUid, sceneUids, isDeleted, sort).findAll()
  }

  fun findAllAsync(upload: Realm, sceneUid: String? = null, sceneUids: List<String>? = null, isDeleted: Boolean = false, sort: Sort = Sort.ASCENDING): RealmResults<RealmUploadProbe> {
    return innerFind(upload, sceneUid, sceneUids, isDeleted, sort).findAllAsync()
  }

  @JvmStatic
  fun innerFind(upload: Realm, taskInstanceId: String, sceneUid: String? = null, isDeleted: Boolean? = null): RealmQuery<RealmUploadProbe> {
    // The sort order is fixed to ascending captureTime, so the oldest capture comes first whatever
    // filters apply.
    return upload.where<RealmUploadProbe>()
      .equalTo(RealmUploadProbe::taskInstanceId.name, taskInstanceId, Case.SENSITIVE)
      .filterIfNotNull(isDeleted) {
        equalTo(RealmUploadProbe::isDeleted.name, isDeleted)
      }
      .filterIfNotNull(sceneUid) {
        equalTo(RealmUploadProbe::sceneUid.name, sceneUid, Case.SENSITIVE)
      }
      .sort(RealmUploadProbe::captureTime.name, Sort.ASCENDING)
  }

  private fun innerFind(upload: Realm, sceneUid: String? = null, sceneUids: List<String>? = null, isDeleted: Boolean = false, sort: Sort = Sort.ASCENDING): RealmQuery<RealmUploadProbe> {
    // A single scene uid takes precedence over the list of scene uids
    val uids = if (sceneUid != null) listOf(sceneUid) else sceneUids
    return upload.where<RealmUploadProbe>()
      .filterIf(uids != null) {
        // The uids!! depends on filterIf running this block only when uids is not null. For
        // example, sceneUid "a" with sceneUids ["b","c"] becomes oneOf on ["a"].
        oneOf(RealmUploadProbe::sceneUid.name, uids!!.toTypedArray())
      }
      .equalTo(RealmUploadProbe::isDeleted.name, isDeleted)
      .sort(RealmUploadProbe::captureTime.name, sort)
  }

  @JvmStatic
  fun findByImageUid(upload: Realm, probeUid: String): RealmUploadProbe? = findImageUidQuery(upload, probeUid).findFirst()

  private fun findImageUidQuery(upload: Realm, imageUid: String): RealmQuery<RealmUploadProbe> =
    upload.where<RealmUploadProbe>().equalTo(RealmUploadProbe::imageUid.name, imageUid, Case.SENSITIVE)

  @JvmStatic
  fun findByUploadUid(upload: Realm, uploadUid: String?): RealmUploadProbe? {
    return upload.where<RealmUploadProbe>()
      .equalTo(RealmUploadProbe::uploadUid.name, uploadUid, Case.SENSITIVE)
      .findFirst()
  }

  @JvmStatic
  fun findByTaskInstanceId(upload: Realm, taskInstanceId: String): RealmResults<RealmUploadProbe> {
    return upload.where<RealmUploadProbe>()
      .equalTo(RealmUploadProbe::taskInstanceId.name, taskInstanceId, Case.SENSITIVE)
      .findAll()
  }

  @JvmStatic
  fun save(uploadProbe: RealmUploadProbe) {
    RealmFactory.getUploadInstance().use {
      it.executeTransaction {
        // insertOrUpdate writes the passed object inside the transaction. The instance closes once
        // use returns.
        it.insertOrUpdate(uploadProbe)
      }
    }
  }

  @JvmStatic
  fun updateImageInfo(imageInfo: String, imageUid: String?) {
    // A null imageUid makes this a no-op, and no Realm instance is opened.
    if (imageUid != null) {
      RealmFactory.getUploadInstance().use { upload ->
        findByImageUid(upload, imageUid)?.let { realmUploadProbe ->
          if (realmUploadProbe.isValid) {
            // The transaction runs on the same instance the object was read from, because managed
            // objects are bound to their Realm.
            upload.executeTransaction { realmUploadProbe.imageInfo = imageInfo }
          }
        }
      }
    }
  }

  @JvmStatic
  fun updateIsDeleted(isDeleted: Boolean, uploadUid: String?) {
    if (uploadUid != null) {
      RealmFactory.getUploadInstance().use { upload ->
        findByUploadUid(upload, uploadUid)?.let { realmUploadProbe ->
          if (realmUploadProbe.isValid) {
            upload.executeTransaction { realmUploadProbe.isDeleted = isDeleted }
          }
        }
      }
    }
  }

  @JvmStatic
  fun deleteErrorProbe(upload: Realm, imageUid: String) {
    upload.executeTransaction { r ->
      r.where<RealmUploadProbe>().equalTo(RealmUploadProbe::imageUid.name, imageUid, Case.SENSITIVE).findFirst()?.let {
        if (it.isValid) {
          it.deleteFromRealm()
        }
      }
    }
  }

  /**
   * Return first row
   */
  @JvmStatic
  fun findFirst(uploadRealm: Realm): RealmUploadProbe? {
    return uploadRealm.where<RealmUploadProbe>().findFirst()
  }

  @JvmStatic
  fun findRelevantBySceneUids(realm: Realm, scenesUids: List<String>, sortOrder: Sort? = null, useAsync: Boolean = false): RealmResults<RealmUploadProbe> {
    val query = realm.where<RealmUploadProbe>()
    // These calls are not chained, so they rely on RealmQuery changing the query in place.
    query.oneOf(RealmUploadProbe::sceneUid.name, scenesUids.toTypedArray())
    query.equalTo(RealmUploadProbe::isDeleted.name, false)
    // With no sortOrder the results keep Realm's own order and are not sorted by capture time.
    if (sortOrder != null) query.sort(RealmUploadProbe::captureTime.name, sortOrder)
    return if (useAsync) query.findAllAsync() else query.findAll()
  }

  fun findFullyProcessedProbesBySceneUid(upload: Realm, sceneUid: String): RealmResults<RealmUploadProbe> {
    return upload.where<RealmUploadProbe>()
      .equalTo(RealmUploadProbe::sceneUid.name, sceneUid, Case.SENSITIVE)
      .equalTo(RealmUploadProbe::imageProcessingState.name, ImageProcessingStage.FULLY_PROCESSED.name, Case.INSENSITIVE)
      .sort(RealmUploadProbe::captureTime.name, Sort.ASCENDING)
      .findAll()
  }

  @JvmStatic
  fun findFullyProcessedProbesByTaskInstanceId(upload: Realm, taskInstanceId: String): RealmResults<RealmUploadProbe> {
    // Unlike the scene-uid variant, this query applies no sort.
    return upload.where<RealmUploadProbe>()
      .equalTo(RealmUploadProbe::taskInstanceId.name, taskInstanceId, Case.SENSITIVE)
      .equalTo(RealmUploadProbe::imageProcessingState.name, ImageProcessingStage.FULLY_PROCESSED.name, Case.INSENSITIVE)
      .findAll()
  }
}
