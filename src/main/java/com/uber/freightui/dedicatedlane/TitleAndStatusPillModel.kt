/*
 * Describes one grid row with a title, subtitle, status pill and trailing text. It inflates the
 * row's view from a layout and pushes each stored value into that view on bind. The grid adapter
 * calls createView to build a view and bindView whenever the item is shown, so all state lives in
 * the constructor values. The companion exposes color and attribute resource ids for callers to
 * pass in.
 */
package com.uber.freightui.dedicatedlane

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import ui.grid.ViewHolderScope
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

open class TitleAndStatusPillModel(
    private val title: CharSequence,
    private val subtitle: CharSequence?,
    private val statusText: CharSequence?,
    private val trailingText: CharSequence?,
    private val statusBackgroundRes: Int?,
    private val statusTextColorRes: Int?
) : GridAdapter.GridItem<TitleAndStatusPillView> {

    override fun createView(parent: ViewGroup): TitleAndStatusPillView {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.title_and_status_pill, parent, false) as TitleAndStatusPillView
    }

    override fun bindView(viewToBind: TitleAndStatusPillView, viewHolderScope: ViewHolderScope) {
        viewToBind.setTitle(title)
        // A null subtitle is replaced by an empty CharSequence, so setSubTitle never receives
        // null, while the other nullable values are forwarded as they are.
        viewToBind.setSubTitle(subtitle ?: "")
        viewToBind.setStatusPillText(statusText)
        viewToBind.setStatusPillStyle(statusBackgroundRes)
        viewToBind.setStatusPillTextColor(statusTextColorRes)
        viewToBind.setStatusSecondaryText(trailingText)
    }

    companion object {
        @ColorRes
        @JvmField
        val redColorRes = R.color.ub__ui_core_v3_red400

        @ColorRes
        @JvmField
        val greenColorRes = R.color.ub__ui_core_v3_green400

        @ColorRes
        @JvmField
        val blueColorRes50 = R.color.ub__ui_core_v3_blue50

        @ColorRes
        @JvmField
        val blueColorRes400 = R.color.ub__ui_core_v2_blue400

        @AttrRes
        @JvmField
        val textPrimaryAttr = R.attr.textPrimary

        @AttrRes
        @JvmField
        val textInverseAttr = R.attr.textInverse
    }
}
