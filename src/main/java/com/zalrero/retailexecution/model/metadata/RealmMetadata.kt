/*
 * Gathers the whole metadata payload into one Realm object, each field mapped by Gson from its
 * JSON key to a nested Realm object or list. Every field starts non-null, so a freshly built
 * object already holds empty lists and default-constructed children.
 */
package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class RealmMetadata : RealmObject() {

    @SerializedName("user_data")
    var user: RealmUser = RealmUser()

    @SerializedName("projects_name")
    var projectsName: String = ""

    @SerializedName("preferences")
    var metadataPreferences: RealmMetadataPreferences = RealmMetadataPreferences()

    @SerializedName("project_preferences")
    var projectPreferences: RealmProjectPreferences = RealmProjectPreferences()

    @SerializedName("task_areas")
    var taskAreas: RealmList<RealmTaskAreaGroup> = RealmList()

    @SerializedName("stores")
    var stores: RealmList<RealmStore> = RealmList()

    @SerializedName("project_cycle")
    var projectCycle: RealmCycle = RealmCycle()

    /**
     * Uses the same RealmCycle type as projectCycle but is read from a separate key.
     */
    @SerializedName("route_cycle")
    var routeCycle: RealmCycle = RealmCycle()

    /**
     * Filled from the store_task_lists key, not from a key named after the property.
     */
    @SerializedName("store_task_lists")
    var storeVisitTypes: RealmList<MetaStoreVisitTypes> = RealmList()

    /**
     * The task_groups key fills a list typed RealmTask, separate from taskAreas.
     */
    @SerializedName("task_groups")
    var tasks: RealmList<RealmTask> = RealmList()

    @SerializedName("store_types")
    var storeTypes: RealmList<RealmStoreType> = RealmList()

    @SerializedName("visit_types")
    var visitTypes: RealmList<MetaVisitType> = RealmList()

    @SerializedName("rules")
    var rules: RealmList<RealmRule> = RealmList()

}
