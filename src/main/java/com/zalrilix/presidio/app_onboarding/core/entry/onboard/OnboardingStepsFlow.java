/*
 * Runs the form-by-form onboarding exchange with the back end. start first emits a phone-number
 * form built on the device. Then, for each answer the state manager emits, it either shows the
 * form's next step or submits the finished form through the SilkScreen client. A container that
 * carries both an API token and a user UUID signs the user in through the delegate and
 * onAuthenticated. Any other accepted container is loaded into the state manager and its first
 * step is shown. Each time a form arrives, setForm runs before formFlow().nextStep().
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken;
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid;
import com.uber.model.core.generated.rtapi.services.silkscreen.OAuthInfo;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainerAnswer;
import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;
import com.uber.model.core.generated.rtapi.services.silkscreen.SubmitFormErrors;

import app.auth2.OAuthTokens;
import app.oauth.legacytoken.AuthLookup;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import realtime.ApiResult;
import realtime.CarrierEarningsData;

/**
 * Starts the native onboarding flow: shows the first form's first step and emits the form.
 */
public class OnboardingStepsFlow {

    private final OnboardingContext context;
    private final ExperimentUnit experimentUnit;
    private final MapView2 mapView;
    private final OnboardingStepCallbacks callbacks;
    private final SilkScreenClient<CarrierEarningsData> silkScreenClient;
    private final OnboardingFlowHandler flowHandler;
    private final ViewFinder viewFinder;
    private final OnboardingStateManager stateManager;
    private final OnboardingDelegate delegate;
    private final AuthLookup authLookup;

    public OnboardingStepsFlow(OnboardingContext context,
            ExperimentUnit experimentUnit,
            MapView2 mapView,
            OnboardingStepCallbacks callbacks,
            SilkScreenClient<CarrierEarningsData> silkScreenClient,
            OnboardingFlowHandler flowHandler,
            ViewFinder viewFinder,
            OnboardingStateManager stateManager,
            OnboardingDelegate delegate,
            AuthLookup authLookup) {
        this.context = context;
        this.experimentUnit = experimentUnit;
        this.mapView = mapView;
        this.callbacks = callbacks;
        this.silkScreenClient = silkScreenClient;
        this.flowHandler = flowHandler;
        this.viewFinder = viewFinder;
        this.stateManager = stateManager;
        this.delegate = delegate;
        this.authLookup = authLookup;
    }

    /**
     * Each subscription starts the flow again from the phone-number form, then emits each form the
     * back end answers to the forms filled in.
     */
    public Observable<OnboardingFormContainer> start() {
        // concatMap keeps submissions in order: an answer waits until the previous answer's
        // Observable completes. A submission that errors, rather than returning an ApiResult, ends
        // the stream that start returned.
        return Observable.fromCallable(this::showInitialForm)
                .concatWith(stateManager.formAnswers().concatMap(this::onFormAnswered));
    }

    /**
     * A form with steps left shows its next step; a finished form is sent to the back end.
     */
    private Observable<OnboardingFormContainer> onFormAnswered(OnboardingFormContainerAnswer answer) {
        // A non-null step means the form still has steps, so it is shown and no request is made.
        StepResult next = stateManager.formFlow().nextStep();
        if (next != null) {
            callbacks.onStepResult(next);
            return Observable.empty();
        }
        // The request runs on the io scheduler, and the result is handled on the main thread,
        // where the callbacks and the state manager are called.
        return silkScreenClient.submitForm(answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapObservable(this::onSubmitResult);
    }

    /**
     * A container with the session signs the user in; one with a form shows that form's first
     * step. A failed submission leaves the step shown, to be answered again.
     */
    private Observable<OnboardingFormContainer> onSubmitResult(ApiResult<OnboardingFormContainer, SubmitFormErrors> result) {
        // A null data field means the form was not accepted; the whole result, errors included,
        // goes to the log.
        OnboardingFormContainer container = result.data();
        if (container == null) {
            Logger.tag("Onboarding").warn("Form not accepted: %s", result);
            callbacks.onError();
            return Observable.empty();
        }
        // The session id is passed on whenever it is present, in both branches below.
        if (container.inAuthSessionID() != null) {
            callbacks.onInAuthSessionId(container.inAuthSessionID());
        }
        // Both fields are needed. For example, a token with a null UUID falls through to the else
        // branch and is handled as the next form.
        if (container.apiToken() != null && container.userUUID() != null) {
            // The flow type is null when the container has no form; the remaining arguments are
            // fixed.
            delegate.onSignedIn(container.form() != null ? container.form().flowType() : null, null, false,
                    container.userUUID(), false, false);
            // StepParams and SignUpParams are passed as null, and the OAuth tokens are null unless
            // toOAuthTokens can build them.
            callbacks.onAuthenticated(RealtimeAuthToken.wrap(container.apiToken()), RealtimeUuid.wrap(container.userUUID()),
                    null, null, toOAuthTokens(container.oAuthInfo(), container.userUUID()));
        } else {
            stateManager.setForm(viewFinder.find(container), container);
            callbacks.onStepResult(stateManager.formFlow().nextStep());
        }
        // The container is emitted in both branches, after the callbacks have run.
        return Observable.just(container);
    }

    private static OAuthTokens toOAuthTokens(OAuthInfo oAuthInfo, String userUuid) {
        // Both an access token and an expiry are required; a null refresh token is passed through.
        // For example, an access token without expiresIn gives null.
        if (oAuthInfo == null || oAuthInfo.accessToken() == null || oAuthInfo.expiresIn() == null) {
            return null;
        }
        return OAuthTokens.create(oAuthInfo.accessToken(), oAuthInfo.refreshToken(), oAuthInfo.expiresIn().get(), userUuid);
    }

    private OnboardingFormContainer showInitialForm() {
        callbacks.onLoadingStarted();
        // The first form is built on the device, so no request is made before the first step
        // shows.
        OnboardingFormContainer container = OnboardingFormFactory.createEmptyPhoneForm();
        if (container.inAuthSessionID() != null) {
            callbacks.onInAuthSessionId(container.inAuthSessionID());
        }
        // Same order as after a submission: the form is loaded first, so nextStep reads it.
        stateManager.setForm(viewFinder.find(container), container);
        callbacks.onStepResult(stateManager.formFlow().nextStep());
        return container;
    }
}
