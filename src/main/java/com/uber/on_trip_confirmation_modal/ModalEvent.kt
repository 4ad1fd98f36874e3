package com.uber.on_trip_confirmation_modal

import app.sheet.content.ModalSelection
import org.threeten.bp.g_2

/**
 * Instances are passed to addButton as button events; the data classes get their values filled in
 * when selected.
 */
sealed class ModalEvent : ModalSelection {
  object DismissEvent: ModalEvent()
  object ConfirmEvent: ModalEvent()
  object CancelEvent: ModalEvent()
  data class UserDefinedTime(val selectedTime: g_2): ModalEvent() {
    /**
     * Returns a new event; the receiver's own selectedTime is not used.
     */
    fun withSelectedTime(selectedTime: g_2): UserDefinedTime {
      return UserDefinedTime(selectedTime)
    }
  }
  data class ConfirmTrailerNumber(val trailerNumber: String): ModalEvent() {
    fun withTrailerNumber(trailerNumber: String): ConfirmTrailerNumber {
      return ConfirmTrailerNumber(trailerNumber)
    }
  }
}
