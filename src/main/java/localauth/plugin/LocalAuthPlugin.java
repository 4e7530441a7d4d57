/*
 * Registers a method-call handler when attached to the engine and dispatches three calls: a
 * device-security query, a biometric prompt and a cancel. The inProgress flag inherited from
 * AuthState is claimed in authenticate. It is released either by AuthCallback's compare-and-set or
 * by stopAuthentication, which also cancels the stored signal.
 */
package localauth.plugin;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import localauth.callback.AuthCallback;
import localauth.callback.AuthState;

/**
 * Answers the Flutter login's biometric requests on the local_auth channel: one authentication at
 * a time, whose outcome AuthCallback reports once.
 */
public class LocalAuthPlugin extends AuthState implements FlutterPlugin, MethodChannel.MethodCallHandler {

  private MethodChannel channel;
  private Context context;
  /**
   * This is replaced on each accepted authenticate call, so stopAuthentication cancels only the
   * most recent prompt.
   */
  private CancellationSignal cancellationSignal;

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    context = binding.getApplicationContext();
    channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/local_auth");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "isDeviceSupported":
        result.success(((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure());
        break;
      case "authenticate":
        authenticate(call, result);
        break;
      case "stopAuthentication":
        if (cancellationSignal != null) {
          cancellationSignal.cancel();
        }
        // The flag is cleared even when no prompt is pending, so a later callback from the
        // cancelled prompt fails AuthCallback's compare-and-set and is dropped.
        inProgress.set(false);
        result.success(true);
        break;
      default:
        result.notImplemented();
    }
  }

  private void authenticate(MethodCall call, MethodChannel.Result result) {
    // The flag is checked and claimed in one atomic step. A second call while one is pending gets
    // auth_in_progress and leaves the first untouched.
    if (!inProgress.compareAndSet(false, true)) {
      result.error("auth_in_progress", "Authentication in progress", null);
      return;
    }
    AuthCallback callback = new AuthCallback(this, result);
    String reason = call.argument("localizedReason");
    cancellationSignal = new CancellationSignal();
    // A null localizedReason becomes an empty title, and the Cancel button ends the request with
    // false through onFailure.
    BiometricPrompt prompt = new BiometricPrompt.Builder(context)
        .setTitle(reason == null ? "" : reason)
        .setNegativeButton("Cancel", context.getMainExecutor(), (dialog, which) -> callback.onFailure())
        .build();
    prompt.authenticate(cancellationSignal, context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
      @Override
      public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authResult) {
        callback.onSuccess();
      }

      @Override
      public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onError(String.valueOf(errorCode), String.valueOf(errString));
      }
    });
  }
}
