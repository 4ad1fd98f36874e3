/*
 * Requests a page of the recommended job feed using a required Int pageSize and an optional
 * continuousToken string. Builder holds pageSize as Int? so that build() can tell when it was
 * never set, and then it throws. No range check is applied here, so zero or negative sizes are
 * passed through. copy and the constructor take a non-null Int directly and skip that check.
 * Equality, hash and string form cover both fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetRecommendedJobFeedReq_GsonTypeAdapter::class)
open class GetRecommendedJobFeedReq(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("pageSize") open val pageSize: Int,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("continuousToken") open val continuousToken: String? = null
) {

    /**
     * pageSize is nullable only inside the builder. The built object always has a concrete Int.
     */
    open class Builder(
        private var pageSize: Int? = null,
        private var continuousToken: String? = null
    ) {
        open fun pageSize(pageSize: Int): Builder = apply { this.pageSize = pageSize }
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        /**
         * For example, builder().build() throws "pageSize is null!", while
         * builder().pageSize(0).build() succeeds with a null token.
         */
        open fun build(): GetRecommendedJobFeedReq = GetRecommendedJobFeedReq(
                pageSize = pageSize ?: throw NullPointerException("pageSize is null!"),
                continuousToken = continuousToken
        )
    }

    open fun toBuilder(): Builder = Builder(
            pageSize = pageSize,
            continuousToken = continuousToken
    )

    operator fun component1(): Int = pageSize

    operator fun component2(): String? = continuousToken

    /**
     * Both parameters default to the current values, so copy(continuousToken = null) keeps
     * pageSize and drops the token.
     */
    fun copy(
        pageSize: Int = this.pageSize,
        continuousToken: String? = this.continuousToken
    ): GetRecommendedJobFeedReq = GetRecommendedJobFeedReq(pageSize, continuousToken)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRecommendedJobFeedReq) return false
        if (pageSize != other.pageSize) return false
        return continuousToken == other.continuousToken
    }

    /**
     * An Int's hash is its own value, so pageSize 20 with a null token gives 20 times 31 plus 0,
     * which is 620.
     */
    override fun hashCode(): Int = pageSize.hashCode() * 31 + (continuousToken?.hashCode() ?: 0)

    override fun toString(): String = "GetRecommendedJobFeedReq(pageSize=$pageSize, continuousToken=$continuousToken)"

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * pageSize comes straight from RandomUtil.randomInt with no bound applied here, and the
         * token may be null.
         */
        @JvmStatic
        fun stub(): GetRecommendedJobFeedReq = GetRecommendedJobFeedReq(
                pageSize = RandomUtil.randomInt(),
                continuousToken = RandomUtil.nullableRandomString()
        )
    }
}
