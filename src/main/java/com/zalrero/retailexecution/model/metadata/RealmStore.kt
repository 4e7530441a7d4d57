/*
 * Realm-persisted store record, filled by Gson from JSON keys given in SerializedName, plus
 * local-only fields for visit cycle, distance and report polling state. The init block replaces
 * several declared defaults with sentinel values and empty lists. Setting lastVisitDate through
 * its setter keeps lastVisitTimeStamp in step. composedAddress builds a display address on each
 * read, and initForPolling marks the store as awaiting a report inside a Realm transaction.
 */
package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmString
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.extension.localize

import com.google.gson.annotations.SerializedName

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RealmStore : RealmObject() {

    @SerializedName("store_uid")
    var storeUid: String
    @SerializedName("store_name")
    var storeName: String? = null
    var storeNameLowerCase: String? = null
    @SerializedName("store_type_name")
    var storeTypeName: String
    @SerializedName("store_number_1")
    var storeNumber1: String? = null
    var storeNumber1LowerCase: String? = null
    @SerializedName("store_number_2")
    var storeNumber2: String? = null
    @SerializedName("retailer")
    var retailer: String? = null
    @SerializedName("address_line_1")
    var addressLine1: String? = null
    var addressLine1LowerCase: String? = null
    @SerializedName("address_line_2")
    var addressLine2: String? = null
    @SerializedName("city")
    var city: String? = null
    var cityLowerCase: String? = null
    @SerializedName("zip_code")
    var zipCode: String? = null
    @SerializedName("latitude")
    var latitude: Float = 0.toFloat()
    @SerializedName("longitude")
    var longitude: Float = 0.toFloat()
    @SerializedName("manager_name")
    var managerName: String? = null
    @SerializedName("manager_email")
    var managerEmail: String? = null
    @SerializedName("manager_phone")
    var managerPhone: String? = null
    @SerializedName("image_path")
    var imagePath: String? = null
    @SerializedName("sales_rep_data")
    var salesRepData: RealmSalesRepData
    @SerializedName("store_type")
    var storeType: String? = null
    @SerializedName("pk")
    var pk: String
    @SerializedName("last_visit_date")
    var lastVisitDate: String? = ModelConsts.INVALID_STRING
        set(value) {
            field = value
            // Every assignment through this setter recomputes the Unix timestamp from the new
            // text, so the two fields cannot drift apart.
            lastVisitTimeStamp = DateUtils.formattedDate2UnixTime(value)
        }
    var lastVisitTimeStamp: Long = 0
    @SerializedName("comment")
    var comment: String? = null
    @SerializedName("associated_task_groups")
    var associatedTaskGroups: RealmList<RealmString>
    @SerializedName("cycle")
    var cycle: RealmCycle
    @SerializedName("associated_task_groups_rules")
    var associatedTaskGroupsRules: RealmList<RealmAssociatedTaskGroupsRules>
    var associatedStoreTasks: RealmList<RealmAssociatedStoreTask>
    var isToVisitInCycle = false
    var isVisitedInCycle = false
    var distanceTo: Float
    var isTemporaryStore = false
    var reportsUpdatedFile: String? = null
    var reportsUpdatedFileTime: String? = null
    var reportReadByUser: Boolean = false
    var waitingReport: Boolean = false
    var lastSessionId: String? = null
    var visitTypes: RealmList<MetaVisitTypeTasks>
    @SerializedName("routes")
    // List of the routes names associated to this store
    var associatedRoutes: RealmList<RealmString>
    /**
     * Property initializers and init blocks run in textual order, so these assignments override
     * the earlier defaults; for example, isToVisitInCycle starts false and ends true.
     */
    init {
        pk = ModelConsts.INVALID_STRING
        storeUid = ModelConsts.INVALID_STRING
        storeTypeName = ModelConsts.EMPTY_STRING_VALUE
        latitude = ModelConsts.INVALID_COORDINATE
        longitude = ModelConsts.INVALID_COORDINATE
        salesRepData = RealmSalesRepData()
        associatedTaskGroups = RealmList()
        cycle = RealmCycle()
        isToVisitInCycle = true
        associatedStoreTasks = RealmList()
        associatedTaskGroupsRules = RealmList()
        // Marks the distance as not yet computed.
        distanceTo = DISTANCE_NA
        visitTypes = RealmList()
        associatedRoutes = RealmList()
    }

    var composedAddress: String? = null
        get() {
            // Nulls and blank parts are dropped and the rest are joined with the default ", "
            // separator; for example, addressLine1 "1 Main St", city "Paris" and zipCode null give
            // "1 Main St, Paris".
            val address = arrayListOf(addressLine1, city, zipCode)
                .filterNotNull()
                .filterNot(String::isBlank)
                .joinToString { it }
            // When every part is null or blank, the localized missing-address text is returned
            // instead of an empty string.
            return if (address.isEmpty()) {
                localize(R.string.store_address_missing)
            } else {
                address
            }
        }

    fun isValidLocation(): Boolean {
        // Both ranges are inclusive, so (90, -180) is valid; a NaN coordinate fails the check.
        return latitude in -90f..90f
                && longitude in -180f..180f
    }

    /**
     * This method is used to set specific properties to a store which is going to use
     * the polling system.
     *
     * @param metadataRealm the metadata realm in which the change is made
     * @param sessionId The id of the polling session.
     */
    fun initForPolling(metadataRealm: Realm, sessionId: String) {
        // Realm requires a write transaction to change a managed object, and executeTransaction
        // commits these three writes together.
        metadataRealm.executeTransaction(Realm.Transaction { _ ->
            this.waitingReport = true
            // Clearing the file means a report from an earlier session is not kept alongside the
            // new session id.
            this.reportsUpdatedFile = null
            this.lastSessionId = sessionId
        })
    }

    companion object {
        //represents the distance_to field hasn't been set
        val DISTANCE_NA = Float.MAX_VALUE
    }
}
