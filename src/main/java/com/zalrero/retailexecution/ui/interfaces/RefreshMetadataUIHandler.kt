/*
 * Exposes a yes/no flag that implementers can override; it returns true unless they do.
 */
package com.zalrero.retailexecution.ui.interfaces

interface RefreshMetadataUIHandler {
   open fun isRefreshEnabled(): Boolean {
       return true
   }
}
