/*
 * Decides whether a deep-link visit may start, based on the deep-link visit policy stored in the
 * project preferences, and delivers the answer through a Single. ALLOWED answers true at once.
 * BLOCKED shows a dialog with only an acknowledge button, which answers false. WARNING lets the
 * user choose between starting anyway and not starting. The dialogs are built on the given
 * activity, so in those branches the Single succeeds only after the user taps a button.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.DeepLinkVisitPolicy
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmProjectPreferencesDao
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import io.reactivex.Single

/**
 * A [VisitBarrier] to allow or interrupt a visit under certain circumstances.
 */
class DeepLinkClickPolicyBarrier(val activity: BaseVisitActivity<*, *>): VisitBarrier() {
    override fun isVisitAllowed(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            val policy = RealmFactory.getMetadataInstance().use {
                // The stored value is mapped through DeepLinkVisitPolicy.fromValue, and the
                // metadata Realm is closed by use before any dialog is shown.
                RealmProjectPreferencesDao.find(it).deepLinkVisitPolicy.let {  deepLinkPolicy -> DeepLinkVisitPolicy.fromValue(deepLinkPolicy) }
            }
            TXLog.d(logTag, "Click policy - ${policy.text}")
            // A policy other than the three handled ones falls to the empty else branch, which
            // never calls the emitter, so the Single neither succeeds nor fails.
            when (policy) {

                DeepLinkVisitPolicy.BLOCKED -> {
                    DialogFactory.getBuilder(activity)
                        .setLocalizedTitle(R.string.deeplink_visit_blocked_title)
                        .setLocalizedMessage(R.string.deeplink_visit_blocked_message)
                        .setLocalizedPositive {
                            emitter.onSuccess(false)
                        }
                        .showDialog()
                }
                // The positive button continues with true and the negative button answers false;
                // the message string is the same one the BLOCKED dialog uses.
                DeepLinkVisitPolicy.WARNING -> {
                    DialogFactory.getBuilder(activity)
                        .setLocalizedTitle(R.string.deeplink_visit_start_manually_title)
                        .setLocalizedMessage(R.string.deeplink_visit_blocked_message)
                        .setLocalizedPositive(R.string.deeplink_visit_start_manually_continue) {
                            TXLog.d(logTag, "Starting anyway.")
                            emitter.onSuccess(true)
                        }
                        .setLocalizedNegative(R.string.ok) {
                            TXLog.d(logTag, "Not starting.")
                            emitter.onSuccess(false)
                        }
                        .showDialog()
                }
                DeepLinkVisitPolicy.ALLOWED -> {
                    emitter.onSuccess(true)
                }
                else -> {}
            }
        }
    }
}
