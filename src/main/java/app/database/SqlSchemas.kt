package app.database

/**
 * Builds CREATE TABLE statements by joining the table name in as given, so it must already be a
 * valid SQL identifier. trimMargin drops the blank first and last lines and everything up to each
 * '|', leaving one column per line. In the message table, auto_row_id uses AUTOINCREMENT, so
 * SQLite never reuses the ids of deleted rows. message_uuid is NOT NULL UNIQUE, so inserting a
 * second row with the same uuid fails the constraint. status defaults to 0 when no value is given.
 * The context table has no unique column besides auto_row_id, so duplicate contexts become
 * separate rows.
 */
class SqlSchemas {

    /**
     * SQL schemas for message tables.
     */
    object MessageSchema {

        /**
         * Creates the SQL schema for a message table.
         *
         * @param tableName The name of the table to create
         * @return The SQL CREATE TABLE statement
         */
        fun createMessageTable(tableName: String): String = (
                "\n" +
                "             |CREATE TABLE " + tableName + " (\n" +
                "             |    auto_row_id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "             |    message_uuid TEXT NOT NULL UNIQUE,\n" +
                "             |    cold_launch_uuid TEXT,\n" +
                "             |    group_uuid TEXT,\n" +
                "             |    message_type TEXT,\n" +
                "             |    content TEXT,\n" +
                "             |    diff TEXT,\n" +
                "             |    comment TEXT,\n" +
                "             |    binaryBlob BLOB,\n" +
                "             |    status INTEGER DEFAULT 0,\n" +
                "             |    createdAt INTEGER,\n" +
                "             |    createdAtNtp INTEGER\n" +
                "             |)\n" +
                "             |").trimMargin()

        /**
         * Creates the SQL schema for the context table.
         *
         * @param tableName The name of the context table
         * @return The SQL CREATE TABLE statement
         */
        fun createContextTable(tableName: String): String = (
                "\n" +
                "             |CREATE TABLE " + tableName + " (\n" +
                "             |    auto_row_id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                "             |    contextType TEXT,\n" +
                "             |    contextUuid TEXT,\n" +
                "             |    contextSubType TEXT,\n" +
                "             |    contextRowId INTEGER,\n" +
                "             |    content TEXT,\n" +
                "             |    appState TEXT,\n" +
                "             |    appStateDuration INTEGER,\n" +
                "             |    wakeUpSource TEXT,\n" +
                "             |    coldLaunchUuid TEXT,\n" +
                "             |    hotLaunchUuid TEXT,\n" +
                "             |    userUuid TEXT,\n" +
                "             |    networkType TEXT,\n" +
                "             |    networkLatencyBand TEXT,\n" +
                "             |    sessionUuid TEXT,\n" +
                "             |    installationUuid TEXT,\n" +
                "             |    googleAdId TEXT,\n" +
                "             |    createdAt INTEGER,\n" +
                "             |    createdAtNtp INTEGER,\n" +
                "             |    comment1 TEXT,\n" +
                "             |    comment2 TEXT,\n" +
                "             |    comment3 TEXT\n" +
                "             |)\n" +
                "             |").trimMargin()
    }

    /**
     * Legacy SQL schema for message tables.
     */
    object LegacyMessageSchema {

        /**
         * Creates the legacy table without autoincrement ID.
         *
         * @param tableName The name of the table to create
         * @return The SQL CREATE TABLE statement
         */
        fun createTable(tableName: String): String = (
                "\n" +
                        "          CREATE TABLE " + tableName + " (\n" +
                        "            |message_uuid TEXT PRIMARY KEY,\n" +
                        "            |group_uuid TEXT,\n" +
                        "            |message_type TEXT,\n" +
                        "            |content TEXT,\n" +
                        "            |status INTEGER DEFAULT 0,\n" +
                        "            |createdAt INTEGER\n" +
                        "        )").trimMargin()
    }
}
