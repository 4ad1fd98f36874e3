package app.identity.error

import com.uber.identity.api.uauth.internal.helper.USLActivity
import errorpresenter.ErrorPresenter
import errorpresenter.ModalErrorPresenter
import errorpresenter.SnackbarErrorPresenter
import errorpresenter.ToastErrorPresenter

/**
 * An implementation of [UslErrorDisplayConfig] that provides different [ErrorPresenter]s.
 *
 * @property uslActivity - the USL activity the errors are shown on.
 */
open class UslErrorDisplayer(
    private val uslActivity: USLActivity,
) : UslErrorDisplayConfig {
    /**
     * Returns the appropriate [ErrorPresenter] based on the [displayMode]
     */
    override fun display(identityErrorInfo: IdentityErrorInfo, displayMode: UslErrorDisplayConfig.ErrorDisplayMode): ErrorPresenter {
        // The when covers every ErrorDisplayMode, so adding a mode will not compile until it gets
        // a presenter here. Each call builds a new presenter bound to uslActivity.
        return when (displayMode) {
            UslErrorDisplayConfig.ErrorDisplayMode.TOAST -> ToastErrorPresenter(uslActivity, identityErrorInfo)
            UslErrorDisplayConfig.ErrorDisplayMode.SNACKBAR -> SnackbarErrorPresenter(uslActivity, identityErrorInfo)
            UslErrorDisplayConfig.ErrorDisplayMode.MODAL -> ModalErrorPresenter(uslActivity, identityErrorInfo)
        }
    }
}
