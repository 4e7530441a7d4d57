package localauth.callback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether an authentication request is pending; the callbacks of a request share it, so only the
 * first outcome is reported.
 */
public class AuthState {

    public final AtomicBoolean inProgress = new AtomicBoolean(false);
}
