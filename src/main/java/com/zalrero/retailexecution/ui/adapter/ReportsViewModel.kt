/*
 * View model for a report row. It exposes a visit type label and a formatted date to the layout,
 * and emits a report payload when showReport runs.
 */
package com.zalrero.retailexecution.ui.adapter

import androidx.databinding.ObservableField
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.util.extension.localize

class ReportsViewModel : StoreDetailsExpandableItemViewModel() {

    private lateinit var reportData: ReportsTypeData

    private val visitType = ObservableField<String>("")
    private val date = ObservableField<String>("")

    /**
     * Must run before showReport, which reads reportData. Only visit type id "1" has its name
     * passed through localize; other names are shown as given.
     */
    fun bind(data: ReportsTypeData) {
        reportData = data
        if (reportData.visitTypeId == "1") {
            visitType.set(TXApp.appContext.localize(data.visitTypeName))
        } else {
            visitType.set(data.visitTypeName)
        }
        date.set(formatDate(data.date))
    }

    fun getDate(): ObservableField<String> {
        return date
    }

    fun getVisitType(): ObservableField<String> {
        return visitType
    }

    fun showReport() {
        MixpanelFunctions.trackViewVisitReport(MixpanelConstants.ViewVisitSummaryTrigger.STORE_DETAILS)
        // Logs the analytics event first, then emits the visit type id as the payload.
        itemActionInvoked.onNext(ReportItemPayload(reportData.visitTypeId))
    }

}
