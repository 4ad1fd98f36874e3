/*
 * Ties the phone input view to its interactor and adds no routing of its own.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile.phone;

import com.uber.rib.core.ViewRouter;

/**
 * Router of the phone input.
 */
public class PhoneNumberRouter extends ViewRouter<PhoneNumberViewBase, PhoneNumberInteractor> {

    PhoneNumberRouter(PhoneNumberViewBase view, PhoneNumberInteractor interactor) {
        super(view, interactor);
    }
}
