/*
 * An upload item for user feedback, whose fields Gson serializes under the SerializedName keys. It
 * is built either from a saved file through initFromFile, or from explicit values plus the user id
 * read from the metadata Realm. It uploads through UserFeedbackMetricUploadNetworkHandler using
 * the inherited bytes and projectName, with the fixed path "fix-oos". Its files are named with the
 * USER_FEEDBACK ("uf") or USER_FEEDBACK_REJECTED ("ruf") prefix.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackMetricUploadNetworkHandler
import com.zalrero.retailexecution.util.Preferences

import io.realm.Realm

class UserFeedbackController() : UploadItemController() {

    /**
     * Every field starts at a ModelConsts placeholder and keeps it until a constructor or
     * initFromFile fills it in.
     */
    @SerializedName("session_uid")
    private var sessionUid: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("user_id")
    private var userId: Int = ModelConsts.INVALID_INT

    @SerializedName("store_uid")
    private var storeUid: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("store_id")
    private var storeId: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("task_uid")
    var taskUid: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("visit_date")
    private var visitDate: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("oos_exclude_id")
    var oosExcludeId: Int? = ModelConsts.INVALID_INT

    @SerializedName("oos_message_id")
    var oosMessageId: Int? = ModelConsts.INVALID_INT

    @SerializedName("barcode")
    var barcode: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("product_id")
    var productId: Int = ModelConsts.INVALID_INT

    @SerializedName("is_live")
    var isLive: Boolean = false

    @SerializedName("is_deleted")
    var isDeleted: Boolean = false

    constructor(filePath: String) : this() {
        initFromFile(filePath)
    }

    constructor(
        metadataRealm: Realm,
        storeUid: String,
        taskUid: String,
        sessionUid: String,
        visitDate: String,
        storeId: String,
        oosExcludeId: Int?,
        oosMessageId: Int?,
        isLive: Boolean,
        barcode: String,
        isDeleted: Boolean,
        productId: Int
    ) : this() {
        this.sessionUid = sessionUid
        this.taskUid = taskUid
        this.storeUid = storeUid
        this.storeId = storeId
        this.visitDate = visitDate
        this.oosExcludeId = oosExcludeId
        this.oosMessageId = oosMessageId
        this.isLive = isLive
        this.isDeleted = isDeleted
        this.barcode = barcode
        this.productId = productId

        // If the Realm holds no user id, userId stays ModelConsts.INVALID_INT.
        val userId = RealmUserDao.getUserId(metadataRealm)
        if (userId != null) {
            this.userId = userId.toInt()
        }
        // Only the session uid, the deleted flag and the project name taken from Preferences go to
        // the base initialisation; the five other arguments are null.
        initFromData(
            sessionUid,
            null,
            null,
            null,
            null,
            null,
            isDeleted,
            Preferences().projectName
        )
    }

    /**
     * The body is empty, so this item inserts nothing when asked to.
     */
    override fun insertUploadItem() {
    }

    /**
     * Here path is resolved through getPath below, so the handler receives "fix-oos" together with
     * the serialized bytes and the project name.
     */
    override fun getUploadNetworkHandler(): BaseUploadNetworkHandler<*, *>? {
        return UserFeedbackMetricUploadNetworkHandler(
            TXApp.appContext,
            bytes,
            path,
            projectName
        )
    }

    override fun getPath(): String {
        return "fix-oos"
    }

    override fun getDefaultFilePrefix(): EnumFilePrefix? {
        return EnumFilePrefix.USER_FEEDBACK
    }

    override fun getRejectedFilePrefix(): EnumFilePrefix? {
        return EnumFilePrefix.USER_FEEDBACK_REJECTED
    }
}
