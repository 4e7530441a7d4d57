package localauth.callback;

import g.a.c.a.h_2;

import io.flutter.plugins.localauth.AuthenticationHelper;

/**
 * Passes a single outcome to result, using the shared inProgress flag in plugin to drop any later
 * or unrequested calls.
 */
public class AuthCallback implements AuthenticationHelper.d_2 {

    public final h_2.d_2 result;
    public final AuthState plugin;

    public AuthCallback(AuthState plugin, h_2.d_2 result) {
        this.plugin = plugin;
        this.result = result;
    }

    // Only the first outcome of a pending request is reported.
    public void a() {
        // The check and the reset happen in one atomic step, so when both methods race exactly one
        // reports. A call made after the flag is already false sends nothing.
        if (plugin.inProgress.compareAndSet(true, false)) {
            this.result.a(false);
        }
    }

    /**
     * Forwards the error id and message with null as the third argument. Like a(), it is ignored
     * unless a request is still marked in progress.
     */
    public void a(String errorId, String errorMessage) {
        if (plugin.inProgress.compareAndSet(true, false)) {
            this.result.a(errorId, errorMessage, null);
        }
    }

}
