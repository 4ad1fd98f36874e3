/*
 * Holds the four strings shown by a prompt asking for a trailer number: title, field label,
 * placeholder and button text. All four are required and have no defaults, so a bare builder()
 * must have every setter called before build(). stub() fills each field from RandomUtil, and
 * builderWithDefaults() returns a Builder from such a stub that can build at once. toBuilder()
 * copies an instance's values into a new Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrailerNumberPromptModal_GsonTypeAdapter::class)
data class TrailerNumberPromptModal(
    @get:JvmName("title") val title: String,
    @get:JvmName("fieldLabel") val fieldLabel: String,
    @get:JvmName("placeholderText") val placeholderText: String,
    @get:JvmName("primaryButtonText") val primaryButtonText: String
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = TrailerNumberPromptModal(
            title = RandomUtil.randomString(),
            fieldLabel = RandomUtil.randomString(),
            placeholderText = RandomUtil.randomString(),
            primaryButtonText = RandomUtil.randomString()
        )
    }

    /**
     * Every field starts null, so build() on an untouched Builder throws "title is null!".
     */
    class Builder(
        private var title: String? = null,
        private var fieldLabel: String? = null,
        private var placeholderText: String? = null,
        private var primaryButtonText: String? = null
    ) {
        fun title(title: String) = apply { this.title = title }

        fun fieldLabel(fieldLabel: String) = apply { this.fieldLabel = fieldLabel }

        fun placeholderText(placeholderText: String) = apply { this.placeholderText = placeholderText }

        fun primaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }

        /**
         * The checks run in declaration order and stop at the first gap;
         * builder().title("x").build() throws "fieldLabel is null!".
         */
        fun build(): TrailerNumberPromptModal {
            val _title = title ?: throw NullPointerException("title is null!")
            val _fieldLabel = fieldLabel ?: throw NullPointerException("fieldLabel is null!")
            val _placeholderText = placeholderText ?: throw NullPointerException("placeholderText is null!")
            val _primaryButtonText = primaryButtonText ?: throw NullPointerException("primaryButtonText is null!")
            return TrailerNumberPromptModal(
                title = _title,
                fieldLabel = _fieldLabel,
                placeholderText = _placeholderText,
                primaryButtonText = _primaryButtonText
            )
        }
    }

    /**
     * Any change on the returned Builder produces a new instance in build(), because this one is
     * immutable.
     */
    fun toBuilder() = Builder(
        title = title,
        fieldLabel = fieldLabel,
        placeholderText = placeholderText,
        primaryButtonText = primaryButtonText
    )
}
