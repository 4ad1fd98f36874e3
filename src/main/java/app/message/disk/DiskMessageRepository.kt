/*
 * Wraps a DiskMessageStore as the DiskStoreAccess used by the reporter and passes group queries,
 * writes, deletes and stats through to the store. Rows read back are checked against the current
 * cold launch id from ReporterIdentifiers. Rows written under that id pass unchanged, while other
 * MessageModels are tagged as restored and other PersistedMessageModels get a sanitized bean.
 * Writes go through MessagePersistenceChecker first, and models it rejects are only logged. Stats
 * come from DiskStatsCalculator, and an exception there yields empty stats instead of propagating.
 */
package app.message.disk

import app.database.DatabaseProvider
import app.database.MessagePersistenceChecker
import app.messagetags.MessageTagger
import app.reporter.ReporterIdentifiers
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterHelper
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.DiskRestoringParam
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageGroupUuid
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.PersistedMessageModel
import com.uber.reporter.model.internal.ReporterDiskStatsDetail
import disk.DiskStoreAccess
import disk2.DiskErrorCode
import disk2.DiskMessageStore
import logging.Logger
import memory.MessageStatsFactory
import reporter.meta.ColdLaunchLookup

internal class DiskMessageRepository(
    private val uuidSourceProvider: ReporterIdentifiers,
    messageDbHelper: DatabaseProvider,
    xpHelper: ReporterHelper
) : DiskStoreAccess {

    /**
     * The store is built here from the database provider and helper, and this repository owns it.
     * Every read, write and delete below goes through it.
     */
    private val diskStore = DiskMessageStore(messageDbHelper, xpHelper)

    private fun toRestoredModel(model: MessageModel): MessageModel {
        // Rows whose key matches the current id need no marking. Any other row is tagged as
        // restored from disk, including one whose bean has no key.
        return if (isOwnMessage(model.messageBean())) {
            model
        } else {
            MessageTagger.markRestoredFromDiskModel(model)
        }
    }

    private fun restorePersisted(model: PersistedMessageModel): PersistedMessageModel {
        // Uses the same ownership test as toRestoredModel, but a foreign row keeps its persisted
        // shape and only has its bean sanitized through toPersistedModel.
        return if (isOwnMessage(model.bean)) {
            model
        } else {
            toPersistedModel(model)
        }
    }

    private fun toPersistedModel(model: PersistedMessageModel): PersistedMessageModel {
        return MessagePersistenceChecker.withSanitizedBean(model)
    }

    // True when the bean's prod meta key matches the current uuid.
    private fun isOwnMessage(bean: MessageBean?): Boolean {
        // A null bean passes null metadata to the lookup. When the lookup yields null the
        // comparison below is false, so such rows count as foreign.
        val key = extractProdMetaKey(bean)
        // The supplier is read on every call, so a changed id takes effect for the next row
        // checked.
        val currentUuid = uuidSourceProvider.uuidSupplier.get().toString()
        return currentUuid == key
    }

    override fun query(param: DiskQueryContext): MessageGroupUuid {
        return diskStore.fetchNextGroupUuid(param)
    }

    override fun queryByKey(groupUuid: String): List<PersistedMessageModel> {
        return diskStore.listPersistedMessageModelByGroup(groupUuid).map {
            restorePersisted(it)
        }
    }

    override fun insertModel(model: MessageModel) {
        removeModel(model)
    }

    override fun insertModels(modelList: List<MessageModel>) {
        for (model in modelList) {
            insertModel(model)
        }
    }

    override fun removeModel(model: MessageModel) {
        saveOrSkip(model)
    }

    private fun saveOrSkip(model: MessageModel) {
        // Models the checker rejects never reach the store and only produce a debug line with
        // their type and uuid.
        if (!MessagePersistenceChecker.isPersistable(model)) {
            logSkippedPersist(model)
            return
        }
        diskStore.upsert(model)
    }

    override fun deleteMessagesByUuid(messageUuidList: List<String>): Int {
        val deletedCount = diskStore.deleteByUuids(messageUuidList)
        ReporterDebugLog.debug(LogCategory.DISK, "[deleted_messages_in_disk:%s]", deletedCount)
        return deletedCount
    }

    override fun restore2(restoreParam: DiskRestoringParam): List<MessageModel> {
        // Restored rows are mapped one by one, and each mapping rereads the current id through
        // isOwnMessage.
        return diskStore.restore(restoreParam).map {
            toRestoredModel(it)
        }
    }

    override fun stats(): ReporterDiskStatsDetail {
        // Any exception while building the snapshot is logged under the snapshot error code and
        // replaced by the shared empty stats, so callers never see the failure.
        try {
            return buildSnapshot()
        } catch (e: Exception) {
            emitSnapshotError(e)
            return MessageStatsFactory.emptyStatsDetail
        }
    }

    private fun emitSnapshotError(e: Exception) {
        Logger.forKey(DiskErrorCode.UR_DISK_MESSAGE_SUMMARY_SNAPSHOT_ERROR)
            .error(e, "error in take snapshot")
    }

    override fun deleteMessage(groupUuid: String): Int {
        val deletedCount = diskStore.deleteByGroupUuid(groupUuid)
        ReporterDebugLog.debug(
            LogCategory.DISK,
            "[deleted_group_uuid:%s,count:%s]",
            groupUuid,
            deletedCount
        )
        return deletedCount
    }

    private fun buildSnapshot(): ReporterDiskStatsDetail {
        return DiskStatsCalculator.buildStats(diskStore)
    }

    companion object {

        fun extractProdMetaKey(bean: MessageBean?): String? {
            val prodMeta = bean
                ?.contextualMetaData()
                ?.metaData()
            return ColdLaunchLookup.getColdLaunchId(prodMeta)
        }

        fun logSkippedPersist(model: MessageModel) {
            ReporterDebugLog.debug(
                LogCategory.DISK,
                "[type:%s,message_uuid:%s] persistence skipped",
                model.messageType(),
                model.messageUuid()
            )
        }
    }
}
