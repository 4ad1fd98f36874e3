/*
 * Loads stored message models for a priority from the read repo and converts each one into a
 * Message with that same priority. The restore parameters combine an empty tag set, the priority
 * and its maximum queue size, and the current uuid string from the identifiers source. The output
 * list follows the order the repo returns.
 */
package com.uber.reporter

import app.reporter.ReporterIdentifiers
import com.uber.reporter.model.internal.DiskRestoreConfig
import com.uber.reporter.model.internal.DiskRestoringParam
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypePriority
import disk.AuditableMessageRepo
import logging.Logger

internal class MessageRestorer(
    private val messageModelReader: AuditableMessageRepo,
    private val uuidSourceProvider: ReporterIdentifiers,
) {
    /**
     * Logs the instance once at construction, which makes it possible to see when and how often a
     * restorer is created.
     */
    init {
        Logger.withName(
            "ur_dev_initial"
        ).logf(
            "_sync_:MessageRestorationRepo created:%s",
            this,
        )
    }

    fun restore(type: MessageTypePriority): List<Message> = loadModels(type)
        .let { toMessages(it, type) }

    private fun loadModels(priority: MessageTypePriority): List<MessageModel> {
        // The !! throws if the priority defines no maximum queue size, so restore only works for
        // priorities that have one.
        val maxQueueSize = priority.getMaxQueueSize()
        val uuid = uuidSourceProvider.getUuidString()
        // No tags are passed, so the restore is not narrowed by tag.
        val tags = emptySet<String>()
        return messageModelReader.readRepo.restore2(
            DiskRestoringParam(
                tags,
                DiskRestoreConfig(priority, maxQueueSize!!),
                uuid,
            )
        )
    }

    /**
     * Every model is converted with the requested priority, not one read from the model itself.
     */
    private fun toMessages(messageModels: List<MessageModel>, priority: MessageTypePriority) =
        messageModels.map { toMessage(priority, it) }

    private fun toMessage(priority: MessageTypePriority, messageModel: MessageModel) =
        MessageModelConverter.toMessage(
            messageModel,
            priority,
        )
}
