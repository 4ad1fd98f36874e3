/*
 * Turns navigation map side effects into suggested-reroute alerts and turns the matching alert
 * events back into reroute calls on the NavigationScreen. Side effects that pass the
 * xplorerParameters check become medium alerts sent to the alert listener. Alert events whose
 * dialog id matches an enabled ReroutePolicy become reroute requests. Both pipelines start in
 * onNavigationActive, move to the main thread, and are disposed when the navigation scope
 * completes. Map bottom padding is raised when an alert is shown and reset from the latest edge
 * padding when an event arrives, in both cases only while the dismiss flag is off.
 */
package navigation.reroute

import android.content.Context
import app.alerts.AlertListener
import app.alerts.AlertSource
import app.navigation.alert.NavigationStateObserver
import xplorer.XplorerParameters
import logging.Logger
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.rib.core.WorkerScopeProvider
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.NavigationSideEffect
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.navigation.alert.AlertBuilder
import com.zalrilix.navigation.alert.AlertEventType
import com.zalrilix.navigation.alert.AlertSize
import com.zalrilix.navigation.alert.DismissibleAlertConfig
import com.zalrilix.navigation.alert.NavigationAlertButton
import com.zalrilix.navigation.alert.NavigationAlertEvent
import com.zalrilix.navigation.alert.SwipeDismissParameters
import com.zalrilix.rx2.java.Combiners
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import reroute.alert.RerouteAlertBinder

// Shows suggested-reroute alerts for navigation side effects and applies the reroute the user responds with.
class SuggestedRerouteInteractor(
  context: Context,
  navigationMapApiStream: Observable<Optional<NavigationMapComponents>>,
  navigationManager: NavigationScreen,
  private val mutableNavigationAlertStream: AlertListener,
  private val navigationAlertEventStream: AlertSource,
  private val xplorerParameters: XplorerParameters,
  private val navigationParameters: NavigationParameters,
  private val navigationAlertParameters: SwipeDismissParameters,
) : NavigationStateObserver(context, navigationMapApiStream, navigationManager) {

  override fun onNavigationActive(
    navigationMapApi: NavigationMapComponents,
    navigationManager: NavigationScreen,
    context: Context,
    lifecycle: WorkerScopeProvider,
    navigationScope: Completable,
  ) {
    // Both subscriptions are bound to navigationScope, so each activation starts a new pair that
    // lasts only until that scope completes.
    subscribeToSideEffects(navigationManager, navigationScope, context)
    subscribeToRerouteEvents(navigationManager, navigationScope)
  }

  private fun subscribeToSideEffects(navigationScreen: NavigationScreen, navigationScope: Completable, context: Context) {
    navigationScreen.observeMapState()
      .filter {
        // Side effects whose type is disabled in xplorerParameters, or that carry no data, are
        // dropped here, so no alert is built for them.
        isSuggestedReroutingSideEffectAllowed(it)
      }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(navigationScope))
      .subscribe({ sideEffect ->
        val alert = buildAlert(context, sideEffect)
        // The builder is finished here, after buildAlert has let RerouteAlertBinder add the
        // content for this side effect.
        mutableNavigationAlertStream.onAlert(alert.build())
        applyBottomPadding(navigationScreen, context)
      }, { throwable ->
        Logger.withErrorCode(AlertKind.SUGGESTED_ROUTE_ERROR)
          .log(throwable, "Error while handling navigation side effect")
      })
  }

  private fun subscribeToRerouteEvents(navigationScreen: NavigationScreen, navigationScope: Completable) {
    navigationAlertEventStream.alerts
      .filter {
        // Only events whose dialog id matches a ReroutePolicy key pass this filter, so the first
        // call below always finds a policy instead of throwing NoSuchElementException.
        return@filter filterSuggestedRouteAlertEvents(it)
      }
      .map {
        SuggestRerouteEvent(
          eventType = it.eventType(),
          suggestedRerouteAlertDialogId = ReroutePolicy.values().first { id -> id.key == it.dialogId() },
        )
      }
      .withLatestFrom(navigationScreen.observeEdgePadding(), Combiners.toPair())
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(navigationScope))
      .subscribe(Combiners.unpack { suggestRerouteEvent, mapPadding ->
        applyEdgePadding(navigationScreen, mapPadding)
        // Padding is restored before the reroute is handled. Because withLatestFrom is used,
        // events that arrive before observeEdgePadding has emitted anything are dropped.
        handleRerouteEvent(navigationScreen, suggestRerouteEvent)
      }, { throwable ->
        Logger.withErrorCode(AlertKind.SUGGESTED_ROUTE_ERROR)
          .log(throwable, "Error while handling navigation alert event")
      })
  }

  private fun handleRerouteEvent(
    navigationScreen: NavigationScreen,
    event: SuggestRerouteEvent,
  ) {
    // The policy is converted once, and both handling branches use the result.
    val type = event.suggestedRerouteAlertDialogId.toRerouteType()
    when (event.eventType) {
      // A primary-button click and a swipe are handled the same way, through onRerouteRequested.
      AlertEventType.PRIMARY_BUTTON_CLICK, AlertEventType.SWIPE -> {
        navigationScreen.onRerouteRequested(type)
      }
      // A timeout calls onReroute instead of onRerouteRequested. Any other event type is ignored.
      AlertEventType.DIALOG_TIMED_OUT -> {
        navigationScreen.onReroute(type)
      }
      else -> { /* Do nothing */ }
    }
  }

  private fun buildAlert(
    context: Context,
    sideEffect: NavigationSideEffect,
  ): AlertBuilder.Builder {
    val type = SideEffectUtils.toSideEffectType(sideEffect.type())
    val alert = AlertBuilder.create(AlertSize.MEDIUM, type.key)
      .icon(PlatformIcon.ARROW_DIVERT)
      .iconColor(R.color.contentPrimary)
      .backgroundColor(R.color.backgroundTertiary)
      .primaryButton(NavigationAlertButton(
        text = context
          .getString(R.string.suggested_rerouting_alert_press_to_decline_string),
      ))
      .dismissible(true)
      .dismissConfig(DismissibleAlertConfig(isDialogDismissible = false))
      .offsetPx(xplorerParameters.alertOffsetPx().toInt())
    // Content for the specific side effect is applied last, onto a builder that already has the
    // shared icon, colours, button, dismiss settings and offset.
    RerouteAlertBinder.applySideEffect(alert, context, sideEffect, navigationParameters)
    return alert
  }

  /**
   * Both checks must pass. The type check uses the same SideEffectUtils call that
   * filterSuggestedRouteAlertEvents uses.
   */
  private fun isSuggestedReroutingSideEffectAllowed(sideEffect: NavigationSideEffect): Boolean {
    return SideEffectUtils.isSideEffectEnabled(sideEffect.type(), xplorerParameters) &&
      SideEffectUtils.hasSideEffectData(sideEffect)
  }

  /**
   * Returns false when no ReroutePolicy key matches the dialog id, or when that policy's
   * toNavRerouteType is null, so unrelated alerts never reach handleRerouteEvent.
   */
  private fun filterSuggestedRouteAlertEvents(event: NavigationAlertEvent): Boolean {
    val reroutePolicy = ReroutePolicy.values().find { it.key == event.dialogId() }
    return reroutePolicy?.toNavRerouteType()?.let { SideEffectUtils.isSideEffectEnabled(it, xplorerParameters) } ?: false
  }

  private fun applyBottomPadding(navigationScreen: NavigationScreen, context: Context) {
    // Padding changes only while the cached value of dismissFlag is false. When the flag is on,
    // showing an alert leaves the padding as it was.
    if (navigationAlertParameters.dismissFlag().cachedValue.not()) {
      navigationScreen.setPadding(
        context.resources
          .getDimension(R.dimen.navigation_dialog_with_button_map_botton_padding)
          .toInt(),
      )
    }
  }

  /**
   * Uses the same dismiss-flag gate as applyBottomPadding, but sets padding from only the bottom
   * edge of the latest EdgePadding.
   */
  private fun applyEdgePadding(navigationScreen: NavigationScreen, padding: EdgePadding) {
    if (navigationAlertParameters.dismissFlag().cachedValue.not()) {
      navigationScreen.setPadding(
        padding.bottom,
      )
    }
  }

  /**
   * Pairs the raw alert event type with the ReroutePolicy resolved from that event's dialog id.
   */
  data class SuggestRerouteEvent(
    val eventType: AlertEventType,
    val suggestedRerouteAlertDialogId: ReroutePolicy,
  )
}
