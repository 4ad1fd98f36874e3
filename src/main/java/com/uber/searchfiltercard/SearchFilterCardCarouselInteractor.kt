/*
 * Drives the saved-search filter card carousel. When it becomes active, it wires reset and search
 * clicks to analytics and listener callbacks and lets the chosen destination toggle the button. It
 * then requests the filter cards once, turns each card into grid items through the plugin provider
 * and hands them to the presenter. Loading, error and enabled state all go through the presenter,
 * and every subscription is scoped to this interactor through AutoDispose.
 */
package com.uber.searchfiltercard

import androidx.core.app.NotificationManagerCompat
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterSavedLaneMetaData
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchFilterCardsErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchFilterCardsReq
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchFilterCardsRes
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import realtime.ApiResult
import app.freight.filter.SavedSearchRepository
import freight.filtercard.SavedSearchMiniCardPlugin
import freight.plugins.SearchFilterPluginProvider

/**
 * Coordinates Business Logic for [SearchFilterCardCarouselScope].
 */
open class SearchFilterCardCarouselInteractor constructor(
  presenter: SearchFilterCardCarouselItem,
  private val destinationFilterSelectedStream: Observable<Optional<DestinationLocationFilter>>,
  private val savedLanesNetworkManager: SavedSearchRepository,
  private val pluginPoint: SearchFilterPluginProvider,
  private val pageContextV2: PageContextV2,
  private val presidioAnalytics: AnalyticsTracker,
  private val listener: Listener,
) : Interactor<SearchFilterCardCarouselItem, SearchFilterCardCarouselRouter>(presenter),
  SavedSearchMiniCardPlugin.SavedSearchCallback {

  override fun didBecomeActive(savedInstance: Bundle?) {
    super.didBecomeActive(savedInstance)

    // forward reset button click
    presenter.resetClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe {
          // Logs the reset with the page context before the listener is told to dismiss.
          presidioAnalytics.trackCustom("cca84473-61da", SearchFilterSavedLaneMetaData(pageContext = pageContextV2))
          listener.onDismiss()
        }

    // forward search button click
    presenter.searchClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe {
          // Search logs its own event, then asks the listener to start creating a saved search.
          presidioAnalytics.trackCustom("94bfa432-3896", SearchFilterSavedLaneMetaData(pageContext = pageContextV2))
          listener.onCreateSavedSearch()
        }

    // enable disable button based on destination stream
    destinationFilterSelectedStream
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe { filter ->
          presenter.setEnabled(filter.isPresent)
        }

    // Runs after the three subscriptions are in place, so clicks and destination changes are
    // already handled while the request is pending.
    fetchSearchFilterCards()
  }

  private fun fetchSearchFilterCards() {
    // Shows loading and disables the button until a response comes back.
    presenter.setLoading(true)
    presenter.setEnabled(false)

    // The request carries whether notifications are enabled, read at the moment of the call.
    savedLanesNetworkManager.fetchSearchFilterCards(GetSearchFilterCardsReq(notificationStatus))
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe { result: ApiResult<GetSearchFilterCardsRes, GetSearchFilterCardsErrors> ->
          presenter.setLoading(false)

          when {
            // Failure handling is separate from the data branch below, so a failed result that
            // still carries data shows the error and also renders cards.
            !result.isSuccessful -> {
              presenter.showError()
              presidioAnalytics.trackCustom("ea9b92e5-d014", SearchFilterSavedLaneMetaData(pageContext = pageContextV2))
            }
          }

          // A null body leaves the carousel empty and the button in its last enabled state.
          when (val response: GetSearchFilterCardsRes? = result.data()) {
            null -> {}
            else -> {
              // This and the destination stream both set enabled state, so whichever runs last
              // wins.
              presenter.setEnabled(response.isSavedSearchCreateEnabled)

              val filterCards = mutableListOf<GridAdapter.GridItem<*>>()
              // A card can yield several grid items, and cards the plugin cannot build are
              // skipped. For example, 3 cards where one returns null give items from only 2.
              response.searchFilterCards.forEach lit@{ card ->
                val gridItems = pluginPoint.createPlugin(card)
                if (gridItems == null) return@lit
                filterCards.addAll(gridItems)
              }

              presenter.setItems(filterCards)

              when {
                // A single card flagged as no prior saved search logs the empty-state event.
                response.searchFilterCards.size == 1 && response.searchFilterCards[0].isNoPriorSavedSearchCard -> {
                  presidioAnalytics.trackCustom("c407e8e3-c662", SearchFilterSavedLaneMetaData(pageContext = pageContextV2))
                }
                else -> {
                  // The count logged is the number of cards, not grid items, so the 3-card example
                  // logs 3.
                  presidioAnalytics.trackCustom("4ecba8d7-7c17", SearchFilterSavedLaneMetaData(response.searchFilterCards.size, pageContextV2))
                }
              }
            }
          }
        }
  }

  /**
   * Queried again on every fetch, so it reflects the current system setting.
   */
  private val notificationStatus: Boolean
    get() = NotificationManagerCompat.from(presenter.getContext()).areNotificationsEnabled()

  /**
   * Called back by saved search mini cards and forwarded unchanged to the listener.
   */
  override fun onSavedSearch(savedSearch: SavedSearch) {
    listener.onSavedSearchSelected(savedSearch)
  }

  /**
   * Only calls super; the subscriptions end through their AutoDispose scope, not here.
   */
  override fun willResignActive() {
    super.willResignActive()
  }

  /**
   * onDismiss comes from reset clicks, onCreateSavedSearch from search clicks, and
   * onSavedSearchSelected from the card callback.
   */
  interface Listener {
    fun onCreateSavedSearch()
    fun onSavedSearchSelected(savedSearch: com.uber.model.core.generated.freight.ufc.presentation.SavedSearch)
    fun onDismiss()
  }
}
