/*
 * Stores reporter messages in SQLite behind the disk store interface, reading through
 * DiskMessageDao and writing and updating through MessageWriter, both built on one database
 * obtained at construction. Two config flags, read once, decide whether deletes mark rows or
 * groups or remove them, and whether group status updates run at all. Each write stamps the model
 * with the current session id from the identifiers' uuid supplier. Reads compare each stored cold
 * launch id with that id, so messages from earlier sessions are tagged or sanitized.
 * DiskStatsCollector calls back into the public count and listing methods to build snapshots.
 */
package app.message.sqlite

import app.database.DatabaseProvider
import app.database.MessagePersistenceChecker
import logging.Logger
import app.messagetags.MessageTagger
import app.reporter.ReporterIdentifiers
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.DiskRestoringParam
import com.uber.reporter.model.internal.GroupUpdateAction
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageGroupUuid
import com.uber.reporter.model.internal.MessageGroupUuidUpdateParam
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageModelV3
import com.uber.reporter.model.internal.MessageTagUpdateParam
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.PersistedMessageModel
import com.uber.reporter.model.internal.ReporterDiskStatsDetail
import disk.DiskStoreAccess
import disk2.DiskErrorCode
import nx.k_2
import nx.n_2
import reporter.meta.NameExtractor
import java.util.Optional
import java.util.concurrent.atomic.AtomicInteger

/**
 * A disk store backed by SQLite.
 */
class DiskMessageRepository(
    private val provider: ReporterIdentifiers,
    private val handler: DatabaseProvider,
    helper: ReporterConfigProvider
) : DiskStoreAccess {
    /**
     * Counts only the messages that insertModel accepts; batch writes through insertModels never
     * touch it, so it can drift from the per-session disk count that getInsertedCount compares it
     * with.
     */
    private val insertCount = AtomicInteger(0)
    private val messageStore: DiskMessageDao
    private val groupStore: MessageWriter
    /**
     * When true, deleteMessage and deleteMessagesByUuid mark groups or rows through the writer
     * instead of removing them, and getInsertedCount reads the count from disk.
     */
    private val groupUpdatesEnabled: Boolean
    /**
     * When false, updateGroupAction skips the writer and reports 0 changed rows.
     */
    private val typeUpdatesEnabled: Boolean

    override fun query(param: DiskQueryContext): MessageGroupUuid {
        return messageStore.fetchNextGroupUuid(param)
    }

    override fun queryByKey(groupUuid: String): List<PersistedMessageModel> {
        // Rows whose cold launch id differs from the current session are replaced by a copy with a
        // sanitized bean; rows from this session come back unchanged.
        return messageStore.listPersistedByGroup(groupUuid).map { attachTagIfNeeded(it) }
    }

    override fun insertModel(model: MessageModel) {
        insertIfPersistable(model)
    }

    override fun updateGroupUuid(param: MessageGroupUuidUpdateParam) {
        groupStore.updateGroupUuids(param)
    }

    override fun updateTags(param: MessageTagUpdateParam) {
        groupStore.updateTags(param)
    }

    override fun insertModels(list: List<MessageModel>) {
        writeModels(filterAndWrap(list))
    }

    private fun writeModels(models: List<MessageModelV3>) {
        groupStore.insertMessages(models)
    }

    /**
     * Rejected models are dropped without a log line, unlike in insertIfPersistable, and the
     * counter is not incremented here.
     */
    private fun filterAndWrap(messageModels: List<MessageModel>): List<MessageModelV3> {
        return messageModels.filter { MessagePersistenceChecker.instance.isPersistable(it) }
            .map { MessageModelV3(it, getSessionId()) }
    }

    private fun insertIfPersistable(model: MessageModel) {
        if (MessagePersistenceChecker.instance.isPersistable(model)) {
            // The counter is bumped before the write, so it counts the message even if
            // insertMessage then throws.
            incrementInsertCount()
            groupStore.insertMessage(MessageModelV3(model, getSessionId()))
        } else {
            logSkipped(model)
        }
    }

    override fun removeModel(model: MessageModel) {
        // Only logs the message type; no row is changed or removed.
        ReporterDebugLog.debug(LogCategory.DISK, "[ignored upsert action for message :%s]", model.messageType())
    }

    override fun deleteMessagesByUuid(messageUuidList: List<String>): Int {
        val deletedCount = deleteRows(messageUuidList)
        ReporterDebugLog.debug(LogCategory.DISK, "[deleted_messages_in_disk:%s]", deletedCount)
        return deletedCount
    }

    override fun deleteMessage(groupUuid: String): Int {
        return if (groupUpdatesEnabled) {
            // The group is kept but its status is set to -1, and the writer's result is returned
            // as the count.
            groupStore.updateGroupStatus(GroupUpdateAction(groupUuid, -1))
        } else {
            groupStore.deleteByGroupUuid(groupUuid)
        }
    }

    override fun updateGroupAction(action: GroupUpdateAction): Int {
        // Example: with type updates disabled, any action returns 0 without touching disk.
        return if (typeUpdatesEnabled) groupStore.updateGroupStatus(action) else 0
    }

    private fun deleteRows(list: List<String>): Int {
        return if (groupUpdatesEnabled) {
            groupStore.markMessagesDeleted(list)
        } else {
            groupStore.deleteMessages(list)
        }
    }

    override fun countInDisk(): Int {
        val count = messageStore.countMessages()
        ReporterDebugLog.debug(LogCategory.DISK, "[count_in_disk:%s]", count)
        return count
    }

    override fun maxRowId(): Int {
        val maxRowId = messageStore.countGroups()
        ReporterDebugLog.debug(LogCategory.DISK, "[max_row_id:%s]", maxRowId)
        return maxRowId
    }

    override fun pendingCount(): Int {
        // Passes the current session id to the writer, which erases stale messages, and returns
        // how many were erased.
        val erasedCount: Int = groupStore.deleteStaleMessages(getSessionId())
        ReporterDebugLog.debug(LogCategory.DISK, "[erased_in_disk:%s]", erasedCount)
        return erasedCount
    }

    private fun getSessionId(): String {
        // The supplier is read on every call, so any change in its value changes the id used by
        // later writes and session comparisons.
        return provider.uuidSupplier.get().toString()
    }

    override fun restore2(param: DiskRestoringParam): List<MessageModel> {
        // Models from other sessions are marked as restored from disk; models from the current
        // session are returned as they are.
        return messageStore.restoreMessages(param).map { model: MessageModel -> attachTag(model) }
    }

    override fun stats(): ReporterDiskStatsDetail {
        // Any Exception raised while collecting stats is logged and replaced by the shared empty
        // detail, so callers get a result even when a query fails.
        try {
            return takeSnapshot()
        } catch (e: Exception) {
            Logger.forCode(DiskErrorCode.UR_DISK_MESSAGE_SUMMARY_SNAPSHOT_ERROR).error(e, "error in take snapshot")
        }
        return DiskStatsCollector.getEmptyDetail()
    }

    override fun getGroupUuids(): List<String> {
        return messageStore.listGroupUuids()
    }

    override fun getMessagesByGroup(groupUuid: String): List<MessageModel> {
        return messageStore.listByGroup(groupUuid)
    }

    fun countGroups(): Int {
        return messageStore.countPending()
    }

    fun countTypes(): Int {
        return messageStore.countSent()
    }

    fun countByType(messageType: MessageType): Int {
        return messageStore.countByType(messageType)
    }

    /**
     * Example: with group updates on, memory count 5 and disk count 4, an info line is logged and
     * 4 is returned; with them off, 5 is returned with no disk query.
     */
    fun getInsertedCount(): Int {
        if (!groupUpdatesEnabled) {
            return insertCount.get()
        }
        val diskCount = countForSession()
        checkCounts(diskCount, insertCount.get())
        return diskCount
    }

    private fun checkCounts(diskCount: Int, memoryCount: Int) {
        if (diskCount != memoryCount) {
            ReporterDebugLog.info(
                LogCategory.DISK,
                "inconsistent count of current inserted message. disk: %s, memory: %s",
                diskCount,
                memoryCount
            )
        }
    }

    private fun countForSession(): Int {
        val sessionId = getSessionId()
        return messageStore.countByColdLaunch(sessionId)
    }

    private fun takeSnapshot(): ReporterDiskStatsDetail {
        return DiskStatsCollector.collectDetail(this)
    }

    private fun incrementInsertCount() {
        insertCount.incrementAndGet()
    }

    private fun attachTag(model: MessageModel): MessageModel {
        return if (!isCurrentSession(model.messageBean())) MessageTagger.markRestoredFromDiskModel(model) else model
    }

    private fun attachTagIfNeeded(model: PersistedMessageModel): PersistedMessageModel {
        return if (!isCurrentSession(model.messageBean())) {
            convertToPersisted(model)
        } else {
            model
        }
    }

    private fun convertToPersisted(model: PersistedMessageModel): PersistedMessageModel {
        return MessagePersistenceChecker.withSanitizedBean(model)
    }

    /**
     * A null bean, or one where any step of the lookup is missing, yields null, which never equals
     * the non-null session string, so such messages are treated as from another session.
     */
    private fun isCurrentSession(bean: MessageBean?): Boolean {
        return getSessionId() == extractColdLaunchId(bean)
    }

    companion object {
        /**
         * Goes from the bean to its contextual metadata and prod meta, keeps that only when k()
         * returns true, then takes the "session" entry from n() and reads "cold_launch_id" from
         * it; an empty result at any step gives null.
         */
        fun extractColdLaunchId(bean: MessageBean?): String? {
            return Optional.ofNullable(bean)
                .map { obj: MessageBean -> obj.contextualMetaData() }
                .map { obj: ContextualMetaData -> obj.prodMeta() }
                .filter { obj: k_2 -> obj.k() }
                .map { obj: k_2 -> obj.n() }
                .flatMap { n -> findSessionOptional(n) }
                .flatMap { k: k_2 -> findColdLaunchId(k) }
                .orElse(null)
        }

        private fun findSessionOptional(n: n_2): Optional<k_2> {
            // A missing "session" entry becomes an empty Optional, which ends the chain in
            // extractColdLaunchId.
            return Optional.ofNullable(n.c("session"))
        }

        private fun findColdLaunchId(k: k_2): Optional<String> {
            return NameExtractor.extractData("cold_launch_id", k)
        }

        fun logSkipped(model: MessageModel) {
            ReporterDebugLog.debug(
                LogCategory.DISK,
                "[type:%s,message_uuid:%s] persistence skipped",
                model.messageType(),
                model.messageUuid()
            )
        }
    }

    init {
        // The DAO and the writer share this single database instance.
        val database = handler.getDatabase()
        messageStore = DiskMessageDao(helper, database)
        groupStore = MessageWriter(database)
        // Both flags are fixed for the life of this instance; config changes after construction do
        // not affect it.
        groupUpdatesEnabled = helper.isGroupUpdatesEnabled()
        typeUpdatesEnabled = helper.isTypeUpdatesEnabled()
        ReporterDebugLog.info(LogCategory.INITIAL, "%s created", this)
    }
}
