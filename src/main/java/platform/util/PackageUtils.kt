package platform.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.widget.Toast
import java.io.FileInputStream
import java.security.MessageDigest

object PackageUtils {

    /**
     * Shows [message] to the user as a short toast.
     */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Puts [text] on the system clipboard as plain text.
     */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /**
     * The MD5 digest, as lowercase hex, of the installed APK of [packageName].
     */
    @JvmStatic
    fun getApkMd5Digest(context: Context, packageName: String): String {
        val apkPath = context.packageManager.getApplicationInfo(packageName, 0).sourceDir
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(apkPath).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * The installed package's info of this app.
     */
    fun packageInfo(context: Context): PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
}
