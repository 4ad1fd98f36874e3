/*
 * Creates a queue polling context whose limits are whatever the DTO constraint still allows once
 * the DTO's already polled stats are taken off.
 */
package app.stats;

import com.uber.reporter.model.internal.PollConstraint;
import com.uber.reporter.model.internal.PollQueueConstraint;
import com.uber.reporter.model.internal.PolledMessageStats;
import com.uber.reporter.model.internal.PollingDtoContext;
import com.uber.reporter.model.internal.PollingQueueContext;

public class PollingQueueContextFactory {

	public static PollingQueueContext create(int consumedSeat, long consumedWeight, PollingDtoContext dtoContext) {
		return PollingQueueContext.create(consumedSeat, consumedWeight, buildConstraint(dtoContext), dtoContext);
	}

	/**
	 * The remaining budget is max minus accumulated, for both seat and weight. For example,
	 * maxSeat 100 with 40 seats polled gives 60. If more has been polled than the max, the result
	 * is negative.
	 */
	private static PollQueueConstraint buildConstraint(PollingDtoContext dtoContext) {
		PolledMessageStats dtoStats = dtoContext.polledDtoStats().get();

		return PollQueueConstraint.create(
			PollConstraint.create(
				dtoContext.constraint().getMaxSeat() - dtoStats.accumulatedSeat(),
				dtoContext.constraint().getMaxWeight() - dtoStats.accumulatedWeight()
			)
		);
	}
}
