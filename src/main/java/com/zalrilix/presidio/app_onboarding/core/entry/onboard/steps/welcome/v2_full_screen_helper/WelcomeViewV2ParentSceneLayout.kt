package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome.v2_full_screen_helper

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UCoordinatorLayout
import com.zalrilix.ui.core.isDarkTheme
import com.zalrilix.presidio.freight.R
import statusbar.StatusBarAware
import statusbar.StatusBarColor
import statusbar.StatusBarHelper

/**
 * Custom CoordinatorLayout to wrap the welcome view.
 * Override statusBar attributes.
 */
class WelcomeViewV2ParentSceneLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UCoordinatorLayout(context, attrs, defStyle), StatusBarAware {

    /**
     * Resolves the themeless rideview status bar color through this view.
     */
    override fun statusBarColor(): Int = StatusBarHelper.resolveColor(
        this,
        R.color.ub__themeless_status_bar_color_rideview
    )

    /**
     * Text color depends only on the theme: white for a dark theme, black otherwise. The bar color
     * is not considered.
     */
    override fun textColor(): StatusBarColor =
        if (context.isDarkTheme()) StatusBarColor.WHITE else StatusBarColor.BLACK
}
