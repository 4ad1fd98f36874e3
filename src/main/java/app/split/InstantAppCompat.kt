package app.split

import android.content.ContextWrapper
import android.os.Build
import java.lang.ref.WeakReference
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Installs [SplitCompat] for the given context if running as an Instant App and does nothing otherwise.
 */
class InstantAppCompat(context: ContextWrapper) {

    /**
     * Held weakly so this helper does not keep the context alive. Once it is collected,
     * installIfInstantApp does nothing.
     */
    private val contextRef = WeakReference(context)

    fun installIfInstantApp() {
        // isInstantApp is only available from API 26, hence the version check.
        contextRef.get()?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && context.packageManager.isInstantApp) {
                SplitCompat.install(context)
            }
        }
    }
}
