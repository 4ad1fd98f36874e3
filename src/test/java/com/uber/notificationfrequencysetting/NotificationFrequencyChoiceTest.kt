/*
 * Builds a real activity under Robolectric and gives the feature's scope a parent component. Its
 * providers supply a frame layout to host the view, a no-op analytics tracker and a saved-search
 * e-mail config with daily selected and hourly on offer. They also supply a client that records
 * each request and answers with success, and callbacks that record the tertiary action. The test
 * attaches the router, drains the main looper, walks the view tree to the row showing "Hourly",
 * clicks it and drains again. It then expects one request carrying hourly and one tertiary
 * callback.
 */
package com.uber.notificationfrequencysetting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.navigation.events.ScreenCallbacks
import app.snackbar.SnackbarPresenter
import com.zalrilix.ui.core.snackbar.SnackbarMaker
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.generated.edge.services.freight.carrier.NotificationsClient
import com.uber.model.core.generated.edge.services.freight.carrier.UpdateNotificationSettingErrors
import com.uber.model.core.generated.freight.ufc.presentation.InfoLineV2
import com.uber.model.core.generated.freight.ufc.presentation.NotificationFrequencySetting
import com.uber.model.core.generated.freight.ufc.presentation.NotificationFrequencySettingType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchEmailNotificationSetting
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchGlobalNotificationSettingType
import com.uber.model.core.generated.freight.ufc.presentation.UpdateNotificationSettingReq
import com.uber.rib.core.screenstack.ScreenEntries
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenStackEvent
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.ApiClientFactory
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient

/**
 * A carrier opens the e-mail frequency of a saved search, sees the frequencies on offer and picks
 * another one: the choice is sent to the back end and, once it is saved, the settings page is told
 * to refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationFrequencyChoiceTest {

    @Test
    fun pickingAFrequencySendsItAndRefreshes() {
        val activity = Robolectric.buildActivity(Activity::class.java)
            .apply { get().setTheme(R.style.Theme_Freight_Redesign) }.setup().visible().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val daily = NotificationFrequencySetting(InfoLineV2("Daily", "Once a day"), NotificationFrequencySettingType.ONCE_PER_DAY)
        val hourly = NotificationFrequencySetting(InfoLineV2("Hourly", "Every hour"), NotificationFrequencySettingType.HOURLY)
        val email = SavedSearchEmailNotificationSetting(
            title = "E-mail", userSelectedSetting = daily, availableSettings = ImmutableList.of(daily, hourly))
        val sent = mutableListOf<UpdateNotificationSettingReq>()
        val refreshes = mutableListOf<String>()
        // Only updateNotificationSetting is overridden; the realtime client handed to the
        // constructor is NoRealtime, whose factory throws if it is ever asked.
        val client = object : NotificationsClient<CarrierEarningsData>(NoRealtime) {
            override fun updateNotificationSetting(request: UpdateNotificationSettingReq): Single<ApiResult<Unit, UpdateNotificationSettingErrors>> {
                sent.add(request)
                // An immediate data result with no error is what this test treats as a completed
                // save.
                return Single.just(ApiResult.ofData(Unit))
            }
        }

        val router = NotificationFrequencySettingScopeImpl(object : NotificationFrequencySettingScopeImpl.ParentComponent {
            override fun createRecyclerAdapter(): ViewGroup = parent
            override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
                override fun track(event: AnalyticsEvent) {}
                override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
                override fun isEnabled(): Boolean = true
            })
            override fun getConfig(): NotificationFrequencySettingParams =
                NotificationFrequencySettingParams.SavedSearch(SavedSearchGlobalNotificationSettingType.createEmailSetting(email))
            override fun getNotificationsClient() = client
            override fun getEvents() = object : ScreenCallbacks {
                override fun onPrimaryAction() {}
                override fun onSecondaryAction() {}
                // This is the only callback that records anything, so the final check shows the
                // save led to exactly one onTertiaryAction call.
                override fun onTertiaryAction() { refreshes.add("refresh") }
                override fun onQuaternaryAction() {}
            }
            override fun getScreenStack(): ScreenStack = NoScreenStack
            override fun getSettings() = SnackbarPresenter(parent, SnackbarMaker())
        }).getRouter()

        parent.addView(router.view)
        // dispatchAttach with no saved state starts the router with the view already in the
        // hierarchy.
        router.dispatchAttach(null)
        // Idling the main looper runs whatever was posted to the main thread, so the rows exist
        // before the search.
        shadowOf(Looper.getMainLooper()).idle()

        val hourlyRow = rowWithText(router.view, "Hourly")!!
        hourlyRow.performClick()
        // Idles again so work the click posted to the main thread finishes before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one request was sent and it held exactly one saved-search
        // setting; the chain then reads the e-mail member's selected frequency, which must be
        // HOURLY after clicking hourly while daily was selected.
        val chosen = sent.single().savedSearchGlobalNotificationSettings()!!.single().emailSetting!!.userSelectedSetting
        assertEquals(NotificationFrequencySettingType.HOURLY, chosen!!.settingType)
        assertEquals(listOf("refresh"), refreshes)
    }

    /** The list row (direct child of the list) that shows the given text. */
    private fun rowWithText(view: View, text: String, row: View? = null): View? {
        // A match returns the row it was found under, not the text view itself; a match outside
        // any list returns null because row is still null.
        if (view is TextView && view.text.toString() == text) return row
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // Each direct child of a RecyclerView becomes the row for its own subtree, and
                // deeper views pass the current row down unchanged. For a list holding a row
                // layout that holds a "Hourly" text view, the row layout is returned.
                val nextRow = if (view is androidx.recyclerview.widget.RecyclerView) child else row
                // The first match in child order wins; later rows with the same text are never
                // reached.
                rowWithText(child, text, nextRow)?.let { return it }
            }
        }
        return null
    }

    /** The chosen frequency is answered above, so no call goes out through the realtime client. */
    private object NoRealtime : RealtimeClient<CarrierEarningsData> {
        /**
         * error() throws IllegalStateException, so any path that reached the realtime client would
         * fail the test instead of going to the network.
         */
        override fun apiClientFactory(): ApiClientFactory<CarrierEarningsData> = error("no call expected")
    }

    /**
     * Ignores pushes and pops, reports itself empty and offers an event stream that never emits,
     * so no navigation takes place during the test.
     */
    private object NoScreenStack : ScreenStack {
        override fun push(entry: ScreenEntries) {}
        override fun pop(): Boolean = false
        override fun pop(animate: Boolean): Boolean = false
        override fun popTo(tag: String, inclusive: Boolean, animate: Boolean) {}
        override fun popTo(index: Int, animate: Boolean) {}
        override fun peek(): ScreenEntries? = null
        override fun handleBackPress(): Boolean = false
        override fun size(): Int = 0
        override fun events(): Observable<ScreenStackEvent> = Observable.never()
        override fun removeAll() {}
    }
}
