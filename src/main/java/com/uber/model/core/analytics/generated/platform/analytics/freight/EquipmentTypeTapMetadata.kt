/*
 * Wraps a single required string, typeSelection, as an analytics event: addToMap writes it under a
 * prefixed key, and schemaName returns the class's simple name. Instances come from the nested
 * Builder, which keeps the field nullable until build checks it. toBuilder copies an instance back
 * into a builder, and the companion's stub fills the field with a random string.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class EquipmentTypeTapMetadata(
    @get:JvmName("typeSelection") val typeSelection: String
) : BaseEvent() {

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // With prefix "a." the key is "a.typeSelection", and any earlier value under that key is
        // replaced.
        map.put("${prefix}typeSelection", typeSelection)
    }

    override fun schemaName(): String {
        // The data class is final, so this is always "EquipmentTypeTapMetadata".
        return javaClass.simpleName
    }

    fun toBuilder(): Builder = Builder(typeSelection)

    open class Builder @JvmOverloads constructor(
        private var typeSelection: String? = null
    ) {
        open fun typeSelection(typeSelection: String): Builder = apply {
            this.typeSelection = typeSelection
        }

        // Fails on a builder made as Builder() that never had typeSelection(...) called.
        open fun build(): EquipmentTypeTapMetadata {
            // A missing field is reported before the exception is thrown.
            val typeSelection = this.typeSelection ?: throw NullPointerException("typeSelection is null!").also {
                Logger.withKey("analytics_event_creation_failed").error("typeSelection is null!")
            }
            return EquipmentTypeTapMetadata(typeSelection)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): EquipmentTypeTapMetadata = builderWithDefaults().build()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder().typeSelection(RandomUtil.randomString())
    }
}
