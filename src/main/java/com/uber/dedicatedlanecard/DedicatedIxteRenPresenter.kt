/*
 * Acts as the grid item for a dedicated lane card. It inflates and fills the card view, then turns
 * the card's clicks and a three-second timer into relay events that the interactor subscribes to.
 * buildMetadata combines the card data, the entry page and the adapter position recorded during
 * the last bind into analytics metadata.
 */
package com.uber.dedicatedlanecard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedIxteRen
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneStatus
import com.uber.rib.core.Presenter
import ui.grid.GridAdapter
import app.homefeed.RankingAnalyticsMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import java.util.concurrent.TimeUnit

/**
 * Presenter for a dedicated lane card
 */
class DedicatedIxteRenPresenter(
    private val card: DedicatedIxteRen,
    private val entryPageContext: PageContextV2
) : Presenter(), GridAdapter.GridItem<DedicatedIxteRenView> {

    /**
     * These PublishRelays do not replay, so clicks or timeouts emitted before the interactor
     * subscribes are lost.
     */
    private val clickRelay: PublishRelay<Unit> = PublishRelay.create()
    private val timeoutRelay: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Stays -1 until bindView runs, and also when the scope is not a ViewHolder.
     */
    private var position: Int = -1

    override fun createView(parent: ViewGroup): DedicatedIxteRenView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.dedicated_lane_card, parent, false) as DedicatedIxteRenView
    }

    override fun bindView(viewToBind: DedicatedIxteRenView, viewHolderScope: ViewHolderScope) {
        viewToBind.setTitles(card.title, card.subtitle)
        viewToBind.setLaneBadge(card.badge)

        val statusText = card.dedicatedLaneStatusText
        if (statusText != null) {
            viewToBind.setStatusButton(statusText.text, statusText.secondaryText)
            viewToBind.setStatusStyle(statusText.status)
        } else {
            viewToBind.setStatusVisible(false)
            viewToBind.setStatusStyle(DedicatedLaneStatus.UNKNOWN)
        }
        if (entryPageContext == PageContextV2.SEARCH) {
            viewToBind.applyBorderStyle()
        }

        // Each bind adds new subscriptions, and they are disposed when viewHolderScope ends.
        viewToBind.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { clickRelay.accept(Unit) }

        // Fires three seconds after each bind unless the view holder scope ends first. It emits on
        // an io thread, and the interactor moves the event to the main thread.
        Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(Schedulers.io()).`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe{
                timeoutRelay.accept(Unit)
            }

        position = (viewHolderScope as? androidx.recyclerview.widget.RecyclerView.ViewHolder)?.adapterPosition ?: -1
    }

    fun buildMetadata(): DedicatedLaneMetadata {
        // A missing status text gives the string "null" for dedicatedLaneStatus, and missing card
        // metadata gives null waypoint drop types.
        return DedicatedLaneMetadata(
            dedicatedLaneStatus = card.dedicatedLaneStatusText?.status.toString(),
            productUUID = card.product.productUUID.toString(),
            entryPoint = entryPageContext,
            rankIndex = position,
            rankingAnalytics = RankingAnalyticsMapper.toRankingAnalytics(card.product),
            waypointDropTypes = card.dedicatedLaneMetadata?.waypointTaskTypes()
        )
    }

    fun clickStream(): Observable<Unit> = clickRelay.hide()

    fun timeoutStream(): Observable<Unit> = timeoutRelay.hide()
}
