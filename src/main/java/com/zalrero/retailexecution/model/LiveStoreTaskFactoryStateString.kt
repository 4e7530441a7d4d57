/*
 * A singleton accessor for LiveStoreTask's factoryStateString. The reference is cast so that the
 * object reads and writes it as a String.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.reflect.KMutableProperty1

internal object LiveStoreTaskFactoryStateString
  : KMutableProperty1<LiveStoreTask, String> by
LiveStoreTask::factoryStateString as KMutableProperty1<LiveStoreTask, String>
