/*
 * Holds everything the payout speed screen renders; the interactor replaces it with copies that
 * change only some fields.
 */
package com.uber.payout_speed_options

data class PayoutSpeedsState(
  val listItemViewModel: PayoutSpeedOptionsViewModel,
  val dataFetchState: LoadState,
  val ctaButtonViewModel: CTAButtonViewModel,
  val snackbarViewModel: SnackbarViewModel?,
) {
    companion object {
        /**
         * Starts in the loading state with default view models and no snackbar.
         */
        fun createInitial() = PayoutSpeedsState(
            listItemViewModel = PayoutSpeedOptionsViewModel(),
            dataFetchState = LoadState.LOADING,
            ctaButtonViewModel = CTAButtonViewModel(),
            snackbarViewModel = null,
        )
    }
}
