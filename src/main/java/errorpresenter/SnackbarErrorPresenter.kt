/*
 * Presents the error message as a failure snackbar on the activity's content view and reports its
 * lifecycle to the listener. The default snackbarMaker throws if the android.R.id.content view
 * cannot be found. present creates the snackbar handle, subscribes to its events, stores the
 * disposable and only then shows the snackbar and reports it as shown.
 */
package errorpresenter

import android.view.View
import app.identity.error.IdentityErrorInfo
import app.identity.error.UslErrorDisplayConfig
import com.uber.identity.api.uauth.internal.helper.USLActivity
import com.zalrilix.ui.core.snackbar.SnackbarHandle
import com.zalrilix.ui.core.snackbar.SnackbarPresenter
import com.zalrilix.ui.core.snackbar.SnackbarType
import com.zalrilix.ui.core.snackbar.SnackbarViewModel2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import errorpresenter.ErrorPresenter.ErrorPresenterListener

class SnackbarErrorPresenter(
    uslActivity: USLActivity,
    identityErrorInfo: IdentityErrorInfo,
    private val snackbarMaker: SnackbarPresenter =
        SnackbarPresenter(
            uslActivity.window.decorView.findViewById<View>(android.R.id.content)!!,
        ),
) : ErrorPresenter(identityErrorInfo) {
    override val displayMode: UslErrorDisplayConfig.ErrorDisplayMode
        get() = UslErrorDisplayConfig.ErrorDisplayMode.SNACKBAR

    override fun present(listener: ErrorPresenterListener) {
        val handle =
            snackbarMaker.show(
                SnackbarViewModel2(
                    SnackbarType.FAILURE,
                    errorInfo.message,
                    null,
                    null,
                    49,
                ),
            )
        // Lets the event handler reach the disposable, which exists only after subscribe returns.
        val hasBeenDisposed = AtomicReference<Disposable>()
        val disposable =
            handle.events()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        // Only DISMISSED reaches the listener, along with the stored disposable,
                        // and other snackbar events are ignored.
                        SnackbarHandle.Event.DISMISSED -> {
                            listener.onUslErrorDismissed(this, hasBeenDisposed.get())
                        }

                        else -> {
                            // Do nothing for other events
                        }
                    }
                }
        hasBeenDisposed.set(disposable)
        // The subscription and stored disposable are already in place when the snackbar appears.
        handle.show()
        listener.onUslErrorShown(this, disposable)
    }
}
