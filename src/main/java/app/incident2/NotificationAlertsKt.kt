/*
 * Fills a navigation AlertBuilder from a Notification, choosing styling, timeout, texts and
 * actions by the notification's runtime type. applyNotification sends each notification to one of
 * three private appliers. Incident alerts also get confirmation buttons, an action handler keyed
 * by the incident uuid and an optional reroute action. The two SeldaBex variants share one fixed
 * style. Every branch reads enablement and timeout from NavigationParameters at build time, and
 * unsupported notifications leave the builder unchanged.
 */
package app.incident2

import android.content.Context
import app.dorsator.IncidentStyleMapper
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.xplorer.model.AverageSeldaBexNotification
import com.uber.xplorer.model.IncidentNotification
import com.uber.xplorer.model.IncidentType
import com.uber.xplorer.model.Notification
import com.uber.xplorer.model.SeldaBexNotification
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.PlatformIconView
import com.zalrilix.navigation.alert.AlertAction
import com.zalrilix.navigation.alert.DismissibleAlertConfig
import com.zalrilix.navigation.alert.NavigationAlert.AlertBuilder
import com.zalrilix.navigation.alert.NavigationAlertButton
import com.zalrilix.ui.core.button.BaseMaterialButton
import incidentalert.IncidentAlertAction
import com.zalrilix.presidio.freight.R

/**
 * Applies the alert settings for the given notification type.
 */
internal fun AlertBuilder.applyNotification(
    notification: Notification,
    navigationParameters: NavigationParameters,
    context: Context,
): AlertBuilder =
    when (notification) {
        is IncidentNotification -> {
            applyIncidentNotification(
                notification = notification,
                navigationParameters = navigationParameters,
                context = context,
            )
        }

        is SeldaBexNotification -> {
            applySeldaBexNotification(
                notification = notification,
                navigationParameters = navigationParameters,
            )
        }

        is AverageSeldaBexNotification -> {
            applyAverageSeldaBexNotification(
                notification = notification,
                navigationParameters = navigationParameters,
            )
        }

        else -> this
    }

/**
 * Apply incident notifications.
 */
private fun AlertBuilder.applyIncidentNotification(
    notification: IncidentNotification,
    navigationParameters: NavigationParameters,
    context: Context,
): AlertBuilder {
    // Only the first incident in the list is used, and an empty list makes both values null.
    val incidentType = notification.incidents().firstOrNull()?.incidentType()
    val incidentUuid = notification.incidents().firstOrNull()?.incidentUuid()

    // If the first incident lacks a uuid or type, or its type is UNKNOWN, nothing is applied and
    // the builder is returned as given at the end.
    if (incidentUuid != null && incidentType != null && incidentType != IncidentType.UNKNOWN) {
        // Falls back to the ALERT icon when the mapper yields null for this type.
        val incidentIcon = IncidentStyleMapper.getIcon(incidentType).get() ?: PlatformIcon.ALERT
        val incidentBackgroundColor = IncidentStyleMapper.getBackgroundColor(incidentType)
        val incidentIconColor = IncidentStyleMapper.getIconColor(incidentType)
        // Unlike the SeldaBex alerts, incident alerts pass PlatformIcon.X to
        // DismissibleAlertConfig and set no title color.
        return icon(incidentIcon)
            .iconColor(incidentIconColor)
            .backgroundColor(incidentBackgroundColor)
            .isEnabled(navigationParameters.alertsEnabled().cachedValue)
            .timeout(navigationParameters.incidentAlertTimeout().cachedValue.toInt())
            .alertConfig(DismissibleAlertConfig(true, PlatformIcon.X))
            .uxHideBottomButtons(false)
            .uxHideCloseButton(true)
            .apply {
                // Title and message are set only when present, so a missing value leaves whatever
                // the builder already holds.
                if (notification.title() != null) {
                    title(notification.title())
                }
                if (notification.message() != null) {
                    message(notification.message())
                }
                // A message that is empty but not null still reaches message() and skips
                // updateMessage(); for example "" sets the message but triggers no update.
                if (!notification.message().isNullOrEmpty()) {
                    updateMessage(notification.message())
                }

                // The handler gets the uuid of the same first incident whose type chose the
                // styling.
                alertActionHandler(IncidentAlertAction(incidentUuid))

                applyIncidentButtons(context)

                // The reroute action is added only while the incidentRerouteEnabled parameter is
                // on.
                if (navigationParameters.incidentRerouteEnabled().cachedValue) {
                    alertAction(AlertAction.REROUTE)
                }
            }
    }
    return this
}

/**
 * Adds the present and absent confirmation buttons as primary and secondary pill buttons, with
 * labels from string resources, and switches the icon background to the diamond shape.
 */
private fun AlertBuilder.applyIncidentButtons(context: Context) {
    addButton(
        NavigationAlertButton(
            context.getString(R.string.incident_present_confirmation_button),
            BaseMaterialButton.ButtonStyle.Pill,
        ),
    )

    addSecondaryButton(
        NavigationAlertButton(
            context.getString(R.string.incident_absent_confirmation_button),
            BaseMaterialButton.ButtonStyle.Pill,
        ),
    )
    setIconBg(PlatformIconView.BackgroundType.DiamondBackground)
}

/**
 * Apply speed camera notification.
 */
private fun AlertBuilder.applySeldaBexNotification(
    notification: SeldaBexNotification,
    navigationParameters: NavigationParameters,
): AlertBuilder =
    icon(PlatformIcon.VIDEO_CAMERA_2)
        .iconColor(R.attr.contentPrimary)
        .backgroundColor(R.attr.backgroundPrimary)
        .titleColor(R.attr.backgroundNegative)
        .isEnabled(navigationParameters.alertsEnabled().cachedValue)
        .timeout(navigationParameters.seldaBexAlertTimeout().cachedValue.toInt())
        .alertConfig(DismissibleAlertConfig(true))
        .uxHideBottomButtons(false)
        .uxHideCloseButton(true)
        .apply {
            // Same optional title and message handling as incident alerts, without the
            // updateMessage call.
            if (notification.title() != null) {
                title(notification.title())
            }
            if (notification.message() != null) {
                message(notification.message())
            }
        }

/**
 * Apply average speed camera notification.
 */
private fun AlertBuilder.applyAverageSeldaBexNotification(
    notification: AverageSeldaBexNotification,
    navigationParameters: NavigationParameters,
): AlertBuilder =
    icon(PlatformIcon.VIDEO_CAMERA_2)
        .iconColor(R.attr.contentPrimary)
        .backgroundColor(R.attr.backgroundPrimary)
        .titleColor(R.attr.backgroundNegative)
        .isEnabled(navigationParameters.alertsEnabled().cachedValue)
        .timeout(navigationParameters.seldaBexAlertTimeout().cachedValue.toInt())
        .alertConfig(DismissibleAlertConfig(true))
        .uxHideBottomButtons(false)
        .uxHideCloseButton(true)
        .apply {
            // Matches the SeldaBex branch; only the accepted notification type differs, and both
            // use seldaBexAlertTimeout.
            if (notification.title() != null) {
                title(notification.title())
            }
            if (notification.message() != null) {
                message(notification.message())
            }
        }
