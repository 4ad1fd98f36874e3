/*
 * Base welcome view that holds one optional WelcomeActionListener and declares no-op hooks for
 * status bar color, title and checked state, which subclasses may override.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.welcome

import android.content.Context
import android.util.AttributeSet
import com.zalrilix.ui.core.UConstraintLayout
import statusbar.StatusBarAware
import statusbar.StatusBarColor

abstract class AbstractWelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UConstraintLayout(context, attrs, defStyle), StatusBarAware {

    interface WelcomeActionListener {
        fun onContinue()
    }

    private var listener: WelcomeActionListener? = null
    /**
     * Returns the listener passed to setListener, or null before any call; a later setListener
     * call replaces it.
     */
    val showUnchecked: WelcomeActionListener? get() = listener

    fun setListener(listener: WelcomeActionListener) {
        this.listener = listener
    }

    open fun showChecked() {}

    open fun applyColor(color: StatusBarColor) {}

    open fun setTitleResource(titleRes: Int) {}
}
