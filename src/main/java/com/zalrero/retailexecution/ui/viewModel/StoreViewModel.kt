/*
 * Holds one store's display state for data binding and reports user taps as actions. initialize
 * copies fields from a RealmStore and two preference flags into observables, then counts how many
 * of the store's visit types were visited inside the store's current cycle. showStoreDetails and
 * visitStore push a Payload into a PublishSubject, which is exposed to subscribers as a buffered
 * Flowable. initialize has to run before either action method, because displayedStore is lateinit
 * and both pass it on.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.zalrero.retailexecution.model.ModelConsts.INVALID_STRING
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.getCycleEndDate
import com.zalrero.retailexecution.util.extension.getCycleStartDate
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class StoreViewModel : ViewModel() {

  private lateinit var displayedStore: RealmStore
  private val onActionInvoked = PublishSubject.create<StoreViewModel.Payload>()
  //fields
  val name = ObservableField<String>()
  val number = ObservableField<String>()
  val distanceFrom = ObservableFloat()
  val availableVisitTypesCount = ObservableInt(1)
  val completedVisitTypesCount = ObservableInt(0)
  val address = ObservableField<String>()
  val imageUrl = ObservableField<String>()
  val uid = ObservableField<String>()
  val searchPhrase = ObservableField<String>()
  val lastVisitDate = ObservableField<String?>()
  val showLastVisitData = ObservableBoolean(true)
  val showDistanceField = ObservableBoolean(true)
  val isReportAvailable = ObservableBoolean(false)
  val wasReportRead = ObservableBoolean(false)
  var dueDate = ObservableField<Long>()

  /**
   * A PublishSubject delivers only to current subscribers, so an action emitted before anyone
   * subscribes is lost, while BUFFER queues payloads for a slow subscriber.
   */
  val actionInvoked: Flowable<Payload> = onActionInvoked.toFlowable(BackpressureStrategy.BUFFER)

  init {
    updateCompletedVisitTypes()
  }

  fun initialize(store: RealmStore) {
    displayedStore = store
    name.set(store.storeName)
    number.set(store.storeNumber1)
    distanceFrom.set(store.distanceTo)
    address.set(store.composedAddress)
    lastVisitDate.set(store.lastVisitDate)
    imageUrl.set(store.imagePath)
    uid.set(store.storeUid)
    // The last visit is shown only when the preference allows it, the date is non-null and
    // non-blank, and it is not INVALID_STRING; a null date makes the elvis yield false.
    val isLastVisitDataForStoreAvailable = Preferences().showLastVisitData && (lastVisitDate.get()?.isNotBlank() ?: false)
                                            && !lastVisitDate.get().equals(INVALID_STRING)
    showLastVisitData.set(isLastVisitDataForStoreAvailable)
    showDistanceField.set(Preferences().showDistanceField)
    availableVisitTypesCount.set(store.visitTypes.size)
    isReportAvailable.set(store.reportsUpdatedFile != null)
    wasReportRead.set(store.reportReadByUser)
    dueDate.set(store.cycle.getCycleEndDate())
    updateCompletedVisitTypes()
  }

  /**
   * A store with zero visit types skips the details screen and emits SELECT straight away.
   */
  fun showStoreDetails() = when {
    availableVisitTypesCount.get() == 0 -> visitStore()
    else                                -> onActionInvoked.onNext(Payload(Action.SHOW_DETAILS,
        displayedStore))
  }

  /**
   * Returns without changing the count before initialize has run, for a Realm object that is no
   * longer valid, for an invalid cycle, or when either cycle date is -1. Otherwise it counts visit
   * types whose lastVisitTimeStamp lies inside the inclusive range from start to end: with start
   * 100 and end 200, timestamps 100, 200 and 250 give a count of 2.
   */
  fun updateCompletedVisitTypes() {
    if (!::displayedStore.isInitialized) return
    val store = displayedStore
    if (store.isValid.not()) return
    if (store.cycle?.isValid == false) return
    val startDate = store.cycle.getCycleStartDate()
    val endDate = store.cycle.getCycleEndDate()
    if (startDate == -1L) return
    if (endDate == -1L) return
    completedVisitTypesCount.set(store.visitTypes.filter {
      it.lastVisitTimeStamp.let { timeStamp -> startDate <= timeStamp && timeStamp <= endDate }
    }.count())
  }


  fun visitStore() {
    onActionInvoked.onNext(Payload(Action.SELECT, displayedStore))
  }

  class Payload(val action: Action, val store: RealmStore)

  enum class Action { SELECT, SHOW_DETAILS }

  companion object {
    /**
     * Computed once, when the companion is first initialised, so it holds that moment's date
     * rather than the date at each read.
     */
    val defaultCycleEndDate: String = DateUtils.unixTime2FormattedDate(DateUtils.getCurrentUnixTimeStamp())
  }
}
