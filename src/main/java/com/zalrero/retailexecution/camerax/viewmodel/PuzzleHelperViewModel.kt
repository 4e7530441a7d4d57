/*
 * Exposes a snapshot task's image count and row layout as LiveData for a view to observe.
 * initialize looks up the task by id and seeds the row values and image count. It then registers
 * Realm listeners on the task object and on the task's upload probes, so later changes are posted
 * to the same LiveData. displayedRowCount is derived in the init block from rowCount and addRow,
 * so it follows either source. initialize must run before clearResources, because both lateinit
 * fields are first assigned there, and clearResources is the only place the Realm listeners are
 * removed.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel
import io.realm.ObjectChangeSet
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmObjectChangeListener
import io.realm.RealmResults

class PuzzleHelperViewModel(application: Application) : BaseViewModel(application) {

    private val _imagesCount = MutableLiveData<Int>(0)
    val imagesCount: LiveData<Int> = _imagesCount

    private val _addRow = MutableLiveData<Boolean>(false)
    val addRow: LiveData<Boolean> = _addRow

    private val _rowCount = MutableLiveData<Int>(1)
    val rowCount: LiveData<Int> = _rowCount

    /**
     * Like any MediatorLiveData, it only listens to its sources while it has an active observer.
     * Example: rowCount 2 with addRow true gives 3, and a null rowCount counts as 1.
     */
    private val _displayedRowCount = MediatorLiveData<Int>()
    val displayedRowCount: LiveData<Int> = _displayedRowCount

    private lateinit var snapshotTask: LiveSnapshotTask
    private lateinit var images: RealmResults<RealmUploadProbe>

    init {
        // One extra row is displayed while the next image is going to start a new row
        val observer = object : Observer<Any> {
            override fun onChanged(any: Any?) {
                _displayedRowCount.postValue((rowCount.getValue() ?: 1).plus(if(addRow.getValue() == true) 1 else 0))
            }
        }

        _displayedRowCount.addSource(addRow,observer)
        _displayedRowCount.addSource(rowCount,observer)
    }

    fun initialize(liveTaskId: String) {
        // Throws if no task with this id exists in the live Realm.
        snapshotTask = LiveSnapshotTaskDao.find(liveRealm, liveTaskId = liveTaskId)!!
        _addRow.value = snapshotTask.addRowOnNextImage
        _rowCount.value = snapshotTask.imageRowsCount

        snapshotTask.addChangeListener(object : RealmObjectChangeListener<LiveSnapshotTask> {
            override fun onChange(obj: LiveSnapshotTask, changeSet: ObjectChangeSet?) {
                // Only fields the change set reports as changed are posted, so an edit to an
                // unrelated field re-emits nothing; a null change set posts nothing.
                changeSet?.run {
                    if (isFieldChanged("addRowOnNextImage")) {
                        _addRow.postValue(obj.addRowOnNextImage)
                    }
                    if (isFieldChanged("imageRowsCount")) {
                        _rowCount.postValue(obj.imageRowsCount)
                    }
                }
            }
        })

        // Probes are matched by the uid of the task this snapshot belongs to, and the image count
        // is the size of these live results.
        images = RealmUploadProbeDao.findAll(uploadRealm, snapshotTask.task.taskUid)
        _imagesCount.value = images.size

        val changeListener: OrderedRealmCollectionChangeListener<RealmResults<RealmUploadProbe>> =
            object : OrderedRealmCollectionChangeListener<RealmResults<RealmUploadProbe>> {
                override fun onChange(
                    uploadProbes: RealmResults<RealmUploadProbe>,
                    changeSet: OrderedCollectionChangeSet?
                ) {
                    _imagesCount.postValue(uploadProbes.size)
                }
            }
        images.addChangeListener(changeListener)
    }

    fun clearResources(){
        images.removeAllChangeListeners()
        snapshotTask.removeAllChangeListeners()
    }
}
