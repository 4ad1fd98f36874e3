/*
 * Turns navigation notifications into on-screen alerts and analytics events while navigation is
 * active, and handles button clicks on the incident alert. onNavigationActive, the
 * NavigationStateObserver override, starts a notification pipeline: it filters by notification
 * type, builds an alert, pushes it to the AlertListener, may set map padding, and logs the alert
 * with the latest location. When getBoolParameter46 is on, it also subscribes to events from the
 * AlertSource for IncidentType2 alert ids. Those events drive click handling, incident feedback
 * and bottom padding. Both pipelines end when navigationScope completes, but feedback requests are
 * bound to the worker lifecycle instead.
 */
package app.navigation.alerts

import android.content.Context
import app.alerts.AlertListener
import app.alerts.AlertSource
import app.incident2.IncidentType2
import app.incident2.applyNotification
import app.incident2.submitIncidentFeedbackByUuid
import app.navigation.alert.NavigationStateObserver
import auth.AuthState
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.edge.services.trafficIncidentService.TrafficIncidentServiceClient
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.platform.analytics.libraries.common.navigation.IncidentNotificationMetadata
import com.uber.platform.analytics.libraries.common.navigation.NavigationNotificationAlertPayload
import com.uber.rib.core.WorkerScopeProvider
import com.uber.xplorer.model.AverageSeldaBexNotification
import com.uber.xplorer.model.IncidentNotification
import com.uber.xplorer.model.Notification
import com.uber.xplorer.model.SeldaBexNotification
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.location.UberLocation
import com.zalrilix.android.map.padding.EdgePadding
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationAnalyticsLogger
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.navigation.alert.AlertBuilder
import com.zalrilix.navigation.alert.AlertEventType
import com.zalrilix.navigation.alert.AlertSize
import com.zalrilix.navigation.alert.NavigationAlertEvent
import com.zalrilix.navigation.alert.SwipeDismissParameters
import com.zalrilix.rx2.java.Transformers
import incidentalert.IncidentAlertAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import lm.x_2
import logging.Logger
import monitoring.ErrorCode
import realtime.CarrierEarningsData
import com.zalrilix.presidio.freight.R

/**
 * mapApiStream is only passed on to NavigationStateObserver; every other dependency is kept as a
 * field and read each time a notification or alert event arrives.
 */
class NavigationAlertInteractor(
    private val context: Context,
    mapApiStream: Observable<Optional<NavigationMapComponents>>,
    private val navigationManager: NavigationScreen,
    private val mutableNavigationAlertStream: AlertListener,
    private val navParameters: NavigationParameters,
    private val navigationAnalytics: NavigationAnalyticsLogger,
    private val navigationAlertEventStream: AlertSource,
    private val trafficIncidentServiceClient: TrafficIncidentServiceClient<CarrierEarningsData>,
    private val authObservable: Observable<AuthState.LoggedIn>,
    private val navAlertParameters: SwipeDismissParameters
) : NavigationStateObserver(context, mapApiStream, navigationManager) {

    override fun onNavigationActive(
        navigationMapApi: NavigationMapComponents,
        internalNavigationManager: NavigationScreen,
        context: Context,
        lifecycle: WorkerScopeProvider,
        navigationScope: Completable
    ) {
        // filterAndGet unwraps present Optionals. distinctUntilChanged stops a notification equal
        // to the previous one from alerting again. withLatestFrom pairs each notification with the
        // newest location and drops any that arrive before the first location. Results are moved
        // to the main thread before alerts are emitted.
        internalNavigationManager.observeNotification()
            .compose(Transformers.filterAndGet())
            .distinctUntilChanged()
            .filter(::shouldAllowNotification)
            .withLatestFrom<Optional<UberLocation>, Pair<Notification, Optional<UberLocation>>>(
                internalNavigationManager.observeLocation(),
                ::Pair
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(navigationScope))
            .subscribe { (notification, location) ->
                val useSlimStub = navParameters.getBoolParameter32().getCachedValue()
                // This flag is read again for each notification. An IncidentNotification becomes
                // MEDIUM_V2 when it is true and MEDIUM when it is false; camera notifications are
                // always SMALL.
                val alert = createAlert(notification, useSlimStub)
                mutableNavigationAlertStream.onAlert(alert)

                val alertId = alert.alertId()
                // Padding is applied only for the incident alert id, with getBoolParameter46 on
                // and swipe-dismiss disabled.
                if (isIncidentAlertEnabled(alertId)) {
                    updateMapPaddingFor(notification)
                }

                // An absent location becomes null here, which addIncidentMetadata records as
                // (-1.0, -1.0).
                sendAlert(notification, location.orNull())
            }

        // This is the same flag that lets IncidentNotification through shouldAllowNotification, so
        // click and padding handling exist only when incident alerts can appear.
        val useSelectableSeldaBex = navParameters.getBoolParameter46().getCachedValue()
        if (useSelectableSeldaBex) {
            subscribeEdgePadding(navigationScope, lifecycle)
        }
    }

    /**
     * Keeps only events whose alertId matches some IncidentType2 uuid and pairs each with the
     * latest edge padding. Events that arrive before any padding value are dropped.
     */
    private fun subscribeEdgePadding(completable: Completable, lifecycle: WorkerScopeProvider) {
        navigationAlertEventStream.alerts()
            .filter { navigationAlertEvent: NavigationAlertEvent ->
                IncidentType2.values().any { it.getUuid() == navigationAlertEvent.alertId() }
            }
            .withLatestFrom<EdgePadding, Pair<NavigationAlertEvent, EdgePadding>>(
                navigationManager.observeEdgePadding()
            ) { navigationAlert, padding -> Pair(navigationAlert, padding) }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(completable))
            .subscribe { (incidentAlertEvent, edgePadding) ->
                if (incidentAlertEvent.alertId().equals(IncidentType2.INCIDENT.getUuid()) &&
                    incidentAlertEvent.listener() != null
                ) {
                    // A listener that is not an IncidentAlertAction becomes null through the safe
                    // cast, and handleIncidentClick treats that as an invalid click.
                    handleIncidentClick(
                        incidentAlertEvent.eventType(),
                        incidentAlertEvent.listener() as? IncidentAlertAction,
                        lifecycle
                    )
                }
                // This runs for every matching event of the incident alert, not only for clicks,
                // and re-applies the bottom value of the latest edge padding.
                if (isIncidentAlertEnabled(incidentAlertEvent.alertId())) {
                    navigationManager.setPadding(edgePadding.bottom)
                }
            }
    }

    /**
     * Maps the click to true for primary, false for secondary and null for any other event type.
     */
    private fun handleIncidentClick(eventType: AlertEventType, incidentAction: IncidentAlertAction?, lifecycle: WorkerScopeProvider) {
        val isPrimaryEvent = when (eventType) {
            AlertEventType.PRIMARY_BUTTON_CLICK -> true
            AlertEventType.SECONDARY_BUTTON_CLICK -> false
            else -> null
        }
        val id = incidentAction?.incidentId()
        // For example, any event type other than the two buttons, or an action without an incident
        // id, logs nothing to analytics and submits no feedback.
        if (isPrimaryEvent == null || id == null) {
            if (navParameters.getBoolParameter32().getCachedValue()) {
                Logger.forTag(javaClass.getName()).warn("Invalid incident click")
            }
        } else {
            // The confirmation is logged before, and independently of, the getBoolParameter1
            // feedback gate.
            navigationAnalytics.logIncidentConfirmation(isPrimaryEvent, id)
            if (navParameters.getBoolParameter1().getCachedValue()) {
                // Bound to the worker lifecycle rather than navigationScope. Its result only
                // reports success or failure to analytics.
                submitIncidentFeedbackByUuid(
                    id,
                    isPrimaryEvent,
                    authObservable,
                    navigationManager,
                    trafficIncidentServiceClient,
                    navParameters
                )
                    .`as`(AutoDispose.autoDisposable(lifecycle))
                    .subscribe { result ->
                        navigationAnalytics.logIncidentFeedbackResponse(result.isSuccessful())
                    }
            }
            // The confirmation alert reuses the incident uuid as its id. Long.toInt keeps only the
            // low 32 bits of the duration parameter.
            if (navParameters.getBoolParameter32().getCachedValue()) {
                mutableNavigationAlertStream.onAlert(
                    AlertBuilder.builder(AlertSize.SMALL, IncidentType2.INCIDENT.getUuid())
                        .icon(PlatformIcon.HEART)
                        .title(context.getResources().getString(R.string.incident_confirmation_alert))
                        .duration(navParameters.getLongParameter6().getCachedValue().toInt())
                        .message(context.getResources().getString(R.string.incident_confirmation_alert))
                        .build()
                )
            }
        }
    }

    /**
     * Sets size and id first; applyNotification fills the remaining fields from the notification
     * before the build.
     */
    private fun createAlert(notification: Notification, useSlimStub: Boolean): AlertBuilder {
        val payload = AlertBuilder.builder(getAlertType(notification, useSlimStub), getAlertId(notification))
        return applyNotification(payload, notification, navParameters, context).build()
    }

    /**
     * Incidents are gated by getBoolParameter46 and both camera types by getBoolParameter2. Any
     * other type is reported and dropped, so later steps only ever see these three types.
     */
    private fun shouldAllowNotification(notification: Notification): Boolean = when (notification) {
        is IncidentNotification ->
            navParameters.getBoolParameter46().getCachedValue()

        is SeldaBexNotification ->
            navParameters.getBoolParameter2().getCachedValue()

        is AverageSeldaBexNotification ->
            navParameters.getBoolParameter2().getCachedValue()

        else -> {
            Logger.report(AlertErrorKey.DISALLOWED_NOTIFICATION_CREATION_ERROR_MONITORING_KEY)
            false
        }
    }

    /**
     * All three conditions must hold; turning swipe-dismiss on disables incident padding even when
     * incidents are allowed.
     */
    private fun isIncidentAlertEnabled(alertId: String): Boolean =
        alertId == IncidentType2.INCIDENT.getUuid()
            && navParameters.getBoolParameter46().getCachedValue()
            && !navAlertParameters.enabled().getCachedValue()

    /**
     * The payload carries the same id as the alert, plus incident metadata for incident
     * notifications.
     */
    private fun sendAlert(notification: Notification, location: UberLocation?) {
        navigationAnalytics.logNotificationAlert(
            addIncidentMetadata(
                NavigationNotificationAlertPayload.builder()
                    .setNavigationAlertId(getAlertId(notification)),
                notification,
                location
            )
                .build()
        )
    }

    /**
     * Only an allowed IncidentNotification yields a value: the dimension in pixels, truncated to
     * Int. Every other case is null and leaves the padding untouched.
     */
    private fun updateMapPaddingFor(notification: Notification) {
        when (notification) {
            is IncidentNotification -> {
                if (navParameters.getBoolParameter46().getCachedValue()) {
                    context.getResources()
                        .getDimension(R.dimen.navigation_incident_confirmation_dialog_map_bottom_padding)
                        .toInt()
                } else null
            }
            else -> null
        }.takeIf { mapBottomPadding -> mapBottomPadding != null }
            ?.let { bottomPadding -> navigationManager.setPadding(bottomPadding) }
    }

    private fun addIncidentMetadata(
        builder: NavigationNotificationAlertPayload.NotificationAlertPayloadBuilder,
        notification: Notification,
        location: UberLocation?
    ): NavigationNotificationAlertPayload.NotificationAlertPayloadBuilder = when {
        notification is IncidentNotification -> {
            // With no location, the metadata records latitude -1.0 and longitude -1.0, followed by
            // the uuids of every incident in order.
            val latLng = location?.getUberLatLng() ?: UberLatLng(-1.0, -1.0)
            builder.setIncidentNotificationMeta(
                IncidentNotificationMetadata(
                    latLng.latitude(),
                    latLng.longitude(),
                    toImmutableList(notification.incidents().map { it.incidentUuid() })
                )
            )
        }
        else -> builder
    }

    /**
     * Each allowed notification type maps to the uuid of its IncidentType2 entry, the same id that
     * subscribeEdgePadding and isIncidentAlertEnabled compare against.
     */
    private fun getAlertId(notification: Notification): String = when (notification) {
        is IncidentNotification -> IncidentType2.INCIDENT.getUuid()
        is SeldaBexNotification -> IncidentType2.SPEED_CAMERA.getUuid()
        is AverageSeldaBexNotification -> IncidentType2.AVERAGE_SPEED_CAMERA.getUuid()
        else -> ""
    }

    /**
     * Only incidents get a medium size, chosen by useSlimStub; both camera notification types are
     * SMALL.
     */
    private fun getAlertType(notification: Notification, useSlimStub: Boolean): AlertSize {
        val isIncident = notification is IncidentNotification
        return when {
            isIncident -> if (useSlimStub) AlertSize.MEDIUM_V2 else AlertSize.MEDIUM
            isIncident -> return AlertSize.MEDIUM
            else -> AlertSize.SMALL
        }
    }

    private fun <T> toImmutableList(iterable: Iterable<T>): x_2<T> = x_2.a(iterable)

    /**
     * Key passed to Logger.report when a notification of an unhandled type is filtered out.
     */
    private enum class AlertErrorKey : ErrorCode {
        DISALLOWED_NOTIFICATION_CREATION_ERROR_MONITORING_KEY
    }
}
