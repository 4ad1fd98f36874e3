/*
 * Shows a payment policy update modal as a bottom sheet and turns the user's actions into
 * ModalEvent values sent on the given event stream. UpdatePaymentPolicyModalUI owns the sheet
 * state and composes nothing while the state holds no modal. buildBaseModal maps the modal's
 * title, description, illustration and buttons into a Modal. Every event is sent inside a
 * coroutine launched from a remembered scope.
 */
package com.uber.payment_policy_modals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateSimpleModal
import com.uber.rib.core.compose.EventStream
import app.illustration.ImageSource
import app.illustration.TextContent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import modal.BaseModal
import app.modal.ImagePosition
import app.modal.Modal
import app.modal.ModalButton
import app.modal.ModalImageContent

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UpdatePaymentPolicyModalUI(
    state: UpdatePaymentPolicyModalState,
    eventStream: EventStream<ModalEvent>
) {
    val scope = rememberCoroutineScope()
    // The sheet starts expanded, so the modal is visible as soon as it is composed.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { newValue ->
            // Hiding the sheet is reported as a dismissal; the change itself is always allowed.
            if (newValue == ModalBottomSheetValue.Hidden) {
                scope.launch {
                    eventStream.send(ModalEvent.Dismiss)
                }
            }
            true
        }
    )

    val modal = state.paymentPolicyUpdateModal
    // With a null modal no sheet is composed, so no dismissal can be reported either.
    if (modal != null) {

        BaseModal(
            buildBaseModal(sheetState, eventStream, modal),
            Modifier.fillMaxWidth(),
            sheetState
        ) {}
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun buildBaseModal(
    sheetState: ModalBottomSheetState,
    eventStream: EventStream<ModalEvent>,
    modal: PaymentPolicyUpdateSimpleModal
): Modal {
    val scope = rememberCoroutineScope()
    // A missing title becomes empty plain text, but a missing description or illustration stays
    // null. Buttons without a view model are dropped, and a null button list gives an empty list.
    return Modal(
        voiceHeaderTitle = modal.title?.let { richText ->
            TextContent.Rich(richText = richText)
        } ?: TextContent.Text(""),
        description = modal.description?.let { richText ->
            TextContent.Rich(
                richText = richText,
                onLinkClicked = { link ->
                    scope.launch {
                        // A link tap only reports the link and leaves the sheet open.
                        eventStream.send(ModalEvent.Link(link))
                    }
                }
            )
        },
        image = modal.illustration?.let { illustration ->
            ModalImageContent(
                imagePosition = ImagePosition.Trailing,
                imageContent = ImageSource.RichIllustration(
                    richIllustration = illustration
                )
            )
        },
        buttonConfig = modal.buttons?.mapNotNull { button ->
            button.viewModel?.let { viewModel ->
                ModalButton.ButtonModel(viewModel = viewModel, click = {
                    scope.launch {
                        eventStream.send(ModalEvent.ButtonClick(button.action))
                        // The button's action is sent before the hide starts, so that event always
                        // comes before the sheet begins to close.
                        sheetState.hide()
                    }
                })
            }
        }?.toImmutableList() ?: persistentListOf()
    )
}
