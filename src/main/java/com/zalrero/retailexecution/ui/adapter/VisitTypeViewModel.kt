/*
 * Copies a VisitTypeData into observable fields for a store details row, and on the visit action
 * emits the stored visit type id through itemActionInvoked.
 */
package com.zalrero.retailexecution.ui.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.util.extension.localize

class VisitTypeViewModel: StoreDetailsExpandableItemViewModel(){
    val title = ObservableField("")
    val date = ObservableField("")
    val wasVisited = ObservableBoolean(false)

    private lateinit var visitData:VisitTypeData

    fun bind(data:VisitTypeData){
        visitData = data
        visitData.run {
            // Only id "1" names are passed through localize; other names are shown as given.
            if(visitTypeId == "1")
                title.set(TXApp.appContext.localize(visitTypeName))
            else
                title.set(visitTypeName)
            date.set(formatDate(lastExecutionDate))
            wasVisited.set(wasVisitedInCycle)
        }
    }

    /**
     * bind must run first, because visitData is lateinit.
     */
    fun visitStore(){
        val visitTypeId = visitData.visitTypeId
        itemActionInvoked.onNext(VisitTypeItemPayload(visitTypeId))
    }
}
