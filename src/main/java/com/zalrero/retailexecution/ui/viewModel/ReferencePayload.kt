/*
 * Carries an image URL together with its type from an item's action to the code that handles it.
 */
package com.zalrero.retailexecution.ui.viewModel

class ReferencePayload(val url: String, val type: ReferenceImageType)
