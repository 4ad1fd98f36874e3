package com.uber.reporter

import com.uber.autodispose.ScopeProvider
import com.uber.reporter.experimental.MessageBeanConverter
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypePriority
import disk.AuditableMessageRepo

/**
 * The reporter's message store on disk: a message its full queue could not take is written to the
 * disk store as a fresh message (no group yet), and a queue loads the fresh messages of its
 * priority back through the restorer, also those a former process stored. Stored messages leave
 * the disk once they are delivered.
 */
internal class PersistedMessageStore(
    private val repo: AuditableMessageRepo,
    private val restorer: MessageRestorer,
) : ReporterMessageHandler {

  override fun setScopeProvider(scopeProvider: ScopeProvider) = Unit

  override fun store(priority: MessageTypePriority, message: Message) {
    MessageBeanConverter.tryCreateMessageBean(message).ifPresent { bean ->
      repo.writeRepo.insertModel(MessageModel.create(bean.uuid(), priority, bean, null))
    }
  }

  override fun loadMessages(priority: MessageTypePriority): List<Message> = restorer.restore(priority)
}
