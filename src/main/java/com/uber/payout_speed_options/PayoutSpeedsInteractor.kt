/*
 * Fetches the signed-in carrier's payout speed options and sends the chosen option back through
 * the carrier earnings client, publishing results on four state flows. loadPayoutSpeed sets the
 * load state to LOADING, then a coroutine gets the carrier UUID, requests the options and fills
 * the options view model, the CTA button and the load state. selectPaymentPolicy only records an
 * ID, which updatePayoutSpeed later sends with the carrier UUID before publishing success on the
 * progress flow. Callers supply the coroutine scope, so cancelling that scope ends the work.
 */
package com.uber.payout_speed_options

import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentPolicyMetadata
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutSpeedReq
import com.uber.model.core.generated.freight.ufc.presentation.PayoutSpeedCard
import com.uber.model.core.generated.freight.ufc.presentation.UpdatePayoutSpeedReq
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.analytics.core.AnalyticsTracker
import realtime.CarrierEarningsData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import com.google.common.collect.ImmutableList
import driver.state.DriverStateStreams

/**
 * Loads the payout speed options of the signed-in carrier and updates the selected payout speed.
 */
open class PayoutSpeedsInteractor
    constructor(
        private val carrierEarningsClient: CarrierEarningsClient<CarrierEarningsData>,
        private val signedInDataStream: DriverStateStreams,
        private val presidioAnalytics: AnalyticsTracker,
    ) {
        // Set only through selectPaymentPolicy and read when updatePayoutSpeed builds its request;
        // a reload does not clear it.
        open var selectedPaymentPolicyId: String? = null
        // Filled from the fetch response and sent as metadata on the load analytics event.
        open var currentPaymentPolicyId: String? = null

        private val payoutSpeedState: MutableStateFlow<LoadState> =
            MutableStateFlow(LoadState.LOADING)
        private val viewModelState: MutableStateFlow<PayoutSpeedOptionsViewModel> =
            MutableStateFlow(PayoutSpeedOptionsViewModel())
        private val ctaButtonState: MutableStateFlow<CTAButtonViewModel> =
            MutableStateFlow(CTAButtonViewModel())
        // Null means no update result yet; true or false is the success of the latest
        // updatePayoutSpeed call.
        private val progressState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

        open fun getPayoutSpeedStateStream(): StateFlow<LoadState> = payoutSpeedState
        open fun getViewModelStream(): StateFlow<PayoutSpeedOptionsViewModel> = viewModelState
        open fun getCtaButtonStream(): StateFlow<CTAButtonViewModel> = ctaButtonState
        open fun getProgressStream(): StateFlow<Boolean?> = progressState

        open fun loadPayoutSpeed(coroutineScope: CoroutineScope) {
            fetchPayoutSpeed(coroutineScope)
        }

        open fun selectPaymentPolicy(paymentPolicyId: String?) {
            selectedPaymentPolicyId = paymentPolicyId
        }

        open fun updatePayoutSpeed(coroutineScope: CoroutineScope) {
            progressState.update { null }
            coroutineScope.launch {
                // A carrier without a uuid yields null, and the request is still sent with it.
                val carrierUuid = fetchCarrierUuid()
                val result =
                    carrierEarningsClient.updatePayoutSpeed(
                        UpdatePayoutSpeedReq(selectedPaymentPolicyId, carrierUuid)
                    )
                        .await()
                // Reset to null when an update starts, so a repeated failure is emitted again.
                progressState.update { result.isSuccess }
            }
        }

        private fun fetchPayoutSpeed(coroutineScope: CoroutineScope) {
            // Set before launching so a reload shows LOADING again even after an earlier SUCCESS
            // or ERROR.
            payoutSpeedState.update { LoadState.LOADING }

            coroutineScope.launch {
                val results =
                    carrierEarningsClient.getPayoutSpeed(GetPayoutSpeedReq(fetchCarrierUuid())).await()

                if (results.isSuccess && results.data() != null) {
                    val payoutSpeedRes = results.data()

                    if (payoutSpeedRes != null) {
                        currentPaymentPolicyId = payoutSpeedRes.currentPaymentPolicyID

                        presidioAnalytics.trackCustom(
                            "64721c30-6f8e",
                            PaymentPolicyMetadata(payoutSpeedID = currentPaymentPolicyId)
                        )
                        // If the response has no cards, the options and CTA flows keep their
                        // previous values while the load state still becomes SUCCESS.
                        payoutSpeedRes.cards?.let { cards ->
                            updateCards(
                                headingTitle = payoutSpeedRes.title,
                                selectedPaymentPolicyId = null,
                                payoutSpeedCard = cards,
                            )
                            // The CTA gets the server's button with isEnable and isProgressEnable
                            // left at their false defaults.
                            updateCtaButton(payoutSpeedRes.primaryButtonViewModel)
                        }
                    }
                    payoutSpeedState.update { LoadState.SUCCESS }
                } else {
                    // Reached when the call fails or succeeds without data; this event carries no
                    // metadata.
                    presidioAnalytics.trackCustom(
                        "f6ea44c5-6565",
                    )
                    payoutSpeedState.update { LoadState.ERROR }
                }
            }
        }

        private suspend fun fetchCarrierUuid(): UUID? {
            // Suspends until the carrier stream emits, takes only its first value, and throws if
            // the stream completes without emitting.
            val carrier = signedInDataStream.getCarrier().awaitFirst()
            val carrierUuid = carrier.uuid
            return if (carrierUuid != null) UUID.wrap(carrierUuid) else null
        }

        private fun updateCards(
            headingTitle: RichText?,
            selectedPaymentPolicyId: String?,
            payoutSpeedCard: ImmutableList<PayoutSpeedCard>,
        ) {
            viewModelState.update {
                // The Guava list from the response is copied into a new persistent list; addAll
                // returns a new list rather than changing the empty one.
                PayoutSpeedOptionsViewModel(
                    cards = persistentListOf<PayoutSpeedCard>().addAll(payoutSpeedCard),
                    headingTitle = headingTitle,
                    selectedPaymentPolicyID = selectedPaymentPolicyId,
                )
            }
        }

        private fun updateCtaButton(ctaButton: ButtonViewModel?) {
            // Replaces the whole button state, so any enabled or progress flag set earlier goes
            // back to false.
            ctaButtonState.update {
                CTAButtonViewModel(
                    ctaViewModal = ctaButton,
                )
            }
        }
    }
