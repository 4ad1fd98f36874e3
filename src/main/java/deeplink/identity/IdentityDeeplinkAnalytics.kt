package deeplink.identity

import android.content.Intent

/**
 * Reports what became of an identity deep link: received, handled, or not one of ours.
 */
interface IdentityDeeplinkAnalytics {
    fun trackReceived(deeplinkType: DeeplinkType)

    fun trackHandled(deeplinkType: DeeplinkType)

    fun trackInvalidLink(intent: Intent)
}
