/*
 * Inflates ub__step_mobile without attaching it and casts its root to MobileView. Each
 * createRouterBuilder call supplies a new MobileScreenTransition.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.mobile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;
import screen.transition.ScreenTransition;

public class MobileViewFactory implements MobileBuilder.Factory {

    @Override
    public MobileViewBase inflate(LayoutInflater inflater, ViewGroup parent) {
        return (MobileView) inflater.inflate(R.layout.ub__step_mobile, parent, false);
    }

    @Override
    public ScreenTransition createRouterBuilder() {
        return new MobileScreenTransition();
    }
}
