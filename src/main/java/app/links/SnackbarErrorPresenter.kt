package app.links

import android.view.View
import com.zalrilix.ui.core.snackbar.SnackbarPresenter
import com.zalrilix.presidio.freight.R
import app.snackbar2.SnackbarManager

/**
 * Shows snackbar alerting the user to errors that have occurred while trying to continue an in-app
 * flow such as launching an email intent.
 */
object SnackbarErrorPresenter {

    /**
     * Shows a snackbar alerting the user that they do not have an email or messaging app installed.
     */
    fun View.showEmailError() {
        showErrorSnackbar(R.string.email_intent_error_message, "Email_Error_Snackbar")
    }

    /**
     * Shows a snackbar alerting the user that they do not have a web browser installed.
     */
    fun View.showBrowserError() {
        showErrorSnackbar(R.string.browser_intent_error_message, "Browser_Error_Snackbar")
    }

    /**
     * Presents an error snackbar with the indicated text on this view.
     *
     * @param errorStringId the error message
     * @param id passed to the snackbar along with the message
     */
    fun View.showErrorSnackbar(errorStringId: Int, id: String) {
        // The message is resolved through this view's context.
        val errorString = with(StringResolver) { context.getLocalizedString(errorStringId) }
        // Each call builds a new presenter and manager; nothing is reused between errors.
        val snackbarPresenter = createSnackbarPresenter()
        // The id is shown along with the message and differs for email and browser errors.
        snackbarPresenter.showFailure(id, errorString)
    }

    /**
     * Creates a [SnackbarManager] for this view and its context.
     */
    fun View.createSnackbarPresenter(): SnackbarManager {
        // The manager wraps a presenter bound to this view, so the snackbar appears on the view
        // that reported the error.
        val bottomSnackbarManager = SnackbarPresenter(this)
        return SnackbarManager(bottomSnackbarManager, context)
    }
}
