/*
 * Fetches the server's translation strings for the device's current language and passes them to
 * LocalizationManager. executeRequest builds a Retrofit client from the project's mobile URL
 * prefix and sends the upper-cased language code as the dialect query. postProcess only logs how
 * many strings arrived. saveData hands the received map over and always reports success. The chain
 * then continues with a FeedbackRequestHandler for the same project.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.EmptyValidator
import com.zalrero.retailexecution.ui.widgets.localized.LocalizationManager

import com.google.gson.internal.LinkedTreeMap

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import java.util.Locale

class StringsRequestHandler(val projectName: String) : BaseRequestHandler<LinkedTreeMap<String, String>, EmptyValidator<LinkedTreeMap<String, String>>>(false, false, false) {

    override val validator = EmptyValidator<LinkedTreeMap<String, String>>()
    override val emptyResult: LinkedTreeMap<String, String> = LinkedTreeMap()
    override var shouldFailFullRequestProcess: Boolean = false

    /**
     * Read anew on each access, so it follows whatever default locale is set at the moment
     * executeRequest runs.
     */
    private val localeLanguage: String
        get() {
            val locale = Locale.getDefault()
            // Java reports the legacy codes for Hebrew and Indonesian
            return when (val language = locale.language) {
                "iw" -> "he"
                "in" -> "id"
                else -> language
            }
        }

    override fun createNextHandler(): BaseRequestHandler<*, *> =
            FeedbackRequestHandler(false, false, false, projectName = projectName)

    override fun executeRequest(): Single<out LinkedTreeMap<String, String>> {
        // For a Hebrew locale the legacy "iw" is mapped first and then upper-cased, giving "HE" as
        // the dialect.
        val dialect = localeLanguage.toUpperCase()
        val request = RetroUtils.client(GetStringsRequest::class.java, RetroUtils.getMobileUrlPrefix(projectName), true, projectName)
        log("Querying translations for locale -a $dialect")
        return request.dispatch(projectName, dialect)
    }

    override fun postProcess(): Single<*> {
        log("${requestResults.size} translation strings received.")
        return super.postProcess()
    }

    override fun saveData(): Single<Boolean> {
        // Runs as soon as saveData is called, before anything subscribes; the returned Single only
        // carries a fixed true.
        LocalizationManager.refreshServerStrings(requestResults)
        return Single.just(true)
    }

    interface GetStringsRequest {
        @GET("{project}/translation")
        fun dispatch(
                @Path("project") projectName: String,
                @Query("dialect") dialect: String
        ): Single<LinkedTreeMap<String, String>>
    }
}
