/*
 * Drives a category-selection screen for a store task in manual collection, using the task's Realm
 * records and navigation parameters. attachView must run first: it loads the task, sets the
 * observable title and store uid, and in product hunt mode keeps the task's first sub-task. Later
 * calls move the user on: a chosen category opens a product list, and a barcode search opens a
 * rescan screen, one product's details or a filtered list, depending on how many products match.
 * For product hunts, the view model also marks the sub-task finished, writes its metrics for
 * upload, and logs and tracks the result.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableField

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.manualCollection.MetaStoreCategory
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.ProductHuntMetricsController
import com.zalrero.retailexecution.ui.activity.BarcodeRescanActivity
import com.zalrero.retailexecution.ui.activity.CategoriesActivity
import com.zalrero.retailexecution.ui.activity.ProductDetailsActivity
import com.zalrero.retailexecution.ui.activity.ProductsActivity
import com.zalrero.retailexecution.ui.barcode.BarcodeHandler
import com.zalrero.retailexecution.ui.interfaces.Navigator
import com.zalrero.retailexecution.ui.navigationObject.ProductsNavigationObject
import com.zalrero.retailexecution.util.extension.localize

import com.google.zxing.integration.android.IntentResult

import io.realm.Realm

/**
 * The navigator starts every follow-up screen and, in finishTask, returns the result and closes
 * the screen.
 */
class CategoriesViewModel(val navigator: Navigator) : BaseViewModel() {

    val taskName = ObservableField<String>("")
    val storeUid = ObservableField<String>("")

    /**
     * Set only in product hunt mode; while it is null, setProductHuntToFinishedState does nothing.
     */
    var liveTask: LiveTask? = null

    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)
        // A missing task leaves the title empty and liveTask null, because the block below runs
        // only on a found task.
        val task = LiveStoreTaskDao.findById(liveRealm, navigationParameters.taskInstanceId)

        storeUid.set(navigationParameters.storeUid)

        // The mode comes from the CategoriesActivity.STATE_KEY extra; a null intent passes null to
        // getValue.
        val typeOfManualCollection = ManualCollectionType.getValue(
            intent?.getStringExtra(CategoriesActivity.STATE_KEY)
        )

        task?.apply {
            if (typeOfManualCollection === ManualCollectionType.PRODUCT_HUNT) {
                taskName.set(localize(R.string.product_hunt))

                // Null tasks leaves liveTask null, but an empty list makes first() throw.
                liveTask = tasks?.first()
                val taskUid = taskId
            } else {
                taskName.set(name)
            }
        }
    }

    fun finishTask() {
        val resultIntent = Intent()
        // The caller gets back the navigation parameters plus the task instance id under
        // "store_task_id".
        navigationParameters.toBundle(resultIntent)
        resultIntent.putExtra("store_task_id", navigationParameters.taskInstanceId)
        navigator.apply {
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * True as soon as one product hunt product has filled metrics, for example a count of 1
     * returns true and 0 returns false.
     */
    fun isAnyFilledProductHuntProduct(): Boolean {
        return LiveProductMetricDao.getProductsWithFilledMetricsCount(
            liveRealm,
            ManualCollectionType.PRODUCT_HUNT
        ) > 0
    }

    /**
     * The list opens scoped to the chosen category, carrying the hunt flag and task instance id.
     */
    fun onCategorySelected(item: MetaStoreCategory, shouldHunt: Boolean) {
        val intent = Intent(context, ProductsActivity::class.java)
        val navigationObject = ProductsNavigationObject()
        navigationObject.categoryId = item.id
        navigationObject.isProductHunt = shouldHunt
        navigationObject.storeTaskId = navigationParameters.taskInstanceId
        navigationObject.commitToIntent(intent)
        navigator.startActivity(intent)
    }

    /**
     * Branches on the match count: 0 opens the rescan screen for a result with request code 1, 1
     * opens that product's details, and 2 or more open a list filtered by the scanned code.
     */
    fun searchProductByItemCode(scanningResult: IntentResult, productHunt: Boolean) {
        val productResults = BarcodeHandler.searchProductByItemCode(
            scanningResult,
            metadataRealm
        )
        val length = productResults.size
        if (length == 0) {
            MixpanelFunctions.trackBarcodeSearch(
                MixpanelConstants.BarcodeResult.NOT_FOUND.value,
                MixpanelConstants.BarcodeResult.NOT_FOUND,
                0
            )
            navigator.startActivityForResult(
                Intent(context, BarcodeRescanActivity::class.java).putExtra(
                    "task_uid",
                    navigationParameters.taskInstanceId
                ), 1
            )
        } else if (length == 1) {
            val product = productResults.first()
            // A product with a null name skips tracking, but its details screen still opens.
            product?.name?.let {
                MixpanelFunctions.trackBarcodeSearch(
                    it,
                    MixpanelConstants.BarcodeResult.FOUND,
                    1
                )
            }
            navigator.startActivity(Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra("product_id", product?.id)
                putExtra("category_id", product?.categoryId)
                putExtra("is_product_hunt", productHunt)
                putExtra("store_task_id", navigationParameters.taskInstanceId)
            })
        } else {
            // joinToString uses its default ", " separator, so products A and B give 'A', 'B'.
            val shortQuotedNames = productResults.joinToString {
                "'${it.name}'"
            }
            MixpanelFunctions.trackBarcodeSearch(
                shortQuotedNames,
                MixpanelConstants.BarcodeResult.FOUND,
                length
            )
            // With several matches, the list is filtered by the scanned item code instead of a
            // category.
            val upc = BarcodeHandler.getScannedItemCode(scanningResult)
            val intent = Intent(context, ProductsActivity::class.java)
            val navigationObject = ProductsNavigationObject().apply {
                itemCode = upc
                isProductHunt = productHunt
                storeTaskId = navigationParameters.taskInstanceId
            }
            navigationObject.commitToIntent(intent)
            navigator.startActivity(intent)
        }
    }

    fun setProductHuntToFinishedState() {
        liveTask?.apply {
            // The flag is written inside a Realm transaction because the task is a Realm object.
            liveRealm.executeTransaction(Realm.Transaction {
                didFinishProductHunt = true
            })
        }
    }

    /**
     * Writes the product hunt metrics to file first; the pending-upload event and completion log
     * need an active session, but tracking runs regardless.
     */
    fun uploadProductHunts() {
        val metaProductHuntController =
            ProductHuntMetricsController(liveRealm, metadataRealm)
        metaProductHuntController.writeMeToFile(true)
        val session = LiveSessionDao.findActiveSession(liveRealm)
        session?.apply {
            ClientEventFunctions.clientEventTaskPendingUpload(
                "price",
                metaProductHuntController.taskUid,
                sessionUid
            )
            LogsFunctionsK.logEventManualCollectionTaskCompleted(
                metaProductHuntController.taskUid,
                this,
                metaProductHuntController.requestBody
            )
        }

        // A missing store uid is tracked as an empty string, and the metrics are passed as a clone
        // of the controller's own.
        MixpanelFunctions.trackManualCollectionResult(
            liveRealm,
            metadataRealm,
            storeUid.get() ?: "",
            metaProductHuntController.metrics.clone(),
            ManualCollectionType.PRODUCT_HUNT
        )
    }

}
