/*
 * Stores byte blobs as files in a cache directory, with each key hashed by MD5 to a fixed-width
 * hex file name. Reads, writes and deletes go through FileStorage while holding the lock from the
 * object AppConverter returns for that file and the shared locks map. That object is closed by use
 * once the operation ends. Only writes make sure the directory exists.
 */
package app.map.storage

import com.zalrilix.android.map.ResourceStore
import java.io.File
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger

class SimpleFileStorage (
    private val mStorageDirectoryProvider : CacheDirectoryProvider,
    private val mFileStorage : FileStorage
) : ResourceStore {

    private val locks : HashMap<String,AtomicInteger> = HashMap()

    override fun putResource(key: String, data: ByteArray): Boolean {
        // A write fails early, returning false, if the directory cannot be created.
        if (!ensureDirectory()) {
            Logger.logError("SimpleStorageV2 - Failed to create storage directory on write!")
            return false
        }
        val file = getFileForKey(key);
        AppConverter(file, locks).use { lock ->
            synchronized(lock.lock) {
                return mFileStorage.write(file, data)
            }
        }
    }

    override fun getResource(key: String): ByteArray? {
        val file = getFileForKey(key)
        AppConverter(file, locks).use { lock ->
            synchronized(lock.lock) {
                return mFileStorage.read(file)
            }
        }
    }

    override fun containsResource(key: String): Boolean {
        return deleteFile(getFileForKey(key))
    }

    private fun deleteFile(file: File): Boolean {
        AppConverter(file, locks).use { lock ->
            synchronized(lock.lock) {
                return mFileStorage.delete(file)
            }
        }
    }

    override fun isOpen(): Boolean {
        val directory = mStorageDirectoryProvider.get()
        if (directory.exists()) {
            var success = true
            for (file in directory.listFiles()) {
                success = success and deleteFile(file)
            }
            return success
        }
        return true
    }

    private fun ensureDirectory(): Boolean {
        synchronized(mStorageDirectoryProvider) {
            val cacheDirectory = mStorageDirectoryProvider.get()
            // mkdir creates only the last directory level. It returns false if the parent is
            // missing or creation fails.
            return cacheDirectory.exists() || cacheDirectory.mkdir()
        }
    }

    private fun getFileForKey(key: String): File {
        // A new digest is made on each call, so threads never share digest state.
        val messageDigest: MessageDigest = try {
            MessageDigest.getInstance("MD5")!!
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException("SimpleStorageV2 requires an MD5 algorithm impl!")
        }

        // Key bytes use the platform default charset, so the file name depends on that charset as
        // well as the key.
        messageDigest.update(key.toByteArray(Charset.defaultCharset()))
        val digest = messageDigest.digest()
        // An MD5 digest is 16 bytes. BigInteger(1, ...) reads them as a positive number, and
        // toString(16) drops leading zeros. padStart restores the 32-character width, so a digest
        // starting with a 0x0a byte gets one leading zero back.
        val fileKey = BigInteger(1, digest).toString(16).padStart(32, '0')
        return File(mStorageDirectoryProvider.get(), fileKey)
    }

    companion object

}
