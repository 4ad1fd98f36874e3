/*
 * Renders a card with up to three text lines, an icon, an optional chevron and an action caption,
 * and turns taps into events. bindView fills the view from the constructor values, then subscribes
 * to two tap streams. Row taps notify the optional PositionListener and then clickRelay. Action
 * taps go to eventRelay. Both subscriptions end with the ViewHolderScope passed to that bind call.
 */
package com.uber.freightui.textviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter.GridItem

class MultilineIconTextCardItem(
    private val title: String? = null,
    private val subtitle: String? = null,
    private val contentDescription: String? = null,
    private val icon: PlatformIcon? = null,
    private val enabled: Boolean = false,
    private val clickEnabled: Boolean = true,
    private val caption: String? = null,
    private val listener: PositionListener? = null,
    private val position: Int = -1
) : GridItem<MultilineIconTextCardView> {
    /**
     * A PublishRelay never terminates and replays nothing, so a subscriber to getEvents or
     * getClickEvents sees only taps that come after it subscribes.
     */
    private val eventRelay = PublishRelay.create<Unit>()
    private val clickRelay = PublishRelay.create<Unit>()
    
    fun getClickEvents(): Observable<Unit> {
        return clickRelay
    }
    
    fun getEvents(): Observable<Unit> {
        return eventRelay
    }
    
    override fun createView(parent: ViewGroup): MultilineIconTextCardView {
        return inflateView(parent)
    }
    
    fun inflateView(parent: ViewGroup): MultilineIconTextCardView {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.multiline_icon_text_card,
            parent,
            false
        ) as MultilineIconTextCardView
    }
    
    override fun bindView(viewToBind: MultilineIconTextCardView, viewHolderScope: ViewHolderScope) {
        viewToBind.setPrimaryText(title)
        viewToBind.setSecondaryText(subtitle)
        viewToBind.setTertiaryText(contentDescription)
        // The chevron is shown only when enabled is true, and enabled defaults to false.
        viewToBind.setChevronVisible(enabled)
        viewToBind.setIcon(icon)
        viewToBind.setActionText(caption)
        
        // When clickEnabled is false, the filter drops every row tap. The flag is a constructor
        // value, so this holds for the whole life of the item.
        viewToBind.clicks()
            .filter { clickEnabled }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                // The listener is called before clickRelay emits. With the default position, the
                // listener receives -1.
                listener?.onPositionSelected(position)
                clickRelay.accept(Unit)
            }
        
        // Action button taps go to eventRelay, which getEvents exposes.
        viewToBind.getClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { eventRelay.accept(Unit) }
    }
    
    /**
     * Receives the position given to the constructor, not one looked up from the adapter.
     */
    interface PositionListener {
        fun onPositionSelected(position: Int)
    }
}
