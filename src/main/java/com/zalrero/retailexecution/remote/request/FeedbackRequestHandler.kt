/*
 * Downloads feedback metadata and turns its store, session and task order lists into
 * MetaFeedbackTypeAnswer rows. postProcess joins each order's feedbackId to the feedbacks list by
 * id and collects the rows in generatedOptions. saveData then writes both the response and those
 * rows in one transaction, so postProcess has to run before saveData or no rows are saved.
 * createNextHandler continues with AnalyticsDashboardRequestHandler.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.feedback.FeedbackOptionType
import com.zalrero.retailexecution.model.feedback.MetaFeedbackData
import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder
import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.EmptyValidator
import com.zalrero.retailexecution.util.extension.executeAsync
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

class FeedbackRequestHandler(
        isTopHandler: Boolean,
        deleteExistingData: Boolean,
        executeSingular: Boolean,
        private val projectName: String) : BaseRequestHandler<MetaFeedbackData, EmptyValidator<MetaFeedbackData>>(isTopHandler,
        deleteExistingData, executeSingular) {

    override fun createNextHandler(): BaseRequestHandler<*, *> =
        AnalyticsDashboardRequestHandler(projectName)

    override fun executeRequest(): Single<out MetaFeedbackData> {
        // Unlike the other handlers, this one gets the prefix without a project and passes null as
        // the last argument. The project appears only in the path.
        return RetroUtils.client(GetFeedbacksRequest::class.java,
                RetroUtils.getMobileUrlPrefix(), true, null)
                .dispatch("1.5", projectName)
    }

    override fun postProcess(): Single<*> {
        // If two feedbacks share an id, associateBy keeps the last one.
        val feedbackMap = requestResults.feedbacks.associateBy { it.id }
        val storeRelatedOptions: MutableList<MetaFeedbackOrder> = requestResults.storeFeedbacks
        val sessionRelatedOptions: MutableList<MetaFeedbackOrder> = requestResults.sessionFeedbacks
        val taskRelatedOptions: MutableList<MetaFeedbackOrder> = requestResults.taskFeedbacks

        val map = mapOf(
                FeedbackOptionType.STORE to storeRelatedOptions,
                FeedbackOptionType.SESSION to sessionRelatedOptions,
                FeedbackOptionType.TASK to taskRelatedOptions
        )

        map.forEach {
            // An order whose feedbackId matches no feedback is skipped. If feedback 7 appears in
            // both the store and session lists, two rows with id 7 are produced, differing in
            // typeText and order.
            it.value.forEach { feedbackOrder ->
                feedbackMap[feedbackOrder.feedbackId]?.let { feedback ->
                    MetaFeedbackTypeAnswer().apply {
                        id = feedback.id
                        translationKey = feedback.translationKey
                        fallback = feedback.fallback
                        order = feedbackOrder.order
                        // Here it is the outer map entry, because the inner lambdas name their
                        // parameters. So typeText is the text of the FeedbackOptionType whose list
                        // is being walked.
                        typeText = it.key.text
                        freeTextEnabled = feedback.freeTextEnabled
                    }.also { name -> generatedOptions.add(name) }

                }
            }
        }

        return super.postProcess()
    }

    override val emptyResult: MetaFeedbackData = MetaFeedbackData()

    interface GetFeedbacksRequest {
        @Headers("Content-Type: application/json")
        @GET("{project}/feedback")
        fun dispatch(@Header("schema_version") schema_version: String, @Path("project") project: String): Single<MetaFeedbackData>
    }

    override val validator = EmptyValidator<MetaFeedbackData>()

    /**
     * Filled only by postProcess and read by saveData. It lives as long as this handler instance.
     */
    private val generatedOptions = mutableListOf<MetaFeedbackTypeAnswer>()

    override fun saveData(): Single<Boolean> {
        val instance = RealmFactory.getMetadataInstance()
        return Single.create<Boolean> { emitter ->
            closeRealmsAndEmit(
                instance.executeAsync {
                    it.copyToRealmOrUpdate(requestResults)
                    // Both writes share the transaction, so the response and the generated rows
                    // are stored together.
                    it.copyToRealmOrUpdate(generatedOptions)
                }, emitter, instance)
        }
    }
}
