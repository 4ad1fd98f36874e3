/*
 * Holds an optional text and an optional disabled flag as an immutable value. Builder assembles
 * one step by step, and toBuilder copies an existing instance into a Builder so it can be changed
 * and rebuilt, leaving the original untouched. Gson reads and writes it through the named type
 * adapter. The companion's builderWithDefaults and stub fill both fields from RandomUtil helpers.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Action_GsonTypeAdapter::class)
@ThriftElement
@Suppress("INAPPLICABLE_JVM_NAME")
data class Action(
    @Property
    @get:JvmName("text")
    val text: String? = null,
    @Property
    @get:JvmName("disabled")
    val disabled: Boolean? = null
) {
    fun toBuilder(): Builder = Builder(
        text,
        disabled
    )

    @ThriftElement.Builder
    class Builder(
        private var text: String? = null,
        private var disabled: Boolean? = null
    ) {
        fun text(text: String?): Builder { this.text = text; return this }
        fun disabled(disabled: Boolean?): Builder { this.disabled = disabled; return this }
        // Both fields may be null, so build never throws: builder().build() gives Action(text =
        // null, disabled = null).
        fun build(): Action = Action(
            text,
            disabled
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Action.Builder()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun builderWithDefaults(): Builder = builder()
            .text(RandomUtil.nullableRandomString())
            .disabled(RandomUtil.nullableRandomBoolean())

        @JvmStatic
        @Suppress("DEPRECATION")
        fun stub(): Action = builderWithDefaults()
            .build()
    }
}
