/*
 * Lays out an equipment card made of a title/subtitle header and a grid list of selections. The
 * two child views are looked up by id lazily, on first access, so the children must already exist
 * before any setter or click getter runs. Header content comes either from an InfoLine or from a
 * string resource that turns the action into a text button. The grid list takes a GridAdapter
 * together with a layout manager built from that same adapter.
 */
package com.uber.equipmentcard

import android.content.Context
import android.util.AttributeSet

import com.uber.freightui.filtercard.TitleSubtitleWithButtonView
import com.uber.model.core.generated.freight.ufc.presentation.InfoLine
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.URecyclerView

import io.reactivex.Observable

import strings.StringResolver
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import ui.grid.GridLayouts

open class EquipmentCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lookup runs once, on first use, and is then cached; if no child has this id, the !!
     * throws a NullPointerException.
     */
    private val headerView: TitleSubtitleWithButtonView by lazy {
        this.findViewById<TitleSubtitleWithButtonView>(R.id.equipment_header)!!
    }

    private val selectionsView: URecyclerView by lazy {
        this.findViewById<URecyclerView>(R.id.equipment_selections)!!
    }


    open fun bindHeaderInfo(headerInfo: InfoLine) {
        headerView.setTitle(headerInfo.title())
        headerView.setSubtitle(headerInfo.subtitle())
        headerView.setActionIcon(headerInfo.icon())
    }

    open fun setSubtitle(subtitle: String?) {
        headerView.setSubtitle(subtitle)
    }

    open fun getHeaderClicks(): Observable<Unit> {
        return headerView.actionClicks
    }

    open fun getButtonClicks(): Observable<Unit> {
        return headerView.cardClicks
    }

    /**
     * Hiding and then showing switches the header to its text-button form; the !! throws if the
     * resolver returns null for this resource.
     */
    open fun setHeaderTextRes(textRes: Int) {
        val resolvedText = StringResolver.resolve(context, null, textRes, null)
        headerView.hideActionButton()
        headerView.showActionButtonWithText()
        headerView.setActionButtonText(resolvedText!!)
    }

    open fun setHeaderEnabled(enabled: Boolean) {
        headerView.setActionButtonWithTextEnabled(enabled)
    }

    open fun setAdapter(adapter: GridAdapter) {
        selectionsView.apply {
            setAdapter(adapter)
            setLayoutManager(GridLayouts.createGridLayoutManager(context, adapter, false, false))
        }
    }

}
