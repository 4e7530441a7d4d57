package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import kotlin.reflect.KMutableProperty1

/**
 * Boolean is erased at runtime, so only the mutable-property check is enforced.
 */
internal object RealmTaskPreferencesEnableImagePicker
  : KMutableProperty1<RealmTaskPreferences, Boolean> by
RealmTaskPreferences::enableImagePicker as KMutableProperty1<RealmTaskPreferences, Boolean>
