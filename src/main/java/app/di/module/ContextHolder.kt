/*
 * Keeps one Android Context so it can be passed around as a single object.
 */
package app.di.module

import android.content.Context

class ContextHolder(val context: Context)
