/*
 * Builds the stop sheet through SylaRoFuelStopSheetScopeImpl with a listener that logs each
 * callback into calls and a BehaviorRelay as its state stream. It then pushes Empty, Error and
 * Loaded in that order, idling after each, and checks shimmer visibility, the list's item count
 * and the logged calls.
 */
package com.uber.fuel_finder_map.fuel_finder_fuel_stop_sheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableList
import com.jakewharton.rxrelay2.BehaviorRelay
import com.uber.model.core.generated.freight.ufc.presentation.SylaRoFuelStop
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.presidio.freight.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fuel finder's stop sheet, built through its scope: a search in flight shows the shimmer, a
 * failed search shows a retry that asks the map for a refresh, and a loaded search lists its stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SylaRoFuelStopSheetScopeTest {
  /**
   * Each entry names one listener callback, in the order they arrived.
   */
  private val calls = mutableListOf<String>()

  @Test
  fun searchingShowsTheShimmerAFailureOffersARetryAndLoadedStopsAreListed() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.Theme_Freight_Redesign) }
    val parent = FrameLayout(activity)
    // Setting parent as the content view puts the sheet's views in the activity's window once it
    // is added below.
    activity.setContentView(parent)
    // Created without a value, so the sheet receives nothing until the first accept.
    val states = BehaviorRelay.create<SylaRoFuelStopSheetState>()
    val router = SylaRoFuelStopSheetScopeImpl(object : SylaRoFuelStopSheetScopeImpl.Dependencies {
      override fun getContainer(): ViewGroup = parent
      override fun getListener() = object : SylaRoFuelStopSheetInteractor.Listener {
        override fun onSheetOffsetChanged(offset: Int) { calls += "offset" }
        override fun onFuelStopSelected(fuelStopId: String, index: Int) { calls += "stop $fuelStopId" }
        override fun onRefreshRequested() { calls += "refresh" }
      }
      // hide exposes the relay only as an Observable, so the sheet cannot push states itself.
      override fun getEvents() = states.hide()
    }).getRouter()
    router.dispatchAttach(null)
    parent.addView(router.view)
    // Both views are looked up once and reused across every state below.
    val list = router.view.findViewById<RecyclerView>(R.id.fuel_stop_list)!!
    val shimmer = router.view.findViewById<View>(R.id.shimmer_view_container)!!
    states.accept(SylaRoFuelStopSheetState.Empty)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(View.VISIBLE, shimmer.visibility)
    assertEquals(View.GONE, list.visibility)

    states.accept(SylaRoFuelStopSheetState.Error)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(View.GONE, shimmer.visibility)
    // An Error state lists exactly one row, the one that holds the retry button clicked next.
    assertEquals(1, list.adapter!!.itemCount)
    list.findViewById<View>(R.id.action_button)!!.performClick()

    // Loaded with two stops and a null second argument gives two list items.
    states.accept(SylaRoFuelStopSheetState.Loaded(listOf(stop("s1"), stop("s2")), null))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(2, list.adapter!!.itemCount)
    // One offset report arrives before the retry's refresh, and no stop was selected at any point.
    assertEquals(listOf("offset", "refresh"), calls)
    router.dispatchDetach()
  }

  /**
   * Stops with empty rich-text content are enough for item counts.
   */
  private fun stop(id: String) = SylaRoFuelStop(id, ListContentViewModel(RichText(ImmutableList.of())))
}
