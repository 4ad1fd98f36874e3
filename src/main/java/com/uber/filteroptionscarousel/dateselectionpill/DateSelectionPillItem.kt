/*
 * A grid item that draws a calendar filter pill, sends its taps out, and keeps its label in step
 * with a date that can come from three sources. bindPill ties each stream to the view holder
 * scope, so the subscriptions end when that holder is disposed. The first visible date, dates
 * pushed through emitDate, and the start of a search filter's date range all go through
 * updatePillText, so the latest emission sets the label. The other open methods build the
 * confirmation modal, its title item and the single-date selector config.
 */
package com.uber.filteroptionscarousel.dateselectionpill

import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import org.threeten.bp.format.DateTimeFormatter
import com.uber.autodispose.AutoDispose
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.freightui.filteroptionscarousel.FilterPillView
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Presenter
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.date_selector.SingleDateSelection
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import strings.StringResolver
import ui.grid.GridAdapter

open class DateSelectionPillItem(
    private val parentViewGroup: ViewGroup,
    private val firstVisibleDateChanges: Observable<LocalDate>,
    private val searchJobFilterUpdates: Observable<SearchJobFilter>
) : Presenter(), GridAdapter.GridItem<View> {

    /**
     * Taps are exposed through getClicks. A PublishRelay keeps nothing, so a subscriber only sees
     * taps made after it subscribes.
     */
    private val clickRelay = PublishRelay.create<Unit>()

    /**
     * Fed by emitDate. A date emitted while no pill is bound is not replayed when a pill binds
     * later.
     */
    private val dateRelay = PublishRelay.create<LocalDate>()

    override fun createView(parent: ViewGroup): View = createPill(parent)

    override fun bindView(view: View, viewHolderScope: ViewHolderScope) {
        // The cast relies on the view having been made by createView, which returns createPill's
        // FilterPillView.
        bindPill(view as FilterPillView, viewHolderScope)
    }

    open fun createPill(parent: ViewGroup): FilterPillView {
        return FilterPillView(parent.context)
    }

    open fun bindPill(
        view: FilterPillView, viewHolderScope: ViewHolderScope
    ) {
        // Each bind resets the pill to the default text and calendar icon before any source has
        // emitted, so a recycled view does not keep an old date.
        view.setChipContent(
            R.string.date_selection_pill_default_text,
            R.drawable.ub_ic_calendar
        )

        view.clicks().`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe {
            clickRelay.accept(Unit)
        }

        firstVisibleDateChanges.`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe { firstDate ->
            updatePillText(view, firstDate)
        }

        dateRelay.`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe { firstDate ->
            updatePillText(view, firstDate)
        }

        searchJobFilterUpdates.`as`(AutoDispose.autoDisposable(viewHolderScope)).subscribe {
            // A filter without a date range or without a start date leaves the current label as it
            // is.
            it.dateRangeFilter?.dateStart?.let { dateStart ->
                val filterDate = dateStart.atZone(ZoneId.of("UTC")).toLocalDate()
                updatePillText(view, filterDate)
            }
        }
    }

    private fun updatePillText(
        view: FilterPillView,
        firstDate: LocalDate
    ) {
        // The comparison uses today in the system default zone. Any other day, past or future,
        // shows "MMM dd" text, such as a short month name and "05" for the fifth, with
        // applyChipStyle(true). Today shows the default text with applyChipStyle(false).
        if (!firstDate.isEqual(LocalDate.now())) {
            val formattedDateString =
                firstDate.format(DateTimeFormatter.ofPattern("MMM dd"))
            view.setChipTextString(formattedDateString)
            view.applyChipStyle(true)
        } else {
            view.setChipText(R.string.date_selection_pill_default_text)
            view.applyChipStyle(false)
        }
    }

    /**
     * The modal is not cancelable, so it can only be closed through its buttons.
     */
    open fun buildConfirmationModal(items: List<GridAdapter.GridItem<*>>): ConfirmationModal2 =
        ConfirmationModal2.builder(parentViewGroup.context)
            .setContentItems(items)
            .setSecondaryButton(
                StringResolver.getDynamicString(
                    parentViewGroup.context,
                    null,
                    R.string.modal_secondary_button_text
                ), ButtonOrientation.VERTICAL
            )
            .setCancelable(false)
            .build()

    open fun getClicks(): Observable<Unit> = clickRelay

    open fun getModalConfig(): TitleSubtitleWithButtonItem {
        return TitleSubtitleWithButtonItem(
            StringResolver.getDynamicString(
                parentViewGroup.context,
                null,
                R.string.date_selection_pill_modal_title_text
            ),
            null,
            null
        )
    }

    open fun getDateSelectorConfig(): SingleDateSelection {
        // LocalDate.now() is read on each call, so the selector's date follows the current day,
        // not the day the item was built.
        return SingleDateSelection(
            14,
            LocalDate.now()
        )
    }

    open fun emitDate(date: LocalDate) {
        dateRelay.accept(date)
    }
}
