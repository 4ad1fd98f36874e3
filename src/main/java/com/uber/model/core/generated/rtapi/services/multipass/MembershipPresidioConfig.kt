/*
 * Wraps one optional WebviewType in an immutable data class, with a Builder for edited copies and
 * a companion that makes empty or randomised instances.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipPresidioConfig_GsonTypeAdapter::class)
data class MembershipPresidioConfig(
    @get:JvmName("webviewType") open val webviewType: WebviewType? = null
) {

    open fun toBuilder(): Builder = Builder(
            webviewType = webviewType
    )

    /**
     * Setting webviewType to null here is allowed and gives a value equal to the default one.
     */
    open class Builder(
        private var webviewType: WebviewType? = null
    ) {
        open fun webviewType(webviewType: WebviewType?): Builder = apply { this.webviewType = webviewType }
        open fun build(): MembershipPresidioConfig = MembershipPresidioConfig(
                webviewType = webviewType
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Draws webviewType through RandomUtil.nullableRandomMemberOf on WebviewType's class, so
         * no WebviewType stub is needed.
         */
        @JvmStatic
        fun stub() = MembershipPresidioConfig(
            webviewType = RandomUtil.nullableRandomMemberOf(WebviewType::class.java)
        )
    }
}
