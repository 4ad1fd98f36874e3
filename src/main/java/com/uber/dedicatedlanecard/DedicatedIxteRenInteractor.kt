/*
 * Reports analytics for a dedicated lane card: one event when the interactor becomes active, one
 * per click and one when the presenter's timer fires, each carrying the presenter's current
 * metadata. A click also notifies the listener and records a job details opening for the card's
 * product. Both stream subscriptions are observed on the main thread and end with this
 * interactor's lifecycle.
 */
package com.uber.dedicatedlanecard

import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedIxteRen
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import com.uber.model.core.generated.data.schemas.basic.UUID
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker

/**
 * Interactor for [DedicatedIxteRenRouter]
 */
class DedicatedIxteRenInteractor(
    presenter: DedicatedIxteRenPresenter,
    private val dedicatedIxteRen: DedicatedIxteRen,
    private val jobDetailsLauncher: JobDetailsTracker,
    private val entryPageContext: PageContextV2,
    private val listener: Listener,
) : Interactor<DedicatedIxteRenPresenter, DedicatedIxteRenRouter>(presenter) {

    interface Listener {
        fun onDetailsRequested()
        fun trackEvent(typeUUID: String, dedicatedLaneMetadata: DedicatedLaneMetadata)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // rankIndex in this metadata is the position stored by the presenter's most recent
        // bindView, or -1 if none has run.
        listener.trackEvent("92f68809-ecaf", presenter.buildMetadata())

        presenter.clickStream()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                listener.onDetailsRequested()
                listener.trackEvent("0632b396-b8b7", presenter.buildMetadata())

                // Builds JobDetails from the card product's UUID and product, tagged with the
                // entry page and the dedicated lane booking channel.
                jobDetailsLauncher.trackJobDetailsOpened(
                    JobDetails2.create(UUID.wrapFrom(dedicatedIxteRen.product.productUUID))
                        .setProduct(dedicatedIxteRen.product)
                        .build(),
                    entryPageContext,
                    BookingChannel.DEDICATED_LANE
                )
            }

        presenter.timeoutStream()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe {
            listener.trackEvent("82117702-8e0d", presenter.buildMetadata())
        }
    }

    override fun willResignActive() {
        super.willResignActive()
    }
}
