package com.uber.gift_details.viewmodel

import java.util.UUID

/**
 * The view model for a snackbar.
 *
 * @property message The message to display in the snackbar.
 * @property id A unique identifier. Since [message] may be the same for two snackbars in a row,
 * this may be used to tell _which_ snackbar is meant.
 */
data class SnackbarViewModel(
  val message: String,
  val id: UUID = UUID.randomUUID(),
)
