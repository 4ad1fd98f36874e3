/*
 * Declares the one hook a parent scope implements to build the modal's child scope from its
 * content.
 */
package sj

import app.sheet.content.BaseModalView.ModalEvent
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalScope
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import java.util.ArrayList
import java.util.Optional

/** A scope that opens the on-trip confirmation modal over its screen (OnEvmeTiaBuilder calls it). */
interface OnEvmeTiaParentScope {

  /**
   * The title is required while the other two texts are Optional, and each button comes paired
   * with a ModalEvent.
   */
  fun openConfirmationModal(
      richTitle: RichText,
      secondaryText: Optional<RichText>,
      primaryText: Optional<RichText>,
      items: ArrayList<Any>,
      buttons: ArrayList<Pair<ButtonViewModel, ModalEvent>>,
      stream: OnEvmeTiaModalStream
  ): OnEvmeTiaModalScope
}
