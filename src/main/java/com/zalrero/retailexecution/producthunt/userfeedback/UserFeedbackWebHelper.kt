/*
 * Turns a URL's query parameters into a ProductEditNavigationObject marked as user feedback. It
 * carries a new, unmanaged UserFeedbackData holding the product, store, session and report
 * settings.
 */
package com.zalrero.retailexecution.producthunt.userfeedback

import android.net.Uri
import com.google.gson.Gson
import com.zalrero.retailexecution.ui.navigationObject.ProductEditNavigationObject
import kotlin.math.roundToInt

class UserFeedbackWebHelper {
    fun processUserFeedbackResponse(url: String, originalUrl: String): ProductEditNavigationObject {
        val uri = Uri.parse(url)
        val products = uri.getQueryParameter("products")
        val storeId = uri.getQueryParameter("storeId")
        val sessionUid = uri.getQueryParameter("sessionUid")
        val oosMessageId = uri.getQueryParameter("oosMessageId")
        val isLive = uri.getQueryParameter("isLive")
        val oosExcludeIds = uri.getQueryParameter("oosExcludeIds")
        val barcode = uri.getQueryParameter("barcode")
        val closeUp = uri.getQueryParameter("closeUp")
        val gson = Gson()

        // Gson reads untyped JSON numbers as Double, which is why both lists cast to Number and
        // round. For example, "[123]" gives 123.0 and then 123. Only the first element is used,
        // and an empty array throws IndexOutOfBoundsException.
        val productIdsList = gson.fromJson(products, ArrayList::class.java)
        val productId: Int = (productIdsList[0] as Number).toDouble().roundToInt()

        val oosExcludeIdList = gson.fromJson(oosExcludeIds, ArrayList::class.java)
        val oosExcludeId: Int = (oosExcludeIdList[0] as Number).toDouble().roundToInt()

        val userFeedbackData = UserFeedbackData()
        val message = ProductEditNavigationObject()
        userFeedbackData.productId = productId
        userFeedbackData.storePk = storeId.toString()
        userFeedbackData.sessionUid = sessionUid.toString()
        // A missing parameter becomes the string "null", and toInt then throws
        // NumberFormatException.
        userFeedbackData.oosMessageId = oosMessageId.toString().toInt()
        // String?.toBoolean is true only for "true" in any letter case. A missing parameter gives
        // false.
        userFeedbackData.isLive = isLive.toBoolean()
        userFeedbackData.originalReportUrl = originalUrl
        userFeedbackData.oosExcludeId = oosExcludeId
        userFeedbackData.isBarcodeMandatory = barcode.toBoolean()
        userFeedbackData.isMaskingMandatory = closeUp.toBoolean()
        message.userFeedbackData = userFeedbackData
        // The object is flagged as user feedback rather than product hunt. The product id is
        // copied to the top level as well.
        message.isProductHunt = false
        message.isUserFeedback = true
        message.productId = userFeedbackData.productId
        return message
    }
}
