package app.confirmation

import io.reactivex.Single

/**
 * What the confirmation modals remember between showings: the cancellation policy version the
 * carrier agreed to and whether each first-time modal was seen. [ConfirmationModalStore] keeps it.
 */
interface ConfirmationModal2 {
    fun saveCancellationPolicyVersion(version: Int)

    fun shouldShowCancellationPolicy(currentVersion: Int): Single<Boolean>

    fun isDirectSpotBiddingEnabled(): Single<Boolean>

    fun enableDirectSpotBidding()

    fun isBidDifferentiationFtueShown(): Single<Boolean>

    fun markBidDifferentiationFtueSeen()

    fun markBiddingCounterofferV2FtueSeen()

    fun isBiddingCounterofferV2FtueShown(): Single<Boolean>
}
