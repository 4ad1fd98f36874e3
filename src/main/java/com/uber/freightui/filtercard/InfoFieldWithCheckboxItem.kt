/*
 * Wraps a job type filter selection as a selectable grid item whose checkbox view shows the
 * selection's info line title and subtitle. Binding sends checkbox changes back into the item's
 * selected state, and applySelection sends the item's state back into the checkbox, so the view
 * and the item stay in step both ways.
 */
package com.uber.freightui.filtercard

import android.view.LayoutInflater
import android.view.ViewGroup

import ui.grid.ViewHolderScope
import app.selectable.SelectableItem

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.ufc.presentation.JobType
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilterSelection

import io.reactivex.android.schedulers.AndroidSchedulers

import com.zalrilix.presidio.freight.R

class InfoFieldWithCheckboxItem(
        val jobTypeFilterSelection: JobTypeFilterSelection,
        selected: Boolean
) : SelectableItem<InfoFieldWithCheckboxView>(selected) {

    override var padding: Padding = Padding.defaultPadding()

    override fun createView(parent: ViewGroup): InfoFieldWithCheckboxView {
        // The view is inflated with attachToRoot false so the grid can attach it itself; the cast
        // needs the layout's root to be an InfoFieldWithCheckboxView.
        return LayoutInflater.from(parent.context).inflate(R.layout.info_field_with_checkbox, parent, false) as InfoFieldWithCheckboxView
    }

    override fun bindView(viewToBind: InfoFieldWithCheckboxView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)
        viewToBind.bindTitleAndSubtitle(jobTypeFilterSelection.infoLine.title(), jobTypeFilterSelection.infoLine.subtitle())
        // The subscription is tied to the view holder scope through AutoDispose, so a recycled
        // view stops calling setSelected on this item once that scope ends.
        viewToBind.checkedChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
                .subscribe { isChecked -> setSelected(isChecked) }
    }

    override fun applySelection(viewToBind: InfoFieldWithCheckboxView, isChecked: Boolean) {
        viewToBind.setChecked(isChecked)
    }

    /**
     * Gives callers the job type this row stands for, read straight from the wrapped selection.
     */
    fun getJobType(): JobType {
        return jobTypeFilterSelection.jobType
    }
}
