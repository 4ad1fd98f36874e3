/*
 * Drives the parameter override search screen. On activation it shows the compose UI, applies UI
 * events to the presenter's state and feeds query text into queryRelay. A second subscription runs
 * parametersOverride.search over that relay and writes each result list back into state on the
 * main thread. Both subscriptions are tied to this interactor's lifecycle through
 * autoDisposable(this).
 */
package com.uber.parameters.override.ui

import android.app.Application
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.autodispose.autoDisposable
import com.uber.rib.core.BasicInteractor
import com.uber.rib.core.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import parameters.ui.common.ParametersItem
import parameteroverride.ParametersOverride
import parameteroverride.SearchResultItem

class ParametersOverrideInteractor(
  presenter: com.uber.rib.core.compose.root.ComposeRootHost,
  private val composePresenter: com.uber.rib.core.compose.ComposePresenter<ParametersOverrideState, SearchEvent>,
  private val application: Application,
  private val parametersOverride: ParametersOverride,
) : BasicInteractor<com.uber.rib.core.compose.root.ComposeRootHost, ParametersOverrideRouter>(presenter) {
  /**
   * Starts with an empty query, and as a BehaviorRelay it hands its latest value to each new
   * subscriber, so the search sees "" before any typing happens.
   */
  private val queryRelay = BehaviorRelay.createDefault<CharSequence>("")

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    presenter.show(composePresenter.ui())

    composePresenter
      .eventStream()
      .a()
      .autoDisposable(this)
      .subscribe {
        when (it) {
          is SearchEvent.QueryChanged -> {
            val stateStream = composePresenter.state()
            // Retry until the new state replaces the one it was derived from.
            while (true) {
              val current = stateStream.b()
              // Each pass copies a fresh read and changes only searchQuery, and the loop ends only
              // when a returns true.
              if (stateStream.a(current, current.copy(searchQuery = it.query))) break
            }
            // The relay is updated after the state, so the query held in state is already set when
            // the new search input is emitted.
            queryRelay.accept(it.query)
          }
          is SearchEvent.ClearSearch -> {
            val stateStream = composePresenter.state()
            // Retry until the cleared state replaces the one it was derived from.
            while (true) {
              val current = stateStream.b()
              if (stateStream.a(current, current.copy(searchQuery = ""))) break
            }
            queryRelay.accept("")
          }
          is SearchEvent.ItemSelected -> {
            router.pushSearchResult(it.item)
          }
        }
      }

    // Results come in as a pair from SearchResultMapper and are observed on the main thread before
    // state is touched; each pair replaces both lists whole.
    parametersOverride
      .search(queryRelay)
      .map(SearchResultMapper::mapSearchResults)
      .observeOn(AndroidSchedulers.mainThread())
      .autoDisposable(this)
      .subscribe { (searchResultItems, models) ->
        val stateStream = composePresenter.state()
        // Retry until the new state replaces the one it was derived from.
        while (true) {
          val current = stateStream.b()
          if (
            stateStream.a(
              current,
              current.copy(
                items = models,
                searchResultItems = searchResultItems,
              ),
            )
          ) break
        }
      }
  }

  private object SearchResultMapper {
    /**
     * Keeps the raw list beside one ParametersItem per entry, built in the same order, so both
     * state lists have equal length and matching indices.
     */
    fun mapSearchResults(
      searchResultItems: ImmutableList<SearchResultItem>,
    ): Pair<ImmutableList<SearchResultItem>, List<ParametersItem>> =
      searchResultItems to
        searchResultItems.map {
          ParametersItem.searchResultModelFactory.create(it)
        }
  }
}
