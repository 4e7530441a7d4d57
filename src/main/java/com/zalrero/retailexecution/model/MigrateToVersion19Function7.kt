/*
 * Adds the default visit type to each migrated object. Each apply call creates a new MetaVisitType
 * in the dynamic realm, sets its id, localized display name and both survey flags, then appends it
 * to that object's visitTypes list.
 */
package com.zalrero.retailexecution.model

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.metadata.MetaVisitType
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.util.extension.localize

class MigrateToVersion19Function7(private val realm: DynamicRealm) :
        RealmObjectSchema.Function {

    /**
     * Common visit type setup for older versions
     */
    override fun apply(obj: DynamicRealmObject) {
        val visitType = realm.createObject(
                MetaVisitType::class.java.simpleName
        )
        // Id "1" is the same default visit type id that the other version-19 functions write into
        // sessions and tasks.
        visitType.setString("id", "1")
        visitType.setString(
                MetaVisitType::displayName.name,
                localize(R.string.visit_type_default_name)
        )
        // Both survey flags take this one value, so both start enabled.
        val showSurvey = true
        visitType.set(MetaVisitType::includeSurvey.name, showSurvey)
        visitType.set(
                MetaVisitType::includeProductAttributeSurvey.name,
                showSurvey
        )
        obj.getList(RealmMetadata::visitTypes.name).add(visitType)
    }

}
