/*
 * Presents one saved search as a mini card in a grid. createView inflates the card; bindView fills
 * its text and date icon, shows the bell when notifications are not on, and wires clicks. Each
 * click is forwarded to a relay exposed as clicks and also logs an analytics event, and a second
 * event is logged three seconds after binding. Both subscriptions are tied to the view holder
 * scope, so they stop when that scope ends. The payload of each event comes from
 * scheduleImpression, which splits the display name into origin and destination.
 */
package com.uber.freightui.filtercarouselcard

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterSavedLaneMetaData
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchMiniCard
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import java.util.concurrent.TimeUnit

/** Renders a saved search mini card. */
class SavedSearchMiniCardPresenter(
  private val savedSearchMiniCard: SavedSearchMiniCard,
  private val presidioAnalytics: AnalyticsTracker,
  private val pageContextV2: PageContextV2
) : BaseViewBinder<SavedSearchMiniCardView>() {

  /**
   * Created once per presenter; a PublishRelay cannot complete, so subscribers to clicks keep
   * receiving events across every bind of this presenter.
   */
  private val clickRelay: PublishRelay<Unit> = PublishRelay.create()

  override var padding: Padding =
    PaddingDimen(
      R.dimen.ui__spacing_unit_2x,
      R.dimen.ui__spacing_unit_1x,
      R.dimen.ui__spacing_unit_2x,
      R.dimen.ui__spacing_unit_1x
    )

  override fun createView(parent: ViewGroup): SavedSearchMiniCardView {
    val layoutId = R.layout.saved_search_mini_card
    val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    return view as SavedSearchMiniCardView
  }

  override fun bindView(viewToBind: SavedSearchMiniCardView, viewHolderScope: ViewHolderScope) {
    super.bindView(viewToBind, viewHolderScope)
    viewToBind.bindDetails(
      savedSearchMiniCard.displayName(),
      savedSearchMiniCard.dateRange(),
      savedSearchMiniCard.dateRangeIcon(),
      savedSearchMiniCard.numMatchesText()
    )
    viewToBind
      .clicks()
      .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
      .subscribe {
        clickRelay.accept(Unit)
        presidioAnalytics.trackCustom("0712edd8-6be7", scheduleImpression(viewHolderScope))
      }
    val savedSearchNotificationSetting = savedSearchMiniCard.savedSearch().savedSearchData.savedSearchNotificationSetting()
    // The bell is shown when the setting is missing or not enabled: null gives visible,
    // isOnEnabled false gives visible, and true hides it.
    viewToBind.setBellIconVisible(savedSearchNotificationSetting == null || !savedSearchNotificationSetting.isOnEnabled)
    // The timer emits once after three seconds; if the view holder scope ends before then,
    // AutoDispose disposes it and no event is logged.
    Observable.timer(3, TimeUnit.SECONDS)
      .observeOn(Schedulers.io())
      .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
      .subscribe {
        presidioAnalytics.trackCustom("ddf7e4f9-55f6", scheduleImpression(viewHolderScope))
      }
  }

  /** The clicks of this mini card. */
  val clicks: Observable<Unit>
    get() = clickRelay.hide()

  /**
   * Tries each delimiter in order and keeps the first split that gives exactly two parts, e.g.
   * "Dallas ->\nAustin" gives origin "Dallas" and destination "Austin". A name with no delimiter,
   * or with one that appears twice, leaves both values empty.
   */
  private fun scheduleImpression(viewHolderScope: ViewHolderScope): SearchFilterSavedLaneMetaData {
    var origin = ""
    var destination = ""
    listOf(" ->\n", " ➞\n", " →\n").forEach { delimiter ->
      if (origin.isEmpty() && destination.isEmpty()) {
        val words = savedSearchMiniCard.displayName().split(delimiter)
        if (words.size == 2) {
          origin = words[0]
          destination = words[1]
        }
      }
    }
    return SearchFilterSavedLaneMetaData(
      savedSearchUUID = savedSearchMiniCard.savedSearch().savedSearchUUID.get(),
      pageContext = this.pageContextV2,
      source = origin,
      destination = destination,
      dateDescription = savedSearchMiniCard.dateRange(),
      isRepeated = savedSearchMiniCard.dateRangeIcon() == PlatformIcon.ARROW_CIRCULAR,
      numMatches = savedSearchMiniCard.numMatches(),
      rank = (viewHolderScope as? RecyclerView.ViewHolder)?.adapterPosition
    )
  }
}
