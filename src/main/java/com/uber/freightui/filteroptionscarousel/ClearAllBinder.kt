/*
 * Drives a 'clear all' text item from a Boolean BehaviorRelay that starts at true.
 * setClearAllVisible pushes values into it, and each bindView subscribes the bound view for the
 * life of the view holder scope. On every rebind the relay replays its latest value, so visibility
 * set before binding still applies.
 */
package com.uber.freightui.filteroptionscarousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.core.base.Padding
import com.zalrilix.ui.core.text.BaseTextView
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R
internal class ClearAllBinder(
    private val textString: CharSequence,
    textViewId: Int?,
    textAppearanceId: Int?,
    listener: ClickableTextItem.OnTextClickListener
) : ClickableTextItem(
    textString,
    textViewId,
    textAppearanceId,
    listener
) {

    private val visibilitySubject = BehaviorRelay.createDefault<Boolean>(true)

    override var padding: Padding = Padding.ofVertical(Padding.SPACING_3X, Padding.SPACING_1X)

    override fun bindView(viewToBind: BaseTextView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // The scope must also implement ScopeProvider for AutoDispose; otherwise this cast throws.
        val scopeProvider = viewHolderScope as ScopeProvider
        visibilitySubject.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribe { visible: Boolean ->
            viewToBind.visibility = if (visible) View.VISIBLE else View.GONE
            // Hidden views are GONE, so they take no layout space, and their text is set to null;
            // showing restores textString.
            viewToBind.text = if (visible) textString else null
        }
    }

    override fun createView(parent: ViewGroup): BaseTextView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.clear_all_view, parent, false) as BaseTextView
    }

    fun setClearAllVisible(visible: Boolean) {
        visibilitySubject.accept(visible)
    }
}
