package com.zalrilix.presidio.app_onboarding.core.entry.onboard;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFormContainer;
import com.uber.model.core.generated.rtapi.services.silkscreen.SilkScreenClient;

import app.oauth.legacytoken.AuthLookup;
import io.reactivex.Observable;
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
     * Each subscription starts the flow again from the phone-number form.
     */
    public Observable<OnboardingFormContainer> start() {
        return Observable.fromCallable(this::showInitialForm);
    }

    private OnboardingFormContainer showInitialForm() {
        callbacks.onLoadingStarted();
        OnboardingFormContainer container = OnboardingFormFactory.createEmptyPhoneForm();
        if (container.inAuthSessionID() != null) {
            callbacks.onInAuthSessionId(container.inAuthSessionID());
        }
        stateManager.setForm(viewFinder.find(container), container);
        callbacks.onStepResult(stateManager.formFlow().nextStep());
        return container;
    }
}
