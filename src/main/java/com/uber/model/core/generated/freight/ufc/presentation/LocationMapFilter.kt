/*
 * Holds a map filter made of a required bounding box and a search context that defaults to
 * TEXT_SEARCH. Callers either build one through Builder, whose build() checks that both fields are
 * set, or copy an existing value with toBuilder() and change some fields. builderWithDefaults()
 * starts that copy from stub() instead of from an empty Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Filter for a bounding box within a map.
 */
@GsonSerializable(LocationMapFilter_GsonTypeAdapter::class)
data class LocationMapFilter (
    @get:JvmName("boundingBox")
    val boundingBox: LocationBoundingBox,
    @get:JvmName("context")
    val context: LocationFilterContext = LocationFilterContext.TEXT_SEARCH
) {
    open fun toBuilder(): Builder {
        return Builder(
            boundingBox = boundingBox,
            context = context
        )
    }
    class Builder(
        private var boundingBox: LocationBoundingBox? = null,
        private var context: LocationFilterContext? = LocationFilterContext.TEXT_SEARCH
    ) {

        fun boundingBox(boundingBox: LocationBoundingBox): Builder {
            this.boundingBox = boundingBox
            return this
        }

        fun context(context: LocationFilterContext): Builder {
            this.context = context
            return this
        }

        fun build(): LocationMapFilter {
            // Only boundingBox starts null in Builder(), so calling build() before
            // boundingBox(...) throws NullPointerException; context fails here only if a caller
            // passes null for it to the Builder constructor.
            val builderBoundingBox = boundingBox ?: throw NullPointerException("boundingBox is null!")
            val buildercontext = context ?: throw NullPointerException("context is null!")
            return LocationMapFilter(
                boundingBox = builderBoundingBox,
                context = buildercontext
            )
        }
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
        fun stub(): LocationMapFilter {
            // Fills the bounding box from LocationBoundingBox.stub() and takes the context from
            // RandomUtil rather than from the TEXT_SEARCH default.
            return LocationMapFilter(
                boundingBox = LocationBoundingBox.stub(),
                context = RandomUtil.randomMemberOf(LocationFilterContext::class.java)
            )
        }
    }
}
