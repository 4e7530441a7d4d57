/*
 * Drives the home screen: it fills bindable fields from live Realm queries and preference
 * subscriptions, and decides how a store visit begins. attachView sets up the metadata and
 * active-route queries and the preference listeners, and detachView clears those subscriptions.
 * autoStartVisit chooses between running a deep link, recovering an active live session,
 * reconciling both, or falling back to a manual start. Every outcome is pushed through the
 * visitStarted subject, which the screen reads as onVisitStarted. Network work goes through
 * wrapRequest, which toggles a loading flag and keeps its subscriptions in disposables until
 * onCleared.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants.DeepLinkFailureMessage
import com.zalrero.retailexecution.analytics.MixpanelConstants.DeepLinkLandingPage
import com.zalrero.retailexecution.analytics.MixpanelConstants.DeepLinkOpenVisitStatus
import com.zalrero.retailexecution.analytics.MixpanelConstants.SwitchProjectTrigger
import com.zalrero.retailexecution.analytics.MixpanelConstants.SwitchRouteTrigger
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.dao.RealmTaskInstanceDao
import com.zalrero.retailexecution.model.dao.UserDashboardsDao
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.MetaVisitType
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.remote.request.MetadataFailedException
import com.zalrero.retailexecution.remote.request.MetadataFailureCause
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler
import com.zalrero.retailexecution.remote.request.StoreMetadataRequestHandler
import com.zalrero.retailexecution.ui.interfaces.PreferencesSubscriber
import com.zalrero.retailexecution.ui.util.ManualPayload
import com.zalrero.retailexecution.ui.util.VisitFailedPayload
import com.zalrero.retailexecution.ui.util.VisitPayload
import com.zalrero.retailexecution.ui.util.VisitStartPayload
import com.zalrero.retailexecution.usecase.DetectStoreInUserRoutesUseCase
import com.zalrero.retailexecution.util.DeepLinkPayload
import com.zalrero.retailexecution.util.Environment
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.VisitStartFailureReason
import com.zalrero.retailexecution.util.extension.addSingleChangeListener
import com.zalrero.retailexecution.util.extension.isNullOrEqual
import com.zalrero.retailexecution.util.extension.localize

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import io.realm.Case
import io.realm.RealmChangeListener
import io.realm.RealmResults

import kotlinx.coroutines.flow.Flow

class HomeViewModel(application: Application) : BaseVisitViewModel(application), PreferencesSubscriber {
    /**
     * Holds the deep-link pipeline subscription and every inner subscription made by wrapRequest;
     * onCleared clears it, which drops any request still running.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so a payload emitted while nothing is subscribed is not
     * delivered to later subscribers.
     */
    private val visitStarted = PublishSubject.create<VisitPayload>()

    val userName = ObservableField<String>("")
    val routeName = ObservableField<String>("")
    val routesEnabled = ObservableBoolean(false)
    val storeOnTheFlyEnabled = ObservableBoolean(false)
    val projectName = ObservableField<String>("")
    val projectImageUrl = ObservableField<String>("")
    val userId = ObservableField<String>("")
    val environment = ObservableField<Environment>()
    val isLoading = ObservableBoolean(false)
    val isRefreshingMetadata = ObservableBoolean(false)
    val isUpdatingStores = ObservableBoolean(false)
    val searchPhrase = ObservableField<String>("")
    /**
     * The BUFFER strategy queues payloads for a slow subscriber instead of dropping them, but only
     * once a subscription exists.
     */
    val onVisitStarted: Flowable<VisitPayload> = visitStarted.toFlowable(BackpressureStrategy.BUFFER)
    var isDisplayDashboards = ObservableBoolean(true)
    override val subscriptionContainer: PreferencesSubscriber.SubscriptionsContainer = PreferencesSubscriber.SubscriptionsContainer()

    /**
     * Kept in a field so the async results, and the change listener attached to them, stay
     * referenced for as long as the view model lives.
     */
    private var metadataQuery : RealmResults<RealmMetadata>? = null
    /**
     * Kept in a field for the same reason as metadataQuery, so the route-name listener keeps
     * firing.
     */
    private var routesQuery : RealmResults<RealmRoute>? = null

    /**
     * isRefreshingMetadata goes up as soon as this is called, even before the caller subscribes to
     * the returned Single.
     */
    fun refreshMetadata(): Single<RealmUserProjects> =
            wrapRequest(ProjectsRequestHandler.getFullMetadata(), isRefreshingMetadata)

    /**
     * A getter, so each read builds and wraps a fresh request and raises isRefreshingMetadata
     * again.
     */
    val projects: Single<RealmUserProjects> get() = wrapRequest(ProjectsRequestHandler.getProjects(false), isRefreshingMetadata)

    /**
     * A getter, so each access asks the DAO for a new Flow over the metadata Realm.
     */
    val userDashboardItems: Flow<RealmResults<UserDashboardItem>>
        get() = UserDashboardsDao.findUserDashboardItems(metadataRealm)

    val projectsAndRoutesMenuVisibility = ObservableBoolean(false)
    val environmentMenuVisibility = ObservableBoolean(false)

    /**
     * Disposing here ends the deep-link chain and any wrapped requests, so no payload is emitted
     * after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    override fun attachView(savedState: Bundle?, intent: Intent?) {
        super.attachView(savedState, intent)

        // findAllAsync returns at once and loads in the background, so the fields are filled only
        // when the listener fires.
        val metadataQuery = metadataRealm
                .where(RealmMetadata::class.java)
                .findAllAsync()
        metadataQuery.addSingleChangeListener {
            userName.set("${it.user.firstName} ${it.user.lastName}")
            routesEnabled.set(it.projectPreferences.routesConfigured)
            storeOnTheFlyEnabled.set(it.projectPreferences.storeOnTheFlyActivated)
            userId.set(it.user.id)
            // The menu shows when there is more than one project or at least one route. For
            // example, one project and no routes gives false, and one project and one route gives
            // true.
            projectsAndRoutesMenuVisibility.set(preferences.projects.size > 1 || RealmRouteDao.getAll(metadataRealm).any())
        }
        this.metadataQuery = metadataQuery

        // Only routes flagged isActive are observed, so routeName reflects the active route alone.
        val routesQuery = metadataRealm
                .where(RealmRoute::class.java)
                .equalTo("isActive", true)
                .findAllAsync()
        routesQuery.addChangeListener(RealmChangeListener<RealmResults<RealmRoute>> {
            // Empty results show no_routes_assigned, a first route with a blank name shows
            // route_not_specified, and otherwise the first active route's name is shown. Any
            // further active routes are ignored.
            routeName.set(if (it.isEmpty()) localize(R.string.no_routes_assigned) else if (it.first()!!.name.isBlank()) localize(R.string.route_not_specified) else it.first()!!.name)
        })
        this.routesQuery = routesQuery

        // The action reads the project back from preferences, so both fields become null when
        // getProject() returns null.
        registerPreference(preferences.getKey(Preferences::projectName)) {
            projectName.set(preferences.getProject()?.displayName)
            projectImageUrl.set(preferences.getProject()?.imageUrl)
        }
        registerPreference(preferences.getKey(Preferences::environment)) {
            environment.set(preferences.environment)
            // The environment menu is shown only for Environment.INT, and every other environment
            // hides it.
            environmentMenuVisibility.set(environment.get() == Environment.INT)
        }
    }

    /**
     * super<PreferencesSubscriber> selects the interface's implementation explicitly, so
     * registrations go through the PreferencesSubscriber path that clearSubscriptions later
     * undoes.
     */
    override fun registerPreference(preferenceKey: String, action: () -> Unit) {
        super<PreferencesSubscriber>.registerPreference(preferenceKey, action)
    }

    /**
     * Returns true whenever a deep link or a session to recover exists, including when only a
     * failure payload is emitted. It returns false only in the case where it emits ManualPayload.
     */
    fun autoStartVisit(deepLinkPayload: DeepLinkPayload?): Boolean {
        val sessionToRecover = LiveSessionDao.findActiveSession(liveRealm)

        // With a deep link and no active session, the full project, route and store pipeline runs
        // asynchronously.
        return if (deepLinkPayload != null && sessionToRecover == null) {
            executeDeepLinkPayload(deepLinkPayload)
            true
        } else if (sessionToRecover != null && deepLinkPayload == null) {
            recoverLatestSession(sessionToRecover)
            true
        } else if (deepLinkPayload != null && sessionToRecover != null) {
            // When both are present, a given task number must exist for the session's own store
            // and visit type before anything is recovered.
            if (deepLinkPayload.taskNumber != null &&
                    !isValidDeeplinkTaskNumber(deepLinkPayload.taskNumber, sessionToRecover.storeUid, sessionToRecover.visitTypeId)) {
                visitStarted.onNext(VisitFailedPayload(deepLinkPayload, VisitStartFailureReason.TASK_NUMBER_NOT_FOUND))
                true
            } else {
                val isPayloadMatching = isPayloadMatchingCurrentSession(deepLinkPayload, sessionToRecover)
                // A new task is auto-created only when no live task is Active and the link points
                // elsewhere. For example, a link with a different clientSessionId and no active
                // task gives autoCreate true.
                val autoCreate = findActiveTask() == null && !isPayloadMatching
                recoverLatestSession(sessionToRecover, autoCreate, deepLinkPayload.taskNumber)
                true
            }
        } else {
            visitStarted.onNext(ManualPayload)
            false
        }
    }

    override fun clearSubscriptions() = super<PreferencesSubscriber>.clearSubscriptions()

    override fun detachView() {
        // Subscriptions are cleared before the base detach runs, so no preference action can fire
        // against a detached view.
        clearSubscriptions()
        super.detachView()
    }

    /**
     * As a side effect, every call logs a successful ACTIVE_VISIT deep-link open, before the
     * comparison is even made. The session's store must exist in metadata, or the !! throws.
     */
    private fun isPayloadMatchingCurrentSession(deepLinkPayload: DeepLinkPayload, sessionToRecover: LiveSession): Boolean {
        val store = RealmStoreDao.findById(metadataRealm, sessionToRecover.storeUid)
        MixpanelFunctions.trackDeepLinkOpenApp(
                DeepLinkLandingPage.TASK_LIST,
                true,
                DeepLinkOpenVisitStatus.ACTIVE_VISIT,
                deepLinkPayload.clientSessionId,
                DeepLinkFailureMessage.SUCCESS)
        // All four parts must agree: the store number against storeNumber1, the client session id,
        // the callback URL against the redirect link, and the project name checked with
        // isNullOrEqual.
        return deepLinkPayload.storeNumber == store!!.storeNumber1 &&
                deepLinkPayload.clientSessionId == sessionToRecover.clientSessionId &&
                deepLinkPayload.callbackUrl == sessionToRecover.redirectLink &&
                deepLinkPayload.projectName.isNullOrEqual(preferences.projectName)
    }

    /**
     * The project and route switch runs first, then store resolution on the main thread, and the
     * whole chain is wrapped so isLoading reflects it. The result is then checked on the main
     * thread.
     */
    private fun executeDeepLinkPayload(deepLinkPayload: DeepLinkPayload) {
        wrapRequest(processProjectAndRoute(deepLinkPayload)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { processStore(it) }, isLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ payload ->
                    MixpanelFunctions.trackDeepLinkOpenApp(
                            DeepLinkLandingPage.TASK_LIST,
                            true,
                            DeepLinkOpenVisitStatus.NEW_VISIT,
                            payload.clientSessionId,
                            DeepLinkFailureMessage.SUCCESS)
                    // processStore has tried to bring the store into local metadata by now, and
                    // the !! requires that it succeeded.
                    val store = RealmStoreDao.findByStoreNumber(metadataRealm, payload.storeNumber)!!
                    val visitType = metadataRealm.where(MetaVisitType::class.java)
                            .equalTo("visitTypeUid", payload.visitTypeUid, Case.SENSITIVE)
                            .findFirst()
                    val isValidTaskNumber = isValidDeeplinkTaskNumber(payload.taskNumber, store.storeUid, visitType?.id)
                    // The order of the branches matters. An invalid task number wins first, then a
                    // missing visitTypeUid, then a visit type that is unknown or not offered by
                    // the store.
                    when {
                        !isValidTaskNumber -> {
                            visitStarted.onNext(VisitFailedPayload(payload, VisitStartFailureReason.TASK_NUMBER_NOT_FOUND))
                        }
                        payload.visitTypeUid == null -> {
                            // A store with exactly one visit type gets it chosen automatically.
                            // With two or more, visitTypeId is the empty string.
                            val visitTypeId = if (store.visitTypes.size == 1)
                                store.visitTypes.first()!!.visitTypeId
                            else
                                ""
                            visitStarted.onNext(VisitStartPayload(store.storeUid, visitTypeId, false, false, payload.clientSessionId, payload.taskNumber, true))
                        }
                        // The visit type must exist in metadata and also appear among the store's
                        // own visit types.
                        visitType == null || (store.visitTypes.find { it.visitTypeId == visitType.id } == null) -> {
                            visitStarted.onNext(VisitFailedPayload(payload, VisitStartFailureReason.VISIT_TYPE_NOT_FOUND))
                        }
                        else -> {
                            visitStarted.onNext(VisitStartPayload(store.storeUid, visitType.id, false, false, payload.clientSessionId, payload.taskNumber, true))
                        }
                    }
                }, { error ->
                    handleStartVisitError(error, deepLinkPayload)
                })
                .addTo(disposables)
    }

    private fun processProjectAndRoute(deepLinkPayload: DeepLinkPayload): Single<DeepLinkPayload> {
        // projectTargetName is non-null only when isNullOrEqual reports a mismatch with the
        // current project, and only then is a project switch tracked.
        val projectTargetName = if (!deepLinkPayload.projectName.isNullOrEqual(preferences.projectName)) {
            MixpanelFunctions.trackSwitchProject(deepLinkPayload.projectName, SwitchProjectTrigger.LOGIN)
            deepLinkPayload.projectName
        } else null

        // Resolves to null when there is no active route, so the comparison below runs against
        // null.
        val currentRouteExternalId = RealmRouteDao.getActiveRoute(metadataRealm).run {
            this?.externalId
        }
        if (!deepLinkPayload.routeId.isNullOrEqual(currentRouteExternalId)) {
            // The route-switch event is tracked only if the target route is already in local
            // metadata. The predicate below is built either way.
            RealmRouteDao.findByExternalId(metadataRealm, deepLinkPayload.routeId!!)?.run {
                MixpanelFunctions.trackSwitchRoute(this.name, SwitchRouteTrigger.LOGIN)
            }
        }
        val predicate = if (!deepLinkPayload.routeId.isNullOrEqual(currentRouteExternalId))
            { route: RealmRoute -> route.externalId == deepLinkPayload.routeId }
        else
            null

        // When neither the project nor the route needs to change, the payload passes straight
        // through with no request.
        return when {
            (projectTargetName == null && predicate == null) -> Single.just(deepLinkPayload)
            else -> ProjectsRequestHandler.changeProjectAndRoute(projectTargetName, predicate).map { deepLinkPayload }
        }
    }

    private fun processStore(deepLinkPayload: DeepLinkPayload): Single<DeepLinkPayload> {
        // A store already known locally skips the lookup. Otherwise the user's routes are searched
        // first, and only then is the store metadata requested by number.
        return if (RealmStoreDao.findByStoreNumber(metadataRealm, deepLinkPayload.storeNumber) == null) {
            DetectStoreInUserRoutesUseCase(deepLinkPayload)
                    .execute(metadataRealm)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // The local lookup is repeated after the use case finishes, so the use
                        // case is expected to have written a matching store into the metadata
                        // Realm.
                        val store = RealmStoreDao.findByStoreNumber(metadataRealm, deepLinkPayload.storeNumber)
                        Pair(deepLinkPayload, store != null)
                    }
                    .flatMap { (payload, isStoreInActiveRoutes) ->
                        if (!isStoreInActiveRoutes)
                            StoreMetadataRequestHandler.getMetadataByStoreNumber(deepLinkPayload.storeNumber).map { requestedResults ->
                                requestedResults.store.storeNumber1?.let { deepLinkPayload.storeNumber = it }
                                deepLinkPayload
                            }
                        else {
                            Single.just(payload)
                        }
                    }
        } else {
            Single.just(deepLinkPayload)
        }
    }

    private fun isValidDeeplinkTaskNumber(taskNumber: String?, storeUid: String?, visitTypeId: String?): Boolean {
        // A null task number always counts as valid. Otherwise it is valid only if at least one
        // task instance matches the store, visit type and number.
        return when {
            taskNumber != null -> {
                val stores = RealmTaskInstanceDao.find(metadataRealm, storeUid, visitTypeId, taskNumber, null, false)
                stores.isNotEmpty()
            }
            else -> true
        }
    }

    private fun findActiveTask(): LiveStoreTask? {
        // Takes the first LiveTask whose state matches Active, case-sensitively, and returns its
        // store task or null.
        val liveTaskQuery = liveRealm
                .where(LiveTask::class.java)
                .equalTo("state", RecoveryState.Active.value, Case.SENSITIVE)
                .findFirst()
        return liveTaskQuery?.storeTask
    }

    private fun handleStartVisitError(error: Throwable, deepLinkPayload: DeepLinkPayload) {
        // MetadataFailedException carries its own cause and request handler. Every other error is
        // reported as EXCEPTION_THROWN, and both cases include the current store number.
        if (error is MetadataFailedException) {
            visitStarted.onNext(VisitFailedPayload(deepLinkPayload, error.failureCause, error.requestHandler, deepLinkPayload.storeNumber))
        } else {
            visitStarted.onNext(VisitFailedPayload(deepLinkPayload, MetadataFailureCause.EXCEPTION_THROWN, deepLinkPayload.storeNumber))
        }
    }

    private fun recoverLatestSession(sessionToRecover: LiveSession, autoCreate: Boolean = false, taskNumber: String? = null) {
        // The visit type comes from the session's store tasks rather than from the deep link, so a
        // recovered visit keeps its original type.
        val visitTypeId = LiveStoreTaskDao.userFeedbackVisitType(liveRealm, sessionToRecover.sessionUid)

        visitStarted.onNext(
                VisitStartPayload(
                        sessionToRecover.storeUid,
                        visitTypeId,
                        autoCreate,
                        true,
                        sessionToRecover.clientSessionId,
                        taskNumber))
    }

    // Raises the loading flag until the request finishes and keeps its subscription in this view model's disposables.
    private fun <T : Any> wrapRequest(request: Single<T>, loadingNotifier: ObservableBoolean): Single<T> {
        // The flag is raised once, when wrapRequest is called, not each time the returned Single
        // is subscribed.
        loadingNotifier.set(true)
        // Each subscription to the result subscribes the inner request again and stores it in
        // disposables. Success and error both lower the flag before forwarding the outcome.
        return Single.create { emitter ->
            request.subscribe({ result ->
                loadingNotifier.set(false)
                emitter.onSuccess(result)
            }, { e ->
                loadingNotifier.set(false)
                emitter.onError(e)
            }).addTo(disposables)
        }
    }
}
