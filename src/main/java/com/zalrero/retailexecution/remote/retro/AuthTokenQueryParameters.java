package com.zalrero.retailexecution.remote.retro;

import com.zalrero.retailexecution.common.login.LoginConstants;
import com.zalrero.retailexecution.util.PersistenceParamsManager;

import d.i.f.w.c_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AuthTokenQueryParameters {

    /**
     * Fixed value with no setter.
     */
    @c_2("grant_type")
    public String grantType = "authorization_code";

    @c_2("client_id")
    public String clientId;

    @c_2("code")
    public String code;

    @c_2("redirect_uri")
    public String encodedUrl;

    @c_2("client_version")
    public String clientVersion;

    @c_2("installation_uid")
    public String installationUID;

    @c_2("code_verifier")
    public String codeVerifier;

    public AuthTokenQueryParameters(String code, String codeVerifier) {
        this.clientId = LoginConstants.getCLIENT_ID();
        this.code = code;
        this.codeVerifier = codeVerifier;
        // Fixed literal, sent as is on every token request.
        this.clientVersion = "1.47.1.1";
        this.installationUID = PersistenceParamsManager.getPersistenceParams(LoginConstants.getINSTALLATION_UID());
        // Holds the raw redirect URL first, so it stays unencoded if encoding throws.
        this.encodedUrl = LoginConstants.getREDIRECT_URL();

        try {
            // UTF-8 must be supported by every Java platform, so the catch is not expected to run.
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
