/*
 * Drives the facility wait time card through the employee settings sample adapter scope and checks
 * that the hourly chart picks the shortest wait that falls inside the appointment window. The test
 * builds a themed activity, a settings scope in which only application, context and parent view
 * group are real and every other dependency returns null, the sub-card data and the appointment
 * range. It then takes the card's presenter from the scope's router plugin. It subscribes to the
 * presenter's selections before creating and binding the view, and after binding checks both the
 * reported selection and the bar the chart highlights.
 */
package com.zalrilix.facility_wait_time

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.github.mikephil.charting.charts.BarChart
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityWaitTimeChartType
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.common.time.TimeInstant
import com.uber.model.core.generated.freight.common.time.TimeRange
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeData
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeDataUnionType
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard
import com.uber.model.core.generated.freight.ufc.presentation.HourlyWaitTime
import com.uber.model.core.generated.freight.ufc.presentation.HourlyWaitTimeData
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField
import com.zalrilix.freight_bar_chart.WaitTimeBarChartView
import com.zalrilix.freight_employeesettings.EmployeeSettingsScopeImpl
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UFrameLayout
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import ui.grid.ViewHolderScope

/**
 * Employee settings > recycler sample > facility wait time card: with hourly waits and an
 * appointment from 01:00 to 03:00, the card draws the hourly chart, highlights the shortest wait
 * inside the appointment and reports that selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacilityWaitTimeCardTest {

    @Test
    fun hourlyChartSelectsShortestWaitInAppointment() {
        // The theme is applied here, before any card view exists, since the views are only
        // inflated later by createView.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            .apply { setTheme(R.style.Theme_Freight_Redesign) }
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val settings = EmployeeSettingsScopeImpl(object : EmployeeSettingsScopeImpl.Dependencies {
            override fun application() = activity.application
            override fun context(): Context = activity
            override fun parentViewGroup(): ViewGroup = container
            override fun experimentsCache() = null
            override fun homeMetadataProvider() = null
            override fun reloadBookingTracker() = null
            override fun screenStack() = null
            override fun productSaveManager() = null
            override fun composeDependencies() = null
            override fun analyticsTracker() = null
            override fun cachedExperiments() = null
            override fun cacheComponent() = null
            override fun sessionTimer() = null
            override fun webPageLauncher() = null
            override fun featureGate() = null
            override fun retrofit() = null
        })
        // The index becomes the hour: waits are 30, 90, 45 and 60 minutes for hours 0 to 3, so the
        // overall minimum, 30 at hour 0, lies outside the appointment.
        val waits = listOf(30, 90, 45, 60).mapIndexed { hour, wait -> HourlyWaitTime(hour, wait) }
        val card = FacilityWaitTimeSubCard(
            InfoTextField("Typical wait", "45 min"),
            ImmutableList.of(FacilityWaitTimeData(
                hourlyWaitTimeData = HourlyWaitTimeData("Hourly", ImmutableList.copyOf(waits), ImmutableList.of()),
                type = FacilityWaitTimeDataUnionType.HOURLY_WAIT_TIME_DATA)))
        // The appointment runs from epoch second 3600 to 10800, that is 01:00 to 03:00 UTC,
        // covering hours 1 and 2, and hour 3 if the end is inclusive; the shortest of 90, 45 and
        // 60 is 45 at hour 2 either way.
        val range = TimeRange(
            TimeInstant(epoch = Instant.ofEpochSecond(3600), timeZone = "UTC"),
            TimeInstant(epoch = Instant.ofEpochSecond(3 * 3600), timeZone = "UTC"))
        val presenter = settings.createSampleFreightAdapterScope(container)
            .createFacilityWaitTimeScope(
                UUID.wrap("job-1"), Optional.of(UUID.wrap("facility-1")), Optional.of(range), card)
            .router.plugin as FacilityWaitTimePresenter
        // Subscribing before the view is created records a selection emitted while binding, even
        // if the stream does not replay it.
        val selections = presenter.observeIntSelections().test()

        val view = presenter.createView(container)
        container.addView(view)
        // A view holder scope whose completable never completes keeps the binding's subscriptions
        // alive for the assertions below.
        presenter.bindView(view, ViewHolderScope { Completable.never() })

        // assertValue demands exactly one selection: the hour as the string "2", the wait 45 and
        // the hourly chart type.
        selections.assertValue(Triple("2", 45, FacilityWaitTimeChartType.HOURLY))
        // The chart container's first child is the wait time chart view, whose first child is the
        // bar chart; either cast fails the test if that nesting changes.
        val chartView = view.findViewById<UFrameLayout>(R.id.chart_container)!!.getChildAt(0) as WaitTimeBarChartView
        // The highlighted bar's x index must be the same hour, 2, that was reported; highlighted
        // is null when no bar is highlighted, which also fails here.
        assertEquals(2, (chartView.getChildAt(0) as BarChart).highlighted!!.xIndex)
    }
}
