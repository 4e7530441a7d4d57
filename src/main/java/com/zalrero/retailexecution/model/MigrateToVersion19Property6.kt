/*
 * Forwards get, set and name to RealmMetadata::visitTypes, the list that
 * MigrateToVersion19Function7 appends its default MetaVisitType to.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import kotlin.reflect.KMutableProperty1
import com.zalrero.retailexecution.model.metadata.MetaVisitType

object MigrateToVersion19Property6 :
        KMutableProperty1<RealmMetadata,RealmList<MetaVisitType>> by RealmMetadata::visitTypes
