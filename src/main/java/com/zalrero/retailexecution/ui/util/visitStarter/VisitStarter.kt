/*
 * Decides whether a visit may start by running a chain of barrier checks chosen by the kind of
 * launch payload, then opens either the task list or the user feedback screen. The start method
 * builds the barrier list and folds it into one Single in which each check runs only after the
 * previous one succeeds. A recovery launch first copies store, visit type and client session from
 * the active live session into the payload, or uses BlockVisitBarrier alone when there is no
 * active session. An error that is a VisitBlockedException hands control to that barrier's
 * handleBlock.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import android.content.Intent

import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackActivity
import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.ui.navigationObject.ProductEditNavigationObject
import com.zalrero.retailexecution.util.TXLog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

object VisitStarter {
    private val logTag = VisitStarter::class.java.simpleName

    /**
     * Left fold that passes the running result and each item, in list order, to operation; an
     * empty list returns initial unchanged.
     */
    private fun <TItem, TResult> List<TItem>.aggregate(initial: TResult, operation: (TResult, TItem) -> TResult): TResult {
        var result = initial
        for (item in this) {
            result = operation(result, item)
        }
        return result
    }

    /**
     * Reopens the feedback screen from the first stored UserFeedbackData, and falls back to the
     * task list when none is stored.
     */
    private fun handleUserFeedbackType(activity: BaseVisitActivity<*, *>) {
        val intent = Intent(activity, UserFeedbackActivity::class.java)
        val realm = RealmFactory.getLiveInstance()
        val feedbackData = realm.where(UserFeedbackData::class.java).findFirst()
        val productNavigationObject = ProductEditNavigationObject()
        feedbackData?.let { managedFeedbackData ->
            productNavigationObject.apply {
                categoryId = managedFeedbackData.categoryId
                productId = managedFeedbackData.productId

                isProductHunt = false
                storeTaskId = managedFeedbackData.storeTaskId

                isUserFeedback = true
                // copyFromRealm gives an unmanaged copy, so the data stays usable after the Realm
                // is closed below and can be changed without a write transaction.
                userFeedbackData = realm.copyFromRealm(managedFeedbackData)
                userFeedbackData.isFromRecovery = true
            }
        } ?: run {
            // This early return skips the close at the end of the method, so the Realm is closed
            // here.
            realm.close()
            activity.startTasklistActivity()
            return
        }

        productNavigationObject.commitToIntent(intent)
        realm.close()
        activity.startActivity(intent)
    }

    fun start(activity: BaseVisitActivity<*, *>, launchPayload: VisitLaunchPayload, locationEvent: LocationEvent?): Disposable {
        val barriers = mutableListOf<VisitBarrier>()
        when(launchPayload) {
            is ManualLaunchPayload -> {
                barriers.addAll(listOf(
                    ActiveVisitBarrier,
                    DeepLinkClickPolicyBarrier(activity),
                    DeviceSpaceBarrier(activity),
                    VisitParametersBarrier(launchPayload.storeUid, launchPayload.visitTypeId),
                    LocationPermissionBarrier(activity),
                    LocationProviderBarrier(activity, locationEvent),
                    StoreLocationBarrier(activity, launchPayload.storeUid),
                    DeviceLocationServicesBarrier(activity)
                ))
            }
            is DeepLinkLaunchPayload -> {
                barriers.addAll(listOf(
                    ActiveVisitBarrier,
                    DeviceSpaceBarrier(activity),
                    VisitParametersBarrier(launchPayload.storeUid, launchPayload.visitTypeId),
                    DeviceLocationServicesBarrier(activity)
                ))
            }
            is RecoveryLaunchPayload -> {
                // use closes the Realm even if the session lookup throws.
                RealmFactory.getLiveInstance().use { realm ->
                    val session = LiveSessionDao.findActiveSession(realm)
                    if (session != null) {
                        launchPayload.storeUid = session.storeUid
                        // A user feedback recovery keeps its visit type, so the success callback
                        // still routes to handleUserFeedbackType.
                        if (launchPayload.visitTypeId != "user_feedback_type_id")
                            launchPayload.visitTypeId = session.visitTypeId
                        launchPayload.clientSessionId = session.clientSessionId
                    } else {
                        barriers.add(BlockVisitBarrier)
                    }
                }
            }
        }

        // With barriers A and B this yields just(true).flatMap { A check }.flatMap { B check }, so
        // B runs only if A succeeds and the first error skips the rest; an empty list succeeds at
        // once. The value each check emits is ignored, so only an error stops the chain.
        return barriers
            .aggregate(Single.just(true)) { checks, barrier -> checks.flatMap { barrier.checkIsVisitAllowed() }}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (launchPayload.visitTypeId == "user_feedback_type_id")
                        handleUserFeedbackType(activity)
                    else {
                        TXLog.d(logTag, "Visit allowed, starting visit!")
                        activity.startTasklistActivity()
                    }
                },
                {
                    it.printStackTrace()
                    when(it) {
                        is VisitBlockedException -> {
                            TXLog.d(logTag, "Visit blocked at - ${it.barrier::class.java.simpleName}")
                            // The barrier that failed decides how the block is shown or resolved.
                            it.barrier.handleBlock()
                        }

                        else -> TXLog.d(logTag, "Visit blocked due to exception, Barrier unknown.")
                    }
                }
            )
    }
}
