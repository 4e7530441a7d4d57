package com.zalrero.retailexecution.ui.adapter

import c.n.l_2
import c.n.m_2
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.util.extension.localize

class VisitTypeViewModel: StoreDetailsExpandableItemViewModel(){
    val title = m_2("")
    val date = m_2("")
    val wasVisited = l_2(false)

    private lateinit var visitData:VisitTypeData

    fun bind(data:VisitTypeData){
        visitData = data
        visitData.run {
            // Only visit type id "1" has its name localized. Other names are shown unchanged.
            if(visitTypeId == "1")
                title.a(TXApp.appContext.localize(visitTypeName))
            else
                title.a(visitTypeName)
            date.a(formatDate(lastExecutionDate))
            wasVisited.a(wasVisitedInCycle)
        }
    }

    fun visitStore(){
        // visitData is lateinit, so bind must run before visitStore or this throws.
        val visitTypeId = visitData.visitTypeId
        itemActionInvoked.a(VisitTypeItemPayload(visitTypeId))
    }
}
