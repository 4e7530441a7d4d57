/*
 * Backs a store details screen. It loads one store from the metadata Realm, copies its fields into
 * data-binding observables, and builds a list of visit-type rows plus one summary row. Each user
 * action becomes a payload pushed through a PublishSubject that the view subscribes to. initialize
 * must run before anything else, because it sets the lateinit store and userId and attaches a
 * change listener that onCleared later removes. Report requests branch on project preferences and
 * connectivity, and end in a downloaded file path, a cached file path, a report URL or an error
 * action; isLoadingReport is raised first and cleared on every branch that reports back.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.dao.RealmMetadataDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.model.metadata.MetaVisitType
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.report.ReportsData
import com.zalrero.retailexecution.remote.StoreReportHandler
import com.zalrero.retailexecution.ui.adapter.ReportsTypeData
import com.zalrero.retailexecution.ui.adapter.StoreDetailsData
import com.zalrero.retailexecution.ui.adapter.VisitTypeData
import com.zalrero.retailexecution.ui.notifications.TXNotifyManager
import com.zalrero.retailexecution.ui.notifications.VisitSummaryNotification
import com.zalrero.retailexecution.ui.util.storeDetails.StoreDetailsAction
import com.zalrero.retailexecution.ui.util.storeDetails.StoreDetailsPayload
import com.zalrero.retailexecution.ui.util.storeDetails.StoreDetailsReportPayload
import com.zalrero.retailexecution.util.NetworkUtil
import com.zalrero.retailexecution.util.VisitReportUrlGenerator
import com.zalrero.retailexecution.util.extension.localize

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import io.realm.Case
import io.realm.ObjectChangeSet
import io.realm.kotlin.where

import java.io.File

/**
 * Relies on metadataRealm, liveRealm, preferences and context, which come from BaseVisitViewModel
 * rather than being declared here.
 */
class StoreDetailsViewModel(application: Application) : BaseVisitViewModel(application) {
    val storeName = ObservableField("")
    /**
     * Stays false when initialize cannot find the store, so the view can show a not-found state.
     */
    val wasStoreFound = ObservableBoolean(false)
    val isLoadingReport = ObservableBoolean(false)
    val street = ObservableField("")
    val city = ObservableField("")
    val storeType: ObservableField<String> = ObservableField()
    val imageUrl = ObservableField("")
    val managerName = ObservableField("")
    val managerPhone = ObservableField("")
    /**
     * Holds visit-type rows first, then the single summary row; createStoreData appends to it and
     * does not replace its contents.
     */
    val storeData: ObservableArrayList<StoreDetailsData> = ObservableArrayList()
    val composedAddress = ObservableField("")

    private val _composedStoreClassification = MutableLiveData("")
    val composedStoreClassification: LiveData<String> = _composedStoreClassification

    private val _isValidLocation = MutableLiveData(false)
    val isValidLocation: LiveData<Boolean> = _isValidLocation


    /**
     * A PublishSubject replays nothing, so payloads emitted before the view subscribes are lost.
     */
    val actionInvoked: PublishSubject<StoreDetailsPayload> = PublishSubject.create<StoreDetailsPayload>()
    lateinit var userId: String
    lateinit var store: RealmStore

    /**
     * Only an invalidated or deleted store triggers STORE_NOT_VALID; ordinary field changes are
     * ignored and do not refresh the bindings.
     */
    val storeListener: (RealmStore, ObjectChangeSet?) -> Unit =
        { storeModel, changeSet ->
            if (!storeModel.isValid || changeSet?.isDeleted == true) {
                actionInvoked.onNext(StoreDetailsReportPayload(StoreDetailsAction.STORE_NOT_VALID))
            }
        }

    /**
     * Each store visit type is matched to a MetaVisitType by exact, case-sensitive id; mapNotNull
     * drops visit types with no metadata. For example, three tasks where one id is unknown yield
     * two rows.
     */
    private fun createStoreData() {
        val visitTypeData = store.visitTypes
            .mapNotNull { task ->
                val visitType = metadataRealm.where<MetaVisitType>()
                    .equalTo("id", task.visitTypeId, Case.SENSITIVE)
                    .findFirst()
                visitType?.let {
                    VisitTypeData(
                        visitType.id,
                        visitType.displayName,
                        task.lastVisitDate.validateField(),
                        RealmStoreDao.isStoreVisitTypeVisitedInCycle(store, task)
                    )
                }
            }

        // The summary row uses an empty visit type id and the store-level last visit date rather
        // than a per-visit-type date.
        val reportTypeData = arrayOf(
            ReportsTypeData(
                visitTypeId = ModelConsts.EMPTY_STRING_VALUE,
                visitTypeName = context.localize(R.string.visit_summary),
                date = store.lastVisitDate.validateField()
            )
        ).toList()
        storeData.addAll(visitTypeData)
        storeData.addAll(reportTypeData)
    }

    // "-1" marks a missing value
    private fun String?.validateField(): String {
        // For example, a lastVisitDate of null or "-1" is shown as an empty string, and any other
        // value passes through unchanged.
        return if (this != null && this != "-1") this
        else ""
    }

    fun initialize(storeUid: String) {
        // On a missing store this returns before store is assigned, so methods that read store,
        // such as showReport or storeDetailsExists, would throw
        // UninitializedPropertyAccessException.
        val realmStore: RealmStore = findStore(storeUid) ?: return
        wasStoreFound.set(true)
        store = realmStore
        // Clearing first keeps storeListener from being registered twice if initialize runs again,
        // but it also drops any other listener attached to this Realm object.
        store.removeAllChangeListeners()
        store.addChangeListener(storeListener)

        storeName.set(store.storeName)
        street.set(store.addressLine1)
        city.set(store.city)
        storeType.set(store.storeType)
        imageUrl.set(store.imagePath)
        composedAddress.set(store.composedAddress)
        val hasManagerPhone = !store.managerPhone.isNullOrEmpty()
        // Falls back to the phone number when the name is empty. With no name and phone "555",
        // both managerName and managerPhone become "555"; with neither value, managerName is ""
        // and managerPhone keeps its initial "".
        managerName.set(
            when {
                store.managerName.isNullOrEmpty() -> if (hasManagerPhone) store.managerPhone else ""
                else -> store.managerName
            }
        )
        if (hasManagerPhone) {
            managerPhone.set(store.managerPhone)
        }

        // The non-null assertion throws if the metadata Realm holds no user.
        userId = RealmUserDao.getUserId(metadataRealm)!!
        _isValidLocation.value = store.isValidLocation()
        createStoreData()

    }

    /**
     * True when at least one of retailer, store type or first store number is non-null and
     * non-empty.
     */
    fun storeDetailsExists(): Boolean =
        arrayListOf(store.retailer, store.storeType, store.storeNumber1).any {
            !it.isNullOrEmpty()
        }

    fun launchMap() {
        actionInvoked.onNext(
            StoreDetailsReportPayload(StoreDetailsAction.OPEN_EXTERNAL_MAP)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Guards against the early return in initialize, where store was never assigned.
        if (::store.isInitialized) {
            store.removeAllChangeListeners()
        }
    }

    fun onDialOperation() {
        actionInvoked.onNext(
            StoreDetailsReportPayload(StoreDetailsAction.DIAL_CONTACT)
        )
    }

    fun onStoreDetailsInfoRequest() {
        actionInvoked.onNext(
            StoreDetailsReportPayload(StoreDetailsAction.VIEW_STORE_DETAILS)
        )
    }

    fun onStoreImageRequest() {
        actionInvoked.onNext(
            StoreDetailsReportPayload(StoreDetailsAction.VIEW_STORE_IMAGE)
        )
    }

    /**
     * Without online-report support, being online downloads the latest report and being offline
     * opens the cached file. With support, being online builds a report URL and being offline
     * emits NO_AVAILABLE_REPORT.
     */
    fun showReport() {
        isLoadingReport.set(true)
        if (!RealmMetadataDao.getMetadata(metadataRealm).projectPreferences.onlineReportsSupported) {
            when (NetworkUtil.isOnline()) {
                true -> downloadLatestReport(store)
                false -> showLatestOfflineReport(store)
            }
        } else {
            when (NetworkUtil.isOnline()) {
                true -> startOnlineReportsActivity(store)
                false -> {
                    isLoadingReport.set(false)
                    actionInvoked.onNext(
                        StoreDetailsReportPayload(StoreDetailsAction.NO_AVAILABLE_REPORT)
                    )
                    LogsFunctionsK.logEventReportNotFound(
                        store.storeUid,
                        StoreDetailsAction.NO_AVAILABLE_REPORT
                    )
                }
            }
        }
    }

    private fun downloadLatestReport(store: RealmStore) {
        // When not authorized, this only clears the loading flag and emits no action.
        if (!preferences.isAuthorized) {
            isLoadingReport.set(false)
            return
        }
        // Asks for one report filtered by store_uid. Results are delivered on the Android main
        // thread, where the bindings are updated and the Realm write runs.
        with(StoreReportHandler()) {
            getReports(
                context,
                1,
                mapOf(Pair("store_uid", store.storeUid))
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ReportsData> {
                    override fun accept(result: ReportsData) {
                        isLoadingReport.set(false)
                        when {
                            result.isEmpty -> {
                                val action = actionInvoked
                                val payload = StoreDetailsReportPayload(
                                    action = StoreDetailsAction.EMPTY_RESULT
                                )
                                action.onNext(payload)
                            }
                            result.filePath.isNullOrEmpty() -> {
                                actionInvoked.onNext(
                                    StoreDetailsReportPayload(
                                        action = StoreDetailsAction.FILE_PATH_ERROR
                                    )
                                )
                            }
                            else -> {
                                // Looks up the store by the UID returned in the result, not the
                                // passed store. If no match is found, the loading flag is still
                                // cleared but no payload is emitted.
                                val reportStore = RealmStoreDao.findById(metadataRealm, result.storeUID)
                                reportStore?.let { foundStore ->
                                    metadataRealm.executeTransaction {
                                        foundStore.reportsUpdatedFile = result.filePath
                                    }
                                    val action = actionInvoked
                                    val payload = StoreDetailsReportPayload(
                                        action = StoreDetailsAction.OFFLINE_REPORTS_ACTIVITY,
                                        reportFilePath = result.filePath
                                    )
                                    action.onNext(payload)
                                }
                            }
                        }
                    }
                }, Consumer<Throwable> {
                    // Any error from the request is reported as NO_DATA, without distinguishing
                    // network failures from server errors.
                    isLoadingReport.set(false)
                    actionInvoked.onNext(
                        StoreDetailsReportPayload(
                            action = StoreDetailsAction.NO_DATA
                        )
                    )
                })
        }
    }

    private fun showLatestOfflineReport(store: RealmStore) {
        val reportsFileName = store.reportsUpdatedFile
        // The cached path must be non-empty and still exist on disk. Because this path runs only
        // offline, a missing file is reported as NO_INTERNET_CONNECTION.
        val filePath = if (reportsFileName.isNullOrEmpty() || !File(reportsFileName).exists()) {
            isLoadingReport.set(false)
            actionInvoked.onNext(
                StoreDetailsReportPayload(StoreDetailsAction.NO_INTERNET_CONNECTION)
            )
            null
        } else {
            reportsFileName
        }
        filePath?.let {
            val payload = StoreDetailsReportPayload(
                action = StoreDetailsAction.OFFLINE_REPORTS_ACTIVITY,
                reportFilePath = filePath
            )
            isLoadingReport.set(false)
            actionInvoked.onNext(payload)
        }
        // The visit summary notification is removed whether or not a cached report was found.
        TXNotifyManager.removeNotification(VisitSummaryNotification(store.storeUid))
    }

    private fun startOnlineReportsActivity(store: RealmStore) {
        // The URL is built from both Realms and the store's pk; a null or empty result counts as
        // no report.
        val reportUrl: String? =
            VisitReportUrlGenerator.getUrl(
                metadata = metadataRealm,
                live = liveRealm,
                storePk = store.pk
            )
        isLoadingReport.set(false)
        if (reportUrl.isNullOrEmpty()) {
            actionInvoked.onNext(
                StoreDetailsReportPayload(action = StoreDetailsAction.NO_AVAILABLE_REPORT)
            )
            LogsFunctionsK.logEventReportNotFound(
                store.storeUid,
                StoreDetailsAction.NO_AVAILABLE_REPORT
            )
        } else {
            // Unlike the offline path, the notification is removed here only when a report URL
            // exists.
            TXNotifyManager.removeNotification(VisitSummaryNotification(store.storeUid))
            actionInvoked.onNext(
                StoreDetailsReportPayload(
                    action = StoreDetailsAction.ONLINE_REPORT_URL,
                    reportFilePath = reportUrl
                )
            )
            LogsFunctionsK.logEventReportReceived(store.storeUid, reportUrl)
        }
    }

    /**
     * Looks up the store by UID in the metadata Realm and returns null when no store matches.
     */
    private fun findStore(storeUid: String): RealmStore? {
        return RealmStoreDao.findById(metadataRealm, storeUid)
    }


}
