/*
 * Describes a native action's configuration: type, style, label, url and originalIndex. Every
 * field is optional and defaults to null. The Builder mirrors the fields one to one, and build()
 * copies them across without any checks, so an empty Builder yields an instance with all five
 * fields null. toBuilder() and builderWithDefaults() let callers start from an existing or random
 * instance and change only selected fields.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RingNativeActionConfig_GsonTypeAdapter::class)
data class RingNativeActionConfig(
    @get:JvmName("type") val type: RingNativeActionType? = null,
    @get:JvmName("style") val style: RingNativeActionStyle? = null,
    @get:JvmName("label") val label: String? = null,
    @get:JvmName("url") val url: String? = null,
    @get:JvmName("originalIndex") val originalIndex: Int? = null
) {

    class Builder(
        private var type: RingNativeActionType? = null,
        private var style: RingNativeActionStyle? = null,
        private var label: String? = null,
        private var url: String? = null,
        private var originalIndex: Int? = null
    ) {
        fun type(type: RingNativeActionType?) = apply { this.type = type }
        fun style(style: RingNativeActionStyle?) = apply { this.style = style }
        fun label(label: String?) = apply { this.label = label }
        fun url(url: String?) = apply { this.url = url }
        fun originalIndex(originalIndex: Int?) = apply { this.originalIndex = originalIndex }
        /**
         * Never throws, unlike the builders of RingExtension and RingGamExtension, because no
         * field here is required.
         */
        fun build(): RingNativeActionConfig {
            return RingNativeActionConfig(
                type = type,
                style = style,
                label = label,
                url = url,
                originalIndex = originalIndex
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = RingNativeActionConfig(
            type = RandomUtil.nullableRandomMemberOf(RingNativeActionType::class.java),
            style = RandomUtil.nullableRandomMemberOf(RingNativeActionStyle::class.java),
            label = RandomUtil.nullableRandomString(),
            url = RandomUtil.nullableRandomString(),
            originalIndex = RandomUtil.nullableRandomInt()
        )
    }

    /**
     * Copies all five fields, so calling build() on the result gives a value equal to the original
     * under data-class equality.
     */
    fun toBuilder() = Builder(
        type = type,
        style = style,
        label = label,
        url = url,
        originalIndex = originalIndex
    )
}
