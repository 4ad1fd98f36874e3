/*
 * Converts internal polling models into the analytics payload types used by the capped-polling
 * event. Every method is static and reads only its arguments. The stats methods unwrap the model's
 * stats through get().
 */
package app.stats;

import com.uber.platform.analytics.libraries.foundations.reporter.PollingCappedType;
import com.uber.platform.analytics.libraries.foundations.reporter.PollingConstraint;
import com.uber.platform.analytics.libraries.foundations.reporter.PollingDtoStats;
import com.uber.platform.analytics.libraries.foundations.reporter.PollingQueueStats;
import com.uber.reporter.model.internal.PollDtoConstraint;
import com.uber.reporter.model.internal.PolledMessageStats;
import com.uber.reporter.model.internal.PollingQueueModel;

public class PollingModelMapper {

	/**
	 * Seat and weight caps become OVER_SEAT and OVER_WEIGHT, OVER_TARGET keeps its name, and any
	 * other internal value maps to UNKNOWN. A null argument makes the switch throw
	 * NullPointerException.
	 */
	public static PollingCappedType toCappedType(com.uber.reporter.model.internal.PollingCappedType internalType) {
		switch (internalType) {
			case CAPPED_SEAT:
				return PollingCappedType.OVER_SEAT;
			case CAPPED_WEIGHT:
				return PollingCappedType.OVER_WEIGHT;
			case OVER_TARGET:
				return PollingCappedType.OVER_TARGET;
			default:
				return PollingCappedType.UNKNOWN;
		}
	}

	public static PollingConstraint toConstraint(PollingQueueModel queueModel) {
		PollDtoConstraint constraint = queueModel.context()
			.pollingContext()
			.constraint();

		return PollingConstraint.builder()
			.maxSeat(constraint.getMaxSeat())
			.maxWeight(constraint.getMaxWeight())
			.build();
	}

	public static PollingQueueStats toQueueStats(PollingQueueModel queueModel) {
		// An empty remaining queue is reported as null, not 0: remainingSize 0 passes null, while
		// 5 passes 5.
		int inQueueCount = queueModel.remainingSize();

		return PollingQueueStats.builder()
			.polledSeat(queueModel.stats().get().accumulatedSeat())
			.enqueuedSize(queueModel.context().enqueuedSize())
			.queueId(queueModel.queueId())
			.remainingSize(inQueueCount == 0 ? null : inQueueCount)
			.build();
	}

	/**
	 * Adds the queue's own polled totals to those already polled for the DTO, e.g. 3 seats here
	 * plus 7 polled earlier gives accumulatedSeat 10; weight is summed the same way.
	 */
	public static PollingDtoStats toDtoStats(PollingQueueModel queueModel) {
		PolledMessageStats stats = queueModel.stats().get();
		PolledMessageStats dtoStats = queueModel.context().pollingContext().polledDtoStats().get();

		return PollingDtoStats.builder()
			.accumulatedSeat(stats.accumulatedSeat() + dtoStats.accumulatedSeat())
			.accumulatedWeight(stats.accumulatedWeight() + dtoStats.accumulatedWeight())
			.build();
	}
}
