/*
 * Writes to the message table: inserts, group_uuid assignment, tag updates, status changes, soft
 * deletion (status -1) and hard deletion. Most public methods catch exceptions and return 0 or
 * nothing. Their error reports pass through a separate OneShotGate per error kind, queried with
 * tryAcquire. Multi-statement and multi-row writes run inside a database transaction: if anything
 * throws, endTransaction runs without setTransactionSuccessful and the changes roll back. Group
 * updates and deletes are timed with measureTimedValue and logged through MessageGroupLogger only
 * after they succeed. Rows are soft-deleted with markMessagesDeleted and later purged with
 * deleteStaleMessages or deleteMessages.
 */
package app.message.sqlite

import android.database.sqlite.SQLiteDatabase
import com.uber.reporter.LogCategory
import com.uber.reporter.OneShotGate
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.GroupUpdateAction
import com.uber.reporter.model.internal.MessageGroupLogger
import com.uber.reporter.model.internal.MessageGroupUuidUpdateData
import com.uber.reporter.model.internal.MessageGroupUuidUpdateParam
import com.uber.reporter.model.internal.MessageModelV3
import com.uber.reporter.model.internal.MessageTagUpdateParam
import com.uber.reporter.model.internal.MsgBatchStatus
import disk2.DiskErrorCode
import disk2.MessageRowMapper
import disk2.SqlInListBuilder
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue
import logging.Logger

/**
 * Data access object that handles all write operations against the message table.
 */
internal class MessageWriter(
    private val database: SQLiteDatabase,
) {

  /**
   * There is one gate per error path. logUpdateError is shared by updateGroupUuids and updateTags,
   * so both use batchUpdateLogger.
   */
  private val insertLogger = OneShotGate()
  private val deletionLogger = OneShotGate()
  private val batchInsertLogger = OneShotGate()
  private val batchUpdateLogger = OneShotGate()
  private val insertInternalLogger = OneShotGate()
  private val groupActionLogger = OneShotGate()

  init {
    ReporterDebugLog.log(LogCategory.INITIAL, "%s created", this)
  }

  /**
   * An exception is swallowed after logging. An insert that fails without throwing is detected
   * inside insertRow instead.
   */
  fun insertMessage(v3: MessageModelV3) {
    try {
      insertRow(v3)
    } catch (e: Exception) {
      logInsertError(e)
    }
  }

  fun insertMessages(messages: List<MessageModelV3>) {
    try {
      // All rows share one transaction, so an exception on any row rolls back the whole batch. A
      // row whose insert returns -1 does not throw, so the other rows still commit.
      insertMessagesInTransaction(messages)
    } catch (e: Exception) {
      logInsertBatchError(e)
    }
  }

  fun updateGroupUuids(param: MessageGroupUuidUpdateParam): Int {
    var affectedNum = 0
    try {
      // The result is the total number of rows updated across all entries, or 0 when the
      // transaction failed and rolled back.
      affectedNum = runGroupUuidUpdate(param)
    } catch (e: Exception) {
      logUpdateError(e)
    }
    return affectedNum
  }

  fun updateTags(param: MessageTagUpdateParam) {
    try {
      applyTagUpdate(param)
    } catch (e: Exception) {
      logUpdateError(e)
    }
  }

  fun markMessagesDeleted(messageUuidList: List<String>): Int {
    // An empty list returns 0 without touching the database.
    return if (messageUuidList.isEmpty()) 0 else markDeletedByUuids(messageUuidList)
  }

  fun deleteMessages(messageUuidList: List<String>): Int {
    return if (messageUuidList.isEmpty()) 0 else deleteMessagesByUuids(messageUuidList)
  }

  fun deleteByGroupUuid(groupUuid: String): Int {
    var affectedNum = 0
    try {
      affectedNum = eraseGroup(groupUuid)
    } catch (e: Exception) {
      logDeletionError(e)
    }
    return affectedNum
  }

  /**
   * Deletes all soft-deleted messages (status == -1) whose cold_launch_uuid is null or differs
   * from [currentColdLaunchUuid].
   */
  fun deleteStaleMessages(currentColdLaunchUuid: String): Int {
    // The IS NULL branch is needed because comparing NULL with != yields NULL, which would never
    // match. For example, with current "B", a row with status -1 and launch "A" is deleted, while
    // status -1 with launch "B", or status 0 with launch "A", is kept. Exceptions here propagate
    // to the caller.
    return database.delete(
        "message",
        "status = -1 AND (cold_launch_uuid IS NULL OR cold_launch_uuid != ?)",
        arrayOf(currentColdLaunchUuid),
    )
  }

  fun updateGroupStatus(action: GroupUpdateAction): Int {
    var affectedNum = 0
    try {
      // A failure is logged with the group uuid and the target status, and 0 is returned.
      affectedNum = applyGroupAction(action)
    } catch (e: Exception) {
      logGroupActionError(e, action)
    }
    return affectedNum
  }

  private fun logInsertError(e: Exception) {
    if (insertLogger.tryAcquire()) {
      Logger.withError(DiskErrorCode.UR_INSERT_ERROR).report(e, "insert error")
    }
  }

  private fun logUpdateError(e: Exception) {
    if (batchUpdateLogger.tryAcquire()) {
      Logger.withError(DiskErrorCode.UR_BATCH_UPDATE_ERROR).report(
          e,
          "batch update group uuid error",
      )
    }
  }

  private fun logDeletionError(e: Exception) {
    if (deletionLogger.tryAcquire()) {
      Logger.withError(DiskErrorCode.UR_DELETION_ERROR).record(e, "ur_deletion_error")
    }
  }

  private fun logInsertBatchError(e: Exception) {
    if (batchInsertLogger.tryAcquire()) {
      Logger.withError(DiskErrorCode.UR_BATCH_INSERT_ERROR).report(e, "batch insert error")
    }
  }

  private fun logGroupActionError(e: Exception, action: GroupUpdateAction) {
    if (groupActionLogger.tryAcquire()) {
      Logger.withError(DiskErrorCode.UR_GROUP_ACTION_UPDATE_ERROR).record(
          e,
          "${action.groupUuid},${action.targetStatus}",
      )
    }
  }

  /**
   * This is reached when insert reports failure by returning -1 rather than by throwing.
   */
  private fun logInsertInternalError() {
    if (insertInternalLogger.tryAcquire()) {
      Logger.withError(DiskErrorCode.UR_INSERT_INTERNAL_ERROR).record(
          "ur_insert_internal_error",
      )
    }
  }

  private fun runGroupUuidUpdate(param: MessageGroupUuidUpdateParam): Int {
    // The timing covers the whole transaction. The log line is written only if the update returns
    // normally.
    val result = measureTimedValue { applyGroupUuidUpdates(param) }
    logGroupUuidUpdate(param, result)
    return result.value
  }

  private fun logGroupUuidUpdate(param: MessageGroupUuidUpdateParam, result: TimedValue<Int>) {
    // A single entry is logged as one PERSISTED batch. Several entries are logged together with
    // their group uuid list.
    if (param.list.size == 1) {
      logBatch(result, param.list[0].groupUuid, MsgBatchStatus.PERSISTED)
    } else {
      val groupUuidList = param.list.map { data -> data.groupUuid }
      MessageGroupLogger.logPersisted(groupUuidList, buildLogMessage(result))
    }
  }

  private fun toBatchStatus(action: GroupUpdateAction): MsgBatchStatus =
      if (action.targetStatus == 1) {
        MsgBatchStatus.LOCKED
      } else {
        MsgBatchStatus.UNLOCKED
      }

  private fun logBatch(result: TimedValue<Int>, groupUuid: String, status: MsgBatchStatus) {
    val message = buildLogMessage(result)
    MessageGroupLogger.log(status, groupUuid, message)
  }

  private fun buildLogMessage(result: TimedValue<Int>): String =
      "[disk_msg_cnt:${result.value}][${result.duration.inWholeMilliseconds} ms]"

  private fun applyGroupUuidUpdates(param: MessageGroupUuidUpdateParam): Int {
    var affectedNum = 0
    database.beginTransaction()
    try {
      // All statements are compiled before any of them runs. Then each statement is executed and
      // closed in turn, and the counts are summed: entries that update 3 and 2 rows return 5.
      val sqlAndParamsList = param.list.map { data -> buildGroupUuidSql(data) }
      val compiledStatements =
          sqlAndParamsList.mapIndexed { index, sqlAndParams ->
            database.compileStatement(sqlAndParams).apply {
              // The group uuid is bound to the only placeholder. The message uuids are already
              // inlined in the IN clause.
              bindString(1, param.list[index].groupUuid)
            }
          }
      val affectedNumList =
          compiledStatements.map { compiledStatement ->
            compiledStatement.use { it.executeUpdateDelete() }
          }
      affectedNum = affectedNumList.sum()
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
    return affectedNum
  }

  private fun applyTagUpdate(param: MessageTagUpdateParam): Int {
    val values = MessageRowMapper.tagUpdateValues(param)
    val selectionArgs = arrayOf(param.beanWithNewTags.uuid())
    // Only live rows get new tags. updateTags discards the count.
    return database.update(
        "message",
        values,
        "status >=0 AND message_uuid = ?",
        selectionArgs,
    )
  }

  private fun insertMessagesInTransaction(messages: List<MessageModelV3>) {
    database.beginTransaction()
    try {
      messages.forEach { msg -> insertRow(msg) }
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  private fun markDeletedByUuids(messageUuidList: List<String>): Int {
    var updatedRows = 0
    try {
      updatedRows = executeMarkDeleted(messageUuidList)
    } catch (e: Exception) {
      logDeletionError(e)
    }
    return updatedRows
  }

  private fun deleteMessagesByUuids(messageUuidList: List<String>): Int {
    var deletedRows = 0
    try {
      deletedRows = executeDeleteByUuids(messageUuidList)
    } catch (e: Exception) {
      logDeletionError(e)
    }
    return deletedRows
  }

  private fun applyGroupAction(action: GroupUpdateAction): Int {
    val result = measureTimedValue { executeGroupAction(action) }
    logBatch(result, action.groupUuid, toBatchStatus(action))
    return result.value
  }

  private fun eraseGroup(groupUuid: String): Int {
    val result = measureTimedValue { executeDeleteGroup(groupUuid) }
    logBatch(result, groupUuid, MsgBatchStatus.ERASED)
    return result.value
  }

  private fun executeMarkDeleted(messageUuidList: List<String>): Int {
    val sql = buildMarkDeletedSql(messageUuidList)
    // The statement is compiled before the transaction begins. The finally block ends the
    // transaction first and then closes the statement.
    val statement = database.compileStatement(sql)
    database.beginTransaction()
    return try {
      val rowsAffected = statement.executeUpdateDelete()
      database.setTransactionSuccessful()
      rowsAffected
    } finally {
      database.endTransaction()
      statement.close()
    }
  }

  private fun executeGroupAction(action: GroupUpdateAction): Int {
    val sql = buildGroupActionSql(action)
    val statement = database.compileStatement(sql)
    // The group uuid is bound, while targetStatus is written into the SQL text as an Int.
    statement.bindString(1, action.groupUuid)
    database.beginTransaction()
    return try {
      val rowsAffected = statement.executeUpdateDelete()
      database.setTransactionSuccessful()
      rowsAffected
    } finally {
      database.endTransaction()
      statement.close()
    }
  }

  private fun executeDeleteByUuids(messageUuidList: List<String>): Int {
    val sql = buildDeleteByUuidsSql(messageUuidList)
    val statement = database.compileStatement(sql)
    database.beginTransaction()
    return try {
      val rowsAffected = statement.executeUpdateDelete()
      database.setTransactionSuccessful()
      rowsAffected
    } finally {
      database.endTransaction()
      statement.close()
    }
  }

  private fun executeDeleteGroup(groupUuid: String): Int {
    val sql = buildDeleteGroupSql()
    val statement = database.compileStatement(sql)
    // This deletes every row of the group whatever its status.
    statement.bindString(1, groupUuid)
    database.beginTransaction()
    return try {
      val rowsAffected = statement.executeUpdateDelete()
      database.setTransactionSuccessful()
      rowsAffected
    } finally {
      database.endTransaction()
      statement.close()
    }
  }

  private fun buildMarkDeletedSql(messageUuidList: List<String>): String {
    val inClause = SqlInListBuilder.joinQuoted(messageUuidList)
    // Rows already at -1 are skipped, so they are not counted. For example, three uuids with one
    // already soft-deleted return 2.
    return "UPDATE message SET status = -1 WHERE status >= 0 and message_uuid IN ($inClause)"
  }

  /** The group uuid is bound as the only parameter. */
  private fun buildGroupActionSql(action: GroupUpdateAction): String {
    // Because of status >= 0, a group action never revives soft-deleted rows.
    return "UPDATE message SET status = ${action.targetStatus} WHERE status >= 0 and group_uuid = ?"
  }

  private fun buildDeleteByUuidsSql(messageUuidList: List<String>): String {
    val inClause = SqlInListBuilder.joinQuoted(messageUuidList)
    // There is no status filter, so soft-deleted rows with these uuids are removed as well.
    return "delete from message WHERE message_uuid IN ($inClause)"
  }

  /** The group uuid is bound as the only parameter. */
  private fun buildDeleteGroupSql(): String {
    return "delete from message WHERE group_uuid = ?"
  }

  /** The group uuid is bound as the only parameter. */
  private fun buildGroupUuidSql(data: MessageGroupUuidUpdateData): String {
    val inClause = SqlInListBuilder.joinQuoted(data.messageUuidList)
    return "UPDATE message SET group_uuid = ? WHERE status >= 0 and message_uuid IN ($inClause)"
  }

  private fun insertRow(message: MessageModelV3) {
    val values = MessageRowMapper.toV3ContentValues(message)
    val row = database.insert("message", null, values)
    // SQLiteDatabase.insert returns -1 on failure instead of throwing, so this check catches
    // failures that the try/catch blocks never see.
    if (row == -1L) {
      logInsertInternalError()
    }
  }
}
