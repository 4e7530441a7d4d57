/*
 * Downloads survey definitions for a project, scoped either to one store or to a route, and
 * reshapes them into per-store survey tasks stored in the metadata Realm. executeRequest fetches a
 * RealmSurveyData. postProcess resolves each store's question containers against the shared
 * questions list by id and keeps the result in processedSurveyTasks. saveData clears what
 * RestoreSurveyManager holds and writes those tasks. postProcess must therefore run before
 * saveData. createNextHandler picks the manual-collection follow-up: the categories handler when
 * no single store is set, otherwise the metrics handler fed with categories already in the
 * metadata Realm.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.manualCollection.MetaCategory
import com.zalrero.retailexecution.model.survey.RealmAssociatedStoreSurveyTask
import com.zalrero.retailexecution.model.survey.RealmQuestion
import com.zalrero.retailexecution.model.survey.RealmQuestionsContainer
import com.zalrero.retailexecution.model.survey.RealmSurveyData
import com.zalrero.retailexecution.model.survey.RealmSurveyTask
import com.zalrero.retailexecution.model.survey.RestoreSurveyManager
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.RealmSurveyDataValidator
import com.zalrero.retailexecution.util.extension.executeAsync

import io.reactivex.Single

import io.realm.RealmList
import io.realm.kotlin.where

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

class SurveysRequestHandler(
    val projectName: String,
    val storeUids: List<String>,
    val routeId: String?,
    val storeUId: String?
) : BaseRequestHandler<RealmSurveyData, RealmSurveyDataValidator>(false, false, false) {

    override val validator = RealmSurveyDataValidator()
    override val emptyResult = RealmSurveyData()

    /**
     * postProcess fills this and saveData reads it; it starts empty, so a save without postProcess
     * writes no tasks.
     */
    private var processedSurveyTasks: List<RealmAssociatedStoreSurveyTask> = mutableListOf()

    override fun createNextHandler(): BaseRequestHandler<*, *> =
        if (storeUId == null) {
            // With no single store, categories are requested next for the whole storeUids list,
            // and storeUid passed here is null.
            ManualCollectionCategoriesRequestHandler(
                false,
                false,
                false,
                projectName = projectName,
                storeUids = storeUids,
                storeUid = storeUId,
                routeId = routeId
            )
        } else {
            // Detached copies, the realm is closed before they are used
            val categories = RealmFactory.getMetadataInstance().use { realm ->
                realm.copyFromRealm(realm.where<MetaCategory>().findAll())
            }
            // With a store set, categories come from the local Realm and are keyed by id, so
            // metrics are requested directly; unlike the other handlers created here, the third
            // flag is true.
            ManualCollectionMetricsRequestHandler(
                false,
                false,
                true,
                projectName = projectName,
                categories = categories.associateBy { it.id },
                storeUids = storeUids,
                storeUid = storeUId,
                routeId = routeId
            )
        }

    /**
     * The route is sent only when storeUId is null or empty, so a store-scoped query carries no
     * route; Retrofit leaves out null query values, and "1.5" goes in the schema_version header.
     */
    override fun executeRequest(): Single<out RealmSurveyData> =
            RetroUtils.client(GetSurveysRequest::class.java, RetroUtils.getMobileUrlPrefix(projectName), true, projectName).dispatch(
                    "1.5",
                    projectName,
                    storeUId,
                    if (storeUId.isNullOrEmpty()) routeId else null
            )

    override fun postProcess(): Single<Boolean> {
        // Prints "null" rather than a count when the response has no questions list.
        log("${requestResults.questions?.size} questions received!")

        val normalizedSurveyTasks = mutableListOf<RealmAssociatedStoreSurveyTask>()
        // Containers refer to questions only by id, so this map resolves them; with no questions
        // every container ends up empty.
        val questions = requestResults.questions?.associateBy { it.id } ?: mapOf()

        requestResults.storeSurveyInfos?.forEach { storeSurveyInfo ->
            fun extractQuestionContainer(storeId: String, rawContainer: RealmQuestionsContainer): RealmSurveyTask =
                RealmSurveyTask().apply {
                    taskId = rawContainer.surveyTaskId
                    taskName = rawContainer.surveyTaskName
                    type = rawContainer.surveyTaskType
                    this.questions = RealmList<RealmQuestion>().apply {
                        // Ids with no matching question are dropped instead of failing: ids [a, b]
                        // with only a received yield one RealmQuestion. Each one is built with the
                        // store and task id, so a question shared by two stores becomes two
                        // entries.
                        addAll(rawContainer.questionIdsList?.filter { questions.containsKey(it.value) }
                                ?.map {
                                    RealmQuestion(
                                            questions[it.value],
                                            storeId,
                                            rawContainer.surveyTaskId
                                    )
                                } ?: listOf())
                    }
                }

            // Adds one entry per store info, even one without containers, whose surveys list is
            // then empty.
            normalizedSurveyTasks.add(RealmAssociatedStoreSurveyTask().apply {
                storeUid = storeSurveyInfo.storeId
                surveys = RealmList<RealmSurveyTask>().apply {
                    addAll(storeSurveyInfo.questionsContainers?.map {
                        extractQuestionContainer(storeSurveyInfo.storeId, it)
                    } ?: listOf())
                }
            })
        }

        // Replaces the list rather than merging, so running postProcess again discards the earlier
        // result.
        processedSurveyTasks = normalizedSurveyTasks
        return Single.just(true)
    }

    override fun saveData(): Single<Boolean> {
        // Opened when saveData is called, outside the Single, and handed to closeRealmsAndEmit
        // together with the async write.
        val metadataInstance = RealmFactory.getMetadataInstance()
        return Single.create<Boolean> { emitter ->
            // Clear previous state always
            RestoreSurveyManager(TXApp.appContext).delete()

            // The delete runs on each subscription before the write starts, so it happens even if
            // the write fails; copyToRealmOrUpdate overwrites tasks already stored under the same
            // primary key.
            closeRealmsAndEmit(metadataInstance.executeAsync { it.copyToRealmOrUpdate(processedSurveyTasks) }, emitter, metadataInstance)
        }
    }

    interface GetSurveysRequest {
        @GET("{project}/surveys")
        @Headers("Content-Type: application/json")
        fun dispatch(
                @Header("schema_version") schemaVersion: String,
                @Path("project") projectName: String,
                @Query("store_uid") storeUId: String?,
                @Query("route") routeId: String?
        ): Single<RealmSurveyData>
    }
}
