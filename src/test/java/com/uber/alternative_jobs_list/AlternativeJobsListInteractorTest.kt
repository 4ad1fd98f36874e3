/*
 * Checks how the alternative jobs list interactor handles a clicked job card: a card with an offer
 * UUID goes to the listener as offer details, and a card without one dismisses the list. The
 * listener records into two fields. JUnit creates a new test instance per test, so both fields
 * start unset in each test.
 */
package com.uber.alternative_jobs_list

import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType
import com.uber.model.core.generated.freight.ufc.presentation.JobCard
import com.uber.model.core.generated.freight.ufc.presentation.OfferType
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import io.reactivex.Observable
import jobdetails.JobDetails2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID as EdgeUuid

class AlternativeJobsListInteractorTest {

    private var dismissed = false
    private var opened: JobDetails2? = null

    private val interactor = AlternativeJobsListInteractor(null, null,
        JobDetails2.create(UUID.wrap("offer-1")).build(),
        object : AlternativeJobsListInteractor.Listener {
            override fun onDismiss() { dismissed = true }
            override fun onOfferSelected(offer: JobDetails2) { opened = offer }
        },
        AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
            override fun isEnabled(): Boolean = true
        }),
        UUID.wrap("job-1"))

    @Test
    fun jobCardWithOfferOpensRoundTripOfferDetails() {
        // The card's offer-2 UUID becomes the opened details' uuid, which carries the OFFER
        // details type and the ROUNDTRIP offer type.
        interactor.onJobCardClicked(JobCard(jobUUID = EdgeUuid.wrap("job-2"), waypoints = ImmutableList.of(),
            offerUUID = EdgeUuid.wrap("offer-2")))
        assertEquals("offer-2", opened!!.uuid.get())
        assertEquals(DetailsType.OFFER, opened!!.detailsType)
        assertEquals(OfferType.ROUNDTRIP, opened!!.offerType)
    }

    @Test
    fun jobCardWithoutOfferDismissesTheList() {
        // Without offerUUID the click dismisses the list, and no details are handed to the
        // listener.
        interactor.onJobCardClicked(JobCard(jobUUID = EdgeUuid.wrap("job-2"), waypoints = ImmutableList.of()))
        assertTrue(dismissed)
        assertNull(opened)
    }
}
