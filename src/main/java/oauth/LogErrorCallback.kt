/*
 * Error callback for the optimistic refresh; logs the throwable under the interceptor's tag.
 */
package oauth

import logging.Logger

internal object LogErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.tag("OAuthInterceptor").error(error, "An unexpected error occurred in the refresh stream")
    }
}
