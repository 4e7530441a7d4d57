/*
 * Builds a multipart store-registration request and posts it to the project's stores endpoint as
 * an Rx Single. uploadStore reads the project name from Preferences, creates a Retrofit client for
 * PostStore, shrinks and PNG-encodes the store photo through getImageBytes, and wraps every field
 * as a request part. Image decoding happens right away on the calling thread, while the network
 * call starts only when the returned Single is subscribed.
 */
package com.zalrero.retailexecution.remote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.Preferences
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Path
import java.io.ByteArrayOutputStream

object StoreUploadHandler {

    interface PostStore {
        @Multipart
        @POST("{project}/stores")
        fun dispatch(@Path("project") project: String, @PartMap partMap: MutableMap<String, RequestBody>): Single<Any>
    }

    private fun getImageBytes(imageFilePath: String): ByteArray {
        val options = BitmapFactory.Options()
        // The decoder keeps one pixel in 16 along each side, so a 4000x3000 photo decodes to about
        // 250x187, which keeps the upload small.
        options.inSampleSize = 16
        val bitmap = BitmapFactory.decodeFile(imageFilePath, options)
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value of 90 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        return stream.toByteArray()
    }

    @JvmStatic
    fun uploadStore(context: Context, storeUid: String, storeName: String, storeTypeFk: Int, street: String, city: String, latitude: Double, longitude: Double, imageFilePath: String): Single<Any> {
        val project = Preferences().projectName
        val client = RetroUtils.client(PostStore::class.java, RetroUtils.getMobileUrlPrefix(), true, null)
        val bytes = getImageBytes(imageFilePath)

        val partMap = hashMapOf<String, RequestBody>(
                Pair("store_uid", RequestBody.create(null, storeUid)),
                Pair("store_name", RequestBody.create(null, storeName)),
                Pair("store_type_fk", RequestBody.create(null, storeTypeFk.toString())),
                Pair("street", RequestBody.create(null, street)),
                Pair("city", RequestBody.create(null, city)),
                Pair("latitude", RequestBody.create(null, latitude.toString())),
                Pair("longitude", RequestBody.create(null, longitude.toString())),
                Pair("store_image\";filename=${imageFilePath}", RequestBody.create("application/octet-stream".toMediaTypeOrNull(), bytes))
        )

        // Starting from a dummy value defers dispatch until subscription and runs it on a fresh
        // thread rather than the caller's.
        return Single.just(0)
                .subscribeOn(Schedulers.newThread())
                .flatMap { _ ->
                    client.dispatch(project, partMap)
                }
    }
}
