/*
 * Writes a bitmap to a new PNG file in the app's no-backup directory and returns that file.
 */
package app.vision

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class BitmapFileSaver(private val context: Context) :
    FileResolver<Bitmap> {
    companion object;

    override fun resolveFile(data: Bitmap): File {
        val file = File("${context.noBackupFilesDir}/${UUID.randomUUID()}.png")
        // use closes the stream even if compress throws, and PNG is lossless, so its quality value
        // is ignored.
        FileOutputStream(file).use { data.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
