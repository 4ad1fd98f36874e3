/*
 * Holds the immutable screen state that the settings interactor replaces through compareAndSet
 * copies; the initial value is empty, loading and without a modal.
 */
package com.uber.payout_settings

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PayoutSettingsV2State(
    val listItems: ImmutableList<PayoutSettingsViewModel>,
    val dataFetchState: LoadState,
    val showConfirmationModal: Boolean
) {
    companion object {
        fun createInitial() = PayoutSettingsV2State(
            listItems = persistentListOf(),
            dataFetchState = LoadState.LOADING,
            showConfirmationModal = false
        )
    }
}
