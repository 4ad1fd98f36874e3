/*
 * Records an optional device-orientation flag for an analytics event. Like the other event types
 * here, it has a Builder for copying and editing, a stub filled from RandomUtil, and addToMap,
 * which writes the flag under a prefix only when it is set.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FreightDeviceOrientationMetadata(
    val isPortrait: Boolean? = null
) : BaseEvent() {

    fun toBuilder(): Builder {
        return Builder(
            isPortrait = isPortrait
        )
    }

    class Builder(
        private var isPortrait: Boolean? = null
    ) {
        /**
         * Null is allowed and leaves the orientation unset, so build can never fail.
         */
        fun isPortrait(isPortrait: Boolean?) = apply { this.isPortrait = isPortrait }

        fun build(): FreightDeviceOrientationMetadata {
            return FreightDeviceOrientationMetadata(
                isPortrait = isPortrait
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // A null flag adds no key, so a reader of the map sees no entry rather than a value; true
        // and false are written as the text "true" and "false".
        isPortrait?.let { map.put("${prefix}isPortrait", it.toString()) }
    }

    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return FreightDeviceOrientationMetadata.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FreightDeviceOrientationMetadata {
            return FreightDeviceOrientationMetadata(
                isPortrait = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
