/*
 * Backs one date metric row. initialize copies name and stored value from a LiveDateMetric, and
 * displayEditDialog opens a date picker that formats the chosen day with the metric's own pattern
 * into value. save writes that string back inside a Realm transaction, and clearText empties the
 * field so that the next save stores null.
 */
package com.zalrero.retailexecution.ui.adapter.productedit.widgets

import android.app.DatePickerDialog
import android.content.Context
import androidx.databinding.ObservableField
import io.realm.Realm
import com.zalrero.retailexecution.model.live.LiveDateMetric
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProductEditDateViewModel(val context: Context) : ProductEditExpandableAdapter.ProductEditItemViewModelBase() {

    val name = ObservableField("")
    val value = ObservableField<String?>()
    lateinit var metric: LiveDateMetric

    fun clearText() {
        value.set(null)
    }

    fun displayEditDialog(){
        val editNameFragment: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val myCalendar: Calendar = Calendar.getInstance()
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Locale.US keeps digits and month names the same whatever the device locale is.
            val sdf = SimpleDateFormat( metric.dateFormat, Locale.US)
            value.set(sdf.format(myCalendar.time))

        }

        val calendar = Calendar.getInstance()

        val datePickerDialog = DatePickerDialog(context, editNameFragment, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.minDate = 86400000L
        // The upper bound is 19 years after today; the calendar is reused only after its fields
        // have been passed to the dialog as the initial day.
        calendar.add(Calendar.YEAR, 19)
        datePickerDialog.datePicker.maxDate =  calendar.getTimeInMillis()
        datePickerDialog.show()

    }

    fun initialize(priceMetric: LiveDateMetric){
        metric = priceMetric
        name.set(metric.metricName)
        value.set(metric.value)
    }

    override fun save(liveRealm: Realm) {
        liveRealm.executeTransaction {
            metric.value = value.get()
        }
    }
}
