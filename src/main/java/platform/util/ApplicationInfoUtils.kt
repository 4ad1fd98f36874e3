/*
 * Wraps an Application to hand out its ApplicationInfo; the private constructor leaves
 * forApplication as the only way to make one.
 */
package platform.util

import android.app.Application
import android.content.pm.ApplicationInfo

/**
 * The application info of the running app.
 */
class ApplicationInfoUtils private constructor(private val application: Application) {

    fun applicationInfo(): ApplicationInfo = application.applicationInfo

    companion object {
        @JvmStatic
        fun forApplication(application: Application): ApplicationInfoUtils = ApplicationInfoUtils(application)
    }
}
