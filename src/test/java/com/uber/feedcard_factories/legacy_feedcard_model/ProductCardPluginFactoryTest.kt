/*
 * Robolectric test that builds a product card through ProductCardPluginFactory with a parent of
 * fakes, then creates and binds the item's view, and clicks it. It checks that the job-details
 * tracker received one call carrying the product, its UUID, the SEARCH page context and the SEARCH
 * booking channel. The parent's tracker records each call into `opened`. The save manager reports
 * every product as UNSAVED and never emits, and home metadata is null.
 */
package com.uber.feedcard_factories.legacy_feedcard_model

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.freight.booking.ReloadBookingTracker
import app.freight.feed.FeedCardModel
import app.homefeed.HomeMetadataProvider
import app.product2.ProductSaveManager
import app.productcard.ProductCardItem
import com.jakewharton.rxrelay2.Relay
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.HomeMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.JobCardAnalytics
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardAnalytics
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardAnalyticsUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.uber.freightui.core.base.NestedStackView
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import ui.grid.ViewHolderScope

/**
 * A product card built through its plug-in opens the job details of its product when tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductCardPluginFactoryTest {

    /**
     * One entry per trackJobDetailsOpened call, in call order.
     */
    private val opened = mutableListOf<Triple<JobDetails2, PageContextV2, BookingChannel>>()

    private val parent = object : ProductCardPluginFactory.Parent {
        override fun pageContext() = PageContextV2.SEARCH
        // Each call creates a new tracker that drops events. bookingChannelAnalyticsManager calls
        // this again, so it gets its own instance.
        override fun presidioAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay.hide()
            override fun isEnabled() = true
        })
        // Every product reads UNSAVED, both observe streams never emit, and setSaveState does
        // nothing, so no save-state change reaches the card during the test.
        override fun savedProductStateHandler(): ProductSaveManager = object : ProductSaveManager {
            override fun reset() {}
            override fun getSaveState(product: Product) = ProductSaveState.UNSAVED
            override fun observeSaveState(product: Product): Observable<ProductSaveState> = Observable.never()
            override fun setSaveState(product: Product, productSaveState: ProductSaveState, shouldSync: Boolean, pageContext: PageContextV2) {}
            override fun observeSaveStates(): Observable<Unit> = Observable.never()
        }
        override fun bookingChannelAnalyticsManager() = ReloadBookingTracker(presidioAnalytics())
        override fun productCardItemListener() = object : ProductCardItem.ProductCardListener {}
        // No home metadata is available to the card.
        override fun homeFeedAnalytics() = object : HomeMetadataProvider {
            override fun getHomeMetadata(): HomeMetadata? = null
        }
        // Records the opened details with the page context and booking channel it was given.
        override fun jobDetailsLauncher() = object : JobDetailsTracker {
            override fun trackJobDetailsOpened(jobDetails: JobDetails2, pageContext: PageContextV2, bookingChannel: BookingChannel) {
                opened.add(Triple(jobDetails, pageContext, bookingChannel))
            }
        }
    }

    @Test
    fun tappedProductCardOpensItsJobDetails() {
        // The product's UUID "product-1" differs from the analytics job UUID "job-1", so the
        // assertions can tell which one reaches the job details.
        val product = Product(UUID("product-1"), ProductMetadata.stub())
        val card = ProductCard(
            product = product,
            analytics = ProductCardAnalytics(
                jobCardAnalytics = JobCardAnalytics(jobUUID = "job-1"),
                type = ProductCardAnalyticsUnionType.JOB_CARD_ANALYTICS
            )
        )

        // The model is built with a null second argument, and the test expects the first returned
        // item to be a ProductCardItem.
        val items = ProductCardPluginFactory(parent)
            .createNewPlugin(FeedCardModel.ProductCardModel(card, null))
        val item = items[0] as ProductCardItem

        // The theme wrapper lets the card's views resolve the app's theme attributes when they
        // inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Freight_Redesign)
        val view: NestedStackView = item.createView(FrameLayout(context))
        // The scope's Completable never completes, so the bind scope does not end during the test.
        item.bindView(view, object : ViewHolderScope {
            override fun requestScope(): CompletableSource = Completable.never()
        })
        // Idling the main looper runs any work the click posted before the tracker calls are
        // checked.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, opened.size)
        val (details, pageContext, channel) = opened[0]
        // The details carry the product's UUID, "product-1", not the job UUID from the card's
        // analytics.
        assertEquals("product-1", details.uuid.get())
        assertEquals(product, details.product)
        assertEquals(PageContextV2.SEARCH, pageContext)
        assertEquals(BookingChannel.SEARCH, channel)
    }
}
