/*
 * Renders the payment confirmation modal as a bottom sheet when the state holds one, and turns
 * user input into events. The sheet starts expanded. A confirmed move to hidden sends a dismiss
 * event, while a button tap sends that button's action and then hides the sheet. Buttons without a
 * view model are left out, and a missing title becomes empty text.
 */
package com.uber.payout_settings.contact_support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.illustration.TextContent
import app.modal.Modal
import app.modal.ModalButton
import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModal
import com.uber.rib.core.compose.EventStream
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import modal.BaseModal

@Composable
internal fun PaymentConfirmationUI(
  state: PaymentConfirmationState,
  eventStream: EventStream<PaymentConfirmationAction>,
) {
  // With a null modal nothing is composed, so when the interactor clears the modal the sheet
  // leaves the composition.
  state.paymentConfirmationModal?.let {
    BaseConfirmationModal(
      eventStream = eventStream,
      paymentConfirmationModal = it,
    )
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BaseConfirmationModal(
  eventStream: EventStream<PaymentConfirmationAction>,
  paymentConfirmationModal: PaymentConfirmationModal,
) {
  val scope = rememberCoroutineScope()
  val density = LocalDensity.current
  // remember keeps one sheet state across recompositions. The confirmValueChange lambda always
  // returns true, so no change is refused. A change to Hidden also sends a dismiss event from a
  // launched coroutine.
  val sheetState = remember { ModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Expanded,
      density = density,
      confirmValueChange = {
          newState -> if (newState == ModalBottomSheetValue.Hidden) scope.launch {
          eventStream.send(PaymentConfirmationAction.PaymentConfirmationDismiss) }
          true
      }
  ) }

  BaseModal(
      modal = buildBaseModal(sheetState, eventStream, paymentConfirmationModal),
      modifier = Modifier.fillMaxWidth(),
      sheetState = sheetState,
      label = "c1646c09-defb",
      content = PaymentConfirmationUISingletons.content
  )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun buildBaseModal(
  sheetState: ModalBottomSheetState,
  eventStream: EventStream<PaymentConfirmationAction>,
  paymentConfirmationModal: PaymentConfirmationModal
): Modal {
  val scope = rememberCoroutineScope()

  return Modal(
      voiceHeaderTitle = paymentConfirmationModal.title?.let{
        TextContent.Rich(it)
      } ?: TextContent.Text(""),
      description = paymentConfirmationModal.description?.let{
        TextContent.Rich(it)
      },
      buttonConfig = paymentConfirmationModal.buttons?.let{
        // mapNotNull drops any button whose view model is null. A null buttons list becomes an
        // empty persistent list.
        it.mapNotNull{
              button -> button.viewModel?.let{ viewModel ->
                ModalButton.ButtonModel(
                viewModel = viewModel ,
          click = {
                  scope.launch {
                    // The tap event is sent before hide animates the sheet closed. The action may
                    // be null, and the interactor then only clears the modal.
                    eventStream.send(
                      PaymentConfirmationAction.ButtonAction(
                        button.action
                      ))
                    sheetState.hide()

                  }
                },
                )
              }
            }.toImmutableList()
      } ?: persistentListOf(),
  )
}
