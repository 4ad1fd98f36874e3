/*
 * Presents an error as a modal sheet whose header is the error title (empty when absent), whose
 * body is the error message and which has one primary button. present builds the modal, subscribes
 * to its selections, sends SHOW and then reports the error as shown to the listener, passing along
 * the subscription's disposable. Any later selection, throttled and observed on the main thread,
 * dismisses the modal and reports the error as dismissed with that same disposable.
 */
package errorpresenter

import app.identity.error.IdentityErrorInfo
import app.identity.error.UslErrorDisplayConfig
import app.sheet.content.BaseModalView
import app.sheet.content.BaseModalView.ModalEvent
import app.sheet.content.ModalSelection
import app.sheet.content.SheetContentView
import com.uber.identity.api.uauth.internal.helper.USLActivity
import com.zalrilix.rx2.java.ClickThrottler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import com.zalrilix.presidio.freight.R
import errorpresenter.ErrorPresenter.ErrorPresenterListener

class ModalErrorPresenter(
    uslActivity: USLActivity,
    identityErrorInfo: IdentityErrorInfo,
    private val baseModalViewBuilder: BaseModalView.BaseModalViewBuilder = BaseModalView.builder(uslActivity),
    private val actionSheetContentProviderBuilder: SheetContentView.Builder = SheetContentView.builder(uslActivity),
    private val okButtonResId: Int = R.string.usl_modal_ok_button,
) : ErrorPresenter(identityErrorInfo) {
    override val displayMode: UslErrorDisplayConfig.ErrorDisplayMode
        get() = UslErrorDisplayConfig.ErrorDisplayMode.MODAL

    override fun present(listener: ErrorPresenterListener) {
        val modal = buildModal()

        // Holds the disposable so the subscriber lambda, created before subscribe returns it, can
        // hand it to the listener; it is set before SHOW is sent.
        val hasBeenDisposed = AtomicReference<Disposable>()
        val disposable =
            modal.observeSelections()
                .compose(ClickThrottler.INSTANCE.throttle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Every selection closes the modal, whichever ModalButtonType it carries.
                    modal.handleEvent(ModalEvent.DISMISS)
                    listener.onUslErrorDismissed(this, hasBeenDisposed.get())
                }
        hasBeenDisposed.set(disposable)

        modal.handleEvent(ModalEvent.SHOW)
        // The presenter keeps no reference to the subscription, so disposing it is left to the
        // listener.
        listener.onUslErrorShown(this, disposable)
    }

    private fun buildModal(): BaseModalView {
        return baseModalViewBuilder
            .addPrimaryButtonResource(okButtonResId, ModalButtonType.PRIMARY)
            .setHeaderText(errorInfo.title ?: "")
            .setShowHandler(ModalButtonType.DISMISS)
            .setModalContent(
                actionSheetContentProviderBuilder
                    .setText(errorInfo.message)
                    .build(),
            )
            .build()
    }

    enum class ModalButtonType : ModalSelection {
        /** Refers to the Positive Button type returned by the Modal **/
        PRIMARY,

        /** Refers to the Dismiss Button type returned by the Modal **/
        DISMISS,
    }
}
