/*
 * Persists a cancellation-policy version and several first-time-use flags in one named persistent
 * store. Reads return the store's Singles unchanged, apart from the version check. Each write is
 * subscribed at once and bound to the scope provider, so a write still pending when that scope
 * ends is disposed. The cancellation-policy check compares the saved version with the caller's
 * current version through two small mappers.
 */
package app.confirmation

import android.content.Context
import app.logout.PersistentStoreFactory
import app.logout.SimpleStore
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.Single

class ConfirmationModalStore(
    context: Context,
    private val scopeProvider: ScopeProvider
) : ConfirmationModal2 {

    /**
     * Each instance creates its own store from the context, and uses the same scope that bounds
     * its writes.
     */
    private var store: SimpleStore = PersistentStoreFactory.create(
        context,
        STORE_NAME,
        scopeProvider
    )

    override fun saveCancellationPolicyVersion(version: Int) {
        // The write is subscribed here and nothing is returned, so the caller cannot wait for the
        // write or see its result.
        store.put(CANCELLATION_POLICY_MODAL_VERSION_KEY, version)
            .`as`<SingleSubscribeProxy<Int>>(AutoDispose.autoDisposable(scopeProvider))
            .subscribe()
    }

    override fun shouldShowCancellationPolicy(currentVersion: Int): Single<Boolean> {

        // Returns true when the saved version is below currentVersion. A saved 0 is first turned
        // into Int.MIN_VALUE, so it counts as lower than any current version. For example, saved 2
        // with current 3 gives true, saved 3 with current 3 gives false, and saved 0 with current
        // 0 gives true.
        return store.getInt(CANCELLATION_POLICY_MODAL_VERSION_KEY)
            .map(ZeroToMinValueMapper::invoke)
            .map(ThresholdMapper(currentVersion = currentVersion)::invoke)
    }

    override fun isDirectSpotBiddingEnabled(): Single<Boolean> =
        store.getBoolean(DIRECT_SPOT_BIDDING_FTUE_FLAG)

    override fun enableDirectSpotBidding() {
        store.put(DIRECT_SPOT_BIDDING_FTUE_FLAG, true)
            .`as`<SingleSubscribeProxy<Boolean>>(AutoDispose.autoDisposable(scopeProvider))
            .subscribe()
    }

    override fun isBidDifferentiationFtueShown(): Single<Boolean> =
        store.getBoolean(BID_DIFFERENTIATION_FTUE_FLAG)

    override fun markBidDifferentiationFtueSeen() {
        store.put(BID_DIFFERENTIATION_FTUE_FLAG, true)
            .`as`<SingleSubscribeProxy<Boolean>>(AutoDispose.autoDisposable(scopeProvider))
            .subscribe()
    }

    override fun markBiddingCounterofferV2FtueSeen() {
        store.put(BIDDING_COUNTEROFFER_V2_FTUE_FLAG, true)
            .`as`<SingleSubscribeProxy<Boolean>>(AutoDispose.autoDisposable(scopeProvider))
            .subscribe()
    }

    override fun isBiddingCounterofferV2FtueShown(): Single<Boolean> =
        store.getBoolean(BIDDING_COUNTEROFFER_V2_FTUE_FLAG)

    private object ZeroToMinValueMapper : Function1<Int, Int> {

        override fun invoke(maybeZero: Int): Int =
            mapZeroToMinValue(maybeZero)

        fun mapZeroToMinValue(maybeZero: Int): Int =
            if (maybeZero == 0) Int.MIN_VALUE else maybeZero
    }

    private class ThresholdMapper(val currentVersion: Int) : Function1<Int, Boolean> {

        override fun invoke(storeVersion: Int): Boolean = isAboveThreshold(storeVersion)

        fun isAboveThreshold(storeVersion: Int) = storeVersion < currentVersion
    }

    private companion object {
        const val STORE_NAME = "confirmation_modal_store"
        const val CANCELLATION_POLICY_MODAL_VERSION_KEY = "cancellation_policy_modal_version"
        const val DIRECT_SPOT_BIDDING_FTUE_FLAG = "direct_spot_bidding_flag"
        const val BID_DIFFERENTIATION_FTUE_FLAG = "bid_differentiation_ftue_flag"
        const val BIDDING_COUNTEROFFER_V2_FTUE_FLAG = "bidding_counteroffer_v2_ftue_flag"
    }
}
