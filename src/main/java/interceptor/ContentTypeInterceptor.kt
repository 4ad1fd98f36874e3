/*
 * Changes each outgoing request before passing it down the chain. A request whose Accept header
 * asks for octet-stream may have its body re-created with an octet-stream content type, and every
 * other request has its Accept header removed. The choice depends on two config flags and a
 * comma-separated list of path fragments. All three are read lazily on first use and then kept for
 * the life of the instance.
 */
package interceptor

import bop.ab_2
import bop.ac_2
import bop.ad_2
import bop.w_2
import bop.x_2
import bpd.e_2
import config.ContentTypeConfig
import java.io.IOException
import logging.Logger
import monitoring.NetworkMonitoring

/**
 * Interceptor that either rewrites the request body with an octet-stream content type
 * or removes the Accept header, depending on the configured flags and paths.
 */
internal class ContentTypeInterceptor(private val config: ContentTypeConfig) : w_2 {

    private val rewriteEnabled by lazy { config.rewriteEnabled() }
    private val fallbackEnabled by lazy { config.fallbackEnabled() }
    private val excludedPaths by lazy {
        // A null or empty config value gives an empty list. Splitting on commas and dropping empty
        // pieces turns "a,,b" into [a, b]. Entries are not trimmed, so a space after a comma stays
        // part of the fragment.
        config.excludedPaths()?.takeIf { it.isNotEmpty() }
            ?.split(",".toRegex())
            ?.filter { it.isNotEmpty() }
            ?: listOf()
    }

    @Throws(IOException::class)
    override fun intercept(chain: w_2.a_2): ad_2 {
        val originalRequest = chain.c()
        // Despite its name, this holds the Accept header value, which is what shouldRewrite tests.
        val contentType = originalRequest.a("Accept")
        val requestPath = originalRequest.a().f().path

        return chain.a(
            if (shouldRewrite(contentType, requestPath)) {
                rewriteContentType(originalRequest)
            } else {
                removeAcceptHeader(originalRequest)
            }
        )
    }

    private fun rewriteContentType(originalRequest: ab_2): ab_2 {
        val requestBuilder = originalRequest.h()

        originalRequest.d()?.let { body ->
            val buffer = e_2()
            // If writing the body fails, the error is logged and the builder is built without the
            // body replacement.
            try {
                body.writeTo(buffer)
                val newContentType = x_2.a.b("application/octet-stream")
                val newBody = ac_2.a(
                    buffer.c().x(),
                    newContentType
                )
                val requestMethod = originalRequest.b()

                requestBuilder.a(requestMethod, newBody)
            } catch (e: IOException) {
                Logger.create(NetworkMonitoring.Key.MPN_CONTENT_TYPE_OVERWRITE)
                    .error(e, "Could not rewrite content-type in HeadersDecorator")
            }
        }

        return requestBuilder.d()
    }

    private fun removeAcceptHeader(originalRequest: ab_2): ab_2 {
        val requestBuilder = originalRequest.h()
        requestBuilder.c("Accept")

        return requestBuilder.d()
    }

    fun shouldRewrite(contentType: String?, path: String): Boolean {
        // Only the exact value "application/octet-stream" qualifies. Anything else, including the
        // same type with parameters, leads to the Accept header being removed instead.
        if (contentType == null || contentType != "application/octet-stream") {
            return false
        }

        return when {
            // Rewrite mode rewrites every path except excluded ones, while fallback mode rewrites
            // only excluded paths and is consulted only when rewrite mode is off. For example,
            // with "/upload" excluded, the path "/v2/upload/x" is rewritten only in fallback mode.
            isRewriteEnabled() -> !isPathExcludedFallback(path)
            isFallbackEnabled() -> isPathExcluded(path)
            else -> false
        }
    }

    private fun isRewriteEnabled(): Boolean = rewriteEnabled
    private fun isFallbackEnabled(): Boolean = fallbackEnabled
    private fun getExcludedPaths(): List<String> = excludedPaths

    private fun isPathExcluded(path: String): Boolean {
        return isExcludedPath(path)
    }

    private fun isPathExcludedFallback(path: String): Boolean {
        return isExcludedPath(path)
    }

    private fun isExcludedPath(path: String): Boolean {
        // Matching is by substring rather than prefix, so a fragment matches anywhere in the path,
        // and an empty list matches nothing.
        return getExcludedPaths().any { path.contains(it) }
    }

    companion object
}
