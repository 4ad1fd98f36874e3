/*
 * Wrapper holding optional SmartCartMetadata for a creation surface, with a single nullable field
 * that defaults to null and a Gson adapter named in its annotation. toBuilder copies the field
 * into a Builder whose setter returns the builder for chaining, and build makes a fresh instance.
 * The companion supplies an empty builder, a stub nesting SmartCartMetadata.stub() through
 * RandomUtil, and a builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.newverticalshoppingstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Metadata for a creation surface that carries surface-specific information.
@GsonSerializable(CreationSurfaceMetadata_GsonTypeAdapter::class)
data class CreationSurfaceMetadata(
    @get:JvmName("smartCartMetadata") val smartCartMetadata: SmartCartMetadata? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            smartCartMetadata = smartCartMetadata
        )
    }

    open class Builder internal constructor(
        private var smartCartMetadata: SmartCartMetadata? = null
    ) {
        fun smartCartMetadata(smartCartMetadata: SmartCartMetadata?) = apply {
            this.smartCartMetadata = smartCartMetadata
        }

        /**
         * Passes the same SmartCartMetadata reference to the new instance rather than copying it.
         */
        open fun build(): CreationSurfaceMetadata {
            return CreationSurfaceMetadata(
                smartCartMetadata = smartCartMetadata
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CreationSurfaceMetadata {
            return CreationSurfaceMetadata(
                smartCartMetadata = RandomUtil.nullableOf { SmartCartMetadata.stub() }
            )
        }
    }
}
