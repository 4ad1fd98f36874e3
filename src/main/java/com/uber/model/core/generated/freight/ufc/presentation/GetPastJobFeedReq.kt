/*
 * Holds a request with a required page size and an optional continuation token, written to and
 * read from JSON by the adapter named in the annotation. Values come from the constructor, from
 * builder(), or from toBuilder() on an existing request. The builder gathers fields through
 * chained setters, and build() checks that pageSize was set before it creates the immutable value.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPastJobFeedReq_GsonTypeAdapter::class)
data class GetPastJobFeedReq(
        @get:JvmName("pageSize") val pageSize: Int,
        @get:JvmName("continuousToken") val continuousToken: String? = null
) {

    fun toBuilder(): Builder {
            return Builder(pageSize, continuousToken)
    }


    open class Builder(
        private var pageSize: Int? = null,
        private var continuousToken: String? = null
    )
    {
        open fun pageSize(pageSize: Int) = also { it.pageSize = pageSize }
        open fun continuousToken(continuousToken: String?) = also { it.continuousToken = continuousToken }


        open fun build(): GetPastJobFeedReq {
                // pageSize is nullable only inside the builder, so builder().build() without a
                // pageSize call throws here, while continuousToken may stay null.
                val pageSize = this.pageSize ?: throw NullPointerException("pageSize is null!")
            return GetPastJobFeedReq(
                pageSize = pageSize,
                continuousToken = continuousToken
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = GetPastJobFeedReq(
            pageSize = RandomUtil.randomInt(),
            continuousToken = RandomUtil.nullableRandomString()
        )
    }
}
