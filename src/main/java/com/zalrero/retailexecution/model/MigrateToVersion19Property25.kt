/*
 * Forwards to LiveStoreTask::visitTypeId, which MigrateToVersion19Function26 sets to "1".
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property25 :
        KMutableProperty1<LiveStoreTask,String> by LiveStoreTask::visitTypeId
