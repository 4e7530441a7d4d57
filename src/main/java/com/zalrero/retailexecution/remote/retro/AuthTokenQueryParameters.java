/*
 * Holds the fields of an authorization-code token request, with Gson names matching the parameters
 * grant_type, client_id, code, redirect_uri and code_verifier, among others. The constructor fills
 * the client id, redirect URL and installation id from login constants and persisted parameters.
 * The caller supplies the code and its verifier.
 */
package com.zalrero.retailexecution.remote.retro;

import com.zalrero.retailexecution.common.login.LoginConstants;
import com.zalrero.retailexecution.util.PersistenceParamsManager;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AuthTokenQueryParameters {

    /**
     * Fixed to the authorization-code grant; no constructor changes it.
     */
    @SerializedName("grant_type")
    public String grantType = "authorization_code";

    @SerializedName("client_id")
    public String clientId;

    @SerializedName("code")
    public String code;

    @SerializedName("redirect_uri")
    public String encodedUrl;

    @SerializedName("client_version")
    public String clientVersion;

    @SerializedName("installation_uid")
    public String installationUID;

    @SerializedName("code_verifier")
    public String codeVerifier;

    public AuthTokenQueryParameters(String code, String codeVerifier) {
        this.clientId = LoginConstants.getCLIENT_ID();
        this.code = code;
        this.codeVerifier = codeVerifier;
        this.clientVersion = "1.47.1.1";
        this.installationUID = PersistenceParamsManager.getPersistenceParams(LoginConstants.getINSTALLATION_UID());
        this.encodedUrl = LoginConstants.getREDIRECT_URL();

        // redirect_uri is sent URL-encoded; if encoding throws, the plain redirect URL assigned
        // just above stays in place.
        try {
            encodedUrl = URLEncoder.encode(LoginConstants.getREDIRECT_URL(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getClientId() {
        return clientId;
    }

    public String getCode() {
        return code;
    }

    public String getCodeVerifier() {
        return codeVerifier;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
