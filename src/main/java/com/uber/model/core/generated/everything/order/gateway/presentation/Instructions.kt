/*
 * Carries a title and free-text notes as an immutable data class with Gson serialization and a
 * chaining Builder. stub() fills both strings from RandomUtil.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Instructions_GsonTypeAdapter::class)
data class Instructions(
    @get:JvmName("title") val title: String? = null,
    @get:JvmName("notes") val notes: String? = null
) {

    open class Builder(
        private var title: String? = null,
        private var notes: String? = null
    ) {

        open fun title(title: String?): Builder = apply { this.title = title }
        open fun notes(notes: String?): Builder = apply { this.notes = notes }

        open fun build(): Instructions =
            Instructions(title, notes)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): Instructions = Instructions(
            title = RandomUtil.nullableRandomString(),
            notes = RandomUtil.nullableRandomString()
        )
    }

    /**
     * Seeds a new Builder with both current values, so changes made through the builder leave this
     * instance untouched.
     */
    fun toBuilder(): Builder =
        Builder(title, notes)
}
