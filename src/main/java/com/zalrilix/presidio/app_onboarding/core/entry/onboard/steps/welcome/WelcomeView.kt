package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.presidio.freight.R
import statusbar.StatusBarColor
import statusbar.StatusBarHelper

/**
 * The onboarding's welcome view: a light screen under a light status bar with dark icons.
 */
class WelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractWelcomeView(context, attrs, defStyle) {

    override fun statusBarColor(): Int =
        StatusBarHelper.resolveColor(this, R.color.ub__themeless_status_bar_color_rideview)

    override fun textColor(): StatusBarColor = StatusBarColor.BLACK
}
