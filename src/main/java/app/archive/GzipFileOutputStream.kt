/*
 * Gzip-compresses everything written into the parent's in-memory buffer instead of its raw bytes.
 * On close it finishes the gzip data, writes the compressed bytes to the file and records their
 * checksum, then closes the parent.
 */
package app.archive

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

class GzipFileOutputStream(
  file: File,
  computeChecksum: Boolean,
) : ChecksumFileOutputStream(computeChecksum, file) {
  private val fileStream: FileOutputStream
  private val gzipStream: GZIPOutputStream

  init {
    fileStream = FileOutputStream(file)
    // The gzip output goes into the parent's buffer, so nothing reaches disk until close.
    gzipStream = GZIPOutputStream(getBuffer())
  }

  override fun write(b: Int) {
    gzipStream.write(b)
  }

  @Throws(IOException::class)
  override fun write(b: ByteArray) {
    gzipStream.write(b)
  }

  @Throws(IOException::class)
  override fun write(b: ByteArray, off: Int, len: Int) {
    gzipStream.write(b, off, len)
  }

  @Throws(IOException::class)
  override fun flush() {
    // This flushes only into the in-memory buffer, not into the file.
    gzipStream.flush()
  }

  // The compressed buffer is always written out and the parent always closed; an IOException
  // from finishing the gzip stream is rethrown afterwards with later IOExceptions suppressed.
  @Throws(IOException::class)
  override fun close() {
    var error: IOException? = null
    try {
      // finish must run before the buffer is read so that the gzip trailer is part of the bytes
      // that get written.
      gzipStream.finish()
      gzipStream.close()
    } catch (e: IOException) {
      error = e
    } finally {
      try {
        val bytes = getBuffer().toByteArray()
        // The checksum covers the compressed bytes, not the bytes the caller wrote.
        updateChecksum(bytes)
        fileStream.use({ fileStream -> fileStream.write(bytes) })
      } catch (e: IOException) {
        val pending = error
        if (pending == null) {
          error = e
        } else {
          pending.addSuppressed(e)
        }
      } finally {
        super.close()
      }
    }
    if (error != null) {
      throw error
    }
  }
}
