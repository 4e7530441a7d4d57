/*
 * Drives the app's log and client-event pipelines against the back end. Each test triggers one
 * event, then pulls the scheduled log upload forward and polls the server for a request on a path
 * whose body holds the expected text. The client-event test first stores a project name, a token
 * from the server's PKCE sign-in and the authorized flag before it sends.
 */
package com.zalrero.retailexecution.logging;

import static org.junit.Assert.assertTrue;

import com.zalrero.retailexecution.Launch;
import com.zalrero.retailexecution.util.Preferences;

import app.logs.support.LogWorkScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import standin.backend.BackendServer;

/** TXApp's two log pipelines through WorkManager: logger, storage, unifier and uploader workers. */
@RunWith(RobolectricTestRunner.class)
public class LogPipelinesTest {

    @Test
    public void loggedEventIsStoredUnifiedAndUploaded() throws Exception {
        BackendServer server = Launch.startBackend(RuntimeEnvironment.getApplication());
        // The camera-settings change should reach the bulk log path as JSON naming its message.
        LogsFunctionsK.INSTANCE.logEventCameraSettingsChanged(true, false);
        assertTrue(uploaded(server, "/bulk/LOGGLY_CUSTOMER_TOKEN/Android", "\"message\":\"camera_settings_changed\""));
    }

    @Test
    public void clientEventReachesTheEventSink() throws Exception {
        BackendServer server = Launch.startBackend(RuntimeEnvironment.getApplication());
        Preferences preferences = new Preferences();
        // The project name set here is the first segment of the event path checked below.
        preferences.setProjectName("northmart");
        preferences.setAuthenticationToken(token(server, "ana.field@example.com"));
        preferences.setAuthorized(true);
        ClientEventFunctions.clientEventSessionStarted("s-1");
        assertTrue(uploaded(server, "/northmart/event", "\"session_uid\":\"s-1\""));
    }

    /** Brings the upload run TXApp scheduled a minute ahead to now and lets WorkManager work until path got text. */
    private static boolean uploaded(BackendServer server, String path, String text) throws Exception {
        // Reschedules the log upload with zero delay, so it does not wait for its usual start.
        LogWorkScheduler.INSTANCE.scheduleLogUpload(0, TimeUnit.SECONDS, 500);
        // Up to 3000 rounds, each idling the main looper for a second of looper time and sleeping
        // 20 ms. Every round rescans all requests received so far, so a match in any of them
        // counts. Returns false once the rounds run out.
        for (int i = 0; i < 3000; i++) { // the workers and the upload run on their own threads
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
            for (BackendServer.Request r : server.received(path)) {
                if (r.bodyText().contains(text)) return true;
            }
        }
        return false;
    }

    /** Signs in on the stand-in (authorization code with PKCE) and returns the authentication token. */
    private static String token(BackendServer server, String email) throws Exception {
        // 43 characters is the shortest verifier PKCE permits.
        String verifier = "v".repeat(43);
        // The S256 challenge is the SHA-256 of the verifier, base64url-encoded without padding.
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes()));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/auth/v4/authentication-code?email=" + email + "&redirect_uri=app://login&code_challenge=" + challenge).openConnection();
        // Redirects are off so the code-bearing Location header of the redirect response can be
        // read instead of followed.
        c.setInstanceFollowRedirects(false);
        // The greedy pattern removes everything up to and including the last "code=", which leaves
        // the code value.
        String code = c.getHeaderField("Location").replaceAll(".*code=", "");
        // The token request pairs the code with the verifier whose hash was sent as the challenge.
        String tokens = new String(new URL(server.url() + "/auth/v4.1/authentication-token?code=" + code + "&code_verifier=" + verifier).openStream().readAllBytes());
        return com.google.gson.JsonParser.parseString(tokens).getAsJsonObject().get("authentication_token").getAsString();
    }
}
