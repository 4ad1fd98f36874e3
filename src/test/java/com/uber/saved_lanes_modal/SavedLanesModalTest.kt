/*
 * Builds the saved lanes modal scope on a Robolectric activity for a lane with no existing card,
 * in SAVE_LANE_NEW_FILTERS mode, and attaches its router. It then hands the interactor a LOADED
 * state directly instead of waiting on the repository. The listener in the anonymous dependencies
 * records every boolean it gets. The snackbar presenter is anchored to a view inside the
 * activity's content, so afterwards the test can read both the reported values and the snackbar
 * text.
 */
package com.uber.saved_lanes_modal

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.freight.filter.LoadingState
import app.freight.filter.SavedSearchRepository
import app.json.GsonResponseParser
import app.snackbar.SnackbarPresenter
import com.google.android.material.R as MaterialR
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.edge.services.freight.carrier.SavedSearchEdgeClient
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.snackbar.SnackbarMaker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A carrier saves a new lane: the modal opens over the screen, and once the repository reports the
 * lane saved the carrier sees "Search saved" and the screen that opened it is told.
 */
// The app's FreightApplication is not in this part's build; a plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavedLanesModalTest {

    @Test
    fun savedLaneIsConfirmedAndReported() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // The theme is set through controller.get() before setup(), so it is in place when the
        // activity is created and its views are inflated.
        controller.get().setTheme(R.style.Theme_Freight_Redesign)
        val activity = controller.setup().get()
        // The anchor sits inside the content view, so a snackbar shown from it lands in this
        // activity's window, where the decor-view lookup below finds it.
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor) })
        val snackbars = SnackbarPresenter(anchor, SnackbarMaker())
        // Receives each value the modal's listener reports, in order.
        val saveStates = mutableListOf<Boolean>()

        // The scope is built from an anonymous Dependencies object, and only its router is kept.
        val router = SavedLanesModalScopeImpl(object : SavedLanesModalScopeImpl.Dependencies {
            override fun context(): Context = activity
            override fun isRecurring() = false
            // No card is supplied; together with SAVE_LANE_NEW_FILTERS, this sets up a lane that
            // is not saved yet.
            override fun savedSearchCard(): Optional<SavedSearchCard> = Optional.absent()
            override fun pageContext() = PageContextV2.SEARCH
            override fun searchFilterMetadata() = SearchFilterMetadata()
            override fun searchJobFilter() = SearchJobFilter(
                sourceFilter = SourceLocationFilter.createLocationRadiusFilter(null),
                equipmentFilter = JobEquipmentFilter(ImmutableList.of()))
            override fun saveLaneMode() = SaveLaneMode.SAVE_LANE_NEW_FILTERS
            override fun listener() = SavedLanesModalInteractor.SavedLanesModalListener { saveStates.add(it) }
            override fun savedSearchRepository() = SavedSearchRepository(SavedSearchEdgeClient(realtimeClient()))
            override fun analytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
                override fun track(event: AnalyticsEvent) {}
                override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
                override fun isEnabled(): Boolean = true
            })
            override fun snackbarPresenter() = snackbars
            override fun name() = "Dallas, TX → Houston, TX"
        }).router()

        router.dispatchAttach(null)
        shadowOf(Looper.getMainLooper()).idle()
        // The repository reports the create call as done.
        router.interactor.onLoadingStateChanged(LoadingState.LOADED())
        // Idling after the state change lets anything the interactor posted to the main looper run
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), saveStates)
        // The !! fails the test with a NullPointerException if no view carrying Material's
        // snackbar_text id is in the window.
        val message = activity.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text)!!
        assertEquals("Search saved", message.text.toString())
    }

    // Nothing in this job reaches the network; the client only has to exist.
    private fun realtimeClient() = DefaultRealtimeClientFactory(
        GsonResponseParser.create(GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()),
        ErrorStream.create()
    ).create(
        CarrierEarningsTransaction(),
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    )
}
