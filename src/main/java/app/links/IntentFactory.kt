package app.links

import android.content.Intent
import android.net.Uri

/**
 * Builds intent objects for several commonly used intent types.
 */
object IntentFactory {

    /**
     * @return an intent used for launching an email client
     */
    fun String.createEmailIntent(): Intent {
        return Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + addMailtoPrefix(this)))
    }

    private fun addMailtoPrefix(email: String): String {
        return email.substringAfter("mailto:")
    }

    /**
     * @return an intent used for launching an web browser
     */
    fun createBrowserIntent(url: String?): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
