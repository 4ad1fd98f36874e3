/*
 * Fetches payout settings for the signed-in carrier and exposes them as two state flows, one for
 * the load state and one for the card view models. A refresh clears the cards, sets LOADING,
 * cancels any earlier load and launches a new one in the caller's scope. That load waits for the
 * carrier's first value, requests settings with its UUID and appends any returned cards before
 * setting SUCCESS. It sets ERROR when the response failed or had no value.
 */
package com.uber.payout_settings

import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSettingsReq
import com.uber.model.core.generated.freight.ufc.presentation.PayoutSettingsCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import realtime.CarrierEarningsData
import driver.state.DriverStateStreams

/**
 * Interactor for the Payout Settings screen
 *
 * This interactor:
 * - Fetches data from the carrier earnings client
 * - Provides streams of data for the presentation layer
 */
open class PayoutSettingsInteractor(
  private val carrierEarningsClient: CarrierEarningsClient<CarrierEarningsData>,
  private val signedInDataStream: DriverStateStreams,
  private val presidioAnalytics: AnalyticsTracker
) {
  companion object

  /**
   * The state starts as IDLE and stays there until the first refresh.
   */
  private val state: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.IDLE)
  private val cards: MutableStateFlow<PersistentList<PayoutSettingsViewModel>> =
    MutableStateFlow(persistentListOf())
  private var loadJob: Job? = null

  /**
   * Clears the cards and loads the payout settings again
   */
  open fun refresh(coroutineScope: CoroutineScope) {
    cards.value = persistentListOf()
    loadPayoutSettings(coroutineScope)
  }

  private fun loadPayoutSettings(coroutineScope: CoroutineScope) {
    state.update { LoadState.LOADING }

    // Cancelling the previous job stops an older, slower response from appending its cards after
    // the list was cleared.
    loadJob?.cancel()
    loadJob = coroutineScope.launch {
      val carrierUuid = loadCarrierUuid()
      val response =
        carrierEarningsClient.getPayoutSettings(GetPayoutSettingsReq(carrierUuid)).await()

      // A successful response whose cards field is null still ends in SUCCESS, leaving the card
      // list empty.
      if (response.isSuccessful && response.value() != null) {
        presidioAnalytics.trackCustom("eade134c-3914")

        response.value()?.let { payoutSettings ->
          payoutSettings.cards?.let { updateCards(it) }
          state.update { LoadState.SUCCESS }
        }
      } else {
        presidioAnalytics.trackCustom("83cbc6cc-fd86")
        state.update { LoadState.ERROR }
      }
    }
  }

  private suspend fun loadCarrierUuid(): UUID? {
    // A carrier without a uuid yields null, and the request is then built with a null id.
    return signedInDataStream.carrier.awaitFirst().uuid?.let { UUID.wrap(it) }
  }

  /**
   * Adds payout settings cards to the list of cards
   */
  private fun updateCards(payoutCards: com.google.common.collect.ImmutableList<PayoutSettingsCard>) {
    val viewModels = payoutCards.map { PayoutSettingsViewModel(it) }
    // Cards are appended, not replaced, so refresh must clear the list first; without that, 2
    // existing cards plus 3 new ones would give 5.
    cards.value = cards.value.addAll(viewModels)
  }

  /**
   * Gets the current cards state
   */
  open fun getCards(): StateFlow<ImmutableList<PayoutSettingsViewModel>> {
    return cards
  }

  /**
   * Gets the current load state
   */
  open fun getState(): StateFlow<LoadState> {
    return state
  }
}
