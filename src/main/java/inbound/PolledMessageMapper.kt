/*
 * Converts a batch of polled events into message beans. Each bean gets a context that combines the
 * shared poll metadata with the event's zero-based position in the batch.
 */
package inbound

import app.polling.mapping.MessageBeanMapper
import bmx.r_2
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessagePolledContext
import com.uber.reporter.model.internal.MessagePolledMeta
import com.uber.reporter.model.internal.MessagePolledStats
import com.uber.reporter.model.internal.PolledEvent

internal object PolledMessageMapper {

  @JvmStatic
  fun toMessageBeans(
    list: List<PolledEvent>,
    meta: MessagePolledMeta,
  ): List<MessageBean> =
    r_2.l(
      list.withIndex().map {
        // withIndex supplies each position, so the third event gets MessagePolledStats(2). The
        // mapped list is then passed to r_2.l.
        toMessageBean(it, meta)
      },
    )

  private fun toMessageBean(
    event: IndexedValue<PolledEvent>,
    meta: MessagePolledMeta,
  ): MessageBean =
    MessageBeanMapper.polledEventToMessageBean(
      event.value,
      buildPolledContext(
        MessagePolledStats(event.index),
        meta,
      ),
    )

  private fun buildPolledContext(
    stats: MessagePolledStats,
    meta: MessagePolledMeta,
  ) = MessagePolledContext(
    stats,
    meta,
  )
}
