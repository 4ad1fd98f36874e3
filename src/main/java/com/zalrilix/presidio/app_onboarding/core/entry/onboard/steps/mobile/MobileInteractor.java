/*
 * Keeps the latest phone number and country that the phone input reports and passes them to
 * Mobile.Listener when the view reports a tap on next. The view's listener is set when the
 * interactor becomes active and cleared before it resigns, so view events reach it only while it
 * is active. Back and the social option go straight through to the same listener.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone.PhoneNumberInteractor;
import com.zalrilix.presidio.countrypicker.core.model.Country;

/**
 * The mobile step: keeps the number typed in the phone input and hands it to the onboarding when
 * next is tapped.
 */
public class MobileInteractor extends Interactor<MobileViewBase, MobileRouter>
        implements MobileViewBase.MobileViewListener, PhoneNumberInteractor.Listener {

    private final Mobile.Listener listener;
    /**
     * Both stay null until the first onPhoneNumberChanged. A tap on next before any edit or form
     * default therefore passes nulls on.
     */
    private String phoneNumber;
    private Country country;

    MobileInteractor(MobileViewBase view, Mobile.Listener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        presenter.setListener(this);
    }

    @Override
    protected void willResignActive() {
        presenter.setListener(null);
        super.willResignActive();
    }

    @Override
    public void onPhoneNumberChanged(String phoneNumber, Country country) {
        this.phoneNumber = phoneNumber;
        this.country = country;
    }

    @Override
    public void onNextClicked() {
        listener.onMobileHideKeyboard();
        listener.onMobileEntered(phoneNumber, country);
    }

    @Override
    public void onSocialClicked() {
        listener.onAlternateSelected();
    }

    void onBack() {
        listener.onMobileBack();
    }
}
