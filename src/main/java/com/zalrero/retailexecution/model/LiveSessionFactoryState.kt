/*
 * A singleton that gets and sets the factoryState String on a LiveSession through its property
 * reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveSession
import kotlin.reflect.KMutableProperty1

internal object LiveSessionFactoryState
  : KMutableProperty1<LiveSession, String> by
LiveSession::factoryState
