/*
 * Binds a selectable filter pill: it creates a FilterPillView, sets its title and optional icon,
 * and turns each tap into a new selection value through the inherited selection state. The pill's
 * look comes from applySelection, which combines the fixed highlighted flag with the current
 * selection. Subscriptions made in bindView end with the view holder scope, so a recycled view
 * drops the old model's handlers.
 */
package com.uber.freightui.pills

import android.annotation.SuppressLint
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import app.selectable.SelectableItem

@SuppressLint("CheckResult")
open class FilterPillModel(
    private var title: String,
    selected: Boolean,
    private val highlighted: Boolean,
    private val icon: PlatformIcon?
) : SelectableItem<FilterPillView>(selected) {

    private val textSubject = PublishRelay.create<String>()

    /**
     * No padding on any side; the pill's spacing comes from the view and its container.
     */
    override var padding: Padding = PaddingDimen(Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X)

    override fun createView(parent: ViewGroup): FilterPillView {
        return FilterPillView(parent.context)
    }

    override fun applySelection(viewToBind: FilterPillView, selected: Boolean) {
        // Both flags go to the view, so a non-highlighted pill can still be styled as selected if
        // it was built that way.
        viewToBind.applyStyle(highlighted, selected)
    }

    override fun bindView(viewToBind: FilterPillView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        viewToBind.setChipTextString(title)
        viewToBind.setIcon(icon)
        // Taps are handled on the main thread, so the selection change and the restyle it triggers
        // run on the UI thread.
        viewToBind.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                // Only highlighted pills can toggle. If highlighted is true, a selected pill
                // becomes unselected and an unselected one becomes selected. If highlighted is
                // false, every tap sets the selection to false.
                setSelected(highlighted && !isSelected)
            }
        textSubject
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                viewToBind.setChipTextString(it)
            }
    }
}
