/*
 * Turns a VisitTimeGroup into the header label and icon type for a group of stores. Setting
 * visitDate fires a callback that picks a localized string and an icon type and writes both into
 * visitDateText and groupIconType for binding. storesCount is independent and set directly by
 * callers.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.common.store.StoreGroupIconType
import com.zalrero.retailexecution.common.store.VisitTimeGroup
import com.zalrero.retailexecution.util.extension.localize

class StoreDateGroupViewModel {

    /**
     * The callback runs only on later sets, after all fields are initialized, so reading
     * visitDateText and groupIconType declared below is fine.
     */
    val visitDate = ObservableField<VisitTimeGroup>().apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Defaults used for null and for the due groups that override nothing.
                var groupName = ""
                var groupType: StoreGroupIconType = StoreGroupIconType.GENERAL_FOR_NOT_VISITED_STORE
                // PAST_DUE gets its own icon, the other due groups keep the general not-visited
                // icon, and the visited-period groups use FOR_VISITED_STORE. For example,
                // DUE_THIS_WEEK gives the due_this_week text with GENERAL_FOR_NOT_VISITED_STORE.
                when ((sender as ObservableField<*>).get() as? VisitTimeGroup) {
                    VisitTimeGroup.PAST_DUE -> {
                        groupName = localize(R.string.past_due)
                        groupType = StoreGroupIconType.PAST_DUE_FOR_NOT_VISITED_STORE
                    }
                    VisitTimeGroup.DUE_TODAY -> groupName = localize(R.string.due_today)
                    VisitTimeGroup.DUE_THIS_WEEK -> groupName = localize(R.string.due_this_week)
                    VisitTimeGroup.DUE_NEXT_WEEK -> groupName = localize(R.string.due_next_week)
                    VisitTimeGroup.DUE_LATER -> groupName = localize(R.string.due_later)

                    VisitTimeGroup.TODAY -> {
                        groupName = localize(R.string.today)
                        groupType = StoreGroupIconType.FOR_VISITED_STORE
                    }
                    VisitTimeGroup.YESTERDAY -> {
                        groupName = localize(R.string.yesterday)
                        groupType = StoreGroupIconType.FOR_VISITED_STORE
                    }
                    VisitTimeGroup.THIS_WEEK -> {
                        groupName = localize(R.string.this_week)
                        groupType = StoreGroupIconType.FOR_VISITED_STORE
                    }
                    VisitTimeGroup.LAST_WEEK -> {
                        groupName = localize(R.string.last_week)
                        groupType = StoreGroupIconType.FOR_VISITED_STORE
                    }
                    VisitTimeGroup.OLDER -> {
                        groupName = localize(R.string.older)
                        groupType = StoreGroupIconType.FOR_VISITED_STORE
                    }
                    // Null keeps the defaults, clearing the text and resetting the icon.
                    null -> {}
                }
                // Both fields are written on every change, so a reused view model never shows a
                // stale label or icon.
                visitDateText.set(groupName)
                groupIconType.set(groupType)
            }
        })
    }

    /**
     * Empty until visitDate is first set.
     */
    val visitDateText = ObservableField("")
    val storesCount = ObservableInt(0)
    val groupIconType = ObservableField<StoreGroupIconType>()

}
