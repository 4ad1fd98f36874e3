/*
 * Robolectric test that builds the education-details RIB from its scope, attaches it to a frame in
 * a visible activity, and checks three things: one request is sent, the single title card returned
 * by the fake client is shown, and tapping the navigation icon calls the listener's onFinished2
 * once. The fake client records each request and answers at once with a successful result. Its
 * realtime client throws if anything asks it for an API client factory. Nearly every other
 * collaborator in the parent component is a minimal object that does nothing.
 */
package com.uber.educationdetails

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.plugin.factory.PluginSwitch
import app.snackbar.SnackbarPresenter
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetEducationDetailsErrors
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetails
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsCard
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import com.uber.model.core.generated.freight.ufc.presentation.GetEducationDetailsReq
import com.uber.model.core.generated.freight.ufc.presentation.GetEducationDetailsRes
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType
import com.uber.model.core.generated.freight.ufc.presentation.TitleCard
import com.uber.rib.core.ActivityStarter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.presidio.freight.webview.WebPageLauncher
import com.zalrilix.ui.core.snackbar.SnackbarMaker
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient

/**
 * A carrier opens an education page: the cards the server sends are shown, and closing the page
 * tells the screen that opened it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EducationDetailsShowTest {

    @Test
    fun serverCardsAreShownAndCloseIsReported() {
        // The theme is set on the activity before setup runs onCreate. visible() attaches the
        // decor view to a window so the card list lays out its children.
        val activity = Robolectric.buildActivity(Activity::class.java)
            .apply { get().setTheme(R.style.Theme_Freight_Redesign) }.setup().visible().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val requests = mutableListOf<GetEducationDetailsReq>()
        // Counts onFinished2 calls and is checked after the close tap.
        var finished = 0
        // Only handed to the client's constructor, and its factory throws if anything asks for it.
        val realtime = object : RealtimeClient<CarrierEarningsData> {
            override fun apiClientFactory() = throw UnsupportedOperationException("no network in this test")
        }
        val client = object : EducationDetailsClient<CarrierEarningsData>(realtime) {
            // Records each request and returns an already completed Single holding one TitleCard,
            // so the response needs no network or scheduler.
            override fun getEducationDetails(request: GetEducationDetailsReq): Single<ApiResult<GetEducationDetailsRes, GetEducationDetailsErrors>> {
                requests.add(request)
                return Single.just(ApiResult.ofData(GetEducationDetailsRes(EducationDetails(ImmutableList.of(
                    EducationDetailsCard.createTitleCard(TitleCard("Fuel discounts")))))))
            }
        }
        // Events are dropped and the relay is returned unchanged.
        val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
            override fun isEnabled(): Boolean = true
        })
        // Intents are ignored, so launching a web page here starts nothing.
        val starter = object : ActivityStarter {
            override fun startActivity(intent: Intent) {}
            override fun startActivityForResult(intent: Intent, requestCode: Int) {}
        }

        // Parent component for the scope. The view group is the test's frame, the step type and
        // integer are absent, the listener counts finishes, and the client is the recording fake.
        val router = EducationDetailsScopeImpl(object : EducationDetailsScopeImpl.ParentComponent {
            override fun getViewGroup(): ViewGroup = parent
            override fun getThirdPartyStepType() = Optional.absent<ThirdPartyAgreementActionStepType>()
            override fun getIntegerOptional() = Optional.absent<Int>()
            override fun getCallbacks() = object : EducationDetailsInteractor.Listener {
                override fun onFinished2() { finished++ }
            }
            override fun getPageContext() = PageContextV2.SEARCH
            override fun getEducationClient() = client
            override fun getPresentationContext() = EducationDetailsPresentationContext.UNKNOWN
            override fun getEducationType() = EducationType.UNKNOWN
            override fun getWebViewRouter() = starter
            override fun getAnalytics() = analytics
            override fun getAgreementDependency() = CachedExperiments({ null }, null)
            override fun getDeeplinkDependency() = SnackbarPresenter(parent, SnackbarMaker())
            override fun getWebViewDependency() = WebPageLauncher(starter, null, analytics)
            override fun getRibDependency() = object : FeatureGate {
                override fun isGloballyDisabled() = false
                override fun isEnabled(pluginSwitch: PluginSwitch) = true
            }
        }).getRouter()

        // The view is added to the frame before attach. The assertions below expect the request to
        // have been made once attach and the looper idle have run, and the card to be on screen by
        // then.
        parent.addView(router.view)
        router.dispatchAttach(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, requests.size)
        assertEquals(listOf("Fuel discounts"), texts(router.view))

        // Clicking the navigation icon and idling again is expected to reach the listener exactly
        // once.
        router.view.findViewById<View>(R.id.navigation_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, finished)
    }

    /**
     * Walks down through view groups until it reaches a RecyclerView, then collects every text
     * inside that list's children. Text outside any RecyclerView, such as a toolbar title, is
     * never collected, which is why the result can equal exactly ["Fuel discounts"].
     */
    private fun texts(view: View): List<String> = when (view) {
        is androidx.recyclerview.widget.RecyclerView -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first collection of non-empty TextView texts. For example, a row holding a "Fuel
     * discounts" title and an empty subtitle yields ["Fuel discounts"].
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> if (view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
