/*
 * Immutable value holding an optional ListSection and an optional Boolean, both defaulting to
 * null, with a mutable Builder for step-by-step construction. toBuilder and build pass both fields
 * across unchanged, so a round trip gives an equal instance.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HalfScreenModal_GsonTypeAdapter::class)
data class HalfScreenModal(
    @get:JvmName("listSection") val listSection: ListSection? = null,
    @get:JvmName("fixedLastElement") val fixedLastElement: Boolean? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            listSection = listSection,
            fixedLastElement = fixedLastElement
        )
    }

    class Builder(
        private var listSection: ListSection? = null,
        private var fixedLastElement: Boolean? = null
    ) {
        fun listSection(listSection: ListSection?) = apply { this.listSection = listSection }
        fun fixedLastElement(fixedLastElement: Boolean?) = apply { this.fixedLastElement = fixedLastElement }
        /**
         * Each call makes a new HalfScreenModal from the builder's current fields, and the builder
         * stays usable afterwards.
         */
        fun build(): HalfScreenModal {
            return HalfScreenModal(
                listSection = listSection,
                fixedLastElement = fixedLastElement
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): HalfScreenModal {
            return HalfScreenModal(
                listSection = RandomUtil.nullableOf { ListSection.stub() },
                fixedLastElement = RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
