/*
 * Map-key annotation that lets ViewModelModule file each ViewModel binding under its class, which
 * ViewModelFactory then looks up.
 */
package com.zalrero.retailexecution.util.di.module

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
