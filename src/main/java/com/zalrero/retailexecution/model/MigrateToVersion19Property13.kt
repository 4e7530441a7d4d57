package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks
import kotlin.reflect.KMutableProperty1

/**
 * Forwards to MetaVisitTypeTasks::visitTasks; the list element type is left unchecked.
 */
object MigrateToVersion19Property13 :
        KMutableProperty1<MetaVisitTypeTasks,RealmList<*>?> by MetaVisitTypeTasks::visitTasks
