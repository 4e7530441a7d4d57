package com.zalrero.retailexecution.camerax.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import androidx.lifecycle.AndroidViewModel

import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmTaskAreaDao
import com.zalrero.retailexecution.model.metadata.RealmTaskArea
import com.zalrero.retailexecution.ui.interfaces.RealmOwner

/**
 * View Model class which holds data for a store to choose an area for
 */
class CameraStoreAreaFragmentViewModel(application: Application) : AndroidViewModel(application), RealmOwner {

	val isAreaDefined = ObservableBoolean(false)
	val storeAreas = ObservableArrayList<RealmTaskArea>()
	val selectedArea = ObservableField<RealmTaskArea>()
	lateinit var storeTaskId: String

	override val realmContainer = RealmOwner.RealmContainer()

	override fun onCleared() {
		super.onCleared()
		closeRealm()
	}

	/**
	 * Initialize the @CameraStoreAreaFragmentViewModel with the @LiveStoreTask for which
	 * area should be chosen
	 */
	fun initialize(storeTaskId: String) {
		// Realm must be opened before liveRealm and metadataRealm are read below; onCleared closes
		// it again.
		initRealm()
		this.storeTaskId = storeTaskId
		// If no store task matches the id, the observables keep their current values and no areas
		// are loaded.
		LiveStoreTaskDao.findById(liveRealm, storeTaskId)?.let { storeTask ->
			if (storeTask.areaId == null) {
				isAreaDefined.set(false)
			} else {
				isAreaDefined.set(true)
				selectedArea.set(RealmTaskAreaDao.findById(metadataRealm, storeTask.areaId!!))
			}
			val areas = RealmTaskAreaDao.findTaskAreas(metadataRealm, storeTask.taskId)
			// Areas are appended to whatever storeAreas already holds.
			storeAreas.addAll(areas)
		}
	}

	/**
	 * Saves the area which was chosen for current store
	 */
	fun saveArea() {
		liveRealm.executeTransaction {
			// Requires initialize to have run and an area to be selected; otherwise this throws
			// inside the transaction.
			val storeTask = LiveStoreTaskDao.findById(liveRealm, storeTaskId)!!
			storeTask.areaId = selectedArea.get()!!.id
		}
	}
}
