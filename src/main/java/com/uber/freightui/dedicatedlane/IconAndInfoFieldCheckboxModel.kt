/*
 * Binds one selectable grid row that shows an icon, a title with an optional subtitle, and a
 * checkbox with an optional label. createView inflates the row. bindView pushes the model's values
 * into the view and sends checkbox toggles back into the model through setSelected. applySelection
 * pushes the model's selection state onto the checkbox. The selected flag is passed to the
 * SelectableItem base and updated through it.
 */
package com.uber.freightui.dedicatedlane

import android.view.LayoutInflater
import android.view.ViewGroup
import app.selectable.SelectableItem
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import io.reactivex.android.schedulers.AndroidSchedulers
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R
class IconAndInfoFieldCheckboxModel(
    private val icon: StyledIcon?,
    private val title: String,
    private val subtitle: String? = null,
    private val checkboxText: String? = null,
    selected: Boolean = false
) : SelectableItem<IconAndInfoFieldCheckboxView>(selected) {

    /**
     * Sets vertical padding of SPACING_1X on both sides, replacing the base value.
     */
    override var padding: Padding = Padding.ofVertical(Padding.SPACING_1X, Padding.SPACING_1X)

    override fun createView(parent: ViewGroup): IconAndInfoFieldCheckboxView {
        return LayoutInflater.from(parent.context)
            .inflate(
                R.layout.icon_and_info_field_and_checkbox,
                parent,
                false
            ) as IconAndInfoFieldCheckboxView
    }

    override fun bindView(
        viewToBind: IconAndInfoFieldCheckboxView, viewHolderScope: ViewHolderScope
    ) {
        super.bindView(viewToBind, viewHolderScope)
        with(viewToBind) {
            setTitleAndSubtitle(title, subtitle)
            setIcon(icon)
            setCheckboxText(checkboxText)
            // AutoDispose ties this subscription to viewHolderScope, so it ends when that scope
            // ends and a recycled view stops updating this model. Toggles are handled on the main
            // thread.
            checkedChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe { isSelected: Boolean -> this@IconAndInfoFieldCheckboxModel.setSelected(isSelected) }
        }
    }

    override fun applySelection(viewToBind: IconAndInfoFieldCheckboxView, selected: Boolean) {
        viewToBind.setChecked(selected)
    }
}
