/*
 * Success handler of the version check subscription that passes each received VersionData on to
 * the request handler unchanged.
 */
package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.model.version.VersionData
import com.zalrero.retailexecution.remote.request.VersionDataRequestHandler

import io.reactivex.functions.Consumer

object HomeActivityVerifyVersion1 : Consumer<VersionData> {
    override fun accept(versionData: VersionData) {
        VersionDataRequestHandler.onVersionDataReceived(versionData)
    }
}
