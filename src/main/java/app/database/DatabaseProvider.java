package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Provides databases.
 */
public interface DatabaseProvider {
    /**
     * Get the database.
     */
    SQLiteDatabase getDatabase();
}
