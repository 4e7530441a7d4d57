// Stand-in for the local_auth Flutter plugin's AuthenticationHelper (not served): only the
// completion handler the app implements.
package io.flutter.plugins.localauth;

public class AuthenticationHelper {

  public interface AuthCompletionHandler {
    void onSuccess();

    void onFailure();

    void onError(String code, String error);
  }
}
