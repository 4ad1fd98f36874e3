/*
 * Immutable record of a creation surface: its type, a funnelPath of CreationSurfaceType values and
 * optional metadata, serialized through its Gson adapter. The builder keeps funnelPath as a plain
 * List, and build copies it into an ImmutableList, so later changes to the caller's list don't
 * reach built instances. toBuilder hands the stored list to the builder, which treats it as any
 * List. The companion creates empty builders, stubs and stub-seeded builders.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.newverticalshoppingstore

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Immutable model of a creation surface.
@GsonSerializable(CreationSurface_GsonTypeAdapter::class)
data class CreationSurface(
    @get:JvmName("type") val type: CreationSurfaceType? = null,
    @get:JvmName("funnelPath") val funnelPath: ImmutableList<CreationSurfaceType>? = null,
    @get:JvmName("metadata") val metadata: CreationSurfaceMetadata? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            type = type,
            funnelPath = funnelPath,
            metadata = metadata
        )
    }

    /**
     * funnelPath is typed List here rather than ImmutableList so callers can pass any list;
     * conversion happens only in build.
     */
    open class Builder internal constructor(
        private var type: CreationSurfaceType? = null,
        private var funnelPath: List<CreationSurfaceType>? = null,
        private var metadata: CreationSurfaceMetadata? = null
    ) {
        fun type(type: CreationSurfaceType?) = apply {
            this.type = type
        }

        /**
         * Keeps a reference to the caller's list until build copies it.
         */
        fun funnelPath(funnelPath: List<CreationSurfaceType>?) = apply {
            this.funnelPath = funnelPath
        }

        fun metadata(metadata: CreationSurfaceMetadata?) = apply {
            this.metadata = metadata
        }

        /**
         * A null funnelPath stays null; a non-null one goes through ImmutableList.copyOf, which
         * throws NullPointerException on null elements, so a list such as [A, null] set from Java
         * fails here rather than in the setter.
         */
        open fun build(): CreationSurface {
            return CreationSurface(
                type = type,
                funnelPath = funnelPath?.let { ImmutableList.copyOf(it) },
                metadata = metadata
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
        fun stub(): CreationSurface {
            // funnelPath is drawn from random CreationSurfaceType members and copied into an
            // ImmutableList to match the field's type; metadata nests
            // CreationSurfaceMetadata.stub().
            return CreationSurface(
                type = RandomUtil.nullableRandomMemberOf(CreationSurfaceType::class.java),
                funnelPath = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(CreationSurfaceType::class.java) }?.let { ImmutableList.copyOf(it) },
                metadata = RandomUtil.nullableOf { CreationSurfaceMetadata.stub() }
            )
        }
    }
}
