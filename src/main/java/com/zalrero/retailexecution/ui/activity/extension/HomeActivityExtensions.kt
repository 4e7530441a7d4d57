/*
 * Shows the user why a deep-linked visit could not start, after logging the error. A
 * VisitFailedPayload carries either a metadata failure cause or a visit start failure reason, and
 * the metadata cause is checked first. Each branch logs a deeplink error with the store number and
 * project name from the visit payload, then builds and shows a localized dialog. In most branches
 * the positive button records an app-open analytics event and then sends the user back through the
 * client link. A payload with neither cause set is rejected with an exception.
 */
package com.zalrero.retailexecution.ui.activity.extension

import androidx.appcompat.app.AlertDialog

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants.DeepLinkFailureMessage
import com.zalrero.retailexecution.analytics.MixpanelConstants.DeepLinkLandingPage
import com.zalrero.retailexecution.analytics.MixpanelConstants.DeepLinkOpenVisitStatus
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.deeplink.DeepLinkFailReason
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.SessionDeleteReason
import com.zalrero.retailexecution.remote.request.MetadataFailureCause
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler
import com.zalrero.retailexecution.remote.request.RoutesRequestHandler
import com.zalrero.retailexecution.remote.request.StoreMetadataRequestHandler
import com.zalrero.retailexecution.ui.activity.HomeActivity
import com.zalrero.retailexecution.ui.util.VisitFailedPayload
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.VisitStartFailureReason
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog

/**
 * Builds a dialog with the blocked-visit title and the failed-visit message, both formatted with
 * the store number. The caller adds the buttons and shows it.
 */
fun getDefaultDialog(activity: HomeActivity, storeNumber: String): AlertDialog.Builder {
    return DialogFactory.getBuilder(activity)
        .setLocalizedTitle(R.string.deeplink_visit_blocked_title, storeNumber)
        .setLocalizedMessage(R.string.deeplink_visit_failed_message, storeNumber)
}

/**
 * Needs metadataFailure or visitFailure to be non-null. If both are set, only the metadata branch
 * runs and the visit failure is ignored.
 */
fun HomeActivity.showVisitStartFailureDialog(payload: VisitFailedPayload) {
    if (payload.metadataFailure != null) {
        when (payload.metadataFailure) {
            MetadataFailureCause.NO_NETWORK -> {
                LogsFunctionsK.logEventDeeplinkError(
                    "No network",
                    DeepLinkFailReason.Exception,
                    payload.visitPayload.storeNumber,
                    payload.visitPayload.projectName
                )
                // Picks the analytics message by comparing the simple class name of the handler
                // that failed. For example, "RoutesRequestHandler" gives NO_INTERNET_NO_ROUTE,
                // while any other name, or a null name, gives NO_INTERNET_NO_METADATA.
                val deepLinkDialogMessage =
                    when (payload.handlerName) {
                        ProjectsRequestHandler::class.java.simpleName ->
                            DeepLinkFailureMessage.NO_INTERNET_NO_PROJECT

                        RoutesRequestHandler::class.java.simpleName ->
                            DeepLinkFailureMessage.NO_INTERNET_NO_ROUTE

                        else ->
                            DeepLinkFailureMessage.NO_INTERNET_NO_METADATA
                    }
                DialogFactory.getBuilder(this)
                    .setLocalizedTitle(R.string.turn_on_internet_alert_title)
                    .setLocalizedMessage(R.string.deeplink_visit_no_internet_message)
                    .setLocalizedPositive {
                        // The event is sent only when the user taps the positive button, not when
                        // the dialog appears. The session id is read from Preferences at tap time.
                        MixpanelFunctions.trackDeepLinkOpenApp(
                            DeepLinkLandingPage.HOME,
                            false,
                            DeepLinkOpenVisitStatus.NEW_VISIT,
                            Preferences().deepLinkClientSessionId,
                            deepLinkDialogMessage
                        )
                        // Leaves through the client link, passing the no-tasks-performed delete
                        // reason. The same reason is used in every redirect in this function.
                        redirectToClientLink(SessionDeleteReason.NoTasksPerformed.deeplinkValue)
                    }
                    .showDialog()
            }
            MetadataFailureCause.NO_MATCHING_PROJECT -> {
                // The log uses visitPayload.storeNumber, while the dialog message below uses the
                // payload's own storeNumber.
                LogsFunctionsK.logEventDeeplinkError(
                    "No matching project",
                    DeepLinkFailReason.ProjectNotFound,
                    payload.visitPayload.storeNumber,
                    payload.visitPayload.projectName
                )
                // payload.storeNumber!! throws a NullPointerException before any dialog is shown
                // if the store number is null.
                DialogFactory.getBuilder(this)
                    .setLocalizedTitle(R.string.deeplink_visit_blocked_title)
                    .setLocalizedMessage(
                        R.string.deeplink_visit_failed_message,
                        payload.storeNumber!!
                    )
                    .setLocalizedPositive {
                        MixpanelFunctions.trackDeepLinkOpenApp(
                            DeepLinkLandingPage.HOME,
                            false,
                            DeepLinkOpenVisitStatus.NEW_VISIT,
                            Preferences().deepLinkClientSessionId,
                            DeepLinkFailureMessage.PROJECT_NOT_FOUND
                        )
                        redirectToClientLink(SessionDeleteReason.NoTasksPerformed.deeplinkValue)
                    }
                    .showDialog()
            }
            else -> {
                // Any cause other than no network or no matching project ends up here.
                // NO_MATCHING_ROUTE is logged as RouteNotFound and every other cause as Exception,
                // always with the text "Unknown Error".
                val deepLinkFailReason =
                    if (payload.metadataFailure == MetadataFailureCause.NO_MATCHING_ROUTE)
                        DeepLinkFailReason.RouteNotFound
                    else DeepLinkFailReason.Exception
                LogsFunctionsK.logEventDeeplinkError(
                    "Unknown Error", deepLinkFailReason,
                    payload.visitPayload.storeNumber,
                    payload.visitPayload.projectName
                )
                // The default dialog is used here, so the title also carries the store number,
                // unlike the no-matching-project dialog. A null storeNumber throws here.
                getDefaultDialog(
                    this,
                    payload.storeNumber!!
                ).setLocalizedPositive {
                    // Chosen only when the button is tapped. A failure from
                    // StoreMetadataRequestHandler is reported as STORE_NOT_FOUND, and any other
                    // handler as METADATA_SYNC_FAIL.
                    val dialogMessage =
                        if (payload.handlerName == StoreMetadataRequestHandler::class.java.simpleName)
                            DeepLinkFailureMessage.STORE_NOT_FOUND
                        else DeepLinkFailureMessage.METADATA_SYNC_FAIL
                    MixpanelFunctions.trackDeepLinkOpenApp(
                        DeepLinkLandingPage.HOME,
                        false,
                        DeepLinkOpenVisitStatus.NEW_VISIT,
                        Preferences().deepLinkClientSessionId,
                        dialogMessage
                    )
                    redirectToClientLink(SessionDeleteReason.NoTasksPerformed.deeplinkValue)
                }.showDialog()
            }
        }
    } else if (payload.visitFailure != null) {
        // Every visit start failure is logged with the Exception reason, using the enum constant's
        // name as the message. This happens before the dialog for that constant is chosen.
        LogsFunctionsK.logEventDeeplinkError(
            payload.visitFailure.name,
            DeepLinkFailReason.Exception,
            payload.visitPayload.storeNumber,
            payload.visitPayload.projectName
        )
        // None of these branches sends the app-open analytics event.
        when (payload.visitFailure) {
            // The storage branches have an empty positive action, so tapping the button only
            // closes the dialog. The user stays in the app with no redirect.
            VisitStartFailureReason.NO_SPACE -> {
                DialogFactory.getBuilder(this)
                    .setLocalizedMessage(R.string.no_space_block_visit_message)
                    .setLocalizedPositive { }
                    .showDialog()
            }
            VisitStartFailureReason.NEARING_NO_SPACE -> {
                DialogFactory.getBuilder(this)
                    .setLocalizedTitle(R.string.storage_is_low_alert_title)
                    .setLocalizedMessage(R.string.storage_is_low_alert_subtitle)
                    .setLocalizedPositive { }
                    .showDialog()
            }
            // The positive button logs the current user out. The negative button keeps the current
            // session and clears the deep-link username stored in Preferences.
            VisitStartFailureReason.MISMATCHING_USERNAME -> {
                DialogFactory.getBuilder(this)
                    .setLocalizedTitle(R.string.deeplink_visit_blocked_title)
                    .setLocalizedMessage(R.string.deeplink_visit_mismatch_username_message)
                    .setLocalizedPositive(R.string.authentication_expired_bar_action_message) {
                        logout()
                    }
                    .setLocalizedNegative(R.string.d_continue) {
                        Preferences().deepLinkUserName = null
                    }
                    .showDialog()
            }
            // A visit type that was not found leads back through the client link once the user
            // confirms.
            VisitStartFailureReason.VISIT_TYPE_NOT_FOUND -> {
                DialogFactory.getBuilder(this)
                    .setLocalizedMessage(R.string.deeplink_mismatch_visit_type_message)
                    .setLocalizedPositive {
                        redirectToClientLink(SessionDeleteReason.NoTasksPerformed.deeplinkValue)
                    }
                    .showDialog()
            }
            // A task number that was not found is handled the same way as a missing visit type,
            // but with its own title and message.
            VisitStartFailureReason.TASK_NUMBER_NOT_FOUND -> {
                DialogFactory.getBuilder(this)
                    .setLocalizedTitle(R.string.dl_task_not_exist_leavingtitle)
                    .setLocalizedMessage(R.string.dl_task_not_exist_leavingbody)
                    .setLocalizedPositive {
                        redirectToClientLink(SessionDeleteReason.NoTasksPerformed.deeplinkValue)
                    }
                    .showDialog()
            }
        }
    } else {
        // Reached only when both failure fields are null. The exception carries no message.
        throw IllegalArgumentException()
    }
}
