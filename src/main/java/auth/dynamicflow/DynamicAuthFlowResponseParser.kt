/*
 * Turns the challenges of a token response into the first usable request for extra user
 * authentication. Only Bearer challenges whose error is insufficient_user_authentication produce a
 * result; space-separated acr_values and scope become lists, max_age becomes a number, and
 * cta_option picks the call-to-action.
 */
package auth.dynamicflow

import challenge.Challenge
import oauth.TokenRequest

/**
 * Parses the Bearer challenges of a response that ask the user for more authentication.
 */
class DynamicAuthFlowResponseParser : AuthFlowResponseParser {

    /**
     * Returns null when there are no challenges or none qualifies; otherwise the first qualifying
     * challenge wins and later ones are not read.
     */
    override fun parse(response: TokenRequest): DynamicAuthenticatedFlowsResponse? {
        if (response.hasChallenges()) {
            return response.challenges().firstNotNullOfOrNull {
                challenge -> parseChallenge(challenge, response.origin())
            }
        }
        return null
    }

    private fun parseChallenge(challenge: Challenge, origin: String?): DynamicAuthenticatedFlowsResponse? {
        // The scheme check ignores case, so bearer and BEARER are both accepted.
        if (!"Bearer".equals(challenge.scheme(), ignoreCase = true)) {
            return null
        }
        val params = challenge.params()
        val otherParams = params.filterKeys { it != null }

        when (params["error"]) {
            "insufficient_user_authentication" -> {
                return DynamicAuthenticatedFlowsResponse(
                    otherParams["acr_values"]?.split(" ") ?: emptyList(),
                    parseMaxAge(otherParams),
                    parseScopes(otherParams),
                    otherParams["error_description"],
                    parseCtaOption(otherParams),
                    origin
                )
            }

            else -> {
                // Other errors are ignored.
                return null
            }
        }
    }

    private fun parseMaxAge(params: Map<String, String>): Long {
        // A missing or non-numeric max_age yields -1; for example "300" gives 300 and "5m" gives
        // -1.
        return params["max_age"]?.toLongOrNull() ?: -1
    }

    private fun parseScopes(params: Map<String, String>): List<String> {
        return params["scope"]?.split(" ") ?: emptyList()
    }

    private fun parseCtaOption(params: Map<String, String>): CtaOption {
        // Only skip, in any letter case, selects SKIP; an absent or different value falls back to
        // DEFAULT.
        return when (params["cta_option"]?.lowercase()) {
            "skip" -> CtaOption.SKIP
            else -> CtaOption.DEFAULT
        }
    }

    companion object
}
