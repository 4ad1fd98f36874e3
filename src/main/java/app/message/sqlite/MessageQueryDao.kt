/*
 * Reads the message table for callers elsewhere in the reporter. The row queries return open
 * cursors that the caller must close, and each such cursor has its window resized to
 * xpHelper.cursorWindowSize() before it is handed back. The count methods open a cursor, read its
 * row count and close it through use. Each public get*Count wraps a private query in try/catch,
 * reports any exception through Logger, and returns 0, so a 0 result can mean an empty match or a
 * failure. Most filters keep only rows with status >= 0, which excludes rows that MessageWriter
 * has soft-deleted with status -1.
 */
package app.message.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database.DiskQuerySql
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterHelper
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.DiskQueryContext
import com.uber.reporter.model.internal.MessageType
import disk2.CursorWindowResizer
import disk2.DiskErrorCode
import logging.Logger

/**
 * Data access object that handles all read operations against the message table.
 */
class MessageQueryDao(
    private val xpHelper: ReporterHelper,
    private val database: SQLiteDatabase,
) {

  companion object {
    /**
     * The projection for queryMessages. getColumns returns this same array instance on every call,
     * so mutating it would change every later query.
     */
    private val columns =
        arrayOf(
            "auto_row_id",
            "message_uuid",
            "group_uuid",
            "message_type",
            "cold_launch_uuid",
            "content",
            "status",
            "diff",
            "comment",
            "createdAt",
            "createdAtNtp",
        )
  }

  init {
    ReporterDebugLog.log(LogCategory.INITIAL, "%s created", this)
  }

  private fun getColumns(): Array<String> = columns

  fun queryMessages(
      selection: String?,
      selectionArgs: Array<String>?,
      limit: String?,
  ): Cursor {
    // Rows come newest first by createdAt. A null limit applies no LIMIT, and a null selection
    // returns every row, including those with negative status.
    val cursor =
        database.query(
            "message",
            getColumns(),
            selection,
            selectionArgs,
            null,
            null,
            "createdAt DESC",
            limit,
        )
    // The resize happens before any row is read.
    CursorWindowResizer.resizeCursorWindow(cursor, xpHelper.cursorWindowSize())
    return cursor
  }

  /** Returns the largest `auto_row_id` in the message table, or 0 if the table is empty. */
  fun getLastRowId(): Int {
    // Sorting descending with a limit of "1" fetches only the top row. For example, ids 3, 7 and 5
    // give 7.
    val cursor =
        database.query(
            "message",
            getRowIdColumns(),
            null, // selection
            null, // selectionArgs
            null, // groupBy
            null, // having
            "auto_row_id desc", // orderBy
            "1", // limit
        )
    cursor.use {
      if (it.moveToFirst()) {
        val colIdx = it.getColumnIndexOrThrow("auto_row_id")
        // A null auto_row_id is treated the same as an empty table.
        return if (it.isNull(colIdx)) 0 else it.getInt(colIdx)
      }
    }
    return 0
  }

  fun queryWithContext(param: DiskQueryContext): Cursor {
    // The whole statement text comes from DiskQuerySql, and no bind arguments are passed.
    val sql = DiskQuerySql.fetchNextGroupUuidQuery(param)

    val cursor = database.rawQuery(sql, null)
    CursorWindowResizer.resizeCursorWindow(cursor, xpHelper.cursorWindowSize())
    return cursor
  }

  fun queryGroupUuids(): Cursor {
    // The result has one row per distinct non-null group_uuid among live rows. These are the
    // groups whose rows countFlushed counts.
    val cursor = database.rawQuery(buildGroupUuidSql(), null)
    CursorWindowResizer.resizeCursorWindow(cursor, xpHelper.cursorWindowSize())
    return cursor
  }

  fun countAll(): Int {
    // This counts every row with no status filter, so soft-deleted rows are included, unlike in
    // the other counters. Only message_uuid is projected, to keep the cursor narrow.
    return database
        .query(
            "message",
            getMessageUuidColumns(),
            null,
            null,
            null,
            null,
            null,
        )
        .use { it.count }
  }

  private fun buildGroupUuidSql(): String {
    return "SELECT DISTINCT group_uuid FROM message WHERE status >=0 AND group_uuid IS NOT NULL"
  }

  private fun getMessageUuidColumns(): Array<String> = arrayOf("message_uuid")

  private fun getRowIdColumns(): Array<String> = arrayOf("auto_row_id")

  fun getCountByType(messageType: MessageType): Int {
    var count = 0
    try {
      // Any exception is reported, and 0 is returned.
      count = queryCountByType(messageType)
    } catch (e: Exception) {
      Logger.withError(DiskErrorCode.UR_COUNT_BY_TYPE_ERROR).report(
          e,
          "ur_count_by_message_type_error",
      )
    }
    return count
  }

  fun getFreshCount(): Int {
    var count = 0
    try {
      count = countFresh()
    } catch (e: Exception) {
      Logger.withError(DiskErrorCode.UR_COUNT_BY_TYPE_ERROR).report(
          e,
          "ur_count_fresh_message_error",
      )
    }
    return count
  }

  fun getFlushedCount(): Int {
    var count = 0
    try {
      count = countFlushed()
    } catch (e: Exception) {
      Logger.withError(DiskErrorCode.UR_COUNT_BY_TYPE_ERROR).report(
          e,
          "ur_count_flushed_message_error",
      )
    }
    return count
  }

  fun getColdLaunchCount(coldLaunchUuid: String): Int {
    var count = 0
    try {
      // This returns 0 on failure, under the same error code as the other counters.
      count = queryCountByColdLaunch(coldLaunchUuid)
    } catch (e: Exception) {
      Logger.withError(DiskErrorCode.UR_COUNT_BY_TYPE_ERROR).report(
          e,
          "ur_count_flushed_message_error",
      )
    }
    return count
  }

  private fun queryCountByColdLaunch(coldLaunchUuid: String): Int {
    val selectionArgs = arrayOf(coldLaunchUuid)
    // This counts rows of the given launch whatever their status.
    return database
        .query(
            "message",
            getMessageUuidColumns(),
            "cold_launch_uuid =?",
            selectionArgs,
            null,
            null,
            null,
        )
        .use { it.count }
  }

  private fun queryCountByType(messageType: MessageType): Int {
    // The message type's messageId is bound as a string argument.
    val selectionArgs = arrayOf(messageType.messageId)
    return database
        .query(
            "message",
            getMessageUuidColumns(),
            "status >= 0 AND message_type = ?",
            selectionArgs,
            null,
            null,
            null,
        )
        .use { it.count }
  }

  /** Count messages with no group_uuid. */
  private fun countFresh(): Int {
    // countFresh and countFlushed split the live rows by group_uuid. For example, 4 fresh rows
    // plus 6 flushed rows equals 10 rows with status >= 0.
    return database
        .query(
            "message",
            getMessageUuidColumns(),
            "status >=0 AND group_uuid IS NULL",
            null,
            null,
            null,
            null,
        )
        .use { it.count }
  }

  /** Count messages that have been assigned to a group_uuid. */
  private fun countFlushed(): Int {
    return database
        .query(
            "message",
            getMessageUuidColumns(),
            "status >=0 AND group_uuid IS NOT NULL",
            null,
            null,
            null,
            null,
        )
        .use { it.count }
  }
}
