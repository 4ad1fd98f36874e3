/*
 * Gives a database cursor a custom-sized CursorWindow on Android P and later, where the
 * CursorWindow size constructor exists, and makes SQLite cursors fill forward only. Each
 * allocation attempt logs its own error code on failure, and resizeCursorWindow catches anything
 * left over, so no exception reaches the caller.
 */
package disk2

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.CursorWindow
import android.database.sqlite.SQLiteCursor
import android.os.Build
import logging.Logger

object CursorWindowResizer {

    @JvmStatic
    fun resizeCursorWindow(cursor: Cursor, targetSize: Lazy<Long>) {
        // The check comes before targetSize.value is read, so the lazy size is never computed on
        // older devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            applyWindowLimits(cursor, targetSize.value)
        } catch (t: Exception) {
            // Fallback
            Logger.forCode(DiskErrorCode.UR_ALLOCATE_UPDATE_CURSOR_FALLBACK_ERROR).logError(t, "%s", targetSize)
        }
    }

    private fun applyWindowLimits(cursor: Cursor, size: Long) {
        if (cursor is SQLiteCursor) {
            // Forward-only filling starts each window at the requested row rather than before it.
            cursor.setFillWindowForwardOnly(true)
        }
        if (cursor is AbstractWindowedCursor) {
            setWindowSize(cursor, size)
        }
    }

    // Tries a window of the requested size, then one of half that size.
    private fun setWindowSize(cursor: AbstractWindowedCursor, size: Long) {
        try {
            cursor.setWindow(CursorWindow("customizedWindow", size))
        } catch (e: Exception) {
            Logger.forCode(DiskErrorCode.UR_ALLOCATE_TARGET_WINDOW_ERROR).logError(e, "%s", size)
            // For example, a failed 4,000,000-byte window is retried once at 2,000,000; if that
            // fails too, no further attempt is made.
            setHalfWindowSize(cursor, size / 2)
        }
    }

    private fun setHalfWindowSize(cursor: AbstractWindowedCursor, size: Long) {
        try {
            cursor.setWindow(CursorWindow("customizedWindow", size))
        } catch (e: Exception) {
            Logger.forCode(DiskErrorCode.UR_ALLOCATE_HALF_TARGET_WINDOW_ERROR).logError(e, "%s", size)
        }
    }
}
