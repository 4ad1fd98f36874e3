/*
 * Drives the web login. loadLogin points a WebLoginView at the login page with client headers, and
 * as the view's LoginListener this presenter turns the view's callbacks into a single Session2
 * result. A direct session resolves the session Single at once. A verification code is first
 * submitted through the Silk Screen form API, and the session is then built from the returned API
 * token and user UUID. Errors fail the Single, load metadata is relayed on a separate stream, and
 * dispose cancels any pending form submission.
 */
package com.zalrilix.login.webview;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import android.net.Uri;

import app.auth2.OAuthTokens;

import com.google.common.collect.ImmutableMap;

import com.uber.model.core.analytics.generated.platform.analytics.carbon.WebViewMetadata;
import com.uber.model.core.generated.rtapi.services.silkscreen.OAuthInfo;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainerAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreenAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingScreenType;
import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;
import com.zalrilix.login.WebLoginConfig;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.SingleSubject;

import java.util.Collections;
import java.util.Map;

import com.jakewharton.rxrelay2.PublishRelay;

public class WebLoginPresenter implements WebLoginView.LoginListener {

    /**
     * Emits at most one session or one error and replays it to subscribers who arrive after it has
     * resolved.
     */
    private final SingleSubject<Session2> sessionSubject;
    /**
     * Forwards WebView error metadata only to current subscribers and never terminates, so items
     * sent before a subscription are not replayed.
     */
    private final PublishRelay<WebViewMetadata> metadataRelay;
    private final SilkScreenClient<CarrierEarningsData> client;

    /**
     * Subscription to the most recent form submission, or null before the first code arrives.
     */
    private Disposable disposable;

    public WebLoginPresenter(SilkScreenClient<CarrierEarningsData> client) {
        this.sessionSubject = SingleSubject.create();
        this.metadataRelay = PublishRelay.create();
        this.client = client;
    }

    public void loadLogin(WebLoginConfig loginConfig, WebLoginView webLoginView) {
        Uri loginUri = buildLoginUri(loginConfig);
        // ImmutableMap.of rejects null values, so the source, flow key, token and URL must all be
        // non-null or a NullPointerException is thrown before anything loads.
        Map<String, String> requestHeaders = ImmutableMap.of(
                WebLoginUtils.HEADER_KEY_SOURCE, loginConfig.getSource(),
                WebLoginUtils.HEADER_KEY_FLOW, loginConfig.getFlow().getKey(),
                WebLoginUtils.HEADER_KEY_TOKEN, loginConfig.getToken(),
                WebLoginUtils.HEADER_KEY_URL, loginConfig.getUrl()

        );
        webLoginView.loadUrl(loginUri.toString(), requestHeaders);
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Callers get only the Single view of the subject, so they cannot push results into it.
     */
    public Single<Session2> getSession() {
        return sessionSubject.hide();
    }

    public Observable<WebViewMetadata> metadataStream() {
        return metadataRelay.hide();
    }

    @Override
    public void onCodeReceived(String code, String authSessionId) {
        // Submit code back through Silk Screen API
        final OnboardingFieldAnswer fieldAnswer = OnboardingFieldAnswer.builder()
                .fieldType(OnboardingFieldType.SESSION_VERIFICATION_CODE)
                .sessionVerificationCode(code)
                .build();
        // The code is wrapped in a field, then a screen, then a sign-in form, and finally a
        // container that also carries the auth session id from the redirect.
        final OnboardingScreenAnswer screenAnswer = OnboardingScreenAnswer.builder()
                .screenType(OnboardingScreenType.SESSION_VERIFICATION)
                .fieldAnswers(Collections.singletonList(fieldAnswer))
                .build();
        final OnboardingFormAnswer formAnswer = OnboardingFormAnswer.builder()
                .screenAnswers(Collections.singletonList(screenAnswer))
                .flowType(OnboardingFlowType.SIGN_IN)
                .build();
        final OnboardingFormContainerAnswer formContainerAnswer =
                OnboardingFormContainerAnswer.builder()
                        .formAnswer(formAnswer)
                        .inAuthSessionID(authSessionId)
                        .build();
        // Only the latest submission is kept. A pending one is cancelled before a new one starts,
        // so its late response cannot resolve the session.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = client.submitForm(formContainerAnswer)
                .subscribe(result -> this.handleSubmitResult(result),
                        error -> this.handleSubmitError(error));
    }

    /**
     * Needs data together with both apiToken and userUUID, otherwise the session fails. Missing or
     * incomplete oAuthInfo does not fail it and only leaves oAuthTokens null.
     */
    private void handleSubmitResult(ApiResult result) throws Exception {
        OnboardingFormContainer formContainer =
                (OnboardingFormContainer) result.data();
        if (result.data() == null ||       formContainer.apiToken() == null ||
                formContainer.userUUID() == null) {
            sessionSubject.onError(new Exception(
                    "Cannot get user token and uuid"));
        } else {
            final String token = formContainer.apiToken();
            final String userUUID = formContainer.userUUID();
            OAuthInfo oAuthInfo = formContainer.oAuthInfo();
            OAuthTokens oAuthTokens = toOAuthTokens(oAuthInfo, userUUID);
            // The token goes first, matching the parameter order of Session2.create.
            sessionSubject.onSuccess(Session2.create(token, userUUID, oAuthTokens));
        }
    }

    private void handleSubmitError(Throwable error) throws Exception {
        sessionSubject.onError(error);
    }

    @Override
    public void onSessionReceived(String userUUID, String token, OAuthTokens oAuthTokens) {
        // Resolves without a server round trip, and oAuthTokens may be null.
        sessionSubject.onSuccess(Session2.create(token, userUUID, oAuthTokens));
    }

    @Override
    public void onError(Throwable error) {
        sessionSubject.onError(error);
    }

    @Override
    public void onMetadata(WebViewMetadata metadata) {
        metadataRelay.accept(metadata);
    }

    private Uri buildLoginUri(WebLoginConfig loginConfig) {
        return new Uri.Builder()
                .scheme("https")
                .authority("login.example")
                .path("login")
                .appendQueryParameter("uber_client_name", loginConfig.getFlow().getKey())
                .appendQueryParameter(
                        "firstPartyClientID",
                        loginConfig.getFlow().getDeviceType()
                )
                .build();
    }

    /**
     * If any of the given OAuthInfo values is missing
     * NULL is returned to notify that we couldn't create the OAuthTokens
     * object
     *
     * @param oAuthInfo given OAuthInfo model object
     * @param userUUID given UserUUID String value
     * @return NULL or valid OAuthTokens object
     */
    private OAuthTokens toOAuthTokens(OAuthInfo oAuthInfo, String userUUID) {
        if (oAuthInfo == null ||
                oAuthInfo.expiresIn() == null || oAuthInfo.accessToken() == null ||
                oAuthInfo.refreshToken() == null) {
            return null;
        }

        final String accessToken = oAuthInfo.accessToken();
        final String refreshToken = oAuthInfo.refreshToken();
        final long expiresInSec = oAuthInfo.expiresIn().get();
        return OAuthTokens.create(accessToken, refreshToken, expiresInSec, userUUID);
    }
}
