/*
 * Builds an analytics event that records which kind of map pin deselection happened, holding one
 * required enum value. Instances come from the constructor, from the Builder, or from stub, which
 * fills the value from RandomUtil. addToMap flattens the value into a string map under a
 * caller-supplied prefix, and toBuilder copies an instance back into a Builder for editing.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class MapPinDeselectMetadata(
    @get:JvmName("deselectType") val deselectType: MapPinDeselectType
) : BaseEvent() {
    override fun schemaName(): String = this.javaClass.simpleName

    fun toBuilder(): Builder = Builder(deselectType = deselectType)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // With prefix "pin.", this writes the key "pin.deselectType" holding the enum's toString
        // text, and it replaces any entry already stored under that key.
        map[prefix + "deselectType"] = deselectType.toString()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): MapPinDeselectMetadata = MapPinDeselectMetadata(
            deselectType = RandomUtil.randomMemberOf(MapPinDeselectType::class.java)
        )
    }

    class Builder(
        private var deselectType: MapPinDeselectType? = null
    ) {
        fun deselectType(deselectType: MapPinDeselectType) = apply { this.deselectType = deselectType }

        /**
         * Calling build() on a fresh builder() that never got deselectType logs the message under
         * the failure tag and then throws the NullPointerException.
         */
        fun build(): MapPinDeselectMetadata {
            // Missing required fields are reported before the exception is thrown.
            val deselectType = this.deselectType ?: NullPointerException("deselectType is null!").run {
                Logger.tagged("analytics_event_creation_failed").error("deselectType is null!")
                throw this
            }
            return MapPinDeselectMetadata(
                deselectType = deselectType
            )
        }
    }
}
