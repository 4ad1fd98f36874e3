/*
 * Shows a title, an optional subtitle and either an icon action button or a text action button as
 * a grid item. The item stores its values and also pushes them through relays. On each bind the
 * view subscribes to those relays for the view holder's scope and only then receives the stored
 * values, because a PublishRelay does not replay to subscribers that join late. setSubtitle and
 * setEnabled store a value and emit it, which updates a view that is bound now and is shown again
 * on later binds. Clicks from the action button and from the card are merged into one stream,
 * which getClicks exposes.
 */
package com.uber.freightui.filtercard

import android.view.ViewGroup

import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.types.common.ui.PlatformIcon

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import com.jakewharton.rxrelay2.PublishRelay

import ui.grid.GridAdapter

/**
 * The two alignment values go to setTextAlignments unchanged.
 */
open class TitleSubtitleWithButtonItem(private val title: String,
                                  private var subtitle: String? = null,
                                  private val actionIcon: PlatformIcon? = null,
                                  private val actionText: String? = null,
                                  private var isActionEnabled: Boolean = true,
                                  private val textStartAlignment: Int = 4,
                                  private val textEndAlignment: Int = 4) : GridAdapter.GridItem<TitleSubtitleWithButtonView> {


    /**
     * These relays keep no latest value, so bindView sends the title, subtitle and enabled state
     * again after it subscribes.
     */
    private val titleRelay = PublishRelay.create<String>()
    private val subtitleRelay = PublishRelay.create<String>()
    private val enabledRelay = PublishRelay.create<Boolean>()
    private val clickRelay = PublishRelay.create<Unit>()

    override fun createView(parent: ViewGroup): TitleSubtitleWithButtonView {
        return TitleSubtitleWithButtonView(parent.context)
    }

    override fun bindView(viewToBind: TitleSubtitleWithButtonView, viewHolderScope: ViewHolderScope) {
        titleRelay
                .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
                .subscribe { t -> viewToBind.setTitle(t) }

        subtitleRelay
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { t -> viewToBind.setSubtitle(t) }

        // Each enabled value updates both button styles, whichever one is visible.
        enabledRelay
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    viewToBind.setActionEnabled(it)
                    viewToBind.setActionButtonWithTextEnabled(it)
                }

        // Clicks from either button style are forwarded to the same stream.
        Observable.merge(viewToBind.actionClicks, viewToBind.cardClicks)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { clickRelay.accept(it) }

        // Alignment is set directly on every bind because it never changes after construction.
        viewToBind.setTextAlignments(textStartAlignment, textEndAlignment)

        titleRelay.accept(title)

        // A null subtitle hides the subtitle view, so it drops what it had.
        subtitle?.let { subtitleRelay.accept(it) } ?: viewToBind.setSubtitle(null)

        // If both an icon and a text are given, the text block runs second, so the text button
        // ends up shown and the icon button hidden.
        actionIcon?.let {
            viewToBind.hideActionButtonWithText()
            viewToBind.showActionButton()
            viewToBind.setActionIcon(it)
            // The icon path sends the enabled state through the relay, while the text path below
            // calls the view's setter directly.
            enabledRelay.accept(isActionEnabled)
        }

        actionText?.let {
            viewToBind.hideActionButton()
            viewToBind.setActionButtonWithTextEnabled(isActionEnabled)
            viewToBind.showActionButtonWithText()
            viewToBind.setActionButtonText(it)
        }
    }

    /**
     * Storing the subtitle lets a later bind show it again, and the emit updates a view that is
     * bound now.
     */
    open fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
        subtitleRelay.accept(subtitle)
    }

    /**
     * The flag is stored and emitted, so it reaches a bound view now and is used again on the next
     * bind.
     */
    open fun setEnabled(enabled: Boolean) {
        this.isActionEnabled = enabled
        enabledRelay.accept(enabled)
    }

    /**
     * hide() keeps callers from casting the stream back to the relay and sending clicks into it.
     */
    open fun getClicks(): Observable<Unit> {
        return clickRelay.hide()
    }
}
