package app.di.component

/**
 * Marker interface for classes that support injection.
 */
interface Injectable
