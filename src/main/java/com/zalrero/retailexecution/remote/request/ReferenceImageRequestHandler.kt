/*
 * Fetches reference-image metadata for a set of templates in one store and writes it to the local
 * metadata Realm. executeRequest posts the store key and task ids to the project's ref-images
 * endpoint, and saveData copies requestResults.data into Realm inside an asynchronous transaction.
 * Both rely on BaseRequestHandler, which holds requestResults and receives this handler's
 * validator and emptyResult overrides.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.imagereference.MetaImagesReferencesData
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.RealmImageReferenceValidator
import com.zalrero.retailexecution.util.extension.executeAsync
import com.google.gson.annotations.SerializedName
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleSource
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

class ReferenceImageRequestHandler(
    val taskIds: Array<String>,
    val projectName: String,
    val storePk: String
) : BaseRequestHandler<MetaImagesReferencesData, RealmImageReferenceValidator>(
    isTopHandler = true,
    deleteExistingData = false,
    executeSingular = true
) {

    override val validator: RealmImageReferenceValidator = RealmImageReferenceValidator()
    override val emptyResult: MetaImagesReferencesData = MetaImagesReferencesData()


    override fun executeRequest(): Single<out MetaImagesReferencesData> {
        return RetroUtils.client(
            ImagesReferenceRequest::class.java,
            RetroUtils.getMobileUrlPrefix(),
            true,
            null
        )
            .run {
                // Starting from Single.just and subscribing on Schedulers.io defers building the
                // Retrofit call until subscription and runs it on an IO thread rather than the
                // caller's thread.
                Single.just(true)
                    .subscribeOn(Schedulers.io())
                    .flatMap(Function<Boolean, SingleSource<out MetaImagesReferencesData>> {
                        // The handler's taskIds are sent as the body's template_ids, while
                        // projectName fills the {project} path segment.
                        dispatch(
                            projectName,
                            ImageReferenceDataModel(
                                storePk,
                                taskIds
                            )
                        )
                    })
            }
    }

    override fun saveData(): Single<Boolean> {
        val metadata = RealmFactory.getMetadataInstance()
        return Single.create(SingleOnSubscribe<Boolean> { emitter ->
            closeRealmsAndEmit(
                metadata.executeAsync {
                    // copyToRealmOrUpdate overwrites stored objects that share a primary key, so
                    // repeating the request for the same templates replaces rows instead of
                    // duplicating them.
                    it.copyToRealmOrUpdate(requestResults.data)
                },
                emitter,
                metadata
            )
        })
    }

    /**
     * Gson serializes this as the POST body, a JSON object with the keys store_id and
     * template_ids.
     */
    class ImageReferenceDataModel(
        @field:com.google.gson.annotations.Expose
        @field:SerializedName(value = "store_id")
        val storeId : String,

        @field:SerializedName(value = "template_ids")
        val templateIds : Array<String>
    )

    interface ImagesReferenceRequest {
        @Headers("Content-Type: application/json")
        @POST("{project}/ref-images")
        fun dispatch(
            @Path("project") projectName: String,
            @Body body: ImageReferenceDataModel
        ): Single<MetaImagesReferencesData>
    }

}
