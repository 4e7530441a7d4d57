/*
 * Tracks how many of a store's products have filled metrics and turns that count into a completion
 * state and status text. On initialize it sets the name and opens async queries over the five live
 * metric tables. Their listeners recount filled products through the DAO. It then reads the total
 * product count from metadata and runs a first count. clearListeners detaches and drops the
 * queries.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import android.app.Application

import androidx.databinding.ObservableInt

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.MetaStoreCategoryDao
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import com.zalrero.retailexecution.util.extension.localize

import io.realm.RealmChangeListener
import io.realm.RealmResults

class ManualCollectionStoreTaskViewModel constructor(application: Application) : StoreTaskViewModelBase(application) {
    /**
     * Denominator for the DONE check; it stays 0 until initialize reads it from the metadata
     * realm.
     */
    val totalProductsCount = ObservableInt(0)
    /**
     * The first matching case wins, so 0 is NEW even when the total is also 0. With a total of 5,
     * a count of 5 is DONE and 3 is PARTIAL. ObservableInt only notifies when the value changes,
     * so a count that stays 0 fires nothing.
     */
    val filledProductsCount = ObservableInt(0).also { obs ->
        obs.addOnPropertyChangedCallback { value ->
            when (value) {
                0 -> completionState.set(TaskCompletionState.NEW)
                totalProductsCount.get() -> completionState.set(TaskCompletionState.DONE)
                else -> completionState.set(TaskCompletionState.PARTIAL)
            }
            completionStatusText.set(completionText)
        }
    }

    /**
     * Held so clearListeners can detach the listeners; null before registration and after
     * clearing.
     */
    private var priceMetricsQuery: RealmResults<LivePriceMetric>? = null
    private var dateMetricsQuery: RealmResults<LiveDateMetric>? = null
    private var numberMetricsQuery: RealmResults<LiveNumberMetric>? = null
    private var barcodeMetricsQuery: RealmResults<LiveBarcodeMetric>? = null
    private var imageMetricsQuery: RealmResults<LiveImageMetric>? = null

    private fun queryFilledProductMetrics() {
        // Recounts from scratch on each call instead of adjusting the previous value; the local
        // shadows the field, which is why the next line needs this.
        val filledProductsCount = LiveProductMetricDao.getProductsWithFilledMetricsCount(liveRealm)
        this.filledProductsCount.set(filledProductsCount)
    }

    private fun registerMetricsListeners() {
        // Realm also reports the first load of an async query through its change listeners, so
        // each listener below fires once when its query completes.
        priceMetricsQuery = liveRealm.where(LivePriceMetric::class.java).findAllAsync()
        dateMetricsQuery = liveRealm.where(LiveDateMetric::class.java).findAllAsync()
        numberMetricsQuery = liveRealm.where(LiveNumberMetric::class.java).findAllAsync()
        barcodeMetricsQuery = liveRealm.where(LiveBarcodeMetric::class.java).findAllAsync()
        imageMetricsQuery = liveRealm.where(LiveImageMetric::class.java).findAllAsync()

        // Any change to a metric table recounts the products with filled metrics
        priceMetricsQuery!!.addChangeListener(RealmChangeListener<RealmResults<LivePriceMetric>> {
            queryFilledProductMetrics()
        })
        dateMetricsQuery!!.addChangeListener(RealmChangeListener<RealmResults<LiveDateMetric>> {
            queryFilledProductMetrics()
        })
        numberMetricsQuery!!.addChangeListener(RealmChangeListener<RealmResults<LiveNumberMetric>> {
            queryFilledProductMetrics()
        })
        barcodeMetricsQuery!!.addChangeListener(RealmChangeListener<RealmResults<LiveBarcodeMetric>> {
            queryFilledProductMetrics()
        })
        imageMetricsQuery!!.addChangeListener(RealmChangeListener<RealmResults<LiveImageMetric>> {
            queryFilledProductMetrics()
        })
    }

    override fun clearListeners() {
        super.clearListeners()
        // Safe calls cover a view model whose listeners were never registered; setting the field
        // to null releases the results.
        priceMetricsQuery?.removeAllChangeListeners()
        priceMetricsQuery = null

        dateMetricsQuery?.removeAllChangeListeners()
        dateMetricsQuery = null

        numberMetricsQuery?.removeAllChangeListeners()
        numberMetricsQuery = null

        barcodeMetricsQuery?.removeAllChangeListeners()
        barcodeMetricsQuery = null

        imageMetricsQuery?.removeAllChangeListeners()
        imageMetricsQuery = null
    }

    override val completionText: String get() {
        // Reads the current filled count: 0 gives empty text, 1 the singular string, and any other
        // count the plural string with that count.
        return when (filledProductsCount.get()) {
            0 -> ""
            1 -> context.localize(R.string.total_products_category_list_single, 1)
            else -> context.localize(R.string.total_products_category_list_plural, filledProductsCount.get())
        }
    }

    override fun initialize(boundTask: LiveStoreTask, isTraxFlowEnabled: Boolean) {
        super.initialize(boundTask, isTraxFlowEnabled)

        name.set(localize(R.string.task_name_products_attributes_survey))
        registerMetricsListeners()
        val totalProductsCount = MetaStoreCategoryDao.getTotalProductsCount(metadataRealm, storeTask.storeUid)
        this.totalProductsCount.set(totalProductsCount)

        // Runs after the total is set, so the first state is compared against the real total.
        queryFilledProductMetrics()
    }
}
