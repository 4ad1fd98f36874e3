/*
 * Holds an immutable titled boolean with an optional subtitle. The Builder keeps every field
 * nullable so that it can be filled in any order, and build() enforces the two required fields.
 * stub() and builderWithDefaults() supply random values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(InfoBoolField_GsonTypeAdapter::class)
data class InfoBoolField(
    @get:JvmName("title") val title: String,
    @get:JvmName("value") val value: Boolean,
    @get:JvmName("subtitle") val subtitle: String? = null
) {

    fun toBuilder(): Builder = Builder(
        title = title,
        value = value,
        subtitle = subtitle
    )

    /**
     * The Builder's `value` is Boolean? so an unset value can be told apart from false.
     */
    open class Builder(
        private var title: String? = null,
        private var value: Boolean? = null,
        private var subtitle: String? = null
    ) {

        fun title(title: String): Builder = apply {
            this.title = title
        }

        fun value(value: Boolean): Builder = apply {
            this.value = value
        }

        fun subtitle(subtitle: String?): Builder = apply {
            this.subtitle = subtitle
        }

        // Title is checked before value, so when both are missing the exception names title.
        fun build(): InfoBoolField {
            val title = this.title ?: throw NullPointerException("title is null!")
            val value = this.value ?: throw NullPointerException("value is null!")
            val subtitle = this.subtitle
            return InfoBoolField(title, value, subtitle)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = InfoBoolField.stub().toBuilder()

        /**
         * `subtitle` may come out null, while title and value are always filled.
         */
        @JvmStatic
        fun stub(): InfoBoolField = InfoBoolField(
            title = RandomUtil.randomString(),
            value = RandomUtil.randomBoolean(),
            subtitle = RandomUtil.nullableRandomString()
        )
    }
}
