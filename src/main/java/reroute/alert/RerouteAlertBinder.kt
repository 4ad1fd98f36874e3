/*
 * Fills a NavigationAlert.Builder with the title, message and action for a reroute suggestion.
 * applySideEffect picks one of three private helpers by the state's reroute type. Each helper
 * turns a seconds value into whole minutes and chooses the strings. Unless the type is
 * unsupported, the action is then set from the suggested-reroute flag. Messages that include a
 * time go through buildHighlightedText, which strips one bracketed span from the resolved string
 * and colors it with the theme's accent color.
 */
package reroute.alert

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import app.color.ColorResolver
import logging.Logger
import com.zalrilix.presidio.freight.R as AppResources
import strings.StringResolver
import com.uber.model.core.generated.types.common.ui.SemanticGlobalColor
import com.zalrilix.android.nav.NavigationClosureRerouteMetadata
import com.zalrilix.android.nav.NavigationIncidentRerouteMetadata
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.android.nav.NavigationSideEffectType
import com.zalrilix.android.nav.NavigationState
import com.zalrilix.android.nav.RerouteConfig
import com.zalrilix.navigation.alert.AlertAction
import com.zalrilix.navigation.alert.NavigationAlert
import incident.text.getIncidentDescription
import java.util.concurrent.TimeUnit
import navigation.reroute.AlertKind

fun NavigationAlert.Builder.applySideEffect(
    context: Context,
    sideEffect: NavigationState,
    navigationParameters: NavigationParameters
) {
    // Each branch reads a different nullable field of the state, and the incident branch reads
    // trafficInfo while the closure branch reads incidentInfo. If the field is null, the helper is
    // skipped and the builder gets no title or message, but the action is still set.
    when (sideEffect.rerouteType) {
        NavigationSideEffectType.TRAFFIC_BASED_REROUTING -> {
            sideEffect.rerouteConfig?.also { showTrafficBasedAlert(this, context, it) }
        }
        NavigationSideEffectType.INCIDENT_BASED_REROUTING -> {
            sideEffect.trafficInfo?.also { showIncidentAlert(this, context, it) }
        }
        NavigationSideEffectType.CLOSURE_BASED_REROUTING -> {
            sideEffect.incidentInfo?.also { showClosureAlert(this, context, it) }
        }
        else -> {
            // Unsupported types throw before showRerouteState runs, so callers may pass only the
            // three rerouting types.
            throw IllegalArgumentException("NavigationSideEffectType ${sideEffect.rerouteType} is not supported")
        }
    }
    showRerouteState(this, navigationParameters)
}

private fun showTrafficBasedAlert(
    builder: NavigationAlert.Builder,
    context: Context,
    config: RerouteConfig
) {
    // retryCount is taken as seconds, truncated to minutes and raised to at least 1, so 45 gives 1
    // and 150 gives 2. Unlike the other two helpers, there is no zero-minute branch.
    val minutes = TimeUnit.SECONDS.toMinutes(config.retryCount.toLong()).coerceAtLeast(1L).toInt()
    builder.apply {
        setTitle(context.getString(AppResources.string.faster_reroute_available_title))
        setMessage(
            buildHighlightedText(context,
            StringResolver.getDynamicString(
                context,
                "6c73763d-3238",
                AppResources.string.traffic_based_rerouting_message_with_time_saved,
                minutes
            )))
    }
}

private fun showClosureAlert(
    builder: NavigationAlert.Builder,
    context: Context,
    metadata: NavigationClosureRerouteMetadata
) {
    // The conversion truncates, so 59 seconds gives 0 minutes and takes the alternate branch,
    // while 120 seconds gives 2.
    val minutes = TimeUnit.SECONDS.toMinutes(metadata.timeSavings.toLong())
    val avoidance = context.getString(AppResources.string.avoids_road_closure)

    // Only the time-saved message goes through buildHighlightedText, and the alternate message is
    // set as plain text.
    if (minutes > 0) {
        builder.apply {
            setTitle(context.getString(AppResources.string.faster_reroute_available_title))
            setMessage(
                buildHighlightedText(context,
                StringResolver.getDynamicString(
                    context,
                    "6c73763d-3238",
                    AppResources.string.incident_based_rerouting_message_with_time_saved,
                    minutes,
                    avoidance
                ))
            )
        }
    } else {
        builder.apply {
            setTitle(context.getString(AppResources.string.alternate_reroute_available_title))
            setMessage(
                StringResolver.getDynamicString(
                    context,
                    "6c73763d-3238",
                    AppResources.string.incident_based_rerouting_message,
                    avoidance
                )
            )
        }
    }
}

private fun showIncidentAlert(
    builder: NavigationAlert.Builder,
    context: Context,
    metadata: NavigationIncidentRerouteMetadata
) {
    val minutes = TimeUnit.SECONDS.toMinutes(metadata.timeSavings.toLong())
    val incidentDescription = metadata.incidentType.getIncidentDescription(context)

    // The split matches the closure alert: whole minutes above zero get the faster title and a
    // highlighted message, and anything else gets the alternate title and a plain message carrying
    // only the description.
    if (minutes > 0) {
        builder.apply {
            setTitle(context.getString(AppResources.string.faster_reroute_available_title))
            setMessage(
                buildHighlightedText(context,
                StringResolver.getDynamicString(
                    context,
                    "6c73763d-3238",
                    AppResources.string.incident_based_rerouting_message_with_time_saved,
                    minutes,
                    incidentDescription
                ))
            )
        }
    } else {
        builder.apply {
            setTitle(context.getString(AppResources.string.alternate_reroute_available_title))
            setMessage(
                StringResolver.getDynamicString(
                    context,
                    "6c73763d-3238",
                    AppResources.string.incident_based_rerouting_message,
                    incidentDescription
                )
            )
        }
    }
}

private fun showRerouteState(
    builder: NavigationAlert.Builder,
    navigationParameters: NavigationParameters
) {
    // The flag is read for each alert rather than stored, so each alert reflects the flag's value
    // at the time it is built.
    if (navigationParameters.suggestedRerouteEnabled().cachedValue) {
        builder.setAction(AlertAction.REROUTE)
    } else {
        builder.setAction(AlertAction.NONE)
    }
}

private fun buildHighlightedText(context: Context, rawText: String): CharSequence {
    val colorAttr = ColorResolver.resolveColorAttr(
        SemanticGlobalColor.ACCENT_TIER1, ColorResolver.ColorTier.ACCENT_TIER1, AlertKind.NAVIGATION_ALERT_CARD
    )
    val typedValue = TypedValue()
    // Passing true follows attribute references, so typedValue.data holds the final color value
    // rather than a reference.
    context.theme.resolveAttribute(colorAttr, typedValue, true)
    val colorRes = typedValue.data

    // The part between '[' and ']' is highlighted; the brackets are removed, hence the end index shifts by one.
    val startIndex = rawText.indexOf('[')
    // Only the first '[' and the first ']' are used. For "Save [5 min] now" they are 5 and 11, the
    // cleaned text is "Save 5 min now", and the span from 5 to 10 covers "5 min".
    val endIndex = rawText.indexOf(']')

    if (startIndex != -1 && endIndex != -1) {
        // Every bracket in the text is removed, not just the pair found, so the offsets hold only
        // for a single pair with '[' first.
        val cleanText = rawText.replace(Regex("[\\[\\]]"), "")
        return SpannableString(cleanText).apply {
            setSpan(
                ForegroundColorSpan(colorRes),
                startIndex,
                endIndex - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // If either bracket is missing, the text is returned unchanged and uncolored, with any lone
    // bracket still in it, and an error is logged.
    Logger.forError(AlertKind.NAVIGATION_ALERT_CARD).log("Could not find time part substring in \"$rawText\"")
    return SpannableString(rawText)
}
