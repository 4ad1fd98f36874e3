/*
 * Opens the message database at schema version 2 and hands out its writable handle as a
 * DatabaseProvider. A fresh database gets the legacy message table plus its group and type
 * indexes. Upgrading drops the message table and recreates it empty, so stored rows are lost.
 * Downgrading keeps rows: it drops context_log, deletes rows with status -1, copies the rest into
 * a legacy-shaped table through MessageTableMigrator, and rebuilds the indexes.
 */
package app.message.disk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.database.DatabaseProvider
import app.database.SqlSchemas
import app.message.sqlite.MessageTableMigrator
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import logging.Logger

class MessageSqliteHelperV2(
    context: Context,
    name: String?
) : SQLiteOpenHelper(context, name, null, 2),
    DatabaseProvider {

    init {
        ReporterDebugLog.info(LogCategory.INITIAL, "ur_dev_sqlite %s created", this)
    }

    override fun getDatabase(): SQLiteDatabase {
        // Each call goes through writableDatabase, which opens or creates the file and runs
        // onCreate, onUpgrade or onDowngrade when the stored version differs.
        return writableDatabase
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SqlSchemas.LegacyMessageSchema.createTable("message"))
        createIndexes(db)
    }

    private fun createIndexes(db: SQLiteDatabase) {
        db.execSQL("CREATE INDEX group_uuid_idx ON message(group_uuid)")
        db.execSQL("CREATE INDEX type_idx ON message(message_type)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.forTag("ur_dev_sqlite").info(
            "upgrading from " +
                oldVersion +
                " to " +
                newVersion
        )
        db.execSQL("DROP TABLE IF EXISTS message")
        onCreate(db)
        Logger.forTag("ur_dev_sqlite").info(
            "upgraded from " +
                oldVersion +
                " to " +
                newVersion
        )
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.forTag("ur_dev_sqlite").info(
            "Downgrading from " +
                oldVersion +
                " to " +
                newVersion
        )
        rebuildSchema(db)
        Logger.forTag("ur_dev_sqlite").info(
            "Downgraded from " +
                oldVersion +
                " to " +
                newVersion
        )
    }

    private fun rebuildSchema(db: SQLiteDatabase) {
        // The purge runs before the copy so that status -1 rows are not carried into the rebuilt
        // table.
        dropContextLogAndPurgeFailed(db)
        MessageTableMigrator.downgradeTable(db)
        // The indexes must be recreated because dropping the old table during the swap removes its
        // indexes with it.
        createIndexes(db)
    }

    private fun dropContextLogAndPurgeFailed(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS context_log")
        db.execSQL("DELETE FROM message WHERE status = -1")
    }
}
