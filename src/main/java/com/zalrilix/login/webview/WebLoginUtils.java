/*
 * Shared string keys and helpers for web login. It holds the fragment keys WebLoginClient reads
 * from the logged-in redirect and the request header names WebLoginPresenter sends. It also
 * converts WebView request, error and response objects into strings for error metadata, returning
 * "" instead of null.
 */
package com.zalrilix.login.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import util.StringUtils;

public final class WebLoginUtils {

    public static final String WEBLOGIN_USER_UUID_RESPONSE = "userUUID";
    public static final String WEBLOGIN_TOKEN_RESPONSE = "token";
    public static final String WEBLOGIN_OAUTH_RESPONSE = "oauth";
    public static final String WEBLOGIN_CODE_RESPONSE = "code";
    public static final String WEBLOGIN_AUTH_SESSION_ID_RESPONSE = "in_auth_session_id";
    public static final String HEADER_KEY_SOURCE = "x-uber-device-data";
    public static final String HEADER_KEY_FLOW = "x-uber-client-name";
    public static final String HEADER_KEY_TOKEN = "x-uber-client-id";
    public static final String HEADER_KEY_URL = "x-uber-client-version";

    /**
     * Returns "" for null as well as for empty input, and returns any other input unchanged.
     */
    static String orEmpty(String str) {
        return StringUtils.isEmpty(str) ? "" : str;
    }

    static String urlOf(WebResourceRequest request) {
        if (request != null && request.getUrl() != null) {
            return request.getUrl().toString();
        } else {
            return "";
        }
    }

    static String descriptionOf(WebResourceError error) {
        if (error != null && error.getDescription() != null) {
            return error.getDescription().toString();
        } else {
            return "";
        }
    }

    /**
     * For example, a response with status 503 gives "503", and a null response gives "".
     */
    static String statusOf(WebResourceResponse response) {
        if (response != null) {
            return String.valueOf(response.getStatusCode());
        } else {
            return "";
        }
    }
}
