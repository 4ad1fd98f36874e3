/*
 * Creates a phone input view in the parent's context and wires a new PhoneNumberInteractor to it,
 * using the given listener and form stream. Both are wrapped in a PhoneNumberRouter. The view is
 * only created here with the parent's context and is not added to the parent.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone;

import android.view.ViewGroup;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;

import io.reactivex.Observable;

/**
 * Builds the phone input for a step, reporting the number to the step.
 */
public class PhoneNumberBuilder {

    private final PhoneNumberInteractor.Listener listener;

    public PhoneNumberBuilder(PhoneNumberInteractor.Listener listener) {
        this.listener = listener;
    }

    public Scope build(ViewGroup parentViewGroup, PhoneNumberInteractor.Mode mode, Observable<OnboardingForm> onboardingForms) {
        PhoneNumberViewBase view = new PhoneNumberViewBase(parentViewGroup.getContext());
        PhoneNumberRouter router = new PhoneNumberRouter(view, new PhoneNumberInteractor(view, listener, onboardingForms));
        // Each build makes a new view, interactor and router. The returned Scope hands back that
        // same router on every call.
        return () -> router;
    }

    /**
     * What the build made.
     */
    public interface Scope {

        PhoneNumberRouter router();
    }
}
