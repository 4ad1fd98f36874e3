/*
 * Opens the message database at schema version 3 and hands out its writable handle. A fresh
 * database gets the current message table with four indexes and a context_log table with three.
 * Upgrades branch on the old version. From 1, the message table is dropped and everything is
 * recreated empty. From 2, rows are copied into the new message table shape and context_log is
 * added. Any other old version changes nothing. Each open sets SQLite synchronous mode to NORMAL.
 */
package app.message.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.database.DatabaseProvider
import app.database.SqlSchemas
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import logging.Logger

class MessageSqliteHelperV3(
    context: Context,
    name: String?
) : SQLiteOpenHelper(context, name, null, 3),
    DatabaseProvider {

    init {
        ReporterDebugLog.info(LogCategory.INITIAL, "ur_dev_sqlite %s created", this)
    }

    override fun getDatabase(): SQLiteDatabase {
        return writableDatabase
    }

    override fun onCreate(db: SQLiteDatabase) {
        createMessageTable(db)
        createContextLogTable(db)
    }

    private fun createMessageTable(db: SQLiteDatabase) {
        db.execSQL(SqlSchemas.MessageSchema.createMessageTable("message"))
        createMessageIndexes(db)
    }

    private fun createMessageIndexes(db: SQLiteDatabase) {
        db.execSQL("CREATE INDEX group_uuid_idx ON message(group_uuid)")
        db.execSQL("CREATE INDEX type_idx ON message(message_type)")
        db.execSQL("CREATE INDEX msg_idx_message_uuid ON message(message_uuid)")
        db.execSQL("CREATE INDEX msg_idx_cold_launch_uuid ON message(cold_launch_uuid)")
    }

    private fun createContextLogTable(db: SQLiteDatabase) {
        db.execSQL(SqlSchemas.MessageSchema.createContextTable("context_log"))
        db.execSQL("CREATE INDEX ctx_log_idx_context_type ON context_log (contextType);")
        db.execSQL("CREATE INDEX ctx_log_idx_context_sub_type ON context_log (contextSubType);")
        db.execSQL("CREATE INDEX ctx_log_idx_cold_launch_uuid ON context_log (coldLaunchUuid);")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.forTag("ur_dev_sqlite").info(
            "onUpgrade from " +
                oldVersion +
                " to " +
                newVersion
        )
        migrateFrom(oldVersion, db)
        Logger.forTag("ur_dev_sqlite").info(
            "upgraded from " +
                oldVersion +
                " to " +
                newVersion
        )
    }

    private fun migrateFrom(oldVersion: Int, db: SQLiteDatabase) {
        when (oldVersion) {
            1 -> {
                // Dropping only message is enough here because onCreate then builds both tables,
                // but rows stored under version 1 are lost.
                db.execSQL("DROP TABLE IF EXISTS message")
                onCreate(db)
            }
            2 -> {
                upgradeV2ToV3(db)
                // context_log is created after the table swap. The message indexes are recreated
                // inside upgradeV2ToV3 because the swap drops the old table together with its
                // indexes, which also frees their names for CREATE INDEX.
                createContextLogTable(db)
            }
        }
    }

    private fun upgradeV2ToV3(db: SQLiteDatabase) {
        MessageTableMigrator.upgradeTable(db)
        createMessageIndexes(db)
    }

    override fun onConfigure(db: SQLiteDatabase) {
        db.execSQL("PRAGMA synchronous = NORMAL")
    }
}
