/*
 * Forwards to LiveSession::visitTypeId, which MigrateToVersion19Function22 sets to "1".
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveSession
import kotlin.reflect.KMutableProperty1

object MigrateToVersion19Property21 :
        KMutableProperty1<LiveSession,String> by LiveSession::visitTypeId
