package com.uber.reporter

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageTypePriority

/**
 * The reporter's message store: keeps messages of a priority on disk and hands them back.
 */
interface ReporterMessageHandler {
  /** The scope that store work runs in. */
  fun setScopeProvider(scopeProvider: ScopeProvider)

  /** Keeps a message that its queue could not take. */
  fun store(priority: MessageTypePriority, message: Message)

  /** Takes back the stored messages of a priority. */
  fun loadMessages(priority: MessageTypePriority): List<Message>
}
