/*
 * Snackbar content as resource ids, with an optional leading icon.
 */
package com.uber.payout_speed_options

data class SnackbarViewModel(val message: Int, val leadingIcon: Int? = null)
