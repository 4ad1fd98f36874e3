package app.signing

import app.signing.AttestationResult.*
import time.Clock
import logging.Logger
import com.google.common.base.Optional
import integrity.Credentials
import integrity.TokenSigner
import io.reactivex.Single
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

/**
 * Adds attestation and signature headers to requests and interprets the server's
 * `WWW-Authenticate` challenges.
 *
 * ## Header signing algorithm
 *
 * 1. Collect the signing-prefixed and `Authorization` headers from the request
 * 2. Exclude the headers listed in [EXCLUDED_HEADERS]
 * 3. Sort the headers by name
 * 4. For each header:
 *    - Lowercase the key, trim whitespace
 *    - Split values by `,`, trim each, drop empty ones, sort them and join with `,`
 *    - Format as `key: value`
 * 5. Join the header lines with `\n` and the header names with `;`
 * 6. Build: `a=kid;v=1\nHTTP_METHOD\nurl_path\nhost\nheader_lines\nheader_names`
 */
class SignatureInterceptor(
    private val config: RequestSigningConfig,
    private val api: TokenSigner,
    private val logger: RequestAttestationAnalytics,
    private val clock: Clock,
) : Attestor {

    /**
     * A null attestation means no challenge has been seen yet, so credentials are fetched only
     * when the config says this path needs a refresh. An absent result leaves the request as it
     * is.
     */
    override fun intercept(request: Request, attestation: AttestationResult?): Single<Optional<Request>> {
        return when (attestation) {
            null -> {
                if (config.needsRefresh(request.path())) {
                    logger.logRefresh(request.path())
                    fetchCredentials(request, false)
                } else {
                    Single.just(Optional.absent())
                }
            }
            NEEDS_ATTESTATION -> {
                config.invalidate(request.path())
                logger.logResult(request.path(), attestation)
                fetchCredentials(request, false)
            }
            TOKEN_INVALID -> {
                logger.logResult(request.path(), attestation)
                // Only this branch passes true, so the token is reset only after the server
                // rejected it.
                fetchCredentials(request, true)
            }
            else -> Single.just(Optional.absent())
        }
    }

    /**
     * Inspect the response for 401/403/400 and check WWW-Authenticate header to determine if
     * attestation is necessary/invalid
     */
    override fun handleChallenge(
        response: AttestationCheck,
        logEnabled: Boolean,
        dedupeLogging: Boolean,
    ): AttestationResult {
        val headers = response.headers("WWW-Authenticate")

        // The first header that starts with the challenge scheme decides the result and returns
        // from inside the loop. Other headers are skipped, and response logging below is not
        // reached.
        for (header in headers) {
            val lowerHeader = header.lowercase()
            if (!lowerHeader.startsWith("uber-cit-sig")) {
                continue
            }

            return when {
                // A bare scheme with no parameters means attestation is needed. It is checked
                // before the error-parameter cases.
                response.statusCode() == 401 &&
                        lowerHeader.trim() == "uber-cit-sig" -> {
                    logger.logChallenge(response.path(), dedupeLogging, NEEDS_ATTESTATION)
                    NEEDS_ATTESTATION
                }
                response.statusCode() == 401 &&
                        lowerHeader.contains(ChallengeError.INVALID_TOKEN.value) -> {
                    logger.logChallenge(response.path(), dedupeLogging, TOKEN_INVALID)
                    TOKEN_INVALID
                }
                response.statusCode() == 403 &&
                        lowerHeader.contains(ChallengeError.INSUFFICIENT_APP_SCOPE.value) -> {
                    logger.logChallenge(response.path(), dedupeLogging, INSUFFICIENT_APP_SCOPE)
                    INSUFFICIENT_APP_SCOPE
                }
                response.statusCode() == 403 &&
                        lowerHeader.contains(ChallengeError.INSUFFICIENT_DEVICE_SCOPE.value) -> {
                    logger.logChallenge(response.path(), dedupeLogging, INSUFFICIENT_DEVICE_SCOPE)
                    INSUFFICIENT_DEVICE_SCOPE
                }
                response.statusCode() == 400 &&
                        lowerHeader.contains(ChallengeError.INVALID_SIG.value) -> {
                    logger.logChallenge(response.path(), dedupeLogging, SIGNATURE_INVALID)
                    SIGNATURE_INVALID
                }
                else -> {
                    // A recognised scheme with an unknown error or status is treated as OK, but it
                    // is logged as a warning rather than as a response.
                    Logger.forTag("RequestSigningInterceptor").warn("invalid_challenge_from_server")
                    RESPONSE_OK
                }
            }
        }

        if (logEnabled) {
            logger.logResponse(response.path(), dedupeLogging)
        }
        return RESPONSE_OK
    }

    /**
     * Fetch the attestation token and signing key, then apply them to the request
     *
     * @param resetToken Passed to the token fetch; true when the server reported the token as invalid
     */
    private fun fetchCredentials(request: Request, resetToken: Boolean): Single<Optional<Request>> {
        // This timeout covers only the credential fetch. The attested branch puts a separate
        // timeout on signing.
        val credentialsSingle = api.fetchAttestation(resetToken)
            .timeout(config.signTimeoutMillis(), TimeUnit.MILLISECONDS)
        // The order differs between the branches. Here the token header is set before signing, so
        // it falls under the signed header prefix and is part of the signature. On any error the
        // request still goes out, carrying the token if the fetch succeeded.
        return if (config.isAttestationEnabled()) {
            // Attach the token, then sign asynchronously; on failure the request goes out unchanged
            credentialsSingle
                .flatMap { credentials ->
                    request.setHeader("x-uber-cit", credentials.token())
                    signWithTimeout(request, credentials)
                }
                .doOnError { error -> logError(request.path(), error) }
                .onErrorReturnItem(Optional.of(request))
        } else {
            // Sign synchronously, then attach the token; on failure nothing is returned
            credentialsSingle
                .map { credentials ->
                    applySignature(request, credentials)
                    // The token is set after signing, so a token header added here is not covered
                    // by the signature.
                    request.setHeader("x-uber-cit", credentials.token())
                    Optional.of(request)
                }
                .doOnError { error -> logError(request.path(), error) }
                .onErrorReturnItem(Optional.absent())
        }
    }

    /**
     * Signs [request] when subscribed, failing if signing takes longer than the attestation timeout.
     */
    private fun signWithTimeout(request: Request, result: Credentials): Single<Optional<Request>> {
        // Deferring makes signing run at subscription, inside the timeout's scope, rather than
        // when the chain is assembled.
        return Single.defer { signBlocking(request, result) }
            .timeout(config.attestationTimeoutMillis(), TimeUnit.MILLISECONDS)
    }

    private fun signBlocking(request: Request, result: Credentials): Single<Optional<Request>> {
        applySignature(request, result)
        return Single.just(Optional.of(request))
    }

    /**
     * Write the signature parameter and signature headers onto [request]; does nothing when
     * [result] carries no private key.
     */
    private fun applySignature(request: Request, result: Credentials) {
        // Without a private key, no signature headers are written and no duration is logged.
        val privateKey = result.privateKey ?: return
        val startMillis = clock.nowMillis()
        try {
            val signature = api.signChallenge(
                buildSignatureBase(request, result),
                privateKey,
            )
            logger.logSignDuration(request.path(), clock.nowMillis() - startMillis)
            request.setHeader("x-uber-sig-params", "a=${result.kid};v=1")
            request.setHeader("x-uber-sig", signature)
        } catch (e: GeneralSecurityException) {
            // Failing open sends the request on without signature headers. Rethrowing reaches the
            // caller's error handler, which returns the request (attested branch) or absent.
            if (config.shouldFailOpen()) {
                logError(request.path(), e)
            } else {
                throw e
            }
        }
    }

    private fun logError(path: String, e : Throwable) {
        // The format is "message ; cause message", and a missing message prints as "null".
        logger.logError(path, "${e.message} ; ${e.cause?.message}")
    }

    /**
     * Build the string to be hashed and signed
     */
    fun buildSignatureBase(request: Request, credentials: Credentials): String {
        val method = request.method().uppercase().trim()
        // An empty path becomes "/". A path of only whitespace trims to "" instead.
        val path = request.path().ifEmpty { "/" }.trim()
        // A missing host leaves an empty line, so the base always has six lines.
        val host = request.host()?.trim() ?: ""
        val (headers, signedHeaders) = canonicalHeaders(request.headers())

        val kid = credentials.kid
        // Example: kid k1, GET /v1/x, host a.b, Authorization "b, a" gives
        // "a=k1;v=1\nGET\n/v1/x\na.b\nauthorization: a,b\nauthorization".
        return "a=$kid;v=1\n$method\n$path\n$host\n$headers\n$signedHeaders"
    }

    /**
     * Canonical header block for the signature base. Keeps the signing-prefixed and `Authorization`
     * headers that are not in [EXCLUDED_HEADERS], sorted by their original name. For each one:
     * lowercase+trim the name; split each value on `,`, trim, drop empties, sort, join with `,`
     * (so multi-values collapse into one `key: a,b` line). Returns the lines joined by `\n` and the
     * header names joined by `;`.
     */
    private fun canonicalHeaders(headers: Map<String, List<String>>): Pair<String, String> {
        val sortedKeys = ArrayList<String>()
        val headerPair = ArrayList<String>()
        val filteredHeader: MutableMap<String, List<String>> = LinkedHashMap()
        for ((key, value) in headers) {
            val lowered = key.lowercase()
            // Both the prefix check and the exclusion use the lowercased name, so the case of a
            // name does not affect filtering.
            val isAllowed =
                (lowered.startsWith("x-uber-") || lowered == "authorization") && !EXCLUDED_HEADERS.contains(lowered)

            if (isAllowed) {
                filteredHeader[key] = value
            }
        }

        // Sorting is by the original, case-sensitive name, so "X-..." sorts before "a...". Names
        // differing only in case each produce their own line.
        for ((key1, value) in filteredHeader.toSortedMap()) {
            val lowered = key1.lowercase()
            val trimmedKey = lowered.trim()
            sortedKeys.add(trimmedKey)

            val trimmed: MutableList<String> = ArrayList()
            for (s in value) {
                // A comma inside a single value cannot be told apart from separate values.
                val qq = s.split(",")
                trimmed.addAll(qq)
            }

            val trimmedValue: MutableList<String> = ArrayList()
            for (q in trimmed) {
                val t = q.trim()
                trimmedValue.add(t)
            }

            val processedValue: MutableList<String> = ArrayList()
            for (t1: String in trimmedValue) {
                // A header whose values are all empty still yields a "name: " line and keeps its
                // name in the list.
                if (t1 != "") {
                    processedValue.add(t1)
                }
            }
            // For example, "b, a,,c" becomes "a,b,c".
            headerPair.add(trimmedKey + ": " + processedValue.sorted().joinToString(separator = ","))
        }

        return headerPair.joinToString("\n") to sortedKeys.joinToString(";")
    }

    companion object {
        private val EXCLUDED_HEADERS: Set<String> = setOf(
            "x-uber-id",
        )

        /**
         * These are matched with contains against the lowercased header, so they must stay
         * lowercase.
         */
        private enum class ChallengeError(val value: String) {
            INVALID_SIG("error=\"invalid_sig\""),
            INVALID_TOKEN("error=\"invalid_token\""),
            INSUFFICIENT_APP_SCOPE("error=\"insufficient_app_scope\""),
            INSUFFICIENT_DEVICE_SCOPE("error=\"insufficient_device_scope\""),
            ;
        }
    }
}
