/*
 * Maps a reported event to a MessageIdentifier, which pairs a queue priority with a name drawn
 * from the event. Each supported event class has its own branch, and the field used as the name
 * differs by class. Anything unrecognised, including null, yields null.
 */
package com.uber.reporter

import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.data.Analytics
import com.zalrilix.reporter.model.data.ConnectivityMetrics
import com.uber.reporter.model.data.Debug
import com.uber.reporter.model.data.Event
import com.uber.reporter.model.data.ExperimentLog
import com.uber.reporter.model.data.Failover
import com.uber.reporter.model.data.Log
import com.uber.reporter.model.data.NetLog
import com.uber.reporter.model.data.NetworkTraces
import com.uber.reporter.model.data.ParameterLog
import com.uber.reporter.model.data.RamenEvent
import com.uber.reporter.model.data.RequestInfo
import com.uber.reporter.model.data.Trace
import com.uber.reporter.model.data.UHealthlineSignal
import com.uber.reporter.model.data.UMetric
import com.uber.reporter.model.data.USpan
import com.uber.reporter.model.internal.MessageIdentifier
import com.uber.reporter.model.internal.MessageTypePriority

object MessageIdentifierMapper {

    @JvmStatic
    fun toMessageIdentifier(abstractEvent: AbstractEvent?): MessageIdentifier? {
        // Branches are tested top to bottom, so an event that matches more than one listed type
        // takes the first branch that matches.
        return when (abstractEvent) {
            is Debug -> {
                // Debug events carry no name, so only the priority identifies them.
                MessageIdentifier(
                    MessageTypePriority.DEBUG,
                    null,
                )
            }
            is Event -> {
                // Events are named by name(). RamenEvent uses getName(), Trace uses name(), and
                // UHealthlineSignal uses a name property, so a new type must use whatever accessor
                // its own class exposes.
                MessageIdentifier(
                    MessageTypePriority.EVENT,
                    (abstractEvent as Event).name(),
                )
            }
            is RamenEvent -> {
                MessageIdentifier(
                    MessageTypePriority.RAMEN_EVENT,
                    (abstractEvent as RamenEvent).getName(),
                )
            }
            is Trace -> {
                MessageIdentifier(
                    MessageTypePriority.TRACE,
                    (abstractEvent as Trace).name(),
                )
            }
            is Analytics -> {
                // Analytics is the only branch whose priority is not fixed. It is derived from the
                // event's tier through AnalyticsPriorities.fromTier, so events of different tiers
                // land in different queues.
                MessageIdentifier(
                    AnalyticsPriorities.fromTier(abstractEvent.tier()),
                    (abstractEvent as Analytics).name(),
                )
            }
            is ExperimentLog -> {
                // Experiment and parameter logs are identified by their key rather than by a name.
                MessageIdentifier(
                    MessageTypePriority.EXPERIMENT_LOG,
                    (abstractEvent as ExperimentLog).experimentKey(),
                )
            }
            is ParameterLog -> {
                MessageIdentifier(
                    MessageTypePriority.PARAMETER_LOG,
                    (abstractEvent as ParameterLog).parameterKey(),
                )
            }
            is Log -> {
                // Log events use monitoringKey() as their identifier name.
                MessageIdentifier(
                    MessageTypePriority.LOG,
                    (abstractEvent as Log).monitoringKey(),
                )
            }
            is UMetric -> {
                MessageIdentifier(
                    MessageTypePriority.UMETRIC,
                    (abstractEvent as UMetric).name(),
                )
            }
            is USpan -> {
                MessageIdentifier(
                    MessageTypePriority.USPAN,
                    (abstractEvent as USpan).name(),
                )
            }
            is NetLog -> {
                MessageIdentifier(
                    MessageTypePriority.NETLOG,
                    (abstractEvent as NetLog).name(),
                )
            }
            is Failover -> {
                MessageIdentifier(
                    MessageTypePriority.FAILOVER,
                    (abstractEvent as Failover).name(),
                )
            }
            is ConnectivityMetrics -> {
                MessageIdentifier(
                    MessageTypePriority.CONNECTIVITY_METRICS,
                    (abstractEvent as ConnectivityMetrics).name(),
                )
            }
            is UHealthlineSignal -> {
                MessageIdentifier(
                    MessageTypePriority.HEALTHLINE_SIGNAL,
                    (abstractEvent as UHealthlineSignal).name,
                )
            }
            is RequestInfo -> {
                // Request info is identified by its URL, so each distinct URL produces a distinct
                // name under the same REQUEST_INFO priority.
                MessageIdentifier(
                    MessageTypePriority.REQUEST_INFO,
                    (abstractEvent as RequestInfo).url(),
                )
            }
            is NetworkTraces -> {
                MessageIdentifier(
                    MessageTypePriority.NETWORK_TRACES,
                    (abstractEvent as NetworkTraces).name(),
                )
            }
            else -> null
        }
    }
}
