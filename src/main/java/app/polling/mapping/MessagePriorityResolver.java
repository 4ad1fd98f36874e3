/*
 * Maps a reporter event to the message priority used for it by testing its runtime type against a
 * fixed chain of event classes. Most types map to one fixed constant, while analytics events
 * derive their priority from their tier. The lookup is a static function that keeps no state.
 */
package app.polling.mapping;

import com.uber.reporter.model.AbstractEvent;
import com.uber.reporter.model.data.Analytics;
import com.zalrilix.reporter.model.data.ConnectivityMetrics;
import com.uber.reporter.model.data.Debug;
import com.uber.reporter.model.data.Event;
import com.uber.reporter.model.data.ExperimentLog;
import com.uber.reporter.model.data.Failover;
import com.uber.reporter.model.data.Log;
import com.uber.reporter.model.data.NetLog;
import com.uber.reporter.model.data.NetworkTraces;
import com.uber.reporter.model.data.ParameterLog;
import com.uber.reporter.model.data.RamenEvent;
import com.uber.reporter.model.data.RequestInfo;
import com.uber.reporter.model.data.Trace;
import com.uber.reporter.model.data.UHealthlineSignal;
import com.uber.reporter.model.data.UMetric;
import com.uber.reporter.model.data.USpan;
import com.uber.reporter.model.internal.MessageTypePriority;

public final class MessagePriorityResolver {
  public static final MessagePriorityResolver INSTANCE = new MessagePriorityResolver();

  private MessagePriorityResolver() {}

  /**
   * Checks run top to bottom and the first instanceof match decides, so if one of these classes
   * extends another, the earlier branch wins and reordering would change the result. A null event
   * matches no branch, since instanceof is false for null, and falls through to null.
   */
  public static final MessageTypePriority priorityOf(AbstractEvent event) {
    MessageTypePriority priority;
    if (event instanceof Debug) {
      priority = MessageTypePriority.DEBUG;
    } else if (event instanceof Event) {
      priority = MessageTypePriority.EVENT;
    } else if (event instanceof RamenEvent) {
      priority = MessageTypePriority.RAMEN_EVENT;
    } else if (event instanceof Trace) {
      priority = MessageTypePriority.TRACE;
    } else if (event instanceof Analytics) {
      // The priority is not fixed for analytics: it is looked up from the event's tier, so two
      // analytics events can receive different priorities.
      priority = com.uber.reporter.AnalyticsPriorities.fromTier(((Analytics) event).tier());
    } else if (event instanceof ExperimentLog) {
      priority = MessageTypePriority.EXPERIMENT_LOG;
    } else if (event instanceof ParameterLog) {
      priority = MessageTypePriority.PARAMETER_LOG;
    } else if (event instanceof Log) {
      priority = MessageTypePriority.LOG;
    } else if (event instanceof UMetric) {
      priority = MessageTypePriority.UMETRIC;
    } else if (event instanceof USpan) {
      priority = MessageTypePriority.USPAN;
    } else if (event instanceof NetLog) {
      priority = MessageTypePriority.NETLOG;
    } else if (event instanceof Failover) {
      priority = MessageTypePriority.FAILOVER;
    } else if (event instanceof ConnectivityMetrics) {
      priority = MessageTypePriority.CONNECTIVITY_METRICS;
    } else if (event instanceof UHealthlineSignal) {
      priority = MessageTypePriority.HEALTHLINE_SIGNAL;
    } else if (event instanceof RequestInfo) {
      priority = MessageTypePriority.REQUEST_INFO;
    } else if (event instanceof NetworkTraces) {
      priority = MessageTypePriority.NETWORK_TRACES;
    } else {
      // Any event type outside this chain yields null, so callers must handle a missing priority.
      priority = null;
    }
    return priority;
  }
}
