/*
 * Carries four kinds of search events (result count, index, data-reloaded flag and filter) from
 * producers, which call the emit methods, to consumers, which subscribe through the matching
 * stream methods. Each pair shares one PublishRelay, so a subscriber sees only values emitted
 * after it subscribes, and a value emitted with no subscriber is dropped.
 */
package app.streaming

import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class SearchFilterStreams(searchJobFilter: SearchJobFilter) {

    private val countSubject: PublishRelay<Int> = PublishRelay.create()
    private val indexSubject: PublishRelay<Int> = PublishRelay.create()
    private val dataReloadedSubject: PublishRelay<Boolean> = PublishRelay.create()
    private var filterSubject: PublishRelay<SearchJobFilter> = PublishRelay.create()

    fun emitCount(count: Int) {
        countSubject.accept(count)
    }

    fun emitIndex(index: Int) {
        indexSubject.accept(index)
    }

    fun emitDataReloaded(reloaded: Boolean) {
        dataReloadedSubject.accept(reloaded)
    }

    fun emitFilter(searchJobFilter: SearchJobFilter) {
        filterSubject.accept(searchJobFilter)
    }

    /**
     * hide() hands out the relay as a plain Observable, so callers cannot cast it back and emit
     * into it.
     */
    fun countStream(): Observable<Int> {
        return countSubject.hide()
    }

    fun indexStream(): Observable<Int> {
        return indexSubject.hide()
    }

    fun dataReloadedStream(): Observable<Boolean> {
        return dataReloadedSubject.hide()
    }

    fun filterStream(): Observable<SearchJobFilter> {
        return filterSubject.hide()
    }
}
