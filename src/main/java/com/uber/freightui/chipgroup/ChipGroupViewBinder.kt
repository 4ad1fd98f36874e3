/*
 * Grid item that shows a ChipGroupView and keeps a mutable selection map in step with clicks.
 * bindView draws the chips from selectionMap, writes each clicked chip's label and checked state
 * back into the map, and notifies the optional listener. setChoices pushes a new map through
 * selectionRelay, which redraws the bound view. Both subscriptions end with the view-holder scope.
 */
package com.uber.freightui.chipgroup

import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import ui.grid.GridAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R
import java.util.HashMap

class ChipGroupViewBinder(
    private val selectionMap: HashMap<String, Boolean>,
    private val selectionListener: SelectionListener?
): GridAdapter.GridItem<ChipGroupView> {
    interface SelectionListener {
        fun onSelectionChanged(label: String, isSelected: Boolean)
    }

    private val selectionRelay: BehaviorRelay<Map<String, Boolean>> = BehaviorRelay.create()

    override fun createView(parent: ViewGroup): ChipGroupView {
        val chipGroupView = ChipGroupView(parent.context)
        chipGroupView.setPadding(parent.context.resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_2x), 0, 0, 0)
        return chipGroupView
    }

    override fun bindView(viewToBind: ChipGroupView, viewHolderScope: ViewHolderScope) {
        viewToBind.setChoices(selectionMap)
        viewToBind.visibilityTrigger
                .map {
                    // The chip's text is used as the key into selectionMap.
                    Pair(it.text.toString(), it.isChecked)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    val chip = it.first
                    val isSelected = it.second
                    selectionMap[chip] = isSelected
                    selectionListener?.onSelectionChanged(chip, isSelected)
                }

        // If the relay already holds a map at bind time, that stored map is skipped, so only maps
        // passed to setChoices after binding redraw the view. With no stored map, nothing is
        // skipped.
        selectionRelay
                .skip(if (selectionRelay.hasValue()) 1L else 0L)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe {
                    viewToBind.setChoices(it)
                }
    }

    fun setChoices(choices: Map<String, Boolean>) {
        selectionRelay.accept(choices)
    }
}
