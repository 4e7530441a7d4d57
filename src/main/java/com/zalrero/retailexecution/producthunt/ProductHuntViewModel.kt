/*
 * Routes product hunt screen actions to two repositories, first patching the shared
 * productHuntUploadImageData record with any ids or barcode the caller supplies. The image uploads
 * read that record, so it must be assigned before they are called; while it is null the patches
 * are skipped and the upload calls pass null.
 */
package com.zalrero.retailexecution.producthunt

import androidx.lifecycle.ViewModel

import com.zalrero.retailexecution.model.SingleLiveEvent
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackRepository
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter

class ProductHuntViewModel
  : ViewModel() {

  private val productHuntRepository: ProductHuntRepository = ProductHuntRepository()
  private val userFeedbackRepository: UserFeedbackRepository = UserFeedbackRepository()
  val stateNavigatorMutableLiveData: SingleLiveEvent<ProductHuntStateNavigator> =
      SingleLiveEvent()
  val productHuntEvent: SingleLiveEvent<ProductHuntEvent> =
      SingleLiveEvent()
  var productHuntUploadImageData: ProductHuntUploadImageData? = null

  // A null productId keeps the id already on the record rather than overwriting it.
  fun uploadUserFeedbackImage(productId: Int?) {
    if (productId != null) {
      productHuntUploadImageData?.productId = productId
    }
    userFeedbackRepository.uploadUserFeedbackImage(productHuntUploadImageData)
  }

  // Each null argument leaves its field unchanged, e.g. (null, 7) keeps imageMetricId and sets
  // productId to 7.
  fun uploadImage(imageMetricId: Int? , productId: Int?) {
    if(imageMetricId != null) {
      productHuntUploadImageData?.imageMetricId = imageMetricId
    }
    if (productId != null) {
      productHuntUploadImageData?.productId = productId
    }
    productHuntRepository.uploadImage(productHuntUploadImageData)
  }

  // The barcode is written to the record before the metric upload, so the record holds it for
  // later image uploads.
  fun uploadBarcodeMetric(barcode: String , isDeleted: Boolean = false) {
    productHuntUploadImageData?.userFeedbackBarcode = barcode
    return userFeedbackRepository.uploadMetric(barcode , isDeleted)
  }

  fun deleteImage(imageUid: String) {
    return productHuntRepository.deleteOldImage(imageUid)
  }

  fun deleteUserFeedbackLiveData() {
    return userFeedbackRepository.deleteUserFeedbackLiveData()
  }

  fun saveAll(adapter: ProductEditExpandableAdapter) {
    return userFeedbackRepository.saveAll(adapter)
  }

  fun initUserFeedbackData(userFeedbackData: UserFeedbackData): String {
    return userFeedbackRepository.initUserFeedbackData(userFeedbackData)
  }
}
