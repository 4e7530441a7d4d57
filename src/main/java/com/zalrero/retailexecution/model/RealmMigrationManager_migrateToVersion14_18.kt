/*
 * Gives each transformed object its own new RealmTraxLiveConfiguration, filled with the default
 * field values of an unmanaged instance and linked as traxLiveConfiguration.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

class _migrateToVersion14_18(private val realm: DynamicRealm) : RealmObjectSchema.Function {

    override fun apply(obj: DynamicRealmObject) {
        // The simple class name serves as the schema name, so that class and both fields must
        // already exist in the schema.
        val traxLiveConf = realm.createObject(RealmTraxLiveConfiguration::class.java.simpleName)
        val defaultConf = RealmTraxLiveConfiguration()
        traxLiveConf.set("taskListFlowEnabled", defaultConf.taskListFlowEnabled)
        traxLiveConf.set("taskReportTtl", defaultConf.taskReportTtl)

        obj.set("traxLiveConfiguration", traxLiveConf)
    }
}
