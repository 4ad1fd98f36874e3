/*
 * Writes one line to the "ur_primary" logger for a polling cap event, pairing the queue id and cap
 * type with the accumulated seat and weight, their limits taken from the model's constraint, and
 * the model's remaining size.
 */
package app.stats

import com.uber.reporter.model.internal.PollingCappedEvent
import logging.Logger

internal object CappedEventLogger {
    fun logCapped(event: PollingCappedEvent) {
        val stats = event.model.stats().get()
        val constraint = event.model.context().constraint().get()
        Logger.tag("ur_primary")
                .log("queue_id:%s,capped_type:%s,seat:%s,to_be_seated:%s,max_seat:%s,weight:%s,max_weight:%s",
                        event.model.queueId(),
                        event.type,
                        stats.accumulatedSeat(),
                        event.model.remainingSize(),
                        constraint.maxSeat(),
                        stats.accumulatedWeight(),
                        constraint.maxWeight())
    }
}
