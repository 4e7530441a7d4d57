/*
 * Login-related strings: a redirect URI, a client id, and names for installation and token values;
 * @JvmStatic exposes each as a static getter to Java callers.
 */
package com.zalrero.retailexecution.common.login

object LoginConstants {

    @JvmStatic
    val REDIRECT_URL = "com.melrario.melrario://login"
    @JvmStatic
    val CLIENT_ID = "YOUR_CLIENT_ID"

    @JvmStatic
    val INSTALLATION_UID = "installation_uid"
    @JvmStatic
    val AUTH_TOKEN = "auth_token"
    @JvmStatic
    val AUTHENTICATION_TOKEN = "authentication_token"
    @JvmStatic
    val AUTHORIZATION_TOKEN = "authorization_token"
    @JvmStatic
    val REFRESH_TOKEN = "refresh_token"
}
