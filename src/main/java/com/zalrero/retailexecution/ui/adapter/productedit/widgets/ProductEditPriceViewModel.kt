/*
 * Backs the edit widget for one price metric, which can also hold "no price tag" or "in
 * promotion". initialize and handleResult both set the displayed text, the promotion flag and the
 * range check from either the stored metric or the dialog's answer. save then writes these back in
 * one Realm transaction. When there is no price, value holds a localized placeholder instead of a
 * number, and the private hasPrice flag keeps track of that case.
 */
package com.zalrero.retailexecution.ui.adapter.productedit.widgets

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import com.zalrero.retailexecution.ui.dialog.PriceMetricDialog
import com.zalrero.retailexecution.util.extension.localize
import io.realm.Realm

class ProductEditPriceViewModel(private val fragmentManager: FragmentManager, private val product: MetaProduct?) : ProductEditExpandableAdapter.ProductEditItemViewModelBase(), PriceMetricDialog.PriceMetricResultHandler {

    lateinit var metric: LivePriceMetric

    /**
     * Tells save and the dialog whether value holds a number or the placeholder text, so the
     * placeholder is never written back as a price.
     */
    private var hasPrice = true
    val name = ObservableField<String>("")
    val value = ObservableField<String>()
    val isPriceValid = ObservableField<Boolean>(true)
    val isInPromotion = ObservableField<Boolean>(false)

    private fun verifyPriceRange(price: Float?) {
        val min = product?.priceRange?.softMin
        val max = product?.priceRange?.softMax
        // The price is invalid only when both soft bounds and the price are known and the price
        // falls outside them; for example, with bounds 1.0 to 5.0, a price of 6.0 is invalid. A
        // missing bound or price counts as valid.
        if (min != null && max != null && price != null && !(price >= min && price <= max)) {
            isPriceValid.set(false)
        } else {
            isPriceValid.set(true)
        }
    }

    fun displayEditDialog() {
        // toFloatOrNull turns the placeholder text, or any other text that is not a number, into
        // null for the dialog instead of throwing.
        val editDialog = PriceMetricDialog.newInstance(name.get()!!, value.get()?.takeIf { it.isNotEmpty() }?.let { it.toFloatOrNull() }, isInPromotion.get()!!, this.hasPrice)
        editDialog.resultHandler = this
        editDialog.show(fragmentManager, "fragment_edit_name")
    }

    override fun handleResult(result: PriceMetricDialog.PriceDialogNavigationObject) {
        // Having no price also clears the promotion flag and resets the warning, since there is no
        // price to range-check.
        if (!result.hasPrice) {
            this.hasPrice = false
            value.set(localize(R.string.no_price_tag_place_holder))
            this.isInPromotion.set(false)
            isPriceValid.set(true)
        } else {
            this.hasPrice = true
            value.set(result.value?.toString())
            isInPromotion.set(result.isInPromotion)
            verifyPriceRange(result.value?.toFloat())
        }
    }

    fun initialize(priceMetric: LivePriceMetric) {
        metric = priceMetric
        if (!metric.hasPrice) {
            hasPrice = false
            value.set(localize(R.string.no_price_tag_place_holder))
        } else {
            hasPrice = true
            value.set(metric.value?.toString())
        }
        verifyPriceRange(metric.value)

        isInPromotion.set(priceMetric.isInPromotion)
        name.set(metric.metricName)
    }

    override fun save(liveRealm: Realm) {
        liveRealm.executeTransaction(Realm.Transaction {
            // Only the has-price branch parses value, so the placeholder is never converted.
            // Otherwise value and promotion are reset together.
            if (hasPrice) {
                metric.value = value.get()?.toFloat()
                metric.isInPromotion = isInPromotion.get() ?: false
            } else {
                metric.value = null
                metric.isInPromotion = false
            }
            metric.hasPrice = hasPrice
        })
    }
}
