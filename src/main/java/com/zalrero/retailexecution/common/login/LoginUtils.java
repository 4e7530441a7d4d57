/*
 * Static helpers for the sign-in flow. clearCookies wipes a WebView's cache and history and the
 * shared cookie store. forceLogout compares an old and a new version string to decide whether a
 * stored session must be dropped. generateChallenge derives a code challenge from a code verifier.
 * getAuthenticationCodeUrl puts that challenge into the authentication-code request URL with the
 * email, state, client id and installation id.
 */
package com.zalrero.retailexecution.common.login;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.zalrero.retailexecution.remote.ApiVersion;
import com.zalrero.retailexecution.remote.retro.RetroUtils;
import com.zalrero.retailexecution.util.PersistenceParamsManager;
import com.zalrero.retailexecution.util.TXLog;

import java.net.URLEncoder;
import java.security.MessageDigest;

public class LoginUtils {
    public static final String TAG = "LoginUtils";

    public static void clearCookies(WebView webView) {
        // Clear the cache, history, saved form data and all cookies
        webView.clearCache(true);
        webView.clearHistory();
        // With form-data saving off, the WebView does not store what is typed into its fields
        // afterwards.
        webView.getSettings().setSaveFormData(false);

        // flush writes the removal to persistent storage at once instead of waiting for the cookie
        // manager's own sync.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Returns true only when the versions differ, both split into at least two parts, and the old
     * major is a number of at most 1 with a numeric minor below 10. For example, "1.9.3" to "2.0"
     * gives true, "1.10" fails the minor check, "2.1" fails the major check, and an empty or null
     * oldVersion gives false.
     */
    public static boolean forceLogout(String oldVersion, String newVersion) {
        String log = "forceLogout: oldVersion=" + oldVersion + ", newVersion=" + newVersion;

        if (TextUtils.isEmpty(oldVersion)) {
            return false;
        }

        // Do not force logout if oldVersion and newVersion are exactly the same
        if (newVersion.equals(oldVersion)) {
            return false;
        }

        // Swapping dots for commas lets split use a literal comma; a bare "." as a regex would
        // match every character.
        String[] tmpVersion = oldVersion.replace('.', ',').split(",");
        String[] tmpNewVersion = newVersion.replace('.', ',').split(",");

        if (tmpVersion.length < 2) {
            return false;
        }

        if (tmpNewVersion.length < 2) {
            return false;
        }

        // don't force logout when the old major version is above 1
        try {

            int majorVersion = Integer.parseInt(tmpVersion[0]);

            if (majorVersion > 1) {
                return false;
            }

        } catch (NumberFormatException e) {
            TXLog.e(TAG, e.getMessage(), e);
            return false;
        }


        // force logout only when the old minor version is below 10
        try {

            int minorVersion = Integer.parseInt(tmpVersion[1]);

            if (minorVersion >= 10) {
                return false;
            }

        } catch (NumberFormatException e) {
            TXLog.e(TAG, e.getMessage(), e);
            return false;
        }

        return true;
    }

    /**
     * Hashes the verifier's UTF-8 bytes with SHA-256 and returns the digest as base64url without
     * padding. getAuthenticationCodeUrl sends this value as code_challenge.
     */
    public static String generateChallenge(String codeVerifier) throws Exception {
        byte[] bytes = codeVerifier.getBytes("UTF-8");
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(bytes, 0, bytes.length);
        byte[] digest = messageDigest.digest();
        String encoded = Base64.encodeToString(digest, Base64.DEFAULT);
        // Base64.DEFAULT uses the standard alphabet with padding and a trailing line break. So '+'
        // becomes '-', '/' becomes '_', '=' is dropped, and the newline is stripped next.
        String formattedEncoded = encoded.replace("+", "-").replace("/", "_").replace("=", "");
        formattedEncoded = formattedEncoded.replace("\n", "");
        return formattedEncoded;
    }

    /**
     * Builds the URL on the default server's v4 auth path. The email is percent-encoded as UTF-8
     * so characters such as '+' or '@' survive in the query. installation_uid comes from
     * PersistenceParamsManager for the stored installation uid.
     */
    public static String getAuthenticationCodeUrl(String email, String state, String codeChallenge) throws Exception {

        String firstPartUrl = String.format("%s/auth/%s/authentication-code?", RetroUtils.getDefaultServerUrl(), ApiVersion.V_4.getValue());
        StringBuilder addingParamsUrl = new StringBuilder(firstPartUrl);

        String persistenceParams = PersistenceParamsManager.getPersistenceParams(LoginConstants.getINSTALLATION_UID());
        String encodedEmail = URLEncoder.encode(email, "utf-8");

        String url = addingParamsUrl.append("redirect_uri=")
                        .append(LoginConstants.getREDIRECT_URL())
                        .append("&state=")
                        .append(state)
                        .append("&email=")
                        .append(encodedEmail)
                        .append("&code_challenge=")
                        .append(codeChallenge)
                        .append("&client_id=")
                        .append(LoginConstants.getCLIENT_ID())
                        .append("&installation_uid=")
                        .append(persistenceParams)
                        .toString();

        return url;
    }
}
