package com.zalrilix.ui.core.snackbar

import io.reactivex.Single

/** Decides when a snackbar is displayed and dismissed. */
interface SnackbarDisplayStrategy {

    /** What the strategy calls back on the snackbar it displays or dismisses. */
    interface DisplayStrategyCallback {
        fun onDisplayed()

        fun onDismissed()
    }

    fun show(
        displayStrategyCallback: DisplayStrategyCallback,
        shownEvent: Single<Snackbar>,
        shouldAutoDismiss: Boolean,
        customDismissalDuration: Long?
    )

    fun dismiss(displayStrategyCallback: DisplayStrategyCallback)
}
