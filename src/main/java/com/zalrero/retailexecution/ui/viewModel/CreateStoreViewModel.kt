/*
 * Drives a form for creating a new store. Each bound field has a change callback that clears its
 * own error flag, and validateFields sets the flags for every field that fails. takePicture writes
 * a camera capture to a temporary file, and loadImage then reads it, makes it upright and
 * publishes the bitmap. onEvent fills the address fields from the first location fix it receives.
 * save uploads the store, fetches its metadata and opens the details screen, so it needs onEvent
 * to have set location and loadImage to have set imageFilePath first.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Geocoder
import android.location.Location
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.dao.RealmStoreTypeDao
import com.zalrero.retailexecution.model.metadata.RealmStoreType
import com.zalrero.retailexecution.remote.StoreUploadHandler
import com.zalrero.retailexecution.remote.request.StoreMetadataRequestHandler
import com.zalrero.retailexecution.ui.activity.StoreDetailsActivity
import com.zalrero.retailexecution.ui.dialog.DialogHelper
import com.zalrero.retailexecution.ui.interfaces.Navigator
import com.zalrero.retailexecution.ui.interfaces.PermissionsManagerProvider
import com.zalrero.retailexecution.util.PermissionsManager
import com.zalrero.retailexecution.util.extension.localize
import de.greenrobot.event.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID

class CreateStoreViewModel(

        private val navigator: Navigator,
        private val permissionsProvider: PermissionsManagerProvider

) : BaseViewModel() {


    /**
     * Set only in onEvent. save reads it, so saving before any LocationEvent arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var location: Location

    /**
     * Permissions manager for using the camera
     */
    private val permissionsManager: PermissionsManager by lazy {
        // The lazy lambda runs on first use, after the intent property below has been initialised,
        // so it never receives a null intent.
        permissionsProvider.getManager(intent, CreateStoreViewModel.CAMERA_REQUEST_CODE)
    }

    /**
     * Local images storage directory
     */
    private val storageDir: File by lazy {
        // Fails with IllegalStateException when external storage is unavailable. Every temporary
        // photo lives here, and both onBackPressed and a successful save empty it.
        context.getExternalFilesDir("TempStoreImages") ?: throw IllegalStateException("CreateStoreViewModel - cannot get file location!")
    }

    /**
     * Variables for using the camera
     */
    private val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    /**
     * Empty until loadImage accepts a photo. validateFields treats empty as "no image", and
     * onBackPressed only cleans up when it is non-empty.
     */
    private var imageFilePath = ""
    /**
     * Set by takePicture and promoted to imageFilePath only in loadImage, so a capture that never
     * reaches loadImage does not count as the store image.
     */
    private var tempImageFilePath = ""
    private lateinit var photoURI : Uri

    /**
     * Used both as the uploaded store id and as the key for reading the stored record back after
     * the metadata request.
     */
    private lateinit var generatedStoreUid: String


    /**
     * Observable fields
     */
    val selectedType = ObservableField<RealmStoreType>().apply { addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any new value clears the error, so the warning disappears as soon as the user
                // picks a type.
                isSelectedTypeValid.set(true)
            }
        })
    }
    val isSelectedTypeValid = ObservableBoolean(true)

    val name = ObservableField<String>("").apply { addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isNameValid.set(true)
            }
        })
    }
    val isNameValid = ObservableBoolean(true)

    val street = ObservableField<String>("").apply { addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isStreetValid.set(true)
            }
        })
    }
    val isStreetValid = ObservableBoolean(true)

    val city = ObservableField<String>("").apply { addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                isCityValid.set(true)
            }
        })
    }
    val isCityValid = ObservableBoolean(true)

    val imageBitmap = ObservableField<Bitmap>().apply { addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isImageValid.set(true)
            }})
    }
    val isImageValid = ObservableBoolean(true)

    val storeTypes = ObservableArrayList<String>()
    val isUploading = ObservableBoolean(false)

    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)
        // Positions in this list must match the list that selectStoreType indexes, because both
        // come from the same getStoreTypes query.
        storeTypes.addAll(RealmStoreTypeDao.getStoreTypes(metadataRealm).map { it.name})
        // A new id is drawn on every attach.
        generatedStoreUid = UUID.randomUUID().toString()
    }

    fun handlePermissionsResults(requestCode : Int, grantResults: IntArray) {
        permissionsManager.checkRequestedPermissions(requestCode, grantResults)
    }

    fun loadImage() {
        // The camera app's access to the file is withdrawn before the file is read and rewritten.
        permissionsManager.revokeUriPermission(photoURI)
        imageFilePath = tempImageFilePath
        val options = BitmapFactory.Options()
        // A sample size of 1 decodes the image at full resolution.
        options.inSampleSize = 1

        var loadedImageBitmap = BitmapFactory.decodeFile(imageFilePath, options)
        // Resolve rotation
        val orientation = ExifInterface(imageFilePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
        // For example, ORIENTATION_ROTATE_90 gives a 90° clockwise turn. Flipped and unknown
        // orientations give 0, which leaves the bitmap as it is.
        val rotationAngle = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            else -> 0f
        }

        if (rotationAngle != 0f) {
            val rotationMatrix = Matrix()
            rotationMatrix.postRotate(rotationAngle)
            // The final true applies filtering while the rotated copy is built.
            loadedImageBitmap = Bitmap.createBitmap(loadedImageBitmap, 0, 0, loadedImageBitmap.width, loadedImageBitmap.height, rotationMatrix, true)
        }

        File(imageFilePath).delete()
        // The file is replaced with the upright pixels at JPEG quality 100, so the file uploaded
        // later matches what the form shows.
        loadedImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, FileOutputStream(imageFilePath))

        // Setting a new bitmap also clears isImageValid through the callback.
        if (loadedImageBitmap != imageBitmap.get()) {
            imageBitmap.set(loadedImageBitmap)
        }
    }

    override fun onBackPressed() {
        if (imageFilePath.isNotEmpty()) {
            // Removes every file in the directory, including the temporary capture, but only when
            // a photo was actually loaded.
            storageDir.listFiles().forEach { f -> f.delete() }
        }
        navigator.finish()
    }


    /**
     * Fills empty street and city fields from the first non-null values of the geocoded addresses
     */
    fun onEvent(locationEvent : LocationEvent) {
        // The sticky registration hands over the last fix as the form opens.
        location = locationEvent.location!!
        // Asks for up to five addresses near the fix.
        val geoResults = Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 5)

        // firstOrNull{} gives null when none of the results has the value; a missing part is left out.
        val thoroughfare = geoResults.map {add -> add.thoroughfare}.firstOrNull({v -> v != null})
        val subThoroughfare = geoResults.map {add -> add.subThoroughfare}.firstOrNull({v -> v != null})
        val cityResult =  geoResults.map {add -> add.locality}.firstOrNull { v -> v != null }
        // For example, thoroughfare "Main St" with subThoroughfare "12" gives "Main St 12". With
        // only one part present the result is that part alone, and with neither it is "".
        val streetResult = listOfNotNull(thoroughfare, subThoroughfare).joinToString(" ")

        // Text the user has already typed is never overwritten.
        if (street.get().isNullOrEmpty()) {
            street.set(streetResult)
        }
        if (city.get().isNullOrEmpty()) {
            city.set(cityResult)
        }
        // Unregistering makes this a one-shot fill, so later fixes leave the address fields and
        // location unchanged.
        EventBus.getDefault().unregister(this)
    }


    fun save(context: Context) {
        if (!validateFields())
            return

        MixpanelFunctions.trackAddStoreNewStoreCreated()
        // Falls back to 0 only when no type is selected, which validateFields has already
        // rejected.
        val type = this.selectedType.get()?.id ?: 0
        isUploading.set(true)
        val store_uid = generatedStoreUid
        // validateFields has already rejected a null or blank name, street or city before these
        // reads.
        val name = this.name.get()!!
        val street = this.street.get()!!
        val city = this.city.get()!!
        val imagePath = this.imageFilePath
        val latitude = location.latitude
        val longitude = location.longitude

        // The upload is followed by a metadata request for the same uid, and both results are
        // handled on the main thread. Success assumes that request has put the store into
        // metadataRealm, because findById!! throws otherwise.
        StoreUploadHandler.uploadStore(context,store_uid, name, type, street, city, latitude, longitude,  imagePath)
                .flatMap { StoreMetadataRequestHandler(generatedStoreUid, null).get() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isUploading.set(false)
                    val storeObject = RealmStoreDao.findById(metadataRealm, generatedStoreUid)!!
                    val intent = Intent(context, StoreDetailsActivity::class.java)
                    intent.putExtra("store_uid", storeObject.storeUid)
                    // Temporary photos are discarded once the upload has succeeded.
                    storageDir.listFiles().forEach { f -> f.delete() }
                    // The OK result is set before finishing so the calling screen receives it, and
                    // then the details screen opens for the new store.
                    navigator.setResult(Activity.RESULT_OK)
                    navigator.finish()
                    navigator.startActivity(intent)
                }, {
                    isUploading.set(false)
                    onStoreUploadFailure(context, it)
                })
    }

    /**
     * Every check runs without returning early, so all invalid fields are flagged in one pass.
     */
    private fun validateFields() : Boolean {
        var isValid = true
        if (name.get()?.trim().isNullOrEmpty()){
            isNameValid.set(false)
            isValid = false
        }

        if (street.get()?.trim().isNullOrEmpty()){
            isStreetValid.set(false)
            isValid = false
        }

        if (city.get()?.trim().isNullOrEmpty()){
            isCityValid.set(false)
            isValid = false
        }

        if (imageFilePath.trim().isEmpty()){
            isImageValid.set(false)
            isValid = false
        }

        if (selectedType.get() == null) {
            isSelectedTypeValid.set(false)
            isValid = false
        }

        return isValid
    }

    private fun onStoreUploadFailure(context: Context, it: Throwable) {
        it.printStackTrace()
        // The "{n}" markers in the localized body are turned into line breaks.
        DialogHelper.getInstance().showInfoDialog(context,
                context.localize(R.string.post_store_failure_message_title),
                context.localize(R.string.post_store_failure_message_body).replace("{n}","\n"))
    }

    fun selectStoreType(index: Int) {
        // Re-queries the type list and indexes it with the position chosen in storeTypes. An index
        // outside that list throws.
        selectedType.set(RealmStoreTypeDao.getStoreTypes(metadataRealm)[index])
    }

    /**
     * Take picture from camera
     */
    fun takePicture() {
        // createTempFile adds a unique part between the prefix and ".jpg", so repeated captures do
        // not collide.
        val photoFile = File.createTempFile(IMAGE_FILE_NAME, ".jpg", storageDir)
        tempImageFilePath = photoFile.absolutePath
        // The authority is read from the manifest entry registered for the FileProvider class, so
        // this throws if no such provider is declared.
        photoURI = FileProvider.getUriForFile(context,
                context.packageManager.getProviderInfo(
                        ComponentName(
                                context.packageName,
                                FileProvider::class.java.name
                        ),
                        PackageManager.GET_META_DATA
                )
                        .authority, photoFile)

        // EXTRA_OUTPUT tells the camera app to write the full image to photoURI instead of
        // returning a thumbnail.
        permissionsManager.setBundle(Intent().putExtra(MediaStore.EXTRA_OUTPUT, photoURI).extras)
        permissionsManager.grantUriPermission(photoURI,intent)
        permissionsManager.request(1, 2, 0)
    }

    companion object {

        /**
         * Request code passed to the permissions manager, and the one handlePermissionsResults
         * checks against.
         */
        const val CAMERA_REQUEST_CODE = 16
        const val IMAGE_FILE_NAME = "StoreOnTheFlyTempImage"
    }
}
