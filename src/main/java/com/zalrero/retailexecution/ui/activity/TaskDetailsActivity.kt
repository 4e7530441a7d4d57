/*
 * Shows one store task's details. A view model takes the task id from the launching intent, reads
 * the live store task and its metadata task from two Realm stores, and pushes the name, note,
 * description, area and reference image data into observable fields for data binding. The activity
 * owns the toolbar, the edit menu and a full-screen mode that follows the view model's
 * isInFullScreen flag. Editing opens TaskEditActivity for a result, and an OK result reloads every
 * field. A reference image that failed while offline is retried on the next network change.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.common.NavigationConstants
import com.zalrero.retailexecution.databinding.TaskDetailsBinding
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmTaskAreaDao
import com.zalrero.retailexecution.model.dao.RealmTaskDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel
import com.zalrero.retailexecution.util.ConnectionType
import com.zalrero.retailexecution.util.NetworkUtil
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.TraxImageLoader
import com.zalrero.retailexecution.util.extension.localize

class TaskDetailsActivity : BaseActivity<TaskDetailsActivity.TaskDetailsViewModel, TaskDetailsBinding>(R.layout.activity_task_details) {
	private lateinit var toolbar: Toolbar
	override val viewModel = TaskDetailsViewModel()
	override val parameters = ActivityParameters().apply {
		registerForNetworkChanges = true
	}
	/**
	 * Request code shared by editTask's startActivityForResult and the check in onActivityResult.
	 */
	private val EDIT_TASK_CODE = 10

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled results and other request codes leave the displayed fields as they were.
		if (resultCode == Activity.RESULT_OK && requestCode == EDIT_TASK_CODE) {
			viewModel.displayData()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		toolbar = findViewById(R.id.toolbar_actionbar)
		setSupportActionBar(toolbar)
		supportActionBar?.apply {
			setDisplayHomeAsUpEnabled(true)
		}

		// The view model flips the flag, including on back press, and this callback mirrors it:
		// true hides the toolbar and its border and sets FLAG_FULLSCREEN, while false shows them
		// again and clears the flag.
		viewModel.isInFullScreen.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				val fullScreenFlag = sender as? ObservableBoolean
				if (fullScreenFlag != null) {
					if (fullScreenFlag.get()) {
						toolbar.visibility = View.GONE
						findViewById<View>(R.id.v_toolbar_border).visibility = View.GONE
						window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
					}
					else {
						toolbar.visibility = View.VISIBLE
						findViewById<View>(R.id.v_toolbar_border).visibility = View.VISIBLE
						window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
					}
				}

			}
		})

	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		if (menu != null) {
			// The title is read from name only when the menu is built.
			supportActionBar?.title = viewModel.name.get()
			menuInflater.inflate(R.menu.menu_task_details, menu)
			val editActionMenuItem = menu.findItem(R.id.i_menu_edit)
			editActionMenuItem.title = localize(R.string.edit_task_information_button_title)
		}
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.i_menu_edit -> {
				viewModel.editTask()
				return true
			}
		}
		return super.onOptionsItemSelected(item)
	}

	inner class TaskDetailsViewModel : BaseViewModel() {
		/**
		 * These fields hold empty strings until displayData fills them.
		 */
		val name = ObservableField("")
		val note = ObservableField("")
		val area = ObservableField("")
		val description = ObservableField("")
		val imageUrl = ObservableField("")
		val isInFullScreen = ObservableBoolean(false)
		val loaderListener = ObservableField<ImageLoadingListener>()
		val imageLoader = ObservableField<ImageLoader>()
		/**
		 * Starts at NONE, and each state's drawable and string ids tell the bound views what to
		 * show.
		 */
		val loadingStatus = ObservableField<ImageLoadingStatus>(ImageLoadingStatus.NONE)
		lateinit var displayedStoreTask: LiveStoreTask
		lateinit var displayedTask: RealmTask
		lateinit var storeTaskId: String
		/**
		 * Only forwarded unchanged to the edit screen.
		 */
		var isTaskUploading: Boolean = false

		/**
		 * Sets the URL, the loader and a fresh listener as observable fields but starts no load
		 * here. The listener then moves loadingStatus to LOADING and on to COMPLETED or an error
		 * state.
		 */
		private fun displayReferenceImage() {
			imageUrl.set(displayedTask.referenceImageUrl)
			imageLoader.set(TraxImageLoader.getInstance(this@TaskDetailsActivity).imageLoader)
			val newListener = object : ImageLoadingListener {
				override fun onLoadingCancelled(imageUri: String?, view: View?) {
					TXLog.d(TAG, "loading cancelled")
					loadingStatus.set(ImageLoadingStatus.FAILED)
				}

				override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
					TXLog.d(TAG, "loading completed")
					loadingStatus.set(ImageLoadingStatus.COMPLETED)
				}

				override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
					TXLog.d(TAG, "loading failed")
					// An offline failure becomes CONNECTIVITY_ERROR, which onNetworkChanged
					// retries. An online failure becomes FAILED and is not retried.
					if (!NetworkUtil.isOnline()) {
						loadingStatus.set(ImageLoadingStatus.CONNECTIVITY_ERROR)
					}
					else {
						loadingStatus.set(ImageLoadingStatus.FAILED)
					}
				}

				override fun onLoadingStarted(imageUri: String?, view: View?) {
					TXLog.d(TAG, "loading started")
					loadingStatus.set(ImageLoadingStatus.LOADING)
				}

			}

			loaderListener.set(newListener)
		}

		private fun displayTaskArea() {
			// When the task's preferences don't ask for a store area, area keeps its previous
			// value.
			if (!displayedTask.preferences.provideStoreArea) {
				return
			}
			// A null areaId gives "". An id such as "7" is parsed to 7 and looked up. No matching
			// area gives the localized undefined-area text, and a match gives its localized key or
			// else its name.
			area.set(displayedStoreTask.areaId?.toInt()?.let {
				var res = this@TaskDetailsActivity.localize(R.string.undefined_store_area)
				val taskArea = RealmTaskAreaDao.findById(metadataRealm, it)
				taskArea?.let {
					res = localizeLocationText(it.localizationKey, it.name)
				}
				res
			} ?: "")
		}

		/**
		 * An empty localization counts as missing, so the area's plain name is returned instead.
		 */
		private fun localizeLocationText(localizationKey: String, fallback: String): String {
			var localizedText: String? = this@TaskDetailsActivity.localize(localizationKey)
			if (TextUtils.isEmpty(localizedText)) {
				localizedText = null
			}
			return localizedText ?: fallback
		}

		override fun attachView(bundle: Bundle?, intent: Intent?) {
			super.attachView(bundle, intent)
			// Both reads use !!, so a missing intent, extras bundle or store_task_id throws here.
			storeTaskId = intent!!.extras?.getString("store_task_id")!!
			isTaskUploading = intent.extras?.getBoolean(NavigationConstants.isTaskUploading)!!

			displayData()
		}

		fun displayData() {
			// The store task must exist, and its taskId then selects the metadata task.
			displayedStoreTask = LiveStoreTaskDao.findById(liveRealm, storeTaskId)!!
			displayedTask = RealmTaskDao.findById(metadataRealm, displayedStoreTask.taskId)
			name.set(displayedStoreTask.name)
			note.set(displayedStoreTask.note)
			description.set(displayedTask.description)
			// These helpers read displayedTask and displayedStoreTask, so they must run after both
			// are assigned above.
			displayTaskArea()
			displayReferenceImage()
		}

		fun editTask() {
			val taskEditIntent = Intent(this@TaskDetailsActivity, TaskEditActivity::class.java).apply {
				putExtra(NavigationConstants.isTaskUploading, isTaskUploading)
				putExtra("store_task_id", storeTaskId)
			}
			startActivityForResult(taskEditIntent, EDIT_TASK_CODE)
		}

		override fun onBackPressed() {
			// While in full screen, back only leaves full screen.
			if (isInFullScreen.get()) {
				toggleFullScreen()
			}
			else {
				super.onBackPressed()
				// Returns RESULT_OK with the launching intent and clears the image loader's cache
				// before finishing.
				setResult(Activity.RESULT_OK, intent)
				TraxImageLoader.getInstance(this@TaskDetailsActivity).clearCache()
				finish()
			}
		}

		override fun onNetworkChanged(isOnline: Boolean, connectionType: ConnectionType) {
			// Retries only after a connectivity failure, whatever isOnline reports.
			if (loadingStatus.get() == ImageLoadingStatus.CONNECTIVITY_ERROR) {
				displayReferenceImage()
			}
		}

		fun toggleFullScreen() {
			isInFullScreen.set(!isInFullScreen.get())
		}
	}

	enum class ImageLoadingStatus constructor(val imageId: Int, val localizedTextId: Int) {
		NONE(R.drawable.reference_image_placeholder, R.string.reference_image_loading),
		LOADING(R.drawable.reference_image_placeholder, R.string.reference_image_loading),
		FAILED(R.drawable.reference_image_error, R.string.reference_image_error),
		CONNECTIVITY_ERROR(R.drawable.reference_image_connection_error, R.string.reference_image_connection),
		/**
		 * COMPLETED reuses the placeholder and loading ids of NONE and LOADING.
		 */
		COMPLETED(R.drawable.reference_image_placeholder, R.string.reference_image_loading)
	}
}
