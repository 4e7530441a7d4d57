package com.zalrero.retailexecution.ui.adapter.productedit.widgets

import c.n.m_2
import c.p.d.z
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import com.zalrero.retailexecution.ui.dialog.NumberMetricDialog
import app.realm.proxy.z1

class ProductEditNumberViewModel(private val fragmentManager: z) : ProductEditExpandableAdapter.ProductEditItemViewModelBase(), NumberMetricDialog.NumberMetricResultHandler {

    lateinit var metric: LiveNumberMetric

    val name = m_2<String>("")
    val value = m_2<String>("")

    fun displayEditDialog() {
        // Empty text becomes null instead of being parsed, because toFloat throws on an empty
        // string.
        val editDialog = NumberMetricDialog.newInstance(name.f!!, value.f?.takeIf { it.isNotEmpty() }?.toFloat())
        editDialog.setResultHandler(this)
        editDialog.show(fragmentManager, "fragment_edit_name")
    }

    override fun handleResult(result: NumberMetricDialog.NumberDialogNavigationObject) {
        value.a(result.value?.toString())
    }

    fun initialize(numberMetric: LiveNumberMetric) {
        metric = numberMetric
        name.a(metric.metricName)
        value.a(metric.value?.toString())
    }

    override fun save(liveRealm: z1) {
        liveRealm.a(z1.b_2 {
            // An emptied field is saved as a null metric value rather than zero.
            metric.value = value.f?.takeIf { it.isNotEmpty() }?.toFloat()
        })
    }

}
