package localauth.plugin;

import android.app.KeyguardManager;
import android.content.Context;

import com.zalrero.retailexecution.ui.activity.login.FlutterLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalAuthPluginTest {
    private final List<Object> answers = new ArrayList<>();

    /** Job #62: the Flutter login's local_auth channel answers from the device's keyguard and biometric prompt, one request at a time. */
    @Test
    public void answersBiometricRequests() {
        DartExecutor dart = Robolectric.buildActivity(FlutterLoginActivity.class).setup().get().flutterEngine.getDartExecutor();
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        call(dart, "isDeviceSupported");
        call(dart, "authenticate");
        call(dart, "authenticate");
        call(dart, "stopAuthentication");
        call(dart, "authenticate");
        // supported; the first prompt waits for the user, a second is refused meanwhile; after stop one may start again
        assertEquals(List.of(true, "auth_in_progress", true), answers);
    }

    private void call(DartExecutor dart, String method) {
        dart.deliver("plugins.flutter.io/local_auth", new MethodCall(method, Map.of("localizedReason", "Sign in")), new MethodChannel.Result() {
            public void success(Object r) { answers.add(r); }
            public void error(String code, String message, Object details) { answers.add(code); }
            public void notImplemented() { answers.add("none"); }
        });
    }
}
