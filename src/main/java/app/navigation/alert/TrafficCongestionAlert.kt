/*
 * Shows a small traffic-congestion alert each time the navigation map state reports a
 * traffic-congestion reroute. While navigation is active, onNavigationActive subscribes to
 * map-state updates, keeps only that reroute type and moves to the main thread. For each match,
 * publishTrafficAlert builds the alert from localized strings, theme colors and a cached padding
 * parameter, then hands it to the alert listener. The subscription lasts until the navigation
 * scope completes.
 */
package app.navigation.alert

import android.content.Context
import app.alerts.AlertListener
import app.strings.StringResolver
import app.ui.AppResources
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.rib.core.WorkerScopeProvider
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.RerouteType2
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.navigation.alert.AlertBuilder
import com.zalrilix.navigation.alert.AlertSize
import com.zalrilix.navigation.alert.DismissibleAlertConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class TrafficCongestionAlert(
  private val context: Context,
  navigationMapApiStream: Observable<Optional<NavigationMapComponents>>,
  navigationManager: NavigationScreen,
  private val mutableNavigationAlertStream: AlertListener,
  private val navigationParameters: NavigationParameters,
) : NavigationStateObserver(context, navigationMapApiStream, navigationManager) {

  override fun onNavigationActive(
    navigationMapApi: NavigationMapComponents,
    navigationManager: NavigationScreen,
    context: Context,
    lifecycle: WorkerScopeProvider,
    navigationScope: Completable
  ) {
    // Every matching emission publishes a new alert, so repeated congestion reroutes post repeated
    // alerts. autoDisposable binds the subscription to navigationScope, so it is disposed once
    // that Completable completes.
    navigationManager.observeMapState()
      .filter { it.rerouteType == RerouteType2.TRAFFIC_CONGESTION }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(navigationScope))
      .subscribe {
        this.publishTrafficAlert()
      }
  }

  private fun publishTrafficAlert() {
    // The padding comes from the parameter's cached value and is narrowed from Long to Int.
    val builder = AlertBuilder.create(
      AlertSize.SMALL,
      "16b2b4b6-9245"
    )
      .icon(PlatformIcon.CAR_CLOCK)
      .iconBackground(AppResources.ColorTokens.backgroundAccent)
      .background(AppResources.ColorTokens.backgroundPrimary)
      .title(
        StringResolver.getString(context, null, AppResources.StringResources.traffic_congestion_title, null)
      )
      .subtitle(
        StringResolver.getString(context, null, AppResources.StringResources.traffic_congestion_subtitle, null)
      )
      .padding(
        navigationParameters.longParameter13.getCachedValue()
          .toInt()
      )
      .dismissible(false)
      .dismissConfig(
        DismissibleAlertConfig(isDialogDismissible = true)
      )

    mutableNavigationAlertStream.onAlert(builder.build())
  }
}
