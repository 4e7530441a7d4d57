/*
 * Gathers the details of one captured image into an object that Gson turns into JSON upload
 * metadata, and builds the multipart form-data text that goes before and after the image bytes.
 * The constructor takes the caller's ImageInfo and fills in ids, times and the visit type from the
 * active live session. It also writes the uid, location and visit start back into that same
 * ImageInfo. getPrefixBytes then serializes the finished object, turns it into a map and writes
 * one form part per entry, followed by the header of the file part. getSuffixBytes gives the
 * closing boundary.
 */
package com.zalrero.retailexecution.camerax.metadata

import android.location.Location
import app.camera.imageprop.ImageInfo
import app.camera.imageprop.SerializedLocation
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.FileNameBuilder
import com.zalrero.retailexecution.util.DateUtils
import java.util.UUID

open class ImageMetadata(imageInfo: ImageInfo, @field:SerializedName("image_context_type")
                         val imageContextTypeString: String, questionId: String = ModelConsts.EMPTY_STRING_VALUE, @field:SerializedName("store_uid")
                         val storeUID: String, sceneTypeId: String = ModelConsts.EMPTY_STRING_VALUE, productNumber: Int, val type: MetaDataType, metricId: Int = ModelConsts.INVALID_INT, @field:SerializedName("is_deleted")
                         var isDeleted: Boolean, latestGpsTime: Long = ModelConsts.INVALID_LONG, croppedFileNameBuilder: ImageFileNameBuilder, location: Location?, sessionStartTime: Long) {



  /**
   * Stays null unless the context type is probe. Gson's default settings leave out null fields, so
   * non-probe images send no scene_type_id part.
   */
  @field:SerializedName("scene_type_id")
  private var sceneTypeId: String? = null
  @field:SerializedName("question_id")
  var questionId: String? = null
    private set
  @field:SerializedName("visit_type_id")
  private var visitTypeId: String? = null
  /**
   * For probe images, productId and imageMetricId keep the placeholders set in init: "" and
   * INVALID_INT.
   */
  @field:SerializedName("product_id")
  private var productId: String
  @field:SerializedName("image_metric_id")
  private var imageMetricId: Int? = null
  @field:SerializedName("user_id")
  val userUID: String?

  @field:SerializedName("capture_time")
  val captureTime: String

  @field:SerializedName("local_tz_offset")
  private val localTzOffset: String

  @field:SerializedName("processing_info")
  val processingInfo: String

  /**
   * Null when the given GPS time is exactly 0, so the key is then left out of the JSON.
   */
  @field:SerializedName("gps_update_time")
  private val latestGpsUpdateTime: String?

  @Transient
  val croppedFileNameBuilder: ImageFileNameBuilder

  /**
   * Gson skips transient fields, so the builder, the raw Location and the session start never
   * reach the JSON; they only feed init.
   */
  @Transient
  val location: Location?

  @Transient
  val sessionStartTime: Long

  @field:SerializedName("image_uid")
  var imageUID: String?

  @field:SerializedName("visit_date")
  var visitDate: String?

  @field:SerializedName("image_properties")
  var imageProperties: String?
  var imageInfo: ImageInfo

  init {
    this.imageInfo = imageInfo
    this.croppedFileNameBuilder = croppedFileNameBuilder
    this.location = location
    this.sessionStartTime = sessionStartTime
    productId = ""
    imageMetricId = ModelConsts.INVALID_INT
    userUID = RealmUserDao.getUserId()
    // Integer division drops the remainder: a timestamp of 1234567 gives "1234".
    this.captureTime = (this.imageInfo.timestamp/1000).toString()
    this.localTzOffset = DateUtils.getGMTOffset().toString()
    // The processing info is stored as a JSON string, so it is serialized as one escaped string
    // value rather than as a nested object.
    this.processingInfo = Gson().toJson(this.imageInfo.processingInfo)

    // Only 0 maps to null. ProductHuntMetaData divides by 1000 before calling this, so for it any
    // time between -999 and 999 becomes 0 and then null.
    this.latestGpsUpdateTime = if (latestGpsTime == 0L) null else latestGpsTime.toString()




    // Probe images carry a scene type. Every other context carries question, metric and product
    // number instead, so each branch leaves the other branch's fields at their defaults.
    if (ImageContextType.fromValue(imageContextTypeString) == ImageContextType.TYPE_PROBE)
    {
      this.sceneTypeId = sceneTypeId
    }
    else
    {
      this.questionId = questionId
      this.imageMetricId = metricId
      this.productId = productNumber.toString()
    }

    // use closes the Realm instance after the lookup. With no active session, visitTypeId stays
    // null and is left out of the JSON.
    RealmFactory.getLiveInstance().use { realm ->
      val activeSession = LiveSessionDao.findActiveSession(realm)
      if (activeSession != null)
        this.visitTypeId = activeSession.visitTypeId
    }

    val fallbackUid =  UUID.randomUUID().toString()
    // Use the cropped file's uid when there is one, otherwise a fresh random uid
    if (this.croppedFileNameBuilder.imageUid.isEmpty())
    {
      // These writes change the caller's ImageInfo, since imageInfo and this.imageInfo are the
      // same object.
      imageInfo.uploadUid = fallbackUid
      imageInfo.uid = fallbackUid
    }
    else
    {
      imageInfo.uploadUid = this.croppedFileNameBuilder.imageUid
      imageInfo.uid = (this.croppedFileNameBuilder.imageUid)
    }

    // Read after the branch above, so imageUID always equals the uid just assigned.
    this.imageUID =  imageInfo.uid

    if (this.location != null)
    {
      // A null location leaves whatever location ImageInfo already held.
      this.imageInfo.location = SerializedLocation(this.location)  /// copy to update the loc
    }


    // The value is multiplied by 1000 here and divided by 1,000,000 on the next line, so the date
    // uses sessionStartTime/1000. For example, 1700000000500 becomes 1700000000500000 and then
    // 1700000000.
    imageInfo.visitStartTimestamp = this.sessionStartTime * 1000
    this.visitDate = DateUtils.unixTime2FormattedDate(imageInfo.visitStartTimestamp/1000_000)

    // Runs last so the JSON snapshot of ImageInfo includes the uid, location and visit start set
    // above.
    this.imageProperties = createProbeImageProperties(imageInfo)

}

  /**
   * Decides which inner factory MetaDataFactoryBase uses. Its when is exhaustive, so adding a
   * value requires a new branch there.
   */
  enum class MetaDataType {
    PRODUCT_HUNT, SURVEY, SNAPSHOT_IMAGE, USER_FEEDBACK
  }

  companion object {

        // Multipart form-data header: one part per metadata entry, then the header of the file part
        private fun buildPrefix(map: Map<String, Any>, fileName: String, filePath: String): ByteArray {
          // Example: the map {store_uid=S1} gives --+++++, the store_uid part header, a blank
          // line, S1 and --+++++ again, then the file part header. An empty map gives only the
          // opening boundary and the file part header.
          val postArgs = StringBuilder()

          postArgs.append(START)
          postArgs.append(BOUNDARY)
          postArgs.append(LINE_BREAK)
          for ((key, value) in map) {
            postArgs.append(String.format(FORM_DATA_FIELD_TYPE, key))
            postArgs.append(LINE_BREAK)
            postArgs.append(LINE_BREAK)
            postArgs.append(value)
            postArgs.append(LINE_BREAK)
            postArgs.append(START)
            postArgs.append(BOUNDARY)
            postArgs.append(LINE_BREAK)
          }
          // Two CRLFs end the file part header, so the file content must follow these bytes
          // directly.
          postArgs.append(String.format(FORM_DATA_FIELD_TYPE, fileName))
              .append("; filename=\"")
              .append(filePath)
              .append("\"")
              .append(LINE_BREAK)
              .append(FORM_DATA_STREAM_TYPE)
              .append(LINE_BREAK)
              .append(LINE_BREAK)

          return postArgs.toString().toByteArray()
        }


        private fun createProbeImageProperties(imageInfoToIncorporate: ImageInfo): String {
          return imageInfoToIncorporate.toBuilder().toJson()
        }

        /**
         * The boundary must not appear in any field value or in the file bytes, or the receiver
         * would split the body at that point.
         */
        const val BOUNDARY = "+++++"
        const val LINE_BREAK = "\r\n"
        const val START = "--"
        const val FORM_DATA_FIELD_TYPE = "Content-Disposition: form-data; name=\"%s\""
        const val FORM_DATA_STREAM_TYPE = "Content-Type: application/octet-stream"
        /**
         * The closing delimiter CRLF--+++++--CRLF, which ends the body after the file bytes.
         */
        private val suffixBytes: ByteArray = (LINE_BREAK + START + BOUNDARY + START + LINE_BREAK).toByteArray()
        /**
         * Returns the metadata JSON together with the prefix. The JSON is parsed back into a map
         * so each top-level key becomes its own form field. Nested values are appended through
         * their toString.
         */
        fun getPrefixBytes(imageMetadata: ImageMetadata, fileNameBuilder: FileNameBuilder, targetFileName: String): Pair<String, ByteArray> {
          val gson = Gson()
          val imageMetadataStr: String = gson.toJson(imageMetadata)
          val map: Map<String, Any> = gson.fromJson(imageMetadataStr, object : TypeToken<Map<String, Any>>() {
          }.type)
          val fileName: String = fileNameBuilder.generateFileName()
          val prefixByte = buildPrefix(map, fileName, targetFileName)
          return Pair<String, ByteArray>(imageMetadataStr, prefixByte)
        }

        /**
         * Builds the same prefix as getPrefixBytes, but from a ready-made map, and returns no
         * JSON.
         */
        fun getOldPrefixBytes(map: Map<String, Any>, fileNameBuilder: FileNameBuilder, targetFileName: String) = buildPrefix(map, fileNameBuilder.generateFileName(), targetFileName)

        fun getSuffixBytes() = suffixBytes
      }}
