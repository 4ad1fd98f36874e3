/*
 * Closed set of selections the on-trip confirmation modal can emit: objects for dismiss, confirm
 * and cancel, and data classes that carry a picked time or a trailer number.
 */
package com.uber.on_trip_confirmation_modal

import app.sheet.content.BaseModalView.ModalEvent as ModalSelection
import org.threeten.bp.LocalDateTime

sealed class ModalEvent : ModalSelection {
  object DismissEvent: ModalEvent()
  object ConfirmEvent: ModalEvent()
  object CancelEvent: ModalEvent()
  data class UserDefinedTime(val selectedTime: LocalDateTime): ModalEvent() {
    /**
     * Returns a new event; the receiver's own value is discarded.
     */
    fun withSelectedTime(selectedTime: LocalDateTime): UserDefinedTime {
      return UserDefinedTime(selectedTime)
    }
  }
  data class ConfirmTrailerNumber(val trailerNumber: String): ModalEvent() {
    fun withTrailerNumber(trailerNumber: String): ConfirmTrailerNumber {
      return ConfirmTrailerNumber(trailerNumber)
    }
  }
}
