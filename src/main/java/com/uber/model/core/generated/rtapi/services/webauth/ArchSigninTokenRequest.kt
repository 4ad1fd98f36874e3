package com.uber.model.core.generated.rtapi.services.webauth

/**
 * Asks the web sign-in service for a sign-in token: the state token of the flow, the page to go to
 * next and whether all cookies are wanted.
 */
data class ArchSigninTokenRequest(
    @get:JvmName("stateToken") val stateToken: String? = null,
    @get:JvmName("nextURL") val nextURL: String? = null,
    @get:JvmName("allCookies") val allCookies: Boolean? = null
) {
    fun toBuilder(): Builder = Builder(stateToken, nextURL, allCookies)

    open class Builder(
        private var stateToken: String? = null,
        private var nextURL: String? = null,
        private var allCookies: Boolean? = null
    ) {
        open fun stateToken(stateToken: String?): Builder = apply { this.stateToken = stateToken }
        open fun nextURL(nextURL: String?): Builder = apply { this.nextURL = nextURL }
        open fun allCookies(allCookies: Boolean?): Builder = apply { this.allCookies = allCookies }
        open fun build(): ArchSigninTokenRequest = ArchSigninTokenRequest(stateToken, nextURL, allCookies)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
