package errorpresenter

import app.identity.error.IdentityErrorInfo
import app.identity.error.UslErrorDisplayConfig
import io.reactivex.disposables.Disposable

/**
 * This class represents the base class for Presenters to present to the user when a USL Error occurs.
 *
 * @property identityErrorInfo - the actual message to display to the user
 */
abstract class ErrorPresenter(private val identityErrorInfo: IdentityErrorInfo) {
    /**
     * Each subclass reports the fixed mode it renders.
     */
    abstract val displayMode: UslErrorDisplayConfig.ErrorDisplayMode

    abstract fun present(listener: ErrorPresenterListener)

    open val errorInfo: IdentityErrorInfo
        get() = identityErrorInfo

    /**
     * When a Disposable is passed, it is the presenter's own subscription. The presenter never
     * disposes it, so the listener must.
     */
    interface ErrorPresenterListener {
        fun onUslErrorShown(errorPresenter: ErrorPresenter, errorPresenterDisposable: Disposable? = null)
        fun onUslErrorDismissed(errorPresenter: ErrorPresenter, errorPresenterDisposable: Disposable? = null)
    }
}
