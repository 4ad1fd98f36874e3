/*
 * Watches a login WebView's navigation and page events and turns them into Callback2 calls. Each
 * URL the WebView is about to load passes through handleRedirect. Only an https URL on host
 * login.example whose last path segment is logged-in is intercepted; its fragment is parsed into
 * key/value pairs and forwarded either as a verification code or as a ready session. Page start
 * and finish drive onPageStarted2 and onPageFinished2, while load and HTTP errors become
 * WebViewMetadata holding the failing URL and an error description.
 */
package com.zalrilix.login.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.auth2.OAuthTokens;

import com.uber.model.core.analytics.generated.platform.analytics.carbon.WebViewMetadata;
import com.zalrilix.login.webview.model.OAuthInfo;
import com.zalrilix.login.webview.model.OAuthInfoGsonTypeAdapterFactory;

import logging.Logger;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

class WebLoginClient extends WebViewClient {

    private final Callback2 callback;

    /**
     * Each intercepted logged-in redirect ends in onCodeReceived, onSessionReceived or onError,
     * while page and error events arrive independently of login results.
     */
    interface Callback2 {
        void onPageStarted2();
        void onMetadata(WebViewMetadata metadata);
        void onCodeReceived(String code, String authSessionId);
        void onSessionReceived(String userUUID, String token, OAuthTokens oAuthTokens);
        void onError(Throwable error);
        void onPageFinished2();
    }

    WebLoginClient(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Both overloads funnel into handleRedirect, so interception behaves the same on old and new
     * API levels.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final Uri uri = request.getUrl();
        return handleRedirect(view,uri);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        final Uri uri = Uri.parse(url);
        return handleRedirect(view, uri);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callback.onPageStarted2();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.onPageFinished2();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // From API 23 the WebResourceRequest overload also fires and reports the failure, and its
        // super implementation can call this one. Reporting here only below M therefore avoids
        // reporting the same failure twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            reportError(WebLoginUtils.orEmpty(failingUrl), WebLoginUtils.orEmpty(description));
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        reportError(WebLoginUtils.urlOf(request), WebLoginUtils.descriptionOf(error));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        reportError(WebLoginUtils.urlOf(request), WebLoginUtils.statusOf(errorResponse));
    }

    /**
     * Errors travel as metadata rather than through onError, so a failed page or HTTP status does
     * not fail the session. The host field receives the full failing URL, not only its host.
     */
    private void reportError(String url, String description) {
        callback.onMetadata(WebViewMetadata.builder()
                .host(url)
                .error(description).build());
    }

    private boolean handleRedirect(WebView view, Uri uri) {
        if (TextUtils.equals(uri.getScheme(), "https") && TextUtils.equals(uri.getHost(), "login.example")
                && TextUtils.equals(uri.getLastPathSegment(), "logged-in")) {
            try {
                // Parse parameters from URL hash
                Map<String, String> pairs = parseFragment(uri);
                // Get the web login callback parameters
                String userUUID = getUserUuid(pairs);
                String token = getToken(pairs);
                String code = getCode(pairs);
                String authSessionId = getAuthSessionId(pairs);
                // Failures while parsing OAuth tokens are caught inside parseOAuthTokens and give
                // null, so they never reach the catch below.
                OAuthTokens oAuthTokens = parseOAuthTokens(pairs);
                // Forward either callback
                if (code != null && authSessionId != null) {
                    // Reached whenever both a code and an auth session id are present, even if
                    // userUUID and token are also present, so the code exchange wins over a direct
                    // session.
                    callback.onCodeReceived(code, authSessionId);
                } else if (userUUID != null && token != null) {
                    callback.onSessionReceived(userUUID, token, oAuthTokens);
                } else {
                    callback.onError(new IllegalArgumentException("Failed to get all session data"));
                    return false;
                }
                return true;
            } catch (Exception e) {
                // Decoding failures from parseFragment, such as a malformed percent escape, end up
                // here and are reported rather than thrown into the WebView.
                callback.onError(e);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Build OAuthTokens model object from deserialization
     * of map element value which are a json String
     *
     * @param pairs given the mapping from Strings keys
     *                               and their respective json String values
     * @return a possible null or valid OAuthTokens object
     */
    private OAuthTokens parseOAuthTokens(final Map<String, String> pairs) {
        final String sOAuthField = pairs.get(WebLoginUtils.WEBLOGIN_OAUTH_RESPONSE);
        final String sUserUUIDField = pairs.get(WebLoginUtils.WEBLOGIN_USER_UUID_RESPONSE);

        // Both the oauth JSON and the userUUID entry are required, because the tokens are created
        // for that user.
        if (sOAuthField == null || sUserUUIDField == null) {
            return null;
        }

        try {
            // expiresIn arrives as a string and is parsed as seconds. A non-numeric value such as
            // "3600s" throws and ends in the logged null below.
            OAuthInfo oAuthInfo = createGson()
                    .fromJson(sOAuthField, OAuthInfo.class);
            final String accessToken = oAuthInfo.accessToken();
            final String refreshToken = oAuthInfo.refreshToken();
            final long expiresInSec = Long.parseLong(oAuthInfo.expiresIn());
            return OAuthTokens.create(
                    accessToken, refreshToken, expiresInSec, pairs.get(WebLoginUtils.WEBLOGIN_USER_UUID_RESPONSE)
            );
        } catch (final Exception e) {
            Logger.tag("WEBLOGIN_OAUTH")
                    .error(e, "Failed to parse OAuthTokens on web login");
        }

        return null;
    }

    private Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(OAuthInfoGsonTypeAdapterFactory.create())
                .create();
    }

    private String getCode(Map<String, String> pairs) {
        return pairs.get(WebLoginUtils.WEBLOGIN_CODE_RESPONSE);
    }

    private String getAuthSessionId(Map<String, String> pairs) {
        return pairs.get(WebLoginUtils.WEBLOGIN_AUTH_SESSION_ID_RESPONSE);
    }

    private String getUserUuid(Map<String, String> pairs) {
        return pairs.get(WebLoginUtils.WEBLOGIN_USER_UUID_RESPONSE);
    }

    private String getToken(Map<String, String> pairs) {
        return pairs.get(WebLoginUtils.WEBLOGIN_TOKEN_RESPONSE);
    }

    /**
     * Splits the fragment on & and each piece on =, then URL-decodes both halves as UTF-8. Only
     * pieces that give exactly one key and one value are kept. For example, a=1&b&c=&d=x=y keeps
     * only a=1, because String.split drops the trailing empty value of c=. A later duplicate key
     * overwrites an earlier one.
     */
    private Map<String, String> parseFragment(Uri uri) throws Exception {
        Map<String, String> map = new HashMap<>();
        String fragment = uri.getFragment();
        // A URL without a fragment yields an empty map, which makes handleRedirect report missing
        // session data.
        if (fragment == null) {
            return map;
        }

        List<String> pairs = Arrays.asList(fragment.split("&"));
        for (String pair : pairs) {
            List<String> keyValue = Arrays.asList(pair.split("="));
            if (keyValue.size() == 2) {
                map.put(URLDecoder.decode(keyValue.get(0), java.nio.charset.StandardCharsets.UTF_8.name()),
                        URLDecoder.decode(keyValue.get(1), java.nio.charset.StandardCharsets.UTF_8.name()));
            }
        }
        return map;
    }
}
