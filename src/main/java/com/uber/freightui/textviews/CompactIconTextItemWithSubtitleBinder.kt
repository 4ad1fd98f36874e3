/*
 * Adapts one grid item for the compact icon-and-text row. createView inflates the row layout, and
 * bindView pushes the stored texts and icon into the view. bindView also forwards each click on
 * the bound view to a relay that getClicks exposes, so one subscriber hears clicks from whichever
 * view is showing this item.
 */
package com.uber.freightui.textviews

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

class CompactIconTextItemWithSubtitleBinder(
    private val primaryText: String,
    private val secondaryText: String? = null,
    private val iconRes: Int? = null
) : GridAdapter.GridItem<CompactIconTextItemWithSubtitleView> {

    /**
     * One relay per item, kept across every view it is bound to, so subscribers to getClicks need
     * not resubscribe when the view changes.
     */
    private val clicksSubject = PublishRelay.create<Unit>()

    override fun bindView(
        viewToBind: CompactIconTextItemWithSubtitleView,
        viewHolderScope: ViewHolderScope
    ) {
        viewToBind.setPrimaryText(primaryText)
        viewToBind.setSecondaryText(secondaryText)
        viewToBind.setImage(iconRes)

        // Disposal is tied to viewHolderScope and not held here, so each bind adds a subscription
        // that the holder's scope ends.
        viewToBind.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(viewHolderScope))
            .subscribe { clicksSubject.accept(Unit) }

    }

    /**
     * Passes attachToRoot false so the grid adapter attaches the view itself; the cast throws if
     * the layout's root is not this view type.
     */
    override fun createView(parent: ViewGroup) =
        LayoutInflater.from(parent.context).inflate(
            R.layout.compact_icon_text_with_subtitle,
            parent, false
        ) as CompactIconTextItemWithSubtitleView

    fun getClicks() = clicksSubject as Observable<Unit>
}
