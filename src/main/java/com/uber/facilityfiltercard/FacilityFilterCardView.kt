/*
 * Lays out a facility filter card with a title/subtitle header and two grid lists, one for
 * selections and one for pills. All three child views are resolved lazily by id on first access
 * and cached, so the children must exist before any method runs. The header is filled from an
 * InfoLine or from a string resource that turns its action into a text button. Each list gets its
 * GridAdapter plus a grid layout manager built from that adapter, with the layout manager attached
 * first.
 */
package com.uber.facilityfiltercard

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

open class FacilityFilterCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved once on first use; the !! throws if no child carries this id.
     */
    private val headerView: TitleSubtitleWithButtonView by lazy {
        this.findViewById<TitleSubtitleWithButtonView>(R.id.facility_header)!!
    }

    private val selectionRecycler: URecyclerView by lazy {
        this.findViewById<URecyclerView>(R.id.facility_filter_selection_recycler_view)!!
    }

    private val pillRecycler: URecyclerView by lazy {
        this.findViewById<URecyclerView>(R.id.facility_filter_pill_recycler_view)!!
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
     * Resolves the text with null extra arguments, then swaps the header into its text-button
     * form; the !! throws on a null result.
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

    /**
     * This adapter goes into pillRecycler, the view with id facility_filter_pill_recycler_view.
     */
    open fun setSelectionAdapter(adapter: GridAdapter) {
        pillRecycler.apply {
            setLayoutManager(GridLayouts.createGridLayoutManager(context, adapter, false, false))
            setAdapter(adapter)
        }
    }

    /**
     * This adapter goes into selectionRecycler, the view with id
     * facility_filter_selection_recycler_view.
     */
    open fun setPillAdapter(adapter: GridAdapter) {
        selectionRecycler.apply {
            setLayoutManager(GridLayouts.createGridLayoutManager(context, adapter, false, false))
            setAdapter(adapter)
        }
    }

}
