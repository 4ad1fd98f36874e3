/*
 * Wraps a single required token string as a serializable response value. The Builder takes the
 * token through a chainable setter, and build turns an unset token into a NullPointerException.
 * stub fills the token with RandomUtil.randomString() before building.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetBitlyTokenRes_GsonTypeAdapter::class)
@ThriftElement
data class GetBitlyTokenRes(
    @Property @get:JvmName("token") val token: String
) {
    /**
     * Seeds a new Builder with the current token, so edits to the builder leave this immutable
     * instance unchanged.
     */
    fun toBuilder(): Builder = Builder(
        token = token
    )

    @ThriftElement.Builder
    class Builder(
        private var token: String? = null

    ) {
        fun token(token: String) = apply { this.token = token }

        @RequiredMethods("token")
        fun build(): GetBitlyTokenRes = GetBitlyTokenRes(
            token = token ?: throw NullPointerException("token is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults() : Builder = builder()
            .token(RandomUtil.randomString())

        @JvmStatic
        fun stub(): GetBitlyTokenRes = builderWithDefaults().build()
    }
}
