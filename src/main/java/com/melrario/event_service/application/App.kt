package com.melrario.event_service.application

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import lib.events.sdk.R
import app.di.component.AppComponentBuilder
import app.di.component.AppComponentImpl
import app.di.module.ContextHolder
import app.di.module.NetworkModule2
import app.di.module.StorageModule2
import app.di.module.SystemServiceProvider
import app.events.logger.model.ApplicationState

/**
 * Application-wide holder of the dependency graph and of the process lifecycle state.
 */
@SuppressLint("StaticFieldLeak")
object App : LifecycleObserver {

  /**
   * Accessing this before initialize() throws UninitializedPropertyAccessException, so
   * initialize() must run before any kit logs.
   */
  lateinit var appComponent: AppComponentImpl

  /**
   * Stays INACTIVE until the process lifecycle first reaches STARTED.
   */
  private var appState : ApplicationState = ApplicationState.INACTIVE

  /**
   * @param appContext represents the application context of type [Application]
   *
   * Function to initialize the app.
   */
  fun initialize(appContext: Application) {

    /*Dependency injection through the Dagger component*/
    appComponent = AppComponentBuilder()
      .contextHolder(ContextHolder(appContext))
      .systemServiceProvider(SystemServiceProvider())
      .storageModule(StorageModule2())
      .networkModule(NetworkModule2(appContext.getString(R.string.loggly_base_url)))
      .build()

    // Registered only after the component is built. A new observer is brought up to the owner's
    // current state, so if the app is already started, onMoveToForeground runs here at once.
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)

  }

  /**
   * Function to return application state
   */
  fun getAppState() : ApplicationState = appState

  /**
   * Function to handle application state
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    appState = ApplicationState.INACTIVE
  }

  /**
   * Function to handle application state
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onMoveToBackground() {
    // Fires once no activity of the process is started any more, not per activity.
    appState = ApplicationState.BACKGROUND
  }

  /**
   * Function to handle application state
   */

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onMoveToForeground() {
    // Fires when the first activity of the process starts.
    appState = ApplicationState.FOREGROUND
  }

}
