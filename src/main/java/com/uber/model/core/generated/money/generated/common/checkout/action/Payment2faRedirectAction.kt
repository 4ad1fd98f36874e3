/*
 * Holds three optional values: an authentication URL, a redirect URL and a launch method. It is
 * serialized through the Gson adapter named in its annotation. Callers build it directly, or fill
 * a mutable Builder and call build, or start from toBuilder or builderWithDefaults to change a
 * copy.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.URL
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Payment2faRedirectAction_GsonTypeAdapter::class)
data class Payment2faRedirectAction(
    @get:JvmName("authenticationUrl") val authenticationUrl: URL? = null,
    @get:JvmName("redirectUrl") val redirectUrl: URL? = null,
    @get:JvmName("urlLaunchMethod") val urlLaunchMethod: UrlLaunchMethod? = null
) {
    /**
     * Copies all three current values into a new Builder, so edits made there leave this instance
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(authenticationUrl, redirectUrl, urlLaunchMethod)

    /**
     * Builder for [Payment2faRedirectAction].
     */
    class Builder(
        private var authenticationUrl: URL? = null,
        private var redirectUrl: URL? = null,
        private var urlLaunchMethod: UrlLaunchMethod? = null
    ) {
        fun authenticationUrl(authenticationUrl: URL?): Builder = apply {
            this.authenticationUrl = authenticationUrl
        }
        fun redirectUrl(redirectUrl: URL?): Builder = apply {
            this.redirectUrl = redirectUrl
        }
        fun urlLaunchMethod(urlLaunchMethod: UrlLaunchMethod?): Builder = apply {
            this.urlLaunchMethod = urlLaunchMethod
        }
        // Fields that were never set stay null in the built instance.
        fun build() = Payment2faRedirectAction(authenticationUrl, redirectUrl, urlLaunchMethod)
    }
    
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        /**
         * Each field is separately either random or null, so results differ between calls, and
         * builderWithDefaults starts from such a mix rather than from all-null fields.
         */
        @JvmStatic fun stub() = Payment2faRedirectAction(
                authenticationUrl = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap),
                redirectUrl = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap),
                urlLaunchMethod = RandomUtil.nullableRandomMemberOf(UrlLaunchMethod::class.java)
        )
    }
}
