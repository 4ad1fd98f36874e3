/*
 * Gives Java callers a static way to get a SecurityUpdater for an Application by delegating to
 * SecurityUpdaterFactory.createSync.
 */
package security.updater

import android.app.Application
import util.path.SecurityUpdater

/**
 * Creates a SecurityUpdater instance using SecurityUpdaterFactory
 *
 */
object SecurityUpdaterProvider {
    @JvmStatic
    fun createSecurityUpdater(application: Application): SecurityUpdater {
        return SecurityUpdaterFactory.createSync(application)
    }
}
