/*
 * Runs the date selection pill. On activation it builds one confirmation modal, holding the
 * header, a section divider and the date selector, and reuses it for every opening. A pill tap
 * first shows the intro carousel. Zip pairs each tap with the carousel's next unpaired event, so
 * the modal opens only after both have arrived. Choosing a new date closes the modal, logs it and
 * passes it on. Dates from the first visible date stream or from search filters only move the
 * selector. selectedDate is the state all of these streams read or write.
 */
package com.uber.filteroptionscarousel.dateselectionpill

import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.DatePickerMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import divider.DividerItemBinder
import divider.DividerType
import filteroptions.FilterOptionsListener
import ftue.confirmation.FtueCarousel
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class DateSelectionPillInteractor(
    presenter: DateSelectionPillItem,
    private val filterPillOptionsChangeListener: FilterOptionsListener,
    private val presidioAnalytics: AnalyticsTracker,
    private val onFirstVisibleDateChange: Observable<LocalDate>,
    private val filterCarouselFtueManager: FtueCarousel,
    private val searchJobFilterUpdates: Observable<SearchJobFilter>
) : Interactor<DateSelectionPillItem, DateSelectionPillRouter>(presenter) {

    /**
     * Starts at today in the device's zone. New dates from the selector are compared against it,
     * so repeats do nothing.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private val datePickerMetadata = DatePickerMetadata(pageContext = PageContextV2.SEARCH)

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        val modalConfig = presenter.getModalConfig()
        val dateSelector = presenter.getDateSelectorConfig()

        val modalItems = listOf(
            modalConfig,
            DividerItemBinder(DividerType.Companion.section()),
            dateSelector
        )
        val confirmationModal = presenter.buildConfirmationModal(modalItems)

        presenter.getClicks()
            // Show the ftue before showing the modal.
            .doOnNext { filterCarouselFtueManager.showCarousel(this) }
            .zipWith(filterCarouselFtueManager.events(), BiFunction<Unit, Unit, Pair<Unit, Unit>> { t1, t2 -> Pair(t1, t2) })
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // Logged before the modal opens. The second event, logged after it opens, carries
                // the date.
                presidioAnalytics.trackCustom(
                    "384ba41b-f919",
                    datePickerMetadata
                )

                // The last dismissal took the modal's views off the window, which ended their click streams.
                confirmationModal.setContentItems(modalItems)
                confirmationModal.show()

                // The date is sent as midnight UTC in epoch milliseconds, as a Double. Example:
                // 1970-01-02 gives 86400000.0.
                presidioAnalytics.trackCustom(
                    "900f6f85-b0a1",
                    datePickerMetadata.copy(
                        date = selectedDate
                            .atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli().toDouble()
                    )
                )
            }

        // Each dismissal ends the button's click stream (its view leaves the window): it is listened to again.
        confirmationModal.secondaryClicks()
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // The secondary button only logs and closes the modal. The selection stays as it
                // was.
                presidioAnalytics.trackCustom(
                    "45ceb2ed-65c3",
                    datePickerMetadata
                )

                confirmationModal.dismiss()
            }

        // When the selector sends the date already held, nothing happens: the modal stays open and
        // nothing is logged or passed on.
        dateSelector.dateChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { date ->
                if (selectedDate != date) {
                    selectedDate = date
                    // Picking a date closes the modal, so no confirm tap is needed.
                    confirmationModal.dismiss()

                    presidioAnalytics.trackCustom(
                        "82aceb39-e4a2",
                        datePickerMetadata.copy(
                            date = selectedDate
                                .atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli().toDouble()
                        )
                    )

                    // The presenter gets the date before the options listener does.
                    presenter.emitDate(selectedDate)

                    filterPillOptionsChangeListener.onSelectedDateChanged(selectedDate)
                }
            }

        // A filter's date (Reset all brings today) moves the selection too, as it moves the pill's text.
        onFirstVisibleDateChange
            .mergeWith(searchJobFilterUpdates.flatMapMaybe { filter ->
                Maybe.fromCallable { filter.dateRangeFilter?.dateStart?.atZone(ZoneId.of("UTC"))?.toLocalDate() }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { date ->
                selectedDate = date
                // Only the selector moves here. Neither emitDate nor the listener is called, so a
                // change from outside is not sent back out. A filter with no date range or no
                // start yields an empty Maybe and is skipped.
                dateSelector.selectDate(selectedDate)
            }
    }

    /**
     * Nothing else to clean up here, because every stream above is bound with autoDisposable(this)
     * and ends with the interactor.
     */
    override fun willResignActive() {
        super.willResignActive()
    }

    companion object
}
