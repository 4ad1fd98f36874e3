/*
 * Runs the SQL reads behind the disk store through MessageQueryDao: picking the next message
 * group, restoring ungrouped messages, listing rows of a group, and counting rows. Each cursor is
 * closed by use and mapped through MessageRowMapper and PersistedMessageConverter. The group
 * lookup and the list paths catch exceptions and return an error object or an empty list rather
 * than throwing. Warnings are written only when a gate's tryAcquire returns true. Restore queries
 * bind the cold launch uuid first and the message type second, matching the placeholder order in
 * the built WHERE text.
 */
package app.message.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database.MessageGroupUuidLogger
import com.uber.reporter.LogCategory
import com.uber.reporter.OneShotGate
import com.uber.reporter.ReporterHelper
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.AbsentMessageGroupUuid
import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.DiskRestoreConfig
import com.uber.reporter.model.internal.DiskRestoringParam
import com.uber.reporter.model.internal.FetchMessageGroupUuidError
import com.uber.reporter.model.internal.FetchedMessageGroupUuid
import com.uber.reporter.model.internal.GroupTime
import com.uber.reporter.model.internal.MessageGroupUuid
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.PersistedMessageModel
import disk2.DiskErrorCode
import disk2.MessageRowMapper
import disk2.SqlInListBuilder
import com.google.common.collect.ImmutableList
import logging.Logger
import reporter.convert.PersistedMessageConverter

class DiskMessageDao(
    xpHelper: ReporterHelper,
    database: SQLiteDatabase
) {

    private val findUuidErrorLog = OneShotGate()
    private val restoreErrorLog = OneShotGate()
    /**
     * logListError and logQueryError both use listErrorLog, so the by-group listing and the
     * restore or listByGroup queries draw on a single gate.
     */
    private val listErrorLog = OneShotGate()
    private val messageRepo = MessageQueryDao(xpHelper, database)

    init {
        ReporterDebugLog.info(LogCategory.INITIAL, "%s created", this)
    }

    fun fetchNextGroupUuid(param: DiskQueryContext): MessageGroupUuid {
        // Exceptions from the query or the mapping are not rethrown. They become a
        // FetchMessageGroupUuidError that carries the exception and the context, and
        // MessageGroupUuidLogger only sees successful results.
        val detail: MessageGroupUuid = try {
            fetchGroupUuid(param).also { uuid ->
                MessageGroupUuidLogger.logResult(uuid)
            }
        } catch (e: Exception) {
            ReporterDebugLog.debug(
                LogCategory.MSG_GROUP,
                "[1_0]:Failed in fetching group uuid from disk:%s",
                e.message
            )
            logFindUuidError(e)
            FetchMessageGroupUuidError(e, param)
        }
        return detail
    }

    private fun logFindUuidError(e: Exception) {
        if (findUuidErrorLog.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_FIND_GROUP_UUID_ERROR).warn(
                e,
                "ur_find_group_uuid_error"
            )
        }
    }

    private fun logListError(e: Exception, groupUuid: String) {
        if (listErrorLog.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_LIST_MODEL_BY_GROUP_UUID_ERROR).warn(e, groupUuid)
        }
    }

    private fun logQueryError(e: Exception) {
        if (listErrorLog.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_LIST_MODEL_BY_GROUP_UUID_ERROR).warn(
                e,
                "ur_query_group_uuid_error"
            )
        }
    }

    fun restoreMessages(param: DiskRestoringParam): List<MessageModel> {
        // An empty exclusion list takes the query with no NOT IN clause. Otherwise the listed
        // message uuids are left out of the result.
        return if (param.excludedUuidList.isEmpty()) {
            restoreByConfig(param.restoreConfig, param.currentColdLaunch)
        } else {
            restoreExcluding(param)
        }
    }

    fun listPersistedByGroup(groupUuid: String): List<PersistedMessageModel> {
        return try {
            // This calls queryModels directly rather than queryPersisted, so a failure is reported
            // with the group uuid as its message and yields an empty list.
            queryModels(
                "status >= 0 AND group_uuid = ?",
                arrayOf<String>(groupUuid),
                null
            )
        } catch (e: Exception) {
            logListError(e, groupUuid)
            ImmutableList.of()
        }
    }

    private fun queryMessages(
        where: String,
        args: Array<out String>,
        limit: String?
    ): List<MessageModel> {
        return PersistedMessageConverter.toMessageModels(
            queryPersisted(where, args, limit)
        )
    }

    private fun restoreExcluding(param: DiskRestoringParam): List<MessageModel> {
        // SqlInListBuilder quotes the uuids and joins them into the SQL text. The cold launch uuid
        // and the type are passed as arguments in the order their placeholders appear:
        // coldLaunchFilter's first, message_type second.
        val whereClause =
            "status >=0 AND " +
                coldLaunchFilter() +
                " AND group_uuid IS NULL AND message_uuid NOT IN (" +
                SqlInListBuilder.joinQuoted(param.excludedUuidList) +
                ") AND message_type = ? "

        return queryMessages(
            whereClause,
            arrayOf<String>(param.currentColdLaunch, param.restoreConfig.type.messageId),
            capacityLimit(param.restoreConfig.reservedCapacity)
        )
    }

    private fun queryPersisted(
        where: String,
        args: Array<out String>,
        limit: String?
    ): List<PersistedMessageModel> {
        return try {
            queryModels(where, args, limit)
        } catch (e: Exception) {
            logQueryError(e)
            ImmutableList.of()
        }
    }

    private fun fetchGroupUuid(context: DiskQueryContext): MessageGroupUuid {
        return messageRepo.queryWithContext(context).use { cursor ->
            buildGroupUuid(context, readGroupTime(cursor))
        }
    }

    private fun buildGroupUuid(context: DiskQueryContext, time: GroupTime?): MessageGroupUuid {
        return if (time == null) {
            AbsentMessageGroupUuid(context)
        } else {
            FetchedMessageGroupUuid(time, context)
        }
    }

    private fun readGroupTime(cursor: Cursor): GroupTime? {
        // Only the first row is read. An empty cursor gives null, which buildGroupUuid turns into
        // an AbsentMessageGroupUuid.
        return if (cursor.moveToFirst()) {
            MessageRowMapper.toGroupTime(cursor)
        } else {
            null
        }
    }

    private fun readGroupUuids(cursor: Cursor): List<String> {
        val groupUuids = ArrayList<String>()
        // A new cursor starts before the first row, so moveToNext visits each row once, including
        // the first.
        while (cursor.moveToNext()) {
            val groupUuid = MessageRowMapper.assembleGroupUuid(cursor)
            groupUuids.add(groupUuid)
        }
        return groupUuids.toList()
    }

    private fun restoreByConfig(config: DiskRestoreConfig, coldLaunchUuid: String): List<MessageModel> {
        val whereClause =
            "status >=0 AND " +
            coldLaunchFilter() +
            " AND group_uuid IS NULL AND message_type = ?"

        return queryMessages(
            whereClause,
            arrayOf<String>(coldLaunchUuid, config.type.messageId),
            capacityLimit(config.reservedCapacity)
        )
    }

    private fun capacityLimit(reservedCapacity: Int): String {
        // Negative capacities are clamped to zero, so -5 becomes "0" while 20 stays "20".
        return reservedCapacity.coerceAtLeast(0).toString()
    }

    private fun queryModels(
        where: String,
        args: Array<out String>,
        limit: String?
    ): List<PersistedMessageModel> {
        return messageRepo.queryMessages(where, args, limit).use { cursor ->
            readModels(cursor)
        }
    }

    private fun readModels(cursor: Cursor): List<PersistedMessageModel> {
        val models = ArrayList<PersistedMessageModel>()
        while (cursor.moveToNext()) {
            val model = readModel(cursor)
            // Rows the mapper returns null for are skipped, so the result can be shorter than the
            // cursor.
            if (model != null) {
                models.add(model)
            }
        }
        return models.toList()
    }

    private fun readModel(cursor: Cursor): PersistedMessageModel? {
        return MessageRowMapper.toPersistedMessage(cursor) {
            restoreErrorLog.tryAcquire()
        }
    }

    // Matches rows with status 2 or from another cold launch; the cold launch uuid is bound as an argument.
    private fun coldLaunchFilter(): String {
        return "(status = 2 OR cold_launch_uuid != ?)"
    }

    fun countMessages(): Int = messageRepo.getCountAll()

    fun countGroups(): Int = messageRepo.getLastRowId()

    fun listGroupUuids(): List<String> {
        return messageRepo.queryGroupUuids().use { cursor ->
            readGroupUuids(cursor)
        }
    }

    fun listByGroup(groupUuid: String): List<MessageModel> {
        // This goes through queryPersisted, so a failure is logged with the query error message
        // and yields an empty list.
        return queryMessages("status >=0 AND group_uuid = ?",
            arrayOf<String>(groupUuid),
            null)
    }

    fun countByType(messageType: MessageType): Int = messageRepo.getCountByType(messageType)

    fun countPending(): Int = messageRepo.getFreshCount()

    fun countSent(): Int = messageRepo.getFlushedCount()

    fun countByColdLaunch(coldLaunchUuid: String): Int = messageRepo.getColdLaunchCount(coldLaunchUuid)
}
