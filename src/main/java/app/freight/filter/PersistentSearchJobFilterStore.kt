/*
 * Keeps the current search job filter in memory as a relay that callers can read or observe, and
 * separately reads and writes a JSON copy through a key-value store taken from the supplier on
 * each call. Setting the filter does not persist it: callers persist by passing data to
 * saveFilter, and restore by loading that data and applying it themselves.
 */
package app.freight.filter

import com.google.common.base.Optional
import com.google.common.base.Supplier
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.Single
import app.freight.filter.SearchJobFilters.createDefaultSearchJobFilter
import logging.Logger
import com.jakewharton.rxrelay2.BehaviorRelay
import app.logout.SimpleStore
import util.StringUtils

/**
 * Holds the current search job filter.
 *
 * Persistent filter data is serialized to json and stored under a single key. The data can later be
 * loaded to restore persistent filters.
 */

open class PersistentSearchJobFilterStore(private val simpleStoreSupplier: Supplier<SimpleStore>) {
  private val gson: Gson = createGson()
  /**
   * Seeded with the default filter, so subscribers get a value at once and getFilter's fallback
   * only covers a relay with no value.
   */
  private val filterSubject = BehaviorRelay.createDefault(SearchJobFilter.createDefaultSearchJobFilter())

  open fun getFilter(): SearchJobFilter {
    return filterSubject.value ?: SearchJobFilter.createDefaultSearchJobFilter()
  }

  open fun getFilterObservable(): Observable<SearchJobFilter> {
    // hide() exposes only the Observable side, so callers can observe changes but can't push
    // values into the relay.
    return filterSubject.hide()
  }

  open fun setFilter(searchJobFilter: SearchJobFilter) {
    filterSubject.accept(searchJobFilter)
  }

  open fun loadPersistedFilter(): Single<Optional<PersistentFilterData>> {
    // A failed read is logged and turned into an empty string, which deserialize maps to absent,
    // so a read failure looks the same to callers as nothing saved.
    return simpleStoreSupplier.get()[KEY]
        .doOnError(ErrorLogger::logError)
        .onErrorReturnItem("")
        .map(::deserialize)
        .doOnError { ErrorSwallower.ignoreError(it) }
  }

  private fun deserialize(json: String): Optional<PersistentFilterData> {
    return if (StringUtils.isEmpty(json)) {
      Optional.absent()
    } else {
      val persistentFilterData = gson.fromJson(json, PersistentFilterData::class.java)
      Optional.of(persistentFilterData)
    }
  }

  open fun saveFilter(filterData: PersistentFilterData): Single<String> {
    val serialized = gson.toJson(filterData)
    return simpleStoreSupplier.get().put(KEY, serialized)
  }

  /**
   * Creates the Gson instance used to (de)serialize the persistent filter data.
   */

  private fun createGson(): Gson {
    return GsonBuilder()
        .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
        .create()
  }

  private object ErrorLogger {
    fun logError(exception: Throwable) {
      Logger.log(TAG, exception.message)
    }
  }

  private object ErrorSwallower {
    @Suppress("UNUSED_PARAMETER")
    fun ignoreError(exception: Throwable) {
      Optional.absent<String>()
    }
  }

  companion object {
    /**
     * Saved JSON is looked up only under this key, so renaming it leaves previously saved data
     * unread.
     */
    private const val KEY = "SEARCH_JOB_FILTER_DATA_V2"
    private const val TAG = "PERSISTENT FILTERS:"
  }
}
