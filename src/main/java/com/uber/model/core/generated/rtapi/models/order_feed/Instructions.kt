/*
 * Holds an optional title and optional notes as an immutable value. A chainable Builder assembles
 * one, toBuilder reopens an existing one for edits, and stub supplies randomized instances.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Instructions_GsonTypeAdapter::class)
data class Instructions constructor(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("notes") val notes: String? = null
) {

    /** Builder for [Instructions]. */
    class Builder(
        private var title: String? = null,
        private var notes: String? = null
    ) {

        fun title(title: String?) = apply {
            this.title = title
        }

        fun notes(notes: String?) = apply {
            this.notes = notes
        }

        /**
         * Performs no checks, so a fresh builder() with no setters called yields
         * Instructions(null, null).
         */
        fun build(): Instructions {
            return Instructions(
                    title = title,
                    notes = notes
            )
        }
    }

    fun toBuilder(): Builder = Builder(
            title = title,
            notes = notes
    )

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub, so the builder's initial values can vary between calls.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): Instructions {
            return Instructions(
                    title = RandomUtil.nullableRandomString(),
                    notes = RandomUtil.nullableRandomString()
            )
        }
    }
}
