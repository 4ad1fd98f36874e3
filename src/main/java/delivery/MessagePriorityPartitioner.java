/*
 * Regroups an upload payload so that all analytics-tier message types travel as one ANALYTICS
 * entry. Entries are split by two Guava filtered views over the input map. The analytics-tier
 * lists are concatenated in MessageTypes.compareOrdinal order, and the other entries are copied
 * after them into an ImmutableMap.
 */
package delivery;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.uber.reporter.MessageTypes;
import com.uber.reporter.model.internal.MessageRemote;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.MessageTypePriority;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.stream.Collectors;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

public class MessagePriorityPartitioner {

	// Merges the analytics-tier queues, sorted, into a single ANALYTICS entry and keeps the rest as they are.
	public static Map<MessageType, List<MessageRemote>> reorderPayload(Map<MessageType, List<MessageRemote>> rawPayload) {
		Map<MessageType, List<MessageRemote>> prioritizedPayload = filterPriority(rawPayload);
		// With no analytics-tier entries, the input map itself is returned, not a copy.
		if(prioritizedPayload.isEmpty()) {
			return rawPayload;
		}
		Map<MessageType, List<MessageRemote>> remaining = filterNonPriority(rawPayload);
		return mergeBatches(prioritizedPayload, remaining);
	}

	/**
	 * Insertion order puts ANALYTICS first, followed by the other entries in the input map's
	 * iteration order.
	 */
	private static Map<MessageType, List<MessageRemote>> mergeBatches(Map<MessageType, List<MessageRemote>> prior, Map<MessageType, List<MessageRemote>> remaining) {
		return ImmutableMap.<MessageType, List<MessageRemote>>builder()
			.put(MessageTypePriority.ANALYTICS, flattenSorted(prior))
			.putAll(remaining)
			.build();
	}

	private static Map<MessageType, List<MessageRemote>> filterPriority(Map<MessageType, List<MessageRemote>> payload) {
		return Maps.filterEntries(payload, (Predicate<Entry<MessageType, List<MessageRemote>>>) MessagePriorityPartitioner::isPriority);
	}

	private static Map<MessageType, List<MessageRemote>> filterNonPriority(Map<MessageType, List<MessageRemote>> payload) {
		return Maps.filterEntries(payload, Predicates.not(MessagePriorityPartitioner::isPriority));
	}

	/**
	 * Example: entries A with [a1, a2] and B with [b1], where compareOrdinal ranks B before A,
	 * give [b1, a1, a2]. The order within each list is kept.
	 */
	private static List<MessageRemote> flattenSorted(Map<MessageType, List<MessageRemote>> prior) {
		return prior.entrySet()
			.stream()
			.sorted(MessagePriorityPartitioner::compareByPriority)
			.map(Entry::getValue)
			.flatMap(List::stream)
			.collect(Collectors.toList());
	}

	private static int compareByPriority(Entry<MessageType, List<MessageRemote>> messages1, Entry<MessageType, List<MessageRemote>> messages2) {
		return MessageTypes.compareOrdinal(messages1.getKey(), messages2.getKey());
	}

	private static boolean isPriority(Entry<MessageType, List<MessageRemote>> entry) {
		return MessageTypes.isAnalyticsTier(entry.getKey());
	}
}
