/*
 * Provides logging and tracking objects. EventSinkHandler and LogglyHandler are singletons built
 * from the injected Context and DeviceUtils. The two providers return the LogSink objects. The
 * LogTracker provider first initializes the event service with the Application.
 */
package com.zalrero.retailexecution.util.di.module

import android.app.Application
import android.content.Context
import com.zalrero.retailexecution.logging.EventSinkHandler
import com.zalrero.retailexecution.logging.LogglyHandler
import com.zalrero.retailexecution.util.DeviceUtils
import com.melrario.event_service.application.App
import app.log.api.LogSink
import app.log.eventsink.EventSinkLogger
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import app.tracker.LogTracker
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class EventModule {
    @Provides
    @Singleton
    fun provideEventSinkHandler(appContext: Context): EventSinkHandler {
        return EventSinkHandler(appContext)
    }

    @Provides
    fun provideEventSinkLogger(): LogSink {
        return EventSinkLogger
    }

    @Provides
    @Singleton
    fun provideLogglyHandler(deviceUtils: DeviceUtils) : LogglyHandler {
        return LogglyHandler(deviceUtils)
    }

    @Provides
    fun provideLogglyLogger(): LogSink {
        return LogglyLogger
    }

    /**
     * The provider is unscoped, so each injection of LogTracker builds a new tracker and calls
     * App.initialize again.
     */
    @Provides
    fun provideTraxer(appContext: Application) : LogTracker {
        WeakReference(appContext)
        // Hands the application context to the event service before creating the tracker
        App.initialize(appContext)
        return LogTracker(60, TimeUnit.SECONDS, 500)
    }

}
