/*
 * On refresh, reads a boolean from a persistent store under the dedicated-lane-tab key and then
 * tells tabHandler that data reloaded. After the first value arrives, a flag makes further
 * refreshes skip the read. The store is created once, at construction, through the factory.
 */
package app.lanes

import android.content.Context
import app.logout.SimpleStore
import app.streaming.SearchFilterStreams
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

open class DedicatedLanePresenter(
    private val context: Context,
    private val scopeProvider: ScopeProvider,
    private val tabHandler: SearchFilterStreams,
    private val factory: LaneStoreFactory
) : SettingsListener {

    private val store: SimpleStore = factory.createStore(
        context,
        scopeProvider
    )

    private var dedicatedLaneShown: Boolean = false

    // Only the first stored value triggers a reload; later refreshes are ignored.
    override fun onRefresh() {
        if (!dedicatedLaneShown) {
            // False is the default the store is asked for. Results are delivered on the main
            // thread, and the subscription is disposed when scopeProvider's scope ends.
            store.get(SettingsDestination.DEDICATED_LANE_TAB.toString(), false)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { rateSeen ->
                    tabHandler.emitDataReloaded(false)
                    // The flag flips only when a value arrives, so a refresh that comes before
                    // then starts another read.
                    dedicatedLaneShown = true
                }
        }
    }


}
