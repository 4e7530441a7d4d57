package com.zalrero.retailexecution.util.extension

import com.zalrero.retailexecution.model.imagereference.MetaImageReference

/**
 * Smallest possible image resolution.
 */
fun MetaImageReference.smallReferenceUrl(): String = small ?: large ?: original

/**
 * Medium quality image resolution.
 */
fun MetaImageReference.largeReferenceUrl(): String = large ?: original

/**
 * Original image as uploaded.
 */
fun MetaImageReference.originalReferenceUrl(): String = original
