/*
 * A grid item that inflates an upsell card view, fills it from an UpsellCardV2, and logs analytics
 * through the tracker. Each bind logs one event at once and one after three seconds. It also logs
 * a click event and then notifies the listener. Subscriptions are tied to the view holder scope
 * via AutoDispose, so a recycled view stops delivering events. Every event carries the page
 * context, a card type derived from the card's action, the title and the search id.
 */
package com.uber.freightui.upsellcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.UpsellCardMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.UpsellCardType
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ui.grid.GridAdapter.GridItem
import com.zalrilix.presidio.freight.R
open class UpsellCardRenderer(
  private val upsellCard: UpsellCardV2,
  private val pageContext: PageContextV2,
  private val presidioAnalytics: AnalyticsTracker,
  private val searchUuid: String,
  private val listener: UpsellCardListener
) : GridItem<View> {

  override fun createView(parent: ViewGroup): View = inflateView(parent)

  open fun inflateView(parent: ViewGroup): UpsellCardView {
    return LayoutInflater.from(parent.context)
      .inflate(R.layout.upsell_card, parent, false) as UpsellCardView
  }

  /**
   * Bridges the grid's generic View to the typed overload. It throws if the view did not come from
   * inflateView.
   */
  override fun bindView(view: View, viewHolderScope: ViewHolderScope): Unit = bindView(view as UpsellCardView, viewHolderScope)

  open fun bindView(viewToBind: UpsellCardView, viewHolderScope: ViewHolderScope) {
    with(viewToBind) {
      setContent(upsellCard.title, upsellCard.subtitle, upsellCard.upsellCardAction)
      loadRightImage(upsellCard.imageURL)

      // Each emission logs a click event first, then calls the listener, so analytics are recorded
      // even if the listener navigates away.
      showUnchecked()
        .`as`(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe {
          presidioAnalytics.trackCustom(
            "c006fcaa-2497",
            UpsellCardMetadata(
              pageContext,
              resolveCardType(),
              upsellCard.title,
              searchUuid
            )
          )
          listener.onUpsellCardPrimaryButtonClicks()
        }

      // Logged on every bind, so rebinding the same card logs again.
      presidioAnalytics.trackCustom(
        "5cf25de1-3145",
        buildMetadata()
      )
      // Logs a second event once the card has been bound for three seconds.
      Observable.timer(3L, TimeUnit.SECONDS)
        .observeOn(Schedulers.io())
        .`as`(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe {
          // Runs on an io thread. It fires only if the scope is still active after three seconds,
          // because disposing the scope cancels the timer.
          presidioAnalytics.trackCustom(
            "8e74c96e-6bb4",
            buildMetadata()
          )
        }
    }
  }

  private fun buildMetadata(): UpsellCardMetadata {
    return UpsellCardMetadata(
      pageContext,
      resolveCardType(),
      upsellCard.title,
      searchUuid
    )
  }

  /**
   * A null action maps to SEARCH_LEVEL_URGENCY. An action of type SAVED_LANES_CARD_ACTION maps to
   * SAVED_LANES. Any action type not listed maps to UNKNOWN.
   */
  private fun resolveCardType(): UpsellCardType {
    return when {
      upsellCard.upsellCardAction == null -> UpsellCardType.SEARCH_LEVEL_URGENCY
      else -> when (upsellCard.upsellCardAction?.type) {
        UpsellCardActionUnionType.WIDEN_SOURCE_RADIUS_CARD_ACTION -> UpsellCardType.WIDEN_SOURCE_RADIUS
        UpsellCardActionUnionType.SAVED_LANES_CARD_ACTION -> UpsellCardType.SAVED_LANES
        UpsellCardActionUnionType.BUNDLE_PROTECTION_EDUCATION_ACTION -> UpsellCardType.BUNDLE_PROTECTION_EDUCATION
        else -> UpsellCardType.UNKNOWN
      }
    }
  }

  /**
   * Notified after each click event is logged.
   */
  interface UpsellCardListener {
    fun onUpsellCardPrimaryButtonClicks()
  }
}
