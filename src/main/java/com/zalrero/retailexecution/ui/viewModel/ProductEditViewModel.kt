/*
 * Loads a product for editing: attachView decodes the navigation object from the intent extras,
 * gets or creates the product's metrics for the store task, and, when the product exists in the
 * metadata store, publishes its name, image, object and metrics to the bound observables.
 * canShowDoneButton uses the stored product-hunt flag.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.google.gson.reflect.TypeToken
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.MetaProductDao
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.ui.navigationObject.BaseNavigationObject
import com.zalrero.retailexecution.ui.navigationObject.ProductEditNavigationObject
import io.realm.RealmObject

class ProductEditViewModel : BaseViewModel() {
    private lateinit var navigationObject: ProductEditNavigationObject
    var storeTaskId = ""
    private var isProductHunt = false
    val productName = ObservableField("")
    val productImage = ObservableField("")
    val product = ObservableField<MetaProduct>()
    val metrics = ObservableArrayList<RealmObject>()

    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)

        // Needs an intent with extras; the TypeToken carries the target type for deserialization.
        navigationObject = BaseNavigationObject.fromBundle(intent!!.extras!!, object : TypeToken<ProductEditNavigationObject>() {}.type)
        // A null task id becomes an empty string.
        storeTaskId = navigationObject.storeTaskId.orEmpty()
        isProductHunt = navigationObject.isProductHunt

        val metrics = LiveProductMetricDao.getOrCreateMetrics(liveRealm, metadataRealm, navigationObject.productId,
                navigationObject.categoryId, navigationObject.isProductHunt,
                storeTaskId, navigationObject.isUserFeedback, navigationObject)

        MetaProductDao.findById(metadataRealm, navigationObject.productId)
                ?.run {
                    productName.set(name)
                    productImage.set(info.imageUrl)
                    // The reference check avoids re-notifying observers when the same object is
                    // already set.
                    if (this !== product.get()) {
                        product.set(this)
                    }
                    // The qualifier targets the observable list, while plain metrics is the local
                    // result; nothing is added when the product was not found.
                    this@ProductEditViewModel.metrics.addAll(metrics)
                }

    }

    fun canShowDoneButton(): Boolean {
        // Outside a product hunt this is always true; otherwise it is true only while the hunt has
        // not ended.
        return !isProductHunt || !liveRealm.use { LiveTaskDao.isProductHuntEnded(it) }
    }
}
