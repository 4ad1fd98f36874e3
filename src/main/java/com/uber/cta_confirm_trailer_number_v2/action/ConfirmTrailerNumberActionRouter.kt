/*
 * Routes the trailer-number action sheet and holds at most one confirmation modal child.
 * attachModal builds the modal router from an OnEvmeTiaModal, with the interactor as its event
 * listener, and attaches it. dismissModal and removeModal close it or drop it, and setEnabled
 * forwards to the interactor's button state.
 */
package com.uber.cta_confirm_trailer_number_v2.action

import com.uber.freightui.ontripactionsheet.OnTripActionSheet
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModal
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalRouter
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.rib.core.ViewRouter
import trip.confirmation.EvmeTiaMapper
import app.sheet.content.BaseModalView.ModalEvent as ModalSelection
import java.util.ArrayList
import java.util.Optional

open class ConfirmTrailerNumberActionRouter(
        interactor: ConfirmTrailerNumberActionInteractor,
        view: OnTripActionSheetView,
        private val scope: ConfirmTrailerNumberActionScope
) : ViewRouter<OnTripActionSheetView, ConfirmTrailerNumberActionInteractor>(view, interactor),
        OnTripActionSheet {
    private var modalRouter: OnEvmeTiaModalRouter? = null
    /**
     * A router is built only on the first call, or the first call after removeModal; later calls
     * re-attach the cached one. Missing content or buttons become empty lists, the description may
     * be empty and the subtitle always is.
     */
    open fun attachModal(model: OnEvmeTiaModal, listener: OnEvmeTiaModalStream) {
        if (modalRouter == null) {
            val title = EvmeTiaMapper.withDefaultText(model.title)
            val description: Optional<RichText> = Optional.ofNullable(model.description)
            val subtitle: Optional<RichText> = Optional.empty()

            val content: List<Any> =
                    model.content?.let { EvmeTiaMapper.toModalContents(it) } ?: listOf()
            val buttons: List<Pair<ButtonViewModel?, ModalSelection?>> =
                    model.buttons?.let { EvmeTiaMapper.toButtonPairs(it) } ?: listOf()

            // The interactor receives the modal's events.
            modalRouter = scope.createModalScope(
                    title, description, subtitle,
                    ArrayList(content), ArrayList(buttons), interactor)
                    .onEvmeTiaModalRouter()
        }

        modalRouter?.let { attachChild(it) }
    }

    fun dismissModal() {
        // Keeps the cached router, so a later attachModal reuses it instead of building a new one.
        modalRouter?.run { detachModal() }
    }

    fun removeModal() {
        modalRouter?.let { router ->
            view.removeView(router.view)
            detachChild(router)
            // Cleared last so that the next attachModal builds a fresh modal.
            modalRouter = null
        }
    }

    override fun setEnabled(enabled: Boolean) {
        interactor.setButtonEnabled(enabled)
    }
}
