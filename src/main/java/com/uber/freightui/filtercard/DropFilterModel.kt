/*
 * Shows one drop filter choice as a checkbox row and turns check changes into selection events.
 * Each change updates the item's selected state and, when a drop type is present, is published on
 * a relay that callers read through selectionChanges.
 */
package com.uber.freightui.filtercard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterSelection
import com.uber.model.core.generated.freight.ufc.presentation.DropType
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import app.selectable.SelectableItem

class DropFilterModel(
    private val dropFilterSelection: DropFilterSelection,
    selected: Boolean,
) :SelectableItem<InfoFieldWithCheckboxView>(selected) {

    /**
     * A PublishRelay replays nothing, so subscribers only see changes made after they subscribe.
     */
    private val selectionSubject: PublishRelay<Pair<Boolean, DropType>> = PublishRelay.create()

    override fun bindView(viewToBind: InfoFieldWithCheckboxView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // The title is set only when present, while the subtitle is passed on even when null,
        // which the view handles by hiding that line.
        dropFilterSelection.title?.let {
            viewToBind.setTitle(it)
        }
        viewToBind.setSubtitle(dropFilterSelection.subtitle)

        viewToBind.checkedChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe { selected ->
                setSelected(selected)
                // Checking a box whose choice has a drop type emits (true, that type); with no
                // drop type the selection still changes but nothing is published.
                dropFilterSelection.dropType?.let { dropType ->
                    selectionSubject.accept(Pair(selected, dropType))
                }
            }
    }

    override fun applySelection(viewToBind: InfoFieldWithCheckboxView, selected: Boolean) {
        viewToBind.setChecked(selected)
    }

    override fun createView(parent: ViewGroup): InfoFieldWithCheckboxView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.info_field_with_checkbox, parent, false) as InfoFieldWithCheckboxView
    }

    fun selectionChanges(): Observable<Pair<Boolean, DropType>> {
        return selectionSubject.hide()
    }
}
