/*
 * Interactor for the drop filter pill. It keeps the latest DropFilter sent by the presenter, and
 * on a tap it shows the onboarding carousel and then opens the drop filter modal through the
 * router. Both streams are observed on the main thread and disposed when the interactor
 * deactivates.
 */
package com.uber.filteroptionscarousel.dropfilterpill

import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import ftue.confirmation.FtueCarousel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class DropFilterPillInteractor(
    private val presenter: DropFilterPillPresenter,
    private val filterCarouselFtueManager: FtueCarousel,
    private val presidioAnalytics: AnalyticsTracker,
    private val dropFilterCard: DropFilterCard
) :
    Interactor<DropFilterPillInteractor.DropFilterPillPresenter, DropFilterPillRouter>(presenter) {

    /**
     * Starts as a default DropFilter, so a tap that comes before any presenter emission opens the
     * modal with this default.
     */
    private var dropFilter = DropFilter()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presidioAnalytics.trackCustom("2ee485a9-f96e")

        presenter.dropFilters()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                dropFilter = it
            }

        presenter.clicks()
            .doOnNext { filterCarouselFtueManager.showCarousel(this) }
            .zipWith<Unit, Unit>(filterCarouselFtueManager.events()) { _, _ -> Unit }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                presidioAnalytics.trackCustom("30b88f1a-fa11")
                // dropFilter is read when the pair arrives, so the modal gets the most recent
                // filter.
                router.showModal(
                    dropFilterCard = dropFilterCard,
                    dropFilter = dropFilter
                )
            }
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    companion object

    interface DropFilterPillPresenter {

        fun clicks(): Observable<Unit>

        fun dropFilters(): Observable<DropFilter>
    }
}
