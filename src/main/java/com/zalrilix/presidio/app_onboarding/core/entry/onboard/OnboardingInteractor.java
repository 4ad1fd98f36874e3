/*
 * Drives a sign-in and sign-up screen. When a web auth session is present it launches that
 * session, unless its parameters disable it. Otherwise it shows native onboarding forms. In both
 * cases a native steps flow runs alongside. On activation the launch starts first, then an
 * optional known-user lookup; the lookup's result, its error or its absence each lead to
 * setOnboardingVisible, which subscribes to the session's results and failures and starts the
 * steps flow. A successful result passes through completeAuth, which may wait a bounded time for a
 * post-login parameter fetch before finishAuth attaches the signed-in router and binds the steps.
 * Inner listener classes forward each step's input to the shared state manager and request server
 * field preparation, sharing the step flow's inAuthSessionId.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.firstpartysso.SsoAccountListener;
import com.uber.firstpartysso.model.Account;
import com.uber.identity.api.uauth.internal.helper.UslLaunchUrlBuilder;
import com.uber.identity.api.uauth.internal.webview.UWebView;
import com.uber.identity.api.uauth.internal.webview.UWebViewProvider;
import com.uber.identity.commons.model.IdentityHeaderParameters;
import com.uber.identity.commons.model.IdentityQueryParameters;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.uber.model.core.generated.rtapi.services.silkscreen.CreditCardChallengeAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.Mobile;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFieldType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingPrepareFieldRequest;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingPrepareFieldResponse;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingTripChallengeTripResponse;
import com.uber.model.core.generated.rtapi.services.silkscreen.PrepareFieldErrors;
import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;
import com.uber.model.core.generated.rtapi.services.silkscreen.SupportForm;
import com.uber.model.core.generated.rtapi.services.silkscreen.UserProfile;
import com.uber.platform.analytics.libraries.common.identity.uauth.UslDuplicateLoginSuccessEnum;
import com.uber.platform.analytics.libraries.common.identity.uauth.UslDuplicateLoginSuccessEvent;
import com.uber.platform.analytics.libraries.common.identity.usl.ErrorPayload;
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload;
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyFlowType;
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyPayload;
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeySource;
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyStartEnum;
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyStartEvent;
import com.uber.platform.analytics.libraries.common.identity.usl.PostLoginParameterFetchFailedEnum;
import com.uber.platform.analytics.libraries.common.identity.usl.PostLoginParameterFetchFailedEvent;
import com.uber.platform.analytics.libraries.common.identity.usl.PostLoginParameterFetchStartEnum;
import com.uber.platform.analytics.libraries.common.identity.usl.PostLoginParameterFetchStartEvent;
import com.uber.platform.analytics.libraries.common.identity.usl.PostLoginParameterFetchSuccessEnum;
import com.uber.platform.analytics.libraries.common.identity.usl.PostLoginParameterFetchSuccessEvent;
import com.uber.platform.analytics.libraries.common.identity.usl.SkipWelcomeScreenExperimentCompletedEnum;
import com.uber.platform.analytics.libraries.common.identity.usl.SkipWelcomeScreenExperimentCompletedEvent;
import com.uber.platform.analytics.libraries.common.identity.usl.SkipWelcomeScreenExperimentPayload;
import com.uber.platform.analytics.libraries.common.identity.usl.SkipWelcomeScreenExperimentStartedEnum;
import com.uber.platform.analytics.libraries.common.identity.usl.SkipWelcomeScreenExperimentStartedEvent;
import com.uber.platform.analytics.libraries.common.identity.usl.USLErrorCode;
import com.uber.platform.analytics.libraries.common.identity.usl.USLFailedEnum;
import com.uber.platform.analytics.libraries.common.identity.usl.USLFailedEvent;
import com.uber.platform.analytics.libraries.common.identity.usl.USLSuccessPayload;
import com.uber.platform.analytics.libraries.common.identity.usl.USLSuccessV2Enum;
import com.uber.platform.analytics.libraries.common.identity.usl.USLSuccessV2Event;
import com.uber.platform.analytics.libraries.common.identity.usl.WebLaunchType;
import com.uber.user_identifier.model.UserIdentifier;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.ExternalWebView;
import com.zalrilix.external_web_view.core.ExternalWebViewConfig;
import com.zalrilix.presidio.countrypicker.core.model.Country;
import com.zalrilix.ui.core.toast.Toaster;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import identity.backup.AccountConflictSource;
import app.identity.cache.AccountSwitcherConfig;
import sso.AccountLookup;
import app.oauth.legacytoken.AuthLookup;
import api.result.IdentityError;
import api.result.SubmitFormException;
import auth.AuthState;
import logging.Logger;
import realtime.ApiResult;
import realtime.CarrierEarningsData;
import app.auth2.OAuthTokens;
import onboardingflow.OnboardingFlowListener;
import onboardingsteps.OnboardingSteps;
import onboardingsteps.StepEvent;
import onboardingsteps.StepParams;
import app.parameters.fetch.FetchSource;
import app.parameters.fetch.FetchStatus;
import app.parameters.fetch.FetchStatusStream;
import pendingstep.PendingStepCallback;
import platform.util.GooglePlayUtils;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zalrilix.presidio.freight.R;
import routing.RouterCallbacks;
import screen.transition.AnimationFactory;
import signup.SignUpParams;
import smsretriever.OtpExtractors;
import smsretriever.PhoneNumberCache;
import smsretriever.SmsRetrieverError;
import smsretriever.SmsRetrieverManager;
import social.SocialResult;
import support.SupportLinks;
import util.StringUtils;
import theme.BackgroundColor;
import api.params.UrlParam;
import parameters2.Parameters;
import parameters2.UslFlagBase;
import display.UslCustomParametersConfig;
import util.Trigger;
import util.ValuePair;
import webauth.AuthCredentials;
import webauth.AuthMode;
import webauth.AuthResult;
import webauth.WebAuthAnalytics;
import webauth2.WebAuthSession;

/**
 * Implements four listener interfaces, so the steps flow, the SSO account picker and the view all
 * call back into this one object; every callback is expected on the main thread, because each Rx
 * chain here observes on AndroidSchedulers.mainThread() before touching the router or view.
 */
public class OnboardingInteractor extends com.uber.rib.core.Interactor<OnboardingView, OnboardingRouter>
        implements OnboardingFlowListener, OnboardingSteps.Listener, SsoAccountListener, OnboardingView.Listener {

    /**
     * Decides the whole path. When present, results and failures come from this session and
     * showFormForMode launches it again. When absent, no launch, splash or auth subscription
     * happens, and forms are built natively through the state manager.
     */
    Optional<WebAuthSession> webAuthSession;

    /**
     * Source of cached flags read here: the known-user wait time, the post-login fetch switch and
     * timeout, the known-user URL parameter switch and the forgot-password options.
     */
    IdentityParameters identityParameters;
    OnboardingLoader loader;
    OnboardingStateManager stateManager;
    OnboardingView view;
    OnboardingSteps steps;
    ViewFinder viewFinder;
    OnboardingFlowHandler flowHandler;
    /**
     * Shared by prepareField and the steps flow; its results arrive as ApiResult values that carry
     * either data or a server error.
     */
    SilkScreenClient<CarrierEarningsData> silkScreenClient;
    /**
     * Used to show the session controller, create the web view, check SMS support and show toasts;
     * only when it is an AppCompatActivity can closeOnboarding finish it.
     */
    Context context2;
    OnboardingDelegate delegate;
    MapView2 mapView;
    ExperimentUnit experimentUnit;
    com.uber.rib.core.screenstack.ScreenStack screenStack;
    /**
     * Holds back the web-session launch in showFormForMode until it reports readiness for this
     * interactor.
     */
    OnboardingDeferrer deferrer;
    OnboardingContext context;
    AuthRouter authRouter;
    SmsRetrieverManager smsRetrieverManager;
    AnalyticsTracker analyticsTracker;
    GooglePlayUtils googlePlayUtils;
    PhoneNumberCache phoneNumberCache;
    FetchStatusStream fetchStatusStream;
    /**
     * When absent, maybeSkipWelcomeScreen skips the lookup and goes straight to
     * setOnboardingVisible(false).
     */
    Optional<AccountLookup> accountLookup;
    /**
     * Holds the phone number read from an SMS; onPhoneNumberFetched fills it and
     * onClearPhoneNumber empties it with Optional.absent().
     */
    BehaviorRelay<Optional<String>> phoneRelay;
    AccountConflictSource accountConflictSource;
    AccountSwitcherConfig accountSwitcherConfig;
    /**
     * Typed as Object; notifyAuthStateLoggedIn only uses it when it is an AuthStateSink, so any
     * other value makes the login notice a no-op.
     */
    Optional<Object> authStateSink;
    AuthLookup authLookup;

    /**
     * True only after setOnboardingVisible(true). closeOnboarding finishes the activity only while
     * it is true, so a screen shown without the splash is never finished on failure.
     */
    private volatile boolean finishOnClose = false;
    /**
     * Null until the steps flow reports a session id through OnboardingStepListener. It is then
     * attached to every prepareField request and every form container that the inner listeners
     * build.
     */
    private String inAuthSessionId;
    /**
     * Three states: null means the lookup never ran or failed, so no KNOWN_USER parameter is sent;
     * true or false is sent as the parameter's text.
     */
    private Boolean knownUser = null;

    @Override
    protected void didBecomeActive(com.uber.rib.core.Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // Launching before the lookup lets the session start loading while the known-user check is
        // still pending.
        startUauthLaunch();
        maybeSkipWelcomeScreen();
        // The accounts signed in before on this device are offered over the sign-in's steps.
        if (accountSwitcherConfig.isEnabled()) {
            getRouter().attachAccountSwitcher(new AccountSwitcherListener());
        }
    }

    /**
     * Runs the known-user check only when the session's feature provider has a splash value and a
     * lookup is injected. Otherwise, the screen is set up at once without the splash.
     */
    void maybeSkipWelcomeScreen() {
        if (shouldCheckKnownUser() && accountLookup.isPresent()) {
            analyticsTracker.track(
                    SkipWelcomeScreenExperimentStartedEvent.builder()
                            .eventId(SkipWelcomeScreenExperimentStartedEnum.ID_BA7BE43E_E850)
                            .build());
            OnboardingInteractor interactor = this;
            // The lookup is bounded by the configured wait time and runs on the io scheduler. The
            // result is handled on the main thread, and AutoDispose drops it if the interactor
            // deactivates first.
            accountLookup.get().convert(identityParameters.maxWaitTimeForKnownUserApiInMillis().getCachedValue())
                    .map(result -> toKnownUserResult(result))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(knownUserResult -> interactor.onKnownUserResult(knownUserResult), error -> interactor.onKnownUserError(error));
        } else {
            // No lookup means knownUser stays null and the splash is not shown.
            setOnboardingVisible(false);
        }
    }

    // Accounts known only from another app or from this device do not count as known users.
    private static ValuePair<Boolean, AccountLookup.LookupReason> toKnownUserResult(AccountLookup.LookupResult lookupResult) throws Exception {
        // For example, isKnownUser true with reason LOCAL_ACCOUNT gives a false first value. The
        // reason is kept unchanged so onKnownUserResult can name it in the analytics message.
        return new ValuePair<>(
                lookupResult.isKnownUser()
                        && lookupResult.getReason() != AccountLookup.LookupReason.CROSS_APP_ACCOUNT
                        && lookupResult.getReason() != AccountLookup.LookupReason.LOCAL_ACCOUNT,
                lookupResult.getReason());
    }

    private void onKnownUserResult(ValuePair<Boolean, AccountLookup.LookupReason> knownUserResult) throws Exception {
        // The completed event records the boolean and the reason's enum name, so a filtered-out
        // cross-app or local account shows as false with its reason.
        analyticsTracker.track(
                SkipWelcomeScreenExperimentCompletedEvent.builder()
                        .eventId(SkipWelcomeScreenExperimentCompletedEnum.ID_14E59222_CA63)
                        .payload(
                                SkipWelcomeScreenExperimentPayload.builder()
                                        .result(knownUserResult.first())
                                        .message("isKnownUser: " + knownUserResult.second().name())
                                        .build())
                        .build());
        // Stored before the form launch below, so showFormForMode already sees it and adds the
        // KNOWN_USER parameter when that flag is on.
        knownUser = knownUserResult.first();
        if (knownUserResult.first()) {
            // A known user skips the welcome content and goes straight into the phone form in
            // Continue mode rather than Legacy mode.
            showFormForMode(OnboardingFormFactory.createEmptyPhoneForm(), AuthMode.Continue.INSTANCE);
        }
        setOnboardingVisible(knownUserResult.first());
    }

    /**
     * A failed or timed-out lookup is treated as an unknown user, but knownUser stays null, so
     * later launches carry no known-user parameter.
     */
    private void onKnownUserError(Throwable error) throws Exception {
        setOnboardingVisible(false);
        analyticsTracker.track(
                SkipWelcomeScreenExperimentCompletedEvent.builder()
                        .eventId(SkipWelcomeScreenExperimentCompletedEnum.ID_14E59222_CA63)
                        .payload(
                                SkipWelcomeScreenExperimentPayload.builder()
                                        .result(false)
                                        .message(error.getMessage())
                                        .build())
                        .build());
    }

    /**
     * Requires both a session and a splash value from its feature provider; the same value is what
     * setOnboardingVisible shows as the splash.
     */
    private boolean shouldCheckKnownUser() {
        return webAuthSession.isPresent() && webAuthSession.get().getLaunchConfig().getClientInfo().getFeatureProvider().absentResult().isPresent();
    }

    /**
     * Does nothing without a session or when the session's parameters disable it. Otherwise it
     * shows the session controller and starts the launch.
     */
    void startUauthLaunch() {
        if (webAuthSession.isPresent()) {
            WebAuthSession webAuthSession = this.webAuthSession.get();
            Parameters identityParameters =
                    webAuthSession.getLaunchConfig().getPlatformDependencies().getUslParameters();

            if (!identityParameters.getUslDisabled().getCachedValue()) {
                webAuthSession.getController().show(context2);

                // For the CCT launch type the listener launches directly with an empty parameter
                // config in Legacy mode. Any other type creates a web view through the provider
                // and loads the default launch URI into it.
                if (webAuthSession.getState().getLaunchType() == WebLaunchType.CCT) {
                    webAuthSession.getListener().launch(new UslCustomParametersConfig(), AuthMode.Legacy.INSTANCE);
                } else {
                    UWebView view = UWebViewProvider.INSTANCE.create(context2, analyticsTracker);
                    // The provider can return null, in which case no URL is loaded and the
                    // controller stays shown without content.
                    if (view != null) {
                        view.loadUrl(UslLaunchUrlBuilder.INSTANCE.buildDefaultLaunchUri(
                                identityParameters,
                                webAuthSession.getLaunchConfig().getClientInfo(),
                                webAuthSession.getLaunchConfig().getPlatformDependencies().getPresidioAnalytics()).toString());
                    }
                }
            }
        }
    }

    /**
     * Sets up the screen after the known-user decision. The splash branch is taken only when
     * visible is true and a session exists. Every other combination, including visible true with
     * no session, logs a VIEW event and hides the splash.
     */
    private void setOnboardingVisible(boolean visible) {
        finishOnClose = visible;
        if (visible && webAuthSession.isPresent()) {
            UslFlagBase flags = webAuthSession.get().getLaunchConfig().getClientInfo().getFeatureProvider();
            // With a session but no splash value, neither branch shows nor hides anything.
            if (flags.absentResult().isPresent()) {
                getRouter().showSplash(flags.absentResult().get());
                // When the feature provider's cached flag is on, the splash hides itself after a
                // delay; otherwise it stays until something else hides it.
                if (isDismissible()) {
                    scheduleDelayedHide();
                }
            }
        } else {
            WebAuthAnalytics.INSTANCE.log(analyticsTracker, WebAuthAnalytics.Event.VIEW);
            getRouter().hideSplash();
        }

        // Auth results are subscribed only here, after visibility is decided, so nothing is
        // handled while the lookup is still running.
        subscribeAuthEvents();

        // The steps flow starts on every activation, with or without a session. Containers it
        // emits are dropped by ignoreContainer, and its errors are logged under the Auth tag.
        new OnboardingStepsFlow(context,
                experimentUnit,
                mapView,
                new OnboardingStepListener(),
                silkScreenClient,
                flowHandler,
                viewFinder,
                stateManager,
                delegate,
                authLookup)
                .start()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(OnboardingInteractor::ignoreContainer, OnboardingInteractor::logAuthError);

        // Each new list of steps is stored and then used to unwind any pending steps.
        stateManager.steps()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onStepsAvailable);

        authRouter.applyBackground(view.contentView(), BackgroundColor.WHITE);

        // The state manager always gets the flag. The delegate hears only the unsupported case.
        boolean hasSmsSupport = SmsRetrieverManager.isSupported(context2, googlePlayUtils);
        if (!hasSmsSupport) {
            delegate.onSmsRetrieverUnavailable();
        }
        stateManager.setSmsRetrieverSupported(hasSmsSupport);
    }

    private static void logAuthError(Throwable error) throws Exception {
        Logger.tag("Auth").error(error, "Authentication has failed!");
    }

    /**
     * The order matters: drainPendingSteps checks the state manager, so the new steps must be
     * stored first.
     */
    private void onStepsAvailable(List availableSteps) throws Exception {
        stateManager.setSteps(availableSteps);
        drainPendingSteps();
    }

    /**
     * Hides the splash 2000 ms after it was shown, using the main looper's Handler.
     */
    private void scheduleDelayedHide() {
        OnboardingInteractor interactor = this;
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        () -> interactor.hideLoading(),
                        2000);
    }

    private void hideLoading() {
        // Progress is reset to 0 before hiding, so a later showSplash starts from an empty bar.
        getRouter().setSplashProgress(0);
        getRouter().hideSplash();
    }

    /**
     * When true, a failed sign-in keeps the screen open and the splash hides on its own; when
     * false, handleAuthFailure closes the onboarding.
     */
    private boolean isDismissible() {
        return webAuthSession.isPresent() && webAuthSession.get().getLaunchConfig().getClientInfo().getFeatureProvider().isCachedFlagEnabled();
    }

    /**
     * Two streams from the same session state: successful AuthResults, and SubmitFormException
     * items delivered as ordinary events, not stream errors. Both are handled on the main thread.
     */
    void subscribeAuthEvents() {
        if (webAuthSession.isPresent()) {
            WebAuthSession session = webAuthSession.get();
            OnboardingInteractor interactor = this;
            session.getState()
                    .getResults()
                    .doOnNext(result -> interactor.handleAccountConflict(result))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(result -> interactor.handleAuthSuccess(session, result));

            session.getState()
                    .getEvents()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(error -> interactor.handleAuthFailure(session, error));
        }
    }

    /**
     * Reports the signed-in user's uuid only when the account switcher is enabled, matching the
     * switcher attached in didBecomeActive.
     */
    private void handleAccountConflict(AuthResult result) throws Exception {
        if (accountSwitcherConfig.isEnabled()) {
            accountConflictSource.reportConflicts(result.credentials().userUuid());
        }
    }

    /**
     * The controller is dismissed for every result. Only a result that arrives while the session
     * state is finished is tracked and completed. Any other result only records a duplicate-login
     * event.
     */
    private void handleAuthSuccess(WebAuthSession session, AuthResult result) throws Exception {
        session.getController().dismiss();

        if (session.getState().isFinished()) {
            analyticsTracker.track(
                    USLSuccessV2Event.builder()
                            .eventId(USLSuccessV2Enum.ID_EE849315_BF30)
                            .payload(
                                    USLSuccessPayload.builder()
                                            .authType(result.isSignup() ? "signup" : "login")
                                            .userUuid(result.credentials().userUuid())
                                            .isSignupLite(result.userProfile() != null ? result.userProfile().isSignupLite() : null)
                                            .isAutoLogin(result.isAutoLogin())
                                            .sessionInfo(session.getState().sessionInfo())
                                            .build())
                            .build());
            // Reset runs before completeAuth, so the session state is cleared before the router
            // attaches the signed-in flow.
            session.getState().reset();
            completeAuth(result);
        } else {
            analyticsTracker.track(
                    UslDuplicateLoginSuccessEvent.builder()
                            .eventId(UslDuplicateLoginSuccessEnum.ID_E3F2D0BB_014F)
                            .build());
        }
    }

    /**
     * A null response or USER_CANCEL skips the failure event, the error UI and the dismissal.
     * Every failure then either keeps the screen, when dismissible, or goes to closeOnboarding.
     */
    private void handleAuthFailure(WebAuthSession session, SubmitFormException error) throws Exception {
        if (error.getResponse() != null && error.getResponse() != IdentityError.USER_CANCEL) {
            analyticsTracker.track(
                    USLFailedEvent.builder()
                            .eventId(USLFailedEnum.ID_A987CAA0_C20A)
                            .payload(
                                    new ErrorPayload(
                                            USLErrorCode.OTHER,
                                            error.getMessage(),
                                            null,
                                            error.getResponse().name(),
                                            null,
                                            session.getState().sessionInfo()))
                            .build());
            view.showAuthFailure();
            session.getController().dismiss();
        }

        if (isDismissible()) {
            WebAuthAnalytics.INSTANCE.log(analyticsTracker, WebAuthAnalytics.Event.VIEW);
        } else {
            closeOnboarding();
        }
    }

    private void closeOnboarding() {
        // Finishes the host activity only when the splash was shown and the context is an
        // AppCompatActivity; otherwise it just logs a VIEW event.
        if (finishOnClose && context2 instanceof AppCompatActivity) {
            ((AppCompatActivity) context2).finish();
        } else {
            WebAuthAnalytics.INSTANCE.log(analyticsTracker, WebAuthAnalytics.Event.VIEW);
        }
    }

    /**
     * Both session results and SSO account choices end here. The token and uuid are wrapped once
     * and reused on either path to finishAuth.
     */
    private void completeAuth(AuthResult result) {
        RealtimeAuthToken token = RealtimeAuthToken.wrap(result.credentials().token());
        RealtimeUuid uuid = RealtimeUuid.wrap(result.credentials().userUuid());

        if (identityParameters.postLoginParametersFetchEnabled().getCachedValue()) {
            if (webAuthSession.isPresent()) {
                // The session's token manager gets the OAuth tokens before the fetch, which lets
                // the parameter fetch run as the new user.
                webAuthSession.get().getLaunchConfig().getPlatformDependencies().getOAuthTokenManager().updateSession(result.oauthTokens());
            }

            // The loading state shown here is cleared only in finishAuth, which both fetch
            // outcomes reach.
            view.setLoading(true);

            long relTime = SystemClock.elapsedRealtime();
            notifyAuthStateLoggedIn(token, uuid);

            // The configured timeout is in seconds and converted to milliseconds, for example 3
            // gives 3000. The same value bounds the fetch stream and the Rx timeout below.
            int timeout = (int) (identityParameters.postLoginParametersFetchTimeout().getCachedValue() * 1000);

            ObservableSubscribeProxy<FetchStatus> proxy =
                    fetchStatusStream.observeFetchStatus(FetchSource.LAST_AUTHENTICATED, timeout, "onboarding_lib_parameter_fetch_caller_id")
                            .filter(fetchStatus -> isFetchComplete(fetchStatus))
                            .take(1)
                            .timeout(timeout, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(this));

            final long startTime = relTime;
            final RealtimeAuthToken token1 = token;
            final RealtimeUuid uuid1 = uuid;
            OnboardingInteractor interactor = this;
            proxy.subscribe(
                    fetchStatus -> interactor.onParameterFetched(startTime, result, token1, uuid1, fetchStatus),
                    error -> interactor.onParameterFetchFailed(startTime, result, token1, uuid1, error));
        } else {
            // With the fetch switched off, the user is attached at once without a loading state.
            finishAuth(result, token, uuid);
        }
    }

    /**
     * FAILURE and TIMEOUT count as complete too. Only LOADING keeps the wait going.
     */
    private static boolean isFetchComplete(FetchStatus fetchStatus) throws Exception {
        return fetchStatus != FetchStatus.LOADING;
    }

    /**
     * Logs whatever non-LOADING status arrived and then finishes sign-in; a fetch failure still
     * lets the user in.
     */
    private void onParameterFetched(long startTime, AuthResult result, RealtimeAuthToken token, RealtimeUuid uuid, FetchStatus fetchStatus) throws Exception {
        logParameterFetch(fetchStatus, startTime);

        finishAuth(result, token, uuid);
    }

    private void onParameterFetchFailed(long startTime, AuthResult result, RealtimeAuthToken token, RealtimeUuid uuid, Throwable error) throws Exception {
        // For example, no status within 3000 ms gives a TimeoutException and a timeout event. Any
        // other error is logged as a failure.
        if (error instanceof TimeoutException) {
            logParameterFetch(FetchStatus.TIMEOUT, startTime);
        } else {
            logParameterFetch(FetchStatus.FAILURE, startTime);
        }

        finishAuth(result, token, uuid);
    }

    /**
     * The elapsed time is milliseconds since startTime, sent as text in the detail field. The
     * LOADING event carries no time, and statuses other than these four track nothing.
     */
    private void logParameterFetch(FetchStatus fetchStatus, long startTime) {
        String time = String.valueOf(SystemClock.elapsedRealtime() - startTime);
        if (fetchStatus == FetchStatus.LOADING) {
            analyticsTracker.track(
                    PostLoginParameterFetchStartEvent.builder()
                            .eventId(PostLoginParameterFetchStartEnum.ID_BE535C71_1263)
                            .payload(GenericMessagePayload.builder().message("loading").build())
                            .build());
        } else if (fetchStatus == FetchStatus.SUCCESS) {
            analyticsTracker.track(
                    PostLoginParameterFetchSuccessEvent.builder()
                            .eventId(PostLoginParameterFetchSuccessEnum.ID_E109DD26_900F)
                            .payload(GenericMessagePayload.builder().message("success").detail(time).build())
                            .build());
        } else if (fetchStatus == FetchStatus.TIMEOUT) {
            analyticsTracker.track(
                    PostLoginParameterFetchFailedEvent.builder()
                            .eventId(PostLoginParameterFetchFailedEnum.ID_1C5918B3_5843)
                            .payload(GenericMessagePayload.builder().message("timeout").detail(time).build())
                            .build());
        } else if (fetchStatus == FetchStatus.FAILURE) {
            analyticsTracker.track(
                    PostLoginParameterFetchFailedEvent.builder()
                            .eventId(PostLoginParameterFetchFailedEnum.ID_1C5918B3_5843)
                            .payload(GenericMessagePayload.builder().message("failed").detail(time).build())
                            .build());
        }
    }

    /**
     * Attaches the signed-in router with the step parameters, which may be null, and no sign-up
     * parameters, then binds the steps worker.
     */
    private void finishAuth(AuthResult result, RealtimeAuthToken token, RealtimeUuid uuid) {
        view.setLoading(false);
        authRouter.attachWithOAuth(token, uuid, buildStepParams(result), null, result.oauthTokens());
        attachSteps();
    }

    /**
     * The fetch start event is tracked here, not in completeAuth, so it appears only when a sink
     * exists; its startTime of 0 is unused because LOADING events carry no time.
     */
    private void notifyAuthStateLoggedIn(RealtimeAuthToken token, RealtimeUuid uuid) {
        if (authStateSink.isPresent() && authStateSink.get() instanceof AuthStateSink) {
            logParameterFetch(FetchStatus.LOADING, 0);

            ((AuthStateSink) authStateSink.get()).update(new AuthState.LoggedIn(token, uuid));
        }
    }

    /**
     * Parameters are built only when the profile has a non-blank phone number and a non-blank
     * country code. Otherwise null is stored in the state manager and returned.
     */
    private StepParams buildStepParams(AuthResult result) {
        StepParams params = null;
        UserProfile user = result.userProfile();
        if (user != null) {
            Mobile mobile = user.mobile();
            if (mobile != null && !StringUtils.isBlank(mobile.phoneNumber()) && !StringUtils.isBlank(mobile.countryCode())) {
                // A null isSignupLite counts as false, so the fourth constructor argument, its
                // negation, becomes true.
                boolean signupLite = (user.isSignupLite() != null) ? user.isSignupLite() : false;
                boolean shouldCreatePasskey = false;
                if (webAuthSession.isPresent()) {
                    // Without a session no passkey is requested; the passkey start event is still
                    // tracked with false.
                    shouldCreatePasskey = webAuthSession.get().getState().shouldCreatePasskey();
                }
                analyticsTracker.track(
                        PasskeyStartEvent.builder()
                                .eventId(PasskeyStartEnum.ID_E9A275C8_3BD8)
                                .payload(
                                        PasskeyPayload.builder()
                                                .flowType(PasskeyFlowType.REGISTRATION)
                                                .source(PasskeySource.USL)
                                                .entryPoint("onboarding")
                                                .message("shouldCreatePasskey: " + shouldCreatePasskey)
                                                .build())
                                .build());
                params = new StepParams(
                        mobile.phoneNumber(),
                        mobile.countryCode(),
                        result.isSignup() ? OnboardingFlowType.SIGN_UP : OnboardingFlowType.SIGN_IN,
                        !signupLite,
                        null,
                        user.email(),
                        result.isAutoLogin(),
                        shouldCreatePasskey);
            }
        }
        stateManager.setStepParams(params);

        return params;
    }

    /**
     * Each trigger from the retriever switches to its message stream. Each raw message is cached
     * before the phone and code extractors map it to an Optional. This runs once per
     * MobileListener because of its otpSubscribed guard.
     */
    private void subscribeOtp() {
        OnboardingInteractor interactor = this;
        smsRetrieverManager.start()
                .flatMap(trigger -> interactor.fetchOtpSource(trigger))
                .doOnNext(interactor::cachePhoneNumber)
                .map(OtpExtractors.phoneExtractor)
                .map(OtpExtractors.codeExtractor)
                .as(AutoDispose.autoDisposable(this))
                .subscribe(
                        smsOtp -> interactor.onPhoneNumberFetched(smsOtp),
                        error -> interactor.logOtpError(error));
    }

    /**
     * The trigger's value is ignored; any trigger subscribes to the same message stream.
     */
    private ObservableSource<String> fetchOtpSource(Trigger trigger) throws Exception {
        return smsRetrieverManager.messages();
    }

    private void cachePhoneNumber(String s) throws Exception {
        phoneNumberCache.cacheMessage(s);
    }

    /**
     * A present value is cached and pushed to phoneRelay for the phone field. An absent one only
     * records its own analytics event.
     */
    private void onPhoneNumberFetched(Optional smsOtp) throws Exception {
        if (smsOtp.isPresent()) {
            phoneNumberCache.cacheValue((String) smsOtp.get());
            phoneRelay.accept(Optional.of((String) smsOtp.get()));
            analyticsTracker.trackCustom("b79702a4-0ee0");
        } else {
            analyticsTracker.trackCustom("b606b500-5966");
        }
    }

    private void logOtpError(Throwable error) throws Exception {
        // Status codes 2 and 3 each get their own event. Every other code, and any error that is
        // not a SmsRetrieverError, share the fallback event.
        if (error instanceof SmsRetrieverError) {
            final int code = ((SmsRetrieverError) error).statusCode();
            switch(code) {
                case 2:
                    analyticsTracker.trackCustom("1071a258-1340");
                    break;
                case 3:
                    analyticsTracker.trackCustom("2a86659a-6e5c");
                    break;
                default:
                    analyticsTracker.trackCustom("8003040e-1fe4");
                    break;
            }
        } else {
            analyticsTracker.trackCustom("8003040e-1fe4");
        }
    }

    /**
     * The state is set to LOADING before the worker is bound, and onStepsComplete later moves it
     * to SUCCESS.
     */
    private void attachSteps() {
        stateManager.setState(StepsLoadState.LOADING);
        com.uber.rib.core.WorkerBinder.bind(this, steps);
    }

    @Override
    public boolean handleBackPress() {
        getRouter().hideKeyboard();
        if (getRouter().popStep(true)) {
            return true;
        }
        experimentUnit.notifyBackPressed();
        return getRouter().popStep(false);
    }

    @Override
    public void onBackRequested() {
        handleBackPress();
    }

    @Override
    public void showError() {
        getRouter().showGenericError();
    }

    /**
     * Runs only when pending steps exist. It then pops steps until the state manager reports
     * settled, so the loop ends only once popStep moves the state manager there.
     */
    private void drainPendingSteps() {
        if (!stateManager.hasPendingSteps()) {
            return;
        }

        while (!stateManager.isSettled()) {
            getRouter().popStep(false);
        }
    }

    /**
     * A null result means the flow has no next step, and nothing is shown.
     */
    private void handleStepResult(StepResult result) {
        if (result == null) {
            return;
        }
        getRouter().showStep(result);
    }

    /**
     * The request carries the current inAuthSessionId, which is still null if the steps flow has
     * not reported one. The loader appears on subscribe and handlePrepareFieldResult decides how
     * it ends.
     */
    private void prepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType, PrepareFieldCallback callback) {
        OnboardingInteractor interactor = this;
        silkScreenClient
                .prepareField(
                        OnboardingPrepareFieldRequest.builder()
                                .fieldType(fieldType)
                                .flowType(flowType)
                                .inAuthSessionID(inAuthSessionId)
                                .build())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> interactor.onPrepareStarted(disposable))
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> interactor.handlePrepareFieldResult(callback, result));
    }

    private void onPrepareStarted(Disposable disposable) throws Exception {
        loader.show();
    }

    /**
     * There are four outcomes. If success is explicitly false and a form container is present,
     * the returned form replaces the current one and the callback is not called. If errors are
     * present, or data is null, the loader hides and the callback gets the error. Otherwise the
     * callback gets success, even when success is null. In that case the loader is completed
     * rather than hidden.
     */
    private void handlePrepareFieldResult(PrepareFieldCallback callback, ApiResult result) throws Exception {
        if (result.data() != null && ((OnboardingPrepareFieldResponse) result.data()).success() != null && !((OnboardingPrepareFieldResponse) result.data()).success() && ((OnboardingPrepareFieldResponse) result.data()).formContainer() != null) {
            loader.hide();
            OnboardingFormContainer container = ((OnboardingPrepareFieldResponse) result.data()).formContainer();
            // The server's replacement form takes over the form flow, and its first step is shown
            // at once.
            stateManager.setForm(viewFinder.find(container), container);
            handleStepResult(stateManager.formFlow().nextStep());
        } else if (result.serverError() != null) {
            loader.hide();
            callback.onPrepareFieldError(result);
        } else if (result.data() == null) {
            loader.hide();
            callback.onPrepareFieldError(result);
        } else {
            loader.complete((OnboardingPrepareFieldResponse) result.data());
            callback.onPrepareFieldSuccess();
        }
    }

    @Override
    public void onStepsComplete() {
        // Marks the steps as loaded but keeps the onboarding attached, unlike
        // onStepsCompleteAndExit.
        stateManager.setState(StepsLoadState.SUCCESS);
    }

    @Override
    public void onStepsCompleteAndExit() {
        stateManager.setState(StepsLoadState.SUCCESS);
        authRouter.exitOnboarding();
    }

    @Override
    public void onStepEvent(StepEvent stepEvent) {
        // Step events, child routers and dismissal are all handled by the router; this interactor
        // only relays them.
        getRouter().handleStepEvent(stepEvent);
    }

    @Override
    public void onAttachChild(com.uber.rib.core.Router child) {
        getRouter().attachChild(child);
    }

    @Override
    public void onStepsDismissed() {
        getRouter().dismissSteps();
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
        if (webAuthSession.isPresent()) {
            if (webAuthSession.get().getLaunchConfig().getPlatformDependencies().getUslParameters().getUwebviewDestroyedLeakFixEnabled().getCachedValue()) {
                UWebViewProvider.INSTANCE.release();
            }
        }
    }

    /**
     * Reports only when both the error and its inner server error are non-null; the message joins
     * the whole result's text with the server error.
     */
    private void logPrepareFieldError(ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors> result) {
        PrepareFieldErrors error = result.serverError();
        if (error != null && error.serverError() != null) {
            String message = result.toString() + ", " + error.serverError();
            Logger.forKey(OnboardingLogCode.ONBOARDING_WANT_PREPARE_FIELD_SERVER_ERROR)
                    .report(message, "wantPrepareField() server error");
        }
    }

    /**
     * Every caller of this method launches in Legacy mode; only the known-user path uses Continue
     * mode.
     */
    void showForm(OnboardingFormContainer container) {
        showFormForMode(container, AuthMode.Legacy.INSTANCE);
    }

    /**
     * With a session, the container is not used: the web flow relaunches in the given mode once
     * the deferrer is ready. Without one, the container becomes the native form and its first step
     * is shown.
     */
    private void showFormForMode(OnboardingFormContainer container, AuthMode mode) {
        Map<String, String> extraParams = new HashMap<>();
        // For example, a lookup that returned false adds the KNOWN_USER parameter with the text
        // false. A lookup that never ran or failed adds nothing.
        if (knownUser != null && identityParameters.uauthUslKnownUserParameterEnabled().getCachedValue()) {
            extraParams.put(UrlParam.KNOWN_USER.getParamName(), knownUser.toString());
        }
        if (webAuthSession.isPresent()) {
            WebAuthSession session = webAuthSession.get();
            OnboardingInteractor interactor = this;
            // The map and mode are captured now but used later, when the deferrer runs the launch.
            deferrer.runWhenReady(() -> interactor.continueWithParams(session, mode, extraParams), this);
        } else {
            WebAuthAnalytics.INSTANCE.log(analyticsTracker, WebAuthAnalytics.Event.LEGACY_CONTINUE);
            stateManager.setForm(viewFinder.find(container), container);

            handleStepResult(stateManager.formFlow().nextStep());
        }

        getRouter().contentView();
    }

    /**
     * Extra parameters travel as query parameters; the header parameters are always empty.
     */
    private void continueWithParams(WebAuthSession session, AuthMode mode, Map<String, String> extraParams) {
        continueWithConfig(session,
                mode,
                new UslCustomParametersConfig(
                        new IdentityQueryParameters(extraParams),
                        new IdentityHeaderParameters()));
    }

    private void continueWithConfig(WebAuthSession session,
                                    AuthMode mode,
                                    UslCustomParametersConfig config) {
        session.getListener().launch(config, mode);
    }

    @Override
    public void onViewShown() {
        getRouter().contentView();
    }

    @Override
    public void onContinue() {
        // Continue from the view opens the empty phone form in Legacy mode.
        showForm(OnboardingFormFactory.createEmptyPhoneForm());
    }

    @Override
    public void onAccountSelected(OAuthTokens tokens, Account account) {
        // The account gives only a uuid, so the credentials carry the fixed token text no-token.
        // The OAuth tokens passed in are what completeAuth hands to the token manager and router.
        AuthCredentials auth = new AuthCredentials(account.getUserUuid(), "no-token");
        UserIdentifier client = new UserIdentifier(account.getEmail(), account.getGivenName(), account.getPhoneNumber(), null, null);
        // Goes through completeAuth like a session result, including the optional post-login
        // parameter wait.
        completeAuth(new AuthResult(auth, tokens, null, true, false, client));
    }

    @Override
    public void onSsoStarted() {
        // Progress is hidden once SSO starts and shown again by onSsoLoading.
        view.hideProgress();
    }

    @Override
    public void onSsoCancelled() {
        // Cancelled and failed SSO both fall back to the empty phone form.
        showForm(OnboardingFormFactory.createEmptyPhoneForm());
    }

    @Override
    public void onSsoLoading() {
        view.showProgress();
    }

    @Override
    public void onSsoFailed() {
        showForm(OnboardingFormFactory.createEmptyPhoneForm());
    }

    /**
     * Containers from the steps flow are dropped. The subscription exists so the flow runs and its
     * errors reach logAuthError.
     */
    private static void ignoreContainer(OnboardingFormContainer container) throws Exception {
    }

    /**
     * For each prepareField result, exactly one method here is called, except when the server
     * returns a replacement form; in that case neither is called.
     */
    public interface PrepareFieldCallback {
        void onPrepareFieldError(ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors> result);

        void onPrepareFieldSuccess();
    }

    public interface AuthResultListener {
        void onLoggedIn(RealtimeAuthToken auth, RealtimeUuid uuid, boolean signup);

        void onFormReceived(OnboardingFormContainer container);
    }

    /**
     * attachWithParams is used by AuthSuccessListener without OAuth tokens. attachWithOAuth is
     * used by finishAuth and by the steps flow's own authentication.
     */
    public interface AuthRouter extends RouterCallbacks {
        void attachWithParams(RealtimeAuthToken auth, RealtimeUuid uuid, StepParams params);

        void attachWithOAuth(RealtimeAuthToken auth,
               RealtimeUuid uuid,
               StepParams params,
               SignUpParams signUp,
               OAuthTokens accessToken);

        void exitOnboarding();
    }

    /**
     * Bridges the steps flow's callbacks to this interactor and its view and router.
     */
    private final class OnboardingStepListener implements OnboardingStepCallbacks {

        @Override
        public void onLoadingStarted() {
            view.showProgress();
        }

        @Override
        public void onAuthenticated(RealtimeAuthToken auth,
                      RealtimeUuid uuid,
                      StepParams params,
                      SignUpParams signUp,
                      OAuthTokens accessToken) {
            // Attaches directly, without completeAuth, so this path has no parameter wait and no
            // success analytics.
            authRouter.attachWithOAuth(auth, uuid, params, signUp, accessToken);
        }

        @Override
        public void onInAuthSessionId(String inAuthSessionId) {
            // Later forms and prepareField requests read this value, so it must arrive before they
            // are built to carry an id.
            OnboardingInteractor.this.inAuthSessionId = inAuthSessionId;
        }

        @Override
        public void onStepResult(StepResult result) {
            handleStepResult(result);
        }

        @Override
        public void onBusy() {
            getRouter().setLoading(true);
        }

        @Override
        public void onAttachSteps() {
            attachSteps();
        }

        @Override
        public void onBack() {
            onBackRequested();
        }

        @Override
        public void onError() {
            showError();
        }
    }

    /**
     * A social form becomes the current form and shows its first step. An SMS OTP is then
     * requested for sign-up. A successful preparation needs no action, and errors are only logged.
     */
    class SocialListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.social.Social.Listener, PrepareFieldCallback {

        @Override
        public void onPrepareFieldSuccess() {
        }

        @Override
        public void onSocialResult(SocialResult result) {
            stateManager.submitSocialResult(result);
        }

        @Override
        public void onSocialForm(OnboardingForm form) {
            OnboardingFormContainer container = OnboardingFormContainer.builder()
                    .inAuthSessionID(inAuthSessionId)
                    .form(form).build();
            stateManager.setForm(viewFinder.find(container), container);
            handleStepResult(stateManager.formFlow().nextStep());
            prepareField(OnboardingFieldType.PHONE_SMS_OTP, OnboardingFlowType.SIGN_UP, this);
        }

        @Override
        public void onPrepareFieldError(ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors> result) {
            logPrepareFieldError(result);
        }
    }

    class SupportFormListener implements SupportFormCallback {
        @Override
        public void onSupportForm(SupportForm supportForm) {
            // A missing type, an invalid link, incomplete resubscribe data or any other type are
            // all reported through logInvalidSupportForm, and nothing opens.
            if (null == supportForm.type()) {
                logInvalidSupportForm(supportForm);
            } else {
                switch (supportForm.type()) {
                    case GENERIC:
                        // GENERIC opens the link only when URLUtil accepts it as a valid URL.
                        if (URLUtil.isValidUrl(supportForm.link())) {
                            getRouter().openSupportLink(SupportLinks.fromUrl(supportForm.link()));
                        } else {
                            logInvalidSupportForm(supportForm);
                        }
                        break;
                    case SMS_UNSUB:
                        // SMS_UNSUB needs the resubscribe info with both a mobile number and a
                        // command.
                        if (supportForm.resubInfo() != null && supportForm.resubInfo().mobileNumber() != null && supportForm.resubInfo().command() != null) {
                            getRouter().showSmsResubscribe(supportForm.resubInfo().mobileNumber(), supportForm.resubInfo().command());
                        } else {
                            logInvalidSupportForm(supportForm);
                        }
                        break;
                    default:
                        logInvalidSupportForm(supportForm);
                        break;
                }
            }
        }

        private void logInvalidSupportForm(SupportForm supportForm) {
            Logger.forKey(OnboardingLogCode.ONBOARDING_INVALID_SUPPORT_FORM_ERROR)
                    .report(String.valueOf(supportForm), "Incorrect Support Form format error");
        }
    }

    /**
     * Shows the generic error for every pending step, whatever isActive says.
     */
    final class PendingStepListener implements PendingStepCallback {

        @Override
        public void onPendingStep(boolean isActive) {
            showError();
        }
    }

    class MobileListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.Mobile.Listener,
            com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.update.MobileUpdate.Listener {
        /**
         * Per-listener guard, so the first mobile entry starts the SMS retriever chain and later
         * entries only submit the number.
         */
        private boolean otpSubscribed = false;

        @Override
        public void onAlternateSelected() {
            // Choosing the alternative drops the mobile requirement before the sign-in form is
            // shown, with no preset value.
            stateManager.setMobileRequired(false);
            showForm(OnboardingFormFactory.createSignInForm(null));
        }

        @Override
        public void onMobileEntered(String phoneNumber, Country countryData) {
            if (!otpSubscribed) {
                otpSubscribed = true;
                subscribeOtp();
            }

            stateManager.submitMobile(phoneNumber, countryData);
        }

        @Override
        public void onMobileHideKeyboard() {
            view.hideKeyboard();
        }

        @Override
        public void onMobileBack() {
            view.popStep(false);
        }
    }

    /**
     * A successful preparation shows the text-sent toast. A failed one is logged and shows the
     * generic error, unlike the email and password listeners, which only log.
     */
    class MobileVerificationListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile_verification.MobileVerification.Listener, PrepareFieldCallback {
        @Override
        public void onPrepareFieldSuccess() {
            Toaster.show(context2, R.string.text_message_sent);
        }

        @Override
        public void onPrepareFieldError(ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors> result) {
            logPrepareFieldError(result);
            showError();
        }

        @Override
        public void onCodeEntered(String code, Boolean resubscribe) {
            stateManager.submitSmsCode(code, resubscribe);
        }

        public void showOnboardingForm(OnboardingForm form) {
            OnboardingFormContainer container = OnboardingFormContainer.builder().inAuthSessionID(inAuthSessionId).form(form).build();
            stateManager.setForm(viewFinder.find(container), container);
            handleStepResult(stateManager.formFlow().nextStep());
        }

        @Override
        public void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType) {
            prepareField(fieldType, flowType, this);
        }

        @Override
        public void onResubscribe() {
            // Resubscribing submits no code with resubscribe set to true.
            onCodeEntered((String) null, Boolean.valueOf(true));
        }

        @Override
        public void onFormWithField(OnboardingForm form, OnboardingFieldType fieldType) {
            // The form is shown first, then the field is prepared with that form's flow type, so
            // the loader covers the new step.
            this.showOnboardingForm(form);
            this.onPrepareField(fieldType, form.flowType());
        }

        @Override
        public void onFallbackForm(OnboardingForm form) {
            this.showOnboardingForm(form);
        }

        @Override
        public void onFormWithReset(OnboardingForm form) {
            showOnboardingForm(form);
            // Verification state is reset after the new form is in place.
            stateManager.resetVerification();
        }

        @Override
        public void onAlternateForm(OnboardingForm form) {
            showOnboardingForm(form);
        }

        @Override
        public void onHideKeyboard() {
            view.hideKeyboard();
        }

        @Override
        public void onClearPhoneNumber() {
            // Clears the phone field by pushing an absent value through the relay.
            phoneRelay.accept(Optional.absent());
        }
    }

    class PasswordListener implements PrepareFieldCallback,
            com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.password.Password.Listener {

        @Override
        public void onPrepareFieldSuccess() {
        }

        @Override
        public void onSmsOtpRequested(OnboardingFieldType fieldType, OnboardingFlowType flowType) {
            // The recovery OTP form is shown before the SMS is prepared; both use the same session
            // id.
            OnboardingFormContainer container = OnboardingFormFactory.createAccountRecoveryOtpForm(inAuthSessionId);
            stateManager.setForm(viewFinder.find(container), container);
            handleStepResult(stateManager.formFlow().nextStep());
            prepareField(fieldType, flowType, this);
        }

        @Override
        public void onAlternateSignIn() {
            // Shows the sign-up form with the current session id.
            OnboardingFormContainer container = OnboardingFormFactory.createSignUpForm(inAuthSessionId);
            stateManager.setForm(viewFinder.find(container), container);
            handleStepResult(stateManager.formFlow().nextStep());
        }

        @Override
        public void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType) {
            prepareField(fieldType, flowType, this);
        }

        @Override
        public void onForgotPassword() {
            // Shows the recovery email form without a server preparation call.
            OnboardingFormContainer container = OnboardingFormFactory.createAccountRecoveryEmailForm(inAuthSessionId);
            stateManager.setForm(viewFinder.find(container), container);
            handleStepResult(stateManager.formFlow().nextStep());
        }

        @Override
        public void onPasswordEntered(String password) {
            stateManager.submitPassword(password);
        }

        @Override
        public void onPrepareFieldError(ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors> result) {
            logPrepareFieldError(result);
        }

        @Override
        public void onPasswordBack() {
            view.popStep(false);
        }

        @Override
        public void onPasswordError() {
            showError();
        }

        @Override
        public void onPasswordForm(OnboardingForm form) {
            OnboardingFormContainer container = OnboardingFormContainer.builder().inAuthSessionID(inAuthSessionId).form(form).build();
            stateManager.setForm(viewFinder.find(container), container);
            handleStepResult(stateManager.formFlow().nextStep());
        }
    }

    /**
     * Email preparation errors are only logged; a successful preparation needs no action.
     */
    class EmailListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.email.Email.Listener, PrepareFieldCallback {

        @Override
        public void onPrepareFieldSuccess() {
        }

        @Override
        public void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType) {
            prepareField(fieldType, flowType, this);
        }

        @Override
        public void onEmailError() {
            showError();
        }

        @Override
        public void onEmailEntered(String email) {
            stateManager.submitEmail(email);
        }

        @Override
        public void onPrepareFieldError(ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors> result) {
            logPrepareFieldError(result);
        }
    }

    class ConfirmInfoListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.confirm_info.ConfirmInfo.Listener {
        private boolean submitted = false;

        @Override
        public void onInfoConfirmed(String firstName, String lastName, String email, Country countryData, String requestPhoneNumber) {
            // All five values go to the state manager unchanged, including the request phone
            // number.
            stateManager.submitConfirmInfo(firstName, lastName, email, countryData, requestPhoneNumber);
        }
    }

    class BackupCodeListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.backup_code.BackupCode.Listener {

        @Override
        public void onBackupCodeEntered(String backupCode) {
            stateManager.submitBackupCode(backupCode);
        }
    }

    class CaptchaListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.captcha.Captcha.Listener {

        @Override
        public void onCaptchaSolved(String captcha) {
            stateManager.submitCaptcha(captcha);
        }

        @Override
        public void onCaptchaCancelled() {
            handleBackPress();
        }
    }

    class CreditCardListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.credit_card_verification.CreditCardVerification.Listener {

        @Override
        public void onAnswerSubmitted(CreditCardChallengeAnswer answer) {
            stateManager.submitCreditCardAnswer(answer);
        }
    }

    class EmailReclaimListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.email_reclaim_modal.EmailReclaimModal.Listener {

        @Override
        public void onReclaimConfirmed() {
            // Confirming records the reclaim and closes the modal, and the form flow continues
            // where it was.
            stateManager.setEmailReclaimed(true);
            getRouter().dismissModal();
        }

        @Override
        public void onReclaimDeclined() {
            // Declining records it, closes the modal and restarts the form flow from its first
            // step.
            stateManager.setEmailReclaimed(false);
            getRouter().dismissModal();
            stateManager.formFlow().restart();
        }
    }

    /**
     * Like the email listener, except that a successful preparation shows the email-sent toast.
     */
    class EmailOtpListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.email_otp.EmailOtp.Listener, PrepareFieldCallback {

        @Override
        public void onPrepareFieldSuccess() {
            Toaster.show(context2, R.string.email_sent);
        }

        @Override
        public void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType) {
            prepareField(fieldType, flowType, this);
        }

        @Override
        public void onEmailOtpEntered(String otp) {
            stateManager.submitEmailOtp(otp);
        }

        @Override
        public void onPrepareFieldError(ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors> result) {
            logPrepareFieldError(result);
        }
    }

    class EmailPasswordListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.emailpassword.EmailPassword.Listener {

        @Override
        public void onCredentialsEntered(String email, String password) {
            stateManager.submitEmailPassword(email, password);
        }

        @Override
        public void onForgotPasswordLink() {
            // The base is an https forgot-password URI; the flag decides whether it gets query
            // parameters and how it opens.
            Uri.Builder uriBuilder = new Uri.Builder().scheme("https").authority("auth.example").path("/login/forgot-password");
            // With the flag on, the source parameter is always added and next_url only when
            // non-empty. The router opens the URI and the method returns.
            if (identityParameters.forgetPasswordNextUrlEnabled().getCachedValue()) {
                String source = identityParameters.forgetPasswordNextUrlSource().getCachedValue();
                String url = identityParameters.forgetPasswordNextUrl().getCachedValue();
                uriBuilder.appendQueryParameter("source", source);
                if (!StringUtils.isEmpty(url)) {
                    uriBuilder.appendQueryParameter("next_url", url);
                }
                String uriString = uriBuilder.build().toString();
                getRouter().openUrl(uriString);
                return;
            }
            // With the flag off, the bare URI opens in an external web view pushed onto the screen
            // stack from the bottom; closing it pops that entry.
            String uriString = uriBuilder.build().toString();
            ExternalWebView.Listener callback = new ExternalWebView.Listener() {
                @Override
                public void onClose() {
                    screenStack.pop();
                }

                @Override
                public boolean handleBack() {
                    // Returning false leaves back handling to the screen stack.
                    return false;
                }
            };
            ExternalWebViewConfig externalWebViewConfig =
                    new ExternalWebViewConfig(false, true, true, uriString, callback, false, null);
            screenStack.push(com.uber.rib.core.screenstack.ScreenEntries.create(externalWebViewConfig,
                    AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM)
                            .build()).build());
        }

        @Override
        public void onEmailPasswordAlternate() {
            getRouter().showEmailPasswordHelp();
        }
    }

    class FullNameListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.fullname.FullName.Listener {

        @Override
        public void onNameEntered(String firstName, String lastName) {
            stateManager.submitFullName(firstName, lastName);
        }
    }

    class ResetAccountListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.reset_account.ResetAccount.Listener {

        @Override
        public void onResetAccount(boolean dismissed) {
            stateManager.submitResetAccount(dismissed);
        }
    }

    /**
     * Mirrors MobileVerificationListener: a successful preparation shows the text-sent toast, an
     * error is logged and shows the generic error, and a form with a field is shown before that
     * field is prepared.
     */
    class TotpListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.totp.Totp.Listener, PrepareFieldCallback {

        @Override
        public void onPrepareFieldSuccess() {
            Toaster.show(context2, R.string.text_message_sent);
        }

        @Override
        public void onPrepareField(OnboardingFieldType fieldType, OnboardingFlowType flowType) {
            prepareField(fieldType, flowType, this);
        }

        @Override
        public void onTotpEntered(String otp) {
            stateManager.submitTotp(otp);
        }

        @Override
        public void onPrepareFieldError(ApiResult<OnboardingPrepareFieldResponse, PrepareFieldErrors> result) {
            logPrepareFieldError(result);
            showError();
        }

        @Override
        public void onAlternateForm(OnboardingForm form) {
            showOnboardingForm(form);
        }

        void showOnboardingForm(OnboardingForm form) {
            // Forms built here carry the current inAuthSessionId so the server can tie them to the
            // same session.
            OnboardingFormContainer container = OnboardingFormContainer.builder().inAuthSessionID(inAuthSessionId).form(form).build();
            stateManager.setForm(viewFinder.find(container), container);
            handleStepResult(stateManager.formFlow().nextStep());
        }

        @Override
        public void onFormWithField(OnboardingForm form, OnboardingFieldType fieldType) {
            showOnboardingForm(form);
            onPrepareField(fieldType, form.flowType());
        }
    }

    class TripChallengeListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.trip_challenge.TripChallenge.Listener {

        @Override
        public void onTripSelected(OnboardingTripChallengeTripResponse response) {
            stateManager.submitTripChallenge(response);
        }

        @Override
        public void onSkipTripChallenge() {
            // The skip is recorded before going back, so the state manager knows about it when the
            // previous step returns.
            stateManager.skipTripChallenge();
            onBackRequested();
        }
    }

    class WelcomeLiteListener implements com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.lite.WelcomeLite.Listener {

        @Override
        public void onWelcomeContinue() {
            // Continuing hands control to the state manager; errors show the generic error.
            stateManager.continueWelcomeLite();
        }

        @Override
        public void onWelcomeError() {
            showError();
        }
    }

    /**
     * Hears how choosing a device account in the account switcher ends: the chosen account completes
     * the sign-in as an SSO account does; otherwise the switcher closes over the sign-in's steps.
     */
    class AccountSwitcherListener implements com.uber.firstpartysso.Listener {

        @Override
        public void onNoAccounts() {
            // No accounts, and dismissal, both just remove the switcher and leave the sign-in
            // steps as they were.
            getRouter().detachAccountSwitcher();
        }

        @Override
        public void onDismiss() {
            getRouter().detachAccountSwitcher();
        }

        @Override
        public void onLoginSuccess(OAuthTokens tokens, Account account) {
            // The switcher is removed before completing sign-in with the chosen account.
            getRouter().detachAccountSwitcher();
            onAccountSelected(tokens, account);
        }

        @Override
        public void onDefaultSsoError() {
            // These two errors remove the switcher and fall back to the empty phone form.
            getRouter().detachAccountSwitcher();
            onSsoFailed();
        }

        @Override
        public void onPlainSsoError() {
            getRouter().detachAccountSwitcher();
            onSsoFailed();
        }

        @Override
        public void onCauseSsoError() {
            // This error and a retry show the generic error but leave the switcher attached.
            getRouter().showGenericError();
        }

        @Override
        public void onRetry() {
            getRouter().showGenericError();
        }
    }

    /**
     * Legacy sign-in callbacks: a received form is shown in Legacy mode, and a login attaches
     * without step parameters.
     */
    class AuthSuccessListener implements AuthResultListener {

        @Override
        public void onFormReceived(OnboardingFormContainer container) {
            showForm(container);
        }

        @Override
        public void onLoggedIn(RealtimeAuthToken auth, RealtimeUuid uuid, boolean signup) {
            // Attaches with null step parameters and passes SIGN_IN as the flow type to the
            // delegate, along with the signup flag, before binding the steps worker.
            authRouter.attachWithParams(auth, uuid, null);
            delegate.onSignedIn(OnboardingFlowType.SIGN_IN, null, true, uuid.get(), false, signup);
            attachSteps();
        }
    }
}
