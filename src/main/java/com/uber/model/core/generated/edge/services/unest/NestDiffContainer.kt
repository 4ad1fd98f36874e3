/*
 * Holds two required message ids plus an optional diff and hash as an immutable value serialized
 * through the named Gson adapter. Instances come directly, from the mutable Builder, from
 * toBuilder for edited copies, or from the companion's random stubs.
 */
package com.uber.model.core.generated.edge.services.unest

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NestDiffContainer_GsonTypeAdapter::class)
data class NestDiffContainer(
        @get:JvmName("oldMessageId") val oldMessageId: String,
        @get:JvmName("newMessageId") val newMessageId: String,
        @get:JvmName("diff") val diff: AnyDiffValue? = null,
        @get:JvmName("hash") val hash: String? = null) {
    /**
     * Fields start null, so both ids must be set before build.
     */
    open class Builder(
            private var oldMessageId: String? = null,
            private var newMessageId: String? = null,
            private var diff: AnyDiffValue? = null,
            private var hash: String? = null) {

        open fun oldMessageId(oldMessageId: String): Builder = apply { this.oldMessageId = oldMessageId }
        open fun newMessageId(newMessageId: String): Builder = apply { this.newMessageId = newMessageId }
        open fun diff(diff: AnyDiffValue?): Builder = apply { this.diff = diff }
        open fun hash(hash: String?): Builder = apply { this.hash = hash }

        /**
         * Throws NullPointerException when either id is unset; diff and hash may stay null.
         */
        open fun build() = NestDiffContainer(
                oldMessageId = oldMessageId ?: throw NullPointerException("oldMessageId is null!"),
                newMessageId = newMessageId ?: throw NullPointerException("newMessageId is null!"),
                diff = diff,
                hash = hash
        )
    }

    /**
     * Editing this copy and calling build yields a changed instance while this one stays
     * unchanged.
     */
    fun toBuilder() = Builder(
            oldMessageId = oldMessageId,
            newMessageId = newMessageId,
            diff = diff,
            hash = hash
    )

    companion object {
        @JvmStatic fun builder() = Builder()
        // Both ids are set through non-null parameters, so build on this builder never throws.
        @JvmStatic fun builderWithDefaults() = builder()
                .oldMessageId(RandomUtil.randomString())
                .newMessageId(RandomUtil.randomString())
                .diff(RandomUtil.nullableOf(AnyDiffValue.Companion::stub))
                .hash(RandomUtil.nullableRandomString())
        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
