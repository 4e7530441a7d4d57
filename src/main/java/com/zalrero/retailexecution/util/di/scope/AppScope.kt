/*
 * Declares a documented marker annotation that is kept only in source.
 */
package com.zalrero.retailexecution.util.di.scope

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class AppScope
