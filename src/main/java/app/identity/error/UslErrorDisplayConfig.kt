package app.identity.error

import errorpresenter.ErrorPresenter

/**
 * Chooses the presenter that shows a sign-in error to the user in the given display mode.
 */
interface UslErrorDisplayConfig {

    fun display(identityErrorInfo: IdentityErrorInfo, displayMode: ErrorDisplayMode): ErrorPresenter

    enum class ErrorDisplayMode {
        MODAL,
        SNACKBAR,
        TOAST
    }
}
