package com.uber.reporter

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageTypePriority
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Keeps the messages a full queue could not take, by priority, until the queue loads them back.
 * Used when the reporter has no disk store (no application given), so they are kept for the process only.
 */
class OverflowMessageStore : ReporterMessageHandler {
  private val stored = ConcurrentHashMap<MessageTypePriority, ConcurrentLinkedQueue<Message>>()

  override fun setScopeProvider(scopeProvider: ScopeProvider) = Unit

  override fun store(priority: MessageTypePriority, message: Message) {
    stored.getOrPut(priority) { ConcurrentLinkedQueue() }.add(message)
  }

  override fun loadMessages(priority: MessageTypePriority): List<Message> {
    val queue = stored[priority] ?: return emptyList()
    return generateSequence { queue.poll() }.toList()
  }
}
