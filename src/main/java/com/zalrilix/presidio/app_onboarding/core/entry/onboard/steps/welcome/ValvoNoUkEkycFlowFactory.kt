package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Makes the welcome step's view; WelcomeViewFactory is the default one.
 */
interface ValvoNoUkEkycFlowFactory {

    fun createView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AbstractWelcomeView

    fun isEnabled(): Boolean
}
