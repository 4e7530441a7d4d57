/*
 * A singleton property object for RealmTaskPreferences' factoryStateString. The cast gives it a
 * String value type, and all of its members delegate to the reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import kotlin.reflect.KMutableProperty1

internal object RealmTaskPreferencesFactoryStateString
  : KMutableProperty1<RealmTaskPreferences, String> by
RealmTaskPreferences::factoryStateString as KMutableProperty1<RealmTaskPreferences, String>
