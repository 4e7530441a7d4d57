package com.zalrero.retailexecution

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.multidex.MultiDexApplication
import androidx.work.Configuration as WorkConfiguration

import com.zalrero.retailexecution.analytics.CrashlyticsHandler
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.analytics.MixpanelHandler
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.launchdarkly.FeatureFlag
import com.zalrero.retailexecution.logging.EventSinkHandler
import com.zalrero.retailexecution.logging.LogglyHandler
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.logging.TraxerHandler
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.old_data.api.upload.queue.TXJobCreator
import com.zalrero.retailexecution.util.PersistenceParamsFunctions
import com.zalrero.retailexecution.util.PersistenceParamsManager
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.di.component.AppComponent
import com.zalrero.retailexecution.util.di.component.DaggerAppComponent
import com.zalrero.retailexecution.util.di.module.AppModule
import com.zalrero.retailexecution.util.di.module.ContextModule
import com.zalrero.retailexecution.util.di.module.EventModule
import com.zalrero.retailexecution.util.di.module.UtilModule
import com.zalrero.retailexecution.util.extension.stackTraceStr
import com.melrario.event_service.feature.logger.loggly.LogglyLogger

import com.evernote.android.job.JobManager
import io.reactivex.plugins.RxJavaPlugins
import app.log.api.LogSink
import app.log.eventsink.EventSinkLogger
import app.tracker.LogTracker

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.UUID

import javax.inject.Inject
import javax.net.ssl.SSLContext

class TXApp : MultiDexApplication(), WorkConfiguration.Provider {

    /**
     * WorkManager starts on first use from this configuration where no startup provider has run
     * before onCreate (initTraxer schedules the log workers there).
     */
    override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder().build()


    companion object {

        /**
         * Both are set only in onCreate; reading either before that throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var appContext: Application
        @JvmStatic
        lateinit var appComponent: AppComponent

    }


    @Inject
    lateinit var traxer: LogTracker

    /**
     * Holds the last resumed activity; it is written only in onActivityResumed.
     */
    var currentActivity: Activity? = null
        private set
    private var lifecycleHandler: ApplicationLifecycleHandler? = null
    /**
     * Becomes true on the first resume after being in background, and false on
     * TRIM_MEMORY_UI_HIDDEN.
     */
    var isAppInForeground: Boolean = false
        private set
    /**
     * Set in initExceptionHandlers; uncaughtAppException reads it, so the custom handler must not
     * be installed before this is captured.
     */
    private lateinit var defaultHandler: Thread.UncaughtExceptionHandler
    @Inject
    lateinit var logglyHandler: LogglyHandler
    @Inject
    lateinit var logglyLogger: LogSink
    @Inject
    lateinit var eventSinkHandler: EventSinkHandler
    private lateinit var preferences: Preferences


    override fun onCreate() {

        // The order below matters: initDagger fills traxer, logglyHandler and logglyLogger, which
        // initTraxer and initSSL then use.
        super.onCreate()

        // application context
        appContext = this

        // preferences
        preferences = Preferences()
        // Must follow the Preferences creation above and precede initTraxer, which hands this uid
        // to traxer.
        initializeInstallationUid()

        // init dagger injection
        initDagger()

        // init exception handlers
        initExceptionHandlers()

        // init logger
        initTraxer()

        // initialize Realm database
        RealmFactory.init(this)

        // init secure connection
        initSSL()

        // init custom core components
        initCore()

        initNotificationChannel()

        // trigger mixpanel app launch event
        MixpanelFunctions.trackAppLaunch()

        // register activity life cycle handler
        this.lifecycleHandler = ApplicationLifecycleHandler()

        // The handler implements both callback interfaces, so it is registered twice: once for
        // activity events and once for trim-memory events.
        this@TXApp.registerActivityLifecycleCallbacks(lifecycleHandler)
        this@TXApp.registerComponentCallbacks(lifecycleHandler)

        // initialize helper for using parameters between different activities
        NavigationParameters.purge(this@TXApp)

        // init featureflags (launchdarkly)
        FeatureFlag.init()

        // trigger new tracking event to mark app startup
        LogsFunctionsK.logEventApplicationStarted(
            packageManager.getInstallerPackageName(packageName)
        )

        // reset timer for retry again to postpone visit dates
        preferences.latestLocationPermissionRequestTime = -1

        // reset timer for enabling gps requests
        preferences.latestGPSProviderEnableMessageRequestTime = -1

    }


    /**
     * Initializes application installation uid (randomly generated uuid for all application launches)
     */
    private fun initializeInstallationUid() {

        // check if new device id should be generated
        if (preferences.installationUid.isEmpty()) {

            // try to use previous ID from persistence params file
            if (PersistenceParamsManager.PersistenceParamsFileExists()) {

                // Prefers the ID already kept in the persistence params file over a new random
                // one.
                preferences.installationUid = PersistenceParamsFunctions.installationUid.toString()

            } else {

                // generate new unique ID
                val deviceUniqueId = UUID.randomUUID().toString()

                // also save it in preferences
                preferences.installationUid = deviceUniqueId

            }

        }

    }


    /**
     * Initializes application injector.
     */
    private fun initDagger() {

        // create dagger component
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .contextModule(ContextModule(this))
            .eventModule(EventModule())
            .utilModule(UtilModule())
            .build()

        // inject application dependencies
        appComponent.inject(this)

    }


    /**
     * Initializes application exception handlers.
     */
    private fun initExceptionHandlers() {

        // keep default handler, otherwise app closes immediately
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

        // set custom handler for uncaught exceptions
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            uncaughtAppException(t, e)
        }

        // set custom handler for rxjava exceptions
        RxJavaPlugins.setErrorHandler { throwable ->

            when (throwable) {

                is io.reactivex.exceptions.UndeliverableException -> {

                    // record undeliverable error in crashlytics
                    FirebaseCrashlytics.getInstance().recordException(throwable)

                    // track error using rx java code (treated similar as uncaught app exception)
                    val stackTrace = throwable.stackTrace.take(10).joinToString("\n")

                    // trigger mixpanel event for app crashed
                    LogsFunctionsK.logEventApplicationCrashed(
                        stackTrace,
                        throwable.toString()
                    )

                }

                else -> {

                    // either throw minimal rx java implementation crash runtime exception
                    throw RuntimeException(
                        "Unexpected Throwable in RxJavaPlugins error handler",
                        throwable
                    )

                }

            }

        }

    }


    /**
     * Initializes secure SSL/TLS.
     */
    private fun initSSL() {

        // Any failure while probing TLS is only logged, so startup goes on.
        try {

            // patch security provider to be secured
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(appContext)

            // get context used for sending connection
            val context = SSLContext.getInstance("TLSv1.2")

            // initialize default context for creating connections
            context.init(null, null, null)

            // get all available context parameters
            val sslParameters = context.supportedSSLParameters
            // Protocols the context reports, e.g. [TLSv1, TLSv1.1, TLSv1.2].
            val supportedPreLollipopProtocols = sslParameters.protocols

            // get supported protocols from engine
            val engine = context.createSSLEngine()
            // Protocols an engine from the same context supports; logged after a '-' in the form
            // "[...]-[...]".
            val engineCompatibleWithLollipopAndUp = engine.supportedProtocols

            // create properties map
            val properties = mutableMapOf<String, String>()

            // put logging property values for context and engine protocols
            properties["ssl_supported_protocols"] =
                "${supportedPreLollipopProtocols.contentToString()}-${engineCompatibleWithLollipopAndUp.contentToString()}"

            // trigger track event for ssl config
            logglyLogger.d("ssl_supported_protocols", properties)


        } catch (e: Exception) {

            // Logged with the tag "TXApp".
            LogsFunctions.logException(e, TXApp::class.java.simpleName)

        }

    }


    /**
     * Initializes application traxer.
     */
    private fun initTraxer() {

        // specify for LoggerKit where logs should go (custom listener)
        LogglyLogger.eventListener = logglyHandler
        // Both event listeners are set before traxer is given the loggers and connected below.
        EventSinkLogger.eventListener = eventSinkHandler

        // pass installation uid to traxer
        traxer.saveInstallationUid(Preferences(applicationContext).installationUid)

        // connect to Traxer, LoggerKit, event-service-sdk
        traxer.attachKits(LogglyLogger, EventSinkLogger)

        // add traxer listener
        traxer.addListener(TraxerHandler)

        // connect Traxer, event-service-sdk
        traxer.connect()

    }


    /**
     * Initializes application core components.
     */
    private fun initCore() {

        // create new installation uid used to identify application instance
        if (PersistenceParamsFunctions.installationUid == null) {

            // create new unique installation id (for new instance of the app)
            PersistenceParamsFunctions.installationUid = UUID.randomUUID().toString()

        }

        // initialize analytics (crash reports and mixpanel)
        initAnalytics()

        // job manager
        val manager = JobManager.create(this)

        // injector that provides classes for creating jobs
        val creator = TXJobCreator()

        // fill job creator
        manager.addJobCreator(creator)

    }


    /**
     * Initializes analytics for reporting crashes.
     */
    private fun initAnalytics() {

        // initialize crashlytics (crash reporting)
        CrashlyticsHandler.init()

        // create mixpanel handler
        val mixpanelHandler = MixpanelHandler()

        // init mixpanel
        mixpanelHandler.init()

    }


    /**
     * Fired when a global application error occurs.
     */
    private fun uncaughtAppException(t: Thread, e: Throwable) {

        // convert throwable to stack trace text
        val stackTrace = e.stackTraceStr

        // trigger mixpanel event for app crashed
        LogsFunctionsK.logEventApplicationCrashed(
            stackTrace,
            e.toString()
        )

        // let default handler handle the exception
        this.defaultHandler.uncaughtException(t, e)

    }


    /**
     * Passes the stored installation uid to traxer.
     */
    fun updateInstallationUid() {

        // Reads preferences, so it works only after onCreate has run; call it again after
        // installationUid changes.
        traxer.saveInstallationUid(preferences.installationUid)

    }


    /**
     * Android application lifecycle callback.
     */
    override fun onTerminate() {

        // call super on terminate
        super.onTerminate()

        // close realm database
        RealmFactory.destroy()

        // close featureflags
        FeatureFlag.close()

        // log termination
        LogsFunctionsK.logEventApplicationTerminated()

        // unregister application lifecycle callback
        this.unregisterActivityLifecycleCallbacks(lifecycleHandler)

    }


    /**
     * Application lifecycle handler for logging events when application enters background and foreground.
     */
    inner class ApplicationLifecycleHandler : Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

        /**
         * Configuration changes need no handling here.
         */
        override fun onConfigurationChanged(configuration: Configuration) {
            // No need to do anything here.
        }

        /**
         * Low-memory handling happens in onTrimMemory instead.
         */
        override fun onLowMemory() {
            // We do not know mapping of onLowMemory events to onTrimMemory using integers,
            // to clarify that memory is critical TRIM_MEMORY_RUNNING_CRITICAL constant value can be used
        }

        override fun onTrimMemory(level: Int) {
            // Only these three levels are handled; any other level does nothing.
            when (level) {

                ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> {

                    // The process is running low on memory.

                    LogsFunctions.logLowMemory()

                }

                ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {

                    // The process is running extremely low on memory.

                    LogsFunctions.logCriticalMemory()

                }

                // This is the only place that marks the app as backgrounded; onActivityResumed
                // sets it back to foreground.
                ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {

                    // It is returned when the application UI is no longer visible.

                    // set flag that app has entered background
                    isAppInForeground = false

                    // log entered background event
                    LogsFunctionsK.logEventApplicationEnteredBackground()

                }

            }

        }


        /**
         * Fired when activity was created.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        /**
         * Fired when activity was resumed.
         */
        override fun onActivityResumed(activity: Activity) {

            // check if app was previously in background
            if (!isAppInForeground) {

                // set flag that app has entered foreground
                isAppInForeground = true

                // log entered foreground event
                LogsFunctionsK.logEventApplicationEnteredForeground()

            }

            // update current activity
            currentActivity = activity

            // log application navigation
            LogsFunctionsK.logEventApplicationNavigation(
                activity.callingActivity?.shortClassName,
                activity.componentName.shortClassName
            )

        }

        /**
         * Fired when activity was paused.
         */
        override fun onActivityPaused(activity: Activity) {
        }

        /**
         * Fired when activity was stopped.
         */
        override fun onActivityStopped(activity: Activity) {
        }

        /**
         * Fired when activity is going to be destroyed by system.
         */
        override fun onActivityDestroyed(activity: Activity) {

            // flush mixpanel events (at least send queued mixpanel events)
            MixpanelHandler().flush()

        }

        /**
         * Fired when activity was started.
         */
        override fun onActivityStarted(activity: Activity) {
        }

        /**
         * Fired when saving activity instance state.
         */
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

    }


    /**
     * Runs on every launch. Re-creating a channel with the same id does not change its importance.
     */
    private fun initNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name appears to users in the system notification settings.
            val name = "notification_channel_name"
            // Notifications posted on API 26+ must use this same id, or they are not shown.
            val channelId = "notification_channel_id"
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(channelId, name, importance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = androidx.core.content.ContextCompat.getSystemService(this, NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(mChannel)
        }
    }

}
