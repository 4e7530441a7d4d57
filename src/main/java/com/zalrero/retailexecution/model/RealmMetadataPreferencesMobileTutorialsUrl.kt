/*
 * A singleton that reads and writes RealmMetadataPreferences' mobileTutorialsUrl String. It
 * delegates all KMutableProperty1 members to that property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import kotlin.reflect.KMutableProperty1

internal object RealmMetadataPreferencesMobileTutorialsUrl
  : KMutableProperty1<RealmMetadataPreferences, String> by
RealmMetadataPreferences::mobileTutorialsUrl
