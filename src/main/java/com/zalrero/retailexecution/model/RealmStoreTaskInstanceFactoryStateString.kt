/*
 * A singleton accessor for RealmStoreTaskInstance's factoryStateString. The reference is cast so
 * that the object exposes it as a String property, and each get and set forwards to it.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import kotlin.reflect.KMutableProperty1

internal object RealmStoreTaskInstanceFactoryStateString
  : KMutableProperty1<RealmStoreTaskInstance, String> by
RealmStoreTaskInstance::factoryStateString as KMutableProperty1<RealmStoreTaskInstance, String>
