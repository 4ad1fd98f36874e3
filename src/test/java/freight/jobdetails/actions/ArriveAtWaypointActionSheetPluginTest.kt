/*
 * Builds the arrive-at-waypoint action sheet through its plug-in. The builder makes the real sheet
 * scope over a test activity, a recording edge client, an analytics tracker whose source drops
 * events, and a recording listener. The sheet names job job-3 and waypoint stop-2. It carries one
 * arrive button and a confirmation modal with one on-time button, both in the primary style. The
 * test taps the sheet's button, then taps the first button in the dialog that opens. It checks the
 * single request sent and the order of the listener calls that follow.
 */
package freight.jobdetails.actions

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.Relay
import com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScopeImpl
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.ArriveAtWaypointErrors
import com.uber.model.core.generated.edge.services.freight.carrier.FulfillmentEdgeClient
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointActionSheet
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointReq
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaActionPayload
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaButton
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModal
import com.uber.model.core.generated.freight.ufc.presentation.OnTripActionButton
import com.uber.model.core.generated.freight.ufc.presentation.OnTripActionPayload
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.ProductMetadata
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyle
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType
import com.uber.rib.core.ViewRouter
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import com.zalrilix.presidio.freight.support.SupportEntry
import documents.DocumentsView
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import realtime.ApiResult
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import realtime.ApiClientFactory
import com.uber.model.core.generated.data.schemas.basic.UUID as DataUuid

/**
 * The arrive-at-waypoint sheet of job details: its button opens the confirmation modal, and the
 * modal's on-time button reports the arrival for the sheet's job and waypoint, then opens that
 * waypoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArriveAtWaypointActionSheetPluginTest {
  /**
   * Arrival requests the recording client receives, in order.
   */
  private val requests = mutableListOf<ArriveAtWaypointReq>()
  /**
   * Listener calls as short strings, in the order they happen.
   */
  private val calls = mutableListOf<String>()

  @Test
  fun onTimeInTheModalReportsTheArrivalAndOpensTheWaypoint() {
    // The redesign theme is set on the activity before any sheet view is inflated from it.
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    activity.setContentView(parent)
    // The builder passes the plug-in's view group, sheet and listener straight into the real
    // scope. It also supplies the activity, the recording client and a tracker whose source drops
    // every event.
    val plugin = ArriveAtWaypointActionSheetPlugin(object : ArriveAtWaypointActionSheetPlugin.ArriveAtWaypointActionSheetBuilder {
      override fun parentView() = parent
      override fun buildScope(viewGroup: ViewGroup, arriveAtWaypointActionSheet: ArriveAtWaypointActionSheet, dependencies: DocumentsView) =
        ArriveAtWaypointActionSheetScopeImpl(object : ArriveAtWaypointActionSheetScopeImpl.ArriveAtWaypointActionSheetDependencies {
          override fun getContext() = activity
          override fun getParentViewGroup() = viewGroup
          override fun getFulfillmentClient() = client
          override fun getActionSheet() = arriveAtWaypointActionSheet
          override fun getAnalytics() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
            override fun isEnabled() = true
          })
          override fun getListener() = dependencies
        })
    }, listener)
    val primary = ButtonViewModel(style = ButtonViewModelStyle.createDefinedStyle(ButtonViewModelStyleType.PRIMARY))
    val sheet = ArriveAtWaypointActionSheet(
        product = Product(UUID.wrap("job-3"), ProductMetadata()),
        waypointUUID = UUID.wrap("stop-2"),
        buttons = ImmutableList.of(OnTripActionButton(OnTripActionPayload.createArriveAtWaypoint(null), primary)),
        confirmationModal = OnEvmeTiaModal(
            buttons = ImmutableList.of(OnEvmeTiaButton(OnEvmeTiaActionPayload.createOnTime(null), primary))))
    val action = JobDetailsAction.createArriveAtWaypointActionSheet(sheet)

    // Attaching starts the router before its view joins the parent. The router is detached again
    // at the end of the test.
    val router = plugin.createNewPlugin(action) as ViewRouter<*, *>
    router.dispatchAttach(null)
    parent.addView(router.view)
    // The sheet's only button is the first child of its button container, and tapping it opens the
    // confirmation modal.
    router.view.findViewById<ViewGroup>(R.id.on_trip_button_container)!!.getChildAt(0).performClick()
    // The main looper is paused under Robolectric, so it is idled here for the dialog to show, and
    // later for the request's result to be handled.
    shadowOf(Looper.getMainLooper()).idle()

    // The modal is taken as the most recent dialog shown, and its on-time button as the first
    // button found under the dialog's content.
    val modal = ShadowDialog.getLatestDialog()
    modal.findViewById<ViewGroup>(android.R.id.content)!!.findButton()!!.performClick()
    shadowOf(Looper.getMainLooper()).idle()

    // There must be exactly one request, carrying the sheet's job and waypoint ids.
    assertEquals(listOf("job-3" to "stop-2"), requests.map { it.jobUUID.get() to it.waypointUUID.get() })
    // Order matters here. The sheet dismisses and refreshes, then passes the success message's
    // resource id to showCount, and finally opens the waypoint.
    assertEquals(listOf("dismiss", "refresh", "count ${R.string.update_status_succeed_message}", "open stop-2"), calls)
    router.dispatchDetach()
  }

  /**
   * Searches depth-first, in child order, for the first Button, and returns null when the tree
   * holds none.
   */
  private fun ViewGroup.findButton(): Button? {
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child is Button) return child
      if (child is ViewGroup) child.findButton()?.let { return it }
    }
    return null
  }

  /**
   * Only arriveAtWaypoint is answered: it records the request and returns success. Reaching the
   * realtime client's factory throws, so any other call that gets there fails the test.
   */
  private val client = object : FulfillmentEdgeClient<CarrierEarningsData>(object : RealtimeClient<CarrierEarningsData> {
    override fun apiClientFactory(): ApiClientFactory<CarrierEarningsData> = throw AssertionError("no other call")
  }) {
    override fun arriveAtWaypoint(request: ArriveAtWaypointReq): Single<ApiResult<Unit, ArriveAtWaypointErrors>> {
      requests += request
      return Single.just(ApiResult.ofData(Unit))
    }
  }

  /**
   * Records each listener call. The two hide methods log as errors and selectItem logs nothing, so
   * most unexpected calls show up as extra entries in the asserted list.
   */
  private val listener = object : DocumentsView {
    override fun showDocument(entryPoint: SupportEntry.EntryPoint, documentUuid: DataUuid?, loadUuid: DataUuid?, url: String?) {
      calls += "document $url"
    }
    override fun openDocument(documentUuid: DataUuid?) { calls += "open ${documentUuid?.get()}" }
    override fun showCount(count: Int) { calls += "count $count" }
    override fun showMessage(message: String?) { calls += "message $message" }
    override fun hideCount(amount: Int) { calls += "error $amount" }
    override fun hideMessage(message: String?) { calls += "error $message" }
    override fun selectItem(documentType: String?) {}
    override fun dismiss() { calls += "dismiss" }
    override fun refresh() { calls += "refresh" }
    override fun reset2() { calls += "reset" }
  }
}
