/*
 * Builds the pages of a "what's new" walkthrough from a JSON asset describing versions.
 * createPages reads the asset and parses it with Gson; if the read or the parse throws, it keeps a
 * default VersionsPayload. createWhatsNewPages then makes one page per entry in versions, keyed by
 * the entry's index. extractResOrDefault turns each entry's image, body and title names into
 * resource ids, and falls back to the payload's default names when a lookup fails.
 */
package com.zalrero.retailexecution.ui.viewModel.whatsnew

import com.google.gson.Gson
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.VersionsPayload
import com.zalrero.retailexecution.ui.interfaces.PreferencesSubscriber
import com.zalrero.retailexecution.ui.viewModel.walkThrough.IWalkThroughPages
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughPayLoad
import com.zalrero.retailexecution.util.extension.getStringResourceByName
import java.io.InputStream

class WhatsNewPages : IWalkThroughPages, PreferencesSubscriber {

    override val subscriptionContainer = PreferencesSubscriber.SubscriptionsContainer()

    override fun createPages(): List<WalkThroughPayLoad> {
        var versionsPayload = VersionsPayload()
        try {
            val context = TXApp.appContext
            // The asset path is PATH + VERSIONS, which gives "whatsnew/versions.json" relative to
            // the assets root.
            val inputStream: InputStream = context.assets.open(PATH + VERSIONS)
            // use closes the reader even if readText throws.
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            // A missing asset or malformed JSON throws here, so the catch below leaves the default
            // payload in place.
            versionsPayload = Gson().fromJson(jsonString, VersionsPayload::class.java)
        } catch (e: Exception) {
            // on failure the default payload is kept
        }
        return createWhatsNewPages(versionsPayload)
    }

    private fun createWhatsNewPages(versionsPayload: VersionsPayload): List<WalkThroughPayLoad> {
        val list = mutableListOf<WalkThroughPayLoad>()
        (0 until versionsPayload.versions.size).forEach { i ->
            val (image, subTitle, title) = extractResOrDefault(versionsPayload, i)
            // The Triple is unpacked as (image, subTitle, title), matching the order
            // extractResOrDefault returns. The title is passed by name as mainTitleResId.
            list.add(WalkThroughPayLoad(i, image, subTitle, mainTitleResId = title))
        }
        return list
    }

    private fun extractResOrDefault(payload: VersionsPayload, i: Int): Triple<Int, Int, Int> {
        // drawable ids are looked up by field name, falling back to the default image
        var image = try {
            // Reflection looks up the static R.drawable field whose name is imageId's string form.
            // getInt reads a static field, so the object passed to it is ignored.
            val field = R.drawable::class.java.getDeclaredField(payload.versions[i].imageId.toString())
            field.getInt(field)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
        // An id below 1, such as -1 from a failed lookup, counts as missing. If the default image
        // also fails, image stays -1.
        if (image < 1) {
            image = try {
                val field = R.drawable::class.java.getDeclaredField(payload.defaultImage)
                field.getInt(field)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
        }

        var subTitle = TXApp.appContext.getStringResourceByName(payload.versions[i].textbodyId)
        // A string resource whose text is exactly "-" also counts as missing, so defaultBody is
        // used. The fallback result is not checked again.
        if (subTitle < 1 || TXApp.appContext.getString(subTitle) == "-") {
            subTitle = TXApp.appContext.getStringResourceByName(payload.defaultBody)
        }
        var title = TXApp.appContext.getStringResourceByName(payload.versions[i].titleId)
        // The title follows the same rule as the body: an id below 1 or a "-" text falls back to
        // defaultTitle.
        if (title < 1 || TXApp.appContext.getString(title) == "-") {
            title = TXApp.appContext.getStringResourceByName(payload.defaultTitle)
        }
        return Triple(image, subTitle, title)
    }

}
