/*
 * Holds an optional badge text that can be built directly or through Builder, whose build copies
 * the one field into a new Badge. stub fills text with a possibly-null random string, and
 * builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A badge shown on an item; only its text is read here.
 */
@GsonSerializable(Badge_GsonTypeAdapter::class)
data class Badge(
    @get:JvmName("text") val text: String? = null
) {

    fun toBuilder(): Builder = Builder(text)

    class Builder(
        private var text: String? = null
    ) {
        fun text(text: String?) = apply { this.text = text }
        fun build(): Badge = Badge(text)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = Badge(
            text = RandomUtil.nullableRandomString()
        )
    }
}
