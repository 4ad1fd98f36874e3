/*
 * Collects every written byte in an in-memory buffer and writes the whole buffer to the file only
 * on close, optionally taking a CRC32 of those bytes first. Subclasses reach the buffer through
 * getBuffer to put their own output in it.
 */
package app.archive

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.CRC32

open class ChecksumFileOutputStream(
  private val computeChecksum: Boolean,
  file: File,
) : OutputStream() {
  private val fileStream: FileOutputStream
  private val buffer: ByteArrayOutputStream
  private var checksum: Long?

  init {
    // The file is opened here, so it is created or truncated at construction, before any bytes are
    // written.
    fileStream = FileOutputStream(file)
    buffer = ByteArrayOutputStream()
    checksum = null
  }

  protected fun getBuffer(): ByteArrayOutputStream {
    return buffer
  }

  @Throws(IOException::class)
  override fun write(b: ByteArray) {
    buffer.write(b)
  }

  @Throws(IOException::class)
  override fun write(b: Int) {
    buffer.write(b)
  }

  @Throws(IOException::class)
  override fun write(b: ByteArray, off: Int, len: Int) {
    buffer.write(b, off, len)
  }

  @Synchronized
  fun getChecksum(): Long? {
    return checksum
  }

  // The checksum is computed only once, from the first bytes written out.
  @Synchronized
  fun updateChecksum(byteArray: ByteArray) {
    // When computeChecksum is false, getChecksum stays null even after close.
    if (computeChecksum && checksum == null) {
      val crc32 = CRC32()
      crc32.update(byteArray)
      checksum = crc32.value
    }
  }

  override fun close() {
    // use closes the file stream even if the write throws.
    this.fileStream.use(
      { fileStream ->
        val bytes = buffer.toByteArray()
        updateChecksum(bytes)
        fileStream.write(bytes)
      }
    )
  }
}
