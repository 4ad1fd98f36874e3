/*
 * Holds two optional identifiers, ratingUUID and commentUUID, each null by default. Edits go
 * through toBuilder into a Builder whose setters chain and whose build makes a new immutable
 * instance. builderWithDefaults and stub fill both fields through RandomUtil instead of leaving
 * them at their defaults.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SubmitReviewRes_GsonTypeAdapter::class)
@ThriftElement
data class SubmitReviewRes(
    @Property
    @get:JvmName("ratingUUID")
    val ratingUUID: String? = null,

    @Property
    @get:JvmName("commentUUID")
    val commentUUID: String? = null
) {

    /**
     * Copies both fields, so toBuilder().build() equals the original. stub() differs from
     * builder().build(), which leaves both fields null.
     */
    fun toBuilder(): Builder = Builder(
        ratingUUID = ratingUUID,
        commentUUID = commentUUID
    )

    @ThriftElement.Builder
    class Builder(
        private var ratingUUID: String? = null,
        private var commentUUID: String? = null
    ) {

        fun ratingUUID(ratingUUID: String?) = apply { this.ratingUUID = ratingUUID }

        fun commentUUID(commentUUID: String?) = apply { this.commentUUID = commentUUID }

        fun build(): SubmitReviewRes = SubmitReviewRes(
            ratingUUID = ratingUUID,
            commentUUID = commentUUID
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .ratingUUID(RandomUtil.nullableRandomString())
            .commentUUID(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): SubmitReviewRes = builderWithDefaults().build()
    }
}
