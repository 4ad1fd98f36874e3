/*
 * Pairs an illustration URL with its IllustrationType and serves as the element type of
 * Illustration's format list. stub() picks a random string and a random IllustrationType member
 * through RandomUtil, and builderWithDefaults() wraps that stub in a Builder whose setters chain.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IllustrationFormat_GsonTypeAdapter::class)
data class IllustrationFormat(
    @get:JvmName("illustrationUrl") val illustrationUrl: String? = null,
    @get:JvmName("type") val type: IllustrationType? = null
) {

    open class Builder(
        private var illustrationUrl: String? = null,
        private var type: IllustrationType? = null
    ) {

        open fun illustrationUrl(illustrationUrl: String?): Builder = apply { this.illustrationUrl = illustrationUrl }
        open fun type(type: IllustrationType?): Builder = apply { this.type = type }

        /**
         * Can be called again after further setter calls; objects built earlier keep their values.
         */
        open fun build(): IllustrationFormat =
            IllustrationFormat(illustrationUrl, type)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): IllustrationFormat = IllustrationFormat(
            illustrationUrl = RandomUtil.nullableRandomString(),
            type = RandomUtil.nullableRandomMemberOf(IllustrationType::class.java)
        )
    }

    fun toBuilder(): Builder =
        Builder(illustrationUrl, type)
}
