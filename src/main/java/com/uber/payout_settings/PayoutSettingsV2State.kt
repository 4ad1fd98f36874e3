package com.uber.payout_settings

import collections.ButtonConfig
import collections.ButtonConfigs

data class PayoutSettingsV2State(
    val listItems: ButtonConfig<PayoutSettingsViewModel>,
    val dataFetchState: LoadState,
    val showConfirmationModal: Boolean
) {
    companion object {
        /**
         * Screens start loading with an empty list and the confirmation modal hidden.
         */
        fun createInitial() = PayoutSettingsV2State(
            listItems = ButtonConfigs.empty(),
            dataFetchState = LoadState.LOADING,
            showConfirmationModal = false
        )
    }
}
