package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import resources.AppResources

class WelcomeViewFactory : ValvoNoUkEkycFlowFactory {

    override fun createView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): AbstractWelcomeView {
        // attachToRoot is false, so the caller adds the view itself. The cast throws if the layout
        // root is not a WelcomeView.
        return inflater.inflate(
            AppResources.LayoutResources.ub__welcome,
            parentViewGroup,
            false
        ) as WelcomeView
    }

    override fun isEnabled(): Boolean {
        return false
    }
}
