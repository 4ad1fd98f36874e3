/*
 * Wraps an optional user interface style string as an analytics event, built directly, through a
 * Builder that starts empty, or through builderWithDefaults(), which starts from a random stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class InterfaceStyleMetadata(
        @get:JvmName("userInterfaceStyle") val userInterfaceStyle: String? = null,
) : BaseEvent() {

    /** Builder for [InterfaceStyleMetadata]. */
    class Builder internal constructor(
            // initialize with default values if any
            private var userInterfaceStyle: String? = null,
    ) {

        /**
         * Accepts null, which clears any style set earlier on this Builder, including one copied
         * in by toBuilder().
         */
        fun userInterfaceStyle(userInterfaceStyle: String?): Builder  = apply { this.userInterfaceStyle = userInterfaceStyle }

        fun build(): InterfaceStyleMetadata  = InterfaceStyleMetadata(
                userInterfaceStyle = userInterfaceStyle,
		)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): InterfaceStyleMetadata {
            return InterfaceStyleMetadata(
                userInterfaceStyle = RandomUtil.nullableRandomString(),
			)
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            userInterfaceStyle = userInterfaceStyle
		)
    }

    override fun schemaName(): String  = javaClass.simpleName

    /**
     * Only a non-null style is written, under prefix plus "userInterfaceStyle"; for prefix "ui."
     * and style "dark" the entry is "ui.userInterfaceStyle" with value "dark".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
		userInterfaceStyle?.let { value: String ->
            map["${prefix}" + "userInterfaceStyle"] = value.toString()
        }
    }
}
