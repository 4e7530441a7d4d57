/*
 * Exchanges a login authorization code and verifier for authentication and refresh tokens over
 * Retrofit, then stores the tokens and user details in the shared static Preferences.
 * requestAuthTokens returns a Single that runs the request on the IO scheduler and decodes the
 * user data from the token. It then lets saveUserName check or record the user name, and emits
 * true only when everything is stored.
 */
package com.zalrero.retailexecution.remote;

import android.content.Context;
import android.text.TextUtils;

import com.zalrero.retailexecution.R;
import com.zalrero.retailexecution.analytics.MixpanelFunctions;
import com.zalrero.retailexecution.model.auth.AuthToken;
import com.zalrero.retailexecution.model.auth.AuthenticationToken;
import com.zalrero.retailexecution.remote.retro.AuthTokenQueryParameters;
import com.zalrero.retailexecution.remote.retro.RetroUtils;
import com.zalrero.retailexecution.util.Preferences;
import com.zalrero.retailexecution.util.TXLog;
import com.zalrero.retailexecution.util.extension.AnyExtensionsKt;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public class AuthTokensHandler {

  public static final String TAG = "AuthTokensHandler";
  public static final String MOBILE_APP = "MOBILE_APP";
  public static Preferences preferences = new Preferences();

  /**
   * Retrofit GET that sends every value as a query parameter. requestAuthTokens always passes
   * MOBILE_APP as app_codes[].
   */
  public interface AuthTokenRequest {

    @GET("authentication-token")
    @Headers({"Content-Type: application/json; charset=utf-8"})
    Single<AuthToken> dispatch(
        @Query("grant_type") String authType,
        @Query("code") String authCode,
        @Query("code_verifier") String codeVerifier,
        @Query("client_id") String clientId,
        @Query("app_codes[]") String appCodes
    );
  }

  /**
   * Emits false when the user data cannot be decoded or a token cannot be stored. A failed request
   * or a user name mismatch reaches the subscriber as an error instead.
   */
  public static Single<Boolean> requestAuthTokens(
      final Context context,
      final String authCode,
      final String codeVerifier,
      final Boolean validateUser
  ) {

    final AuthTokenRequest authTokenRequest = RetroUtils.loginClient(AuthTokenRequest.class);
    // Besides the code and verifier, these parameters supply the grant type and client id sent
    // with the request.
    AuthTokenQueryParameters queryParameters = new AuthTokenQueryParameters(authCode, codeVerifier);

    // requests the tokens, then stores them and the user data in the preferences
    return
        Single.just(true)
            .subscribeOn(Schedulers.io())
            .flatMap(aBoolean -> authTokenRequest.dispatch(
                queryParameters.getGrantType(),
                queryParameters.getCode(),
                queryParameters.getCodeVerifier(),
                queryParameters.getClientId(),
                MOBILE_APP
            ))
            .flatMap(authToken -> {
                  AuthenticationToken userData =
                      RetroUtils.extractAuthenticationTokenData(authToken.getAuthenticationToken());
                  if (userData == null) {
                    TXLog.e(TAG, "Failed to retrieve user data from auth token");
                    return Single.just(false);
                  }
                  // A user name mismatch under validateUser throws here, before any token is stored.
                  saveUserName(context, userData, validateUser);

                  // A storage failure turns into false, but a token written before the failing
                  // call stays written.
                  try {
                    preferences.setAuthenticationToken(authToken.getAuthenticationToken());
                    preferences.setRefreshToken(authToken.getRefreshToken());
                    preferences.setAuthorized(true);

                  } catch (Throwable throwable) {
                    TXLog.e(TAG, throwable.getMessage());
                    return Single.just(false);
                  }

                  // These are written only after the tokens are stored. Any positive isExternal
                  // value marks the user as external, e.g. 1 gives true and 0 gives false.
                  preferences.setUserManagementUserId(userData.getUserId());
                  preferences.setExternalUser(userData.isExternal() > 0);

                  return Single.just(true);
                }
            );
  }

  /**
   * With validateUser set, the saved and new user names are compared after trimming and must match
   * exactly, case included. Otherwise the localized login error is thrown before anything is
   * saved.
   */
  public static void saveUserName(Context context,
      AuthenticationToken userData, Boolean validateUser) {
    String currentUserName = preferences.getUserName();
    if (validateUser &&
        !TextUtils.equals(currentUserName.trim(),
            userData.getUserName().trim())) {
      throw new IllegalStateException(
          AnyExtensionsKt.localize(R.string.login_error)
      );
    }
    preferences.setUserName(userData.getUserName().trim());
    // Analytics run only for a non-validating login. currentUserName was read before the overwrite
    // above, so the flag compares the previous name, untrimmed and ignoring case: saved Ann and
    // new ann gives true, and an empty saved name gives false.
    if (!validateUser) {
      boolean firstUserEverLogin
          = !TextUtils.isEmpty(currentUserName) &&
          currentUserName.equalsIgnoreCase(userData.getUserName());
      MixpanelFunctions.trackLoginUploads(
          preferences.getUploadQueueCount() > 0,
          firstUserEverLogin
      );
    }
  }
}
