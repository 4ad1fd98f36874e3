package errorpresenter

import app.identity.error.IdentityErrorInfo
import app.identity.error.UslErrorDisplayConfig
import com.uber.identity.api.uauth.internal.helper.USLActivity
import com.zalrilix.ui.core.toast.Toaster
import errorpresenter.ErrorPresenter.ErrorPresenterListener

class ToastErrorPresenter(
    uslActivity: USLActivity,
    identityErrorInfo: IdentityErrorInfo,
    private val toaster: Toaster = Toaster(uslActivity),
) : ErrorPresenter(identityErrorInfo) {
    override val displayMode: UslErrorDisplayConfig.ErrorDisplayMode
        get() = UslErrorDisplayConfig.ErrorDisplayMode.TOAST

    override fun present(listener: ErrorPresenterListener) {
        toaster.setMessage(errorInfo.message)
        toaster.show()
        // Both callbacks fire back to back while the toast may still be on screen. No Disposable
        // is passed, so the listener has nothing to dispose.
        listener.onUslErrorShown(this)
        // Toasts do not have a callback for the dismissal of the error.
        // We fake the event call
        listener.onUslErrorDismissed(this)
    }
}
