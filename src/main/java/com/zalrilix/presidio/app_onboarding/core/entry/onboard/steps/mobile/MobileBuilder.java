package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;
import com.uber.rib.core.Injectable;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberBuilder;
import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import screen.transition.ScreenTransition;
import stepbutton.ViewModel;

/**
 * Builds the mobile (phone number) step: its view from the factory, with the next control as its
 * view model, its interactor reporting to the onboarding, and the phone input as its child.
 */
public class MobileBuilder {

    private final Factory factory;
    private final Mobile.Listener listener;

    public MobileBuilder(Factory factory, Mobile.Listener listener) {
        this.factory = factory;
        this.listener = listener;
    }

    /**
     * The forms give the phone input its default country.
     */
    public MobileRouter build(ViewGroup parentViewGroup, Observable<OnboardingForm> onboardingForms) {
        MobileViewBase view = factory.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup);
        View next = view.findViewById(R.id.mobile_next_button);
        view.setViewModel(new ViewModel<>(next, R.drawable.ub_ic_arrow_right));
        MobileInteractor interactor = new MobileInteractor(view, listener);
        return new MobileRouter(view, interactor, object -> { }, new PhoneNumberBuilder(interactor),
                factory.createRouterBuilder(), onboardingForms);
    }

    /**
     * Makes the step's view and the transition that shows it.
     */
    public interface Factory {

        MobileViewBase inflate(LayoutInflater inflater, ViewGroup parent);

        ScreenTransition createRouterBuilder();
    }

    /**
     * What the step's router holds for its interactor.
     */
    public interface Component extends Injectable<MobileInteractor> {
    }
}
