/*
 * A singleton Boolean accessor for RealmTaskPreferences' enableImagePicker flag. Reads, writes and
 * calls all go through the delegated property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import kotlin.reflect.KMutableProperty1

internal object RealmTaskPreferencesEnableImagePicker
  : KMutableProperty1<RealmTaskPreferences, Boolean> by
RealmTaskPreferences::enableImagePicker
