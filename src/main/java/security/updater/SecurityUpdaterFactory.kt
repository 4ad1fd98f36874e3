package security.updater

import android.app.Application
import com.google.android.gms.security.ProviderInstaller
import util.path.SecurityUpdater

/**
 * Makes the [SecurityUpdater] that updates the security provider through Google Play services
 * (written from its caller, SecurityUpdaterProvider). update() blocks and throws when Play services
 * can't update it.
 */
object SecurityUpdaterFactory {

    @JvmStatic
    fun createSync(application: Application): SecurityUpdater = object : SecurityUpdater {
        override fun update() = ProviderInstaller.installIfNeeded(application)
    }
}
