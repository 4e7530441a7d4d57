/*
 * Checked exception for deep-link handling that stores its text in a public field, which
 * getMessage returns.
 */
package com.zalrero.retailexecution.deeplink;

public class DeepLinkException extends Exception {

    public String message;

    public DeepLinkException(String message) {
        super();
        this.message = message;
    }

    /**
     * super() is called without a message, so this override is what lets getMessage, and toString
     * through it, show the stored text.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
