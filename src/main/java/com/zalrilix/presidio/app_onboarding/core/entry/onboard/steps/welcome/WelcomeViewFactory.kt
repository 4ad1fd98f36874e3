/*
 * Factory that inflates the welcome layout as a WelcomeView without attaching it to the parent,
 * and reports itself as disabled.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.presidio.freight.R

class WelcomeViewFactory : ValvoNoUkEkycFlowFactory {

    override fun createView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): AbstractWelcomeView {
        return inflater.inflate(
            R.layout.ub__welcome,
            parentViewGroup,
            false
        ) as WelcomeView
    }

    /**
     * Returns false unconditionally, whatever the parameters or state.
     */
    override fun isEnabled(): Boolean {
        return false
    }
}
