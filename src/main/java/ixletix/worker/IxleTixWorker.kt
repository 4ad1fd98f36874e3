/*
 * Reacts to an enabled side-of-street route preference during navigation. Route summaries are
 * narrowed to enabled SIDE_OF_STREET preferences. The first such preference adds an out-of-app
 * navigation override to the listener registry. The same stream is paired with the navigation
 * state, so that a small alert is pushed each time navigation enters a navigating state. Every
 * subscription is bound to the navigationScope given to onNavigationActive, and disposing the
 * alert pipeline removes the override again.
 */
package ixletix.worker

import android.content.Context
import app.alerts.AlertListener
import app.listeners.ListenerRegistry
import app.listeners.OutOfAppNavOverride
import app.dorsator.RoutePreferenceUtils
import app.navigation.RouteOptions
import app.navigation.RouteStrategy
import app.navigation.alert.NavigationStateObserver
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.rib.core.WorkerScopeProvider
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.NavigationState2
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.navigation.alert.AlertBuilder
import com.zalrilix.navigation.alert.AlertSize
import com.zalrilix.navigation.alert.DismissibleAlertConfig
import com.zalrilix.rx2.java.Transformers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/**
 * Observes the side of street route preference while navigating. Once the preference is enabled,
 * it requests an out of app navigation override until the navigation scope ends, and shows the
 * side of street alert whenever navigation becomes active.
 */
class IxleTixWorker(private val context: Context,
                         mapApiStream: Observable<Optional<NavigationMapComponents>>,
                         navigationManager: NavigationScreen,
                         private val mutableNavigationAlertStream: AlertListener,
                         private val outOfAppNavOverrideRequesting: ListenerRegistry,
                         private val navigationParameters: NavigationParameters) :
        NavigationStateObserver(context, mapApiStream, navigationManager) {

    /**
     * One instance is both added and removed, so removeListener receives the same object that
     * addListener got; the first argument is an identifier string passed as given.
     */
    private val navigationAlert: OutOfAppNavOverride = OutOfAppNavOverride(
            "b582bf4e-f063",
            context.getString(R.string.out_of_app_nav_override_dialog_title_sos),
            context.getString(R.string.out_of_app_nav_override_dialog_message_sos)
    )

    override fun onNavigationActive(
        mapApi: NavigationMapComponents,
        navigationManager: NavigationScreen,
        activityContext: Context,
        workerScope: WorkerScopeProvider,
        navigationScope: Completable) {

        // Empty Optionals are dropped, so later steps see only present route summaries.
        val routeSummaryStream = navigationManager.routeSummary()
                .compose(Transformers.filterAndUnwrapOptional())

        // A null preference counts as disabled. The two subscribers below each subscribe through
        // this chain separately.
        val ixleTixPrefEnabledStream = routeSummaryStream
                .filter { RoutePreferenceUtils.hasPreferenceType(it, RouteStrategy.SIDE_OF_STREET) }
                .map { RoutePreferenceUtils.findPreference(it, RouteStrategy.SIDE_OF_STREET) }
                .compose(Transformers.filterAndUnwrapOptional())
                .filter { it.preference?.isEnabled ?: false }

        // firstElement keeps later summaries from adding the override again; if the scope
        // completes before any enabled preference arrives, nothing is added.
        ixleTixPrefEnabledStream
                .firstElement()
                .`as`(AutoDispose.autoDisposable(navigationScope))
                .subscribe { outOfAppNavOverrideRequesting.addListener(navigationAlert) }

        val navStateStream = navigationManager.navigationState()

        // The comparator treats two states as equal when both are navigating. For example,
        // NAVIGATING to NAVIGATING_APPROACHING_DESTINATION emits nothing, while NAVIGATING, then a
        // non-navigating state, then NAVIGATING emits again. combineLatest waits for one value
        // from each stream, the outer distinctUntilChanged drops repeated pairs, and disposal
        // removes the override.
        val showAlertStream = Observable
                .combineLatest(navStateStream.distinctUntilChanged { prev, current -> prev.isNavigatingState && current.isNavigatingState },
                        ixleTixPrefEnabledStream,
                        BiFunction<NavigationState2, RouteOptions, Pair<NavigationState2, RouteOptions>>(::Pair))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { outOfAppNavOverrideRequesting.removeListener(navigationAlert) }

        // Non-navigating pairs show nothing, but they let the next navigating state pass the check
        // above, so the alert shows once per entry into navigation.
        showAlertStream
                .`as`(AutoDispose.autoDisposable(navigationScope))
                .subscribe { (navState, routePreference) ->
                        if (navState.isNavigatingState) showIxleTixAlert()
                 }
    }

    // Shows the side of street alert.
    private fun showIxleTixAlert() {
        // Duration and dismissibility are read from the cached parameter values when the alert is
        // built; the duration is narrowed to Int.
        val alert = AlertBuilder.create(
                AlertSize.SMALL,
                "d86adc4b-2998")
                .icon(PlatformIcon.CAR_PICKUP)
                .backgroundColor(R.attr.backgroundPositive)
                .contentColor(R.attr.contentOnColor)
                .message(StringResolver.resolve(context, null, R.string.side_of_street_alert_dialog_message, null))
                .duration(navigationParameters.alertDuration().cachedValue.toInt())
                .dismissible(navigationParameters.alertDismissible().cachedValue)
                .dismissibleConfig(DismissibleAlertConfig(true))
                .build()

        mutableNavigationAlertStream.onAlert(alert)
    }

    /**
     * Any state other than these three counts as not navigating.
     */
    private val NavigationState2.isNavigatingState: Boolean
        get() = NavigationState2.NAVIGATING == this
                || NavigationState2.NAVIGATING_APPROACHING_DESTINATION == this
                || NavigationState2.NAVIGATING_ARRIVING_AT_DESTINATION == this

    companion object
}
