/*
 * Holds an immutable error record made of a message, a key and an integer code, serialized through
 * the Gson adapter named in its annotation. Instances come from the constructor, from a Builder
 * filled by chained setters that each return the same Builder, or from toBuilder, which copies all
 * three fields so a caller can change some and rebuild. builderWithDefaults fills each field from
 * RandomUtil, and stub builds straight from it.
 */
package com.uber.model.core.generated.crack.wallet

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiskError_GsonTypeAdapter::class)
data class RiskError(
        @get:JvmName("message") val message: String,
        @get:JvmName("key") val key: String,
        @get:JvmName("code") val code: Int
) {
    fun toBuilder(): Builder = Builder(
            message = message,
            key = key,
            code = code
    )
    open class Builder (
        private var message: String? = null,
        private var key: String? = null,
        private var code: Int? = null
    ) {
        open fun message(message: String): Builder = apply { this.message = message }
        open fun key(key: String): Builder = apply { this.key = key }
        open fun code(code: Int): Builder = apply { this.code = code }

        // Fields are checked in the order message, key, code, and a NullPointerException names the
        // first one still unset, so a Builder from builder() needs all three setters called before
        // build.
        open fun build(): RiskError = RiskError(
                message = message ?: throw NullPointerException("message is null!"),
                key = key ?: throw NullPointerException("key is null!"),
                code = code ?: throw NullPointerException("code is null!")
        )
    }
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .message(RandomUtil.randomString())
                .key(RandomUtil.randomString())
                .code(RandomUtil.randomInt())

        @JvmStatic
        fun stub(): RiskError = builderWithDefaults().build()
    }
}
