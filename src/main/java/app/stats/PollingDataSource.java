package app.stats;

import com.uber.reporter.model.internal.MessageTypePriority;
import com.uber.reporter.model.internal.PolledQueueSnapshot;
import com.uber.reporter.model.internal.PollingTarget;

import java.util.Set;

import com.google.common.collect.ImmutableList;

/**
 * Supplies polling lookups: it resolves a queue input to its output, lists the type names for a
 * message priority, and snapshots the queues for a polling target.
 */
public interface PollingDataSource {
	QueueOutput resolve(QueueInput queueInput);

	Set<String> priorityTypes(MessageTypePriority msgPriority);

	ImmutableList<PolledQueueSnapshot> snapshotFor(PollingTarget pollingTarget);
}
