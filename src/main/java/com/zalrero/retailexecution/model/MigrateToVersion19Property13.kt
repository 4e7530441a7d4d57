package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.metadata.MetaVisitTypeTasks
import kotlin.reflect.KMutableProperty1
import com.zalrero.retailexecution.model.metadata.RealmStoreTask

/**
 * Forwards to MetaVisitTypeTasks::visitTasks; the list holds RealmStoreTask elements.
 */
object MigrateToVersion19Property13 :
        KMutableProperty1<MetaVisitTypeTasks,RealmList<RealmStoreTask>> by MetaVisitTypeTasks::visitTasks
