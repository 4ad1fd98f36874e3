/*
 * Stores reporter messages in the SQLite table message, keyed by message_uuid and optionally tied
 * to a group_uuid. Public methods wrap private query helpers in try/catch, so most failures become
 * a fallback value (an empty list, 0, or a FetchMessageGroupUuidError) plus a log entry. For most
 * error kinds that log entry is gated by that kind's own OneShotGate. MessageRowMapper turns
 * models into ContentValues and rows back into models, and SqlInListBuilder builds the inlined
 * uuid lists for bulk delete and restore. All calls go through the single database handle taken at
 * construction.
 */
package disk2;

import app.database.DatabaseProvider;
import app.database.DiskQuerySql;
import app.database.MessageGroupUuidLogger;

import reporter.convert.PersistedMessageConverter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import logging.Logger;
import javax.inject.Provider;

import com.uber.reporter.OneShotGate;
import com.uber.reporter.ReporterDebugLog;
import com.uber.reporter.ReporterHelper;
import com.uber.reporter.LogCategory;
import com.uber.reporter.model.internal.AbsentMessageGroupUuid;
import com.uber.reporter.model.internal.DiskQueryContext;
import com.uber.reporter.model.internal.DiskRestoreConfig;
import com.uber.reporter.model.internal.DiskRestoringParam;
import com.uber.reporter.model.internal.FetchMessageGroupUuidError;
import com.uber.reporter.model.internal.FetchedMessageGroupUuid;
import com.uber.reporter.model.internal.MessageGroupUuid;
import com.uber.reporter.model.internal.MessageModel;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.MessageTypePriority;
import com.uber.reporter.model.internal.PersistedMessageModel;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.google.common.collect.ImmutableList;

/**
 * This class provides disk queuing operations, including insert, update and query, etc.
 */
public class DiskMessageStore {
    private final DatabaseProvider databaseHolder;
    /**
     * Fetched once in the constructor, so every query uses this same handle for the life of the
     * store.
     */
    private final SQLiteDatabase database;
    private final ReporterHelper cursorConfig;
    /**
     * These are the columns that MessageRowMapper.toPersistedMessage reads back. Any column it
     * looks up must be listed here, because a missing one makes getColumnIndexOrThrow throw.
     */
    private static final String[] MESSAGE_COLUMNS = {
            "message_uuid", "group_uuid", "message_type", "content", "status"};
    /**
     * Existence and count queries only need the key column, since they use nothing but the row
     * count.
     */
    private static final String[] UUID_COLUMNS = {"message_uuid"};
    /**
     * Each error kind has its own gate, so logging one kind's failure does not use up another's.
     * listModelErrorLimiter is shared by both list-by-group report methods.
     */
    private final OneShotGate upsertErrorLimiter;
    private final OneShotGate findGroupErrorLimiter;
    private final OneShotGate deletionErrorLimiter;
    private final OneShotGate listModelErrorLimiter;
    private final OneShotGate listGroupErrorLimiter;
    private final OneShotGate deserializationErrorLimiter;

    public DiskMessageStore(DatabaseProvider databaseHolder, ReporterHelper cursorConfig) {
        this.databaseHolder = databaseHolder;
        this.cursorConfig = cursorConfig;
        this.database = this.databaseHolder.getDatabase();
        this.upsertErrorLimiter = new OneShotGate();
        this.findGroupErrorLimiter = new OneShotGate();
        this.deletionErrorLimiter = new OneShotGate();
        this.listModelErrorLimiter = new OneShotGate();
        this.listGroupErrorLimiter = new OneShotGate();
        this.deserializationErrorLimiter = new OneShotGate();
        ReporterDebugLog.info(LogCategory.INITIAL, "%s created", this);
    }

    /**
     * Never throws: any failure in the existence check or the write is caught and handed to
     * reportUpsertError.
     */
    public void upsert(MessageModel messageModel) {
        try {
            upsertMessage(messageModel);
        } catch (Exception ex) {
            reportUpsertError(ex);
        }
    }

    private void reportUpsertError(Exception ex) {
        // The exception is logged only when the gate's tryAcquire() returns true; otherwise the
        // failure is dropped silently.
        if (this.upsertErrorLimiter.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_UPSERT_ERROR)
                    .error(ex, "upsert error");
        }
    }

    /**
     * Check-then-write in two separate statements. An existing row gets the partial update from
     * toContentValues, so its message_uuid and createdAt stay as first inserted. A new row gets
     * the full value set, including createdAt.
     */
    private void upsertMessage(MessageModel messageModel) {
        if (messageExists(messageModel)) {
            updateMessage(messageModel);
        } else {
            insertMessage(messageModel);
        }
    }

    /**
     * The cursor is closed in finally so it is released whether the query succeeds or throws; a
     * null cursor means the query itself threw.
     */
    private boolean messageExists(MessageModel messageModel) {
        Cursor queryMessageResult = null;
        try {
            queryMessageResult = queryByUuid(messageModel.messageUuid());
            return hasRows(queryMessageResult);
        } finally {
            if (queryMessageResult != null) {
                queryMessageResult.close();
            }
        }
    }

    private static boolean hasRows(Cursor queryResult) {
        return queryResult.getCount() > 0;
    }

    private Cursor queryByUuid(String messageUuid) {
        // The limit of 1 makes the cursor hold at most one row, so hasRows is a plain existence
        // test.
        return this.database.query(
                "message",
                UUID_COLUMNS,
                "message_uuid = ? ",
                new String[]{messageUuid},
                null,
                null,
                null,
                String.valueOf(1)
        );
    }

    private void updateMessage(MessageModel messageModel) {
        // toContentValues puts group_uuid only when the model has one, so an update with a null
        // group never clears a group already stored.
        ContentValues updateValues = MessageRowMapper.toContentValues(messageModel);
        String[] whereArgs = new String[]{messageModel.messageUuid()};
        this.database.update("message", updateValues, "message_uuid = ?", whereArgs);
    }

    public List<MessageModel> listMessagesByGroupUuid(String uuid) {
        // A null uuid selects messages not yet assigned to any group; any other value selects that
        // group's messages. Both paths return newest first and give an empty list on failure.
        return uuid == null ? listFreshMessages() : listMessagesInGroup(uuid);
    }

    /**
     * This never throws. On failure the error is reported through its own gate and the ImmutableList.of()
     * fallback is returned.
     */
    public List<String> listGroupUuid() {
        try {
            ImmutableList<String> uuids = queryGroupUuids();
            ReporterDebugLog.log(LogCategory.MSG_GROUP, "[sqlite]:group size:%s, uuids:%s", Integer.valueOf(uuids.size()), uuids);
            return uuids;
        } catch (Exception ex) {
            reportListGroupUuidError(ex);
            return ImmutableList.of();
        }
    }

    private void reportListGroupUuidError(Exception ex) {
        if (this.listGroupErrorLimiter.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_LIST_GROUP_UUID_ERROR)
                    .error(ex, "ur_query_group_uuid_error");
        }
    }

    /**
     * Shares its gate with reportListModelError, so whichever of the two fires first takes the
     * permit. The group uuid is logged as the message text.
     */
    private void reportListModelByGroupError(String groupUuid, Exception ex) {
        if (this.listModelErrorLimiter.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_LIST_MODEL_BY_GROUP_UUID_ERROR)
                    .error(ex, groupUuid);
        }
    }

    private void reportListModelError(Exception ex) {
        if (this.listModelErrorLimiter.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_LIST_MODEL_BY_GROUP_UUID_ERROR)
                    .error(ex, "ur_list_model_by_group_uuid_error");
        }
    }

    private void reportDeletionError(Exception ex) {
        if (this.deletionErrorLimiter.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_DELETION_ERROR)
                    .warn(ex, "ur_deletion_error");
        }
    }

    /**
     * Returns one of three results, each carrying the query context. FetchedMessageGroupUuid means
     * the query found a row, AbsentMessageGroupUuid means it found none, and
     * FetchMessageGroupUuidError means it threw.
     */
    public MessageGroupUuid fetchNextGroupUuid(DiskQueryContext queryParams) {
        try {
            MessageGroupUuid result = queryGroupUuidFromDisk(queryParams);
            MessageGroupUuidLogger.logResult(result);
            return result;
        } catch (Exception ex) {
            ReporterDebugLog.log(LogCategory.MSG_GROUP, "[1_0]:Failed in fetching group uuid from disk:%s", ex.getMessage());
            reportFindGroupUuidError(ex);
            return new FetchMessageGroupUuidError(ex, queryParams);
        }
    }

    private void reportFindGroupUuidError(Exception ex) {
        if (this.findGroupErrorLimiter.tryAcquire()) {
            Logger.forKey(DiskErrorCode.UR_FIND_GROUP_UUID_ERROR)
                    .error(ex, "ur_find_group_uuid_error");
        }
    }

    private ImmutableList<String> queryGroupUuids() {
        ImmutableList.Builder<String> groupUuids = ImmutableList.builder();
        Cursor queryResult = queryDistinctGroupUuids();
        try {
            while (queryResult.moveToNext()) {
                groupUuids.add(MessageRowMapper.getStringColumn(queryResult, "group_uuid"));
            }
        } catch (Throwable th) {
            if (queryResult != null) {
                try {
                    queryResult.close();
                } catch (Throwable ignored) {
                    // a failing close must not hide the original error
                }
            }
            throw th;
        }
        if (queryResult != null) {
            queryResult.close();
        }
        return groupUuids.build();
    }

    private MessageGroupUuid queryGroupUuidFromDisk(DiskQueryContext queryParams) {
        // Starts as absent and is replaced only if the cursor has a first row; any further rows
        // are ignored.
        MessageGroupUuid result = new AbsentMessageGroupUuid(queryParams);
        Cursor queryResult = queryGroupUuidCursor(queryParams);
        try {
            if (queryResult.moveToFirst()) {
                // toGroupTime reads group_uuid and createdAt by name, so the SQL from DiskQuerySql
                // must return both. Otherwise the lookup throws, and fetchNextGroupUuid returns
                // the error result.
                result = new FetchedMessageGroupUuid(MessageRowMapper.toGroupTime(queryResult), queryParams);
            }
        } catch (Throwable th) {
            if (queryResult != null) {
                try {
                    queryResult.close();
                } catch (Throwable ignored) {
                    // a failing close must not hide the original error
                }
            }
            throw th;
        }
        if (queryResult != null) {
            queryResult.close();
        }
        return result;
    }

    private Cursor queryDistinctGroupUuids() {
        // Rows whose group_uuid is NULL are excluded, so the list holds only groups already
        // assigned, ordered by createdAt ascending.
        String sql = "SELECT distinct group_uuid " +
                " FROM message WHERE group_uuid IS NOT NULL " +
                " ORDER BY createdAt ASC ";
        Cursor cursor = this.database.rawQuery(sql, null);
        // Applies the configured cursor window size before any row is read; the other list queries
        // do the same.
        CursorWindowResizer.resizeCursorWindow(cursor, cursorConfig.cursorWindowSize());
        return cursor;

    }

    private Cursor queryGroupUuidCursor(DiskQueryContext queryParams) {
        String sql = DiskQuerySql.latestGroupUuidQuery(queryParams);
        Cursor cursor = this.database.rawQuery(sql, null);
        CursorWindowResizer.resizeCursorWindow(cursor, cursorConfig.cursorWindowSize());
        return cursor;
    }

    public int deleteByGroupUuid(String uuid) {
        String[] whereArgs = new String[]{uuid};
        // Unlike the other public methods this one has no catch, so a database exception reaches
        // the caller.
        return this.database.delete("message", "group_uuid = (?)", whereArgs);
    }

    public int deleteByUuids(List<String> uuidList) {
        // An empty list returns 0 without compiling a statement.
        if (uuidList.isEmpty()) {
            return 0;
        }
        return deleteMessagesIn(uuidList);
    }

    private int deleteMessagesIn(List<String> uuidList) {
        try {
            int rowsAffected;
            // The uuids are inlined as quoted literals, e.g. [a, b] becomes IN ('a','b').
            String quotedUuidList = SqlInListBuilder.joinQuoted(uuidList);
            String sql = "DELETE FROM message WHERE message_uuid IN (" + quotedUuidList + ")";
            SQLiteStatement sqLiteStatement = this.database.compileStatement(sql);
            // endTransaction in finally commits only if setTransactionSuccessful was reached. If
            // the delete throws, the transaction is rolled back and the statement is still closed.
            this.database.beginTransaction();
            try {
                rowsAffected = sqLiteStatement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
                sqLiteStatement.close();
            }
            return rowsAffected;
        } catch (Exception ex) {
            reportDeletionError(ex);
            return 0;
        }
    }

    /**
     * A query failure is reported and the ImmutableList.of() fallback is converted instead, so callers never
     * see the exception.
     */
    private List<MessageModel> queryMessages(String whereClause, String[] whereArgs, String limit) {
        ImmutableList<PersistedMessageModel> queryMessages;
        try {
            queryMessages = queryPersistedMessages(whereClause, whereArgs, limit);
        } catch (Exception ex) {
            reportListModelError(ex);
            queryMessages = ImmutableList.of();
        }
        // Conversion runs even after a failure, on the empty list.
        return PersistedMessageConverter.toMessageModels(queryMessages);
    }

    private List<MessageModel> queryRestorableMessages(MessageTypePriority type, Set<String> excludedUuidList, int limit) {
        String excludedUuidListStr = SqlInListBuilder.joinQuoted(excludedUuidList);
        // The type id is bound as an argument, while the excluded uuids are inlined. With rows
        // ordered newest first, a limit of 50 over 80 candidates returns the 50 most recently
        // created.
        String whereClause = String.format(Locale.US, "group_uuid IS NULL AND message_type = ? AND message_uuid NOT IN (%s) ", excludedUuidListStr);
        return queryMessages(whereClause, new String[]{type.getMessageId()}, String.valueOf(limit));
    }

    private void insertMessage(MessageModel m) {
        ContentValues insertValues = MessageRowMapper.fullContentValues(m);
        this.database.insert("message", null, insertValues);
    }

    private List<MessageModel> listMessagesInGroup(String uuid) {
        return queryMessages("group_uuid = ? ", new String[]{uuid}, null);
    }

    private List<MessageModel> listFreshMessagesForRestore(DiskRestoreConfig restoreConfig) {
        return queryMessages("group_uuid IS NULL AND message_type = ? ",
                new String[]{restoreConfig.getType().getMessageId()},
                String.valueOf(restoreConfig.getReservedCapacity()));
    }

    public List<MessageModel> restore(DiskRestoringParam param) {
        DiskRestoreConfig restoreConfig = param.getRestoreConfig();
        MessageTypePriority type = restoreConfig.getType();
        Set<String> excludedUuidList = param.getExcludedUuidList();
        int limit = restoreConfig.getReservedCapacity();
        // A non-empty exclusion set adds a NOT IN filter. An empty one takes the plain query,
        // which keeps the same type, no-group and limit conditions.
        if (!excludedUuidList.isEmpty()) {
            return queryRestorableMessages(type, excludedUuidList, limit);
        }
        return listFreshMessagesForRestore(restoreConfig);
    }

    private List<MessageModel> listFreshMessages() {
        return queryMessages("group_uuid IS NULL ", null, null);
    }

    /**
     * Unlike listMessagesByGroupUuid, this returns the persisted models unconverted and puts the
     * group uuid in the failure log.
     */
    public List<PersistedMessageModel> listPersistedMessageModelByGroup(String uuid) {
        try {
            return queryPersistedMessages("group_uuid = ? ",
                    new String[]{uuid},
                    null);
        } catch (Exception ex) {
            reportListModelByGroupError(uuid, ex);
            return ImmutableList.of();
        }
    }

    private ImmutableList<PersistedMessageModel> queryPersistedMessages(String whereClause, String[] whereArgs, String limit) {
        ImmutableList.Builder<PersistedMessageModel> result = ImmutableList.builder();
        Cursor queryMessagesResult = null;
        try {
            queryMessagesResult = queryMessageCursor(whereClause, whereArgs, limit);
            while (queryMessagesResult.moveToNext()) {
                // The gate is wrapped in a Provider so it is consulted only when a row's content
                // fails to parse, not once per row.
                Provider<Boolean> shouldReportDeserializationError = () -> shouldReportDeserializationError();

                // A row whose content cannot be parsed still yields a model, with a null bean.
                PersistedMessageModel m = MessageRowMapper.toPersistedMessage(queryMessagesResult, shouldReportDeserializationError);
                result.add(m);
            }
        } finally {
            if (queryMessagesResult != null) {
                queryMessagesResult.close();
            }
        }
        return result.build();
    }

    private boolean shouldReportDeserializationError() {
        return deserializationErrorLimiter.tryAcquire();
    }

    private Cursor queryMessageCursor(String whereClause, String[] whereArgs, String limitStr) {
        // Newest first, so any limit keeps the most recently created rows.
        String orderBy = "createdAt DESC";
        Cursor cursor = this.database.query("message", MESSAGE_COLUMNS, whereClause, whereArgs, null, null, orderBy, limitStr);
        CursorWindowResizer.resizeCursorWindow(cursor, this.cursorConfig.cursorWindowSize());
        return cursor;
    }

    /**
     * Counts the stored messages of the given {@link MessageType}; returns 0 on failure.
     */
    public int countByType(MessageType messageType) {
        try {
            return queryCountByType(messageType);
        } catch (Exception ex) {
            // The three count methods log on every failure with no gate, all under
            // UR_COUNT_BY_TYPE_ERROR but with different messages.
            Logger.forKey(DiskErrorCode.UR_COUNT_BY_TYPE_ERROR)
                    .error(ex, "ur_count_by_message_type_error");
            return 0;
        }
    }

    private int queryCountByType(MessageType type) {
        String where = messageTypeSelection();
        String[] whereArgs = new String[]{type.getMessageId()};
        Cursor queryDataResult = this.database.query("message", UUID_COLUMNS, where, whereArgs, null, null, null);
        // The count comes from the cursor's row count rather than from a COUNT(*) query.
        int result = queryDataResult.getCount();
        queryDataResult.close();
        return result;
    }

    private static String messageTypeSelection() {
        return "message_type = ?";
    }

    private int queryFreshMessageCount() {
        // Fresh rows have no group_uuid and flushed rows have one, so the two counts add up to all
        // rows in the table.
        Cursor queryDataResult = this.database.query("message", UUID_COLUMNS, "group_uuid IS NULL", null, null, null, null);
        int result = queryDataResult.getCount();
        queryDataResult.close();
        return result;
    }

    private int queryFlushedMessageCount() {
        Cursor queryDataResult = this.database.query("message", UUID_COLUMNS, "group_uuid IS NOT NULL", null, null, null, null);
        int result = queryDataResult.getCount();
        queryDataResult.close();
        return result;
    }

    public int getFreshMessageCount() {
        try {
            return queryFreshMessageCount();
        } catch (Exception ex) {
            Logger.forKey(DiskErrorCode.UR_COUNT_BY_TYPE_ERROR)
                    .error(ex, "ur_count_fresh_message_error");
            return 0;
        }
    }

    public int getFlushedMessageCount() {
        try {
            return queryFlushedMessageCount();
        } catch (Exception ex) {
            Logger.forKey(DiskErrorCode.UR_COUNT_BY_TYPE_ERROR)
                    .error(ex, "ur_count_flushed_message_error");
            return 0;
        }
    }
}
