/*
 * Shows one equipment filter choice as a toggle button with zero padding and a span count of 2.
 * Binding sets the label and optional icon, copies the item's selected flag onto the button, and
 * flips that flag on every click. applySelection paints the selected or unselected look from theme
 * colors. Callers read the choice back through getEquipmentFilterSelection or getEquipmentType.
 */
package com.uber.freightui.filtercard

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.Padding
import com.uber.model.core.generated.freight.common.requirements.EquipmentType
import com.uber.model.core.generated.freight.ufc.presentation.EquipmentFilterSelection
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.resolveAttr
import monitoring.ErrorCode
import com.zalrilix.presidio.freight.R
import ui.grid.SpanSizedItem
import icons.IconResolver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.selectable.SelectableItem

class EquipmentFilterModel(
    private val equipmentFilterSelection: EquipmentFilterSelection,
    selected: Boolean
) : SelectableItem<BaseMaterialButton>(selected), SpanSizedItem<BaseMaterialButton> {

    override fun createView(parent: ViewGroup): BaseMaterialButton {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.selectable_button, parent, false) as BaseMaterialButton
    }

    override fun bindView(viewToBind: BaseMaterialButton, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        viewToBind.text = equipmentFilterSelection.infoLine.title()

        applyIcon(viewToBind, equipmentFilterSelection.infoLine.icon())

        // Copies the item's current state onto the view so a recycled button starts in step with
        // this item.
        viewToBind.isSelected = this.isSelected

        viewToBind.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe {
                // Each click inverts the stored flag, so two clicks return the item to its
                // starting state.
                setSelected(isSelected.not())
            }
    }

    /**
     * Every color comes from a theme attribute, and the !! means the bound context's theme must
     * define primary, backgroundTertiary, borderPrimary and backgroundPrimary or this throws.
     */
    public override fun applySelection(viewToBind: BaseMaterialButton, selected: Boolean) {
        if (selected) {
            viewToBind.setStrokeColor(
                ColorStateList.valueOf(
                    viewToBind.context.resolveAttr(R.attr.primary)!!.color
                )
            )
            viewToBind.setBackgroundColor(
                viewToBind.context.resolveAttr(R.attr.backgroundTertiary)!!.color
            )
        } else {
            viewToBind.setStrokeColor(
                ColorStateList.valueOf(
                    viewToBind.context.resolveAttr(R.attr.borderPrimary)!!.color
                )
            )
            viewToBind.setBackgroundColor(
                viewToBind.context.resolveAttr(R.attr.backgroundPrimary)!!.color
            )
        }
    }

    private fun applyIcon(button: BaseMaterialButton, icon: PlatformIcon?) {
        // Null and UNKNOWN icons are skipped, so no new icon is set. Any other icon is resolved
        // against iconPrimary, with an error code tagged for equipment icons.
        if (icon != null && icon != PlatformIcon.UNKNOWN) {
            val iconDrawable = IconResolver.resolve(
                button.context,
                icon,
                R.attr.iconPrimary,
                ErrorCode.create("icon_equipment")
            )
            button.setIcon(iconDrawable)
        }
    }

    override var padding: Padding = Padding.zeroPadding()

    fun getEquipmentFilterSelection(): EquipmentFilterSelection {
        return equipmentFilterSelection
    }

    fun getEquipmentType(): EquipmentType {
        return equipmentFilterSelection.equipmentType
    }

    override fun getSpanCount(): Int { return 2 }
}
