package app.links

import android.content.ActivityNotFoundException
import android.view.View
import com.uber.rib.core.ActivityStarter
import logging.Logger

/**
 * Launches email and browser intents, showing an error snackbar when no app can handle them.
 */
object ExternalLinkLauncher {

    /**
     * Opens an email client with the specified email address.
     *
     * @receiver for starting the new activity
     * @param view for showing error messages
     * @param email address to send to
     */
    fun ActivityStarter.openEmail(view: View, email: String) {
        // Only ActivityNotFoundException is caught, which is thrown when no installed app handles
        // the intent; the error is logged and shown on view.
        try {
            startActivity(with(IntentFactory) { email.createEmailIntent() })
        } catch (e: ActivityNotFoundException) {
            Logger.logError("No email or messaging app installed", e)
            with(SnackbarErrorPresenter) { view.showEmailError() }
        }
    }

    /**
     * Opens a web browser with the specified URL.
     *
     * @receiver for starting the new activity
     * @param view for showing error messages
     * @param url address to open
     */
    fun ActivityStarter.openUrl(view: View, url: String) {
        // A missing browser is handled the same way; any other exception still propagates to the
        // caller.
        try {
            startActivity(IntentFactory.createBrowserIntent(url))
        } catch (e: ActivityNotFoundException) {
            Logger.logError("No web browser installed", e)
            with(SnackbarErrorPresenter) { view.showBrowserError() }
        }
    }
}
