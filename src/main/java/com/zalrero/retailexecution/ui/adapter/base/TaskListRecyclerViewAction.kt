/*
 * Maps a Realm change set to a single list action, based on which kinds of ranges are non-empty.
 */
package com.zalrero.retailexecution.ui.adapter.base

import io.realm.OrderedCollectionChangeSet

enum class TaskListRecyclerViewAction {

    ADD,
    DELETE,
    DRAG_AND_DROP,
    DUPLICATE,
    NONE;

    companion object {
        fun from(changeSet: OrderedCollectionChangeSet?): TaskListRecyclerViewAction {
            changeSet ?: return NONE
            // Order matters. Deletions, insertions and changes together give DRAG_AND_DROP before
            // the insertion check could give DUPLICATE. Insertions with changes give DUPLICATE,
            // insertions alone give ADD, and deletions alone give DELETE. Changes alone, or a null
            // set, give NONE.
            if (changeSet.deletionRanges.isNotEmpty() &&
                changeSet.insertionRanges.isNotEmpty() &&
                changeSet.changeRanges.isNotEmpty()) {
                return DRAG_AND_DROP
            }

            if (changeSet.insertionRanges.isNotEmpty()) {
                return if (changeSet.changeRanges.isNotEmpty()) DUPLICATE else ADD
            }

            return when {
                changeSet.deletionRanges.isNotEmpty() -> DELETE
                else -> NONE
            }
        }
    }
}
