/*
 * Opens a message action's URL in another activity. Deeplinks get a view intent and web views get
 * a browser selector intent, and a missing handler is logged rather than thrown.
 */
package app.provider3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ActionUnionType
import logging.Logger
import messageaction.MessageAction
import monitoring.ErrorCode
import util.StringUtils

class LinkActionPlugin(
    private val activity: Activity,
    private val url: String?,
    private val actionType: ActionUnionType,
) : MessageAction {

    override fun perform(scopeProvider: ScopeProvider, messageActionListener: MessageAction.MessageActionListener) {
        // Returns before any intent is built when the URL is empty.
        if (StringUtils.isEmpty(url)) return

        // Only the two link types get an intent. Any other type leaves it null, and perform then
        // ends without starting anything.
        val intent: Intent? = when (actionType) {
            ActionUnionType.OPEN_DEEPLINK -> Intent(Intent.ACTION_VIEW)
            ActionUnionType.OPEN_WEB_VIEW -> Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            else -> null
        }

        if (intent != null) {
            intent.data = Uri.parse(url)

            try {
                activity.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                // When no activity can handle the intent, the URL is logged under the private
                // fallback code below, and the exception goes no further.
                Logger.withKey(LinkFallbackEvent.FREIGHT_DISPLAY_MESSAGING_CTA_LINK_FALLBACK)
                        .log("Failed to handle link $url")
            }
        }
    }

    private enum class LinkFallbackEvent : ErrorCode {
        FREIGHT_DISPLAY_MESSAGING_CTA_LINK_FALLBACK
    }
}
