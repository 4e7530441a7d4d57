/*
 * Fills defaults on project preferences. The online reports URL always becomes the default server
 * URL, blank distance units become metric, and a blank deep link policy becomes allowed. A missing
 * live configuration gets a fresh instance.
 */
package com.zalrero.retailexecution.remote.validator

import android.text.TextUtils
import com.zalrero.retailexecution.model.DeepLinkVisitPolicy
import com.zalrero.retailexecution.model.DistanceUnit
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration
import com.zalrero.retailexecution.remote.retro.RetroUtils

class RealmProjectPreferencesValidator : BaseValidator<RealmProjectPreferences>() {

    override fun setDefaultValues(value: RealmProjectPreferences) {
        value.onlineReportsUrl = RetroUtils.getDefaultServerUrl()
        // TextUtils.isEmpty treats null and zero-length strings alike.
        if (TextUtils.isEmpty(value.distanceUnits)) {
            value.distanceUnits = DistanceUnit.METRIC.textValue
        }
        if (TextUtils.isEmpty(value.deepLinkVisitPolicy)) {
            value.deepLinkVisitPolicy = DeepLinkVisitPolicy.ALLOWED.text
        }
        value.routesConfigured
        if (value.traxLiveConfiguration == null) {
            value.traxLiveConfiguration = RealmTraxLiveConfiguration()
        }
    }
}
