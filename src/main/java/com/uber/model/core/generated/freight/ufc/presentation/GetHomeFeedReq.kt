/*
 * Carries a home-feed request whose only field is an optional continuousToken string, serialized
 * by the Gson adapter named in the annotation. Builder and toBuilder pass the string through
 * unchanged, and stub fills it with a random string or null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetHomeFeedReq_GsonTypeAdapter::class)
data class GetHomeFeedReq(
    @get:JvmName("continuousToken") val continuousToken: String? = null
) {
    override fun toString(): String = "GetHomeFeedReq(continuousToken=$continuousToken)"

    fun toBuilder(): Builder = Builder(
        continuousToken = continuousToken
    )

    class Builder(
        private var continuousToken: String? = null
    ) {
        fun continuousToken(continuousToken: String?): Builder {
            this.continuousToken = continuousToken
            return this
        }

        // Nothing is copied or checked here, so a null continuousToken set on the builder yields a
        // request with a null token.
        fun build(): GetHomeFeedReq = GetHomeFeedReq(
            continuousToken = continuousToken
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetHomeFeedReq {
            return GetHomeFeedReq(
                continuousToken = RandomUtil.nullableRandomString()
            )
        }
    }
}
