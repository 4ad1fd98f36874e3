/*
 * Decides whether an incoming Intent's data URI is an identity deeplink and remembers the matched
 * Intent in state, so matches must run before toDeeplinkType. The resulting sessionId holds the
 * whole URI string of the last matched Intent, or null after a failed match.
 */
package deeplink.identity

import android.content.Context
import android.content.Intent
import display.ContextValueProvider
import display.DummyIdentityDeeplinkPathProvider

class DeeplinkMatcher(
    private val context: Context,
    private val identityDeeplinkPathProvider: ContextValueProvider,
) {
    private var matchedIntent: Intent? = null
    private val pathMatcher = DummyIdentityDeeplinkPathProvider()

    fun isEnabled(): Boolean = true

    fun matches(intent: Intent): Boolean {
        val intentPath = intent.data?.toString()
        val targetPath = identityDeeplinkPathProvider.resolve(context)
        // A match needs a non-empty target path and a non-empty URI that contains it but not the
        // value resolved by pathMatcher.
        val matched = targetPath.isNotEmpty() && intentPath != null && intentPath.isNotEmpty() &&
            !intentPath.contains(pathMatcher.resolve(context)) &&
            intentPath.contains(targetPath)
        matchedIntent = if (matched) intent else null
        return matched
    }

    fun toDeeplinkType(): DeeplinkType =
        DeeplinkType.UslSessionVerification(sessionId = matchedIntent?.data?.toString())
}
