package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.imagereference.MetaImagesReferencesData
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.RealmImageReferenceValidator
import com.zalrero.retailexecution.util.extension.executeAsync
import d.i.f.w.c_2
import g.b.a0.g_2
import g.b.e0.b_2
import g.b.s
import g.b.v
import g.b.w
import p.k0.a
import p.k0.j_2
import p.k0.n_2
import p.k0.r

class ReferenceImageRequestHandler(
    val taskIds: Array<String>,
    val projectName: String,
    val storePk: String
) : BaseRequestHandler<MetaImagesReferencesData, RealmImageReferenceValidator>(
    config = true,
    withBiPermissionsInfo = false,
    normalThreading = true
) {

    override val validator: RealmImageReferenceValidator = RealmImageReferenceValidator()
    override val emptyResult: MetaImagesReferencesData = MetaImagesReferencesData()


    override fun executeRequest(): s<out MetaImagesReferencesData> {
        return RetroUtils.client(
            ImagesReferenceRequest::class.java,
            RetroUtils.getMobileUrlPrefix(),
            true,
            null
        )
            .run {
                // The client is built when executeRequest runs, but dispatch is only called inside
                // the function passed on here.
                s.a(true)
                    .a(b_2.c())
                    .a(g_2<Boolean, w<out MetaImagesReferencesData>> {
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

    override fun saveData(): s<Boolean> {
        // The same metadata instance that performs the async write is passed to
        // closeRealmsAndEmit.
        val metadata = RealmFactory.getMetadataInstance()
        return s.a(v<Boolean> { emitter ->
            closeRealmsAndEmit(
                metadata.executeAsync {
                    it.a(requestResults.data)
                },
                emitter,
                metadata
            )
        })
    }

    /**
     * The handler passes storePk as storeId, and its taskIds are sent under the template_ids key.
     */
    class ImageReferenceDataModel(
        @field:d.i.f.w.a
        @field:c_2(value = "store_id")
        val storeId : String,

        @field:c_2(value = "template_ids")
        val templateIds : Array<String>
    )

    interface ImagesReferenceRequest {
        @j_2("Content-Type: application/json")
        @n_2("{project}/ref-images")
        fun dispatch(
            @r("project") projectName: String,
            @a body: ImageReferenceDataModel
        ): s<MetaImagesReferencesData>
    }

}
