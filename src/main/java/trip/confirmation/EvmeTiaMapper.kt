package trip.confirmation

import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaButton
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModalContent
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.on_trip_confirmation_modal.ModalEvent
import com.google.common.collect.ImmutableList
import app.sheet.content.BaseModalView.ModalEvent as ModalSelection
import org.threeten.bp.LocalDateTime

object EvmeTiaMapper {

    /**
     * Pairs each button's view model with the modal event of its action; buttons without a view model,
     * an action payload or a known action are skipped.
     *
     * Any new button action needs to be mapped here
     */
    fun toButtonPairs(buttons: Collection<OnEvmeTiaButton>): List<Pair<ButtonViewModel, ModalSelection>> =
        buttons.mapNotNull { onTripButton -> toButtonPair(onTripButton) }

    /**
     * Returns null when the button has no view model or no action payload, or when its action
     * matches none of the branches below. The first matching branch wins.
     */
    private fun toButtonPair(onTripButton: OnEvmeTiaButton): Pair<ButtonViewModel, ModalSelection>? {
        val actionPayload = onTripButton.actionPayload
        val viewModel = onTripButton.viewModel

        return when {
            actionPayload == null || viewModel == null -> null
            actionPayload.isOnTime() -> viewModel to ModalEvent.CancelEvent
            actionPayload.isCancel() -> viewModel to ModalEvent.DismissEvent
            actionPayload.isConfirmTrailerNumberV2() -> viewModel to ModalEvent.ConfirmTrailerNumber("")
            actionPayload.isUserDefinedTime() -> viewModel to ModalEvent.UserDefinedTime(LocalDateTime.now())
            else -> null
        }
    }

    /**
     * Picks the set content of each modal content item, skipping items of an unsupported kind
     */
    fun toModalContents(contents: Collection<OnEvmeTiaModalContent>): List<Any> = contents
            .mapNotNull { modalContent ->
                when {
                    // Kinds are checked in this order, so an item flagged as more than one kind
                    // yields only the first match.
                    modalContent.isTimePickerContent() -> modalContent.timePickerContent()
                    modalContent.isInput() -> modalContent.input()
                    modalContent.isOnTripText() -> modalContent.onTripText()
                    else -> null
                }
            }

    /**
     * A null rich text is replaced with one of no elements, so callers always get a non-null
     * value.
     */
    fun withDefaultText(text: RichText?) = text ?: RichText(ImmutableList.of())
}
