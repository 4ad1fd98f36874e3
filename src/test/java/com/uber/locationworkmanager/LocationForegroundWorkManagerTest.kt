/*
 * Wires the location foreground work manager through LocationForegroundModule with a
 * PublishSubject of location states, a notification relay and a silent tracker. Each test first
 * initializes WorkManager with a default configuration on the Robolectric application. The relay
 * streams are subscribed before start and states are pushed afterwards, because the subject keeps
 * no past values. An upload state must post one notification and enqueue one unique work item with
 * no result yet, and a later state of another type must emit a success result. After stop, an
 * upload state posts nothing.
 */
package com.uber.locationworkmanager

import android.app.Notification
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.location.work.LocationForegroundNotificationRelay
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.LocationState
import com.uber.model.core.generated.freight.ufc.presentation.LocationStateUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ShouldUploadLocations
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import locationqueue.LocationTrackingStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationForegroundWorkManagerTest {

    @After
    fun tearDown() {
        // Clears the WorkManager singleton so the next test can initialize it again.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun uploadStateStartsTheForegroundWorkerAndAnyOtherStateStopsIt() {
        val app = RuntimeEnvironment.getApplication()
        WorkManager.initialize(app, Configuration.Builder().build())
        val states = PublishSubject.create<LocationState>()
        val relay = LocationForegroundNotificationRelay()
        // The lambda hands the subject over as the tracking stream, so the states pushed below
        // reach the manager.
        val manager = LocationForegroundModule.bindWorkManager(LocationForegroundModule.provideWorkManager(
            app, LocationTrackingStream { states }, relay, tracker()))
        val notifications = relay.getLocationStream().test()
        val results = relay.getWorkStream().test()

        manager.start()
        // An upload state with a job uuid and two texts; the third one, "Heading to Dallas",
        // reappears in the notification title after the "Active load: " prefix.
        states.onNext(LocationState(
            shouldUploadLocations = ShouldUploadLocations(UUID.wrap("job-1"), "On a load", "Heading to Dallas"),
            type = LocationStateUnionType.SHOULD_UPLOAD_LOCATIONS))

        val data = notifications.values().single()
        assertEquals(66, data.notificationId)
        assertEquals("Active load: Heading to Dallas", data.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val work = WorkManager.getInstance(app)
            .getWorkInfosForUniqueWork(LocationForegroundWorkManagerImpl.LOCATION_FOREGROUND_RX_WORKER_UNIQUE_NAME).get()
        // Exactly one work item exists under the unique name, so start plus one state enqueues no
        // duplicate.
        assertEquals(1, work.size)
        results.assertNoValues()

        // A state without upload data finishes the work with a success result.
        states.onNext(LocationState(type = LocationStateUnionType.SHOULD_NOT_UPLOAD_LOCATIONS))
        results.assertValue(ListenableWorker.Result.success())
    }

    @Test
    fun aStateAfterStopStartsNoForegroundWork() {
        val app = RuntimeEnvironment.getApplication()
        WorkManager.initialize(app, Configuration.Builder().build())
        val states = PublishSubject.create<LocationState>()
        val relay = LocationForegroundNotificationRelay()
        val manager = LocationForegroundModule.bindWorkManager(LocationForegroundModule.provideWorkManager(
            app, LocationTrackingStream { states }, relay, tracker()))
        val notifications = relay.getLocationStream().test()

        manager.start()
        // Stops right after start, before any state is pushed.
        manager.stop()
        states.onNext(LocationState(
            shouldUploadLocations = ShouldUploadLocations(UUID.wrap("job-1"), "On a load", "Heading to Dallas"),
            type = LocationStateUnionType.SHOULD_UPLOAD_LOCATIONS))

        notifications.assertNoValues()
    }

    private fun tracker() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
        override fun isEnabled(): Boolean = true
    })
}
