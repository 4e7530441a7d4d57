/*
 * Dagger component that builds the app's object graph from the listed modules. It fills the
 * injected fields of Android-created classes through the inject methods. It also exposes the
 * LogSink loggers to callers that get them directly rather than by injection.
 */
package com.zalrero.retailexecution.util.di.component

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.producthunt.MaskingActivity
import com.zalrero.retailexecution.producthunt.camera.ProductHuntCameraActivity
import com.zalrero.retailexecution.service.ServiceReports
import com.zalrero.retailexecution.ui.activity.BrowserActivity
import com.zalrero.retailexecution.ui.activity.ProductHuntEditActivity
import com.zalrero.retailexecution.ui.activity.UnauthorizedActivity
import com.zalrero.retailexecution.ui.activity.login.FlutterUnauthorizedActivity
import com.zalrero.retailexecution.ui.activity.login.LoginBrowserActivity
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoActivity
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.presentation.StoreDetailsInfoFragment
import com.zalrero.retailexecution.util.di.module.AppModule
import com.zalrero.retailexecution.util.di.module.ContextModule
import com.zalrero.retailexecution.util.di.module.EventModule
import com.zalrero.retailexecution.util.di.module.MemoryModule
import com.zalrero.retailexecution.util.di.module.NetworkModule
import com.zalrero.retailexecution.util.di.module.RepositoryModule
import com.zalrero.retailexecution.util.di.module.UseCaseModule
import com.zalrero.retailexecution.util.di.module.UtilModule
import com.zalrero.retailexecution.util.di.module.ViewModelFactory
import com.zalrero.retailexecution.util.di.module.ViewModelModule
import app.log.api.LogSink
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, ContextModule::class,
    EventModule::class, UtilModule::class, NetworkModule::class, ViewModelModule::class,
    RepositoryModule::class, UseCaseModule::class, MemoryModule::class])
interface AppComponent {

    fun inject (app: TXApp)
    fun inject (activity: MaskingActivity)
    fun inject (activity: ProductHuntCameraActivity)
    fun inject(service: ServiceReports)
    fun inject(activity: BrowserActivity)
    fun inject(activity: ProductHuntEditActivity)
    fun inject(activity: UnauthorizedActivity)
    fun inject(activity: FlutterUnauthorizedActivity)
    fun inject(activity: LoginBrowserActivity)
    fun inject(activity: StoreDetailsInfoActivity)
    fun inject(fragment: StoreDetailsInfoFragment)
    /**
     * Injects fields into a ViewModelFactory built elsewhere; its constructor map still comes from
     * ViewModelModule.
     */
    fun inject(viewModelFactory: ViewModelFactory)

    /**
     * Provision methods that let non-injected code pull a LogSink straight from the component.
     */
    fun getEventSinkLogger(): LogSink
    fun getLogglyLogger(): LogSink

}
