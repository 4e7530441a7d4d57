/*
 * Handler returned when there is no link or no valid action.
 */
package com.zalrero.retailexecution.deeplink

class EmptyDeepLinkHandler : BaseDeepLinkHandler() {
    override val action = DeepLinkAction.EMPTY
}
