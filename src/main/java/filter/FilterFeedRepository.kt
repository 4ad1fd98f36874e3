/*
 * Supplies filter cards from two sources: a JSON copy kept in a SimpleStore and the filters feed
 * fetched through AppSearchClient. onStart loads the cache into a pending relay and starts
 * fetching. Each fetched list becomes the live cards and is written back to the store.
 * getFilterCards shows the cached cards until live ones arrive, and a failed fetch with no cache
 * signals dismissal.
 */
package filter

import com.google.common.base.Supplier
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.AutoDispose
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.freight.carrier.AppSearchClient
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.rib.core.Worker
import com.uber.rib.core.WorkerScopeProvider
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import com.google.common.collect.ImmutableList
import logging.Logger
import realtime.CarrierEarningsData
import app.logout.SimpleStore
import util.StringUtils

open class FilterFeedRepository(
    private val appSearchClient: AppSearchClient<CarrierEarningsData>,
    private val simpleStoreSupplier: Supplier<SimpleStore>
) : FilterFeedContract, Worker {

    private var cachedCardCount = 0
    private val gson = createGson()
    private val refreshRelay: BehaviorRelay<Unit> = BehaviorRelay.create()
    private val cardsRelay: BehaviorRelay<List<FilterCardV2>> = BehaviorRelay.create()
    private val pendingCardsRelay: BehaviorRelay<List<FilterCardV2>> = BehaviorRelay.create()
    private val dismissRelay: BehaviorRelay<Unit> = BehaviorRelay.create()
    private val resetRelay: BehaviorRelay<Unit> = BehaviorRelay.create()

    /**
     * True while no cached filter feed has been loaded from the store.
     */
    @Volatile
    private var cacheStale = true

    override fun onStart(lifecycle: WorkerScopeProvider) {
        super.onStart(lifecycle)
        // BehaviorRelay replays this Unit to the fetch chain subscribed below, which starts the
        // first request; nothing orders that request against the cache read.
        refreshRelay.accept(Unit)
        loadCache(lifecycle)
        refreshRelay
            .flatMapSingle { appSearchClient.getFiltersFeedV2() }
            .observeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(lifecycle))
            .subscribe { response ->
                if (!response.isSuccessful && cacheStale) {
                    // Dismiss only when the fetch failed and no cache was loaded; otherwise the
                    // cached cards stay visible.
                    dismissRelay.accept(Unit)
                }
                response.data()?.let { data ->
                    if (cachedCardCount > 0 && data.filterCards().size > cachedCardCount) {
                        // This fires only with a loaded cache and a larger feed: 3 cached and 5
                        // fetched emits, while 0 cached, or 3 cached and 3 fetched, does not.
                        resetRelay.accept(Unit)
                    }
                    cardsRelay.accept(data.filterCards())
                    // This runs on Schedulers.io(), and the next response waits until this list
                    // has been written to the store.
                    serializeCards(data.filterCards()).blockingGet()
                }
            }
    }

    override fun clearCards() {
        // This doesn't empty cardsRelay; it emits a refresh that the onStart subscription turns
        // into a new fetch.
        refreshRelay.accept(Unit)
    }

    override fun getDismissStream(): Observable<Unit> = dismissRelay.hide()

    /**
     * takeUntil subscribes to cardsRelay first, so if live cards already exist, its replay ends
     * the cached stream at once; distinctUntilChanged drops a list equal to the one just emitted.
     */
    open fun getFilterCards(): Observable<List<FilterCardV2>> =
        Observable
            .merge(cardsRelay.hide(), pendingCardsRelay.hide().takeUntil(cardsRelay))
            .distinctUntilChanged()

    private fun loadCache(lifecycle: WorkerScopeProvider) {
        simpleStoreSupplier
            .get()
            .get(FILTERS_FEED_DATA_KEY)
            .doOnError { Logger.log("FILTER CARDS:", it.message) }
            .onErrorReturnItem("")
            .`as`(AutoDispose.autoDisposable(lifecycle))
            .subscribe { json ->
                deserialize(json)
            }
    }

    /**
     * A store error arrives here as an empty string, so blank, failed or unparseable JSON all
     * leave cacheStale true and publish nothing. A parsed feed records its size for the reset
     * check in onStart.
     */
    private fun deserialize(json: String) {
        if (StringUtils.isEmpty(json)) {
            cacheStale = true
        } else {
            cacheStale = false
            try {
                gson.fromJson(json, PersistentFilterFeed::class.java).let {
                    cachedCardCount = it.filterCards.size
                    pendingCardsRelay.accept(it.filterCards)
                }
            } catch (e: Exception) {
                cacheStale = true
                Logger.log("FILTER CARDS:", e.message)
            }
        }
    }

    private fun serializeCards(filterCards: List<FilterCardV2>) =
        simpleStoreSupplier
            .get()
            .put(
                FILTERS_FEED_DATA_KEY,
                gson.toJson(PersistentFilterFeed(ImmutableList.copyOf(filterCards)))
            )

    private fun createGson(): Gson =
        GsonBuilder()
            .registerTypeAdapterFactory(GsonSerializable.FACTORY)
            .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
            .create()

    private data class PersistentFilterFeed(val filterCards: List<FilterCardV2>) : Serializable

    private companion object {
        const val FILTERS_FEED_DATA_KEY = "FILTERS_FEED_DATA"
    }
}
