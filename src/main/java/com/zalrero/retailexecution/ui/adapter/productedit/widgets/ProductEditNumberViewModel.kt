/*
 * Backs the edit widget for one number metric. initialize copies the metric's name and value into
 * observable text fields, and displayEditDialog opens a number dialog seeded with that text. The
 * dialog reports back through handleResult, which replaces the shown value, and save writes the
 * text back to the metric as a float inside a Realm transaction. initialize must run before the
 * dialog is saved, since metric is lateinit.
 */
package com.zalrero.retailexecution.ui.adapter.productedit.widgets

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.zalrero.retailexecution.model.live.LiveNumberMetric
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import com.zalrero.retailexecution.ui.dialog.NumberMetricDialog
import io.realm.Realm

class ProductEditNumberViewModel(private val fragmentManager: FragmentManager) : ProductEditExpandableAdapter.ProductEditItemViewModelBase(), NumberMetricDialog.NumberMetricResultHandler {

    lateinit var metric: LiveNumberMetric

    val name = ObservableField<String>("")
    val value = ObservableField<String>("")

    fun displayEditDialog() {
        // An empty value is passed to the dialog as null rather than parsed, and name's "" default
        // keeps the !! from failing.
        val editDialog = NumberMetricDialog.newInstance(name.get()!!, value.get()?.takeIf { it.isNotEmpty() }?.toFloat())
        editDialog.resultHandler = this
        editDialog.show(fragmentManager, "fragment_edit_name")
    }

    override fun handleResult(result: NumberMetricDialog.NumberDialogNavigationObject) {
        value.set(result.value?.toString())
    }

    fun initialize(numberMetric: LiveNumberMetric) {
        metric = numberMetric
        name.set(metric.metricName)
        value.set(metric.value?.toString())
    }

    override fun save(liveRealm: Realm) {
        liveRealm.executeTransaction(Realm.Transaction {
            // Empty text clears the stored value to null, while text such as "12.5" is stored as
            // 12.5f.
            metric.value = value.get()?.takeIf { it.isNotEmpty() }?.toFloat()
        })
    }

}
