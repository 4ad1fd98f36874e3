/*
 * Rebuilds the message table in another schema while keeping its rows. A _message_tmp table is
 * created in the target shape, six shared columns are copied into it, the old table is dropped,
 * and the copy is renamed to message. Columns outside these six are not copied.
 */
package app.message.sqlite

import android.database.sqlite.SQLiteDatabase
import app.database.SqlSchemas

object MessageTableMigrator {

    fun upgradeTable(db: SQLiteDatabase) {
        db.execSQL(SqlSchemas.MessageSchema.createMessageTable("_message_tmp"))
        copyAndSwapTable(db)
    }

    fun downgradeTable(db: SQLiteDatabase) {
        db.execSQL(SqlSchemas.LegacyMessageSchema.createTable("_message_tmp"))
        copyAndSwapTable(db)
    }

    private fun copyAndSwapTable(db: SQLiteDatabase) {
        val copySql = copySql()
        db.execSQL(copySql)
        // The copy must run before the drop, because it reads from message. The drop must come
        // before the rename, which fails while a message table still exists.
        renameTmpTable(db)
    }

    private fun renameTmpTable(db: SQLiteDatabase) {
        val dropTable = "DROP TABLE IF EXISTS message;"
        db.execSQL(dropTable)
        val tableRename = "ALTER TABLE _message_tmp RENAME TO message;"
        db.execSQL(tableRename)
    }

    private fun copySql(): String {
        return "\n" +
            "  INSERT INTO _message_tmp" +
            " (\n" +
            "         message_uuid, group_uuid, message_type, content, status, createdAt)" +
            "\n" +
            "  SELECT message_uuid, group_uuid, message_type, content, status, createdAt" +
            " FROM message" +
            ";" +
            "\n      "
    }
}
