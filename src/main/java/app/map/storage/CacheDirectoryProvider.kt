/*
 * Lazily builds a File named fileName under the app's cache directory. It is built once, under the
 * instance lock, so concurrent callers get the same object. Nothing is created on disk.
 */
package app.map.storage

import android.content.Context
import javax.inject.Provider
import java.io.File

class CacheDirectoryProvider(
    private val context: Context,
    private val fileName: String
) : Provider<File> {

    private var cachedDirectory: File? = null

    override fun get(): File {
        synchronized(this) {
            if (cachedDirectory == null) {
                cachedDirectory = File(context.cacheDir, fileName)
            }
            return cachedDirectory!!
        }
    }
}
