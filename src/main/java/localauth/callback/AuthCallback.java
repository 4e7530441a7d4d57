package localauth.callback;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.localauth.AuthenticationHelper;

/**
 * Passes a single outcome to result, using the shared inProgress flag in plugin to drop any later
 * or unrequested calls.
 */
public class AuthCallback implements AuthenticationHelper.AuthCompletionHandler {

    public final MethodChannel.Result result;
    public final AuthState plugin;

    public AuthCallback(AuthState plugin, MethodChannel.Result result) {
        this.plugin = plugin;
        this.result = result;
    }

    @Override
    public void onSuccess() {
        if (plugin.inProgress.compareAndSet(true, false)) {
            this.result.success(true);
        }
    }

    // Only the first outcome of a pending request is reported.
    @Override
    public void onFailure() {
        // The check and the reset happen in one atomic step, so when both methods race exactly one
        // reports. A call made after the flag is already false sends nothing.
        if (plugin.inProgress.compareAndSet(true, false)) {
            this.result.success(false);
        }
    }

    /**
     * Forwards the error id and message with null as the third argument. Like onFailure(), it is ignored
     * unless a request is still marked in progress.
     */
    @Override
    public void onError(String errorId, String errorMessage) {
        if (plugin.inProgress.compareAndSet(true, false)) {
            this.result.error(errorId, errorMessage, null);
        }
    }

}
