/*
 * Declares the Motif scope for the trailer-number action sheet. It exposes the router, creates
 * child scopes for the confirmation modal, and provides a factory that builds the sheet view from
 * the parent's context.
 */
package com.uber.cta_confirm_trailer_number_v2.action

import android.view.ViewGroup
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScope
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import app.sheet.content.BaseModalView.ModalEvent as ModalSelection
import motif.Scope
import java.util.ArrayList
import java.util.Optional

@Scope
interface ConfirmTrailerNumberActionScope {
    fun router(): ConfirmTrailerNumberActionRouter

    /**
     * The router calls this with ArrayList copies of the mapped content and buttons, with its
     * interactor as listener. The subtitle it passes is always an empty Optional.
     */
    fun createModalScope(
            title: RichText,
            description: Optional<RichText>,
            subtitle: Optional<RichText>,
            content: ArrayList<Any>?,
            buttons: ArrayList<Pair<ButtonViewModel?, ModalSelection?>?>?,
            listener: OnEvmeTiaModalStream
    ): OnEvmeTiaModalScope

    abstract class ConfirmTrailerNumberActionFactory() {
        /** Create the RIB View. */
        fun createActionSheetView(parentViewGroup: ViewGroup): OnTripActionSheetView {
            // Only the parent's context is used; the new view is not added to the parent here.
            return OnTripActionSheetView(parentViewGroup.context)
        }
    }
}
