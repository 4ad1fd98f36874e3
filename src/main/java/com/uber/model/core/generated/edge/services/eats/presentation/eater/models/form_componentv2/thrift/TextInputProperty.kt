/*
 * Immutable description of a text input: a required TextInputType plus an optional title,
 * placeholder, default value, allowEmpty flag, regexValidation string, action type and multiline
 * flag, serialized through its own Gson adapter. Builder keeps every field nullable, including
 * type, so a Builder can be filled in any order. The required type is enforced only when build
 * runs. toBuilder copies all eight fields into a Builder, and the companion's stub and
 * builderWithDefaults supply randomly filled instances.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TextInputProperty_GsonTypeAdapter::class)
data class TextInputProperty(

        @get:JvmName("type")
        val type: TextInputType,

        @get:JvmName("title")
        val title: String? = null,

        @get:JvmName("placeholder")
        val placeholder: String? = null,

        @get:JvmName("defaultValue")
        val defaultValue: String? = null,

        @get:JvmName("allowEmpty")
        val allowEmpty: Boolean? = null,

        @get:JvmName("regexValidation")
        val regexValidation: String? = null,

        @get:JvmName("actionType")
        val actionType: TextInputActionType? = null,

        @get:JvmName("multiline")
        val multiline: Boolean? = null
) {

    /**
     * Arguments are positional and must stay in the same order as the Builder constructor. Here
     * type is non-null, so a Builder made this way builds without throwing unless type is cleared.
     */
    fun toBuilder() = Builder(type, title, placeholder, defaultValue, allowEmpty, regexValidation, actionType, multiline)

    class Builder(
            private var type: TextInputType? = null,
            private var title: String? = null,
            private var placeholder: String? = null,
            private var defaultValue: String? = null,
            private var allowEmpty: Boolean? = null,
            private var regexValidation: String? = null,
            private var actionType: TextInputActionType? = null,
            private var multiline: Boolean? = null
    ) {
        // Unlike the other setters, type takes a non-null TextInputType, so a setter call cannot
        // clear it. A null type at build time can only come from a Builder that never had type
        // set.
        fun type(type: TextInputType) = apply { this.type = type }
        fun title(title: String?) = apply { this.title = title }
        fun placeholder(placeholder: String?) = apply { this.placeholder = placeholder }
        fun defaultValue(defaultValue: String?) = apply { this.defaultValue = defaultValue }
        fun allowEmpty(allowEmpty: Boolean?) = apply { this.allowEmpty = allowEmpty }
        fun regexValidation(regexValidation: String?) = apply { this.regexValidation = regexValidation }
        fun actionType(actionType: TextInputActionType?) = apply { this.actionType = actionType }
        fun multiline(multiline: Boolean?) = apply { this.multiline = multiline }
        // The elvis throws NullPointerException with "type is null!" when no type was set. For
        // example, TextInputProperty.builder().title("x").build() fails. The other seven fields
        // pass through as they are, null included.
        fun build(): TextInputProperty {
            return TextInputProperty(
                    type ?: throw NullPointerException("type is null!"),
                    title,
                    placeholder,
                    defaultValue,
                    allowEmpty,
                    regexValidation,
                    actionType,
                    multiline
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * type uses randomMemberOf, while actionType uses the nullable variant. This matches the
         * constructor, where only type is non-null.
         */
        @JvmStatic
        fun stub() = TextInputProperty(
                type = RandomUtil.randomMemberOf(TextInputType::class.java),
                title = RandomUtil.nullableRandomString(),
                placeholder = RandomUtil.nullableRandomString(),
                defaultValue = RandomUtil.nullableRandomString(),
                allowEmpty = RandomUtil.nullableRandomBoolean(),
                regexValidation = RandomUtil.nullableRandomString(),
                actionType = RandomUtil.nullableRandomMemberOf(TextInputActionType::class.java),
                multiline = RandomUtil.nullableRandomBoolean()
        )
    }
}
