/*
 * Checks the bindings that CarrierManagementPlugin builds from a carrier performance card of the
 * list-content kind. The fixture's dependencies write each tracked analytics uuid and each
 * listener call into lists, so the tests assert on taps and events without inflating views. A card
 * with hasDivider set yields a row binding followed by a divider binder. Invoking the row's click
 * listener passes the card's deeplink action to onActionClicked and tracks one more event. When
 * the card has trailing button content, only the row is built, and it has no click listener.
 */
package app.features.primary

import com.jakewharton.rxrelay2.Relay
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.model.core.generated.freight.ufc.presentation.CardDeeplinkAction
import com.uber.model.core.generated.freight.ufc.presentation.CarrierManagementListContentCard
import com.uber.model.core.generated.freight.ufc.presentation.CarrierManagementListContentCardAction
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCard
import com.uber.model.core.generated.freight.ufc.presentation.CarrierPerformanceCardUnionType
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelButtonTrailingContentData
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModelTrailingContent
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import divider.DividerItemBinder
import freight.list.PlatformListItemBinding
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The carrier tab's list-content card: a row (and a divider when asked); without a trailing
 * button a row tap hands the card's primary action to the carrier management listener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarrierManagementPluginTest {
  /**
   * One entry per listener call, in call order: "clicked " plus the deeplink URL, or "selected".
   */
  private val clicked = mutableListOf<String?>()
  /**
   * The uuid of each event that reaches the source's track, in order; the final event count is
   * read from here.
   */
  private val events = mutableListOf<String>()
  private val plugin = CarrierManagementPlugin(object : CarrierManagementPlugin.CarrierManagementDependencies {
    override val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
      override fun track(event: AnalyticsEvent) { events += event.getUuid() }
      override fun observe(relay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = relay
      override fun isEnabled() = true
    })
    // If the action is not a deeplink, the URL is null and the entry reads "clicked null".
    override val listener5 = object : CarrierManagementPlugin.CarrierManagementListener {
      override fun onActionClicked(action: CarrierManagementListContentCardAction) { clicked += "clicked " + action.cardDeeplinkAction()?.deeplinkURL }
      override fun onActionSelected(action: CarrierManagementListContentCardAction) { clicked += "selected" }
    }
  })
  private val action = CarrierManagementListContentCardAction.createCardDeeplinkAction(CardDeeplinkAction("freight://fleet"))

  /**
   * The union type is set to the list-content case so that the carrierManagementlistContentCard
   * field is the one in play.
   */
  private fun card(viewModel: ListContentViewModel) = CarrierPerformanceCard(
    carrierManagementlistContentCard = CarrierManagementListContentCard(viewModel, action),
    type = CarrierPerformanceCardUnionType.CARRIER_MANAGEMENTLIST_CONTENT_CARD)

  @Test
  fun rowTapSendsThePrimaryActionAndADividerFollowsWhenAsked() {
    // The title is an empty RichText, and hasDivider asks for the second, divider item.
    val items = plugin.createNewPlugin(card(ListContentViewModel(title = RichText(), hasDivider = true)))

    assertEquals(2, items.size)
    assertTrue(items[0] is PlatformListItemBinding)
    assertTrue(items[1] is DividerItemBinder)
    (items[0] as BaseViewBinder<*>).clickListener!!.onItemViewClicked()
    assertEquals(listOf<String?>("clicked freight://fleet"), clicked)
    assertEquals(2, events.size) // the card view when built, then the tap
  }

  @Test
  fun withATrailingButtonTheRowItselfTakesNoTap() {
    // The trailing content is a button with a default view model.
    val trailing = ListContentViewModelTrailingContent.createButtonContent(
      ListContentViewModelButtonTrailingContentData(viewModel = ButtonViewModel()))
    val items = plugin.createNewPlugin(card(ListContentViewModel(title = RichText(), trailingContent = trailing)))

    assertEquals(1, items.size)
    // With the button present, the row binding gets no click listener at all, so a row tap reaches
    // neither the listener nor analytics.
    assertNull((items[0] as BaseViewBinder<*>).clickListener)
  }
}
