/*
 * One poll's drained batch together with the queue's stats afterwards.
 */
package app.stats

import com.uber.reporter.model.internal.ImmutableStats
import com.uber.reporter.model.internal.PolledMessageData

internal data class QueuePollOutput(val data: PolledMessageData, val stats: ImmutableStats)
