/*
 * Shows rider preferred-route alerts during navigation by running a small state machine over the
 * route preferences found in route updates. `onNavigationActive` turns route updates into
 * `RoutePreferenceUpdateHolder` values, pairing each with the latest navigation state and audio
 * state. Only updates taken while navigating reach `onRoutePreferenceChanged`, which works out the
 * next `RoutePreferenceState`, logs the change to analytics, shows the initial, reroute or
 * not-honored alert, and registers a matching out-of-app navigation override. `currentState` and
 * `preferredRouteAlertShown` persist between updates and are reset, with every override removed,
 * when the navigation scope disposes the subscription.
 */
package app.navigation.alert

import app.alerts.AlertListener
import android.content.Context
import app.audiostate.AudioState
import app.audiostate.AudioStateProvider
import app.audiostate.RoutePreferenceState
import app.audiostate.RoutePreferenceState.NO_PREFERENCE_STATE
import app.audiostate.RoutePreferenceState.PREFERRED_ROUTE_STATE
import app.audiostate.RoutePreferenceState.ROUTE_PREFERENCE_NOT_HONORED_STATE
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.platform.analytics.libraries.common.navigation.NavigationRiderPreferredRouteStateChangeCustomEnum
import com.uber.platform.analytics.libraries.common.navigation.NavigationRiderPreferredRouteStateChangeCustomEvent
import com.uber.platform.analytics.libraries.common.navigation.NavigationRiderPreferredRouteStateChangeEventPayload
import com.uber.rib.core.WorkerScopeProvider
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.NavigationState
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.navigation.alert.AlertBuilder
import com.zalrilix.navigation.alert.AlertSize
import com.zalrilix.navigation.alert.DismissibleAlertConfig
import com.zalrilix.navigation.alert.NavigationAlertButton
import com.zalrilix.rx2.java.Transformers
import monitoring.ErrorCode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.listeners.ListenerRegistry
import app.listeners.OutOfAppNavOverride
import logging.Logger
import app.dorsator.RoutePreferenceUtils
import app.navigation.RouteOptions
import app.navigation.RouteStrategy
import com.zalrilix.presidio.freight.R
import strings.StringResolver

/**
 * Handles preferred route alerts
 */
class PreferredRouteController(
    /**
     * Android context (e.g. can be used to get resources)
     */
    private val context: Context,
    /**
     * Stream of the navigation map api
     */
    navigationMapApiStream: Observable<Optional<NavigationMapComponents>>,
    /**
     * Navigation manager (observed for route and navigation state changes)
     */
    navigationManager: NavigationScreen,
    /**
     * Alert stream the alerts are published to
     */
    private val mutableNavigationAlertStream: AlertListener,
    /**
     * Service to get Trip data
     */
    private val navigationTripDataStream: AudioStateProvider,
    /**
     * Registers and removes out of app navigation overrides
     */
    private val outOfAppNavOverrideRequesting: ListenerRegistry,
    /**
     * Navigation parameters
     */
    private val navigationParameters: NavigationParameters,
    /**
     * Presidio analytics tracker
     */
    private val presidioAnalytics: AnalyticsTracker,
) : NavigationStateObserver(context, navigationMapApiStream, navigationManager) {

    /**
     * Set only once the initial alert has actually been shown, so later preferred-route results
     * show the reroute alert instead. It stays false if the audio state was inactive, so the next
     * preferred-route result tries the initial alert and registers the override again.
     */
    private var preferredRouteAlertShown = false
    /**
     * State before the update being handled; `onRoutePreferenceChanged` reads it for the
     * transition and the alert choice, and replaces it only as its last step.
     */
    private var currentState: RoutePreferenceState = NO_PREFERENCE_STATE

    /**
     * Each override is built once, so `clearOverrides` removes the same instances that
     * `updateOutOfAppOverride` registered. The three differ only in identifier and route strategy.
     */
    private val avoidTollsOverride: OutOfAppNavOverride =
            createOverride("11b4f8ce-19ab", RouteStrategy.AVOID_TOLLS)
    private val popularOverride: OutOfAppNavOverride =
            createOverride("90c16abd-36d6", RouteStrategy.POPULAR)
    private val distanceOptimalOverride: OutOfAppNavOverride =
            createOverride("79c04911-83ea", RouteStrategy.DISTANCE_OPTIMAL)

    override fun onNavigationActive(
        navigationMapApi: NavigationMapComponents,
        navigationManager: NavigationScreen,
        context: Context,
        lifecycle: WorkerScopeProvider,
        navigationScope: Completable,
    ) {
        // Empty route updates, and routes without a default preference, are dropped before
        // `withLatestFrom`. `withLatestFrom` emits nothing until both the navigation state stream
        // and the audio state stream have emitted, so earlier route updates are lost.
        navigationManager.routeUpdates().compose(Transformers.filterPresent())
            .filter { RoutePreferenceUtils.hasDefaultPreference(it) }
            .map { RoutePreferenceUtils.findFirstDefaultPreference(it) }
            .compose(Transformers.filterPresent())
            .withLatestFrom(
                navigationManager.navigationStates(),
                navigationTripDataStream.observeStates(),
                ::RoutePreferenceUpdateHolder,
            ).distinctUntilChanged { previous, current ->
                if (previous.navigationState == current.navigationState) {
                    // The comparator ignores routePreference and trip data. While navigating every
                    // update passes; otherwise an update passes only if it is the first one or if
                    // isNavigating differs from the previous update's.
                    !isNavigating(current.navigationState) // equivalent only if same non-navigating state
                } else { // equivalent only if both are not navigating
                    // Different states pass unless both are non-navigating. For example, previous
                    // NAVIGATING and current NAVIGATING_ARRIVING_AT_DESTINATION passes, and a move
                    // from NAVIGATING to a non-navigating state also passes, though the subscriber
                    // then ignores it.
                    !isNavigating(previous.navigationState) &&
                            !isNavigating(current.navigationState)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                // Runs when `navigationScope` ends the subscription, so the next navigation
                // session starts from NO_PREFERENCE_STATE with no alert shown and no override
                // registered.
                preferredRouteAlertShown = false
                currentState = NO_PREFERENCE_STATE
                clearOverrides()
            }
            .`as`(AutoDispose.autoDisposable(navigationScope))
            .subscribe { preferredRouteUpdateHolder ->
                if (isNavigating(preferredRouteUpdateHolder.navigationState)) {
                    // The navigation-state check here is what limits the state machine to
                    // navigating updates; non-navigating updates that passed the distinct filter
                    // stop at this point.
                    this.onRoutePreferenceChanged(
                        preferredRouteUpdateHolder.routePreference,
                        preferredRouteUpdateHolder.preferredRouteTripDataHolder,
                    )
                }
        }
    }

    /**
     * Sets the next state based on transition (also fires analytics, alerts UI, and overrides)
     */
    internal fun onRoutePreferenceChanged(
        routePreference: RouteOptions?,
        preferredRouteTripDataHolder: AudioState,
    ) {
        // `currentState` still holds the old state here, so `logStateChange` records old and new
        // state. An IllegalStateException from `transition` is logged as invalid and forces
        // ROUTE_PREFERENCE_NOT_HONORED_STATE.
        val nextState = try {
            currentState.transition(routePreference).also {
                logStateChange(currentState, it, routePreference)
            }
        } catch (ise: IllegalStateException) {
            logInitialStateChange(currentState, routePreference)
            ROUTE_PREFERENCE_NOT_HONORED_STATE
        }

        // The branches compare against the old `currentState`, because it is replaced only after
        // this `when`.
        when (nextState) {
            PREFERRED_ROUTE_STATE -> {
                // On the first preferred-route result, the initial alert appears only while the
                // audio state is active, but the override is registered either way.
                if (!preferredRouteAlertShown) {
                    if (preferredRouteTripDataHolder.isActive) {
                        // For a null preference or a strategy other than the three handled,
                        // `showInitialAlert` throws. The try above covers only the transition, so
                        // the exception leaves this method before the flag and `currentState` are
                        // updated.
                        showInitialAlert(routePreference)
                        preferredRouteAlertShown = true
                    }
                    updateOutOfAppOverride(routePreference)
                } else {
                    // the initial alert was already shown, so this is a reroute
                    showRerouteAlert()
                }
            }
            // The not-honored alert appears only on a fall from PREFERRED_ROUTE_STATE. A repeated
            // not-honored result, or a failed transition out of NO_PREFERENCE_STATE, shows
            // nothing.
            ROUTE_PREFERENCE_NOT_HONORED_STATE -> {
                if (currentState == PREFERRED_ROUTE_STATE) {
                    showNotHonoredAlert()
                }
            }
            else -> {
                // Reached for any other result, such as NO_PREFERENCE_STATE; the state is still
                // stored below.
                Logger.of(PreferredRouteAlertType.RIDER_PREFERRED_ROUTE_ALERT_CARD).error(
                    "Incorrect Rider preferred route new state: [$nextState]")
            }
        }

        currentState = nextState
    }

    /**
     * Shows the initial alert displayed when rider route preference is honored
     */
    private fun showInitialAlert(routePreference: RouteOptions?) {
        // get alert resources based on selection
        val alertTitleRes: Int
        // The alert identifier and title resource are chosen together by strategy. POPULAR and
        // DISTANCE_OPTIMAL share the generic title, and a null preference falls through to the
        // throw.
        val alertTitle: String
        when (routePreference?.strategy) {
            RouteStrategy.AVOID_TOLLS -> {
                alertTitle = "193c0f98-33e7"
                alertTitleRes = R.string.rider_preferred_route_initial_dialog_title_avoid_tolls
            }
            RouteStrategy.POPULAR,
            RouteStrategy.DISTANCE_OPTIMAL -> {
                alertTitle = "afc9b3bb-2fbb"
                alertTitleRes = R.string.rider_preferred_route_initial_dialog_title_generic
            }
            else -> {
                throw IllegalStateException("Non-RPR type encountered " +
                        "[${routePreference?.strategy}] when attempting to send initial alert to " +
                        "driver about rider preferred route")
            }
        }

        // The navigation parameter chooses between the mild and the normal wording of the initial
        // message.
        val alertBody = if ((navigationParameters.mildPreferredRouteMessages().cachedValue as Boolean)) {
            R.string.rider_preferred_route_initial_dialog_message_mild
        } else {
            R.string.rider_preferred_route_initial_dialog_message
        }

        // builds the alert
        val alertBuilder = AlertBuilder.builder(
            /* size = */ AlertSize.LARGE,
            /* identifier = */ alertTitle,
        )
            .title(StringResolver.resolve(context, null, alertTitleRes))
            .message(StringResolver.resolve(context, null, alertBody))
            .button(
                NavigationAlertButton(
                    StringResolver.resolve(context, null, R.string.rider_preferred_route_initial_dialog_button_text),
                )
            )
            .duration((navigationParameters.alertDuration().cachedValue as Long).toInt())
            .dismissibleConfig(
                DismissibleAlertConfig(
                    true,
                )
            )
            .persistent(true)
            .audible(false)
        // Published as a large, persistent, dismissible, silent alert. The duration parameter is
        // read as a Long and narrowed to Int.
        mutableNavigationAlertStream.onAlert(
            alertBuilder.build()
        )
    }

    /**
     * Shows the reroute alert displayed when the route changes while the rider route
     * preference is honored
     */
    private fun showRerouteAlert() {
        // builds the alert
        val alertBody = if ((navigationParameters.mildPreferredRouteMessages().cachedValue as Boolean)) {
            // Mild or normal reroute wording, chosen by the same parameter used for the initial
            // alert.
            R.string.rider_preferred_route_reroute_dialog_message_mild
        } else {
            R.string.rider_preferred_route_reroute_dialog_message
        }
        // Small alert with a fixed identifier, an icon and inverse colors. It has no title and,
        // unlike the initial alert, is not marked persistent.
        val alertBuilder = AlertBuilder.builder(
            /* size = */ AlertSize.SMALL,
            /* identifier = */ "e9f4a07a-16d1",
        )
            .icon(PlatformIcon.ARROW_LEFT_RIGHT)
            .backgroundColor(R.attr.contentOnColorInverse)
            .contentColor(R.attr.contentOnColor)
            .message(StringResolver.resolve(context, null, alertBody))
            .duration((navigationParameters.alertDuration().cachedValue as Long).toInt())
            .dismissibleConfig(
                DismissibleAlertConfig(
                    true,
                )
            )
            .audible(false)

        mutableNavigationAlertStream.onAlert(
            alertBuilder.build()
        )
    }

    /**
     * Shows the alert displayed when the rider route preference is no longer honored
     */
    private fun showNotHonoredAlert() {
        // builds the alert
        val alertBuilder = AlertBuilder.builder(
            /* size = */ AlertSize.SMALL,
            /* identifier = */ "6e27051c-a73a",
        )
            .icon(PlatformIcon.ARROW_LEFT_RIGHT)
            .backgroundColor(R.attr.contentOnColorInverse)
            .contentColor(R.attr.contentOnColor)
            .title(
                StringResolver.resolve(
                    context,
                    null,
                    R.string.rider_preferred_route_not_honored_preference_dialog_title
                )
            )
            .message(
                StringResolver.resolve(
                    context,
                    null,
                    R.string.rider_preferred_route_not_honored_preference_dialog_message
                )
            )
            .duration((navigationParameters.alertDuration().cachedValue as Long).toInt())
            .dismissibleConfig(
                DismissibleAlertConfig(
                    true,
                )
            )
            .audible(false)

        // Uses the same small styling as the reroute alert but carries a title. Its message text
        // does not depend on the mild-message parameter.
        mutableNavigationAlertStream.onAlert(
            alertBuilder.build()
        )
    }

    /**
     * Registers the out of app override matching the route preference type
     */
    private fun updateOutOfAppOverride(routePreference: RouteOptions?) {
        // Registers the one prebuilt override whose strategy matches. A null preference or any
        // other strategy registers nothing.
        when (routePreference?.strategy) {
            RouteStrategy.AVOID_TOLLS ->
                outOfAppNavOverrideRequesting.addListener(avoidTollsOverride)
            RouteStrategy.POPULAR ->
                outOfAppNavOverrideRequesting.addListener(popularOverride)
            RouteStrategy.DISTANCE_OPTIMAL ->
                outOfAppNavOverrideRequesting.addListener(distanceOptimalOverride)
            else -> {
                // no override for other types
            }
        }
    }

    /**
     * Removes all types of rider route preference overrides
     */
    private fun clearOverrides() {
        // All three are removed whatever was registered, so the caller need not track which
        // strategy was active.
        outOfAppNavOverrideRequesting.removeListener(avoidTollsOverride)
        outOfAppNavOverrideRequesting.removeListener(popularOverride)
        outOfAppNavOverrideRequesting.removeListener(distanceOptimalOverride)
    }

    /**
     * Called by the property initializers during construction. Every override gets the same title
     * and message resources and differs only in identifier and route strategy.
     */
    fun createOverride(uuid: String, type: RouteStrategy) = OutOfAppNavOverride(
        uuid = uuid,
        title = context.getString(R.string.out_of_app_nav_override_dialog_title_rpr),
        message = context.getString(R.string.out_of_app_nav_override_dialog_message_rpr),
        routeStrategy = Optional.of(type),
    )

    /**
     * Logs a state change.
     */
    private fun logStateChange(
        oldState: RoutePreferenceState,
        newState: RoutePreferenceState,
        routePreference: RouteOptions?
    ) {
        // Marked valid because this is called only after `transition` returned normally.
        val payload = NavigationRiderPreferredRouteStateChangeEventPayload(
            previousState = oldState.name,
            newState = newState.name,
            isValid = true,
            routeType = routePreference?.strategy?.name,
        )

        presidioAnalytics.track(
            NavigationRiderPreferredRouteStateChangeCustomEvent(
                eventName = NavigationRiderPreferredRouteStateChangeCustomEnum.ID_FEE6D4D0_BC6E,
                payload = payload,
            )
        )
    }

    /**
     * Logs an event where transitioning to a new state is not valid.
     */
    private fun logInitialStateChange(
        newState: RoutePreferenceState,
        routePreference: RouteOptions?
    ) {
        // The `newState` parameter receives the state before the failed transition and is reported
        // as `previousState`. No new state is sent, and `isValid` is false.
        val payload = NavigationRiderPreferredRouteStateChangeEventPayload(
            previousState = newState.name,
            isValid = false,
            routeType = routePreference?.strategy?.name
        )

        presidioAnalytics.track(
            NavigationRiderPreferredRouteStateChangeCustomEvent(
                eventName = NavigationRiderPreferredRouteStateChangeCustomEnum.ID_FEE6D4D0_BC6E,
                payload = payload,
            )
        )
    }

    /**
     * Property order matches the `withLatestFrom` combiner arguments: route preference, navigation
     * state, then audio state.
     */
    data class RoutePreferenceUpdateHolder(
        val routePreference: RouteOptions,
        val navigationState: NavigationState,
        val preferredRouteTripDataHolder: AudioState,
    )

    /**
     * True only for the three NAVIGATING states. The set is rebuilt on every call.
     */
    private fun isNavigating(state: NavigationState) =
        setOf(
            NavigationState.NAVIGATING,
            NavigationState.NAVIGATING_APPROACHING_DESTINATION,
            NavigationState.NAVIGATING_ARRIVING_AT_DESTINATION,
        ).contains(state)

    /**
     * Log keys for preferred route alerts
     */
    enum class PreferredRouteAlertType : ErrorCode {
        /**
         * Key for the logger used when the state machine yields an unexpected state.
         */
        RIDER_PREFERRED_ROUTE_ALERT_CARD,
    }

    companion object PREFERRED_ROUTE_COMPANION

}
