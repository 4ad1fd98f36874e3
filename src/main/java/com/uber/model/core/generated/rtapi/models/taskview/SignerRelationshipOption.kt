/*
 * Immutable value holding an optional id and text, read from and written to JSON through the
 * adapter named in the GsonSerializable annotation. A copy is edited by calling toBuilder,
 * chaining setters and calling build; builderWithDefaults starts that chain from stub() instead of
 * all-null fields.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SignerRelationshipOption_GsonTypeAdapter::class)
data class SignerRelationshipOption(
    @get:JvmName("id") val id: String? = null,
    @get:JvmName("text") val text: String? = null,
) {
    fun toBuilder(): Builder = Builder(
        id = id,
        text = text,
    )

    class Builder(
        private var id: String? = null,
        private var text: String? = null,
    ) {
        // Each setter returns the same Builder so calls chain, and setter calls made after build
        // do not change an object already built.
        fun id(id: String?): Builder = apply { this.id = id }

        fun text(text: String?): Builder = apply { this.text = text }

        fun build(): SignerRelationshipOption = SignerRelationshipOption(
            id = id,
            text = text,
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): SignerRelationshipOption = SignerRelationshipOption(
            id = RandomUtil.nullableRandomString(),
            text = RandomUtil.nullableRandomString(),
        )
    }
}
