/*
 * Routes the mobile step. On load it builds a PhoneNumber child in INLINE mode, puts the child's
 * view into this step's phone input container, and attaches the child router. It exposes the
 * ScreenTransition given at construction, forwards onBack to MobileInteractor and does nothing on
 * onCompleted.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingForm;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberBuilder;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberInteractor;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberRouter;

import io.reactivex.Observable;

import steprouting.MobileStepRouterListener;
import stepview.MobileStepListener;
import stepview.MobileStepNavigator;
import screen.transition.ScreenTransition;

public class MobileRouter extends ViewRouter<MobileViewBase, MobileInteractor>
        implements MobileStepRouterListener, MobileStepListener, MobileStepNavigator {
    private final Observable<OnboardingForm> onboardingForms;
    private final PhoneNumberBuilder phoneNumberBuilder;
    /**
     * Set in didLoad and cleared in willDetach, so it is null before load and after detach.
     */
    private PhoneNumberRouter phoneNumberRouter;

    MobileRouter(MobileViewBase mobileViewBase,
                 MobileInteractor mobileInteractor,
                 MobileBuilder.Component component,
                 PhoneNumberBuilder phoneNumberBuilder,
                 ScreenTransition screenTransition,
                 Observable<OnboardingForm> onboardingForms) {
        super(mobileViewBase, mobileInteractor, component);
        this.phoneNumberBuilder = phoneNumberBuilder;
        this.screenTransition = screenTransition;
        this.onboardingForms = onboardingForms;
    }

    @Override
    protected void didLoad() {
        super.didLoad();
        // The child is built in INLINE mode against this step's view. Its view goes into the input
        // container before attachChild receives the router.
        phoneNumberRouter = phoneNumberBuilder.build(getView(), PhoneNumberInteractor.Mode.INLINE, onboardingForms).router();
        getView().addPhoneInput(phoneNumberRouter.getView());
        attachChild(phoneNumberRouter);
    }

    @Override
    protected void willDetach() {
        super.willDetach();
        // Drops the child reference so the old router is not held after willDetach. Each didLoad builds a new
        // child.
        if (phoneNumberRouter != null) {
            phoneNumberRouter = null;
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onBack() {
        // Back is passed on to MobileInteractor.onBack; the router itself changes no children
        // here.
        getInteractor().onBack();
    }

    /**
     * Final and set in the constructor from the ScreenTransition argument, although it is declared
     * here, after the methods.
     */
    private final ScreenTransition screenTransition;

    @Override
    public ScreenTransition getScreenTransition() {
        return screenTransition;
    }
}
