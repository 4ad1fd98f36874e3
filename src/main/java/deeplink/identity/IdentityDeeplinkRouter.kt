/*
 * Turns an Intent into a DeeplinkType by taking the first enabled matcher that matches, reporting
 * the outcome to analytics, then falling back to Unknown.
 */
package deeplink.identity

import android.content.Context
import android.content.Intent
import display.ContextValueProvider

class IdentityDeeplinkRouter(
    context: Context,
    identityDeeplinkPathProvider: ContextValueProvider,
    private val identityDeeplinkAnalytics: IdentityDeeplinkAnalytics,
) {
    /**
     * Built on the first resolve call and reused afterwards; it holds a single matcher.
     */
    private val pathLoader: Lazy<List<DeeplinkMatcher>> = lazy {
        listOf(DeeplinkMatcher(context, identityDeeplinkPathProvider))
    }

    private fun loadMatchers(): List<DeeplinkMatcher> = pathLoader.value

    fun resolve(intent: Intent): DeeplinkType {
        val deeplinkType = loadMatchers()
            .firstOrNull { it.isEnabled() && it.matches(intent) }
            ?.toDeeplinkType()
        // Tracking uses the nullable result, so a miss is reported as an invalid link before the
        // Unknown fallback hides it.
        trackResult(deeplinkType, intent)
        return deeplinkType ?: DeeplinkType.Unknown
    }

    private fun trackResult(deeplinkType: DeeplinkType?, intent: Intent) {
        if (deeplinkType != null) {
            identityDeeplinkAnalytics.trackReceived(deeplinkType)
        } else {
            identityDeeplinkAnalytics.trackInvalidLink(intent)
        }
    }
}
