/*
 * Decides whether a polling round must stop and why, by comparing accumulated seat and weight
 * counts with a seat limit and a weight limit; getCappedType works on one queue's running model,
 * isCapped on the context carried across queues.
 */
package app.stats

import com.uber.reporter.model.internal.PollConstraint
import com.uber.reporter.model.internal.PolledMessageStats
import com.uber.reporter.model.internal.PollingCappedType
import com.uber.reporter.model.internal.PollingDtoContext
import com.uber.reporter.model.internal.PollingQueueModel

internal object PollingCapCalculator {

    @JvmStatic
    fun isCapped(context: PollingDtoContext): Boolean {
        return getCappedTypeFromContext(context) != null
    }

    /**
     * OVER_TARGET is checked first, for more seats taken than the context's enqueued size, so it
     * wins over the seat and weight limits; null means polling may continue.
     */
    @JvmStatic
    fun getCappedType(polledQueueModel: PollingQueueModel): PollingCappedType? {
        val stats = polledQueueModel.stats().get()
        val constraint = polledQueueModel.context().constraint().get()
        return if (isOverEnqueued(stats.accumulatedSeat(), polledQueueModel)) {
            PollingCappedType.OVER_TARGET
        } else {
            checkCapped(stats, constraint)
        }
    }

    /**
     * Builds a PollConstraint from the two components of the context's constraint and applies only
     * the seat and weight checks, never OVER_TARGET.
     */
    private fun getCappedTypeFromContext(status: PollingDtoContext): PollingCappedType? {
        val constraints = status.constraint()
        val pollConstraint = PollConstraint.create(constraints.component1(), constraints.component2())
        val stats = status.polledDtoStats().get()
        return checkCapped(stats, pollConstraint)
    }

    /**
     * Both limits are inclusive: with maxSeat 5, a seat count of 5 already caps. Seat is checked
     * before weight, so when both are reached the result is CAPPED_SEAT.
     */
    private fun checkCapped(stats: PolledMessageStats, constraint: PollConstraint): PollingCappedType? {
        return if (stats.accumulatedSeat() >= constraint.maxSeat()) {
            return PollingCappedType.CAPPED_SEAT
        } else if (isWeightCapped(stats, constraint)) {
            PollingCappedType.CAPPED_WEIGHT
        } else {
            null
        }
    }

    private fun isWeightCapped(stats: PolledMessageStats, constraint: PollConstraint): Boolean {
        return stats.accumulatedWeight() >= constraint.maxWeight()
    }

    private fun isOverEnqueued(accumulatedSeat: Int, polledQueueModel: PollingQueueModel): Boolean {
        return accumulatedSeat > polledQueueModel.context().enqueuedSize()
    }
}
