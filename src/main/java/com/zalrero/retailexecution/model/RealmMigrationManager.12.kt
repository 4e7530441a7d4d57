package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.auth.RealmProject
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.model.live.LiveAnswer
import com.zalrero.retailexecution.model.live.LiveAnswerImage
import com.zalrero.retailexecution.model.live.LiveImage
import com.zalrero.retailexecution.model.live.LiveMultiSelectionAnswer
import com.zalrero.retailexecution.model.live.LiveNumericAnswer
import com.zalrero.retailexecution.model.live.LiveNumericRangeAnswer
import com.zalrero.retailexecution.model.live.LivePriceTask
import com.zalrero.retailexecution.model.live.LiveQuestion
import com.zalrero.retailexecution.model.live.LiveQuestionImage
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveSingleSelectionAnswer
import com.zalrero.retailexecution.model.live.LiveSnapshotImage
import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveSurveyTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.live.LiveTextAnswer
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmStoreTask
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import core.platform.app.extensions.debug
import app.log.api.LogSink
import io.realm.DynamicRealm
import io.realm.RealmList
import app.realm.proxy.RealmMigration
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import kotlin.reflect.KProperty1

class RealmMigrationManager(val logglyLogger: LogSink) : RealmMigration {

    constructor() : this(LogglyLogger)

    /**
     * Steps run in ascending order, and every step whose target is above oldVersion runs, so a
     * file at version 5 goes through steps 6 to 41 in turn. Each step builds on the schema the
     * earlier ones left behind. newVersion is never read, and a null realm leaves the file as it
     * is.
     */
    override fun migrate(realm: DynamicRealm?, oldVersion: Long, newVersion: Long) {
        if (realm != null) {
            if (oldVersion < 2) migrateToVersion2(realm)
            if (oldVersion < 3) migrateToVersion3(realm)
            if (oldVersion < 4) migrateToVersion4(realm)
            if (oldVersion < 5) migrateToVersion5(realm)
            if (oldVersion < 6) migrateToVersion6(realm)
            if (oldVersion < 7) migrateToVersion7(realm)
            if (oldVersion < 8) migrateToVersion8(realm)
            if (oldVersion < 9) migrateToVersion9(realm)
            if (oldVersion < 10) migrateToVersion10(realm)
            if (oldVersion < 11) migrateToVersion11(realm)
            if (oldVersion < 12) migrateToVersion12(realm)
            if (oldVersion < 13) migrateToVersion13(realm)
            if (oldVersion < 14) migrateToVersion14(realm)
            if (oldVersion < 15) migrateToVersion15(realm)
            if (oldVersion < 16) migrateToVersion16(realm)
            if (oldVersion < 17) migrateToVersion17(realm)
            if (oldVersion < 18) migrateToVersion18(realm)
            if (oldVersion < 19) migrateToVersion19(realm)
            if (oldVersion < 20) migrateToVersion20(realm)
            if (oldVersion < 21) migrateToVersion21(realm)
            if (oldVersion < 22) migrateToVersion22(realm)
            if (oldVersion < 23) migrateToVersion23(realm)
            if (oldVersion < 24) migrateToVersion24(realm)
            if (oldVersion < 25) migrateToVersion25(realm)
            if (oldVersion < 26) migrateToVersion26(realm)
            if (oldVersion < 27) migrateToVersion27(realm)
            if (oldVersion < 28) migrateToVersion28(realm)
            if (oldVersion < 29) migrateToVersion29(realm)
            if (oldVersion < 30) migrateToVersion30(realm)
            if (oldVersion < 31) migrateToVersion31(realm)
            if (oldVersion < 32) migrateToVersion32(realm)
            if (oldVersion < 33) migrateToVersion33(realm)
            if (oldVersion < 34) migrateToVersion34(realm)
            if (oldVersion < 35) migrateToVersion35(realm)
            if (oldVersion < 36) migrateToVersion36(realm)
            if (oldVersion < 37) migrateToVersion37(realm)
            if (oldVersion < 38) migrateToVersion38(realm)
            if (oldVersion < 39) migrateToVersion39(realm)
            if (oldVersion < 40) migrateToVersion40(realm)
            if (oldVersion < 41) migrateToVersion41(realm)
        }
    }

    /**
     * Every class is fetched or created before any link field is added, because the links form
     * cycles: a task points to its session and a session lists its tasks. Every call is guarded,
     * so a schema that already holds some of these classes or fields only gets what is missing.
     */
    private fun migrateToVersion7(realm: DynamicRealm) {
        val projectSchema = getOrCreate(realm.schema, RealmProject::class.java)
                .safeAddField(RealmProject::name, String::class.java)
                .safeAddField(RealmProject::displayName, String::class.java)
                .safeAddField(RealmProject::imageUrl, String::class.java)

        getOrCreate(realm.schema, RealmUserProjects::class.java)
                .safeAddRealmListField(RealmUserProjects::projects.name, projectSchema)

        val realmSession = getOrCreate(realm.schema, LiveSession::class.java)

        val realmStoreTask = getOrCreate(realm.schema, LiveStoreTask::class.java)

        val realmTask = getOrCreate(realm.schema, LiveTask::class.java)

        val realmSurveyTask = getOrCreate(realm.schema, LiveSurveyTask::class.java)

        val realmSnapshotTask = getOrCreate(realm.schema, LiveSnapshotTask::class.java)

        val realmQuestion = getOrCreate(realm.schema, LiveQuestion::class.java)

        val realmImage = getOrCreate(realm.schema, LiveImage::class.java)

        val realmSnapshotImage = getOrCreate(realm.schema, LiveSnapshotImage::class.java)

        val realmAnswerImage = getOrCreate(realm.schema, LiveAnswerImage::class.java)

        val realmQuestionImage = getOrCreate(realm.schema, LiveQuestionImage::class.java)

        val realmAnswer = getOrCreate(realm.schema, LiveAnswer::class.java)

        realmSession
                .safeAddField(LiveSession::sessionUid, String::class.java)
                .safeAddField(LiveSession::storeUid, String::class.java)
                .safeAddField(LiveSession::state, String::class.java)
                .safeAddField(LiveSession::startTime, Long::class.javaPrimitiveType!!)
                .safeAddField(LiveSession::endTime, Long::class.javaObjectType)
                .safeAddField(LiveSession::visitDate, String::class.java)
                .safeAddField(LiveSession::deleteReason, String::class.java)
                .safeAddField(LiveSession::isDeleted, Boolean::class.javaPrimitiveType!!)
                .safeAddField(LiveSession::redirectLink, String::class.java)
                .safeAddField(LiveSession::clientSessionId, String::class.java)
                .safeAddRealmListField(LiveSession::tasks.name, realmTask)

        realmStoreTask
                .safeAddField(LiveStoreTask::taskId, String::class.java)
                .safeAddField(LiveStoreTask::storeUid, String::class.java)
                .safeAddField(LiveStoreTask::taskType, String::class.java)
                .safeAddField(LiveStoreTask::name, String::class.java)
                .safeAddField(LiveStoreTask::position, Int::class.javaPrimitiveType!!)
                .safeAddField(LiveStoreTask::group, String::class.java)
                .safeAddField(LiveStoreTask::areaId, Int::class.javaObjectType)
                .safeAddField(LiveStoreTask::lastExecutionTime, Long::class.javaPrimitiveType!!)
                .safeAddRealmField(LiveStoreTask::task.name, realmTask)

        realmTask
                .safeAddField(LiveTask::taskUid, String::class.java)
                .safeAddRealmField(LiveTask::storeTask.name, realmStoreTask)
                .safeAddRealmField(LiveTask::session.name, realmSession)
                .safeAddField(LiveTask::taskType, String::class.java)
                .safeAddField(LiveTask::state, String::class.java)
                .safeAddField(LiveTask::startTime, Long::class.javaPrimitiveType!!)
                .safeAddField(LiveTask::endTime, Long::class.javaObjectType)
                .safeAddField(LiveTask::isDeleted, Boolean::class.javaPrimitiveType!!)


        realmImage
                .safeAddField(LiveImage::creationTime, Long::class.javaPrimitiveType!!)
                .safeAddField(LiveImage::position, Int::class.javaPrimitiveType!!)
                .safeAddField(LiveImage::isDeleted, Boolean::class.javaPrimitiveType!!)

        realmSnapshotImage
                .safeAddRealmField(LiveSnapshotImage::image.name, realmImage)
                .safeAddRealmField(LiveSnapshotImage::snapshotTask.name, realmSnapshotTask)

        realmSnapshotTask
                .safeAddRealmField(LiveSnapshotTask::task.name, realmTask)
                .safeAddField(LiveSnapshotTask::deleteReason, String::class.java)
                .safeAddRealmListField(LiveSnapshotTask::images.name, realmSnapshotImage)

        realmAnswerImage
                .safeAddRealmField(LiveAnswerImage::image.name, realmImage)
                .safeAddRealmField(LiveAnswerImage::answer.name, realmAnswer)

        realmAnswer
                .safeAddField(LiveAnswer::answerId, String::class.java)
                .safeAddRealmField(LiveAnswer::question.name, realmQuestion)
                .safeAddRealmListField(LiveAnswer::images.name, realmAnswerImage)

        realmQuestionImage
                .safeAddRealmField(LiveQuestionImage::image.name, realmImage)
                .safeAddRealmField(LiveQuestionImage::question.name, realmQuestion)


        realmQuestion
                .safeAddField(LiveQuestion::questionId, String::class.java)
                .safeAddField(LiveQuestion::questionType, String::class.java)
                .safeAddRealmField(LiveQuestion::surveyTask.name, realmSurveyTask)
                .safeAddRealmListField(LiveQuestion::answers.name, realmAnswer)
                .safeAddRealmListField(LiveQuestion::images.name, realmQuestionImage)

        realmSurveyTask
                .safeAddRealmField(LiveSurveyTask::task.name, realmTask)
                .safeAddField(LiveSurveyTask::questionId, String::class.java)
                .safeAddRealmListField(LiveSurveyTask::questions.name, realmQuestion)


        getOrCreate(realm.schema, LiveSingleSelectionAnswer::class.java)
                .safeAddRealmField(LiveSingleSelectionAnswer::answer.name, realmAnswer)
                .safeAddField(LiveSingleSelectionAnswer::value, String::class.java)


        val realmMultiChoiceAnswer = getOrCreate(realm.schema, LiveMultiSelectionAnswer::class.java)
                .safeAddRealmField(LiveMultiSelectionAnswer::answer.name, realmAnswer)
        // This throws if RealmString is not in the schema. This step never creates it, so it must
        // already exist.
        val realmString = realm.schema.get(RealmString::class.java.simpleName)!!
        realmMultiChoiceAnswer.safeAddRealmListField(LiveMultiSelectionAnswer::values.name, realmString)


        getOrCreate(realm.schema, LiveNumericAnswer::class.java)
                .safeAddRealmField(LiveNumericAnswer::answer.name, realmAnswer)
                .safeAddField(LiveNumericAnswer::value, Float::class.javaObjectType)

        getOrCreate(realm.schema, LiveNumericRangeAnswer::class.java)
                .safeAddRealmField(LiveNumericRangeAnswer::answer.name, realmAnswer)
                .safeAddField(LiveNumericRangeAnswer::lowValue, Float::class.javaObjectType)
                .safeAddField(LiveNumericRangeAnswer::highValue, Float::class.javaObjectType)

        getOrCreate(realm.schema, LiveTextAnswer::class.java)
                .safeAddRealmField(LiveTextAnswer::answer.name, realmAnswer)
                .safeAddField(LiveTextAnswer::value, String::class.java)

        getOrCreate(realm.schema, LivePriceTask::class.java)
                .safeAddRealmField(LivePriceTask::task.name, realmTask)
                .safeAddField(LivePriceTask::categoryId, String::class.java)
                .safeAddField(LivePriceTask::productId, String::class.java)
    }


    private fun migrateToVersion8(realm: DynamicRealm) {
        // The rename only happens when "name" exists. When it is absent, this step adds no note
        // field to this class.
        getOrCreate(realm.schema, RealmStoreTask::class.java)
                .safeRenameField("name", "note")


        getOrCreate(realm.schema, RealmStoreTaskInstance::class.java)
                .safeAddField(RealmStoreTaskInstance::note, String::class.java)
                .transform { dynamicObject -> dynamicObject.getString("note") }
    }

    private fun migrateToVersion9(realm: DynamicRealm) {
        // id must exist before it can become the primary key. lastExecutionTime was added as a
        // required primitive in step 7 and becomes nullable here.
        getOrCreate(realm.schema, LiveStoreTask::class.java)
                .safeAddField(LiveStoreTask::id, String::class.java)
                .safeAddPrimaryKey(LiveStoreTask::id.name)
                .safeAddField(LiveStoreTask::note, String::class.java)
                .safeSetNullable(LiveStoreTask::lastExecutionTime.name, true)


        // The transform runs on every stored object even when the field already existed. A
        // repeated run therefore overwrites any stored value with YES.
        getOrCreate(realm.schema, RealmProjectPreferences::class.java)
                .safeAddField(RealmProjectPreferences::deepLinkVisitPolicy, String::class.java)
                .transform { dynamicObject -> dynamicObject["deepLinkVisitPolicy"] = NextVisitPolicy.YES.name }



        getOrCreate(realm.schema, RealmStore::class.java)
                .safeAddField(RealmStore::lastSessionId, String::class.java)
                .safeAddField(RealmStore::waitingReport, Boolean::class.javaPrimitiveType!!)
                .safeAddField(RealmStore::reportsUpdatedFile, String::class.java)
                .safeAddField(RealmStore::reportsUpdatedFileTime, String::class.java)
                .safeAddField(RealmStore::reportReadByUser, Boolean::class.javaPrimitiveType!!)
    }

    /**
     * Classes are looked up by Java simple name, so a schema class must share its model's simple
     * name. This never returns null.
     */
    private fun <T> getOrCreate(schema: RealmSchema, classType: Class<T>): RealmObjectSchema {
        return schema.get(classType.simpleName) ?: schema.create(classType.simpleName)
    }


    /**
     * Only the name comes from the property. The type comes from the second argument, which must
     * be a Class, or the cast throws. Long::class.javaPrimitiveType gives a required long, and
     * Long::class.javaObjectType gives a nullable Long.
     */
    private fun <TClass, TField> RealmObjectSchema.safeAddField(property: KProperty1<TClass, TField>,
                                                                fieldType: TField): RealmObjectSchema {
        return safeAddField(property.name, fieldType as Class<*>)
    }

    /**
     * A reified TField::class.java yields the boxed class for Kotlin numbers, so a field added
     * this way is nullable.
     */
    private inline fun <TClass, reified TField : Any> RealmObjectSchema.safeAddField(property: KProperty1<TClass, TField>): RealmObjectSchema {
        return safeAddField(property.name, TField::class.java)
    }

    /**
     * This checks whether the class has any primary key, not whether fieldName is that key. If
     * another field is already the key, nothing changes and the log still names fieldName.
     */
    private fun RealmObjectSchema.safeAddPrimaryKey(fieldName: String): RealmObjectSchema {
        return if (!this.hasPrimaryKey()) {
            logglyLogger.debug("set field $fieldName as primary key for schema ${className}")
            addPrimaryKey(fieldName)
        } else {
            logglyLogger.debug("$fieldName is already a primary key for schema ${className}")

            this
        }
    }

    private inline fun <TClass : RealmModel,
            reified TField : RealmModel> RealmObjectSchema.safeAddRealmField(property: KProperty1<TClass, TField>,
                                                                             realmSchema: RealmSchema): RealmObjectSchema {
        // The target class comes from the reified TField and is created empty if the schema lacks
        // it.
        return if (!this.hasField(property.name)) {
            logglyLogger.debug("adding field ${property.name} to schema ${this.className}")
            addRealmObjectField(property.name, getOrCreate(realmSchema, TField::class.java))
        } else {
            logglyLogger.debug("field ${property.name} already exists for schema ${this.className}")
            this
        }
    }

    private inline fun <TClass : RealmModel,
            reified TListItem : RealmModel,
            TList : RealmList<TListItem>> RealmObjectSchema.safeAddRealmListField(property: KProperty1<TClass, TList>,
                                                                                  realmSchema: RealmSchema): RealmObjectSchema {
        // The item class comes from the reified TListItem and is created empty if absent.
        return safeAddRealmListField(property.name, getOrCreate(realmSchema, TListItem::class.java))
    }

    private fun RealmObjectSchema.safeAddField(fieldName: String,
                                               fieldType: Class<*>): RealmObjectSchema {
        // Only the name is checked. An existing field of another type is kept unchanged, and no
        // error is raised.
        return if (!this.hasField(fieldName)) {
            logglyLogger.debug("adding field $fieldName to schema ${this.className}")
            addField(fieldName, fieldType)
        } else {
            logglyLogger.debug("field $fieldName already exists for schema ${this.className}")
            this
        }
    }

    private fun RealmObjectSchema.safeAddRealmListField(fieldName: String,
                                                        listItemType: RealmObjectSchema): RealmObjectSchema {
        // A field already present under this name is kept as it is, whatever its item type.
        return if (!this.hasField(fieldName)) {
            logglyLogger.debug("adding realm list field $fieldName to schema ${this.className}")
            addRealmListField(fieldName, listItemType)
        } else {
            logglyLogger.debug("field $fieldName already exists for schema ${this.className}")
            this
        }
    }

    private fun RealmObjectSchema.safeAddRealmField(fieldName: String,
                                                    realmObjectType: RealmObjectSchema): RealmObjectSchema {
        // A field already present under this name is kept even if it links to a different class.
        return if (!this.hasField(fieldName)) {
            logglyLogger.debug("adding field $fieldName to schema ${this.className}")
            addRealmObjectField(fieldName, realmObjectType)
        } else {
            logglyLogger.debug("field $fieldName already exists for schema ${this.className}")
            this
        }
    }


    private fun <T> RealmSchema.safeRenameClass(oldClassName: String, newClass: Class<T>): RealmObjectSchema? {
        // The new name is the simple name of newClass, which matches the key getOrCreate uses.
        return safeRenameClass(oldClassName, newClass.simpleName)
    }


    private fun RealmObjectSchema.safeRenameField(oldFieldName: String, newFieldName: String): RealmObjectSchema {
        // A missing old field is a no-op. This lets a step run again after the rename has already
        // happened.
        return if (this.hasField(oldFieldName)) {
            logglyLogger.debug("rename field name $oldFieldName to $newFieldName in schema ${className}")
            renameField(oldFieldName, newFieldName)
        } else {
            logglyLogger.debug("field $oldFieldName doesn't exist in schema ${className}")
            this
        }
    }

    /**
     * Both branches return the schema, so calls can still be chained.
     */
    private fun RealmObjectSchema.safeRemoveField(fieldName: String) =
            if (hasField(fieldName)) {
                logglyLogger.debug("removing field $fieldName to schema ${className}")
                removeField(fieldName)
            } else {
                logglyLogger.debug("field $fieldName doesn't exist in schema ${className}")
                this
            }

    private fun RealmSchema.safeRemoveClass(className: String): RealmSchema {
        // Removing a class that is absent is a no-op, and the schema is always returned.
        if (get(className) != null) {
            logglyLogger.debug("removed class $className.")
            remove(className)
        }
        return this
    }

    // changes the nullability only when it differs from the current one
    private fun RealmObjectSchema.safeSetNullable(fieldName: String, nullable: Boolean): RealmObjectSchema {
        val index = c(fieldName)
        return if (b.g(index) != nullable) this.setNullable(fieldName, nullable) else this
    }

    private fun RealmSchema.safeRenameClass(oldClassName: String, newClassName: String): RealmObjectSchema? {
        // If the old class is still present it is renamed. If only the new one exists, that one is
        // returned, as after a repeated run. If neither exists, the result is null.
        return when {
            this.get(oldClassName) != null -> {
                logglyLogger.debug("renamed class $oldClassName to $newClassName")
                this.rename(oldClassName, newClassName)
            }
            this.get(newClassName) != null -> {
                logglyLogger.debug("original class $oldClassName doesn't exist, returned $newClassName")
                this.get(newClassName)
            }
            else -> {
                logglyLogger.debug("class $oldClassName doesn't exist in the database")
                null
            }
        }

    }

    /**
     * The value is rebuilt under a new type and keeps its name. For example, a String field
     * holding "12" with the converter toInt() first fills the temporary Integer field with 12. The
     * String field is then removed and the temporary one takes its name. Target::class.java is the
     * boxed class, so the rebuilt field is nullable.
     */
    private inline fun <reified Source, reified Target : Any> RealmObjectSchema.safeUpdateFieldType(fieldName: String,
                                                                                                   crossinline converter: (Source) -> Target): RealmObjectSchema {
        return if (hasField(fieldName)) {
            val tempFieldName = "temp_field_name"
            // Any leftover temporary field is dropped first so the add below creates it with the
            // new type. Because this name is shared, a real field called temp_field_name would be
            // lost.
            safeRemoveField(tempFieldName)
            // the converted values go into a temporary field which then replaces the original one
            safeAddField(tempFieldName, Target::class.java)
                    .transform { dynamicObject ->
                        dynamicObject.set(tempFieldName, converter(dynamicObject.get<Source>(fieldName)))
                    }
                    .removeField(fieldName)
                    .renameField(tempFieldName, fieldName)
        } else {
            // A missing field is a no-op, and the converter is never called.
            logglyLogger.debug("field $fieldName doesn't exist in schema ${className}")
            this
        }
    }

    companion object
}
