package com.zalrero.retailexecution.ui.adapter.productedit.widgets

import c.n.m_2
import c.p.d.z
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.live.LivePriceMetric
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import com.zalrero.retailexecution.ui.dialog.PriceMetricDialog
import com.zalrero.retailexecution.util.extension.localize
import d.p.a.z.d_2
import app.realm.proxy.z1

class ProductEditPriceViewModel(private val fragmentManager: z, private val product: MetaProduct?) : ProductEditExpandableAdapter.ProductEditItemViewModelBase(), PriceMetricDialog.PriceMetricResultHandler {

    lateinit var metric: LivePriceMetric

    private var hasPrice = true
    val name = m_2<String>("")
    val value = m_2<String>()
    val isPriceValid = m_2<Boolean>(true)
    val isInPromotion = m_2<Boolean>(false)

    /**
     * A price counts as out of range only when both soft bounds and the price are known. The
     * bounds are inclusive: with 1.0 to 5.0, 5.0 is valid and 5.01 is not.
     */
    private fun verifyPriceRange(price: Float?) {
        val min = product?.priceRange?.softMin
        val max = product?.priceRange?.softMax
        if (min != null && max != null && price != null && !(price >= min && price <= max)) {
            isPriceValid.a(false)
        } else {
            isPriceValid.a(true)
        }
    }

    fun displayEditDialog() {
        val editDialog = PriceMetricDialog.newInstance(name.f!!, value.f?.takeIf { it.isNotEmpty() }?.let { d_2.c(it) }, isInPromotion.f!!, this.hasPrice)
        editDialog.setResultHandler(this)
        editDialog.show(fragmentManager, "fragment_edit_name")
    }

    override fun handleResult(result: PriceMetricDialog.PriceDialogNavigationObject) {
        if (!result.hasPrice) {
            this.hasPrice = false
            // The placeholder text fills value, so hasPrice, not value, tells save whether to
            // parse it.
            value.a(localize(R.string.no_price_tag_place_holder))
            this.isInPromotion.a(false)
            // Without a price there is nothing to range-check, so any earlier invalid flag is
            // cleared.
            isPriceValid.a(true)
        } else {
            this.hasPrice = true
            value.a(result.value?.toString())
            isInPromotion.a(result.isInPromotion)
            verifyPriceRange(result.value?.toFloat())
        }
    }

    fun initialize(priceMetric: LivePriceMetric) {
        metric = priceMetric
        if (!metric.hasPrice) {
            hasPrice = false
            value.a(localize(R.string.no_price_tag_place_holder))
        } else {
            hasPrice = true
            value.a(metric.value?.toString())
        }
        verifyPriceRange(metric.value)

        isInPromotion.a(priceMetric.isInPromotion)
        name.a(metric.metricName)
    }

    override fun save(liveRealm: z1) {
        liveRealm.a(z1.b_2 {
            // The placeholder text would fail toFloat, so value is parsed only when hasPrice is
            // set.
            if (hasPrice) {
                metric.value = value.f?.toFloat()
                metric.isInPromotion = isInPromotion.f ?: false
            } else {
                metric.value = null
                metric.isInPromotion = false
            }
            // Written in both branches, so the stored flag always matches what the editor shows.
            metric.hasPrice = hasPrice
        })
    }
}
